package unnamed;

class SystemClock2 extends ViewSizeHelper {
    SystemClock2() {
        super();
    }

    @Override
    final long nowMillis() {
        return AnimationTiming.frameDelay();
    }
}
