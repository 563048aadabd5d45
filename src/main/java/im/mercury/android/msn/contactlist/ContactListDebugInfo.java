package im.mercury.android.msn.contactlist;

import im.mercury.android.core.BaseActivity;
import im.mercury.android.debug.ScrollTrackingListView;

import unnamed.StringDecoder;

final class ContactListDebugInfo extends ScrollTrackingListView {

    private ContactListActivity activity;

    ContactListDebugInfo(ContactListActivity activity, BaseActivity owner, String name) {
        super(owner, name);
        this.activity = activity;
    }

    @Override
    public final String getDebugInfo() {
        String info;
        if (this.activity.session != null) {
            info = StringDecoder.lookupString("") + this.activity.session.getStateMessage();
        } else {
            info = StringDecoder.lookupString("");
        }
        return info;
    }
}
