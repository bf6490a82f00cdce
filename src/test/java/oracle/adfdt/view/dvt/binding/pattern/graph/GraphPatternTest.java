/*
 * Drives each graph pattern through the host's sequence and checks both the page and the page
 * definition that result. The sequence is: a factory-built provider for the Employees accessor,
 * createOptions, create (which returns a fragment), bind on that fragment, insertion into the
 * form, and generateOptions on the placed element. ctx and provider are rebuilt before every test,
 * so each test starts with a fresh view document and an empty page definition. edges() and fill()
 * build the options that are bound. assertBinding checks the one graph binding that a bind leaves
 * in the page definition.
 */
package oracle.adfdt.view.dvt.binding.pattern.graph;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import example.HostExample;

import oracle.adf.model.dvt.binding.common.DataItemDefinition;
import oracle.adf.model.dvt.binding.common.LayerDefinition;
import oracle.adf.model.dvt.binding.common.RowsetDataLayerDefinition;
import oracle.adfdt.model.dvt.objects.CtrlGraph;
import oracle.adfdt.model.dvt.objects.DataMap;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdt.view.common.binding.creator.v2.BaseBinder2;
import oracle.adfdt.view.common.binding.creator.v2.BinderParams;
import oracle.adfdt.view.common.binding.creator.v2.BinderResult;
import oracle.adfdt.view.common.binding.creator.v2.Creator2;
import oracle.adfdt.view.common.binding.creator.v2.CreatorParams;
import oracle.adfdt.view.common.binding.standalone.StandaloneDesignTimeContext;
import oracle.adfdtinternal.view.dvt.binding.provider.DTRTGraphModelProvider;
import oracle.adfdtinternal.view.dvt.binding.provider.DvtDTRTModelProviderFactory;
import oracle.dss.util.transform.total.AggType;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.CsvSource;
import org.junit.jupiter.params.provider.MethodSource;
import org.w3c.dom.DocumentFragment;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Runs the graph patterns as the host does (provider from the factory, createOptions, create, bind
 * on the created fragment, generateOptions on the bound element) and checks page and page definition.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
class GraphPatternTest {
  // Namespace of the dvt elements: used to create the pre-placed gauge and for every lookup in
  // only() and count().
  static final String DVT = "http://xmlns.oracle.com/dss/adf/faces";
  // Expected value attribute of every bound graph; Employees1 is also the id that assertBinding
  // looks up in the page definition.
  static final String VALUE = "#{bindings.Employees1.graphModel}";
  // Local names of the seven title children; fill() and title() give each title its own element
  // name as text, so the expected text can be written as "text=" + name.
  static final String[] TITLES =
    {"graphTitle", "graphSubtitle", "graphFootnote", "legendTitle", "o1Title", "y1Title", "y2Title"};

  StandaloneDesignTimeContext ctx;
  DTRTGraphModelProvider provider;

  // Runs before each test, so no view document, page definition or provider carries over between
  // tests.
  @BeforeEach
  void host() throws Exception {
    ctx = HostExample.newContext();
    DataControl dc = HostExample.newDataControl();
    provider = (DTRTGraphModelProvider)new DvtDTRTModelProviderFactory().createModelProvider(
      ctx, DvtDTRTModelProviderFactory.BINDINGS_TYPE_DTRT_GRAPH, dc, HostExample.accessor(dc, "Employees"));
    // The binding environment is initialised once here, before any pattern is given the provider.
    provider.initializeBindingEnvironment(ctx);
  }

  // --- each pattern: create, bind and read back -----------------------------------------------

  static Stream<Arguments> categoryGraphs() {
    // Each case holds the pattern, the local name of the element it creates and the subType it
    // writes; fill() never sets a subType, so this is the pattern's own default.
    return Stream.of(Arguments.of(new AreaGraphPattern(), "areaGraph", "AREA_VERT_ABS"),
                     Arguments.of(new BarGraphPattern(), "barGraph", "BAR_VERT_CLUST"),
                     Arguments.of(new LineGraphPattern(), "lineGraph", "LINE_VERT_ABS"));
  }

