package unnamed;

import android.content.DialogInterface;

/// Keeps the current language and does not ask again.
final class LocaleDeclineListener extends SafeClickListener {

    LocaleDeclineListener(String name) {
        super(name);
    }

    @Override
    public final void handleClick(DialogInterface dialog, int which) {
        ThemeHolder.locale.setValue(LocalizedResource.toLocaleTag(java.util.Locale.getDefault()));
    }
}
