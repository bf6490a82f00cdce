package oracle.adfdt.view.dvt.binding.pattern.options;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.adfdt.view.common.binding.creator.v2.BinderParams;
import oracle.adfdtinternal.view.common.binding.creator.v2.ExtendedProperties;
import oracle.adfdtinternal.view.dvt.binding.pattern.options.utils.DvtPatternOptionsUtils;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;

/**
 * Properties of one component that are kept as the attributes of its element. Subclasses offer
 * typed getters and setters over the attribute map held here.
 */
public abstract class ComplexExtendedProperties implements ExtendedProperties
{
  /**
   * Attribute name to value. A name mapped to null is removed from the element when applied.
   */
  private final Map<String, String> _attributes = new LinkedHashMap<String, String>();

  /**
   * @return the local name of the element whose attributes these properties hold
   */
  public abstract String getTagName();

  /**
   * @param name attribute name
   * @return the value, or null when unset
   */
  public String getAttribute(String name)
  {
    return _attributes.get(name);
  }

  /**
   * @param name attribute name
   * @param dFormat the format the value was written with
   * @return the value parsed by the format, or null when unset
   */
  protected Date getDateAttribute(String name, DateFormat dFormat) throws ParseException
  {
    String value = getAttribute(name);
    return value == null ? null : dFormat.parse(value);
  }

  /**
   * @param name attribute name
   * @param value the value; null clears it, and applying then removes the attribute
   */
  public void setAttribute(String name, String value)
  {
    _attributes.put(name, value);
  }

  /**
   * The id for the component.
   */
  public void setId(String id)
  {
    setAttribute("id", id);
  }

  /**
   * Writes the attributes onto the root element of the bind parameters.
   */
  public void applyChanges(BinderParams bindParams)
  {
    applyChanges(bindParams, DvtPatternOptionsUtils.getRootElement(bindParams));
  }

  /**
   * Writes the attributes onto the given element; a null value removes the attribute. Nothing
   * happens without an element.
   */
  public void applyChanges(BinderParams bindParams, Element element)
  {
    if (element != null)
    {
      for (Map.Entry<String, String> entry : _attributes.entrySet())
      {
        DvtPatternOptionsUtils.setAttribute(element, entry.getKey(), entry.getValue());
      }
    }
  }

  /**
   * Replaces the attribute map with the attributes of the element, leaving out namespace
   * declarations.
   * @param element the element to read
   * @param packages packages that hold the option classes of child tags; these properties have
   *        no child-tag options, so only attributes are read
   */
  public void populateAttributesAndChildTags(Element element, List<String> packages)
  {
    _attributes.clear();
    NamedNodeMap attributes = element.getAttributes();
    for (int i = 0; i < attributes.getLength(); i++)
    {
      Attr attr = (Attr)attributes.item(i);
      String name = attr.getName();
      if (!"xmlns".equals(name) && !name.startsWith("xmlns:"))
      {
        _attributes.put(name, attr.getValue());
      }
    }
  }
}
