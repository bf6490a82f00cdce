/* Stand-in for the host IDE's binding utilities, written from this plug-in's calls. */
package oracle.adfdt.view.common.binding.utils;

import oracle.binding.meta.AccessorDefinition;
import oracle.binding.meta.AccessorParameterDefinition;
import oracle.binding.meta.DefinitionContainer;
import oracle.binding.meta.NamedDefinition;
import oracle.binding.meta.StructureDefinition;

/**
 * Helpers for binding definitions.
 */
public class ADFBindingUtils
{
  private ADFBindingUtils()
  {
  }

  /**
   * @param nd an accessor or an accessor parameter
   * @return true when its structure has at least one attribute definition
   */
  public static boolean hasAttributeDefinitions(NamedDefinition nd)
  {
    StructureDefinition structure = null;
    if (nd instanceof AccessorDefinition)
    {
      structure = ((AccessorDefinition)nd).getStructure();
    }
    else if (nd instanceof AccessorParameterDefinition)
    {
      structure = ((AccessorParameterDefinition)nd).getStructure();
    }
    if (structure == null)
    {
      return false;
    }
    DefinitionContainer attributes = structure.getAttributeDefinitions();
    return attributes != null && !attributes.isEmpty();
  }
}
