package unnamed;

import android.content.Context;
import android.view.ContextMenu;
import android.view.View;

import im.mercury.android.core.BaseActivity;

import java.io.IOException;

public abstract class ViewItem {
	public abstract View createView(Context context, View convertView, BitmapCache cache);

	public abstract String getName();

	public abstract int getType();

	public void onClick() {
	}

	public void onCreateContextMenu(BaseActivity activity, ContextMenu menu) {
	}

	public void writeXml(XmlWriter writer) throws IOException {
	}
}
