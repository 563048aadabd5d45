package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import im.mercury.android.core.AppInfo;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Loads, scales and encodes bitmaps (icons, thumbnails, images).
 */
public final class BitmapUtils {

    private static final BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
    private static final BitmapFactory.Options boundsOptions;
    private static final BitmapFactory.Options sampleOptions;

    static {
        decodeOptions.inTempStorage = new byte[16 * 1024];
        decodeOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;
        if (SdkVersion.isAtLeastApi4()) {
            OptionsTuner.enableScaling(decodeOptions);
            OptionsTuner.setDefaultDensity(decodeOptions);
            OptionsTuner.setTargetDensity(decodeOptions, DeviceInfo3.toPixels(160.0F));
        }
        if (SdkVersion.isAtLeastApi10()) {
            BitmapOptionsUtils.preferQualityOverSpeed(decodeOptions);
        }
        boundsOptions = new BitmapFactory.Options();
        boundsOptions.inJustDecodeBounds = true;
        boundsOptions.inTempStorage = new byte[16 * 1024];
        SdkVersion.isAtLeastApi4();
        sampleOptions = new BitmapFactory.Options();
        sampleOptions.inTempStorage = new byte[16 * 1024];
        sampleOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;
        if (SdkVersion.isAtLeastApi4()) {
            OptionsTuner.enableScaling(sampleOptions);
        }
        if (SdkVersion.isAtLeastApi10()) {
            BitmapOptionsUtils.preferQualityOverSpeed(sampleOptions);
        }
    }

    private static void log(final String message) {
        AppLogger.logger.log(message);
    }

    public static Bitmap loadScaledBitmap(final String filePath,
            final int requiredWidth, final int requiredHeight) {
        log(StringDecoder.decode("")
                + filePath + ", " + requiredWidth + ", " + requiredHeight + ")");
        final Bitmap source = loadScaledBitmapSafe(filePath, requiredWidth, requiredHeight);
        final Bitmap scaled;
        if (source != null) {
            scaled = scaleBitmap(source, requiredWidth, requiredHeight);
            log(StringDecoder.decode("")
                    + filePath + ", " + requiredWidth + ", " + requiredHeight
                    + StringDecoder.decode("") + scaled);
        } else {
            scaled = null;
            log(StringDecoder.decode("")
                    + filePath + ", " + requiredWidth + ", " + requiredHeight
                    + StringDecoder.decode(""));
        }
        return scaled;
    }

    public static Bitmap loadScaledBitmapOrThrow(final String filePath,
            final int requiredWidth, final int requiredHeight)
            throws IOException {
        log(StringDecoder.decode("")
                + filePath + ", " + requiredWidth + ", " + requiredHeight + ")");
        final Bitmap source = decodeSampled(filePath, requiredWidth, requiredHeight);
        final Bitmap scaled;
        if (source != null) {
            scaled = scaleBitmap(source, requiredWidth, requiredHeight);
            log(StringDecoder.decode("")
                    + filePath + ", " + requiredWidth + ", " + requiredHeight
                    + StringDecoder.decode("") + scaled);
        } else {
            scaled = null;
            log(StringDecoder.decode("")
                    + filePath + ", " + requiredWidth + ", " + requiredHeight
                    + StringDecoder.decode(""));
        }
        return scaled;
    }

    public static synchronized Bitmap composeRoundedBitmap(final Bitmap bitmap,
            final int insetWidth, final int insetHeight, final Drawable backdrop,
            final int width, final int height,
            final int cornerRadius) {
        if (bitmap == null) {
            log(StringDecoder.decode("")
                    + describeBitmap(bitmap) + ", " + insetWidth + ", " + insetHeight + ", "
                    + (backdrop != null ? StringDecoder.decode("") : null) + ", " + width + ", " + height + ", "
                    + cornerRadius + StringDecoder.decode("") + null);
            return null;
        }
        log(StringDecoder.decode("")
                + describeBitmap(bitmap) + ", " + insetWidth + ", " + insetHeight + ", "
                + (backdrop != null ? StringDecoder.decode("") : null) + ", " + width + ", " + height + ", "
                + cornerRadius + ")");
        final Bitmap dest;
        try {
            dest = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        } catch (OutOfMemoryError e) {
            AppLogger2.logFatalError(StringDecoder.decode("") + width + "x" + height, e);
            return null;
        }
        final Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(0xffffffff);
        final Canvas canvas = new Canvas(dest);
        canvas.drawARGB(0, 0, 0, 0);
        if (backdrop != null) {
            backdrop.draw(canvas);
        }
        final int left = (width - insetWidth) / 2;
        final int top = (height - insetHeight) / 2;
        final RectF rect = new RectF(left, top, left + insetWidth, top + insetHeight);
        if (cornerRadius > 0) {
            // The rounded rectangle becomes the mask the bitmap is drawn into.
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        }
        canvas.drawBitmap(bitmap, null, rect, paint);
        log(StringDecoder.decode("")
                + describeBitmap(bitmap) + ", " + insetWidth + ", " + insetHeight + ", "
                + (backdrop != null ? StringDecoder.decode("") : null) + ", " + width + ", " + height + ", "
                + cornerRadius + StringDecoder.decode("") + describeBitmap(dest));
        return dest;
    }

