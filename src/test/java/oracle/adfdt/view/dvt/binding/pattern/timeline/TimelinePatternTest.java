/*
 * Drives TimelinePattern through the host's sequence (create, bind on the fragment, insert into
 * the form) and reads the result back with generateOptions. options() builds a two-series timeline
 * with an axis and an overview: Employees is grouped by an attribute and Departments by an
 * expression. The tests then check the element tree, unique ids, the tree bindings and iterators
 * in the page definition, and that generateOptions rebuilds the bound options. ctx, dc and
 * provider are rebuilt before every test. The last test checks
 * CommonTimelineHelper.updateAttrNames on a standalone page definition.
 */
package oracle.adfdt.view.dvt.binding.pattern.timeline;

import static oracle.adfdt.view.common.binding.creator.v2.BinderResult.OK;
import static org.junit.jupiter.api.Assertions.*;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import example.HostExample;
import oracle.adfdt.model.binding.BindingInfo;
import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdt.model.objects.CtrlHier;
import oracle.adfdt.model.objects.CtrlHierTypeBinding;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdt.model.objects.IteratorBinding;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdt.view.common.binding.creator.v2.BinderParams;
import oracle.adfdt.view.common.binding.creator.v2.CreatorParams;
import oracle.adfdt.view.common.binding.standalone.StandaloneDesignTimeContext;
import oracle.adfdt.view.common.binding.standalone.Widget;
import oracle.adfdt.view.dvt.binding.pattern.marker.MarkerOptions;
import oracle.adfdt.view.dvt.binding.pattern.options.BindingOptions.ChangeEventPolicy;
import oracle.adfdt.view.dvt.binding.pattern.options.ComplexExtendedProperties;
import oracle.adfdt.view.dvt.binding.pattern.timeline.TimelineItemOptions.AttributeValues;
import oracle.adfdt.view.dvt.binding.pattern.timeline.extension.TimelineExtendedProperties;
import oracle.adfdt.view.rich.binding.util.JSFExpressionUtils;
import oracle.adfdtinternal.view.common.binding.creator.v2.ExtendedPatternOptions;
import oracle.adfdtinternal.view.dvt.binding.provider.DvtDTRTModelProviderFactory;
import oracle.adfdtinternal.dvt.datapresdt.dnd.DvtCoreProvider;
import oracle.adfdtinternal.model.dvt.ADFmUtilsCore;
import oracle.binding.meta.AttributeDefinition;
import oracle.binding.meta.NamedDefinition;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;
import org.w3c.dom.DocumentFragment;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

class TimelinePatternTest
{
  /**
   * Widget ids; the order matters, because row r of an item uses W[r / 3], so indexes 1 and 3 are
   * the formatted widgets and 2 and 3 the labelled ones.
   */
  static final String[] W = {"outputtext_adf_faces", "outputformatted_adf_faces",
    "outputtext_with_label_adf_faces", "outputformatted_with_label_adf_faces"};
  /**
   * ACC, VAR and POLICY are parallel arrays indexed by series: series 0 is Employees with var row
   * and push, series 1 is Departments with var dept and none.
   */
  static final String[] ACC = {"Employees", "Departments"};
  static final String[] VAR = {"row", "dept"};
  static final ChangeEventPolicy[] POLICY = {ChangeEventPolicy.push, ChangeEventPolicy.none};
  static final String GROUP_EL = "#{viewScope.lane}";
  /**
   * Calendar months count from 0, so START formats as 2020-01-01 and END (month 5) as 2021-06-30.
   */
  static final SimpleDateFormat FMT = new SimpleDateFormat("yyyy-MM-dd");
  static final Date START = new GregorianCalendar(2020, 0, 1).getTime(), END = new GregorianCalendar(2021, 5, 30).getTime();

  final TimelinePattern pattern = new TimelinePattern();
  StandaloneDesignTimeContext ctx;
  DataControl dc;
  DvtCoreProvider provider;

  @BeforeEach
  void host() throws Exception
  {
    ctx = HostExample.newContext();
    dc = HostExample.newDataControl();
    // The provider is built for the Employees accessor, yet the series options also bind
    // Departments.
    provider = (DvtCoreProvider)new DvtDTRTModelProviderFactory().createModelProvider(ctx,
      DvtDTRTModelProviderFactory.BINDINGS_TYPE_DTRT_TIMELINE, dc, HostExample.accessor(dc, "Employees"));
    provider.initializeBindingEnvironment(ctx);
  }

