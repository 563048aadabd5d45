package unnamed;

public class EmptyCallbacks implements LifecycleListener
{
    @Override
    public void onStart()
    {
    }

    @Override
    public void onStop()
    {
    }
}
