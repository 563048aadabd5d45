package im.mercury.android.msn.contactlist;

import java.util.ArrayList;

/**
 * Encoded names of the accounts that are shown no ads. No account is listed: every account sees them.
 */
final class BlockedAccountList extends ArrayList {
}
