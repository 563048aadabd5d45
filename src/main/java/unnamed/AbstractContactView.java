package unnamed;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import im.mercury.android.core.BaseActivity;
import im.mercury.android.debug.ScrollTrackingListView;
import im.mercury.android.msn.contactlist.ContactListActivity;
import im.mercury.android.msn.convo.ConversationController;
import im.mercury.android.msn.convo.ConversationActivity;

public abstract class AbstractContactView extends ScrollTrackingListView
{
	private static AbstractContactView currentInstance;

	protected String label;
	ItemViewFactory adapter;
	private SlidingPanel cacheManager;
	ImageView emptyIcon;

	public static void refreshCurrent()
	{
		final AbstractContactView view = currentInstance;

		if (view != null)
		{
			view.notifyDataSetChanged();
		}
	}

	private View createEmptyIcon()
	{
		emptyIcon = new ImageView(getContext());
		emptyIcon.setScaleType(ImageView.ScaleType.CENTER);
		emptyIcon.setMinimumWidth(DeviceInfo3.toPixels(20.0F));
		emptyIcon.setMinimumHeight(DeviceInfo3.toPixels(20.0F));
		emptyIcon.setImageResource(2130837605);

		final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		layoutParams.gravity = Gravity.CENTER;

		emptyIcon.setLayoutParams(layoutParams);

		return emptyIcon;
	}

	public AbstractContactView(final BaseActivity activity)
	{
		super(activity, EncodedStrings.retrieve(""));

		setupList();
	}

	private void setupList()
	{
		this.setBackgroundColor(Color.argb(200, 0, 0, 0));
		this.setCacheColorHint(Color.argb(200, 0, 0, 0));
		this.setAdapter(new ConversationListAdapter(this));

		setOnItemClickListener(new ItemClickListener(this, EncodedStrings.retrieve("")));

		final PanelToggle panelToggle = new PanelToggle(this, getContext(), this, createEmptyIcon());
		this.cacheManager = panelToggle;
	}

	public final boolean isContactListScreen()
	{
		return this.context instanceof ContactListActivity;
	}

	public final boolean isConversationScreen()
	{
		return this.context instanceof ConversationActivity;
	}

	public final void disableCache()
	{
		this.cacheManager.setOpen(false);
	}

	public final SlidingPanel getCacheManager()
	{
		return this.cacheManager;
	}

	public abstract void onConversationSelected(final ConversationController conversation);

	public abstract void onContactSelected(final MsnSession contact);

	public abstract void onConversationLongPressed(final ConversationController conversation);

	public abstract ItemViewFactory createAdapter();

	public final void destroy()
	{
		flushCache();
	}

	@Override
	protected void layoutChildren()
	{
		notifyDataSetChanged();

		super.layoutChildren();
	}

	@Override
	protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec)
	{
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

		final int width = getMeasuredWidth();
		final int height = getMeasuredHeight();

		// At most half of the screen height
		final int newWidth = width;
		final int newHeight = Math.min(height, DeviceInfo3.getHeight() / 2);

		setMeasuredDimension(newWidth, newHeight);
	}

	public final void start()
	{
		currentInstance = this;

		notifyDataSetChanged();
	}

	public final void stop()
	{
		this.cacheManager.close();
		currentInstance = null;
	}
}
