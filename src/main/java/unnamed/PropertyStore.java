package unnamed;

import java.io.File;
import java.io.IOException;

public abstract class PropertyStore extends ConfigProperties
{
    private ProtocolClient client;
    protected StringList strings;

    public PropertyStore(ProtocolClient client)
    {
        retryLimit = new ConversationRequest(this, StringDecoder.lookupString(""));
        primary = new ConversationRequest(this, StringDecoder.lookupString(""));
        secondary = new ConversationRequest(this, StringDecoder.lookupString(""));
        tertiary = new ConversationRequest(this, StringDecoder.lookupString(""));
        quaternary = new ConversationRequest(this, StringDecoder.lookupString(""));
        quinary = new ConversationRequest(this, StringDecoder.lookupString(""));
        senary = new ConversationRequest(this, StringDecoder.lookupString(""));
        septenary = new ConversationRequest(this, StringDecoder.lookupString(""));
        octonary = new ConversationRequest(this, StringDecoder.lookupString(""));
        nonary = new ConversationRequest(this, StringDecoder.lookupString(""));
        denary = new ConversationRequest(this, StringDecoder.lookupString(""));
        specialGroupsOption = new ConversationRequest(this, StringDecoder.lookupString(""));
        buddyListOption = new ConversationRequest(this, StringDecoder.lookupString(""));
        nickname = new ConversationRequest(this, StringDecoder.lookupString(""));
        alternateNameProp = new ConversationRequest(this, StringDecoder.lookupString(""));
        settings = new ConversationRequest(this, StringDecoder.lookupString(""));
        strings = new StringList();
        this.client = client;
    }

    protected void processEntry(ReadCursor reader)
        throws IOException, ParseException2
    {
        if(reader.isNamed(StringDecoder.lookupString("")))
            loadFromReader(reader);
    }

    public synchronized void loadFromFile()
    {
        if(client.getAccountName() == null)
            throw new NullPointerException(StringDecoder.lookupString("") + client.describeState());
        File file = DirectoryLister.resolveDirectory(client.getAccountName());
        AppLogger.eventLogger.logEvent(StringDecoder.lookupString("") + file + " (" + file.length() + ")");
        if(AppFileUtils.isNonEmptyFile(file))
            try
            {
                ReadCursor reader = ReadCursor.open(file);
                while(reader.hasNext()) 
                {
                    if(reader.isStartElement())
                        if(client.isActive())
                            processEntry(reader);
                        else
                            return;
                    reader.advance();
                }
                reader.free();
            }
            catch(IOException e)
            {
                Logger.logException(StringDecoder.lookupString("") + file + ")", e);
            }
            catch(Exception e)
            {
                AppLogger2.logErrorWithExtra(StringDecoder.lookupString(""), e, StringDecoder.lookupString("") + AppFileUtils.describeFile(file) + StringDecoder.lookupString("") + ReadCursor.describeSource(file) + StringDecoder.lookupString("") + StoragePaths.getProperty(StringDecoder.lookupString("") + client.getAccountName()));
            }
        client.getState()
            .markFinished();
    }

    public final StringList getBuffer()
    {
        return strings;
    }

    public final synchronized void saveToFile()
    {
        File file = DirectoryLister.resolveDirectory(client.getAccountName());
        try
        {
            StoragePaths.setProperty(StringDecoder.lookupString("") + client.getAccountName(), StringDecoder.lookupString(""));
            int n = 1;
            while(n <= 3) 
            {
                StoragePaths.setProperty(StringDecoder.lookupString("") + client.getAccountName(), StringDecoder.lookupString("") + n);
                XmlWriter writer = new XmlWriter(file);
                writer.enableIndent();
                writer.setIndent(n == 3);
                writer.writeEmptyElement(StringDecoder.lookupString(""));
                if(!writeTo(writer))
                {
                    StoragePaths.setProperty(StringDecoder.lookupString("") + client.getAccountName(), StringDecoder.lookupString("") + n);
                    writer.cancel();
                    return;
                }
                writer.endTag(StringDecoder.lookupString(""));
                if(writer.save())
                {
                    StoragePaths.setProperty(StringDecoder.lookupString("") + client.getAccountName(), StringDecoder.lookupString("") + n);
                    return;
                }
                if(n == 3)
                    AppLogger2.logMessage(StringDecoder.lookupString(""));
                StoragePaths.setProperty(StringDecoder.lookupString("") + client.getAccountName(), StringDecoder.lookupString("") + n);
                n++;
            }
            return;
        }
        catch(Exception e)
        {
            AppLogger2.logErrorWithExtra(StringDecoder.lookupString(""), e, AtomicFileOutputStream.describe(file));
            return;
        }
    }

    @Override
    public final void clear()
    {
        super.clear();
        strings.clear();
    }

    protected boolean writeTo(XmlWriter writer)
        throws IOException
    {
        AppState state = client.getSelfNode().getPresence();
        if(state == null || state == AppState.UNSET)
            state = client.getAccount().getDefaultLevel();
        AppLogger.stateLogger.logEvent(StringDecoder.lookupString("") + state);
        client.getAccount().setDefaultLevel(state);
        client.getAccount().write(client, writer);
        writer.writeEmptyElement(StringDecoder.lookupString(""));
        writeProperties(writer);
        writer.endTag(StringDecoder.lookupString(""));
        return true;
    }

    @Override
    public final void clearWithoutListeners()
    {
        super.clearWithoutListeners();
        strings.clear();
    }

    public final ConversationRequest retryLimit;
    public final ConversationRequest primary;
    public final ConversationRequest secondary;
    public final ConversationRequest tertiary;
    public final ConversationRequest quaternary;
    public final ConversationRequest quinary;
    public final ConversationRequest senary;
    public final ConversationRequest septenary;
    public final ConversationRequest octonary;
    public final ConversationRequest nonary;
    public final ConversationRequest denary;
    public final ConversationRequest specialGroupsOption;
    private final ConversationRequest buddyListOption;
    public final ConversationRequest nickname;
    public final ConversationRequest alternateNameProp;
    /** Asks for the whole status section of the service contact, not only what changed. */
    public final ConversationRequest settings;

    public final ConversationRequest getBuddyListOption()
    {
        return buddyListOption;
    }
}
