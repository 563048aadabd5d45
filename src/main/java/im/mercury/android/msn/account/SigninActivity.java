package im.mercury.android.msn.account;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import im.mercury.android.core.BaseActivity;
import im.mercury.android.msn.resources.emoticons.EmoticonManager;

import unnamed.AppState;
import unnamed.ConnectionState;
import unnamed.DeviceInfo3;
import unnamed.LayoutFactory;
import unnamed.ResourceLookup;
import unnamed.Session;
import unnamed.SpinnerBinder;
import unnamed.StringDecoder;

/**
 * Account sign-in activity.
 */
public class SigninActivity
		extends BaseActivity
{
	/**
	 * Opens the signin activity.
	 */
	public static void open( Context context )
	{
		context.startActivity( new Intent( context, SigninActivity.class ) );
	}

	public static void launchWithAccount( Context context, String account, AppState restoredState )
	{
	Intent intent = new Intent(context, SigninActivity.class);
    intent.putExtra(StringDecoder.lookupString(""), account);
    if(restoredState != null)
        intent.putExtra(StringDecoder.lookupString(""), restoredState.toKey());
    context.startActivity(intent);
	}

	private TextView createLabel( String id )
	{
		TextView label = new TextView( this );
		label.setText( ResourceLookup.translate( id ) );
		label.setTextSize( 14 );
		label.setGravity( Gravity.CENTER );
		label.setPadding( DeviceInfo3.toPixels(2), DeviceInfo3.toPixels(2), DeviceInfo3.toPixels(2), DeviceInfo3.toPixels(1) );

		return label;
	}

	private void buildLayout()
	{
    LinearLayout box = new LinearLayout(this);
    box.setPadding(DeviceInfo3.toPixels(8), DeviceInfo3.toPixels(8), DeviceInfo3.toPixels(8), DeviceInfo3.toPixels(8));
    box.setOrientation(LinearLayout.VERTICAL);
    TextView topTitle = new TextView(this);
    topTitle.setText(ResourceLookup.translate(StringDecoder.lookupString("")));
    topTitle.setTextSize(18);
    topTitle.setPadding(DeviceInfo3.toPixels(2), DeviceInfo3.toPixels(2), DeviceInfo3.toPixels(2), DeviceInfo3.toPixels(8));
    box.addView(topTitle);
    box.addView(createLabel(StringDecoder.lookupString("")));
    accountField = new EditText(this);
    accountField.setId(21);
    accountField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
    box.addView(accountField);
    box.addView(createLabel(StringDecoder.lookupString("")));
    LinearLayout passwordRow = new LinearLayout(this);
    passwordRow.setOrientation(LinearLayout.HORIZONTAL);
    passwordField = new EditText(this);
    passwordField.setId(22);
    passwordField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    passwordField.setTransformationMethod(PasswordTransformationMethod.getInstance());
    passwordField.addTextChangedListener(new SigninPasswordWatcher(this, StringDecoder.lookupString("")));
    passwordRow.addView(passwordField, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1.0F));
    nextButton = new Button(this);
    nextButton.setText(ResourceLookup.translate(StringDecoder.lookupString("")));
    nextButton.setOnClickListener(new SigninShowPasswordAction(this, StringDecoder.lookupString("")));
    passwordRow.addView(nextButton, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT, 0.0F));
    box.addView(passwordRow);
    statusText = new TextView(this);
    statusText.setText(ResourceLookup.translate(StringDecoder.lookupString("")));
    statusText.setTextSize(12);
    statusText.setVisibility(View.GONE);
    box.addView(statusText);
    LinearLayout showPasswordRow = new LinearLayout(this);
    showPasswordRow.setOrientation(LinearLayout.HORIZONTAL);
    ImageView showPasswordArrow = new ImageView(this);
    showPasswordArrow.setAdjustViewBounds(true);
    showPasswordArrow.setImageResource(0x7f020064);
    showPasswordArrow.setScaleType(android.widget.ImageView.ScaleType.FIT_CENTER);
    showPasswordArrow.setOnClickListener(new SigninPasswordToggleListener(this, showPasswordArrow));
    showPasswordRow.addView(showPasswordArrow, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT, 0.0F));
    TextView topTitle2 = new TextView(this);
    topTitle2.setText(ResourceLookup.translate(StringDecoder.lookupString("")));
    topTitle2.setGravity(Gravity.CENTER_VERTICAL);
    topTitle2.setTextSize(15);
    topTitle2.setOnClickListener(new SigninPasswordToggleListener(this, showPasswordArrow));
    showPasswordRow.addView(topTitle2, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1.0F));
    box.addView(showPasswordRow);
    optionsLayout = new LinearLayout(this);
    optionsLayout.setOrientation(LinearLayout.VERTICAL);
    optionsLayout.setVisibility(View.GONE);
    rememberCheckBox = new CheckBox(this);
    rememberCheckBox.setId(24);
    rememberCheckBox.setChecked(true);
    optionsLayout.addView(LayoutFactory.labeledRow(this, StringDecoder.lookupString(""), rememberCheckBox));
    typeSpinner = new Spinner(this);
    typeSpinner.setId(23);
    ArrayAdapter accountTypeAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, AppState.labels());
    accountTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    typeSpinner.setAdapter(accountTypeAdapter);
    SpinnerBinder.select(typeSpinner, AppState.defaultState);
    optionsLayout.addView(LayoutFactory.labeledRow(this, StringDecoder.lookupString(""), typeSpinner));
    regionSpinner = new Spinner(this);
    regionSpinner.setId(25);
    regionSpinner.setOnItemSelectedListener(new SigninTypeSelectionListener(this));
    ArrayAdapter regionAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, ConnectionState.labels());
    regionAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    regionSpinner.setAdapter(regionAdapter);
    SpinnerBinder.select(regionSpinner, ConnectionState.defaultState);
    optionsLayout.addView(LayoutFactory.labeledRow(this, StringDecoder.lookupString(""), regionSpinner));
    errorText = new TextView(this);
    errorText.setPadding(DeviceInfo3.toPixels(10), 0, DeviceInfo3.toPixels(10), 0);
    errorText.setText(ResourceLookup.translate(StringDecoder.lookupString("")));
    errorText.setTextSize(11);
    errorText.setTextColor(Color.RED);
    errorText.setVisibility(View.GONE);
    optionsLayout.addView(errorText);
    box.addView(optionsLayout);
    TableLayout tableOptionsLayout = new TableLayout(this);
    tableOptionsLayout.setPadding( 0, DeviceInfo3.toPixels(5), 0, 0);
    signinButton = new Button( this );
    signinButton.setOnClickListener(new SigninSubmitAction(this, StringDecoder.lookupString("")));
    signinButton.setText( ResourceLookup.translate( StringDecoder.lookupString("") ));
    TableRow tableRow = new TableRow( this );
    tableRow.addView( signinButton );
    tableOptionsLayout.addView( tableRow );
    LinearLayout.LayoutParams signinButtonLayout = new LinearLayout.LayoutParams( LinearLayout.LayoutParams.WRAP_CONTENT,
			    LinearLayout.LayoutParams.WRAP_CONTENT,
			    1 );
    signinButtonLayout.gravity = Gravity.CENTER;
    box.addView( tableOptionsLayout, signinButtonLayout );
    TextView optionsButton = new TextView( this );
    optionsButton.setText( EmoticonManager.toEmoticonText( this, ResourceLookup.format( StringDecoder.lookupString(""), StringDecoder.lookupString("") ), false));
    optionsButton.setTextSize( 13 );
    optionsButton.setPadding( DeviceInfo3.toPixels(2), DeviceInfo3.toPixels(8), DeviceInfo3.toPixels(2), DeviceInfo3.toPixels(2) );
    optionsButton.setOnClickListener(new SigninOptionsDialogAction(this, StringDecoder.lookupString("")));
    optionsButton.setOnCreateContextMenuListener(new SigninContextMenu(this, StringDecoder.lookupString("")));
    box.addView( optionsButton );
    TextView accountTypeInfo = new TextView( this );
    accountTypeInfo.setText( EmoticonManager.toEmoticonText( this, ResourceLookup.format( StringDecoder.lookupString(""), StringDecoder.lookupString("")), false ));
    accountTypeInfo.setTextSize( 13 );
    accountTypeInfo.setPadding( DeviceInfo3.toPixels(2), DeviceInfo3.toPixels(8), DeviceInfo3.toPixels(2), DeviceInfo3.toPixels(2) );
    accountTypeInfo.setOnClickListener(new SigninAccountTypeDialogAction(this, StringDecoder.lookupString("")));
    accountTypeInfo.setOnCreateContextMenuListener(new SigninContextMenu(this, StringDecoder.lookupString("")));
    box.addView( accountTypeInfo );
    ScrollView centeredLayout = new ScrollView( this );
    centeredLayout.addView( box );
    setContentView( centeredLayout );
	}

	
	// ==== Widgets ====
	/**
	 * Type spinner.
	 */
	Spinner typeSpinner;

	/**
	 * Regions spinner.
	 */
	Spinner regionSpinner;

	/**
	 * Account field.
	 */
	EditText accountField;

	/**
	 * Password field.
	 */
	EditText passwordField;

	/**
	 * Status text view.
	 */
	TextView statusText;
	
	/**
	 * Error bar.
	 */
	TextView errorText;
	
	/**
	 * Sign-in button.
	 */
	private Button signinButton;
	
	/**
	 * Remember password checkbox.
	 */
	CheckBox rememberCheckBox;
	
	/**
	 * Options layout.
	 */
	LinearLayout optionsLayout;
	
	/**
	 * Next button.
	 */
	Button nextButton;
	
	/**
	 * Create a signin activity.
	 */
	public SigninActivity()
	{
	}

	@Override
	public final void create()
	{
		buildLayout();
	}

	@Override
	public final void start()
	{
	Intent startData = getIntent();
	String account = startData.getStringExtra(StringDecoder.lookupString(""));
	AppState initialState = AppState.fromKey(startData.getStringExtra(StringDecoder.lookupString("")), null);
    if(account == null){
        accountField.setText("");
        setTitle(ResourceLookup.translate(StringDecoder.lookupString("")));
    } else {
        if(hasAccountAccess()){
            requestAccountAccess(ResourceLookup.translate(StringDecoder.lookupString("")), account);
        } else {
            setTitle(ResourceLookup.translate(StringDecoder.lookupString("")));
        }
        accountField.setEnabled(false);
        accountField.setText(account);
        Session storedSession = Session.load(account);
	    nextButton.setVisibility(storedSession.hasKey() ? View.GONE : View.VISIBLE);
        passwordField.setText(storedSession.getKey());
        rememberCheckBox.setChecked(storedSession.isEnabled());
        SpinnerBinder.select(typeSpinner, storedSession.getEffectiveLevel().selectionValue());
        SpinnerBinder.select(regionSpinner, storedSession.getType());
        passwordField.requestFocus();
    }
    if(initialState != null)
        SpinnerBinder.select(typeSpinner, initialState.selectionValue());
	}

}