  static ComplexExtendedProperties ext(ExtendedPatternOptions<?> options)
  {
    return options.getExtendedProperties();
  }

  /** String, number and date attribute of a collection of the example data control. */
  List<AttributeDefinition> attrs(int series)
  {
    // Hidden attributes are included; the tests rely on index 0 being a string, 1 a number and 2 a
    // date (Employees: Name, Salary, Hired; Departments: DeptName, Budget, Founded).
    return ADFmUtilsCore.getAttributeDefinitions(HostExample.accessor(dc, ACC[series]).getStructure(), true);
  }

  static AttributeValues row(TimelineItemOptions item, String widget, NamedDefinition value, String label)
  {
    // AttributeValues is an inner class, so each row must be created through its item.
    AttributeValues row = item.new AttributeValues();
    // A null widget id leaves the component null, which one test uses as a row that yields
    // nothing.
    row.setComponent(widget == null ? null : new Widget(widget));
    row.setValue(value);
    row.setLabel(label);
    return row;
  }

  /** Two series (Employees grouped by an attribute, Departments by an expression), axis and overview. */
  TimelineOptions options(String overviewPosition)
  {
    TimelineOptions o = pattern.createOptions(new CreatorParams<>(ctx, provider));
    TimelineExtendedProperties tp = o.getExtendedProperties();
    tp.setOrientation("vertical");
    tp.setStartTime(START, FMT);
    tp.setEndTime(END, FMT);
    tp.setItemSelection("single");
    tp.setPartialTriggers(new String[] {"b1", "b2"});
    for (int i = 0; i < 2; i++)
    {
      TimelineSeriesOptions s = new TimelineSeriesOptions();
      s.setSeriesValue(HostExample.accessor(dc, ACC[i]));
      ext(s).setAttribute("var", VAR[i]);
      s.getBindingOptions().setChangeEventPolicy(POLICY[i]);
      TimelineItemOptions item = s.getTimelineItemOptions();
      List<AttributeDefinition> a = attrs(i);
      // Index 2 is the date attribute, so the item values are Hired and Founded.
      item.setValue(a.get(2));
      if (i == 0)
        item.setGroup(a.get(0));
      else
        item.setGroup(GROUP_EL);
      item.setImage("/img.png");
      ext(item).setAttribute("inlineStyle", "color:red");
      // Four widgets times three attributes give 12 rows in widget-major order; only the labelled
      // widgets get a label, "L" plus the attribute name.
      for (String w : W)
        for (AttributeDefinition ad : a)
          item.getAttributes().add(row(item, w, ad, w.contains("label") ? "L" + ad.getName() : null));
      MarkerOptions marker = new MarkerOptions();
      ext(marker).setAttribute("shape", "circle");
      item.setMarkerOptions(marker);
      o.getTimelineSeriesOptions().add(s);
    }
    ext(o.getTimeAxisOptions()).setAttribute("scale", "months");
    TimelineOverviewOptions ov = new TimelineOverviewOptions();
    // The position decides where the overview goes among the timeline's children (see the
    // assertion on their order).
    ov.setTimelineOverviewPosition(overviewPosition);
    ext(ov).setAttribute("rendered", "true");
    ext(ov.getTimeAxisOptions()).setAttribute("scale", "years");
    o.setTimelineOverviewOptions(ov);
    return o;
  }

  /** As the host: create, bind on the returned fragment, insert it into the form. */
  Element bind(TimelineOptions o)
  {
    DocumentFragment f = pattern.create(new CreatorParams<>(ctx, provider)).getDocumentFragment();
    // The bind runs on the fragment returned by create, before anything is placed in the form.
    assertEquals(OK, pattern.bind(new BinderParams<>(ctx, provider, o, f)));
    Element tl = (Element)f.getFirstChild();
    HostExample.form(ctx).appendChild(f);
    return tl;
  }

  TimelineOptions read(Element tl)
  {
    return pattern.generateOptions(new BinderParams<>(ctx, provider, null, tl));
  }

