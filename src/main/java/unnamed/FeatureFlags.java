package unnamed;

public final class FeatureFlags {

    // True unless the SDK check passes; then the DeviceFeatures probe decides.
    private static boolean enabled = SdkVersion.isAtLeastApi8() ? DeviceFeatures.hasDeviceFeature() : true;

    public static boolean isEnabled() {
        return enabled;
    }
}
