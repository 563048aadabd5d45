/*
 * If a conversation is open, this task shows a notification that names that conversation, then
 * ends its session.
 */
package im.mercury.android.msn.convo;

import im.mercury.android.core.Notifier;

import unnamed.StringDecoder;
import unnamed.Task;

final class EndSessionTask extends Task {
    private ContactInfoMenuAction owner;

    EndSessionTask(ContactInfoMenuAction owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void run() {
        if (owner.activity.conversation != null) {
            Notifier.showNotification(owner.activity, StringDecoder.decode("od4Odpzljm7m9JYP" +
                    "rFy9xP7vNLVz7Xf3"), StringDecoder.decode("ccW22DFGyDxJXMQ" +
                    "amSkoeg==") + String.valueOf(owner.activity.conversation));
            // The notification text is built from the conversation before endSession is called on
            // it.
            owner.activity.conversation.endSession();
        }
    }
}
