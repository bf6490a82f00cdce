package oracle.adfdt.view.dvt.binding.pattern.graph;

/**
 * View over the o1, y1 and y2 titles of any graph options. It keeps no state of its own: it reads
 * and writes the wrapped options' property map under the same keys as the category axis options
 * classes.
 */
class CategoryAxisGraphOptions {
  private final GraphOptions options;

  CategoryAxisGraphOptions(GraphOptions options) {
    this.options = options;
  }

  O1Title getO1Title() {
    return (O1Title)options.getProperty(GraphOptions.O1_TITLE);
  }

  void setO1Title(O1Title o1Title) {
    options.setProperty(GraphOptions.O1_TITLE, o1Title);
  }

  Y1Title getY1Title() {
    return (Y1Title)options.getProperty(GraphOptions.Y1_TITLE);
  }

  void setY1Title(Y1Title y1Title) {
    options.setProperty(GraphOptions.Y1_TITLE, y1Title);
  }

  Y2Title getY2Title() {
    return (Y2Title)options.getProperty(GraphOptions.Y2_TITLE);
  }

  void setY2Title(Y2Title y2Title) {
    options.setProperty(GraphOptions.Y2_TITLE, y2Title);
  }

}
