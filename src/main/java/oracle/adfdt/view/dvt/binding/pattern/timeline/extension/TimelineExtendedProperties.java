package oracle.adfdt.view.dvt.binding.pattern.timeline.extension;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.StringTokenizer;

import oracle.adfdt.view.dvt.binding.pattern.options.ComplexExtendedProperties;

/**
 * Represents DVT components <code>Timeline</code> properties defined as attributes. 
 */
public class TimelineExtendedProperties extends ComplexExtendedProperties
{
  /**
   * The tag name identifies the element whose attributes this class reads and writes through the
   * inherited getAttribute and setAttribute.
   */
  @Override
  public String getTagName ()
  {
    return "timeline";
  }
  
  /**
   * Return string of space separated values from the entry String[].
   */ 
  private String getStringFromArray(String[] values)
  {
    // A null or empty array gives null. An empty partialTriggers array is therefore stored the
    // same way as a null one, and reading it back gives null, not an empty array.
    if (values == null || values.length == 0)
      return null;
    // Joins the values with a single space, so {"t1", "t2"} becomes "t1 t2". The trim removes the
    // space the loop leaves at the end. It also strips leading whitespace from the first value and
    // trailing whitespace from the last.
    StringBuilder result = new StringBuilder();
    for (int i = 0; i < values.length; i++)
    {
      result.append(values[i]);
      result.append(" ");
    }
    return result.toString().trim();
  }
  
  /**
   * Return string[] tokenized from the space separated string.
   */ 
  private String[] getArrayFromString(String value)
  {
    // Null stays null. An empty or all-whitespace string gives an empty array.
    if (value == null) return null;
    List<String> listValues = new ArrayList<String>(); 
    // The default delimiters are space, tab, newline, carriage return and form feed, and a run of
    // them counts as one. So "a  b\tc" gives {"a", "b", "c"}, and a value that itself held a space
    // comes back as two values.
    StringTokenizer st = new StringTokenizer(value); 
    while (st.hasMoreTokens()) 
    {
      listValues.add(st.nextToken());
    }
    return listValues.toArray(new String[listValues.size()]); 
  }

  /**
   * Whether to run animation when data is changed.Valid values are auto, animate 
   * and none. 
   */
  public String getAnimationOnDataChange ()
  {
    return getAttribute("animationOnDataChange");
  }

  /**
   * Whether to run animation when data is changed.Valid values are auto, animate 
   * and none.
   */
  public void setAnimationOnDataChange (String animationOnDataChange)
  {
    setAttribute("animationOnDataChange",animationOnDataChange);
  }

  /**
   * Whether to run animation when component is first shown. Valid values are 
   * auto, animate, and none.
   */
  public String getAnimationOnDisplay ()
  {
    return getAttribute("animationOnDisplay");
  }

  /**
   * Whether to run animation when component is first shown. Valid values are 
   * auto, animate, and none.
   */
  public void setAnimationOnDisplay (String animationOnDisplay)
  {
    setAttribute("animationOnDisplay",animationOnDisplay);
  }

  /**
   * An EL expression that maps to the UIComponent instance that is bound to this 
   * UI component.
   */
  public String getBinding ()
  {
    return getAttribute("binding");
  }

  /**
   * An EL expression that maps to the UIComponent instance that is bound to this 
   * UI component.
   */
  public void setBinding (String binding)
  {
    setAttribute("binding",binding);
  }

  /**
   * Current time represented by an &lt;u:DateTime/&gt; element, which 
   * represents date and time with the GMT time zone designator adjusted to the 
   * default time zone.
   */
  public Date getCurrentTime (DateFormat dFormat) throws Exception
  {
    // DateFormat.parse reads from the start of the text and may ignore characters after the date.
    // Text it cannot parse raises ParseException, which passes out through the declared Exception.
    // Pass the same format the setter used, or a stored value may not read back.
    return getDateAttribute("currentTime", dFormat);
  }

