/* Stand-in for the host IDE's page-definition object model, written from this plug-in's calls. */
package oracle.adfdt.model.objects;

import java.util.ArrayList;
import java.util.List;

/**
 * The application's binding settings: its registered factories.
 */
public class Application
{
  private final List<Factory> _factories = new ArrayList<Factory>();

  /**
   * An application without factories.
   */
  public Application()
  {
  }

  /**
   * @param nameSpace the namespace
   * @return the first factory registered for it, or null
   */
  public Factory findFactory(String nameSpace)
  {
    for (Factory factory : _factories)
    {
      if (nameSpace.equals(factory.getNameSpace()))
      {
        return factory;
      }
    }
    return null;
  }

  /**
   * @return a new factory, not yet registered
   */
  public Factory createFactory()
  {
    return new Factory();
  }

  /**
   * @param factory the factory to register
   */
  public void addFactory(Factory factory)
  {
    _factories.add(factory);
  }

  /**
   * @return the registered factories
   */
  public List<Factory> getFactories()
  {
    return _factories;
  }
}
