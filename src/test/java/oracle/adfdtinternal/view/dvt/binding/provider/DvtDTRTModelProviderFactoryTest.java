/*
 * Tests which DVT bindings types the factory offers for each kind of metadata definition, and
 * which provider it builds for each type. Only a collection accessor whose structure has
 * attributes, an attribute under such an accessor, or a matching accessor parameter gets the seven
 * types. Every other definition gets an empty list. Providers are checked for their class, their
 * definition and data control, and for registering their control binding in the page definition.
 * The graph provider is also checked for adding one binding factory to the application.
 */
package oracle.adfdtinternal.view.dvt.binding.provider;

import static oracle.adfdtinternal.view.dvt.binding.provider.DvtDTRTModelProviderFactory.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Map;

import example.HostExample;
import oracle.adfdt.model.objects.Application;
import oracle.adfdt.model.objects.CtrlValue;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdt.model.objects.Factory;
import oracle.adfdt.view.common.binding.provider.BindingsType;
import oracle.adfdt.view.common.binding.standalone.StandaloneDesignTimeContext;
import oracle.adfdtinternal.dvt.datapresdt.dnd.*;
import oracle.binding.meta.*;
import org.junit.jupiter.api.Test;

class DvtDTRTModelProviderFactoryTest
{
  /**
   * The factory returns the types in this order, and the tests compare lists, so the order
   * matters.
   */
  static final List<BindingsType> SEVEN = List.of(BINDINGS_TYPE_DTRT_GRAPH, BINDINGS_TYPE_DTRT_TIME_AXIS,
    BINDINGS_TYPE_DTRT_TIMELINE, BINDINGS_TYPE_DTRT_TIMELINE_ITEM, BINDINGS_TYPE_DTRT_TIMELINE_OVERVIEW,
    BINDINGS_TYPE_DTRT_TIMELINE_SERIES, BINDINGS_TYPE_DTRT_MARKER);
  /**
   * Namespace under which the graph provider registers its binding factory with the application.
   */
  static final String DVT = "http://xmlns.oracle.com/adfm/dvt";

  final DvtDTRTModelProviderFactory factory = new DvtDTRTModelProviderFactory();
  final DataControl dc = HostExample.newDataControl();
  final AccessorDefinition employees = HostExample.accessor(dc, "Employees");

  Object types(NamedDefinition nd)
  {
    return factory.getApplicableBindingsTypes(nd);
  }

  static StructureDefinition withAttribute()
  {
    StructureDefinition sd = new StructureDefinition("S", "hr.S");
    sd.addAttribute(new AttributeDefinition("A", String.class));
    return sd;
  }

  @Test
  void collectionAccessorGetsTheSevenTypesInOrder()
  {
    assertEquals(SEVEN, types(employees));
  }

  @Test
  void attributeCountsAsItsParentAccessorOnly()
  {
    // An attribute of the Employees collection is offered the same seven types as its accessor.
    AttributeDefinition name = (AttributeDefinition)employees.getStructure().getAttributeDefinitions().iterator().next();
    assertEquals(SEVEN, types(name));
    // An attribute with no parent accessor gets nothing.
    assertEquals(List.of(), types(new AttributeDefinition("Loose", String.class)));
    AttributeDefinition underScalar = new AttributeDefinition("A", String.class);
    // The parent accessor is built with its collection flag false, so the attribute gets nothing
    // even though the structure has attributes.
    underScalar.setDefinitionParent(new AccessorDefinition("One", withAttribute(), false));
    assertEquals(List.of(), types(underScalar));
  }

  @Test
  void parameterNeedsCollectionWithAttributes()
  {
    // The result is the same for both second-argument values here; it turns on the structure
    // having attributes and the last flag being true.
    assertEquals(SEVEN, types(new AccessorParameterDefinition("p", 70, withAttribute(), true)));
    assertEquals(SEVEN, types(new AccessorParameterDefinition("p", 100, withAttribute(), true)));
    assertEquals(List.of(), types(new AccessorParameterDefinition("p", 70, withAttribute(), false)));
    // A parameter whose structure has no attributes is refused even when its flag is true.
    assertEquals(List.of(), types(new AccessorParameterDefinition("p", 100, new StructureDefinition("E", "hr.E"), true)));
    // A plain parameter with no structure gets nothing.
    assertEquals(List.of(), types(new ParameterDefinition("p", 70)));
  }

