package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Reads a downloaded list and runs the tasks it describes. */
final class DownloadListTask extends ErrorReportingTask {
	private SessionHandler3 handler;
	private String content;

	/** Create a task for the given list content. */
	DownloadListTask(SessionHandler3 h1, String c1) {
		handler = h1;
		content = c1;
	}

	/** Parse the list and run its tasks. */
	@Override
	public final void run() throws IOException, ParseException2 {
		// Wait up to ten seconds for the session to come online.
		if (!handler.session.isOnline()) {
			for (int i = 0; i < 10; i++) {
				if (!handler.session.isOnline()) {
					ThreadUtils.sleep(1000);
				} else {
					break;
				}
			}
			if (!handler.session.isOnline()) {
				return;
			}
		}
		List<DownloadTask2> list = new ArrayList<DownloadTask2>();
		ReadCursor c = ReadCursor.open(content);
		int total = 0;
		while (c.hasMore() && handler.session.isOnline()) {
			if (c.isAt("")) {
				while (c.isInside("")) {
					if (c.isAt(SA.lookupString(""))) {
						handler.session.getStatus().setSlot(c.getIntValue());
						handler.session.getStore().save();
					}
					c.advance();
				}
			}
			if (c.isAt("")) {
				DownloadTask2 task = DownloadTask2.read(handler.session,
						handler.responder, c);
				if (task != null && handler.session.isOnline()) {
					if (!task.isOffline()) {
						total++;
					}
					list.add(task);
				}
			}
			c.advance();
		}
		handler.responder.reply(SA.lookupString("") + list.size()
				+ SA.lookupString("") + total + ")");
		Collections.sort(list);
		if (handler.session.isOnline()) {
			for (DownloadTask2 task : list.toArray(new DownloadTask2[0])) {
				task.execute();
			}
		}
	}
}
