package unnamed;

public final class ContactListDialogs implements ServiceEndpoints {

	private ConnectionFetcher syncThread;
	private ProtocolClient session;
	private Endpoint contactCache;

	public ContactListDialogs (final ProtocolClient session) {
		this.syncThread = new ConnectionFetcher(StringDecoder.decode(""));
		this.session = session;
		this.contactCache = session.getChannelByName(StringDecoder.decode(""));
	}

	// ======================================================= information ======

	private static XmlElement buildMemberList (final Listing[] contacts) {
		XmlElement accumulated = null;
		for (Listing contact : contacts) {
			if (contact == null || contact.category == null) continue;
			if (accumulated == null)
				accumulated = new XmlElement(StringDecoder.decode(""));
			accumulated.addChild(StringDecoder.decode(""), fallbackEndpoint)
					.addChild(StringDecoder.decode("")).setText(contact.category.getValue());
		}
		return accumulated;
	}

	// ===================================================== synchronization =====

	/**
	 * Runs the contact list synchronization and logs how long it took.
	 */
	public final void sync () {
		long currentTime = System.currentTimeMillis();
		AddressBookLoader loader = new AddressBookLoader(this, session, contactCache);

		if (StoragePaths.CACHE_TOKEN.isEnabled()) {
			AppLogger.instance.logError(StringDecoder.decode("") + session.getAccountName());
			int read = loader.importFile();
			if (read <= 1) {
				AppLogger.instance.logError(StringDecoder.decode("") + read + StringDecoder.decode(""));
				loader.clear();
			} else {
				AppLogger.instance.logError(StringDecoder.decode("") + read + StringDecoder.decode(""));
			}
		}

		if (!session.isActive())
			return;
		int count = loader.execute(syncThread);
		AppLogger.instance.logError(StringDecoder.decode("") + count + StringDecoder.decode(""));

		if (!session.isActive())
			return;
		loader.finish();

		Logger.logVerboseIfEnabled(StringDecoder.decode("") + DurationFormatter.format(System.currentTimeMillis() - currentTime));
	}

	// ======================================================== dialog data ======

	public final ReportPanel createContactsDialog (final Listing[] contacts) {
		XmlElement content = buildMemberList(contacts);
		if (content == null)
			return  null;

		XmlElement body = new XmlElement(StringDecoder.decode(""), fallbackEndpoint);
		body.addChild(StringDecoder.decode("")).setText(ItemKey.DEFAULT.getValue());
		body.appendChild(content);

		ReportPanel dialog = new ReportPanel(session, StringDecoder.decode(""),
				fallbackEndpoint.resolve(StringDecoder.decode("")));
		dialog.reportCrash(PresenceState.MESSAGE);
		dialog.setUserInfo(body);
		return dialog;
	}

	public final ReportPanel createSearchDialog (final String text) {
		XmlElement searchRequest = new XmlElement(StringDecoder.decode(""), fallbackEndpoint);
		searchRequest.addChild(StringDecoder.decode("")).setText(ItemKey.DEFAULT.getValue());
		XmlElement populate = searchRequest.addChild(StringDecoder.decode("")).addChild(StringDecoder.decode(""));
		populate.setChecked(false);
		XmlElement criteria = searchRequest.addChild(StringDecoder.decode("")).addChild(StringDecoder.decode(""));
		criteria.addChild(StringDecoder.decode("")).setText(text);
		criteria.addChild(StringDecoder.decode(""))
				.setText(StringDecoder.decode(""));
		criteria.addChild(StringDecoder.decode("")).setChecked(false);
		XmlElement contacts = searchRequest.addChild(StringDecoder.decode("")).addChild(StringDecoder.decode(""));
		contacts.addChild(StringDecoder.decode("")).setText(StringDecoder.decode(""));
		contacts.addChild(StringDecoder.decode("")).setValue(1);

		ReportPanel searchDialog = new ReportPanel(session, StringDecoder.decode(""),
				fallbackEndpoint.resolve(StringDecoder.decode("")));
		searchDialog.reportCrash(PresenceState.SEARCH);
		searchDialog.setUserInfo(searchRequest);
		return searchDialog;
	}

