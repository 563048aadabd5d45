package unnamed;

import java.io.IOException;
import java.net.SocketTimeoutException;

public abstract class ServerHandle extends ConnectionThread {
  private Protocol protocol = Protocol.create();
  private LocalServer server;

  public ServerHandle(PacketDispatcher queue, String userHash, String serverUrl, int port) {
    super(queue, userHash);
    queue.getQueue().setBusy(true);
    logInfo(StringDecoder.lookupString("") + protocol);
    try {
      server = LocalServer.bindWithFallback(serverUrl, port);
      if (server == null) {
        logInfo(StringDecoder.lookupString("") + port + " - " + (port + 10));
      } else {
        logInfo(StringDecoder.lookupString("") + server.getPort());
        updateThreadName();
        queue.getQueue().addConnection(this);
        queue.getQueue().setBusy(false);
      }
    } catch (Exception e) {
      logInfo(StringDecoder.lookupString(""));
      e.printStackTrace();
      closeSocket();
    }
  }

  private void closeSocket() {
    if (server != null) {
      server.close();
      server = null;
    }
  }

  @Override
  public final void release() {
    logInfo(StringDecoder.lookupString(""));
    super.release();
    closeSocket();
    protocol = null;
    name = null;
  }


  @Override
  public final boolean shouldRun() {
    if (server == null) {
      System.err.println(StringDecoder.lookupString(""));
      return false;
    }
    try {
      logInfo(StringDecoder.lookupString("") + server.getPort());
      server.setTimeout(MAX_PACKET_SIZE);
      channel = server.accept();
      logInfo(StringDecoder.lookupString("") + channel.getRemoteAddress());
      logInfo(StringDecoder.lookupString(""));
      closeSocket();
      return true;
    } catch (SocketTimeoutException e) {
      logInfo(StringDecoder.lookupString(""));
    } catch (Exception e) {
      logInfo(StringDecoder.lookupString("") + e);
    }
    fail();
    return false;
  }

  @Override
  public final void handshake() throws IOException {
    readPacketLength();
    byte[] header = channel.readBytes(4);
    logger.logInfo(HexFormatter.bytesToHexOrNull(header));
    readPacketLength();
    RecordHeader2 packet = new RecordHeader2(channel.getInput());
    logger.logInfo(packet.toString());
    Protocol theirProtocol = packet.toUuid();
    if (!protocol.equals(theirProtocol)) {
      logInfo(StringDecoder.lookupString("") + protocol +
        ", " + theirProtocol);
      throw new IOException(StringDecoder.lookupString(""));
    }
    logInfo(StringDecoder.lookupString(""));
    packet.setProtocolId(getProtocolId());
    sendPacket(packet);
    logInfo(StringDecoder.lookupString(""));
  }

  public final Protocol getProtocol() {
    return protocol;
  }

  public int getPort() {
    return server.getPort();
  }

  @Override
  public final String getLabel() {
    return channel != null ? channel.getRemoteAddress() : StringDecoder.lookupString("");
  }

  @Override
  public String toString() {
    return StringDecoder.lookupString("");
  }
}
