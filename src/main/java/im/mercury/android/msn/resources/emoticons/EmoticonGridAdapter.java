package im.mercury.android.msn.resources.emoticons;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import im.mercury.android.msn.account.MsnAccounts;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.AppFileUtils;
import unnamed.BitmapUtils;
import unnamed.DeviceInfo3;
import unnamed.FileResolver;
import unnamed.StringDecoder;

final class EmoticonGridAdapter extends BaseAdapter {
	private AddEmoticonActivity activity;
	private int thumbSize;
	private File[] files;
	private Bitmap[] thumbnails;

	EmoticonGridAdapter(AddEmoticonActivity activity, int thumbSize) {
		this.activity = activity;
		this.thumbSize = thumbSize;

		if (this.files == null) {
			EmoticonFileFilter filter = new EmoticonFileFilter();
			List<File> result = new ArrayList<File>();

			for (String user : MsnAccounts.getAccountNames()) {
				/* Collect the files stored for each account */
				AppFileUtils.collectFiles(
					FileResolver.resolve(StringDecoder.decode(""), user),
					result, filter);
			}

			this.files = result.toArray(new File[] {});
		}

		if (this.thumbnails == null) {
			this.thumbnails = new Bitmap[this.files.length];
		}
	}

	private File getFileAt(int position) {
		return this.files[position];
	}

	public final int getCount() {
		return this.files.length;
	}

	public final Object getItem (int position) {
		return getFileAt(position);
	}

	public final long getItemId (int position) {
		return getFileAt(position).hashCode();
	}

	public final View getView(int position, View convertView, ViewGroup parent) {
		ImageView view = (convertView instanceof ImageView ? (ImageView)convertView : null);

		if (view == null) {
			view = new ImageView(this.activity);
			view.setScaleType(ImageView.ScaleType.FIT_CENTER);
			view.setPadding(
				DeviceInfo3.toPixels(4.0F),
				DeviceInfo3.toPixels(4.0F),
				DeviceInfo3.toPixels(4.0F),
				DeviceInfo3.toPixels(4.0F)
			);
			view.setMinimumHeight(thumbSize);
			view.setMinimumWidth(thumbSize);
		}

		if (this.thumbnails[position] == null) {
			File file = getFileAt(position);
			Bitmap bitmap = null;
			if (file != null) {
				bitmap = BitmapUtils.loadScaledBitmapSafe(file.toString(), this.thumbSize, this.thumbSize);
			}
			this.thumbnails[position] = BitmapUtils
				.composeRoundedBitmap(bitmap, this.thumbSize, this.thumbSize, null, this.thumbSize, this.thumbSize, 4);
		}

		view.setImageBitmap(this.thumbnails[position]);
		return view;
	}

	public final boolean hasStableIds() {
		return true;
	}
}
