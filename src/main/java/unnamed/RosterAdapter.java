package unnamed;

import im.mercury.android.core.BaseActivity;
import im.mercury.android.debug.ScrollTrackingListView;

/**
 * A list that refreshes itself when its session's manager reports a change.
 *
 */
public class RosterAdapter extends ScrollTrackingListView {
	private MsnSession source;
	private Runnable refreshListener = new DataSetNotifier(this);

	/**
	 * Constructor
     *
	 * @param context The activity
	 */
	public RosterAdapter(BaseActivity context) {
		super(context, StringDecoder.lookupString(""));
	}

	/**
	 * Attaches this list adapter to a session and refreshes it.
     *
	 * @param session The session to display
	 */
	public final void attach(MsnSession session) {
		this.source = session;
		source.getManager().setChangeListener(refreshListener);
		notifyDataSetChanged();
	}
	
	/**
	 * Stops the adapter from using a session. {@link #attach(MsnSession) reattach} to use it again.
	 */
	public final void stop() {
		if(source != null) {
			source.getManager().setChangeListener(null);
			source = null;
		}
	}
}
