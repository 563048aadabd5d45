package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public final class SavedListState extends View.BaseSavedState {
    int position;
    Parcelable wrappedState;

    public static final Parcelable.Creator CREATOR = ParcelableFactory.createCreator(new SavedListStateCreator());

    SavedListState(Parcel parcel, ClassLoader loader) {
       super(parcel);
       ClassLoader actualLoader;
       if (loader != null) {
          actualLoader = loader;
       } else {
          actualLoader = this.getClass().getClassLoader();
       }

       this.position = parcel.readInt();
       this.wrappedState = parcel.readParcelable(actualLoader);
    }

    public SavedListState(Parcelable superState) {
       super(superState);
    }

    public final String toString() {
       return StringDecoder.decode("") + Integer.toHexString(System.identityHashCode(this)) + StringDecoder.decode("") + this.position + "}";
    }

    public final void writeToParcel(Parcel dest, int flags) {
       super.writeToParcel(dest, flags);
       dest.writeInt(this.position);
       dest.writeParcelable(this.wrappedState, flags);
    }
 }
