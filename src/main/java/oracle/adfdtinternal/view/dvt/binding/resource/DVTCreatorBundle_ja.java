package oracle.adfdtinternal.view.dvt.binding.resource;

import java.util.ListResourceBundle;

/**
 * 
 * This ListResourceBundle is used to define
 * static DVTT resources used throughout this bundle.
 */

public class DVTCreatorBundle_ja extends ListResourceBundle {
    /**
     * Values are written as direct Japanese text, so the compiler must read this file in the
     * encoding it was saved in, or the labels come out garbled.
     */
    static final Object[][] resources =
    {
        {"oracle.adf.view.dvt.patterns.AreaGraph",    "面グラフ"},
        {"oracle.adf.view.dvt.patterns.BarGraph",     "棒グラフ"},
        {"oracle.adf.view.dvt.patterns.LineGraph",    "折れ線グラフ"},
        {"oracle.adf.view.dvt.patterns.PieGraph",     "円グラフ"},
        {"oracle.adf.view.dvt.patterns.Timeline",     "時系列"}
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
