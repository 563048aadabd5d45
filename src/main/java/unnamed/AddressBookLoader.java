package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Loads an account's address book: the copy kept on the device, then from the server the memberships (secondary
 * request) and the contacts changed since the copy's time stamp ({@code category}; all of them without one). The
 * copy is written back on a background thread.
 */
public final class AddressBookLoader implements ServiceEndpoints {
	final ContactListDialogs provider;
	final ProtocolClient session;
	final Endpoint log;
	ConnectionFetcher progress;
	String category;
	boolean loaded;

	public AddressBookLoader(ContactListDialogs provider, ProtocolClient session, Endpoint log) {
		this.provider = provider;
		this.session = session;
		this.log = log;
	}

	private File projectFile() {
		return FileResolver.getFileWithParam(StringDecoder.decode(""), session.getAccountName());
	}

	private ReportPanel newRequest(PresenceState scenario, XmlElement body) {
		ReportPanel request = new ReportPanel(session, StringDecoder.decode(""), fallbackEndpoint.resolve(StringDecoder.decode("")));
		request.reportCrash(scenario);
		request.setUserInfo(body);
		return request;
	}

	int requestContacts() {
		XmlElement query = new XmlElement(StringDecoder.decode(""), fallbackEndpoint);
		query.addChild(StringDecoder.decode("")).setText(ItemKey.DEFAULT.getValue());
		query.addChild(StringDecoder.decode("")).setChecked(category != null);
		if (category != null) {
			query.addChild(StringDecoder.decode("")).setText(category);
		}
		PrimarySessionStateHandler handler = new PrimarySessionStateHandler(this);
		newRequest(category == null ? PresenceState.INITIAL : PresenceState.PRIMARY, query).sendReportWithCallback(log, handler, progress);
		return ((Integer) handler.getResult()).intValue();
	}

	int requestMembers() {
		XmlElement query = new XmlElement(StringDecoder.decode(""), fallbackEndpoint);
		query.addChild(StringDecoder.decode("")).addChild(StringDecoder.decode("")).setText(StringDecoder.decode(""));
		query.addChild(StringDecoder.decode("")).setChecked(category != null);
		if (category != null) {
			query.addChild(StringDecoder.decode("")).setText(category);
		}
		SecondarySessionStateHandler handler = new SecondarySessionStateHandler(this);
		newRequest(PresenceState.SECONDARY, query).sendReportWithCallback(log, handler, progress);
		return ((Integer) handler.getResult()).intValue();
	}

	/** The server has no address book for the account yet: one is made. */
	final void createAddressBook() {
		XmlElement body = new XmlElement(StringDecoder.decode(""), fallbackEndpoint);
		body.addChild(StringDecoder.decode("")).setText(ItemKey.DEFAULT.getValue());
		XmlElement info = body.addChild(StringDecoder.decode(""));
		info.addChild(StringDecoder.decode("")).setText(session.getAccountName());
		info.addChild(StringDecoder.decode("")).setChecked(true);
		newRequest(PresenceState.INITIAL, body).execute(log);
	}

	final void logMessage(String message) {
		log.info(message);
	}

	final void logError(String message) {
		log.error(message);
	}

	/** Reads the server's (or the copy's) address book: its time stamp, contacts and memberships. */
	final int readRecords(ReadCursor reader) throws IOException, ParseException2 {
		int read = 0;
		while (reader.hasNext()) {
			if (reader.isStartTag()) {
				if (reader.isNamed(StringDecoder.decode("")) || reader.isNamed(StringDecoder.decode(""))) {
					ManifestParseException.parse(reader);
					break;
				} else if (reader.isNamed(StringDecoder.decode(""))) {
					category = reader.nextText();
				} else if (reader.isNamed(StringDecoder.decode(""))) {
					if (readContact(reader)) {
						read++;
					}
				} else if (reader.isNamed(StringDecoder.decode(""))) {
					read += readMembership(reader);
				}
			}
			reader.advance();
		}
		return read;
	}

