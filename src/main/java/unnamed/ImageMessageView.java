package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import im.mercury.android.msn.convo.AttachmentItem;
import im.mercury.android.msn.convo.ConversationController;

// Image message view
public final class ImageMessageView extends MessageRowView {

    ConversationItem message;

    private ImageView imageView;
    private LinearLayout buttonBar;

    public ImageMessageView(final Context context, PropertyStore reader) {
        super(context, reader);

        this.buttonBar = new LinearLayout(context);
        this.buttonBar.setOrientation(LinearLayout.HORIZONTAL);
        this.buttonBar.setVisibility(View.GONE);

        final Button button1 = new Button(context);
        button1.setText(ResourceLookup.translate(StringDecoder.lookupString("")));
        button1.setOnClickListener(new ResumeJob(this, StringDecoder.lookupString("")));
        buttonBar.addView(button1, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
                LinearLayout.LayoutParams.FILL_PARENT, 1.0f));

        final Button button2 = new Button(context);
        button2.setText(ResourceLookup.translate(StringDecoder.lookupString("")));
        button2.setOnClickListener(new PauseJob(this, StringDecoder.lookupString("")));
        buttonBar.addView(button2, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
                LinearLayout.LayoutParams.FILL_PARENT, 1.0f));

        this.addView(buttonBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, 0f));
    }

    @Override
    protected final void buildViews(PropertyStore reader) {
        imageView = new ImageView(getContext());

        imageView.setAdjustViewBounds(true);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);

        imageView.setMaxHeight(DeviceInfo3.toPixels(48.0f));
        imageView.setMaxWidth(DeviceInfo3.toPixels(48.0f));

        imageView.setMinimumHeight(DeviceInfo3.toPixels(48.0f));
        imageView.setMinimumWidth(DeviceInfo3.toPixels(48.0f));

        this.addView(imageView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, 0f));

        super.buildViews(reader);
    }

    @Override
    public final void bindItem(ViewItem item) {
        this.message = (ConversationItem) item;
        AttachmentItem attachment = message.getConversation();
        TransferTracker download = attachment.getDownload();

        infoView.setText(attachment.getCaption());
        timeView.setText(ConversationController.formatTimestamp(attachment.getDate()));

        imageView.setImageBitmap(attachment.getThumbnail());

        final int buttonBarVisibility = download != null && download.isResumable() && download.isComplete() ? LinearLayout.VISIBLE : LinearLayout.GONE;
        buttonBar.setVisibility(buttonBarVisibility);
    }

}