    public static void saveBitmap(final Bitmap original, final File file) {
        try {
            final OutputStream stream = new BufferedOutputStream(new FileOutputStream(file),
                    BufferSizes.bufferSize);
            final ImageEncoder encoder = new ImageEncoder();
            encoder.setOutput(stream);
            encoder.setSize(original.getWidth(), original.getHeight());
            encoder.writeBitmap(original);
            encoder.finish();
            stream.close();
        } catch (IOException ignored) {
        }
    }

    public static byte[] toPngBytes(final Bitmap bitmap) {
        if (bitmap.isRecycled()) {
            Logger.warning(StringDecoder.decode(""));
            return null;
        }
        final ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        return stream.toByteArray();
    }

    public static Bitmap loadAssetBitmap(final String assetName) {
        Bitmap bitmap;
        try {
            bitmap = decodeStream(BufferSizes.openAsset(assetName), assetName);
        } catch (Exception e) {
            AppLogger2.logError(StringDecoder.decode("") + assetName, e);
            bitmap = null;
        }
        return bitmap;
    }

    public static Bitmap loadResourceBitmap(final Resources resources, final int id) {
        final Bitmap original;
        log(StringDecoder.decode("")
                + (resources != null ? StringDecoder.decode("") : null)
                + ", " + id + ")");
        synchronized (decodeOptions) {
            original = BitmapFactory.decodeResource(resources, id, decodeOptions);
            log(StringDecoder.decode("")
                    + (resources != null ? StringDecoder.decode("") : null)
                    + ", "
                    + id + StringDecoder.decode("") + describeBitmap(original));
        }
        return original;
    }

    public static Bitmap loadResourceSquare(final Resources resources,
            final int size) {
        return loadResourceScaled(resources, R.drawable.thumb_square_corners, size, size);
    }

    public static Bitmap loadResourceScaled(final Resources resources, final int id, final int width,
            final int height) {
        final Bitmap original;
        log(StringDecoder.decode("")
                + (resources != null ? StringDecoder.decode("") : null)
                + ", " + id + "," + width + "," + height + ")");
        synchronized (sampleOptions) {
            sampleOptions.inSampleSize = 1;
            original = BitmapFactory.decodeResource(resources, id, sampleOptions);
        }
        if (original == null) {
            log(StringDecoder.decode("")
                    + (resources != null ? StringDecoder.decode("") : null)
                    + ", " + id + "," + width + "," + height + StringDecoder.decode(""));
            throw new NullPointerException(StringDecoder.decode("")
                    + id + StringDecoder.decode(""));
        }
        final Bitmap scaled = scaleBitmap(original, width, height);
        log(StringDecoder.decode("")
                + (resources != null ? StringDecoder.decode("") : null)
                + ", " + id + "," + width + "," + height +
                StringDecoder.decode("") + describeBitmap(scaled));
        return scaled;
    }

    private static Bitmap scaleBitmap(final Bitmap original, final int requiredWidth, final int requiredHeight) {
        if (original == null) {
            log(StringDecoder.decode("")
                    + describeBitmap(original) + ", " + requiredWidth + "," + requiredHeight + StringDecoder.decode(""));
            throw new NullPointerException(StringDecoder.decode(""));
        }
        log(StringDecoder.decode("") + describeBitmap(original) +
                ", " + requiredWidth + "," + requiredHeight + ")");
        final Bitmap scaled = Bitmap.createScaledBitmap(original, requiredWidth, requiredHeight, true);
        log(StringDecoder.decode("") + describeBitmap(original) +
                ", " + requiredWidth + "," + requiredHeight +
                StringDecoder.decode("") + describeBitmap(scaled));
        return scaled;
    }

    public static Bitmap decodeBytes(final byte[] bytes) {
        return decodeStream(new ByteArrayInputStream(bytes), StringDecoder.decode(""));
    }

