package oracle.adfdt.view.dvt.binding.pattern.timeline;

import oracle.adfdt.view.common.binding.creator.v2.BinderParams;
import oracle.adfdtinternal.dvt.datapresdt.binding.utils.DvtDataBindingDtCoreUtils;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Finds the parts of a bound timeline. The timeline is the bind root itself or the first timeline
 * element under it; its parts are its direct children.
 */
class TimelineUtils
{
  private TimelineUtils()
  {
  }

  /**
   * @return the timeline element of the bind root, or null when there is none
   */
  static Element findTimeline(BinderParams<?> params)
  {
    Node root = params.getBindRoots();
    if (isElement(root, "dvt:timeline"))
    {
      return (Element)root;
    }
    return root != null ? _findDescendant(root, "dvt:timeline") : null;
  }

  /**
   * @return the first timelineSeries of the timeline, or null
   */
  static Element findTimelineSeries(BinderParams<?> params)
  {
    return findChild(findTimeline(params), "dvt:timelineSeries");
  }

  /**
   * @return the timelineOverview of the timeline, or null
   */
  static Element findTimelineOverview(BinderParams<?> params)
  {
    return findChild(findTimeline(params), "dvt:timelineOverview");
  }

  /**
   * @return the timeAxis of the timeline's overview, or null
   */
  static Element findTimelineOverviewTimeAxis(BinderParams<?> params)
  {
    return findChild(findTimelineOverview(params), "dvt:timeAxis");
  }

  /**
   * @return the main timeAxis, a direct child of the timeline, or null
   */
  static Element findTimeAxis(BinderParams<?> params)
  {
    return findChild(findTimeline(params), "dvt:timeAxis");
  }

  /**
   * @return the marker in the item's f:facet named "overviewItem", or null
   */
  static Element findTimelineOverviewMarker(Element timelineItem)
  {
    for (Node child = timelineItem.getFirstChild(); child != null; child = child.getNextSibling())
    {
      if (isElement(child, "f:facet") &&
          CommonTimelineHelper.OVERVIEW_MARKER.equals(((Element)child).getAttribute("name")))
      {
        return findChild((Element)child, "dvt:marker");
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

  /**
   * @return true when the node is an element of that qualified name, e.g. "dvt:timeline"
   */
  static boolean isElement(Node node, String qName)
  {
    return DvtDataBindingDtCoreUtils.findNode(node, qName, null) != null;
  }

  static Element findChild(Element parent, String qName)
  {
    if (parent != null)
    {
      for (Node child = parent.getFirstChild(); child != null; child = child.getNextSibling())
      {
        if (isElement(child, qName))
        {
          return (Element)child;
        }
      }
    }
    return null;
  }

  // depth-first, in document order
  private static Element _findDescendant(Node parent, String qName)
  {
    for (Node child = parent.getFirstChild(); child != null; child = child.getNextSibling())
    {
      if (isElement(child, qName))
      {
        return (Element)child;
      }
      Element found = _findDescendant(child, qName);
      if (found != null)
      {
        return found;
      }
    }
    return null;
  }
}
