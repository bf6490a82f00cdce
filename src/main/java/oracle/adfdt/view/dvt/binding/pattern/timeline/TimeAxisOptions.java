package oracle.adfdt.view.dvt.binding.pattern.timeline;

import oracle.adfdt.view.common.binding.creator.v2.BinderParams;
import oracle.adfdt.view.dvt.binding.pattern.timeAxis.extension.TimeAxisExtendedProperties;
import oracle.adfdtinternal.view.common.binding.creator.v2.ExtendedPatternOptions;
import oracle.adfdtinternal.view.common.binding.creator.v2.ExtendedProperties;

import org.w3c.dom.Element;

/**
 * Options of a time axis, either the timeline's main axis or the overview's axis.
 */
public class TimeAxisOptions extends ExtendedPatternOptions<TimeAxisExtendedProperties>
{
  private final TimeAxisExtendedProperties _extendedProperties = new TimeAxisExtendedProperties();

  /**
   * @return the time axis properties, as a {@link TimeAxisExtendedProperties}
   */
  @Override
  @SuppressWarnings("unchecked")
  public <T extends ExtendedProperties> T getExtendedProperties()
  {
    return (T)_extendedProperties;
  }

  /**
   * Writes the time axis properties onto the timeline's main time axis.
   */
  public void applyChanges(BinderParams bindParams)
  {
    applyChanges(bindParams, TimelineUtils.findTimeAxis(bindParams));
  }

  /**
   * Writes the time axis properties onto the given time axis element.
   */
  public void applyChanges(BinderParams bindParams, Element timeAxis)
  {
    _extendedProperties.applyChanges(bindParams, timeAxis);
  }
}