	public final ReportPanel createMessageDialog (final ContactEntry targetContact) {
		XmlElement message = new XmlElement(StringDecoder.decode(""), fallbackEndpoint);
		message.addChild(StringDecoder.decode("")).setText(ItemKey.DEFAULT.getValue());
		message.addChild(StringDecoder.decode("")).addChild(StringDecoder.decode(""))
				.addChild(StringDecoder.decode("")).setText(targetContact.getDisplayName());
		ReportPanel messageDialog = new ReportPanel(session, StringDecoder.decode(""),
				fallbackEndpoint.resolve(StringDecoder.decode("")));
		messageDialog.reportCrash(PresenceState.MESSAGE);
		messageDialog.setUserInfo(message);
		return messageDialog;
	}

	public final ReportPanel createContactInfoDialog (final Listing contact) {
		XmlElement modifyContact = new XmlElement(StringDecoder.decode(""), fallbackEndpoint);
		modifyContact.addChild(StringDecoder.decode("")).setText(ItemKey.DEFAULT.getValue());
		XmlElement body = modifyContact.addChild(StringDecoder.decode("")).addChild(StringDecoder.decode(""), fallbackEndpoint);
		body.addChild(StringDecoder.decode("")).setText(contact.category.getValue());
		body.addChild(StringDecoder.decode("")).addChild(StringDecoder.decode("")).setText(contact.nickname);
		body.addChild(StringDecoder.decode("")).setText(StringDecoder.decode(""));
		ReportPanel request = new ReportPanel(session, StringDecoder.decode(""),
				fallbackEndpoint.resolve(StringDecoder.decode("")));
		request.reportCrash(PresenceState.CONTACT);
		request.setUserInfo(modifyContact);
		return request;
	}

	public final ReportPanel createContactMenuDialog (final Listing contact) {
		ReportPanel request = null;
		if (contact.hasCapability(CapabilityFlags.LOCKED)) {
			request = null;
		} else if (contact.category != null) {
			XmlElement modifyContact = new XmlElement(StringDecoder.decode(""), fallbackEndpoint);
			modifyContact.addChild(StringDecoder.decode("")).setText(ItemKey.DEFAULT.getValue());
			XmlElement body = modifyContact.addChild(StringDecoder.decode("")).addChild(StringDecoder.decode(""), fallbackEndpoint);
			body.addChild(StringDecoder.decode("")).setText(contact.category.getValue());
			body.addChild(StringDecoder.decode("")).addChild(StringDecoder.decode("")).setChecked(true);
			body.addChild(StringDecoder.decode("")).setText(StringDecoder.decode(""));
			request = new ReportPanel(session, StringDecoder.decode(""),
					fallbackEndpoint.resolve(StringDecoder.decode("")));
			request.reportCrash(PresenceState.CONTACT);
			request.setUserInfo(modifyContact);
		} else {
			XmlElement deleteContact = new XmlElement(StringDecoder.decode(""), fallbackEndpoint);
			deleteContact.addChild(StringDecoder.decode("")).setText(ItemKey.DEFAULT.getValue());
			XmlElement body = deleteContact.addChild(StringDecoder.decode("")).addChild(StringDecoder.decode(""), fallbackEndpoint)
					.addChild(StringDecoder.decode(""));
			if (contact.getKind() == ContextHelper.SIMPLE) {
				body.addChild(StringDecoder.decode("")).setChecked(true);
				body.addChild(StringDecoder.decode("")).setText(contact.getLabel());
			} else if (contact.getKind() == ContextHelper.TIMED) {
				XmlElement reason = body.addChild(StringDecoder.decode("")).addChild(StringDecoder.decode(""));
				reason.addChild(StringDecoder.decode("")).setText(StringDecoder.decode(""));
				reason.addChild(StringDecoder.decode("")).setText(contact.getLabel());
				reason.addChild(StringDecoder.decode("")).setText(StringDecoder.decode(""));
				reason.addChild(StringDecoder.decode("")).setValue(ContextHelper.TIMED.getCode());
				reason.addChild(StringDecoder.decode(""))
						.setText(StringDecoder.decode(""));
			} else if (contact.getKind() == ContextHelper.OTHER) {
				XmlElement reason = body.addChild(StringDecoder.decode("")).addChild(StringDecoder.decode(""));
				reason.addChild(StringDecoder.decode("")).setText(StringDecoder.decode(""));
				reason.addChild(StringDecoder.decode("")).setText(contact.getLabel());
				reason.addChild(StringDecoder.decode("")).setText(StringDecoder.decode(""));
				reason.addChild(StringDecoder.decode("")).setValue(ContextHelper.OTHER.getCode());
				reason.addChild(StringDecoder.decode(""))
						.setText(StringDecoder.decode(""));
			} else {
				throw new RuntimeException(StringDecoder.decode("") + contact.getKind());
			}
			request = new ReportPanel(session, StringDecoder.decode(""),
					fallbackEndpoint.resolve(StringDecoder.decode("")));
			request.reportCrash(PresenceState.CONTACT);
			request.setUserInfo(deleteContact);
		}
		return request;
	}

