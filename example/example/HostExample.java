/*
 * Sets up a parsed view document inside a design-time context, plus a data control with two
 * collections, and finds its Employees accessor. Four graph patterns go through runGraph, which
 * gets a graph model provider, creates options, fills them and hands them to drop. The timeline
 * pattern goes through runTimeline, which builds its series, item and overview options by hand
 * before calling the same drop. drop appends each created element to the single form of the one
 * shared view document, so every pattern's markup ends up on the same page. The page definition is
 * printed last, after all five drops.
 */
package example;

import java.io.StringReader;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.ResourceBundle;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import oracle.adf.model.dvt.binding.common.DataItemDefinition;
import oracle.adf.model.dvt.binding.common.LayerDefinition;
import oracle.adf.model.dvt.binding.common.RowsetDataLayerDefinition;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdt.view.common.binding.creator.v2.BaseBinder2;
import oracle.adfdt.view.common.binding.creator.v2.BinderParams;
import oracle.adfdt.view.common.binding.creator.v2.Creator2;
import oracle.adfdt.view.common.binding.creator.v2.CreatorParams;
import oracle.adfdt.view.common.binding.provider.ModelProvider;
import oracle.adfdt.view.common.binding.standalone.StandaloneDesignTimeContext;
import oracle.adfdt.view.common.binding.standalone.Widget;
import oracle.adfdt.view.dvt.binding.pattern.graph.AreaGraphPattern;
import oracle.adfdt.view.dvt.binding.pattern.graph.BarGraphOptions;
import oracle.adfdt.view.dvt.binding.pattern.graph.BarGraphPattern;
import oracle.adfdt.view.dvt.binding.pattern.graph.GraphOptions;
import oracle.adfdt.view.dvt.binding.pattern.graph.GraphTitle;
import oracle.adfdt.view.dvt.binding.pattern.graph.LineGraphPattern;
import oracle.adfdt.view.dvt.binding.pattern.graph.PieGraphPattern;
import oracle.adfdt.view.dvt.binding.pattern.timeline.TimelineItemOptions;
import oracle.adfdt.view.dvt.binding.pattern.timeline.TimelineOptions;
import oracle.adfdt.view.dvt.binding.pattern.timeline.TimelineOverviewOptions;
import oracle.adfdt.view.dvt.binding.pattern.timeline.TimelinePattern;
import oracle.adfdt.view.dvt.binding.pattern.timeline.TimelineSeriesOptions;
import oracle.adfdt.view.dvt.binding.pattern.timeline.extension.TimelineExtendedProperties;
import oracle.adfdt.view.dvt.binding.pattern.timelineSeries.extension.TimelineSeriesExtendedProperties;
import oracle.adfdtinternal.dvt.datapresdt.binding.utils.DvtDataBindingDtCoreUtils;
import oracle.adfdtinternal.model.dvt.ADFmUtilsCore;
import oracle.adfdtinternal.view.dvt.binding.provider.DTRTGraphModelProvider;
import oracle.adfdtinternal.view.dvt.binding.provider.DvtDTRTModelProviderFactory;
import oracle.binding.meta.AccessorDefinition;
import oracle.binding.meta.AttributeDefinition;
import oracle.binding.meta.DataControlDefinition;
import oracle.binding.meta.StructureDefinition;

import org.w3c.dom.Document;
import org.w3c.dom.DocumentFragment;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/**
 * Plays the host IDE's part: builds a page, its design-time context and a small data control from
 * the stand-ins in stubs/, then runs each pattern that DVTCreatorBundle names through the calls
 * the IDE makes (createOptions, create, bind on the returned fragment, generateOptions on the
 * bound element).
 */
public class HostExample
{
  /**
   * Base name of the resource bundle whose keys give each pattern's display label; getBundle
   * throws MissingResourceException when the bundle cannot be found.
   */
  static final String BUNDLE = "oracle.adfdtinternal.view.dvt.binding.resource.DVTCreatorBundle";

