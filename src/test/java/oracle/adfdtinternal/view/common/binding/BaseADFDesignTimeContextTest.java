/*
 * Tests how the standalone design-time context hands out view ids, gathers the ids in the view,
 * and parses prefixed markup into fragments. Each test builds a fresh context through HostExample,
 * so ids added in one test do not leak into another. The failure path is checked by capturing what
 * the context's logger publishes. The ids a fresh view holds can be read off the gathering test,
 * which shows "d1" and "f1" already present.
 */
package oracle.adfdtinternal.view.common.binding;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import example.HostExample;
import oracle.adfdt.view.common.binding.standalone.StandaloneDesignTimeContext;
import org.junit.jupiter.api.Test;
import org.w3c.dom.DocumentFragment;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

class BaseADFDesignTimeContextTest
{
  static final String AF = "http://xmlns.oracle.com/adf/faces/rich";
  static final String DVT = "http://xmlns.oracle.com/dss/adf/faces";

  /**
   * Appends a bar graph with the given id under parent and returns it, so calls can be nested to
   * build deeper trees.
   */
  static Element add(StandaloneDesignTimeContext ctx, Element parent, String id)
  {
    Element e = ctx.getViewDocument().createElementNS(DVT, "dvt:barGraph");
    e.setAttribute("id", id);
    parent.appendChild(e);
    return e;
  }

  @Test
  void generatesNextFreeViewId() throws Exception
  {
    StandaloneDesignTimeContext ctx = HostExample.newContext();
    // Nothing named "graph…" exists yet, so numbering starts at 1; once "graph1" is on the page,
    // the next call gives "graph2".
    assertEquals("graph1", ctx.generateUniqueIdForView("graph"));
    add(ctx, HostExample.form(ctx), "graph1");
    assertEquals("graph2", ctx.generateUniqueIdForView("graph"));
  }

  @Test
  void idsAnywhereInTheViewAreSkipped() throws Exception
  {
    StandaloneDesignTimeContext ctx = HostExample.newContext();
    // "graph1" sits inside "graph2", which shows that nested ids are gathered as well as top-level
    // ones.
    Element deep = add(ctx, add(ctx, HostExample.form(ctx), "graph2"), "graph1");
    // An element whose id is empty adds nothing to the gathered set.
    add(ctx, deep, "");
    assertEquals(Set.of("d1", "f1", "graph1", "graph2"), ctx.gatherViewIds());
    // Both "graph1" and "graph2" are taken, whatever their depth, so the first free number is 3.
    assertEquals("graph3", ctx.generateUniqueIdForView("graph"));
  }

  @Test
  void parsesPrefixedMarkupIntoViewFragment() throws Exception
  {
    StandaloneDesignTimeContext ctx = HostExample.newContext();
    // The map binds each prefix used in the markup to its namespace. The markup has three
    // top-level nodes, one of them plain text.
    DocumentFragment fragment = ctx.parseDocumentFragment(Map.of("af", AF, "dvt", DVT),
      "<af:panelGroupLayout id=\"p1\"><dvt:barGraph id=\"g1\"/></af:panelGroupLayout>text<af:spacer/>");
    // The nodes belong to the view document, so they can be appended to it without importNode.
    assertSame(ctx.getViewDocument(), fragment.getOwnerDocument());
    Node first = fragment.getFirstChild();
    assertEquals(AF, first.getNamespaceURI());
    assertEquals("panelGroupLayout", first.getLocalName());
    assertEquals(DVT, first.getFirstChild().getNamespaceURI());
    assertEquals("g1", ((Element)first.getFirstChild()).getAttribute("id"));
    assertEquals("text", first.getNextSibling().getNodeValue());
    assertEquals("spacer", fragment.getLastChild().getLocalName());
    assertEquals(3, fragment.getChildNodes().getLength());
  }

  @Test
  void malformedMarkupGivesNullAndIsLogged() throws Exception
  {
    // Collects every record the context's logger publishes during the parse.
    List<LogRecord> records = new ArrayList<>();
    Handler handler = new Handler()
    {
      public void publish(LogRecord r) { records.add(r); }
      public void flush() { }
      public void close() { }
    };
    Logger logger = Logger.getLogger(BaseADFDesignTimeContext.class.getName());
    logger.addHandler(handler);
    // Stops the expected SEVERE record from also reaching the console through parent handlers.
    logger.setUseParentHandlers(false);
    try
    {
      // The spacer is never closed, so the markup is not well formed.
      assertNull(HostExample.newContext().parseDocumentFragment(Map.of("af", AF), "<af:form><af:spacer></af:form>"));
    }
    finally
    {
      // Restored in finally so that later tests see the logger's usual setup even if the assertion
      // fails.
      logger.removeHandler(handler);
      logger.setUseParentHandlers(true);
    }
    assertEquals(1, records.size());
    assertEquals(Level.SEVERE, records.get(0).getLevel());
  }
}
