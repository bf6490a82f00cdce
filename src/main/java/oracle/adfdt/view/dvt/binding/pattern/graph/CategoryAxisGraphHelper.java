package oracle.adfdt.view.dvt.binding.pattern.graph;

import oracle.adfdt.view.common.binding.creator.v2.BinderParams;
import oracle.adfdt.view.common.binding.creator.v2.BinderResult;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Static helpers shared by graph patterns that have a category axis. They extend CommonGraphHelper
 * with the o1, y1 and y2 titles.
 */
class CategoryAxisGraphHelper
{
  static BinderResult bind(final BinderParams<? extends GraphOptions> params)
  {
    // Common binding runs first and its result is returned as is. The title steps below do not
    // change the returned result.
    BinderResult result = CommonGraphHelper.bind(params);

    // Bind the CategoryAxisGraph specific parts
    CategoryAxisGraphOptions binderOptions = new CategoryAxisGraphOptions(params.getOptions());
    
    // Use the first element of the bind roots as the graph
    Node bindRoots = params.getBindRoots();
    // The graph is the bind root itself when that is an element, otherwise its first element
    // child.
    Element graph = findFirstElement(bindRoots);
    
    // When no element is found, the titles are skipped but the common result is still returned.
    if(graph != null)
    {
      // Bind o1 titles
      CommonGraphHelper.bindTitle(graph, "o1Title", binderOptions.getO1Title());
      
      // Bind y1 titles
      CommonGraphHelper.bindTitle(graph, "y1Title", binderOptions.getY1Title());
      
      // Bind y2 titles
      CommonGraphHelper.bindTitle(graph, "y2Title", binderOptions.getY2Title());
    }
 
    return result;
  }

  /**
   * Checks only root and its direct children, not deeper descendants, and returns null when none
   * is an element. root must not be null.
   */
  static Element findFirstElement(final Node root)
  {
    Element foundElement = null;
    
    if (root.getNodeType() == Node.ELEMENT_NODE)
    {
      return (Element)root;
    }
    else
    {
      // Search for Element node
      Node child     = root.getFirstChild();
      while(child != null && child.getNodeType()  != Node.ELEMENT_NODE)
      {
        child = child.getNextSibling();
      }

      // Return the Element Node or null
      foundElement = (child != null && child.getNodeType() == Node.ELEMENT_NODE) ? (Element)child : null;
    }
    
    return  foundElement;
  }
   
  static void populateOptions(BinderParams<? extends GraphOptions>   params,
                               GraphOptions   options, Element graph)
   {
     // Common options are filled first. The titles are then read under the same keys that bind
     // writes, so a populate-then-bind round trip uses matching names.
     CommonGraphHelper.populateOptions(params, options, graph);

     CategoryAxisGraphOptions binderOptions = new CategoryAxisGraphOptions(options);
     
     // Options specific to CategoryAxisGraphOptions
     
     // O1 Title
     binderOptions.setO1Title((O1Title)CommonGraphHelper.getTitle(graph,"o1Title", new O1Title()));
     // Y1 Title
     binderOptions.setY1Title((Y1Title)CommonGraphHelper.getTitle(graph,"y1Title", new Y1Title()));
     // Y2 Title
     binderOptions.setY2Title((Y2Title)CommonGraphHelper.getTitle(graph,"y2Title", new Y2Title()));
   }
}