    private static Bitmap decodeStream(final InputStream stream, final String name) {
        final Bitmap bitmap;
        log(StringDecoder.decode("") + stream + ", " + name + ")");
        try {
            synchronized (decodeOptions) {
                bitmap = BitmapFactory.decodeStream(stream, null, decodeOptions);
            }
            if (SdkVersion.isAtLeastApi4()) {
                OptionsTuner.clearBitmapDensity(bitmap);
            }
            log(StringDecoder.decode("") + stream + ", "
                    + name + StringDecoder.decode("") + describeBitmap(bitmap));
        } catch (Exception e) {
            log(StringDecoder.decode("") + stream + ", "
                    + name + StringDecoder.decode("") + e + ")");
            AppLogger2.logError(StringDecoder.decode("") + name + StringDecoder.decode(""), e);
            return null;
        } finally {
            try {
                stream.close();
            } catch (Throwable ignored) {
            }
        }
        return bitmap;
    }

    private static String describeBitmap(final Bitmap bitmap) {
        return (bitmap == null ? StringDecoder.decode("")
                : StringDecoder.decode("") + bitmap.getWidth() + "x" + bitmap.getHeight() + "]");
    }

    public static Bitmap loadScaledBitmapSafe(final String filePath,
            final int requiredWidth, final int requiredHeight) {
        Bitmap bitmap = null;
        try {
            bitmap = decodeSampled(filePath, requiredWidth, requiredHeight);
        } catch (OutOfMemoryError e) {
            AppLogger2.logFatalErrorWithExtra(StringDecoder.decode(""), e,
                    StringDecoder.decode("") + filePath +
                            StringDecoder.decode("") + requiredWidth + "x" + requiredHeight +
                            StringDecoder.decode("") + TimingReport.describe());
        } catch (Throwable e) {
            Logger.logWarningException(StringDecoder.decode("") + filePath + ", "
                    + requiredWidth + ", " + requiredHeight + StringDecoder.decode(""), e);
        }
        return bitmap;
    }

    private static Bitmap loadThumbnailSafe(final String filePath) {
        Bitmap bitmap = null;
        try {
            bitmap = loadThumbnailOrThrow(filePath);
        } catch (OutOfMemoryError e) {
            AppLogger2.logFatalErrorWithExtra(StringDecoder.decode(""), e,
                    StringDecoder.decode("") + filePath +
                            StringDecoder.decode("") + "96" +
                            StringDecoder.decode("") + TimingReport.describe());
        } catch (Throwable e) {
            Logger.logWarningException(StringDecoder.decode("") + filePath + ", 96" +
                    StringDecoder.decode(""), e);
        }
        return bitmap;
    }

    private static int[] readImageSize(final String filePath) throws IOException {
        int width;
        int height;
        if (filePath == null) {
            log(StringDecoder.decode("") + filePath + StringDecoder.decode(""));
            throw new FileNotFoundException(StringDecoder.decode(""));
        }
        log(StringDecoder.decode("") + filePath + ")");
        final InputStream stream = BufferSizes.openAsset(filePath);
        synchronized (boundsOptions) {
            BitmapFactory.decodeStream(stream, null, boundsOptions);
            width = boundsOptions.outWidth;
            height = boundsOptions.outHeight;
        }
        stream.close();
        log(StringDecoder.decode("") + filePath + StringDecoder.decode("") + width + "x" + height);
        return new int[]{width, height};
    }

    public static Bitmap loadBitmapSafe(final String filePath) {
        Bitmap bitmap;
        try {
            bitmap = loadFullBitmap(filePath);
        } catch (Throwable e) {
            Logger.logWarningException(StringDecoder.decode("") + filePath +
                    StringDecoder.decode(""), e);
            bitmap = null;
        }
        return bitmap;
    }

    private static Bitmap loadFullBitmap(final String filePath) throws IOException {
        final Bitmap bitmap;
        log(StringDecoder.decode("") + filePath + ")");
        final InputStream stream = BufferSizes.openAsset(filePath);
        final int max = stream.available();
        synchronized (sampleOptions) {
            sampleOptions.inSampleSize = 1;
            bitmap = BitmapFactory.decodeStream(stream, null, sampleOptions);
        }
        stream.close();
        if (bitmap == null) {
            log(StringDecoder.decode("") + filePath + StringDecoder.decode(""));
            throw new RuntimeException(StringDecoder.decode("") + filePath + ", " + max);
        }
        log(StringDecoder.decode("") + filePath + StringDecoder.decode("") + bitmap);
        return bitmap;
    }

