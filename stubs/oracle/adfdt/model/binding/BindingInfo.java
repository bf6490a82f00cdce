/* Stand-in for the host IDE's page-definition object model, written from this plug-in's calls. */
package oracle.adfdt.model.binding;

/**
 * Names the element of a kind of control binding: its namespace and local name.
 */
public class BindingInfo
{
  private final String _namespace;
  private final String _elementName;

  /**
   * @param namespace the element namespace
   * @param elementName the element local name, e.g. "graph" or "tree"
   */
  public BindingInfo(String namespace, String elementName)
  {
    _namespace = namespace;
    _elementName = elementName;
  }

  /**
   * @return the element namespace
   */
  public String getNamespace()
  {
    return _namespace;
  }

  /**
   * @return the element local name
   */
  public String getElementName()
  {
    return _elementName;
  }
}
