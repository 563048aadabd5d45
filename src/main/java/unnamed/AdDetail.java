package unnamed;

import android.graphics.drawable.Drawable;

/**
 * Plain data holder of an ad: a type, its image addresses, its link (label), a description
 * and its image.
 *
 */
 public final class AdDetail {
	public int type;
	public String imageUrl;
	public String hdImageUrl;
	public String label;
	public String description;
	public Drawable drawable;
}
