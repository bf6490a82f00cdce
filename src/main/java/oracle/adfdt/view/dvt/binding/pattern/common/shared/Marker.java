package oracle.adfdt.view.dvt.binding.pattern.common.shared;

import oracle.adfdt.view.dvt.binding.pattern.options.ComplexExtendedProperties;

/**
 * Represents DVT components <code>Marker</code> properties defined as attributes.
 */
public class Marker extends ComplexExtendedProperties
{
  @Override
  public String getTagName()
  {
    return "marker";
  }
}
