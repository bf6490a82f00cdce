/*
 * Pattern options that also hand out a typed set of extended properties, which each concrete
 * subclass supplies.
 */
package oracle.adfdtinternal.view.common.binding.creator.v2;

import oracle.adfdt.view.common.binding.creator.v2.PatternOptions;

public abstract class ExtendedPatternOptions<T> extends PatternOptions
{
  public abstract <T extends ExtendedProperties> T getExtendedProperties();

}
