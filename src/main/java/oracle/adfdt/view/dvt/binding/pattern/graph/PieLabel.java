package oracle.adfdt.view.dvt.binding.pattern.graph;

/**
 * Contains attributes for the label of a Pie Graph. Unlike the titles it has no horizontal
 * alignment.
 */
public class PieLabel {
  /**
   * Text stays null until set; rendered starts true, like the titles.
   */
  private String text;
  // rendered.default is "true"
  private boolean rendered = true;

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

}
