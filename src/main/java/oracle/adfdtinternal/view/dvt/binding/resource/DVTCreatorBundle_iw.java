package oracle.adfdtinternal.view.dvt.binding.resource;

import java.util.ListResourceBundle;

/**
 * 
 * This ListResourceBundle is used to define
 * static DVTT resources used throughout this bundle.
 */

public class DVTCreatorBundle_iw extends ListResourceBundle {
    /**
     * Selected only when the runtime's Locale reports the language code iw; if it reports a
     * different code for the same language, lookup falls back to the base English text.
     */
    static final Object[][] resources = {{"oracle.adf.view.dvt.patterns.AreaGraph", "תרשים שטח"},
                                         {"oracle.adf.view.dvt.patterns.BarGraph", "תרשים עמודות"},
                                         {"oracle.adf.view.dvt.patterns.LineGraph", "תרשים קו"},
                                         {"oracle.adf.view.dvt.patterns.PieGraph", "תרשים עוגה"},
                                         {"oracle.adf.view.dvt.patterns.Timeline", "ציר זמן"}};

    /**
     * Returns the contents of the ResourceBundle as an array of objects, 
     * where each entry is an array of key and value.
     * @return a an array of object[][2] containing the resources for the bundle
     */
    protected Object[][] getContents() {
        return resources;
    }
}
