/*
 * Copies graph settings both ways between a DVT graph element in a page's DOM and the graph
 * control binding in the page definition. bind writes a GraphOptions into the element as
 * attributes and title and legend child elements, swaps in a new control binding and rebuilds its
 * "groups" and "series" edges. populateOptions reads the same attributes, child elements and
 * binding edges back into a GraphOptions. Both directions go through setAttribute and
 * getAttribute, which treat null and the empty string as "absent", so a value that bind removes
 * reads back as null.
 */
package oracle.adfdt.view.dvt.binding.pattern.graph;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import oracle.adf.model.dvt.binding.common.DataItemDefinition;
import oracle.adf.model.dvt.binding.common.LayerDefinition;
import oracle.adf.model.dvt.binding.common.RowsetDataLayerDefinition;
import oracle.adfdt.model.dvt.objects.CtrlGraph;
import oracle.adfdt.model.dvt.objects.DataMap;
import oracle.adfdt.model.dvt.objects.Edge;
import oracle.adfdt.view.common.binding.creator.v2.BinderParams;
import oracle.adfdt.view.common.binding.creator.v2.BinderResult;
import oracle.adfdt.view.common.binding.creator.v2.CreatorParams;
import oracle.adfdt.view.rich.binding.util.JSFExpressionUtils;
import oracle.adfdtinternal.dvt.datapresdt.dnd.DvtCoreProvider;
import oracle.adfdtinternal.view.dvt.binding.pattern.options.utils.DvtPatternOptionsUtils;
import oracle.dss.dataView.CommonDataview;
import oracle.dss.util.transform.total.AggType;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

class CommonGraphHelper {
  //Convenience variable which specifies the namespace for DVT drawing objects
  static final String NAMESPACE = "http://xmlns.oracle.com/dss/adf/faces";

