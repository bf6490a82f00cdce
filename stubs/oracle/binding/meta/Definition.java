/* Stand-in for the component runtime's binding metadata, written from this plug-in's calls. */
package oracle.binding.meta;

/**
 * A piece of binding metadata with a numeric kind (10 structure, 20 attribute, 40 accessor,
 * 70/100 parameter).
 */
public class Definition
{
  private final int _definitionType;

  /**
   * @param definitionType the kind code
   */
  public Definition(int definitionType)
  {
    _definitionType = definitionType;
  }

  /**
   * @return the kind code
   */
  public int getDefinitionType()
  {
    return _definitionType;
  }
}
