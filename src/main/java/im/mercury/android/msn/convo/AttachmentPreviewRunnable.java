package im.mercury.android.msn.convo;

import android.app.AlertDialog;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.ByteSizeFormatter;
import unnamed.ResourceLookup;
import unnamed.StringDecoder;
import unnamed.Task;

final class AttachmentPreviewRunnable extends
        Task {
    final AttachmentItem item;
    private ConversationActivity activity;

    AttachmentPreviewRunnable(AttachmentItem holder,
            ConversationActivity self) {
        this.item = holder;
        this.activity = self;
    }

    @Override
    public final void run() {
        LinearLayout layout = new LinearLayout(
                activity);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        if (item.thumbnail != null) {
            ImageView imageView = new ImageView(
                    activity);
            imageView.setImageBitmap(item.thumbnail);
            layout.addView(imageView,
                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        }
        TextView textView = new TextView(activity);
        textView.setText(ResourceLookup.format(
                StringDecoder
                        .lookupString(""),
                item.getAttachmentName(),
                item.getDownload().getFileName(),
                ByteSizeFormatter
                        .formatBytes(item.getDownload()
                                .getTotalBytes())));
        layout.addView(textView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
        dialog.setView(layout);
        dialog.setTitle(ResourceLookup
                .translate(StringDecoder
                        .lookupString("")));
        dialog.setPositiveButton(
                ResourceLookup
                        .translate(StringDecoder
                                .lookupString("")),
                new DismissClickListener(this,
                        StringDecoder
                                .lookupString("")));
        dialog.setNegativeButton(
                ResourceLookup
                        .translate(StringDecoder
                                .lookupString("")),
                new ConfirmClickListener(this,
                        StringDecoder
                                .lookupString("")));
        dialog.show();
    }
}
