package oracle.adfdt.view.dvt.binding.pattern.timelineSeries.extension;

import oracle.adfdt.view.dvt.binding.pattern.options.ComplexExtendedProperties;

/**
 * Represents DVT components <code>TimelineSeries</code> properties defined as attributes.
 */
public class TimelineSeriesExtendedProperties extends ComplexExtendedProperties
{
  @Override
  public String getTagName()
  {
    return "timelineSeries";
  }

  /**
   * Name of the variable that holds the current row, e.g. "row" in "#{row.attr}".
   */
  public String getVar()
  {
    return getAttribute("var");
  }

  /**
   * Name of the variable that holds the current row, e.g. "row" in "#{row.attr}".
   */
  public void setVar(String var)
  {
    setAttribute("var", var);
  }

  /**
   * The collection model of the series, an EL expression such as
   * "#{bindings.Employees1.collectionModel}".
   */
  public Object getValue()
  {
    return getAttribute("value");
  }

  /**
   * The collection model of the series, an EL expression such as
   * "#{bindings.Employees1.collectionModel}".
   */
  public void setValue(String value)
  {
    setAttribute("value", value);
  }
}
