package unnamed;

import android.app.AlertDialog;
import android.widget.LinearLayout;
import android.widget.TextView;

import im.mercury.android.core.BaseActivity;

public final class ContactDialogs {
    public static void showContactDialog(BaseActivity activity, Listing listing) {

        LinearLayout layout = new LinearLayout(activity);

        BadgeView badge = new BadgeView(activity, null, 72.0F);
        badge.setPadding(5, 5, 5, 5);
        badge.setImage(listing);
        layout.addView(badge, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));

        TextView text = new TextView(activity);
        text.setTextSize(12.0F);
        String contactInfo = ResourceLookup.format(StringDecoder.decode(""), listing.getId(), listing.getDisplayName(), listing.getStatus(), listing.getDescription());
        text.setText(contactInfo);
        layout.addView(text, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(listing.getLabel());
        builder.setView(layout);
        String buttonText = ResourceLookup.getString(StringDecoder.decode(""));
        builder.setPositiveButton(buttonText, null);
        builder.show();
    }
}
