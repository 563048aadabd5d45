package unnamed;

import java.io.BufferedOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class MediaDownloadTask extends Timeoutable {

    private String url;
    private File file = null;
    private long bytesWritten = 0;
    private OutputStream outputStream;
    private long streamLength;
    private TransferTracker cacheIndex;
    private String contentType;
    private boolean complete = false;
    private long writtenPosition = 0;

    public MediaDownloadTask() {
        super(StringDecoder.decode(""));
    }

    private static int clampHeaderSize(byte[] data) {
        int headerSize = LittleEndian.readInt(data, 0);
        if(headerSize > 0 && headerSize <= 520) {
            return headerSize;
        } else {
            return 520;
        }
    }

    private void writeChunk( BufferedContent chunk )
    {
        if( file == null )
        {
            throw new RuntimeException( StringDecoder.decode("") + chunk.getName() );
        }
        if( chunk.getData() == null )
        {
            throw new NullPointerException( StringDecoder.decode("") );
        }
        logVerbose( StringDecoder.decode("") + chunk.getInfo().getId() );
        session.getConfig().setRetryEnabled( false );
        if( chunk.isLastChunk() && writtenPosition != chunk.getInfo().getOffset() )
        {
            long start = chunk.getInfo().getOffset();
            long pos = writtenPosition;
            {
                Logger.warning( StringDecoder.decode("") + start + StringDecoder.decode("") + pos + ")" );
            }
            logMessage( StringDecoder.decode("") + start + StringDecoder.decode("") + pos + ")" );
            // wait up to 30 seconds for the preceding data to be written
            int waitTime = 30000; 
            while( waitTime > 0 && writtenPosition != start )
            {
                {
                    logMessage( StringDecoder.decode("") + start + StringDecoder.decode("") + pos + StringDecoder.decode("") + DurationFormatter.format( waitTime ) + StringDecoder.decode("") );
                }
                try {
                    Thread.sleep( 1000 );
                } catch( Exception e ) {
                }
                waitTime -= 1000;
            }
            if( writtenPosition != start )
            {
                {
                    logMessage( StringDecoder.decode("") + start + StringDecoder.decode("") + pos + StringDecoder.decode("") );
                }
                stopAll();
                if( chunk.isCached() == false ) {
                    close();
                }
                return;
            }
            else
            {
                    logMessage(StringDecoder.decode("") + start + StringDecoder.decode("") + pos + StringDecoder.decode("") );
            }
        }
        synchronized (this) {
            if( outputStream != null || openOutputFile() ) {
                try {
                    logVerbose( StringDecoder.decode("") + chunk.getInfo().getId() );
                    outputStream.write( chunk.getData() );
                    if(!AppSettings.getBoolean( StringDecoder.decode("") )) {
                        outputStream.flush();
                    }
                    if( chunk.isLastChunk() ) {
                        long end = chunk.getInfo().getEnd();
                        writtenPosition = end;
                    }
                } catch( IOException e ) {
                    AppLogger2.logError( StringDecoder.decode(""), e );
                    reportStatus(MediaEvent.FAILED, StringDecoder.decode(""));
                    fail( StringDecoder.decode("") );
                    return;
                }
                if( session == null )
                {
                    throw new NullPointerException( StringDecoder.decode("") );
                }
                if( dispatcher == null )
                {
                    throw new NullPointerException( StringDecoder.decode("") + lastRequestId );
                }
                bytesWritten += chunk.getSize();
                logVerbose( StringDecoder.decode("") + bytesWritten + StringDecoder.decode("") + chunk.getSize() + ")" );
                logVerbose( StringDecoder.decode("") + chunk.getInfo().getEnd() + "/" + chunk.getInfo().getLength() + ", " + (chunk.isCached() ? session.getConfig().getLimit() : StringDecoder.decode("")) );
                notifyProgress(MediaEvent.PROGRESS, chunk.getSize(), chunk.isCached() ? session.getConfig() .getLimit() : null);
                if( chunk.getInfo().isFinal() ) {
                    logMessage( StringDecoder.decode("") );
                    if( bytesWritten + 0l != chunk.getInfo().getLength() ) {
                        logMessage( StringDecoder.decode("") + (bytesWritten + 0l) + StringDecoder.decode("") + chunk.getInfo().getLength() );
                        Logger.logVerboseIfEnabled( StringDecoder.decode("") + url + StringDecoder.decode("") + (bytesWritten + 0l) + StringDecoder.decode("") + chunk.getInfo().getLength() );
                    }
                    if( chunk.isCached() ) {
                        logMessage( StringDecoder.decode("") + session.getConfig().getLimit() + StringDecoder.decode("") );
                    } else {
                        logMessage( StringDecoder.decode("") );
                    }
                    cacheIndex.setFile(file);
                    complete = true;
                    closeOutput();
                    notifyEvent(MediaEvent.COMPLETED);
                    StatsReporter.reportThird( ErrorCodes.DOWNLOAD );
                    if( isDone() == false ) {
                        reportChunk( StringDecoder.decode(""), chunk);
                        finish();
                    }
                }
            }
        }
    }

    private boolean openOutputFile() {
        try
        {
            if( file == null )
            {
                throw new RuntimeException( StringDecoder.decode("") + hashCode() );
            }
            File parent = file.getParentFile();
            if( parent == null )
            {
                throw new RuntimeException( StringDecoder.decode("") + hashCode() );
            }
            parent.mkdirs();
            FileOutputStream fout = new FileOutputStream(file);
            DataOutputStream stream = new DataOutputStream(fout);
            outputStream = new BufferedOutputStream(stream, AppFileUtils.bufferSizeFor(streamLength));
        }
        catch( Exception e )
        {
            {
                AppLogger2.logErrorWithExtra( StringDecoder.decode(""), e, StringDecoder.decode("") + file + StringDecoder.decode("") + contentType );
            }
            reportStatus(MediaEvent.FAILED, StringDecoder.decode("") );
            fail(StringDecoder.decode(""));
            return false;
        }
        return true;
    }

    private void closeOutput() {
        try
        {
            if( outputStream != null )
            {
                outputStream.close();
                outputStream = null;
            }
        }
        catch( Exception e )
        {
            e.printStackTrace();
        }
    }

    private static String logTag() {
        return StringDecoder.decode("");
    }

    @Override
    public final void close()
    {
        session.track( this, StringDecoder.decode("") );
        if( complete == false )
        {
            if( outputStream != null )
            {
                StatsReporter.reportFourth( ErrorCodes.DOWNLOAD );
                reportStatus(MediaEvent.FAILED, StringDecoder.decode("") );
            }
        }
        StatsReporter.reportSecond( ErrorCodes.DOWNLOAD );
        super.close();
        closeOutput();
    }

    @Override
    public final void logVerbose( String message )
    {
        super.logVerbose( message );
        AppLogger.logger.logVerbose( logTag()+" "+message );
    }

    @Override
    public final void onRequest( Message message )
    {
        super.onRequest( message );
        if( message.isSuccess() )
        {
            session.track( this, StringDecoder.decode("") );
            contentType = message.getBody().getProperty( StringDecoder.decode("") );
            byte[] data = message.getBody().getBytes( StringDecoder.decode("") );
            if( data == null )
            {
                AppLogger2.logMessageWithExtra(StringDecoder.decode(""), StringDecoder.decode("") + message.getName() );
                throw new NullPointerException(StringDecoder.decode("") );
            }
            streamLength = LittleEndian.readLong( data, 8 );
            int headerSize = clampHeaderSize( data );
            url = Utf16Codec.decode( data, 20, headerSize );
            url = NullByteStripper.stripZeroChars(url);
            if( AppFileUtils.containsPathSeparator(url) || url.length() == 0 )
            {
                fail( StringDecoder.decode("") );
                return;
            }
            cacheIndex = new TransferTracker(url, streamLength, true);
            dispatcher.get().register( requestContext, getContext(), EventType3.DEFAULT, getRequestId() );
            dispatcher.get().put( getRequestId(), MediaEvent.CACHE_INDEX, cacheIndex );
        }
        dispatcher.get().update( getRequestId(), MediaEvent.METADATA, message.getInfo().getState(), null );
        if( message.isFinal() )
        {
            session.track( this, StringDecoder.decode("") );
            if( session.contains(getRequestId()) == false )
            {
                Assertions.fail(StringDecoder.decode("") + getRequestId() + StringDecoder.decode("") );
            }
            AppLogger.logger.logVerbose( StringDecoder.decode("") + url );
            byte[] data = message.getBody().getBytes( StringDecoder.decode("") );
            if( data == null )
            {
                throw new NullPointerException(StringDecoder.decode("") + message.getBody() );
            }
            int headerSize = clampHeaderSize( data );
            if( data.length - headerSize > 0 )
            {
                byte[] payload = new byte[data.length-headerSize];
                System.arraycopy( data, headerSize, payload, 0, payload.length );
                dispatcher.get().put( getRequestId(), MediaEvent.BODY, payload );
            }
            else
            {
                dispatcher.get().put( getRequestId(), MediaEvent.BODY, null );
            }
            StatsReporter.reportFirst( ErrorCodes.DOWNLOAD );
            notifyEvent(MediaEvent.HEADERS);
        }
    }

    @Override
    public final boolean handleControl( BufferedContent chunk )
    {
        logVerbose( StringDecoder.decode("") + chunk.getInfo().getId() + ", " + chunk.getInfo().isRange() );
        if( chunk.getInfo().isRange() )
        {
            writeChunk( chunk );
        }
        else
        {
            if( chunk.isLastChunk() && MessageType.MEDIA.isMatch(chunk) )
            {
                logMessage(StringDecoder.decode(""));
            }
            else
            {
                return false;
            }
        }
        return true;
    }

    public final void prepareFile(File file) {
        logVerbose( StringDecoder.decode("") + file );
        this.file = file;
        session.track( this, StringDecoder.decode("") + this.file );
        OutgoingMessage request = OutgoingMessage.createSimpleRequest( this );
        request.setType( StringDecoder.decode("") );
        request.setSenderId( senderId );
        request.setRecipient( StringDecoder.decode("") );
        request.getBody().setProperty( StringDecoder.decode(""), getRequestId() );
        if( this.file.exists() )
        {
            long len = this.file.length();
            boolean success = this.file.delete();
            if( len > 0 )
            {
                {
                    Logger.info( StringDecoder.decode("") + this.file + " : " + success + StringDecoder.decode("") );
                }
            }
        }
        try {
            request.send2();
        } catch (IOException ignored) {
        }
    }

    @Override
    public final void abort() {
        OutgoingMessage accountRequest = OutgoingMessage.createFromAccount( this );
        accountRequest.setType( StringDecoder.decode("") );
        try {
            accountRequest.send2();
        } catch (IOException ignored) {
        }
        close();
    }

    @Override
    public final void logMessage( String message )
    {
        super.logMessage( message );
        AppLogger.logger.logMessage( logTag()+" "+message );
    }

    @Override
    public final long getSize()
    {
        return streamLength;
    }

    @Override
    public final boolean handleMessage(Message message)
    {
        logVerbose( StringDecoder.decode("") + message.getName() );
        if( message.isAborted() )
        {
            if( complete == false )
            {
                notifyEvent(MediaEvent.CANCELLED);
            }
        }
        return super.handleMessage( message );
    }

}
