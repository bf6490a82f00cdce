package oracle.adfdt.view.dvt.binding.pattern.timeline;

import java.util.ArrayList;
import java.util.List;

import oracle.adfdt.view.common.binding.creator.v2.BinderParams;
import oracle.adfdt.view.common.binding.standalone.Widget;
import oracle.adfdt.view.dvt.binding.pattern.marker.MarkerOptions;
import oracle.adfdt.view.dvt.binding.pattern.timelineItem.extension.TimelineItemExtendedProperties;
import oracle.adfdtinternal.view.common.binding.creator.v2.ExtendedPatternOptions;
import oracle.adfdtinternal.view.common.binding.creator.v2.ExtendedProperties;
import oracle.binding.meta.NamedDefinition;

import org.w3c.dom.Element;

/**
 * Options of the item of a timeline series: its date value, its group, an image, the attribute
 * rows shown next to it and an optional overview marker.
 */
public class TimelineItemOptions extends ExtendedPatternOptions<TimelineItemExtendedProperties>
{
  private final TimelineItemExtendedProperties _extendedProperties =
    new TimelineItemExtendedProperties();
  private TimelineSeriesOptions _parent;
  private String _image;
  private List<AttributeValues> _attributes = new ArrayList<AttributeValues>();
  private MarkerOptions _markerOptions;
  private NamedDefinition _value;
  private NamedDefinition _groupAttribute;
  private String _groupExpression;

  /**
   * One attribute row of an item: the component that shows it, the attribute and a label.
   */
  public class AttributeValues
  {
    private Widget _component;
    private NamedDefinition _value;
    private String _label;

    /**
     * Creates an empty row.
     */
    public AttributeValues()
    {
    }

    /**
     * @return the component that shows the row
     */
    public Widget getComponent()
    {
      return _component;
    }

    /**
     * @param component the component that shows the row
     */
    public void setComponent(Widget component)
    {
      _component = component;
    }

    /**
     * @return the attribute shown, or null
     */
    public NamedDefinition getValue()
    {
      return _value;
    }

    /**
     * @param value the attribute shown
     */
    public void setValue(NamedDefinition value)
    {
      _value = value;
    }

    /**
     * @return the label, or null
     */
    public String getLabel()
    {
      return _label;
    }

    /**
     * @param label the label
     */
    public void setLabel(String label)
    {
      _label = label;
    }
  }

  /**
   * @return the item properties, as a {@link TimelineItemExtendedProperties}
   */
  @Override
  @SuppressWarnings("unchecked")
  public <T extends ExtendedProperties> T getExtendedProperties()
  {
    return (T)_extendedProperties;
  }

  /**
   * @return the series that owns the item, or null
   */
  public TimelineSeriesOptions getParent()
  {
    return _parent;
  }

  /**
   * Set by the owning series.
   */
  void setParent(TimelineSeriesOptions parent)
  {
    _parent = parent;
  }

  /**
   * @return the image source, or null
   */
  public String getImage()
  {
    return _image;
  }

  /**
   * @param image the image source, or null for none
   */
  public void setImage(String image)
  {
    _image = image;
  }

  /**
   * @return the attribute rows; the live list, may be null
   */
  public List<AttributeValues> getAttributes()
  {
    return _attributes;
  }

  /**
   * @param attributes the attribute rows
   */
  public void setAttributes(List<AttributeValues> attributes)
  {
    _attributes = attributes;
  }

  /**
   * @return the marker options, or null for no marker
   */
  public MarkerOptions getMarkerOptions()
  {
    return _markerOptions;
  }

  /**
   * @param markerOptions the marker options, or null for no marker
   */
  public void setMarkerOptions(MarkerOptions markerOptions)
  {
    _markerOptions = markerOptions;
  }

  /**
   * @return the date attribute of the item, or null
   */
  public NamedDefinition getValue()
  {
    return _value;
  }

  /**
   * @param value the date attribute of the item
   */
  public void setValue(NamedDefinition value)
  {
    _value = value;
  }

  /**
   * @return the group attribute, or null when the group is an expression or unset
   */
  public NamedDefinition getGroupAttribute()
  {
    return _groupAttribute;
  }

  /**
   * @return the group expression, or null when the group is an attribute or unset
   */
  public String getGroupExpression()
  {
    return _groupExpression;
  }

  /**
   * Groups the items by an attribute; clears the group expression.
   */
  public void setGroup(NamedDefinition groupAttribute)
  {
    _groupAttribute = groupAttribute;
    _groupExpression = null;
  }

  /**
   * Groups the items by an expression; clears the group attribute.
   */
  public void setGroup(String groupExpression)
  {
    _groupExpression = groupExpression;
    _groupAttribute = null;
  }

  /**
   * Writes the item properties onto the given item element.
   */
  public void applyChanges(BinderParams bindParams, Element timelineItem)
  {
    _extendedProperties.applyChanges(bindParams, timelineItem);
  }
}