  @ParameterizedTest
  @MethodSource("categoryGraphs")
  void categoryGraphIsCreatedAndBound(Object pattern, String type, String subType) {
    // A gauge already holding id graph1 sits in the form, so the new graph is expected to take
    // graph2: ids are made unique across element types, not only among graphs.
    Element taken = ctx.getViewDocument().createElementNS(DVT, "dvt:gauge");
    taken.setAttribute("id", "graph1");
    HostExample.form(ctx).appendChild(taken);

    Element g = drop(pattern, fill(createOptions(pattern)));

    assertEquals(DVT, g.getNamespaceURI());
    assertEquals(type, g.getLocalName());
    assertEquals(1, ctx.getViewDocument().getElementsByTagNameNS(DVT, type).getLength());
    // Codes become names when written: animation 2 is written as alphaFade, animation 7 as zoom,
    // and image format 1 as SVG.
    attrs(g, "id=graph2 subType=" + subType + " threeDEffect=true animationOnDataChange=alphaFade"
          + " animationOnDisplay=zoom inlineStyle=width:400px imageFormat=SVG value=" + VALUE
          + " clickListener=#{bindings.Employees1.graphModel.processClick}");
    for (String title : TITLES) {
      attrs(only(g, title), "text=" + title + " rendered=false horizontalAlignment=end");
    }
    attrs(only(g, "legendArea"), "position=start rendered=false");
    assertBinding(subType);

    // row selection turned off on a later bind of the placed element
    GraphOptions again = generate(pattern, g);
    again.setRowSelection(false);
    bind(pattern, again, g);
    // Turning row selection off removes the clickListener, while value and the binding stay as
    // they were.
    assertFalse(g.hasAttribute("clickListener"));
    assertEquals(VALUE, g.getAttribute("value"));
    assertBinding(subType);
  }

  @Test
  void pieGraphHasPieLabelWithoutAlignmentAndNoAxisTitles() {
    PieGraphPattern pattern = new PieGraphPattern();
    // Only the edges are set; every other option stays at the default that createOptions gives.
    PieGraphOptions options = (PieGraphOptions)edges(createOptions(pattern));
    options.setPieLabel(title(new PieLabel(), "pieLabel"));
    // axis titles in the property map (as left by options of a bar graph) are not written
    CategoryAxisGraphOptions axes = new CategoryAxisGraphOptions(options);
    axes.setO1Title(title(new O1Title(), "o1Title"));
    axes.setY1Title(title(new Y1Title(), "y1Title"));
    axes.setY2Title(title(new Y2Title(), "y2Title"));

    Element g = drop(pattern, options);

    assertEquals("pieGraph", g.getLocalName());
    // The id is graph1 here because no gauge was placed first; threeDEffect and both animations
    // are written even at their defaults.
    attrs(g, "id=graph1 subType=PIE threeDEffect=false animationOnDataChange=none animationOnDisplay=none"
          + " value=" + VALUE);
    // Options that were never set leave no attribute at all.
    for (String unset : new String[] {"inlineStyle", "imageFormat", "clickListener"}) {
      assertFalse(g.hasAttribute(unset), unset);
    }
    attrs(only(g, "pieLabel"), "text=pieLabel rendered=false");
    assertFalse(only(g, "pieLabel").hasAttribute("horizontalAlignment"));
    // Neither the seven titles nor a legendArea are written for a pie.
    assertEquals(0, count(g, TITLES) + count(g, "legendArea"));
    assertBinding("PIE");

    // The pie label reads back with the text and rendered flag it was bound with.
    PieLabel label = ((PieGraphOptions)generate(pattern, g)).getPieLabel();
    assertEquals("pieLabel", label.getText());
    assertFalse(label.isRendered());
  }

