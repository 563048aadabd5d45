package unnamed;

public interface ResultCallback {
   void deliver(SecureSessionName pair);
}