  static List<Element> kids(Element parent, String localName)
  {
    List<Element> list = new ArrayList<>();
    // Only direct children are visited; a null local name matches any element.
    for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
      if (n instanceof Element && (localName == null || localName.equals(n.getLocalName())))
        list.add((Element)n);
    return list;
  }

  static Element only(Element parent, String localName)
  {
    List<Element> list = kids(parent, localName);
    assertEquals(1, list.size(), localName + " under " + parent.getLocalName());
    return list.get(0);
  }

  static List<String> names(List<Element> elements)
  {
    List<String> list = new ArrayList<>();
    elements.forEach(e -> list.add(e.getLocalName()));
    return list;
  }

  CtrlHier hier(Element series)
  {
    // The binding id is taken from the series' value expression, and the full expression must have
    // the collectionModel form.
    String id = JSFExpressionUtils.getBindingIdFromExpression(series.getAttribute("value"));
    assertEquals("#{bindings." + id + ".collectionModel}", series.getAttribute("value"));
    return (CtrlHier)ctx.findPageDefinition().findControlBinding(id);
  }

  /** Every element under the timeline but spacers, facets and converters has an id, and ids are unique in the view. */
  void assertIdsUnique(Element tl)
  {
    // First pass: every descendant of the timeline except spacers, facets and converters must
    // carry an id.
    NodeList all = tl.getElementsByTagName("*");
    for (int i = 0; i < all.getLength(); i++)
    {
      Element e = (Element)all.item(i);
      assertTrue(e.hasAttribute("id") || Set.of("spacer", "facet", "convertNumber", "convertDateTime").contains(e.getLocalName()), e.getLocalName());
    }
    Set<String> ids = new HashSet<>();
    // Second pass: ids must be unique across the whole view document; elements without an id give
    // an empty string and are skipped.
    all = ctx.getViewDocument().getElementsByTagName("*");
    for (int i = 0; i < all.getLength(); i++)
    {
      String id = ((Element)all.item(i)).getAttribute("id");
      assertTrue(id.isEmpty() || ids.add(id), id);
    }
  }

