package unnamed;

import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import im.mercury.android.core.BaseActivity;

public final class UriUtils {

    public static String getRealPathFromUri(final Uri contentUri) {
        Cursor cursor = null;
        String realPath = null;
        try {
            cursor = MediaStore.Images.Media.query(BaseActivity.getAppContext().getContentResolver(), contentUri, new String[]{StringDecoder.decode("")});
            cursor.moveToFirst();
            realPath = cursor.getString(0);
        } catch (Throwable e) {
            Logger.logException(StringDecoder.decode("") + contentUri, e);
        } finally {
            try {
                cursor.close();
            } catch (Throwable ignore) {
            }
        }
        return realPath;

    }

}