  /**
   * Current time represented by an &lt;u:DateTime/&gt; element, which 
   * represents date and time with the GMT time zone designator adjusted to the 
   * default time zone.
   */
  public void setCurrentTime (Date currentTime, DateFormat dFormat)
  {
    // A null Date is written as a null attribute and never handed to the format.
    if (null == currentTime)
    {
      setAttribute("currentTime",null);
    }
    else
    {
      setAttribute("currentTime",dFormat.format(currentTime));
    }
  }

  /**
   * Right-most time point represented by an &lt;u:DateTime/&gt; element, 
   * which represents the date and time with the GMT time zone designator adjusted 
   * to the default time zone.
   */
  public Date getEndTime (DateFormat dFormat) throws Exception
  {
    // Follows the same parse rules as getCurrentTime, so use the format that wrote the value.
    return getDateAttribute("endTime", dFormat);
  }

  /**
   * Right-most time point represented by an &lt;u:DateTime/&gt; element, 
   * which represents the date and time with the GMT time zone designator adjusted 
   * to the default time zone.
   */
  public void setEndTime (Date endTime, DateFormat dFormat)
  {
    // As in setCurrentTime, null is stored directly rather than formatted.
    if (null == endTime)
    {
      setAttribute("endTime",null);
    }
    else
    {
      setAttribute("endTime",dFormat.format(endTime));
    }
  }

  /**
   * The id for the component.
   */
  public String getId ()
  {
    return getAttribute("id");
  }

  /**
   * The id for the component.
   */
  public void setId (String id)
  {
    setAttribute("id",id);
  }

  /**
   * CSS style(s) to use for this component.
   */
  public String getInlineStyle ()
  {
    return getAttribute("inlineStyle");
  }

  /**
   * CSS style(s) to use for this component.
   */
  public void setInlineStyle (String inlineStyle)
  {
    setAttribute("inlineStyle",inlineStyle);
  }

  /**
   * Position of item on the axis. Valid values are: center and alternate.
   */
  public String getItemPosition ()
  {
    return getAttribute("itemPosition");
  }

  /**
   * Position of item on the axis. Valid values are: center and alternate.
   */
  public void setItemPosition (String itemPosition)
  {
    setAttribute("itemPosition",itemPosition);
  }

  /**
   * The item selection mode of the component.
   */
  public String getItemSelection ()
  {
    return getAttribute("itemSelection");
  }

  /**
   * The item selection mode of the component.
   */
  public void setItemSelection (String itemSelection)
  {
    setAttribute("itemSelection",itemSelection);
  }

  /**
   * Sets the Timeline's orientation. If orientation is set to horizontal (default 
   * value), it is configured to be aligned horizontally, otherwise it is aligned 
   * vertically. Valid values are: horizontal, vertical.
   */
  public String getOrientation ()
  {
    return getAttribute("orientation");
  }

  /**
   * Sets the Timeline's orientation. If orientation is set to horizontal (default 
   * value), it is configured to be aligned horizontally, otherwise it is aligned 
   * vertically. Valid values are: horizontal, vertical.
   */
  public void setOrientation (String orientation)
  {
    setAttribute("orientation",orientation);
  }

  /**
   * Space-separated list of component ids which if any children of change will 
   * cause the listener to be fired.
   */
  public String[] getPartialTriggers ()
  {
    return getArrayFromString(getAttribute("partialTriggers"));
  }

  /**
   * Space-separated list of component ids which if any children of change will 
   * cause the listener to be fired.
   */
  public void setPartialTriggers (String[] partialTriggers)
  {
    // An empty array also ends up stored as null, because getStringFromArray returns null for it.
    if (null == partialTriggers)
    {
      setAttribute("partialTriggers",null);
    }
    else
    {
      setAttribute("partialTriggers",getStringFromArray(partialTriggers));
    }
  }

  /**
   * Whether this component should be rendered.
   */
  public boolean isRendered ()
  {
    // Boolean.parseBoolean is true only for "true" in any letter case. An unset attribute, an EL
    // expression or any other text reads as false; use isRenderedAsString when that difference
    // matters.
    return Boolean.parseBoolean(getAttribute("rendered"));
  }

