/*
 * Builds the page markup and page-definition bindings for a timeline component at design time, and
 * reads existing markup back into option objects. bind is the entry point. It makes sure a dvt
 * timeline element exists under the bind root, applies the timeline options, rebuilds the
 * configured series, and then adds the time axis and the overview with its own time axis. Each
 * series gets a provider, a hierarchy control binding with one node definition, and one item that
 * may hold an image, attribute output components and a marker. The node definition's attribute
 * names gather every attribute those components reference. The populateOptions overloads go the
 * other way: they map EL values such as "#{row.start}" back to attribute and accessor definitions,
 * and map the component markup back to widget rows.
 */
package oracle.adfdt.view.dvt.binding.pattern.timeline;

import java.text.MessageFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import oracle.adfdt.ADFDesignTimeContext;
import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdt.model.objects.CtrlHier;
import oracle.adfdt.model.objects.CtrlHierTypeBinding;
import oracle.adfdt.model.objects.CtrlValue;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdt.model.objects.IteratorBinding;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdt.view.common.binding.creator.v2.BinderParams;
import oracle.adfdt.view.common.binding.creator.v2.BinderResult;
import oracle.adfdt.view.common.binding.creator.v2.CreatorParams;
import oracle.adfdt.view.common.binding.standalone.Widget;
import oracle.adfdt.view.dvt.binding.pattern.common.shared.Marker;
import oracle.adfdt.view.dvt.binding.pattern.marker.MarkerOptions;
import oracle.adfdt.view.dvt.binding.pattern.options.BindingOptions;
import oracle.adfdt.view.dvt.binding.pattern.options.TimelineBindingOptions;
import oracle.adfdt.view.dvt.binding.pattern.timeAxis.extension.TimeAxisExtendedProperties;
import oracle.adfdt.view.dvt.binding.pattern.timeline.extension.TimelineExtendedProperties;
import oracle.adfdt.view.dvt.binding.pattern.timelineItem.extension.TimelineItemExtendedProperties;
import oracle.adfdt.view.dvt.binding.pattern.timelineOverview.extension.TimelineOverviewExtendedProperties;
import oracle.adfdt.view.dvt.binding.pattern.timelineSeries.extension.TimelineSeriesExtendedProperties;
import oracle.adfdt.view.rich.binding.util.JSFExpressionUtils;
import oracle.adfdtinternal.dvt.datapresdt.binding.utils.DvtDataBindingDtCoreUtils;
import oracle.adfdtinternal.dvt.datapresdt.binding.utils.TimelineBindingUtilsCore;
import oracle.adfdtinternal.dvt.datapresdt.dnd.DvtCoreProvider;
import oracle.adfdtinternal.dvt.datapresdt.dnd.TimelineModelProvider;
import oracle.adfdtinternal.model.dvt.ADFmUtilsCore;
import oracle.adfdtinternal.view.dvt.binding.pattern.options.utils.DvtPatternOptionsUtils;
import oracle.binding.meta.AccessorDefinition;
import oracle.binding.meta.AttributeDefinition;
import oracle.binding.meta.Definition;
import oracle.binding.meta.DefinitionContainer;
import oracle.binding.meta.NamedDefinition;
import oracle.binding.meta.StructureDefinition;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Groups the timeline binding helpers used by the timeline binders. Nearly all of them are static
 * and take the BinderParams whose owner document, options and design-time context they work on.
 */
class CommonTimelineHelper
{

  static final boolean       CREATE_BINDING                       = true;
  
  /**
   * Namespace of every dvt element created here: timeline, series, item, marker, time axis and
   * overview. Each one is also given the "dvt" prefix right after creation.
   */
  static final String DATA_PRES_FACES_TAGS_NS = "http://xmlns.oracle.com/dss/adf/faces";

  static final String POSITION_ABOVE = "above";
  static final String POSITION_BELOW = "below";


  /**
   * Quoted braces are literal in MessageFormat, so formatting with "row" and "start" gives
   * "#{row.start}". getItemName parses the same pattern in reverse, so what is written and what is
   * read back stay in step.
   */
  static String BINDING_VALUE_TIMELINE_ITEM        = "#'{'{0}.{1}'}'";
  /**
   * Used only for parsing series values. Against "#{p.emp.q}" it yields p, emp and q, and
   * getSeriesValue keeps the middle part, emp.
   */
  static String BINDING_VALUE_TIMELINE_SERIES      = "#'{'{0}.{1}.{2}'}'";
  static final String TIMELINE                            = "tl";
  /**
   * Facet name that bindMarker gives the f:facet wrapping each item's marker.
   */
  static String OVERVIEW_MARKER = "overviewItem";
  
  /**
   * The two layout values tell the nested panelGroupLayouts apart when markup is read back.
   * isImageParent matches the horizontal one that holds the image, and isAttributeValuesParent
   * matches the vertical one that holds the attribute outputs.
   */
  static String LAYOUT_VERTICAL                           = "vertical";
  static String LAYOUT_HORIZONTAL                         = "horizontal";
  
  /**
   * For binding id "emp" and attribute "salary" this gives "#{bindings.emp.hints.salary.format}".
   * addConverter uses it as the converter pattern.
   */
  static String BINDING_HINT_FORMAT                       = "#'{'bindings.{0}.hints.{1}.format'}'";
  /**
   * Same shape as the format hint but ending in label. makePanelLabelAndMessage uses it when no
   * literal label is given.
   */
  static String BINDING_HINT_LABEL                        = "#'{'bindings.{0}.hints.{1}.label'}'";
  /**
   * With var "row" and attribute "salary" this gives "#{row.bindings.salary.inputValue}", which is
   * the value of outputFormatted components.
   */
  static String BINDING_OUTPUT_FORMATTED_VALUE            = "#'{'{0}.bindings.{1}.inputValue'}'";
  
  /**
   * Written as attribute text, for example noWrap on output text and groupingUsed on number
   * converters.
   */
  static String BINDING_FALSE                             = "false";
  static String BINDING_TRUE                              = "true";


  /**
   * Places the overview element inside the timeline and applies its options. bind calls this after
   * the series and the axis, because the timeline must already exist. An existing overview is
   * reused; a new one gets a generated id, which is stored in the overview's extended properties.
   * With no overview options nothing is placed, yet the overview time-axis step still runs and OK
   * is returned.
   */
  static BinderResult bindTimelineOverview(BinderParams<? extends TimelineOptions> binderParams)
  {

    TimelineOptions to = binderParams.getOptions();

    TimelineOverviewOptions timelineOverviewOptions =
            to.getTimelineOverviewOptions();

    TimelineOverviewExtendedProperties extendedProperties = null;
    
    if (timelineOverviewOptions != null)
    {

      String strPosition =
        timelineOverviewOptions.getTimelineOverviewPosition();
        
        extendedProperties = timelineOverviewOptions.getExtendedProperties();


      Document doc = binderParams.getOwnerDocument();
    

      // This check runs only when overview options are present, so a missing timeline fails only
      // in that case.
      Element elementTimeline = TimelineUtils.findTimeline(binderParams);
      if ( elementTimeline == null)
      {
        
        return BinderResult.FAILED;
        
      }

      Element elementOverview = TimelineUtils.findTimelineOverview(binderParams);
      
      // Only a missing overview is created. An overview already on the page keeps its id and
      // attributes, and the code below just repositions it.
      if ( ( doc != null ) && ( elementOverview == null ) )
      {
        
        elementOverview =
          doc.createElementNS(  DATA_PRES_FACES_TAGS_NS,
                                "timelineOverview");
                                
        elementOverview.setPrefix("dvt");
        
        String strID =
          TimelineBindingUtilsCore.makeTimelineOverviewID(elementOverview, DvtDataBindingDtCoreUtils.getADFDesignTimeContext( binderParams ) );
          
        extendedProperties.setId(strID);
        
      }
      


      // "above" puts the overview before the series element that findTimelineSeries returns. Any
      // other position, including null, appends it at the end. DOM insertBefore and appendChild
      // both move a node that is already in the tree, so rebinding an existing overview relocates
      // it rather than adding a second copy.
      if (POSITION_ABOVE.equals( strPosition) )
      {

        Element elementSeries = TimelineUtils.findTimelineSeries(binderParams);


        Node node = binderParams.getBindRoots();

        if ( ( node != null ) && ( elementSeries != null ) )
        {

          // insertBefore needs elementSeries to be a direct child of the timeline. The overview
          // is not placed when either the root or the series is missing.
          elementTimeline.insertBefore(elementOverview, elementSeries);

        }

      }

      else if ( ( elementTimeline != null ) && ( elementOverview != null ) )
      {

        elementTimeline.appendChild(elementOverview);

      }
      
      // Options are applied only after the element has been placed in the timeline.
      timelineOverviewOptions.applyChanges(binderParams);

    }
    
    // This runs in every case. When it finds no overview options, axis options or overview element
    // it returns FAILED, and that does not change the OK returned here.
    bindTimelineOverviewTimeAxis(binderParams);    
    

    return BinderResult.OK;
  }

  /**
   * Adds a time axis inside the overview element; the timeline's own axis is made separately by
   * bindTimeAxis. Each prerequisite is checked in turn: params, options, overview options, axis
   * options, axis extended properties, document and overview element. A missing one yields FAILED
   * before anything on the page changes.
   */
  static BinderResult bindTimelineOverviewTimeAxis(BinderParams<? extends TimelineOptions> binderParams)
  {

    if ( binderParams == null )
    {

      return BinderResult.FAILED;

    }

    TimelineOptions to = binderParams.getOptions();
    
    if ( to == null )
    {
      
      return BinderResult.FAILED;
      
    }


    TimelineOverviewOptions timelineOverviewOptions =
        to.getTimelineOverviewOptions();

    if (timelineOverviewOptions == null)
    {

      return BinderResult.FAILED;

    }

    TimeAxisOptions timeAxisOptions =
      timelineOverviewOptions.getTimeAxisOptions();

    if (timeAxisOptions == null)
    {

      return BinderResult.FAILED;

    }
    
    TimeAxisExtendedProperties extendedProperties = timeAxisOptions.getExtendedProperties();
    
    if (extendedProperties == null)
    {
    
      return BinderResult.FAILED;
      
    }

    Document doc = binderParams.getOwnerDocument();


    if (doc == null)
    {

      return BinderResult.FAILED;

    }

    // The overview must already be on the page, so this method only does its work after
    // bindTimelineOverview has placed it.
    Element elementParent = TimelineUtils.findTimelineOverview(binderParams);


    if (elementParent == null)
    {

      return BinderResult.FAILED;

    }

    Element elementTimeAxis =
      TimelineUtils.findTimelineOverviewTimeAxis(binderParams);

    if (elementTimeAxis == null)
    {


      // A new axis is created only when the overview has none. Its generated id goes into the axis
      // extended properties before the element is attached.
      elementTimeAxis =
              doc.createElementNS(DATA_PRES_FACES_TAGS_NS,
                                  "timeAxis");

      elementTimeAxis.setPrefix("dvt");

      String strID =
        TimelineBindingUtilsCore.makeTimeAxisID(elementTimeAxis, DvtDataBindingDtCoreUtils.getADFDesignTimeContext( binderParams ) );


      extendedProperties.setId(strID);
      
      elementParent.appendChild(elementTimeAxis);
      

    }
    
    
    // The axis element is passed here explicitly, while bindTimeAxis uses the one-argument form of
    // applyChanges.
    timeAxisOptions.applyChanges(binderParams, elementTimeAxis);
    

    return BinderResult.OK;

  }

  /**
   * Makes sure the given item has a marker and then applies the marker options to it. When
   * findTimelineOverviewMarker finds no marker under the item, a new one is created, given an id
   * and wrapped in an f:facet. FAILED is returned when params, marker options, timeline options,
   * marker extended properties or the document are missing.
   */
  static BinderResult bindMarker( BinderParams<? extends TimelineOptions> binderParams,
                                  MarkerOptions markerOptions,
                                  Element elementTimelineItem)
  {

    if ( binderParams == null )
    {
    
      return BinderResult.FAILED;
      
    }
    
    if ( markerOptions == null )
    {
    
      return BinderResult.FAILED;
      
    }

    TimelineOptions to = binderParams.getOptions();
    
    if ( to == null )
    {
      
      return BinderResult.FAILED;
    }
    
    Marker extendedProperties = markerOptions.getExtendedProperties();
    
    if ( extendedProperties == null )
    {
      
      return BinderResult.FAILED;
      
    }
    
    Document doc = binderParams.getOwnerDocument();
    
    if ( doc == null )
    {
      
      return BinderResult.FAILED;
      
    }

    Element elementMarker = TimelineUtils.findTimelineOverviewMarker(elementTimelineItem);

    
    if ( ( elementMarker == null ) )
    {

      elementMarker =
              doc.createElementNS(  DATA_PRES_FACES_TAGS_NS, "marker");
                                
      elementMarker.setPrefix("dvt");
      
      
      String strID =
        TimelineBindingUtilsCore.makeMarkerID(elementMarker, DvtDataBindingDtCoreUtils.getADFDesignTimeContext( binderParams ) );
        
      // The generated id is kept in the marker options. applyChanges below works from those
      // options for both new and existing markers.
      extendedProperties.setId(strID);
      
      
      // the marker is placed inside an f:facet named after the overview item
      Element elementFacet = doc.createElementNS("http://java.sun.com/jsf/core", "facet");
      elementFacet.setPrefix("f");
      DvtPatternOptionsUtils.setAttribute(elementFacet, "name", OVERVIEW_MARKER);
      
      

      if ( ( elementFacet != null ) )
      {
        
        elementFacet.appendChild(elementMarker);
        // The facet is appended after whatever the item already holds. bindTimelineItem calls this
        // after adding the layout, so the facet ends up last.
        elementTimelineItem.appendChild(elementFacet);
        
      }
      
      
    }
    
    // Runs for both a newly created and an existing marker, so rebinding refreshes the marker's
    // attributes.
    markerOptions.applyChanges(binderParams, elementMarker);
    

    return BinderResult.OK;

  }

