package unnamed;

import java.io.File;
import java.io.IOException;

/**
 * Stored settings of a contact: key, levels, type and note.
 */
public final class Session
{
    public static StringDecoder2 stringDecoder;

    private String name;
    private String key;
    private AppState overrideLevel;
    private AppState defaultLevel;
    private boolean enabled;
    private long timestamp;
    private ConnectionState type = ConnectionState.DEFAULT;
    private String note;

    private Session(String name)
    {
        this.defaultLevel = AppState.DEFAULT;

        this.normalizeName(name);

        if (DirectoryLister.isDirectoryReady(name))
        {
            boolean top = false;
            File file = null;

            try
            {
                file = DirectoryLister.resolveDirectory(name);

                AppLogger.storageLog.log(EncodedStrings.decode("") + file + EncodedStrings.decode("") + file.exists() + EncodedStrings.decode("") + file.length());

                if (AppFileUtils.isNonEmptyFile(file))
                {
                    ReadCursor reader = ReadCursor.open(file);

                    while (reader.next())
                    {
                        if (reader.isTag( EncodedStrings.decode("") ))
                        {
                            while (reader.nextInside( EncodedStrings.decode("") ))
                            {
                                if (reader.isTag( EncodedStrings.decode("") ))
                                {
                                    String encodedKey = reader.nextText();
                                    if (encodedKey == null) throw new NullPointerException(EncodedStrings.decode(""));

                                    if (stringDecoder == null)
                                        AppLogger2.logFatalMessage(EncodedStrings.decode(""));

                                    String keyString = stringDecoder.decode(encodedKey);
                                    if (keyString == null) throw new NullPointerException(EncodedStrings.decode(""));
                                    // the stored value has a 5-character prefix before the key
                                    if (keyString.length() > 5) {
                                        this.key = keyString.substring(5);
                                        this.enabled = true;
                                    }
                                }
                                else if (reader.isTag( EncodedStrings.decode("") ))
                                {
                                    String level = reader.nextText();
                                    if (level == null) throw new NullPointerException(EncodedStrings.decode(""));
                                    this.defaultLevel = AppState.parse(level);
                                    if (!this.defaultLevel.isValid())
                                    {
                                        new Exception( EncodedStrings.decode("") + this.defaultLevel ).printStackTrace();
                                    }
                                }
                                else if (reader.isTag( EncodedStrings.decode("") ))
                                {
                                    this.enabled = reader.readBoolean();
                                }
                                else if (reader.isTag( EncodedStrings.decode("") ))
                                {
                                    this.type = ConnectionState.fromId( reader.readInt() );
                                }
                                else if (reader.isTag( EncodedStrings.decode("") ))
                                {
                                    this.note = reader.nextText();
                                }
                                else if (reader.isTag( EncodedStrings.decode("") ))
                                {
                                    this.timestamp = reader.readLong();
                                }

                                reader.skip();
                            }
                        }

                        reader.skip();
                        top = true;
                    }

                    reader.free();
                }
            }
            catch (Exception e)
            {
                String extra = null;
                try
                {
                    if (file != null && String.valueOf(e).contains( EncodedStrings.decode("") ))
                    {
                        extra = AppFileUtils.readFileAsString( file );
                        extra = extra.substring( (int)Math.max(file.length() - 50, 0) );
                    }
                }
                catch (Throwable t) {}

                AppLogger2.logErrorWithExtra( EncodedStrings.decode(""),  e,
                        EncodedStrings.decode("") + name + EncodedStrings.decode("") + (file != null ? file.length() : -1) + EncodedStrings.decode("") + top +
                                ", " +  (extra != null ? "\n\n" + extra : "")
                                + EncodedStrings.decode("") + ReadCursor.describe(file) );

                if (file != null) try { file.delete(); } catch (Throwable t) {}
            }
        }
    }

    private void normalizeName(String contactName)
    {
        this.name = (contactName != null ? contactName.toLowerCase().trim() : null);
    }

    static public Session load(String name)
    {
        return new Session(name);
    }

    /**
     * Sets the note of the contact.
     * @param note The new note of the contact.
     */
    public final void setNote(String note)
    {
        this.note = note;
    }

    /**
     * The default level of the contact.
     */
    public final AppState getDefaultLevel()
    {
        return defaultLevel;
    }

    /**
     * Whether the contact is enabled.
     */
    public final boolean isEnabled()
    {
        return enabled;
    }

