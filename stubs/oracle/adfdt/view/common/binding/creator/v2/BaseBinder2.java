/* Stand-in for the host IDE's binder/creator framework, written from this plug-in's calls. */
package oracle.adfdt.view.common.binding.creator.v2;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Base of a binder: writes options into bound markup and reads them back.
 * @param <T> the options type of the pattern
 */
public abstract class BaseBinder2<T>
{
  /**
   * Applies the options to the bind roots.
   * @param params binder parameters
   * @return OK or FAILED
   */
  public abstract BinderResult bind(BinderParams<T> params);

  /**
   * Reads options back from the bind roots.
   * @param params binder parameters
   * @return the options
   */
  public abstract T generateOptions(BinderParams<T> params);

  /**
   * @param node a bind root
   * @return the node when it is an Element, else its only element child, else null
   */
  protected Element getSingleBindRoot(Node node)
  {
    if (node instanceof Element)
    {
      return (Element)node;
    }
    Element single = null;
    for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling())
    {
      if (child.getNodeType() == Node.ELEMENT_NODE)
      {
        if (single != null)
        {
          return null;
        }
        single = (Element)child;
      }
    }
    return single;
  }
}
