/* Stand-in for the host IDE's component palette entries, written from this plug-in's calls. */
package oracle.adfdt.view.common.binding.standalone;

/**
 * A component the designer can generate for a value, known by its id.
 */
public class Widget
{
  private final String _id;

  /**
   * @param id the widget id, e.g. "outputtext_adf_faces"
   */
  public Widget(String id)
  {
    _id = id;
  }

  /**
   * @return the widget id
   */
  public String getId()
  {
    return _id;
  }
}
