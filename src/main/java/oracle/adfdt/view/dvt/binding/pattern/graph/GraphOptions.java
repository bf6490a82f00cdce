package oracle.adfdt.view.dvt.binding.pattern.graph;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.adf.model.dvt.binding.common.LayerDefinition;
import oracle.adfdt.view.common.binding.creator.v2.PatternOptions;
import oracle.dss.graph.GraphDefaultValues;

/**
 *  Contains options for creating a DVT graph.
 */
public abstract class GraphOptions extends PatternOptions {

  /**
   * The map given to the constructor is stored as is, not copied, so setters write into the
   * caller's map.
   */
  Map<String, Object> properties;

  //Property key
  private static final String ANIMATION_ON_DATA_CHANGE = "animationOnDataChange";
  private static final String ANIMATION_ON_DISPLAY = "animationOnDisplay";
  private static final String GRAPH_FOOTNOTE = "graphFootnote";
  private static final String GRAPH_SUBTITLE = "graphSubtitle";
  private static final String GRAPH_TITLE = "graphTitle";
  private static final String IMAGE_FORMAT = "imageFormat";
  private static final String INLINE_STYLE = "inlineStyle";
  private static final String LEGEND_AREA = "legendArea";
  private static final String LEGEND_TITLE = "legendTitle";
  private static final String THREED_EFFECT = "threeDEffect";
  /**
   * Package-visible, unlike the other keys, so other classes in this package can read and write
   * these properties under the same key.
   */
  static final String O1_TITLE = "o1Title";
  static final String Y1_TITLE = "y1Title";
  static final String Y2_TITLE = "y2Title";


  private static final String GROUPS_EDGE = "groupsEdge";
  private static final String SERIES_EDGE = "seriesEdge";
  private static final String ROW_SELECTION = "rowSelection";


  /**
   * A null map is replaced by an empty one. Defaults fill only keys that are missing or null, so
   * values supplied by the caller are kept.
   */
  GraphOptions(Map<String, Object> properties) {
    super();
    if ( properties==null ) {
      properties = new HashMap<String, Object>();
    }
    this.properties = properties;
    // setDefaultProperties is overridable. A subclass override runs here, before that subclass's
    // own field initialisers.
    setDefaultProperties();
  }

  /**
   * Returns the DVT graph JSF component type for this graph.
   *
   * @return String JSF component type for this graph
   */
  String getGraphType() {
    return null;
  }

  /**
   * Returns the DVT graph subtype for this graph.
   *
   * @return String Sub-type matching the graphType
   */
  String getGraphSubType(){
    return null;
  }

  /**
   * Set the DVT graph subtype for this graph.
   *
   * @param subType graph subtype matching the graphtype
   */
  void setGraphSubType(String subType){
  }

  /**
   * Sets the animation of the graph when the data changes.
   *
   * @param animationOnDataChange The animation behaviour constant to be used.
   */
  void setAnimationOnDataChange(int animationOnDataChange) {
    setProperty(ANIMATION_ON_DATA_CHANGE, animationOnDataChange);
  }

  /**
   * Returns an int specifying the graph animation effect shown when the data is changed.
   *
   * @return animationOnDataChange
   */
  int getAnimationOnDataChange() {
    // The constructor defaults keep this key non-null, so the unboxing cast does not meet null.
    return (Integer) getProperty(ANIMATION_ON_DATA_CHANGE);
  }

  /**
   * Sets the animation effect for the graph when displayed.
   *
   * @param animationOnDisplay The animation behaviour constant to be used.
   */
  void setAnimationOnDisplay(int animationOnDisplay) {
    setProperty(ANIMATION_ON_DISPLAY, animationOnDisplay);
  }

  /**
   * Returns an int specifying the graph animation effect to display.
   *
   * @return animationOnDisplay
   */
  int getAnimationOnDisplay() {
    return (Integer) getProperty(ANIMATION_ON_DISPLAY);
  }

  /**
   * Sets a graph footnote.
   *
   * @param graphFootnote
   */
  void setGraphFootnote(GraphFootnote graphFootnote) {
    setProperty(GRAPH_FOOTNOTE, graphFootnote);
  }

  /**
   * Return the graph footnote.
   *
   * @return graphFootnote
   */
  GraphFootnote getGraphFootnote() {
    return (GraphFootnote)getProperty(GRAPH_FOOTNOTE);
  }

  /**
   * Sets a graph subtitle.
   *
   * @param graphSubtitle
   */
  void setGraphSubtitle(GraphSubtitle graphSubtitle) {
    setProperty(GRAPH_SUBTITLE, graphSubtitle);
  }

  /**
   * Return the graph subtitle.
   *
   * @return graphSubtitle
   */
  GraphSubtitle getGraphSubtitle() {
    return (GraphSubtitle)getProperty(GRAPH_SUBTITLE);
  }

  /**
   * Sets a graph title.
   *
   * @param graphTitle
   */
  void setGraphTitle(GraphTitle graphTitle) {
    setProperty(GRAPH_TITLE, graphTitle);
  }

