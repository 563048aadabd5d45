package unnamed;

import android.os.Parcel;

final class SavedListStateCreator implements ParcelFactory {
    @Override
    public final Object createFromParcel(Parcel in, ClassLoader loader) {
        return new SavedListState(in, loader);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SavedListState[size];
    }
}
