/*
 * Plain mutable bean holding the text, visibility flag and horizontal alignment of a graph's
 * legend title, as passed to and returned from setLegendTitle and getLegendTitle on the graph
 * options classes.
 */
package oracle.adfdt.view.dvt.binding.pattern.graph;

/**
 * Contains attributes for the Graph Legend Title.
 */
public class LegendTitle {
  private String text;
  // rendered.default is "true"
  private boolean rendered = true;
  /**
   * Null until set; no value is checked, so any string is stored as given.
   */
  private String horizontalAlignment;

  public void setText(String text) {
    this.text = text;
  }

  public String getText() {
    return text;
  }

  public void setRendered(boolean rendered) {
    this.rendered = rendered;
  }

  public boolean isRendered() {
    return rendered;
  }

  public void setHorizontalAlignment(String horizontalAlignment) {
    this.horizontalAlignment = horizontalAlignment;
  }

  public String getHorizontalAlignment() {
    return horizontalAlignment;
  }

}
