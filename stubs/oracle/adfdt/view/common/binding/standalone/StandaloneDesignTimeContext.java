/* Stand-in for the host IDE's design-time context, written from this plug-in's calls. */
package oracle.adfdt.view.common.binding.standalone;

import oracle.adfdt.model.objects.Application;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdtinternal.view.common.binding.BaseADFDesignTimeContext;

import org.w3c.dom.Document;

/**
 * A design-time context outside the IDE: one view document, one application and the page definition
 * made on the first findOrCreatePageDefinition().
 */
public class StandaloneDesignTimeContext extends BaseADFDesignTimeContext
{
  private final Document _viewDocument;
  private final Application _application = new Application();
  private PageDefinition _pageDefinition;

  /**
   * @param viewDocument the view document being edited
   */
  public StandaloneDesignTimeContext(Document viewDocument)
  {
    _viewDocument = viewDocument;
  }

  /**
   * @return the view document
   */
  public Document getViewDocument()
  {
    return _viewDocument;
  }

  /**
   * @return the page definition, made with id "pageDef" on the first call
   */
  public PageDefinition findOrCreatePageDefinition()
  {
    if (_pageDefinition == null)
    {
      _pageDefinition = new PageDefinition("pageDef");
    }
    return _pageDefinition;
  }

  /**
   * @return the page definition, or null before findOrCreatePageDefinition() made it
   */
  public PageDefinition findPageDefinition()
  {
    return _pageDefinition;
  }

  /**
   * @return the application
   */
  public Application getApplication()
  {
    return _application;
  }
}