  /**
   * The result is always OK. Most of the work is side effects on the DOM and the page definition.
   * Element reuse, title and legend sync, binding replacement and edge rebuild run in that order.
   */
  static BinderResult bind(BinderParams<? extends GraphOptions> params) {
    GraphOptions options = params.getOptions();
    Document document = params.getOwnerDocument();
    Node node = params.getBindRoots();
    Element graph = null;
    CtrlGraph ctrlGraph = null;

    // A fragment can hold a graph from an earlier run: its first element is reused only if its
    // local name matches the requested graph type. A non-fragment root is taken as the graph
    // element itself, and a null root leaves graph null.
    if (node != null && node.getNodeType() == Node.DOCUMENT_FRAGMENT_NODE) {
      //Search for the existing graph element
      Element elem = CategoryAxisGraphHelper.findFirstElement(node);
      if (elem != null) {
        String graphType = options.getGraphType();
        if (elem.getLocalName().equals(graphType)) {
          graph = elem;
        } else {
          // A graph of another type is discarded together with its binding, so the page definition
          // keeps no binding that no element points to.
          ctrlGraph = getCtrlGraph(elem, params);
          if (ctrlGraph != null) {
            params.getDtContext().findOrCreatePageDefinition().removeControlBinding(ctrlGraph);
          }
          node.removeChild(elem);
        }
      }
    } else {
      graph = (Element)node;
    }

    // A created element is attached only under a fragment root; with a null root it stays
    // detached.
    if (graph == null) {
      //Create graph element
      graph = document.createElementNS(NAMESPACE, options.getGraphType());
      DvtPatternOptionsUtils.setAttribute(graph, "id", params.getDtContext().generateUniqueIdForView("graph"));
      if (node != null && node.getNodeType() == Node.DOCUMENT_FRAGMENT_NODE) {
        node.appendChild(graph);
      }
    }

    // Set graph attributes
    setAttribute(graph, "subType", options.getGraphSubType());
    // The boolean is always written as "true" or "false", so populateOptions can read it back with
    // a plain string compare.
    setAttribute(graph, "threeDEffect", String.valueOf(options.isThreeDEffect()));
    setAttribute(graph, "animationOnDataChange",
                 CommonDataview.convertAnimationOnDataChangeToString(options.getAnimationOnDataChange()));
    setAttribute(graph, "animationOnDisplay",
                 CommonDataview.convertAnimationOnDisplayToString(options.getAnimationOnDisplay()));
    setAttribute(graph, "inlineStyle", options.getInlineStyle());
    // GraphOptions.getImageFormat returns -1 when no format was stored, so the attribute is then
    // left as it is rather than removed.
    if (options.getImageFormat() >= 0) {
      String imageFormat = convertImageFormatIntToString(options.getImageFormat());
      setAttribute(graph, "imageFormat", imageFormat);
    }

    //Set graph title options
    bindTitle(graph, "graphFootnote", options.getGraphFootnote());
    bindTitle(graph, "graphSubtitle", options.getGraphSubtitle());
    bindTitle(graph, "graphTitle", options.getGraphTitle());
    //Set legend tiltle options
    bindTitle(graph, "legendTitle", options.getLegendTitle());

    //Set legend attributes
    LegendArea lArea = options.getLegendArea();
    Element legendElement = null;
    NodeList legendNodes =
      graph.getElementsByTagNameNS(graph.getNamespaceURI(), "legendArea");
    // getElementsByTagNameNS searches all descendants. With zero or more than one legendArea,
    // legendElement stays null and a new one is created below.
    if (legendNodes != null && legendNodes.getLength() == 1) {
      legendElement = (Element)legendNodes.item(0);
    }
    // A null legend area in the options removes the legend element; a non-null one updates it in
    // place or appends a new one.
    if (lArea != null) {
      boolean append = false;
      if (legendElement == null) {
        append = true;
        legendElement = graph.getOwnerDocument()
                             .createElementNS(NAMESPACE, "legendArea");
      }
      setAttribute(legendElement, "position", lArea.getPosition());
      setAttribute(legendElement, "rendered",
                   String.valueOf(lArea.isRendered()));
      if (append) {
        graph.appendChild(legendElement);
      }
    } else {
      if (legendElement != null) {
        graph.removeChild(legendElement);
      }
    }

    DvtCoreProvider provider = (DvtCoreProvider) params.getModelProvider();

    // Any binding the element already points to is dropped before a new one is requested, so a
    // rebind replaces the binding rather than adding to it.
    ctrlGraph = getCtrlGraph(graph, params);
    if (ctrlGraph != null) {
      params.getDtContext().findOrCreatePageDefinition().removeControlBinding(ctrlGraph);
    }
    ctrlGraph = (CtrlGraph)provider.getCtrlObject(true);
    String valueExpr = provider.getValueExpression(ctrlGraph);
    setAttribute(graph, "value", valueExpr);
    ctrlGraph.setAttribute("type", options.getGraphSubType());
    DataMap dataMap = ctrlGraph.getDataMap();
    // bindEdge reads the data map without a null check, so it must exist before the edge calls
    // below.
    if (dataMap == null) {
      dataMap = ctrlGraph.createDefaultDatamap();
      ctrlGraph.appendChild(dataMap);
    }

    bindEdge(ctrlGraph, "groups", options.getGroupsEdge());
    bindEdge(ctrlGraph, "series", options.getSeriesEdge());

    // bind row selection
    if (options.isRowSelection()) {
      String expStr = provider.getClickListenerExpression(ctrlGraph);
      setAttribute(graph, "clickListener", expStr);
    } else {
      // A clickListener is removed only when it equals the generated row-selection expression, so
      // a listener set to anything else is kept. When the attribute is absent, DOM getAttribute
      // returns "", which never matches.
      String existExpStr = graph.getAttribute("clickListener");
      // remove the expression generated for row selection if row selection is not checked.
      String expStr = provider.getClickListenerExpression(ctrlGraph);
      if (expStr.equals(existExpStr)) {
        graph.removeAttribute("clickListener");
      }
    }

    return BinderResult.OK;
  }

