/* Stand-in for the component runtime's binding metadata, written from this plug-in's calls. */
package oracle.binding.meta;

import java.util.HashMap;
import java.util.Map;

/**
 * An attribute (type 20) with a Java type and named properties such as "DISPLAYHINT".
 */
public class AttributeDefinition extends NamedDefinition
{
  private final Class<?> _javaType;
  private final Map<String, Object> _properties = new HashMap<String, Object>();

  /**
   * @param name the name
   * @param javaType the Java type of the values
   */
  public AttributeDefinition(String name, Class<?> javaType)
  {
    super(name, 20);
    _javaType = javaType;
  }

  /**
   * @return the Java type of the values
   */
  public Class<?> getJavaType()
  {
    return _javaType;
  }

  /**
   * @param name property name
   * @return the property value, or null
   */
  public Object getProperty(String name)
  {
    return _properties.get(name);
  }

  /**
   * @param name property name
   * @param value property value
   */
  public void setProperty(String name, Object value)
  {
    _properties.put(name, value);
  }
}
