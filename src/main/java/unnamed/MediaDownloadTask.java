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
        logVerbose( StringDecoder.decode("") + chunk.getRequestState().getIndex() );
        cancelTimeout();
        if( chunk.getRequestState().isPaused() && writtenPosition != chunk.getRequestState().getStartTime() )
        {
            long start = chunk.getRequestState().getStartTime();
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
                reportStatus(MediaEvent.FAILED, StringDecoder.decode(""));
                closeOutput();
                if( chunk.isDirectMode() == false ) {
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
                    logVerbose( StringDecoder.decode("") + chunk.getRequestState().getIndex() );
                    outputStream.write( chunk.getData() );
                    if(!AppSettings.getBoolean( StringDecoder.decode("") )) {
                        outputStream.flush();
                    }
                    if( chunk.getRequestState().isPaused() ) {
                        long end = chunk.getRequestState().getDone();
                        writtenPosition = end;
                    }
                } catch( IOException e ) {
                    AppLogger2.logError( StringDecoder.decode(""), e );
                    reportStatus(MediaEvent.FAILED, StringDecoder.decode(""));
                    fail( StringDecoder.decode("") );
                    return;
                }
                if( parent == null )
                {
                    throw new NullPointerException( StringDecoder.decode("") );
                }
                if( context == null )
                {
                    throw new NullPointerException( StringDecoder.decode("") + getTimestamp() );
                }
                bytesWritten += chunk.getSize();
                logVerbose( StringDecoder.decode("") + bytesWritten + StringDecoder.decode("") + chunk.getSize() + ")" );
                logVerbose( StringDecoder.decode("") + chunk.getRequestState().getDone() + "/" + chunk.getRequestState().getTotal() + ", " + (chunk.isDirectMode() ? getTarget().getPath() : StringDecoder.decode("")) );
                notifyProgress(MediaEvent.PROGRESS, chunk.getSize(), chunk.isDirectMode() ? getTarget().getPath() : null);
                if( chunk.getRequestState().isStopped() ) {
                    logMessage( StringDecoder.decode("") );
                    if( bytesWritten + 0l != chunk.getRequestState().getTotal() ) {
                        logMessage( StringDecoder.decode("") + (bytesWritten + 0l) + StringDecoder.decode("") + chunk.getRequestState().getTotal() );
                        Logger.logVerboseIfEnabled( StringDecoder.decode("") + url + StringDecoder.decode("") + (bytesWritten + 0l) + StringDecoder.decode("") + chunk.getRequestState().getTotal() );
                    }
                    if( chunk.isDirectMode() ) {
                        logMessage( StringDecoder.decode("") + getTarget().getPath() + StringDecoder.decode("") );
                    } else {
                        logMessage( StringDecoder.decode("") );
                    }
                    cacheIndex.setFile(file);
                    complete = true;
                    closeOutput();
                    notifyEvent(MediaEvent.COMPLETED);
                    StatsReporter.reportThird( ErrorCodes.DOWNLOAD );
                    if( isClosed() == false ) {
                        logMessage( StringDecoder.decode("") + chunk.getName() );
                        executeScript( StringDecoder.decode("") );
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

    private static LogLevel toLevel(MediaEvent event) {
        switch (event) {
            case PROGRESS: return LogLevel.RECEIVING;
            case COMPLETED: return LogLevel.COMPLETED;
            case CANCELLED: return LogLevel.CANCELLED;
            case FAILED: return LogLevel.FAILED;
            default: return LogLevel.STATUS;
        }
    }

    private void notifyEvent(MediaEvent event) {
        fireEvent(toLevel(event));
    }

    private void reportStatus(MediaEvent event, String text) {
        fireEventWithValue(toLevel(event), text);
    }

    private void notifyProgress(MediaEvent event, int bytes, Object detail) {
        fireEventWithValues(toLevel(event), bytes, detail);
    }

    /** Gives up the transfer, answering the contact. */
    private void fail(String reason) {
        abort(reason);
    }

    private static String logTag() {
        return StringDecoder.decode("");
    }

    @Override
    public final void close()
    {
        if( parent != null ) parent.logAgentEvent( this, StringDecoder.decode("") );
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
        if( message.getRequestState().isLocked() )
        {
            parent.logAgentEvent( this, StringDecoder.decode("") );
            contentType = message.getBody().getProperty( StringDecoder.decode("") );
            byte[] data = message.getBody().getByteArray( StringDecoder.decode("") );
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
            cacheIndex.setPeerName( getAddress() );
            sendEvent( EventType3.ITEM_ADDED, Long.valueOf( getTimestamp() ) );
        }
        logVerbose( StringDecoder.decode("") + message.getRequestState().describe() );
        if( message.isBlocked() )
        {
            parent.logAgentEvent( this, StringDecoder.decode("") );
            if( parent.hasAgentFor(getTimestamp()) == false )
            {
                Assertions.fail(StringDecoder.decode("") + getTimestamp() + StringDecoder.decode("") );
            }
            AppLogger.logger.logVerbose( StringDecoder.decode("") + url );
            byte[] data = message.getBody().getByteArray( StringDecoder.decode("") );
            if( data == null )
            {
                throw new NullPointerException(StringDecoder.decode("") + message.getBody() );
            }
            int headerSize = clampHeaderSize( data );
            if( data.length - headerSize > 0 )
            {
                byte[] payload = new byte[data.length-headerSize];
                System.arraycopy( data, headerSize, payload, 0, payload.length );
                fireEventWithValue( LogLevel.PREVIEW_DATA, payload );
            }
            else
            {
                fireEventWithValue( LogLevel.PREVIEW_DATA, null );
            }
            StatsReporter.reportFirst( ErrorCodes.DOWNLOAD );
            fireEventWithValue( LogLevel.OFFERED, cacheIndex );
        }
    }

    @Override
    public final boolean handleControl( BufferedContent chunk )
    {
        logVerbose( StringDecoder.decode("") + chunk.getRequestState().getIndex() + ", " + chunk.getRequestState().isTransfer() );
        if( chunk.getRequestState().isTransfer() )
        {
            writeChunk( chunk );
        }
        else
        {
            if( chunk.getRequestState().isPaused() && MessageType.MEDIA.isMatch(chunk) )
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
        parent.logAgentEvent( this, StringDecoder.decode("") + this.file );
        OutgoingMessage request = OutgoingMessage.createSimpleRequest( this );
        request.setStartLine( StringDecoder.decode("") );
        request.setSenderId( senderId );
        request.setRecipient( StringDecoder.decode("") );
        request.getBody().setLong( StringDecoder.decode(""), getTimestamp() );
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
        accountRequest.setStartLine( StringDecoder.decode("") );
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
        if( message.isCancel() )
        {
            if( complete == false )
            {
                notifyEvent(MediaEvent.CANCELLED);
            }
        }
        return super.handleMessage( message );
    }

}