  /**
   * Whether this component should be rendered.
   */
  public void setRendered (boolean rendered)
  {
    // Always writes "true" or "false", replacing any EL expression stored before.
    setAttribute("rendered",Boolean.toString(rendered));
  }
  
  /**
   * Whether this component should be rendered.
   */
  public String isRenderedAsString ()
  {
    // Returns the raw text, or null when unset, so an EL expression comes back unchanged.
    return getAttribute("rendered");
  }

  /**
   * Whether this component should be rendered.
   */
  public void setRenderedAsString (String rendered)
  {
    setAttribute("rendered",rendered);
  }

  /**
   * Whether to automatically sort the data. Sort=auto means the component will 
   * sort the data. Sort=copy means the component will sort the data and populate 
   * the values attribute. Sort=none means do not sort data. Valid values are: 
   * auto, copy, none.
   */
  public String getSortData ()
  {
    return getAttribute("sortData");
  }

  /**
   * Whether to automatically sort the data. Sort=auto means the component will 
   * sort the data. Sort=copy means the component will sort the data and populate 
   * the values attribute. Sort=none means do not sort data. Valid values are: 
   * auto, copy, none.
   */
  public void setSortData (String sortData)
  {
    setAttribute("sortData",sortData);
  }

  /**
   * Left-most time point represented by an &lt;u:DateTime/&gt; element, which 
   * represent the date and time with the GMT time zone designator adjusted to the 
   * default time zone.
   */
  public Date getStartTime (DateFormat dFormat) throws Exception
  {
    // Same parse rules as getCurrentTime.
    return getDateAttribute("startTime", dFormat);
  }

  /**
   * Left-most time point represented by an &lt;u:DateTime/&gt; element, which 
   * represent the date and time with the GMT time zone designator adjusted to the 
   * default time zone.
   */
  public void setStartTime (Date startTime, DateFormat dFormat)
  {
    if (null == startTime)
    {
      setAttribute("startTime",null);
    }
    else
    {
      setAttribute("startTime",dFormat.format(startTime));
    }
  }

  /**
   * CSS style class name to use for this component.
   */
  public String getStyleClass ()
  {
    return getAttribute("styleClass");
  }

  /**
   * CSS style class name to use for this component.
   */
  public void setStyleClass (String styleClass)
  {
    setAttribute("styleClass",styleClass);
  }

  /**
   * The summary of the component.
   */
  public String getSummary ()
  {
    return getAttribute("summary");
  }

  /**
   * The summary of the component.
   */
  public void setSummary (String summary)
  {
    setAttribute("summary",summary);
  }

  /**
   * Whether the default calendar option should modified to use Gregorian 
   * calendar. If set to true, the default calendar (HijriCalendar for 
   * Arabic/Persian, BuddhistCalendar for Thai) is modified to use Gregorian 
   * instead.
   */
  public boolean isThaiCalendarGregorian ()
  {
    // Reads as false for anything but "true" in any letter case, including an unset attribute or
    // an EL expression.
    return Boolean.parseBoolean(getAttribute("thaiCalendarGregorian"));
  }

  /**
   * Whether the default calendar option should modified to use Gregorian 
   * calendar. If set to true, the default calendar (HijriCalendar for 
   * Arabic/Persian, BuddhistCalendar for Thai) is modified to use Gregorian 
   * instead.
   */
  public void setThaiCalendarGregorian (boolean thaiCalendarGregorian)
  {
    // Always stores "true" or "false", replacing any expression held before.
    setAttribute("thaiCalendarGregorian",Boolean.toString(thaiCalendarGregorian));
  }
  
  /**
   * Whether the default calendar option should modified to use Gregorian 
   * calendar. If set to true, the default calendar (HijriCalendar for 
   * Arabic/Persian, BuddhistCalendar for Thai) is modified to use Gregorian 
   * instead.
   */
  public String isThaiCalendarGregorianAsString ()
  {
    return getAttribute("thaiCalendarGregorian");
  }

