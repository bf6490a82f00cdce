package oracle.adfdtinternal.view.dvt.binding.resource;

import java.util.ListResourceBundle;

/**
 * 
 * This ListResourceBundle is used to define
 * static DVTT resources used throughout this bundle.
 */

public class DVTCreatorBundle_de extends ListResourceBundle {
    /**
     * Each row is a key and value pair; elements past the second are ignored, and a row holding
     * only a key throws when the bundle is first loaded.
     */
    static final Object[][] resources =
    {
        {"oracle.adf.view.dvt.patterns.AreaGraph",    "Flächendiagramm"},
        {"oracle.adf.view.dvt.patterns.BarGraph",     "Balkendiagramm"},
        {"oracle.adf.view.dvt.patterns.LineGraph",    "Liniendiagramm"},
        {"oracle.adf.view.dvt.patterns.PieGraph",     "Kreisdiagramm"},
        {"oracle.adf.view.dvt.patterns.Timeline",     "Zeitachse"}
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
