package oracle.adfdtinternal.view.dvt.binding.resource;

import java.util.ListResourceBundle;

/**
 * 
 * This ListResourceBundle is used to define
 * static DVTT resources used throughout this bundle.
 */

public class DVTCreatorBundle_da extends ListResourceBundle {
    /**
     * Picked for a Danish locale by the _da class name suffix; a key left out here falls back to
     * the base bundle's English text.
     */
    static final Object[][] resources = {{"oracle.adf.view.dvt.patterns.AreaGraph", "Områdediagram"},
                                         {"oracle.adf.view.dvt.patterns.BarGraph", "Søjlediagram"},
                                         {"oracle.adf.view.dvt.patterns.LineGraph", "Linjediagram"},
                                         {"oracle.adf.view.dvt.patterns.PieGraph", "Cirkeldiagram"},
                                         {"oracle.adf.view.dvt.patterns.Timeline", "Tidslinje"}};

    /**
     * Returns the contents of the ResourceBundle as an array of objects, 
     * where each entry is an array of key and value.
     * @return a an array of object[][2] containing the resources for the bundle
     */
    protected Object[][] getContents() {
        return resources;
    }
}
