/* Stand-in for the host IDE's page-definition object model, written from this plug-in's calls. */
package oracle.adfdt.model.objects;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * A model object backed by one DOM element of the page definition.
 */
public class BaseElementObject
{
  /** The backing element; set later for objects made before their element. */
  protected Element element;

  /**
   * @param element the backing element
   */
  public BaseElementObject(Element element)
  {
    this.element = element;
  }

  /**
   * @return the backing element
   */
  public Element getElement()
  {
    return element;
  }

  /**
   * @param name attribute name
   * @return the value, or null when absent
   */
  public String getAttribute(String name)
  {
    return element.hasAttribute(name) ? element.getAttribute(name) : null;
  }

  /**
   * @param name attribute name
   * @param value the value; null removes the attribute
   */
  public void setAttribute(String name, String value)
  {
    if (value == null)
    {
      element.removeAttribute(name);
    }
    else
    {
      element.setAttribute(name, value);
    }
  }

  /**
   * @return the page definition document
   */
  public Document getOwnerDocument()
  {
    return element.getOwnerDocument();
  }

  /**
   * @return the child nodes of the element
   */
  public NodeList getChildNodes()
  {
    return element.getChildNodes();
  }

  /**
   * @param name tag name
   * @return the descendant elements with that tag name
   */
  public NodeList getElementsByTagName(String name)
  {
    return element.getElementsByTagName(name);
  }

  /**
   * @param child the object whose element is appended to this element
   */
  public void appendChild(BaseElementObject child)
  {
    element.appendChild(child.getElement());
  }

  /**
   * Removes every child node of the element.
   */
  public void removeChildNodes()
  {
    while (element.getFirstChild() != null)
    {
      element.removeChild(element.getFirstChild());
    }
  }
}
