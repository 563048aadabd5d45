package unnamed;

public abstract class ChatConnection {
   private int messageCounter = 1;
   private ErrorTracker sendErrors = new ErrorTracker(StringDecoder.decode(""));
   private ErrorTracker stateErrors = new ErrorTracker(StringDecoder.decode(""));
   protected final ErrorTracker logErrors = new ErrorTracker(StringDecoder.decode(""));
   private RateTracker eventRate = new RateTracker();
   protected ProtocolClient context;
   protected ObjectRegistry registry;
   protected ConnectionTransport state;
   protected Endpoint session;

   protected ChatConnection(ProtocolClient client, ServerEnvironment environment) {
      if (client == null) {
         throw new NullPointerException(StringDecoder.decode(""));
      } else if (environment == null) {
         throw new NullPointerException(StringDecoder.decode(""));
      } else {
         this.context = client;
         this.registry = new IncomingMessageLogger(this);
         this.setupSession(environment);
      }
   }

   public final ProtocolClient getContext() {
      return this.context;
   }

   public final ConnectionTransport getState() {
      return this.state;
   }

   protected final void setupSession(ServerEnvironment environment) {
      this.session = this.context.getChannel(environment);
      if (Features.alternateTransport.isEnabled()) {
         this.state = new AlternateTransport(this.context, this);
      } else {
         this.state = new SessionHolder(this.context, this);
      }

      this.state.setEnvironment(environment);
      this.state.setEndpoint(this.session);
   }

   public final MessageParser getSession() {
      return this.state.getMessageParser();
   }

   public final void sendMessage(ResponseMessage message) {
      this.sendPacket(message.toRequest());
   }

   public final void sendMessageWith(ResponseMessage message, BaseAction action) {
      this.sendPacket(message.buildRequest(action));
   }

   public final void sendPacket(Displayable packet) {
      if (packet == null) {
         throw new NullPointerException(StringDecoder.decode(""));
      } else {
         if (this.isConnected()) {
            packet.setLineNumber(this.messageCounter++);
            if (this.registry != null) {
               this.registry.register(packet);
            }

            this.dispatchPacket(packet);
         }

      }
   }

   public void dispatchPacket(Payload payload) {
      if (this.isConnected()) {
         this.eventRate.recordEvent();
         this.state.send(payload);
      }
   }

   public final void logMessage(String tag, String message) {
      try {
         if (this.context != null) {
            this.context.logDebug(tag + ": " + message);
         }
      } catch (Throwable ignored) {
         ;
      }

   }

   protected abstract void onStart();

   public synchronized void openSession(String reason) {
      if (this.state == null) {
         this.stateErrors.reportWithMessage(StringDecoder.decode(""));
      } else {
         try {
            if (this.context == null) {
               throw new NullPointerException(StringDecoder.decode(""));
            }

            if (this.context.getEventLog() == null) {
               throw new NullPointerException(StringDecoder.decode(""));
            }

            if (this instanceof NotificationServerConnection && !this.context.isOpening()) {
               return;
            }

            if (this instanceof NotificationServerConnection) {
               if (this.state == null) {
                  this.stateErrors.throwWithMessage(StringDecoder.decode(""));
               }

               this.context.getEventLog().recordEvent(ModeEnum.OPEN_SESSION, this.state.describe());
            }

            if (this.state == null) {
               this.stateErrors.throwWithMessage(StringDecoder.decode(""));
            }

            this.state.setStatus(ConnectionStatus.CONNECTING, StringDecoder.decode(""));
            if (this.context == null) {
               throw new NullPointerException(StringDecoder.decode(""));
            }

            if (this.context.getEventLog() == null) {
               throw new NullPointerException(StringDecoder.decode(""));
            }
         } catch (Exception e) {
            LogBuilder details = new LogBuilder();

            try {
               details.appendLine(StringDecoder.decode("") + this.context);
            } catch (Throwable ignored) {
               ;
            }

            try {
               details.appendLine(StringDecoder.decode("") + this.context.getEventLog());
            } catch (Throwable ignored) {
               ;
            }

            try {
               details.appendLine(StringDecoder.decode("") + this.state);
            } catch (Throwable ignored) {
               ;
            }

            AppLogger2.logErrorWithExtra(StringDecoder.decode(""), e, details.toString());
            return;
         }

         new Exception(StringDecoder.decode("") + System.currentTimeMillis());
         ThreadUtils.startNamedCallback(StringDecoder.decode(""), StringDecoder.decode("") + this.state.describe(), new ConnectTask(this, reason));
      }
   }

