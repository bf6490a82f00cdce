/* Stand-in for the host IDE's binder/creator framework, written from this plug-in's calls. */
package oracle.adfdt.view.common.binding.creator.v2;

import org.w3c.dom.DocumentFragment;

/**
 * Outcome of a create: the markup made.
 */
public class CreatorResult
{
  private final DocumentFragment _documentFragment;

  /**
   * @param documentFragment the created markup
   */
  public CreatorResult(DocumentFragment documentFragment)
  {
    _documentFragment = documentFragment;
  }

  /**
   * @return the created markup
   */
  public DocumentFragment getDocumentFragment()
  {
    return _documentFragment;
  }
}
