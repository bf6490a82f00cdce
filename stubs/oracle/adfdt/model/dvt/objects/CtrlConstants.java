/* Stand-in for the host IDE's page-definition object model, written from this plug-in's calls. */
package oracle.adfdt.model.dvt.objects;

import oracle.adfdt.model.binding.BindingInfo;

/**
 * Binding infos of the data-visualization control bindings.
 */
public class CtrlConstants
{
  /** The graph binding: element "graph" in the dvt bindings namespace. */
  public static final BindingInfo BINDING_INFO_GRAPH =
    new BindingInfo("http://xmlns.oracle.com/adfm/dvt", "graph");
}
