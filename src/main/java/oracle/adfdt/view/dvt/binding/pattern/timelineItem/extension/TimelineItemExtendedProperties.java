package oracle.adfdt.view.dvt.binding.pattern.timelineItem.extension;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.StringTokenizer;

import oracle.adfdt.view.dvt.binding.pattern.options.ComplexExtendedProperties;

/**
 * Represents DVT components <code>TimelineItem</code> properties defined as attributes. 
 */
public class TimelineItemExtendedProperties extends ComplexExtendedProperties
{
  @Override
  public String getTagName ()
  {
    // Identifies the element whose attributes this class edits.
    return "timelineItem";
  }
  
  /**
   * Return string of space separated values from the entry String[].
   */ 
  private String getStringFromArray(String[] values)
  {
    // A null or empty array gives null, so both clear-style inputs store the same value.
    if (values == null || values.length == 0)
      return null;
    StringBuilder result = new StringBuilder();
    // Joins with single spaces, so {"a", "b"} becomes "a b" once trim drops the trailing space.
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
    // Null stays null, while an empty string gives an empty array.
    if (value == null) return null;
    List<String> listValues = new ArrayList<String>(); 
    // Splits on any whitespace run, so a value containing a space reads back as two values.
    StringTokenizer st = new StringTokenizer(value); 
    while (st.hasMoreTokens()) 
    {
      listValues.add(st.nextToken());
    }
    return listValues.toArray(new String[listValues.size()]); 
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
   * The group platform ID of the timeline item. Each instance of timelineItem can 
   * belong to one timelineSeries i.e. timelineItem must be bound to only one 
   * group.
   */
  public String getGroup ()
  {
    return getAttribute("group");
  }

  /**
   * The group platform ID of the timeline item. Each instance of timelineItem can 
   * belong to one timelineSeries i.e. timelineItem must be bound to only one 
   * group.
   */
  public void setGroup (String group)
  {
    setAttribute("group",group);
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
    // An empty array is also stored as null, so it reads back as null rather than empty.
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
    // Anything but "true" in any letter case, including null or an EL expression, reads as false.
    return Boolean.parseBoolean(getAttribute("rendered"));
  }

  /**
   * Whether this component should be rendered.
   */
  public void setRendered (boolean rendered)
  {
    setAttribute("rendered",Boolean.toString(rendered));
  }
  
  /**
   * Whether this component should be rendered.
   */
  public String isRenderedAsString ()
  {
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
   * An &lt;u:DateTime/&gt; element that represents this instance of 
   * timelineItem.
   */
  public Date getValue (DateFormat dFormat) throws Exception
  {
    // Parses from the start of the text; unparsable text raises ParseException. Use the same
    // format the setter used.
    return getDateAttribute("value", dFormat);
  }

  /**
   * An &lt;u:DateTime/&gt; element that represents this instance of 
   * timelineItem.
   */
  public void setValue (Date value, DateFormat dFormat)
  {
    // Null is stored directly and never passed to the format.
    if (null == value)
    {
      setAttribute("value",null);
    }
    else
    {
      setAttribute("value",dFormat.format(value));
    }
  }
  
  /**
   * An &lt;u:DateTime/&gt; element that represents this instance of 
   * timelineItem.
   */
  public String getValueAsString (DateFormat dFormat) throws Exception
  {
    // Returns the stored text unparsed, so expressions and null survive.
    return getAttribute("value");
  }

  /**
   * An &lt;u:DateTime/&gt; element that represents this instance of 
   * timelineItem.
   */
  public void setValueAsString (String value, DateFormat dFormat)
  {
    // Stored verbatim; getValue may later fail on text the format cannot parse.
    if (null == value)
    {
      setAttribute("value",null);
    }
    else
    {
      setAttribute("value",value);
    }
  }

  /**
   * Whether this component should be visible.
   */
  public boolean isVisible ()
  {
    // False for anything other than "true" in any letter case.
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
