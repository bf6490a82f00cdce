/* Stand-in for the host IDE's page-definition object model, written from this plug-in's calls. */
package oracle.adfdt.model.dvt.objects;

import oracle.adfdt.model.objects.CtrlValue;
import oracle.adfdt.model.objects.IteratorBinding;
import oracle.adfdt.model.objects.PageDefinition;

import org.w3c.dom.Element;

/**
 * A graph binding; its graphDataMap child holds the groups and series edges.
 */
public class CtrlGraph extends CtrlValue
{
  private DataMap _dataMap;

  /**
   * @param owner the page definition holding this binding
   * @param element the graph element
   * @param iterator the iterator binding, may be null
   */
  public CtrlGraph(PageDefinition owner, Element element, IteratorBinding iterator)
  {
    super(owner, element, iterator);
  }

  /**
   * @return the appended data map, or null when none
   */
  public DataMap getDataMap()
  {
    return _dataMap;
  }

  /**
   * @return a new empty graphDataMap, not yet appended
   */
  public DataMap createDefaultDatamap()
  {
    return new DataMap(getOwnerDocument().createElementNS(element.getNamespaceURI(), "graphDataMap"));
  }

  /**
   * Appends the data map's element and makes it this graph's data map.
   * @param dataMap the data map
   */
  public void appendChild(DataMap dataMap)
  {
    super.appendChild(dataMap);
    _dataMap = dataMap;
  }
}
