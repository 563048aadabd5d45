package im.mercury.android.msn.convo;

import android.graphics.Bitmap;
import android.net.Uri;

import im.mercury.android.core.RunningService;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.HistoryEntryItem;
import unnamed.BufferSizes;
import unnamed.ResourceLookup;
import unnamed.ChannelSession;
import unnamed.ConversationSummaryNotification;
import unnamed.Logger;
import unnamed.ConversationNotification4;
import unnamed.NotificationCustomizer;
import unnamed.EventType;
import unnamed.TextState;
import unnamed.EventType3;
import unnamed.AppLogger;
import unnamed.StringUtil;
import unnamed.MessageListItem2;
import unnamed.Assertions;
import unnamed.AsyncTasks;
import unnamed.ChatListItemFactory;
import unnamed.ConversationItem;
import unnamed.PacketDispatcher;
import unnamed.ConnectionState3;
import unnamed.ThemeHolder;
import unnamed.Listing;
import unnamed.NotificationStyle;
import unnamed.LogWriter;
import unnamed.UriUtils;
import unnamed.DownloadTask;
import unnamed.ParseException2;
import unnamed.AppFileUtils;
import unnamed.MsnSession;
import unnamed.ThreadUtils;
import unnamed.AppLogger2;
import unnamed.BitmapUtils;
import unnamed.DialogHelper;
import unnamed.AbstractContactView;
import unnamed.ViewItem;
import unnamed.XmlWriter;
import unnamed.DateUtils;
import unnamed.ConversationNotification2;
import unnamed.CachedBlob;
import unnamed.Conversation;
import unnamed.DeviceInfo3;
import unnamed.ReadCursor;
import unnamed.ItemData;
import unnamed.ContactRowAdapter;
import unnamed.SnapshotList;
import unnamed.StringDecoder;
import unnamed.FileResolver;
import unnamed.ConversationItem2;
import unnamed.ChatRoom;
import unnamed.StoragePaths;

public class ConversationController extends ChannelSession {
    private ConversationView convoCallback;
    private final Object lock = new Object();
    private LogWriter transcriptWriter;
    private boolean closing;
    private TextState typingState;
    SnapshotList messageList;
    private ConversationActivity activity;
    private Map pendingMessages;
    private ItemData lastParticipant;
    private unnamed.MessageListItem contactMenu;
    private ContactRowAdapter sharedMenu;

    // Gets the capture file handle for this conversation.
    private File getCaptureFile() {
        if (client == null) {
            return null;
        }
        if (!isSingleItem()) {
            return null;
        }
        Listing listing = getCurrentItem();
        if (listing == null) {
            return null;
        }
        return FileResolver.getFileWithParams(
                  StringDecoder.lookupString(""),
                  client.getUserId(),
                  listing.getDescription()
        );
    }

    public ConversationController(MsnSession client, Listing listing, boolean visible) {
        super(client, listing, visible);
    }

    public ConversationController(MsnSession client, Conversation conversation) {
        super(client, conversation);
    }

    public ConversationController(MsnSession client, ChatRoom room) {
        super(client, room);
    }

    // Loads previously saved messages into the in-memory messageList.
    private void loadSavedMessages() {
        try {
            AppLogger.logger.logMessage(StringDecoder.lookupString("") + this);
            if (!getClient().getSettings().logSetting.isEnabled()) {
                return;
            }
            File captureFile = getCaptureFile();
            AppLogger.logger.logMessage(StringDecoder.lookupString("") + captureFile);
            if (!AppFileUtils.isNonEmptyFile(captureFile)) {
                return;
            }
            // Read the saved entries back from the capture file.
            SnapshotList messageList = this.messageList;
            messageList.clear();
            try {
                ReadCursor reader = ReadCursor.open(captureFile);
                while (reader.hasNext()) {
                    if (reader.isElement(StringDecoder.lookupString(""))) {
                        messageList.add(new MessageListItem2(client, reader));
                    } else if (reader.isElement(StringDecoder.lookupString(""))) {
                        messageList.add(new ConversationItem2(this, reader));
                    }
                    reader.advance();
                }
                reader.free();
            } catch (ParseException2 ignore) {
                ;
            } catch (IOException ignore) {
                ;
            } catch (OutOfMemoryError err) {
                Logger.warning(StringDecoder.lookupString(""));
                AppFileUtils.deleteFileQuietly(captureFile);
            }
            AppLogger.logger.logMessage(StringDecoder.lookupString("") + messageList.size() + StringDecoder.lookupString(""));
            if (messageList.size() > 0) {
                messageList.add(new ChatListItemFactory(client));
            }
        } catch (Exception ex) {
            AppLogger2.logError(StringDecoder.lookupString(""), ex);
        }
    }

