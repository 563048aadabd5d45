package unnamed;

// Attribute sets read with obtainStyledAttributes.
final class StyleableAttrs {
   static final int[] GRAVITY_LAYOUT = new int[]{android.R.attr.layout_gravity};
}
