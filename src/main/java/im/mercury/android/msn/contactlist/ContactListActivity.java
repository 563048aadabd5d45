package im.mercury.android.msn.contactlist;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import im.mercury.android.core.ActivityLogger;
import im.mercury.android.debug.ScrollTrackingListView;
import im.mercury.android.msn.account.AccountsActivity;
import im.mercury.android.msn.account.MsnAccounts;
import unnamed.ChannelSession;
import im.mercury.android.msn.convo.ConversationActivity;
import im.mercury.android.ui.ads.AdContainerView;

import java.util.Arrays;
import java.util.List;

import unnamed.ContactEntry;
import unnamed.ResourceLookup;
import unnamed.Conversation;
import unnamed.IntentFormatter;
import unnamed.Logger;
import im.mercury.android.core.AppInfo;
import unnamed.StringUtil;
import unnamed.RosterAdapter;
import unnamed.ActionBarUtils;
import unnamed.ThemeHolder;
import unnamed.Listing;
import unnamed.SdkVersion;
import unnamed.Digests;
import unnamed.MsnSession;
import unnamed.ThreadUtils;
import unnamed.AppLogger2;
import unnamed.SlidingPanel;
import unnamed.DialogHelper;
import unnamed.AbstractContactView;
import unnamed.ContactListView;
import unnamed.ManagedComponent;
import unnamed.PluginRegistry;
import unnamed.SwipeDetector;
import unnamed.PageIndicator;
import unnamed.ModeEnum;
import unnamed.DeviceInfo3;
import unnamed.MemoryStats;
import unnamed.PagerView;
import unnamed.SnapshotList;
import static unnamed.StringDecoder.decode;
import unnamed.Toggles;

public class ContactListActivity extends im.mercury.android.core.BaseActivity {

   AbstractContactView contactView;
   SlidingPanel searchPanel;
   EditText searchEdit;
   EditText titleSearchEdit;
   private PagerView pager;
   private PageIndicator pageIndicator;
   private String lastAccountName;
   MsnSession session;
   ContactListController controller;
   ScrollTrackingListView contactList;
   RosterAdapter rosterList;
   TextView statusLabel;
   ContactListView contactListView;
   SnapshotList groupItems;
   private AdContainerView adView;
   private Intent pendingIntent;
   private Intent pendingImageIntent;
   private static final List blockedAccounts = new BlockedAccountList();
   public static int lowMemoryCount = 0;

   @Override
   public final boolean shouldInterceptBack() {
      boolean handled = true;

      if (searchPanel.isOpen()) {
         searchPanel.close();

         if (controller != null && controller.hasQuery()) {
            controller.setQuery(null);
            updateTitle();
         }
      } else if (contactView.getCacheManager().isOpen()) {
         contactView.getCacheManager().close();
      } else {
         handled = false;
      }

      return handled;
   }

   /** Does what the back key does: closes an open panel, else leaves the screen. */
   public final void handleBackKey() {
      if (!shouldInterceptBack()) {
         onBackPressed();
      }
   }

   @Override
   public final boolean shouldInterceptSearch() {
      contactView.getCacheManager().close();
      searchPanel.toggle();

      if (controller != null) {
         controller.setQuery(String.valueOf(searchEdit.getText()));
         updateTitle();
      }

      return true;
   }

   @Override
   protected final void handleActivityResult(int requestCode, int resultCode, Intent intent) {
      if (resultCode == RESULT_OK) {
         if (requestCode == 78661) {
            pendingIntent = intent;
         } else if (requestCode == 78662) {
            pendingImageIntent = intent;
         }
      }
   }

   final void updateTitle() {
      int step = 0;

      try {
         if (controller == null) {
            throw new NullPointerException(decode(""));
         }

         if (session == null) {
            throw new NullPointerException(decode(""));
         }

         String userName;

         if (controller.hasQuery()) {
            userName = '\'' + controller.getQuery() + '\'';
         } else {
            userName = session.getName();
         }

         step = 2;

         String labelName;

         if (pager != null && pager.getCurrentPage() == 2) {
            labelName = decode("");
         } else {
            labelName = decode("");
         }

         step = 3;

         if (hasAccountAccess()) {
            requestAccountAccess(ResourceLookup.lookup(labelName + decode("")), userName);
         } else {
            setTitle(ResourceLookup.format(labelName, userName));
         }
      } catch (Exception e) {
         AppLogger2.logErrorWithExtra(decode(""), e, decode(
               "") + step);
      }
   }

