package unnamed;

import android.view.View;

interface ViewCallback {
    public void onItemRemoved(View view);

    public boolean onItemAction(View view, int action);

    public int getItemIndex(View view);
}