  @ParameterizedTest
  @ValueSource(strings = {"above", "below"})
  void createBindsTimelineSeriesItemsAxisAndOverview(String position)
  {
    Element tl = bind(options(position));
    assertIdsUnique(tl);
    assertEquals("vertical", tl.getAttribute("orientation"));
    assertEquals("2020-01-01", tl.getAttribute("startTime"));
    assertEquals("2021-06-30", tl.getAttribute("endTime"));
    assertEquals("single", tl.getAttribute("itemSelection"));
    assertEquals("b1 b2", tl.getAttribute("partialTriggers"));
    // With "above" the overview is the first child; with "below" it comes after the axis.
    assertEquals("above".equals(position)
      ? List.of("timelineOverview", "timelineSeries", "timelineSeries", "timeAxis")
      : List.of("timelineSeries", "timelineSeries", "timeAxis", "timelineOverview"), names(kids(tl, null)));
    assertEquals("months", only(tl, "timeAxis").getAttribute("scale"));
    Element overview = only(tl, "timelineOverview");
    assertEquals("true", overview.getAttribute("rendered"));
    assertEquals("years", only(overview, "timeAxis").getAttribute("scale"));

    PageDefinition pd = ctx.findPageDefinition();
    // One tree binding for each series.
    assertEquals(2, pd.getControlBindings().size());
    // Attribute names are expected in alphabetical order, not in the order of attrs(i).
    String[][] sorted = {{"Hired", "Name", "Salary"}, {"Budget", "DeptName", "Founded"}};
    List<Element> series = kids(tl, "timelineSeries");
    for (int i = 0; i < 2; i++)
    {
      Element s = series.get(i);
      assertEquals(VAR[i], s.getAttribute("var"));
      CtrlHier h = hier(s);
      String id = h.getId();
      assertEquals(ACC[i] + "Iterator", h.getIteratorBinding().getId());
      assertEquals(ACC[i], h.getIteratorBinding().getAttribute("Binds"));
      assertEquals(POLICY[i].name(), h.getChangeEventPolicy());
      NodeList defs = h.getElementsByTagName("nodeDefinition");
      assertEquals(1, defs.getLength());
      assertEquals(id, ((Element)defs.item(0)).getAttribute("Name"));
      assertEquals("hr." + ACC[i], ((Element)defs.item(0)).getAttribute("DefName"));
      // All three attributes end up in the single nodeDefinition, sorted; for Employees that is
      // Hired, Name, Salary.
      assertArrayEquals(sorted[i], h.getTypeBindings().get(0).getAttrNames());

      List<AttributeDefinition> a = attrs(i);
      Element item = only(s, "timelineItem");
      assertEquals("#{" + VAR[i] + "." + a.get(2).getName() + "}", item.getAttribute("value"));
      assertEquals(i == 0 ? "#{row.Name}" : GROUP_EL, item.getAttribute("group"));
      assertEquals("color:red", item.getAttribute("inlineStyle"));
      Element facet = only(item, "facet");
      assertEquals("overviewItem", facet.getAttribute("name"));
      assertEquals("circle", only(facet, "marker").getAttribute("shape"));
      Element horizontal = only(item, "panelGroupLayout");
      assertEquals("horizontal", horizontal.getAttribute("layout"));
      List<Element> horizontalKids = kids(horizontal, null);
      assertEquals(List.of("image", "spacer", "panelGroupLayout"), names(horizontalKids));
      assertEquals("/img.png", horizontalKids.get(0).getAttribute("source"));
      assertEquals("vertical", horizontalKids.get(2).getAttribute("layout"));
      List<Element> comps = kids(horizontalKids.get(2), null);
      // The 12 rows come out as 12 components in the same order.
      assertEquals(12, comps.size());
      for (int r = 0; r < 12; r++)
      {
        // Example: r = 7 gives attribute index 1 (Salary) and W[2], which is labelled but not
        // formatted, so the output is a panelLabelAndMessage labelled LSalary wrapping an
        // outputText with #{row.Salary} and a convertNumber.
        String attr = a.get(r % 3).getName();
        boolean formatted = r / 3 % 2 == 1;
        Element c = comps.get(r);
        if (r >= 6)
        {
          assertEquals("panelLabelAndMessage", c.getLocalName());
          assertEquals("L" + attr, c.getAttribute("label"));
          c = only(c, null);
        }
        assertEquals(formatted ? "outputFormatted" : "outputText", c.getLocalName());
        assertEquals(formatted ? "#{" + VAR[i] + ".bindings." + attr + ".inputValue}" : "#{" + VAR[i] + "." + attr + "}",
                     c.getAttribute("value"));
        List<Element> conv = kids(c, null);
        // The converter follows the attribute type: none for the string, convertNumber for the
        // number and convertDateTime for the date, each taking its pattern from the binding's
        // format hints.
        assertEquals(r % 3 == 0 ? List.of() : List.of(r % 3 == 1 ? "convertNumber" : "convertDateTime"), names(conv));
        if (r % 3 != 0)
          assertEquals("#{bindings." + id + ".hints." + attr + ".format}", conv.get(0).getAttribute("pattern"));
      }
    }
  }

