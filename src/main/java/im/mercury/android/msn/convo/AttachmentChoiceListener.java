/*
 * Handles a two-item attachment choice. Item 0 starts an external activity for a result with
 * request code 74566 and a type filter on the intent. Item 1 opens the file chooser with request
 * code 74567. Any other index does nothing.
 */
package im.mercury.android.msn.convo;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;

import im.mercury.android.ui.filechooser.FileChooserActivity;

import unnamed.SafeClickListener;
import unnamed.StringDecoder;

final class AttachmentChoiceListener extends SafeClickListener {

    private ChatOptionsMenuAction owner;

    AttachmentChoiceListener(ChatOptionsMenuAction owner, String prompt) {
        super(prompt);
        this.owner = owner;
    }

    @Override
    public final void handleClick(DialogInterface dialog, int which) {
        if (which == 0) {
            try {
                Intent bindIntent = new Intent(StringDecoder.decode("Feq8ny5Dquac9ord909u" +
                        "Oh2t12otbr+pQCXXT1foucs="));
                bindIntent.setType(StringDecoder.decode("qcwSbjNbl4s="));
                // The two request codes differ, so results from the external picker and from the
                // file chooser can be told apart when they come back to the activity.
                owner.activity.startActivityForResult(bindIntent, 74566);
            } catch (ActivityNotFoundException ignore) {
            }
        } else if (which == 1) {
            FileChooserActivity.launch(owner.activity, 74567, null, false);
        }
    }

}
