package unnamed;

import android.os.Parcel;

public interface ParcelFactory {
    Object createFromParcel(Parcel parcel, ClassLoader loader);
    Object[] newArray(int i);
}
