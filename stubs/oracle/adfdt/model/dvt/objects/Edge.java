/* Stand-in for the host IDE's page-definition object model, written from this plug-in's calls. */
package oracle.adfdt.model.dvt.objects;

import oracle.adfdt.model.objects.BaseElementObject;

import org.w3c.dom.Element;

/**
 * An edge of a graph data map ("groups" or "series"); its children are item and data layers.
 */
public class Edge extends BaseElementObject
{
  /**
   * @param element the edge element
   */
  public Edge(Element element)
  {
    super(element);
  }
}
