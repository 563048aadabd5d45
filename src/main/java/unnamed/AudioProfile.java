package unnamed;

/**
 * Whether sounds may be played now (see {@link DeviceInfo#getAudioProfile}).
 */
public enum AudioProfile {
    AVAILABLE,
    UNAVAILABLE,
    TEST_MODE
}
