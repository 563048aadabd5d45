package unnamed;

import android.app.Activity;

public final class DialogHelper
  {
    public static void showErrorDialog ( Activity owner, String message )
      { AsyncTasks.runOnUi( owner, StringDecoder.decode( "" ), new ShortToastTask( owner, message ) ); }
    
    public static void showErrorOnCurrent ( String text )
      {
        Activity currentActivity = AsyncTasks.getCurrentActivity();
        if ( currentActivity != null )
          showErrorDialog( currentActivity, text );
      }
    
    public static void showInfoDialog ( Activity owner, String message )
      { AsyncTasks.runOnUi( owner, StringDecoder.decode( "" ), new LongToastTask( owner, message ) ); }

    public static void showInfoOnCurrent ( String text )
      {
        Activity currentActivity = AsyncTasks.getCurrentActivity();
        if ( currentActivity != null )
          showInfoDialog( currentActivity, text );
      }
    
    public static void showDebugInfo ( String msg )
      {
        if ( TrialInfo.getInstalled() )
          showInfoOnCurrent( StringDecoder.decode( "" ) + msg );
      }
  }
