package im.mercury.android.msn.account;

import java.util.Map;
import java.util.TreeMap;

import unnamed.DirectoryLister;
import unnamed.Logger;
import unnamed.MsnSession;
import unnamed.Plugin;
import unnamed.StringDecoder;

/**
 * The stored accounts: one session for each account directory, kept by account name.
 */
public final class MsnAccounts extends Plugin {
    private static final Map<String, MsnSession> sessions = new TreeMap<String, MsnSession>();

    private static String normalize(String name) {
        return name.toLowerCase().trim();
    }

    /** Returns the session of the account, creating it when the account is new. */
    public static MsnSession get(String name) {
        synchronized (sessions) {
            String key = normalize(name);
            MsnSession session = sessions.get(key);
            if (session == null) {
                session = new MsnSession(key);
                sessions.put(key, session);
            }
            return session;
        }
    }

    public static MsnSession getSession(String name) {
        return get(name);
    }

    public static MsnSession getModule(String name) {
        return get(name);
    }

    /** Returns the session of a known account, or null. */
    public static MsnSession find(String name) {
        if (name == null) {
            return null;
        }
        synchronized (sessions) {
            return sessions.get(normalize(name));
        }
    }

    public static MsnSession findSession(String name) {
        return find(name);
    }

    public static MsnSession lookup(String name) {
        return find(name);
    }

    public static MsnSession getAccount(String name) {
        return find(name);
    }

    public static MsnSession remove(String name) {
        synchronized (sessions) {
            return sessions.remove(normalize(name));
        }
    }

    public static MsnSession[] getSessions() {
        synchronized (sessions) {
            return sessions.values().toArray(new MsnSession[sessions.size()]);
        }
    }

    public static MsnSession[] getModules() {
        return getSessions();
    }

    public static MsnSession[] getAll() {
        return getSessions();
    }

    public static String[] getAccountIds() {
        synchronized (sessions) {
            return sessions.keySet().toArray(new String[sessions.size()]);
        }
    }

    public static String[] getAccountNames() {
        return getAccountIds();
    }

    /** Returns the account names, one a line, each after the prefix. */
    public static String getAccountNames(String prefix) {
        StringBuilder sb = new StringBuilder();
        for (String name : getAccountIds()) {
            sb.append(prefix).append(name).append('\n');
        }
        return sb.toString();
    }

    public static boolean isAccountEnabled(String name) {
        MsnSession session = find(name);
        return session != null && !session.isDetached();
    }

    /** Counts the accounts signed in or signing in. */
    public static int getActiveCount() {
        int count = 0;
        for (MsnSession session : getSessions()) {
            if (!session.isDetached()) {
                count++;
            }
        }
        return count;
    }

    public static boolean hasActiveAccount() {
        return getActiveCount() > 0;
    }

    /** Counts the accounts signing in. */
    public static int countLoaded() {
        int count = 0;
        for (MsnSession session : getSessions()) {
            if (session.isActive()) {
                count++;
            }
        }
        return count;
    }

    /** Counts the accounts signed in. */
    public static int countReady() {
        int count = 0;
        for (MsnSession session : getSessions()) {
            if (session.isReady()) {
                count++;
            }
        }
        return count;
    }

    @Override
    public final String getName() {
        return StringDecoder.decode("");
    }

    @Override
    public final String describe() {
        String[] names = DirectoryLister.listReadyDirectories();
        if (names != null) {
            for (String name : names) {
                Logger.info(StringDecoder.decode("") + name);
                get(name);
            }
        }
        return null;
    }

    @Override
    public final void onDestroy() {
        synchronized (sessions) {
            sessions.clear();
        }
    }
}
