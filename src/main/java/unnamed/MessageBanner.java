package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class MessageBanner {
    private FrameLayout container;
    private CharSequence text;
    private View customView;
    private ToastStyle style;

    final ToastStyle getStyle() {
        return this.style;
    }

    public static void reset() {
        AnimationQueueHandler.getInstance().drainQueue();
    }

    private void buildLayout() {
        Resources res = ((Activity) null).getResources();
        this.container = new FrameLayout(null);
        this.container.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, this.style.cornerRadius));
        if (this.style.marginY != -1) {
            this.container.setBackgroundColor(this.style.marginY);
        } else {
            this.container.setBackgroundColor(res.getColor(this.style.backgroundColor));
        }
        RelativeLayout contentLayout = new RelativeLayout(null);
        contentLayout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        contentLayout.setPadding(this.style.marginX, this.style.marginX, this.style.marginX, this.style.marginX);
        TextView textView = new TextView(null);
        textView.setId(257);
        textView.setText(this.text);
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        textView.setGravity(this.style.gravity);
        if (this.style.textColor != 0) {
            textView.setTextColor(res.getColor(this.style.textColor));
        }
        contentLayout.addView(textView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        this.container.addView(contentLayout);
    }

    final View getView() {
        if (this.customView != null) {
            return this.customView;
        }
        if (this.container == null) {
            buildLayout();
        }
        return this.container;
    }
}
