package unnamed;

import android.os.Build;
import android.os.Parcelable;

public final class ParcelableFactory {

    public static Parcelable.Creator createCreator(ParcelFactory parcelFactory) {
        if (Build.VERSION.SDK_INT >= 13) {
            return ParcelCreators.createCreator(parcelFactory);
        }
        return new ParcelCreatorAdapter(parcelFactory);
    }
}
