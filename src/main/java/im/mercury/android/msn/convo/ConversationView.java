package im.mercury.android.msn.convo;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import im.mercury.android.debug.ScrollTrackingListView;

import unnamed.AppLogger2;
import unnamed.BadgeView;
import unnamed.ColorUtil;
import unnamed.DeviceInfo3;
import unnamed.PrefsReader;
import unnamed.ResourceLookup;
import unnamed.SizeScaler;
import unnamed.SnapshotList;
import unnamed.StringDecoder;

public final class ConversationView
        extends
        LinearLayout {
    public Button sendButton;
    public EditText input;
    public TextView hintView;
    public ScrollTrackingListView list;
    public BadgeView attachButton;
    ConversationController conversation;
    Exception lastError = null;
    Exception secondaryError = null;
    Exception tertiaryError = null;
    SnapshotList transcript;
    final ConversationActivity activity;
    boolean pendingFlag = false;

    public ConversationView(ConversationActivity self) {
        super(self);
        this.activity = self;
        init();
    }

    private void init() {
        setOrientation(LinearLayout.VERTICAL);
        this.list = new ConversationDebugInfo(this,
                activity, StringDecoder
                        .lookupString(""));
        list.setStackFromBottom(true);
        list.setFastScrollEnabled(true);
        this.list.setTranscriptMode(AbsListView.TRANSCRIPT_MODE_NORMAL);
        setupAdapter();
        list.setSelector(new ColorDrawable(Color.TRANSPARENT));
        list.setDivider(new ColorDrawable(Color.TRANSPARENT));
        list.setDividerHeight(0);
        list.setOnItemClickListener(new ItemClickListener(this, StringDecoder.lookupString("")));
        list.setOnCreateContextMenuListener(new ItemContextMenuListener(this, StringDecoder.lookupString("")));
        addView(this.list, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 1.0f));
        this.hintView = ConversationActivity.createHeaderText(activity, 10);
        this.hintView.setGravity(Gravity.CENTER_HORIZONTAL);
        this.hintView.setVisibility(View.GONE);
        addView(this.hintView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 0.0f));
        LinearLayout inputRow = new LinearLayout(activity);
        inputRow.setOrientation(LinearLayout.HORIZONTAL);
        this.attachButton = new BadgeView(activity, null,
                36.0f);
        this.attachButton.setOnClickListener(new PendingSendTask(this, StringDecoder.lookupString("")));
        this.attachButton.setPadding(DeviceInfo3.toPixels(2.0f), 0, DeviceInfo3.toPixels(4.0f),
                DeviceInfo3.toPixels(2.0f));
        inputRow.addView(this.attachButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 0.0f));
        this.input = new EditText(activity);
        this.input.setOnTouchListener(new ConversationStopTask(this, StringDecoder.lookupString("")));
        this.input.setOnKeyListener(new EnterKeyListener(this, StringDecoder.lookupString("")));
        this.input.addTextChangedListener(new ComposeTextWatcher(this, StringDecoder.lookupString("")));
        inputRow.addView(this.input, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 1.0f));
        this.sendButton = new Button(activity);
        this.sendButton.setEnabled(false);
        this.sendButton.setText(ResourceLookup.translate(StringDecoder.lookupString("")));
        this.sendButton.setOnClickListener(new ComposeTaskRunner(this, StringDecoder.lookupString("")));
        inputRow.addView(this.sendButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 0.0f));
        addView(inputRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 0.0f));
    }

    public final void release() {
        try {
            if (conversation != null) {
                conversation.setConvoCallback(null);
            }
        } catch (Exception ex) {
            AppLogger2.logErrorWithExtra(StringDecoder
                    .lookupString(""), ex,
                    StringDecoder.lookupString("")
                            + conversation);
        }
        try {
            if (list != null) {
                list.flushCache();
            }
        } catch (Exception ex) {
            AppLogger2.logErrorWithExtra(StringDecoder
                    .lookupString(""), ex,
                    StringDecoder.lookupString("")
                            + list);
        }
    }

    public final void refreshTitle() {
        if ((conversation != null)
                && conversation.isSingleItem()) {
            activity.showDialog(StringDecoder
                    .lookupString(""),
                    new ContactStateRefresher(this));
        }
    }

    public final void refreshTranscript() {
        list.notifyDataSetChanged();
    }

    public final SnapshotList getTranscript() {
        return transcript;
    }

    public final void scrollToEnd() {
        if (conversation != null
                && activity != null) {
            activity.showDialog(StringDecoder
                    .lookupString(""),
                    new FocusInputRunnable(this));
        }
    }

    public final void resetAndFocus() {
        list.notifyDataSetInvalidated();
        if (conversation != null) {
            conversation.getTypingState().restore(input);
        }
    }

    public final void setupAdapter() {
        this.list.setAdapter(new ConversationListAdapter(this));
    }

    public final void attach(
            ConversationController conversation2) {
        this.conversation = conversation2;
        conversation2.setConvoCallback(this);
        activity.showDialog(
                StringDecoder.lookupString(""),
                new RefreshStateRunnable(this));
    }

    public final void applyPreferences(
            PrefsReader prefs) {
        this.input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        this.input.setImeOptions(!prefs.sizeAttr.getBool() ? EditorInfo.IME_FLAG_NO_EXTRACT_UI | EditorInfo.IME_ACTION_SEND : EditorInfo.IME_ACTION_SEND);
        int fontSize = prefs
                .getInt(StringDecoder.lookupString(""));
        this.input.setTextSize(SizeScaler.unitSize(fontSize));
        this.sendButton
                .setTextSize(SizeScaler.unitSize(fontSize));
        this.attachButton.setSizeDp(ColorUtil.clamp(
                fontSize << 1, 16, 64));
    }

    public final void insertText(String value) {
        int start = input.getSelectionStart();
        int end = input.getSelectionEnd();
        this.input
                .getText()
                .replace(Math.min(start, end),
                        Math.max(start, end), value);
    }

    public final void resume() {
        if (conversation != null) {
            conversation.setConvoCallback(this);
        }
        scrollToEnd();
    }

    public final void pause() {
        if (conversation != null) {
            conversation.getTypingState().save(input);
            conversation.setConvoCallback(null);
        }
    }

    public final void clear() {
        pause();
        conversation = null;
        transcript = null;
        refreshTranscript();
    }

    public final ConversationController getConversation() {
        return conversation;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder
                .lookupString(""));
        sb.append(conversation);
        sb.append(']');
        return sb.toString();
    }
}