    private void saveMessages() {
        AppLogger.logger.logMessage(StringDecoder.lookupString("") + this);
        if (getClient().getSettings().logSetting.isEnabled()) {
            File captureFile = getCaptureFile();
            AppLogger.logger.logMessage(StringDecoder.lookupString("") + captureFile);
            if (captureFile != null) {
                try {
                    XmlWriter writer = new XmlWriter(captureFile);
                    writer.writeEmptyElement(StringDecoder.lookupString(""));
                    messageList.accept(new ItemRefresher(writer));
                    writer.endTag(StringDecoder.lookupString(""));
                    writer.save();
                    AppLogger.logger.logMessage(StringDecoder.lookupString(""));
                } catch (IOException ignore) {
                    ;
                } catch (Exception ex) {
                    AppLogger2.logError(StringDecoder.lookupString(""), ex);
                }
            }
        }
        AppLogger.logger.logMessage(StringDecoder.lookupString("") + this);
    }

    private void refreshView() {
        if (activity != null) {
            activity.reloadChatView();
        }
    }

    private void addPendingMessage(AttachmentItem msg) {
        if (pendingMessages == null) {
            pendingMessages = new HashMap(1);
        }
        pendingMessages.put(msg.getTaskId(), msg);
    }

    private void updateParticipant(Listing chat, ItemData itemData) {
        ViewItem last = (ViewItem) messageList.peekLast();
        ConversationItem2 entry = new ConversationItem2(this, itemData, chat);
        entry.setRead(last instanceof ConversationItem2 && lastParticipant != null && lastParticipant.matches(itemData));
        addToConversation(entry);
        lastParticipant = itemData;
    }

    public static String formatDate(Date date) {
        return formatTimestamp(date);
    }

    // Formats a timestamp; the date line is only included when
    // DateUtils.isSameDay reports a different day.
    public static String formatTimestamp(Date date) {
        if (date == null) {
            return StringDecoder.lookupString("");
        }
        return (DateUtils.isSameDay(date) ? "" : DateUtils.rfc822Format.format(date) + "\n")
             + (DeviceInfo3.isSystemSettingEnabled() ? DateUtils.isoDateFormat.format(date)
                                            : DateUtils.isoDateTimeFormat.format(date));
    }

    private void addToConversation(ViewItem item) {
        AsyncTasks.runSafely(
                  activity,
                  StringDecoder.lookupString(""),
                  StringDecoder.lookupString("") + item,
                  new AddItemRunnable(this, item)
        );
        if (client.getSettings().getBoolean(StringDecoder.lookupString(""))) {
            String historyText = item.getName();
            if (historyText != null) {
                try {
                    if (transcriptWriter != null) {
                        transcriptWriter.append(historyText);
                    }
                } catch (IOException ex) {
                    handleWriteError(StringDecoder.lookupString(""), ex);
                }
            }
        }
    }

    private void handleWriteError(String context, IOException ex) {
        Logger.logException(StringDecoder.lookupString("") + context, ex);
        if (transcriptWriter != null) {
            try {
                transcriptWriter.closeWriter();
            } catch (IOException closeEx) {
                Logger.logException(StringDecoder.lookupString(""), closeEx);
            }
            transcriptWriter = null;
        }
        showNotice(StringDecoder.lookupString("") + context);
    }

    private void refreshUi() {
        if (activity != null) {
            activity.showConnectingNotice();
        }
    }

    private boolean hasFocus() {
        ConversationActivity activity = this.activity;
        return activity != null && activity.hasWindowFocus();
    }

    @Override
    public final void resumeSession() {
        closing = false;
        super.resumeSession();
        loadSavedMessages();
        if (getActiveCount() > 0 && isSingleItem() && lastParticipant != null) {
            new ConversationNotification4(this, getCurrentItem(), false).show();
        }
    }

    @Override
    protected final void onStop() {
        try {
            if (transcriptWriter != null) {
                try {
                    transcriptWriter.closeWriter();
                } catch (IOException ex) {
                    handleWriteError(StringDecoder.lookupString(""), ex);
                }
                transcriptWriter = null;
            }
        } catch (Exception ex) {
            AppLogger2.logError(StringDecoder.lookupString(""), ex);
        }
        try {
            saveMessages();
        } catch (Exception ex) {
            AppLogger2.logError(StringDecoder.lookupString(""), ex);
        }
    }

