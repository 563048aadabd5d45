package im.mercury.android.msn.events;

import java.util.Date;

import unnamed.ChatListItem;
import unnamed.EventType;
import unnamed.EventType3;
import unnamed.DialogEntry;
import unnamed.Listing;
import unnamed.ServiceAddress;
import unnamed.RequestHandler;
import unnamed.ScreenListener;

final class HistoryRecorder implements RequestHandler, ScreenListener {
   private EventHistory history;
   HistoryRecorder(EventHistory history) {
      this.history = history;
   }

   @Override
   public final void onEvent(Listing listing, EventType type, Object data, Object extra) {
      if(type == EventType.ADDED || type == EventType.CONTACT_ADDED || type == EventType.CONTACT_REMOVED || type == EventType.BLOCKED || type == EventType.UNBLOCKED) {
         this.history.addEvent(new DialogEntry(listing, type, data, extra, new Date()));
      }

   }

   @Override
   public final void handleEvent(ServiceAddress svc, Listing listing, EventType3 type, Object data) {
   }

   @Override
   public final void handleResponse(String source, Listing listing, EventType3 type, Object data, Object extra) {
      if (type == EventType3.REQUESTED) {
         history.addEvent(new ChatListItem(listing, type, data, extra, new Date()));
      }
   }
}
