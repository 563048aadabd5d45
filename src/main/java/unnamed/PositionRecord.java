package unnamed;

final class PositionRecord {
    int position;
    Object payload;
    boolean enabled;
}
