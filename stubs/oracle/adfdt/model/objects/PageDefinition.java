/* Stand-in for the host IDE's page-definition object model, written from this plug-in's calls. */
package oracle.adfdt.model.objects;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import oracle.adfdt.model.binding.BindingInfo;
import oracle.adfdt.model.dvt.objects.CtrlGraph;
import oracle.binding.meta.AccessorDefinition;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * A page definition: its own XML document with executables (iterators) and bindings, and the
 * wrapper objects made for them, kept in step with the document.
 */
public class PageDefinition extends BaseElementObject
{
  /** The page definition namespace. */
  public static final String NAMESPACE = "http://xmlns.oracle.com/adfm/uimodel";

  private final Element _executables;
  private final Element _bindings;
  private final List<IteratorBinding> _iteratorBindings = new ArrayList<IteratorBinding>();
  private final List<ControlBinding> _controlBindings = new ArrayList<ControlBinding>();

  /**
   * Makes a new document holding pageDefinition, executables and bindings.
   * @param id the page definition id
   */
  public PageDefinition(String id)
  {
    super(newDocument().createElementNS(NAMESPACE, "pageDefinition"));
    getOwnerDocument().appendChild(element);
    setAttribute("id", id);
    _executables = getOwnerDocument().createElementNS(NAMESPACE, "executables");
    _bindings = getOwnerDocument().createElementNS(NAMESPACE, "bindings");
    element.appendChild(_executables);
    element.appendChild(_bindings);
  }

  private static Document newDocument()
  {
    try
    {
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      factory.setNamespaceAware(true);
      return factory.newDocumentBuilder().newDocument();
    }
    catch (ParserConfigurationException e)
    {
      throw new IllegalStateException(e);
    }
  }

  /**
   * @return the ids of all iterator and control bindings
   */
  public Set<String> getBindingIds()
  {
    Set<String> ids = new HashSet<String>();
    for (IteratorBinding iterator : _iteratorBindings)
    {
      ids.add(iterator.getId());
    }
    for (ControlBinding binding : _controlBindings)
    {
      ids.add(binding.getAttribute("id"));
    }
    return ids;
  }

  /**
   * @param id iterator id
   * @return the iterator binding, or null
   */
  public IteratorBinding findIteratorBinding(String id)
  {
    for (IteratorBinding iterator : _iteratorBindings)
    {
      if (iterator.getId().equals(id))
      {
        return iterator;
      }
    }
    return null;
  }

  /**
   * Appends a new iterator element under executables.
   * @param id iterator id
   * @param dc the data control (its id goes to DataControl)
   * @param accessor the collection accessor (its name goes to Binds)
   * @return the new iterator binding
   */
  public IteratorBinding createIteratorBinding(String id, DataControl dc, AccessorDefinition accessor)
  {
    IteratorBinding iterator =
      new IteratorBinding(getOwnerDocument().createElementNS(NAMESPACE, "iterator"), dc, accessor);
    iterator.setAttribute("id", id);
    iterator.setAttribute("Binds", accessor.getName());
    iterator.setAttribute("DataControl", dc.getId());
    _executables.appendChild(iterator.getElement());
    _iteratorBindings.add(iterator);
    return iterator;
  }

  /**
   * @param iterator the iterator binding to remove; one already removed is ignored
   */
  public void removeIteratorBinding(IteratorBinding iterator)
  {
    if (_iteratorBindings.remove(iterator))
    {
      _executables.removeChild(iterator.getElement());
    }
  }

  /**
   * Appends a new binding element named by the info under bindings.
   * @param info namespace and element name of the binding
   * @param id binding id
   * @param iterator iterator binding, its id goes to IterBinding; may be null
   * @return a CtrlGraph for "graph", a CtrlHier for "tree", else a CtrlValue
   */
  public ControlBinding createControlBinding(BindingInfo info, String id, IteratorBinding iterator)
  {
    Element bindingElement = getOwnerDocument().createElementNS(info.getNamespace(), info.getElementName());
    ControlBinding binding;
    if ("graph".equals(info.getElementName()))
    {
      binding = new CtrlGraph(this, bindingElement, iterator);
    }
    else if ("tree".equals(info.getElementName()))
    {
      binding = new CtrlHier(this, bindingElement, iterator);
    }
    else
    {
      binding = new CtrlValue(this, bindingElement, iterator);
    }
    binding.setAttribute("id", id);
    binding.setAttribute("IterBinding", iterator != null ? iterator.getId() : null);
    _bindings.appendChild(bindingElement);
    _controlBindings.add(binding);
    return binding;
  }

  /**
   * @param id binding id, may be null
   * @return the binding object made by createControlBinding, or null
   */
  public ControlBinding findControlBinding(String id)
  {
    for (ControlBinding binding : _controlBindings)
    {
      if (binding.getAttribute("id").equals(id))
      {
        return binding;
      }
    }
    return null;
  }

  /**
   * @param binding the control binding to remove; one already removed is ignored
   */
  public void removeControlBinding(ControlBinding binding)
  {
    if (_controlBindings.remove(binding))
    {
      _bindings.removeChild(binding.getElement());
    }
  }

  /**
   * @return the control bindings in document order
   */
  public List<ControlBinding> getControlBindings()
  {
    return _controlBindings;
  }

  /**
   * @return the iterator bindings in document order
   */
  public List<IteratorBinding> getIteratorBindings()
  {
    return _iteratorBindings;
  }
}