  /**
   * The edges and row selection are read only when the element's value expression resolves to a
   * binding. Otherwise those options keep whatever the passed object already held. The same
   * options object is returned.
   */
  static GraphOptions populateOptions(BinderParams<? extends GraphOptions> params,
                                              GraphOptions options, Element graph) {
    // get graph attributes
    if (graph.getLocalName().equals(options.getGraphType())) {
      options.setGraphSubType(getAttribute(graph, "subType"));
    }

    // A missing attribute makes getAttribute return null, which reads as false.
    options.setThreeDEffect("true".equals(getAttribute(graph, "threeDEffect")));

    String property = getAttribute(graph, "animationOnDataChange");
    // A blank or missing value leaves the default set in GraphOptions.setDefaultProperties in
    // place.
    if (property != null && property.trim().length() > 0) {
      options.setAnimationOnDataChange(CommonDataview.convertAnimationOnDataChangeToInt(property));
    }

    property = getAttribute(graph, "animationOnDisplay");
    if (property != null && property.trim().length() > 0) {
      options.setAnimationOnDisplay(CommonDataview.convertAnimationOnDisplayToInt(property));
    }

    property = getAttribute(graph, "inlineStyle");
    if (property != null && property.trim().length() > 0) {
      options.setInlineStyle(property);
    }

    property = getAttribute(graph, "imageFormat");
    if (property != null && property.trim().length() > 0) {
      // An unrecognised format string still sets a value: convertImageFormatStringToInt maps it to
      // 3.
      options.setImageFormat(convertImageFormatStringToInt(property));
    }

    //Get title options
    Object title =
      getTitle(graph, "graphFootnote", new GraphFootnote());
    if (title != null) {
      options.setGraphFootnote((GraphFootnote)title);
    }

    title = getTitle(graph, "graphSubtitle", new GraphSubtitle());
    if (title != null) {
      options.setGraphSubtitle((GraphSubtitle)title);
    }

    title = getTitle(graph, "graphTitle", new GraphTitle());
    if (title != null) {
      options.setGraphTitle((GraphTitle)title);
    }

    title = getTitle(graph, "legendTitle", new LegendTitle());
    if (title != null) {
      options.setLegendTitle((LegendTitle)title);
    }

    //Get legend attributes
    NodeList nodeList = graph.getElementsByTagNameNS(graph.getNamespaceURI(),
                                                     "legendArea");
    // As in bind, the legend is read only when exactly one legendArea element exists.
    if (nodeList != null && nodeList.getLength() == 1) {
      Element element = (Element)nodeList.item(0);
      LegendArea legendArea = new LegendArea();
      legendArea.setPosition(getAttribute(element, "position"));
      legendArea.setRendered("true".equals(getAttribute(element, "rendered")));
      options.setLegendArea(legendArea);
    }

    DvtCoreProvider provider = (DvtCoreProvider) params.getModelProvider();

    CtrlGraph ctrlgraph = getCtrlGraph(graph, params);

    if (ctrlgraph != null) {
      DataMap data = ctrlgraph.getDataMap();

      options.setGroupsEdge(getLayers(data,"groups"));
      options.setSeriesEdge(getLayers(data,"series"));

      // get row selection
      String expStr = provider.getClickListenerExpression(ctrlgraph);
      // Row selection counts as on only when the stored listener equals the expression the
      // provider generates for this binding.
      options.setRowSelection(expStr.equals(getAttribute(graph, "clickListener")));
    }

    return options;
  }

  static void bindTitle(Element graph, String elementName, Object title) {
    bindTitle(graph, elementName, title, true);
  }

