package oracle.adfdt.view.dvt.binding.pattern.options;

/**
 * Options of the model binding made for a component.
 */
public class BindingOptions
{
  /**
   * When the binding sends change events; the constant names are the stored values.
   */
  public enum ChangeEventPolicy
  {
    ppr,
    none,
    push
  }

  private ChangeEventPolicy _changeEventPolicy = ChangeEventPolicy.ppr;

  /**
   * @return the change event policy, ppr by default
   */
  public ChangeEventPolicy getChangeEventPolicy()
  {
    return _changeEventPolicy;
  }

  /**
   * @param changeEventPolicy the change event policy
   */
  public void setChangeEventPolicy(ChangeEventPolicy changeEventPolicy)
  {
    _changeEventPolicy = changeEventPolicy;
  }
}
