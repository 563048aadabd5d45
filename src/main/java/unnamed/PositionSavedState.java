package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public final class PositionSavedState extends View.BaseSavedState {
    int position;
    private Parcelable savedParcelable;

    public static final Parcelable.Creator CREATOR = ParcelableFactory.createCreator(new ParcelCreator());

    PositionSavedState(Parcel parcel, ClassLoader paramClassLoader) {
        super(parcel);
        if (paramClassLoader == null) {
            paramClassLoader = getClass().getClassLoader();
        }
        position = parcel.readInt();
        savedParcelable = parcel.readParcelable(paramClassLoader);
    }

    public PositionSavedState(Parcelable paramParcelable) {
        super(paramParcelable);
    }

    @Override
    public final String toString() {
        return StringDecoder.lookupString("") + Integer.toHexString(System.identityHashCode(this))
                + StringDecoder.lookupString("") + position
                + "}";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeInt(position);
        parcel.writeParcelable(savedParcelable, flags);
    }
}