  /**
   * Adds the timeline's own time axis as the last child of the timeline when none exists, then
   * applies the axis options. Preconditions: the options must hold time axis options with extended
   * properties, and the document must exist. Only a missing timeline is reported as FAILED.
   */
  static BinderResult bindTimeAxis( BinderParams<? extends TimelineOptions> binderParams )
  {

    TimelineOptions to = binderParams.getOptions();
    
    TimeAxisOptions timeAxisOptions = to.getTimeAxisOptions();
    
    TimeAxisExtendedProperties extendedProperties = timeAxisOptions.getExtendedProperties();

    Document doc = binderParams.getOwnerDocument();
    
    Element elementParent = TimelineUtils.findTimeline(binderParams);
    
    if ( elementParent == null )
    {
      
      return BinderResult.FAILED;
    }

    // An existing axis is kept as it is, so in that case only the options are reapplied.
    Element elementTimeAxis = TimelineUtils.findTimeAxis(binderParams);
    
    
    if ( ( elementTimeAxis == null ) )
    {

      elementTimeAxis =
              doc.createElementNS(  DATA_PRES_FACES_TAGS_NS,
                                    "timeAxis");
                                
      elementTimeAxis.setPrefix("dvt");
      
      
      String strID =
        TimelineBindingUtilsCore.makeTimeAxisID(elementTimeAxis, DvtDataBindingDtCoreUtils.getADFDesignTimeContext( binderParams ) );
        
      extendedProperties.setId(strID);
      
      // bind calls this after the series step, so a new axis lands after the series elements.
      elementParent.appendChild(elementTimeAxis);
      
      
    }
    
    
    timeAxisOptions.applyChanges(binderParams);
    

    return BinderResult.OK;

  }


  /**
   * Builds one timelineItem for a series and appends it to the series element. Its content is an
   * optional horizontal panelGroupLayout, followed by an optional marker facet. The layout holds
   * an image, a spacer and a vertical layout of attribute outputs. The item value and group are
   * then derived from the series var, and every attribute name used is recorded in the node
   * definition.
   */
  static BinderResult bindTimelineItem( BinderParams<? extends TimelineOptions> binderParams,
                    DvtCoreProvider provider,
                    CtrlHierTypeBinding ctrlHierTypeBinding,
                    TimelineSeriesOptions timelineSeriesOptions,
                    Element elementSeries
                  )
  {
    
    if ( timelineSeriesOptions == null )
    {

      return BinderResult.FAILED;

    }

    // The series extended properties supply the var from which every item expression below is
    // built.
    TimelineSeriesExtendedProperties extendedPropertiesSeries =
            timelineSeriesOptions.getExtendedProperties();

    TimelineItemOptions timelineItemOptions =
            timelineSeriesOptions.getTimelineItemOptions();

    if ( timelineItemOptions == null )
    {

      return BinderResult.FAILED;

    }

    TimelineItemExtendedProperties extendedPropertiesItem =
      timelineItemOptions.getExtendedProperties();


    Document doc = binderParams.getOwnerDocument();
    

    if ( elementSeries == null )
    {
      
      return BinderResult.FAILED;
      
    }

  
    
    // A fresh item is created on every call. The series passed in is itself newly created by
    // bindTimelineSeries, so no old item is reused.
    Element elementItem =
      doc.createElementNS(  DATA_PRES_FACES_TAGS_NS,
                                "timelineItem");
                                
    elementItem.setPrefix("dvt");



    if ( elementItem != null )
    {

      String strID =
        TimelineBindingUtilsCore.makeTimelineItemID(elementItem, DvtDataBindingDtCoreUtils.getADFDesignTimeContext( binderParams ) );
        
      // The id goes into the item's extended properties. applyChanges at the end works from those.
      extendedPropertiesItem.setId(strID);
        
      

      String strImage = timelineItemOptions.getImage();
      
      boolean bCreatePanelGroupLayout = true;
      
      
      List<TimelineItemOptions.AttributeValues> listAttributeValues = timelineItemOptions.getAttributes();


      // no layout is needed when there is neither an image nor any attribute
      if ( ( ( listAttributeValues == null ) || ( listAttributeValues.isEmpty() == true ) ) && ( strImage == null ) )
      {
      
        bCreatePanelGroupLayout = false;
        
      
      }
    
  
      
    
     
      
      // Example: image "x.png" with no attribute rows still gets a horizontal layout holding the
      // image and a width-3 spacer. No vertical layout is added, because
      // makePanelGroupLayoutAttributes returns null for an empty list.
      if ( bCreatePanelGroupLayout == true )
      {
     
    
    
        Element elementGroup =
          makePanelGroupLayout( binderParams, timelineItemOptions);
          
        if ( elementGroup != null )
        {
          
          elementItem.appendChild(elementGroup);
          
          
          // The vertical layout is nested inside the horizontal one, after the image and spacer,
          // so the attributes appear to the right of the image.
          Element elementGroupLayoutCol =
            makePanelGroupLayoutAttributes( binderParams, provider, timelineItemOptions, ctrlHierTypeBinding );

          
          if ( elementGroupLayoutCol != null )
          {


            elementGroup.appendChild(elementGroupLayoutCol);

          
          }
    
        }

      }



      // The marker is optional. bindMarker looks under this item for an existing marker before
      // creating one.
      MarkerOptions markerOptions = timelineItemOptions.getMarkerOptions();
      
      if ( markerOptions != null )
      {
        
        
        
        bindMarker(binderParams, markerOptions, elementItem );
        
        
      }
      
      
      
      
      // The item is attached only after its layout and marker are complete.
      elementSeries.appendChild(elementItem);
      
      
      

    }

    
    
    
    // A value attribute produces "#{var.name}"; for example var "row" and attribute "start" give
    // "#{row.start}". When there is a value but no var, FAILED is returned before group and
    // options are applied, and the item remains in the series.
    NamedDefinition namedDefinition = timelineItemOptions.getValue();

    if ( namedDefinition != null )
    {

      String strItemName = namedDefinition.getName();

      String var = extendedPropertiesSeries.getVar();
      
      if (  ( strItemName != null )  && ( var != null ) )
      {
  
        setAttribute( elementItem,
                      "value", makeValueTimelineItem( var, strItemName ));        
  
      }
      
      else
      {
      
        return BinderResult.FAILED;
        
      }
      
    }




    // The group comes from a group attribute if there is one: it is turned into "#{var.name}" and
    // recorded in the node definition's attribute names. Otherwise the raw group expression from
    // the options is used as written. With neither, the group is null.
    String strGroup = null; 
    

    namedDefinition = timelineItemOptions.getGroupAttribute();

    if ( namedDefinition != null )
    {

      String strItemName = namedDefinition.getName();



      String var = extendedPropertiesSeries.getVar();
      
      if (  ( strItemName != null )  && ( var != null ) )
      {
        
        
        strGroup = makeValueTimelineItem( var, strItemName );
        
  
      }
      
      
      // The group attribute is recorded even when var is null and no group expression could be
      // built.
      updateAttrNames(ctrlHierTypeBinding, namedDefinition);
      
      
    }
    
   
    else
    {
    
    
      strGroup = timelineItemOptions.getGroupExpression();
      
      
    }
    


    // The group is stored in the item's extended properties and is not set on the element directly
    // here.
    if ( extendedPropertiesItem != null )
    {
     
      extendedPropertiesItem.setGroup(strGroup);
     
    }
 
    

    // Applied last, so the options already carry the id and group set above.
    timelineItemOptions.applyChanges(binderParams, elementItem);
    
    
    return BinderResult.OK;
    
    
  }
  
  
  /**
   * Builds the outer horizontal layout. When the options name an image, the layout first holds an
   * af:image and then a spacer of width 3. Returns null when params or the document are missing.
   * The caller appends the vertical attribute layout after these children, which keeps the image
   * first.
   */
  static Element makePanelGroupLayout( BinderParams<? extends TimelineOptions> binderParams,
                                            TimelineItemOptions timelineItemOptions )
  {
    
    Element elementPanelGroupLayout = null;
    
    if ( binderParams != null )
    {
      
      Document doc = binderParams.getOwnerDocument();
      if ( doc != null)
      {
        
        elementPanelGroupLayout = makePanelGroupLayout( binderParams,
                                            LAYOUT_HORIZONTAL  );
        if ( timelineItemOptions != null )
        {
          
          String strImage = timelineItemOptions.getImage();
          if ( strImage != null )
          {
            
            Element elementImage = makeImage( binderParams, strImage);
            if ( elementImage != null )
            {
  
              elementPanelGroupLayout.appendChild(elementImage);
              
              Element elementSpacer = makeSpacer( binderParams, 3);
              if ( elementSpacer != null)
              {
                
                elementPanelGroupLayout.appendChild(elementSpacer);
                
              }
  
            }
            
          }
          
        }
    
        
        
      }
      
    }
    
    
    return elementPanelGroupLayout;
    
    
  }
  
  
  /**
   * Builds the vertical layout holding one component per attribute row, in list order. Returns
   * null when the options, the attribute list or params are missing, or when the list is empty. A
   * null row, or a row whose widget makeComponent does not handle, adds nothing; the layout is
   * still returned, possibly with no children.
   */
  static Element makePanelGroupLayoutAttributes( BinderParams<? extends TimelineOptions> binderParams,
                                            DvtCoreProvider provider,
                                            TimelineItemOptions timelineItemOptions,
                                            CtrlHierTypeBinding ctrlHierTypeBinding )
  {

    Element elementPanelGroupLayout = null;
    
    if ( timelineItemOptions == null )
    {
      
      return elementPanelGroupLayout;
      
    }
    
    List<TimelineItemOptions.AttributeValues> listAttributeValues = timelineItemOptions.getAttributes();
    
    if ( listAttributeValues == null )
    {
      
      return elementPanelGroupLayout;
      
    }
    
    else if ( listAttributeValues.isEmpty() == true )
    {
      
      return elementPanelGroupLayout;
      
    }
    
    else if ( binderParams == null )
    {
    
      return elementPanelGroupLayout;
      
    }
    
  
    
    Document doc = binderParams.getOwnerDocument();
    if (doc != null )
    {
      
    
     elementPanelGroupLayout =
            makePanelGroupLayout(binderParams,
                                 LAYOUT_VERTICAL);


      TimelineItemOptions.AttributeValues attributeValues = null;

      Widget widget = null;
      
      NamedDefinition nd = null;
      
      String strLabel = null;
      
      Element elementComponent = null;
      
      
      String var = null;
      
      // The var comes from the item's parent series. Without a parent series or its extended
      // properties, var stays null for every row.
      TimelineSeriesOptions timelineSeriesOptions = timelineItemOptions.getParent();
      
      if ( timelineSeriesOptions != null )
      {
        
        TimelineSeriesExtendedProperties extendedProperties = timelineSeriesOptions.getExtendedProperties();
        
        var = extendedProperties != null ? extendedProperties.getVar() : null;
        
       
      }    
      
      
      for ( int nRow = 0; nRow < listAttributeValues.size(); nRow++ )
      {
        
        attributeValues = listAttributeValues.get(nRow);
        
        if (attributeValues != null )
        {
          
          widget = attributeValues.getComponent();
          nd = attributeValues.getValue();
          strLabel = attributeValues.getLabel();
          elementComponent =
                makeComponent(  binderParams,
                                provider,
                                ctrlHierTypeBinding,
                                widget,
                                nd,
                                strLabel,
                                var);
                    
          if ( elementComponent != null )
          {
                    
            
            elementPanelGroupLayout.appendChild(elementComponent);           

          
          }
          
        }
        
      }
      
    }
    
    return elementPanelGroupLayout;
    
  
  }
  
  
  /**
   * Dispatches on the widget id to one of four builders: plain or formatted output, each with or
   * without a label. Any other id, or a null widget, yields null. makeAttributeValues assigns
   * these same ids when markup is read back, so the component kind survives a round trip.
   */
  static Element makeComponent( BinderParams<? extends TimelineOptions> binderParams,
                      DvtCoreProvider provider,
                      CtrlHierTypeBinding ctrlHierTypeBinding,
                      Widget widget,
                      NamedDefinition namedDefinition,
                      String strLabel,
                      String var)
  {
    
    Element element = null;

    String strWidget = widget != null ? widget.getId() : null;

    if (strWidget != null)
    {

      if ("outputtext_adf_faces".equals(strWidget))
      {

        element = makeOutputText( binderParams,
                        provider,
                        ctrlHierTypeBinding,
                        widget,
                        namedDefinition,
                        strLabel,
                        var
                      );

      }
      else if ("outputformatted_adf_faces".equals(strWidget))
      {

        element = makeOutputFormatted( binderParams,
                                 provider,
                                 ctrlHierTypeBinding,
                                 widget,
                                 namedDefinition,
                                 strLabel,
                                 var
                                );

      }
      else if ("outputtext_with_label_adf_faces".equals(strWidget))
      {

        element = makeOutputTextWithLabel( binderParams,
                                 provider,
                                 ctrlHierTypeBinding,
                                 widget,
                                 namedDefinition,
                                 strLabel,
                                 var
                               );

      }
      else if ("outputformatted_with_label_adf_faces".equals(strWidget))
      {

        element = makeOutputFormattedWithLabel( binderParams,
                                 provider,
                                 ctrlHierTypeBinding,
                                 widget,
                                 namedDefinition,
                                 strLabel,
                                 var
                               );

      }

    }

    return element;

  }
  
  
  /**
   * Returns the provider's own definition only when its type marks it as an accessor, else null.
   * Unlike getControlBinding, a model-path definition is not resolved to its parent here.
   */
  static AccessorDefinition getSeriesValue(DvtCoreProvider provider)
  {
    
    AccessorDefinition valueAD = null;
    
    if ( provider != null )
    {
    
      NamedDefinition ndBindingValue = provider.getDefinition();
      if (ndBindingValue != null )
      {
          // 40: accessor definition
          if ( ndBindingValue.getDefinitionType() == 40 )
          {
                              
            valueAD = (AccessorDefinition) provider.getDefinition();
     
          }
      }
    }
    
    return valueAD;
    
  }
  
