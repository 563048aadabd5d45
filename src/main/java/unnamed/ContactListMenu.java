package unnamed;

import android.view.ContextMenu;
import android.view.SubMenu;

import im.mercury.android.msn.contactlist.ContactListActivity;
import im.mercury.android.msn.contactlist.ContactListPresenter;

public final class ContactListMenu extends MenuContext {

    public ContactListMenu(ContactListPresenter contactlistpresenter, ViewItem2 contactentry) {
        super(contactlistpresenter, contactentry);
    }

    @Override
    public final void createContextMenu(ContactListActivity contactlistactivity, MsnSession msnsession, ContextMenu contextmenu) {
        contextmenu.add(ResourceLookup.translate(StringDecoder.lookupString("")))
                .setOnMenuItemClickListener(new ShowContactDetailsTask(this,
                        contactlistactivity, msnsession));
        contextmenu.add(ResourceLookup.translate(StringDecoder.lookupString("")))
                .setOnMenuItemClickListener(new ShowProfileTask(this,
                        contactlistactivity, msnsession));
        if (contact.canOpenChat()) {
            contextmenu.add(ResourceLookup.translate(StringDecoder.lookupString("")))
                    .setOnMenuItemClickListener(new OpenContactChatTask(this,
                            contactlistactivity, msnsession));
        }
        String tokens[] = Tokenizer.extractTokens(new String[]{contact.getDisplayName(),
            contact.getPersonalMessage()});
        if (tokens.length > 0) {
            SubMenu submenu = contextmenu.addSubMenu(ResourceLookup.translate(StringDecoder.lookupString("")));
            String s = null;
            int len = tokens.length;
            for (int i = 0; i < len; i++) {
                s = tokens[i];
                submenu.add(s).setOnMenuItemClickListener(new OpenUrlTask(contactlistactivity,
                        msnsession, s));
            }
        }
        if (contact.canEditNickname() || contact.canRemove() || contact.canToggleFlag()) {
            SubMenu submenu = contextmenu.addSubMenu(ResourceLookup.translate(StringDecoder.lookupString("")));
            if (contact.canToggleFlag()) {
                if (contact.hasCapability(CapabilityFlags.CONTACT_FLAG)) {
                    submenu.add(ResourceLookup.translate(StringDecoder.lookupString("")))
                            .setOnMenuItemClickListener(new SetContactFlagOnTask(this,
                                    contactlistactivity, msnsession));
                } else {
                    submenu.add(ResourceLookup.translate(StringDecoder.lookupString("")))
                            .setOnMenuItemClickListener(new SetContactFlagOffTask(this,
                                    contactlistactivity, msnsession));
                }
            }
            if (contact.canEditNickname()) {
                submenu.add(ResourceLookup.translate(StringDecoder.lookupString("")))
                        .setOnMenuItemClickListener(new EditNicknameTask(this,
                                contactlistactivity, msnsession));
            }
            if (contact.canRemove()) {
                submenu.add(ResourceLookup.translate(StringDecoder.lookupString("")))
                        .setOnMenuItemClickListener(new ConfirmRemoveContactTask(this,
                                contactlistactivity, msnsession));
            }
        }
        if (contact.hasChatActions()) {
            SubMenu submenu = contextmenu.addSubMenu(ResourceLookup.translate(StringDecoder.lookupString("")));

            ModeEnum connectionState2 = msnsession.getStateCode();

            if (connectionState2.isActive()) {
                ContactEntry entry;
                if (data.getParent() instanceof AdContainerNode) {
                    AdContainerNode adcontainernode = (AdContainerNode) data.getParent();
                    entry = adcontainernode.getAd();
                } else {
                    entry = null;
                }
                submenu.add(ResourceLookup.translate(StringDecoder.lookupString("")))
                        .setOnMenuItemClickListener(new PickContactTask(this,
                                msnsession, contactlistactivity, entry));
                if (entry != null) {
                    submenu.add(ResourceLookup.translate(StringDecoder.lookupString("")))
                            .setOnMenuItemClickListener(new ContactPickerTask(this,
                                    msnsession, contactlistactivity));
                }
                submenu.add(ResourceLookup.translate(StringDecoder.lookupString("")))
                        .setOnMenuItemClickListener(new ChatOpenTask(this,
                                contactlistactivity, msnsession, entry))
                        .setEnabled(entry != null);
            }
        }
        SubMenu submenu = contextmenu.addSubMenu(ResourceLookup.translate(StringDecoder.lookupString("")));
        submenu.add(ResourceLookup.translate(StringDecoder.lookupString("")))
                .setOnMenuItemClickListener(new ContactSubmenuPrimaryTask(this,
                        contactlistactivity, msnsession));
        submenu.add(ResourceLookup.translate(StringDecoder.lookupString("")))
                .setOnMenuItemClickListener(new ContactSubmenuSecondaryTask(this,
                        contactlistactivity, msnsession));
    }

    @Override
    public final void onClick(ContactListActivity contactlistactivity) {
        contactlistactivity.openConversation(contact);
    }
}
