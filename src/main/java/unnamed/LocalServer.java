package unnamed;

import java.io.IOException;
import java.net.BindException;

public final class LocalServer extends
		ServerSocketWrapper
{
  private TypedLabel selectedEntry;
  private PeerInfo localEndpoint;
  private PeerInfo remoteEndpoint;
  
  private LocalServer(String host, int port) throws IOException{
	  super(port);
	  localEndpoint = new PeerInfo(LocalAddressResolver.getLocalHostAddress(), port, (byte) 0);
	  remoteEndpoint = new PeerInfo(host, port, (byte) 0);
	  announceStatus();
  }
  
  private static LocalServer tryBind(String host, int port) throws IOException  {
	  LocalServer ss = null;
	  try {
		  ss = new LocalServer(host, port);
	  }
	  catch (BindException ex) { }
	  return ss;
  }
  
  public static LocalServer bindWithFallback(String host, int port) throws IOException {
	    for (int i = 0; i < 10; i++) {
	      LocalServer ss = tryBind(host, port + i);
	      if (ss != null)
	        return ss;
	    }
	    return null;
	}
  
  private void announceStatus() {
	    if (localEndpoint.sameHostAs(remoteEndpoint))
	      logMessage(StringDecoder.lookupString(""));
	    else if (localEndpoint.isValidHost())

	      logMessage(StringDecoder.lookupString(""));
	    else
	    {
	      if (ObjectRegistry2.getSize() > 0) {
	        TypedLabel[] items = ObjectRegistry2.toArray();
	        for (int i = 0; i < items.length; i++) {
	          String label = items[i].getLabel();
	          if (label == null) {
	            selectedEntry = items[i];
	            String val2 = "[";
	            val2 += items[i].getType();
	            val2 += StringDecoder.lookupString("");
	            logMessage(val2);
	            break;
	          }

	          String val1 = "[";
	          val1 += items[i].getType();
	          val1 += StringDecoder.lookupString("");
	          val1 += label;
	          logMessage(val1);
	        }

	      }
	      else
	      {
	    	  String valor1 = StringDecoder.lookupString("");
	    	  logMessage(valor1);
	      }
	    }
  }
  
  private static void logMessage(String msg){
	  AppLogger.console.log(msg);
  }

  public final void close()
  {
    super.close();
    if (selectedEntry != null)
      selectedEntry = null;
  }
}
