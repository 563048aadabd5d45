package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class ServiceAddress
  {
    private Map params;
    private final ContextHelper protocol;
    private final String id;
    
    public ServiceAddress ( ContextHelper protocol, String id )
      {
        this.protocol = protocol;
        this.id = id;
      }
    
    public static ServiceAddress parse ( String str )
      {
        String[] parts = str.split( ";" );
        String address = parts[ 0 ];
        ContextHelper protocol = ContextHelper.fromPrefix( address.substring( 0, address.indexOf( ':' ) ));
        ServiceAddress result = new ServiceAddress( protocol, address.substring( address.indexOf( ':' ) + 1 ) );
        for ( int i = 1; i < parts.length; i++ )
          result.setParam( parts[ i ].split( "=" )[ 0 ], parts[ i ].split( "=" )[ 1 ] );
        return result;
      }
    
    public final void setParam ( String key, String value )
      {
        if ( params == null )
          params = new HashMap( 1 );
        if ( value != null )
          params.put( key, value );
        else
          params.remove( key );
      }
    
    public final boolean isSecure()
      { return protocol == ContextHelper.TLS || protocol == ContextHelper.SSL || protocol == ContextHelper.HTTPS; }
    
    public final ContextHelper getProtocol()
      { return protocol; }

    public final ContextHelper getKind()
      { return protocol; }

    public final String getUser()
      { return id; }

    public final String getParam ( String key )
      { return params == null ? null : ( String ) params.get( key ); }

    /** True for an address of one contact rather than of a group. */
    public final boolean isDirect()
      { return protocol != ContextHelper.GROUP; }

    public final Listing toListing ( ProtocolClient client )
      { return findConnection( client ); }
    
    public final String getId()
      { return id; }
    
    public final Listing findConnection ( ProtocolClient otrframework )
      { return otrframework.resolveNode( id, protocol ); }
    
    public final void setCredential ( ItemKey credential )
      { setParam( StringDecoder.decode( "" ), credential != null ? credential.getValue() : null ); }
    
    public final String getKey()
      { return protocol.getPrefix() + ":" + id; }

    public final boolean sameAs ( ServiceAddress a )
      { return StringUtil.areEqual( getKey(), a.getKey() ); }
    
    @Override
    public final boolean equals ( Object a )
      { return String.valueOf( this ).equals( String.valueOf( a ) ); }
    
    @Override
    public final int hashCode()
      { return toString().hashCode(); }
    
    @Override
    public final String toString()
      {
        StringBuffer result = new StringBuffer();
        result.append( getKey() );
        if ( params != null )
          for ( Iterator i = params.keySet().iterator(); i.hasNext(); )
            {
              String key = ( String ) i.next();
              result.append( ";" + key + "=" + ( String ) params.get( key ) );
            }
        return result.toString();
      }
  }
