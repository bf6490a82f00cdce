/* Stand-in for the host IDE's binder/creator framework, written from this plug-in's calls. */
package oracle.adfdt.view.common.binding.creator.v2;

/**
 * A creator: makes the initial markup and options of a pattern.
 * @param <T> the options type of the pattern
 */
public interface Creator2<T>
{
  /**
   * @param params creator parameters
   * @return the created markup
   */
  CreatorResult create(CreatorParams<T> params);

  /**
   * @param params creator parameters
   * @return new options
   */
  T createOptions(CreatorParams<T> params);
}
