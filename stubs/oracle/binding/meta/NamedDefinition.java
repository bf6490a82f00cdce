/* Stand-in for the component runtime's binding metadata, written from this plug-in's calls. */
package oracle.binding.meta;

/**
 * A definition with a name and an optional parent definition.
 */
public class NamedDefinition extends Definition
{
  private final String _name;
  private Definition _definitionParent;

  /**
   * @param name the name
   * @param definitionType the kind code
   */
  public NamedDefinition(String name, int definitionType)
  {
    super(definitionType);
    _name = name;
  }

  /**
   * @return the name
   */
  public String getName()
  {
    return _name;
  }

  /**
   * @return the parent definition, or null
   */
  public Definition getDefinitionParent()
  {
    return _definitionParent;
  }

  /**
   * @param definitionParent the parent definition
   */
  public void setDefinitionParent(Definition definitionParent)
  {
    _definitionParent = definitionParent;
  }
}