    public final SnapshotList getMessageList() {
        return messageList;
    }

    public final String[] getMessageIds() {
        List ids = new ArrayList();
        messageList.accept(new TranscriptCollector(ids));
        return (String[]) ids.toArray(new String[0]);
    }

    public final TextState getTypingState() {
        if (typingState == null) {
            typingState = new TextState();
        }
        return typingState;
    }

    public final unnamed.MessageListItem getContactMenu() {
        if (contactMenu == null) {
            contactMenu = new unnamed.MessageListItem(this);
        }
        return contactMenu;
    }

    public final ContactRowAdapter getSharedMenu() {
        if (sharedMenu == null) {
            sharedMenu = new ContactRowAdapter(this);
        }
        return sharedMenu;
    }

    public final void resetList() {
        messageList.clear();
        redrawView();
    }

    public final AttachmentItem getPendingMessage(int id) {
        return pendingMessages != null ? (AttachmentItem) pendingMessages.get(Long.valueOf(id)) : null;
    }

    @Override
    protected final boolean changeConnection(boolean connect, boolean fromCloud) {
        synchronized (lock) {
            if (closing) {
                return true;
            }
            closing = true;
            ConversationController dup = (activity != null && !fromCloud)
                    ? (ConversationController) getClient().getModel().findConversation(this)
                    : null;
            if (dup == this) {
                dup = null;
            }
            if (activity != null && dup == null && (!StoragePaths.STATE_TOKEN.isEnabled() || !fromCloud)) {
                activity.finishWithMessage(StringDecoder.lookupString("") + connect + ", " + fromCloud);
            }
            if (!super.changeConnection(connect, fromCloud)) {
                return false;
            }
            if (activity != null && dup != null) {
                activity.switchToConversation(dup, StringDecoder.lookupString(""), "");
            }
            if (!StoragePaths.STATE_TOKEN.isEnabled()) {
                activity = null;
            }
            ConversationNotification2.dismissForConversation(this, null, StringDecoder.lookupString(""));
            if (!fromCloud) {
                decrementActive();
            }
            return true;
        }
    }

    @Override
    public final void onReset() {
        if (activity != null) {
            activity.showFeatureNotice();
        }
    }

    public final void redrawView() {
        if (activity != null) {
            activity.reloadChatViewIfPresent();
        }
    }

    public final void removeAttachment(AttachmentItem target) {
        if (hasFocus() && target.getDownload().isLoaded() && target.getDownload().isPreviewable()) {
            target.showCaptionDialog();
        }
        messageList.accept(new RemoveAttachmentVisitor(target));
        redrawView();
    }

