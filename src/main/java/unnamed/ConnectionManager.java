package unnamed;

import java.io.IOException;

public abstract class ConnectionManager implements HandlerCallback {
  protected ErrorTracker eventLog = new ErrorTracker(StringDecoder.lookupString(""));
  private ErrorTracker errorLog = new ErrorTracker(StringDecoder.lookupString(""));
  protected TcpConnection connection;
  private ConnectionState state = ConnectionState.CLOSED;
  private String stateDetail = StringDecoder.lookupString("");
  private ServerEnvironment context;
  private Endpoint listener;
  private Exception lastError;
  protected Thread workerThread;
  protected Object lock = new Object();
  protected ProtocolClient owner;
  protected ChatConnection callback;
  protected MessageParser queue;

  public ConnectionManager(ProtocolClient owner, ChatConnection callback) {
    this.owner = owner;
    this.callback = callback;
    queue = new MessageParser(callback);
  }

  private void disconnect(String msg) {
    debugLog(StringDecoder.lookupString("") + msg);
    context = null;
    if (callback != null) {
      errorLog.setPrimaryFault();
      callback = null;
    }
    listener = null;
    if (queue != null) {
      queue.flushCache();
      queue = null;
    }
  }

  private void handleFailure(Exception e) {
    try {
      synchronized (lock) {
        if (!isState(ConnectionState.CLOSED)) {
          notifyDebug(StringDecoder.lookupString("") + e);
          reportError(StringDecoder.lookupString("") + e);
          callback.onError(e);
          disconnect(StringDecoder.lookupString(""));
        }
      }
    } catch (Throwable t) {
      AppLogger2.logError(StringDecoder.lookupString(""), t);
    }
  }

  private void startWorker() {
    if (workerThread != null) {
      throw new RuntimeException(StringDecoder.lookupString("") + describeState());
    }
    workerThread = new CleanupThread(this);
    workerThread.setName(StringDecoder.lookupString(""));
    workerThread.setPriority(Thread.MIN_PRIORITY);
    workerThread.start();
  }

  private String describeFailure() {
    return StringDecoder.lookupString("") + describeState() + StringDecoder.lookupString("") + StackTraces.toStackString(lastError) + "]";
  }

  public final MessageParser getQueue() {
    return queue;
  }

  public abstract boolean isConnectable();

  protected abstract void reportError(String msg);

  protected abstract void onDisconnected();

  protected abstract PeerInfo createEndpoint();

  public abstract String getAddress();

  public final void setContext(ServerEnvironment context) {
    this.context = context;
  }

  public final void setListener(Endpoint listener) {
    this.listener = listener;
  }

  public final void connect(String stringId) {
    ServerEnvironment target = getContext();
    PeerInfo endpoint = createEndpoint();
    notifyDebug(StringDecoder.lookupString("") + target +
      StringDecoder.lookupString("") + endpoint + StringDecoder.lookupString("") + stringId +
      StringDecoder.lookupString("") + describeState());
    if (!isState(ConnectionState.IDLE)) {
      return;
    }
    try {
      if (connection == null) {
        notifyDebug(StringDecoder.lookupString("") + endpoint);
        try {
          connection = new TcpConnection(endpoint, 20);
          eventLog.setSecondaryFault();
          connection.connectWithRetries(2);
          notifyDebug(StringDecoder.lookupString("") + endpoint);
        } catch (IOException e) {
          notifyDebug(StringDecoder.lookupString("") + endpoint +
            StringDecoder.lookupString(""));
          connection = null;
          throw e;
        }
      }
      synchronized (lock) {
        if (isState(ConnectionState.IDLE)) {
          setState(ConnectionState.OPEN, StringDecoder.lookupString(""));
          notifyDebug(StringDecoder.lookupString(""));
          startWorker();
        } else {
          reportError(StringDecoder.lookupString("") + getStateLabel());
          disconnect(StringDecoder.lookupString("") + getStateLabel());
        }
      }
    } catch (Exception e) {
      handleFailure(e);
    }
  }

