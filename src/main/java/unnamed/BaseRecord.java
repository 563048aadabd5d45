package unnamed;

import android.view.View;

/**
 * Supplies the pages of a {@link PagerView}: how many there are, the object for each position and
 * where an object now stands (a negative position when it is gone).
 */
public abstract class BaseRecord {
    private PagerView pager;

    public abstract int getCount();

    public abstract Object instantiateItem(View container, int position);

    public abstract void destroyItem(View container, Object object);

    public abstract boolean isViewFromObject(View view, Object object);

    public abstract int getItemPosition(Object object);

    final void attach(PagerView pager) {
        this.pager = pager;
    }

    public void notifyDataSetChanged() {
        if (pager != null) {
            pager.dataSetChanged();
        }
    }
}
