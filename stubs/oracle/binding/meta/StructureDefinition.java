/* Stand-in for the component runtime's binding metadata, written from this plug-in's calls. */
package oracle.binding.meta;

/**
 * A structure (type 10) holding attributes and accessors.
 */
public class StructureDefinition extends NamedDefinition
{
  private final String _fullName;
  private final DefinitionContainer _attributeDefinitions = new DefinitionContainer();
  private final DefinitionContainer _accessorDefinitions = new DefinitionContainer();

  /**
   * @param name the short name
   * @param fullName the full name, e.g. "hr.Employees"
   */
  public StructureDefinition(String name, String fullName)
  {
    super(name, 10);
    _fullName = fullName;
  }

  /**
   * @return the full name
   */
  public String getFullName()
  {
    return _fullName;
  }

  /**
   * @return the attributes
   */
  public DefinitionContainer getAttributeDefinitions()
  {
    return _attributeDefinitions;
  }

  /**
   * @return the accessors
   */
  public DefinitionContainer getAccessorDefinitions()
  {
    return _accessorDefinitions;
  }

  /**
   * @param attribute the attribute to add
   */
  public void addAttribute(AttributeDefinition attribute)
  {
    _attributeDefinitions.add(attribute);
  }

  /**
   * @param accessor the accessor to add
   */
  public void addAccessor(AccessorDefinition accessor)
  {
    _accessorDefinitions.add(accessor);
  }
}
