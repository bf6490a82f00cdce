package oracle.adfdtinternal.view.dvt.binding.resource;

import java.util.ListResourceBundle;

/**
 * 
 * This ListResourceBundle is used to define
 * static DVTT resources used throughout this bundle.
 */

public class DVTCreatorBundle_fr_CA extends ListResourceBundle {
    /**
     * Picked before _fr for a Canadian French locale; since all five keys are present here, none
     * of the _fr values is used for that locale.
     */
    static final Object[][] resources =
    {
        {"oracle.adf.view.dvt.patterns.AreaGraph",    "Graphique en aires"},
        {"oracle.adf.view.dvt.patterns.BarGraph",     "Graphique à barres"},
        {"oracle.adf.view.dvt.patterns.LineGraph",    "Graphique linéaire"},
        {"oracle.adf.view.dvt.patterns.PieGraph",     "Graphique sectoriel"},
        {"oracle.adf.view.dvt.patterns.Timeline",     "Graphique temporel"}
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
