package im.mercury.android.ui.ads;

import android.app.Activity;

import unnamed.StatusFlags;
import unnamed.StringDecoder;

public final class AdwhirlAdView extends AdContainerView {
    private StatusFlags contentView;
    private Activity activity;
    static int clickCount;

    public AdwhirlAdView(Activity activity) {
        super(activity);
        this.activity = activity;
        initContentView();
    }

    private void initContentView() {
        contentView = new AdwhirlEventCounter(activity, StringDecoder.lookupString(""));
        contentView.setListener(new AdLogListener());
        addView(contentView, new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    public final void destroy() {
    }

    @Override
    public final void start() {
    }

    @Override
    public final void stop() {
    }
}
