package unnamed;

import android.content.Context;
import android.widget.ImageView;

// Shows the icon of a contact's presence state.
public final class StatusIconView extends ImageView {
    private AppState status;

    public StatusIconView(Context context) {
        super(context);
    }

    public final void setStatus(AppState state) {
        if (state != this.status) {
            this.status = state;
            setImageResource(IconResolver.resolveIcon(state));
        }
    }

    public final void bindPresence(Listing contact) {
        setStatus(contact != null ? contact.getStatus() : AppState.OFFLINE);
    }
}
