package unnamed;

public abstract class Downloader {

    private int counter = 0; 

    private ProtocolClient host;
    private AdRegistry store;

	public Downloader(ProtocolClient host, AdRegistry store) {
		this.host = host;
        this.store = store;
        if (host == null)
            throw new NullPointerException(StringDecoder.lookupString(""));
	}

    private void removeEntry(ChannelSession channel) {
        store.disable(channel);
    }

    private ChannelSession findByKey(String name) {
        return store.peekByName(name);
    }

    private boolean isContained(ChannelSession ft) {
        return contains(ft);
    }

	private void reloadItem(ChannelSession channel) {
		if (!StringUtil.compare(host.getState().getName(), host.getAccountName())) {
			channel.disconnect();
		} else {
            AppLogger.resumeLog.log(StringDecoder.lookupString("") + channel);
            channel.resumeSession();
            AppLogger.resumeLog.log(StringDecoder.lookupString("") + channel);
            if (!StoragePaths.STATE_TOKEN.isSet()) {
                store.add(channel);
            }
		}
	}
	
	private boolean containsKey(String name) {
		return store.hasName(name);
	}

	private ChannelSession resolveItem(ChatRoom t) {
        if (store == null) throw new NullPointerException(StringDecoder.lookupString(""));
        ChannelSession result = null;
    	if (t == null || t.isClosed()) return null;
    	String key = t.getMembers().toString();
		ChannelSession current = findByKey(key);

		if (current == null) {
			if (!host.isConnected()) return null;

            current = createFromRequest(t);

			if (!host.isConnected()) return null;
            if (current == null) throw new NullPointerException(StringDecoder.lookupString(""));
			
            String automaticMessage = ResourceLookup.translate(StringDecoder.lookupString(""));
            current.showNotice(automaticMessage);
		} else {
			StringDecoder.lookupString("");
            current.adoptSession(t);

            String automaticMessage = ResourceLookup.translate(StringDecoder.lookupString(""));
            current.showNotice(automaticMessage);
		}

        result = current;
        addItem(result);
		return result;
	}

    private void clear() {
        store.clear();
    }

    protected void addItem(ChannelSession ft) {
        if (!host.isConnected() && !StoragePaths.STATE_TOKEN.isSet()) {
            AppLogger2.logMessageWithExtra(
                    StringDecoder.lookupString(""),
                    StringDecoder.lookupString("") + ft + StringDecoder.lookupString("") + host);
        }
        store.add(ft);
        ft.publishCurrentItem();
    }

	public final String getName() {
		return store.dump();
	}

	public final boolean contains(ChannelSession ft) {
		return store.contains(ft);
	}

	public void detachItem(ChannelSession ft) {
		store.remove(ft);
	}

	public final void putIfHost(String oldId, String newId, ChannelSession channel) {
        if (host.isConnected())
		    store.rekey(oldId, newId, channel);
	}

	public final void attachItem(String oldKey, String newKey, ChannelSession channel) {
		store.moveToGroup(oldKey, newKey, channel);
	}

	public final ChannelSession getItemAt(int index) {
		return store.getByIndex(index);
	}

	public final void refreshAll() {
        if (StoragePaths.STATE_TOKEN.isSet()) {
            for (ChannelSession ft : store.toArray())
                ft.onReset();
        }
	}

	public final void removeItem(ChannelSession ft) {
		detachItem(ft);
	}

	public final ChannelSession[] getItems() {
		return store.toArray();
	}

	public final void refreshItems() {
        if (StoragePaths.STATE_TOKEN.isSet()) {
            for (ChannelSession ft : store.toArray()) {
                if (!ft.isEnabled()) {
                    reloadItem(ft);
                } else {
                    Logger.warning(StringDecoder.lookupString("") + ft);
                }
            }
        } else {
            for (ChannelSession ft : store.drainDisabled())
                reloadItem(ft);
        }
	}

	public final ChannelSession takeFinished() {
		Conversation ready = ((SyncMessageHandler) host.getActiveZone()).requestRemoteList();
		ChannelSession s = null;
		if (ready != null) {
            ready.join();
            s = createFromTask(ready);
            addItem(s);
		}
		return s;
	}

	public void adjustCounter(int amount) {
		counter += amount;
	}

	public final AdRegistry getDelegate() {
		return store;
	}

    public abstract ChannelSession createItem(Listing contact, boolean forceNew);

    public abstract ChannelSession createFromTask(Conversation mircurySLPRequest);
    
	public abstract ChannelSession createFromRequest(ChatRoom session);

	public final ChannelSession getOrCreate(Listing contact) {
		return getOrLoad(contact, false);
	}

    public final void loadFrom(ServiceAddress progress) {
        Listing contact = progress.findConnection(host);
        if (contact == null) throw new NullPointerException(StringDecoder.lookupString("") +
                progress);
        host.findNode(progress.getKey());
        ChannelSession existing = getOrCreate(contact);
        if (existing != null)
            existing.setGroupId(progress);
    }

	public final boolean containsKeyOf(Listing contact) {
		return store.hasName(contact.getKey());
	}

	public final ChannelSession getByKey(Listing contact) {
		return store.pollByName(contact.getKey());
	}

	/** Asks the server for a room with the contact. */
	public final void queueLoad(Listing contact) {
		ChannelSession session = getOrCreate(contact);
		if (session != null) {
			session.getChatClient(true);
		}
	}

