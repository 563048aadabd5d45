package unnamed;

import android.app.Notification;
import android.graphics.Bitmap;

import java.util.HashMap;
import java.util.Map;

public abstract class ConversationNotification2 extends BaseNotification
{
    private static Map activeNotifications;
    private static BoundedLog log;
    protected im.mercury.android.msn.convo.ConversationController conversation;
    private Listing source;
    private boolean isEnabled;
    private NotificationStyle style;
    private String description;
    static {
        activeNotifications = new HashMap();
        log = new BoundedLog(20);
    }

    public ConversationNotification2(final im.mercury.android.msn.convo.ConversationController conversation, 
                                     final Listing listing, 
                                     final boolean isEnabled, 
                                     final NotificationStyle style)
    {
        this.conversation = conversation;
        this.source = listing;
        this.isEnabled = isEnabled;
        this.style = style;
        description = String.valueOf(conversation) + ", " + 
                  ((conversation != null) ? 
                  conversation.getAccount().getDisplayName() : "") +
                  StringDecoder.decode("") + isEnabled;
    }

    public static void dismissForConversation(im.mercury.android.msn.convo.ConversationController convo, 
                                              Class notificationType, 
                                              String reason)
    {
        try
        {
            ConversationNotification2[] pendingNotifications;
            synchronized (activeNotifications)
            {
                pendingNotifications = (ConversationNotification2[]) 
                    activeNotifications.values().toArray(
                        new ConversationNotification2[0]);
            }
            for (ConversationNotification2 pendingNotification : pendingNotifications)
            {
                if (pendingNotification == null)
                    throw new NullPointerException(StringDecoder.decode(""));
                if (notificationType == null || 
                   (notificationType != null
                    && notificationType.equals(pendingNotification.getClass())))
                {
                    if (pendingNotification.conversation == null)
                        throw new NullPointerException(StringDecoder.decode(""));
                    if (pendingNotification.conversation.equals(convo))
                    {
                        pendingNotification.dismissWithText(StringDecoder.decode("") + 
                                                convo + ", " + 
                                                notificationType + ", " + 
                                                reason + ")");
                    }
                }
            }
        }
        catch (Exception e)
        {
            AppLogger2.logError(StringDecoder.decode(""), e);
        }
    }

    private void logNotification(final int notificationId, 
                                 final String operation)
    {
        log.append(notificationId + ": " + operation +
                                    StringDecoder.decode("") + IntentFormatter.format(intent));
    }

    public static String dumpState()
    {
        LogBuilder logB = new LogBuilder();

        logB.appendLine(StringDecoder.decode("") + activeNotifications.size() +
                StringDecoder.decode(""));
        ConversationNotification2[] notificationArray = 
            (ConversationNotification2[]) 
            activeNotifications.values().toArray(new ConversationNotification2[0]);
        for (ConversationNotification2 notification : notificationArray)
            logB.appendLine("\t" + notification);
        logB.appendLine(StringDecoder.decode("") + log.size() +
                StringDecoder.decode(""));
        logB.appendLine(String.valueOf(log));
        return logB.toString();
    }

    @Override
    public final Bitmap getLargeIcon()
    {
        String displayPicture = source.getPicturePath();
        return (displayPicture != null) ? 
            BitmapUtils.loadThumbnailScaled(displayPicture, ScaleType.LARGE_ICON) : 
            null;
    }

    @Override
    protected void customize(final Notification notification)
    {
        super.customize(notification);
        if (isEnabled && conversation.getAccount().getConfig().isEnabled() && 
           style != null)
        {
            NotificationCustomizer customizer = 
                (NotificationCustomizer) source.resolveFor(style);
            if (customizer == null)
                customizer = (NotificationCustomizer) 
                             source.resolveFor(NotificationStyle.DEFAULT);
            if (customizer != null)
            {
                customizer.applyTo(notification);
            }
        }
    }

    @Override public final int getIconRes()
    {
        return 2130837613;
    }

    @Override
    protected final void postNotification(final int notificationId, 
                                          final Notification notification)
    {
        if (conversation.isSuppressed())
        { }
        else
        {
            logNotification(notificationId, 
                StringDecoder.decode("") +
                conversation.getTitle());
            synchronized (activeNotifications)
            {
                activeNotifications.put(notificationId, this);
            }
            super.postNotification(notificationId, notification);
        }
    }

    @Override protected final void cancelNotification(int notificationId, 
                                                      String message)
    {
        logNotification(notificationId, StringDecoder.decode(""));
        synchronized (activeNotifications)
        {
            activeNotifications.remove(Integer.valueOf(notificationId));
        }
        super.cancelNotification(notificationId, message);
        logNotification(notificationId, StringDecoder.decode(""));
    }

    @Override public String toString()
    {
        return StringDecoder.decode("") + description + 
               StringDecoder.decode("") + getId() + "]";
    }
}
