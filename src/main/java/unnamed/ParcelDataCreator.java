package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

final class ParcelDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel p) { return fromParcel(p); }
    @Override
    public final Object[] newArray(int size) { return createArray(size); }
    private static ParcelData fromParcel(Parcel p) { return new ParcelData(p); }
    private static ParcelData[] createArray(int size) { return new ParcelData[size]; }
}