  @Test
  void generateOptionsReadsBackTheBoundTimeline() throws Exception
  {
    Element tl = bind(options("below"));
    TimelineOptions o = read(tl);
    TimelineExtendedProperties tp = o.getExtendedProperties();
    // The id written during bind reads back into the extended properties.
    assertEquals(tl.getAttribute("id"), tp.getId());
    assertEquals("vertical", tp.getOrientation());
    assertEquals(START, tp.getStartTime(FMT));
    assertEquals(END, tp.getEndTime(FMT));
    assertEquals("single", tp.getItemSelection());
    assertArrayEquals(new String[] {"b1", "b2"}, tp.getPartialTriggers());
    assertEquals(2, o.getTimelineSeriesOptions().size());
    for (int i = 0; i < 2; i++)
    {
      TimelineSeriesOptions s = o.getTimelineSeriesOptions().get(i);
      // assertSame requires generateOptions to resolve back to the data control's own definition
      // objects, not equal copies.
      assertSame(HostExample.accessor(dc, ACC[i]), s.getSeriesValue());
      assertEquals(POLICY[i], s.getBindingOptions().getChangeEventPolicy());
      assertEquals(VAR[i], ext(s).getAttribute("var"));
      TimelineItemOptions item = s.getTimelineItemOptions();
      List<AttributeDefinition> a = attrs(i);
      assertSame(a.get(2), item.getValue());
      // A group set by attribute reads back only as the group attribute, and an EL group only as
      // the group expression.
      assertSame(i == 0 ? a.get(0) : null, item.getGroupAttribute());
      assertEquals(i == 0 ? null : GROUP_EL, item.getGroupExpression());
      assertEquals("/img.png", item.getImage());
      assertEquals("circle", ext(item.getMarkerOptions()).getAttribute("shape"));
      List<AttributeValues> rows = item.getAttributes();
      assertEquals(12, rows.size());
      for (int r = 0; r < 12; r++)
      {
        AttributeValues row = rows.get(r);
        assertEquals(W[r / 3], row.getComponent().getId());
        assertSame(a.get(r % 3), row.getValue());
        assertEquals(r >= 6 ? "L" + a.get(r % 3).getName() : null, row.getLabel());
      }
    }
    assertEquals("months", ext(o.getTimeAxisOptions()).getAttribute("scale"));
    TimelineOverviewOptions ov = o.getTimelineOverviewOptions();
    assertEquals("below", ov.getTimelineOverviewPosition());
    assertEquals("true", ext(ov).getAttribute("rendered"));
    assertEquals("years", ext(ov.getTimeAxisOptions()).getAttribute("scale"));
  }

  @Test
  void rebindOnTheTimelineReplacesSeriesAndTheirBindings()
  {
    Element tl = bind(options("below"));
    String id = tl.getAttribute("id");
    PageDefinition pd = ctx.findPageDefinition();
    // The bindings are copied before the rebind so the test can show that the surviving binding is
    // a new object.
    List<ControlBinding> old = new ArrayList<>(pd.getControlBindings());
    TimelineOptions o = read(tl);
    o.getTimelineSeriesOptions().remove(0);
    o.getTimelineOverviewOptions().setTimelineOverviewPosition("above");
    // This rebind works on the placed timeline element instead of a fresh fragment.
    assertEquals(OK, pattern.bind(new BinderParams<>(ctx, provider, o, tl)));

    // The timeline keeps its id while its children are rewritten to the new series list and
    // overview position.
    assertEquals(id, tl.getAttribute("id"));
    assertEquals(List.of("timelineOverview", "timelineSeries", "timeAxis"), names(kids(tl, null)));
    only(only(tl, "timelineOverview"), "timeAxis");
    assertIdsUnique(tl);
    assertEquals(1, pd.getControlBindings().size());
    // The remaining binding is not one of the old ones, so the series binding was recreated rather
    // than kept.
    assertFalse(old.contains(pd.getControlBindings().get(0)));
    List<String> iterators = new ArrayList<>();
    for (IteratorBinding it : pd.getIteratorBindings())
      iterators.add(it.getId());
    // The Employees iterator is removed with its series, although the provider was created for
    // Employees.
    assertEquals(List.of("DepartmentsIterator"), iterators);
    Element series = only(tl, "timelineSeries");
    assertSame(pd.getControlBindings().get(0), hier(series));
    assertEquals("#{dept.Founded}", only(series, "timelineItem").getAttribute("value"));
  }

  @Test
  void seriesWithoutVarLeavesItsItemWithoutValue()
  {
    TimelineOptions o = options("above");
    // Without a var the item's value expression is left out, but the series and its binding are
    // still written.
    ext(o.getTimelineSeriesOptions().get(1)).setAttribute("var", null);
    Element tl = bind(o);
    List<Element> series = kids(tl, "timelineSeries");
    assertFalse(only(series.get(1), "timelineItem").hasAttribute("value"));
    assertEquals("#{row.Hired}", only(series.get(0), "timelineItem").getAttribute("value"));
    assertEquals(List.of("timelineOverview", "timelineSeries", "timelineSeries", "timeAxis"), names(kids(tl, null)));
    assertEquals(2, ctx.findPageDefinition().getControlBindings().size());
  }

