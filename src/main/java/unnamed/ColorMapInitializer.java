package unnamed;

final class ColorMapInitializer implements Runnable {

    @Override
    public final void run() {
        BadgeView.typeIndexMap.put(AppState.DEFAULT, ThemeUtils.isLightTheme() ? 0xFFFFFFFF : 0xFF000000);
    }
}
