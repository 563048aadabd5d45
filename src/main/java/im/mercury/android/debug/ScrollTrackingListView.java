package im.mercury.android.debug;

import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ListView;

import im.mercury.android.core.BaseActivity;
import unnamed.AppLogger2;
import unnamed.AsyncTasks;
import unnamed.BitmapCache;
import unnamed.Logger;
import unnamed.StringDecoder;

public class ScrollTrackingListView extends ListView {

	boolean scrollingCache;
	protected BaseActivity context;
	private BitmapCache cache;
	private String name;
	
	public ScrollTrackingListView(BaseActivity context, String name) {
		super(context);
		this.context = context;
		this.name = name;
		this.cache = BitmapCache.create();
        try {
    		setScrollingCacheEnabled(false);
        } catch (Throwable t) {
        }
		setOnScrollListener(new ScrollSpeedListener(this));
	}

	public final boolean isScrollingCache() {
		return scrollingCache;
	}
	
	@Override
	public final BaseAdapter getAdapter() {
		return (BaseAdapter) super.getAdapter();
	}

	public final void clearCache() {
		cache.clear();
	}

	public final void flushCache() {
		cache.dispose();
	}

	public final BitmapCache getCache() {
		return cache;
	}

	@Override
	public View getChildAt(int id) {
		if (id >= 0 && id < getChildCount()) {
			return super.getChildAt(id);
		} else {
			return null;
		}
	}

    @Override
    protected void layoutChildren() {
        boolean changed = false;
        try {
            if (getCount() != 0 && getCount() != getAdapter().getCount()) {
                changed = true;
                try {
                    getAdapter().notifyDataSetChanged();
                } catch (Throwable t) {
                    AppLogger2.logMessage(StringDecoder.decode(""));
                }
            }
            super.layoutChildren();
        } catch (IllegalStateException e) {
            try {
                String debugInfo = getDebugInfo();
                AppLogger2.logFatalErrorWithExtra(
                        StringDecoder.decode("") + context + ", " + name
                                + StringDecoder.decode(""),
                        e, StringDecoder.decode("") + getCount()
                            + StringDecoder.decode("") + getAdapter().getCount()
                            + StringDecoder.decode("") + changed +
                            (debugInfo != null ? "\n" + debugInfo : ""));
            } catch (Throwable t) {
                Logger.logException(context + StringDecoder.decode(""), t);
                throw e;
            }
        }
    }

    public String getDebugInfo() {
        return null;
    }

    public final void notifyDataSetChanged() {

        AsyncTasks.postOnUi(context,
                StringDecoder.decode(""),
                StringDecoder.decode("") + name, new ListChangeTask(this));

    }

	public final void notifyDataSetInvalidated() {

	    AsyncTasks.postOnUi(context,
                StringDecoder.decode(""),
                StringDecoder.decode("") + name, new ListInvalidateTask(this));

	}

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        try {
            super.onRestoreInstanceState(state);
        } catch (ClassCastException e) {
            AppLogger2.logFatalErrorWithExtra(
                    StringDecoder.decode(""), e,
                    StringDecoder.decode("") + name);
        }
    }

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		boolean result = false;
		try {
			result = super.onTouchEvent(event);
		} catch (NullPointerException e) {
			Logger.logException(StringDecoder.decode(""), e);
		} catch (ArrayIndexOutOfBoundsException e) {
			Logger.logException(StringDecoder.decode(""), e);
		} catch (IllegalArgumentException e) {
			Logger.logException(StringDecoder.decode(""), e);
		}
		return result;
	}

	@Override
	public void onWindowFocusChanged(boolean hasWindowFocus) {
		try {
			super.onWindowFocusChanged(hasWindowFocus);
		} catch (NullPointerException e) { }
	}

}
