package unnamed;

public abstract class SelectionListener {
   public abstract void onSelected(String value);
}
