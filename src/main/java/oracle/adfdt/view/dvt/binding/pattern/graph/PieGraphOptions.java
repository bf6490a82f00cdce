/*
 * Pie-graph options kept in the property map that GraphOptions manages. The subtype and the pie
 * label go under keys of their own, and every other accessor forwards unchanged to the superclass.
 * getGraphType always reports "pieGraph". cloneFrom builds pie options over another options
 * object's properties. setDefaultProperties adds a subtype default after the shared defaults.
 * Unlike line options, there are no axis-title accessors here.
 */
package oracle.adfdt.view.dvt.binding.pattern.graph;

import java.util.List;
import java.util.Map;

import oracle.adf.model.dvt.binding.common.LayerDefinition;

/**
 * Configures attributes specific to a Pie Graph.
 */
public class PieGraphOptions extends GraphOptions {
  /**
   * Key for the pie subtype. It differs from the line subtype key, so a subtype stored by line
   * options is not what getGraphSubType returns here after cloneFrom.
   */
  private static final String PIE_GRAPH_SUBTYPE = "pieGraphSubtype";
  /**
   * Same text as the name that PieGraphHelper uses for the label on the graph element, but the two
   * are separate literals.
   */
  private static final String PIE_LABEL = "pieLabel";

  /**
   * Package-private, so instances are made inside this package. The constructor hands null
   * properties to the superclass.
   */
  PieGraphOptions() {
    this(null);
  }

  PieGraphOptions(Map<String, Object> properties) {
    super(properties);
  }

  /**
   * Final, so no subclass can change the type string these options report.
   */
  @Override
  public final String getGraphType() {
    return "pieGraph";
  }

  @Override
  public void setGraphSubType(String graphSubType) {
    setProperty(PIE_GRAPH_SUBTYPE, graphSubType);
  }

  @Override
  public String getGraphSubType() {
    // The cast throws ClassCastException if anything but a String was stored under the subtype
    // key.
    return (String)getProperty(PIE_GRAPH_SUBTYPE);
  }

  /**
   * This and the following overrides only call the superclass and add no behaviour; a change
   * placed in one of them affects pie graphs only.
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

  public void setPieLabel(PieLabel pieLabel) {
    setProperty(PIE_LABEL, pieLabel);
  }

  public PieLabel getPieLabel() {
    // The cast throws ClassCastException if another type was stored under the pie label key.
    return (PieLabel)getProperty(PIE_LABEL);
  }

  /**
   * Reads the source's properties field directly, so options of any graph type, line options for
   * example, can be reused as pie options.
   */
  public static PieGraphOptions cloneFrom(GraphOptions options) {
    return new PieGraphOptions(options.properties);
  }

  @Override
  void setDefaultProperties() {
    // Shared defaults are applied first. The pie subtype then falls back to "PIE" only when no
    // subtype is already stored.
    super.setDefaultProperties();
    setPropertyIfNull(PIE_GRAPH_SUBTYPE, "PIE"); // $NON-NLS-1$
  }

}
