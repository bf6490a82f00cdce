/* Stand-in for the host IDE's page-definition object model, written from this plug-in's calls. */
package oracle.adfdt.model.objects;

import org.w3c.dom.Element;

/**
 * A control binding element under the page definition's bindings.
 */
public class ControlBinding extends BaseElementObject
{
  /** The page definition holding this binding. */
  final PageDefinition _owner;
  private final IteratorBinding _iteratorBinding;

  /**
   * @param owner the page definition holding this binding
   * @param element the binding element
   * @param iterator the iterator binding it reads from, may be null
   */
  public ControlBinding(PageDefinition owner, Element element, IteratorBinding iterator)
  {
    super(element);
    _owner = owner;
    _iteratorBinding = iterator;
  }

  /**
   * @return the iterator binding, may be null
   */
  public IteratorBinding getIteratorBinding()
  {
    return _iteratorBinding;
  }
}
