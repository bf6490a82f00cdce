/* Stand-in for the component runtime's graph layer definitions, written from this plug-in's calls. */
package oracle.adf.model.dvt.binding.common;

import oracle.adfdt.model.dvt.objects.CtrlGraph;
import oracle.adfdt.model.objects.BaseElementObject;

/**
 * One layer of a graph edge, bound to an attribute; persisted as an item element of the edge.
 */
public class LayerDefinition
{
  private final String _value;
  private String _labelAttribute;
  private String _itemLabel;

  /**
   * @param value the attribute of the layer, may be null
   */
  public LayerDefinition(String value)
  {
    _value = value;
  }

  /**
   * @return the attribute of the layer
   */
  public String getValue()
  {
    return _value;
  }

  /**
   * @return the attribute that labels the layer
   */
  public String getLabelAttribute()
  {
    return _labelAttribute;
  }

  /**
   * @param labelAttribute the attribute that labels the layer
   */
  public void setLabelAttribute(String labelAttribute)
  {
    _labelAttribute = labelAttribute;
  }

  /**
   * @return the label of the layer's items
   */
  public String getItemLabel()
  {
    return _itemLabel;
  }

  /**
   * @param itemLabel the label of the layer's items
   */
  public void setItemLabel(String itemLabel)
  {
    _itemLabel = itemLabel;
  }

  /**
   * Appends an item element (value, label, itemLabel; null ones left out) to the named edge of the
   * graph's data map.
   * @param graph the graph binding, with a data map holding the edge
   * @param context unused
   * @param options unused
   * @param edgeName "groups" or "series"
   */
  public void persistState(CtrlGraph graph, Object context, Object options, String edgeName)
  {
    BaseElementObject item = appendElement(graph.getDataMap().getEdge(edgeName), "item");
    item.setAttribute("value", _value);
    item.setAttribute("label", _labelAttribute);
    item.setAttribute("itemLabel", _itemLabel);
  }

  /**
   * Appends a new element, in the parent's namespace, to the parent.
   */
  static BaseElementObject appendElement(BaseElementObject parent, String name)
  {
    BaseElementObject child = new BaseElementObject(
      parent.getOwnerDocument().createElementNS(parent.getElement().getNamespaceURI(), name));
    parent.appendChild(child);
    return child;
  }
}
