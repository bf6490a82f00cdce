/* Stand-in for the host IDE's design-time context, written from this plug-in's calls. */
package oracle.adfdt;

import java.util.Map;

import oracle.adfdt.model.objects.Application;
import oracle.adfdt.model.objects.PageDefinition;

import org.w3c.dom.Document;
import org.w3c.dom.DocumentFragment;

/**
 * The environment a binder or creator works in: the view document, its page definition and the application.
 */
public interface ADFDesignTimeContext
{
  /**
   * @return the view (page) document being edited
   */
  Document getViewDocument();

  /**
   * @param baseId prefix of the id
   * @return an id not yet used in the view document
   */
  String generateUniqueIdForView(String baseId);

  /**
   * @return the page definition of the view, created when there is none yet
   */
  PageDefinition findOrCreatePageDefinition();

  /**
   * @return the page definition of the view, or null when there is none
   */
  PageDefinition findPageDefinition();

  /**
   * @return the application the view belongs to
   */
  Application getApplication();

  /**
   * Parses a string into a fragment owned by the view document.
   * @param namespaceMap prefix to namespace URI
   * @param s markup to parse
   * @return the parsed fragment, or null when parsing fails
   */
  DocumentFragment parseDocumentFragment(Map namespaceMap, String s);
}
