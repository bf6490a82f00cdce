/* Stand-in for the component runtime's binding metadata, written from this plug-in's calls. */
package oracle.binding.meta;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * An ordered group of definitions; iterates raw, as the runtime's container does.
 */
@SuppressWarnings("rawtypes")
public class DefinitionContainer implements Iterable
{
  private final List<Definition> _definitions = new ArrayList<Definition>();

  /**
   * @param definition the definition to add
   */
  public void add(Definition definition)
  {
    _definitions.add(definition);
  }

  /**
   * @return whether there are no definitions
   */
  public boolean isEmpty()
  {
    return _definitions.isEmpty();
  }

  /**
   * @return the definitions in order
   */
  public Iterator iterator()
  {
    return _definitions.iterator();
  }
}
