/* Stand-in for the component runtime's binding metadata, written from this plug-in's calls. */
package oracle.binding.meta;

/**
 * A parameter (type 70 or 100).
 */
public class ParameterDefinition extends NamedDefinition
{
  /**
   * @param name the name
   * @param definitionType 70 or 100
   */
  public ParameterDefinition(String name, int definitionType)
  {
    super(name, definitionType);
  }
}
