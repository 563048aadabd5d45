package im.mercury.android.msn.events;

import android.graphics.Color;
import android.text.InputType;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import im.mercury.android.core.BaseActivity;
import im.mercury.android.debug.ScrollTrackingListView;
import im.mercury.android.msn.account.MsnAccounts;

import unnamed.MsnSession;
import unnamed.AppLogger2;
import unnamed.SlidingPanel;
import unnamed.SnapshotList;
import unnamed.StringDecoder;

public class EventsActivity extends BaseActivity {
    SlidingPanel inputBar;
    EditText inputField;
    SnapshotList events;
    MsnSession account;
    ScrollTrackingListView eventListView;
    private EventHistory history;

    private void buildLayout() {
        FrameLayout fl = new FrameLayout(this);
        LinearLayout ll = new LinearLayout(this);
        ll.setOrientation(LinearLayout.VERTICAL);
        TextView header = new TextView(this);
        header.setBackgroundColor(Color.argb(100, 0xFF, 0xFF, 0xFF));
        header.setTextSize(8);
        header.setText(StringDecoder.decode(""));
        ll.addView(header, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, 0.f));
        eventListView = new EventsListView(this, this, StringDecoder.decode(""));
        eventListView.setId(61);
        eventListView.setVerticalScrollBarEnabled(false);
        eventListView.setAdapter(new EventsAdapter(this));
        eventListView.setOnCreateContextMenuListener(new ContextMenuListener(StringDecoder.decode("")));
        eventListView.setOnItemClickListener(new ItemClickListener(this, StringDecoder.decode("")));
        ll.addView(eventListView,
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT, 1.0f));
        fl.addView(ll);
        inputField = new EditText(this);
        inputField.setInputType(InputType.TYPE_NULL);
        inputField.setSingleLine();
        inputField.setOnKeyListener(new EnterKeyListener(this, StringDecoder.decode("")));
        inputField.addTextChangedListener(new SearchTextWatcher(StringDecoder.decode("")));
        inputBar = new SlidingPanel(this, inputField);
        inputBar.setStateListener(new KeyboardCallback(this));
        fl.addView(inputBar);
        this.setContentView(fl);
    }

    @Override
    public final void create() {
        buildLayout();
    }

    @Override
    public final void destroy() {
        try {
            eventListView.flushCache();
        } catch (Exception ex) {
            AppLogger2.logError(StringDecoder.decode(""), ex);
        }
    }

    public final void refreshList() {
        eventListView.notifyDataSetChanged();
    }

    @Override
    public final void start() {
        account = MsnAccounts.getAccount(this.getIntent().getStringExtra(StringDecoder.decode("")));
        if (this.account.isReady()) {
            history = account.getEventHandler();
            this.events = history.getEvents();
            this.refreshList();
            history.setActivity(this);
        } else {
            this.finishWithMessage(this.account.getName() + StringDecoder.decode(""));
        }
    }

    @Override
    public final void stop() {
        try {
            if (history != null) {
                history.setActivity(null);
            }
        } catch (Exception ex) {
            AppLogger2.logError(StringDecoder.decode(""), ex);
        }
    }
}