  /**
   * Finds the single descendant with the given name and updates it, or appends a new one when none
   * or several are found. A null title removes the found element. The horizontalAlignment flag
   * lets callers skip that attribute for title kinds that do not support it.
   */
  static void bindTitle(Element graph, String elementName, Object title,
                                boolean horizontalAlignmentSupported) {
    Element titleElement = null;
    NodeList children = graph.getElementsByTagNameNS(graph.getNamespaceURI(), elementName);
    if (children != null && children.getLength() == 1) {
      titleElement = (Element)children.item(0);
    }

    if (title != null) {
      boolean append = false;
      if (titleElement == null) {
        append = true;
        titleElement = graph.getOwnerDocument().createElementNS(NAMESPACE, elementName);
      }
      // The title object is handled through CommonTitle, so one method serves the footnote,
      // subtitle, title and legend title types.
      CommonTitle titleOptions = new CommonTitle(title);
      setAttribute(titleElement, "text", titleOptions.getText());
      setAttribute(titleElement, "rendered",
                   String.valueOf(titleOptions.isRendered()));
      if (horizontalAlignmentSupported) {
        setAttribute(titleElement, "horizontalAlignment",
                     titleOptions.getHorizontalAlignment());
      }
      if (append) {
        graph.appendChild(titleElement);
      }
    } else {
      if (titleElement != null) {
        graph.removeChild(titleElement);
      }
    }
  }

  static Object getTitle(Element graph, String elementName, Object titleObject) {
    return getTitle(graph, elementName, titleObject, true);
  }

  /**
   * Fills the passed titleObject through a CommonTitle built on it and returns that same object,
   * so callers cast it back to the type they passed. It returns null when the element is missing
   * or appears more than once.
   */
  static Object getTitle(Element graph, String elementName, Object titleObject,
                                 boolean horizontalAlignmentSupported) {
    NodeList nodeList = graph.getElementsByTagNameNS(graph.getNamespaceURI(), elementName);
    if (nodeList != null && nodeList.getLength() == 1) {
      Element element = (Element)nodeList.item(0);
      CommonTitle title = new CommonTitle(titleObject);
      title.setText(getAttribute(element, "text"));
      // A missing "rendered" attribute reads as false here, even though the title classes start
      // out rendered.
      title.setRendered("true".equals(getAttribute(element, "rendered")));
      if (horizontalAlignmentSupported) {
        title.setHorizontalAlignment(getAttribute(element, "horizontalAlignment"));
      }
      return titleObject;
    }
    return null;
  }

  /**
   * A null value removes the attribute, so clearing an option also clears it from the page.
   */
  static void setAttribute(Element element, String attributeName, String attributeValue) {
    if (attributeValue == null) {
      element.removeAttribute(attributeName);
    } else {
      element.setAttribute(attributeName, attributeValue);
    }
  }

  /**
   * DOM getAttribute returns "" for a missing attribute; mapping that to null lets callers test
   * for absence with a single null check.
   */
  static String getAttribute(Element element, String attributeName) {
    String value = element.getAttribute(attributeName);
    if ("".equals(value)) {
      value = null;
    }
    return value;
  }


  /**
   * Resolves the element's "value" expression to a binding id and looks that id up in the page
   * definition, creating the definition if needed. The result is the binding found for that id, or
   * null.
   */
  private static CtrlGraph getCtrlGraph(Element graph, CreatorParams params) {
    String valueExpression = getAttribute(graph, "value");
    String bindingId = JSFExpressionUtils.getBindingIdFromExpression(valueExpression);
    return (CtrlGraph) params.getDtContext().findOrCreatePageDefinition().findControlBinding(bindingId);
  }


  /**
     * Convert the Graph ImageFormat int value to the String.
     * @param imgFmt
     * @return formatString
     */
    private static String convertImageFormatIntToString(Integer imgFmt) {
      String[] imageFormats =
        new String[] {"PNG", "SVG", "AUTO", "FLASH", "PNG_STAMPED"};
      // default to FLASH
      String imageFormat = imageFormats[3];
      // The index is checked against the array bounds. For example 1 gives "SVG", while 7, -1 or
      // null give index 3.
      if ((imgFmt != null)
          &&(imgFmt > -1 )
          &&(imgFmt < imageFormats.length)) {
        imageFormat = imageFormats[imgFmt];
      }
      return imageFormat;
    }

