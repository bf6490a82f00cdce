/*
 * Reads a timeline already on the page back into options; the create step makes nothing, since all
 * elements are made during bind, which is handed to CommonTimelineHelper. generateOptions finds
 * the timeline under the bind root and fills TimelineOptions from it. It then reads each
 * timelineSeries child with its item and overview marker, the main time axis, and the overview
 * with its own axis. Each part gets its own BinderParams over the same context and provider, so
 * that populateOptions reads only that one element.
 */
package oracle.adfdt.view.dvt.binding.pattern.timeline;

import java.util.List;

import oracle.adfdt.ADFDesignTimeContext;
import oracle.adfdt.view.common.binding.creator.v2.BaseBinder2;
import oracle.adfdt.view.common.binding.creator.v2.BinderParams;
import oracle.adfdt.view.common.binding.creator.v2.BinderResult;
import oracle.adfdt.view.common.binding.creator.v2.Creator2;
import oracle.adfdt.view.common.binding.creator.v2.CreatorParams;
import oracle.adfdt.view.common.binding.creator.v2.CreatorResult;
import oracle.adfdt.view.common.binding.provider.ModelProvider;
import oracle.adfdt.view.dvt.binding.pattern.common.shared.Marker;
import oracle.adfdt.view.dvt.binding.pattern.marker.MarkerOptions;
import oracle.adfdtinternal.dvt.datapresdt.dnd.DvtCoreProvider;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * <p>
 * Timeline pattern that creates and binds options for a Timeline.
 * </p>
 */
public class TimelinePattern extends BaseBinder2<TimelineOptions> implements Creator2<TimelineOptions>
{
  @Override
  public CreatorResult create(CreatorParams<TimelineOptions> params)
  {
    // The timeline and all its parts are made during bind.
    return new CreatorResult(params.getOwnerDocument().createDocumentFragment());
  }

  @Override
  public BinderResult bind(BinderParams<TimelineOptions> params)
  {
    return CommonTimelineHelper.bind(params);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public TimelineOptions generateOptions(BinderParams<TimelineOptions> params)
  {
    ADFDesignTimeContext ctx = params.getDtContext();
    ModelProvider provider = params.getModelProvider();
    TimelineOptions options = new TimelineOptions();

    Element timeline = TimelineUtils.findTimeline(params);
    CommonTimelineHelper.populateOptions(params, options, timeline);

    List<TimelineSeriesOptions> seriesList = options.getTimelineSeriesOptions();
    // Only direct children of the timeline are visited, so seriesList keeps the series in page
    // order, and series nested deeper are not read.
    for (Node child = timeline.getFirstChild(); child != null; child = child.getNextSibling())
    {
      if (TimelineUtils.isElement(child, "dvt:timelineSeries"))
      {
        Element series = (Element)child;
        TimelineSeriesOptions seriesOptions = new TimelineSeriesOptions();
        CommonTimelineHelper.populateOptions(
          new BinderParams<TimelineSeriesOptions>(ctx, provider, seriesOptions, series),
          seriesOptions, series);
        // Only the first timelineItem of a series is read; a series without one keeps the empty
        // item options made by its constructor.
        Element item = TimelineUtils.findChild(series, "dvt:timelineItem");
        if (item != null)
        {
          TimelineItemOptions itemOptions = seriesOptions.getTimelineItemOptions();
          CommonTimelineHelper.populateOptions(
            new BinderParams<TimelineItemOptions>(ctx, provider, itemOptions, item),
            (DvtCoreProvider)provider, itemOptions, item);
          Element marker = TimelineUtils.findTimelineOverviewMarker(item);
          if (marker != null)
          {
            MarkerOptions markerOptions = new MarkerOptions();
            Marker markerProperties = markerOptions.getExtendedProperties();
            markerProperties.populateAttributesAndChildTags(marker, null);
            // Marker options are set only when the item has an overviewItem facet holding a
            // marker; otherwise they stay unset.
            itemOptions.setMarkerOptions(markerOptions);
          }
        }
        seriesList.add(seriesOptions);
      }
    }

    Element timeAxis = TimelineUtils.findTimeAxis(params);
    if (timeAxis != null)
    {
      TimeAxisOptions timeAxisOptions = options.getTimeAxisOptions();
      CommonTimelineHelper.populateOptions(
        new BinderParams<TimeAxisOptions>(ctx, provider, timeAxisOptions, timeAxis),
        timeAxisOptions, timeAxis);
    }

    Element overview = TimelineUtils.findTimelineOverview(params);
    if (overview != null)
    {
      TimelineOverviewOptions overviewOptions = new TimelineOverviewOptions();
      CommonTimelineHelper.populateOptions(
        new BinderParams<TimelineOverviewOptions>(ctx, provider, overviewOptions, overview),
        overviewOptions, overview);
      // For example, children [series A, overview, series B] give above, because series B follows;
      // children [series A, overview] give below.
      overviewOptions.setTimelineOverviewPosition(_isBeforeSeries(overview) ?
                                                  CommonTimelineHelper.POSITION_ABOVE :
                                                  CommonTimelineHelper.POSITION_BELOW);
      Element overviewTimeAxis = TimelineUtils.findTimelineOverviewTimeAxis(params);
      if (overviewTimeAxis != null)
      {
        TimeAxisOptions timeAxisOptions = overviewOptions.getTimeAxisOptions();
        CommonTimelineHelper.populateOptions(
          new BinderParams<TimeAxisOptions>(ctx, provider, timeAxisOptions, overviewTimeAxis),
          timeAxisOptions, overviewTimeAxis);
      }
      else
      {
        // Null here, rather than the default empty TimeAxisOptions, records that the overview has
        // no time axis of its own.
        overviewOptions.setTimeAxisOptions(null);
      }
      // Set only when an overview element exists, so getTimelineOverviewOptions stays null for a
      // timeline without one.
      options.setTimelineOverviewOptions(overviewOptions);
    }
    return options;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public TimelineOptions createOptions(CreatorParams<TimelineOptions> params)
  {
    // Fresh defaults: no series, no overview and an empty main time axis.
    return new TimelineOptions();
  }

  // true when a timelineSeries follows the overview among the timeline's children
  private static boolean _isBeforeSeries(Element overview)
  {
    // Only following siblings are scanned, so any series after the overview counts, even when
    // other series come before it.
    for (Node next = overview.getNextSibling(); next != null; next = next.getNextSibling())
    {
      if (TimelineUtils.isElement(next, "dvt:timelineSeries"))
      {
        return true;
      }
    }
    return false;
  }
}
