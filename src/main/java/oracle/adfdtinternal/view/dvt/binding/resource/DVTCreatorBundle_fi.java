package oracle.adfdtinternal.view.dvt.binding.resource;

import java.util.ListResourceBundle;

/**
 * 
 * This ListResourceBundle is used to define
 * static DVTT resources used throughout this bundle.
 */

public class DVTCreatorBundle_fi extends ListResourceBundle {
    /**
     * Read lazily: ListResourceBundle calls getContents the first time a key is requested, not
     * when the class is loaded.
     */
    static final Object[][] resources = {{"oracle.adf.view.dvt.patterns.AreaGraph", "Aluediagrammi"},
                                         {"oracle.adf.view.dvt.patterns.BarGraph", "Pylväsdiagrammi"},
                                         {"oracle.adf.view.dvt.patterns.LineGraph", "Viivadiagrammi"},
                                         {"oracle.adf.view.dvt.patterns.PieGraph", "Ympyrädiagrammi"},
                                         {"oracle.adf.view.dvt.patterns.Timeline", "Aikajana"}};

    /**
     * Returns the contents of the ResourceBundle as an array of objects, 
     * where each entry is an array of key and value.
     * @return a an array of object[][2] containing the resources for the bundle
     */
    protected Object[][] getContents() {
        return resources;
    }
}