	public final ReportPanel createGroupMessageDialog (final Listing[] users, final ContactEntry conference) {
		XmlElement content = buildMemberList(users);
		if (content == null)
			return null;

		XmlElement message = new XmlElement(StringDecoder.decode(""), fallbackEndpoint);
		message.addChild(StringDecoder.decode("")).setText(ItemKey.DEFAULT.getValue());
		message.appendChild(content);
		message.addChild(StringDecoder.decode("")).addChild(StringDecoder.decode(""))
				.addChild(StringDecoder.decode("")).setText(conference.getDisplayName());

		ReportPanel messageDialog = new ReportPanel(session, StringDecoder.decode(""),
				fallbackEndpoint.resolve(StringDecoder.decode("")));
		messageDialog.reportCrash(PresenceState.MESSAGE);
		messageDialog.setUserInfo(message);
		return messageDialog;
	}

	public final ReportPanel createContactMessageDialog (final Listing user, final ContactEntry contact) {
		Listing[] members = user.asArray();
		XmlElement content = buildMemberList(members);
		if (content == null)
			return null;

		XmlElement message = new XmlElement(StringDecoder.decode(""), fallbackEndpoint);
		message.addChild(StringDecoder.decode("")).setText(ItemKey.DEFAULT.getValue());
		message.appendChild(content);
		message.addChild(StringDecoder.decode("")).addChild(StringDecoder.decode(""))
				.addChild(StringDecoder.decode("")).setText(contact.getDisplayName());

		ReportPanel messageDialog = new ReportPanel(session, StringDecoder.decode(""),
				fallbackEndpoint.resolve(StringDecoder.decode("")));
		messageDialog.reportCrash(PresenceState.MESSAGE);
		messageDialog.setUserInfo(message);
		return messageDialog;
	}

	public final ReportPanel createStatusDialog (final ContactEntry contact, final String status) {
		XmlElement message = new XmlElement(StringDecoder.decode(""), fallbackEndpoint);
		message.addChild(StringDecoder.decode("")).setText(ItemKey.DEFAULT.getValue());
		XmlElement profile = message.addChild(StringDecoder.decode("")).addChild(StringDecoder.decode(""));
		profile.addChild(StringDecoder.decode("")).setText(contact.getDisplayName());
		profile.addChild(StringDecoder.decode("")).addChild(StringDecoder.decode("")).setText(status);
		profile.addChild(StringDecoder.decode("")).setText(StringDecoder.decode(""));
		ReportPanel statusDialog = new ReportPanel(session, StringDecoder.decode(""),
				fallbackEndpoint.resolve(StringDecoder.decode("")));
		statusDialog.reportCrash(PresenceState.SEARCH);
		statusDialog.setUserInfo(message);
		return statusDialog;
	}

