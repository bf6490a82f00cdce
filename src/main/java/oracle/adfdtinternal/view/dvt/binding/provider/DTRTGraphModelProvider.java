package oracle.adfdtinternal.view.dvt.binding.provider;

import oracle.adfdt.ADFDesignTimeContext;
import oracle.adfdt.model.binding.BindingInfo;
import oracle.adfdt.model.dvt.objects.CtrlConstants;
import oracle.adfdt.model.objects.Application;
import oracle.adfdt.model.objects.CtrlValue;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdt.model.objects.Factory;
import oracle.adfdt.view.rich.binding.util.JSFExpressionUtils;
import oracle.adfdtinternal.dvt.datapresdt.dnd.DvtCoreProvider;
import oracle.binding.meta.NamedDefinition;

/**
 *  Design time model provider for a 2D Graph.
 */
public class DTRTGraphModelProvider extends DvtCoreProvider {

    /**
     * Constructs the ModelProvider for a graph.
     * @param context the design time context
     * @param dc the dc instance 
     * @param nd the binding target def (either an accessordef or vo.attrdef)
     */
    public DTRTGraphModelProvider(ADFDesignTimeContext context,
                                  DataControl dc,
                                  NamedDefinition nd) {
        super(context, dc, nd, null);
    }

    /**
     * Returns the model key for a exec/accessor based control.
     * @return the key name
     */
    @Override
    protected String getModelKeyName() {
        // Also used as the middle part of the click listener expression, so changing this key
        // changes the generated EL as well.
        return "graphModel";
    }

    /**
     * Creates the BindingInfo for a graph instance.
     * @return the BindingInfo 
     */
    @Override
    protected BindingInfo getCtrlBindingInfo() {
        return CtrlConstants.BINDING_INFO_GRAPH;
    }

    /**
     * Returns the expression to use for the click listener of a graph.
     * @param ctrlValue ctrl value target
     * @return the el
     */
    @Override
    public String getClickListenerExpression(CtrlValue ctrlValue) {
        // The listener is built from the control id, the model key and the method name
        // processClick; a subclass that overrides getModelKeyName changes it too.
        return JSFExpressionUtils.createBaseExpression(ctrlValue.getId(),
                                                       getModelKeyName(),
                                                       "processClick");
    }

    /**
     * Initializes the binding environment and registers the DVT faces
     * binding factory if the application does not have it yet.
     * @param dt DT context 
     */
    public void initializeBindingEnvironment(ADFDesignTimeContext dt) {
        super.initializeBindingEnvironment(dt);
        Application app = getDTApplication();
        // The check is by namespace only, so a factory already registered under it is left as is,
        // and repeated calls never add a second one.
        if (app.findFactory("http://xmlns.oracle.com/adfm/dvt") == null) {
            Factory f = app.createFactory();
            f.setClassName("oracle.adfinternal.view.faces.dvt.model.binding.FacesBindingFactory");
            f.setNameSpace("http://xmlns.oracle.com/adfm/dvt");
            app.addFactory(f);
        }
    }
}
