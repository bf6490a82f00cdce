/*
 * Tests the static helpers that timeline binding code uses to read and write the view DOM. These
 * helpers apply option maps onto a root element, locate that root, treat null and empty attribute
 * values as absent, and list the attributes that are not hidden. They also read attribute names
 * from expressions, resolve a control binding from a value expression or a provider, and print an
 * element tree. Providers come from the real factory on the sample Employees accessor, so the
 * control bindings they create land in the context's page definition.
 */
package oracle.adfdtinternal.view.dvt.binding.pattern.options.utils;

import static oracle.adfdtinternal.view.dvt.binding.pattern.options.utils.DvtPatternOptionsUtils.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import example.HostExample;
import oracle.adfdt.model.objects.BaseElementObject;
import oracle.adfdt.model.objects.CtrlHier;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdt.view.common.binding.creator.v2.BinderParams;
import oracle.adfdt.view.common.binding.creator.v2.CreatorParams;
import oracle.adfdt.view.common.binding.standalone.StandaloneDesignTimeContext;
import oracle.adfdt.view.dvt.binding.pattern.timeline.TimelineOptions;
import oracle.adfdt.view.dvt.binding.pattern.timeline.extension.TimelineExtendedProperties;
import oracle.adfdtinternal.dvt.datapresdt.dnd.TimelineModelProvider;
import oracle.adfdtinternal.view.dvt.binding.provider.DvtDTRTModelProviderFactory;
import oracle.binding.meta.AttributeDefinition;
import oracle.binding.meta.StructureDefinition;
import org.junit.jupiter.api.Test;
import org.w3c.dom.DocumentFragment;
import org.w3c.dom.Element;

class DvtPatternOptionsUtilsTest
{
  /**
   * JUnit 5 creates a new instance for each test method by default, so every test gets its own
   * context and data control.
   */
  final StandaloneDesignTimeContext ctx;
  final DataControl dc = HostExample.newDataControl();

  DvtPatternOptionsUtilsTest() throws Exception
  {
    ctx = HostExample.newContext();
  }

  /**
   * Each call makes a new provider, so two calls yield two providers whose control objects are
   * distinct.
   */
  TimelineModelProvider provider()
  {
    return (TimelineModelProvider)new DvtDTRTModelProviderFactory().createModelProvider(ctx,
      DvtDTRTModelProviderFactory.BINDINGS_TYPE_DTRT_TIMELINE, dc, HostExample.accessor(dc, "Employees"));
  }

  Element element(String name)
  {
    return ctx.getViewDocument().createElementNS("http://xmlns.oracle.com/dss/adf/faces", name);
  }

  @Test
  void applyChangesWritesExtendedPropertiesThenMapOntoRoot()
  {
    TimelineOptions options = new TimelineOptions();
    TimelineExtendedProperties props = options.getExtendedProperties();
    props.setId("tl1");
    props.setOrientation("vertical");
    // A null extended property is expected to remove the attribute the element already carries.
    props.setInlineStyle(null);
    Element timeline = element("dvt:timeline");
    timeline.setAttribute("inlineStyle", "width:1px");
    timeline.setAttribute("summary", "old");
    DocumentFragment fragment = ctx.getViewDocument().createDocumentFragment();
    fragment.appendChild(timeline);
    Map<String, String> map = new LinkedHashMap<>();
    map.put("orientation", "horizontal");
    // A null value in the map removes that attribute from the element.
    map.put("summary", null);
    map.put("styleClass", "c");
    // The extended properties are written first and the map second, so on orientation "vertical"
    // is replaced by "horizontal".
    applyChanges(new BinderParams<>(ctx, provider(), options, fragment), options, map);
    assertEquals("tl1", timeline.getAttribute("id"));
    assertEquals("horizontal", timeline.getAttribute("orientation"));
    assertEquals("c", timeline.getAttribute("styleClass"));
    assertFalse(timeline.hasAttribute("summary"));
    // The element had "width:1px", and the null inlineStyle property removed it.
    assertFalse(timeline.hasAttribute("inlineStyle"));
  }

  @Test
  void applyChangesNeedsAnElementRoot()
  {
    TimelineOptions options = new TimelineOptions();
    // The root is a text node, so no element can be found to write to.
    BinderParams<TimelineOptions> params =
      new BinderParams<>(ctx, provider(), options, ctx.getViewDocument().createTextNode("t"));
    assertThrows(UnsupportedOperationException.class, () -> applyChanges(params, options, Map.of()));
    Element given = element("dvt:timeline");
    // This overload is handed the target element directly, so the text-node root is never
    // consulted.
    applyChanges(params, options, Map.of("summary", "s"), given);
    assertEquals("s", given.getAttribute("summary"));
  }

  @Test
  void rootElementIsTheElementOrTheLoneChildOfAFragment()
  {
    Element root = element("dvt:timeline");
    // An element root is returned as it is, a fragment gives its single child, and null params
    // give null.
    assertSame(root, getRootElement(new BinderParams<>(ctx, null, null, root)));
    DocumentFragment fragment = ctx.getViewDocument().createDocumentFragment();
    fragment.appendChild(root);
    assertSame(root, getRootElement(new BinderParams<>(ctx, null, null, fragment)));
    assertNull(getRootElement(null));
  }

