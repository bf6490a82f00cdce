package oracle.adfdt.view.dvt.binding.pattern.timeline;

import oracle.adfdt.view.common.binding.creator.v2.BinderParams;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Finds the parts of a bound timeline. The timeline is the bind root itself or the first timeline
 * element under it; its parts are its direct children.
 */
class TimelineUtils
{
  private static final String JSF_CORE_NS = "http://java.sun.com/jsf/core";

  private TimelineUtils()
  {
  }

  /**
   * @return the timeline element of the bind root, or null when there is none
   */
  static Element findTimeline(BinderParams<?> params)
  {
    Node root = params.getBindRoots();
    if (isElement(root, CommonTimelineHelper.DATA_PRES_FACES_TAGS_NS, "timeline"))
    {
      return (Element)root;
    }
    return root != null ? _findDescendant(root, "timeline") : null;
  }

  /**
   * @return the first timelineSeries of the timeline, or null
   */
  static Element findTimelineSeries(BinderParams<?> params)
  {
    return findChild(findTimeline(params), CommonTimelineHelper.DATA_PRES_FACES_TAGS_NS,
                      "timelineSeries");
  }

  /**
   * @return the timelineOverview of the timeline, or null
   */
  static Element findTimelineOverview(BinderParams<?> params)
  {
    return findChild(findTimeline(params), CommonTimelineHelper.DATA_PRES_FACES_TAGS_NS,
                      "timelineOverview");
  }

  /**
   * @return the timeAxis of the timeline's overview, or null
   */
  static Element findTimelineOverviewTimeAxis(BinderParams<?> params)
  {
    return findChild(findTimelineOverview(params), CommonTimelineHelper.DATA_PRES_FACES_TAGS_NS,
                      "timeAxis");
  }

  /**
   * @return the main timeAxis, a direct child of the timeline, or null
   */
  static Element findTimeAxis(BinderParams<?> params)
  {
    return findChild(findTimeline(params), CommonTimelineHelper.DATA_PRES_FACES_TAGS_NS,
                      "timeAxis");
  }

  /**
   * @return the marker in the item's f:facet named "overviewItem", or null
   */
  static Element findTimelineOverviewMarker(Element timelineItem)
  {
    for (Node child = timelineItem.getFirstChild(); child != null; child = child.getNextSibling())
    {
      if (isElement(child, JSF_CORE_NS, "facet") &&
          CommonTimelineHelper.OVERVIEW_MARKER.equals(((Element)child).getAttribute("name")))
      {
        return findChild((Element)child, CommonTimelineHelper.DATA_PRES_FACES_TAGS_NS, "marker");
      }
    }
    return null;
  }

  /**
   * @return the name with the "af:" prefix, e.g. "af:image" for "image"
   */
  static String addAfPrefix(String name)
  {
    return "af:" + name;
  }

  static boolean isElement(Node node, String namespace, String localName)
  {
    return node != null && node.getNodeType() == Node.ELEMENT_NODE &&
      namespace.equals(node.getNamespaceURI()) && localName.equals(node.getLocalName());
  }

  static Element findChild(Element parent, String namespace, String localName)
  {
    if (parent != null)
    {
      for (Node child = parent.getFirstChild(); child != null; child = child.getNextSibling())
      {
        if (isElement(child, namespace, localName))
        {
          return (Element)child;
        }
      }
    }
    return null;
  }

  // depth-first, in document order
  private static Element _findDescendant(Node parent, String localName)
  {
    for (Node child = parent.getFirstChild(); child != null; child = child.getNextSibling())
    {
      if (isElement(child, CommonTimelineHelper.DATA_PRES_FACES_TAGS_NS, localName))
      {
        return (Element)child;
      }
      Element found = _findDescendant(child, localName);
      if (found != null)
      {
        return found;
      }
    }
    return null;
  }
}
