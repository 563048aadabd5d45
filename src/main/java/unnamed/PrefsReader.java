/*
 * Holds an account's settings as setting objects, each bound to this store by its own key, and
 * customizes how the notification part of the settings tree is read and written. writeNode emits
 * one element with a boolean attribute from isDefault and one child element per notification style
 * present, named by the style. Each child carries sound URI, sound, vibrate, LED and wake-screen
 * attributes. readExtra reads a boolean into setEnabled, then walks the child elements, looks each
 * up by its element name and applies the same five values. reload saves to file and then notifies
 * listeners through a tracked key.
 */
package unnamed;

import java.io.IOException;

public final class PrefsReader extends TreeSerializer
{
    public final ConversationRequest titleAttr;
    public final ConversationRequest linkAttr;
    public final ConversationRequest authorAttr;
    public final ConversationRequest dateAttr;
    public final ConversationRequest sizeAttr;
    public final ConversationRequest keyAttr;
    public final ConversationRequest valueAttr;
    public final ConversationRequest flagAttr;
    public final ConversationRequest extraAttr;
    public final ConversationRequest nudgesDisabled;
    public final ConversationRequest showComposeBar;
    public final ConversationRequest logSetting;
    public final ConversationRequest hideKeyboardOnSend;
    public final ConversationRequest keepScreenOn;
    public final ConversationRequest focusSetting;
    public final ConversationRequest displayNameSetting;
    public final ConversationRequest statusMessageSetting;
    public final ConversationRequest showLocation;
    public final ConversationRequest notifyChanges;
    public final ConversationRequest request;
    public final ConversationRequest avatarSize;
    public final ConversationRequest avatarDownloads;
    public final ConversationRequest avatarCaching;
    public final ConversationRequest storeCache;
    public final ConversationRequest keepInMemory;
    public final NameSet downloadedAvatars;

    /** Names kept in one setting, comma separated. */
    public static final class NameSet extends PropertyKey {
        NameSet(final ConfigProperties store, final String key) {
            super(store, key);
        }

        /**
         * Splits the stored value on commas and compares whole entries with equals, so the match
         * is exact and case-sensitive.
         */
        public final boolean contains(final String name) {
            return java.util.Arrays.asList(getStrings(",")).contains(name);
        }

        public final void add(final String name) {
            // Appends only when absent, so this method never adds a duplicate; for example "a,b"
            // plus "c" gives "a,b,c", and an empty or null value plus "c" gives just "c".
            if (!contains(name)) {
                final String names = getString();
                setString(names == null || names.length() == 0 ? name : names + "," + name);
            }
        }

        public final void remove(final String name) {
            // Copied into an ArrayList because the list from Arrays.asList is fixed-size and its
            // remove throws UnsupportedOperationException.
            final java.util.List<String> names = new java.util.ArrayList<String>(java.util.Arrays.asList(getStrings(",")));
            // Only the first equal entry is removed, and the value is rewritten only when
            // something was removed; for example "a,b,c" minus "b" gives "a,c".
            if (names.remove(name)) {
                setStrings(names.toArray(new String[0]), ",");
            }
        }
    }
    
    @Override
    protected final void readExtra(final ConfigStore configStore, final ReadCursor readCursor) throws IOException, ParseException2 {
        configStore.setEnabled(readCursor.readBoolean(StringDecoder.lookupString("")));
        // The cursor moves once per pass at the bottom of the loop; start elements other than one
        // excluded tag name are treated as notification entries.
        while (readCursor.isAtElement(StringDecoder.lookupString(""))) {
            if (readCursor.isStartElement() && !readCursor.isTag(StringDecoder.lookupString(""))) {
                // The element name is the one writeNode took from NotificationStyle.getName, which
                // ties each child element back to its style.
                final NotificationCustomizer notificationCustomizer = (NotificationCustomizer)configStore.getOrCreateEntry(readCursor.getName());
                if (notificationCustomizer == null) {
                    AppLogger2.logDebugMessage(StringDecoder.lookupString("") + readCursor.getName());
                    // Advancing here is required: continue skips the next() at the bottom of the
                    // loop, and without it the same unknown element would be read again forever.
                    readCursor.next();
                    continue;
                }
                notificationCustomizer.setVibrate(readCursor.readBoolean(StringDecoder.lookupString("")));
                // A missing sound URI attribute becomes the empty string.
                notificationCustomizer.setSoundUri(readCursor.getAttributeValue(StringDecoder.lookupString(""), ""));
                notificationCustomizer.setSound(readCursor.readBoolean(StringDecoder.lookupString("")));
                notificationCustomizer.setLed(readCursor.readBoolean(StringDecoder.lookupString("")));
                notificationCustomizer.setWakeScreen(readCursor.readBoolean(StringDecoder.lookupString("")));
            }
            readCursor.next();
        }
    }
    
