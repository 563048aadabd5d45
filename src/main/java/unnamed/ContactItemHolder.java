package unnamed;

import android.content.Context;
import android.view.View;

import im.mercury.android.debug.ScrollTrackingListView;
import im.mercury.android.msn.contactlist.ContactListActivity;
import im.mercury.android.msn.contactlist.ContactListPresenter;
import im.mercury.android.msn.resources.emoticons.EmoticonManager;

public abstract class ContactItemHolder extends ItemMenu {
    private String[] lastTexts = new String[2];
    private CharSequence[] cachedLabels = new CharSequence[2];
    protected Listing contact;

    public ContactItemHolder(ContactListPresenter adapter, CardWrapper info) {
        super(adapter, info, 3);
        this.cachedLabels[0] = "";
        this.cachedLabels[1] = "";
        this.contact = info.getContact();
    }

    public ContactItemHolder(ContactListPresenter presenter, ViewItem2 item) {
        super(presenter, item, 1);
        this.cachedLabels[0] = "";
        this.cachedLabels[1] = "";
        this.contact = item.getContact();
    }

    public final CharSequence[] getLabels(Context context, boolean convertEmoticons) {
        String preferredName;
        if (!this.contact.isSelf() && this.contact.hasAlias()) {
            preferredName = this.contact.getPreferredName() + " - " + this.contact.getDisplayName();
        } else {
            preferredName = this.contact.getDisplayName();
        }
        String otherName = null;
        if (this.contact.currentMedia != null && this.contact.currentMedia.length() > 0) {
            otherName = this.contact.getMediaText();
        } else if (this.contact.personalMessage != null && this.contact.personalMessage.length() > 0) {
            otherName = this.contact.getPersonalMessageText();
        }
        if (!StringUtil.equalsIgnoreCaseNullable(preferredName, this.lastTexts[0])) {
            this.lastTexts[0] = preferredName;
            this.cachedLabels[0] = EmoticonManager.toEmoticonText(context, preferredName, convertEmoticons);
        }
        if (!StringUtil.equalsIgnoreCaseNullable(otherName, this.lastTexts[1])) {
            this.lastTexts[1] = otherName;
            this.cachedLabels[1] = EmoticonManager.toEmoticonText(context, otherName, convertEmoticons);
        }
        return this.cachedLabels;
    }

    @Override
    public final View getView(ContactListActivity context, View recycled, ScrollTrackingListView parent) {
        ListItemView listItem;
        if (recycled instanceof ListItemView) {
            listItem = (ListItemView) recycled;
        } else {
            listItem = new ListItemView(context, parent, this.worker.getContext());
        }
        if (this.worker != null && this.worker.isAlive()) {
            try {
                listItem.updateContent((ContactBase) this.data);
            } catch (Exception e) {
                AppLogger2.logErrorWithExtra(StringDecoder.lookupString(""), e, StringDecoder.lookupString("") + this.worker);
            }
        }
        return listItem;
    }
}
