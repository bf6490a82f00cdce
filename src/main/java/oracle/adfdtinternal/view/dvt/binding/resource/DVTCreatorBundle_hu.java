package oracle.adfdtinternal.view.dvt.binding.resource;

import java.util.ListResourceBundle;

/**
 * 
 * This ListResourceBundle is used to define
 * static DVTT resources used throughout this bundle.
 */

public class DVTCreatorBundle_hu extends ListResourceBundle {
    static final Object[][] resources =
    {
        {"oracle.adf.view.dvt.patterns.AreaGraph",    "Területdiagram"},
        {"oracle.adf.view.dvt.patterns.BarGraph",     "Oszlopdiagram"},
        {"oracle.adf.view.dvt.patterns.LineGraph",    "Grafikon"},
        {"oracle.adf.view.dvt.patterns.PieGraph",     "Kördiagram"},
        {"oracle.adf.view.dvt.patterns.Timeline",     "Id\u0151sor"}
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
