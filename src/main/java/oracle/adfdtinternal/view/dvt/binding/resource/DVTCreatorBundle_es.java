package oracle.adfdtinternal.view.dvt.binding.resource;

import java.util.ListResourceBundle;

/**
 * 
 * This ListResourceBundle is used to define
 * static DVTT resources used throughout this bundle.
 */

public class DVTCreatorBundle_es extends ListResourceBundle {
    /**
     * A misspelled key here is not reported; it only adds an unused entry, while lookup of the
     * real key falls back to the base text.
     */
    static final Object[][] resources =
    {
        {"oracle.adf.view.dvt.patterns.AreaGraph",    "Gráfico de Áreas"},
        {"oracle.adf.view.dvt.patterns.BarGraph",     "Gráfico de Barras"},
        {"oracle.adf.view.dvt.patterns.LineGraph",    "Gráfico de Líneas"},
        {"oracle.adf.view.dvt.patterns.PieGraph",     "Gráfico de Tarta"},
        {"oracle.adf.view.dvt.patterns.Timeline",     "Línea de tiempo"}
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
