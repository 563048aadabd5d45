package unnamed;

import android.os.Build;
import android.view.KeyEvent;

public final class MetaStateCompat {

	static {
		if (Build.VERSION.SDK_INT >= 11) {
			MetaStateCompat.impl = new KeyModifierCheckImpl();
		} else {
			MetaStateCompat.impl = new MetaStateHelper();
		}
	}

	private static KeyModifierCheck impl;

	/**
	 * Checks if no modifier keys are pressed.
	 * 
	 * @param event
	 *            The key event.
	 */
	public static boolean hasNoMetaModifiers(final KeyEvent event) {
		return impl.metaStateHasNoModifiers(event.getMetaState());
	}

	/**
	 * Checks if at least one modifier key is pressed.
	 * 
	 * @param event
	 *            The key event.
	 */
	public static boolean hasMetaModifier(final KeyEvent event) {
		return impl.hasAnyModifier(event.getMetaState());
	}
}
