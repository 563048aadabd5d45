package unnamed;

import android.os.Parcel;

final class ParcelCreator implements ParcelFactory {
    private static PositionSavedState newParcel(Parcel in, ClassLoader loader) {
        return new PositionSavedState(in, loader);
    }

    private static PositionSavedState[] createArray(int size) {
        return new PositionSavedState[size];
    }

    @Override
    public final Object createFromParcel(Parcel in, ClassLoader loader) {
        return newParcel(in, loader);
    }

    @Override
    public final Object[] newArray(int size) {
        return createArray(size);
    }
}
