package unnamed;

/// Updates the wake lock when its setting changes.
final class UpdateRunnable extends StringCallback {
    @Override
    public final void onString(String value) {
        WakeLockManager.update();
    }
}
