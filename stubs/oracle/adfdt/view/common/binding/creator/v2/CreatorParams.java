/* Stand-in for the host IDE's binder/creator framework, written from this plug-in's calls. */
package oracle.adfdt.view.common.binding.creator.v2;

import oracle.adfdt.ADFDesignTimeContext;
import oracle.adfdt.view.common.binding.provider.ModelProvider;

import org.w3c.dom.Document;

/**
 * Parameters handed to a creator.
 * @param <T> the options type of the pattern
 */
public class CreatorParams<T>
{
  private final ADFDesignTimeContext _dtContext;
  private final ModelProvider _modelProvider;

  /**
   * @param dtContext the design-time context
   * @param modelProvider the model provider of the dropped item
   */
  public CreatorParams(ADFDesignTimeContext dtContext, ModelProvider modelProvider)
  {
    _dtContext = dtContext;
    _modelProvider = modelProvider;
  }

  /**
   * @return the view document of the context, or null when there is no context
   */
  public Document getOwnerDocument()
  {
    return _dtContext != null ? _dtContext.getViewDocument() : null;
  }

  /**
   * @return the design-time context
   */
  public ADFDesignTimeContext getDtContext()
  {
    return _dtContext;
  }

  /**
   * @return the model provider
   */
  public ModelProvider getModelProvider()
  {
    return _modelProvider;
  }
}
