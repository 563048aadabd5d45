package unnamed;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

public final class StateMachine {

    public StateMachine(ProtocolClient client, ProtocolListener listener) {
        listeners = new ArrayList();
        lock = new Object();
        pendingEvents = new ArrayList();
        lastKey = null;
        services = client;
        defaultListener = listener;
        clear();
    }

    // Returns the registered listeners that are instances of the given type
    private Object[] getListeners(Class type) {
        List list = new ArrayList();
        synchronized (listeners) {
            Object snapshot[] = listeners.toArray(new Object[0]);
            Object snapshotArray[] = snapshot;
            int i = snapshot.length;
            for (int j = 0; j < i; j++) {
                Object obj = snapshotArray[j];

                if (type.isInstance(obj)) {
                    list.add(obj);
                }
            }

        }
        Object result[] = (Object[]) Array.newInstance(type, list.size());
        for (int k = 0; k < result.length; k++) {
            result[k] = list.get(k);
        }

        return result;
    }

    private boolean hasListener(Object listener) {
        synchronized (listeners) {
            return listeners.contains(listener);
        }
    }

    private void dispatchTraced(ServiceAddress serviceaddress, Listing listing, EventType3 eventtype3, Object obj) {
        synchronized (lock) {
            String s = null;
            if (TrialInfo.getInstalled()) {
                s = (new StringBuilder()).append(System.currentTimeMillis()).append("\n").append(serviceaddress).append(", ").append(listing).append(", ").append(eventtype3).append(", ").append(obj).append(", ").append((Object) null).append("\n").append(StackTraces.currentStack()).toString();
            }
            if (s != null) {
                pendingEvents.add(s);
            }
            lastEvent = (new StringBuilder()).append(serviceaddress).append(", ").append(listing).append(", ").append(eventtype3).append(", ").append(obj).append(", ").append((Object) null).toString();
            try {
                if (defaultListener instanceof RequestHandler) {
                    ((RequestHandler) defaultListener).handleEvent(serviceaddress, listing, eventtype3, obj);
                }
                RequestHandler handlers[] = (RequestHandler[]) getListeners(RequestHandler.class);
                RequestHandler handlerArray[] = handlers;
                int i = handlers.length;
                for (int j = 0; j < i; j++) {
                    RequestHandler handler = handlerArray[j];

                    if (handler != defaultListener) {
                        handler.handleEvent(serviceaddress, listing, eventtype3, obj);
                    }
                }
            } finally {
                pendingEvents.remove(s);
            }
        }
    }

    public final void dispatchAction(ContactEntry contactentry, EventType2 eventtype2) {
        EventSink2[] sinks = (EventSink2[]) getListeners(EventSink2.class);
        EventSink2[] sinkArray = sinks;
        int i = sinks.length;
        for (int j = 0; j < i; j++) {
            EventSink2 eventsink2 = sinkArray[j];
            eventsink2.handleResponse(contactentry, eventtype2);
        }

    }

    public final void dispatchTimed(long l, LogLevel loglevel, Object obj, Object obj1) {
        AdEventListener[] timedListeners = (AdEventListener[]) getListeners(AdEventListener.class);

        AdEventListener[] timedListenerArray = timedListeners;
        for (int i = 0; i < timedListeners.length; i++) {
            AdEventListener adeventlistener = timedListenerArray[i];
            adeventlistener.onLog(l, loglevel, obj, obj1);
        }

    }

