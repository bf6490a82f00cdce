package oracle.adfdt.view.dvt.binding.pattern.timeline;

import java.util.ArrayList;
import java.util.List;

import oracle.adfdt.view.common.binding.creator.v2.BinderParams;
import oracle.adfdt.view.dvt.binding.pattern.options.TimelineBindingOptions;
import oracle.adfdt.view.dvt.binding.pattern.timeline.extension.TimelineExtendedProperties;
import oracle.adfdtinternal.view.common.binding.creator.v2.ExtendedPatternOptions;
import oracle.adfdtinternal.view.common.binding.creator.v2.ExtendedProperties;

/**
 * Options for creating a DVT timeline: its own properties, its series, its time axis and an
 * optional overview.
 */
public class TimelineOptions extends ExtendedPatternOptions<TimelineExtendedProperties>
{
  private final TimelineExtendedProperties _extendedProperties = new TimelineExtendedProperties();
  private TimelineOverviewOptions _timelineOverviewOptions;
  private final TimeAxisOptions _timeAxisOptions = new TimeAxisOptions();
  private final List<TimelineSeriesOptions> _timelineSeriesOptions = new ArrayList<TimelineSeriesOptions>();
  private final TimelineBindingOptions _bindingOptions = new TimelineBindingOptions();

  /**
   * @return the timeline properties, as a {@link TimelineExtendedProperties}
   */
  @Override
  @SuppressWarnings("unchecked")
  public <T extends ExtendedProperties> T getExtendedProperties()
  {
    return (T)_extendedProperties;
  }

  /**
   * @return the overview options, or null for a timeline without overview
   */
  public TimelineOverviewOptions getTimelineOverviewOptions()
  {
    return _timelineOverviewOptions;
  }

  /**
   * @param timelineOverviewOptions the overview options; null means no overview
   */
  public void setTimelineOverviewOptions(TimelineOverviewOptions timelineOverviewOptions)
  {
    _timelineOverviewOptions = timelineOverviewOptions;
  }

  /**
   * @return the options of the main time axis
   */
  public TimeAxisOptions getTimeAxisOptions()
  {
    return _timeAxisOptions;
  }

  /**
   * @return the series options, in page order; the live list
   */
  public List<TimelineSeriesOptions> getTimelineSeriesOptions()
  {
    return _timelineSeriesOptions;
  }

  /**
   * @return the binding options of the timeline
   */
  public TimelineBindingOptions getBindingOptions()
  {
    return _bindingOptions;
  }

  /**
   * Writes the timeline properties onto the timeline element.
   */
  public void applyChanges(BinderParams bindParams)
  {
    _extendedProperties.applyChanges(bindParams, TimelineUtils.findTimeline(bindParams));
  }
}
