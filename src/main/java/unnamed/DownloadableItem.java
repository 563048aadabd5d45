package unnamed;

import java.io.File;

public abstract class DownloadableItem extends KeyedEntryStore {
    private TimeStamp sourceDate;
    private String version, key2, label, title;
    private RemoteFile fingerprint;
    private long checksum, fileId;

    public DownloadableItem(ProtocolClient client, String key, ContextHelper context) {
        super(client, key, context);
    }

    @Override
    public final boolean isOnline() {
        return isBlocked() ? false : super.isOnline();
    }

    public final void setSource(String key, TimeStamp date) {
        key2 = key;
        sourceDate = date;
        setVersion(String.valueOf(date.getTime()));
    }

    public final TimeStamp getDate() {
        return sourceDate;
    }

    public final String getKey3() {
        return key2;
    }

    public final void setLabel(String label) {
        this.label = label;
    }

    public final void setFileId(long fileId) {
        this.fileId = fileId;
    }

    public final long getFileId() {
        return fileId;
    }

    public final String getDisplayId() {
        return label != null ? label
                : fileId != 0 ? StringCodec.decode("") + Long.toHexString(fileId).toUpperCase() + StringCodec.decode("")
                : isEmbedded() ? StringCodec.decode("") + getName() : null;
    }

    public final boolean hasId() {
        return label != null || fileId != 0 || isEmbedded();
    }

    public final boolean isLocalOnly() {
        return isDefaultKind();
    }

    public final boolean isUsable() {
        return isDefaultKind() || isCached() || isBlocked();
    }

    public final boolean isSaveable() {
        return isDefaultKind() || isCached();
    }

    public final boolean isSyncable() {
        return isDefaultKind() || isCached();
    }

    public final boolean isRemovable() {
        return isDefaultKind() || isCached();
    }

    public final boolean isPersistent() {
        return isDefaultKind();
    }

    public final boolean isRetained() {
        return isDefaultKind() || isCached() || isCacheable();
    }

    public final boolean isAvailableOffline() {
        return isDefaultKind() || isCached() || isEmbedded() || isUpdatable();
    }

    public final boolean isCached() {
        return getKind() == ContextHelper.CACHED;
    }

    public final boolean isBundled() {
        return getKind() == ContextHelper.BUNDLED;
    }

    public final boolean isEmbedded() {
        return getKind() == ContextHelper.EMBEDDED;
    }

    public final boolean isBlocked() {
        return getKind() == ContextHelper.BLOCKED;
    }

    public final boolean isRemote() {
        return getKind() == ContextHelper.REMOTE;
    }

    public final boolean isExternal() {
        return getKind() == ContextHelper.EXTERNAL;
    }

    public final boolean isDefaultKind() {
        return getKind() == ContextHelper.DEFAULT;
    }

    public final boolean isUpdatable() {
        return getKind() == ContextHelper.UPDATABLE;
    }

    public final void reportLoad(long time) {
        if (!context.isNewProtocol()) {
            setMessage(ItemKey.NIL, null, time + StringCodec.decode(""));
        }
    }

    public final void setVersion(String version) {
        this.version = version;
        invalidateChecksum();
    }

    public final String getVersion() {
        return version;
    }

    protected final void releaseData() {
        if (fingerprint != null) {
            fingerprint.close();
            fingerprint = null;
        }
    }

    public final boolean matchesData(String data) {
        return StringUtil.compare(data, fingerprint == null ? null : fingerprint.getDataString());
    }

    public final boolean hasData() {
        return fingerprint != null;
    }

    public final boolean hasKey() {
        return key2 != null;
    }

    public final RemoteFile getData() {
        if (isCacheable() && fingerprint == null) {
            fingerprint = RemoteFile.create(context, this);
        }
        return fingerprint;
    }

    public final void invalidateChecksum() {
        checksum = -1;
    }

    public final long getChecksum() {
        if (checksum == -1) {
            checksum = AppFileUtils.fileFingerprint(getLocalPath());
        }
        return checksum;
    }

    public final boolean hasDisplayName(String name) {
        return StringUtil.compare(getDisplayName(), name);
    }

    public final boolean matchesName(String name) {
        return StringUtil.compare(getSummary(), name);
    }

    public final void setTitle(String title) {
        this.summary = title;
    }

    public final String getName(boolean fallback) {
        return title == null && fallback ? getPath() : title;
    }

    public final void setName(String title) {
        this.title = StringUtil.equalsIgnoreCaseNullable(title, getPath()) ? null : title;
    }

    public final boolean hasMatchingThumbnail(EndpointKind type) {
        if (hasKeyEntries()) {
            TimeRange entry = getFirstResult(Icons.LARGE_THUMB);
            if (entry != null && type.accepts(entry.getStart())) {
                return true;
            }
            entry = getFirstResult(Icons.SMALL_THUMB);
            if (entry != null && type.accepts(entry.getStart())) {
                return true;
            }
        }
        return false;
    }

    public final String getDisplayName() {
        return getName(true);
    }

    public void setUrl(String raw) {
        if (raw == null || raw.trim().length() == 0 || raw.equalsIgnoreCase("0")
                || raw.equalsIgnoreCase("1")) {
            releaseData();
            setVersion(null);
        } else {
            if (fingerprint == null) {
                fingerprint = new RemoteFile(context);
            }
            if (!fingerprint.equals(raw)) {
                if (fingerprint.parse(raw)) {
                    setVersion(fingerprint.getRawValueText());
                } else {
                    setUrl(null);
                }
            }
        }
    }

    public String getLocalPath() {
        String localPath = findCachedFile();
        return !Platform.isDebugBuild() && localPath == null ? null : localPath;
    }

    /** True for the account's own entry. */
    private boolean matchesParent() {
        return getName().equals(context.getAccountName());
    }

    private String findCachedFile() {
        if (context == null || !context.isOpening()) {
            return null;
        }
        if (matchesParent()) {
            return context.getSelfNode().getAvatarPath();
        }
        if (context == null || !context.isOpening()) {
            return null;
        }
        if (version == null) {
            return null;
        }
        File file = context.getDataStore().getFileFor(FileCategory.DOWNLOAD, this);
        if (context != null && context.isOpening()) {
            return AppFileUtils.isNonEmptyFile(file) ? file.toString() : null;
        } else {
            return null;
        }
    }
}
