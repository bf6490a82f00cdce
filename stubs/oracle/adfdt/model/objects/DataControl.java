/* Stand-in for the host IDE's page-definition object model, written from this plug-in's calls. */
package oracle.adfdt.model.objects;

import oracle.binding.meta.DataControlDefinition;

/**
 * A data control known to the application.
 */
public class DataControl
{
  private final String _id;
  private final DataControlDefinition _definition;

  /**
   * @param id the data control id
   * @param definition its metadata
   */
  public DataControl(String id, DataControlDefinition definition)
  {
    _id = id;
    _definition = definition;
  }

  /**
   * @return the data control id
   */
  public String getId()
  {
    return _id;
  }

  /**
   * @return its metadata
   */
  public DataControlDefinition getDataControlDefinition()
  {
    return _definition;
  }
}
