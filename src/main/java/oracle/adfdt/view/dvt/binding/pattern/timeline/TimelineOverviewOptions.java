package oracle.adfdt.view.dvt.binding.pattern.timeline;

import oracle.adfdt.view.common.binding.creator.v2.BinderParams;
import oracle.adfdt.view.dvt.binding.pattern.timelineOverview.extension.TimelineOverviewExtendedProperties;
import oracle.adfdtinternal.view.common.binding.creator.v2.ExtendedPatternOptions;
import oracle.adfdtinternal.view.common.binding.creator.v2.ExtendedProperties;

/**
 * Options of the overview of a timeline: its properties, its place and its time axis.
 */
public class TimelineOverviewOptions extends ExtendedPatternOptions<TimelineOverviewExtendedProperties>
{
  private final TimelineOverviewExtendedProperties _extendedProperties =
    new TimelineOverviewExtendedProperties();
  private String _timelineOverviewPosition;
  private TimeAxisOptions _timeAxisOptions = new TimeAxisOptions();

  /**
   * @return the overview properties, as a {@link TimelineOverviewExtendedProperties}
   */
  @Override
  @SuppressWarnings("unchecked")
  public <T extends ExtendedProperties> T getExtendedProperties()
  {
    return (T)_extendedProperties;
  }

  /**
   * @return "above" to place the overview before the series; anything else, null included,
   *         places it last
   */
  public String getTimelineOverviewPosition()
  {
    return _timelineOverviewPosition;
  }

  /**
   * @param timelineOverviewPosition "above" or "below"
   */
  public void setTimelineOverviewPosition(String timelineOverviewPosition)
  {
    _timelineOverviewPosition = timelineOverviewPosition;
  }

  /**
   * @return the options of the overview's own time axis
   */
  public TimeAxisOptions getTimeAxisOptions()
  {
    return _timeAxisOptions;
  }

  /**
   * @param timeAxisOptions the options of the overview's own time axis
   */
  public void setTimeAxisOptions(TimeAxisOptions timeAxisOptions)
  {
    _timeAxisOptions = timeAxisOptions;
  }

  /**
   * Writes the overview properties onto the overview element.
   */
  public void applyChanges(BinderParams bindParams)
  {
    _extendedProperties.applyChanges(bindParams, TimelineUtils.findTimelineOverview(bindParams));
  }
}
