package oracle.adfdt.view.dvt.binding.pattern.graph;

/**
 * Contains options for DVT graph subtitle.
 */
public class GraphSubtitle {

  // Define GraphSubtitle options
  private String text;
  /**
   * Defaults to true, so a new subtitle is shown until set otherwise. A null alignment makes bind
   * remove the horizontalAlignment attribute.
   */
  private boolean rendered = true;
  private String horizontalAlignment;

  /**
   * Set a text to be displayed as the graph subtitle.
   *
   * @param text Subtitle text.
   */
  public void setText(String text) {
    this.text = text;
  }

  /**
   * Return the text string displayed for the graph subtitle.
   *
   * @return Subtitle text.
   */
  public String getText() {
    return text;
  }

  /**
   * Sets whether the graph subtitle is rendered.
   *
   * @param rendered True for a visible graph subtitle, false otherwise.
   */
  public void setRendered(boolean rendered) {
    this.rendered = rendered;
  }

  /**
   * Returns whether the graph subtitle is rendered.
   *
   * @return True if rendered, false otherwise.
   */
  public boolean isRendered() {
    return rendered;
  }

  /**
   * Sets the horizontal alignment of the subtitle.
   *
   * @param horizontalAlignment Horizontal alignment.
   */
  public void setHorizontalAlignment(String horizontalAlignment) {
    this.horizontalAlignment = horizontalAlignment;
  }

  /**
   * Returns the horizontal alignment of the subtitle.
   *
   * @return horizontalAlignment
   */
  public String getHorizontalAlignment() {
    return horizontalAlignment;
  }
}
