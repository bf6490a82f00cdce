/* Stand-in for the host IDE's page-definition object model, written from this plug-in's calls. */
package oracle.adfdt.model.objects;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * A nodeDefinition of a tree binding: DefName, Name and the AttrNames/Item list.
 */
public class CtrlHierTypeBinding extends BaseElementObject
{
  /**
   * A type binding whose element is given later by initializeFromElement.
   */
  CtrlHierTypeBinding()
  {
    super(null);
  }

  /**
   * @param tm the page definition the element belongs to
   * @param element the nodeDefinition element
   */
  public void initializeFromElement(PageDefinition tm, Element element)
  {
    this.element = element;
  }

  /**
   * @param viewDefName the structure full name, stored as DefName
   */
  public void setViewDefName(String viewDefName)
  {
    setAttribute("DefName", viewDefName);
  }

  /**
   * @param name the type binding name, stored as Name
   */
  public void setTypebindingName(String name)
  {
    setAttribute("Name", name);
  }

  /**
   * @return the Value of each AttrNames/Item, or null when there is no AttrNames
   */
  public String[] getAttrNames()
  {
    Element attrNames = findAttrNames();
    if (attrNames == null)
    {
      return null;
    }
    List<String> names = new ArrayList<String>();
    for (Node child = attrNames.getFirstChild(); child != null; child = child.getNextSibling())
    {
      if (child.getNodeType() == Node.ELEMENT_NODE && "Item".equals(child.getLocalName()))
      {
        names.add(((Element)child).getAttribute("Value"));
      }
    }
    return names.toArray(new String[names.size()]);
  }

  /**
   * Replaces the AttrNames element.
   * @param names the attribute names; null only removes AttrNames
   */
  public void setAttrNames(String[] names)
  {
    Element attrNames = findAttrNames();
    if (attrNames != null)
    {
      element.removeChild(attrNames);
    }
    if (names != null)
    {
      attrNames = getOwnerDocument().createElementNS(PageDefinition.NAMESPACE, "AttrNames");
      for (String name : names)
      {
        Element item = getOwnerDocument().createElementNS(PageDefinition.NAMESPACE, "Item");
        item.setAttribute("Value", name);
        attrNames.appendChild(item);
      }
      element.appendChild(attrNames);
    }
  }

  private Element findAttrNames()
  {
    for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling())
    {
      if (child.getNodeType() == Node.ELEMENT_NODE && "AttrNames".equals(child.getLocalName()))
      {
        return (Element)child;
      }
    }
    return null;
  }
}
