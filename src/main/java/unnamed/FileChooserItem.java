package unnamed;

import android.view.View;

import im.mercury.android.ui.filechooser.FileChooserActivity;

import java.io.File;

public abstract class FileChooserItem {

	protected final File file;
	private String title;
	
	public FileChooserItem(File file, String title) {
		super();

		this.file = file;
		this.title = title;
	}
	
	public final File getFile()
	{
		return file;
	}
	
	public abstract int getType();
	public abstract View createView(FileChooserActivity parent, BitmapCache cache, View view);
	public abstract void activate();
	
	public String getTitle() {
		return title;
	}	
}