  @Test
  void generateOptionsGivesBackWhatWasBound() {
    BarGraphPattern pattern = new BarGraphPattern();
    GraphOptions bound = fill(createOptions(pattern));
    // The subtype is overridden after fill(), so the read-back value can't come from the pattern's
    // default.
    bound.setGraphSubType("BAR_HORIZ_STACK");
    Element g = drop(pattern, bound);

    BarGraphOptions read = (BarGraphOptions)generate(pattern, g);

    assertEquals("BAR_HORIZ_STACK", read.getGraphSubType());
    assertTrue(read.isThreeDEffect());
    // The animation and image format values read back as the numeric codes that were set (2, 7,
    // 1), not as the names written on the element.
    assertEquals(2, read.getAnimationOnDataChange());
    assertEquals(7, read.getAnimationOnDisplay());
    assertEquals("width:400px", read.getInlineStyle());
    assertEquals(1, read.getImageFormat());
    Object[] titles = {read.getGraphTitle(), read.getGraphSubtitle(), read.getGraphFootnote(),
                       read.getLegendTitle(), read.getO1Title(), read.getY1Title(), read.getY2Title()};
    for (int i = 0; i < TITLES.length; i++) {
      // CommonTitle wraps each typed title so that all seven can be read the same way.
      CommonTitle title = new CommonTitle(titles[i]);
      assertEquals(TITLES[i], title.getText());
      assertFalse(title.isRendered(), TITLES[i]);
      assertEquals("end", title.getHorizontalAlignment(), TITLES[i]);
    }
    assertEquals("start", read.getLegendArea().getPosition());
    assertFalse(read.getLegendArea().isRendered());

    assertEquals(1, read.getGroupsEdge().size());
    LayerDefinition name = read.getGroupsEdge().get(0);
    // The groups layer reads back as a plain LayerDefinition; only the series layer is a rowset
    // data layer.
    assertFalse(name instanceof RowsetDataLayerDefinition);
    assertEquals(List.of("Name", "Name", "Employee"),
                 List.of(name.getValue(), name.getLabelAttribute(), name.getItemLabel()));
    assertEquals(1, read.getSeriesEdge().size());
    RowsetDataLayerDefinition data = (RowsetDataLayerDefinition)read.getSeriesEdge().get(0);
    assertEquals("Values", data.getItemLabel());
    assertTrue(data.isDuplicatesAggregated());
    assertEquals(AggType.AVERAGE, data.getDefaultAggType());
    assertEquals(1, data.getDataItems().size());
    DataItemDefinition item = data.getDataItems().get(0);
    assertEquals(List.of("Salary", "Pay", AggType.MAX), List.of(item.getValue(), item.getLabel(), item.getAggType()));
    assertEquals(Map.of("color", "red"), item.getDataProperties());
    assertEquals(Map.of("color", AggType.COUNT), item.getDataPropertyAggregations());
    assertTrue(read.isRowSelection());
  }

  @Test
  void changingTheTypeReplacesElementAndBinding() {
    AreaGraphPattern area = new AreaGraphPattern();
    GraphOptions areaOptions = fill(createOptions(area));
    areaOptions.setGraphSubType("AREA_VERT_PERCENT");
    // The area pattern's fragment is bound twice, first with area options and then with bar
    // options copied from them.
    DocumentFragment fragment = ((Creator2)area).create(new CreatorParams(ctx, provider)).getDocumentFragment();
    bind(area, areaOptions, fragment);

    bind(new BarGraphPattern(), BarGraphOptions.cloneFrom(areaOptions), fragment);

    // The fragment still holds one child after the second bind, so the element is replaced rather
    // than a second one added.
    assertEquals(1, fragment.getChildNodes().getLength());
    Element g = (Element)fragment.getFirstChild();
    assertEquals("barGraph", g.getLocalName());
    // The copied options carried AREA_VERT_PERCENT, yet the bar element and binding get the bar
    // default BAR_VERT_CLUST.
    attrs(g, "subType=BAR_VERT_CLUST value=" + VALUE);
    attrs(only(g, "graphTitle"), "text=graphTitle");
    assertBinding("BAR_VERT_CLUST");
  }

  // --- single rules of the graph helpers ------------------------------------------------------

  @ParameterizedTest
  @CsvSource({"0,PNG,0", "1,SVG,1", "2,AUTO,2", "3,FLASH,3", "4,PNG_STAMPED,4", "5,FLASH,3"})
  void imageFormatCodesAreWrittenAndReadBack(int code, String written, int readBack) {
    // Codes 0 to 4 map one to one onto names and back; 5 has no name of its own, so it is written
    // as FLASH and reads back as 3.
    AreaGraphPattern pattern = new AreaGraphPattern();
    GraphOptions options = edges(createOptions(pattern));
    options.setImageFormat(code);
    Element g = drop(pattern, options);
    assertEquals(written, g.getAttribute("imageFormat"));
    assertEquals(readBack, generate(pattern, g).getImageFormat());
  }

  @Test
  void unsetImageFormatKeepsTheAttributeAndUnknownNamesReadAsFlash() {
    AreaGraphPattern pattern = new AreaGraphPattern();
    Element g = drop(pattern, edges(createOptions(pattern)));
    // With no image format set, no attribute is written and the read-back code is -1.
    assertFalse(g.hasAttribute("imageFormat"));
    assertEquals(-1, generate(pattern, g).getImageFormat());
    // A hand-written "png" survives a bind whose options leave the format unset, and it reads back
    // as 3, the same code as FLASH.
    g.setAttribute("imageFormat", "png");
    bind(pattern, edges(createOptions(pattern)), g);
    assertEquals("png", g.getAttribute("imageFormat"));
    assertEquals(3, generate(pattern, g).getImageFormat());
  }

