package oracle.adfdtinternal.dvt.datapresdt.dnd;

import oracle.adfdt.ADFDesignTimeContext;
import oracle.adfdt.model.objects.DataControl;
import oracle.binding.meta.NamedDefinition;

/**
 *  Design time model provider for a marker.
 */
public class MarkerModelProvider extends DvtCoreProvider {

    /**
     * @param context the design time context
     * @param dc the dc instance
     * @param nd the binding target def (either an accessordef or vo.attrdef)
     */
    public MarkerModelProvider(ADFDesignTimeContext context,
                               DataControl dc,
                               NamedDefinition nd) {
        super(context, dc, nd, null);
    }
}
