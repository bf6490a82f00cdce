package oracle.adfdt.view.dvt.binding.pattern.timeAxis.extension;

import oracle.adfdt.view.dvt.binding.pattern.options.ComplexExtendedProperties;

/**
 * Represents DVT components <code>TimeAxis</code> properties defined as attributes.
 */
public class TimeAxisExtendedProperties extends ComplexExtendedProperties
{
  @Override
  public String getTagName()
  {
    return "timeAxis";
  }
}
