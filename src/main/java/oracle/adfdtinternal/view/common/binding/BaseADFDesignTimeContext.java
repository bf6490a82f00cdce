package oracle.adfdtinternal.view.common.binding;

import java.io.IOException;
import java.io.StringReader;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import oracle.adfdt.ADFDesignTimeContext;
import oracle.adfdt.model.objects.Application;
import oracle.adfdt.model.objects.DataControl;

import org.w3c.dom.Document;
import org.w3c.dom.DocumentFragment;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * The BaseADFDesignTimeContext class contains methods to obtain the current
 * environment configuration in a View (JSF/XHTML) design time context.
 */
public abstract class BaseADFDesignTimeContext
  implements ADFDesignTimeContext
{
  /**
   * Default constructor.
   */
  public BaseADFDesignTimeContext()
  {
    super();
  }

  /**
   * Return a unique id based on passed base and one that does not clash with
   * the view Document's existing IDs.
   * @param baseId
   * @return unique id
   */
  public String generateUniqueIdForView(String baseId)
  {
    return _generateUniqueId(baseId, getViewDocument());
  }

  /**
   * Will parse the passed string to a Document Fragment under
   * the view Document using all the Namespaces in namespaceMap.
   * @param namespaceMap
   * @param s
   * @return Parsed Document Fragment.
   */
  public DocumentFragment parseDocumentFragment(Map namespaceMap, String s)
  {
    Document document = getViewDocument();
    StringBuffer sb = new StringBuffer();
    // The fragment may hold several top-level nodes or bare text, so it is wrapped in a temporary
    // root to make one well-formed document. Each prefix in namespaceMap is declared on that root
    // so prefixed tags in s resolve when parsed. Keys and values are appended as given, without
    // escaping.
    String tempRootName = "bogusRoot";
    sb.append("<");
    sb.append(tempRootName);
    Iterator itor = namespaceMap.entrySet().iterator();
    while (itor.hasNext())
    {
      Map.Entry e = (Map.Entry)itor.next();
      sb.append(" xmlns:");
      sb.append(e.getKey());
      sb.append("=\"");
      sb.append(e.getValue());
      sb.append("\"");
    }
    sb.append(">");
    sb.append(s);
    sb.append("</");
    sb.append(tempRootName);
    sb.append(">");

    Document tempDoc = null;
    try
    {
      InputSource is = new InputSource(new StringReader(sb.toString()));
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      // Namespace awareness lets prefixed elements pick up the URIs declared on the wrapper, and
      // importNode carries those URIs into the view document.
      factory.setNamespaceAware(true);
      tempDoc = factory.newDocumentBuilder().parse(is);
    }
    catch (ParserConfigurationException e)
    {
      // On any parse failure the error is logged and null is returned, so callers must handle a
      // null fragment.
      _logThrowable(e);
      return null;
    }
    catch (IOException e)
    {
      _logThrowable(e);
      return null;
    }
    catch (SAXException e)
    {
      _logThrowable(e);
      return null;
    }

    if (tempDoc == null)
    {
      return null;
    }
    // Parsed nodes belong to tempDoc, so each is deep-imported before it can join a fragment owned
    // by the view document. The wrapper itself is dropped; only its children are kept, in order.
    DocumentFragment retFragment = document.createDocumentFragment();
    for (Node currNode = tempDoc.getDocumentElement().getFirstChild();
         currNode != null; currNode = currNode.getNextSibling())
    {
      Node imported = document.importNode(currNode, true);
      retFragment.appendChild(imported);
    }
    return retFragment;
  }

  /**
   * This method may be used to perform actions just prior to component child
   * subtree being appended to passed compParent.
   * Implement this method to provide application specific
   * logic when adding to View.
   * @param compParent
   * @param compSubTree
   */
  public void prepareAppendElement(org.w3c.dom.Element compParent,
                                   org.w3c.dom.Element compSubTree)
  {
  }

 /**
  * Implement this method to provide a custom means for manipulating the
  * environment before a view is created.
  * Users of the Binder framework can call this method if
  * they wish to use it.
  */
  public void setupEnvironmentForView()
  {
    //Implement to override default behavior.
  }

 /**
  * Implement this method to provide custom behavior for setting up the
  * environment before a Application is manipulated.
  * Users of the Binder framework can call this method if
  * they wish to use it.
  * @param application
  */
  public void setupApplication(Application application)
  {
    //Implement to override default behavior.
  }
  /**
   * Implement this method to set up the environment when the
   * ADFModelController JSF EL expression is not present.
   */
  public void setupEnvironmentForADFModelController()
  {
    //Implement to override default behavior.
  }
  /**
   * Implement this method to provide any custom application specific logic before
   * changes to the data control itself are performed, such as adding a new attribute.
   * Users of the Binder framework can call this method if
   * they wish to use it.
   * @param desc
   */
  public void setupEnvironmentForDataControl(DataControl desc)
  {
    //Implement to override default behavior.
  }

  /**
   * Write error to log
   * @param t Throwable
   */
  private void _logThrowable(Throwable t)
  {
    _LOGGER.log(Level.SEVERE, t.getMessage(), t);
  }

  private static final Logger _LOGGER =
    Logger.getLogger(BaseADFDesignTimeContext.class.getName());


  /**
   * This static form works on any document, not only the view document.
   */
  public static Set<String> gatherViewIds(org.w3c.dom.Document documentView)
  {
    return _gatherIds(documentView);
  }

  // Returns the set of "id" attribute values for all the elements
  // of the current view document.
  public Set<String> gatherViewIds()
  {
    return _gatherIds(getViewDocument());
  }

  /**
   * Generate a new name not found in set.
   * @param s set of existing names
   * @param base base name
   * @return new name
   */
  public static String generateName(Set<String> s, String base)
  {
    // Numbering starts at 1 and base alone is never returned, even when unused. With base "button"
    // and the set {"button1", "button2"}, the result is "button3".
    int suffix = 1;
    String newName = base + suffix;
    while (s.contains(newName))
    {
      suffix++;
      newName = base + suffix;
    }
    return newName;
  }

  /**
   * Returns a value of ensured uniqueness that can be used as an "id"
   * attribute value in a XML/html DOM hierarchy.  The supplied base name
   * is used as the prefix of the value.
   * @param name a guess of the id
   * @param document document we like to gen id for.
   * @return unique id
   */
  private String _generateUniqueId(String name, Document document)
  {
    // Known duplicate names
    Set<String> s = _gatherIds(document);
    // Ids are gathered fresh on every call. Two calls made before the first id is inserted into
    // the document return the same value.
    return generateName(s, name);
  }


  /**
 * Returns the set of "id" attribute values for all the direct/indirect
 * children of the document element.
 * @param doc - document to search.
 * @return Set of element Ids.
 */
    private static Set<String> _gatherIds(Document doc)
    {
      Element root = doc.getDocumentElement();
        Set<String> idSet = new HashSet<String>();
        _gatherIdsHelper(root, idSet);
        return idSet;
    }

    /*
     * Adds to the set all the values of an "id"
     * attribute within the DOM structure.
     * @param parent - the node to traverse.
     * @param idSet - the Set<String> instance we've got to add too.
     */
    private static void _gatherIdsHelper(Node parent, Set<String> idSet)
    {
        // Check the 'id' attribute
      if(Node.ELEMENT_NODE == parent.getNodeType())
      {

        // Only an id attribute with no namespace is matched. An empty value is treated as absent.
        String id = ((Element)parent).getAttributeNS(null,"id" /* attrName */);
        if (id != null && !"".equals(id))
        {
          idSet.add(id);
        }
      }
        // Check child nodes
      for (Node child = parent.getFirstChild(); child != null; child = child.getNextSibling())
        {
            _gatherIdsHelper(child, idSet);
        }
    }

}