   /**
    * The expression is built against the owning series' var, for example "#{row.name}" for var
    * "row" and attribute "name". It is null if either part is missing.
    */
   static String getValue( String var,
                    NamedDefinition namedDefinition)
  {
    
    String strValue = null;
    
    if ( namedDefinition != null )
    {
    
      String strItemName = namedDefinition.getName();
      
      if (  ( strItemName != null )  && ( var != null ) )
      {
        
      
        strValue = makeValueTimelineItem( var, strItemName );
        
      }
    
    }
    
    return strValue;
    
  }
  
  
  /**
   * Builds af:outputText with a generated id and noWrap set to true. A non-null label is written
   * as the literal value and no converter is added. Otherwise the value becomes "#{var.name}"
   * through getValue, the attribute name is recorded in the node definition, and addConverter may
   * add a number or date converter. With a null label and a missing var or name, no value
   * attribute is written.
   */
  static Element makeOutputText(BinderParams<? extends TimelineOptions> binderParams,
                                DvtCoreProvider provider,
                                CtrlHierTypeBinding ctrlHierTypeBinding,
                                Widget widget,
                                NamedDefinition namedDefinition,
                                String strLabel,
                                String var
                              )
  {

    Element elementOutputText = null;
    
    
    if ( binderParams != null )
    {

      Document doc = binderParams.getOwnerDocument();
      if ( doc != null ) 
      {

        elementOutputText =
                doc.createElementNS(  "http://xmlns.oracle.com/adf/faces/rich",
                                      "outputText");
        
        elementOutputText.setPrefix("af");
          
        String strID =
          TimelineBindingUtilsCore.makeOutputTextID(elementOutputText, DvtDataBindingDtCoreUtils.getADFDesignTimeContext( binderParams ) );
      

          
        DvtPatternOptionsUtils.setAttribute(elementOutputText, "id", strID);
        

        String strValue = null;
        
        if ( strLabel != null )
        {

          strValue = strLabel;

        }
        
       
        else
        {
          
          
          strValue = getValue(var, namedDefinition);

          updateAttrNames(ctrlHierTypeBinding, namedDefinition);


        }
        
        
        if ( strValue != null )
        {
        
        
          DvtPatternOptionsUtils.setAttribute(elementOutputText, "value", strValue);


        }

        DvtPatternOptionsUtils.setAttribute(elementOutputText, "noWrap", BINDING_TRUE);


        if ( strLabel == null )
        {
        
          addConverter(binderParams, provider, elementOutputText, namedDefinition);
        
        }
        
        

      }
    }
    

    return elementOutputText;

  }
  
  
  /**
   * Wraps an output text in af:panelLabelAndMessage. The label argument goes to the panel, while
   * the inner text is built with a null label so that it takes the bound value and converter path.
   * Without a provider, makePanelLabelAndMessage returns null, and so does this method.
   */
  static Element makeOutputTextWithLabel(BinderParams<? extends TimelineOptions> binderParams,
                                DvtCoreProvider provider,
                                CtrlHierTypeBinding ctrlHierTypeBinding,
                                Widget widget,
                                NamedDefinition namedDefinition,
                                String strLabel,
                                String var
                              )
  {

    Element elementLabelAndMessage = null;
    
    Element elementOutputText = null;
    
    
    if ( binderParams != null )
    {
    
    
      elementLabelAndMessage =
              makePanelLabelAndMessage( binderParams,
                                        provider,
                                        ctrlHierTypeBinding,
                                        widget,
                                        namedDefinition,
                                        strLabel
                                      );

      if ( elementLabelAndMessage != null )
      {

        elementOutputText = makeOutputText( binderParams,
                                      provider,
                                      ctrlHierTypeBinding,
                                      widget,
                                      namedDefinition,
                                      null,
                                      var
                                    );
    

        if ( elementOutputText != null )
        {

          elementLabelAndMessage.appendChild(elementOutputText);

      
        }
        
      }
      
      
    }
    

    return elementLabelAndMessage;

  }
  
  /**
   * The id of the provider's control object is the bindings key used in hint expressions. Returns
   * null when the provider or its control is missing.
   */
  static String getBindingID(DvtCoreProvider provider )
  {
    
    String strBindingID  = null;
    
    if ( provider != null )
    {
      
      CtrlValue ctrlValue =
        provider.getCtrlObject();
        
      if ( ctrlValue != null )
      {
        
        strBindingID  =
          ctrlValue.getId();
          
      }
      
    }

    return strBindingID;
  
  }
  
  
  /**
   * Adds a converter only for an AttributeDefinition that ADFmUtilsCore classes as numeric or,
   * failing that, as date. The pattern is bound to the attribute's format hint, for example
   * "#{bindings.emp.hints.salary.format}" for binding id emp and attribute salary. Numbers get
   * grouping turned off. Other types, or a missing binding id or name, add nothing.
   */
  static void addConverter( BinderParams<? extends TimelineOptions> binderParams,
                                    DvtCoreProvider provider,
                                    Element elementOutputText,
                                    NamedDefinition namedDefinition )
  {
    
  
      
    if ( ( binderParams != null ) && ( elementOutputText != null ) && ( namedDefinition != null ) )
    {
      
      String strBindingID =
        getBindingID(provider );
      
        String strItemName = namedDefinition.getName();
      
      
      if ( ( strBindingID != null ) && ( strItemName != null ) )
      {
    
        if ( namedDefinition instanceof AttributeDefinition )
        {
          
          AttributeDefinition ad = (AttributeDefinition) namedDefinition;
          
          if ( ADFmUtilsCore.isNumericAttribute(ad) )
          {
              
              addConvertNumber(binderParams,
                          elementOutputText,
                          BINDING_FALSE,
                          makeFormatHintPattern(strBindingID, strItemName));
          }
            
          else if ( ADFmUtilsCore.isDateAttribute(ad) )
          {
              
            addConvertDateTime(binderParams,
                        elementOutputText,
                        makeFormatHintPattern(strBindingID, strItemName));
            
          }
        }
      }
    }
  
  }

  

  
  
  
  /**
   * Creates af:convertNumber as a child of the output element. Null argument values leave their
   * attribute off. Returns the converter, or null when params, the output element or the document
   * are missing.
   */
  static Element addConvertNumber( BinderParams<? extends TimelineOptions> binderParams,
                                    Element elementOutputText,
                                    String strGroupingUsed,
                                    String strPattern)
  {
    
    Element elementConvertNumber = null;
    
    if ( ( binderParams != null ) && ( elementOutputText != null ) )
    {
    
      Document doc = binderParams.getOwnerDocument();
    
      if ( doc != null )
      {
        
        elementConvertNumber =
               doc.createElementNS(  "http://xmlns.oracle.com/adf/faces/rich",
                                     "convertNumber");
      
      
        elementConvertNumber.setPrefix("af");
        
        if ( elementConvertNumber != null )
        {
          
          
           
          if ( strGroupingUsed != null )
          {
            DvtPatternOptionsUtils.setAttribute(elementConvertNumber, "groupingUsed", strGroupingUsed);
          }

          if ( strPattern != null )
          {
            DvtPatternOptionsUtils.setAttribute(elementConvertNumber, "pattern", strPattern);
          }
          

          elementOutputText.appendChild(elementConvertNumber);

        }
        
      }
      
    }

    return elementConvertNumber;
            
    
  }
  
  
  /**
   * Same as addConvertNumber but creates af:convertDateTime, and only a pattern can be set.
   */
  static Element addConvertDateTime( BinderParams<? extends TimelineOptions> binderParams,
                                    Element elementOutputText,
                                    String strPattern)
  {
    
    Element elementConvertDateTime = null;
    
    if ( ( binderParams != null ) && ( elementOutputText != null ) )
    {
    
      Document doc = binderParams.getOwnerDocument();
    
      if ( doc != null )
      {
        
        elementConvertDateTime =
               doc.createElementNS(  "http://xmlns.oracle.com/adf/faces/rich",
                                     "convertDateTime");
      
      
        elementConvertDateTime.setPrefix("af");
        
        if ( elementConvertDateTime != null )
        {
          
    
        
          if ( strPattern != null )
          {
            DvtPatternOptionsUtils.setAttribute(elementConvertDateTime, "pattern", strPattern);
          }
          

          elementOutputText.appendChild(elementConvertDateTime);

          
        }
        
      }
      
    }

    return elementConvertDateTime;
            
    
  }
  
  /**
   * Works like makeOutputText but builds af:outputFormatted without noWrap. Its bound value reads
   * through the row's bindings: var row and attribute salary give
   * "#{row.bindings.salary.inputValue}". Here the value is built even when var is null, since only
   * the definition and its name are checked.
   */
  static Element makeOutputFormatted( BinderParams<? extends TimelineOptions> binderParams,
                                      DvtCoreProvider provider,
                                      CtrlHierTypeBinding ctrlHierTypeBinding,
                                      Widget widget,
                                      NamedDefinition namedDefinition,
                                      String strLabel
                                      , String var
                                    )
  {

    Element elementOutputFormatted = null;
    
    if ( binderParams != null )
    {

      Document doc = binderParams.getOwnerDocument();
      if ( doc != null ) 
      {

        elementOutputFormatted =
                doc.createElementNS(  "http://xmlns.oracle.com/adf/faces/rich",
                                      "outputFormatted");
        
        elementOutputFormatted.setPrefix("af");
        
        
        
        String strID =
          TimelineBindingUtilsCore.makeOutputFormattedID(elementOutputFormatted, DvtDataBindingDtCoreUtils.getADFDesignTimeContext( binderParams ) );
      



        DvtPatternOptionsUtils.setAttribute(elementOutputFormatted, "id", strID);
        

        String strValue = null;
        
        if ( strLabel != null )
        {

          strValue = strLabel;

        }
        
       
        else
        {
          
          
          strValue = makeBindingOutputFormattedValue(var, namedDefinition);

          updateAttrNames(ctrlHierTypeBinding, namedDefinition);


        }
        
        
        if ( strValue != null )
        {
        
        
          DvtPatternOptionsUtils.setAttribute(elementOutputFormatted, "value", strValue);


        }

        
        if ( strLabel == null )
        {
        
          addConverter(binderParams, provider, elementOutputFormatted, namedDefinition);
        
        }


        
        
        
      }

    }

    return elementOutputFormatted;

  }
  
