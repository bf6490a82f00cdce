package oracle.adfdtinternal.dvt.datapresdt.dnd;

import oracle.adfdt.ADFDesignTimeContext;
import oracle.adfdt.model.objects.CtrlValue;
import oracle.adfdt.model.objects.DataControl;
import oracle.binding.meta.NamedDefinition;

/**
 *  Design time model provider for a timeline: binds to a tree (hierarchy) binding.
 */
public class TimelineModelProvider extends DvtCoreProvider {

    /**
     * @param context the design time context
     * @param dc the dc instance
     * @param nd the binding target def (either an accessordef or vo.attrdef)
     */
    public TimelineModelProvider(ADFDesignTimeContext context,
                                 DataControl dc,
                                 NamedDefinition nd) {
        this(context, dc, nd, null);
    }

    /**
     * @param context the design time context
     * @param dc the dc instance
     * @param nd the binding target def (either an accessordef or vo.attrdef)
     * @param ctrlValue the existing hierarchy binding, or null
     */
    public TimelineModelProvider(ADFDesignTimeContext context,
                                 DataControl dc,
                                 NamedDefinition nd,
                                 CtrlValue ctrlValue) {
        super(context, dc, nd, ctrlValue);
    }

    /**
     * Creates the hierarchy binding on first use.
     * @return the hierarchy binding
     */
    @Override
    public CtrlValue getCtrlObject() {
        CtrlValue ctrlValue = super.getCtrlObject();
        if (ctrlValue == null) {
            ctrlValue = getCtrlObject(true);
        }
        return ctrlValue;
    }
}
