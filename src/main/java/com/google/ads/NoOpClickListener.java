package com.google.ads;

import android.content.DialogInterface;

/**
 * Dialog click listener that does nothing.
 */
final class NoOpClickListener implements DialogInterface.OnClickListener {
    
    public NoOpClickListener() {
      // empty constructor
    }
    
    @Override
    public final void onClick(DialogInterface dialog, int which) {
      // do nothing regardless of the click
    }
}