  @Test
  void laterBindUpdatesTitlesInPlaceAndRemovesNullOnes() {
    LineGraphPattern pattern = new LineGraphPattern();
    Element g = drop(pattern, fill(createOptions(pattern)));
    // Starting from read-back options keeps every other part as it was bound.
    GraphOptions options = generate(pattern, g);
    GraphTitle title = new GraphTitle();
    title.setText("Salaries");
    options.setGraphTitle(title);
    // Setting a title or the legend area to null must remove its element on the next bind.
    options.setGraphSubtitle(null);
    options.setGraphFootnote(null);
    options.setLegendTitle(null);
    options.setLegendArea(null);
    CategoryAxisGraphOptions axes = new CategoryAxisGraphOptions(options);
    axes.setO1Title(null);
    axes.setY1Title(null);
    axes.setY2Title(null);

    bind(pattern, options, g);

    // The new GraphTitle only sets text, so rendered is expected back as true and the old "end"
    // alignment is removed from the updated element.
    attrs(only(g, "graphTitle"), "text=Salaries rendered=true");
    assertFalse(only(g, "graphTitle").hasAttribute("horizontalAlignment"));
    assertEquals(1, count(g, TITLES));
    assertEquals(0, count(g, "legendArea"));
  }

  @Test
  void handEditedClickListenerIsKeptAndNotReadAsRowSelection() {
    BarGraphPattern pattern = new BarGraphPattern();
    Element g = drop(pattern, edges(createOptions(pattern)));
    // This listener differs from the one the pattern writes for row selection.
    g.setAttribute("clickListener", "#{bean.onClick}");
    GraphOptions options = generate(pattern, g);
    // A foreign listener does not count as row selection, and binding those options still leaves
    // it in place.
    assertFalse(options.isRowSelection());
    bind(pattern, options, g);
    assertEquals("#{bean.onClick}", g.getAttribute("clickListener"));
  }

  @Test
  void bindingWithoutDataMapOrEdgeReadsBackEmptyEdges() {
    BarGraphPattern pattern = new BarGraphPattern();
    Element g = drop(pattern, edges(createOptions(pattern)));
    PageDefinition pageDef = ctx.findPageDefinition();
    // After the binding is removed, getCtrlObject(true) gives a new graph binding that holds no
    // data map yet.
    pageDef.removeControlBinding(pageDef.findControlBinding("Employees1"));
    CtrlGraph ctrlGraph = (CtrlGraph)provider.getCtrlObject(true);
    GraphOptions read = generate(pattern, g);
    assertEquals(List.of(), read.getGroupsEdge());
    assertEquals(List.of(), read.getSeriesEdge());
    // a data map holding a groups edge but no series edge
    DataMap dataMap = ctrlGraph.createDefaultDatamap();
    ctrlGraph.appendChild(dataMap);
    dataMap.appendChild(dataMap.createDefaultEdge("groups"));
    read = generate(pattern, g);
    assertEquals(List.of(), read.getSeriesEdge());
  }

  // --- helpers --------------------------------------------------------------------------------

  GraphOptions createOptions(Object pattern) {
    return (GraphOptions)((Creator2)pattern).createOptions(new CreatorParams(ctx, provider));
  }

  void bind(Object pattern, GraphOptions options, Node root) {
    // Every bind in these tests must report OK; the root is either a fresh fragment or an element
    // already placed in the form.
    assertEquals(BinderResult.OK, ((BaseBinder2)pattern).bind(new BinderParams(ctx, provider, options, root)));
  }

  GraphOptions generate(Object pattern, Element graph) {
    // No options are passed in, because generateOptions builds them from the element and its
    // binding.
    return (GraphOptions)((BaseBinder2)pattern).generateOptions(new BinderParams(ctx, provider, null, graph));
  }

  /** The host's drop: create, bind on the returned fragment, insert it into the form. */
  Element drop(Object pattern, GraphOptions options) {
    DocumentFragment fragment = ((Creator2)pattern).create(new CreatorParams(ctx, provider)).getDocumentFragment();
    bind(pattern, options, fragment);
    // The graph is taken before the fragment is appended, because appending a DocumentFragment
    // moves its children out and leaves it empty.
    Element graph = (Element)fragment.getFirstChild();
    HostExample.form(ctx).appendChild(fragment);
    return graph;
  }

