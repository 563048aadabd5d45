package im.mercury.android.msn.convo;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import im.mercury.android.msn.resources.emoticons.EmoticonManager;

import unnamed.DeviceInfo3;
import unnamed.FileRecord;

/**
 * Serves embedded emoticon resources for display in a grid view.
 */
final class EmoticonResAdapter extends BaseAdapter {
	/**
	 * Activity that owns the grid.
	 */
	private ConversationActivity activity;

	/**
	 * Array of built-in emoticons.
	 */
	private FileRecord[] emoticons;

	/**
	 * Width and height of each emoticon cell, in pixels.
	 */
	private int cellSize;

	/**
	 * Creates an instance of {@code EmoticonResAdapter} bound to the specified <code>Activity</code>.
	 * @param activity conversation activity that owns the grid
	 * @param cellSize minimum width and height of each cell, in pixels
	 */
	EmoticonResAdapter(ConversationActivity activity, int cellSize) {
		this.emoticons = EmoticonManager.getBuiltInSet().getUniqueFiles();
		this.activity = activity;
		this.cellSize = cellSize;
	}

	/**
	 * Gets an emoticon by its index.
	 * @param position emoticon position
	 * @return emoticon object at the specified position
	 */
	private FileRecord emoticonAt(int position) {
		return emoticons[position];
	}

	@Override
	public final int getCount() {
		return emoticons.length;
	}

	@Override
	public final Object getItem(int position) {
		return emoticonAt(position);
	}

	@Override
	public final long getItemId(int position) {
		return emoticonAt(position).hashCode();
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
		imageView.setImageResource(EmoticonManager.getResourceId(emoticonAt(position)));
		return imageView;
	}

	@Override
	public final boolean hasStableIds() {
		return true;
	}
}
