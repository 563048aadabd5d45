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
    private ConversationHost owner;

    ClearConversationFilesAction(ConversationHost host, String name) {
       owner = host;
       super(name);
    }

    public final void handleClick(DialogInterface dialog, int which) {
       if (this.owner.worker.isRunning() && this.owner.client.isAlive()) {
          File conversationFile = FileResolver.resolveFile(StringDecoder.decode(""), this.owner.client.getAccountName(), this.owner.address.getId());
          File logFile = LogWriter.getLogFile(this.owner.client.getFactory(), this.owner.address);
          Logger.info(StringDecoder.decode("") + this.owner.address + StringDecoder.decode("") + conversationFile + StringDecoder.decode("") + logFile);
          if (this.owner.client.getStorage().hasConversation(this.owner.address)) {
             Logger.info(StringDecoder.decode(""));
             ((im.mercury.android.msn.convo.StoredConversation)this.owner.client.getStorage().getConversation(this.owner.address, false)).clear();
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
             DialogHelper.showInfoOnCurrent(ResourceLookup.lookupFormatted(StringDecoder.decode(""), this.owner.address.getId()));
          }

       }
    }
 }
