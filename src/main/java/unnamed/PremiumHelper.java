package unnamed;

/// Start-up work of the premium edition (callers check AppInfo.isAccountPremium() first): it shows no upgrade
/// reminder, so the reminder's timer is dropped.
final class PremiumHelper {
    private PremiumHelper() {
    }

    static void refresh() {
        if (ThemeHolder.lastPrompt.isSet()) {
            ThemeHolder.lastPrompt.clear();
        }
    }
}
