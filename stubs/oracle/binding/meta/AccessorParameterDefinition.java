/* Stand-in for the component runtime's binding metadata, written from this plug-in's calls. */
package oracle.binding.meta;

/**
 * A parameter whose value is a structure, possibly a collection.
 */
public class AccessorParameterDefinition extends ParameterDefinition
{
  private final StructureDefinition _structure;
  private final boolean _collection;

  /**
   * @param name the name
   * @param definitionType 70 or 100
   * @param structure the structure of the value
   * @param collection whether the value is a collection
   */
  public AccessorParameterDefinition(String name, int definitionType, StructureDefinition structure,
                                     boolean collection)
  {
    super(name, definitionType);
    _structure = structure;
    _collection = collection;
  }

  /**
   * @return the structure of the value
   */
  public StructureDefinition getStructure()
  {
    return _structure;
  }

  /**
   * @return whether the value is a collection
   */
  public boolean isCollection()
  {
    return _collection;
  }
}
