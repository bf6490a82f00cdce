package oracle.adfdtinternal.view.dvt.binding.resource;

import java.util.ListResourceBundle;

/**
 * 
 * This ListResourceBundle is used to define
 * static resources used throughout this bundle.
 */

public class DVTCreatorBundle extends ListResourceBundle {
    /**
     * Base bundle and fallback for every locale bundle; the five keys must be spelled identically
     * in each of them. ListResourceBundle throws NullPointerException on a null key or value.
     */
    static final Object[][] resources =
    {
        {"oracle.adf.view.dvt.patterns.AreaGraph",    "Area Graph"},
        {"oracle.adf.view.dvt.patterns.BarGraph",     "Bar Graph"},
        {"oracle.adf.view.dvt.patterns.LineGraph",    "Line Graph"},
        {"oracle.adf.view.dvt.patterns.PieGraph",     "Pie Graph"},
        {"oracle.adf.view.dvt.patterns.Timeline",     "Timeline"}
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
