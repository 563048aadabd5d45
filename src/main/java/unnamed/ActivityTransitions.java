package unnamed;

import android.app.Activity;

//活动过渡类：用于动画的不同显示
public final class ActivityTransitions {
	public static void applyNoTransition(Activity activity) {
		activity.overridePendingTransition(R.anim.activity_transition_expand_in,
				R.anim.activity_transition_still);
	}
}
