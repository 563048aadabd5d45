package unnamed;

import android.view.View;

import im.mercury.android.ui.filechooser.FileChooserActivity;

import java.io.File;

public abstract class FileEntry2 extends FileChooserItem
  {
    public FileEntry2 ( File file )
      { super( file, file.getName() + "/" ); }
    
    public final int getType()
      { return 0; }
    
    public final View createView ( FileChooserActivity parent, BitmapCache loader, View recycleView )
      {
        ThumbnailItemView itemView = recycleView instanceof ThumbnailItemView ? ( ThumbnailItemView ) recycleView : new ThumbnailItemView( parent );
        itemView.bindTitle( this );
        return itemView;
      }
  }
