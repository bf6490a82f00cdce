/* Stand-in for the host IDE's binder/creator framework, written from this plug-in's calls. */
package oracle.adfdt.view.common.binding.creator.v2;

import oracle.adfdt.ADFDesignTimeContext;
import oracle.adfdt.view.common.binding.provider.ModelProvider;

import org.w3c.dom.Node;

/**
 * Parameters handed to a binder: the creator parameters plus the options and the nodes to bind.
 * @param <T> the options type of the pattern
 */
public class BinderParams<T> extends CreatorParams<T>
{
  private final T _options;
  private final Node _bindRoots;

  /**
   * @param dtContext the design-time context
   * @param modelProvider the model provider of the dropped item
   * @param options the options to bind
   * @param bindRoots a fragment or an element to bind, may be null
   */
  public BinderParams(ADFDesignTimeContext dtContext, ModelProvider modelProvider,
                      T options, Node bindRoots)
  {
    super(dtContext, modelProvider);
    _options = options;
    _bindRoots = bindRoots;
  }

  /**
   * @return the options to bind
   */
  public T getOptions()
  {
    return _options;
  }

  /**
   * @return the fragment or element to bind, may be null
   */
  public Node getBindRoots()
  {
    return _bindRoots;
  }
}
