package oracle.adfdtinternal.view.dvt.binding.provider;

import java.util.ArrayList;
import java.util.Collection;

import oracle.adfdt.ADFDesignTimeContext;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdt.view.common.binding.provider.ADFModelProviderFactory;
import oracle.adfdt.view.common.binding.provider.BindingsType;
import oracle.adfdt.view.common.binding.provider.ModelProvider;
import oracle.adfdt.view.common.binding.utils.ADFBindingUtils;
import oracle.adfdtinternal.dvt.datapresdt.dnd.MarkerModelProvider;
import oracle.adfdtinternal.dvt.datapresdt.dnd.TimeAxisModelProvider;
import oracle.adfdtinternal.dvt.datapresdt.dnd.TimelineItemModelProvider;
import oracle.adfdtinternal.dvt.datapresdt.dnd.TimelineModelProvider;
import oracle.adfdtinternal.dvt.datapresdt.dnd.TimelineOverviewModelProvider;
import oracle.adfdtinternal.dvt.datapresdt.dnd.TimelineSeriesModelProvider;
import oracle.binding.meta.AccessorDefinition;
import oracle.binding.meta.AccessorParameterDefinition;
import oracle.binding.meta.Definition;
import oracle.binding.meta.NamedDefinition;
import oracle.binding.meta.ParameterDefinition;

/**
 * Model Provider Factory for DVT design time resources.
 */
public class DvtDTRTModelProviderFactory implements ADFModelProviderFactory {

    /**
     * Unique identifier used to reference DVTT timeline bindings.
     */
    public static final BindingsType BINDINGS_TYPE_DTRT_TIMELINE =
        BindingsType.create("dtrtTimeline", "dtrtTimeline");
    
    /**
     * Unique identifier used to reference DVTT timeline item bindings.
     */
    public static final BindingsType BINDINGS_TYPE_DTRT_TIMELINE_ITEM =
        BindingsType.create("dtrtTimelineItem", "dtrtTimelineItem");

    /**
     * Unique identifier used to reference DVTT timeline overview bindings.
     */
    public static final BindingsType BINDINGS_TYPE_DTRT_TIMELINE_OVERVIEW =
        BindingsType.create("dtrtTimelineOverview", "dtrtTimelineOverview");
    
    /**
     * Unique identifier used to reference DVTT timeline series bindings.
     */
        public static final BindingsType BINDINGS_TYPE_DTRT_TIMELINE_SERIES =
            BindingsType.create("dtrtTimelineSeries", "dtrtTimelineSeries");
        
        /**
         * Unique identifier used to reference DVTT time axis bindings.
         */
            public static final BindingsType BINDINGS_TYPE_DTRT_TIME_AXIS =
                BindingsType.create("dtrtTimeAxis", "dtrtTimeAxis");
    
    /**
     * Unique identifier used to reference DVTT graph bindings.
     */
    public static final BindingsType BINDINGS_TYPE_DTRT_GRAPH =
        BindingsType.create("dtrtGraph", "dtrtGraph");
    
    /**
     * Unique identifier used to reference DVTT marker bindings.
     */
    public static final BindingsType BINDINGS_TYPE_DTRT_MARKER =
        BindingsType.create("dtrtMarker", "dtrtMarker");
    
    static {
        // Runs once when the class loads, so all seven types are registered before any instance
        // can hand them out.
        BindingsType.registerBindingsType(BINDINGS_TYPE_DTRT_GRAPH);
        BindingsType.registerBindingsType(BINDINGS_TYPE_DTRT_TIME_AXIS);
        BindingsType.registerBindingsType(BINDINGS_TYPE_DTRT_TIMELINE);
        BindingsType.registerBindingsType(BINDINGS_TYPE_DTRT_TIMELINE_ITEM);
        BindingsType.registerBindingsType(BINDINGS_TYPE_DTRT_TIMELINE_OVERVIEW);
        BindingsType.registerBindingsType(BINDINGS_TYPE_DTRT_TIMELINE_SERIES);
        BindingsType.registerBindingsType(BINDINGS_TYPE_DTRT_MARKER);
    }

