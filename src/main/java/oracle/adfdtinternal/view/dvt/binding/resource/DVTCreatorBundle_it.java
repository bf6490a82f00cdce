package oracle.adfdtinternal.view.dvt.binding.resource;

import java.util.ListResourceBundle;

/**
 * 
 * This ListResourceBundle is used to define
 * static DVTT resources used throughout this bundle.
 */

public class DVTCreatorBundle_it extends ListResourceBundle {
    /**
     * Duplicate keys are not rejected: if a key appeared twice, the later row would silently
     * replace the earlier one in the lookup table.
     */
    static final Object[][] resources = {{"oracle.adf.view.dvt.patterns.AreaGraph", "Grafico ad aree"},
                                         {"oracle.adf.view.dvt.patterns.BarGraph", "Grafico a barre"},
                                         {"oracle.adf.view.dvt.patterns.LineGraph", "Grafico a linee"},
                                         {"oracle.adf.view.dvt.patterns.PieGraph", "Grafico a torta"},
                                         {"oracle.adf.view.dvt.patterns.Timeline", "Controllo temporale"}};

    /**
     * Returns the contents of the ResourceBundle as an array of objects, 
     * where each entry is an array of key and value.
     * @return a an array of object[][2] containing the resources for the bundle
     */
    protected Object[][] getContents() {
        return resources;
    }
}
