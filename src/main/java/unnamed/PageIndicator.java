package unnamed;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Shows the titles of the previous, current and next page of a {@link PagerView}; touching a side
 * title moves to that page. Page changes are passed on to the change listener.
 */
public final class PageIndicator extends LinearLayout implements ProgressListener, View.OnClickListener {
    private PagerView pager;
    private ProgressListener changeListener;
    private final TextView previousLabel;
    private final TextView currentLabel;
    private final TextView nextLabel;

    public PageIndicator(Context context, byte style) {
        super(context);
        setOrientation(HORIZONTAL);
        previousLabel = addLabel(context, 1.0f, Gravity.LEFT);
        currentLabel = addLabel(context, 2.0f, Gravity.CENTER_HORIZONTAL);
        nextLabel = addLabel(context, 1.0f, Gravity.RIGHT);
        previousLabel.setOnClickListener(this);
        nextLabel.setOnClickListener(this);
    }

    private TextView addLabel(Context context, float weight, int gravity) {
        TextView label = new TextView(context);
        label.setGravity(gravity);
        label.setSingleLine(true);
        label.setPadding(DeviceInfo3.toPixels(4.0f), DeviceInfo3.toPixels(2.0f), DeviceInfo3.toPixels(4.0f),
                DeviceInfo3.toPixels(2.0f));
        addView(label, new LayoutParams(0, LayoutParams.WRAP_CONTENT, weight));
        return label;
    }

    public final void attachPager(PagerView pagerView) {
        pager = pagerView;
        pager.setOnPageChangeListener(this);
        refresh();
    }

    public final void setChangeListener(ProgressListener listener) {
        changeListener = listener;
    }

    public final void setTextSize(int pixels) {
        previousLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, pixels * 0.8f);
        currentLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, pixels);
        nextLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, pixels * 0.8f);
    }

    public final void notifyDataSetChanged() {
        if (pager != null && pager.getAdapter() != null) {
            pager.getAdapter().notifyDataSetChanged();
        }
        refresh();
    }

    private String titleOf(int position) {
        BaseRecord adapter = pager.getAdapter();
        if (position < 0 || position >= adapter.getCount() || !(adapter instanceof TextResolver)) {
            return "";
        }
        return ((TextResolver) adapter).resolveText(position);
    }

    private void refresh() {
        if (pager == null || pager.getAdapter() == null) {
            return;
        }
        int page = pager.getCurrentPage();
        previousLabel.setText(titleOf(page - 1));
        currentLabel.setText(titleOf(page));
        nextLabel.setText(titleOf(page + 1));
    }

    @Override
    public final void onClick(View view) {
        if (pager != null) {
            pager.setCurrentPage(pager.getCurrentPage() + (view == previousLabel ? -1 : 1));
        }
    }

    @Override
    public final void onStart(int position) {
        refresh();
        if (changeListener != null) {
            changeListener.onStart(position);
        }
    }

    @Override
    public final void onProgress(int position, float offset, int offsetPixels) {
        if (changeListener != null) {
            changeListener.onProgress(position, offset, offsetPixels);
        }
    }

    @Override
    public final void onEnd(int state) {
        if (changeListener != null) {
            changeListener.onEnd(state);
        }
    }
}