	public final ReportPanel createProfileDialog () {
		XmlElement profileData = new XmlElement(StringDecoder.decode(""), fallbackEndpoint);
		XmlElement contentTree = profileData.addChild(StringDecoder.decode(""));
		contentTree.addChild(StringDecoder.decode(""));
		contentTree.addChild(StringDecoder.decode("")).setValue(0);
		contentTree.addChild(StringDecoder.decode("")).setText(session.getAccountName());
		contentTree.addChild(StringDecoder.decode("")).setChecked(true);
		ReportPanel request = new ReportPanel(session, StringDecoder.decode(""),
				fallbackEndpoint.resolve(StringDecoder.decode("")));
		request.reportCrash(PresenceState.PROFILE);
		request.setUserInfo(profileData);
		return request;
	}

	public final ReportPanel createErrorDialog (final TimeStamp timestamp) {
		XmlElement message = new XmlElement(StringDecoder.decode(""), fallbackEndpoint);
		message.addChild(StringDecoder.decode("")).setText(ItemKey.DEFAULT.getValue());
		message.addChild(StringDecoder.decode("")).setText(StringDecoder.decode(""));
		message.addChild(StringDecoder.decode("")).setChecked(timestamp != null);
		message.addChild(StringDecoder.decode("")).setText(TimeStamp.stringOf(timestamp));
		ReportPanel errorDialog = new ReportPanel(session, StringDecoder.decode(""),
				fallbackEndpoint.resolve(StringDecoder.decode("")));
		errorDialog.reportCrash(PresenceState.PROFILE);
		errorDialog.setUserInfo(message);
		return errorDialog;
	}

	public final ReportPanel createPrivacyDialog (final TimeStamp timestamp) {
		XmlElement status = new XmlElement(StringDecoder.decode(""), fallbackEndpoint);
		XmlElement privacy = status.addChild(StringDecoder.decode(""));
		privacy.addChild(StringDecoder.decode("")).setChecked(timestamp != null);
		privacy.addChild(StringDecoder.decode("")).setText(TimeStamp.stringOf(timestamp));
		XmlElement features = privacy.addChild(StringDecoder.decode(""));
		features.addChild(StringDecoder.decode("")).setChecked(true);
		features.addChild(StringDecoder.decode("")).setChecked(true);
		features.addChild(StringDecoder.decode("")).setChecked(true);
		status.addChild(StringDecoder.decode("")).setText(StringDecoder.decode(""));
		status.addChild(StringDecoder.decode("")).setText(StringDecoder.decode(""));
		ReportPanel request = new ReportPanel(session, StringDecoder.decode(""),
				fallbackEndpoint.resolve(StringDecoder.decode("")));
		request.reportCrash(PresenceState.PROFILE);
		request.setUserInfo(status);
		return request;
	}

	// ================================================= service endpoints ======

	public final Endpoint getContactCache () {
		return contactCache;
	}

	// ======================================================== management =======

	/**
	 * starts the sync thread
	 */
	public final void startSync () {
		syncThread.start();
	}

	public final boolean hasPendingChanges () {
		AddressBookLoader loader = new AddressBookLoader(this, session, contactCache);
		boolean addressChanged = false;
		if (StoragePaths.CACHE_TOKEN.isEnabled()) {
			int loaded = loader.importFile();
			Logger.logDebugIfEnabled(StringDecoder.decode("") + loaded);
			addressChanged = loaded > 0;
		}
		return addressChanged;
	}
}
