/* Stand-in for the host IDE's provider registry, written from this plug-in's calls. */
package oracle.adfdt.view.common.binding.provider;

/**
 * Marker for the object that ties a dropped data item to the bindings a pattern makes.
 */
public interface ModelProvider
{
}
