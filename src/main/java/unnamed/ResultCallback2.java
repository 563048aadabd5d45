package unnamed;

public interface ResultCallback2 {
   void onSuccess(SecureSessionName value);

   void onFailure(SecureSessionName value);
}
