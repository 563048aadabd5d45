package unnamed;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import javax.net.ssl.SSLException;

/**
 * Loads a page over HTTP on behalf of a RequestContext. Some connection
 * failures are retried, and the response body is wrapped in decoding
 * streams as the response headers require.
 */
public
class HttpPageLoader extends PageLoader {
    //----------------------------------------------------
    // Constants
    //----------------------------------------------------
    private static final int MAX_ATTEMPTS	= 3;

    //----------------------------------------------------
    // Member variables
    //----------------------------------------------------
    private int redirectCount = 0;

    //----------------------------------------------------
    // Protected member variables
    //----------------------------------------------------
    protected String statusLine;
    protected RequestContext requestContext;

    //----------------------------------------------------
    // Protected member functions
    //----------------------------------------------------
    protected
    HttpPageLoader() {
    }

    //----------------------------------------------------
    // Package member functions
    //----------------------------------------------------
    public
    HttpPageLoader(RequestContext l_context) {
        requestContext	= l_context;

        long ticks = System.currentTimeMillis() ; // Start elapsed timer

        requestContext.logDebug (StringDecoder.decode(""));

        /*
        ** Load the web page, responding as necessary to connect errors.
        */
        fetchWithRetries (1);

        requestContext.logDebug (StringDecoder.decode("") + DurationFormatter.format (System.currentTimeMillis () - ticks)) ;
    }

    //----------------------------------------------------
    // Private member functions
    //----------------------------------------------------

    //-----------------------------------------------------------------
    /**
     * Starts the next attempt.
     *
     */
    private void retry (
            int attemptNumber) {
        fetchWithRetries (attemptNumber) ;
    }

    //-----------------------------------------------------------------
    /**
     * Loads the page, retrying failures that still have attempts left.
     *
     */
    private void fetchWithRetries (final int attemptNumber)
    {
        try
        {
        try
        {
            try
            {
                /*
                ** Do networking, with each stage delegated to another method.
                */
                connectAndRead () ;
            }
            catch (PageLoadException pageLoadException)
            {
                /*
                ** We are done if this attempt fails and the retry limit
                ** for this failure type has been reached.
                */
                if ( attemptNumber >= pageLoadException.getRetryLimit() )
                {
                    try
                    {
                        if ( String.valueOf( pageLoadException.getCause() ).
                                contains( StringDecoder.decode("") ) )
                        {
                            throw new EOFException( pageLoadException.getMessage() + StringDecoder.decode("") + requestContext.describe() );
                        }
                    }
                    catch ( Exception exception )
                    {
                        AppLogger2.logError(StringDecoder.decode(""), exception);
                    }
                    throw pageLoadException.getCause() ;
                }
                /*
                ** Retry the same connection.
                */
                if ( requestContext==null )
                {
                    throw new NullPointerException (StringDecoder.decode(""));
                }
                requestContext.logDebug (StringDecoder.decode("") + pageLoadException + StringDecoder.decode(""));
                retry(attemptNumber+1) ;
            }
        }
        /*
        ** The server only sent a partial response.
        */
        catch ( EOFException eofException )
        {
            /*
            ** Reattempt if no status line was read and retries remain.
            */
            if ( statusLine==null && attemptNumber < MAX_ATTEMPTS )
            {
                requestContext.logDebug (StringDecoder.decode("") + attemptNumber + "/" + MAX_ATTEMPTS);
                retry(attemptNumber+1) ;
            }
            /*
            ** Reattempt once if a status line was read.
            */
            else if ( statusLine!=null && attemptNumber < 2 )
            {
                requestContext.logDebug (StringDecoder.decode("") + attemptNumber + "/" + 2);
                retry(attemptNumber+1) ;
            }
            /*
            ** We've finished all the retries and have given up. Propagate
            */
            else
            {
                throw eofException;
            }
        }
        catch ( SSLException sslException )
        {
        	if ( statusLine==null && attemptNumber < 2 )
        	{
                requestContext.logDebug (StringDecoder.decode("") + attemptNumber + "/" + 2) ;
                retry(attemptNumber+1) ;
        	}
        	else
        	{
        		throw sslException;
        	}
        }
        }
        catch ( Throwable undeclared )
        {
            throw rethrow( undeclared ) ;
        }

    }

