package oracle.adfdt.view.dvt.binding.pattern.options;

/**
 * Binding options of a timeline as a whole. The timeline's bindings are made per series, so it
 * holds nothing yet.
 */
public class TimelineBindingOptions
{
}