  /** The only graph binding: type, iterator, and both edges holding exactly the layers of edges(). */
  void assertBinding(String type) {
    PageDefinition pageDef = ctx.findPageDefinition();
    // Exactly one control binding is expected, so a rebind must reuse or replace the binding
    // rather than add another.
    assertEquals(1, pageDef.getControlBindings().size());
    Element b = pageDef.findControlBinding("Employees1").getElement();
    assertEquals("http://xmlns.oracle.com/adfm/dvt", b.getNamespaceURI());
    assertEquals("graph", b.getLocalName());
    attrs(b, "type=" + type + " IterBinding=EmployeesIterator");
    // Each step of the path takes the first descendant with that local name in any namespace.
    Element groups = el(b, "graphDataMap/groups");
    Element series = el(b, "graphDataMap/series");
    assertEquals(1, groups.getChildNodes().getLength());
    assertEquals(1, series.getChildNodes().getLength());
    attrs(el(groups, "item"), "value=Name label=Name itemLabel=Employee");
    attrs(el(series, "data"), "itemLabel=Values aggregateDuplicates=true defaultAggregateType=AVERAGE");
    attrs(el(series, "data/item"), "value=Salary label=Pay aggregateType=MAX");
    attrs(el(series, "data/item/properties/property"), "name=color value=red aggregateType=COUNT");
  }

  // These are the layers that assertBinding expects: Name as the groups layer, and one Salary data
  // item with a color property as the series layer.
  static GraphOptions edges(GraphOptions options) {
    LayerDefinition name = new LayerDefinition("Name");
    name.setLabelAttribute("Name");
    name.setItemLabel("Employee");
    RowsetDataLayerDefinition data = new RowsetDataLayerDefinition("DataLayer");
    data.setItemLabel("Values");
    data.setDuplicatesAggregated(true);
    data.setDefaultAggType(AggType.AVERAGE);
    DataItemDefinition salary = new DataItemDefinition("Salary");
    salary.setLabel("Pay");
    salary.setAggType(AggType.MAX);
    salary.setDataProperties(Map.of("color", "red"));
    salary.setDataPropertyAggregations(Map.of("color", AggType.COUNT));
    data.addDataItem(salary);
    options.setGroupsEdge(List.of(name));
    options.setSeriesEdge(List.of(data));
    return options;
  }

  /** Every option set, none at its default; the titles' text is their element name. */
  static GraphOptions fill(GraphOptions options) {
    // Every value differs from the default, so a round trip can't pass merely by falling back to
    // defaults.
    edges(options);
    options.setThreeDEffect(true);
    options.setAnimationOnDataChange(2);
    options.setAnimationOnDisplay(7);
    options.setInlineStyle("width:400px");
    options.setImageFormat(1);
    options.setGraphTitle(title(new GraphTitle(), "graphTitle"));
    options.setGraphSubtitle(title(new GraphSubtitle(), "graphSubtitle"));
    options.setGraphFootnote(title(new GraphFootnote(), "graphFootnote"));
    options.setLegendTitle(title(new LegendTitle(), "legendTitle"));
    CategoryAxisGraphOptions axes = new CategoryAxisGraphOptions(options);
    axes.setO1Title(title(new O1Title(), "o1Title"));
    axes.setY1Title(title(new Y1Title(), "y1Title"));
    axes.setY2Title(title(new Y2Title(), "y2Title"));
    LegendArea legend = new LegendArea();
    legend.setPosition("start");
    legend.setRendered(false);
    options.setLegendArea(legend);
    options.setRowSelection(true);
    return options;
  }

  // Works for any title type through the CommonTitle wrapper and returns the same object, so it
  // can be used inline in a setter call.
  static <T> T title(T title, String text) {
    CommonTitle common = new CommonTitle(title);
    common.setText(text);
    common.setRendered(false);
    common.setHorizontalAlignment("end");
    return title;
  }

  /** The one dvt element of that name under the graph (fails when there is not exactly one). */
  static Element only(Element graph, String name) {
    // Fails unless exactly one element of that name is found anywhere beneath the graph, not only
    // among its direct children.
    assertEquals(1, count(graph, name), name);
    return (Element)graph.getElementsByTagNameNS(DVT, name).item(0);
  }

  // Counts in all descendants and sums over all the given names, so count(g, TITLES) totals the
  // seven titles.
  static int count(Element graph, String... names) {
    int count = 0;
    for (String name : names) {
      count += graph.getElementsByTagNameNS(DVT, name).getLength();
    }
    return count;
  }

  /** The first descendant along a path of local names. */
  static Element el(Element root, String path) {
    // An unmatched step gives null, and the next step or the caller then fails with a
    // NullPointerException.
    for (String name : path.split("/")) {
      root = (Element)root.getElementsByTagNameNS("*", name).item(0);
    }
    return root;
  }

  /** Asserts "name=value name=value ..." on the element. */
  static void attrs(Element element, String expected) {
    // Pairs are split on spaces, so an expected value can't contain a space; the limit of 2 lets a
    // value contain "=".
    for (String pair : expected.split(" ")) {
      String[] nameValue = pair.split("=", 2);
      assertEquals(nameValue[1], element.getAttribute(nameValue[0]), pair);
    }
  }
}
