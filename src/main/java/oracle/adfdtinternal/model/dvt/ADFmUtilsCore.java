package oracle.adfdtinternal.model.dvt;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import oracle.binding.meta.AttributeDefinition;
import oracle.binding.meta.DefinitionContainer;
import oracle.binding.meta.NamedDefinition;
import oracle.binding.meta.StructureDefinition;

/**
 * Helpers over the data control metadata.
 */
public class ADFmUtilsCore
{
  private ADFmUtilsCore()
  {
  }

  /**
   * @return true when the attribute's Java type is a number, boxed or primitive
   */
  public static boolean isNumericAttribute(AttributeDefinition attributeDefinition)
  {
    Class<?> javaType = attributeDefinition.getJavaType();
    if (javaType == null)
    {
      return false;
    }
    if (javaType.isPrimitive())
    {
      return javaType != boolean.class && javaType != char.class && javaType != void.class;
    }
    return Number.class.isAssignableFrom(javaType);
  }

  /**
   * @return true when the attribute's Java type is a date: java.util.Date (java.sql dates and
   *         timestamps included), Calendar or a java.time temporal type
   */
  public static boolean isDateAttribute(AttributeDefinition attributeDefinition)
  {
    Class<?> javaType = attributeDefinition.getJavaType();
    return javaType != null &&
      (Date.class.isAssignableFrom(javaType) || Calendar.class.isAssignableFrom(javaType) ||
       java.time.temporal.Temporal.class.isAssignableFrom(javaType));
  }

  /**
   * @return the first definition of the list with that name, or null; the list and the name may
   *         be null
   */
  public static NamedDefinition findNamedDefinition(List<AttributeDefinition> definitions, String name)
  {
    if (definitions != null && name != null)
    {
      for (AttributeDefinition definition : definitions)
      {
        if (name.equals(definition.getName()))
        {
          return definition;
        }
      }
    }
    return null;
  }

  /**
   * @param structureDefinition the structure, may be null
   * @param includeHidden true for every attribute, false to leave out those whose DISPLAYHINT is
   *        "Hide"
   * @return the attribute definitions of the structure; empty, never null
   */
  public static List<AttributeDefinition> getAttributeDefinitions(StructureDefinition structureDefinition,
                                                                  boolean includeHidden)
  {
    List<AttributeDefinition> definitions = new ArrayList<AttributeDefinition>();
    DefinitionContainer container =
      structureDefinition != null ? structureDefinition.getAttributeDefinitions() : null;
    if (container != null)
    {
      Iterator iterator = container.iterator();
      while (iterator.hasNext())
      {
        AttributeDefinition definition = (AttributeDefinition)iterator.next();
        if (includeHidden || !"Hide".equals(definition.getProperty("DISPLAYHINT")))
        {
          definitions.add(definition);
        }
      }
    }
    return definitions;
  }
}
