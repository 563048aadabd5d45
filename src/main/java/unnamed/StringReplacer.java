package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class StringReplacer
{
  private static final StringReplacer instance = new StringReplacer();
  private Map map = new HashMap();

  /** The replacements applied to the text written to the logs. */
  public static StringReplacer getInstance()
  {
    return instance;
  }

  synchronized public void addReplacement(String target, String replacement)
  {
    map.put(target, replacement);
  }

  synchronized public String getString(String text)
  {
    Iterator keys = map.keySet().iterator();
    String result = text;
    String target;
    while (keys.hasNext())
      {
        target = (String)keys.next();
        if (result.indexOf(target) != -1)
          result = StringUtil.replace(result, target, (String)map.get(target));
      }
    return result;
  }
}
