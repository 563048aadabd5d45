package im.mercury.android.msn.account;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;

import im.mercury.android.core.AppInfo;
import im.mercury.android.core.BaseActivity;
import im.mercury.android.debug.ScrollTrackingListView;
import im.mercury.android.msn.contactlist.ContactListActivity;

import java.io.File;

import unnamed.SyncMessageHandler;
import unnamed.ActionBarUtils;
import unnamed.AppFileUtils;
import unnamed.AppLogger;
import unnamed.AppState;
import unnamed.DeviceInfo3;
import unnamed.DialogHelper;
import unnamed.FileCategory;
import unnamed.Features;
import unnamed.MsnSession;
import unnamed.NetworkStateReceiver;
import unnamed.ResourceLookup;
import unnamed.SdkVersion;
import unnamed.Session;
import unnamed.StringDecoder;
import unnamed.ThemeHolder;
import unnamed.ThemeUtils;
import unnamed.ValueList;

public class AccountsActivity extends BaseActivity {

    public static AccountsActivity instance;

    static {
        ThemeHolder.instance.add(new AccountsThemeListener());
    }

    public static void launch(Context context) {
        Intent intent = new Intent(context, AccountsActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    ScrollTrackingListView listView;
    ValueList accountNames = new ValueList(String.class);
    private LinearLayout rootLayout;

    final void refreshAccounts() {
        accountNames.add(MsnAccounts.getAccountIds());
        refreshList();
    }

    final void signIn(String accountId, AppState targetState) {

        AppLogger.accountLogger.log(StringDecoder.decode("") + accountId + ", " + targetState + " )");
        if (accountId == null) {
            throw new NullPointerException(StringDecoder.decode(""));
        }

        if (NetworkStateReceiver.isOffline()) {
            DialogHelper.showInfoOnCurrent(ResourceLookup.getString(StringDecoder.decode("")));
        } else {

            Session session = Session.load(accountId);
            if (session.isComplete()) {

                if (targetState != null) {
                    session.setOverrideLevel(targetState);
                }

                MsnSession msnSession = MsnAccounts.getSession(session.getName());
                msnSession.getHost().setAccount(session);
                msnSession.prepareSession();
                File file = Features.externalStorage.isEnabled()
                        ? msnSession.getFileStore().getFileFor(FileCategory.IMAGES, null) : null;
                if (AppFileUtils.isNonEmptyFile(file)
                        && Features.contactListFeature.isEnabled()
                        && msnSession.getVersion() >= 13
                        && ((SyncMessageHandler) msnSession.getStateDispatcher()).isReady()) {
                    ContactListActivity.launch(this, msnSession);
                } else {
                    SigningInActivity.launch(this, msnSession);
                }

            } else {
                SigninActivity.launchWithAccount(this, accountId, targetState);
            }
        }

    }

    private void setupViews() {

        String appName = AppInfo.getAppName();
        String versionName = AppInfo.getVersionName() + " (" + AppInfo.getAccountType() + ")";

        if (hasAccountAccess()) {
            requestAccountAccess(appName, versionName);
        } else {
            setTitle(appName + " " + versionName);
        }

        rootLayout = new LinearLayout(this);
        rootLayout.setOrientation(LinearLayout.VERTICAL);

        listView = new ScrollTrackingListView(this, StringDecoder.decode(""));
        if (ThemeUtils.isLightTheme()) {
            listView.setDivider(new ColorDrawable(0x00000000));
            listView.setDividerHeight(DeviceInfo3.toPixels(2.0F));
        }
        listView.setId(10);
        listView.setAdapter(new AccountListAdapter(this));
        listView.setOnCreateContextMenuListener(new AccountsContextMenu(this, StringDecoder.decode("")));
        listView.setOnItemClickListener(new AccountsItemClickListener(this, StringDecoder.decode("")));
        listView.setPadding(DeviceInfo3.toPixels(8.0F), DeviceInfo3.toPixels(8.0F), DeviceInfo3.toPixels(8.0F), DeviceInfo3.toPixels(8.0F));

        rootLayout.addView(listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f));

        setContentView(rootLayout);

    }

    @Override
    protected final void onUiModeChanged() {
        int pad = 0;
        if (DeviceInfo3.isTablet()) {
            pad = DeviceInfo3.getWidth() / 4;
        }
        rootLayout.setPadding(pad, 0, pad, 0);
    }

    @Override
    public final void create() {
        setupViews();
    }

    public final void refreshList() {
        listView.getCache().clear();
        listView.notifyDataSetChanged();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        if (AppInfo.isStandard())
        {
            MenuItem premiumItem = menu.add(ResourceLookup.getString(StringDecoder.decode("")));
            premiumItem.setIcon(android.R.drawable.star_big_off);
            premiumItem.setOnMenuItemClickListener(new UpgradeMenuClickListener(this));
        }

        MenuItem settingsItem = menu.add(ResourceLookup.getString(StringDecoder.decode("")));
        settingsItem.setIcon(android.R.drawable.ic_menu_preferences);
        if (SdkVersion.isAtLeastApi11()) {
            ActionBarUtils.setMenuItemActionView(settingsItem, null);
        }
        settingsItem.setOnMenuItemClickListener(new SettingsItem(this, StringDecoder.decode("")));

        MenuItem helpItem = menu.add(ResourceLookup.getString(StringDecoder.decode("")));
        helpItem.setIcon(android.R.drawable.ic_menu_help);
        helpItem.setOnMenuItemClickListener(new HelpItem(this, StringDecoder.decode("")));


        MenuItem exitItem = menu.add(ResourceLookup.getString(StringDecoder.decode("")));
        exitItem.setIcon(android.R.drawable.ic_lock_power_off);
        exitItem.setOnMenuItemClickListener(new QuitItem(this));

        return true;
    }

    @Override
    public final void start() {
        instance = this;
        refreshAccounts();
        onUiModeChanged();
    }

    @Override
    public final void stop() {
        instance = null;
    }

}
