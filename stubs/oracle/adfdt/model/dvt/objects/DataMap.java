/* Stand-in for the host IDE's page-definition object model, written from this plug-in's calls. */
package oracle.adfdt.model.dvt.objects;

import java.util.HashMap;
import java.util.Map;

import oracle.adfdt.model.objects.BaseElementObject;

import org.w3c.dom.Element;

/**
 * The graphDataMap of a graph binding, holding edges by name ("groups", "series").
 */
public class DataMap extends BaseElementObject
{
  private final Map<String, Edge> _edges = new HashMap<String, Edge>();

  /**
   * @param element the graphDataMap element
   */
  public DataMap(Element element)
  {
    super(element);
  }

  /**
   * @param name edge name
   * @return the appended edge of that name, or null
   */
  public Edge getEdge(String name)
  {
    return _edges.get(name);
  }

  /**
   * @param name edge name, used as the element name
   * @return a new empty edge, not yet appended
   */
  public Edge createDefaultEdge(String name)
  {
    return new Edge(getOwnerDocument().createElementNS(element.getNamespaceURI(), name));
  }

  /**
   * Appends the edge's element and registers it under its element name.
   * @param edge the edge
   */
  public void appendChild(Edge edge)
  {
    super.appendChild(edge);
    _edges.put(edge.getElement().getLocalName(), edge);
  }
}