  /**
   * The formatted counterpart of makeOutputTextWithLabel. The panel takes the label, and the inner
   * outputFormatted is built with a null label so that it is bound and may get a converter.
   */
  static Element makeOutputFormattedWithLabel(BinderParams<? extends TimelineOptions> binderParams,
                                              DvtCoreProvider provider,
                                              CtrlHierTypeBinding ctrlHierTypeBinding,
                                              Widget widget,
                                              NamedDefinition namedDefinition,
                                              String strLabel,
                                              String strVar
                                              
                                              )
  {

    Element elementPanelLabelAndMessage = null;
    
    Element elementOutputTextFormatted = null;
    
    
    if ( binderParams != null )
    {
    
    
      elementPanelLabelAndMessage =
              makePanelLabelAndMessage( binderParams,
                                        provider,
                                        ctrlHierTypeBinding,
                                        widget,
                                        namedDefinition,
                                        strLabel
                                      );

      if ( elementPanelLabelAndMessage != null )
      {

        elementOutputTextFormatted = makeOutputFormatted( binderParams,
                                      provider,
                                      ctrlHierTypeBinding,
                                      widget,
                                      namedDefinition,
                                      null,
                                      strVar
                                    );
    

        if ( elementOutputTextFormatted != null )
        {

          elementPanelLabelAndMessage.appendChild(elementOutputTextFormatted);

      
        }
        
      }
      
      
    }
    

    return elementPanelLabelAndMessage;

  }


  
  /**
   * Builds af:panelLabelAndMessage with a generated id. Its label is the given literal or, when
   * that is null, the attribute's label hint, such as "#{bindings.emp.hints.salary.label}". In the
   * hint case the attribute is also recorded in the node definition. Without a binding id or
   * attribute name, the label attribute is left off. A provider is required even for a literal
   * label.
   */
  static Element makePanelLabelAndMessage( BinderParams<? extends TimelineOptions> binderParams,
                                           DvtCoreProvider provider,
                                           CtrlHierTypeBinding ctrlHierTypeBinding,
                                           Widget widget,
                                           NamedDefinition namedDefinition,
                                           String strLabel )
  {

    Element elementPanelLabelAndMessage = null;

    if ( ( binderParams != null ) && ( provider != null ) )
    {

      Document doc = binderParams.getOwnerDocument();
      if ( doc != null ) 
      {

        elementPanelLabelAndMessage = doc.createElementNS("http://xmlns.oracle.com/adf/faces/rich", "panelLabelAndMessage");
        
        elementPanelLabelAndMessage.setPrefix("af");
        
        if ( elementPanelLabelAndMessage != null )
        {

          String strID =
            TimelineBindingUtilsCore.makePanelLabelAndMessageID(elementPanelLabelAndMessage, DvtDataBindingDtCoreUtils.getADFDesignTimeContext( binderParams ) );

          DvtPatternOptionsUtils.setAttribute(elementPanelLabelAndMessage, "id", strID);

          String strValue = null;
          
          if ( strLabel != null )
          {

            strValue = strLabel;

          }
          
         
          else
          {
          
            String strBindingID = getBindingID(provider);

            String strItemName = null;

            if (namedDefinition != null)
            {

              strItemName = namedDefinition.getName();

            }

            strValue =
                    makeFormatHintLabel(  strBindingID,
                                          strItemName);

            updateAttrNames(ctrlHierTypeBinding, namedDefinition);
            
          }
          
          
          if ( strValue != null )
          {
          
          
            DvtPatternOptionsUtils.setAttribute(elementPanelLabelAndMessage, "label", strValue);


          }

        }

      }

    }
    return elementPanelLabelAndMessage;

  }


  
  /**
   * Creates an empty af:panelGroupLayout with a generated id and the given layout value.
   * isImageParent and isAttributeValuesParent later rely on that layout value to identify it.
   */
  static Element makePanelGroupLayout( BinderParams<? extends TimelineOptions> binderParams,
                                        String strLayout)
  {

    Element elementPanelGroupLayout = null;

       if ( binderParams != null )
      {

        Document doc = binderParams.getOwnerDocument();
        if ( doc != null ) 
        {

          elementPanelGroupLayout = doc.createElementNS("http://xmlns.oracle.com/adf/faces/rich", "panelGroupLayout"  );
          
          elementPanelGroupLayout.setPrefix("af");
          
          if ( elementPanelGroupLayout != null )
          {

            String strID =
              TimelineBindingUtilsCore.makePanelGroupLayoutID(elementPanelGroupLayout, DvtDataBindingDtCoreUtils.getADFDesignTimeContext( binderParams ) );

            DvtPatternOptionsUtils.setAttribute(elementPanelGroupLayout, "id", strID);

            DvtPatternOptionsUtils.setAttribute(elementPanelGroupLayout, "layout", strLayout);
            

          }

        }

      }
      return elementPanelGroupLayout;

  }
  
  /**
   * Creates af:image with a generated id and the given source. Returns null when the source, the
   * document or params are missing.
   */
  static Element makeImage(BinderParams<? extends TimelineOptions> binderParams, String strImage)
  {

    Element elementImage = null;
    
       if ( binderParams != null )
      {

        Document doc = binderParams.getOwnerDocument();
        
        if ( ( doc != null ) && ( strImage != null ) )
        {

          elementImage = doc.createElementNS("http://xmlns.oracle.com/adf/faces/rich", "image" );
          
          elementImage.setPrefix("af");
          
          if ( elementImage != null )
          {

            String strID =
              TimelineBindingUtilsCore.makeImageID(elementImage, DvtDataBindingDtCoreUtils.getADFDesignTimeContext( binderParams ) );

            DvtPatternOptionsUtils.setAttribute(elementImage, "id", strID);

            DvtPatternOptionsUtils.setAttribute(elementImage, "source", strImage);

          }

        }

      }

      return elementImage;

  }
  
  
  /**
   * Creates af:spacer whose width attribute is the decimal text of the number; for example, 3
   * becomes "3".
   */
  static Element makeSpacer( BinderParams<? extends TimelineOptions> binderParams, int nWidth)
  {

    Element elementSpacer = null;
    
       if ( binderParams != null )
      {

        Document doc = binderParams.getOwnerDocument();
        
        if ( doc != null )
        
        
        {

        
          elementSpacer = doc.createElementNS("http://xmlns.oracle.com/adf/faces/rich", "spacer" );
          
          elementSpacer.setPrefix("af");
          
          if ( elementSpacer != null )
          {

            DvtPatternOptionsUtils.setAttribute(elementSpacer, "width", String.valueOf(nWidth));
            
          }

        }

      }

      return elementSpacer;

  }
  
  /**
   * Passes a null binding id, so findCtrlValue finds nothing and the provider is built without an
   * existing control value.
   */
  static BinderResult bindTimelineSeries( BinderParams<? extends TimelineOptions> binderParams,
      TimelineSeriesOptions timelineSeriesOptions )
  {
                
   return bindTimelineSeries(binderParams, timelineSeriesOptions, null);     
 
  } 


  /**
   * Creates a new timelineSeries as the last child of the timeline, builds its provider and
   * hierarchy binding, then its single item. A non-null binding ID selects an existing control
   * value for the provider. A series without a series value is not written.
   */
  static BinderResult bindTimelineSeries( BinderParams<? extends TimelineOptions> binderParams,
                  TimelineSeriesOptions timelineSeriesOptions,
                  String strBindingID )
  {
    
   // A series without a series value is rejected before anything is created, so it leaves no
   // element on the page.
   if ( ( binderParams == null ) || ( timelineSeriesOptions == null )
        || ( timelineSeriesOptions.getSeriesValue() == null ) )
   {

     return BinderResult.FAILED;

   }
   
   Element elementTimeline = TimelineUtils.findTimeline(binderParams);
    if ( elementTimeline == null)
    {
      
      return BinderResult.FAILED;
      
    }

   TimelineSeriesExtendedProperties extendedPropertiesSeries =
           timelineSeriesOptions != null ? timelineSeriesOptions.getExtendedProperties() : null;
           




   TimelineItemOptions timelineItemOptions =
           timelineSeriesOptions != null ? timelineSeriesOptions.getTimelineItemOptions() : null;


    Document doc = binderParams.getOwnerDocument();

    Element elementSeries =
      doc.createElementNS(  DATA_PRES_FACES_TAGS_NS, "timelineSeries");
                                
    elementSeries.setPrefix("dvt");


    String strID =
    TimelineBindingUtilsCore.makeTimelineSeriesID(elementSeries, DvtDataBindingDtCoreUtils.getADFDesignTimeContext( binderParams ) );
    

    // The id is generated before the element is attached and is kept in the series extended
    // properties.
    extendedPropertiesSeries.setId(strID);


 


    // Each new series is appended after those already rebuilt in this pass, so series follow the
    // order of the options list.
    elementTimeline.appendChild(elementSeries);
    
  


    

    DvtCoreProvider provider = null;
    
    CtrlHier ctrlHier = null;
    
    AccessorDefinition seriesValue = timelineSeriesOptions.getSeriesValue();
    
    if ( seriesValue != null )
    {
      
      // A null id makes findCtrlValue return null. A known id lets the provider use that control
      // binding from the page definition.
      CtrlValue ctrlValue = findCtrlValue(strBindingID, binderParams);
      
      provider = makeProvider(binderParams, seriesValue, ctrlValue);
      
      
      if ( provider != null )
      {
      
        // The provider's control object is cast to CtrlHier, so it must be a hierarchy binding.
        ctrlHier =
          (CtrlHier) provider.getCtrlObject();
      
      
      }
    
    }
    

    // This sets the change event policy on the hierarchy and finds or creates its node definition.
    // It may return null, and the attribute-name steps below then do nothing.
    CtrlHierTypeBinding ctrlHierTypeBinding = getControlBinding( binderParams, provider, timelineSeriesOptions);
    
    
    // Attribute names are cleared and then rebuilt. The item value is added here; the group, each
    // component value and each label hint are added as bindTimelineItem runs. The result holds
    // only the names this binding uses, in sorted order.
    clearAttrNames(ctrlHierTypeBinding);
    
    
    updateAttrNames(ctrlHierTypeBinding, timelineItemOptions);

    

    
    

    // The series value is the provider's expression for the hierarchy binding. getBindingIDs and
    // populateOptions later parse it to find the binding again.
    extendedPropertiesSeries.setValue(provider.getValueExpression(ctrlHier));

    
    // Series options are applied before the item is built, and the item reads its var from the
    // same extended properties.
    timelineSeriesOptions.applyChanges(binderParams, elementSeries);
         
    bindTimelineItem( binderParams,
                    provider,
                    ctrlHierTypeBinding,
                    timelineSeriesOptions,
                    elementSeries); 
    // OK is returned whatever bindTimelineItem reported.
    return BinderResult.OK;
    
    
  }
  
  /**
   * Looks the id up in the page definition, creating the page definition first if the context has
   * none.
   */
  private static CtrlValue getCtrlValue( String strBindingID,
                                         CreatorParams params)
  {
    
    return (CtrlValue ) params.getDtContext().findOrCreatePageDefinition().findControlBinding(strBindingID);
    
  }
  
  /**
   * Finds an existing page definition without creating one. Returns null when params or the
   * design-time context is missing.
   */
  private static PageDefinition findPageDefinition(CreatorParams creatorParams)
  {

    PageDefinition pageDefinition = null;

    if (creatorParams != null)
    {

      ADFDesignTimeContext dtc = creatorParams.getDtContext();

      if (dtc != null)
      {

        pageDefinition = dtc.findPageDefinition();

      }

    }

    return pageDefinition;

  }


  /**
   * Returns null for a null id or when no page definition exists. Any binding found under the id
   * is cast to CtrlValue.
   */
  private static CtrlValue findCtrlValue( String strBindingID,
                                          CreatorParams creatorParams)
  {
    
    CtrlValue ctrlValue = null;
    
    if ( strBindingID != null)
    {
    
    
    
      PageDefinition pageDefinition =
        findPageDefinition(creatorParams);
      
      if ( pageDefinition != null )
      {
      
        ctrlValue = (CtrlValue) pageDefinition.findControlBinding(strBindingID);
        
      }
      
    }
    
    return ctrlValue;
    
  }
  
  
   /**
    * Reads the series change event policy as its enum name and delegates. Non-null series options
    * must carry binding options with a non-null policy.
    */
   static CtrlHierTypeBinding getControlBinding( BinderParams<? extends TimelineOptions> binderParams,
                                      DvtCoreProvider provider,
                                    TimelineSeriesOptions timelineSeriesOptions)
  {
    
    String strChangeEventPolicy = timelineSeriesOptions != null ? timelineSeriesOptions.getBindingOptions().getChangeEventPolicy().toString() : null;
    return getControlBinding( binderParams, provider, strChangeEventPolicy);
    
  }
  
  
           