   public final ContactListView getListView() {
      return contactListView;
   }

   /** Switches the pager between the contact list and the status page. */
   public final void toggleView() {
      if (pager != null) {
         pager.setCurrentPage(pager.getCurrentPage() == 2 ? 1 : 2);
      }
   }

   public final MsnSession getSession() {
      return session;
   }

   /** Launches the Contact List UI for the specified component. */
   public static void launch(Context context, ManagedComponent component) {
      if (component == null) {
         throw new NullPointerException(decode(""));
      }

      ActivityLogger.logClassEvent(ContactListActivity.class, decode(""), decode(
            "") + component);

      Intent intent = new Intent(context, ContactListActivity.class);
      intent.putExtra(decode(""), component.getName());
      intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      context.startActivity(intent);
   }

   private static void launchAccount(Context context, String accountName) {
      ActivityLogger.logClassEvent(ContactListActivity.class, decode(""), decode(
            "") + accountName);

      Intent intent = new Intent(context, ContactListActivity.class);
      intent.putExtra(decode(""), accountName);
      intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      context.startActivity(intent);
   }

   /** Creates intent to display the listing details dialog. */
   public static Intent createListingIntent(Context context, ManagedComponent component,
         Listing listing) {
      Intent intent = new Intent(context, ContactListActivity.class);
      intent.putExtra(decode(""), component.getName());
      intent.putExtra(decode(""), listing.getId());
      intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      return intent;
   }

   public static Intent createIntent(Context context, ManagedComponent compoennt) {
      Intent intent = new Intent(context, ContactListActivity.class);
      intent.putExtra(decode(""), compoennt.getName());
      intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      return intent;
   }

   @Override
   public final void create() {
      buildLayout();
   }

   private void buildLayout() {
      LinearLayout frame = new LinearLayout(this);
      frame.setOrientation(LinearLayout.VERTICAL);

      // STATUS LABEL

      statusLabel = new TextView(this);
      statusLabel.setGravity(Gravity.CENTER_HORIZONTAL);
      statusLabel.setTextColor(Color.RED);
      statusLabel.setBackgroundResource(2130837513);
      statusLabel.setVisibility(View.GONE);
      frame.addView(statusLabel, new LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.FILL_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            0F));

      // CONTACT LIST

      FrameLayout contentFrame = new FrameLayout(this);

      setupContactList();

