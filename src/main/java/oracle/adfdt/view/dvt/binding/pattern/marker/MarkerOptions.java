package oracle.adfdt.view.dvt.binding.pattern.marker;

import oracle.adfdt.view.common.binding.creator.v2.BinderParams;
import oracle.adfdt.view.dvt.binding.pattern.common.shared.Marker;
import oracle.adfdtinternal.view.common.binding.creator.v2.ExtendedPatternOptions;
import oracle.adfdtinternal.view.common.binding.creator.v2.ExtendedProperties;

import org.w3c.dom.Element;

/**
 * Options of a marker.
 */
public class MarkerOptions extends ExtendedPatternOptions<Marker>
{
  private final Marker _extendedProperties = new Marker();

  /**
   * @return the marker properties, as a {@link Marker}
   */
  @Override
  @SuppressWarnings("unchecked")
  public <T extends ExtendedProperties> T getExtendedProperties()
  {
    return (T)_extendedProperties;
  }

  /**
   * Writes the marker properties onto the given marker element.
   */
  public void applyChanges(BinderParams bindParams, Element marker)
  {
    _extendedProperties.applyChanges(bindParams, marker);
  }
}
