package unnamed;

final class ThemeColorLoader implements Runnable {

    @Override
    public final void run() {
        BadgeView.theme = ThemeHolder.instance.getTheme();
    }
}
