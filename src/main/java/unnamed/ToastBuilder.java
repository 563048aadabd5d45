package unnamed;

import android.view.Gravity;

// Builds the ToastStyle a MessageBanner is shown with.
final class ToastBuilder {

    int duration = 3 * 1000;

    int backgroundColor = android.R.color.black;

    int defaultColor = 0;

    int width = 50;

    int gravity = Gravity.CENTER;

    int padding = 10;

    int textColor = -1;

    ToastBuilder setDuration(final int duration) {
        this.duration = duration;
        return this;
    }

    ToastBuilder setTextColor(final int color) {
        this.textColor = color;
        return this;
    }

    ToastBuilder wrapContent() {
        this.width = -2;
        return this;
    }

    ToastStyle build() {
        return new ToastStyle(this);
    }

}
