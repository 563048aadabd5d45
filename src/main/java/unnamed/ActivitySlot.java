package unnamed;

import java.lang.ref.WeakReference;

/**
 * A property that holds its value (an activity) weakly, so it does not keep the activity alive.
 */
public final class ActivitySlot extends TrackedProperty
{
  public ActivitySlot(TrackedObject owner, String key, Object obj)
  {
    super(owner, key, new WeakReference(obj));
  }

  public final Object getValue()
  {
    return ((WeakReference) value).get();
  }

}
