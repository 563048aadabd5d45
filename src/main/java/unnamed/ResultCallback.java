package unnamed;

public interface ResultCallback {
   void deliver(NameValuePair pair);
}
