package unnamed;

// Formats capability and session-info flag bitmasks into human-readable strings for display or
// debugging.
public final class FlagFormatter {

    public static String formatSessionFlags(long flags) {
        StringBuffer buffer = new StringBuffer();

        for (SyncMode flag : SyncMode.all()) {
            if (flag.isSetIn(flags) && (flag.hasLabel() || TrialInfo.getInstalled())) {
                buffer.append((new StringBuilder()).append(flag.hasLabel() ? flag.getLabel() : flag + "").append(";").toString());
            }
        }

        return buffer.toString();
    }

    public static String formatQualifiers(long flags) {
        StringBuffer buffer = new StringBuffer();

        for (Qualifier qualifier : Qualifier.all()) {
            if (qualifier.isSetIn(flags)) {
                buffer.append(qualifier + ";");
            }
        }

        return buffer.toString();
    }

}
