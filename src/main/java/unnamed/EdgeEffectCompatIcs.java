package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.EdgeEffect;

final class EdgeEffectCompatIcs {
	
	public static boolean drawEdge(Object ee, Canvas canvas) {
		return ((EdgeEffect)ee).draw(canvas);
	}

	public static Object createEdge(Context ctx) {
		return new EdgeEffect(ctx);
	}
	
	public static void setEdgeSize(Object ee, int width, int height) {
		((EdgeEffect)ee).setSize(width, height);
	}
	
	public static boolean isEdgeFinished(Object ee) {
		return ((EdgeEffect)ee).isFinished();
	}
	
	public static void finishEdge(Object ee) {
		((EdgeEffect)ee).finish();
	}
	
	public static boolean pullEdge(Object ee, float deltaDistance) {
		((EdgeEffect)ee).onPull(deltaDistance);
		return true;
	}

	public static boolean releaseEdge(Object ee) {
		EdgeEffect tee = ((EdgeEffect)ee);
		tee.onRelease();
		return tee.isFinished();
	}

}
