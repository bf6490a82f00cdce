/* Stand-in for the host IDE's page-definition object model, written from this plug-in's calls. */
package oracle.adfdt.model.objects;

/**
 * A binding factory registered in the application for one namespace.
 */
public class Factory
{
  private String _className;
  private String _nameSpace;

  /**
   * @return the factory class name
   */
  public String getClassName()
  {
    return _className;
  }

  /**
   * @param className the factory class name
   */
  public void setClassName(String className)
  {
    _className = className;
  }

  /**
   * @return the namespace the factory serves
   */
  public String getNameSpace()
  {
    return _nameSpace;
  }

  /**
   * @param nameSpace the namespace the factory serves
   */
  public void setNameSpace(String nameSpace)
  {
    _nameSpace = nameSpace;
  }
}
