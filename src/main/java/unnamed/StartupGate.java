package unnamed;

import android.app.AlertDialog;
import android.content.Context;

import im.mercury.android.core.AppInfo;
import im.mercury.android.core.AppSetup;
import im.mercury.android.core.BaseActivity;
import im.mercury.android.core.DebugLogClient;
import im.mercury.android.core.RunningService;
import im.mercury.android.core.UsageStats;
import im.mercury.android.msn.account.MsnAccounts;

import java.util.List;
import java.util.Locale;

public final class StartupGate {
    private static List firstList = new DefaultClassList();
    private static List secondList = new OptionalClassList();
    private static boolean initialized = false;

    public static boolean isInitialized() {
        return initialized;
    }

    public static void initialize() {
        // check all required parts of the application to be in a ready state
        if (!isInitialized()) {
            checkAndStart(null);

            if (isInitialized()) {
                startAndNotify(null);
            }
        }
    }

    public static void checkAndStart(BaseActivity activity) {
        if (!StorageUtils.isExternalStorageMounted()) {
            // external storage is required
            if (activity != null) {
                ErrorDialogs.showStorageStateDialog(activity);
            }
        } else if (StorageUtils.getAvailableBytes() < (10L * 1024L * 1024L)) {
            // if the user has less than 10mb, show them an error message
            if (activity != null) {
                ErrorDialogs.showErrorDialog(activity);
            }
        } else {
            // set up handlers
            HandlerSetup.initHandlers();

            // check first launch
            UsageStats.checkFirstLaunch();

            String error = Plugin.queryFirst(firstList);

            if (error != null) {
                Logger.logError(StringDecoder.decode("") + error);

                if (activity != null) {
                    ErrorDialogs.showDialog(activity, error);
                }
            } else {
                MsnSession.registerFactories();

                // initialize application services
                AppSetup.prepare();
                AppSetup.activate();

                // start the running service
                startRunningService();

                if (activity != null) {
                    TrialInfo.showInfoDialog(activity, AppInfo.getDebugInfo());
                }

                // enable the initialized state
                initialized = true;

                Plugin.queryFirst(secondList);
            }
        }
    }

