package unnamed;

import java.io.IOException;

public abstract class MessageSender2 extends AbstractAdRequest
  {
    RequestThrottle queue;
    int backoffFactor;
    int timeoutMs;
    int pendingCount;
    private BaseAction retryCallback;
    
    public MessageSender2 ( TransferSessionAgent bus )
      {
        super( bus );
        this.queue = new RequestThrottle();
        this.backoffFactor = 1;
        this.timeoutMs = 1500;
      }
    
    // the server asked to slow down: send smaller chunks
    static void refreshTimeout ( MessageSender2 sender )
      { sender.backoffFactor++; }
    
    final void log ( String str )
      {
        if ( this.adSession != null )
          this.adSession.appendLog( str );
      }
    
    final boolean isConnected()
      { return this.adSession != null && !this.adSession.isClosed(); }
    
    final synchronized void sendWithRetry ( ResultListener listener )
      {
        if ( this.adSession == null )
          {
            onStatus( StringDecoder.decode( "" ) );
            dispose();
          }
        else if ( this.adSession.isClosed() )
          {
            onStatus( StringDecoder.decode( "" ) );
            dispose();
          }
        else
          {
            setCancelled();
            try
              {
                if ( this.adRequestContext.isNewProtocol() )
                  {
                    if ( this.retryCallback == null )
                      this.retryCallback = new MessageHandler2( this, listener );
                    sendRequest( this.retryCallback );
                  }
                else
                  send();
                if ( this.adSession == null )
                  {
                    onStatus( StringDecoder.decode( "" ) );
                    dispose();
                    return;
                  }
              }
            catch ( NullPointerException e )
              {
                if ( this.adSession == null )
                  {
                    onStatus( StringDecoder.decode( "" ) );
                    dispose();
                    return;
                  }
                else
                  throw e;
              }
            catch ( IOException e )
              {
                if ( this.adSession == null )
                  {
                    onStatus( StringDecoder.decode( "" ) );
                    dispose();
                  }
                else
                  if ( isDirectMode() )
                    {
                      onStatus( StringDecoder.decode( "" ) );
                      this.adSession.resetConnection();
                      for ( int i = 3; i > 0; --i )
                        {
                          onStatus( StringDecoder.decode( "" ) + i + StringDecoder.decode( "" ) );
                          ThreadUtils.sleep( 1000L );
                        }
                      onStatus( StringDecoder.decode( "" ) );
                    }
                  else
                    {
                      onStatus( StringDecoder.decode( "" ) );
                      if ( listener != null )
                        listener.onMessage( StringDecoder.decode( "" ) );
                      dispose();
                    }
                return;
              }
            if ( listener != null )
              listener.onResult( getRequestState(), isDirectMode() );
            if ( this.requestState != null )
              this.requestState.setLimit( this.requestState.getLength() );
            if ( isPending() )
              {
                log( StringDecoder.decode( "" ) + getBufferSize() + "; " + ( this.requestState != null ? this.requestState.describe() : StringDecoder.decode( "" ) ) );
                onStatus( StringDecoder.decode( "" ) + listener );
                if ( listener != null )
                  listener.onFinish();
                dispose();
              }
          }
      }
    
    protected final void sendRequest ( BaseAction callback ) throws IOException
      {
        super.sendRequest( callback );
        String sb = null;
        if ( isAutoRefresh() )
          try
            { sb = ( ( SyncMessageHandler ) this.adSession.getSession().getActiveZone() ).getTimingReport(); }
          catch ( Throwable e )
            { }
        log( StringDecoder.decode( "" ) + getBufferSize() + "; " + ( this.requestState != null ? this.requestState.describe() : StringDecoder.decode( "" ) ) + "; " + sb );
      }
    
    public void sendPending() throws IOException
      {
        send();
        if ( this.requestState != null )
          this.requestState.setLimit( this.requestState.getLength() );
      }
    
    public void onMessage ( String message )
      { }
    
    public final void waitForCompletion() throws IOException
      {
        while ( isConnected() && ! this.requestState.isFinished() )
          {
            sendPending();
            if ( this.requestState.getLength() == 0 )
              if ( !isPending() )
                throw new RuntimeException( StringDecoder.decode( "" ) );
            if ( !this.requestState.isFinished() )
              ThreadUtils.sleep( 100L );
          }
        dispose();
      }
    
    public final void sendAsync ( ResultListener listener )
      {
        setListener( new CommandResponseHandler( this, listener ) );
        ThreadUtils.startNamedCallback( StringDecoder.decode( "" ), StringDecoder.decode( "" ) + this, new TransferLoop( this, listener ) );
      }
    
    public void onStatus ( String status )
      { }
    
    public final int getBufferSize()
      {
        int defaultValue = super.getBufferSize();
        return ColorUtil.clamp( defaultValue / Math.max( this.backoffFactor, 1 ), 1202, defaultValue );
      }
  }
