package im.mercury.android.core;

import android.content.Context;
import android.content.Intent;
import android.text.InputType;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;

import unnamed.NetworkStateReceiver;
import unnamed.SlidingPanel;
import unnamed.StringDecoder;

public class HelpActivity extends BaseActivity {
    SlidingPanel searchPanel;
    EditText searchInput;
    WebView webView;

    final void setText(String str) {
        this.webView.loadData(StringDecoder.lookupString("") + str + StringDecoder.lookupString(""), StringDecoder.lookupString(""), StringDecoder.lookupString(""));
    }

    public static void launch(Context context) {
        context.startActivity(new Intent(context, HelpActivity.class));
    }

    @Override
    public final boolean shouldInterceptBack() {
        if (!this.searchPanel.isOpen()) {
            return false;
        }
        this.searchPanel.close();
        return true;
    }

    @Override
    public final boolean shouldInterceptSearch() {
        this.searchPanel.toggle();
        return true;
    }

    @Override
    protected final void create() {
        FrameLayout frameLayout = new FrameLayout(this);
        this.webView = new WebView(this);
        this.webView.setWebViewClient(new HelpWebViewClient(this));
        this.webView.getSettings().setJavaScriptEnabled(false);
        this.webView.getSettings().setCacheMode(2);
        frameLayout.addView(this.webView);
        this.searchInput = new EditText(this);
        this.searchInput.setInputType(InputType.TYPE_NULL);
        this.searchInput.setSingleLine();
        this.searchInput.setOnKeyListener(new HelpKeyListener(this, StringDecoder.lookupString("")));
        this.searchInput.addTextChangedListener(new HelpSearchWatcher(this, StringDecoder.lookupString("")));
        this.searchPanel = new SlidingPanel(this, this.searchInput);
        this.searchPanel.setStateListener(new HelpFindListener(this));
        frameLayout.addView(this.searchPanel);
        setContentView(frameLayout);
    }

    @Override
    protected final void start() {
        if (NetworkStateReceiver.isOffline()) {
            setText(StringDecoder.lookupString(""));
        } else {
            setText(StringDecoder.lookupString(""));
        }
    }
}
