/* Stand-in for the host IDE's binder/creator framework, written from this plug-in's calls. */
package oracle.adfdt.view.common.binding.creator.v2;

/**
 * Base class of the options a pattern creates and binds. It declares no methods.
 */
public class PatternOptions
{
  /**
   * Default constructor.
   */
  public PatternOptions()
  {
  }
}
