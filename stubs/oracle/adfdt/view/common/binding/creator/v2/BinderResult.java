/* Stand-in for the host IDE's binder/creator framework, written from this plug-in's calls. */
package oracle.adfdt.view.common.binding.creator.v2;

/**
 * Outcome of a bind.
 */
public enum BinderResult
{
  OK,
  FAILED
}
