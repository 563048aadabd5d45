package unnamed;

final class ThemeColorLoader implements Runnable {

    @Override
    public final void run() {
        BadgeView.useDefault = ThemeHolder.avatarBorders.isEnabled();
    }
}
