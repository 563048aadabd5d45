package unnamed;

import android.content.Context;

import im.mercury.android.core.AndroidApplication;

import java.util.ArrayList;
import java.util.List;

/// A part of the application brought up at start: describe() starts it and returns an error text, or null.
public abstract class Plugin {
    private static final List started = new ArrayList();
    protected Context context = AndroidApplication.getAppContext();

    public abstract String getName();

    protected abstract String describe();

    public void onDestroy() {
        Logger.logVerboseIfEnabled(StringDecoder.decode("") + getName());
    }

    /// Creates and starts the listed plugin classes in order; stops at and returns the first error.
    public static String queryFirst(List pluginClasses) {
        for (int i = 0; i < pluginClasses.size(); i++) {
            Class type = (Class) pluginClasses.get(i);
            Plugin plugin;
            try {
                plugin = (Plugin) type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                Logger.logException(StringDecoder.decode("") + type.getName(), e);
                return StringDecoder.decode("") + type.getName();
            }
            String error = plugin.describe();
            if (error != null) {
                return error;
            }
            synchronized (started) {
                started.add(plugin);
            }
        }
        return null;
    }

    /// Destroys the started plugins, last started first.
    public static void destroyAll() {
        Plugin[] plugins;
        synchronized (started) {
            plugins = (Plugin[]) started.toArray(new Plugin[0]);
            started.clear();
        }
        for (int i = plugins.length - 1; i >= 0; i--) {
            try {
                plugins[i].onDestroy();
            } catch (Throwable e) {
                Logger.logException(StringDecoder.decode("") + plugins[i].getName(), e);
            }
        }
    }
}