  /**
   * Configures the provider's CtrlHier: sets its change event policy, then returns its node
   * definition. If the hierarchy has no type-binding list, a new node definition is created, named
   * after the hierarchy id, typed by the accessor structure's full name, and appended. Otherwise
   * the first existing entry is reused, and an empty list yields null. Null is also returned when
   * the definition is not an accessor or a model path under one, or when the accessor has no
   * structure.
   */
  static CtrlHierTypeBinding getControlBinding( BinderParams<? extends TimelineOptions> binderParams,
                                      DvtCoreProvider provider,
                                      String strChangeEventPolicy )
  {
    
  
    AccessorDefinition ad = null;
    
    CtrlHierTypeBinding ctrlHierTypeBinding = null;
    
    if ( ( binderParams != null ) && ( provider != null ) )
    {
      
      CtrlHier ctrlHier =
        (CtrlHier) provider.getCtrlObject();     

          if ( ctrlHier != null )
          {


             
            ctrlHier.setChangeEventPolicy(strChangeEventPolicy);
            

            // The node definition takes the control binding's id as its name. findNodeDefinition
            // matches on that name when populateOptions reads a series back.
            String nodeDefName = ctrlHier.getId();


            NamedDefinition nd = provider.getDefinition();
            
            
            int nNDType = nd.getDefinitionType();
            
            
            // 20: model path, resolved to its parent accessor (40) when there is one
            if ( 20 == nNDType )
            {

              Definition parentDef = nd.getDefinitionParent();
              
              if ( ( parentDef != null ) && ( 40 == parentDef.getDefinitionType() ) )
              {
                
                nd = (AccessorDefinition) parentDef;
                
                nNDType = 40;
                
              }              
              
            }
            
            if ( 40 == nNDType )
            {
              
              ad = (AccessorDefinition) nd;

              StructureDefinition sd = ad.getStructure();
            
              if ( sd != null ) 
              {
                
                String strViewDefName = sd.getFullName();
              
         
                                        

                ArrayList<CtrlHierTypeBinding> listTypeBindings = ctrlHier.getTypeBindings();

                if (listTypeBindings == null)
                {



                    ctrlHierTypeBinding =
                            ctrlHier.createJUDTCtrlHierTypeBindingClass();

                    Element element =
                      ctrlHier.getOwnerDocument().createElementNS("http://xmlns.oracle.com/adfm/uimodel", "nodeDefinition");

                    // The type binding is initialised from a fresh nodeDefinition element in the
                    // adfm uimodel namespace and shares the hierarchy's transaction manager. Its
                    // names are set next, and then it is attached.
                    ctrlHierTypeBinding.initializeFromElement( ctrlHier.getTransactionManager(),
                                                               element);

                    ctrlHierTypeBinding.setViewDefName(strViewDefName);

                    
                    
                    ctrlHierTypeBinding.setTypebindingName(nodeDefName);

                    ctrlHier.appendChild(ctrlHierTypeBinding);
                  

                }
                
                else
                {
                  
                  int nSize = listTypeBindings.size();
                  
                  if ( nSize > 0 )
                  {
                    
                    ctrlHierTypeBinding = listTypeBindings.get(0);
                    
                  }

                }
              }
            }

            

          }


      
    }
    
    
    return ctrlHierTypeBinding;
    
  }
  
  
  /**
   * Removes every child node of a timeline element, including text nodes, series, the time axis
   * and the overview. Any other node, or null, is left unchanged.
   */
  static void removeTimelineChildrenFromPage(Node nodeTimeline)
  {

    if ( nodeTimeline != null )
    {
      
      if ( "timeline".equals( nodeTimeline.getLocalName() ))
      {
      
        NodeList nodeList = nodeTimeline.getChildNodes();


        if ( nodeList != null )
        {
          
          int nLength = nodeList.getLength();
          
          Node node = null;
          
          // iterate backwards since the live list shrinks on removal
          for ( int nRow = nLength - 1; nRow >= 0; nRow-- )
          {
            
            node = nodeList.item(nRow);

            if ( node != null )
            {

              nodeTimeline.removeChild(node);

            }
            
            
          }
          
          
        }


      }
      
      
    }
    

  }
  

  
  /**
   * Rebuilds every series from the options. The order is required: old series bindings are removed
   * from the page definition first, because their ids are read from the value attributes of the
   * series elements that the next step deletes. A missing or empty series list returns OK and
   * leaves both the page and the bindings untouched.
   */
  static BinderResult bindTimelineSeries( BinderParams<? extends TimelineOptions> binderParams )
  {
    
    if ( binderParams == null )
    {

      return BinderResult.FAILED;

    }
    
    TimelineOptions to = binderParams.getOptions();
    
    if ( to == null )
    {
      
      return BinderResult.FAILED;
      
    }

    TimelineSeriesOptions timelineSeriesOptions = null; 



    List<TimelineSeriesOptions> listTimelineSeriesOptions =
            to.getTimelineSeriesOptions();
            
    if ( ( listTimelineSeriesOptions == null ) || ( listTimelineSeriesOptions.isEmpty() == true )  )
    {
      
      return BinderResult.OK;
      
    }


    
    Node nodeTimeline = binderParams.getBindRoots();

    removeTimelineControlBindingFromPageDef(binderParams, nodeTimeline);

    removeTimelineChildrenFromPage(nodeTimeline);


    for ( int nRow = 0; nRow < listTimelineSeriesOptions.size(); nRow++ )
    { 
      
      timelineSeriesOptions = listTimelineSeriesOptions.get(nRow);

      // Each series is bound independently. One without a series value returns FAILED and is
      // skipped, while later series are still built and OK is returned.
      bindTimelineSeries( binderParams, timelineSeriesOptions, null);
    }

    return BinderResult.OK;
    
  }
  
  
  /**
   * Collects, in document order, the binding id that JSFExpressionUtils extracts from the value of
   * each direct timelineSeries child. Children with no value or no id are skipped. A null or
   * non-timeline node gives an empty list, never null.
   */
  static ArrayList<String> getBindingIDs(Node nodeTimeline )
  {
    
    ArrayList<String> listStrBindingIDs = new ArrayList<String>();
    
    if (nodeTimeline != null)
    {

      if ("timeline".equals(nodeTimeline.getLocalName()))
      {

        String strBindingID = null;
        String strValue     = null;

        NodeList nodeList = nodeTimeline.getChildNodes();


        if (nodeList != null)
        {

          int nLength = nodeList.getLength();

          Node node = null;

          for (int nRow = 0; nRow < nLength; nRow++)
          {

            node = nodeList.item(nRow);
            

            if (node != null)
            {
              
              
              if ( "timelineSeries".equals( node.getLocalName() ))
              {
            
                strValue = getAttributeValue( node, "value");
                
                if ( strValue != null )
                {
                  
                  strBindingID = JSFExpressionUtils.getBindingIdFromExpression(strValue);
                  if ( strBindingID != null )
                  {
                    
                     listStrBindingIDs.add(strBindingID);
                    
                  }
                  
                }
            
            }


            }


          }


        }


      }

    }
    
    return listStrBindingIDs;
    
    
  }
  
  /**
   * For each series binding id found on the page, removes that control's iterator binding and then
   * the control binding itself from the existing page definition. Ids with no matching control are
   * skipped, and nothing is removed when there is no page definition.
   */
  static void removeTimelineControlBindingFromPageDef(BinderParams<? extends TimelineOptions> binderParams, Node nodeTimeline )
  {

    String strBindingID = null;

    CtrlValue ctrlValue = null;
    
    IteratorBinding iteratorBinding = null;
    

    PageDefinition pageDefinition =
    findPageDefinition(binderParams);
    
    if ( pageDefinition != null )
    {
      
      ArrayList<String> listStrBindingIDs = getBindingIDs(nodeTimeline);
      
      for ( int nRow = 0; nRow < listStrBindingIDs.size(); nRow++ )
      {
        
        strBindingID = listStrBindingIDs.get(nRow);


          ctrlValue = findCtrlValue(strBindingID, binderParams);


          if ( ctrlValue != null )
          {
            
            iteratorBinding = ctrlValue.getIteratorBinding();
            
            if (iteratorBinding != null )
            {
              
              pageDefinition.removeIteratorBinding(iteratorBinding);
              
            }
            
            
            pageDefinition.removeControlBinding(ctrlValue);
            
          }

        
      }
    }



  }
  
  
  /**
   * Scans the attribute map comparing node names. These include any prefix, so "value" matches
   * only an attribute written without one. The node parameter is reused as the loop variable.
   */
  static String getAttributeValue(Node node, String strAttribute)
  {
    
    
    String strValue = null;
    
    
    if ( ( node != null ) && ( strAttribute != null ) )
    {
      
      NamedNodeMap namedNodeMap = node.getAttributes();
      
      int nLength = namedNodeMap.getLength();

      
      for ( int nRow = 0; nRow < nLength; nRow++)
      {
        
        node = namedNodeMap.item(nRow);
        
        if ( strAttribute.equals(node.getNodeName() ) )
        {
          
          strValue = node.getNodeValue();
          
        }
        
      }
      
    }
    
    
    
    return strValue;
    
    
  }
  
  /**
   * Returns the control binding behind the series element that TimelineUtils finds, or null when
   * there is no series.
   */
  static     CtrlHier findCtrlHier(  BinderParams<? extends TimelineOptions> binderParams)
  {
    
    
    CtrlHier ctrlHier = null;
    
    Element elementSeries = TimelineUtils.findTimelineSeries(binderParams);
    
    if ( elementSeries != null )
    {
        
        
      ctrlHier = getCtrlHier(elementSeries, binderParams);

      
    }
    
    
    return ctrlHier;
    
  }

  static CtrlHierTypeBinding findCtrlHierTypeBinding(  BinderParams<? extends TimelineOptions> binderParams)
  {
    
    
    CtrlHierTypeBinding ctrlHierTypeBinding = null;
    
    CtrlHier ctrlHier = findCtrlHier(binderParams);
    
    if ( ctrlHier != null )
    {
      
      ctrlHierTypeBinding = findCtrlHierTypeBinding(ctrlHier);
      
      
      }
    
    
    return ctrlHierTypeBinding;
    
  }

  /**
   * Returns the first type binding of the hierarchy. Returns null when the hierarchy is null or
   * has no type bindings.
   */
  static CtrlHierTypeBinding findCtrlHierTypeBinding( CtrlHier ctrlHier)
  {



    CtrlHierTypeBinding ctrlHierTypeBinding = null;

    ArrayList listTypeBindings         = getTypeBindings(ctrlHier);

    if ( ( listTypeBindings != null ) && ( listTypeBindings.isEmpty() == false ))
    {

      ctrlHierTypeBinding = (CtrlHierTypeBinding) listTypeBindings.get(0);


    }

    return ctrlHierTypeBinding;

  }
    
  static ArrayList getTypeBindings(CtrlHier ctrlHier)
  {

    
    ArrayList listTypeBindings = null;

    
    if ( ctrlHier != null )
    {

      listTypeBindings = ctrlHier.getTypeBindings();


    }
    
    return listTypeBindings;


  }
  
  
  /**
   * Records the item's value attribute in the node definition. Nothing happens without a type
   * binding or options.
   */
  static void updateAttrNames(CtrlHierTypeBinding ctrlHierTypeBinding,
                              TimelineItemOptions timelineItemOptions)
  {
    
    if ( ( ctrlHierTypeBinding != null ) && ( timelineItemOptions != null ) )
    {

      NamedDefinition namedDefinition = timelineItemOptions.getValue();
      
      updateAttrNames(ctrlHierTypeBinding, namedDefinition);
      
      
    }
    
  }

  
  /**
   * Setting null means the next updateAttrNames call starts a new array instead of extending the
   * old names.
   */
  static void clearAttrNames(CtrlHierTypeBinding ctrlHierTypeBinding)
  {
  
    if ( ctrlHierTypeBinding != null )
    {
    
      ctrlHierTypeBinding.setAttrNames(null);
    }
    
  }
  
  
  // adds the attribute name to the type binding's sorted attribute names unless already present
  static void updateAttrNames( CtrlHierTypeBinding ctrlHierTypeBinding,
                              NamedDefinition namedDefinition )
  {

    if ( ( ctrlHierTypeBinding != null ) && ( namedDefinition != null ) )
    {

      String strAttrName = namedDefinition != null ? namedDefinition.getName() : null;

      if (strAttrName != null)
      {

        String strArrayAttrNames[] = ctrlHierTypeBinding.getAttrNames();

        if (strArrayAttrNames != null)
        {

          String strExistingAttrName   = null;

          for (int nRow = 0; nRow < strArrayAttrNames.length; nRow++)
          {

            strExistingAttrName = strArrayAttrNames[nRow];

            if (strAttrName.equals(strExistingAttrName))
            {

              strAttrName = null;
              break;

            }


          }

        }

        // The name is added only if the loop did not find it. For example, existing [end, start]
        // plus "label" becomes [end, label, start], while adding "start" again changes nothing. A
        // null array starts a new list. The sort uses natural String order, so uppercase names
        // come before lowercase ones.
        if (strAttrName != null)
        {

          ArrayList<String> listAttrNames = strArrayAttrNames != null
                  ? new ArrayList<String>(Arrays.asList(strArrayAttrNames))
                  : new ArrayList<String>();

          listAttrNames.add(strAttrName);

          strArrayAttrNames =
                  listAttrNames.toArray(new String[listAttrNames.size()]);

          Arrays.sort(strArrayAttrNames);

          ctrlHierTypeBinding.setAttrNames(strArrayAttrNames);

        }
          }

        }

        }

        

