package oracle.adfdtinternal.view.dvt.binding.resource;

import java.util.ListResourceBundle;

/**
 * 
 * This ListResourceBundle is used to define
 * static DVTT resources used throughout this bundle.
 */

public class DVTCreatorBundle_fr extends ListResourceBundle {
    /**
     * Parent of the _fr_CA bundle: a Canadian French lookup checks _fr_CA, then this bundle, then
     * the base bundle.
     */
    static final Object[][] resources =
    {
        {"oracle.adf.view.dvt.patterns.AreaGraph",    "Graphique en aires"},
        {"oracle.adf.view.dvt.patterns.BarGraph",     "Graphique à barres"},
        {"oracle.adf.view.dvt.patterns.LineGraph",    "Graphique à courbes"},
        {"oracle.adf.view.dvt.patterns.PieGraph",     "Graphique à secteurs"},
        {"oracle.adf.view.dvt.patterns.Timeline",     "Courbe temporelle"}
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