  /**
   * Whether the default calendar option should modified to use Gregorian 
   * calendar. If set to true, the default calendar (HijriCalendar for 
   * Arabic/Persian, BuddhistCalendar for Thai) is modified to use Gregorian 
   * instead.
   */
  public void setThaiCalendarGregorianAsString (String thaiCalendarGregorian)
  {
    setAttribute("thaiCalendarGregorian",thaiCalendarGregorian);
  }

  /**
   * Representation of the time range end, which delineates the latest date and 
   * time of the view port.
   */
  public Date getTimeRangeEnd (DateFormat dFormat) throws Exception
  {
    return getDateAttribute("timeRangeEnd", dFormat);
  }

  /**
   * Representation of the time range end, which delineates the latest date and 
   * time of the view port.
   */
  public void setTimeRangeEnd (Date timeRangeEnd, DateFormat dFormat)
  {
    if (null == timeRangeEnd)
    {
      setAttribute("timeRangeEnd",null);
    }
    else
    {
      setAttribute("timeRangeEnd",dFormat.format(timeRangeEnd));
    }
  }
  
  /**
   * Representation of the time range end, which delineates the latest date and 
   * time of the view port.
   */
  public String getTimeRangeEndAsString (DateFormat dFormat) throws Exception
  {
    // Returns the stored text without parsing, so an EL expression or an unset null comes back as
    // is.
    return getAttribute("timeRangeEnd");
  }

  /**
   * Representation of the time range end, which delineates the latest date and 
   * time of the view port.
   */
  public void setTimeRangeEndAsString (String timeRangeEnd, DateFormat dFormat)
  {
    // The text is stored verbatim and is not checked against the format, so getTimeRangeEnd may
    // later throw on it.
    if (null == timeRangeEnd)
    {
      setAttribute("timeRangeEnd",null);
    }
    else
    {
      setAttribute("timeRangeEnd",timeRangeEnd);
    }
  }

  /**
   * Representation of the time range start, which delineates the earliest date 
   * and time of the view port.
   */
  public Date getTimeRangeStart (DateFormat dFormat) throws Exception
  {
    // Same parse rules as getCurrentTime, applied to the start of the view port.
    return getDateAttribute("timeRangeStart", dFormat);
  }

  /**
   * Representation of the time range start, which delineates the earliest date 
   * and time of the view port.
   */
  public void setTimeRangeStart (Date timeRangeStart, DateFormat dFormat)
  {
    if (null == timeRangeStart)
    {
      setAttribute("timeRangeStart",null);
    }
    else
    {
      setAttribute("timeRangeStart",dFormat.format(timeRangeStart));
    }
  }
  
  /**
   * Representation of the time range start, which delineates the earliest date 
   * and time of the view port.
   */
  public String getTimeRangeStartAsString (DateFormat dFormat) throws Exception
  {
    return getAttribute("timeRangeStart");
  }

  /**
   * Representation of the time range start, which delineates the earliest date 
   * and time of the view port.
   */
  public void setTimeRangeStartAsString (String timeRangeStart, DateFormat dFormat)
  {
    // Stored verbatim with no parse check, so getTimeRangeStart may throw on text the format
    // cannot read.
    if (null == timeRangeStart)
    {
      setAttribute("timeRangeStart",null);
    }
    else
    {
      setAttribute("timeRangeStart",timeRangeStart);
    }
  }

  /**
   * Whether this component should be visible.
   */
  public boolean isVisible ()
  {
    // Any value other than "true" in any letter case reads as false; isVisibleAsString keeps the
    // raw text.
    return Boolean.parseBoolean(getAttribute("visible"));
  }

  /**
   * Whether this component should be visible.
   */
  public void setVisible (boolean visible)
  {
    setAttribute("visible",Boolean.toString(visible));
  }
  
  /**
   * Whether this component should be visible.
   */
  public String isVisibleAsString ()
  {
    return getAttribute("visible");
  }

  /**
   * Whether this component should be visible.
   */
  public void setVisibleAsString (String visible)
  {
    setAttribute("visible",visible);
  }
}
