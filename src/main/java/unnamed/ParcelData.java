package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/** Values kept in a Bundle that travel through a Parcel. */
public final class ParcelData implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelDataCreator();

    public final Bundle data;

    public ParcelData(Bundle data) {
        this.data = data;
    }

    ParcelData(Parcel p) {
        this.data = p.readBundle(ParcelData.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(data);
    }
}
