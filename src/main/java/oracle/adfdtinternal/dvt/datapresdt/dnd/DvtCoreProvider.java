package oracle.adfdtinternal.dvt.datapresdt.dnd;

import oracle.adfdt.ADFDesignTimeContext;
import oracle.adfdt.model.binding.BindingInfo;
import oracle.adfdt.model.objects.Application;
import oracle.adfdt.model.objects.CtrlValue;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdt.model.objects.IteratorBinding;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdt.view.common.binding.provider.ModelProvider;
import oracle.adfdt.view.rich.binding.util.JSFExpressionUtils;
import oracle.adfdtinternal.view.common.binding.BaseADFDesignTimeContext;
import oracle.binding.meta.AccessorDefinition;
import oracle.binding.meta.NamedDefinition;

/**
 * Base of the DVT model providers: ties a dropped data control item (a collection accessor, or an
 * attribute of one) to the control binding a pattern makes for it in the page definition.
 */
public abstract class DvtCoreProvider implements ModelProvider {

    private ADFDesignTimeContext _context;
    private final DataControl _dataControl;
    private final NamedDefinition _definition;
    private CtrlValue _ctrlValue;

    /**
     * @param context the design time context, used until initializeBindingEnvironment gives another
     * @param dc the data control
     * @param nd the binding target def (either an accessordef or vo.attrdef)
     * @param ctrlValue the existing control binding, or null when there is none yet
     */
    public DvtCoreProvider(ADFDesignTimeContext context,
                           DataControl dc,
                           NamedDefinition nd,
                           CtrlValue ctrlValue) {
        _context = context;
        _dataControl = dc;
        _definition = nd;
        _ctrlValue = ctrlValue;
    }

    /**
     * @return the definition given to the constructor
     */
    public NamedDefinition getDefinition() {
        return _definition;
    }

    /**
     * @return the data control given to the constructor
     */
    public DataControl getDataControl() {
        return _dataControl;
    }

    /**
     * @return the current control binding, or null when there is none
     */
    public CtrlValue getCtrlObject() {
        return _ctrlValue;
    }

    /**
     * With create true, always makes a new control binding in the page definition, on an iterator
     * for the provider's accessor, and makes it the current one. The id is the accessor name with
     * the lowest number free in the page definition, so a binding removed first gives its id back.
     * @param create whether to create a new binding
     * @return the current control binding
     */
    public CtrlValue getCtrlObject(boolean create) {
        if (create) {
            PageDefinition pageDef = _context.findOrCreatePageDefinition();
            AccessorDefinition accessor = getAccessorDefinition();
            String iteratorId = accessor.getName() + "Iterator";
            IteratorBinding iterator = pageDef.findIteratorBinding(iteratorId);
            if (iterator == null) {
                iterator = pageDef.createIteratorBinding(iteratorId, _dataControl, accessor);
            }
            String id = BaseADFDesignTimeContext.generateName(pageDef.getBindingIds(),
                                                              accessor.getName());
            _ctrlValue = (CtrlValue)pageDef.createControlBinding(getCtrlBindingInfo(), id, iterator);
        }
        return _ctrlValue;
    }

    /**
     * @param ctrlValue the control binding
     * @return "#{bindings.<id>.<model key>}"
     */
    public String getValueExpression(CtrlValue ctrlValue) {
        return JSFExpressionUtils.createBaseExpression(ctrlValue.getId(), getModelKeyName(), null);
    }

    /**
     * @return the model key of the control binding used in value expressions; the collection model
     *         of a hierarchy binding unless a provider binds otherwise
     */
    protected String getModelKeyName() {
        return "collectionModel";
    }

    /**
     * @return the kind of control binding this provider creates; a hierarchy (tree) binding unless
     *         a provider binds otherwise
     */
    protected BindingInfo getCtrlBindingInfo() {
        return new BindingInfo(PageDefinition.NAMESPACE, "tree");
    }

    /**
     * Providers without a click listener return an empty string.
     * @param ctrlValue ctrl value target
     * @return the el
     */
    public String getClickListenerExpression(CtrlValue ctrlValue) {
        return "";
    }

    /**
     * Remembers the context the bindings are made in.
     * @param dt DT context
     */
    public void initializeBindingEnvironment(ADFDesignTimeContext dt) {
        _context = dt;
    }

    /**
     * @return the application of the current context
     */
    protected Application getDTApplication() {
        return _context.getApplication();
    }

    /**
     * The definition itself when it is an accessor (40), else the accessor holding the attribute (20).
     */
    private AccessorDefinition getAccessorDefinition() {
        if (_definition.getDefinitionType() == 20) {
            return (AccessorDefinition)_definition.getDefinitionParent();
        }
        return (AccessorDefinition)_definition;
    }
}
