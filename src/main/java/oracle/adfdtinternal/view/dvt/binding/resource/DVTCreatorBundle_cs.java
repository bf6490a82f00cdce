package oracle.adfdtinternal.view.dvt.binding.resource;

import java.util.ListResourceBundle;

/**
 * 
 * This ListResourceBundle is used to define
 * static DVTT resources used throughout this bundle.
 */

public class DVTCreatorBundle_cs extends ListResourceBundle {
    /**
     * Accented letters are written directly, so the file must be compiled with the encoding it was
     * saved in; otherwise the labels come out garbled.
     */
    static final Object[][] resources =
    {
        {"oracle.adf.view.dvt.patterns.AreaGraph",    "Plošný graf"},
        {"oracle.adf.view.dvt.patterns.BarGraph",     "Sloupcový graf"},
        {"oracle.adf.view.dvt.patterns.LineGraph",    "Spojnicový graf"},
        {"oracle.adf.view.dvt.patterns.PieGraph",     "Výsečový graf"},
        {"oracle.adf.view.dvt.patterns.Timeline",     "Časová osa"}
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
