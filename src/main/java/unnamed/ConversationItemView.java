package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import im.mercury.android.msn.convo.AttachmentItem;
import im.mercury.android.msn.convo.ConversationController;

public final class ConversationItemView extends LinearLayout {
    ConversationItem item;
    private ImageView avatar;
    private TextView nameView;
    private TextView dateView;
    private LinearLayout actionsRow;

    public ConversationItemView(final Context context, final PropertyStore properties) {
        super(context);
        this.setOrientation(LinearLayout.HORIZONTAL);
        this.setPadding(DeviceInfo3.toPixels(4.0F), DeviceInfo3.toPixels(2.0F), DeviceInfo3.toPixels(8.0F), 0);
        this.setBackgroundColor(properties.getInt(StringPool.lookupString("")));
        this.avatar = new ImageView(context);
        this.avatar.setAdjustViewBounds(true);
        this.avatar.setScaleType(ImageView.ScaleType.FIT_CENTER);
        this.avatar.setMaxHeight(DeviceInfo3.toPixels(48.0F));
        this.avatar.setMaxWidth(DeviceInfo3.toPixels(48.0F));
        this.avatar.setMinimumHeight(DeviceInfo3.toPixels(48.0F));
        this.avatar.setMinimumWidth(DeviceInfo3.toPixels(48.0F));
        this.addView(this.avatar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        this.nameView = new TextView(context);
        this.nameView.setPadding(DeviceInfo3.toPixels(2.0F), 0, 0, 0);
        this.nameView.setTextSize(SizeScaler.halfSizeClamped(properties.getInt(StringPool.lookupString(""))));
        this.nameView.setTextColor(properties.getInt(StringPool.lookupString("")));
        this.addView(this.nameView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1f));
        this.dateView = new TextView(context);
        this.dateView.setPadding(DeviceInfo3.toPixels(2.0F), 0, 0, 0);
        this.dateView.setTextSize(SizeScaler.twoFifthsSize(properties.getInt(StringPool.lookupString(""))));
        this.dateView.setTextColor(properties.getInt(StringPool.lookupString("")));
        this.addView(this.dateView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT, 0f));
        this.actionsRow = new LinearLayout(context);
        this.actionsRow.setOrientation(LinearLayout.HORIZONTAL);
        this.actionsRow.setVisibility(View.GONE);
        Button button = new Button(context);
        button.setText(ResourceLookup.translate(StringPool.lookupString("")));
        button.setOnClickListener(new SecondaryCommand(this, StringPool.lookupString("")));
        this.actionsRow.addView(button, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1f));
        button = new Button(context);
        button.setText(ResourceLookup.translate(StringPool.lookupString("")));
        button.setOnClickListener(new PrimaryCommand(this, StringPool.lookupString("")));
        this.actionsRow.addView(button, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1f));
        this.addView(this.actionsRow, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 0f));
    }

    public final void bind(ViewItem viewItem) {
        this.item = (ConversationItem)viewItem;
        AttachmentItem attachment = this.item.getConversation();
        TransferTracker download = attachment.getDownload();
        this.nameView.setText(attachment.getCaption());
        this.dateView.setText(ConversationController.formatTimestamp(attachment.getDate()));
        this.avatar.setImageBitmap(attachment.getThumbnail());
        // Action buttons only show for a finished download that can be resumed
        int visibility = download == null || !download.isResumable() || !download.isComplete() ? 8 : 0;
        this.actionsRow.setVisibility(visibility);
    }
}
