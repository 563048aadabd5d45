package unnamed;

import java.util.Collections;
import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.Map;

/// Manages active items and runs a timed cleanup worker. Fires removal callbacks when items expire.
public abstract class ObjectRegistry {
    private Map itemsById = Collections.synchronizedMap(new HashMap());
    private Map activeItemsById = Collections.synchronizedMap(new HashMap());
    private ErrorTracker errorTracker = new ErrorTracker(StringDecoder.s(""));
    private PeriodicTask worker = new QuietTask(this, StringDecoder.s(""));

    public ObjectRegistry() {
        worker.start();
    }

    /// Removes all expired items and expired active items; calls onRemoved for each expired item
    /// and notifies each expired action.
    final void releaseAll() {
        if (itemsById != null) {
            for (TimedEntry entry : (TimedEntry[]) itemsById.values().toArray(new TimedEntry[0])) {
                if (entry != null && entry.isExpired()) {
                    if (entry.getValue() == null)
                        throw new NullPointerException(StringDecoder.s(""));
                    if (itemsById == null)
                        break;
                    itemsById.remove(entry.getValue().getLineNumber());
                    onRemoved(entry.getValue());
                }
            }
        }

        if (activeItemsById != null) {
            BaseAction[] actions = (BaseAction[]) activeItemsById.values().toArray(new BaseAction[0]);
            for (BaseAction act : actions) {
                if (act != null && act.isExpired()) {
                    if (act.getListener() == null)
                        throw new NullPointerException(StringDecoder.s(""));
                    if (activeItemsById == null)
                        break;
                    activeItemsById.remove(act.getListener().getLineNumber());
                    act.onExpired();
                }
            }
        }
    }

    public final void shutdown() {
        if (worker != null) {
            worker.stop();
            worker = null;
            clear();
            errorTracker.setPrimaryFault();
            itemsById = null;
            activeItemsById = null;
        }
    }

    public final void flushAll() {
        Map activeSnapshot = activeItemsById;
        if (activeSnapshot != null) {
            try {
                BaseAction[] actions = (BaseAction[]) activeSnapshot.values().toArray(new BaseAction[0]);
                for (BaseAction act : actions) {
                    if (act != null)
                        act.stop();
                }
                activeSnapshot.clear();
            } catch (ArrayIndexOutOfBoundsException e) {
                // ignored
            } catch (NullPointerException e) {
                AppLogger2.logErrorWithExtra(StringDecoder.s(""), e,
                        StringDecoder.s("") + activeSnapshot + ", " + activeItemsById);
            } catch (ConcurrentModificationException e) {
                // ignored
            } catch (Exception e) {
                AppLogger2.logError(StringDecoder.s(""), e);
            }
        }
    }

    /// Called when an item is removed from the registry (expired). Subclasses implement cleanup logic.
    public abstract void onRemoved(Displayable img);

    public final void register(Displayable img) {
        String callbackInfo = StringDecoder.s("") + img + ", " + img.getCallback();
        Map itemsSnapshot = itemsById;
        Map activeSnapshot = activeItemsById;
        if (itemsSnapshot != null && activeSnapshot != null) {
            try {
                itemsSnapshot.put(img.getLineNumber(), new TimedEntry(img));
                if (img.getCallback() != null) {
                    String activeInfo = StringDecoder.s("") + img.getLineNumber();
                    if (img.getCallback().getListener() == null) {
                        img.getCallback().setListener(img);
                        AppLogger2.logMessage(StringDecoder.s("") + img);
                    }
                    img.getCallback().start();
                    activeSnapshot.put(img.getLineNumber(), img.getCallback());
                }
            } catch (NullPointerException e) {
                AppLogger2.logErrorWithExtra(StringDecoder.s(""), e,
                        StringDecoder.s("") + itemsSnapshot + StringDecoder.s("") + activeSnapshot);
            }
        }
    }

    public final boolean dismiss(Packet msg, String reason) {
        boolean timedOut = false;
        Map itemsSnapshot = itemsById;
        Map activeSnapshot = activeItemsById;
        if (itemsSnapshot != null && activeSnapshot != null) {
            if (msg == null)
                throw new NullPointerException(StringDecoder.s(""));
            itemsSnapshot.remove(msg.getLineNumber());
            if (activeSnapshot.containsKey(msg.getLineNumber())) {
                BaseAction action = (BaseAction) activeSnapshot.get(msg.getLineNumber());
                String actionInfo = StringDecoder.s("") + msg.getLineNumber();
                if (action != null) {
                    action.onEventMessage(msg, reason);
                    if (action.isInfinite() || activeSnapshot == null)
                        timedOut = true;
                    else {
                        activeSnapshot.remove(msg.getLineNumber());
                        timedOut = true;
                    }
                } else {
                    activeSnapshot.remove(msg.getLineNumber());
                    timedOut = true;
                }
            }
        }
        return timedOut;
    }

    public final void clear() {
        activeItemsById.clear();
        itemsById.clear();
    }
}