	/** The open conversation with the contact, or null. */
	public final ChannelSession findConversation(Listing contact) {
		return store.peekByName(contact.getKey());
	}

	/** The room belongs to a conversation set aside. */
	public final boolean isHidden(String roomName) {
		return store.isDisabled(roomName);
	}

	public final boolean containsName(String name) {
		return store.containsKey(name);
	}

	public final void closeAll() {
        AppLogger.closeLog.log(StringDecoder.lookupString("") + host.isConnectedState());
        try {
            for (ChannelSession ft : store.toArray()) {
                if (ft.isDetached()) {
                    ft.log.reportWithMessage(StringDecoder.lookupString("") +
                            ft +
                            StringDecoder.lookupString("") +
                            isContained(ft));
                } else {
                    AppLogger.closeLog.log(StringDecoder.lookupString("") + ft);
                    if (host.isConnectedState())
                        ft.disconnectAndClear();
                    else
                        ft.disconnect();
                }
            }
            if (!host.isConnectedState())
                clear();
        } catch (Exception e) {
            AppLogger2.logError(StringDecoder.lookupString(""), e);
        }
    }

	public final synchronized boolean hasEntry(String email, String id) {

		if (email == null) {
			Logger.printStackIfEnabled(StringDecoder.lookupString("") + email +
                    ", " + id + ")");
		} else if (containsName(email)) {
			return true;
		} else {
            ChannelSession ft = resolveItem(host.getContactList().getAvailableByKey(email));
			if(ft != null) return true;
		}

		return false;
	}

	public final synchronized void addFromTask(Conversation ft) {
		ChannelSession stream = createFromTask(ft);
        if (stream != null)
		    addItem(stream);
	}

	public final void cancelItem(Listing t) {
		ChannelSession s = findByKey(t.getId());
		if (s != null) {
			s.checkConnectionHealth();
		} else {
            ((SyncMessageHandler) host.getActiveZone()).sendEnd(t.createRequest());
		}
	}

    public final synchronized ChannelSession getOrLoad(Listing t, boolean forceCreate) {

		if (t == null) {
			throw new NullPointerException(StringDecoder.lookupString(""));
		}
		if (store == null) { 
			throw new NullPointerException(StringDecoder.lookupString(""));
		}

        ChannelSession result = null;

		String key = t.getKey();

		if (containsKey(key)) {
			result = store.pollByName(key);
		} else {
			if (host == null) { 
				throw new NullPointerException(StringDecoder.lookupString(""));
			}
			if (!host.isNewProtocol()) {
				LoaderRegistry cl = host.getContactList();
				if (cl == null) throw new NullPointerException(StringDecoder.lookupString(""));

				if (cl.containsEntry(t)) {
					ChatRoom s2 = cl.findEntryFor(t);
					if ((!host.isConnected()) && !StoragePaths.STATE_TOKEN.isSet()) {
						return result;
					}

					if(s2 == null)
						throw new NullPointerException(StringDecoder.lookupString(""));
					
					ChannelSession temp = resolveItem(s2);
					if (temp != null) {
						return temp;
					}
				}
			}

			if (!t.isDestroyed() && ((host != null && host.isConnected()) ||  StoragePaths.STATE_TOKEN.isSet())) {
                ChannelSession stream = null;
				if (t.isRequestBased()) { 
                    stream = createFromTask(new Conversation(host, t.createRequest()));
				} else { 
                    stream = createItem(t, forceCreate);
				}
                if (stream == null) throw new NullPointerException(StringDecoder.lookupString("") +
                        t);
				if ((host != null && host.isConnected()) ||  StoragePaths.STATE_TOKEN.isSet()) {

                    addItem(stream);
                    result = stream;
				}
			}
		}
		return result;
	}
	
	public final ChannelSession getAt(int index) {
		return store.getAt(index);
	}


	/**
	 * Returns the entry that follows the specified one, wrapping around,
	 * or null if there is no other entry.
	 */
	public final ChannelSession nextAfter(ChannelSession ft) {
		ChannelSession next = null;
		if (store.size() > 0) {
			next = getAt((indexOf(ft) + 1 + store.size()) % store.size());
			if (next == ft) {
				next = null;
			}
		}
		return next;
	}

	/**
	 * Returns the position of the specified entry in the store.
	 */
	public final int indexOf(ChannelSession ft) {
		return store.indexOfItem(ft);
	}

	public final boolean isNotEmpty() {
		return !store.isEmpty();
	}
	
	/**
	 * Removes the specified entry from the store.
	 */
	public final void discard(ChannelSession ft) {
		removeEntry(ft);
	}

	public final int size() {
		return store.size();
	}

	/** After a change of the account's state: the conversations put aside are taken up again once connected. */
	public final void refresh() {
		if (host.isConnected()) {
			refreshItems();
		}
		AbstractContactView.refreshCurrent();
	}

	/** A contact wrote without a room of its own: its conversation is opened. */
	public final void updateContact(Listing contact) {
		if (contact != null && !contact.isOwn() && !containsKeyOf(contact)) {
			getOrCreate(contact);
		}
	}

	/** Something happened in the named room: its conversation is found or opened; false when there is none. */
	public final boolean updateChat(String roomName, String reason) {
		return hasEntry(roomName, reason);
	}

	/** Something happened at a group address: its conversation is opened. */
	public final void updateAddress(ServiceAddress address) {
		if (!containsName(address.getKey())) {
			loadFrom(address);
		}
	}

}
