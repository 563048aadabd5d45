package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import im.mercury.android.ui.filechooser.FileChooserActivity;

public final class FileItemView extends IconTextRow
{
    private static final int size = DeviceInfo3.toPixels(19.0F);

    public FileItemView(Context context)
    {
        super(context);
        this.icon.setImageResource(2130837601);
    }

    public final void bindFile(FileChooserActivity activity, BitmapCache bitmapCache, FileChooserItem item)
    {
        this.label.setText(item.getTitle());
        if (activity.showsThumbnails())
        {
            String path = String.valueOf(item.getFile());
            Bitmap bitmap = null;
            Bitmap originalBitmap = null;
            if (bitmapCache != null)
            {
                originalBitmap = bitmapCache.getBitmap(BitmapCache.hashKey(path));
            }

            bitmap = originalBitmap;
            if (originalBitmap == null)
            {
                bitmap = path != null ? BitmapUtils.loadScaledBitmapSafe(path, size, size) : null;
                originalBitmap = bitmap;
                bitmap = BitmapUtils.composeRoundedBitmap(originalBitmap, size, size, null, size, size, 4);
                if (bitmapCache != null)
                {
                    bitmapCache.putBitmap(BitmapCache.hashKey(path), bitmap);
                }
            }

            this.icon.setImageBitmap(bitmap);
        }
    }
}