    @Override
    public final void handleEvent(Listing trigger, EventType3 event, Object data, Object extra) {
        super.handleEvent(trigger, event, data, extra);
        if (client == null) {
            throw new NullPointerException(StringDecoder.lookupString(""));
        }
        if (client.getSettings().getBoolean(StringDecoder.lookupString(""))) {
            if (event == EventType3.CONNECTING) {
                showNotice(ResourceLookup.translate(StringDecoder.lookupString("")));
            }
            if (event == EventType3.CONNECTED) {
                showNotice(ResourceLookup.translate(StringDecoder.lookupString("")));
            }
            if (event == EventType3.DISCONNECTED) {
                showNotice(ResourceLookup.translate(StringDecoder.lookupString("")));
            }
            if (event == EventType3.CONNECTION_LOST) {
                showNotice(ResourceLookup.translate(StringDecoder.lookupString("")));
            }
        }
        if (event == EventType3.DISCONNECTED || event == EventType3.CONNECTION_LOST) {
            if (pendingMessages != null) {
                for (AttachmentItem item : (Collection<AttachmentItem>) pendingMessages.values()) {
                    item.destroy();
                }
                pendingMessages.clear();
                pendingMessages = null;
            }
        }
        if (event == EventType3.STATE_CHANGED && getConnectionState() != ConnectionState3.READY) {
            showNotice(ResourceLookup.translate(StringDecoder.lookupString("")));
        }
        if (event == EventType3.ITEM_ADDED) {
            AppLogger.debugLogger.logMessage(StringDecoder.lookupString("") + data);
            AttachmentItem pending = new AttachmentItem(this, trigger, (Long) data);
            addPendingMessage(pending);
            addToConversation(new ConversationItem(client, pending));
            incrementActive();
        }
        if (event == EventType3.REFRESH_REQUESTED || event == EventType3.REFRESH_COMPLETED) {
            if (ThemeHolder.refreshSetting.isEnabled()) {
                RunningService.refreshNotification();
            }
            if (activity != null) {
                activity.showPendingNotice();
            }
        }
        if (event == EventType3.USER_JOINED || event == EventType3.USER_JOINED_OTHER) {
            showNotice(ResourceLookup.format(
                      StringDecoder.lookupString(""),
                      trigger.getDescription()
            ));
            AbstractContactView.refreshCurrent();
            if (activity != null) {
                activity.showConnectingNotice();
            }
        }
        if (event == EventType3.USER_LEFT || event == EventType3.USER_LEFT_OTHER) {
            showNotice(ResourceLookup.format(
                      StringDecoder.lookupString(""),
                      trigger.getDescription()
            ));
            AbstractContactView.refreshCurrent();
            if (activity != null) {
                activity.showConnectingNotice();
            }
        }
        if (event == EventType3.MESSAGE_RECEIVED && !client.getSettings().focusSetting.isEnabled()) {
            showNotice(ResourceLookup.translate(StringDecoder.lookupString("")));
            if (!hasFocus() && !trigger.isSilent()) {
                incrementActive();
                if (isDetached() || !client.hasActiveSession()) {
                    return;
                }
                NotificationCustomizer notif = (NotificationCustomizer) trigger.resolveFor(NotificationStyle.INCOMING);
                if (notif != null && notif.isVibrate() && getClient().getModel().isVisible(this)) {
                    ConversationSummaryNotification notificationView = new ConversationSummaryNotification(this, trigger);
                    if (!hasFocus()) {
                        if (isDetached()) {
                            Assertions.logInfo(StringDecoder.lookupString(""));
                            return;
                        }
                        notificationView.show();
                        if (hasFocus()) {
                            notificationView.dismissWithText(StringDecoder.lookupString(""));
                        }
                    }
                }
            }
        }
        if (event == EventType3.ITEM_UPDATED) {
            ItemData messageData = (ItemData) data;
            if (!messageData.hasRawMessage()) {
                return;
            }
            updateParticipant(trigger, messageData);
            if (!hasFocus() && !trigger.isSilent()) {
                incrementActive();
                if (isDetached() || !client.hasActiveSession()) {
                    return;
                }
                NotificationCustomizer notif = (NotificationCustomizer) trigger.resolveFor(NotificationStyle.UPDATED);
                if (notif != null && notif.isVibrate() && getClient().getModel().isVisible(this)) {
                    ConversationNotification4 notificationView = new ConversationNotification4(this, trigger);
                    if (!hasFocus()) {
                        notificationView.show();
                        if (hasFocus()) {
                            notificationView.dismissWithText(StringDecoder.lookupString(""));
                        }
                    }
                }
            }
        }
        if (event == EventType3.NOTICE) {
            showNotice(ResourceLookup.translate(StringDecoder.lookupString("")));
        }
        if (event == EventType3.ATTACHMENT_ADDED) {
            CachedBlob attachment = (CachedBlob) data;
            addToConversation(new HistoryEntryItem(client, new Date(), trigger.getDescription(), attachment));
            if (client.getSettings().getBoolean(StringDecoder.lookupString(""))) {
                ThreadUtils.startCallbackThread(StringDecoder.lookupString(""), new InvokeTask(attachment));
            }
        }
        if (event == EventType3.RAW_MESSAGE_UPDATED) {
            ItemData messageData = (ItemData) data;
            if (messageData.getRawMessage() != null) {
                updateParticipant(client.getSelf(), messageData);
            }
        }
        if (event == EventType3.HISTORY_CLEARED) {
            if (convoCallback != null) {
                convoCallback.getTranscript().accept(new ClearTextVisitor());
            }
            redrawView();
        }
    }

    public final void setConvoCallback(ConversationView view) {
        convoCallback = view;
    }

    @Override
    public final void incrementActive() {
        if (!hasFocus()) {
            super.incrementActive();
            AbstractContactView.refreshCurrent();
        }
    }

    @Override
    public final void decrementActive() {
        super.decrementActive();
        AbstractContactView.refreshCurrent();
    }

