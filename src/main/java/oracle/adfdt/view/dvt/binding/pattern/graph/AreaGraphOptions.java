package oracle.adfdt.view.dvt.binding.pattern.graph;

import java.util.List;
import java.util.Map;

import oracle.adf.model.dvt.binding.common.LayerDefinition;

/**
 * Options for an area graph, held as named entries in the inherited property map. The subtype has
 * its own key, "areaGraphSubtype", so it does not share an entry with another graph type's
 * subtype.
 */
public class AreaGraphOptions extends GraphOptions
{
  /**
   * Property name for GraphSubtype
   */
  private static final String AREA_GRAPH_SUBTYPE = "areaGraphSubtype";

  /**
   * Package protected constructor to facilitate safe instantiation of this
   * class.
   */
  AreaGraphOptions()
  {
    // Same as passing a null property map to the other constructor.
    this(null);
  }

  /**
   * Package protected constructor to facilitate safe instantiation of this
   * class.
   * 
   * @param options
   *        Map of Properties
   */
  AreaGraphOptions(final Map<String, Object> options)
  {
    super(options);
  }

  @Override
  public final String getGraphType()
  {
    // Fixed type identifier. The method is final so a subclass cannot report a different graph
    // type.
    return "areaGraph";
  }

  @Override
  public void setGraphSubType(final String graphSubType)
  {
    // Stored only under the area subtype key, so a bar subtype in a cloned map is never read back
    // here.
    setProperty(AREA_GRAPH_SUBTYPE, graphSubType);
  }

  @Override
  public String getGraphSubType()
  {
    // Returns null when no subtype is set. A non-String value under this key makes the cast throw
    // ClassCastException.
    return (String)getProperty(AREA_GRAPH_SUBTYPE);
  }

  /**
   * This and the following overrides only delegate to GraphOptions and add no behavior of their
   * own.
   */
  @Override
  public void setInlineStyle(final String inlineStyle)
  {
    super.setInlineStyle(inlineStyle);
  }

  @Override
  public String getInlineStyle()
  {
    return super.getInlineStyle();
  }

  @Override
  public void setThreeDEffect(final boolean threeDEffect)
  {
    super.setThreeDEffect(threeDEffect);
  }

  @Override
  public boolean isThreeDEffect()
  {
    return super.isThreeDEffect();
  }

  @Override
  public void setGroupsEdge(final List<LayerDefinition> groupsEdge)
  {
    super.setGroupsEdge(groupsEdge);
  }

  @Override
  public List<LayerDefinition> getGroupsEdge()
  {
    return super.getGroupsEdge();
  }

  @Override
  public void setSeriesEdge(final List<LayerDefinition> seriesEdge)
  {
    super.setSeriesEdge(seriesEdge);
  }

  @Override
  public List<LayerDefinition> getSeriesEdge()
  {
    return super.getSeriesEdge();
  }

  @Override
  public void setRowSelection(final boolean rowSelection)
  {
    super.setRowSelection(rowSelection);
  }

  @Override
  public boolean isRowSelection()
  {
    return super.isRowSelection();
  }

  @Override
  public void setAnimationOnDataChange(final int animationOnDataChange)
  {
    super.setAnimationOnDataChange(animationOnDataChange);
  }

  @Override
  public int getAnimationOnDataChange()
  {
    return super.getAnimationOnDataChange();
  }

  @Override
  public void setAnimationOnDisplay(final int animationOnDisplay)
  {
    super.setAnimationOnDisplay(animationOnDisplay);
  }

  @Override
  public int getAnimationOnDisplay()
  {
    return super.getAnimationOnDisplay();
  }

  @Override
  public void setImageFormat(final int imageFormat)
  {
    super.setImageFormat(imageFormat);
  }

  @Override
  public int getImageFormat()
  {
    return super.getImageFormat();
  }

  @Override
  public void setGraphFootnote(final GraphFootnote graphFootnote)
  {
    super.setGraphFootnote(graphFootnote);
  }

  @Override
  public GraphFootnote getGraphFootnote()
  {
    return super.getGraphFootnote();
  }

  @Override
  public void setGraphSubtitle(final GraphSubtitle graphSubtitle)
  {
    super.setGraphSubtitle(graphSubtitle);
  }

  @Override
  public GraphSubtitle getGraphSubtitle()
  {
    return super.getGraphSubtitle();
  }

  @Override
  public void setGraphTitle(final GraphTitle graphTitle)
  {
    super.setGraphTitle(graphTitle);
  }

  @Override
  public GraphTitle getGraphTitle()
  {
    return super.getGraphTitle();
  }

  /**
   * <p>
   * Set O1Title Options.
   * </p>
   * 
   * @param o1Title
   *        The o1 title
   */
  public void setO1Title(final O1Title o1Title)
  {
    // Must use the same key that getO1Title reads. Any other type stored under "o1Title" makes the
    // getter's cast fail.
    setProperty(O1_TITLE, o1Title);
  }

  /**
   * <p>
   * Get O1Title Options.
   * </p>
   * 
   * @return The o1 title
   */
  public O1Title getO1Title()
  {
    return (O1Title)getProperty(O1_TITLE);
  }

  /**
   * <p>
   * Set Y1Title Options.
   * </p>
   * 
   * @param y1Title
   *        The y1 title
   */
  public void setY1Title(final Y1Title y1Title)
  {
    // "y1Title" is shared with the getter below and with the key CategoryAxisGraphHelper binds.
    setProperty(Y1_TITLE, y1Title);
  }

  /**
   * <p>
   * Get Y1Title Options.
   * </p>
   * 
   * @return The y1 title
   */
  public Y1Title getY1Title()
  {
    return (Y1Title)getProperty(Y1_TITLE);
  }

  /**
   * <p>
   * Set Y2Title Options.
   * </p>
   * 
   * @param y2Title
   *        The y2 title
   */
  public void setY2Title(final Y2Title y2Title)
  {
    setProperty(Y2_TITLE, y2Title);
  }

  /**
   * <p>
   * Get Y2Title Options.
   * </p>
   * 
   * @return The y2 title
   */
  public Y2Title getY2Title()
  {
    return (Y2Title)getProperty(Y2_TITLE);
  }

  @Override
  public void setLegendArea(final LegendArea legendArea)
  {
    super.setLegendArea(legendArea);
  }

  @Override
  public LegendArea getLegendArea()
  {
    return super.getLegendArea();
  }

  @Override
  public void setLegendTitle(final LegendTitle legendTitle)
  {
    super.setLegendTitle(legendTitle);
  }

  @Override
  public LegendTitle getLegendTitle()
  {
    return super.getLegendTitle();
  }

  /**
   * Clones the specified GraphOptions.
   *
   * @param options GraphOptions to clone
   * @return AreaGraphOptions
   */
  public static AreaGraphOptions cloneFrom(GraphOptions options)
  {
    // Builds the new instance from the source's property map and throws NullPointerException if
    // options is null. Only entries under area keys count as area settings, so a bar subtype does
    // not become the area subtype.
    return new AreaGraphOptions(options.properties);
  }

  /**
   * Sets the default properties for the AreaGraphOptions.
   */
  @Override
  void setDefaultProperties()
  {
    // Base defaults are applied first. The subtype is then filled in only when absent, so a map
    // with no subtype gets "AREA_VERT_ABS" and one that already has a subtype keeps it.
    super.setDefaultProperties();

    // Set default graph and options properties for AreaGraph
    setPropertyIfNull(AreaGraphOptions.AREA_GRAPH_SUBTYPE, "AREA_VERT_ABS");
  }
}
