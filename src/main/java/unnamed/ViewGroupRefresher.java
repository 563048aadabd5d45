package unnamed;

import android.view.ViewGroup;

import java.lang.ref.WeakReference;

public final class ViewGroupRefresher
    implements Runnable
{
    private ViewGroup container;
    private WeakReference owner;

    public ViewGroupRefresher(StatusFlags flags, ViewGroup container)
    {
        owner = new WeakReference(flags);
        this.container = container;
    }

    @Override
    public final void run()
    {
        StatusFlags flags = (StatusFlags)owner.get();
        if(flags != null)
            flags.setAd(container);
    }
}