    // Sends the file behind the given URI as an attachment, with a 96x96
    // thumbnail when one can be made from it.
    public final void attachImageFromUri(Uri uri) {
        int step = 2;
        try {
            String resolvedPath = Uri.decode(uri.toString());

            if (StringUtil.equalsIgnoreCaseNullable(uri.getScheme(), StringDecoder.lookupString(""))) {
                // strip the scheme prefix to get the path
                resolvedPath = resolvedPath.substring(StringDecoder.lookupString("").length());
            }

            step = 3;
            String filePath = null;
            if (StringUtil.equalsIgnoreCaseNullable(uri.getScheme(), StringDecoder.lookupString(""))) {
                filePath = UriUtils.getRealPathFromUri(uri);
            }
            if (filePath == null) {
                // Just take the file name portion
                filePath = resolvedPath.substring(resolvedPath.lastIndexOf("/") + 1);
            }

            step = 4;
            // Get file size and close the stream again
            InputStream fis = BufferSizes.openAsset(resolvedPath);
            long fileSize = 0;
            byte[] sizeBuf = new byte[8192];
            int read;
            while ((read = fis.read(sizeBuf)) != -1) {
                fileSize += read;
            }
            fis.close();

            step = 5;
            PacketDispatcher history = getLatestHistory();
            if (history == null) {
                showNotice(ResourceLookup.translate(StringDecoder.lookupString("")));
                return;
            }

            step = 6;
            DownloadTask agent = history.addTransientAgent();
            if (agent == null) {
                throw new NullPointerException(StringDecoder.lookupString(""));
            }

            // Create the pending attachment item and add to conversation
            AttachmentItem pendingItem = new AttachmentItem(this, getCurrentItem(), agent.getTimestamp());
            step = 7;
            addPendingMessage(pendingItem);
            step = 8;
            addToConversation(new ConversationItem(client, pendingItem));
            step = 9;

            // Scale the image down to a 96x96 thumbnail and encode it
            Bitmap scaled = BitmapUtils.loadScaledBitmap(resolvedPath, 96, 96);
            byte[] pngData = null;
            if (scaled != null) {
                pngData = BitmapUtils.toPngBytes(scaled);
            }

            step = 13;
            // Start the transfer with its metadata
            agent.start(
                      filePath,              // filename
                      fileSize,              // content length
                      pngData,               // thumbnail bytes
                      new FileStreamSource(resolvedPath)     // data source
            );
        } catch (FileNotFoundException fex) {
            DialogHelper.showInfoDialog(
                      activity,
                      StringDecoder.lookupString("")
            );
            fex.printStackTrace();
        } catch (Exception ex) {
            AppLogger2.logErrorWithExtra(StringDecoder.lookupString("") + step, ex,
                      StringDecoder.lookupString("") + uri);
        }
    }

    public final void registerTransfer(AttachmentItem item) {
        redrawView();
    }

    public final void scrollTo(AttachmentItem item) {
        for (int i = 0; i < messageList.size(); i++) {
            Object entry = messageList.getItem(i);
            if (entry instanceof ConversationItem && ((ConversationItem) entry).getConversation() == item) {
                if (convoCallback != null) {
                    convoCallback.list.setSelection(i);
                }
                return;
            }
        }
    }

    public final void setActivity(ConversationActivity activity) {
        this.activity = activity;
    }

    public final ConversationActivity getActivity() {
        return activity;
    }

    public final boolean hasActivity() {
        return activity != null;
    }

    public final ItemData getLastParticipant() {
        return lastParticipant;
    }

    @Override
    protected final void onSessionReady() {
        if (transcriptWriter != null) {
            AppLogger2.logDebugMessage(StringDecoder.lookupString(""));
        }
        try {
            transcriptWriter = new LogWriter(this);
        } catch (IOException ex) {
            handleWriteError(StringDecoder.lookupString(""), ex);
        }
    }

    public final File getLogFile() {
        return transcriptWriter != null ? transcriptWriter.getFile() : null;
    }

    @Override
    public final void showNotice(String text) {
        addToConversation(new MessageListItem2(client, new Date(), text));
    }

    @Override
    public final MsnSession getClient() {
        return client;
    }

    @Override
    public final void initialize() {
        messageList = new SnapshotList(ViewItem.class);
        loadSavedMessages();
        super.initialize();
    }

    @Override
    public final String describeItem(Listing item) {
        return item.getDescription();
    }

    @Override
    public final void handleSessionEvent(Listing source, EventType event, Object old, Object new_) {
        super.handleSessionEvent(source, event, old, new_);
        if (event == EventType.CONTENT_CHANGED
                || event == EventType.CONTENT_ADDED
                || event == EventType.CONTENT_REMOVED
                || event == EventType.TITLE_CHANGED
                || event == EventType.STATE_CHANGED) {
            if (isSingleItem() && source.equals(getCurrentItem())) {
                refreshView();
            }
        }
        if (event == EventType.CONTENT_CHANGED
                || event == EventType.CONTENT_ADDED
                || event == EventType.CONTENT_REMOVED) {
            redrawView();
            refreshUi();
        }
    }
}
