/* Stand-in for the host IDE's provider registry, written from this plug-in's calls. */
package oracle.adfdt.view.common.binding.provider;

import java.util.ArrayList;
import java.util.List;

/**
 * A kind of binding a model provider factory offers. Two bindings types are equal only when they are
 * the same object.
 */
public class BindingsType
{
  private static final List<BindingsType> _REGISTERED = new ArrayList<BindingsType>();

  private final String _id;
  private final String _name;

  private BindingsType(String id, String name)
  {
    _id = id;
    _name = name;
  }

  /**
   * @param id unique id
   * @param name display name
   * @return a new bindings type
   */
  public static BindingsType create(String id, String name)
  {
    return new BindingsType(id, name);
  }

  /**
   * Adds the type to the registry; a type already registered is not added again.
   * @param bindingsType the type to register
   */
  public static void registerBindingsType(BindingsType bindingsType)
  {
    if (!_REGISTERED.contains(bindingsType))
    {
      _REGISTERED.add(bindingsType);
    }
  }
}
