package unnamed;

import android.content.Context;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;


public final class MessageAudioView extends LinearLayout {
    ImageButton playButton;
    private TextView label;
    private TextView dateView;

    public MessageAudioView(Context context, PropertyStore store) {
        super(context);

        setOrientation(LinearLayout.HORIZONTAL);

        setPadding(DeviceInfo3.toPixels(4), DeviceInfo3.toPixels(2), DeviceInfo3.toPixels(8), 0);

        setBackgroundColor(store.getInt(StringDecoder.decode("")));

        playButton = new ImageButton(getContext());

        playButton.setAdjustViewBounds(true);
        playButton.setImageResource(android.R.drawable.ic_media_play);
        playButton.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        playButton.setPadding(2, 2, 5, 2);

        addView(playButton, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 0));

        label = new TextView(getContext());

        label.setTextColor(0xffffffff);
        label.setTextSize(SizeScaler.halfSizeClamped(store.getInt(StringDecoder.decode(""))));
        label.setTextColor(store.getInt(StringDecoder.decode("")));
        addView(label, new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT, 1.0f));

        dateView = new TextView(getContext());

        dateView.setPadding(DeviceInfo3.toPixels(2), 0, 0, 0);
        dateView.setTextSize(SizeScaler.twoFifthsSize(store.getInt(StringDecoder.decode(""))));
        dateView.setTextColor(store.getInt(StringDecoder.decode("")));

        addView(dateView, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 0));
    }

    public final void bind(ViewItem viewItem) {
        HistoryEntryItem item = (HistoryEntryItem) viewItem;

        playButton.setOnClickListener(new DisableOnClickTask(this, StringDecoder.decode(""), item));

        dateView.setText(DateFormatter.formatDate(item.getDate()));
        label.setText(ResourceLookup.getString(StringDecoder.decode("")));
    }
}
