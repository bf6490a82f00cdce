/*
 * Static helpers that DVT binding patterns use to edit and inspect the DOM of a bound component.
 * getRootElement picks the element to edit from the binder's bind roots, and applyChanges first
 * lets the pattern's extended properties change that element, then writes a map of plain
 * attributes onto it. Other helpers read and write attributes with empty treated as absent, list
 * the attribute names a structure definition does not hide, pull an attribute name out of an EL
 * expression, and find the control binding for a component. The dump methods render a node tree as
 * indented text for the log or standard output.
 */
package oracle.adfdtinternal.view.dvt.binding.pattern.options.utils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import oracle.adfdt.model.objects.BaseElementObject;
import oracle.adfdt.model.objects.CtrlHier;
import oracle.adfdt.view.common.binding.creator.v2.BinderParams;
import oracle.adfdt.view.common.binding.creator.v2.CreatorParams;
import oracle.adfdt.view.dvt.binding.pattern.options.ComplexExtendedProperties;
import oracle.adfdt.view.rich.binding.util.JSFExpressionUtils;
import oracle.adfdtinternal.dvt.datapresdt.dnd.DvtCoreProvider;
import oracle.adfdtinternal.view.common.binding.creator.v2.ExtendedPatternOptions;
import oracle.binding.meta.AttributeDefinition;
import oracle.binding.meta.DefinitionContainer;
import oracle.binding.meta.StructureDefinition;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class DvtPatternOptionsUtils
{
  /**
   * Fully qualified package names of the DVT binding pattern groups, kept as plain strings.
   */
  public final static String GRAPH_PACKAGE = "oracle.adfdt.view.dvt.binding.pattern.graph";
  public final static String COMMON_PACKAGE = "oracle.adfdt.view.dvt.binding.pattern.common";
  public final static String GEOMAP_PACKAGE = "oracle.adfdt.view.dvt.binding.pattern.map";
  public final static String GAUGE_PACKAGE = "oracle.adfdt.view.dvt.binding.pattern.gauge";
  public final static String PIVOT_TABLE_PACKAGE = 
    "oracle.adfdt.view.dvt.binding.pattern.pivotTable";
  public final static String TREEMAP_PACKAGE = "oracle.adfdt.view.dvt.binding.pattern.treemap";
  public final static String SHARED_COMMON_PACKAGE = 
    "oracle.adfdt.view.dvt.binding.pattern.common.shared";
  public final static String TIMELINE_PACKAGE = "oracle.adfdt.view.dvt.binding.pattern.timeline";
  public final static String DIAGRAM_PACKAGE = "oracle.adfdt.view.dvt.binding.pattern.diagram";
  public final static String SPARKCHART_PACKAGE = 
    "oracle.adfdt.view.dvt.binding.pattern.sparkchart";

  private static String DEFAULT_LOGGER = "DvtPatternOptionsUtils"; 
  private static java.util.logging.Logger _sLOGGER = java.util.logging.Logger.getLogger(DEFAULT_LOGGER);

    /**
     * Resolves the element that pattern changes are applied to; returns null when bindParams is
     * null or the bind root is neither an element nor a document fragment.
     */
    public static org.w3c.dom.Element getRootElement (BinderParams bindParams)
  {
    org.w3c.dom.Element elementRoot = null;
    if (bindParams != null)
    {
      Node bindRoot = bindParams.getBindRoots(); 
      if (org.w3c.dom.Node.ELEMENT_NODE == bindRoot.getNodeType())
      {
        elementRoot = (org.w3c.dom.Element)bindRoot;
      }
      else if(org.w3c.dom.Node.DOCUMENT_FRAGMENT_NODE == bindRoot.getNodeType())
      {
        // A document fragment with a single child: use that child as the root.
        NodeList children = bindRoot.getChildNodes();
        // A fragment holding exactly one node, for example a single graph tag, is unwrapped so
        // callers edit that tag directly.
        if(children != null && children.getLength() == 1)
        { 
          elementRoot = (org.w3c.dom.Element)children.item(0);
        }
        else 
        {
            // More than one child: treat the fragment itself as the root.
          elementRoot = (org.w3c.dom.Element)bindRoot;          
        }
      }
    }
    return elementRoot;
  }
    /**
     * Applies pattern changes to elementRoot, or to the resolved bind root when elementRoot is
     * null; throws UnsupportedOperationException when neither yields an element.
     */
    public static void applyChanges (BinderParams bindParams, ExtendedPatternOptions extendedPatternOptions, Map<String,String> properties, 
                                     Element elementRoot)
    {
        Element element = (elementRoot != null) ? elementRoot : getRootElement(bindParams);
        if (element != null)
        {
            // The options must return a ComplexExtendedProperties here, because that type's
            // two-argument applyChanges is what edits the element.
            ComplexExtendedProperties complexExtendedProperties =(ComplexExtendedProperties)extendedPatternOptions.getExtendedProperties();
            complexExtendedProperties.applyChanges(bindParams, element);
            // Runs after the extended properties, so an entry in properties wins over anything
            // they wrote to the same no-namespace attribute.
            _applyToRootElement(element, properties);    
        }
        else
        {
            throw new UnsupportedOperationException("Apply can only be called on an Element type.");
        }
    }

    public static void applyChanges (BinderParams bindParams, ExtendedPatternOptions extendedPatternOptions, Map<String,String> properties)
    {
        applyChanges(bindParams, extendedPatternOptions, properties, null);
    }
    
    /**
     * Writes each map entry as an attribute with no namespace; for example {"orientation": null,
     * "title": "Sales"} removes orientation and sets title="Sales". A null map leaves the element
     * unchanged.
     */
    static void _applyToRootElement(Element root, Map<String, String> properties)
    {
        if(properties != null)
        {
            for(Map.Entry<String, String> entry : properties.entrySet())
            {
                final String localName = entry.getKey();
                final String value = entry.getValue();
                if(value != null)
                {  
                    root.setAttributeNS(null, localName, value);
                }  
                else 
                { 
                    root.removeAttributeNS(null, localName);
                }  
            }
        }
    }  



  /**
   * A null value removes the attribute instead of writing it, so callers can clear a setting by
   * passing null.
   */
  public static void setAttribute(Element element, String attributeName, String attributeValue)
  {
    if (attributeValue == null)
    {
      element.removeAttribute(attributeName);
    }
    else 
    {
      element.setAttribute(attributeName, attributeValue);
    }
  } 
  
  /**
   * Unlike the DOM overload, this passes a null value straight on to the model object without
   * first removing the attribute.
   */
  public static void setAttribute(BaseElementObject element, String attributeName, String attributeValue)
  {
    element.setAttribute(attributeName, attributeValue);
    return;
  }
  
  /**
   * The DOM returns an empty string both for a missing attribute and for one set to "", so both
   * cases come back as null.
   */
  public static String getAttribute(org.w3c.dom.Element element, String attributeName)
  {
      String value = element.getAttribute(attributeName);
      if("".equals(value))
      {
        value = null; // Treat an empty attribute as absent.
      }
    return value;
  }  
  
  /**
   *  Dumps the node hierarchy as a string to the log or to System.out.
   */
    public static void dumpElementStructure (String strMessage, Node node)
    {
        dumpElementStructure (strMessage, node, false);
    }
    /**
     * With bUseSystemOut false the text goes to the log at FINE level, so it shows only when that
     * logger allows FINE messages; the message, when given, is placed between the header rule and
     * the tree.
     */
    public static void dumpElementStructure (String strMessage, Node node, boolean bUseSystemOut)
    {

        java.util.logging.Logger logger = java.util.logging.Logger.getLogger(DEFAULT_LOGGER);
        if(null != logger)
        {
            String strHeader = "\n-------------------------------------------------------------------------------\n";
            if(null != strMessage)
            {
                if (bUseSystemOut) 
                {
                    System.out.println(strHeader + strMessage + "\n" + getElementAsBuffer(node).toString());
                }
                else 
                {
                  logger.fine(strHeader + strMessage + "\n" + getElementAsBuffer(node).toString());
                }
                
            }
            else 
            {
                if (bUseSystemOut)
                {
                    System.out.println(strHeader + getElementAsBuffer(node).toString());
                }
                else 
                {
                    logger.fine(strHeader + getElementAsBuffer(node).toString()) ;
                }
                
            }    
        }
    }

    /**
     * Builds the indented text of the whole subtree under node, starting at indent level zero.
     */
    public static StringBuffer getElementAsBuffer(Node node)
    {  
        StringBuffer buffer = new StringBuffer(); 
        printNode(buffer, node,  0);
        return buffer;
    }  
    
    public void dumpElementStructure(Node node)
    {
        dumpElementStructure(null, node);
    }

    
    /**
     * A null node is never of any type, so these checks need no null guard before them.
     */
    public static boolean isNodeType (Node node, int type)
    {
        return (null != node && node.getNodeType() == type) ? true : false;
    }    
    
    public static boolean isElement (Node node)
    {
        return isNodeType(node, Node.ELEMENT_NODE);
    }
    
    public static boolean isText (Node node)
    {
        return isNodeType(node, Node.TEXT_NODE);
    }    
    
    /**
     *  Worker method used by utility to print node hierarchy
     * @param buffer
     * @param node
     * @param nLevel 
     */
    public static void printNode (StringBuffer buffer, Node node, int nLevel)
    {
        if(null == node)
        {
            return;
        }
        // Text is appended as is, with no indent or escaping, so it stays inline with the tag that
        // holds it.
        if (isText(node))
        {
            buffer.append(node.getNodeValue());
        }
        else if (isElement(node))
        {
            // Each element starts on a new line indented one space per level; node types other
            // than text and element, such as comments, add nothing.
            buffer.append("\n");
            for (int i = 0; i < nLevel; i++)
            {
               buffer.append(" ");
            }            
            buffer.append("<" + node.getNodeName());

            Element element = (Element)node;
            NamedNodeMap attrs = element.getAttributes();
            if (null != attrs)
            {
                for (int i = 0; i < attrs.getLength(); i++)
                {
                    final Attr attr = (Attr) attrs.item(i);
                    buffer.append(" " + attr.getName() + "=\"" +  attr.getValue() + "\"") ;
                }
            }
            buffer.append(">");
            Node child = node.getFirstChild();
            boolean hasChildren = false;
            while (child != null)
            {
                hasChildren = true;
                printNode(buffer, child, (nLevel + 1));
                child = child.getNextSibling();
            }
            // An element with children gets a closing tag after them, while an empty element is
            // only followed by a line break; for example <a><b/></a> prints "<a>", then " <b>" on
            // the next line, then "</a>".
            if (hasChildren)
            {
                buffer.append("</" + node.getNodeName() + ">\n");
            }
            else
            {
              buffer.append("\n");
            }
        } 
    }
    
    /**
   *  Return the members of the list.
   */
  public static String[] getMembers (StructureDefinition sDef)
  {
    // A null result from getDisplayableAttributeNames, meaning no visible attributes, becomes an
    // empty array so callers can always iterate.
    ArrayList arAttrNames = getDisplayableAttributeNames(sDef);
    if(null != arAttrNames && 0 != arAttrNames.size())
    {
      return (String[])arAttrNames.toArray(new String[arAttrNames.size()]);
    }
    return new String[0];
  }  
  
  
  /**
   * Get the valid, viewable attribute list.
   * @param sd structure definition
   * @return Array list of Strings
   */
  public static ArrayList getDisplayableAttributeNames(StructureDefinition sd)
  {
    // Returns null rather than an empty list when sd is null, when it has no attribute
    // definitions, or when every attribute is hidden.
    if(null == sd)
    {
      return null;
    }
    DefinitionContainer sdAttrs = sd.getAttributeDefinitions();
    if((null != sdAttrs) && !sdAttrs.isEmpty())
    {
      // create a string array will all the attribute names of this StructureDefinition
      Iterator iAttrs = sdAttrs.iterator();
      ArrayList arAttrNames = new ArrayList();
      while(iAttrs.hasNext())
      {
        AttributeDefinition attrDef = (AttributeDefinition) iAttrs.next();
        // Attributes whose DISPLAYHINT property equals "Hide" are skipped; any other value, or
        // none, keeps the attribute.
        Object displayValue = attrDef.getProperty("DISPLAYHINT");
        if (displayValue != null && "Hide".equals(displayValue))
        {
          // Do NOT add this one to our list.
          continue;
        }

        arAttrNames.add(attrDef.getName());
      }
      return 0 == arAttrNames.size() ? null : arAttrNames;
    }
    return null;
  }
  
  /**
   *  Helper to grab the attribute name from a given EL statement. It strips out the var name. Example: cvsJavaObj.name
   * @param el Value expression
   * @param var variable
   * @return attribute name, or an empty string if el does not start with var
   */
  public static String getAttrNameFromTrimmedEL(String el, String var)
  {
    // Example: el "  row.name " with var "row" is trimmed, matches the prefix "row.", and returns
    // "name"; "other.name" returns "".
    String prefix = var + ".";
    el = el.trim();
    if(el.startsWith(prefix))
     {
        return el.substring(prefix.length(), el.length());
    }
    return "";
  }
  
  /**
   * This method strips the '#{' '}' from an EL statement and returns the attribute
   * name that follows the var expression (e.g. "cvsJavaObj")
   * @param el
   * @param var
   * @return attribute name, or an empty string if none is found
   */
  public static String getAttrNameFromEL(String el, String var)
  {
    String prefix = "#{";
    el =el.trim();
    if (el.startsWith(prefix))
    {
      // Drops the leading "#{" and the last character, taken as the closing brace, so
      // "#{row.name}" with var "row" becomes "row.name" and then "name".
      String trimmed = el.substring(prefix.length(), el.length() - 1);
      return getAttrNameFromTrimmedEL(trimmed, var);
    }
    
    return "";
  }
  
  /**
   * On first binding, looks up the control named by the component's value expression in the page
   * definition; on rebind, or when no such binding is found, it falls back to the control object
   * of the DVT model provider.
   */
  public static CtrlHier getControlObject(Element root, CreatorParams params, boolean isRebind)
  {
    CtrlHier ctrl  = null;
    if (!isRebind)
    {
      // A missing value attribute comes back as null here, and that null is what gets passed on to
      // the binding id lookup.
      String valueExpression = getAttribute(root, "value");
      String bindingId = JSFExpressionUtils.getBindingIdFromExpression(valueExpression);
      ctrl = (CtrlHier)params.getDtContext().findOrCreatePageDefinition().findControlBinding(bindingId);
    }

    if (ctrl == null)
    {
      // The model provider must be a DvtCoreProvider, because the cast here fails for any other
      // provider type.
      DvtCoreProvider provider = (DvtCoreProvider) params.getModelProvider();
      ctrl = (CtrlHier)provider.getCtrlObject();
    }
    return ctrl;
    
  }
}
