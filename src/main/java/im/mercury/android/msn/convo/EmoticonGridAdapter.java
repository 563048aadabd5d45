package im.mercury.android.msn.convo;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import im.mercury.android.msn.resources.emoticons.EmoticonManager;

import unnamed.DeviceInfo3;
import unnamed.FileRecord;

/**
 * Adapts emoticon file record objects for display in adapter views.
 */
final class EmoticonGridAdapter extends BaseAdapter {
	/**
	 * Activity that owns the grid.
	 */
	private ConversationActivity activity;

	/**
	 * Array of custom emoticons.
	 */
	private FileRecord[] emoticons;

	/**
	 * Width and height of each emoticon cell, in pixels.
	 */
	private int cellSize;

	/**
	 * Creates an instance of {@code EmoticonGridAdapter} bound to the specified <code>Activity</code>.
	 * @param activity conversation activity that owns the grid
	 * @param cellSize minimum width and height of each cell, in pixels
	 */
	EmoticonGridAdapter(ConversationActivity activity, int cellSize) {
		this.activity = activity;
		this.cellSize = cellSize;
	}

	/**
	 * Gets an emoticon by its index.
	 * @param position emoticon position
	 * @return emoticon object at the specified position (or {@code null} if the index is out of range)
	 */
	private FileRecord emoticonAt(int position) {
		return ((position < 0) || (position >= getCount())) ? null : emoticons[position];
	}

	@Override
	public final int getCount() {
		return ((emoticons != null) ? emoticons.length : 0);
	}

	@Override
	public final Object getItem(int position) {
		return emoticonAt(position);
	}

	@Override
	public final long getItemId(int position) {
		FileRecord emoticon = emoticonAt(position);
		return (emoticon != null) ? ((long) emoticon.hashCode()) : -1;
	}

	@Override
	public final View getView(int position, View cellView, ViewGroup container) {
		ImageView imageView;
		if (cellView instanceof ImageView) {
			imageView = (ImageView) cellView;
		} else {
			imageView = new ImageView(activity);
			imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
			imageView.setPadding(
				DeviceInfo3.toPixels(4.0f), DeviceInfo3.toPixels(4.0f),
				DeviceInfo3.toPixels(4.0f), DeviceInfo3.toPixels(4.0f)
			);
			imageView.setMinimumHeight(cellSize);
			imageView.setMinimumWidth(cellSize);
		}
		Bitmap emoticonBitmap = EmoticonManager.loadBitmap(emoticonAt(position).getLocation());
		imageView.setImageBitmap(emoticonBitmap);
		return imageView;
	}

	@Override
	public final boolean hasStableIds() {
		return true;
	}

	@Override
	public final void notifyDataSetChanged() {
		// Reload the custom emoticons
		emoticons = EmoticonManager.getCustomSet().getUniqueFiles();

		// Notify any attached AdapterView
		super.notifyDataSetChanged();
	}
}