  public static void main(String[] args) throws Exception
  {
    ResourceBundle labels = ResourceBundle.getBundle(BUNDLE);
    StandaloneDesignTimeContext context = newContext();
    DataControl dataControl = newDataControl();
    AccessorDefinition employees = accessor(dataControl, "Employees");
    DvtDTRTModelProviderFactory factory = new DvtDTRTModelProviderFactory();
    // Prints only how many binding types the factory lists for the Employees collection.
    System.out.println("Binding types for Employees: " + factory.getApplicableBindingsTypes(employees).size());

    // Each graph call builds a fresh pattern instance but shares the context, factory and data
    // control with the other calls.
    runGraph(labels.getString("oracle.adf.view.dvt.patterns.AreaGraph"), new AreaGraphPattern(), context, factory, dataControl, employees);
    runGraph(labels.getString("oracle.adf.view.dvt.patterns.BarGraph"), new BarGraphPattern(), context, factory, dataControl, employees);
    runGraph(labels.getString("oracle.adf.view.dvt.patterns.LineGraph"), new LineGraphPattern(), context, factory, dataControl, employees);
    runGraph(labels.getString("oracle.adf.view.dvt.patterns.PieGraph"), new PieGraphPattern(), context, factory, dataControl, employees);
    runTimeline(labels.getString("oracle.adf.view.dvt.patterns.Timeline"), context, factory, dataControl);

    // Reads only the first factory in the application's list.
    System.out.println("Binding factories in the application: "
      + context.getApplication().getFactories().get(0).getNameSpace());
    System.out.println("== Page definition");
    System.out.println(toXml(context.findOrCreatePageDefinition().getElement()));
  }

  /**
   * A view document with an empty form, and the design-time context the host hands to patterns.
   */
  public static StandaloneDesignTimeContext newContext() throws Exception
  {
    // The view is parsed namespace-aware because form() searches by namespace URI and local name;
    // without this the parsed elements carry no namespace, and the form lookup finds nothing.
    DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
    dbf.setNamespaceAware(true);
    // The af prefix URI here must match the one form() searches with, or the form element will not
    // be found.
    Document view = dbf.newDocumentBuilder().parse(new InputSource(new StringReader(
      "<f:view xmlns:f=\"http://java.sun.com/jsf/core\" xmlns:af=\"http://xmlns.oracle.com/adf/faces/rich\">"
      + "<af:document id=\"d1\"><af:form id=\"f1\"/></af:document></f:view>")));
    return new StandaloneDesignTimeContext(view);
  }

  /**
   * Data control HRDC with two collections, each with a String, a number and a date attribute.
   */
  public static DataControl newDataControl()
  {
    // The root structure holds the two collection accessors, and the data control wraps it in a
    // definition.
    StructureDefinition root = new StructureDefinition("HRDC", "hr.HRDC");
    root.addAccessor(new AccessorDefinition("Employees",
      structure("hr.Employees", "Name", "Salary", "Hired"), true));
    root.addAccessor(new AccessorDefinition("Departments",
      structure("hr.Departments", "DeptName", "Budget", "Founded"), true));
    return new DataControl("HRDC", new DataControlDefinition(root));
  }

  /**
   * Short name is the full name minus its first three characters, so "hr.Employees" becomes
   * "Employees". A full name shorter than three characters makes substring throw. Attributes are
   * added as text (String), number (BigDecimal) and date (Date), in that order.
   */
  static StructureDefinition structure(String fullName, String text, String number, String date)
  {
    StructureDefinition sd = new StructureDefinition(fullName.substring(3), fullName);
    sd.addAttribute(new AttributeDefinition(text, String.class));
    sd.addAttribute(new AttributeDefinition(number, BigDecimal.class));
    sd.addAttribute(new AttributeDefinition(date, Date.class));
    return sd;
  }

  /**
   * The collection accessor of the data control with the given name.
   */
  public static AccessorDefinition accessor(DataControl dataControl, String name)
  {
    // Walks the accessors of the data control's base structure and returns the first one whose
    // name equals the argument. The name must not be null, because equals is called on it.
    for (AccessorDefinition accessor : DvtDataBindingDtCoreUtils.getAccessors(
           DvtDataBindingDtCoreUtils.getDefinitionContainer(
             DvtDataBindingDtCoreUtils.getBaseStructureDefinition(dataControl))))
    {
      if (name.equals(accessor.getName()))
      {
        return accessor;
      }
    }
    // No accessor by that name gives null, and callers that pass it on do not check for it.
    return null;
  }

