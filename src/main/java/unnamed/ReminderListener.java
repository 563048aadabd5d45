package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/// Opens the store page of the premium edition from the reminder.
final class ReminderListener extends SafeClickListener {
    private Activity activity;

    ReminderListener(String name, Activity activity) {
        super(name);
        this.activity = activity;
    }

    @Override
    public final void handleClick(DialogInterface dialog, int which) {
        this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(StringDecoder.decode(""))));
    }
}