  public final void abort(String paramString) {
    try {
      String detail = StringDecoder.lookupString("") + paramString +
        ", " + DateUtils.formatTime() + "]";
      synchronized (lock) {
        if (!isState(ConnectionState.CLOSED)) {
          notifyDebug(StringDecoder.lookupString("") + detail);
          if (isState(ConnectionState.OPEN)) {
            notifyDebug(StringDecoder.lookupString(""));
            onHandle(new ConstantPayload());
            setState(ConnectionState.FAILED, detail);
            reportError(detail);
            if (!isState(ConnectionState.CLOSED)) {
              Assertions.logInfo(StringDecoder.lookupString("") +
                describeFailure());
            }
            notifyDebug(StringDecoder.lookupString(""));
            disconnect(detail);
          } else {
            setState(
              ConnectionState.FAILED,
              (detail +
              StringDecoder.lookupString("")));
          }
        }
      }
    } catch (Throwable t) {
      AppLogger2.logError(StringDecoder.lookupString(""), t);
    }
  }

  protected final void handleError(Exception e, String properties) {
    try {
      synchronized (lock) {
        if (isState(ConnectionState.OPEN)) {
          if (callback == null) {
            errorLog.reportWithMessage(StringDecoder.lookupString("") + describeFailure());
          } else {
            callback.logMessage(StringDecoder.lookupString(""), properties + ":\n" + StackTraces.toStackString(e));
            notifyDebug(StringDecoder.lookupString("") + properties);
            setState(ConnectionState.FAILED, properties);
            if (callback == null) {
              errorLog.reportWithMessage(StringDecoder.lookupString("") + describeFailure());
            } else {
              try {
                callback.onFailure(e);
              } catch (Exception f) {
                AppLogger2.logError(StringDecoder.lookupString(""), f);
              }
              reportError(StringDecoder.lookupString("") + properties + StringDecoder.lookupString("") + e);
              disconnect(StringDecoder.lookupString(""));
            }
          }
        }
      }
    } catch (Throwable t) {
      AppLogger2.logError(StringDecoder.lookupString(""), t);
    }
  }

  public final synchronized void setState(ConnectionState newState, String infoMsg) {
    notifyDebug(StringDecoder.lookupString("") + newState + " (" + infoMsg +
      StringDecoder.lookupString("") + state + " (" + stateDetail + ")");
    if (state == newState ||
      state == ConnectionState.CLOSED && newState == ConnectionState.FAILED) {
      return;
    }
    state = newState;
    stateDetail = StringDecoder.lookupString("") + infoMsg +
      StringDecoder.lookupString("") + DateUtils.formatTime() + "]";
    lastError = new Exception(newState + ", " + stateDetail);
  }

  public final boolean isWorkerAlive() {
    return workerThread != null && workerThread.isAlive();
  }

  public final ServerEnvironment getContext() {
    return context;
  }

  public final boolean isState(ConnectionState state_) {
    return this.state == state_;
  }

  public final String describeState() {
    return state == ConnectionState.CLOSED ? (StringDecoder.lookupString("") + stateDetail)
      : (state == ConnectionState.OPEN ? StringDecoder.lookupString("") + stateDetail :
      (state == ConnectionState.IDLE ? StringDecoder.lookupString("") + stateDetail :
      (StringDecoder.lookupString("") + state + " - " + stateDetail + "]")));
  }


  public final String getStateLabel() {
    return state == ConnectionState.CLOSED ? StringDecoder.lookupString("") :
      (state == ConnectionState.OPEN ? StringDecoder.lookupString("") :
      (state == ConnectionState.IDLE ? StringDecoder.lookupString("") :
      StringDecoder.lookupString("") + state));
  }

  public final String readText(int length) {
    return isState(ConnectionState.OPEN) ?
      ByteStrings.readString(
        connection.getInput(), length) : null;
  }


  public final byte[] readBytes(int length) {
    if (isState(ConnectionState.OPEN)) {
      if (connection != null) {
        return connection.readBytes(length);
      } else {
        throw new NullPointerException(StringDecoder.lookupString(""));
      }
    }
    return null;
  }

  protected final void debugLog(String msg) {
    AppLogger.logger.logDebug(this + " " + msg);
  }

  public final void notifyInfo(String msg) {
    if (listener != null && listener.isEnabled()) {
      listener.logInfo(msg);
    }
  }


  public final void notifyWarning(String msg) {
    if (listener != null && listener.isEnabled()) {
      listener.logWarning(msg);
    }
  }


  public final void notifyDebug(String msg) {
    debugLog(msg);
    if (listener != null && listener.isEnabled()) {
      listener.logError(msg);
    }
  }

  public final boolean hasListener() {
    return listener != null && listener.isEnabled();
  }

  @Override
  public String toString() {
    return (StringDecoder.lookupString("") +
      describeState() +
      StringDecoder.lookupString("") +
      (this.callback == null) + "]");
  }
}
