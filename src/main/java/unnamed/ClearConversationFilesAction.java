package unnamed;

import android.content.DialogInterface;

import java.io.File;

/**
 * Confirmation handler that deletes a conversation's stored files.
 * Deletes both the conversation file and the log file, clears the stored
 * conversation if one exists, and shows a notice when any file was found.
 */
final class ClearConversationFilesAction extends SafeClickListener {
    /** The host this action works on. */
    private ConfirmDeleteTask owner;

    ClearConversationFilesAction(ConfirmDeleteTask host, String name) {
       super(name);
       owner = host;
    }

    public final void handleClick(DialogInterface dialog, int which) {
       if (this.owner.activity.isRunning() && this.owner.service.getHost().isAlive()) {
          File conversationFile = FileResolver.resolveFile(StringDecoder.decode(""), this.owner.service.getHost().getAccountName(), this.owner.contact.getId());
          File logFile = LogWriter.getLogFile(this.owner.service.getHost().getFactory(), this.owner.contact);
          Logger.info(StringDecoder.decode("") + this.owner.contact + StringDecoder.decode("") + conversationFile + StringDecoder.decode("") + logFile);
          if (this.owner.service.getHost().getStorage().containsKeyOf(this.owner.contact)) {
             Logger.info(StringDecoder.decode(""));
             ((im.mercury.android.msn.convo.ConversationController)this.owner.service.getHost().getStorage().getOrLoad(this.owner.contact, false)).resetList();
          }

          boolean deleted;
          if (conversationFile != null) {
             deleted = conversationFile.delete();
             Logger.info("\t" + conversationFile + StringDecoder.decode("") + deleted + StringDecoder.decode("") + AppFileUtils.describeFileDetails(conversationFile));
          }

          if (logFile != null) {
             deleted = logFile.delete();
             Logger.info("\t" + logFile + StringDecoder.decode("") + deleted + StringDecoder.decode("") + AppFileUtils.describeFileDetails(logFile));
          }

          if (logFile != null || conversationFile != null) {
             DialogHelper.showInfoOnCurrent(ResourceLookup.lookupFormatted(StringDecoder.decode(""), this.owner.contact.getId()));
          }

       }
    }
 }
