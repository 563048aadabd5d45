package im.mercury.android.msn.convo;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import im.mercury.android.core.ActivityLogger;
import im.mercury.android.core.BaseActivity;
import im.mercury.android.msn.account.MsnAccounts;
import im.mercury.android.msn.contactlist.ContactListActivity;
import im.mercury.android.msn.resources.emoticons.EmoticonManager;

import unnamed.AbstractContactView;
import unnamed.AppLogger2;
import unnamed.Assertions;
import unnamed.AsyncTasks;
import unnamed.BitFlags;
import unnamed.Capability;
import unnamed.PageIndicator;
import unnamed.NetworkStateReceiver;
import unnamed.ChannelSession;
import unnamed.ConversationNotification2;
import unnamed.ConversationNotification4;
import unnamed.DeviceInfo3;
import unnamed.DialogHelper;
import unnamed.FeatureFlags;
import unnamed.IntentFormatter;
import unnamed.KeyboardUtils;
import unnamed.Listing;
import unnamed.ManagedComponent;
import unnamed.ActionBarUtils;
import unnamed.ModeEnum;
import unnamed.MsnSession;
import unnamed.ShakeDetector;
import unnamed.ResourceLookup;
import unnamed.PagerView;
import unnamed.RoutingException;
import unnamed.SdkVersion;
import unnamed.SessionHolder;
import unnamed.SlidingPanel;
import unnamed.StringDecoder;
import unnamed.StringUtil;
import unnamed.ThemeHolder;
import unnamed.TrialInfo;
import unnamed.VibrationHelper;

public class ConversationActivity extends BaseActivity {
	
	MsnSession session;
	
	ConversationController conversation;
	PagerView richChatView;
	ConversationView chatView;
	PageIndicator composeBar;
	GridView emoticonGrid;

	public SlidingPanel emoticonDrawer;

	public AbstractContactView toolbar;
	
	private Dialog confirmDialog;
	Dialog auxDialog, secondaryDialog;
	private ShakeDetector refreshTimer;
	
	private String lastAccountId;
	private long lastSyncMillis = 0;
	
	private Intent pendingResultIntent;
	private long emoticonsVersion;		
	TextView statusLabel;
	
	final void refreshThrottled() {
		if ((lastSyncMillis == 0 || System.currentTimeMillis() - lastSyncMillis > 5000)
			&& session != null && conversation != null && !session.getSettings().nudgesDisabled.get()) {

			conversation.nudge();
			VibrationHelper.vibrate2(0, 200);
			lastSyncMillis = System.currentTimeMillis();
		}
	}
	
	private void startRefreshTimer() {
		if (session.getSettings().getBoolean(StringDecoder.decode("")))
			refreshTimer.start();
	}
	
	private void stopRefreshTimer() {
		if (session.getSettings().getBoolean(StringDecoder.decode("")))
			refreshTimer.stop();
	}
	
	private void createRefreshTimer() {
		refreshTimer = new ConversationRefreshTask(this);
	}
	
	//Builds the confirmation dialog once and shows it while the activity is running
	final void showConfirmDialog() {
		if (confirmDialog == null) {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);

			builder.setTitle(ResourceLookup.getString(StringDecoder.decode("")));
			builder.setMessage(ResourceLookup.getString(StringDecoder.decode("")));

			builder.setPositiveButton(ResourceLookup.getString(StringDecoder.decode("")), 
				new RecordingDialogListener(this, StringDecoder.decode("")));
			builder.setNegativeButton(ResourceLookup.getString(StringDecoder.decode("")), null);

			confirmDialog = builder.create();
		}

