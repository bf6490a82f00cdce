/*
 * Pie-graph pattern that serves as both creator and binder. Binding, and reading an existing graph
 * back into options, are handed to PieGraphHelper. create produces only an empty document fragment
 * from the owner document.
 */
package oracle.adfdt.view.dvt.binding.pattern.graph;

import oracle.adfdt.view.common.binding.creator.v2.BaseBinder2;
import oracle.adfdt.view.common.binding.creator.v2.BinderParams;
import oracle.adfdt.view.common.binding.creator.v2.BinderResult;
import oracle.adfdt.view.common.binding.creator.v2.Creator2;
import oracle.adfdt.view.common.binding.creator.v2.CreatorParams;
import oracle.adfdt.view.common.binding.creator.v2.CreatorResult;

import org.w3c.dom.Element;

public class PieGraphPattern extends BaseBinder2<PieGraphOptions> implements Creator2<PieGraphOptions> {

  public PieGraphPattern() {
    super();
  }

  public CreatorResult create(CreatorParams<PieGraphOptions> params) {
    // Returns an empty fragment; no graph element is built in this method.
    return new CreatorResult(params.getOwnerDocument().createDocumentFragment());
  }

  public BinderResult bind(BinderParams<PieGraphOptions> params) {
    return PieGraphHelper.bind(params);
  }

  @Override
  public PieGraphOptions generateOptions(BinderParams<PieGraphOptions> params) {
    // The single bind root from the inherited helper is the graph element that PieGraphHelper
    // reads the shared attributes and pie label from.
    Element graph = getSingleBindRoot(params.getBindRoots());

    PieGraphOptions options = new PieGraphOptions();
    PieGraphHelper.populateOptions(params, options, graph);

    return options;
  }

  @Override
  public PieGraphOptions createOptions(CreatorParams<PieGraphOptions> params) {
    // Returns options with no properties set; no defaults are applied in this method.
    return new PieGraphOptions();
  }

}
