/*
 * Line-graph pattern that serves as both creator and binder. Binding, and reading an existing
 * graph back into options, are handed to CategoryAxisGraphHelper. create produces only an empty
 * document fragment from the owner document.
 */
package oracle.adfdt.view.dvt.binding.pattern.graph;

import oracle.adfdt.view.common.binding.creator.v2.BaseBinder2;
import oracle.adfdt.view.common.binding.creator.v2.BinderParams;
import oracle.adfdt.view.common.binding.creator.v2.BinderResult;
import oracle.adfdt.view.common.binding.creator.v2.Creator2;
import oracle.adfdt.view.common.binding.creator.v2.CreatorParams;
import oracle.adfdt.view.common.binding.creator.v2.CreatorResult;

import org.w3c.dom.Element;

public class LineGraphPattern extends BaseBinder2<LineGraphOptions> implements Creator2<LineGraphOptions> {

  public LineGraphPattern() {
    super();
  }

  public CreatorResult create(CreatorParams<LineGraphOptions> params) {
    // Returns an empty fragment; no graph element is built in this method.
    return new CreatorResult(params.getOwnerDocument().createDocumentFragment());
  }

  public BinderResult bind(BinderParams<LineGraphOptions> params) {
    return CategoryAxisGraphHelper.bind(params);
  }

  @Override
  public LineGraphOptions generateOptions(BinderParams<LineGraphOptions> params) {
    // The single bind root from the inherited helper is the graph element that the helper reads
    // attributes from.
    Element graph = getSingleBindRoot(params.getBindRoots());

    LineGraphOptions options = new LineGraphOptions();
    CategoryAxisGraphHelper.populateOptions(params, options, graph);

    return options;
  }

  @Override
  public LineGraphOptions createOptions(CreatorParams<LineGraphOptions> params) {
    // Returns options with no properties set; no defaults are applied in this method.
    return new LineGraphOptions();
  }

}