    /**
     * Sets the enabled state of the contact.
     * @param enabled The new enabled state.
     */
    public final void setEnabled( boolean enabled )
    {
        this.enabled = enabled;
    }

    public final void touch()
    {
        this.timestamp = System.currentTimeMillis();
    }

    /**
     * The normalized (lower-case, trimmed) contact name.
     */
    public final String getName()
    {
        return this.name;
    }

    /**
     * Sets the key of the contact.
     * @param key The key of the contact.
     */
    public final void setKey( String key )
    {
        this.key = key;
    }

    public final String getKey() {
        return key;
    }

    /**
     * Returns the key, truncated to 16 characters with a warning if longer.
     */
    public final String getShortKey() {
        String shortKey = key;
        if ( shortKey != null && shortKey.length() > 16 )
        {
            Logger.warning( EncodedStrings.decode("") + name + EncodedStrings.decode("") );
            shortKey = shortKey.substring( 0, 16 );
        }

        return shortKey;

    }

    /**
     * Returns true if the contact has a key.
     */
    public final boolean hasKey()
    {
        return this.key != null && this.key.length() > 0;
    }

    /**
     * The level applied to this contact: the override if set, else the default.
     */
    public final AppState getEffectiveLevel()
    {
        AppLogger.levelLog.log(EncodedStrings.decode("") + overrideLevel + EncodedStrings.decode("") + defaultLevel + EncodedStrings.decode("") + (this.overrideLevel != null ? this.overrideLevel : this.defaultLevel));
        return this.overrideLevel != null ? this.overrideLevel : this.defaultLevel;
    }

    /** The account's name, type and chosen presence, for logs. */
    public final String describe()
    {
        return this.name + " " + this.type + " " + this.defaultLevel + "/" + this.overrideLevel;
    }

    public final ConnectionState getType()
    {
        return type;
    }
    public final void setType( ConnectionState type ){
        this.type = type;
    }

    /**
     * Override any previous level, temporarily. Pass null to undo the override.
     * @param State Override level
     */
    /**
     * The presence to sign in with.
     */
    public final AppState getToken()
    {
        return getEffectiveLevel();
    }

    /**
     * Keeps the presence the user had, for the next sign-in.
     */
    public final void setPresence( AppState state )
    {
        setOverrideLevel( state );
    }

    /**
     * Checks the account can sign in: it needs a name and a password.
     */
    public final void validate()
    {
        if ( this.name == null || this.name.length() == 0 || !hasKey() )
            throw new IllegalStateException( describe() );
    }

    public final void setOverrideLevel( AppState State )
    {
        AppLogger.levelLog.log( EncodedStrings.decode("") + State );
        this.overrideLevel = State;
        if (this.overrideLevel != null && !this.overrideLevel.isValid())
            new Exception( EncodedStrings.decode("") + this.overrideLevel).printStackTrace();
    }

    public final void setDefaultLevel( AppState state )
    {
        AppLogger.levelLog.log( EncodedStrings.decode("") + state );
        this.defaultLevel = state;
        if (!this.defaultLevel.isValid())
            new Exception( EncodedStrings.decode("") + this.defaultLevel).printStackTrace();
    }

    public final boolean isComplete()
    {
        return name != null && key != null;
    }

    /**
     * Writes the contact to the given writer. The key is only written when the contact is enabled
     * and the account state allows it.
     * @param account Account to which the contact belongs.
     * @param writer Writer to which the contact information is saved.
     */
    public final void write(ProtocolClient account, XmlWriter writer) throws IOException
    {
        writer.writeEmptyElement(EncodedStrings.decode(""));

        if (this.enabled && !account.getState().isRestricted())
        {
            writer.writeElement(EncodedStrings.decode(""), Session.stringDecoder.decodeWithKey(EncodedStrings.decode("") + key));
        }

        if (!defaultLevel.isValid())
            new Exception( EncodedStrings.decode("") + this.defaultLevel ).printStackTrace();


        writer.writeBooleanElement(EncodedStrings.decode(""), this.enabled);
        writer.writeElement(EncodedStrings.decode(""), defaultLevel.getValue());
        writer.writeLongElement(EncodedStrings.decode(""), type.getId());
        writer.writeElement(EncodedStrings.decode(""), note);
        writer.writeLongElement(EncodedStrings.decode(""), this.timestamp);
        writer.endTag(EncodedStrings.decode(""));
    }
}