    //-----------------------------------------------------------------
    /**
     * Deal with response headers and body.
     */
    private void
    connectAndRead() throws IOException, PageLoadException {
        InputStream sourceStream ;
        int streamState = 0 ; // Stage reached, reported when a stage fails
        long ticks ;

        TcpConnection tcpConnection = null ;

        try {
        	URL url = requestContext.getUrl();
            streamState	= 1 ;
        	ticks = System.currentTimeMillis();
        	requestContext.logDebug (StringDecoder.decode("") + url.getHost() + StringDecoder.decode("")) ;

            tcpConnection = connectWithFallback( requestContext, 2 ) ;

        	if ( tcpConnection==null ) {
                requestContext.logDebug (StringDecoder.decode(""));
                throw new NullPointerException( StringDecoder.decode("") );
        	}

            requestContext.logDebug (StringDecoder.decode("") + DurationFormatter.format (System.currentTimeMillis () - ticks)) ;

            ticks = System.currentTimeMillis () ;
            streamState	= 21 ;

            requestContext.logDebug (StringDecoder.decode(""));
            streamState	= 22 ;

            if ( TrialInfo.getInstalled() )
            	requestContext.writeRequest( tcpConnection.getWriter() );
            else
            	tcpConnection.writeString( requestContext.getRequestText() ) ;

            streamState	= 23 ;
            requestContext.logDebug (StringDecoder.decode("") + DurationFormatter.format (System.currentTimeMillis () - ticks)) ;
            streamState	= 24 ;

            tcpConnection.setReadTimeout( 20000 ) ;

            HeaderProperties headerProperties ;

            streamState	= 3 ;
            requestContext.logDebug (StringDecoder.decode(""));

            statusLine		= tcpConnection.readLine() ;
            requestContext.logDebug (StringDecoder.decode(""));

            headerProperties	= new HeaderProperties() ;

            for (String s = tcpConnection.readLine () ; s.length () > 0 ; s = tcpConnection.readLine () )
                headerProperties.addLine(s);

            requestContext.logDebug (StringDecoder.decode("") + headerProperties.getProperty(StringDecoder.decode("")));
            setHeaders(headerProperties) ;

            streamState	= 4 ;
            DataInputStream dataInput = tcpConnection.getInput() ;

            requestContext.logDebug (StringDecoder.decode("")) ;
            int contentLength = headers.getInt(StringDecoder.decode("")) ;

            requestContext.logDebug(StringDecoder.decode("") + (contentLength > 0 && contentLength <= BufferSizes.MAX_PRELOAD_LENGTH));
            if ( contentLength > 0 && contentLength <= BufferSizes.MAX_PRELOAD_LENGTH )
            {
                requestContext.logDebug (StringDecoder.decode("") + contentLength + StringDecoder.decode("")) ;
            	sourceStream = new PreloadedInputStream( dataInput ) ;
            }
            else
            {
                requestContext.logDebug (StringDecoder.decode("") + contentLength + StringDecoder.decode("")) ;
	            sourceStream = BufferSizes.buffer( dataInput, StringDecoder.decode("") + System.currentTimeMillis() ) ;
            }

            streamState	= 5 ;

            requestContext.logDebug (StringDecoder.decode(""));

            if ( headers.getProperty(StringDecoder.decode(""),"").contains(StringDecoder.decode("")) )
            {
                sourceStream = new DecompressingStream(sourceStream) ;
            }

            streamState	= 6 ;
            requestContext.logDebug (StringDecoder.decode(""));
            if ( headers.isProperty( StringDecoder.decode(""), StringDecoder.decode("")) )
            {
                sourceStream = new DecodingStream(sourceStream) ;
            }

            streamState	= 7 ;
            requestContext.logDebug (StringDecoder.decode("") + getStatusCode() + StringDecoder.decode(""));
            if ( getStatusCode() == 301 )
            {
                requestContext.logDebug (StringDecoder.decode("") + headers.getProperty(StringDecoder.decode("")));
                redirectCount++ ;
                // Follow at most two redirects
                if ( redirectCount < 3 )
                {
                	requestContext.setUrl( headers.getProperty(StringDecoder.decode("")) ) ;
                	connectAndRead() ;
                	return;
                }
                else
                {
                	requestContext.logDebug (StringDecoder.decode("") + redirectCount);
                }
            }

            requestContext.logDebug (StringDecoder.decode(""));
            streamState	= 8 ;
            CountingInputStream countingReader = new DescriptiveStream( this, sourceStream ) ;

            ticks = System.currentTimeMillis() ;
            requestContext.logDebug (StringDecoder.decode(""));

            streamState	= 81 ;
            readBody(countingReader);

            streamState	= 82 ;
            requestContext.logDebug (StringDecoder.decode("") + DurationFormatter.format (System.currentTimeMillis() - ticks));
            requestContext.logDebug (StringDecoder.decode("") + countingReader.getCount());
            requestContext.logDebug (StringDecoder.decode(""));
        }

        /*
        ** Log the stage reached when the connection fails.
        */
        catch ( IOException ioException )
        {
            requestContext.logDebug(StringDecoder.decode("") + streamState + ")\n" + StackTraces.formatThrowable(ioException, "\t\t"));
            throw ioException;
        }
        catch ( NullPointerException nullPointerException )
        {
            throw new RuntimeException(StringDecoder.decode("") + tcpConnection +StringDecoder.decode("") + streamState, nullPointerException) ;
        }
        finally
        {
            try { tcpConnection.disconnect(); } catch ( Throwable anything )
            {
            }
        }

    }

    //---------------------------------------------------------
    /**
     * Reads the whole body of the page into the page content.
     */
    protected void readBody (InputStream inputStream) throws IOException, PageLoadException {
        body = ByteStrings.readAll(inputStream) ;
    }

    @Override
    public final String getStatusLine() {
        return statusLine;
    }

    //---------------------------------------------------------
    public final int getStatusCode() {
        try {
            if(statusLine.startsWith(StringDecoder.decode(""))) {
                return Integer.parseInt(statusLine.substring(9, 12));
            }
        } catch(Exception e) {
        }

        return -1;
    }

    //-----------------------------------------------------------------
    /**
     * Opens a TCP connection to the URL of the given request context.
     */
    protected TcpConnection
    connectWithFallback(
            RequestContext l_context,
            int             retryCount) throws IOException {
        TcpConnection result ;

        l_context.logDebug(StringDecoder.decode(""));
        result = new TcpConnection( l_context.getUrl() ) ;

        l_context.logDebug(StringDecoder.decode(""));
        result.connectWithRetries( retryCount ) ;

        l_context.logDebug(StringDecoder.decode(""));
        return result ;
    }

    //----------------------------------------------------
    // Static member functions
    //----------------------------------------------------

    /**
     * Throws any throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow (Throwable thrown) throws T {
        throw (T) thrown ;
    }

}
