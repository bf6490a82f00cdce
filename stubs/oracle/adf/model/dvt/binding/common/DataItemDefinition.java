/* Stand-in for the component runtime's graph layer definitions, written from this plug-in's calls. */
package oracle.adf.model.dvt.binding.common;

import java.util.Map;

import oracle.dss.util.transform.total.AggType;

/**
 * One data item of a data layer: an attribute, its label, aggregation and extra properties.
 */
public class DataItemDefinition
{
  private final String _value;
  private String _label;
  private AggType _aggType;
  private Map<String, String> _dataProperties;
  private Map<String, AggType> _dataPropertyAggregations;

  /**
   * @param value the attribute of the item
   */
  public DataItemDefinition(String value)
  {
    _value = value;
  }

  /**
   * @return the attribute of the item
   */
  public String getValue()
  {
    return _value;
  }

  /**
   * @return the label
   */
  public String getLabel()
  {
    return _label;
  }

  /**
   * @param label the label
   */
  public void setLabel(String label)
  {
    _label = label;
  }

  /**
   * @return the aggregation, or null
   */
  public AggType getAggType()
  {
    return _aggType;
  }

  /**
   * @param aggType the aggregation
   */
  public void setAggType(AggType aggType)
  {
    _aggType = aggType;
  }

  /**
   * @return property name to value, or null
   */
  public Map<String, String> getDataProperties()
  {
    return _dataProperties;
  }

  /**
   * @param dataProperties property name to value
   */
  public void setDataProperties(Map<String, String> dataProperties)
  {
    _dataProperties = dataProperties;
  }

  /**
   * @return property name to aggregation, or null
   */
  public Map<String, AggType> getDataPropertyAggregations()
  {
    return _dataPropertyAggregations;
  }

  /**
   * @param dataPropertyAggregations property name to aggregation
   */
  public void setDataPropertyAggregations(Map<String, AggType> dataPropertyAggregations)
  {
    _dataPropertyAggregations = dataPropertyAggregations;
  }
}