    public final void addListener(ProtocolListener listener) {
        synchronized (listeners) {
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
    }

    public final void removeListener(Object listener) {
        // give running dispatches up to 500 ms to finish before reporting them
        if ((listener instanceof RequestHandler)
                && pendingEvents.size() > 0) {
            long l = 500L;
            int i = 0;
            for (int k = 0; l >= 0L && pendingEvents.size() > 0; k++) {
                Logger.info((new StringBuilder(StringDecoder.lookupString(""))).
                        append(pendingEvents.size()).
                        append(StringDecoder.lookupString("")).
                        append(k).
                        append(")").toString());
                ThreadUtils.sleep(100L);
                l -= 100L;
                i++;
            }

            if (l < 0L) {
                StringBuffer stringbuffer = new StringBuffer();
                String entries[] = (String[]) pendingEvents.toArray(new String[0]);
                String entryArray[] = entries;
                int j = entries.length;
                for (int k = 0; k < j; k++) {
                    String s = entryArray[k];

                    stringbuffer.append((new StringBuilder(String.valueOf(s))).append("\n\n").toString());
                }

                Assertions.logMemoryInfo((new StringBuilder(StringDecoder.lookupString(""))).
                        append(i).
                        append(StringDecoder.lookupString("")).
                        append(pendingEvents.size()).
                        append(StringDecoder.lookupString("")).
                        append(lastEvent).
                        append("\n\n\n").append(stringbuffer).toString());
            }
        }
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }

    public final void dispatch(ModeEnum modeenum) {
        dispatchSimple(modeenum);
    }

    public final void dispatchWithMessage(ModeEnum modeenum, String message) {
        dispatchWithArg(modeenum, message);
    }

    public final void fireModeChange(ModeEnum modeenum) {
        dispatchSimple(modeenum);
    }

    public final void fireModeEvent(ModeEnum modeenum, Object obj) {
        dispatchWithArg(modeenum, obj);
    }

    public final void fireAddressEvent(ServiceAddress serviceaddress, Listing listing, EventType3 eventtype3) {
        dispatchTracedSimple(serviceaddress, listing, eventtype3);
    }

    public final void fireMessageEvent(ServiceAddress serviceaddress, Listing listing, EventType3 eventtype3, Object obj) {
        dispatchTracedWithArg(serviceaddress, listing, eventtype3, obj);
    }

    public final void recordMode(ModeEnum modeenum) {
        dispatchSimple(modeenum);
    }

    public final void setMode(ModeEnum modeenum) {
        dispatchSimple(modeenum);
    }

    public final void logEvent(ModeEnum modeenum, Object obj) {
        dispatchWithArg(modeenum, obj);
    }

    public final void recordEvent(ModeEnum modeenum, Object obj) {
        dispatchWithArg(modeenum, obj);
    }

    public final void recordNetworkEvent(ModeEnum modeenum, Object obj) {
        dispatchWithArg(modeenum, obj);
    }

    public final void report(ModeEnum modeenum, Object obj) {
        dispatchWithArg(modeenum, obj);
    }

    public final void logStateTo(ModeEnum modeenum, Object obj) {
        dispatchWithArg(modeenum, obj);
    }

    public final void record(ModeEnum modeenum, Object obj, Object obj1) {
        dispatchEvent(modeenum, obj, obj1);
    }

    public final void record(Listing listing, EventType eventtype) {
        recordItem(listing, eventtype);
    }

    public final void recordItem(Listing listing, EventType eventtype) {
        dispatchPair(listing, eventtype);
    }

    public final void recordItemValue(Listing listing, EventType eventtype, Object obj) {
        dispatchPairWithArg(listing, eventtype, obj);
    }

    public final void recordItemChange(Listing listing, EventType eventtype, Object obj, Object obj1) {
        dispatchPairTraced(listing, eventtype, obj, obj1);
    }

    /** A file of the contact's: passed on as a content change of the contact, with the file event. */
    public final void fireFileEvent(Listing listing, FileEvent fileevent) {
        dispatchPairWithArg(listing, EventType.CONTENT_CHANGED, fileevent);
    }

    public final void fireListingEvent(Listing listing, EventType eventtype) {
        dispatchPair(listing, eventtype);
    }

    public final void fireListingValueEvent(Listing listing, EventType eventtype, Object obj) {
        dispatchPairWithArg(listing, eventtype, obj);
    }

    public final void firePropertyEvent(Listing listing, EventType eventtype, Object obj, Object obj1) {
        dispatchPairTraced(listing, eventtype, obj, obj1);
    }

    public final void dispatchSimple(ModeEnum modeenum) {
        dispatchWithArg(modeenum, null);
    }

    public final void dispatchWithArg(ModeEnum modeenum, Object obj) {
        dispatchEvent(modeenum, obj, null);
    }

    public final void postEvent(String name, Listing listing, EventType3 eventtype3) {
        dispatchNamed(name, listing, eventtype3);
    }

    public final void dispatchNamed(String name, Listing listing, EventType3 eventtype3) {
        dispatchNamedWithArg(name, listing, eventtype3, null);
    }

    public final void dispatchNamedWithArg(String name, Listing listing, EventType3 eventtype3, Object obj) {
        dispatchNamedTraced(name, listing, eventtype3, obj, null);
    }

    public final void dispatchTracedSimple(ServiceAddress serviceaddress, Listing listing, EventType3 eventtype3) {
        dispatchTracedWithArg(serviceaddress, listing, eventtype3, null);
    }

    public final void dispatchTracedWithArg(ServiceAddress serviceaddress, Listing listing, EventType3 eventtype3, Object obj) {
        dispatchTraced(serviceaddress, listing, eventtype3, obj);
    }

    public final void dispatchPair(Listing listing, EventType eventtype) {
        dispatchPairWithArg(listing, eventtype, null);
    }

    public final void dispatchPairWithArg(Listing listing, EventType eventtype, Object obj) {
        dispatchPairTraced(listing, eventtype, obj, null);
    }

    public final void dispatchActionAgain(ContactEntry contactentry, EventType2 eventtype2) {
        dispatchAction(contactentry, eventtype2);
    }

    public final void dispatchTimedSimple(long l, LogLevel loglevel) {
        dispatchTimedWithArg(l, loglevel, null);
    }

    public final void dispatchTimedWithArg(long l, LogLevel loglevel, Object obj) {
        dispatchTimed(l, loglevel, obj, null);
    }

    public final void notifyHandlers() {
        getListeners(ActionMarker.class);
    }

    public final void notifyHandlersAgain() {
        getListeners(ActionMarker.class);
    }

    public final void clear() {
        synchronized (listeners) {
            listeners.clear();
            addListener(defaultListener);
        }
    }

    public final void dispatchEvent(ModeEnum modeenum, Object obj, Object obj1) {
        String key = (new StringBuilder()).
                append(modeenum).
                append(",").
                append(obj).
                append(",").
                append(obj1).toString();
        // skip repeats of the last dispatched event
        if (StringUtil.equalsIgnoreCaseNullable(lastKey, key)) {
            return;
        }
        lastKey = key;
        services.getState().update(modeenum, obj, obj1);
        EventDispatcher[] dispatchers = (EventDispatcher[]) getListeners(EventDispatcher.class);
        EventDispatcher[] dispatcherArray = dispatchers;
        int i = dispatchers.length;
        for (int j = 0; j < i; j++) {
            EventDispatcher eventdispatcher = dispatcherArray[j];

            if (eventdispatcher != defaultListener) {
                eventdispatcher.onStateChanged(modeenum, obj, obj1);
            }
        }

        ((EventDispatcher) defaultListener).onStateChanged(modeenum, obj, obj1);
    }

    public final void dispatchPairTraced(Listing listing, EventType eventtype, Object obj, Object obj1) {
        if (defaultListener instanceof ScreenListener) {
            ((ScreenListener) defaultListener).onEvent(listing, eventtype, obj, obj1);
        }
        ScreenListener[] screenListeners = (ScreenListener[]) getListeners(ScreenListener.class);

        ScreenListener[] screenListenerArray = screenListeners;
        for (int i = 0; i < screenListeners.length; i++) {
            ScreenListener screenlistener = screenListenerArray[i];

            // skip listeners removed since the snapshot was taken
            if (!hasListener(screenlistener)) {
                continue;
            }
            if (screenlistener != defaultListener) {

                screenlistener.onEvent(listing, eventtype, obj, obj1);
            }
        }

    }

    public final void dispatchNamedTraced(String name, Listing listing, EventType3 eventtype, Object obj, Object obj1) {
        String s = null;
        synchronized (lock) {
            if (TrialInfo.getInstalled()) {
                s = (new StringBuilder()).
                        append(System.currentTimeMillis()).
                        append("\n").
                        append(name).
                        append(", ").
                        append(listing).
                        append(", ").
                        append(eventtype).
                        append(", ").
                        append(obj).
                        append(", ").
                        append(obj1).
                        append("\n").
                        append(StackTraces.currentStack()).toString();
            }
            if (s != null) {
                pendingEvents.add(s);
            }
            lastEvent = (new StringBuilder())
                    .append(name)
                    .append(", ")
                    .append(listing)
                    .append(", ")
                    .append(eventtype)
                    .append(", ")
                    .append(obj)
                    .append(", ")
                    .append(obj1).toString();

            try {
                if (defaultListener instanceof RequestHandler) {
                    RequestHandler handler = (RequestHandler) defaultListener;
                    handler.handleResponse(name, listing, eventtype, obj, obj1);
                }
                RequestHandler[] handlers = (RequestHandler[]) getListeners(RequestHandler.class);
                RequestHandler[] handlerArray = handlers;
                for (int j = 0; j < handlers.length; j++) {
                    RequestHandler other = handlerArray[j];

                    if (other != defaultListener) {
                        other.handleResponse(name, listing, eventtype, obj, obj1);
                    }
                }
            } finally {
                pendingEvents.remove(s);
            }
        }
    }

    private List listeners;
    private final Object lock;
    private List pendingEvents;
    private String lastEvent;
    private String lastKey;
    private ProtocolClient services;
    private ProtocolListener defaultListener;
}
