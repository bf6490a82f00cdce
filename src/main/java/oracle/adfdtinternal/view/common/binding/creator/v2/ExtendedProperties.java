/*
 * Extra pattern settings that write themselves into a binder's parameters through applyChanges.
 */
package oracle.adfdtinternal.view.common.binding.creator.v2;

import oracle.adfdt.view.common.binding.creator.v2.BinderParams;

public interface ExtendedProperties
{
  public void applyChanges(BinderParams bindParams);
}
