/* Stand-in for the host IDE's expression helpers, written from this plug-in's calls. */
package oracle.adfdt.view.rich.binding.util;

/**
 * Helpers for the EL expressions that point page components at bindings.
 */
public class JSFExpressionUtils
{
  private static final String _BINDINGS_PREFIX = "#{bindings.";

  private JSFExpressionUtils()
  {
  }

  /**
   * @param id binding id
   * @param modelKey model key, e.g. "collectionModel"
   * @param method method name, or null
   * @return "#{bindings.id.modelKey.method}", or "#{bindings.id.modelKey}" when method is null
   */
  public static String createBaseExpression(String id, String modelKey, String method)
  {
    String expression = _BINDINGS_PREFIX + id + "." + modelKey;
    if (method != null)
    {
      expression += "." + method;
    }
    return expression + "}";
  }

  /**
   * @param el an expression, may be null
   * @return the binding id of a "#{bindings.id...}" expression, or null when el is null or holds none
   */
  public static String getBindingIdFromExpression(String el)
  {
    if (el == null)
    {
      return null;
    }
    int start = el.indexOf(_BINDINGS_PREFIX);
    if (start < 0)
    {
      return null;
    }
    start += _BINDINGS_PREFIX.length();
    int end = start;
    while (end < el.length())
    {
      char c = el.charAt(end);
      if (c == '.' || c == '}' || Character.isWhitespace(c))
      {
        break;
      }
      end++;
    }
    if (end == start || end == el.length())
    {
      return null;
    }
    return el.substring(start, end);
  }
}
