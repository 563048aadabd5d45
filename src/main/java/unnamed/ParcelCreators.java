package unnamed;

import android.os.Parcelable;

final class ParcelCreators {

    static Parcelable.Creator createCreator( final ParcelFactory factory ) {
        return new ParcelableCreatorAdapter(factory);
    }
}
