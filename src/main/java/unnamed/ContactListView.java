package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import im.mercury.android.msn.contactlist.ContactListActivity;

public final class ContactListView extends LinearLayout {
   BadgeView headerButton;
   ContactListActivity activity;

   public ContactListView(ContactListActivity activity) {
      super(activity);
      this.activity = activity;
      this.buildLayout();
   }

   private void buildLayout() {
      byte columns;
      this.setOrientation(LinearLayout.VERTICAL);
      int width = DeviceInfo3.getWidth();
      if(DeviceInfo3.isTablet()) {
         columns = 8;
      } else {
         columns = 4;
      }

      int size = width / columns;
      BadgeView button = new BadgeView(this.activity, null, size / DeviceInfo3.getDensity());
      this.headerButton = button;
      ToggleClickListener toggleListener = new ToggleClickListener(this, StringDecoder.decode(""));
      this.headerButton.setOnClickListener(toggleListener);
      int left = DeviceInfo3.toScaledPixels(20.0F);
      int top = DeviceInfo3.toScaledPixels(30.0F);
      int right = DeviceInfo3.toScaledPixels(20.0F);
      int bottom = DeviceInfo3.toScaledPixels(20.0F);
      this.headerButton.setPadding(left, top, right, bottom);
      android.widget.LinearLayout.LayoutParams headerParams = new android.widget.LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
      this.addView(this.headerButton, headerParams);
      AppState[] states = AppState.VALUES;
      int count = states.length;
      int index = 0;

      while(index < count) {
         AppState state = states[index];
         LinearLayout row = new LinearLayout(this.activity);
         row.setOrientation(LinearLayout.HORIZONTAL);
         int rowLeft = DeviceInfo3.toPixels(5.0F);
         int rowTop = DeviceInfo3.toPixels(5.0F);
         int rowRight = DeviceInfo3.toPixels(5.0F);
         int rowBottom = DeviceInfo3.toPixels(5.0F);
         row.setPadding(rowLeft, rowTop, rowRight, rowBottom);
         CategoryClickListener categoryListener = new CategoryClickListener(this, StringDecoder.decode(""), state);
         row.setOnClickListener(categoryListener);
         ImageView icon = new ImageView(this.activity);
         int iconResource = IconResolver.resolveIcon(state);
         icon.setImageResource(iconResource);
         android.widget.LinearLayout.LayoutParams iconParams = new android.widget.LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
         row.addView(icon, iconParams);
         TextView label = new TextView(this.activity);
         int labelPadding = DeviceInfo3.toPixels(10.0F);
         label.setPadding(labelPadding, 0, 0, 0);
         label.setText(state.getTitle());
         android.widget.LinearLayout.LayoutParams labelParams = new android.widget.LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
         row.addView(label, labelParams);
         android.widget.LinearLayout.LayoutParams rowParams = new android.widget.LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
         this.addView(row, rowParams);
         ++index;
      }

   }

   public final void update() {
      ContactListActivity contactList = this.activity;
      String tag = StringDecoder.decode("");
      UpdateCallback callback = new UpdateCallback(this);
      contactList.showDialog(tag, callback);
   }
}