    public PrefsReader(final MsnSession msnSession) {
        super(msnSession);
        // Each setting is built with this store and its own key; the last field, a NameSet, keeps
        // a comma-separated list instead of a single value.
        this.titleAttr = new ConversationRequest(this, StringDecoder.lookupString(""));
        this.linkAttr = new ConversationRequest(this, StringDecoder.lookupString(""));
        this.authorAttr = new ConversationRequest(this, StringDecoder.lookupString(""));
        this.dateAttr = new ConversationRequest(this, StringDecoder.lookupString(""));
        this.sizeAttr = new ConversationRequest(this, StringDecoder.lookupString(""));
        this.keyAttr = new ConversationRequest(this, StringDecoder.lookupString(""));
        this.valueAttr = new ConversationRequest(this, StringDecoder.lookupString(""));
        this.flagAttr = new ConversationRequest(this, StringDecoder.lookupString(""));
        this.extraAttr = new ConversationRequest(this, StringDecoder.lookupString(""));
        this.nudgesDisabled = new ConversationRequest(this, StringDecoder.lookupString(""));
        this.showComposeBar = new ConversationRequest(this, StringDecoder.lookupString(""));
        this.logSetting = new ConversationRequest(this, StringDecoder.lookupString(""));
        this.hideKeyboardOnSend = new ConversationRequest(this, StringDecoder.lookupString(""));
        this.keepScreenOn = new ConversationRequest(this, StringDecoder.lookupString(""));
        this.focusSetting = new ConversationRequest(this, StringDecoder.lookupString(""));
        this.displayNameSetting = new ConversationRequest(this, StringDecoder.lookupString(""));
        this.statusMessageSetting = new ConversationRequest(this, StringDecoder.lookupString(""));
        this.showLocation = new ConversationRequest(this, StringDecoder.lookupString(""));
        this.notifyChanges = new ConversationRequest(this, StringDecoder.lookupString(""));
        this.request = new ConversationRequest(this, StringDecoder.lookupString(""));
        this.avatarSize = new ConversationRequest(this, StringDecoder.lookupString(""));
        this.avatarDownloads = new ConversationRequest(this, StringDecoder.lookupString(""));
        this.avatarCaching = new ConversationRequest(this, StringDecoder.lookupString(""));
        this.storeCache = new ConversationRequest(this, StringDecoder.lookupString(""));
        this.keepInMemory = new ConversationRequest(this, StringDecoder.lookupString(""));
        this.downloadedAvatars = new NameSet(this, StringDecoder.lookupString(""));
    }
    
    /** Stores the changed settings and tells the listeners. */
    public final void reload() {
        // The data is saved before the notice, so listeners told that the settings were saved find
        // them already written.
        saveToFile();
        notifyChanged();
    }

    /** Tells the listeners the account's settings were saved. */
    public final void notifyChanged() {
        trackKey(StringDecoder.lookupString(""));
    }

    @Override
    protected final void writeNode(final XmlWriter xmlWriter, final ConfigStore o, final String s) throws IOException {
        if (o == null) {
            new NullPointerException(StringDecoder.lookupString("") + s).printStackTrace();
        }
        // A store with no entries writes nothing at all, not even the outer element.
        if (o.hasEntries()) {
            xmlWriter.startTag(StringDecoder.lookupString(""));
            xmlWriter.writeBooleanAttribute(StringDecoder.lookupString(""), o.isDefault());
            xmlWriter.endStartTag();
            final NotificationStyle[] all = NotificationStyle.getAll();
            // Children follow the order of NotificationStyle.getAll, and only styles present in
            // the store get an element.
            for (int length = all.length, i = 0; i < length; ++i) {
                final NotificationStyle notificationStyle = all[i];
                if (o.containsEntry(notificationStyle)) {
                    final NotificationCustomizer notificationCustomizer = (NotificationCustomizer)o.getEntry(notificationStyle);
                    xmlWriter.startTag(notificationStyle.getName());
                    xmlWriter.writeAttribute(StringDecoder.lookupString(""), notificationCustomizer.getSoundUri());
                    xmlWriter.writeBooleanAttribute(StringDecoder.lookupString(""), notificationCustomizer.isSound());
                    xmlWriter.writeBooleanAttribute(StringDecoder.lookupString(""), notificationCustomizer.isVibrate());
                    xmlWriter.writeBooleanAttribute(StringDecoder.lookupString(""), notificationCustomizer.isLed());
                    xmlWriter.writeBooleanAttribute(StringDecoder.lookupString(""), notificationCustomizer.isWakeScreen());
                    // Each style's settings live entirely in attributes, so its element has no
                    // content.
                    xmlWriter.endEmptyTag();
                }
            }
            xmlWriter.endTag(StringDecoder.lookupString(""));
        }
    }
}
