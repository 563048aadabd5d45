package unnamed;

public @interface FeatureFlag {
    String name();

    boolean isEnabled();
}