  /**
   * Entry point. Existing names are reset first, before any of the id generation that follows. It
   * makes sure a dvt:timeline with a generated id hangs under the bind root, applies the timeline
   * options, then binds series, time axis and overview in that order. With series configured, the
   * series step removes the timeline's children, so the axis and overview are placed after it. The
   * results of the three steps do not change the OK returned.
   */
  static BinderResult bind(BinderParams<? extends TimelineOptions> binderParams )
  {

    TimelineOptions to = binderParams.getOptions();

    Document doc = binderParams.getOwnerDocument();


    Node node = binderParams.getBindRoots();
    
    DvtDataBindingDtCoreUtils.setExistingNames(null);


    Element element = TimelineUtils.findTimeline(binderParams);

    if (element == null)
    {

      element =
              doc.createElementNS(  DATA_PRES_FACES_TAGS_NS, "timeline");
                                             

      element.setPrefix("dvt");
      
      String strID =
      TimelineBindingUtilsCore.makeTimelineID(element, DvtDataBindingDtCoreUtils.getADFDesignTimeContext( binderParams ) );
      
      setAttribute(element, "id", strID);
      
      
      // A new timeline is appended to the bind root, so the bind root must be non-null when no
      // timeline exists yet.
      node.appendChild(element);

      


    }
    

    to.applyChanges(binderParams);

    
    bindTimelineSeries(binderParams);

    bindTimeAxis( binderParams );

    bindTimelineOverview( binderParams );


    return BinderResult.OK;

    
  }

  void parsePropertiesAndChildTags(Element element,
                                   TimelineOptions to)
  {

    NamedNodeMap namedNodeMap = element.getAttributes();

    for (int nRow = 0; nRow < namedNodeMap.getLength(); nRow++)
    {

      to.getExtendedProperties();


    }

  }
  
  
  
  /**
   * The params' model provider is used only for its data control. A new TimelineModelProvider is
   * built on that data control for the given accessor and the optional existing control value.
   * Returns null only when params is null.
   */
  static DvtCoreProvider makeProvider( BinderParams<? extends TimelineOptions> binderParams,
                                       AccessorDefinition accessorDefinition,
                                       CtrlValue ctrlValue )

  {
    
    DvtCoreProvider dvtCoreProvider = null;
    
    if (binderParams != null )
    {

      ADFDesignTimeContext dtContext = DvtDataBindingDtCoreUtils.getADFDesignTimeContext(binderParams);

      dvtCoreProvider = (DvtCoreProvider) binderParams.getModelProvider();

      DataControl dataCtrl = getDataControl(dvtCoreProvider);
      
      dvtCoreProvider =
          new TimelineModelProvider(dtContext,
                                    dataCtrl,
                                    accessorDefinition,
                                    ctrlValue
                                            );  
      
    }
    
    return dvtCoreProvider;
    
  }

    /**
     * Reads a series element and its bindings back into series options: the change event policy
     * from the hierarchy binding, the element's attributes through the extended properties, and
     * the series accessor. The accessor is found in three steps: take the middle part of the value
     * expression, find the nodeDefinition with that Name, and match its DefName against the full
     * structure names of the data control's accessors. The element's value must resolve to a
     * CtrlHier.
     */
    static TimelineSeriesOptions populateOptions(BinderParams<? extends TimelineSeriesOptions> binderParams,
                                                           TimelineSeriesOptions timelineSeriesOptions,
                                                          Element elementTimelineSeries)
    {
      
      
      List<String> timelinePackages = new ArrayList<String>();

      timelinePackages.add(DvtPatternOptionsUtils.TIMELINE_PACKAGE);

      timelinePackages.add(DvtPatternOptionsUtils.COMMON_PACKAGE);
      
      
      
      CtrlHier ctrlHier = getCtrlHier(elementTimelineSeries, binderParams);
            

        // ppr, none and push map to their enum values, and any other non-null text falls back to
        // ppr. A null policy leaves the options' policy unchanged.
        String policy = ctrlHier.getChangeEventPolicy();

        if ( policy != null )
        {
          
          if ( policy.equals( BindingOptions.ChangeEventPolicy.ppr.toString() ) )
          {
            
            
            timelineSeriesOptions.getBindingOptions().setChangeEventPolicy(BindingOptions.ChangeEventPolicy.ppr);
            
          }
          
          else if ( policy.equals( BindingOptions.ChangeEventPolicy.none.toString() ) )
          {
            
            timelineSeriesOptions.getBindingOptions().setChangeEventPolicy(BindingOptions.ChangeEventPolicy.none);
            
          }
          
          else if ( policy.equals( BindingOptions.ChangeEventPolicy.push.toString() ) )
          {
            
            
            timelineSeriesOptions.getBindingOptions().setChangeEventPolicy(BindingOptions.ChangeEventPolicy.push);

                      
            
          }
          
          else
          {
                
          
            timelineSeriesOptions.getBindingOptions().setChangeEventPolicy(BindingOptions.ChangeEventPolicy.ppr);
            
          }          
          
        }


      
      TimelineSeriesExtendedProperties extendedPropertiesSeries =
              timelineSeriesOptions.getExtendedProperties();


      if ( extendedPropertiesSeries != null )
      {

      
        extendedPropertiesSeries.populateAttributesAndChildTags(elementTimelineSeries, timelinePackages);
          
        
        if ( timelineSeriesOptions != null )
        {
          
          String strValue =
            (String) extendedPropertiesSeries.getValue();
            
          // For example, "#{p.emp.q}" gives "emp". A value that does not fit the three-part
          // pattern gives null, which skips the accessor lookup.
          String strSeriesValue = getSeriesValue(strValue);
          
          if ( strSeriesValue != null )
          {
        
            DataControl dataControl = ctrlHier.getDataControl();
            StructureDefinition structureDefinition = DvtDataBindingDtCoreUtils.getBaseStructureDefinition(dataControl);
            DefinitionContainer definitionContainer = DvtDataBindingDtCoreUtils.getDefinitionContainer(structureDefinition);
            List<AccessorDefinition> listAccessorDefinitions = DvtDataBindingDtCoreUtils.getAccessors(definitionContainer);

            Element elementNodeDefinition =
              findNodeDefinition(ctrlHier, strSeriesValue);
            
            // Returns null when there is no node definition or no accessor matches, and that null
            // is then stored as the series value.
            AccessorDefinition ad = findAccessorDefinition(listAccessorDefinitions, elementNodeDefinition);
            
            
            timelineSeriesOptions.setSeriesValue(ad);
          }
        }
      }
      return timelineSeriesOptions;
    }
    
    
    /**
     * Returns the first nodeDefinition anywhere under the hierarchy element whose Name attribute
     * equals the given name. Returns null when there is none or when either argument is null.
     */
    static Element findNodeDefinition(CtrlHier ctrlHier, String strName)
    {



      Element element = null;

      if ( ( ctrlHier != null ) && ( strName != null ) )
      {
        
      NodeList nodeList = ctrlHier.getElementsByTagName("nodeDefinition");
        
        
      for ( int nRow = 0; nRow < nodeList.getLength(); nRow++ )
      {
        
        Element elementNodeDef = (Element) nodeList.item(nRow);

        if ( strName.equals( elementNodeDef.getAttribute("Name") ) )
        {
          
          element = elementNodeDef;
          break;
          
        }

        
        
      }
        
      }
      
      return element;
      
    }

    /**
     * Returns the first accessor whose structure full name equals the node definition's DefName,
     * or null when none matches or the list is empty.
     */
    static AccessorDefinition findAccessorDefinition(List<AccessorDefinition> listAccessorDefinitions, Element elementNodeDefinition)
    {



      AccessorDefinition adValue = null;


      if ( elementNodeDefinition != null )
      {

        String strDefName =
          elementNodeDefinition.getAttribute("DefName");


        if (  ( strDefName != null ) &&
              ( listAccessorDefinitions != null ) &&
              ( listAccessorDefinitions.isEmpty() == false )
           )
        {

          Iterator<AccessorDefinition> iterator = listAccessorDefinitions.iterator();
          AccessorDefinition ad = null;

          if ( iterator != null )
          {

            while ( iterator.hasNext() )
            {

              ad = iterator.next();

            if (  ( ad != null ) &&
            ( strDefName.equals(ad.getStructure().getFullName() ) )
            )
            {

              adValue = ad;
              break;

            }

          }

        }
      }
      
      }


      return adValue;

    }
    
    

  /**
   * Fills the timeline options from the element's attributes and child tags, using the timeline
   * and common package lists.
   */
  static TimelineOptions populateOptions(BinderParams<? extends TimelineOptions> binderParams,
                                                           TimelineOptions timelineOptions,
                                                          Element elementTimeline)
    {
      List<String> timelinePackages = new ArrayList<String>();

      timelinePackages.add(DvtPatternOptionsUtils.TIMELINE_PACKAGE);
      timelinePackages.add(DvtPatternOptionsUtils.COMMON_PACKAGE);
      
    
      TimelineExtendedProperties extendedPropertiesTimeline = timelineOptions.getExtendedProperties();
                                                              
      if ( extendedPropertiesTimeline != null )
      {
        extendedPropertiesTimeline.populateAttributesAndChildTags(  elementTimeline,
                                                                                            timelinePackages);
        
      }
      return timelineOptions;
    }
    
    
  /**
   * Fills the overview options from the element's attributes and child tags, using the same two
   * package lists.
   */
  static TimelineOverviewOptions populateOptions(BinderParams<? extends TimelineOverviewOptions> binderParams,
                                                           TimelineOverviewOptions timelineOverviewOptions,
                                                          Element elementTimelineOverview)
    {


      List<String> timelinePackages = new ArrayList<String>();

      timelinePackages.add(DvtPatternOptionsUtils.TIMELINE_PACKAGE);
      timelinePackages.add(DvtPatternOptionsUtils.COMMON_PACKAGE);


      TimelineOverviewExtendedProperties extendedPropertiesTimelineOverview = 
        timelineOverviewOptions.getExtendedProperties();
      
      if ( extendedPropertiesTimelineOverview != null )
      {
      
        
        extendedPropertiesTimelineOverview.populateAttributesAndChildTags(  elementTimelineOverview,
                                                                            timelinePackages);
        
        


      }
        
      return timelineOverviewOptions;
      
    }
    
    
  /**
   * Runs only when the item options have extended properties. It reads the value and group first,
   * then the image and the attribute outputs.
   */
  static TimelineItemOptions populateOptions(BinderParams<? extends TimelineItemOptions> binderParams,
                                                          DvtCoreProvider provider,
                                                          TimelineItemOptions timelineItemOptions,
                                                          Element elementTimelineItem)
    {

     List<String> timelinePackages = new ArrayList<String>();

     timelinePackages.add(DvtPatternOptionsUtils.TIMELINE_PACKAGE);

     timelinePackages.add(DvtPatternOptionsUtils.COMMON_PACKAGE);

     TimelineItemExtendedProperties extendedPropertiesTimelineItem =
       timelineItemOptions.getExtendedProperties();

     if ( extendedPropertiesTimelineItem != null )
     {

        populateTimelineItem(binderParams, provider, timelineItemOptions, elementTimelineItem);
     
        
        populateTimelineItemAttributes(binderParams, provider, timelineItemOptions, elementTimelineItem);

       
     }

     
      return timelineItemOptions;
      
    }
  
  /**
   * The value "#{row.start}" gives the attribute name "start", which is resolved against the
   * attributes of the series' iterator structure. An unresolved value stores null.
   */
  static void populateTimelineItem(BinderParams<? extends TimelineItemOptions> binderParams,
                                                          DvtCoreProvider provider,
                                                          TimelineItemOptions timelineItemOptions,
                                                          Element elementTimelineItem)
    {
    
      if ( ( elementTimelineItem != null ) && ( timelineItemOptions != null ) )
      {
       
        String strValue = getAttribute(elementTimelineItem, "value" );
      
        String strItemName = getItemName(strValue);

        String strItemGroup = getAttribute( elementTimelineItem,
                            "group");

        String  strItemGroupName = getItemName(strItemGroup);


        NamedDefinition nd = findNamedDefinition( binderParams, provider, elementTimelineItem, strItemName );

        timelineItemOptions.setValue(nd);

        nd = findNamedDefinition( binderParams, provider, elementTimelineItem, strItemGroupName );

        // a group that does not resolve to an attribute is kept as a plain expression
        if ( nd != null )
        {
          
          timelineItemOptions.setGroup(nd);
          
        }
        
        else
        {
        
          timelineItemOptions.setGroup(strItemGroup);

        }
        
          
      }

      
      
    }
    
