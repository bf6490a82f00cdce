/* Stand-in for the component runtime's data-view helpers, written from this plug-in's calls. */
package oracle.dss.dataView;

/**
 * Converts the animation settings between the int values of the options and the names written into
 * the page. An int is the index of its name.
 */
public class CommonDataview
{
  private static final String[] _ANIMATION_ON_DATA_CHANGE =
    { "none", "auto", "alphaFade", "slideToLeft", "slideToRight", "zoom" };

  private static final String[] _ANIMATION_ON_DISPLAY =
    { "none", "auto", "alphaFade", "conveyorFromLeft", "conveyorFromRight", "cubeToLeft",
      "cubeToRight", "zoom" };

  private CommonDataview()
  {
  }

  /**
   * @param animation animation int
   * @return its name
   */
  public static String convertAnimationOnDataChangeToString(int animation)
  {
    return _ANIMATION_ON_DATA_CHANGE[animation];
  }

  /**
   * @param animation animation name
   * @return its int, 0 when the name is unknown
   */
  public static int convertAnimationOnDataChangeToInt(String animation)
  {
    return _indexOf(_ANIMATION_ON_DATA_CHANGE, animation);
  }

  /**
   * @param animation animation int
   * @return its name
   */
  public static String convertAnimationOnDisplayToString(int animation)
  {
    return _ANIMATION_ON_DISPLAY[animation];
  }

  /**
   * @param animation animation name
   * @return its int, 0 when the name is unknown
   */
  public static int convertAnimationOnDisplayToInt(String animation)
  {
    return _indexOf(_ANIMATION_ON_DISPLAY, animation);
  }

  private static int _indexOf(String[] names, String name)
  {
    for (int i = 0; i < names.length; i++)
    {
      if (names[i].equals(name))
      {
        return i;
      }
    }
    return 0;
  }
}
