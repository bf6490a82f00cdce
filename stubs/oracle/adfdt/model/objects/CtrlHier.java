/* Stand-in for the host IDE's page-definition object model, written from this plug-in's calls. */
package oracle.adfdt.model.objects;

import java.util.ArrayList;

import org.w3c.dom.Element;

/**
 * A tree (hierarchy) binding; its nodeDefinition children are CtrlHierTypeBindings.
 */
public class CtrlHier extends CtrlValue
{
  private ArrayList<CtrlHierTypeBinding> _typeBindings;

  /**
   * @param owner the page definition holding this binding
   * @param element the tree element
   * @param iterator the iterator binding, may be null
   */
  public CtrlHier(PageDefinition owner, Element element, IteratorBinding iterator)
  {
    super(owner, element, iterator);
  }

  /**
   * @param policy the policy name, e.g. "ppr"; null removes it
   */
  public void setChangeEventPolicy(String policy)
  {
    setAttribute("ChangeEventPolicy", policy);
  }

  /**
   * @return the policy name, or null
   */
  public String getChangeEventPolicy()
  {
    return getAttribute("ChangeEventPolicy");
  }

  /**
   * @return the type bindings appended so far, or null when there are none
   */
  public ArrayList<CtrlHierTypeBinding> getTypeBindings()
  {
    return _typeBindings;
  }

  /**
   * @return a new type binding without element; see CtrlHierTypeBinding.initializeFromElement
   */
  public CtrlHierTypeBinding createJUDTCtrlHierTypeBindingClass()
  {
    return new CtrlHierTypeBinding();
  }

  /**
   * @return the page definition holding this binding
   */
  public PageDefinition getTransactionManager()
  {
    return _owner;
  }

  /**
   * Appends the type binding's element and registers it in getTypeBindings().
   * @param typeBinding the type binding
   */
  public void appendChild(CtrlHierTypeBinding typeBinding)
  {
    super.appendChild(typeBinding);
    if (_typeBindings == null)
    {
      _typeBindings = new ArrayList<CtrlHierTypeBinding>();
    }
    _typeBindings.add(typeBinding);
  }

  /**
   * @return the data control of its iterator binding
   */
  public DataControl getDataControl()
  {
    return getIteratorBinding().getDataControl();
  }
}
