package im.mercury.android.core;

import im.mercury.android.msn.account.MsnAccounts;

import unnamed.MsnSession;

/**
 * Describes the state of every account session, one a line.
 *
 */
public final class SessionInfo
{

    public static String getSummary()
    {
        final StringBuilder sb = new StringBuilder();
        for (MsnSession session : MsnAccounts.getSessions())
        {
            sb.append(session).append('\n');
        }
        return sb.toString();
    }

}
