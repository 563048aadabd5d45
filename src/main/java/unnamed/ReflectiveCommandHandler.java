/*
 * Turns an action title into a reflective call on the session manager's listener. It takes the
 * text after a marker in the title as a method name and invokes that public no-argument method.
 * Each failed step reports through onActionFailed: no listener, no title, no marker, or a lookup
 * or invocation error.
 */
package unnamed;

import android.util.Log;

import java.lang.reflect.Method;

public final class ReflectiveCommandHandler extends ActionHandler {
    public ReflectiveCommandHandler(StatusFlags sessionManager, AdItem adItem) {
        super(sessionManager, adItem);
    }

    @Override
    public final void perform() {
        AppLogger.log.write(StringDecoder.decode(""));
        // If the weak reference no longer holds the manager, the method returns silently, and not
        // even onActionFailed is called.
        StatusFlags sessionManager = this.appRef.get();
        if (sessionManager != null) {
            if (sessionManager.listener != null) {
                String target = this.action.title;
                if (target == null) {
                    Log.w(StringDecoder.decode(""), StringDecoder.decode(""));
                    sessionManager.onActionFailed();
                } else {
                    int n = target.indexOf(StringDecoder.decode(""));
                    // Without the marker the title holds no method name, so the action fails here.
                    if (n < 0) {
                        Log.w(StringDecoder.decode(""), StringDecoder.decode(""));
                        sessionManager.onActionFailed();
                    } else {
                        // the method name follows the three-character marker
                        String methodName = target.substring(n += 3);
                        Class<?> clazz = sessionManager.listener.getClass();
                        try {
                            // If the marker starts at index 5, the name is taken from index 8
                            // onward. A missing method, an access error or an exception thrown
                            // inside the invoked method all reach the catch below.
                            Method method = clazz.getMethod(methodName, null);
                            method.invoke(sessionManager.listener, null);
                        }
                        catch (Exception exception) {
                            Log.e(StringDecoder.decode(""), StringDecoder.decode(""), exception);
                            sessionManager.onActionFailed();
                        }
                    }
                }
            } else {
                Log.w(StringDecoder.decode(""), StringDecoder.decode(""));
                sessionManager.onActionFailed();
            }
        }
    }
}
