package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.LightingColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.widget.ImageView;

import im.mercury.android.core.AndroidApplication;

import java.util.Map;
import java.util.concurrent.RejectedExecutionException;

public final class BadgeView extends ImageView {
    private static boolean useAsync = true;
    private static final AppState emptyKey = AppState.NONE;
    static final Map typeIndexMap;
    private static SparseArray smallCache;
    private static SparseArray drawableCache;
    static boolean useDefault;
    static int activeTasks;
    private int borderWidth;
    int size;
    boolean loadedFlag;
    long currentId = 0;
    AppState currentKey = emptyKey;
    BitmapCache bitmapCache;
    BitmapLoadTask2 currentTask;

    public BadgeView(Context context, BitmapCache cache, float sizeDp) {
        super(context);
        this.bitmapCache = cache;
        setSizeDp(sizeDp);
    }

    private void loadImage(Listing contact, String path, AppState node, boolean mirror) {
        Bitmap cached = null;
        long key = BitmapCache.computeKey(path, this.size, node, mirror);
        if (this.bitmapCache != null) {
            cached = this.bitmapCache.getBitmap(key);
        }
        if (cached == null) {
            if (useAsync) {
                setEmpty();
                this.currentTask = new BitmapLoadTask2(this);
                try {
                    this.currentTask.execute(path, node, Boolean.valueOf(mirror), contact);
                    return;
                } catch (RejectedExecutionException e) {
                    Logger.logWarningException(StringDecoder.lookupString(""), e);
                    useAsync = false;
                }
            }
            cached = decodeBitmap(path, node, mirror);
            if (this.bitmapCache != null) {
                this.bitmapCache.putBitmap(key, cached);
            }
        }
        this.loadedFlag = mirror;
        this.currentId = AppFileUtils.fileFingerprint(path);
        this.currentKey = node;
        setImageBitmap(cached);
    }

    private static int getTypeIndex(AppState node) {
        return typeIndexMap.containsKey(node) ? (Integer) typeIndexMap.get(node) : -1;
    }

    final Bitmap decodeBitmap(String path, AppState node, boolean mirror) {
        Bitmap badge = null;
        if (path != null) {
            badge = BitmapUtils.loadScaledBitmapSafe(path, this.size, this.size);
        }
        if (badge == null) {
            badge = BitmapUtils.loadResourceBitmap(getResources(), ThemeUtils.isLightTheme() ? 2130837607 : 2130837608);
        }
        Bitmap result;
        if (mirror) {
            result = BitmapUtils.composeRoundedBitmap(badge, this.size, this.size, getBorderDrawable(node), this.size + (this.borderWidth * 2), this.size + (this.borderWidth * 2), 0);
        } else {
            result = BitmapUtils.composeRoundedBitmap(badge, this.size, this.size, null, this.size, this.size, 6);
        }
        return result;
    }

    private Drawable getBorderDrawable(AppState node) {
        SparseArray sizeCache = (SparseArray) drawableCache.get(this.size);
        if (sizeCache == null) {
            sizeCache = new SparseArray();
            drawableCache.put(this.size, sizeCache);
        }
        int type = getTypeIndex(node);
        BitmapDrawable result = (BitmapDrawable) sizeCache.get(type);
        if (result == null) {
            result = new BitmapDrawable(BitmapUtils.loadResourceBitmap(AndroidApplication.getAppContext().getResources(), 2130837506));
            result.setColorFilter(new LightingColorFilter(0, type));
            result.setBounds(0, 0, this.size + (this.borderWidth * 2), this.size + (this.borderWidth * 2));
            sizeCache.put(type, result);
        }
        return result;
    }

    private void setEmpty() {
        this.loadedFlag = useDefault;
        this.currentId = 0;
        this.currentKey = emptyKey;
        Bitmap[] cachedBitmaps = (Bitmap[]) smallCache.get(this.size);
        if (cachedBitmaps != null) {
            setImageBitmap(cachedBitmaps[this.loadedFlag ? (byte) 1 : (byte) 0]);
        } else {
            setImageBitmap(null);
        }
    }

    public final void setSizeDp(float sizeDp) {
        this.size = DeviceInfo3.toPixels(sizeDp);
        this.borderWidth = (this.size * 11) / 114;
        if (smallCache.indexOfKey(this.size) < 0) {
            try {
                Bitmap[] small = {decodeBitmap(null, emptyKey, false), decodeBitmap(null, emptyKey, true)};
                smallCache.put(this.size, small);
            } catch (Throwable th) {
                smallCache.put(this.size, null);
            }
        }
        setAdjustViewBounds(false);
        setScaleType(ImageView.ScaleType.FIT_CENTER);
        setEmpty();
    }

    public final void setImage(Listing contact) {
        boolean mirror = useDefault;
        if (contact == null && this.currentId == 0 && this.currentKey == emptyKey && this.loadedFlag == mirror) {
            this.currentTask = null;
        } else {
            if (contact != null && !contact.isDestroyed()) {
                AppState node;
                if (contact != null) {
                    node = contact.getStatus();
                } else {
                    node = null;
                }
                if (contact.getPictureId() == this.currentId && node == this.currentKey && this.loadedFlag == mirror) {
                    return;
                }
                String path = contact.getPicturePath();
                if (path != null || node != emptyKey || this.loadedFlag != mirror) {
                    this.currentTask = null;
                    loadImage(contact, path, node, mirror);
                    return;
                }
            }
            this.currentTask = null;
            setEmpty();
        }
    }

    public final void clear() {
        setEmpty();
    }

    static {
        ThemeHolder.avatarBorders.addListener(new ThemeColorLoader());
        ThemeHolder.statusColors.addListener(new ColorMapInitializer());
        useDefault = ThemeHolder.avatarBorders.isEnabled();
        typeIndexMap = new StatusColorMap();
        smallCache = new SparseArray();
        drawableCache = new SparseArray();
        activeTasks = 0;
    }
}
