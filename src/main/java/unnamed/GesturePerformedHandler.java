package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.gesture.Gesture;
import android.gesture.GestureOverlayView;
import android.gesture.GestureStore;
import android.gesture.Prediction;

import java.util.ArrayList;

// Shows a confirmation dialog when the expected gesture scores above 2.0.
public final class GesturePerformedHandler implements GestureOverlayView.OnGesturePerformedListener {

    Activity activity;
    private AdManager contentProvider;
    private final GestureStore gestureStore;

    public GesturePerformedHandler(Activity activity, AdManager contentProvider, GestureStore gestureStore) {
        this.activity = activity;
        this.contentProvider = contentProvider;
        this.gestureStore = gestureStore;
    }

    @Override
    public final void onGesturePerformed(GestureOverlayView overlay, Gesture gesture) {
        ArrayList<Prediction> predictions = gestureStore.recognize(gesture);
        for (Prediction prediction : predictions) {
            Logger2.debug(StringDecoder.lookupString("") + prediction.name + StringDecoder.lookupString("") + prediction.score);
        }
        if (predictions.size() != 0) {
            if (predictions.get(0).score > 2.0
                    && StringDecoder.lookupString("").equals(predictions.get(0).name)) {
                if (contentProvider == null) {
                    return;
                }
                String text = contentProvider.getText() == null
                        ? StringDecoder.lookupString("")
                        : contentProvider.getText();
                AlertDialog dialog = new AlertDialog.Builder(activity)
                        .setMessage(text)
                        .setTitle(StringDecoder.lookupString(""))
                        .setPositiveButton(StringDecoder.lookupString(""), new ShareClickListener(this, text))
                        .setNegativeButton(StringDecoder.lookupString(""), new NoOpClickListener())
                        .create();
                dialog.show();
                return;
            }
        } else {
            Logger2.debug(StringDecoder.lookupString(""));
        }
    }
}
