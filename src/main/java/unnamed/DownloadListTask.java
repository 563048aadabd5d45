package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Reads a downloaded list and runs the tasks it describes. */
final class DownloadListTask extends ErrorReportingTask {
	private NotificationServerConnection handler;
	private String content;

	/** Create a task for the given list content. */
	DownloadListTask(NotificationServerConnection h1, String c1) {
		handler = h1;
		content = c1;
	}

	/** Parse the list and run its tasks. */
	@Override
	public final void run() throws IOException, ParseException2 {
		// Wait up to ten seconds for the session to come online.
		if (!handler.getContext().isOnline()) {
			for (int i = 0; i < 10; i++) {
				if (!handler.getContext().isOnline()) {
					ThreadUtils.sleep(1000);
				} else {
					break;
				}
			}
			if (!handler.getContext().isOnline()) {
				return;
			}
		}
		List<DownloadTask2> list = new ArrayList<DownloadTask2>();
		ReadCursor c = ReadCursor.open(content);
		int total = 0;
		while (c.hasMore() && handler.getContext().isOnline()) {
			if (c.isAt("")) {
				while (c.isInside("")) {
					if (c.isAt(SA.lookupString(""))) {
						handler.getContext().getState().setSlot(c.getIntValue());
						handler.getContext().getContext().saveToFile();
					}
					c.advance();
				}
			}
			if (c.isAt("")) {
				DownloadTask2 task = DownloadTask2.read(handler.getContext(),
						handler.session, c);
				if (task != null && handler.getContext().isOnline()) {
					if (!task.isOffline()) {
						total++;
					}
					list.add(task);
				}
			}
			c.advance();
		}
		handler.session.info(SA.lookupString("") + list.size()
				+ SA.lookupString("") + total + ")");
		Collections.sort(list);
		if (handler.getContext().isOnline()) {
			for (DownloadTask2 task : list.toArray(new DownloadTask2[0])) {
				task.execute();
			}
		}
	}
}
