/* Stand-in for the component runtime's graph layer definitions, written from this plug-in's calls. */
package oracle.adf.model.dvt.binding.common;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.adfdt.model.dvt.objects.CtrlGraph;
import oracle.adfdt.model.objects.BaseElementObject;
import oracle.dss.util.transform.total.AggType;

/**
 * The data layer of a graph edge: its data items and how duplicates are aggregated; persisted as
 * a data element of the edge.
 */
public class RowsetDataLayerDefinition extends LayerDefinition
{
  private boolean _duplicatesAggregated;
  private AggType _defaultAggType;
  private final List<DataItemDefinition> _dataItems = new ArrayList<DataItemDefinition>();

  /**
   * @param name the layer name, e.g. "DataLayer"
   */
  public RowsetDataLayerDefinition(String name)
  {
    super(name);
  }

  /**
   * @return whether duplicate rows are aggregated
   */
  public boolean isDuplicatesAggregated()
  {
    return _duplicatesAggregated;
  }

  /**
   * @param duplicatesAggregated whether duplicate rows are aggregated
   */
  public void setDuplicatesAggregated(boolean duplicatesAggregated)
  {
    _duplicatesAggregated = duplicatesAggregated;
  }

  /**
   * @return the default aggregation, or null
   */
  public AggType getDefaultAggType()
  {
    return _defaultAggType;
  }

  /**
   * @param defaultAggType the default aggregation
   */
  public void setDefaultAggType(AggType defaultAggType)
  {
    _defaultAggType = defaultAggType;
  }

  /**
   * @param dataItem the data item to add
   */
  public void addDataItem(DataItemDefinition dataItem)
  {
    _dataItems.add(dataItem);
  }

  /**
   * @return the data items in order
   */
  public List<DataItemDefinition> getDataItems()
  {
    return _dataItems;
  }

  /**
   * Appends a data element (itemLabel, aggregateDuplicates, defaultAggregateType) with one item
   * (value, label, aggregateType) per data item, and under an item with properties a
   * properties/property (name, value, aggregateType) list. Null values are left out.
   */
  @Override
  public void persistState(CtrlGraph graph, Object context, Object options, String edgeName)
  {
    BaseElementObject data = appendElement(graph.getDataMap().getEdge(edgeName), "data");
    data.setAttribute("itemLabel", getItemLabel());
    data.setAttribute("aggregateDuplicates", String.valueOf(_duplicatesAggregated));
    data.setAttribute("defaultAggregateType", name(_defaultAggType));
    for (DataItemDefinition dataItem : _dataItems)
    {
      BaseElementObject item = appendElement(data, "item");
      item.setAttribute("value", dataItem.getValue());
      item.setAttribute("label", dataItem.getLabel());
      item.setAttribute("aggregateType", name(dataItem.getAggType()));
      Map<String, String> values = dataItem.getDataProperties();
      Map<String, AggType> aggregations = dataItem.getDataPropertyAggregations();
      if (values != null || aggregations != null)
      {
        if (values == null)
        {
          values = Collections.emptyMap();
        }
        if (aggregations == null)
        {
          aggregations = Collections.emptyMap();
        }
        Set<String> names = new LinkedHashSet<String>(values.keySet());
        names.addAll(aggregations.keySet());
        BaseElementObject properties = appendElement(item, "properties");
        for (String propertyName : names)
        {
          BaseElementObject property = appendElement(properties, "property");
          property.setAttribute("name", propertyName);
          property.setAttribute("value", values.get(propertyName));
          property.setAttribute("aggregateType", name(aggregations.get(propertyName)));
        }
      }
    }
  }

  private static String name(AggType aggType)
  {
    return aggType != null ? aggType.name() : null;
  }
}
