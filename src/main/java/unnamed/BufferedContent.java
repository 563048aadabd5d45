package unnamed;

import java.io.ByteArrayOutputStream;

public final class BufferedContent extends AbstractAdRequest
  {
    private byte[] content;
    private ByteArrayOutputStream buffer;
    
    public BufferedContent ( ProtocolClient messageHandler )
      { super( messageHandler ); }
    
    public final int getSize()
      { return this.content != null ? this.content.length : 0; }
    
    public final void appendData ( byte[] content, int offset, int length )
      {
        if ( this.buffer == null )
          this.buffer = new ByteArrayOutputStream();
        this.buffer.write( content, offset, length );
      }
    
    public final void finishWriting()
      {
        this.content = this.buffer.toByteArray();
        this.buffer = null;
      }
    
    public final boolean isComplete()
      { return this.requestState != null && this.requestState.isStopped(); }
    
    public final void linkSource ( Frame state )
      {
        if ( this.requestState == null )
          this.requestState = state;
        this.requestState.attachSibling( state );
      }
    
    protected final String buildBody ( boolean decoded )
      { return this.requestState.getLength() != 0 && ( decoded || this.requestState.getType() == null || this.requestState.getType() == MessageType.BINARY ) ? this.content != null ? this.content.length >= 512 ? this.content.length + StringDecoder.decode( "" ) : HexFormatter.bytesToHex( this.content ) : this.buffer != null ? StringDecoder.decode( "" ) + this.buffer.size() + StringDecoder.decode( "" ) + this.requestState.getOffset() + StringDecoder.decode( "" ) + this.requestState.getTotal() : StringDecoder.decode( "" ) : null; }

    public final byte[] getBytes2()
      { throw new RuntimeException( StringDecoder.decode( "" ) ); }
    
    public final byte[] getData()
      { return this.content; }

    public final void setData ( byte[] data, int offset, int length )
      {
        this.content = new byte[ length ];
        System.arraycopy( data, offset, this.content, 0, this.content.length );
      }
    
    public final String toString()
      { return StringDecoder.decode( "" ) + this.getName() + StringDecoder.decode( "" ); }
  }
