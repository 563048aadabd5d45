package unnamed;

import android.content.DialogInterface;

import java.util.Locale;

/// Switches the App to the offered language.
final class LocaleAcceptListener extends SafeClickListener {
    private Locale locale;

    LocaleAcceptListener(String name, Locale locale) {
        super(name);
        this.locale = locale;
    }

    @Override
    public final void handleClick(DialogInterface dialog, int which) {
        ThemeHolder.locale.setValue(LocalizedResource.toLocaleTag(this.locale));
        ThemeHolder.localeSetting.set(LocalizedResource.toLocaleTag(this.locale));
        LocaleManager.initSystemBundle();
    }
}
