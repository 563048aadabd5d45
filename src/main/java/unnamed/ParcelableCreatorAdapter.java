package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Adapter for a {@link Parcelable} creator that delegates to a
 * {@link ParcelFactory}.
 */
final class ParcelableCreatorAdapter implements Parcelable.ClassLoaderCreator {
  private final ParcelFactory factory;

  public ParcelableCreatorAdapter(ParcelFactory factory) {
    this.factory = factory;
  }

  @Override
  public Object createFromParcel(Parcel source) {
    return factory.createFromParcel(source, null);
  }

  @Override
  public Object createFromParcel(Parcel source, ClassLoader loader) {
    return factory.createFromParcel(source, loader);
  }

  @Override
  public Object[] newArray(int size) {
    return factory.newArray(size);
  }
}
