package unnamed;

public abstract class StringCallback {
    public abstract void onString(String str);
}