      if (SdkVersion.isAtLeastApi5() && ThemeHolder.listMode.isEnabled()) {
         setupRosterList();

         contactListView = new ContactListView(this);

         pager = new PagerView(this);
         pager.setPageAdapter(new ContactPagerAdapter(this));
         contentFrame.addView(pager);

         pageIndicator = new PageIndicator(this, (byte) 0);
         pageIndicator.attachPager(pager);
         pageIndicator.setChangeListener(new PageChangeListener(this));
      } else {
         contentFrame.addView(contactList,
               new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
                     ViewGroup.LayoutParams.FILL_PARENT, 1F));
      }

      if (pageIndicator != null) {
         frame.addView(pageIndicator, new LinearLayout.LayoutParams(
               ViewGroup.LayoutParams.FILL_PARENT,
               ViewGroup.LayoutParams.WRAP_CONTENT,
               0F));
      }

      frame.addView(contentFrame,
            new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
                  ViewGroup.LayoutParams.FILL_PARENT, 1F));

      // ADVERTISING BANNER

      adView = AdContainerView.create(this);

      if (adView != null) {
         adView.setVisibility(View.GONE); // hide by default
         adView.setLayoutParams(new LinearLayout.LayoutParams(
               ViewGroup.LayoutParams.FILL_PARENT,
               ViewGroup.LayoutParams.WRAP_CONTENT,
               0F));
         frame.addView(adView);
      }

      // CONTACT VIEW

      setupContactView();
      contentFrame.addView(contactView.getCacheManager());

      setupSearchFields();
      contentFrame.addView(searchPanel);

      setContentView(frame);
   }

   private void setupContactList() {
      contactList = new ContactListDebugInfo(this, this, decode(""));
      contactList.setId(31);
      contactList.setDivider(new ColorDrawable(Color.TRANSPARENT));
      contactList.setDividerHeight(0);
      contactList.setFastScrollEnabled(true);
      bindContactAdapter();

      contactList.setOnCreateContextMenuListener(new ContextMenuCreator(this, decode(
            "")));
      contactList.setOnItemClickListener(new ItemClickListener(this, decode(
            "")));
      contactList.setOnTouchListener(new ItemLongClickListener(this, contactList));
   }

   private void bindContactAdapter() {
      contactList.setAdapter(new ContactGroupAdapter(this));
   }

   private void setupRosterList() {
      rosterList = new ContactListTitle(this, this);
      rosterList.setId(71);
      rosterList.setDivider(new ColorDrawable(Color.TRANSPARENT));
      rosterList.setDividerHeight(0);
      rosterList.setFastScrollEnabled(true);
      bindRosterAdapter();

      rosterList.setOnCreateContextMenuListener(new ItemContextMenuCreator(this, decode(
            "")));
      rosterList.setOnItemClickListener(new ContactItemClickListener(this, decode(
            "")));
   }

   private void bindRosterAdapter() {
      rosterList.setAdapter(new ContactListAdapter(this));
   }

   private void setupContactView() {
      contactView = new ContactListCallbacks(this, this);
      contactView.setId(61);
   }

   private void setupSearchFields() {
      searchEdit = new EditText(this);
      searchEdit.setId(41);
      searchEdit.setHint(ResourceLookup.lookup(decode("")));
      searchEdit.setSingleLine();
      searchEdit.setOnTouchListener(new ClearSearchAction(this, decode("")));
      searchEdit.addTextChangedListener(new SearchTextWatcher(this, decode(
            "")));

      ImageView closeBtn = new ImageView(this);
      closeBtn.setImageResource(2130837515);
      closeBtn.setAdjustViewBounds(false);
      closeBtn.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
      closeBtn.setOnClickListener(new ContactListCloseAction(this, decode(
            "")));

      LinearLayout layout = new LinearLayout(this);
      layout.setOrientation(LinearLayout.HORIZONTAL);
      layout.setBackgroundResource(2130837512);
      layout.addView(searchEdit, new LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.FILL_PARENT,
            ViewGroup.LayoutParams.FILL_PARENT));
      layout.addView(closeBtn, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.FILL_PARENT));

      searchPanel = new SlidingPanel(this, layout);
      searchPanel.setStateListener(new SlidingPanelStateListener(this));

      titleSearchEdit = new EditText(this);
      titleSearchEdit.setId(51);
      titleSearchEdit.setHint(ResourceLookup.lookup(decode("")));
      titleSearchEdit.setSingleLine();
      titleSearchEdit.addTextChangedListener(new SearchTextWatcher2(this, decode(
            "")));
   }

   private void showListingDialog() {
      Intent intent = getIntent();

      if (intent == null) {
         throw new NullPointerException(decode(""));
      }

      if (intent.hasExtra(decode(""))) {
         if (session == null) {
            throw new NullPointerException(decode(""));
         }

         Listing listing = session.findItem(intent.getStringExtra(decode(
               "")));

         if (listing == null) {
            throw new NullPointerException(decode(""));
         }

         AlertDialog.Builder builder = new AlertDialog.Builder(this);
         builder.setTitle(ResourceLookup.format(decode(""), session.getName()));
         builder.setMessage(ResourceLookup.format(decode(
               ""), listing.getDetails()));
         builder.setCancelable(true);

         builder.setPositiveButton(ResourceLookup.lookup(decode(
               "")), new DeleteContactDialogListener(this, decode(""),
               listing));
         builder.setNeutralButton(ResourceLookup.lookup(decode(
               "")), new BlockContactDialogListener(this, decode(""), listing));
         builder.setNegativeButton(ResourceLookup.lookup(decode(
               "")), new CancelDialogListener(this, decode("")));

         try {
            builder.show();
         } catch (WindowManager.BadTokenException e) {
            // the window is gone; the dialog is skipped
         }
      }
   }

   @Override
   public final void start() {
      releaseAccount();

      // Load the session and contact list controller:

      Intent intent = getIntent();
      int step = 0;

      try {
         String accountName = intent.getStringExtra(decode(""));
         step = 1;

         if (isAlive()) {
            step = 1001;

            if (controller == null) {
               throw new NullPointerException(decode(""));
            }

            // Unbind the controller from the previous view:

            step = 1002;
            controller.saveSettings();
            controller.setActivity(null);
            controller = null;
         }

         step = 1010;

         if (lastAccountName != null && !StringUtil.areEqual(lastAccountName, accountName)) {
            step = 1011;

            if (contactList != null) {
               bindContactAdapter();
            }

            step = 1012;

            if (rosterList != null) {
               bindRosterAdapter();
            }
         }

         step = 2;
         session = MsnAccounts.findSession(intent.getStringExtra(decode("")));

         if (session == null) {
            throw new NullPointerException(decode(""));
         }

         step = 3;

         if (session.isAlive()) {
            controller = session.getViewStack();

            if (controller == null) {
               throw new NullPointerException(decode(""));
            }

            if (Toggles.PUSH.isEnabled() && !controller.hasSession()) {
               controller.init();
            }

            step = 4;
            controller.setActivity(this);
            groupItems = controller.getState().getItems();
            step = 5;

            // Layout the nodes:
            refreshAll();
            searchEdit.setText(controller.getQuery());
            titleSearchEdit.setText(controller.getQuery());
            step = 6;
            updateTitle();
            showListingDialog();
            step = 7;

            if (pendingIntent != null) {
               step = 8;
               Uri imageUri = pendingIntent.getData();
               step = 81;
               pendingIntent = null;
               ThreadUtils.startCallbackThread(decode(""), new ConversationUriLoader(this, imageUri));
            }

            step = 10;

            if (pendingImageIntent != null) {
               step = 11;

               Bitmap bitmap = (Bitmap) pendingImageIntent.getExtras().get(decode(""));
               pendingImageIntent = null;

               step = 12;
               ThreadUtils.startCallbackThread(decode(""), new AvatarUpdateTask(this, bitmap));
            }

            // Start the contact view:

            step = 15;
            contactView.start();
            contactView.getCacheManager().setVisibility(
                  !session.getSettings().getBoolean(decode(""))
                        ? View.GONE
                        : View.VISIBLE);

            // Scroll to where we were before:

            step = 16;
            controller.restoreScrollPosition(contactList);

            step = 17;

            if (rosterList != null) {
               rosterList.attach(session);
            }

            if (contactListView != null) {
               contactListView.update();
            }

            step = 18;

            // Update the ad visibility status.

            if (adView != null) {
               if (shouldShowAd()) {
                  ActivityLogger.logActivityEvent(this, decode(""));
                  adView.setVisibility(View.VISIBLE);
                  adView.start();
               } else {
                  adView.setVisibility(View.GONE);
               }
            }

            step = 19;
            showFeatureNotice();
            step = 20;

            if (pager != null && contactListView != null) {
               int page = session.getSettings().getInt(decode(""));

               if (page == 0) {
                  page = 1;
               }

               pager.setCurrentPage(page);
               int fontPixels = DeviceInfo3.toPixels(session.getSettings().getInt(
                     decode("")) + 2);
               pageIndicator.setTextSize(fontPixels);
            }
         } else {
            finishWithMessage(session.getName() + decode(
                  ""));
         }
      } catch (Exception e) {
         AppLogger2.logErrorWithExtra(decode(
               "") + IntentFormatter.format(intent),
               e, decode("") + step);

         finishWithMessage(decode("") + e);
      }
   }

   public final void refreshAll() {
      contactList.notifyDataSetChanged();

      if (rosterList != null) {
         rosterList.notifyDataSetChanged();
      }
   }

   @Override
   public final void stop() {
      contactList.clearCache();

      if (hasActiveSession() && controller != null) {
         controller.saveSettings();

         if (pager != null) {
            session.getSettings().setInt(decode(""), pager.getCurrentPage());
         }
      }

      if (isAlive() && rosterList != null) {
         rosterList.stop();
      }

      if (contactView != null) {
         contactView.stop();
      } else {
         AppLogger2.logMessage(decode(""));
      }

      if (session != null) {
         lastAccountName = session.getName();
      }

      groupItems = null;
      session = null;

      if (controller != null) {
         controller.saveScrollPosition(contactList);
         controller.setActivity(null);
         controller = null;
      }

      if (adView != null) {
         adView.stop();
      }

      if (contactList != null) {
         contactList.notifyDataSetInvalidated();
      } else {
         AppLogger2.logMessage(decode(""));
      }
   }

   @Override
   public final void destroy() {
      try {
         if (contactList != null) {
            contactList.flushCache();
         }
      } catch (Exception e) {
         AppLogger2.logErrorWithExtra(decode(
               ""), e, decode(
               "") + contactList);
      }

      try {
         if (contactView != null) {
            contactView.destroy();
         }
      } catch (Exception e) {
         AppLogger2.logErrorWithExtra(decode(
               ""), e, decode(
               "") + contactView);
      }

      try {
         if (adView != null) {
            adView.destroy();
         }
      } catch (Throwable e) {
         AppLogger2.logError(decode(""), e);
      }
   }

   private boolean shouldShowAd() {
      boolean flagged = true;

      try {
         if (PluginRegistry.isSummaryFlagged()) {
            return flagged;
         }
      } catch (Throwable e) {
         // ignored
      }

      try {
         if (blockedAccounts.contains(Digests.encode(session.getName().toLowerCase()))) {
            return false;
         }
      } catch (Throwable e) {
         // ignored
      }

      try {
         if (AppInfo.isAccountPremium()) {
            flagged = false;
         }
      } catch (Throwable e) {
         // ignored
      }

      return flagged;
   }

   final boolean switchAccount(int increment) {
      boolean switched = false;
      String[] allIds = MsnAccounts.getAccountIds();
      int index = Arrays.asList(allIds).indexOf(session.getName()) + increment;

      if (index < 0) {
         index = 0;
      } else if (index >= allIds.length) {
         index = allIds.length - 1;
      }

      SwipeDetector.showPageIndicator(this, index, allIds.length);

      if (!StringUtil.areEqual(session.getName(), allIds[index])) {
         launchAccount(this, allIds[index]);
         switched = true;
      }

      return switched;
   }

   final void relaunch() {
      launch(this, session);
   }

   /** Ends the handling of the listing dialog: the intent naming the listing is replaced. */
   final void onDialogDone() {
      relaunch();
   }

   final boolean hasActiveSession() {
      return session != null && session.isReady();
   }

   final boolean isAlive() {
      return session != null && session.isAlive();
   }

   @Override
   public final void handleNewIntent(Intent newIntent) {
      setIntent(newIntent);
   }

   @Override
   public boolean onCreateOptionsMenu(Menu menu) {
      if (session == null) {
         return false;
      }

      MenuItem launchMenuItem = menu.add(ResourceLookup.lookup(decode("")));
      launchMenuItem.setIcon(android.R.drawable.ic_menu_more);
      launchMenuItem.setOnMenuItemClickListener(new PrimaryMenuAction(this, decode("")));

      MenuItem searchMenuItem = menu.add(ResourceLookup.lookup(decode("")));
      searchMenuItem.setIcon(android.R.drawable.ic_menu_search);

      if (SdkVersion.isAtLeastApi11()) {
         if (DeviceInfo3.isXLargeScreen()) {
            ActionBarUtils.setMenuItemActionView(searchMenuItem, titleSearchEdit);
         } else {
            ActionBarUtils.setMenuItemActionView(searchMenuItem, null);
         }
      }

      searchMenuItem.setOnMenuItemClickListener(new SearchMenuAction(this, decode("")));

      MenuItem settingsMenuItem = menu.add(ResourceLookup.lookup(decode("")));
      settingsMenuItem.setIcon(android.R.drawable.ic_menu_preferences);

      if (SdkVersion.isAtLeastApi11()) {
         ActionBarUtils.setMenuItemActionView(settingsMenuItem, null);
      }

      settingsMenuItem.setOnMenuItemClickListener(new SettingsMenuAction(this, decode("")));

      MenuItem helpMenuItem = menu.add(ResourceLookup.lookup(decode("")));
      helpMenuItem.setIcon(android.R.drawable.ic_menu_help);
      helpMenuItem.setOnMenuItemClickListener(new HelpMenuAction(this, decode("")));

      MenuItem refreshMenuItem = menu.add(ResourceLookup.lookup(decode("")));
      refreshMenuItem.setIcon(android.R.drawable.ic_notification_clear_all);
      refreshMenuItem.setOnMenuItemClickListener(new RefreshMenuAction(this));

      return true;
   }

   public final void showAddContactMenu() {
      String[] menuItems = new String[] {
            ResourceLookup.lookup(decode("")),
            ResourceLookup.lookup(decode("")),
            ResourceLookup.lookup(decode("")) };

      AlertDialog.Builder builder = new AlertDialog.Builder(this);
      builder.setTitle(ResourceLookup.lookup(decode("")));
      builder.setItems(menuItems, new AddContactDialogListener(this, decode(
            "")));
      builder.show();
   }

   @Override
   public void onLowMemory() {
      super.onLowMemory();
      lowMemoryCount++;
      String memoryLog = MemoryStats.describeMemory();
      contactList.getCache().clear();
      Logger.info(decode("") + memoryLog);
      Logger.info(decode("") + MemoryStats.describeMemory());
   }

   public final void openContextMenu() {
      if (contactList == null) {
         throw new NullPointerException(decode(""));
      }

      BaseAdapter adapter = contactList.getAdapter();

      if (adapter == null) {
         throw new NullPointerException(decode(""));
      }

      if (adapter.getItem(0) instanceof ContactEntry) {
         contactList.showContextMenuForChild(contactList.getChildAt(0));
      }
   }

   public final void openConversation(Listing listing) {
      if (listing == null) {
         throw new NullPointerException(decode(""));
      }

      if (listing.isHidden() || listing.isRestricted()) {
         return;
      }

      ConversationActivity.launchConversationFromPeer(this, session, listing, decode(
            ""), "");
   }

   public final void openChat(ChannelSession chat, String mail, String emailTitle) {
      if (session == null) {
         throw new NullPointerException(decode(""));
      }

      if (session.getModel() == null) {
         throw new NullPointerException(decode(""));
      }

      if (chat == null) {
         throw new NullPointerException(decode(""));
      }

      ConversationActivity.launchConversation(this, chat.getAccount(), chat, mail, emailTitle);
   }

   @Override
   public final void onHomeSelected() {
      AccountsActivity.launch(this);
   }

   public final void showFeatureNotice() {
      if (Toggles.PUSH.isEnabled()) {
         showDialog(decode(""), new HeaderUpdateTask(this));
      }
   }

   /** Marks the specified chat session read. */
   public final void markChatRead(ChannelSession chat) {
      if (chat == null) {
         throw new NullPointerException(decode(""));
      }

      chat.activate();

      if (rosterList == null) {
         throw new NullPointerException(decode(""));
      }

      rosterList.notifyDataSetChanged();
   }

   /** Deletes a contact from the contact list. */
   public final void deleteContact(Listing listing) {
      if (listing == null) {
         throw new NullPointerException(decode(""));
      }

      if (listing.getOwner() == null) {
         throw new NullPointerException(decode(""));
      }

      MsnSession session = (MsnSession) listing.getOwner().getListener();

      if (session == null) {
         throw new NullPointerException(decode(""));
      }

      if (session.getModel() == null) {
         throw new NullPointerException(decode(""));
      }

      ChannelSession convo = session.getModel().getByKey(listing);

      if (convo != null) {
         convo.activate();

         DialogHelper.showErrorDialog(this, ResourceLookup.format(decode(
               ""), listing.getLabel()));
      } else { // contact not used at the moment, just delete
         if (session.getManager() == null) {
            throw new NullPointerException(decode(
                  ""));
         }

         session.getManager().remove(listing);

         DialogHelper.showErrorDialog(this, ResourceLookup.format(decode(
               ""), listing.getLabel()));
      }

      if (rosterList != null) {
         rosterList.notifyDataSetChanged();
      }
   }

   public final void refreshContacts() {
      MsnSession current = this.session;

      if (current != null) {
         current.getStateHandler().dispatch(ModeEnum.SYNC);
         finishWithMessage(decode(
               ""));

         ThreadUtils.startCallbackThread(decode("") + current.getName(),
               new ContactSyncTask(current));
      } else {
         AppLogger2.logMessageWithExtra(decode(
               ""), ActivityLogger.getLogText());
         finishWithMessage(decode(
               ""));
      }
   }
}
