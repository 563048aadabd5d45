package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public final class SelectionHandler {
	private MsnSession host;
	private Map map = new HashMap();
	private int count;
	private ChatMessage[] snapshot = new ChatMessage[0];
	private Runnable changeListener;
	private RequestHandler observer = new EventForwarder(this);

	public SelectionHandler(MsnSession host) {
		this.host = host;
	}

	private File cacheFile() {
		return FileResolver.getFileWithParam(StringDecoder.lookupString(""), host.getStorageName());
	}

	final void store(Listing listing, boolean flag, ItemData itemData) {
		try {
			ChatMessage message;
			synchronized (map) {
				if (map.containsKey(listing))
					message = ((ChatMessage) map.get(listing));
				else {
					message = new ChatMessage(StringDecoder.lookupString(""));
					map.put(listing, message);
				}
			}
			message.populate(listing, flag, itemData);

			if (this.changeListener != null)
				this.changeListener.run();
		} catch (Exception e) {
			AppLogger2.logErrorWithExtra(StringDecoder.lookupString(""), e, StringDecoder.lookupString("") + listing + StringDecoder.lookupString("") + flag + StringDecoder.lookupString("") + itemData);
		}
	}

	private void saveToFile() {
		File file = cacheFile();
		if (host.getSettings().storeCache.isEnabled()) {
			try {
				XmlWriter writer = new XmlWriter(file);
				writer.writeEmptyElement(StringDecoder.lookupString(""));
				synchronized (map) {
					ChatMessage[] messages = (ChatMessage[]) map.values().toArray(new ChatMessage[0]);
					int length = messages.length;
					for (int i = 0; i < length; i++)
						messages[i].writeTo(writer);
				}
				writer.endTag(StringDecoder.lookupString(""));
				writer.save();
			} catch (IOException e) {
			} catch (Exception e) {
				AppLogger2.logError(StringDecoder.lookupString(""), e);
				file.delete();
			}
		} else
			file.delete();
	}

	private void loadFromFile() {
		if (host.getSettings().storeCache.isEnabled()) {
			File file = cacheFile();
			if (AppFileUtils.isNonEmptyFile(file)) {
				synchronized (map) {
					map.clear();
					refreshSnapshot();
				}

				try {
					ReadCursor cursor = ReadCursor.open(file);
					do {
						if (!cursor.hasNext())
							break;
						if (cursor.isElement(StringDecoder.lookupString("")))
							if (host.isActive()) {
								ChatMessage message = new ChatMessage(StringDecoder.lookupString(""));
								message.readFrom(host, cursor);
								map.put(message.getSender(), message);
							} else
								break;
						cursor.advance();
					} while (true);
					cursor.free();
				} catch (IOException e) {
				} catch (ParseException2 e) {
				} catch (Exception e) {
					AppLogger2.logError(StringDecoder.lookupString(""), e);
				}
			}
		}
	}

	public final void remove(Listing listing) {
		synchronized (map) {
			map.remove(listing);
		}
	}

	public final void refreshSnapshot() {
		synchronized (map) {
			count = map.size();
			snapshot = (ChatMessage[]) map.values().toArray(snapshot);
		}
	}

	public final ChatMessage[] getSnapshot() {
		return snapshot;
	}

	public final int getCount() {
		return count;
	}

	public final void setChangeListener(Runnable runnable) {
		changeListener = runnable;
	}

	public final void start() {
		loadFromFile();
		host.getStateHandler().addListener(observer);
	}

	public final void stop() {
		host.getStateHandler().removeListener(observer);
		saveToFile();
		if (!host.getSettings().keepInMemory.isEnabled()) {
			synchronized (map) {
				map.clear();
				refreshSnapshot();
			}
		}
	}

}
