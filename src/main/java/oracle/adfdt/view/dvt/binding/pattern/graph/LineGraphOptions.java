/*
 * Line-graph options kept in the property map that GraphOptions manages. The subtype goes under
 * its own key, and the three axis titles go under keys that the superclass defines. Every other
 * accessor forwards unchanged to the superclass. getGraphType always reports "lineGraph".
 * cloneFrom builds line-graph options over another options object's properties.
 * setDefaultProperties adds a subtype default after the shared defaults.
 */
package oracle.adfdt.view.dvt.binding.pattern.graph;

import java.util.List;
import java.util.Map;

import oracle.adf.model.dvt.binding.common.LayerDefinition;

/**
 * Configures attributes specific to a Line Graph.
 */
public class LineGraphOptions extends GraphOptions {
  /**
   * Key for the line subtype in the property map. It differs from the pie subtype key, so a
   * subtype stored by pie options is not what getGraphSubType returns here after cloneFrom.
   */
  private static final String LINE_GRAPH_SUBTYPE = "lineGraphSubtype";

  /**
   * Package-private, so instances are made inside this package, for example by the pattern class.
   * The constructor hands null properties to the superclass.
   */
  LineGraphOptions() {
    this(null);
  }

  /**
   * Both constructors end here, so the superclass alone decides how a null or given property map
   * is held.
   */
  LineGraphOptions(Map<String, Object> properties) {
    super(properties);
  }

  /**
   * Final, so no subclass can change the type string these options report.
   */
  @Override
  public final String getGraphType() {
    return "lineGraph";
  }

  @Override
  public void setGraphSubType(String graphSubType) {
    setProperty(LINE_GRAPH_SUBTYPE, graphSubType);
  }

  @Override
  public String getGraphSubType() {
    // The cast throws ClassCastException if anything but a String was stored under the subtype
    // key.
    return (String)getProperty(LINE_GRAPH_SUBTYPE);
  }

  /**
   * This and the following overrides only call the superclass and add no behaviour; a change
   * placed in one of them affects line graphs only.
   */
  @Override
  public void setInlineStyle(String inlineStyle) {
    super.setInlineStyle(inlineStyle);
  }

  @Override
  public String getInlineStyle() {
    return super.getInlineStyle();
  }

  @Override
  public void setThreeDEffect(boolean threeDEffect) {
    super.setThreeDEffect(threeDEffect);
  }

  @Override
  public boolean isThreeDEffect() {
    return super.isThreeDEffect();
  }

  @Override
  public void setGroupsEdge(List<LayerDefinition> groupsEdge) {
    super.setGroupsEdge(groupsEdge);
  }

  @Override
  public List<LayerDefinition> getGroupsEdge() {
    return super.getGroupsEdge();
  }

  @Override
  public void setSeriesEdge(List<LayerDefinition> seriesEdge) {
    super.setSeriesEdge(seriesEdge);
  }

  @Override
  public List<LayerDefinition> getSeriesEdge() {
    return super.getSeriesEdge();
  }

  @Override
  public void setRowSelection(boolean rowSelection) {
    super.setRowSelection(rowSelection);
  }

  @Override
  public boolean isRowSelection() {
    return super.isRowSelection();
  }

  @Override
  public void setAnimationOnDataChange(int animationOnDataChange) {
    super.setAnimationOnDataChange(animationOnDataChange);
  }

  @Override
  public int getAnimationOnDataChange() {
    return super.getAnimationOnDataChange();
  }

  @Override
  public void setAnimationOnDisplay(int animationOnDisplay) {
    super.setAnimationOnDisplay(animationOnDisplay);
  }

  @Override
  public int getAnimationOnDisplay() {
    return super.getAnimationOnDisplay();
  }

  @Override
  public void setImageFormat(int imageFormat) {
    super.setImageFormat(imageFormat);
  }

  @Override
  public int getImageFormat() {
    return super.getImageFormat();
  }

  @Override
  public void setGraphFootnote(GraphFootnote graphFootnote) {
    super.setGraphFootnote(graphFootnote);
  }

  @Override
  public GraphFootnote getGraphFootnote() {
    return super.getGraphFootnote();
  }

  @Override
  public void setGraphSubtitle(GraphSubtitle graphSubtitle) {
    super.setGraphSubtitle(graphSubtitle);
  }

  @Override
  public GraphSubtitle getGraphSubtitle() {
    return super.getGraphSubtitle();
  }

  @Override
  public void setGraphTitle(GraphTitle graphTitle) {
    super.setGraphTitle(graphTitle);
  }

  @Override
  public GraphTitle getGraphTitle() {
    return super.getGraphTitle();
  }

  /**
   * O1_TITLE, Y1_TITLE and Y2_TITLE are keys inherited from GraphOptions. These axis-title
   * accessors are declared here rather than overridden, so pie options do not have them.
   */
  public void setO1Title(O1Title o1Title) {
    setProperty(O1_TITLE, o1Title);
  }

  public O1Title getO1Title() {
    return (O1Title)getProperty(O1_TITLE);
  }

  public void setY1Title(Y1Title y1Title) {
    setProperty(Y1_TITLE, y1Title);
  }

  public Y1Title getY1Title() {
    return (Y1Title)getProperty(Y1_TITLE);
  }

  public void setY2Title(Y2Title y2Title) {
    setProperty(Y2_TITLE, y2Title);
  }

  public Y2Title getY2Title() {
    return (Y2Title)getProperty(Y2_TITLE);
  }

  @Override
  public void setLegendArea(LegendArea legendArea) {
    super.setLegendArea(legendArea);
  }

  @Override
  public LegendArea getLegendArea() {
    return super.getLegendArea();
  }

  @Override
  public void setLegendTitle(LegendTitle legendTitle) {
    super.setLegendTitle(legendTitle);
  }

  @Override
  public LegendTitle getLegendTitle() {
    return super.getLegendTitle();
  }

  /**
   * Reads the source's properties field directly, so options of any graph type, pie options for
   * example, can be reused as line-graph options.
   */
  public static LineGraphOptions cloneFrom(GraphOptions options) {
    return new LineGraphOptions(options.properties);
  }

  @Override
  void setDefaultProperties() {
    // Shared defaults are applied first. The line subtype then falls back to "LINE_VERT_ABS" only
    // when no subtype is already stored.
    super.setDefaultProperties();
    setPropertyIfNull(LINE_GRAPH_SUBTYPE, "LINE_VERT_ABS"); // $NON-NLS-1$
  }

}