    public static void startAndNotify(BaseActivity activity) {
        try {
            DebugLogClient.start();
        } catch (Throwable e) {
            Logger.logException(StringDecoder.decode(""), e);
        }

        if (activity != null) {
            // show a privacy or agreement dialog when required
            boolean shown = showAgreementIfNeeded(activity);

            if (!shown && AppInfo.isStandard()) {
                // show a reminder for a non-pro edition, if it's due
                if (!ThemeHolder.lastPrompt.isSet()) {
                    ThemeHolder.lastPrompt.setLong(System.currentTimeMillis());
                }

                long timeSincePrompt = System.currentTimeMillis() - ThemeHolder.lastPrompt.getLong();

                if (timeSincePrompt >= TimeUnits.minute.millis * 30L) {
                    // show the reminder here
                    long timeSinceInstall = System.currentTimeMillis() - UsageStats.getFirstLaunchTime();

                    // build the message
                    int minutes = (int) (timeSinceInstall / TimeUnits.minute.millis);

                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);

                    builder.setTitle(ResourceLookup.getString(StringDecoder.decode("")));
                    builder.setMessage(ResourceLookup.getPluralString(StringDecoder.decode(""), minutes));
                    builder.setPositiveButton(ResourceLookup.getString(StringDecoder.decode("")), new ReminderListener(StringDecoder.decode(""), activity));
                    builder.setNegativeButton(ResourceLookup.getString(StringDecoder.decode("")), null);

                    DialogPresenter.show(builder, StringDecoder.decode(""));

                    shown = true;

                    // reset the last prompt time
                    ThemeHolder.lastPrompt.clear();
                }
            }

            if (!shown) {
                if (LogSettings.isVerboseEnabled()) {
                    Logger.logVerboseIfEnabled(StringDecoder.decode("") + UsageStats.getStatusMessage());
                }

                if (!ThemeHolder.reminder.isDismissed() && UsageStats.hasNoStatus()) {
                    // display a reminder
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);

                    builder.setTitle(ResourceLookup.getString(StringDecoder.decode("")));
                    builder.setMessage(ResourceLookup.getString(StringDecoder.decode("")));
                    builder.setPositiveButton(ResourceLookup.getString(StringDecoder.decode("")), new ConfirmListener(StringDecoder.decode(""), activity));
                    builder.setNegativeButton(ResourceLookup.getString(StringDecoder.decode("")), new CancelListener(StringDecoder.decode("")));

                    DialogPresenter.show(builder, StringDecoder.decode(""));

                    ThemeHolder.reminder.setString(StringDecoder.decode(""));
                }
            }
        }

        // store the current version for the agreement
        ThemeHolder.agreement.set(AppInfo.getVersionCode());
        ThemeHolder.refresh();

        // connect the saved accounts
        connectAccounts();

        Bootstrap.run();
    }

    private static void startRunningService() {
        RunningService.start();
    }

    private static void connectAccounts() {
        try {
            String[] emails = ThemeHolder.accounts.split(";");

            for (String email : emails) {
                Logger.info(StringDecoder.decode("") + email);

                MsnAccounts.get(email).setIdleState();
            }
        } catch (Throwable e) {
            AppLogger2.logError(StringDecoder.decode(""), e);
        }
    }

    private static boolean showAgreementIfNeeded(Context context) {
        boolean shown;

        if (!ThemeHolder.agreement.isSet()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);

            builder.setTitle(ResourceLookup.getString(StringDecoder.decode("")));
            builder.setMessage(ResourceLookup.getString(StringDecoder.decode("")));
            builder.setPositiveButton(ResourceLookup.getString(StringDecoder.decode("")), new AgreementAcceptListener(StringDecoder.decode(""), context));

            DialogPresenter.show(builder, StringDecoder.decode(""));

            shown = true;
        } else {
            shown = showPrivacyIfNeeded(context);
        }

        return shown;
    }

    static boolean showPrivacyIfNeeded(Context context) {
        boolean shown;

        if (!ThemeHolder.privacy.isSet()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);

            builder.setTitle(ResourceLookup.getString(StringDecoder.decode("")));
            builder.setMessage(ResourceLookup.getString(StringDecoder.decode("")));
            builder.setPositiveButton(ResourceLookup.getString(StringDecoder.decode("")), new PrivacyAcceptListener(StringDecoder.decode(""), context));
            builder.setNegativeButton(ResourceLookup.getString(StringDecoder.decode("")), new PrivacyDeclineListener(StringDecoder.decode(""), context));

            DialogPresenter.show(builder, StringDecoder.decode(""));

            shown = true;
        } else {
            shown = showLocaleIfNeeded(context);
        }

        return shown;
    }

    static boolean showLocaleIfNeeded(Context context) {
        boolean shown = true;

        if (!ThemeHolder.locale.isChecked()) {
            Locale locale = LocaleManager.findMatchingLocale(context);

            if (locale != null) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);

                builder.setTitle(ResourceLookup.getString(StringDecoder.decode("")));
                builder.setMessage(ResourceLookup.getFormattedString(StringDecoder.decode(""), LocaleManager.getLocaleDisplayName(locale)));
                builder.setPositiveButton(ResourceLookup.getString(StringDecoder.decode("")), new LocaleAcceptListener(StringDecoder.decode(""), locale));
                builder.setNegativeButton(ResourceLookup.getString(StringDecoder.decode("")), new LocaleDeclineListener(StringDecoder.decode("")));

                DialogPresenter.show(builder, StringDecoder.decode(""));

                return shown;
            }
        }

        shown = false;

        return shown;
    }
}
