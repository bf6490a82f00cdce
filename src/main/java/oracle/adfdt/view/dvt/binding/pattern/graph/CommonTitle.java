/*
 * Each method tests the wrapped object with instanceof against the title classes in one fixed
 * order: GraphTitle, GraphSubtitle, GraphFootnote, LegendTitle, O1Title, Y1Title, Y2Title. The
 * text and rendered methods end in a plain else that casts to PieLabel, so any other object,
 * including null, lands there. A foreign object throws ClassCastException, and null throws
 * NullPointerException. The alignment methods have no else, so they never throw for such objects.
 * A new title class must be added before the else in all six methods; otherwise the text and
 * rendered calls would cast it to PieLabel.
 */
package oracle.adfdt.view.dvt.binding.pattern.graph;

/**
 * Gives the graph title classes, which share no supertype, one common face. Every call reads from
 * or writes to the wrapped title object itself. PieLabel has no horizontal alignment: it reads as
 * null and setting it does nothing.
 */
class CommonTitle {
  /**
   * Held by reference, so every change lands on the caller's own title object.
   */
  private final Object title;

  /**
   * @param title a GraphTitle, GraphSubtitle, GraphFootnote, LegendTitle, O1Title, Y1Title,
   *              Y2Title or PieLabel
   */
  CommonTitle(Object title) {
    // The type is not checked here; an unsupported object fails only when a text or rendered
    // method is first called.
    this.title = title;
  }

  /**
   * For a LegendTitle, the first three tests fail and the fourth branch returns its text.
   */
  String getText() {
    if (title instanceof GraphTitle) {
      return ((GraphTitle)title).getText();
    } else if (title instanceof GraphSubtitle) {
      return ((GraphSubtitle)title).getText();
    } else if (title instanceof GraphFootnote) {
      return ((GraphFootnote)title).getText();
    } else if (title instanceof LegendTitle) {
      return ((LegendTitle)title).getText();
    } else if (title instanceof O1Title) {
      return ((O1Title)title).getText();
    } else if (title instanceof Y1Title) {
      return ((Y1Title)title).getText();
    } else if (title instanceof Y2Title) {
      return ((Y2Title)title).getText();
    } else {
      // Reached for PieLabel and for anything not matched above, which the cast then rejects.
      return ((PieLabel)title).getText();
    }
  }

  /**
   * Same dispatch order as getText; the last branch casts to PieLabel.
   */
  void setText(String text) {
    if (title instanceof GraphTitle) {
      ((GraphTitle)title).setText(text);
    } else if (title instanceof GraphSubtitle) {
      ((GraphSubtitle)title).setText(text);
    } else if (title instanceof GraphFootnote) {
      ((GraphFootnote)title).setText(text);
    } else if (title instanceof LegendTitle) {
      ((LegendTitle)title).setText(text);
    } else if (title instanceof O1Title) {
      ((O1Title)title).setText(text);
    } else if (title instanceof Y1Title) {
      ((Y1Title)title).setText(text);
    } else if (title instanceof Y2Title) {
      ((Y2Title)title).setText(text);
    } else {
      ((PieLabel)title).setText(text);
    }
  }

  /**
   * Returns the wrapped object's own flag. A PieLabel starts true until setRendered changes it.
   */
  boolean isRendered() {
    if (title instanceof GraphTitle) {
      return ((GraphTitle)title).isRendered();
    } else if (title instanceof GraphSubtitle) {
      return ((GraphSubtitle)title).isRendered();
    } else if (title instanceof GraphFootnote) {
      return ((GraphFootnote)title).isRendered();
    } else if (title instanceof LegendTitle) {
      return ((LegendTitle)title).isRendered();
    } else if (title instanceof O1Title) {
      return ((O1Title)title).isRendered();
    } else if (title instanceof Y1Title) {
      return ((Y1Title)title).isRendered();
    } else if (title instanceof Y2Title) {
      return ((Y2Title)title).isRendered();
    } else {
      // Reached for PieLabel and for anything not matched above, which the cast then rejects.
      return ((PieLabel)title).isRendered();
    }
  }

  /**
   * Same dispatch order; the last branch casts to PieLabel.
   */
  void setRendered(boolean rendered) {
    if (title instanceof GraphTitle) {
      ((GraphTitle)title).setRendered(rendered);
    } else if (title instanceof GraphSubtitle) {
      ((GraphSubtitle)title).setRendered(rendered);
    } else if (title instanceof GraphFootnote) {
      ((GraphFootnote)title).setRendered(rendered);
    } else if (title instanceof LegendTitle) {
      ((LegendTitle)title).setRendered(rendered);
    } else if (title instanceof O1Title) {
      ((O1Title)title).setRendered(rendered);
    } else if (title instanceof Y1Title) {
      ((Y1Title)title).setRendered(rendered);
    } else if (title instanceof Y2Title) {
      ((Y2Title)title).setRendered(rendered);
    } else {
      ((PieLabel)title).setRendered(rendered);
    }
  }

  /**
   * Seven branches and no else, so no cast to PieLabel is made here.
   */
  String getHorizontalAlignment() {
    if (title instanceof GraphTitle) {
      return ((GraphTitle)title).getHorizontalAlignment();
    } else if (title instanceof GraphSubtitle) {
      return ((GraphSubtitle)title).getHorizontalAlignment();
    } else if (title instanceof GraphFootnote) {
      return ((GraphFootnote)title).getHorizontalAlignment();
    } else if (title instanceof LegendTitle) {
      return ((LegendTitle)title).getHorizontalAlignment();
    } else if (title instanceof O1Title) {
      return ((O1Title)title).getHorizontalAlignment();
    } else if (title instanceof Y1Title) {
      return ((Y1Title)title).getHorizontalAlignment();
    } else if (title instanceof Y2Title) {
      return ((Y2Title)title).getHorizontalAlignment();
    }
    // Reached for PieLabel, null or any other object.
    return null;
  }

  /**
   * For PieLabel, null or any other object, no branch matches and the value is dropped without
   * error.
   */
  void setHorizontalAlignment(String horizontalAlignment) {
    if (title instanceof GraphTitle) {
      ((GraphTitle)title).setHorizontalAlignment(horizontalAlignment);
    } else if (title instanceof GraphSubtitle) {
      ((GraphSubtitle)title).setHorizontalAlignment(horizontalAlignment);
    } else if (title instanceof GraphFootnote) {
      ((GraphFootnote)title).setHorizontalAlignment(horizontalAlignment);
    } else if (title instanceof LegendTitle) {
      ((LegendTitle)title).setHorizontalAlignment(horizontalAlignment);
    } else if (title instanceof O1Title) {
      ((O1Title)title).setHorizontalAlignment(horizontalAlignment);
    } else if (title instanceof Y1Title) {
      ((Y1Title)title).setHorizontalAlignment(horizontalAlignment);
    } else if (title instanceof Y2Title) {
      ((Y2Title)title).setHorizontalAlignment(horizontalAlignment);
    }
  }

}