	private boolean readContact(ReadCursor reader) throws IOException, ParseException2 {
		String element = reader.getName();
		String id = null;
		String name = null;
		String nickname = null;
		boolean deleted = false;
		List groupIds = new ArrayList();
		reader.advance();
		while (reader.isWithinElement(element)) {
			if (reader.isStartTag()) {
				if (reader.isNamed(StringDecoder.decode(""))) {
					id = reader.nextText();
				} else if (reader.isNamed(StringDecoder.decode(""))) {
					name = reader.nextText();
				} else if (reader.isNamed(StringDecoder.decode(""))) {
					nickname = reader.nextText();
				} else if (reader.isNamed(StringDecoder.decode(""))) {
					groupIds.add(reader.nextText());
				} else if (reader.isNamed(StringDecoder.decode(""))) {
					deleted = Boolean.valueOf(reader.nextText()).booleanValue();
				}
			}
			reader.advance();
		}
		if (name == null) {
			return false;
		}
		Listing contact = session.resolveNode(name, ContextHelper.GENERIC);
		for (ContactEntry group : contact.getGroupEntries()) {
			group.removeItem(contact);
		}
		if (deleted) {
			contact.category = null;
			return true;
		}
		if (id != null) {
			contact.category = new ItemKey(id);
		}
		if (nickname != null) {
			contact.nickname = nickname;
		}
		for (Object groupId : groupIds) {
			session.getResolver().getOrCreate((String) groupId).addItem(contact);
		}
		return true;
	}

	/** A membership list: its role (blocked, pending), then its members. */
	private int readMembership(ReadCursor reader) throws IOException, ParseException2 {
		String element = reader.getName();
		AppState role = null;
		int read = 0;
		reader.advance();
		while (reader.isWithinElement(element)) {
			if (reader.isStartTag()) {
				if (reader.isNamed(StringDecoder.decode(""))) {
					String text = reader.nextText();
					if (text.equalsIgnoreCase(StringDecoder.decode(""))) {
						role = AppState.BLOCKED;
					} else if (text.equalsIgnoreCase(StringDecoder.decode(""))) {
						role = AppState.PENDING;
					}
				} else if (reader.isNamed(StringDecoder.decode(""))) {
					Listing member = session.resolveNode(reader.nextText(), ContextHelper.GENERIC);
					if (role != null) {
						member.setState(role);
					}
					read++;
				}
			}
			reader.advance();
		}
		return read;
	}

	/** Reads the copy kept on the device; the number of contacts read. */
	public final int importFile() {
		File file = projectFile();
		if (!file.exists()) {
			return 0;
		}
		try {
			ReadCursor reader = new ReadCursor();
			reader.setInput(new InputStreamReader(new FileInputStream(file), ByteStrings.charsetName));
			int read = readRecords(reader);
			reader.free();
			loaded = read > 0;
			return read;
		} catch (Exception e) {
			AppLogger2.logError(StringDecoder.decode("") + file, e);
			return 0;
		}
	}

	/** Loads the changes from the server over the worker's connection; the number of contacts and members read. */
	public final int execute(ConnectionFetcher worker) {
		progress = worker;
		int members = requestMembers();
		return members + requestContacts();
	}

	/** Forgets the copy: the next load takes the whole address book. */
	public final void clear() {
		category = null;
		loaded = false;
		projectFile().delete();
	}

	public final void finish() {
		ThreadUtils.startLowPriorityThread(StringDecoder.decode(""), new BackgroundTaskRunner(this));
	}

	/** Writes the copy: the time stamp and every contact on the list, with its groups. */
	final void writeProject() throws IOException {
		XmlWriter writer = new XmlWriter(projectFile());
		writer.startTag(StringDecoder.decode(""));
		writer.endStartTag();
		if (category != null) {
			writer.writeElement(StringDecoder.decode(""), category);
		}
		for (Listing contact : session.getObjectCache().toArray()) {
			if (contact.isAdded()) {
				writer.startTag(StringDecoder.decode(""));
				writer.endStartTag();
				if (contact.category != null) {
					writer.writeElement(StringDecoder.decode(""), contact.category.getValue());
				}
				writer.writeElement(StringDecoder.decode(""), contact.getKey());
				if (contact.nickname != null) {
					writer.writeElement(StringDecoder.decode(""), contact.nickname);
				}
				for (ContactEntry group : contact.getGroupEntries()) {
					writer.writeElement(StringDecoder.decode(""), group.getKey());
				}
				writer.endTag(StringDecoder.decode(""));
			}
		}
		writer.endTag(StringDecoder.decode(""));
		writer.save();
	}
}
