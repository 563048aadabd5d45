package im.mercury.android.msn.account;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import im.mercury.android.core.BaseActivity;
import im.mercury.android.msn.contactlist.ContactListActivity;

import unnamed.AppLogger2;
import unnamed.DeviceInfo3;
import unnamed.EventDispatcher;
import unnamed.MsnSession;
import unnamed.PendingItem;
import unnamed.ResourceLookup;
import unnamed.StringDecoder;

/**
 * Signin activity.
 */
public class SigningInActivity
		extends BaseActivity
{
	/**
	 * An MSN Module.
	 */
	MsnSession contact;
	
	private PendingItem pendingItem;
	
	/**
	 * Connecting?
	 */
	boolean connecting = false;

	/**
	 * Whether a sign in dialog is showing.
	 */
	boolean dialogShown = false;
	
	/**
	 * Listener.
	 */
	private EventDispatcher stateListener;

  public static void launch(Context context, MsnSession session)
  {
	Intent intent = new Intent(context, SigningInActivity.class);
	intent.putExtra(StringDecoder.lookupString(""), session.getAccountName());
    context.startActivity( intent );
  }

	// ==== Widgets ====
	/**
	 * Status text.
	 */
	TextView statusText;

	/**
	 * Detail text.
	 */
	private TextView detailText;

	/**
	 * Cancel button.
	 */
	Button cancelButton;

	// ==== Widget updates
	/**
	 * Updates the current pending item in the status.
	 */
	final void refreshDetail()
	{
		pendingItem = PendingItem.next( pendingItem );
		detailText.setText( pendingItem != null ? pendingItem.getDescription() : "" );
	}

	/**
	 * Updates the status.
	 */
	final void showMessage( String key )
	{
		showDialog( StringDecoder.lookupString(""), new SigningInStatusUpdater(this, key) );
	}

	/**
	 * Signs the account in again.
	 */
	final void retry()
	{
		if ( contact != null )
		{
			new RetryItem( contact ).execute();
		}
	}

	/**
	 * Opens the contact list.
	 */
	final void openContactList()
	{
		if ( contact != null )
		{
			ContactListActivity.launch( this, contact );
		}
	}

	private void buildLayout()
	{
		LinearLayout box = new LinearLayout( this );
		box.setOrientation( LinearLayout.VERTICAL );
		box.setPadding( DeviceInfo3.toPixels(8), DeviceInfo3.toPixels(8), DeviceInfo3.toPixels(8), DeviceInfo3.toPixels(8) );
		{
			ProgressBar progress = new ProgressBar( this );
			progress.setIndeterminate( true );
			progress.setMinimumWidth( DeviceInfo3.toPixels(40) );
			progress.setMinimumHeight( DeviceInfo3.toPixels(40) );
			progress.setPadding( 0, DeviceInfo3.toPixels(10), 0, DeviceInfo3.toPixels(10) );

			LinearLayout.LayoutParams progressLayout = new LinearLayout.LayoutParams( LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT );
			progressLayout.gravity = Gravity.CENTER_HORIZONTAL;
			box.addView( progress, progressLayout );
		}
		statusText = new TextView( this );
		statusText.setPadding( 0, DeviceInfo3.toPixels(10), 0, DeviceInfo3.toPixels(10) );
		statusText.setTextSize( 20 );
		statusText.setGravity( Gravity.CENTER_HORIZONTAL );
		box.addView( statusText, new LinearLayout.LayoutParams( LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT ) );
		cancelButton = new Button( this );
		cancelButton.setText(ResourceLookup.translate(StringDecoder.lookupString("")));
		cancelButton.setOnClickListener(new SigningInConnectAction(this, StringDecoder.lookupString("")));
		LinearLayout.LayoutParams cancelButtonLayout = new LinearLayout.LayoutParams( LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT );
		cancelButtonLayout.gravity = Gravity.CENTER_HORIZONTAL;
		box.addView( cancelButton, cancelButtonLayout );
		detailText = new TextView( this );
		detailText.setPadding( DeviceInfo3.toPixels(10), DeviceInfo3.toPixels(25), DeviceInfo3.toPixels(10), 0 );
		detailText.setTextSize( 14 );
		detailText.setGravity( Gravity.CENTER_HORIZONTAL );
		detailText.setOnClickListener(new SigningInRetryAction(this, StringDecoder.lookupString("")));
		box.addView( detailText, new LinearLayout.LayoutParams( LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT ) );
		ScrollView centeredLayout = new ScrollView( this );
		centeredLayout.addView( box );
		setContentView( centeredLayout );
	}

	private void initListener()
	{
		stateListener = new SigningInEventListener( this );
	}

	@Override
	public final void create()
	{
		initListener();
		buildLayout();
	}

	@Override
	public final void start()
	{
    Intent intent = getIntent();
    String account = intent.getStringExtra(StringDecoder.lookupString(""));
    if(account == null)
      throw new NullPointerException(StringDecoder.lookupString(""));
    contact = MsnAccounts.getModule(account);
    if(contact.isConnected()){
      openContactList();
      finishWithMessage(StringDecoder.lookupString(""));
    } else {
      if(contact.isOffline()){
        finishWithMessage(StringDecoder.lookupString(""));
      } else {
        if(hasAccountAccess()){
          requestAccountAccess(ResourceLookup.translate(StringDecoder.lookupString("")), contact.getAccountName());
        } else {
          setTitle(ResourceLookup.format(StringDecoder.lookupString(""), contact.getAccountName()));
        }
        contact.getEventSource().addListener(stateListener);
        showMessage(contact.getPendingMessage());
        cancelButton.setEnabled(contact.canCancel());
        refreshDetail();
      }
    }
	}

	@Override
	public final void stop()
	{
        try
        {
            if (contact != null)
		    {
                contact.getEventSource().removeListener( stateListener );
                contact = null;
            }
        }
        catch ( Exception e )
        {
            AppLogger2.logError( StringDecoder.lookupString(""), e );
        }
	}
}