    /**
     * Determines the BindingsTypes applicable for a element in the Create or Drop provider description mechanism.
     * @param nd - may be either an accessor or and attr
     * @return a list ot applicable BindingTypes
     */
    public Collection<BindingsType> getApplicableBindingsTypes(NamedDefinition nd) {
        // A new list every call; it stays empty, never null, when the definition fits none of the
        // cases below.
        ArrayList<BindingsType> bindingsTypeList = new ArrayList<BindingsType>();
        // nd must not be null; it is dereferenced with no check.
        int definitionType = nd.getDefinitionType();
        
        // a type 20 definition whose parent is an accessor (40) is handled as that accessor
        if (20 == definitionType) {
            Definition parentDef = nd.getDefinitionParent();
            if (parentDef != null &&
                40 == parentDef.getDefinitionType()) {
                // From here on nd is the parent accessor; a type 20 definition without such a
                // parent keeps type 20 and gets an empty list.
                nd = (AccessorDefinition)parentDef;
                definitionType = 40;
            }
        }

        // parameter definitions (types 70 and 100)
        if ((70 == definitionType ||
             100 == definitionType)) {
            // Assumes every type 70 or 100 definition is a ParameterDefinition; anything else
            // throws ClassCastException.
            ParameterDefinition paramDefinition =
                (ParameterDefinition)nd;
            // Only collection parameters with attribute definitions qualify; a scalar parameter or
            // one without attributes yields an empty list.
            if (paramDefinition instanceof AccessorParameterDefinition &&
                    ((AccessorParameterDefinition)paramDefinition).isCollection() &&
                    ADFBindingUtils.hasAttributeDefinitions(paramDefinition)) {
                // Same seven types in the same order as the accessor branch and the static
                // registration; keep the three in step.
                bindingsTypeList.add(BINDINGS_TYPE_DTRT_GRAPH);
                bindingsTypeList.add(BINDINGS_TYPE_DTRT_TIME_AXIS);
                bindingsTypeList.add(BINDINGS_TYPE_DTRT_TIMELINE);
                bindingsTypeList.add(BINDINGS_TYPE_DTRT_TIMELINE_ITEM);
                bindingsTypeList.add(BINDINGS_TYPE_DTRT_TIMELINE_OVERVIEW);
                bindingsTypeList.add(BINDINGS_TYPE_DTRT_TIMELINE_SERIES);
                bindingsTypeList.add(BINDINGS_TYPE_DTRT_MARKER);
            }
        } else if (40 == definitionType) {
            // Assumes a type 40 definition, including a parent substituted above, is an
            // AccessorDefinition.
            AccessorDefinition accDefinition = (AccessorDefinition)nd;
            // Same rule as for parameters: a collection with attribute definitions, otherwise
            // nothing is offered.
            if (accDefinition.isCollection() &&
                    ADFBindingUtils.hasAttributeDefinitions(accDefinition)) {
                bindingsTypeList.add(BINDINGS_TYPE_DTRT_GRAPH);
                bindingsTypeList.add(BINDINGS_TYPE_DTRT_TIME_AXIS);
                bindingsTypeList.add(BINDINGS_TYPE_DTRT_TIMELINE);
                bindingsTypeList.add(BINDINGS_TYPE_DTRT_TIMELINE_ITEM);
                bindingsTypeList.add(BINDINGS_TYPE_DTRT_TIMELINE_OVERVIEW);
                bindingsTypeList.add(BINDINGS_TYPE_DTRT_TIMELINE_SERIES);
                bindingsTypeList.add(BINDINGS_TYPE_DTRT_MARKER);
            }
        }
        return bindingsTypeList;
    }

    /**
     * Creates the all purpose ModelProvider element.
     * @param context context for the MP instance.
     * @param bindingsType Type of binding to create the ModelProvider for.
     * @param dc - DataControl instance.
     * @param nd - either an accessor def or an attr def
     * @return a ModelProvider instance the design time for the specified bindings type.
     */
    public ModelProvider createModelProvider(ADFDesignTimeContext context,
                                             BindingsType bindingsType,
                                             DataControl dc,
                                             NamedDefinition nd) {
        // nd is passed through as given; unlike getApplicableBindingsTypes, a type 20 definition
        // is not swapped for its parent accessor here.
        if (bindingsType.equals(BINDINGS_TYPE_DTRT_GRAPH)) {
            return new DTRTGraphModelProvider(context, dc, nd);
        } else if (bindingsType.equals(BINDINGS_TYPE_DTRT_TIME_AXIS)) {
            return new TimeAxisModelProvider(context, dc, nd);
        } else if (bindingsType.equals(BINDINGS_TYPE_DTRT_TIMELINE)) {
            return new TimelineModelProvider(context, dc, nd);
        } else if (bindingsType.equals(BINDINGS_TYPE_DTRT_TIMELINE_ITEM)) {
            return new TimelineItemModelProvider(context, dc, nd);
        } else if (bindingsType.equals(BINDINGS_TYPE_DTRT_TIMELINE_OVERVIEW)) {
            return new TimelineOverviewModelProvider(context, dc, nd);
        } else if (bindingsType.equals(BINDINGS_TYPE_DTRT_TIMELINE_SERIES)) {
            return new TimelineSeriesModelProvider(context, dc, nd);
        } else  if (bindingsType.equals(BINDINGS_TYPE_DTRT_MARKER)) {
            return new MarkerModelProvider(context, dc, nd);
        }
        // Any bindings type not declared in this class, including one from another factory, yields
        // null.
        return null;
    }
}