  /**
   * Return the graph title.
   *
   * @return graphTitle
   */
  GraphTitle getGraphTitle() {
    return (GraphTitle)getProperty(GRAPH_TITLE);
  }

  /**
   * Sets the graph format used for rendering images.
   *
   * @param imageFormat The graph image format used for rendering images.
   */
  void setImageFormat(int imageFormat) {
    setProperty(IMAGE_FORMAT, imageFormat);
  }

  /**
   * Return an int value specifying the graph format for images.
   *
   * @return imageFormat
   */
  int getImageFormat() {
    // IMAGE_FORMAT has no default. -1 marks it as unset, and bind writes imageFormat only for
    // values of 0 or more.
    if( getProperty(IMAGE_FORMAT) != null ){
      return  (Integer) getProperty(IMAGE_FORMAT);
    }else{
      // set to -1 as to signify NOT set value.
      return -1 ;
    }
  }

  /**
   * Sets a CSS style returned as a String for styling the inner div element of the graph.
   *
   * @param inlineStyle CSS style
   */
  void setInlineStyle(String inlineStyle) {
    setProperty(INLINE_STYLE, inlineStyle);
  }

  /**
   * Return a String representing a CSS style.
   *
   * @return inlineStyle
   */
  String getInlineStyle() {
    return (String)getProperty(INLINE_STYLE);
  }

  /**
   * Sets a graph legend area.
   *
   * @param legendArea
   */
  void setLegendArea(LegendArea legendArea) {
    setProperty(LEGEND_AREA, legendArea);
  }

  /**
   * Return the graph legend area.
   *
   * @return legendArea
   */
  LegendArea getLegendArea() {
    return (LegendArea)getProperty(LEGEND_AREA);
  }

  /**
   * Sets a graph legend title.
   *
   * @param legendTitle
   */
  void setLegendTitle(LegendTitle legendTitle) {
    setProperty(LEGEND_TITLE, legendTitle);
  }

  /**
   * Return the graph legend title.
   *
   * @return legendTitle
   */
  LegendTitle getLegendTitle() {
    return (LegendTitle)getProperty(LEGEND_TITLE);
  }


  /**
   * Sets the graph's three dimensional effect rendering.
   *
   * @param threeDEffect Boolean for graph's 3D effect rendering.
   */
  void setThreeDEffect(boolean threeDEffect) {
    setProperty(THREED_EFFECT, threeDEffect);
  }

  /**
   * Returns whether the graph renders with three-dimensional effect.
   *
   * @return True for the graph to render in 3D, false otherwise.
   */
  boolean isThreeDEffect() {
    // Defaults to false through setDefaultProperties.
    return (Boolean)getProperty(THREED_EFFECT);
  }

  /**
   * Sets the groups type edge for the graph.
   *
   * @param groupsEdge
   */
  void setGroupsEdge(List<LayerDefinition> groupsEdge) {
    setProperty(GROUPS_EDGE, groupsEdge);
  }

  /**
   * Returns the groups type edge setting from this graph.
   *
   * @return groupsEdge
   */
   List<LayerDefinition> getGroupsEdge() {
    // Null when never set, since edges have no default. bind needs a non-null list.
    return (List<LayerDefinition>) getProperty(GROUPS_EDGE);
  }


  /**
   * Sets the series type edge for the graph.
   *
   * @param seriesEdge
   */
  void setSeriesEdge(List<LayerDefinition> seriesEdge) {
    setProperty(SERIES_EDGE, seriesEdge);
  }

  /**
   * Returns the series type edge setting from this graph.
   *
   * @return seriesEdge
   */
  List<LayerDefinition> getSeriesEdge() {
    return (List<LayerDefinition>) getProperty(SERIES_EDGE);
  }

  /**
   * Sets the boolean value for enable/disable the graph value row selection option .
   *
   * @param rowSelection boolean value that is set to the rowSelection property.
   */
  void setRowSelection(boolean rowSelection){
    setProperty(ROW_SELECTION, rowSelection);
  }

  /**
   * Returns the boolean value of the graph row selection.
   *
   * @return boolean value that was set to rowSelection property.
   */
  boolean isRowSelection() {
    // Defaults to false through setDefaultProperties.
    return (Boolean) getProperty(ROW_SELECTION);
  }


  Object getProperty(String propertyName) {
    return properties.get(propertyName);
  }

  void setProperty(String propertyName, Object propertyValue) {
    properties.put(propertyName, propertyValue);
  }

  /**
   * Only these four keys get defaults. Titles, legend, image format, inline style and edges stay
   * null until set.
   */
  void setDefaultProperties(){
    setPropertyIfNull(ANIMATION_ON_DATA_CHANGE, GraphDefaultValues.getAnimationOnDataChange());
    setPropertyIfNull(ANIMATION_ON_DISPLAY, GraphDefaultValues.getAnimationOnDisplay());
    setPropertyIfNull(THREED_EFFECT, false);
    setPropertyIfNull(ROW_SELECTION, false);
  }

  /**
   * A key mapped to null counts as missing and is overwritten.
   */
  void setPropertyIfNull(String property, Object value){
    if ( properties.get(property)==null ){
      properties.put(property, value);
    }
  }


}
