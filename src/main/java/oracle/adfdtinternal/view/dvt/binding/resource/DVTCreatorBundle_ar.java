package oracle.adfdtinternal.view.dvt.binding.resource;

import java.util.ListResourceBundle;

/**
 * 
 * This ListResourceBundle is used to define
 * static DVTT resources used throughout this bundle.
 */

public class DVTCreatorBundle_ar extends ListResourceBundle {
    static final Object[][] resources =
    {
        {"oracle.adf.view.dvt.patterns.AreaGraph",    "\u0631\u0633\u0645 \u0628\u064a\u0627\u0646\u064a \u0645\u0633\u0627\u062d\u064a"},
        {"oracle.adf.view.dvt.patterns.BarGraph",     "\u0631\u0633\u0645 \u0628\u064a\u0627\u0646\u064a \u0634\u0631\u064a\u0637\u064a"},
        {"oracle.adf.view.dvt.patterns.LineGraph",    "\u0631\u0633\u0645 \u0628\u064a\u0627\u0646\u064a \u062e\u0637\u064a"},
        {"oracle.adf.view.dvt.patterns.PieGraph",     "\u0631\u0633\u0645 \u0628\u064a\u0627\u0646\u064a \u0642\u0631\u0635\u064a"},
        {"oracle.adf.view.dvt.patterns.Timeline",     "\u062e\u0637 \u0627\u0644\u0648\u0642\u062a"}
    };

    /**
     * Returns the contents of the ResourceBundle as an array of objects, 
     * where each entry is an array of key and value.
     * @return a an array of object[][2] containing the resources for the bundle
     */
    protected Object[][] getContents() {
        // Returns the shared array itself; ListResourceBundle reads it into its own lookup table
        // on first use.
        return resources;
    }
}