  @Test
  void attributeHelpersTreatNullAndEmptyAsAbsent()
  {
    Element e = element("dvt:timeline");
    setAttribute(e, "a", "1");
    assertEquals("1", getAttribute(e, "a"));
    setAttribute(e, "a", null);
    assertFalse(e.hasAttribute("a"));
    assertNull(getAttribute(e, "a"));
    // An empty value reads back as null, the same as a missing attribute.
    setAttribute(e, "b", "");
    assertNull(getAttribute(e, "b"));
    BaseElementObject wrapped = new BaseElementObject(e);
    // This overload takes the wrapper and writes through to the element it wraps.
    setAttribute(wrapped, "c", "3");
    assertEquals("3", e.getAttribute("c"));
  }

  @Test
  void membersLeaveOutHiddenAttributes()
  {
    StructureDefinition sd = HostExample.accessor(dc, "Employees").getStructure();
    // The sample Employees structure lists its first three attributes in this order.
    java.util.Iterator<?> it = sd.getAttributeDefinitions().iterator();
    AttributeDefinition name = (AttributeDefinition)it.next(), salary = (AttributeDefinition)it.next(),
      hired = (AttributeDefinition)it.next();
    hired.setProperty("DISPLAYHINT", "Hide");
    // The hint is matched case-sensitively, so lowercase "hide" leaves Salary listed while "Hide"
    // removes the third attribute.
    salary.setProperty("DISPLAYHINT", "hide");
    assertArrayEquals(new String[] { "Name", "Salary" }, getMembers(sd));
    assertEquals(List.of("Name", "Salary"), getDisplayableAttributeNames(sd));
    name.setProperty("DISPLAYHINT", "Hide");
    salary.setProperty("DISPLAYHINT", "Hide");
    assertArrayEquals(new String[0], getMembers(sd));
    // When every attribute is hidden, the array form is empty but the list form is null, so
    // callers must handle both.
    assertNull(getDisplayableAttributeNames(sd));
    // A structure with no attributes gives an empty array, not null.
    assertArrayEquals(new String[0], getMembers(new StructureDefinition("E", "hr.E")));
  }

  @Test
  void attributeNameFromExpression()
  {
    assertEquals("name", getAttrNameFromEL(" #{row.name} ", "row"));
    // Without the #{ } wrapper the text is not recognised, and the result is an empty string
    // rather than null.
    assertEquals("", getAttrNameFromEL("row.name", "row"));
    // This variant takes text without the braces and still copes with a leading space.
    assertEquals("name", getAttrNameFromTrimmedEL(" row.name", "row"));
    // "rowKey.x" does not start with "row." and so yields an empty string.
    assertEquals("", getAttrNameFromTrimmedEL("rowKey.x", "row"));
  }

  @Test
  void controlObjectFromValueOrProvider()
  {
    // The first provider creates a control binding in the page definition; its id is then named in
    // the timeline's value expression.
    CtrlHier existing = (CtrlHier)provider().getCtrlObject(true);
    TimelineModelProvider own = provider();
    Element timeline = element("dvt:timeline");
    timeline.setAttribute("value", "#{bindings." + existing.getId() + ".collectionModel}");
    CreatorParams<TimelineOptions> params = new CreatorParams<>(ctx, own);
    // The value expression names an existing binding, so that binding is returned instead of the
    // provider's.
    assertSame(existing, getControlObject(timeline, params, false));
    // With no value attribute the lookup falls back to the provider, whose getCtrlObject()
    // afterwards returns that same object.
    CtrlHier fallback = getControlObject(element("dvt:timeline"), params, false);
    assertNotSame(existing, fallback);
    assertSame(fallback, own.getCtrlObject());
    // A true flag makes the provider's binding win even when the value names another one.
    assertSame(fallback, getControlObject(timeline, params, true));
  }

  @Test
  void printsElementTree()
  {
    Element a = element("a");
    a.setAttribute("x", "1");
    a.appendChild(element("b"));
    a.appendChild(ctx.getViewDocument().createComment("skipped"));
    a.appendChild(ctx.getViewDocument().createTextNode("t"));
    StringBuffer buffer = new StringBuffer();
    printNode(buffer, a, 0);
    // Each element starts on a new line, indented one space per depth level, and attributes are
    // printed as name="value". The comment node is skipped and the text "t" is written as it is,
    // which gives "\n<a x=\"1\">\n <b>\nt</a>\n".
    assertEquals("\n<a x=\"1\">\n <b>\nt</a>\n", buffer.toString());
    PrintStream out = System.out;
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    // Output goes to a buffer through an autoflushing stream; the original stream is restored in
    // finally.
    System.setOut(new PrintStream(bytes, true));
    try
    {
      dumpElementStructure("msg", a, true);
    }
    finally
    {
      System.setOut(out);
    }
    // The dump prints the message and then the same tree text that printNode built.
    assertTrue(bytes.toString().contains("msg\n" + buffer), bytes.toString());
  }
}
