package oracle.adfdtinternal.dvt.datapresdt.binding.utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.adfdt.ADFDesignTimeContext;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdt.view.common.binding.creator.v2.BinderParams;
import oracle.binding.meta.AccessorDefinition;
import oracle.binding.meta.DefinitionContainer;
import oracle.binding.meta.StructureDefinition;

import org.w3c.dom.Node;

/**
 * Helpers shared by the DVT binders: the design-time context, the names handed out during one
 * bind pass, data control lookups and page node matching.
 */
public class DvtDataBindingDtCoreUtils
{
  /**
   * Prefixes of the page's tag libraries, used to resolve a qualified name when no map is given.
   */
  private static final Map<String, String> _PAGE_NAMESPACES = new HashMap<String, String>();
  static
  {
    _PAGE_NAMESPACES.put("af", "http://xmlns.oracle.com/adf/faces/rich");
    _PAGE_NAMESPACES.put("dvt", "http://xmlns.oracle.com/dss/adf/faces");
    _PAGE_NAMESPACES.put("f", "http://java.sun.com/jsf/core");
  }

  /**
   * Ids handed out since the last reset; elements made in a bind pass are often not in the page
   * yet when the next id is made.
   */
  private static Set<String> _existingNames = new HashSet<String>();

  private DvtDataBindingDtCoreUtils()
  {
  }

  /**
   * @return the design-time context of the parameters
   */
  public static ADFDesignTimeContext getADFDesignTimeContext(BinderParams<?> params)
  {
    return params.getDtContext();
  }

  /**
   * Sets the names already handed out; null starts over with none. Called at the start of a bind
   * pass.
   */
  public static void setExistingNames(Set<String> existingNames)
  {
    _existingNames = existingNames != null ? existingNames : new HashSet<String>();
  }

  /**
   * @return the names handed out since the last reset; the live set
   */
  static Set<String> getExistingNames()
  {
    return _existingNames;
  }

  /**
   * @return the root structure of the data control, or null
   */
  public static StructureDefinition getBaseStructureDefinition(DataControl dataControl)
  {
    if (dataControl != null && dataControl.getDataControlDefinition() != null)
    {
      return dataControl.getDataControlDefinition().getStructure();
    }
    return null;
  }

  /**
   * @return the accessors of the structure, or null
   */
  public static DefinitionContainer getDefinitionContainer(StructureDefinition structureDefinition)
  {
    return structureDefinition != null ? structureDefinition.getAccessorDefinitions() : null;
  }

  /**
   * @return the accessor definitions of the container; empty, never null
   */
  public static List<AccessorDefinition> getAccessors(DefinitionContainer definitionContainer)
  {
    List<AccessorDefinition> accessors = new ArrayList<AccessorDefinition>();
    if (definitionContainer != null)
    {
      Iterator iterator = definitionContainer.iterator();
      while (iterator.hasNext())
      {
        Object definition = iterator.next();
        if (definition instanceof AccessorDefinition)
        {
          accessors.add((AccessorDefinition)definition);
        }
      }
    }
    return accessors;
  }

  /**
   * Matches a node against a qualified tag name such as "af:image".
   * @param node the node to test
   * @param qName prefix and local name
   * @param namespaceMap prefix to namespace; null uses the page prefixes af, dvt and f
   * @return the node when it is an element of that name, else null
   */
  public static Node findNode(Node node, String qName, Map<String, String> namespaceMap)
  {
    if (node == null || node.getNodeType() != Node.ELEMENT_NODE)
    {
      return null;
    }
    int colon = qName.indexOf(':');
    String prefix = colon >= 0 ? qName.substring(0, colon) : null;
    String localName = qName.substring(colon + 1);
    if (node.getLocalName() == null)
    {
      return qName.equals(node.getNodeName()) ? node : null;
    }
    String namespace = (namespaceMap != null ? namespaceMap : _PAGE_NAMESPACES).get(prefix);
    if (localName.equals(node.getLocalName()) &&
        (namespace != null ? namespace.equals(node.getNamespaceURI()) : node.getNamespaceURI() == null))
    {
      return node;
    }
    return null;
  }
}
