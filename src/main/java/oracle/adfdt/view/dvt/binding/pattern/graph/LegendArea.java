package oracle.adfdt.view.dvt.binding.pattern.graph;

/**
 * Contains attributes for the legend area of the graph.
 */
public class LegendArea {
  /**
   * Position stays null until set, while rendered starts true, so a new legend area is shown.
   */
  private String position;
  // rendered.default is "true"
  private boolean rendered = true;

  public void setPosition(String position) {
    this.position = position;
  }

  public String getPosition() {
    return position;
  }

  public void setRendered(boolean rendered) {
    this.rendered = rendered;
  }

  public boolean isRendered() {
    return rendered;
  }

}
