/* Stand-in for the component runtime's binding metadata, written from this plug-in's calls. */
package oracle.binding.meta;

/**
 * An accessor (type 40) leading to a structure, e.g. a collection of rows.
 */
public class AccessorDefinition extends NamedDefinition
{
  private final StructureDefinition _structure;
  private final boolean _collection;

  /**
   * Makes this accessor the parent of the structure's attributes.
   * @param name the name
   * @param structure the structure it leads to, may be null
   * @param collection whether it returns a collection
   */
  public AccessorDefinition(String name, StructureDefinition structure, boolean collection)
  {
    super(name, 40);
    _structure = structure;
    _collection = collection;
    if (structure != null)
    {
      for (Object attribute : structure.getAttributeDefinitions())
      {
        ((NamedDefinition)attribute).setDefinitionParent(this);
      }
    }
  }

  /**
   * @return the structure, or null
   */
  public StructureDefinition getStructure()
  {
    return _structure;
  }

  /**
   * @return whether it returns a collection
   */
  public boolean isCollection()
  {
    return _collection;
  }
}
