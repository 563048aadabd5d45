/*
 * Adapts a ParcelFactory to Android's Parcelable.Creator, passing array creation straight through
 * and reading parcels with a null second argument.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

final class ParcelCreatorAdapter implements Parcelable.Creator
{
    private ParcelFactory delegate;
    
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        return delegate.createFromParcel(parcel, null);
    }
    
    @Override
    public final Object[] newArray(final int n) {
        return delegate.newArray(n);
    }
    
    public ParcelCreatorAdapter(final ParcelFactory delegate) {
        this.delegate = delegate;
    }
}