		if (isRunning()) 
			confirmDialog.show();
	}
	
	/*
	 * Starts a conversation activity for the given component
	 * and contact, passing on the message and purpose
	 */
	
	public static void launchConversation(Context context, ManagedComponent process, ChannelSession remoteUser, String message, String purpose) {
		ActivityLogger.logClassEvent(ConversationActivity.class, StringDecoder.decode("") + process + StringDecoder.decode("") + remoteUser);

		Intent intent = new Intent(context, ConversationActivity.class);
		intent.putExtra(StringDecoder.decode(""), process.getName());
		intent.putExtra(StringDecoder.decode(""), remoteUser.getId());
		intent.putExtra(StringDecoder.decode(""), message);
		intent.putExtra(StringDecoder.decode(""), purpose);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		context.startActivity(intent);
	}
	
	/*
	 * Starts a conversation activity for the given component
	 * and listing address, passing on the message and purpose
	 */
	
	public static void launchConversationFromPeer(Context context, ManagedComponent process, Listing remoteUser, String message, String purpose) {
		ActivityLogger.logClassEvent(ConversationActivity.class, StringDecoder.decode("") + process + StringDecoder.decode("") + remoteUser);

		Intent intent = new Intent(context, ConversationActivity.class);
		intent.putExtra(StringDecoder.decode(""), process.getName());
		intent.putExtra(StringDecoder.decode(""), remoteUser.getAddress());
		intent.putExtra(StringDecoder.decode(""), message);
		intent.putExtra(StringDecoder.decode(""), purpose);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		context.startActivity(intent);
	}
	
	/*
	 * Builds an intent for the given conversation
	 * that also carries the index of the given message
	 */
	
	public static Intent createConversationIntent(Context context, ManagedComponent process, ConversationController conversation, AttachmentItem message) {
		Intent intent = new Intent(context, ConversationActivity.class);
		intent.putExtra(StringDecoder.decode(""), process.getName());
		intent.putExtra(StringDecoder.decode(""), conversation.getId());
		intent.putExtra(StringDecoder.decode(""), (int) message.getTaskId());
		intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
		intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		return intent;
	}
	
	/*
	 * Builds an intent for the given conversation,
	 * passing on the message and purpose
	 */	
	
	public static Intent createSessionConversationIntent(Context context, ManagedComponent process, ConversationController remoteUser, String message, String purpose) {
		Intent intent = new Intent(context, ConversationActivity.class);
		intent.putExtra(StringDecoder.decode(""), process.getName());
		intent.putExtra(StringDecoder.decode(""), remoteUser.getId());
		intent.putExtra(StringDecoder.decode(""), message);
		intent.putExtra(StringDecoder.decode(""), purpose);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		return intent;
	}
	
	/*
	 * Builds an intent for the given listing address,
	 * passing on the message and purpose
	 */
	
	public static Intent createPeerConversationIntent(Context context, ManagedComponent process, Listing remoteUser, String message, String purpose) {
		Intent intent = new Intent(context, ConversationActivity.class);
		intent.putExtra(StringDecoder.decode(""), process.getName());
		intent.putExtra(StringDecoder.decode(""), remoteUser.getAddress());
		intent.putExtra(StringDecoder.decode(""), message);
		intent.putExtra(StringDecoder.decode(""), purpose);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		return intent;
	}
	
	private void refreshEmoticonsIfChanged() {
		if (emoticonsVersion != EmoticonManager.getCustomSet().getVersion()) {
			emoticonsVersion = EmoticonManager.getCustomSet().getVersion();
			((BaseAdapter)emoticonGrid.getAdapter()).notifyDataSetChanged();
		}
	}
	
	/*
	 * Creates the text view used for the help page
	 * of the emoticon panel
	 */
	public static TextView createHeaderText (Context context, int color) {
	
		return new InputTextView (context, color);
	}
	
	/* Request switching to a new active conversation
	 * within the conversation activity where:
	 * - false if the conversation has not been switched 
	 * successfully, true if it has been
	 */
	
	private boolean requestConversationSwitch(ConversationController remoteUser) {
		boolean runInForeground;
		if (!isAlive()) {
			finishWithMessage(StringDecoder.decode(""));
			runInForeground = false;
			return runInForeground;
		}
		
		if (richChatView != null) {
			showDialog(StringDecoder.decode(""), StringDecoder.decode("") + remoteUser, new ScrollToMessageRunnable(this, remoteUser));
			runInForeground = true;
		}
		else
			runInForeground = attachConversation(remoteUser);
		
		return runInForeground;
	}
	
	final boolean attachConversation(ConversationController newConversation) {
		boolean runInForeground;
		
		if (conversation == newConversation && (richChatView == null || richChatView.getCurrentView() == chatView)) {
			runInForeground = true;
			return runInForeground;
		}
		
		if (conversation != null) {
			conversation.setActivity(null);
			conversation = null;
		}
		conversation = newConversation;
		conversation.setActivity(this);
		conversation.activate();

		if (richChatView != null) {
			if (chatView != null) {
				chatView.pause();
				chatView = null;
			}
			chatView = (ConversationView)richChatView.getCurrentView();
			if (chatView == null) {
				String type = richChatView.getCurrentState();
				chatView = (ConversationView)richChatView.getCurrentView();
				if (chatView == null) {
					if (type != null && type.equalsIgnoreCase("2")) {
						String subtype = richChatView.getCurrentDetail();
						chatView = (ConversationView)richChatView.getCurrentView();
						if (chatView == null) {
							try {
								AppLogger2.logMessageWithExtra(StringDecoder.decode(""), 
									StringDecoder.decode("") + newConversation + StringDecoder.decode("") + type + StringDecoder.decode("") + subtype + "\n" + 
									session.getModel().dump());
							} catch (Throwable error) {
								AppLogger2.logError(StringDecoder.decode(""), error);
							}
							finishWithMessage(StringDecoder.decode(""));
							runInForeground = false;
							return runInForeground;
						}
					} else {
						Assertions.fail(StringDecoder.decode("") + type);
					}
				}
			}			
		}
		
		
		if (chatView == null) 
			throw new NullPointerException(StringDecoder.decode(""));
		
		chatView.applyPreferences(session.getSettings());
		chatView.attach(conversation);
		chatView.resume();


		if (conversation.getChannel().isClosed()) {
			AppLogger2.logMessage(StringDecoder.decode("") + session.isReady() + ", " + conversation.isClosed());
			finishWithMessage(StringDecoder.decode(""));
			runInForeground = false;
			return runInForeground;
		}

		// Handle notification
		if (hasWindowFocus())
			ConversationNotification2.dismissForConversation(conversation, ConversationNotification4.class, StringDecoder.decode(""));

		showPendingNotice();

		if (conversation.getChannel().isClosed()) {
			AppLogger2.logMessage(StringDecoder.decode("") + session.isReady() + ", " + conversation.isClosed());
			finishWithMessage(StringDecoder.decode(""));
			runInForeground = false;
			return runInForeground;
		}

		showConnectingNotice();
		toolbar.start();
		startRefreshTimer();
		
		handlePendingMedia();
		
		if (!isAlive()) {
			finishWithMessage(StringDecoder.decode(""));
			runInForeground = false;
			return runInForeground;
		}
		
		updateIntentExtras();
		
		updateViewVisibility();
		
		refreshEmoticonsIfChanged();
		
		runInForeground = true;
		
		return runInForeground;
	}
	
	
	private void updateIntentExtras() {
		//Store the current conversation in the activity's intent
		Intent intent = getIntent();
		intent.putExtra(StringDecoder.decode(""), session.getName());
		intent.putExtra(StringDecoder.decode(""), conversation.getId());
		intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
		intent.putExtra(StringDecoder.decode(""), "");
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		ActivityLogger.logActivityEvent(this, StringDecoder.decode(""), IntentFormatter.format(intent));
	}
	
	private void updateViewVisibility() {
		toolbar.getCacheManager().setVisibility(session.getSettings().getBoolean(StringDecoder.decode("")) ? View.VISIBLE : View.GONE);
		if (composeBar != null)
			composeBar.setVisibility(!session.getSettings().showComposeBar.get() ? View.GONE : View.VISIBLE);
		if (session.getSettings().keepScreenOn.get()) {
			if (richChatView != null)
				richChatView.setKeepScreenOn(true);
			else if (chatView != null)
				chatView.setKeepScreenOn(true);
		}
	}
	
	private void handlePendingMedia() 
	{
		//Handle a pending activity result if any
		if (pendingResultIntent != null) 
		{
			Uri uri = pendingResultIntent.getData();
			pendingResultIntent = null;
			//Load the returned uri on its own thread
			(new LoadUriThread(this, StringDecoder.decode(""), uri)).start();
		}
	}			
	
	private void buildLayout() 
	{
		//Create root layout and the status label above the chat region
		
		LinearLayout root = new LinearLayout(this);
		root.setOrientation(LinearLayout.VERTICAL);
		
		//Create the status label text view, hidden by default
		statusLabel = new TextView(this);
		statusLabel.setGravity(Gravity.CENTER_HORIZONTAL);
		statusLabel.setTextColor(Color.RED);
		statusLabel.setBackgroundResource(2130837513);
		statusLabel.setVisibility(View.GONE);
		root.addView(statusLabel, new LinearLayout.LayoutParams (LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT, 0));
		
		//Create base chat view and toolbar
		FrameLayout container = new FrameLayout(this);
		if (SdkVersion.isAtLeastApi5() && ThemeHolder.richChatEnabled.get()) {
			richChatView = new PagerView(this);
			richChatView.setPageAdapter(new ConversationPagerAdapter(this));
			container.addView(richChatView);
			composeBar = new PageIndicator(this, (byte) 0);
			composeBar.attachPager(richChatView);
			composeBar.setChangeListener(new PagerChangeListener(this));
			root.addView(composeBar, new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT, 0));
		} else {
			chatView = new ConversationView(this);
			//Touch handler on the message list
			chatView.list.setOnTouchListener(new SwipeNavigationHandler(this, chatView.list));
			container.addView(chatView);
		}
		root.addView(container, new LinearLayout.LayoutParams (LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT, 1));
		toolbar = new ContactsPanelCallbacks(this, this);
		toolbar.getCacheManager().setStateListener(new ComposeSendListener(this));
		toolbar.setId(91);
		container.addView(toolbar.getCacheManager());

		//Create emoticon drawer, put it in an extra layout so we can place a dragger icon above it for pre-Honeycomb
		LinearLayout emoticonPanel = new LinearLayout(this);
		emoticonPanel.setOrientation(LinearLayout.VERTICAL);
		emoticonPanel.setPadding(
			DeviceInfo3.toPixels(4), DeviceInfo3.toPixels(4),
			DeviceInfo3.toPixels(4), DeviceInfo3.toPixels(4));
		//Added first gridview with emoticon res
		GridView emoticonResGrid = new EmoticonPanelGridView(this);
		int itemWidth = DeviceInfo3.toPixels(29);
		emoticonResGrid.setBackgroundResource(2130837513);
		emoticonResGrid.setNumColumns(GridView.AUTO_FIT);
		emoticonResGrid.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
		emoticonResGrid.setColumnWidth(itemWidth);
		emoticonResGrid.setOnItemClickListener(new EmoticonGridClickListener(this, StringDecoder.decode("")));
		emoticonResGrid.setAdapter(new EmoticonResAdapter(this, itemWidth));
		emoticonResGrid.setId(92);
		//Added second grid view with loaded emoticons
		this.emoticonGrid = new EmoticonGridView(this);
		itemWidth = DeviceInfo3.toPixels(29);
		this.emoticonGrid.setBackgroundResource(2130837513);
		this.emoticonGrid.setNumColumns(GridView.AUTO_FIT);
		this.emoticonGrid.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
		this.emoticonGrid.setColumnWidth(itemWidth);		
		this.emoticonGrid.setOnItemClickListener(new EmoticonGridClickListener(this, StringDecoder.decode("")));
		this.emoticonGrid.setAdapter(new EmoticonGridAdapter(this, itemWidth));
		this.emoticonGrid.setId(93);
		//Added help text view
		TextView helpView = createHeaderText(this, 1);
		helpView.setBackgroundResource(2130837513);
		helpView.setText(ResourceLookup.getString(StringDecoder.decode("")));
		//Put all views into a layout and add it to slide panel
		emoticonPanel.addView(emoticonResGrid, new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT, 1));
		
		LinearLayout tools = new LinearLayout(this);
		tools.setOrientation(LinearLayout.HORIZONTAL);
		tools.setBackgroundResource(2130837513);
		//Tool button#1: switch to emoticon
		Button emoticonsToggle = new Button(this);
		emoticonsToggle.setText(StringDecoder.decode(""));
		emoticonsToggle.setOnClickListener(new EmoticonLayoutSwitcher(StringDecoder.decode(""), emoticonPanel, emoticonResGrid));
		tools.addView(emoticonsToggle, new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT, 1));
		//Tool button#2: switch to help
		Button helpToggle = new Button(this);
		helpToggle.setText(StringDecoder.decode(""));
		helpToggle.setOnClickListener(new EmptyStateSwitcher(this, StringDecoder.decode(""), emoticonPanel, helpView));
		tools.addView(helpToggle, new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT, 1));
		
		emoticonPanel.addView(tools, new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
		//Add dragger icon
		ImageView emoticonDragger = new ImageView(this);
		emoticonDragger.setScaleType(ImageView.ScaleType.FIT_CENTER);
		emoticonDragger.setMinimumWidth(DeviceInfo3.toPixels(20));
		emoticonDragger.setMinimumHeight(DeviceInfo3.toPixels(20));
		emoticonDragger.setImageResource(2130837597);
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams (LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		lp.gravity = Gravity.CENTER;
		emoticonDragger.setLayoutParams(lp);

		//Add the panel to the drawer
		this.emoticonDrawer = new SlidingPanel(this, emoticonPanel,
			SdkVersion.isAtLeastApi11() ? null : emoticonDragger,
			SdkVersion.isAtLeastApi11() ? 0 : 3);
		this.emoticonDrawer.setStateListener(new ComposePanelListener(this));
		//Add the drawer to the chat region container
		container.addView(this.emoticonDrawer);

		//Hide default title bar
		if (!ThemeHolder.showTitleBar.get())
			requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		//Set content view
		setContentView(root);
	}

	@Override
	protected final void onWindowFocus(boolean hasFocus) {
		//Dismiss conversation notification if present
		if (hasFocus && conversation != null)
			ConversationNotification2.dismissForConversation(conversation, ConversationNotification4.class, StringDecoder.decode(""));
			
		//Reset both panels when focus is lost
		if (!hasFocus) {
			toolbar.getCacheManager().close();
			emoticonDrawer.close();
		}
			
	}
	
	public final void reloadChatView()
	{
		chatView.setupAdapter();
		chatView.refreshTranscript();
	}
	
	public final void reloadChatViewIfPresent()
	{
		if (chatView != null)
			chatView.refreshTranscript();
	}
	
	public final boolean hasConversation()
	{
		return conversation != null;
	}
	
	//Send the entered text, if any, to the conversation and clear the input
	public final void sendTypedMessage()
	{
		if (session == null)
			throw new NullPointerException(StringDecoder.decode(""));
		else if (conversation == null)
			throw new NullPointerException(StringDecoder.decode(""));
		else if (chatView == null)
			throw new NullPointerException(StringDecoder.decode(""));
		else if (chatView.input == null)
			throw new NullPointerException(StringDecoder.decode(""));
		else if (!isAlive())
			finishWithMessage(StringDecoder.decode(""));
		else {
			String text = String.valueOf(chatView.input.getText());
			if (text.length() > 0) {
				if (TrialInfo.getInstalled()) {
					//Special commands typed into the input
					if (text.equalsIgnoreCase(StringDecoder.decode(""))) {
						chatView.input.setText("");
						session.reset();
						return;
					}
					else if (text.equalsIgnoreCase(StringDecoder.decode(""))) {
						chatView.input.setText("");
						((SessionHolder) conversation.getTransport().getOwner()).reset();
						return;
					}
					else if (text.equalsIgnoreCase(StringDecoder.decode(""))) {
						chatView.input.setText("");
						session.getStateHandler().fireModeChange(ModeEnum.STANDBY);
						return;
					}
				}
				if (conversation == null)
					throw new NullPointerException(StringDecoder.decode(""));
				conversation.sendText(text);
			}
			if (chatView.input == null)
				throw new NullPointerException(StringDecoder.decode(""));
			chatView.input.setText("");
			if (DeviceInfo3.isLandscape() && session.getSettings().hideKeyboardOnSend.get())
				KeyboardUtils.hideKeyboard(chatView.input);
		}
	}
	
	//Run the pending-notice task
	
	public final void showPendingNotice() {
		AsyncTasks.runOnUi(this, StringDecoder.decode(""), new DebugInfoUpdater(this));
	}
	
	/* Switch to another conversation within this activity
	   and store it in the activity's intent
	 */
	
	public final void switchToConversation(ConversationController newConversation, String startTime, String base64Raw) {
		if (session == null)
			throw new NullPointerException(StringDecoder.decode(""));
		
		if (newConversation == null)
			throw new NullPointerException(StringDecoder.decode(""));
			
		else {
			ActivityLogger.logActivityEvent(this, StringDecoder.decode(""), StringDecoder.decode("") + newConversation + StringDecoder.decode("") + startTime);
			
			if (newConversation == conversation) {
				ActivityLogger.logActivityEvent(this, StringDecoder.decode(""), StringDecoder.decode("") 
					+ newConversation + StringDecoder.decode("") + conversation + StringDecoder.decode("") + startTime);
			}
			else {
				//Store conversation information to intent, so that conversation window will switch
				//to it by default
				session = newConversation.getSession();
				requestConversationSwitch(newConversation);
				Intent intent = new Intent(this, ConversationActivity.class);
				intent.putExtra(StringDecoder.decode(""), session.getName());
				intent.putExtra(StringDecoder.decode(""), newConversation.getId());
				intent.putExtra(StringDecoder.decode(""), StringDecoder.decode("") + startTime);
				intent.putExtra(StringDecoder.decode(""), base64Raw);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				setIntent(intent);
			}
		}
	}
	
	//Run the connecting-notice task
	
	public final void showConnectingNotice() {
		AsyncTasks.runOnUi(this, StringDecoder.decode(""), new UpdateTitleRunnable(this));
	}
	
	@Override
	public final void handleNewIntent(Intent intent) {		
		//Replace intent
		setIntent(intent);
	}
	
	@Override
	public final boolean shouldInterceptBack() {
		
		if (emoticonDrawer.isOpen() && emoticonDrawer.close()) {
			ActivityLogger.logActivityEvent(this, StringDecoder.decode(""));
			return true;
		}
		
		if (toolbar.getCacheManager().isOpen() && toolbar.getCacheManager().close()) {
			ActivityLogger.logActivityEvent(this, StringDecoder.decode(""));
			return true;
		}
		
		return false;
	}	
	
	@Override
	protected final void handleActivityResult(int requestCode, int resultCode, Intent intent) {
		
		if (resultCode == Activity.RESULT_OK && intent.getData() != null) {

			if (requestCode == 74567)
				pendingResultIntent = intent;
			else if (requestCode == 74566)
				pendingResultIntent = intent;
		}
	}
	
	public final boolean hasActiveSession() {
		return session != null && session.isReady();
	}
	
	//Open the contact list of the current session
	
	@Override
	public final void onHomeSelected() {
		if (isValid())
			ContactListActivity.launch(this, session);
	}
	
	public final void showFeatureNotice() {
		if (FeatureFlags.isEnabled())
			AsyncTasks.runOnUi(this, StringDecoder.decode(""), new StatusTextUpdater(this));
	}
	
	public final MsnSession getSession() {
		return session;
	}

	@Override
	public final void create() {
		//Build layout	
		buildLayout();
		//Create refresh timer
		createRefreshTimer();
	}
	
	@Override
	public final void destroy() {
		try { if (richChatView != null) richChatView.destroy(); if (chatView != null) chatView.release(); } 
		catch (Exception error) { AppLogger2.logErrorWithExtra(StringDecoder.decode(""), error, StringDecoder.decode("") + toolbar); }
		try { if (toolbar != null) toolbar.destroy(); } 
		catch (Exception error) { AppLogger2.logErrorWithExtra(StringDecoder.decode(""), error, StringDecoder.decode("") + toolbar); }
	}	
	
	public final ConversationController getConversation()
	{
		return conversation;
	}
	
	public final boolean isAlive()
	{
		return session != null && session.isAlive();
	}
	
	public final boolean isValid() {
		return session != null;
	}
	
	/*
	 * Builds the options menu while a conversation is attached
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		boolean created = false;
		try {
			if (conversation != null) {
				if (SdkVersion.isAtLeastApi11()) {
					MenuItem item = menu.add("");
					item.setIcon(2130837597);
					ActionBarUtils.setShowIfRoom(item);
					item.setOnMenuItemClickListener(new ClearInputMenuAction(this, StringDecoder.decode("")));
				}
				if (conversation == null)
					throw new NullPointerException(StringDecoder.decode(""));
				MenuItem addItem = menu.add(session.supportsInvite() ? ResourceLookup.getString(StringDecoder.decode(""))
						: ResourceLookup.getString(StringDecoder.decode("")));
				addItem.setIcon(android.R.drawable.ic_menu_add);
				addItem.setOnMenuItemClickListener(new SelectContactsMenuAction(this, StringDecoder.decode("")));
				if (!session.getSettings().nudgesDisabled.get()) {
					MenuItem nudgeItem = menu.add(ResourceLookup.getString(StringDecoder.decode("")));
					nudgeItem.setIcon(2130837619);
					nudgeItem.setOnMenuItemClickListener(new ConfirmMenuAction(this));
				}
				MenuItem galleryItem = menu.add(ResourceLookup.getString(StringDecoder.decode("")));
				galleryItem.setIcon(android.R.drawable.ic_menu_gallery);
				galleryItem.setOnMenuItemClickListener(new ChatOptionsMenuAction(this, StringDecoder.decode("")));
				MenuItem mediaItem = menu.add(ResourceLookup.getString(StringDecoder.decode("")));
				mediaItem.setIcon(2130837629);
				mediaItem.setOnMenuItemClickListener(new InvokeConversationAction(this));
				if (SdkVersion.isAtLeastApi11()) {
					menu.add(ResourceLookup.getString(StringDecoder.decode("")))
						.setOnMenuItemClickListener(new ShareMenuAction(this));
				}
				conversation.supportsExtras();
				MenuItem settingsItem = menu.add(ResourceLookup.getString(StringDecoder.decode("")));
				settingsItem.setIcon(android.R.drawable.ic_menu_preferences);
				if (SdkVersion.isAtLeastApi11())
					ActionBarUtils.setMenuItemActionView(settingsItem, null);
				settingsItem.setOnMenuItemClickListener(new OpenSettingsAction(this, StringDecoder.decode("")));
				MenuItem clearItem = menu.add(ResourceLookup.getString(StringDecoder.decode("")));
				clearItem.setIcon(android.R.drawable.ic_notification_clear_all);
				clearItem.setOnMenuItemClickListener(new ContactInfoMenuAction(this));
				created = true;
			}
		} catch (Exception error) {
			AppLogger2.logError(StringDecoder.decode(""), error);
		}
		return created;
	}
	
	/*
	 * Records presses of the home key
	 */

	@Override
	public boolean onKeyDown(int code, KeyEvent event) {
        if (code == KeyEvent.KEYCODE_HOME)
        	ActivityLogger.logActivityEvent(this, StringDecoder.decode(""));
		return super.onKeyDown(code, event);
	}	
	
	/*
	 * Enables or disables the menu items according
	 * to the state of the attached conversation
	 */
	
	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		boolean prepared = false;
		if (conversation != null) {
			try {
				for (int i = 0; i < menu.size(); i++) {
					MenuItem item = menu.getItem(i);
					CharSequence title = item.getTitle();
					if (conversation == null)
						throw new NullPointerException(StringDecoder.decode(""));
					if (conversation.isClosed())
						return prepared;
					if (session == null)
						throw new NullPointerException(StringDecoder.decode(""));
					if (title.equals(ResourceLookup.getString(StringDecoder.decode("")))) {
						item.setEnabled(conversation.canSend() && conversation.hasPeer() && conversation.getPeer().supportsPictures());
					} else if (!title.equals(ResourceLookup.getString(StringDecoder.decode("")))
							&& !title.equals(ResourceLookup.getString(StringDecoder.decode("")))) {
						if (title.equals(ResourceLookup.getString(StringDecoder.decode("")))) {
							item.setEnabled(conversation.canSend());
						} else if (title.equals(ResourceLookup.getString(StringDecoder.decode("")))) {
							item.setEnabled(conversation.canSend() && conversation.supportsExtras());
						} else if (title.equals(ResourceLookup.getString(StringDecoder.decode("")))) {
							item.setEnabled(NetworkStateReceiver.isAnyConnection() && conversation.isConnected() && conversation.hasPeer()
									&& conversation.getPeer().supports(Capability.MEDIA));
						}
					} else {
						item.setEnabled(conversation.canSend());
					}
				}
				prepared = true;
			}
			catch (Exception error)
			{
				AppLogger2.logError(StringDecoder.decode(""), error);
			}
		}
		return prepared;
	}

	@Override
	public final void start() {
		releaseAccount();

		//Recover account and retrieve conversation id/address
		Intent intent = getIntent();
		//Becomes 1 once the account has been resolved, logged on failure
		int stage = 0;
		try
		{			
			String account = intent.getStringExtra(StringDecoder.decode(""));
			String address = intent.getStringExtra(StringDecoder.decode(""));
			int id = intent.getIntExtra(StringDecoder.decode(""), -1);
			intent.getStringExtra(StringDecoder.decode(""));
			int message = intent.getIntExtra(StringDecoder.decode(""), -5);
			
			if (lastAccountId != null && !StringUtil.isEqual(lastAccountId, account) && chatView != null)
				chatView.clear();
			session = MsnAccounts.find(account);
			if (session == null)
				throw new NullPointerException(StringDecoder.decode("") + account);
			stage = 1;

			if (!isAlive()) {
				finishWithMessage(StringDecoder.decode("") + account + StringDecoder.decode(""));
				return;
			}
			
			ConversationController remoteUser = null;
 			if (id != -1)
 				remoteUser = (ConversationController)session.getModel().getItemAt(id);
 			
 			if (!isAlive()) {
				finishWithMessage(StringDecoder.decode(""));
				return;
			}
 			
			if (remoteUser == null && address != null) {				
				Listing remoteUserInfo = this.session.findItem(address);
				if (remoteUserInfo == null)
					throw new NullPointerException(StringDecoder.decode("") + address);
				remoteUser = (ConversationController)this.session.getModel().getOrLoad(remoteUserInfo, true);
			}

			if (!isAlive()) {
				finishWithMessage(StringDecoder.decode(""));
				return;
			}

			if (remoteUser == null) {
				if (BitFlags.hasBits(intent.getFlags(), Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY)) {
					finishWithMessage(StringDecoder.decode(""));
					ContactListActivity.launch(this, session);
				}
				else {
					DialogHelper.showErrorOnCurrent(ResourceLookup.getString(StringDecoder.decode("")));
					finishWithMessage(StringDecoder.decode(""));
				}
				return;
			}
			else if (remoteUser.isClosed()) {
				Assertions.fail(StringDecoder.decode("") + remoteUser);
				finishWithMessage(StringDecoder.decode(""));
				return;
			}
			else if (remoteUser.getChannel().isClosed()) {
				if (id == -1)
					id = remoteUser.getId();
				AppLogger2.logMessageWithExtra(StringDecoder.decode("") + hasActiveSession() + ", " + remoteUser.isClosed(),
					StringDecoder.decode("") + remoteUser.getChannel().getState() + StringDecoder.decode("") + id 
					+ StringDecoder.decode("") + session.getModel().getDelegate().logFor(id) + "\n\n" + IntentFormatter.format(intent)
					+ "\n\n" + StringDecoder.decode("") + remoteUser.getChannel().describeState()
					+ StringDecoder.decode("") + "\n\n" + ConversationNotification2.dumpState() + "\n\n" + ActivityLogger.getLogText());
					finishWithMessage(StringDecoder.decode(""));
				return;
			}

			//Update our window next
			if (requestConversationSwitch(remoteUser)) {
				//Scroll to message if required
				if (message > 0) {
					AttachmentItem conversationMessage = conversation.getPendingMessage(message);
					if (conversationMessage != null)
						conversation.scrollTo(conversationMessage);
				}
				
				showFeatureNotice();
				
				//Update text size on compose bar
				if (composeBar != null) {
					int textSizeInSp = session.getSettings().getInt(StringDecoder.decode("")) + 2;
					int textSizeInPixels = DeviceInfo3.toPixels(textSizeInSp);
					composeBar.setTextSize(textSizeInPixels);
				}
			}
		}

		catch (RoutingException routingError)
		{			
			finishWithMessage(StringDecoder.decode("") + routingError);
			return;
		}
		catch (NullPointerException nullError)
		{
			AppLogger2.logErrorWithExtra(StringDecoder.decode(""), nullError, StringDecoder.decode("") + 
				stage + StringDecoder.decode("") + IntentFormatter.format(intent) + StringDecoder.decode("") + conversation);
			finishWithMessage(StringDecoder.decode("") + nullError);
			return;
		}		
		catch (Exception otherError)
		{
			AppLogger2.logErrorWithExtra(StringDecoder.decode(""), otherError, StringDecoder.decode("") + stage + 
				StringDecoder.decode("") + IntentFormatter.format(intent) + StringDecoder.decode("") + conversation);
			finishWithMessage(StringDecoder.decode("") + otherError);
			return;
		}

		
	}
	
	@Override
	public final void stop() {
		if (chatView != null)
			chatView.pause();
		if (richChatView != null)
			richChatView.setKeepScreenOn(false);
		else if (chatView != null)
			chatView.setKeepScreenOn(false);
		if (conversation != null)
		{
			conversation.setActivity(null);
			conversation = null;
		}
		if (confirmDialog != null)
			confirmDialog.dismiss();
		if (auxDialog != null)
			auxDialog.dismiss();
		if (secondaryDialog != null)
			secondaryDialog.dismiss();
		toolbar.stop();
		if (session != null)
		{
			lastAccountId = session.getName();
			stopRefreshTimer();
			session = null;
		}
	}
}
