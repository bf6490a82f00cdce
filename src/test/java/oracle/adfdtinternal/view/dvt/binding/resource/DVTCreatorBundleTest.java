/*
 * Tests the DVT pattern label bundles. It checks the English labels, checks that each translated
 * locale loads its own class holding all five keys, and checks that an untranslated locale falls
 * back to the base English bundle.
 */
package oracle.adfdtinternal.view.dvt.binding.resource;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import org.junit.jupiter.api.Test;

class DVTCreatorBundleTest
{
  static final String BUNDLE = "oracle.adfdtinternal.view.dvt.binding.resource.DVTCreatorBundle";
  static final String P = "oracle.adf.view.dvt.patterns.";
  /**
   * The five pattern label keys every bundle must define.
   */
  static final List<String> KEYS = List.of(P + "AreaGraph", P + "BarGraph", P + "LineGraph", P + "PieGraph", P + "Timeline");

  /** Looked up without falling back to the JVM's default locale, so the result does not depend on it. */
  static ResourceBundle bundle(Locale locale)
  {
    return ResourceBundle.getBundle(BUNDLE, locale,
      ResourceBundle.Control.getNoFallbackControl(ResourceBundle.Control.FORMAT_DEFAULT));
  }

  @Test
  void englishLabels()
  {
    ResourceBundle labels = bundle(Locale.ENGLISH);
    assertEquals(List.of("Area Graph", "Bar Graph", "Line Graph", "Pie Graph", "Timeline"),
      KEYS.stream().map(labels::getString).toList());
  }

  @Test
  void eachTranslatedLocaleHasItsOwnFiveLabels()
  {
    for (String tag : List.of("ar", "cs", "da", "de", "el", "es", "fi", "fr", "fr_CA", "hu", "it", "iw", "ja"))
    {
      String[] parts = tag.split("_");
      // Tags with an underscore are split into language and country; the others are language-only.
      ResourceBundle labels = bundle(parts.length == 1 ? new Locale(tag) : new Locale(parts[0], parts[1]));
      // Checking the class name proves that the locale's own bundle loaded, not its parent.
      assertEquals("DVTCreatorBundle_" + tag, labels.getClass().getSimpleName());
      for (String key : KEYS)
      {
        // handleGetObject reads only this bundle's own entries, so a key that is not translated
        // fails here instead of inheriting the English text.
        assertNotNull(((java.util.ListResourceBundle)labels).handleGetObject(key), tag + " " + key);
      }
    }
    // A Hebrew locale resolves to the bundle class with the _iw suffix.
    assertEquals(DVTCreatorBundle_iw.class, bundle(new Locale("he")).getClass());
  }

  @Test
  void localeWithoutBundleFallsBackToEnglish()
  {
    // No Korean bundle exists, and with the no-fallback control the lookup goes straight to the
    // base bundle.
    ResourceBundle labels = bundle(Locale.KOREAN);
    assertEquals(DVTCreatorBundle.class, labels.getClass());
    assertEquals("Bar Graph", labels.getString(P + "BarGraph"));
  }
}
