/*
 * Builds and binds bar graph options the same way as for area graphs. Creation yields an empty
 * fragment. Binding and option generation go through CategoryAxisGraphHelper, which covers the
 * shared graph parts plus the o1, y1 and y2 titles.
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
 * BarGraph options pattern that creates and binds options for a BarGraph.
 * </p>
 * 
 */
public class BarGraphPattern extends BaseBinder2<BarGraphOptions> implements Creator2<BarGraphOptions>
{
  @Override
  public CreatorResult create(CreatorParams<BarGraphOptions> params)
  {
    // The fragment is empty, so creating a bar graph inserts no nodes into the owner document.
    return new CreatorResult(params.getOwnerDocument().createDocumentFragment());
  }

  @Override
  public BinderResult bind(BinderParams<BarGraphOptions> params)
  {
    // The titles are bound only when an element is found under the bind roots; common parts are
    // bound in any case.
    return CategoryAxisGraphHelper.bind(params);
  }
  
  /**
   * {@inheritDoc}
   */
  @Override
  public BarGraphOptions generateOptions(BinderParams<BarGraphOptions> params)
  {
    Element graph = getSingleBindRoot(params.getBindRoots());
    BarGraphOptions options = new BarGraphOptions();

    // Common options are read first, then the three axis titles are read from this same graph
    // element.
    CategoryAxisGraphHelper.populateOptions(params, options, graph);

    return options;
  }
  
  /**
   * {@inheritDoc}
   */
  @Override
  public BarGraphOptions createOptions(CreatorParams<BarGraphOptions> params)
  {
    // The options are built from a null property map, so no property values come from the params.
    return new BarGraphOptions();
  }  
}
