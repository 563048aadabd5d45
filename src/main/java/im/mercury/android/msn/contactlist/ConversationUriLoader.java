package im.mercury.android.msn.contactlist;

import android.net.Uri;

import unnamed.AppLogger;
import unnamed.StringDecoder;
import unnamed.Task;

final class ConversationUriLoader extends Task {

    private ContactListActivity activity;

    private Uri uri;

    ConversationUriLoader(ContactListActivity activity, Uri uri) {
        this.activity = activity;
        this.uri = uri;
    }

    @Override
    public final void run() {
        AppLogger.instance.log(StringDecoder.lookupString(""));
        this.activity.session.getConnection().setAvatarFromUri(this.uri);
        this.activity.contactList.clearCache();
        this.activity.refreshAll();
    }
}
