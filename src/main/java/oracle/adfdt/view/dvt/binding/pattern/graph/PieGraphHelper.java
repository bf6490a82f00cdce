/*
 * Adds pie-specific work on top of CommonGraphHelper. bind first applies the shared attributes,
 * then the pie label, to the first element found in the bind roots. populateOptions reads the
 * shared attributes, then the pie label, from a given graph element. The literal "pieLabel" names
 * the element or attribute in both directions, so the two must stay the same.
 */
package oracle.adfdt.view.dvt.binding.pattern.graph;

import oracle.adfdt.view.common.binding.creator.v2.BinderParams;
import oracle.adfdt.view.common.binding.creator.v2.BinderResult;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

class PieGraphHelper {
  static BinderResult bind(BinderParams<PieGraphOptions> params) {
    // Bind the common attributes
    BinderResult result = CommonGraphHelper.bind(params);
    PieGraphOptions binderOptions = params.getOptions();

    // Bind the concrete attributes
    Node bindRoots = params.getBindRoots();

    // findFirstElement returns null when neither the root nor any direct child of the root is an
    // element. In that case only the common attributes are bound.
    Element graph = findFirstElement(bindRoots);

    if (graph != null) {
      CommonGraphHelper.bindTitle(graph, "pieLabel", binderOptions.getPieLabel(),
                                  false);
    }

    return result;
  }

  /**
   * Searches one level only. It returns the root itself if the root is an element, otherwise the
   * first element among its direct children, and grandchildren are never examined. For example, a
   * fragment holding a text node and then a graph element yields the graph element. The root must
   * be non-null.
   */
  static Element findFirstElement(Node root) {
    Element foundElement = null;

    if (root.getNodeType() == Node.ELEMENT_NODE) {
      return (Element)root;
    }

    // find the first child element node
    Node child = root.getFirstChild();

    while (child != null && child.getNodeType() != Node.ELEMENT_NODE) {
      child = child.getNextSibling();
    }

    if (child != null && child.getNodeType() == Node.ELEMENT_NODE) {
      foundElement = (Element)child;
    }

    return foundElement;
  }

  static void populateOptions(BinderParams<PieGraphOptions> params, PieGraphOptions options,
                              Element graph) {
    CommonGraphHelper.populateOptions(params, options, graph);

    // A fresh PieLabel is passed in, and the returned title is cast back to PieLabel before it is
    // stored.
    options.setPieLabel((PieLabel)CommonGraphHelper.getTitle(graph, "pieLabel", new PieLabel(),
                                                             false));
  }

}
