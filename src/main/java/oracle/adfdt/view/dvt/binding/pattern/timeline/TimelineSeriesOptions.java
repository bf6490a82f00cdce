package oracle.adfdt.view.dvt.binding.pattern.timeline;

import oracle.adfdt.view.common.binding.creator.v2.BinderParams;
import oracle.adfdt.view.dvt.binding.pattern.options.BindingOptions;
import oracle.adfdt.view.dvt.binding.pattern.timelineSeries.extension.TimelineSeriesExtendedProperties;
import oracle.adfdtinternal.view.common.binding.creator.v2.ExtendedPatternOptions;
import oracle.adfdtinternal.view.common.binding.creator.v2.ExtendedProperties;
import oracle.binding.meta.AccessorDefinition;

import org.w3c.dom.Element;

/**
 * Options of one timeline series: the collection it shows, its binding, its properties and its
 * item.
 */
public class TimelineSeriesOptions extends ExtendedPatternOptions<TimelineSeriesExtendedProperties>
{
  private final TimelineSeriesExtendedProperties _extendedProperties =
    new TimelineSeriesExtendedProperties();
  private final TimelineItemOptions _timelineItemOptions = new TimelineItemOptions();
  private AccessorDefinition _seriesValue;
  private final BindingOptions _bindingOptions = new BindingOptions();

  /**
   * Creates series options with empty item options, whose parent is this series.
   */
  public TimelineSeriesOptions()
  {
    _timelineItemOptions.setParent(this);
  }

  /**
   * @return the series properties, as a {@link TimelineSeriesExtendedProperties}
   */
  @Override
  @SuppressWarnings("unchecked")
  public <T extends ExtendedProperties> T getExtendedProperties()
  {
    return (T)_extendedProperties;
  }

  /**
   * @return the item options of the series
   */
  public TimelineItemOptions getTimelineItemOptions()
  {
    return _timelineItemOptions;
  }

  /**
   * @return the collection accessor the series shows, or null
   */
  public AccessorDefinition getSeriesValue()
  {
    return _seriesValue;
  }

  /**
   * @param seriesValue the collection accessor the series shows
   */
  public void setSeriesValue(AccessorDefinition seriesValue)
  {
    _seriesValue = seriesValue;
  }

  /**
   * @return the options of the series' hierarchy binding
   */
  public BindingOptions getBindingOptions()
  {
    return _bindingOptions;
  }

  /**
   * Writes the series properties onto the given series element.
   */
  public void applyChanges(BinderParams bindParams, Element timelineSeries)
  {
    _extendedProperties.applyChanges(bindParams, timelineSeries);
  }
}
