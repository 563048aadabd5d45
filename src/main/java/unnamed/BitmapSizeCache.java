package unnamed;

import android.graphics.Bitmap;

final class BitmapSizeCache extends SizeBoundedCache {

	BitmapSizeCache(int maxSize) {
		super(maxSize);
	}

	private static int byteCount(Bitmap img) {
		return img.getRowBytes() * img.getHeight();
	}

	@Override
	protected final int sizeOf(Object data) {
		Bitmap img = (Bitmap) data;
		return byteCount(img);
	}
}
