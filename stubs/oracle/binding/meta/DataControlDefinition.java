/* Stand-in for the component runtime's binding metadata, written from this plug-in's calls. */
package oracle.binding.meta;

/**
 * The metadata of a data control: a root structure whose accessors are its collections.
 */
public class DataControlDefinition
{
  private final StructureDefinition _structure;

  /**
   * @param root the root structure
   */
  public DataControlDefinition(StructureDefinition root)
  {
    _structure = root;
  }

  /**
   * @return the root structure
   */
  public StructureDefinition getStructure()
  {
    return _structure;
  }
}
