/* Stand-in for the host IDE's page-definition object model, written from this plug-in's calls. */
package oracle.adfdt.model.objects;

import oracle.binding.meta.AccessorDefinition;
import oracle.binding.meta.StructureDefinition;

import org.w3c.dom.Element;

/**
 * An iterator element of the page definition's executables.
 */
public class IteratorBinding extends BaseElementObject
{
  private final DataControl _dataControl;
  private final AccessorDefinition _accessorDefinition;

  /**
   * @param element the iterator element
   * @param dataControl the data control it iterates
   * @param accessorDefinition the collection accessor it binds
   */
  public IteratorBinding(Element element, DataControl dataControl, AccessorDefinition accessorDefinition)
  {
    super(element);
    _dataControl = dataControl;
    _accessorDefinition = accessorDefinition;
  }

  /**
   * @return the id
   */
  public String getId()
  {
    return getAttribute("id");
  }

  /**
   * @return the data control
   */
  public DataControl getDataControl()
  {
    return _dataControl;
  }

  /**
   * @return the accessor's structure, may be null
   */
  public StructureDefinition getDefinition()
  {
    return _accessorDefinition.getStructure();
  }
}
