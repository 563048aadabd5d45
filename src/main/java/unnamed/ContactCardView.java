package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import im.mercury.android.msn.account.MsnAccounts;

public final class ContactCardView
  extends LinearLayout
{
  private TextView nameView;
  private TextView statusView;
  private TextView detailView;
  private BadgeView avatarView;
  private StatusIconView iconView;
  private final int textColor;
  
  public ContactCardView(Context context, BitmapCache bitmapCache)
  {
    super(context);
    if (ThemeUtils.isLightTheme()) {
      this.textColor = -1;
    } else {
      this.textColor = -16777216;
    }
    buildLayout(context, bitmapCache);
  }
  
  private void buildLayout(Context context, BitmapCache bitmapCache)
  {
    setPadding(DeviceInfo3.toPixels(5.0F), DeviceInfo3.toPixels(5.0F), DeviceInfo3.toPixels(5.0F), DeviceInfo3.toPixels(5.0F));
    setOrientation(LinearLayout.HORIZONTAL);
    if (ThemeUtils.isLightTheme()) {
      setBackgroundResource(2130837513);
    }
    this.iconView = new StatusIconView(context);
    this.iconView.setAdjustViewBounds(true);
    this.iconView.setScaleType(ImageView.ScaleType.FIT_CENTER);
    this.iconView.setStatus(AppState.DEFAULT);
    this.iconView.setPadding(DeviceInfo3.toPixels(2.0F), 0, 0, 0);
    addView(this.iconView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
    LinearLayout textColumn = new LinearLayout(context);
    textColumn.setPadding(DeviceInfo3.toPixels(10.0F), 0, 0, 0);
    textColumn.setOrientation(LinearLayout.VERTICAL);
    this.nameView = new TextView(context);
    this.nameView.setEllipsize(TextUtils.TruncateAt.END);
    this.nameView.setSingleLine(true);
    this.nameView.setTextColor(this.textColor);
    this.nameView.setTextSize(18.0F);
    textColumn.addView(this.nameView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    this.statusView = new TextView(context);
    this.statusView.setEllipsize(TextUtils.TruncateAt.END);
    this.statusView.setTextColor(this.textColor);
    this.statusView.setTextSize(15.0F);
    textColumn.addView(this.statusView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    this.detailView = new TextView(context);
    this.detailView.setTextColor(this.textColor);
    this.detailView.setTextSize(15.0F);
    this.detailView.setMinLines(0);
    this.detailView.setMaxLines(4);
    textColumn.addView(this.detailView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    addView(textColumn, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1.0F));
    this.avatarView = new BadgeView(context, bitmapCache, 36.0F);
    this.avatarView.setPadding(DeviceInfo3.toPixels(5.0F), 0, 0, 0);
    addView(this.avatarView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT, 0.0F));
  }
  
  public final void bindState(String accountName)
  {
    try
    {
      int i = 0;
      if (StringDecoder.decode("").equalsIgnoreCase(accountName))
      {
        this.nameView.setText(ResourceLookup.resolve(StringDecoder.decode("")));
        this.statusView.setVisibility(View.VISIBLE);
        this.statusView.setText(ResourceLookup.resolve(StringDecoder.decode("")));
        this.detailView.setVisibility(View.GONE);
        this.detailView.setTextColor(this.textColor);
        this.iconView.setStatus(AppState.DEFAULT);
        this.avatarView.setImage(null);
        this.avatarView.setVisibility(View.GONE);
      }
      else
      {
        MsnSession session = MsnAccounts.lookup(accountName);
        AppState state = AppState.DEFAULT;
        if (session != null && session.isVisible()) {
          try
          {
            state = session.getOptions().getState();
          }
          catch (NullPointerException ignored) {}
        }
        String summary;
        if (session != null) {
          summary = session.getStateSummary();
        } else {
          summary = null;
        }
        this.nameView.setText(accountName);
        this.statusView.setVisibility(session != null && !session.isDetached() ? View.GONE : View.VISIBLE);
        this.statusView.setText(ResourceLookup.resolve(StringDecoder.decode("")));
        this.detailView.setVisibility(summary == null ? View.GONE : i);
        this.detailView.setText(summary);
        this.detailView.setTextColor(session != null && session.getStateCode().isFailed() ? Color.RED : this.textColor);
        this.iconView.setStatus(state);
        try
        {
          this.avatarView.setImage(session.getOptions());
        }
        catch (Throwable ignored) {}
        this.avatarView.setVisibility(View.VISIBLE);
      }
    }
    catch (ArrayIndexOutOfBoundsException e)
    {
      AppLogger2.logError(StringDecoder.decode(""), e);
    }
  }
}