    /**
     * The item's parent node must be the series element. Its value expression leads to the
     * hierarchy binding, and that binding's iterator definition supplies the attribute list that
     * ADFmUtilsCore searches by name.
     */
    static NamedDefinition findNamedDefinition( BinderParams<? extends TimelineItemOptions> binderParams,
                                                DvtCoreProvider provider,
                                                Element elementTimelineItem,
                                                String strAttrName )
    {


      NamedDefinition nd = null;

      Element elementTimelineSeries = null;

      if ( elementTimelineItem != null )
      {
      
        elementTimelineSeries =
          (Element) elementTimelineItem.getParentNode();
        
        CtrlHier ctrlHier = getCtrlHier(elementTimelineSeries, binderParams);
        
        StructureDefinition sd =
          getStructureDefinition(provider);
          
        nd =  ADFmUtilsCore.findNamedDefinition(
                            getAttributeDefinitionList(ctrlHier), strAttrName);
        
      }



      return nd;

    }

    /**
     * Returns the attribute definitions of the binding's iterator structure. Returns null when the
     * binding, its iterator or the iterator's definition is missing.
     */
    static List<AttributeDefinition> getAttributeDefinitionList(ControlBinding cb)
    {

      List<AttributeDefinition> listAttrDefinitions = null;

      if ( cb != null)
      {

        StructureDefinition sd = null;

        IteratorBinding ib = cb.getIteratorBinding();

        if ( ib != null )
        {

          sd = ib.getDefinition();

          if ( sd != null )
          {

            listAttrDefinitions =
                    ADFmUtilsCore.getAttributeDefinitions(sd, true);

          }

        }

      }
      return listAttrDefinitions;

    }
    
    
    
    
    
     /**
      * A null element sets both the image and the attribute list to null, clearing earlier values.
      * Otherwise the list set is never null, though it may be empty.
      */
     static void populateTimelineItemAttributes(BinderParams<? extends TimelineItemOptions> binderParams,
                    DvtCoreProvider provider,
                    TimelineItemOptions timelineItemOptions,
                    Element elementTimelineItem)
    {

      if ( timelineItemOptions != null )
      {

      
        String strImage = null;
        List<TimelineItemOptions.AttributeValues> listAttributeValues = null;
        
        if ( elementTimelineItem != null )
        {
        
        
          strImage = getImage(elementTimelineItem);

  
          listAttributeValues = makeAttributeValues(binderParams, provider, elementTimelineItem);
          
 
        }
        
        timelineItemOptions.setImage(strImage);
        
        timelineItemOptions.setAttributes(listAttributeValues);
        
      }


      
    }
    
    /**
     * Finds the horizontal panelGroupLayout anywhere under the item. It then returns the source of
     * the first direct child in which findNode reports an af:image, or null if there is none.
     */
    static String getImage(Element elementTimelineItem)
    {

      String strImage = null;
      

      if ( elementTimelineItem != null )
      {

        Node node = findImageParent( elementTimelineItem, null);


        if ( node != null)
        {

          if ( node.hasChildNodes() )
          {

            NodeList nodeList = node.getChildNodes();


            node = null;


            Node nodeFound = null;

            if ( nodeList != null )
            {

              int nLength = nodeList.getLength();

              for ( int nRow = 0; nRow < nLength; nRow++ )
              {


                node = nodeList.item(nRow);

                nodeFound = DvtDataBindingDtCoreUtils.findNode(node, TimelineUtils.addAfPrefix("image"), null);

                if ( nodeFound != null )
                {


                  strImage = DvtPatternOptionsUtils.getAttribute( (Element) node, "source");
                  
                  break;
                  

                }
                
               
              }

            }

          }
        }

      }

      return strImage;

    }
  
  
    /**
     * Reads back the component rows from the vertical panelGroupLayout under the item, one per
     * direct child, in order. An outputText child maps to the plain text widget and an
     * outputFormatted child to the formatted widget. Anything else is tried as a labelled wrapper,
     * and children that match nothing add no row. Widgets are looked up by id in the list from
     * initWidgets. The returned list is never null.
     */
    public static List<TimelineItemOptions.AttributeValues> makeAttributeValues( BinderParams<? extends TimelineItemOptions> binderParams,
                                   DvtCoreProvider provider,
                                   Element elementTimelineItem)
    {

      List<TimelineItemOptions.AttributeValues> listAttributeValues = new ArrayList<TimelineItemOptions.AttributeValues>();
      
      
      if ( elementTimelineItem != null )
      {

        Node node = findAttributeValuesParent( elementTimelineItem, null);
        
        if ( node != null)
        {
          
          List<Widget> listWidgets = TimelineBindingUtilsCore.initWidgets(binderParams);

          if ( node.hasChildNodes() )
          {

            NodeList nodeList = node.getChildNodes();


            node = null;


            Node nodeFound = null;

            if ( nodeList != null )
            {

              int nLength = nodeList.getLength();
              
              
              TimelineItemOptions.AttributeValues attributeValues = null;
              
              for ( int nRow = 0; nRow < nLength; nRow++ )
              {
                
                attributeValues = null;
                
                
                node = nodeList.item(nRow);
                
                nodeFound = DvtDataBindingDtCoreUtils.findNode(node, TimelineUtils.addAfPrefix("outputText") , null);

                if ( nodeFound != null )
                {

                  attributeValues = makeAttributesValue( binderParams, 
                                                         provider,
                                                         elementTimelineItem,
                                                         node,
                                                         listWidgets,
                                                         "outputtext_adf_faces");
                }
                
                else
                {

                  nodeFound = DvtDataBindingDtCoreUtils.findNode(node, TimelineUtils.addAfPrefix("outputFormatted") , null);
                  
                  if ( nodeFound != null )
                  {
  
                    attributeValues = makeAttributesValue( binderParams, 
                                                         provider,
                                                         elementTimelineItem,
                                                         node,
                                                         listWidgets,
                                                         "outputformatted_adf_faces");
                    
                  }
                  
                  
                }
                
                // neither plain output component: try the labelled variants
                if ( nodeFound == null )
                {
                
                  attributeValues = makeAttributeValuesWithLabel( binderParams, 
                                                                   provider,
                                                                    elementTimelineItem,
                                                                    listWidgets,
                                                                    node);
                
                }

                if ( attributeValues != null )
                {
                  
                  listAttributeValues.add(attributeValues);
                  
                }
                
                
              }
              
            }
            
          }
          
        }
        
      }

      return listAttributeValues;
      
    }
    
    
  /**
   * When the node is a panelLabelAndMessage, its direct children are inspected. Each outputText or
   * outputFormatted child builds a row with the matching labelled widget. Each new row replaces
   * the previous one, so the last matching child wins.
   */
  protected static TimelineItemOptions.AttributeValues makeAttributeValuesWithLabel(BinderParams<? extends TimelineItemOptions> binderParams,
                                                                DvtCoreProvider provider,
                                                                Element elementTimelineItem,
                                                                List<Widget> listWidgets,
                                                                Node nodeRoot )
  {


    TimelineItemOptions.AttributeValues attributeValues = null;


        if ( nodeRoot != null)
        {


          Node node = nodeRoot;

          Node nodeWithLabel =
          DvtDataBindingDtCoreUtils.findNode(node, TimelineUtils.addAfPrefix("panelLabelAndMessage") , null);

          if ( nodeWithLabel != null )
          {



          
              if ( node.hasChildNodes() )
              {

                NodeList nodeList = node.getChildNodes();


                node = null;


                Node nodeFound = null;

                if ( nodeList != null )
                {

                  int nLength = nodeList.getLength();

                  for ( int nRow = 0; nRow < nLength; nRow++ )
                  {


                    node = nodeList.item(nRow);

                    nodeFound = DvtDataBindingDtCoreUtils.findNode(node, TimelineUtils.addAfPrefix("outputText") , null);

                    if ( nodeFound != null )
                    {

                      attributeValues = makeAttributesValue( binderParams, 
                                                             provider,
                                                             elementTimelineItem,
                                                             node,
                                                             listWidgets,
                                                             "outputtext_with_label_adf_faces");
                    }

                    else
                    {

                      nodeFound = DvtDataBindingDtCoreUtils.findNode(node, TimelineUtils.addAfPrefix("outputFormatted") , null);
            
                      if ( nodeFound != null )
                      {

                        attributeValues = makeAttributesValue( binderParams, 
                                                             provider,
                                                             elementTimelineItem,
                                                             node,
                                                             listWidgets,
                                                             "outputformatted_with_label_adf_faces");
                        
                      }


                    }

                  }

                }

              }


          }

        }

      return attributeValues;

    }
  
  /**
   * Builds one row. The widget comes from the list by id. An EL value is parsed for an attribute
   * name, which is then looked up on the series' iterator; any other value is taken as literal
   * label text. For labelled widgets, the label is then replaced by the parent
   * panelLabelAndMessage's label attribute. The options in params must be item options, because
   * the row is created as their inner class.
   */
  protected static TimelineItemOptions.AttributeValues makeAttributesValue(BinderParams<? extends TimelineItemOptions> binderParams,
                                  DvtCoreProvider provider,
                                    Element elementTimelineItem,
                                    Node node, 
                          List<Widget> listWidgets,
                          String strWidgetName)
  {


    TimelineItemOptions.AttributeValues attributeValues = null;


    if (  ( binderParams != null ) &&
          ( elementTimelineItem != null )
       )
    {



      TimelineItemOptions timelineItemOptions = binderParams.getOptions();


      if (  ( timelineItemOptions != null ) &&
            ( node != null )
         )
      {


        attributeValues = timelineItemOptions.new AttributeValues();

        
        Widget widget = TimelineBindingUtilsCore.findWidget(listWidgets, strWidgetName);

        attributeValues.setComponent(widget);
        
        
        String strLabel = null;


        String strValue = DvtPatternOptionsUtils.getAttribute( (Element) node, "value" );

        // an EL value refers to an attribute; anything else is literal label text
        if (strValue != null)
        {

          if ( TimelineBindingUtilsCore.isELExpression(strValue) )
          {
            
            NamedDefinition nd = null;

            String strAttrName = TimelineBindingUtilsCore.parseELExpressionForAttrName(strValue);

            if (strAttrName != null)
            {

              nd =
                      findNamedDefinition(  binderParams,
                                            provider,
                                            elementTimelineItem,
                                            strAttrName);

            }

            // An EL value from which no attribute name can be parsed stores a null value.
            attributeValues.setValue(nd);
            
          }
          
          else
          {
            
            strLabel = strValue;
            
          }
          
        }
        
        if (  ( widget != null ) &&
              (  ( "outputformatted_with_label_adf_faces".equals(strWidgetName) ) ||
                 ( "outputtext_with_label_adf_faces".equals(strWidgetName) )
              )
           )
        {
          
          Node nodeParent = node.getParentNode();
          
          if (  ( nodeParent != null) &&
                ( "panelLabelAndMessage".equals( nodeParent.getLocalName() ) )
             )
          {
            
            strLabel = DvtPatternOptionsUtils.getAttribute( (Element) nodeParent, "label" );
            
            
          }
          
        }
        
        attributeValues.setLabel(strLabel);

      }




    }

    return attributeValues;

  }
  
  
  protected static Widget makeWidgetOutputText()
  {


    Widget widget = null;


    
    return widget;

  }

  
  // depth-first search for the horizontal panelGroupLayout holding the item image
  static Node findImageParent( Node node, Node nodeFound )
  {
    
    // A non-null nodeFound returns at once. This is how a match found deeper in the recursion
    // stops the sibling loops above it.
    if ( nodeFound != null )
    {
      
      return nodeFound;
      
    }
    
    
    
    if ( node != null)
    {
      
      nodeFound = isImageParent(node);
      
      if ( nodeFound != null)
      {

        return nodeFound;

      }
      
      if ( node.hasChildNodes() )
      {
        
        NodeList nodeList = node.getChildNodes();
      
        if (nodeList != null)
        {

          int nLength = nodeList.getLength();

          for (int nRow = 0; (nRow < nLength) && (nodeFound == null); nRow++)
          {

            node = nodeList.item(nRow);
            
            nodeFound =
                    isImageParent(node);
            
            // Each child is first tested directly and then searched recursively. When the direct
            // test already matched, the recursive call returns immediately.
            nodeFound =
                    findImageParent(node, nodeFound);


          }

        }
      }
      
    }
    
    return nodeFound;
    
  }
  
