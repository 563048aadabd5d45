package unnamed;

import android.content.DialogInterface;

import java.util.List;

/**
 * Applies the entry picked from the list to the active session.
 */
final class ItemPickerListener extends SafeClickListener
{
    ItemPickerListener( ContactPickerTask owner, String text, List list )
    {
        super(text);
        this.owner = owner;
        this.list = list;
    }

    private ContactPickerTask owner;
    private List list;

    @Override
    public final void handleClick(DialogInterface dialog, int which)
    {
        if (owner.activity.isRunning() && owner.client.isConnected())
            owner.client.getWrapper().moveContacts(owner.session.contact.asArray(), (ContactEntry)list.get(which));
    }
}
