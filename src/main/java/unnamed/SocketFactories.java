package unnamed;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.net.SocketFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

public final class SocketFactories extends SSLSocketFactory
{
  public static SocketFactory getDefault()
  {
    if (instance == null) {
      instance = new SocketFactories();
    }
    return instance;
  }

  public SocketFactories()
  {
    try
    {
      SSLContext context = SSLContext.getInstance(StringDecoder.lookupString(""));

      context.init(null, null, new SecureRandom());

      this.delegate = context.getSocketFactory();
    }
    catch (NoSuchAlgorithmException e)
    {
      e.printStackTrace();
    }
    catch (KeyManagementException e)
    {
      e.printStackTrace();
    }
  }

  public final Socket createSocket()
          throws IOException
  {
    return this.delegate.createSocket();
  }

  public final Socket createSocket(String host, int port)
          throws IOException
  {
    return this.delegate.createSocket(host, port);
  }

  public final Socket createSocket(String host, int port, InetAddress localAddress, int localPort)
          throws IOException
  {
    return this.delegate.createSocket(host, port, localAddress, localPort);
  }

  public final Socket createSocket(InetAddress address, int port)
          throws IOException
  {
    return this.delegate.createSocket(address, port);
  }

  public final Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort)
          throws IOException
  {
    return this.delegate.createSocket(address, port, localAddress, localPort);
  }

  public final Socket createSocket(Socket socket, String host, int port, boolean autoClose)
          throws IOException
  {
    return this.delegate.createSocket(socket, host, port, autoClose);
  }

  public final String[] getDefaultCipherSuites()
  {
    return this.delegate.getDefaultCipherSuites();
  }

  public final String[] getSupportedCipherSuites()
  {
    return this.delegate.getSupportedCipherSuites();
  }

  private SSLSocketFactory delegate;
  private static SocketFactories instance;
}
