package oracle.adfdt.view.dvt.binding.pattern.timelineOverview.extension;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import oracle.adfdt.view.dvt.binding.pattern.options.ComplexExtendedProperties;

/**
 * Represents DVT components <code>TimelineOverview</code> properties defined as attributes. 
 */
public class TimelineOverviewExtendedProperties extends ComplexExtendedProperties
{
  @Override
  public String getTagName ()
  {
    // Identifies the element whose attributes this class edits.
    return "timelineOverview";
  }
  
  /**
   * Return string of space separated values from the entry String[].
   */ 
  private String getStringFromArray(String[] values)
  {
    // A null or empty array gives null, so an empty partialTriggers reads back as null.
    if (values == null || values.length == 0)
      return null;
    StringBuilder result = new StringBuilder();
    for (int i = 0; i < values.length; i++)
    {
      result.append(values[i]);
      result.append(" ");
    }
    // Removes the trailing space from the loop, so {"a", "b"} becomes "a b".
    return result.toString().trim();
  }
  
  /**
   * Return string[] tokenized from the space separated string.
   */ 
  private String[] getArrayFromString(String value)
  {
    // Null stays null; an empty or blank string gives an empty array.
    if (value == null) return null;
    List<String> listValues = new ArrayList<String>(); 
    // Default delimiters are all whitespace characters, and runs count as one.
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
    // Reads false for null, an EL expression or any text but "true" in any case.
    return Boolean.parseBoolean(getAttribute("rendered"));
  }

  /**
   * Whether this component should be rendered.
   */
  public void setRendered (boolean rendered)
  {
    // Always writes "true" or "false", replacing any expression.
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
   * Whether this component should be visible.
   */
  public boolean isVisible ()
  {
    // Same rule as isRendered; use isVisibleAsString for the raw text.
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
