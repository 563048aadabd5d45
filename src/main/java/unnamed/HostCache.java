package unnamed;

/**
 * A host name cache associated with a session.
 */
public final class HostCache extends HostList {

    private ProtocolClient settings;
    private String lastHost;

    /**
     * Create a blank cache.
     * <p/>
     *
     * @param settings session to which to bind the cache
     */
    public HostCache(ProtocolClient settings) {
        this.settings = settings;
    }

    private void logWithHost(String message) {
        AppLogger.instance.log("[" + settings.getAccountName() + "] " + message);
    }

    private static String normalizeHost(String rawHost) {
        return ReportPanel.sanitizeValue(rawHost);
    }

    /**
     * Query the cache.
     * <p/>
     *
     * @param rawHost the name of the host to look up
     * @return path associated with the host, or null for none
     */
    @Override
    public final String lookup(String rawHost) {
        String result;
        if (settings.isOpening()) {
            logWithHost(StringDecoder.decode("") + rawHost + ", " + (lastHost != null) + ", " +
                    settings.getAccount().describe());
            if (lastHost != null && settings.getActiveDevice() == ConnectionState.ACTIVE) {
                result = lastHost;
            } else {
                result = super.lookup(rawHost);
            }
        } else {
            result = null;
        }
        return result;
    }

    /**
     * Query the cache for the map entry.
     * <p/>
     *
     * @param rawHost the name of the host to look up
     * @return map entry or null for none
     */
    @Override
    public final ServerRecord getEntry(String rawHost) {
        ServerRecord value;
        if (settings == null) {
            throw new NullPointerException(StringDecoder.decode(""));
        } else if (settings.isClosed()) {
            value = null;
        } else {
            rawHost = normalizeHost(rawHost);
            logWithHost(StringDecoder.decode("") + rawHost);
            value = super.getEntry(rawHost);
            if (value == null) {
                logWithHost(StringDecoder.decode("") + rawHost);
                if (settings.getActiveSession() == null) {
                    settings.sessionLock.report();
                }
                if (settings.getActiveZone() == null) {
                    throw new NullPointerException(StringDecoder.decode("") +
                            settings.describeState() + ", " + settings.getStateName());
                }
                settings.getActiveZone().resolve(rawHost, StringDecoder.decode(""));
                value = super.getEntry(rawHost);
            } else if (!value.isValid()) {
                logWithHost(StringDecoder.decode(""));
                removeEntry(value);
                logWithHost(StringDecoder.decode(""));
                if (settings.getActiveZone() == null) {
                    throw new NullPointerException(StringDecoder.decode("") +
                            settings.describeState());
                }
                settings.getActiveZone().resolve(rawHost, StringDecoder.decode(""));
                value = super.getEntry(rawHost);
            }
        }
        return value;
    }

    /**
     * Add all from another list, discarding old content.
     * <p/>
     *
     * @param source the source
     */
    public final void replaceContents(HostList source) {
        if (source == null) {
            throw new NullPointerException(StringDecoder.decode(""));
        }
        removeAll(source);
        addAll(source);
    }

    /**
     * Set the host to which to bind.
     * <p/>
     *
     * @param value the host
     */
    public final void setLastHost(String value) {
        this.lastHost = value;
    }

    public final void evict(String rawHost) {
        rawHost = normalizeHost(rawHost);
        logWithHost(StringDecoder.decode("") + rawHost);
        final ServerRecord value = super.getEntry(rawHost);
        removeEntry(value);
    }

    /**
     * Determine if the host exists and is non-expired.
     * <p/>
     *
     * @param rawHost the name of the host
     * @return <code>true</code> for yes
     */
    public final boolean hasValidEntry(String rawHost) {
        final ServerRecord value = super.getEntry(normalizeHost(rawHost));
        return value != null && value.isValid();
    }

    /**
     * Look up the host ID specified within the domain type.
     */
    public final String resolveHostFromRequest(DomainType domainType) {
        return extractHostId(domainType.getHost());
    }

    /**
     * Look up the host ID corresponding to a host name.
     * <p/>
     *
     * @param hostId the host name
     * @return the host ID
     */
    public final String extractHostId(String hostId) {
        String value = lookup(hostId);
        if (value == null || !value.startsWith(StringDecoder.decode("")) ||
                value.indexOf(StringDecoder.decode("")) == -1) {
            throw new RuntimeException(StringDecoder.decode("") +
                    value + StringDecoder.decode("") + hostId);
        }
        return value.substring(2, value.indexOf(StringDecoder.decode("")));
    }

    /**
     * Look up the path corresponding to a host name.
     * <p/>
     *
     * @param hostId the host name
     * @return the host-relative path
     */
    public final String extractPath(String hostId) {
        String value = lookup(hostId);
        if (value == null || value.indexOf(StringDecoder.decode("")) == -1) {
            throw new RuntimeException(StringDecoder.decode("") +
                    value + StringDecoder.decode("") + hostId);
        }
        return value.substring(value.indexOf(StringDecoder.decode("")) + 3);
    }

    /**
     * Clear all entries.
     */
    @Override
    public final void clear() {
        super.clear();
        lastHost = null;
    }

    /**
     * Return a list of current cache elements.
     * <p/>
     *
     * @return the list of elements
     */
    @Override
    public final String toString() {
        String result;
        if (lastHost != null) {
            result = StringDecoder.decode("");
        } else {
            StringBuffer buffer;
            buffer = new StringBuffer();
            final ServerRecord[] entries;
            entries = (ServerRecord[]) toArray(new ServerRecord[0]);
            for (ServerRecord record : entries) {
                if (buffer.length() > 0) {
                    buffer.append(", ");
                }
                buffer.append(record.getHost());
                buffer.append(" (");
                buffer.append(record.getValue() != null ?
                        StringDecoder.decode("") :
                        StringDecoder.decode(""));
                buffer.append(",");
                buffer.append(record.getPath() != null ? StringDecoder.decode("") :
                        StringDecoder.decode(""));
                buffer.append(")");
            }
            buffer.append("]");
            result = StringDecoder.decode("") + buffer.toString();
        }
        return result;
    }
}
