package unnamed;

import android.graphics.drawable.Drawable;

/**
 * Plain data holder with a type, names, a label, a description
 * and an icon.
 *
 */
 public final class AdDetail {
	public int type;
	public String packageName;
	public String activityName;
	public String label;
	public String description;
	public Drawable icon;
}
