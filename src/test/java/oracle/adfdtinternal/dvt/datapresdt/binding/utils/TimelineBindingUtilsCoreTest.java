/*
 * Tests the naming of timeline ids and the reading of attribute names out of row expressions. The
 * id checks show that makeTimelineID skips ids already in the view and any id it has handed out
 * since the last setExistingNames(null) reset.
 */
package oracle.adfdtinternal.dvt.datapresdt.binding.utils;

import static oracle.adfdtinternal.dvt.datapresdt.binding.utils.TimelineBindingUtilsCore.*;
import static org.junit.jupiter.api.Assertions.*;

import example.HostExample;
import oracle.adfdt.view.common.binding.standalone.StandaloneDesignTimeContext;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Element;

class TimelineBindingUtilsCoreTest
{
  @Test
  void idsSkipViewIdsAndIdsHandedOutSinceTheLastReset() throws Exception
  {
    StandaloneDesignTimeContext ctx = HostExample.newContext();
    Element onPage = ctx.getViewDocument().createElementNS("http://xmlns.oracle.com/dss/adf/faces", "dvt:timeline");
    onPage.setAttribute("id", "tl1");
    HostExample.form(ctx).appendChild(onPage);
    // The reset clears the record of handed-out ids, so the next id depends only on what the page
    // holds.
    DvtDataBindingDtCoreUtils.setExistingNames(null);
    // The page already holds "tl1", so the counter moves on to 2.
    assertEquals("tl2", makeTimelineID(null, ctx));
    assertEquals("tl3", makeTimelineID(null, ctx), "an id handed out but not yet on the page is not reused");
    // Series ids keep their own prefix and count, so they start at 1 even after two timeline ids.
    assertEquals("ts1", makeTimelineSeriesID(null, ctx));
    DvtDataBindingDtCoreUtils.setExistingNames(null);
    assertEquals("tl2", makeTimelineID(null, ctx), "a new bind pass forgets ids that never reached the page");
  }

  @Test
  void attributeNameIsReadFromBothRowExpressions()
  {
    assertEquals("Name", parseELExpressionForAttrName("#{row.Name}"));
    // Surrounding spaces are ignored, and the bindings form yields the segment that follows
    // "bindings.".
    assertEquals("Salary", parseELExpressionForAttrName(" #{row.bindings.Salary.inputValue} "));
    // Expressions not rooted at row give null rather than a guessed name.
    assertNull(parseELExpressionForAttrName("#{bindings.Employees1.hints.Salary.label}"));
    assertNull(parseELExpressionForAttrName("Plain"));
  }
}
