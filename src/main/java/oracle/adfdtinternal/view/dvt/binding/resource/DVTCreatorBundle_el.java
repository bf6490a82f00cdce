package oracle.adfdtinternal.view.dvt.binding.resource;

import java.util.ListResourceBundle;

/**
 * 
 * This ListResourceBundle is used to define
 * static DVTT resources used throughout this bundle.
 */

public class DVTCreatorBundle_el extends ListResourceBundle {
    /**
     * Keys stay in the base bundle's form and only the values are translated, since lookup across
     * the locale chain is by exact key.
     */
    static final Object[][] resources =
    {
        {"oracle.adf.view.dvt.patterns.AreaGraph",    "Γράφημα περιοχών"},
        {"oracle.adf.view.dvt.patterns.BarGraph",     "Γράφημα ράβδων"},
        {"oracle.adf.view.dvt.patterns.LineGraph",    "Γράφημα γραμμών"},
        {"oracle.adf.view.dvt.patterns.PieGraph",     "Γράφημα πίτας"},
        {"oracle.adf.view.dvt.patterns.Timeline",     "Γραμμή χρόνου"}
    };

    /**
     * Returns the contents of the ResourceBundle as an array of objects, 
     * where each entry is an array of key and value.
     * @return a an array of object[][2] containing the resources for the bundle
     */
    protected Object[][] getContents() {
        return resources;
    }
}
