/* Stand-in for the host IDE's provider registry, written from this plug-in's calls. */
package oracle.adfdt.view.common.binding.provider;

import java.util.Collection;

import oracle.adfdt.ADFDesignTimeContext;
import oracle.adfdt.model.objects.DataControl;
import oracle.binding.meta.NamedDefinition;

/**
 * Makes model providers for the bindings types it offers.
 */
public interface ADFModelProviderFactory
{
  /**
   * @param nd an accessor or an attribute
   * @return the bindings types that fit the definition
   */
  Collection<BindingsType> getApplicableBindingsTypes(NamedDefinition nd);

  /**
   * @param context the design-time context
   * @param bindingsType the bindings type to make a provider for
   * @param dc the data control
   * @param nd an accessor or an attribute
   * @return the provider, or null for an unknown bindings type
   */
  ModelProvider createModelProvider(ADFDesignTimeContext context, BindingsType bindingsType,
                                    DataControl dc, NamedDefinition nd);
}