  /**
   * The one pattern object serves as both creator and binder. The casts to Creator2 and
   * BaseBinder2 fail with ClassCastException if it is not both.
   */
  @SuppressWarnings("unchecked")
  static <T> void runGraph(String label, Object pattern, StandaloneDesignTimeContext context,
                           DvtDTRTModelProviderFactory factory, DataControl dataControl,
                           AccessorDefinition employees) throws Exception
  {
    // Asks for the graph bindings type, so the provider is cast to the graph provider class.
    DTRTGraphModelProvider provider = (DTRTGraphModelProvider)factory.createModelProvider(
      context, DvtDTRTModelProviderFactory.BINDINGS_TYPE_DTRT_GRAPH, dataControl, employees);
    // Initialised before createOptions runs; the timeline path makes no such call.
    provider.initializeBindingEnvironment(context);
    Creator2<T> creator = (Creator2<T>)pattern;
    BaseBinder2<T> binder = (BaseBinder2<T>)pattern;

    T options = creator.createOptions(new CreatorParams<T>(context, provider));
    // The graph options of every type keep their settings in one shared property map, so a bar
    // options view of it sets them for any graph type.
    BarGraphOptions values = BarGraphOptions.cloneFrom((GraphOptions)options);
    // The title text is the bundle label plus " of salaries", so the bar graph reads "<label> of
    // salaries".
    GraphTitle title = new GraphTitle();
    title.setText(label + " of salaries");
    values.setGraphTitle(title);
    values.setRowSelection(true);
    // One group layer over Name and one series layer holding Salary, both built by the helpers
    // below.
    values.setGroupsEdge(groups());
    values.setSeriesEdge(series());

    // The original options object goes to drop, not the bar view, so binding and read-back work on
    // the pattern's own options type.
    T readBack = drop(label, creator, binder, context, provider, options);
    System.out.println("read back: " + describe(readBack));
  }

  /**
   * Does what the IDE does on a drop: creates the pattern's markup, binds it with the options, adds
   * it to the page's form, reads the options back from it and prints it.
   */
  static <T> T drop(String label, Creator2<T> creator, BaseBinder2<T> binder, StandaloneDesignTimeContext context,
                    ModelProvider provider, T options) throws Exception
  {
    // Each call makes fresh CreatorParams; the created markup arrives as a fragment that is not
    // yet in the page.
    DocumentFragment fragment = creator.create(new CreatorParams<T>(context, provider)).getDocumentFragment();
    // Binding runs on the detached fragment, before the markup is placed in the page.
    binder.bind(new BinderParams<T>(context, provider, options, fragment));
    // The element must be taken before appendChild: appending a DocumentFragment moves its
    // children into the form and leaves the fragment empty, so getFirstChild afterwards would
    // return null.
    Element element = (Element)fragment.getFirstChild();
    form(context).appendChild(fragment);
    // Null options tell generateOptions to build options from the element, which by now sits
    // inside the page's form.
    T readBack = binder.generateOptions(new BinderParams<T>(context, provider, null, element));

    System.out.println("== " + label);
    System.out.println(toXml(element));
    return readBack;
  }

