package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class UserProfile extends Listing {

	public long lastUpdated;
	public String statusText;
	private boolean online;
	private byte[] avatarBytes;
    private ItemKey identifier = ItemKey.NIL;
    private List pendingEvents;

	public UserProfile(ProtocolClient host) {
		super(host, StringDecoder.decode(""), ContextHelper.PROFILE);
        initState();
    }

    @Override
    public final boolean isPersistent() {
        return true;
    }

	private File avatarFile() {
		File accountDir = FileResolver.resolve(
				StringDecoder.decode(""),
                super.client.getAccountName());
		File key = new File(accountDir, StringDecoder.decode(""));
		return new File(key, StringDecoder.decode(""));
	}

	public final String getDisplayName() {
        String exchange = this.readName(false);
        String context = super.client.getContext().nickname.getString();
        if (context == null || exchange != null && !AppSettings.getBoolean(StringDecoder.decode("")) &&
                super.client.getProtocolVersion() >= 15)
        {
        	return exchange != null ? exchange : super.client.getAccountName();
        }
        return context;
    }

	public final String getAlternateName() {
        String exchange = this.readAlternateName();
        String context = super.client.getContext().alternateNameProp.getString();
        if (context == null || exchange != null && !AppSettings.getBoolean(StringDecoder.decode("")) &&
                super.client.getProtocolVersion() >= 15)
        {
        	return exchange != null ? exchange : null;
        }
        return context;
    }

	public final boolean isOnline() {
		return this.online;
	}

	public final void setOnline(boolean value) {
		this.online = value;
	}

	public final AppState getPresence() {
		return this.online ? AppState.ONLINE : super.offlinePresence;
	}

	/** Sends the chosen presence over the current connection. */
	public final void setStatus(AppState status) {
		StateDispatcher dispatcher = super.client.getActiveZone();
		if (dispatcher != null) {
			dispatcher.sendCurrentPresence(status);
		}
	}

	public final String getSessionKey() {
		super.checkNotDestroyed();
		if (super.client == null) throw new NullPointerException(StringDecoder.decode(""));
        return super.client.getProtocolVersion() >= 16 ? this.getKeyPrefix() + ";" + this.identifier.toPlainString().toLowerCase() : this.getKeyPrefix();
    }

	public final ItemKey getIdentifier() {
		return this.identifier;
	}

	public final void setPicture(byte[] pictureBytes) {
		setAvatar(pictureBytes);
	}

	public final void setAvatar(byte[] avatarBytes) {
		if (StorageUtils.isExternalStorageMounted() && avatarBytes != null) {
            try{
                AppFileUtils.writeBytes(this.avatarFile(), avatarBytes);
            } catch (IOException ignored) {}
            catch (Exception e) {
                AppLogger2.logError(StringDecoder.decode(""), e);
			}
		}
		this.avatarBytes = avatarBytes;
		this.initState();
	}

    @Override
    public final void setDisplayName(String displayName) {
        super.setDisplayName(displayName);

        if (!super.client.getDataStore().existsFor(FileCategory.AVATAR, this) && avatarBytes != null) {
            super.client.getDataStore().saveItem(FileCategory.AVATAR, this, avatarBytes);
            initState();
        }
    }

	@Override
	public final String getAvatarPath() {
		if (StorageUtils.isExternalStorageMounted()) {
			File local = this.avatarFile();
			if (AppFileUtils.isNonEmptyFile(local)) {
				return local.toString();
			}
		}
		return super.getAvatarPath();
	}

	/** The own picture as the object sent with the presence, or null when there is none. */
	public final RemoteFile getAvatarFile() {
		if (this.avatarBytes == null) {
			return null;
		}
		RemoteFile file = RemoteFile.create(super.client, this);
		file.setData(this.avatarBytes);
		return file;
	}

	public final byte[] getAvatar() {
		return this.avatarBytes;
	}

	public final void addPendingEvent(PendingEvent event) {
		if (this.pendingEvents == null) {
			this.pendingEvents = new ArrayList();
		}
		this.pendingEvents.add(event);
	}

	public final void clearPendingEvents() {
		if (this.pendingEvents != null)
			this.pendingEvents.clear();
	}

	public final long getCapabilityMask() {
        int version = super.client.getProtocolVersion();
        if (version >= 16) {
            long mask = 0;
            if (TrialInfo.getInstalled()) {
                mask |= Capability.VOICE.getId() | Capability.VIDEO.getId();
            }
            return mask;
        }
        throw new RuntimeException(StringDecoder.decode("") + super.client.getProtocolVersion());
	}

	public final long getFeatureFlags() {
		long mask = 0;
        mask |= super.client.getActiveZone().getMode().getId();
        if (super.client.getContext().getBoolean(StringDecoder.decode(""))) mask |= SyncMode.PREFERRED.getId();
		mask |= SyncMode.BASE.getId(); // always set
		if (!StorageUtils.isExternalStorageMounted()) {
			mask |= SyncMode.MOBILE.getId();
			mask |= SyncMode.DESKTOP.getId();
            mask |= SyncMode.ROAMING.getId();
			if (!super.client.getContext().getBoolean(StringDecoder.decode(""))) {
	            mask |= SyncMode.NO_HISTORY.getId();
			}
			if (super.client.getContext().getBoolean(StringDecoder.decode(""))) {
	            mask |= SyncMode.STARRED.getId();
			}
			if (super.client.getContext().getBoolean(StringDecoder.decode(""))) {
	            mask |= SyncMode.NOTIFICATIONS.getId();
			}
			if (TrialInfo.getInstalled()) {
				if (super.client.getContext().getBoolean(StringDecoder.decode(""))) {
					mask |= SyncMode.ADVANCED.getId();
				}
				if (AppSettings.getBoolean(StringDecoder.decode(""))) {
					mask |= SyncMode.LEGACY.getId();
				}
			}
		}
		return mask;
	}

	@Override
	public final String toString() {
		if (super.client == null)
			Checks.fail();
		return StringDecoder.decode("") + super.client.getAccountName()
				+ StringDecoder.decode("") + this.getSummary() + "]";
	}
}
