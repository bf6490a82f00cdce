/* Stand-in for the host IDE's page-definition object model, written from this plug-in's calls. */
package oracle.adfdt.model.objects;

import org.w3c.dom.Element;

/**
 * A control binding with an id that a page refers to in EL.
 */
public class CtrlValue extends ControlBinding
{
  /**
   * @param owner the page definition holding this binding
   * @param element the binding element
   * @param iterator the iterator binding, may be null
   */
  public CtrlValue(PageDefinition owner, Element element, IteratorBinding iterator)
  {
    super(owner, element, iterator);
  }

  /**
   * @return the binding id
   */
  public String getId()
  {
    return getAttribute("id");
  }
}