   public final void close(String reason) {
      this.shutdown(reason);
      this.releaseTransport(reason);
   }

   public synchronized void shutdown(String reason) {
      boolean hasSession = true;
      this.log(StringDecoder.decode("") + reason);
      if (this.state == null) {
         this.log(StringDecoder.decode(""));
      } else {
         try {
            if (!this.state.isInStatus(ConnectionStatus.IDLE) && !this.state.isInStatus(ConnectionStatus.DISCONNECTED)) {
               if (!this.state.isInStatus(ConnectionStatus.CONNECTING) && !this.state.isInStatus(ConnectionStatus.CONNECTED)) {
                  (new IllegalStateException(StringDecoder.decode("") + this.state.getStatusName() + StringDecoder.decode("") + reason)).printStackTrace();
               } else {
                  this.log(StringDecoder.decode("") + this.state.getStatusDetails());
                  this.state.terminate(reason);
                  this.stateErrors.setPrimaryFault();
                  this.state = null;
               }
            } else {
               this.log(StringDecoder.decode(""));
               this.stateErrors.setPrimaryFault();
               this.state = null;
            }

            if (this.registry != null) {
               this.registry.flushAll();
            }
         } catch (Exception e) {
            StringBuilder builder = (new StringBuilder()).append(StringDecoder.decode("")).append(reason).append(", ").append(this.state != null).append(", ");
            if (this.session == null) {
               hasSession = false;
            }

            String message = builder.append(hasSession).toString();
            AppLogger2.logError(message, e);
         }

         this.log(StringDecoder.decode(""));
      }

   }

   public void releaseTransport(String reason) {
      try {
         this.log(StringDecoder.decode("") + reason);
         if (this.registry != null) {
            this.registry.shutdown();
            this.sendErrors.setPrimaryFault();
            this.registry = null;
         }
      } catch (Exception e) {
         ObjectRegistry current = this.registry;
         AppLogger2.logError(StringDecoder.decode("") + current, e);
      }

   }

   public abstract void onConnected(Packet packet);

   public abstract void onMessage(Packet packet, ResponseMessage message);

   public abstract void onError(Exception error);

   public abstract void onFailure(Exception error);

   public abstract void onResponse(Packet packet, SerializedMessage message);

   public abstract void onNotification(Packet packet, String text);

   public final boolean trySend(Packet packet, String reason) {
      boolean dismissed = false;
      if (packet == null) {
         throw new NullPointerException(StringDecoder.decode(""));
      } else {
         if (packet.isTrackedRecord() && this.state != null && this.state.isInStatus(ConnectionStatus.CONNECTED)) {
            if (this.registry == null) {
               this.sendErrors.report();
            } else {
               dismissed = this.registry.dismiss(packet, reason);
            }
         }

         return dismissed;
      }
   }

   protected final void log(String message) {
      AppLogger.CONNECTION.write(this + " " + message);
   }

   public final synchronized boolean isConnected() {
      return this.state != null && this.state.isInStatus(ConnectionStatus.CONNECTED);
   }

   public final void logDebug(String message) {
      if (this.session != null && this.session.isLoggingEnabled()) {
         this.session.debug(message);
      }

   }

   public final void logInfo(String message) {
      if (this.session != null && this.session.isLoggingEnabled()) {
         this.session.info(message);
      }

   }

   public final void logTrace(String message) {
      this.log(message);
      if (this.session != null && this.session.isLoggingEnabled()) {
         this.session.trace(message);
      }

   }
}
