package im.mercury.android.msn.events;

import java.io.File;
import java.io.IOException;

import unnamed.TrialInfo;
import unnamed.ListEntry;
import unnamed.ParseException2;
import unnamed.AppFileUtils;
import unnamed.MsnSession;
import unnamed.AppLogger2;
import unnamed.ProtocolListener;
import unnamed.XmlWriter;
import unnamed.ReadCursor;
import unnamed.SnapshotList;
import unnamed.StringDecoder;
import unnamed.FileResolver;

/**
 * Records the session's events and, when enabled, reads them from and
 * saves them to disk.
 */
public final class EventHistory {
   private EventsActivity activity;
   private MsnSession account;
   private ProtocolListener listener;
   private SnapshotList events;

   public EventHistory(MsnSession account) {
      this.account = account;
      this.listener = new HistoryRecorder(this);
      this.events = new SnapshotList(ListEntry.class);
   }

   private File getLogFile() {
      return FileResolver.getFileWithParam(StringDecoder.decode(""), this.account.getName());
   }

   private void loadLog() {
      File logFile = this.getLogFile();
      if(AppFileUtils.isNonEmptyFile(logFile)) {
         try {
            ReadCursor cursor = ReadCursor.open(logFile);

            while (cursor.hasMore()) {
               cursor.expectTag(StringDecoder.decode(""));
               cursor.skipElement();
            }

            cursor.free();
         }
         catch (ParseException2 parseException) {

         } catch (IOException e) {

         } catch (Exception ex) {
            AppLogger2.logError(
                    StringDecoder.decode(""), ex);
         }
      }

   }

   private void saveLog() {
      File logFile = this.getLogFile();
      if (logFile != null) {
         try {
            XmlWriter writer = new XmlWriter(logFile);
            writer.writeEmptyElement(StringDecoder.decode(""));
            this.events.accept(new RecentItemsLoader());
            writer.endTag(StringDecoder.decode(""));
            writer.save();
         } catch (IOException e) {
         } catch (Exception ex) {
            AppLogger2.logError(
                    StringDecoder.decode(""), ex);
         }
      }

   }

   final void addEvent(ListEntry event) {
      this.events.add(event);
      if (this.activity != null) {
         this.activity.refreshList();
      }

   }

   public final void setActivity(EventsActivity activity) {
      this.activity = activity;
   }

   public final SnapshotList getEvents() {
      return this.events;
   }

   public final void startRecording() {
      if (TrialInfo.getInstalled()) {
         this.loadLog();
         this.account.getStateHandler().addListener(this.listener);
      }

   }

   public final void stopRecording() {
      if (TrialInfo.getInstalled()) {
         this.saveLog();
         this.account.getStateHandler().removeListener(this.listener);
      }

   }
}
