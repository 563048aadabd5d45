package unnamed;

import java.io.IOException;

public abstract class SyncXmlHandler extends PropertyStore {

	protected ManagedComponent host;

	protected SyncXmlHandler(ManagedComponent uiService) {
		super(uiService.getHost());
		host = uiService;
	}

	private void readItems(ReadCursor reader) {
		String blockName;
		try {
			blockName = reader.getName();
			while (reader.isInside(blockName)) {
				if (reader.isAtStart(StringDecoder.decode(""))) {
					if (!host.isActive())
						return;
					readItem(reader);
				}
				reader.advance();
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	private static void readKnownKeys(StringList knownKeys, ReadCursor reader) {
		try {
			String itemName = reader.getName();
			while (reader.isInside(itemName)) {
				if (reader.isAtStart(StringDecoder.decode(""))) {
					String key = reader.nextText();
					if (Registry.map.containsKey(key) && !knownKeys.contains(key)) {
						knownKeys.addValue(key);
					}
				}
				reader.advance();
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	private void readItem(ReadCursor reader) {
		try {
			Listing dc = null;
			if (reader.attribute(StringDecoder.decode("")) != null) {
				String key = reader.attribute(StringDecoder.decode(""));
				if (key != null && key.contains(";"))
					return;
				if (key.contains(":")) {
					dc = host.findItem(key);
				} else {
					ContextHelper kind = ContextHelper.parse(
							reader.attributeOrNull(StringDecoder.decode("")),
							ContextHelper.DEFAULT_KIND);
					dc = host.findItemWithFilter(reader.attribute(StringDecoder.decode("")), kind);
				}
				if (dc == null && !host.isActive())
					return;
			}
			while (reader.isInside(StringDecoder.decode(""))) {
				if (reader.isStartElement()) {
					if (!host.isActive())
						return;
					if (reader.isTag(StringDecoder.decode(""))) {
						if (!host.isActive()) {
							Assertions.fail(StringDecoder.decode(""));
							return;
						}
						String newGuid = reader.nextText();
						dc = host.findItem(newGuid);
						dc.checkNotDestroyed();
					} else if (dc != null && !tryReadBlock(dc, reader)) {
						if (reader.isTag(StringDecoder.decode(""))) {
							dc.nickname = reader.nextString();
						} else if (reader.isTag(StringDecoder.decode(""))) {
							dc.count = reader.nextValue();
						} else if (reader.isTag(StringDecoder.decode(""))) {
							if (!host.isActive())
								return;
							dc.addTag(reader.nextString());
						} else if (reader.isTag(StringDecoder.decode(""))) {
							dc.addNote(reader.nextString());
						} else if (reader.isTag(StringDecoder.decode(""))) {
							dc.attempts = reader.nextValue();
						} else if (reader.isTag(StringDecoder.decode(""))) {
							dc.notes = reader.nextString();
						}
					}
				}
				reader.advance();
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	private boolean tryReadBlock(ConfigStore parent, ReadCursor reader)
			throws IOException, ParseException2 {
		if (reader.isTag(StringDecoder.decode(""))) {
			readExtra(parent, reader);
			return true;
		}
		return false;
	}

	private void readBlocks(ConfigStore parent, ReadCursor reader) {
		try {
			while (reader.isInside(StringDecoder.decode(""))) {
				if (reader.isStartElement()) {
					tryReadBlock(parent, reader);
				}
				reader.advance();
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	private void readNestedBlocks(ContactEntry block, ReadCursor reader)
			throws IOException, ParseException2 {
		while (reader.isInside(StringDecoder.decode(""))) {
			if (reader.isStartElement()) {
				tryReadBlock(block, reader);
			}
			reader.advance();
		}
	}

	private void readSections(ManagedComponent parent, ReadCursor reader)
			throws IOException, ParseException2 {
		while (reader.isInside(StringDecoder.decode(""))) {
			if (reader.isAtStart(StringDecoder.decode(""))) {
				String blockName = reader.attribute(StringDecoder.decode(""));
				if (blockName == null)
					throw new NullPointerException(StringDecoder.decode(""));
				if (!ContactEntry.isReservedName(blockName)) {
					ContactEntry block = parent.getHost().getResolver().getOrCreate(blockName);
					readNestedBlocks(block, reader);
				}
			}
			reader.advance();
		}
	}

	@Override
	protected final void processEntry(ReadCursor reader) throws IOException,
			ParseException2 {
		super.processEntry(reader);
		if (reader.isAtStart(StringDecoder.decode(""))) {
			readItems(reader);
		} else if (reader.isAtStart(StringDecoder.decode(""))) {
			readBlocks(host.getConfig(), reader);
		} else if (reader.isAtStart(StringDecoder.decode(""))) {
			readSections(host, reader);
		} else if (reader.isAtStart(StringDecoder.decode(""))) {
			strings.clear();
			readKnownKeys(strings, reader);
		}
	}

	@Override
	public final synchronized void loadFromFile() {
		loadDocument();
		if (host.isActive())
			super.loadFromFile();
	}

	public final void loadDocument() {
		try {
			ConfigStore parent = host.getConfig();
			parent.setEnabled(true);
			ReadCursor reader = ReadCursor.open(FileResolver.resolve(StringDecoder.decode("")));
			while (reader.hasNext()) {
				if (reader.isAtStart(StringDecoder.decode(""))) {
					loadFromReader(reader);
				}
				if (reader.isAtStart(StringDecoder.decode(""))) {
					readBlocks(parent, reader);
				}
				if (reader.isAtStart(StringDecoder.decode(""))) {
					strings.clear();
					readKnownKeys(strings, reader);
				}
				reader.advance();
			}
			reader.free();
		} catch (Exception exc) {
			AppLogger2.logError(StringDecoder.decode(""), exc);
		}
	}

	protected void readExtra(ConfigStore dc, ReadCursor reader)
			throws IOException, ParseException2 {
	}

}