  @Test
  void otherDefinitionsGetNothing()
  {
    assertEquals(List.of(), types(new AccessorDefinition("One", withAttribute(), false)));
    assertEquals(List.of(), types(new AccessorDefinition("Empty", new StructureDefinition("E", "hr.E"), true)));
    assertEquals(List.of(), types(new AccessorDefinition("None", null, true)));
    // A structure definition alone, even one with attributes, is not offered any type.
    assertEquals(List.of(), types(employees.getStructure()));
  }

  @Test
  void createsTheMatchingProviderOnContextDataControlAndDefinition() throws Exception
  {
    StandaloneDesignTimeContext ctx = HostExample.newContext();
    Map<BindingsType, Class<?>> expected = Map.of(BINDINGS_TYPE_DTRT_GRAPH, DTRTGraphModelProvider.class,
      BINDINGS_TYPE_DTRT_TIME_AXIS, TimeAxisModelProvider.class, BINDINGS_TYPE_DTRT_TIMELINE, TimelineModelProvider.class,
      BINDINGS_TYPE_DTRT_TIMELINE_ITEM, TimelineItemModelProvider.class,
      BINDINGS_TYPE_DTRT_TIMELINE_OVERVIEW, TimelineOverviewModelProvider.class,
      BINDINGS_TYPE_DTRT_TIMELINE_SERIES, TimelineSeriesModelProvider.class, BINDINGS_TYPE_DTRT_MARKER, MarkerModelProvider.class);
    // For each type, checks the provider class, the definition and data control it keeps, and that
    // its control binding can be found in the page definition.
    for (BindingsType type : SEVEN)
    {
      DvtCoreProvider provider = (DvtCoreProvider)factory.createModelProvider(ctx, type, dc, employees);
      assertEquals(expected.get(type), provider.getClass());
      assertSame(employees, provider.getDefinition());
      assertSame(dc, provider.getDataControl());
      CtrlValue ctrl = provider.getCtrlObject(true);
      // getCtrlObject(true) registers the new binding in the page definition under its id.
      assertSame(ctrl, ctx.findPageDefinition().findControlBinding(ctrl.getId()));
    }
    // A bindings type outside the seven yields null rather than an exception.
    assertNull(factory.createModelProvider(ctx, BindingsType.create("table", "table"), dc, employees));
  }

  @Test
  void graphProviderClickListenerAndFactoryRegistration() throws Exception
  {
    StandaloneDesignTimeContext ctx = HostExample.newContext();
    DTRTGraphModelProvider provider = (DTRTGraphModelProvider)factory.createModelProvider(ctx, BINDINGS_TYPE_DTRT_GRAPH, dc, employees);
    provider.initializeBindingEnvironment(ctx);
    // Called twice to show that the factory registration is added only once.
    provider.initializeBindingEnvironment(ctx);
    CtrlValue graph = provider.getCtrlObject(true);
    // Built from the binding id "Employees1" followed by ".graphModel.processClick".
    assertEquals("#{bindings.Employees1.graphModel.processClick}", provider.getClickListenerExpression(graph));
    List<Factory> factories = ctx.getApplication().getFactories();
    assertEquals(1, factories.size());
    assertEquals(DVT, factories.get(0).getNameSpace());
    assertEquals("oracle.adfinternal.view.faces.dvt.model.binding.FacesBindingFactory", factories.get(0).getClassName());
  }

  @Test
  void factoryAlreadyUnderTheNamespaceIsLeftAsIs() throws Exception
  {
    StandaloneDesignTimeContext ctx = HostExample.newContext();
    Application app = ctx.getApplication();
    Factory own = app.createFactory();
    own.setNameSpace(DVT);
    own.setClassName("my.Factory");
    app.addFactory(own);
    // A factory already registered under the DVT namespace is kept as it is, neither replaced nor
    // duplicated.
    new DTRTGraphModelProvider(ctx, dc, employees).initializeBindingEnvironment(ctx);
    assertEquals(List.of(own), app.getFactories());
    assertEquals("my.Factory", own.getClassName());
  }
}