  @Test
  void seriesWithoutSeriesValueIsNotWritten()
  {
    TimelineOptions o = options("above");
    // A series without a series value is skipped entirely, and no binding is made for it.
    o.getTimelineSeriesOptions().get(0).setSeriesValue(null);
    Element tl = bind(o);
    assertEquals(List.of("timelineOverview", "timelineSeries", "timeAxis"), names(kids(tl, null)));
    assertEquals("#{dept.Founded}", only(only(tl, "timelineSeries"), "timelineItem").getAttribute("value"));
    assertEquals(1, ctx.findPageDefinition().getControlBindings().size());
  }

  @Test
  void changeEventPolicyRoundTrips()
  {
    // Every policy value is bound on both series and read back from series 1.
    for (ChangeEventPolicy p : ChangeEventPolicy.values())
    {
      TimelineOptions o = options("below");
      o.getTimelineSeriesOptions().forEach(s -> s.getBindingOptions().setChangeEventPolicy(p));
      Element tl = bind(o);
      assertEquals(p.name(), hier(kids(tl, "timelineSeries").get(1)).getChangeEventPolicy());
      assertEquals(p, read(tl).getTimelineSeriesOptions().get(1).getBindingOptions().getChangeEventPolicy());
    }
  }

  @Test
  void unknownWidgetsMakeNothingAndLabelledPlainWidgetsReadBackAsLabels()
  {
    TimelineOptions o = options("below");
    TimelineItemOptions item = o.getTimelineSeriesOptions().get(1).getTimelineItemOptions();
    AttributeDefinition budget = attrs(1).get(1);
    // Four rows: an unknown widget id, a null widget, a plain widget with a label and a formatted
    // widget with a label, all for Budget; the first two produce nothing.
    item.setAttributes(new ArrayList<>(List.of(row(item, "inputtext_adf_faces", budget, null),
      row(item, null, budget, null), row(item, W[0], budget, "Plain"), row(item, W[1], budget, "Fmt"))));
    Element tl = bind(o);
    Element vertical = kids(only(only(kids(tl, "timelineSeries").get(1), "timelineItem"), "panelGroupLayout"),
                            "panelGroupLayout").get(0);
    List<Element> comps = kids(vertical, null);
    assertEquals(List.of("outputText", "outputFormatted"), names(comps));
    // A plain widget with a label shows that label as a literal value instead of the attribute.
    assertEquals("Plain", comps.get(0).getAttribute("value"));
    assertEquals(List.of(), kids(comps.get(0), null), "no converter for a literal label");
    List<AttributeValues> rows = read(tl).getTimelineSeriesOptions().get(1).getTimelineItemOptions().getAttributes();
    assertEquals(2, rows.size());
    for (int r = 0; r < 2; r++)
    {
      assertEquals(W[r], rows.get(r).getComponent().getId());
      // Read back, these rows carry only the literal labels and no attribute value.
      assertNull(rows.get(r).getValue());
      assertEquals(r == 0 ? "Plain" : "Fmt", rows.get(r).getLabel());
    }
  }

  @Test
  void attrNamesStaySortedWithoutDuplicates()
  {
    // A standalone page definition lets the tree type binding be tested without the pattern or the
    // provider.
    PageDefinition pd = new PageDefinition("p");
    CtrlHier h = (CtrlHier)pd.createControlBinding(new BindingInfo(PageDefinition.NAMESPACE, "tree"), "h", null);
    CtrlHierTypeBinding tb = h.createJUDTCtrlHierTypeBindingClass();
    tb.initializeFromElement(pd, pd.getOwnerDocument().createElementNS(PageDefinition.NAMESPACE, "nodeDefinition"));
    h.appendChild(tb);
    // The names start unsorted as c, a; adding b, a and c should give a sorted a, b, c with no
    // duplicates.
    tb.setAttrNames(new String[] {"c", "a"});
    CommonTimelineHelper.updateAttrNames(tb, new AttributeDefinition("b", String.class));
    CommonTimelineHelper.updateAttrNames(tb, new AttributeDefinition("a", String.class));
    CommonTimelineHelper.updateAttrNames(tb, new AttributeDefinition("c", String.class));
    assertArrayEquals(new String[] {"a", "b", "c"}, tb.getAttrNames());
  }
}