    private static Bitmap decodeSampled(final String filePath, final int requiredWidth,
            final int requiredHeight) throws IOException {
        log(StringDecoder.decode("")
                + filePath + ", " + requiredWidth + ", " + requiredHeight + ")");
        if (requiredWidth <= 0) {
            throw new RuntimeException(StringDecoder.decode("") + requiredWidth + StringDecoder.decode(""));
        }
        if (requiredHeight <= 0) {
            throw new RuntimeException(StringDecoder.decode("") + requiredHeight + StringDecoder.decode(""));
        }
        final int[] size = readImageSize(filePath);
        int actualWidth = size[0];
        int actualHeight = size[1];
        int inSampleSize = 1;
        // Double the sample size while the halved image still exceeds the requested size.
        while (((actualWidth / 2) > requiredWidth) && ((actualHeight / 2) > requiredHeight)) {
            actualWidth /= 2;
            actualHeight /= 2;
            inSampleSize <<= 1;
        }
        Bitmap original;
        final InputStream stream = BufferSizes.openAsset(filePath);
        final int max = stream.available();
        synchronized (sampleOptions) {
            sampleOptions.inSampleSize = inSampleSize;
            original = BitmapFactory.decodeStream(stream, null, sampleOptions);
        }
        stream.close();
        if (original == null) {
            log(StringDecoder.decode("")
                    + filePath + ", " + requiredWidth + ", " + requiredHeight + StringDecoder.decode(""));
            throw new RuntimeException(StringDecoder.decode("") + filePath + ", " + max);
        }
        log(StringDecoder.decode("")
                + filePath + ", " + requiredWidth + ", " + requiredHeight +
                StringDecoder.decode("") + describeBitmap(original));
        return original;
    }

    private static Bitmap loadThumbnailOrThrow(final String filePath) throws IOException {
        return decodeSampled(filePath, 96, 96);
    }

    public static Bitmap loadIconBitmap(final String filePath) {
        final Bitmap bitmap;
        log(StringDecoder.decode("") + filePath + ", 19)");
        final int[] size;
        try {
            size = readImageSize(filePath);
        } catch (IOException e) {
            Logger.logWarningException(StringDecoder.decode("") + filePath, e);
            log(StringDecoder.decode("") + filePath + ", 19" +
                    StringDecoder.decode(""));
            return null;
        }
        int width = size[0];
        int height = size[1];
        // Shrink to fit into 19x19, keeping the aspect ratio.
        if (width > 19 || height > 19) {
            if (height > 19) {
                width = (19 * width) / height;
                height = 19;
            }
            if (width > 19) {
                height = (19 * height) / width;
                width = 19;
            }
        }
        bitmap = loadScaledBitmap(filePath, width, height);
        log(StringDecoder.decode("") + filePath + ", 19" + StringDecoder.decode("") +
                bitmap);
        return bitmap;
    }

    /**
     * Loads the specified image file and fits it into a 96x96 thumbnail.
     *
     * @param sourcePhotoPath path of the image file
     * @param type            how the image is fitted into the thumbnail
     * @return the thumbnail, or null if the image could not be loaded
     */
    public static Bitmap loadThumbnailScaled(final String sourcePhotoPath, final ScaleType type) {
        final Bitmap scaled = loadThumbnailSafe(sourcePhotoPath);
        return fitThumbnail(scaled, type);
    }

    public static Bitmap fitThumbnail(final Bitmap bitmap, final ScaleType type) {
        if (bitmap == null) {
            log(StringDecoder.decode("") + describeBitmap(bitmap)
                    + ", 96, " + type + StringDecoder.decode("") + null);
            return null;
        }
        log(StringDecoder.decode("") + describeBitmap(bitmap)
                + ", 96, " + type + ")");
        final int width = bitmap.getWidth();
        final int height = bitmap.getHeight();
        int scaleWidth, scaleHeight;
        if (type == ScaleType.CENTER || (width == height)) {
            scaleWidth = 96;
            scaleHeight = 96;
        } else {
            boolean portrait = (type == ScaleType.PORTRAIT);
            if (portrait == (height > width)) {
                scaleHeight = (96 * height) / width;
                scaleWidth = 96;
            } else {
                scaleWidth = (96 * width) / height;
                scaleHeight = 96;
            }
        }
        final Bitmap big = Bitmap.createScaledBitmap(bitmap, scaleWidth, scaleHeight, true);
        final Bitmap thumb = Bitmap.createBitmap(96, 96,
                Bitmap.Config.ARGB_8888);
        float left = (96 - scaleWidth) / 2;
        float top = (96 - scaleHeight) / 2;
        final RectF dstRect = new RectF(left, top, left + big.getWidth(), top + big.getHeight());
        final Canvas canvas = new Canvas(thumb);
        canvas.drawBitmap(big,
                new Rect(0, 0, big.getWidth(), big.getHeight()), dstRect, null);
        if (!TrialInfo.getInstalled()) {
            AppInfo.isAccountPremium();
        }
        log(StringDecoder.decode("") + describeBitmap(bitmap)
                + ", 96, " + type + StringDecoder.decode("") + describeBitmap(thumb));
        return thumb;
    }

}
