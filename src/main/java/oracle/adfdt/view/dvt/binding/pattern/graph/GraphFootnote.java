package oracle.adfdt.view.dvt.binding.pattern.graph;

/**
 * <p>
 * Contains options for DVT graph footnote.
 * </p>
 */
public class GraphFootnote {

  // Define GraphFootnote options
  private String text;
  /**
   * Defaults to true, so a new footnote is shown until set otherwise. A null alignment makes bind
   * remove the horizontalAlignment attribute.
   */
  private boolean rendered = true;
  private String horizontalAlignment;

  /**
   * Set a text to be displayed as the graph footnote.
   *
   * @param text Footnote text.
   */
  public void setText(String text) {
    this.text = text;
  }

  /**
   * Return the text string displayed for the graph footnote.
   *
   * @return Footnote text.
   */
  public String getText() {
    return text;
  }

  /**
   * Sets whether the graph footnote is rendered.
   *
   * @param rendered True for a visible graph footnote, false otherwise.
   */
  public void setRendered(boolean rendered) {
    this.rendered = rendered;
  }

  /**
   * Returns whether the graph footnote is rendered.
   *
   * @return True if rendered, false otherwise.
   */
  public boolean isRendered() {
    return rendered;
  }

  /**
   * Sets the horizontalAlignment string for the footnote.
   *
   * @param horizontalAlignment
   */
  public void setHorizontalAlignment(String horizontalAlignment) {
    this.horizontalAlignment = horizontalAlignment;
  }

  /**
   * Returns the horizontalAlignment string for the footnote.
   *
   * @return horizontalAlignment
   */
  public String getHorizontalAlignment() {
    return horizontalAlignment;
  }
}
