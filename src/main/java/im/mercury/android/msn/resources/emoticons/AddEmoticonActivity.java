package im.mercury.android.msn.resources.emoticons;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import java.io.File;

import im.mercury.android.core.BaseActivity;
import unnamed.BitmapUtils;
import unnamed.DeviceInfo3;
import unnamed.DialogHelper;
import unnamed.FileRecord;
import unnamed.FileSet;
import unnamed.ResourceLookup;
import unnamed.StringDecoder;

public class AddEmoticonActivity extends BaseActivity
{
    private Button saveButton;
    private EditText nameInput;
    private EditText shortcutInput;
    private File selectedFile;

    public static void launch(Context context)
    {
        Intent intent = new Intent(context, AddEmoticonActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    final void setSelectedFile(File selected)
    {
        selectedFile = selected;
        nameInput.setText(selectedFile.getName());
    }

    final void saveEmoticon()
    {
        FileSet set = EmoticonManager.getCustomSet();
        String emotId = System.currentTimeMillis() + StringDecoder.decode("");
        Bitmap emoji = BitmapUtils.loadIconBitmap(selectedFile.toString());
        if (emoji == null)
        {
            DialogHelper.showInfoDialog(this, StringDecoder.decode("") + selectedFile + StringDecoder.decode(""));
        }
        else
        {
            BitmapUtils.saveBitmap(emoji, new File(set.getBaseName(), emotId));
            set.addFile(new FileRecord(String.valueOf(shortcutInput.getText()), set, emotId));
            finishWithMessage(StringDecoder.decode(""));
        }
    }

    final void updateSaveButton()
    {
        saveButton.setEnabled(nameInput.length() > 0 && shortcutInput.length() > 0);
    }

    @Override
    protected final void handleActivityResult(int requestCode, int resultCode, Intent data)
    {
        if (resultCode == -1 && data.getData() != null && requestCode == 74568)
        {
            setSelectedFile(new File(data.getData().getPath()));
        }
    }

    @Override
    public final void create()
    {
        setTitle(ResourceLookup.lookup(StringDecoder.decode("")));
        LinearLayout layout = new LinearLayout(this);
        layout.setPadding(DeviceInfo3.toPixels(8.0F), DeviceInfo3.toPixels(8.0F), DeviceInfo3.toPixels(8.0F), DeviceInfo3.toPixels(8.0F));
        layout.setOrientation(LinearLayout.VERTICAL);
        LinearLayout layout_1 = new LinearLayout(this);
        layout_1.setOrientation(LinearLayout.VERTICAL);
        layout_1.setBackgroundResource(2130837513);
        layout_1.addView(createSectionHeader(StringDecoder.decode("")));
        nameInput = new EditText(this);
        nameInput.setKeyListener(null);
        nameInput.setHint(ResourceLookup.lookup(StringDecoder.decode("")));
        nameInput.setOnClickListener(new EmoticonOptionsMenu(this, StringDecoder.decode("")));
        nameInput.setSingleLine();
        nameInput.setId(21);
        nameInput.addTextChangedListener(new EmoticonTextWatcher(this, StringDecoder.decode("")));
        layout_1.addView(nameInput, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1.0F));
        layout.addView(layout_1, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        layout.addView(new View(this), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DeviceInfo3.toPixels(5.0F)));
        LinearLayout layout_2 = new LinearLayout(this);
        layout_2.setOrientation(LinearLayout.VERTICAL);
        layout_2.setBackgroundResource(2130837513);
        layout_2.addView(createSectionHeader(StringDecoder.decode("")));
        shortcutInput = new EditText(this);
        shortcutInput.setOnFocusChangeListener(new SoftInputFocusListener(this));
        shortcutInput.setSingleLine();
        shortcutInput.setHint(ResourceLookup.lookup(StringDecoder.decode("")));
        shortcutInput.setId(22);
        shortcutInput.addTextChangedListener(new ActivityTextWatcher(this, StringDecoder.decode("")));
        layout_2.addView(shortcutInput);
        layout.addView(layout_2, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        TableLayout tablelayout = new TableLayout(this);
        tablelayout.setPadding(0, DeviceInfo3.toPixels(5.0F), 0, 0);
        saveButton = new Button(this);
        saveButton.setOnClickListener(new ActivityClickListener(this, StringDecoder.decode("")));
        saveButton.setEnabled(false);
        saveButton.setText(ResourceLookup.lookup(StringDecoder.decode("")));
        TableRow row = new TableRow(this);
        row.setBackgroundResource(2130837513);
        row.addView(saveButton);
        tablelayout.addView(row);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0F);
        params.gravity = Gravity.CENTER;
        layout.addView(tablelayout, params);
        setContentView(layout);
    }

    @Override
    protected final void start()
    {
        if (nameInput.length() > 0)
        {
            shortcutInput.requestFocus();
        }
    }

    private TextView createSectionHeader(String headerText)
    {
        TextView view = new TextView(this);
        view.setText(ResourceLookup.lookup(headerText));
        view.setTextSize(18.0F);
        view.setGravity(Gravity.CENTER);
        view.setPadding(DeviceInfo3.toPixels(2.0F), DeviceInfo3.toPixels(2.0F), DeviceInfo3.toPixels(2.0F), DeviceInfo3.toPixels(1.0F));
        return view;
    }

    final void showEmoticonPicker()
    {
        if (picker == null)
        {
            int emoticonSizePx = DeviceInfo3.toPixels(19.0F);
            gridView = new MaxHeightGridView(this);
            gridView.setBackgroundResource(2130837513);
            gridView.setNumColumns(-1);
            gridView.setStretchMode(2);
            gridView.setColumnWidth(DeviceInfo3.toPixels(10.0F) + emoticonSizePx);
            gridView.setOnItemClickListener(new EmoticonFilePickListener(this, StringDecoder.decode("")));
            gridView.setAdapter(new EmoticonGridAdapter(this, emoticonSizePx));
            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
            builder.setView(gridView);
            picker = builder.create();
        }
        if (gridView.getAdapter().getCount() > 0)
        {
            picker.show();
            return;
        } else
        {
            DialogHelper.showInfoDialog(this, ResourceLookup.lookup(StringDecoder.decode("")));
            return;
        }
    }

    AlertDialog picker;
    private GridView gridView;
}
