package im.mercury.android.msn.convo;

import android.graphics.Bitmap;

import java.io.File;

import unnamed.AbstractDownloadTask;
import unnamed.AppLogger;
import unnamed.BitmapUtils;
import unnamed.ConversationNotification3;
import unnamed.FileResolver;
import unnamed.Listing;
import unnamed.LogLevel;
import unnamed.ManagedComponent;
import unnamed.MsnSession;
import unnamed.PacketDispatcher;
import unnamed.StatusTextBinder;
import unnamed.StringDecoder;
import unnamed.TransferTracker;

public final class AttachmentItem
        extends
        AbstractDownloadTask {
    String caption;
    Bitmap thumbnail;
    private ConversationNotification3 progressDialog;

    public AttachmentItem(ConversationController controller, Listing listing,
            long taskId2) {
        super(controller, listing, taskId2);
    }

    private MsnSession getAccount() {
        return (MsnSession) super.getSettings();
    }

    @Override
    public final void destroy() {
        super.destroy();
        if (progressDialog != null) {
            progressDialog.dismissWithText(StringDecoder
                    .lookupString(""));
            progressDialog = null;
        }
    }

    @Override
    protected final void onStateChanged() {
        getSession().registerTransfer(this);
    }

    @Override
    public final void onStatusChanged(long taskId2, LogLevel status, Object data,
            Object data2) {
        super.onStatusChanged(taskId2, status, data, data2);
        if ((this.taskId == taskId2) && (status == LogLevel.PREVIEW_DATA)
                && (data != null)) {
            thumbnail = BitmapUtils.decodeBytes((byte[]) data);
        }
    }

    public final String getCaption() {
        return caption;
    }

    public final Bitmap getThumbnail() {
        return thumbnail;
    }

    @Override
    public final void setRunning(boolean running) {
        super.setRunning(running);
        if (running) {
            AppLogger.logger
                    .log(StringDecoder
                            .lookupString("")
                            + settings.getName()
                            + StringDecoder
                                    .lookupString("")
                            + session.getGroupName());
            if (progressDialog == null) {
                progressDialog = new ConversationNotification3(
                        this);
                progressDialog.show();
            }
        } else if (progressDialog != null) {
            progressDialog.dismissWithText(StringDecoder
                    .lookupString(""));
            progressDialog = null;
        }
    }

    @Override
    public final StatusTextBinder createTracker() {
        return new CaptionEditor(this, this,
                session);
    }

    /** Accepts the offered file: it is received into the account's download folder. */
    public final void accept() {
        TransferTracker download = getDownload();
        File target = new File(FileResolver.getFileWithParam(StringDecoder.lookupString(""), settings.getName()), download.getFileName());
        download.setFile(target);
        session.getLatestHistory().findFileAgent(taskId, target, download.getFileType());
    }

    /** Accepts the offer shown in the preview dialog. */
    public final void beginDownload() {
        accept();
    }

    /** Leaves the offer waiting: its time-out starts again. */
    public final void resumeDownload() {
        PacketDispatcher dispatcher = session.getLatestHistory();
        if (dispatcher != null) {
            dispatcher.wakeAgent(taskId);
        }
    }

    public final String getAttachmentName() {
        return session != null ? session
                .getTitle()
                : null;
    }

    public final void showCaptionDialog() {
        ConversationActivity activity = getSession()
                .getActivity();
        activity.showDialog(
                StringDecoder.lookupString(""),
                new AttachmentPreviewRunnable(this,
                        activity));
    }

    @Override
    public final ConversationController getSession() {
        return (ConversationController) super
                .getSession();
    }

    @Override
    public final ManagedComponent getSettings() {
        return getAccount();
    }
}