    /**
     * Convert the Graph ImageFormat String value to the int.
     * @param imageFormat
     * @return graphImageFormat
     */
    private static int convertImageFormatStringToInt(String imageFormat) {
      String[] imageFormats =
        new String[] {"PNG", "SVG", "AUTO", "FLASH", "PNG_STAMPED"};
      // The match is case-sensitive and exact. "SVG" gives 1, while "svg" or null fall through to
      // 3.
      for (int i = 0; i < imageFormats.length; i++) {
        if (imageFormats[i].equals(imageFormat)) {
          return i;
        }
      }
      // default to FLASH
      return 3;
    }

    // get the property values as a List of LayerDefinition , one object
    // for each data item in the layer.
    private static List<LayerDefinition> getLayers(DataMap dataMap, String edgeName) {
      // A null data map or a missing edge yields an empty list, never null. Layers are returned in
      // document order.
      Edge edge = dataMap == null ? null : dataMap.getEdge(edgeName);
      List<LayerDefinition> layers = new ArrayList<LayerDefinition>();
      NodeList layerNodes = edge == null ? null : edge.getChildNodes();
      if (layerNodes != null) {
        for (int i = 0; i < layerNodes.getLength(); i++) {
          Node layerNode = layerNodes.item(i);
          // Only element children are considered, so whitespace text nodes between layer elements
          // are skipped.
          if (layerNode.getNodeType() == Node.ELEMENT_NODE) {
            Element layer = (Element)layerNodes.item(i);
            // A "data" child becomes a rowset data layer with aggregation settings and nested
            // items. A bare "item" child becomes a plain LayerDefinition.
            if ("data".equals(layer.getTagName())) {
              String itemLabel = getAttribute(layer, "itemLabel");
              RowsetDataLayerDefinition dataLayerDef = new RowsetDataLayerDefinition("DataLayer");
              if (itemLabel != null) {
                dataLayerDef.setItemLabel(itemLabel);
              }

              // Get whether data duplicates should be aggregated
              dataLayerDef.setDuplicatesAggregated("true".equals(
                                                   getAttribute(layer, "aggregateDuplicates")));

              // Get the default aggregation type, default is AggType.SUM
              String defaultAggType =
                    getAttribute(layer, "defaultAggregateType");
              // With no defaultAggregateType attribute, SUM is used; otherwise the stored name is
              // passed to AggType.valueOf.
              dataLayerDef.setDefaultAggType(defaultAggType == null ? AggType.SUM : AggType.valueOf(defaultAggType));

              NodeList dataItems = layer.getChildNodes();
              if (dataItems != null) {
                for (int j = 0; j < dataItems.getLength(); j++) {
                  if (dataItems.item(j).getNodeType() == Node.ELEMENT_NODE) {
                    Element dataItem = (Element)dataItems.item(j);
                    if ("item".equals(dataItem.getTagName())) {
                      String strAttr = getAttribute(dataItem, "value");
                      String strLabel = getAttribute(dataItem, "label");
                      DataItemDefinition dataItemDef = new DataItemDefinition(strAttr);
                      dataItemDef.setLabel(strLabel);
                      String aggType = getAttribute(dataItem, "aggregateType");
                      if (aggType != null) {
                        dataItemDef.setAggType(AggType.valueOf(aggType));
                      }
                      // The item is added to the layer before its properties are parsed. If an
                      // item has several "properties" children, each one overwrites the maps set
                      // by the one before.
                      dataLayerDef.addDataItem(dataItemDef);
                      NodeList nodeProperties = dataItem.getChildNodes();
                      if (nodeProperties != null) {
                        for (int k = 0; k < nodeProperties.getLength(); k++) {
                          if (nodeProperties.item(k).getNodeType() == Node.ELEMENT_NODE) {
                            Element props = (Element)nodeProperties.item(k);
                            if ("properties".equals(props.getTagName())) {
                              HashMap<String, String> properties = getProperties(props);
                              HashMap<String, AggType> propAggs = getPropertyAggregations(props);
                              dataItemDef.setDataProperties(properties);
                              dataItemDef.setDataPropertyAggregations(propAggs);
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
              layers.add(dataLayerDef);
            } else if ("item".equals(layer.getTagName())) {
              layers.add(getLayerDefinition(layer));
            }
          }
        }
      }
      return layers;
    }

    /**
     * Rebuilds one edge from scratch: an existing edge is emptied, a missing one is created and
     * appended. Each layer then writes itself under the edge name. Layer order in the list becomes
     * the order they are persisted.
     */
    private static void bindEdge(CtrlGraph ctrlGraph, String edgeName, List<LayerDefinition> layers) {
      DataMap dataMap = ctrlGraph.getDataMap();
      Edge edge = dataMap.getEdge(edgeName);
      if (edge == null) {
        edge = dataMap.createDefaultEdge(edgeName);
        dataMap.appendChild(edge);
      } else {
        edge.removeChildNodes();
      }
      for (LayerDefinition layer : layers) {
        layer.persistState(ctrlGraph, null, null, edgeName);
      }
    }

    /**
     * Maps property name to value, using the value as the name when no name is given. For example,
     * a property with only value="Sales" gives "Sales" -> "Sales". A later property with the same
     * name replaces an earlier one.
     */
    private static HashMap<String, String> getProperties(Element element) {
      HashMap<String, String> props = new HashMap<String, String>();
      NodeList properties = element.getChildNodes();
      if (properties != null) {
        for (int k = 0; k < properties.getLength(); k++) {
          if (properties.item(k).getNodeType() == Node.ELEMENT_NODE) {
            Element property = (Element)properties.item(k);
            if ("property".equals(property.getTagName())) {
              String strProperty = getAttribute(property, "value");
              String strName = getAttribute(property, "name");
              strName = strName == null ? strProperty : strName;
              if ( strProperty != null && strName != null ) {
                props.put(strName, strProperty);
              }
            }
          }
        }
      }
      return props;
    }

    /**
     * Unlike getProperties, a property without a name is skipped here, and so is one without an
     * aggregateType. The map therefore can hold fewer keys than the property map.
     */
    private static HashMap<String, AggType> getPropertyAggregations(Element element) {
      HashMap<String, AggType> propAggs = new HashMap<String, AggType>();
      NodeList properties = element.getChildNodes();
      if (properties != null) {
        for (int k = 0; k < properties.getLength(); k++) {
          if (properties.item(k).getNodeType() == Node.ELEMENT_NODE) {
            Element property = (Element)properties.item(k);
            if ("property".equals(property.getTagName())) {
              String strName = getAttribute(property, "name");
              if (strName != null) {
                String strAgg = getAttribute(property, "aggregateType");
                if (strAgg != null) {
                  propAggs.put(strName, AggType.valueOf(strAgg));
                }
              }
            }
          }
        }
      }
      return propAggs;
    }


    /**
     * Missing or empty attributes are passed on as null, because getAttribute maps "" to null.
     */
    private static LayerDefinition getLayerDefinition(Element curChild) {

      String strAttr = getAttribute(curChild, "value");
      String strLabel = getAttribute(curChild, "label");
      String strItemLabel = getAttribute(curChild, "itemLabel");
      LayerDefinition layerDef = new LayerDefinition(strAttr);
      layerDef.setLabelAttribute(strLabel);
      layerDef.setItemLabel(strItemLabel);

      return layerDef;
    }


}
