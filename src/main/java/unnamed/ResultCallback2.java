package unnamed;

public interface ResultCallback2 {
   void onSuccess(NameValuePair value);

   void onFailure(NameValuePair value);
}