    // depth-first search for the vertical panelGroupLayout holding the item attributes
    static Node findAttributeValuesParent( Node node, Node nodeFound )
    {
      
      // Mirrors findImageParent, but matches the vertical layout that holds the attribute outputs.
      if ( nodeFound != null )
      {
        
        return nodeFound;
        
      }
      
      
      
      if ( node != null)
      {
        
        nodeFound = isAttributeValuesParent(node);
        
        if ( nodeFound != null)
        {

          return nodeFound;

        }
        
        if ( node.hasChildNodes() )
        {
          
          NodeList nodeList = node.getChildNodes();
        
          if (nodeList != null)
          {

            int nLength = nodeList.getLength();

            for (int nRow = 0; (nRow < nLength) && (nodeFound == null); nRow++)
            {

              node = nodeList.item(nRow);
              
              nodeFound =
                      isAttributeValuesParent(node);
              
              nodeFound =
                      findAttributeValuesParent(node, nodeFound);


            }

          }
        }
        
      }
      
      return nodeFound;
      
    }
  
  /**
   * Returns the panelGroupLayout that findNode locates from this node, but only when its layout
   * attribute is "horizontal"; otherwise returns null.
   */
  static Node isImageParent(Node node)
  {
    
    
    Node nodeFound = null;
    
      
    node =
            DvtDataBindingDtCoreUtils.findNode(node, TimelineUtils.addAfPrefix("panelGroupLayout"), null);

    if ( ( node != null ) && ( LAYOUT_HORIZONTAL.equals(DvtPatternOptionsUtils.getAttribute( (Element) node, "layout" ) ) ) )
    {
      
      
      nodeFound = node;
      
    }
    
    return nodeFound;
    
  }
  
    /**
     * Returns the panelGroupLayout that findNode locates from this node, but only when its layout
     * attribute is "vertical"; otherwise returns null.
     */
    static Node isAttributeValuesParent(Node node)
    {
      
      
      Node nodeFound = null;
      
        
      node =
              DvtDataBindingDtCoreUtils.findNode(node, TimelineUtils.addAfPrefix("panelGroupLayout"), null);

      if ( ( node != null ) && ( LAYOUT_VERTICAL.equals(DvtPatternOptionsUtils.getAttribute( (Element) node, "layout" ) ) ) )
      {
        
        
        nodeFound = node;
        
      }
      
      return nodeFound;
      
    }
    
  
    /**
     * Fills the time axis options from the element's attributes and child tags, using the timeline
     * and common package lists.
     */
    static TimeAxisOptions populateOptions(BinderParams<? extends TimeAxisOptions> binderParams,
                                                           TimeAxisOptions timeAxisOptions,
                                                          Element elementTimeAxis)
    {
      
      
      
      List<String> timeAxisPackages = new ArrayList<String>();

      timeAxisPackages.add(DvtPatternOptionsUtils.TIMELINE_PACKAGE);
      timeAxisPackages.add(DvtPatternOptionsUtils.COMMON_PACKAGE);
    
      TimeAxisExtendedProperties extendedPropertiesTimeAxis = timeAxisOptions.getExtendedProperties();
                                                              
      if ( extendedPropertiesTimeAxis != null )
      {
        
        
        extendedPropertiesTimeAxis.populateAttributesAndChildTags(elementTimeAxis, timeAxisPackages);
        
      }
      return timeAxisOptions;
    }
    
    
    
  /**
   * A null value removes the attribute instead of writing it. For example, an item with no group
   * expression loses any value attribute set earlier by this method.
   */
  static void setAttribute(Element element, String attributeName, String attributeValue)
  {

    if ( element != null )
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

  }


  /**
   * DOM getAttribute returns an empty string for an absent attribute. Mapping that to null lets
   * callers test for presence with a null check alone.
   */
  static String getAttribute(Element element, String attributeName)
  {

    String strValue = null;

    if ((element != null) && (attributeName != null))
    {

      strValue = element.getAttribute(attributeName);

      if ("".equals(strValue) == true)
      {
        strValue = null;
      }


    }

    return strValue;

  }



 
 /**
  * Finds the series element through TimelineUtils and returns its hierarchy binding, or null when
  * there is no series.
  */
 static CtrlHier getCtrlHier(BinderParams binderParams         )
 {
   
   CtrlHier ctrlHier = null;

   
      
      Element element = TimelineUtils.findTimelineSeries(binderParams);
      
      if ( element != null )
      {
        
         ctrlHier = getCtrlHier(element, binderParams);
      }
      
   
   return ctrlHier;
   
 }
 

   /**
    * Returns the definition's parent when that parent is an accessor, otherwise null.
    */
   static AccessorDefinition getAccessorDefinition(NamedDefinition nd)
   {

    AccessorDefinition accessorDefinition = null;

    
    if ( nd != null )
    {
      
      Definition definitionParent = nd.getDefinitionParent();
      int nType = definitionParent != null ? definitionParent.getDefinitionType() : -1;
      
      if (40 == nType )
      {
             
        accessorDefinition = (AccessorDefinition) definitionParent;
             
      }
      
    }
    
      return accessorDefinition;

    }
   
   
   /**
    * Returns the structure of the provider's accessor, or null when the provider has no accessor.
    */
   static StructureDefinition getStructureDefinition( DvtCoreProvider dcp )
   {

     StructureDefinition sd = null;
     
     AccessorDefinition ad = getAccessorDefinition(dcp);

     if ( ad != null )
     {

       sd = ad.getStructure();

     }

     return sd;

   }

  /**
   * A model-path definition resolves to its parent accessor, and an accessor is used directly.
   * Other types give null. The provider's definition must be non-null.
   */
  static AccessorDefinition getAccessorDefinition( DvtCoreProvider dvtCoreProvider )
  {

    AccessorDefinition accessorDefinition = null;


    if ( dvtCoreProvider != null )
    {

      int nDefinitionType = dvtCoreProvider.getDefinition().getDefinitionType();


      switch (nDefinitionType)
      {
        case 20:

          NamedDefinition nd = dvtCoreProvider.getDefinition();

          accessorDefinition = getAccessorDefinition(nd);

          break;

        case 40:

          accessorDefinition =
                  (AccessorDefinition) dvtCoreProvider.getDefinition();

        default:

          break;


      }

    }

    return accessorDefinition;

  }
  

  /**
   * Reads the element's value expression, extracts its binding id, and looks that id up in the
   * page definition, creating the page definition if needed. The control found must be a CtrlHier.
   */
  static CtrlHier getCtrlHier(Element element, CreatorParams  creatorParams)
  {

    String strValue = getAttribute(element, "value");

    String strBindingID =
      JSFExpressionUtils.getBindingIdFromExpression(strValue);

    return (CtrlHier) creatorParams.getDtContext().findOrCreatePageDefinition().findControlBinding(strBindingID);

  }

  
  private static TimelineBindingOptions getTimelineBindingOptions(TimelineOptions to)
  {
    
    return to != null ? to.getBindingOptions() : null;
    
  }
  

  
  /**
   * Returns null if either part is missing; otherwise returns "#{var.name}" as in the example
   * above BINDING_VALUE_TIMELINE_ITEM.
   */
  private static String makeValueTimelineItem( String strVar, String strItemName )
  {
    
    String strValue = null;
    
 
    if (  ( strVar != null ) && 
          ( strItemName != null ) )
    {

      strValue =
          MessageFormat.format( BINDING_VALUE_TIMELINE_ITEM,
                                strVar,
                                strItemName);
      
    }
    
    return strValue;
    
    
  }
  
    /**
     * Returns null only when the definition or its name is missing. The var is not checked here.
     */
    private static String makeBindingOutputFormattedValue(String strVar, NamedDefinition namedDefinition)
    {

      String strValue = null;


      if ( namedDefinition != null )
      {
        
        String strItemName = namedDefinition.getName();

        if ( strItemName != null )


        {
          

          strValue =
                  MessageFormat.format( BINDING_OUTPUT_FORMATTED_VALUE,
                                        strVar,
                                        strItemName);

        }

      }

      return strValue;


    }
  
  /**
   * Parses an expression against the two-part pattern: "#{row.start}" gives row and start, and
   * "start" is returned. Text that does not fit throws ParseException, which is swallowed, so null
   * is returned.
   */
  private static String getItemName( String strValue )
  {

    String strItemName = null;
    
 
    if (  strValue != null )
    {
    
      MessageFormat messageFormat = new MessageFormat( BINDING_VALUE_TIMELINE_ITEM);
      
      if ( messageFormat != null )
      {
        
        try
        {
          
          Object[] objects = messageFormat.parse(strValue);
          
          if (  ( objects != null ) &&
                ( objects.length == 2 ) )
          {
            
            strItemName = (String) objects[1];
            
          }
          
        }
        
        catch (ParseException e)
        {
        }
      }
      
    }
    
    return strItemName;
    
    
  }
  

  /**
   * Parses against the three-part pattern and returns the middle part. A ParseException is
   * swallowed and gives null.
   */
  static private String getSeriesValue(String strValue)
  {

    String strSeriesValue = null;


    if (strValue != null)
    {

      MessageFormat messageFormat = new MessageFormat( BINDING_VALUE_TIMELINE_SERIES);

      if (messageFormat != null)
      {

        try
        {

          Object[] objects = messageFormat.parse(strValue);

          if (  ( objects != null ) &&
                ( objects.length == 3 ) )
          {
            strSeriesValue = (String) objects[1];
          }

        }

        catch (ParseException e)
        {
        }

      }



    }

    return strSeriesValue;


  }

  /**
   * Requires the params' model provider to be a TimelineModelProvider, because the value is cast.
   */
  protected static TimelineModelProvider getTimelineModelProvider( BinderParams<? extends TimelineOptions> binderParams)
  {
    
    return  binderParams != null ? (TimelineModelProvider) binderParams.getModelProvider() : null;
    
    
  }
  
  protected static DataControl getDataControl(DvtCoreProvider dvtCoreProvider )
  {
    
    return  ( dvtCoreProvider != null ) ? dvtCoreProvider.getDataControl() : null;
    
  }


  
  /**
   * Returns the data control of the params' timeline model provider, or null when there is no
   * provider.
   */
  protected DataControl getDataControl(BinderParams<? extends TimelineOptions> binderParams)
  {
    
    return  getTimelineModelProvider(binderParams) != null ? getTimelineModelProvider(binderParams).getDataControl() : null;
    
    
  }
  
  /**
   * Returns the structure of the data control's definition. Returns null when the data control or
   * its definition is missing.
   */
  final protected StructureDefinition getBaseStructureDefinition(BinderParams<? extends TimelineOptions> binderParams)
  {
    
    StructureDefinition sd = null;
    
    if (  ( getDataControl(binderParams) != null ) &&
        ( getDataControl(binderParams).getDataControlDefinition() != null )
     )
    {
    
      sd = getDataControl(binderParams).getDataControlDefinition().getStructure();    
    
    }
    


    return sd;
    
  }
  
  
  /**
   * Returns the accessor definitions of the data control's base structure, or null when there is
   * no structure.
   */
  public DefinitionContainer getDefinitionContainer(BinderParams<? extends TimelineOptions> binderParams)

  {
    
    StructureDefinition sd = getBaseStructureDefinition( binderParams);
    
    
    
    return sd != null ? sd.getAccessorDefinitions() : null;
    
  }
  
  
  
  /**
   * Copies the non-null accessors into a new list. Returns an empty list, never null, when there
   * are none.
   */
  public List<AccessorDefinition> getAccessors(BinderParams<? extends TimelineOptions> binderParams)
  {

    List<AccessorDefinition> listAccessors = new ArrayList<AccessorDefinition>();
    
    DefinitionContainer dc = getDefinitionContainer(binderParams);
    
    
    if ( (  dc != null ) && ( dc.isEmpty() == false ) )
    {
      
      Iterator<AccessorDefinition> iteratorAccessors = dc.iterator();
      
      AccessorDefinition ad = null;
      
      if (iteratorAccessors != null)
      {
        
        while ( iteratorAccessors.hasNext() )
        {
          
          ad = iteratorAccessors.next();
          
          if ( ad != null)
          {
          
            listAccessors.add(ad);
            
          }
          
        }
        
      }
      
    }

    
    
    return listAccessors;
    
  }
  
  /**
   * Returns the format hint expression for a binding id and attribute name. Returns null when
   * either is missing.
   */
  static String makeFormatHintPattern(String strBindingID, String strItemName)
  {
    
    
      String strFormatHintPattern = null;
      
      
      if (  ( strBindingID != null ) && 
            ( strItemName != null ) )
      {
        
        strFormatHintPattern = MessageFormat.format(BINDING_HINT_FORMAT, strBindingID, strItemName);
        
        
      }
      
      return strFormatHintPattern;
      
    }
  
    /**
     * Returns the label hint expression for a binding id and attribute name. Returns null when
     * either is missing.
     */
    static String makeFormatHintLabel(String strBindingID, String strItemName)
    {
      
      
        String strFormatHintLabel = null;
        
        
        if (  ( strBindingID != null ) && 
              ( strItemName != null ) )
        {
          
          strFormatHintLabel = MessageFormat.format(BINDING_HINT_LABEL, strBindingID, strItemName);
          
          
        }
        
        return strFormatHintLabel;
        
      }

}
