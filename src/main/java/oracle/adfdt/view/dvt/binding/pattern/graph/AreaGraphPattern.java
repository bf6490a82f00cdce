/*
 * Builds and binds area graph options. Creation adds nothing to the document. Binding and option
 * generation go through CategoryAxisGraphHelper, which handles the parts shared by all graphs and
 * then the o1, y1 and y2 titles.
 */
package oracle.adfdt.view.dvt.binding.pattern.graph;

import oracle.adfdt.view.common.binding.creator.v2.BaseBinder2;
import oracle.adfdt.view.common.binding.creator.v2.BinderParams;
import oracle.adfdt.view.common.binding.creator.v2.BinderResult;
import oracle.adfdt.view.common.binding.creator.v2.Creator2;
import oracle.adfdt.view.common.binding.creator.v2.CreatorParams;
import oracle.adfdt.view.common.binding.creator.v2.CreatorResult;

import org.w3c.dom.Element;

/**
 * <p>
 * AreaGraph options pattern that creates and binds options for an AreaGraph.
 * </p>
 * 
 */
public class AreaGraphPattern extends BaseBinder2<AreaGraphOptions> implements Creator2<AreaGraphOptions>
{
  @Override
  public CreatorResult create(CreatorParams<AreaGraphOptions> params)
  {
    // The fragment is empty, so creating an area graph inserts no nodes into the owner document.
    return new CreatorResult(params.getOwnerDocument().createDocumentFragment());
  }

  @Override
  public BinderResult bind(BinderParams<AreaGraphOptions> params)
  {
    // Common graph parts are bound first, then the three titles, but only if the bind roots hold
    // an element.
    return CategoryAxisGraphHelper.bind(params);
  }
  
  /**
   * {@inheritDoc}
   */
  @Override
  public AreaGraphOptions generateOptions(BinderParams<AreaGraphOptions> params)
  {
    Element graph = getSingleBindRoot(params.getBindRoots());
    AreaGraphOptions options         = new AreaGraphOptions();

    // Fills the common options first, then reads the o1, y1 and y2 titles from the graph element
    // into these options.
    CategoryAxisGraphHelper.populateOptions(params, options, graph);

    return options;
  }
  
  /**
   * {@inheritDoc}
   */
  @Override
  public AreaGraphOptions createOptions(CreatorParams<AreaGraphOptions> params)
  {
    // The options are built from a null property map, so no property values come from the params.
    return new AreaGraphOptions();
  }  
}
