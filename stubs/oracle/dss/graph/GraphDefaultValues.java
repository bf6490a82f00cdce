/* Stand-in for the component runtime's graph defaults, written from this plug-in's calls. */
package oracle.dss.graph;

import oracle.dss.dataView.CommonDataview;

/**
 * Default values of graph settings.
 */
public class GraphDefaultValues
{
  private GraphDefaultValues()
  {
  }

  /**
   * @return the int of the "none" animation
   */
  public static int getAnimationOnDataChange()
  {
    return CommonDataview.convertAnimationOnDataChangeToInt("none");
  }

  /**
   * @return the int of the "none" animation
   */
  public static int getAnimationOnDisplay()
  {
    return CommonDataview.convertAnimationOnDisplayToInt("none");
  }
}