  static void runTimeline(String label, StandaloneDesignTimeContext context,
                          DvtDTRTModelProviderFactory factory, DataControl dataControl) throws Exception
  {
    // Looks the Employees accessor up again from the data control instead of receiving it.
    AccessorDefinition employees = accessor(dataControl, "Employees");
    ModelProvider provider = factory.createModelProvider(
      context, DvtDTRTModelProviderFactory.BINDINGS_TYPE_DTRT_TIMELINE, dataControl, employees);
    TimelinePattern pattern = new TimelinePattern();

    TimelineOptions options = pattern.createOptions(new CreatorParams<TimelineOptions>(context, provider));
    TimelineExtendedProperties timeline = options.getExtendedProperties();
    timeline.setOrientation("horizontal");
    TimelineSeriesOptions series = new TimelineSeriesOptions();
    // The series is bound to the whole Employees collection; "row" becomes the per-row variable
    // name.
    series.setSeriesValue(employees);
    TimelineSeriesExtendedProperties seriesProperties = series.getExtendedProperties();
    seriesProperties.setVar("row");
    TimelineItemOptions item = series.getTimelineItemOptions();
    // The item's date comes from the Hired attribute.
    item.setValue(attribute(employees, "Hired"));
    // AttributeValues is an inner class, so each row needs an enclosing item instance. Creating a
    // row this way does not add it to the item; the two add calls below do that.
    TimelineItemOptions.AttributeValues name = item.new AttributeValues();
    name.setComponent(new Widget("outputtext_adf_faces"));
    name.setValue(attribute(employees, "Name"));
    TimelineItemOptions.AttributeValues salary = item.new AttributeValues();
    salary.setComponent(new Widget("outputformatted_with_label_adf_faces"));
    salary.setValue(attribute(employees, "Salary"));
    item.getAttributes().add(name);
    item.getAttributes().add(salary);
    // The series must be added to the options' live list, or the timeline is bound with no series.
    options.getTimelineSeriesOptions().add(series);
    TimelineOverviewOptions overview = new TimelineOverviewOptions();
    overview.setTimelineOverviewPosition("below");
    options.setTimelineOverviewOptions(overview);

    // TimelinePattern is passed as both creator and binder, which fixes T to TimelineOptions.
    TimelineOptions readBack = drop(label, pattern, pattern, context, provider, options);
    // get(0) expects the read-back to hold at least one series.
    TimelineItemOptions itemBack = readBack.getTimelineSeriesOptions().get(0).getTimelineItemOptions();
    // The options set above were one series on Employees, item value Hired, two attribute rows and
    // overview "below"; these printed fields can be checked against them.
    System.out.println("read back: series=" + readBack.getTimelineSeriesOptions().size()
      + ", accessor=" + readBack.getTimelineSeriesOptions().get(0).getSeriesValue().getName()
      + ", item value=" + itemBack.getValue().getName() + ", attribute rows=" + itemBack.getAttributes().size()
      + ", overview=" + readBack.getTimelineOverviewOptions().getTimelineOverviewPosition());
  }

  /**
   * The attribute of the accessor's structure with the given name.
   */
  public static AttributeDefinition attribute(AccessorDefinition accessor, String name)
  {
    // Looks the name up among the attribute definitions of the accessor's structure and casts the
    // match. A null accessor throws at getStructure.
    return (AttributeDefinition)ADFmUtilsCore.findNamedDefinition(
      ADFmUtilsCore.getAttributeDefinitions(accessor.getStructure(), true), name);
  }

  /**
   * One group layer on Name, the text attribute of Employees, so describe should report groups=1.
   */
  static List<LayerDefinition> groups()
  {
    List<LayerDefinition> groups = new ArrayList<LayerDefinition>();
    groups.add(new LayerDefinition("Name"));
    return groups;
  }

  /**
   * One rowset data layer holding a single Salary data item labelled Salary, so describe should
   * report series=1.
   */
  static List<LayerDefinition> series()
  {
    RowsetDataLayerDefinition data = new RowsetDataLayerDefinition("DataLayer");
    DataItemDefinition salary = new DataItemDefinition("Salary");
    salary.setLabel("Salary");
    data.addDataItem(salary);
    List<LayerDefinition> series = new ArrayList<LayerDefinition>();
    series.add(data);
    return series;
  }

  /**
   * Reads the read-back options through the same bar options view. It expects them to carry a
   * title and both edges; a missing one gives null before getText or size is called.
   */
  static String describe(Object options)
  {
    BarGraphOptions values = BarGraphOptions.cloneFrom((GraphOptions)options);
    return "title=" + values.getGraphTitle().getText() + ", rowSelection=" + values.isRowSelection()
      + ", groups=" + values.getGroupsEdge().size() + ", series=" + values.getSeriesEdge().size();
  }

  /**
   * The page's form, where the host inserts what a pattern creates.
   */
  public static Element form(StandaloneDesignTimeContext context)
  {
    // Returns the first af:form in the view document; newContext makes exactly one (id f1). With
    // none, item(0) is null and null is returned.
    return (Element)context.getViewDocument()
      .getElementsByTagNameNS("http://xmlns.oracle.com/adf/faces/rich", "form").item(0);
  }

  /**
   * The node as indented XML text.
   */
  public static String toXml(Node node) throws Exception
  {
    // An identity transform, with no stylesheet, copies the node as it is. Omitting the
    // declaration keeps each printed block starting at its element.
    Transformer transformer = TransformerFactory.newInstance().newTransformer();
    transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
    transformer.setOutputProperty(OutputKeys.INDENT, "yes");
    StringWriter out = new StringWriter();
    transformer.transform(new DOMSource(node), new StreamResult(out));
    return out.toString();
  }
}
