package oracle.adfdtinternal.dvt.datapresdt.binding.utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import oracle.adfdt.ADFDesignTimeContext;
import oracle.adfdt.view.common.binding.creator.v2.BinderParams;
import oracle.adfdt.view.common.binding.standalone.Widget;
import oracle.adfdtinternal.view.common.binding.BaseADFDesignTimeContext;

import org.w3c.dom.Element;

/**
 * Ids, widgets and EL helpers for the timeline binder. Each id is unique in the view and among
 * the ids handed out since {@link DvtDataBindingDtCoreUtils#setExistingNames} last reset them.
 */
public class TimelineBindingUtilsCore
{
  private static final String OUTPUT_TEXT = "outputtext_adf_faces";
  private static final String OUTPUT_FORMATTED = "outputformatted_adf_faces";
  private static final String OUTPUT_TEXT_WITH_LABEL = "outputtext_with_label_adf_faces";
  private static final String OUTPUT_FORMATTED_WITH_LABEL = "outputformatted_with_label_adf_faces";

  private TimelineBindingUtilsCore()
  {
  }

  /** @return a new id for a timeline, "tl1", "tl2", ... */
  public static String makeTimelineID(Element newElement, ADFDesignTimeContext context)
  {
    return _makeID(context, "tl");
  }

  /** @return a new id for a timeline overview, "to1", ... */
  public static String makeTimelineOverviewID(Element newElement, ADFDesignTimeContext context)
  {
    return _makeID(context, "to");
  }

  /** @return a new id for a time axis, "ta1", ... */
  public static String makeTimeAxisID(Element newElement, ADFDesignTimeContext context)
  {
    return _makeID(context, "ta");
  }

  /** @return a new id for a marker, "m1", ... */
  public static String makeMarkerID(Element newElement, ADFDesignTimeContext context)
  {
    return _makeID(context, "m");
  }

  /** @return a new id for a timeline series, "ts1", ... */
  public static String makeTimelineSeriesID(Element newElement, ADFDesignTimeContext context)
  {
    return _makeID(context, "ts");
  }

  /** @return a new id for a timeline item, "ti1", ... */
  public static String makeTimelineItemID(Element newElement, ADFDesignTimeContext context)
  {
    return _makeID(context, "ti");
  }

  /** @return a new id for an output text, "ot1", ... */
  public static String makeOutputTextID(Element newElement, ADFDesignTimeContext context)
  {
    return _makeID(context, "ot");
  }

  /** @return a new id for an output formatted, "of1", ... */
  public static String makeOutputFormattedID(Element newElement, ADFDesignTimeContext context)
  {
    return _makeID(context, "of");
  }

  /** @return a new id for a panel label and message, "plam1", ... */
  public static String makePanelLabelAndMessageID(Element newElement, ADFDesignTimeContext context)
  {
    return _makeID(context, "plam");
  }

  /** @return a new id for a panel group layout, "pgl1", ... */
  public static String makePanelGroupLayoutID(Element newElement, ADFDesignTimeContext context)
  {
    return _makeID(context, "pgl");
  }

  /** @return a new id for an image, "i1", ... */
  public static String makeImageID(Element newElement, ADFDesignTimeContext context)
  {
    return _makeID(context, "i");
  }

  /**
   * @return the four widgets an attribute row may use: output text and output formatted, each
   *         plain and with a label
   */
  public static List<Widget> initWidgets(BinderParams<?> params)
  {
    List<Widget> widgets = new ArrayList<Widget>();
    widgets.add(new Widget(OUTPUT_TEXT));
    widgets.add(new Widget(OUTPUT_FORMATTED));
    widgets.add(new Widget(OUTPUT_TEXT_WITH_LABEL));
    widgets.add(new Widget(OUTPUT_FORMATTED_WITH_LABEL));
    return widgets;
  }

  /**
   * @return the widget with that id, or null
   */
  public static Widget findWidget(List<Widget> widgets, String widgetId)
  {
    if (widgets != null)
    {
      for (Widget widget : widgets)
      {
        if (widget.getId().equals(widgetId))
        {
          return widget;
        }
      }
    }
    return null;
  }

  /**
   * @return true for text of the form "#{...}"
   */
  public static boolean isELExpression(String value)
  {
    if (value == null)
    {
      return false;
    }
    String trimmed = value.trim();
    return trimmed.startsWith("#{") && trimmed.endsWith("}");
  }

  /**
   * The attribute of a row expression: "#{row.Name}" and "#{row.bindings.Name.inputValue}" both
   * give "Name".
   * @return the attribute name, or null for any other text
   */
  public static String parseELExpressionForAttrName(String value)
  {
    if (!isELExpression(value))
    {
      return null;
    }
    String trimmed = value.trim();
    String[] parts = trimmed.substring(2, trimmed.length() - 1).trim().split("\\.");
    if (parts.length == 2)
    {
      return parts[1];
    }
    if (parts.length == 4 && "bindings".equals(parts[1]) && "inputValue".equals(parts[3]))
    {
      return parts[2];
    }
    return null;
  }

  private static String _makeID(ADFDesignTimeContext context, String base)
  {
    Set<String> handedOut = DvtDataBindingDtCoreUtils.getExistingNames();
    Set<String> names = BaseADFDesignTimeContext.gatherViewIds(context.getViewDocument());
    names.addAll(handedOut);
    String id = BaseADFDesignTimeContext.generateName(names, base);
    handedOut.add(id);
    return id;
  }
}
