/*
 * This is the main tabbed screen of the receiver remote. On creation it classifies the screen
 * size, adds a single zone-1 tab and starts a background task that opens the SQLite helper and
 * seeds default parameter, input, tuner and surround rows. That task then decides whether to ask
 * the user for the receiver address or to connect straight away. Connecting is a chain of
 * AsyncTasks: one shows a progress dialog on the UI thread, one waits up to five seconds for a
 * shared connected flag, and one looks up the model name. State is shared through static Globals
 * fields and the static SQLHelper in dbh, which every database helper below reads. A WiFi
 * broadcast receiver, registered from onResume to onPause, keeps the WiFi-enabled flag current.
 */
package au.com.brarotec.vsxremotelite;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.TabActivity;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TabHost.TabSpec;
import android.widget.TextView;
import android.widget.Toast;

import au.com.brarotec.vsxremotelite.database.SQLHelper;
import au.com.brarotec.vsxremotelite.network.RxAVRMultiCast;
import au.com.brarotec.vsxremotelite.network.TxRxAVRThread;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.NoSuchElementException;

/**
 * The static fields are shared with the rest of the app, so they hold the values from the most
 * recent onCreate. The static database helpers work only while dbh is non-null.
 */
public class VsxremoteActivity extends TabActivity {

	/**
	 * Assigned in onCreate from getTabHost, so it is null until the first onCreate has run.
	 */
	public static TabHost tabHost;
	/**
	 * Built in onCreate and pointed at InputActivity. It is kept static so other code can launch
	 * the input setup screen with SetupBundle.
	 */
	public static Intent SetupIntent;
	/**
	 * Starts with three keys, each set to an empty string. Whatever later fills them reads them by
	 * these same key names.
	 */
	public static Bundle SetupBundle; 
	/**
	 * Set by CreateDbasesThread on a background thread and set to null again in onDestroy. Helpers
	 * that call it outside their try block, such as GetParam, throw NullPointerException to the
	 * caller while it is null. Helpers that call it inside the block log the error and return
	 * their failure value.
	 */
	static SQLHelper dbh;
	//the most recently shown dialog, dismissed again by its ID
	Dialog dialog = null;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The superclass must run before setContentView and getTabHost, or the tab host is not yet
		// attached.
		super.onCreate(savedInstanceState);
		
		// Any exception below is only logged, so a failure part way leaves later steps undone. For
		// example, an error while building the tab leaves SetupIntent null.
		try
		{
			setContentView(R.layout.main);
			
	        // The size bits are tested by masking with each size constant in turn. A large layout
	        // has size value 3: 3 & 4 is 0, so the first test fails, and 3 & 3 is 3, so the second
	        // test matches. Small and normal layouts fall through to the phone branch.
	        if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_XLARGE) == Configuration.SCREENLAYOUT_SIZE_XLARGE )
	        	//tablets
	        	Globals.gvar_screen_size = Configuration.SCREENLAYOUT_SIZE_XLARGE;
	        else if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_LARGE) == Configuration.SCREENLAYOUT_SIZE_LARGE )
	        	//tablets
	        	Globals.gvar_screen_size = Configuration.SCREENLAYOUT_SIZE_LARGE;
	        else
	        {
	        	//phones
	        	Globals.gvar_screen_size = Configuration.SCREENLAYOUT_SIZE_NORMAL;
	        	//set the orientation for phones to portrait only
	        	setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	        }
		        
		    //in a background thread create/upgrade the databases
		    new CreateDbasesThread().execute();
		    
			//set up the tab
			tabHost = getTabHost();
	
		    // Zone-1 Tab
		    Intent intent = new Intent().setClass(this, Zone1Activity.class);
	
		    // The tab's content is the zone-1 activity, launched through the intent, and its label
		    // is the fixed text shown on the indicator.
		    TabSpec spec = tabHost.newTabSpec("Zone1").setIndicator("VSX Remote Lite").setContent(intent);
		    // Only one tab is ever added, so the widget holds a single child.
		    tabHost.addTab(spec);
	
		    // The child is looked up with the same constant later passed to setCurrentTab, so that
		    // constant has to index the one tab added above. Its height is then overwritten with a
		    // fixed pixel value.
		    tabHost.getTabWidget().getChildAt(Constants.TAB_ZONE1_ID).getLayoutParams().height = Constants.TAB_HEIGHT;
		    // Selecting the tab by constant keeps the index in step with the height line above.
		    tabHost.setCurrentTab(Constants.TAB_ZONE1_ID);
		    
	
		    //prepare the setup intent with empty input values
			SetupIntent = new Intent(getApplicationContext(),InputActivity.class);
			// The bundle is separate from SetupIntent. Code that launches the setup screen has to
			// attach it with the intent.
			SetupBundle = new Bundle();
			SetupBundle.putString("FN", "");
			SetupBundle.putString("Z2F", "");
			SetupBundle.putString("Z3F", "");
		}
		catch (android.content.ActivityNotFoundException ex) {
            ex.printStackTrace();
        }
		catch (Resources.NotFoundException ex) {
			ex.printStackTrace();
        }
		catch (Exception ex) {
			ex.printStackTrace();
        }	
	}

	//the creation of the options menu
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
    	// Returns true even when inflation fails, so the menu still opens, possibly empty.
    	try
    	{
    		MenuInflater inflater = getMenuInflater();
            inflater.inflate(R.menu.main_menu, menu);
    	}
        catch (Exception ex) {
            ex.printStackTrace();
        }	    
        return true;
    }
    
    //the options item selected - the selection is made by the item title text
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Starts true. It becomes the superclass result only for unknown titles or when an
        // exception is thrown.
        boolean MenuItemWasSelected = true;
        try
        {
	    	// Items are matched by substring of their displayed title, not by ID, in the order
	    	// tested below. A title holding both words, such as "Connect Settings", would be
	    	// handled as Settings, because that test comes first.
	    	String title = item.getTitle().toString();

	    	//the "Settings" option asks the user for the AVR IP address
	        if (title.contains("Settings")){
	        	// The flag is kept current by WifiStateChangedReceiver while the activity is
	        	// resumed.
	        	if(Globals.gvar_WiFi_Enabled)
	        	{
	        		// Gives the prompt a default based on the phone's own subnet, with the last
	        		// octet replaced by XXX for the user to fill in.
	        		Globals.gvar_device_ip_address = stripIPLastOctet(getipAddress());
	        		// The dialog's OK button stores the typed address and starts the connection
	        		// itself, so nothing else happens here.
	        		ObtainIPAddressFromUser();
	        	}
	        	else
	        	{
	        		// Shown on the application context because the activity's dialogs are not
	        		// involved.
	        		Toast toast = Toast.makeText(getApplicationContext(), "Please enable the WiFi before proceeding", Toast.LENGTH_SHORT);
	    			toast.show();	        		
	        	}
	        }
	        else if (title.contains("Connect")){
	        	if(Globals.gvar_WiFi_Enabled)
	        	{
					// The dialog is shown from the task's onPostExecute on the UI thread.
					// ConnectToAVRThread dismisses it by the same ID when it finishes.
					new ShowProgressBarThread().execute(Constants.DIALOG_CUSTOM_PROGRESSBAR_CONNECTING);
		        	
					//we will already know the IP address, so just request a connection
		        	new ConnectToAVRThread().execute();
	        	}
	        	else
	        	{
	        		Toast toast = Toast.makeText(getApplicationContext(), "Please enable the WiFi before proceeding", Toast.LENGTH_SHORT);
	    			toast.show();	        
	        	}
	        }
	        else if (title.contains("Help")) {
	        	// Managed dialog: onCreateDialog builds it on first use, and later calls reuse the
	        	// cached instance.
	        	showDialog(Constants.DIALOG_CUSTOM_HELP);
	    	}
	        else if (title.contains("About")) {
	        	// The version name is read only when this dialog is first built, because
	        	// onCreateDialog caches it.
	        	showDialog(Constants.DIALOG_CUSTOM_INFO);
	        }
	        //start an e-mail activity so the user can ask for assistance
	        else if (title.contains("Assist")) {
	        	try{
					// A plain-text send intent. Any installed app that accepts ACTION_SEND can
					// take it, and createChooser lets the user pick one.
					Intent i = new Intent(Intent.ACTION_SEND);
				    i.setType("text/plain");
				    // Keeps the chosen mail app from staying on top of this task when the task is
				    // reset from the launcher.
				    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
				    
				    // EXTRA_EMAIL expects an array of recipients, here holding one fixed address.
				    String[] mailto = { "support@mail.example" }; 
				    i.putExtra(android.content.Intent.EXTRA_EMAIL, mailto);
				    i.putExtra(android.content.Intent.EXTRA_SUBJECT, getString(R.string.dialog_sharing_header));
				    i.putExtra(android.content.Intent.EXTRA_TEXT, getString(R.string.dialog_sharing_body));
				    // The chooser title, subject and body all come from string resources.
				    startActivity(Intent.createChooser(i, getString(R.string.dialog_sharing_question)));
	        	}
	        	catch (android.content.ActivityNotFoundException ex) {
        		    // Thrown if no activity can take the chooser intent. It is only logged, so the
        		    // tap does nothing visible.
        		    ex.printStackTrace();
        		}	
	        	catch (Exception ex) {
        		    ex.printStackTrace();
        		}	
	        }
	        else if (title.contains("Exit")){
	        	// Queues the socket close on a background thread. System.exit then ends the whole
	        	// process, not just this activity, so the later lifecycle callbacks such as
	        	// onDestroy do not run.
	        	new DisconnectFromAVRThread().execute();
	        	System.exit(0);
	        }
	        else{
	        	// Unmatched titles are passed to the superclass, which decides the return value.
	        	MenuItemWasSelected = super.onOptionsItemSelected(item);
	        }
        }
        catch (Exception ex) {
		    ex.printStackTrace();
	    	// A failure in any branch still reports the item through the superclass result rather
	    	// than true.
	    	MenuItemWasSelected = super.onOptionsItemSelected(item);
		}	
        return(MenuItemWasSelected);
    }
	
	@Override
    protected Dialog onCreateDialog(int id) {
        try{
        	switch (id) {
	        case Constants.DIALOG_CUSTOM_HELP:
	        	// The shared dialog field always points to the most recently shown dialog:
	        	// onPrepareDialog sets it again when a cached dialog is shown again.
	        	dialog = new Dialog(this);
	            // The shared layout has a text view and an image view, and both are looked up by
	            // ID right after it is set.
	            dialog.setContentView(R.layout.custom_dialog);
	            dialog.setTitle(R.string.app_name);
	            TextView text0 = (TextView) dialog.findViewById(R.id.custom_dialog_text);
	            text0.setText(R.string.dialog_help);
	            ImageView image0 = (ImageView) dialog.findViewById(R.id.custom_dialog_image);
	            image0.setImageResource(R.drawable.ic_menu_help);
	            break;
	        // Same layout as help, with the package's version name added to the text.
	        case Constants.DIALOG_CUSTOM_INFO:
	        	dialog = new Dialog(this);
	            dialog.setContentView(R.layout.custom_dialog);
	            dialog.setTitle(R.string.app_name);
	            TextView text1 = (TextView) dialog.findViewById(R.id.custom_dialog_text);
	            
	            try { 
	                PackageManager manager = getPackageManager();
	                // Flag 0 asks for no extra package details. Only versionName is used.
	                PackageInfo info = manager.getPackageInfo(this.getPackageName(), 0);
	                text1.setText(R.string.dialog_info);
	                // Adds a space, the version name and a newline after the resource text. For
	                // versionName "1.2" the text ends in " 1.2" and a line break.
	                text1.setText(text1.getText() + " " + info.versionName + "\n");
	            } catch (NameNotFoundException e) {
	        		// If lookup fails, neither setText runs, so the text view keeps whatever the
	        		// layout gives it.
	        		e.printStackTrace();
	            } catch (Exception ex) {
		    		ex.printStackTrace();
	    		}
	        	
	            ImageView image1 = (ImageView) dialog.findViewById(R.id.custom_dialog_image);
	            image1.setImageResource(R.drawable.ic_menu_info);
	            break;
	        case Constants.DIALOG_CUSTOM_PROGRESSBAR_CONNECTING:
	        	dialog = new Dialog(this);
	            // The wait layout is used for both progress dialogs. Only the message text differs
	            // between the two IDs.
	            dialog.setContentView(R.layout.custom_dialog_wait);
	            dialog.setTitle(R.string.app_name);
	            TextView text4 = (TextView) dialog.findViewById(R.id.custom_dialog_text);
	            text4.setText("Please wait, connecting to AVR...");
	            break;
	        // Shown from CreateDbasesThread while the first-run tables are being filled.
	        case Constants.DIALOG_CUSTOM_PROGRESSBAR_CREATING:
	        	dialog = new Dialog(this);
	            dialog.setContentView(R.layout.custom_dialog_wait);
	            dialog.setTitle(R.string.app_name);
	            TextView text5 = (TextView) dialog.findViewById(R.id.custom_dialog_text);
	            text5.setText("Please wait a moment, initialising...");
	        	break;
	        default:
	        	// Unknown IDs leave the field null, and null is what is returned.
	        	dialog = null;
	        	break;
	        }
        } catch (Exception ex) {
    		ex.printStackTrace();
		}
        // Returns the shared field rather than a local, so the field also records the dialog just
        // built.
        return dialog;
    }
	
	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		// The superclass call comes first, then the field is updated.
		super.onPrepareDialog(id, dialog);
		// The isShowing checks in the onPostExecute methods read this field before they call
		// dismissDialog.
		this.dialog = dialog;
	}
	
	@Override
	public void onRestart()
	{
		super.onRestart();
	}
	
	@Override
	public void onResume() {
		super.onResume();
		
		// WIFI_STATE_CHANGED_ACTION is a sticky broadcast, so registering also delivers the latest
		// WiFi state at once and sets the flag before the user acts.
		try
		{
			//register a receiver to detect if the user turns WiFi on/off to set a global variable
			registerReceiver(this.WifiStateChangedReceiver, new IntentFilter(WifiManager.WIFI_STATE_CHANGED_ACTION));
	        
		}
		catch (Exception ex) {
			// If registration fails, the flag keeps its last value until the next onResume.
			ex.printStackTrace();
		}
	}


	@Override
	public void onStart()
	{
		super.onStart();
	}
	
	@Override
	public void onStop()
	{
		// The superclass runs first, then the disconnect check.
		super.onStop();
		
		//disconnect from AVR
		try {
			// isFinishing is true only when the activity is closing for good, not when it is just
			// going to the background. A trip to another app therefore keeps the receiver socket
			// open.
			if (super.isFinishing())
			{
		        // Socket closing runs off the UI thread in DisconnectFromAVRThread.
		        new DisconnectFromAVRThread().execute();
			}
		} 
		catch (Exception ex) {
	        ex.printStackTrace();
	    }
	}

	@Override
	public void onPause() {
		// Paired with registerReceiver in onResume, so the receiver is registered only while the
		// activity is in the foreground.
		super.onPause();
		
		try
		{
			//unregister the detect WiFi state changed receiver, it is registered again in onResume
			if(WifiStateChangedReceiver!=null)
			{
				// The field is initialised where it is declared and never reassigned here, so the
				// null check passes. Unregistering a receiver that onResume failed to register
				// throws IllegalArgumentException, which the catch below logs.
				unregisterReceiver(WifiStateChangedReceiver);
			}
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	@Override
	public void onDestroy() {
	    // The superclass runs before the helper is closed.
	    super.onDestroy();
	   
		try {
		  //close the database
		  if (dbh != null)
		  {
			  // After this, every static database helper sees a null dbh until a new onCreate runs
			  // CreateDbasesThread again.
			  dbh.close();
			  dbh = null;
		  }
		} catch (Exception ex) {
	        ex.printStackTrace();
	    }
        
	}
        
    /**
     * Runs once per onCreate. It opens the database, seeds defaults and loads the server settings
     * on a worker thread. onPostExecute then chooses between prompting for an address and
     * connecting.
     */
    private class CreateDbasesThread extends AsyncTask<Void, Void, Void> {

		@Override
		protected Void doInBackground(Void... params) {
			
			try
			{
				//create the databases if we need to
		        dbh = new SQLHelper(getApplicationContext());
	    		// Calls the helper's create and upgrade callbacks directly, so SQLHelper's
	    		// creation and upgrade code runs on every start, not only when the stored version
	    		// changes. The stored version is passed as the old version and
	    		// SQLHelper.DB_VERSION as the new one.
	    		dbh.onCreate(dbh.getWritableDatabase());
	    		dbh.onUpgrade(dbh.getWritableDatabase(),dbh.getWritableDatabase().getVersion(),SQLHelper.DB_VERSION);
	    		// Closing here is not final. The next getWritableDatabase or getReadableDatabase
	    		// call on the same helper opens the database again.
	    		dbh.close();

	    		//if not already configured App will show the progress dialog
		        if (!GetParamExists("app_configured") || Globals.gvar_show_initialise_dialog) {
		        	// Shown from this worker thread through a task, so showDialog itself runs on
		        	// the UI thread.
		        	new ShowProgressBarThread().execute(Constants.DIALOG_CUSTOM_PROGRESSBAR_CREATING);
				}

	    		//initialise the parameter database (and values if necessary)
		        initialiseParamsdb();
	    		//checks to see if the inputs database is empty and populates it if necessary
	    		initialiseInputsdb();
	    		//checks to see if the tuner database is empty and populates it if necessary
	    		initialiseTunerdb();
	    		//checks to see if the surround database is empty and populates it if necessary
	    		initialiseSurrounddb();
	    		
	    		//load the server AVR IP address and port
	    		Globals.gvar_server_ip = GetParam("server_ip");
	    		// Both values are read after initialiseParamsdb, so they are the stored value or
	    		// the default it just added. The port is kept as a string.
	    		Globals.gvar_server_port = GetParam("server_port");
	    		
	    		// Final so the Runnable below can capture it. The value is "0" on a first run and
	    		// "1" after a successful connection.
	    		final String AppConfigured = GetParam("app_configured");
	    		
	    		// The application context outlives the activity, so the Runnable can show its
	    		// toast with it.
	    		final Context AppContext = getApplicationContext();

	    		// Sets gvar_request_receiver_ip and gvar_connect_to_receiver. It runs on the UI thread,
	    		// as it may show a toast, and is posted before this task's result, so onPostExecute
	    		// reads the flags after it has set them.
	    		runOnUiThread(new Runnable() {
	    			public void run() {
	    				// Sets the two routing flags that onPostExecute reads.
	    				CheckIfAppConfigured(AppConfigured,AppContext);
	    			}
	    		});
			}
			catch (Exception ex) {
		        ex.printStackTrace();
		    }
			
			// Void result. Work done here reaches onPostExecute only through the globals and dbh.
			return null;
			
		}

		/**
		 * Runs on the UI thread after doInBackground, and after the posted CheckIfAppConfigured
		 * runnable, because both were queued in that order.
		 */
		protected void onPostExecute(Void params) {
			
			try
			{
	    		// The initialising dialog is dismissed here, on the UI thread, after
	    		// ShowProgressBarThread has shown it. The dialog field holds the most recently shown
	    		// dialog, which need not be ID 5. dismissDialog throws IllegalArgumentException for an
	    		// ID that was never shown, and the catch below only logs it.
	    		if(dialog!=null && dialog.isShowing())
				{
	    			dismissDialog(Constants.DIALOG_CUSTOM_PROGRESSBAR_CREATING);
				}
	    		
				// The request flag wins when both are set. When both are false, as when WiFi is
				// off, nothing more happens until the user picks a menu item.
				if (Globals.gvar_request_receiver_ip) {
		        	ObtainIPAddressFromUser();
				}
				else if (Globals.gvar_connect_to_receiver) {
					// Same pair of tasks as the Connect menu item, so the connecting dialog and
					// its dismissal work the same way.
					new ShowProgressBarThread().execute(Constants.DIALOG_CUSTOM_PROGRESSBAR_CONNECTING);
					
					//we will already know the IP address, so just request a connection
		        	new ConnectToAVRThread().execute();
		        	
		        	//decide if we need to show the "whats new" dialog too
		        	if (GetParam("show_whats_new").contains("0")) {
		        		raiseWhatsNewDialog();
		        	}
		        }
			}
			catch (IllegalArgumentException ex) {
		        ex.printStackTrace();
		    }
			catch (Exception ex) {
		        ex.printStackTrace();
		    }
		}
    }
	
	/**
	 * Opens the socket through TxRxAVRThread and polls Globals.gvar_is_connected_to_receiver,
	 * which that thread is expected to set. It then reports the outcome on the UI thread and, on
	 * success, saves the address and marks the app as configured.
	 */
	private class ConnectToAVRThread extends AsyncTask<Void, Void, Boolean> 
	{
		protected Boolean doInBackground(Void... arg0) {
	    	
	    	// Any exception, including an interrupted sleep, makes the task return false.
	    	try
	    	{
				//make sure we don't have existing connections
				if(Globals.gvar_is_connected_to_receiver)
				{
					//close any existing connections to AVR
					TxRxAVRThread.CloseSocketAVR();
				}
			
		    	//try connecting to server
		    	new TxRxAVRThread().execute();
		    	
		    	//wait up to 5 seconds, then make sure we are connected or not and update the user
		    	long t= System.currentTimeMillis();
		    	// The deadline is five seconds after the start, measured by the wall clock.
		    	long end = t+5000;
		    	boolean ConnectionNotMade = true;
		    	// Polling every 40 ms gives at most about 125 checks (5000 / 40) before the
		    	// deadline. The loop ends early as soon as the flag turns true.
		    	while(ConnectionNotMade & (System.currentTimeMillis()<end))
		    	{
		    		//check to see if we have made a connection or not
		    		Thread.sleep(40);
		    		// Read on a worker thread while another thread writes it. Seeing the change
		    		// here depends on how Globals declares the field.
		    		if (Globals.gvar_is_connected_to_receiver) {
		    			ConnectionNotMade = false;
		    		}
		    	}//while

		    	// The flag is read again after the loop, so a connection made during the last
		    	// sleep still counts as success.
		    	return Globals.gvar_is_connected_to_receiver;
	    	}
	    	catch (InterruptedException ex) {
		        ex.printStackTrace();
		    }
	    	catch (Exception ex) {
		        ex.printStackTrace();
		    }
	    	
	    	// Reached only through one of the catches above.
	    	return false;
	    	
		}//doInBackground

		/**
		 * Runs on the UI thread. The argument is never null, because doInBackground returns either
		 * the flag or false.
		 */
		protected void onPostExecute(Boolean WeAreConnected) {
	    	
	    	try
	    	{
				//this will run on the UI thread so we do not have any cross thread problems. 
				if (WeAreConnected) {
					//Dismiss the progress dialog
					if(dialog!=null && dialog.isShowing())
					{
						// Dismissed by ID. dismissDialog throws IllegalArgumentException for an ID
						// that was never shown, and the first catch below handles that.
						dismissDialog(Constants.DIALOG_CUSTOM_PROGRESSBAR_CONNECTING);
					}
					
					// A long toast on success and a short one on failure.
					Toast toast = Toast.makeText(getApplicationContext(), "Connected to the AVR", Toast.LENGTH_LONG);
					toast.show();
					
					//save the connection settings to the parameter database
		    		editParam("server_ip",  Globals.gvar_server_ip);
		    		// "1" makes CheckIfAppConfigured choose the direct connect path on the next
		    		// start.
		    		editParam("app_configured", "1");
		    		
					//request the current status from the AVR
		    		TxRxAVRThread.SendDataToAVR("?P\r?AP\r?BP");
					
					//retrieve the AVR model number
					new RetreiveAVRModel().execute();
					
				} 
				else {
					//Dismiss the progress dialog
					if(dialog!=null && dialog.isShowing())
					{
						dismissDialog(Constants.DIALOG_CUSTOM_PROGRESSBAR_CONNECTING);
					}
					
					// Nothing is saved on failure, so app_configured keeps its previous value.
					Toast toast = Toast.makeText(getApplicationContext(), "Cannot connect to the AVR", Toast.LENGTH_SHORT);
					toast.show();
					
				}//else
	    	}//try
	    	catch (IllegalArgumentException ex) {
		        ex.printStackTrace();
		    }
	    	catch (Exception ex) {
		        ex.printStackTrace();
		    }

		}//onPostExecute
		
	}//ConnectToAVRThread
	
	/**
	 * Asks RxAVRMultiCast for the model name off the UI thread and writes it into the zone-1
	 * display when one is found.
	 */
	private class RetreiveAVRModel extends AsyncTask<Void, Void, String> {

		@Override
		protected String doInBackground(Void... arg0) {
			// Stays empty if the lookup throws, and onPostExecute then leaves the display
			// unchanged.
			String ModelName = "";
			
			try
	    	{
				RxAVRMultiCast mc = new RxAVRMultiCast();
				// Blocks this worker thread for as long as the multicast lookup takes.
				ModelName = mc.GetAVRModelInfo();
				
	    	}//try
	    	catch (Exception ex) {
		        ex.printStackTrace();
		    }
			
			return ModelName;
		}//doInBackground
		
		/**
		 * Runs on the UI thread, so writing to the zone-1 text view is allowed here.
		 */
		protected void onPostExecute(String ModelName) {

			try
	    	{
				//this will run on the UI thread so we do not have any cross thread problems. 
				if(ModelName.length()>0)
				{
					// Writes into a static view owned by Zone1Activity. If that view is null, the
					// NullPointerException is caught and logged.
					Zone1Activity.tvZone1DisplayAVRModel.setText("PIONEER " + ModelName.toString() + " AVR");
				}
	    	}//try
	    	catch (Exception ex) {
		        ex.printStackTrace();
		    }
			
		}//onPostExecuteS
	}//RetreiveAVRModel

	/**
	 * Closes the socket off the UI thread. It is used by onStop and by the Exit menu item.
	 */
	class DisconnectFromAVRThread extends AsyncTask<Void, Void, Void> {

		@Override
		protected Void doInBackground(Void... arg0) {
			
			try
			{
				//close any existing connections to AVR
				if(Globals.gvar_is_connected_to_receiver)
				{
					// Closing is skipped when the flag says there is no connection.
					TxRxAVRThread.CloseSocketAVR();
				}
			}
			catch (Exception ex) {
		        ex.printStackTrace();
		    }
			
			return null;
		}//doInBackground
	}//DisconnectFromAVRThread
	
	/**
	 * Static and run on the UI thread. It maps the stored app_configured value and the WiFi flag
	 * to the two routing flags. With "1" and WiFi on, it sets connect. With any other value and
	 * WiFi on, it sets request-address. With WiFi off, it shows a toast and clears both flags.
	 */
	private static void CheckIfAppConfigured(String AppConfiguredParamValue, Context AppContext)
	{
		try
		{
			//update the global variables
    		if (AppConfiguredParamValue.equals("1")) {
    			// The value compared is the exact string "1". A value such as " 1" takes the
    			// unconfigured branch.
    			if (Globals.gvar_WiFi_Enabled) {
    				Globals.gvar_request_receiver_ip = false;
        			// onPostExecute tests the request flag first, so request has to be false here
        			// for the connect branch to be taken.
        			Globals.gvar_connect_to_receiver = true;
    			}
        		else
        		{
    				Toast toast = Toast.makeText(AppContext, "Please enable the WiFi before proceeding", Toast.LENGTH_SHORT);
        			toast.show();	        		
        			// Clearing both flags makes onPostExecute do nothing. The user then has to
        			// start a connection from the menu once WiFi is on.
        			Globals.gvar_request_receiver_ip = false;
        			Globals.gvar_connect_to_receiver = false;
        		}
        	}
    		else
    		{
    			if (Globals.gvar_WiFi_Enabled) {
    				//attempt to retreive our IP address and use it to create a default server address
    				Globals.gvar_device_ip_address = stripIPLastOctet(getipAddress());
    				//only request the AVR address if a device address was found
    				if (Globals.gvar_device_ip_address != null) {
    					Globals.gvar_request_receiver_ip = true;
		        		Globals.gvar_connect_to_receiver = false;
    				} else {
		        		Globals.gvar_request_receiver_ip = false;
        				Globals.gvar_connect_to_receiver = false;
		        	}
    			}
        		else
        		{
    				Toast toast = Toast.makeText(AppContext, "Please enable the WiFi before proceeding", Toast.LENGTH_SHORT);
        			toast.show();	        		
        			Globals.gvar_request_receiver_ip = false;
        			Globals.gvar_connect_to_receiver = false;
        		}
        	}
		}//try
		catch (Exception ex) {
	        // A null AppConfiguredParamValue throws here and is logged, leaving both flags as they
	        // were.
	        ex.printStackTrace();
	    }
	}
	/**
	 * Uses the row count to decide what to do. With no rows, it seeds all 30 inputs, shown on
	 * every zone. With 1 to 21 rows, it adds 9 inputs to bring the table up to date. With more
	 * than 21 rows, it changes nothing and loads the inputs_configured flag. For example, a 21-row
	 * table ends with 30 rows.
	 */
	private Boolean initialiseInputsdb()
	{

		// Each addInput result overwrites this, so a seeded table reports only whether its last
		// insert worked.
		Boolean inputsOK = false;
		try
		{
			//check if there are any inputs
    		int result = GetInputNumRecs();

    		// GetInputNumRecs returns 0 on a read error as well as for an empty table, so an error
    		// also leads to seeding.
    		if (result <= 0) {
    			//all inputs are shown on every zone
    			inputsOK = addInput("RGB00", "PHONO", "PHONO", 1, 1, 1);
    			inputsOK = addInput("RGB01", "CD", "CD", 1, 1, 1);
    			inputsOK = addInput("RGB02", "TUNER", "TUNER", 1, 1, 1);
    			inputsOK = addInput("RGB03", "CD-R/TAPE", "CD-R/TAPE", 1, 1, 1);
    			inputsOK = addInput("RGB04", "DVD", "DVD", 1, 1, 1);
    			inputsOK = addInput("RGB06", "SAT/CABLE", "SAT/CABLE", 1, 1, 1);
    			inputsOK = addInput("RGB05", "TV/SAT", "TV/SAT", 1, 1, 1);
    			inputsOK = addInput("RGB10", "VIDEO 1(VIDEO)", "VIDEO 1(VIDEO)", 1, 1, 1);
    			inputsOK = addInput("RGB12", "MULTI CH IN", "MULTI CH IN", 1, 1, 1);
    			inputsOK = addInput("RGB13", "USB-DAC", "USB-DAC", 1, 1, 1);
    			inputsOK = addInput("RGB14", "VIDEO 2", "VIDEO 2", 1, 1, 1);
    			inputsOK = addInput("RGB15", "DVR/BDR", "DVR/BDR", 1, 1, 1);
    			inputsOK = addInput("RGB17", "iPod/USB", "iPod/USB", 1, 1, 1);
    			inputsOK = addInput("RGB18", "XM RADIO", "XM RADIO", 1, 1, 1);
    			inputsOK = addInput("RGB19", "HDMI 1", "HDMI 1", 1, 1, 1);
    			inputsOK = addInput("RGB20", "HDMI 2", "HDMI 2", 1, 1, 1);
    			inputsOK = addInput("RGB21", "HDMI 3", "HDMI 3", 1, 1, 1);
    			inputsOK = addInput("RGB22", "HDMI 4", "HDMI 4", 1, 1, 1);
    			inputsOK = addInput("RGB23", "HDMI 5", "HDMI 5", 1, 1, 1);
    			inputsOK = addInput("RGB24", "HDMI 6", "HDMI 6", 1, 1, 1);
    			inputsOK = addInput("RGB25", "BD", "BD", 1, 1, 1);
    			inputsOK = addInput("RGB26", "INTERNET RADIO", "INTERNET RADIO", 1, 1, 1);
    			inputsOK = addInput("RGB27", "SIRIUS", "SIRIUS", 1, 1, 1);
    			inputsOK = addInput("RGB33", "ADAPTER PORT", "ADAPTER PORT", 1, 1, 1);
    			inputsOK = addInput("RGB34", "HDMI 7", "HDMI 7", 1, 1, 1);
    			inputsOK = addInput("RGB40", "SIRIUSXM", "SIRIUSXM", 1, 1, 1);
    			inputsOK = addInput("RGB41", "PANDORA", "PANDORA", 1, 1, 1);
    			inputsOK = addInput("RGB44", "MEDIA SERVER", "MEDIA SERVER", 1, 1, 1);
    			inputsOK = addInput("RGB45", "FAVORITES", "FAVORITES", 1, 1, 1);
    			inputsOK = addInput("RGB48", "MHL", "MHL", 1, 1, 1);
    			// Freshly seeded inputs count as not configured by the user.
    			Globals.gvar_inputs_are_configured = false;
    		} else if (result <= 21) {
    			//a smaller, older inputs database - add the inputs that are missing from it
    			inputsOK = addInput("RGB06", "SAT/CABLE", "SAT/CABLE", 1, 1, 1);
    			inputsOK = addInput("RGB13", "USB-DAC", "USB-DAC", 1, 1, 1);
    			inputsOK = addInput("RGB24", "HDMI 6", "HDMI 6", 1, 1, 1);
    			inputsOK = addInput("RGB34", "HDMI 7", "HDMI 7", 1, 1, 1);
    			inputsOK = addInput("RGB40", "SIRIUSXM", "SIRIUSXM", 1, 1, 1);
    			inputsOK = addInput("RGB41", "PANDORA", "PANDORA", 1, 1, 1);
    			inputsOK = addInput("RGB44", "MEDIA SERVER", "MEDIA SERVER", 1, 1, 1);
    			inputsOK = addInput("RGB45", "FAVORITES", "FAVORITES", 1, 1, 1);
    			inputsOK = addInput("RGB48", "MHL", "MHL", 1, 1, 1);
    			// Set to true without reading the inputs_configured parameter, unlike the branch
    			// below.
    			Globals.gvar_inputs_are_configured = true;
    		} else {
    			//update the global variable
        		if (GetParam("inputs_configured").contains("1")) {
        			Globals.gvar_inputs_are_configured = true;
            	}
        		else {
        			Globals.gvar_inputs_are_configured = false;
            	}
    			// Nothing was written, so the result is true by default.
    			inputsOK = true;
    		}
		}
		catch (Exception ex) {
	        ex.printStackTrace();
	        inputsOK = false;
	    }
		
		return inputsOK;
	}
	
	/**
	 * Seeds seven presets, A to G, into an empty tuner table, each with the same native and new
	 * name. A non-empty table is left alone and reported as fine.
	 */
	private Boolean initialiseTunerdb()
	{
		Boolean tunerOK = false;
		try
		{
			//see if we have populated the tuner with data
    		if (GetTunerNumRecs() <= 0) {
    			// As with inputs, only the last insert's outcome survives in tunerOK.
    			tunerOK = addTuner("A", "PRESET A", "PRESET A");
    			tunerOK = addTuner("B", "PRESET B", "PRESET B");
    			tunerOK = addTuner("C", "PRESET C", "PRESET C");
    			tunerOK = addTuner("D", "PRESET D", "PRESET D");
    			tunerOK = addTuner("E", "PRESET E", "PRESET E");
    			tunerOK = addTuner("F", "PRESET F", "PRESET F");
    			tunerOK = addTuner("G", "PRESET G", "PRESET G");
    		}
    		else
    		{
    			tunerOK = true;
    		}
		}
		catch (Exception ex) {
	        ex.printStackTrace();
	        tunerOK = false;
	    }
		
		return tunerOK;
	}
	
	/**
	 * Seeds an empty surround table with 20 rows for tab 1 and 36 rows for tab 2. The last
	 * argument of addSurround is the tab. A non-empty table is left unchanged.
	 */
	private Boolean initialiseSurrounddb()
	{
		Boolean surroundOK = false;
		try
		{
			//see if we have populated the surround with data
    		if (GetSurroundNumRecs() <= 0) {
    			// The second argument is the display name. getAllSurround sorts each tab by this
    			// name, not by the code.
    			surroundOK = addSurround("0006", "Auto Surround", "TMSGF", 1);
    			surroundOK = addSurround("0151", "Auto Level Control (A.L.C.)", "TMSGF", 1);
    			surroundOK = addSurround("0007", "Direct", "TMSGF", 1);
    			surroundOK = addSurround("0008", "Pure Direct", "TMSGF", 1);
    			surroundOK = addSurround("0106", "Expanded Theater", "MF", 1);
    			surroundOK = addSurround("0003", "Front Stage Focus", "MF", 1);
    			surroundOK = addSurround("0004", "Front Stage Wide", "MF", 1);
    			surroundOK = addSurround("0103", "Drama", "TF", 1);
    			surroundOK = addSurround("0104", "Entertainment Show", "TF", 1);
    			surroundOK = addSurround("0101", "Action", "F", 1);
    			surroundOK = addSurround("0102", "Sci-Fi", "F", 1);
    			surroundOK = addSurround("0105", "Mono Film", "F", 1);
    			surroundOK = addSurround("0107", "Classical", "M", 1);
    			surroundOK = addSurround("0110", "Rock/Pop", "M", 1);
    			surroundOK = addSurround("0109", "Unplugged", "M", 1);
    			surroundOK = addSurround("0009", "Stereo", "M", 1);
    			surroundOK = addSurround("0112", "Extended Stereo", "M", 1);
    			surroundOK = addSurround("0118", "Advanced Game", "G", 1);
    			surroundOK = addSurround("0116", "TV Surround", "T", 1);
    			surroundOK = addSurround("0117", "Sports", "S", 1);
    			
    			//advanced surround
    			surroundOK = addSurround("0006", "Auto Surround", "TMSGF", 2);
    			// Tab 2 starts with a second row for code 0006 (the line above). Lookups and edits
    			// by code therefore reach both rows: GetSurroundName returns one of them, and
    			// editSurround changes both.
    			surroundOK = addSurround("0050", "CYCLE > THX Modes", "C", 2);
    			surroundOK = addSurround("0100", "CYCLE > ADV Surround Modes", "C", 2);
    			surroundOK = addSurround("0012", "Pro Logic", "F", 2);
    			surroundOK = addSurround("0051", "Pro Logic + THX Cinema", "F", 2);
    			surroundOK = addSurround("0077", "Pro Logic + THX Music", "M", 2);
    			surroundOK = addSurround("0078", "Pro Logic + THX Games", "G", 2);
    			surroundOK = addSurround("0013", "Pro Logic II Movie", "F", 2);
    			surroundOK = addSurround("0014", "Pro Logic II Music", "M", 2);
    			surroundOK = addSurround("0015", "Pro Logic II Games", "G", 2);
    			surroundOK = addSurround("0052", "Pro Logic II + THX Cinema", "F", 2);
    			surroundOK = addSurround("0071", "Pro Logic II + THX Music", "M", 2);
    			surroundOK = addSurround("0074", "Pro Logic II + THX Games", "G", 2);
    			surroundOK = addSurround("0018", "Pro Logic IIx Movie", "F", 2);
    			surroundOK = addSurround("0019", "Pro Logic IIx Music", "M", 2);
    			surroundOK = addSurround("0020", "Pro Logic IIx Games", "G", 2);
    			surroundOK = addSurround("0054", "Pro Logic IIx + THX Cinema", "F", 2);
    			surroundOK = addSurround("0072", "Pro Logic IIx + THX Music", "M", 2);
    			surroundOK = addSurround("0075", "Pro Logic IIx + THX Games", "G", 2);
    			surroundOK = addSurround("0016", "Neo:6 Cinema", "F", 2);
    			surroundOK = addSurround("0017", "Neo:6 Music", "M", 2);
    			surroundOK = addSurround("0053", "Neo:6 + THX Cinema", "F", 2);
    			surroundOK = addSurround("0073", "Neo:6 + THX Music", "M", 2);
    			surroundOK = addSurround("0056", "THX Cinema", "F", 2);
    			surroundOK = addSurround("0080", "THX Music", "M", 2);
    			surroundOK = addSurround("0081", "THX Games", "G", 2);
    			surroundOK = addSurround("0057", "THX Surround EX", "F", 2);
    			surroundOK = addSurround("0025", "DTS-ES Neo:6", "F", 2);
    			surroundOK = addSurround("0026", "DTS-ES Matrix", "F", 2);
    			surroundOK = addSurround("0027", "DTS-ES Discrete", "F", 2);
    			surroundOK = addSurround("0030", "DTS-ES 8ch Discrete", "F", 2);
    			surroundOK = addSurround("0028", "XM HD Surround", "M", 2);
    			surroundOK = addSurround("0029", "Neural Surround", "M", 2);
    			surroundOK = addSurround("0092", "Pro Logic IIz Height + THX Cinema", "F", 2);
    			surroundOK = addSurround("0093", "Pro Logic IIz Height + THX Music", "M", 2);
    			surroundOK = addSurround("0094", "Pro Logic IIz Height + THX Games", "G", 2);
    			
    			
    		}
    		else
    		{
    			// An existing table is never topped up, so rows added to this seed list reach only
    			// new installs.
    			surroundOK = true;
    		}
		}
		catch (Exception ex) {
	        ex.printStackTrace();
	        surroundOK = false;
	    }
		
		return surroundOK;
	}
	
	/**
	 * Returns the first non-loopback address whose text has neither ':' nor '%', which means an
	 * IPv4 address. Interfaces are checked in the order the platform lists them. Returns null when
	 * none is found or on any error.
	 */
	public static String getipAddress() {
	    try 
	    {
	        for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements();) 
	        {
	            NetworkInterface intf = en.nextElement();
	            for (Enumeration<InetAddress> enumIPAddr = intf.getInetAddresses(); enumIPAddr.hasMoreElements();) 
	            {
	            	InetAddress iNetAddress = enumIPAddr.nextElement();
	                if (!iNetAddress.isLoopbackAddress()) 
	                {
	                	// getHostAddress already returns a String, so the toString call changes
	                	// nothing.
	                	String address = iNetAddress.getHostAddress().toString();
	                	//don't allow IPv6 addresses to be selected as a result
	                	if (!address.contains(":") & !address.contains("%"))
	                	{
	                		return address.toString();
	                	}
	                	
	                }
	            }
	        }
	    } catch (SocketException ex) {
	        ex.printStackTrace();
	        return null;
	    } catch (NoSuchElementException ex) {
	        ex.printStackTrace();
	        return null;
	    } catch (Exception ex) {
	    	ex.printStackTrace();
	    	return null;
	    }
	    return null;
	}
	
	//replaces the last octet of the IP address with "XXX"
	private static String stripIPLastOctet(String ip_address) {
	    try 
	    {
	    	if (ip_address==null) {
	    		ip_address = "192.168.0.10";
	    	} else if (ip_address.length()==0) {
	    		ip_address = "192.168.0.10";
	    	}

	    	int len = ip_address.length();
	    	int count = 0;
	   	  	// Always true after the substitution above. The loop reads one character at a time
	   	  	// with substring.
	   	  	if (len > 0)
	   	  	{
	   	  		for( int x = 0; x < len; x++ )
	   	  		{
	   	  			if (ip_address.substring(x, x+1).equals("."))
	   	  			{
	   	  				count += 1;
	   	  				// Returns as soon as the third dot is seen, so anything after it,
	   	  				// including further dots, is dropped.
	   	  				if (count==3){
	   	  					return ip_address.substring(0, x+1) + "XXX";
	   	  				}
	   	  			}
	   	  		}
	   	  	}
	    } catch (Exception ex) {
	    	ex.printStackTrace();
	    }
	    // Also reached if an exception was logged above.
	    return "192.168.0.10";
	}
	
	//create the parameter entries in the database - if not already there
    private void initialiseParamsdb() {
    	// Adds each parameter only when its name is missing, so existing user values survive every
    	// start. If GetParamExists fails it returns false, and this method would then add a second
    	// row with that name.
    	try 
	    {
    		if(!GetParamExists("server_ip")) {
    			// This default is the same literal that stripIPLastOctet falls back to.
    			addParam("server_ip", "192.168.0.10");
    		}
    		if(!GetParamExists("server_port")) {
    			// The port is stored as text, like every parameter value.
    			addParam("server_port", "8102");
    		}
    		if(!GetParamExists("app_configured")) {
    			addParam("app_configured", "0");
    		}
    		if(!GetParamExists("inputs_configured")) {
    			addParam("inputs_configured", "0");
    		}
    		if(!GetParamExists("show_whats_new")) {
    			addParam("show_whats_new", "0");
    		}
    		if(!GetParamExists("vol_safety_limit")) {
    			addParam("vol_safety_limit", "100");
    		}
    		if(!GetParamExists("vol_z2_safety_limit")) {
    			addParam("vol_z2_safety_limit", "100");
    		}
    		if(!GetParamExists("tips_on")) {
    			addParam("tips_on", "1");
    		}
    		if(!GetParamExists("tips_current_id")) {
    			addParam("tips_current_id", "0");
    		}
	    } catch (Exception ex) {
	    	ex.printStackTrace();
	    }

    }
    
    //method to add an parameter to the database
	public Boolean addParam(String param_name, String param_value){
		// True only when insert returns a row ID. If the database is not open, success stays -1
		// and the result is false.
		Boolean resultOK = false;
		
		try{
			SQLiteDatabase db = dbh.getWritableDatabase();
			ContentValues values = new ContentValues();
			values.put(SQLHelper.DB_COL_param_name, param_name);
			values.put(SQLHelper.DB_COL_param_value, param_value);
			long success = -1;
			if (db.isOpen()) {
	    		// No uniqueness check happens here. Callers such as initialiseParamsdb call
	    		// GetParamExists first to avoid duplicate names.
	    		success = db.insert(SQLHelper.DB_TABLE_params, null, values);
			}
			
			//insert returns -1 on failure, so if it is greater -1 it has worked
			if (success>-1){
				resultOK = true;
			}
		} catch (Exception ex) {
            ex.printStackTrace();
            resultOK = false;
        }
		
		return resultOK;
	}
	
	//method to update a param in the database
	public static Boolean editParam(String param_name, String param_value){
		Boolean resultOK = false;
		int success = -1;
		
		try{
			// An empty name returns false without touching the database. A null name throws, and
			// the catch returns false.
			if (param_name.length() > 0){
				SQLiteDatabase db = dbh.getWritableDatabase();
				if (db.isOpen()) {
					ContentValues args = new ContentValues();
					args.put(SQLHelper.DB_COL_param_value, String.valueOf(param_value));
					//success >= 0 is a pass otherwise fail 
					success = db.update(SQLHelper.DB_TABLE_params, args, SQLHelper.DB_COL_param_name + "=?", new String[]{String.valueOf(param_name)});
		           
					if (success >= 0) {
		            	resultOK = true;
					}
				}
	        }
		} catch (Exception ex) {
            ex.printStackTrace();
            resultOK = false;
        }
		
		return resultOK;
	}
	
	//method to delete a param from the database
	public Boolean deleteParam(int col_id){
		Boolean resultOK = false;
		
		try{
			SQLiteDatabase db = dbh.getWritableDatabase();
			if (db.isOpen()) {
	    		int success = 0;
	    		success = db.delete(SQLHelper.DB_TABLE_params, SQLHelper.DB_COL_pk + "=?", new String[]{String.valueOf(col_id)});
	           
				//success > 0 is a pass otherwise fail 
	    		if (success > 0) {
	            	resultOK = true;
	    		}
			}
	    } catch (Exception ex) {
            ex.printStackTrace();
            resultOK = false;
        }
		
		return resultOK;
	}
	
	//returns param value for param_name
	public static String GetParam(String param_name){
		SQLiteDatabase db = dbh.getReadableDatabase();
		String result="";
		try
		{
			if (db.isOpen()) {
				Cursor cursor = db.query(SQLHelper.DB_TABLE_params, new String[]{String.valueOf(SQLHelper.DB_COL_param_value)}, SQLHelper.DB_COL_param_name + "=?", new String[]{String.valueOf(param_name)}, null, null, null);
	            
	            if (cursor != null) {
	            	//moves to the first row
	                cursor.moveToFirst();
			
	                // After moveToFirst on an empty result, isAfterLast is true, which is how a
	                // missing name becomes "".
	                if (!cursor.isAfterLast()) {
	                	result = cursor.getString(0);
	                }
	                cursor.close();
	            }
			}
		}catch (Exception ex) {
            ex.printStackTrace();
        }
		
		return result;
	}
	
	//performs a check to see if the parameter exists in the database
	public Boolean GetParamExists(String param_name){
		SQLiteDatabase db = dbh.getReadableDatabase();
		try
		{
			if (db.isOpen()) {
				Cursor cursor = db.query(SQLHelper.DB_TABLE_params, new String[]{String.valueOf(SQLHelper.DB_COL_param_name)}, SQLHelper.DB_COL_param_name + "=?", new String[]{String.valueOf(param_name)}, null, null, null);
				// The activity manages the cursor's lifecycle, which is why it is not closed here.
				startManagingCursor(cursor);
	            cursor.moveToFirst();
	            if (cursor.getCount() > 0) {
	            	return true;
	            }
			}
		} catch (NullPointerException ex) {
            ex.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
		
		return false;
	}
	
	//returns the entire parameter database
	public Cursor getAllParams(){
		Cursor cursor = null;

		try
		{
			SQLiteDatabase db = dbh.getReadableDatabase();
			if (db.isOpen()) {
				cursor = db.query(SQLHelper.DB_TABLE_params, null, null, null, null, null, null);
				startManagingCursor(cursor);
			}
		} catch (Exception ex) {
            ex.printStackTrace();
            cursor = null;
        }
		
		return cursor;
	}
	
	
	
	//method to add an input to the database
	public static Boolean addInput(String input_code, String input_native_name, String input_new_name, 
			int input_show_zone1, int input_show_zone2, int input_show_zone3){
		Boolean resultOK = false;
		
		try{
			SQLiteDatabase db = dbh.getWritableDatabase();
			ContentValues values = new ContentValues();
			values.put(SQLHelper.DB_COL_input_code, input_code);
			values.put(SQLHelper.DB_COL_input_native_name, input_native_name);
			values.put(SQLHelper.DB_COL_input_new_name, input_new_name);
			values.put(SQLHelper.DB_COL_input_show_Zone1, input_show_zone1);
			values.put(SQLHelper.DB_COL_input_show_Zone2, input_show_zone2);
			values.put(SQLHelper.DB_COL_input_show_Zone3, input_show_zone3);
	        
			long success = -1;
			if (db.isOpen()) {
	    		success = db.insert(SQLHelper.DB_TABLE_inputs, null, values);
			}
			
			//insert returns -1 on failure, so if it is greater -1 it has worked
			if (success>-1){
				resultOK = true;
			}
		} catch (Exception ex) {
            ex.printStackTrace();
            resultOK = false;
        }
		
		return resultOK;
	}
	
	//method to update an input new name in the database
	public static Boolean editInputName(String input_code, String input_new_name){
		Boolean resultOK = false;
		int success = -1;
		
		try{
			// An empty code returns false without touching the database.
			if (input_code.length() > 0){
				SQLiteDatabase db = dbh.getWritableDatabase();
				if (db.isOpen()) {
					ContentValues args = new ContentValues();
					args.put(SQLHelper.DB_COL_input_new_name, "" + input_new_name);
		            //success >= 0 is a pass otherwise fail 
					success = db.update(SQLHelper.DB_TABLE_inputs, args, SQLHelper.DB_COL_input_code + "=?", new String[]{String.valueOf(input_code)});
		           
					if (success >= 0) {
		            	resultOK = true;
					}
				}
	        }
		} catch (Exception ex) {
            ex.printStackTrace();
            resultOK = false;
        }
		
		return resultOK;
	}

	//method to update an input in the database
	public static Boolean editInput(String input_code, String input_native_name, String input_new_name, 
			int input_show_zone1, int input_show_zone2, int input_show_zone3){
		Boolean resultOK = false;
		int success = -1;

		try{
			if (input_code.length() > 0){
				SQLiteDatabase db = dbh.getWritableDatabase();
				if (db.isOpen()) {
					ContentValues args = new ContentValues();
					args.put(SQLHelper.DB_COL_input_native_name, "" + input_native_name);
					args.put(SQLHelper.DB_COL_input_new_name, "" + input_new_name);
					args.put(SQLHelper.DB_COL_input_show_Zone1, input_show_zone1);
		            args.put(SQLHelper.DB_COL_input_show_Zone2, input_show_zone2);
		            args.put(SQLHelper.DB_COL_input_show_Zone3, input_show_zone3);
		            //success >= 0 is a pass otherwise fail 
					success = db.update(SQLHelper.DB_TABLE_inputs, args, SQLHelper.DB_COL_input_code + "=?", new String[]{String.valueOf(input_code)});
		           
					if (success >= 0) {
		            	resultOK = true;
					}
				}
	        }
		} catch (Exception ex) {
            ex.printStackTrace();
            resultOK = false;
        }
		
		return resultOK;
	}
	
	
	
	//method to delete an input from the database
	public Boolean deleteInput(int col_id){
		Boolean resultOK = false;
		int success = 0;
		
		try{
			SQLiteDatabase db = dbh.getWritableDatabase();
			if (db.isOpen()) {
	    		success = db.delete(SQLHelper.DB_TABLE_inputs, "_id" + "=?", new String[]{String.valueOf(col_id)});
			}
			
			//success > 0 is a pass otherwise fail 
			if (success > 0) {
	        	resultOK = true;
			}
	    } catch (Exception ex) {
            ex.printStackTrace();
            resultOK = false;
        }
		
		return resultOK;
	}
	
	//returns the native input name for the device input_code
	public static String GetInputNativeName(String input_code){
		SQLiteDatabase db = dbh.getReadableDatabase();
		try
		{
			if (db.isOpen()) {
				String sql = "SELECT DB_COL_input_native_name FROM DB_TABLE_inputs WHERE DB_COL_input_code = ?";
				Cursor cursor = db.rawQuery(sql,new String[]{input_code});
				
				if (cursor != null) {
	            	
	                cursor.moveToFirst();
	                
	                if (!cursor.isAfterLast()) {
	                	String name = cursor.getString(0);
	                	cursor.close();
	                	return name;
	                }
	                cursor.close();
	            }
			}
		}catch (Exception ex) {
			ex.printStackTrace();
        }
		
		return "";
	}
	
	//returns the new name for the device input_code
	public static String GetInputNewName(String input_code){
		SQLiteDatabase db = dbh.getReadableDatabase();
		try
		{
			if (db.isOpen()) {
				String sql = "SELECT DB_COL_input_new_name FROM DB_TABLE_inputs WHERE DB_COL_input_code = ?";
				Cursor cursor = db.rawQuery(sql,new String[]{input_code});
				
				if (cursor != null) {
	            	
	                cursor.moveToFirst();
	                
	                if (!cursor.isAfterLast()) {
	                	String name = cursor.getString(0);
	                	cursor.close();
	                	return name;
	                }
	                cursor.close();
	            }
			}
		}catch (Exception ex) {
			ex.printStackTrace();
        }
		
		return "";
	}
	
	//performs a check to see if the input exists in the database
	public Boolean GetInputExists(String input_code){
		SQLiteDatabase db = dbh.getReadableDatabase();
		try
		{
			if (db.isOpen()) {
				Cursor cursor = db.query(SQLHelper.DB_TABLE_inputs, new String[]{String.valueOf(SQLHelper.DB_COL_input_code)}, SQLHelper.DB_COL_input_code + "=?", new String[]{String.valueOf(input_code)}, null, null, null);
				startManagingCursor(cursor);
				cursor.moveToFirst();
		            
				if (cursor.getCount() > 0) {
					return true;
				}
			}
		} catch (Exception ex) {
            ex.printStackTrace();
        }
		
		return false;
	}
	
	//performs a check to see how many records are in the inputs database and returns it
	public int GetInputNumRecs(){
		SQLiteDatabase db = dbh.getReadableDatabase();

		int result = 0;
		try
		{
			if (db.isOpen()) {
	            String sql = "SELECT COUNT(*) FROM DB_TABLE_inputs";
				
				Cursor cursor = db.rawQuery(sql,null);

				startManagingCursor(cursor);
	            
				//the cursor must be moved to the first row before reading the count
	            cursor.moveToFirst();
		            
	            if (!cursor.isAfterLast()) {
	            	result = cursor.getInt(0);
	            }
			}
		} catch (Exception ex) {
            ex.printStackTrace();
        }
		
		return result;
	}
	
	//returns the entire input database for given zone as a cursor
	public static Cursor getAllInputs(int retrieveZone){
		Cursor cursor = null;
		
		try
		{
			SQLiteDatabase db = dbh.getReadableDatabase();
			if (db.isOpen()) {
				String sql = "";
				if (retrieveZone == Constants.LISTVIEW_SHOW_ALL_INPUTS) {
					sql = "SELECT * FROM DB_TABLE_inputs ORDER BY DB_COL_input_native_name ASC";
				} else if (retrieveZone == Constants.LISTVIEW_SHOW_ZONE1_INPUTS) {
					sql = "SELECT * FROM DB_TABLE_inputs WHERE DB_COL_input_show_Zone1=1 ORDER BY DB_COL_input_native_name ASC";
				} else if (retrieveZone == Constants.LISTVIEW_SHOW_ZONE2_INPUTS) {
					sql = "SELECT * FROM DB_TABLE_inputs WHERE DB_COL_input_show_Zone2=1 ORDER BY DB_COL_input_native_name ASC";
				} else if (retrieveZone == Constants.LISTVIEW_SHOW_ZONE3_INPUTS) {
					sql = "SELECT * FROM DB_TABLE_inputs WHERE DB_COL_input_show_Zone3=1 ORDER BY DB_COL_input_native_name ASC";
				} else {
					sql = "SELECT * FROM DB_TABLE_inputs ORDER BY DB_COL_input_native_name ASC";
				}
				cursor = db.rawQuery(sql,null);
			}
		} catch (Exception ex) {
            ex.printStackTrace();
        }
		
		return cursor;
	}
	
	//returns the entire input database for all zones as a cursor
	public static Cursor getAllInputsAllZones(){
		Cursor cursor = null;

		try
		{
			SQLiteDatabase db = dbh.getReadableDatabase();
			if (db.isOpen()) {
				String sql = "";
				sql = "SELECT * FROM DB_TABLE_inputs ORDER BY DB_COL_input_code ASC";
				cursor = db.rawQuery(sql,null);
			}
		} catch (Exception ex) {
            ex.printStackTrace();
        }
		
		return cursor;
	}
	
	/**
	 * Resets every user-chosen input name to its native name in one statement, with no WHERE
	 * clause.
	 */
	public static void moveNativeInputNameToNewName(){
		try{
			SQLiteDatabase db = dbh.getWritableDatabase();
			if (db.isOpen()) {
				String sql = "UPDATE DB_TABLE_inputs SET DB_COL_input_new_name = DB_COL_input_native_name;";
	    		db.execSQL(sql);
			}
		} catch (SQLException ex) {
			ex.printStackTrace();
		} catch (Exception ex) {
            ex.printStackTrace();
        }
	}
	
	
	
	//method to add an tuner to the database
	public static Boolean addTuner(String tuner_class_ID, String tuner_class_native_name, String tuner_class_new_name){
		Boolean resultOK = false;
		
		try{
			SQLiteDatabase db = dbh.getWritableDatabase();
			ContentValues values = new ContentValues();
			values.put(SQLHelper.DB_COL_tuner_class_ID, tuner_class_ID);
			values.put(SQLHelper.DB_COL_tuner_class_native_name, tuner_class_native_name);
			values.put(SQLHelper.DB_COL_tuner_class_new_name, tuner_class_new_name);
	        
			long success = -1;
			if (db.isOpen()) {
	    		success = db.insert(SQLHelper.DB_TABLE_tuner, null, values);
			}
			
			//insert returns -1 on failure, so if it is greater -1 it has worked
			if (success>-1){
				resultOK = true;
			}
		} catch (Exception ex) {
            ex.printStackTrace();
            resultOK = false;
        }
		
		return resultOK;
	}
	
	//method to update an tuner preset new name in the database
	public static Boolean editTuner(String tuner_class_ID, String tuner_class_new_name){
		Boolean resultOK = false;
		int success = -1;
		
		try{
			if (tuner_class_new_name.length() > 0){
				SQLiteDatabase db = dbh.getWritableDatabase();
				if (db.isOpen()) {
					ContentValues args = new ContentValues();
					args.put(SQLHelper.DB_COL_tuner_class_ID, "" + tuner_class_ID);
					args.put(SQLHelper.DB_COL_tuner_class_new_name, "" + tuner_class_new_name);
		            //success >= 0 is a pass otherwise fail 
					success = db.update(SQLHelper.DB_TABLE_tuner, args, SQLHelper.DB_COL_tuner_class_ID + "=?", new String[]{String.valueOf(tuner_class_ID)});
		           
					if (success >= 0) {
		            	resultOK = true;
					}
				}
	        }
		} catch (Exception ex) {
            ex.printStackTrace();
            resultOK = false;
        }
		
		return resultOK;
	}
	
	//method to delete an tuner preset name from the database
	public Boolean deleteTuner(int col_id){
		Boolean resultOK = false;
		int success = 0;
		
		try{
			SQLiteDatabase db = dbh.getWritableDatabase();
			if (db.isOpen()) {
	    		success = db.delete(SQLHelper.DB_TABLE_tuner, "_id" + "=?", new String[]{String.valueOf(col_id)});
			}
			
			//success > 0 is a pass otherwise fail 
			if (success > 0) {
	        	resultOK = true;
			}
	    } catch (Exception ex) {
            ex.printStackTrace();
            resultOK = false;
        }
		
		return resultOK;
	}
	
	
	//returns the new tuner preset name for the tuner class_id
	public static String GetTuner(String tuner_class_ID){
		SQLiteDatabase db = dbh.getReadableDatabase();
		String result="";
		try
		{
			if (db.isOpen()) {
				Cursor cursor = db.query(SQLHelper.DB_TABLE_tuner, new String[]{String.valueOf(SQLHelper.DB_COL_tuner_class_new_name)}, SQLHelper.DB_COL_tuner_class_ID + "=?", new String[]{String.valueOf(tuner_class_ID)}, null, null, null);
	            
	            // A null cursor would throw here. That goes to the catch, and the method returns
	            // "".
	            cursor.moveToFirst();
            
				if (!cursor.isAfterLast()) {
					result = cursor.getString(0);
				}
				cursor.close();
			}
		}catch (Exception ex) {
			ex.printStackTrace();
        }
		
		return result;
	}
	
	
	
	
	//performs a check to see if the tuner preset exists in the database
	public Boolean GetTunerExists(String tuner_class_ID){
		SQLiteDatabase db = dbh.getReadableDatabase();
		try
		{
			if (db.isOpen()) {
				Cursor cursor = db.query(SQLHelper.DB_TABLE_tuner, new String[]{String.valueOf(SQLHelper.DB_COL_tuner_class_ID)}, SQLHelper.DB_COL_tuner_class_ID + "=?", new String[]{String.valueOf(tuner_class_ID)}, null, null, null);
				startManagingCursor(cursor);
				cursor.moveToFirst();
		            
				if (cursor.getCount() > 0) {
					return true;
				}
			}
		} catch (Exception ex) {
            ex.printStackTrace();
        }
		
		return false;
	}
	
	//performs a check to see how many records are in the tuner presets database and returns it
	public int GetTunerNumRecs(){
		SQLiteDatabase db = dbh.getReadableDatabase();
		
		int result = 0;
		try
		{
			if (db.isOpen()) {
	            String sql = "SELECT COUNT(*) FROM DB_TABLE_tuner";
	            
	            Cursor cursor = db.rawQuery(sql,null);

				startManagingCursor(cursor);
	            
	            cursor.moveToFirst();
		            
	            if (!cursor.isAfterLast()) {
	            	result = cursor.getInt(0);
	            }
			}
		} catch (Exception ex) {
            ex.printStackTrace();
        }
		
		return result;
	}
	
	//returns the tuner presets as a cursor
	public static Cursor getAllTuner(){
		Cursor cursor = null;

		try
		{
			SQLiteDatabase db = dbh.getReadableDatabase();
			if (db.isOpen()) {
				String sql = "";
				sql = "SELECT * FROM DB_TABLE_tuner ORDER BY DB_COL_tuner_class_ID ASC";
				cursor = db.rawQuery(sql,null);
			}
		} catch (Exception ex) {
            ex.printStackTrace();
        }
		
		return cursor;
	}
	
	/**
	 * Resets every preset's user name to its native name.
	 */
	public static void moveNativeTunerNameToNewName(){
		try{
			SQLiteDatabase db = dbh.getWritableDatabase();
			if (db.isOpen()) {
				String sql = "UPDATE DB_TABLE_tuner SET DB_COL_tuner_class_new_name = DB_COL_tuner_class_native_name;";
	    		db.execSQL(sql);
			}
		} catch (SQLException ex) {
			ex.printStackTrace();
		} catch (Exception ex) {
            ex.printStackTrace();
        }
	}
	
	
	
	//method to add an surround to the database
	public Boolean addSurround(String surround_code, String surround_name, String surround_icon, int surround_show_on_tab){
		Boolean resultOK = false;
		
		try{
			SQLiteDatabase db = dbh.getWritableDatabase();
			ContentValues values = new ContentValues();
			values.put(SQLHelper.DB_COL_surround_code, surround_code);
			values.put(SQLHelper.DB_COL_surround_name, surround_name);
			values.put(SQLHelper.DB_COL_surround_icon, surround_icon);
			values.put(SQLHelper.DB_COL_surround_show_on_tab, surround_show_on_tab);
	        
			long success = -1;
			if (db.isOpen()) {
	    		success = db.insert(SQLHelper.DB_TABLE_surround, null, values);
			}
			
			//insert returns -1 on failure, so if it is greater -1 it has worked
			if (success>-1){
				resultOK = true;
			}
		} catch (Exception ex) {
            ex.printStackTrace();
            resultOK = false;
        }
		
		return resultOK;
	}
	
	//method to update an surround in the database
	public static Boolean editSurround(String surround_code, String surround_name, String surround_icon, int surround_show_on_tab){
		Boolean resultOK = false;
		int success = -1;
		
		try{
			if (surround_code.length() > 0){
				SQLiteDatabase db = dbh.getWritableDatabase();
				if (db.isOpen()) {
					ContentValues args = new ContentValues();
					args.put(SQLHelper.DB_COL_surround_name, String.valueOf(surround_name));
					args.put(SQLHelper.DB_COL_surround_icon, String.valueOf(surround_icon));
					args.put(SQLHelper.DB_COL_surround_show_on_tab, surround_show_on_tab);
		            //success >= 0 is a pass otherwise fail 
					success = db.update(SQLHelper.DB_TABLE_surround, args, SQLHelper.DB_COL_surround_code + "=?", new String[]{String.valueOf(surround_code)});
		           
					if (success >= 0) {
		            	resultOK = true;
					}
				}
	        }
		} catch (Exception ex) {
            ex.printStackTrace();
            resultOK = false;
        }
		
		return resultOK;
	}
	
	//method to delete an surround from the database
	public Boolean deleteSurround(int col_id){
		Boolean resultOK = false;
		int success = 0;
		
		try{
			SQLiteDatabase db = dbh.getWritableDatabase();
			if (db.isOpen()) {
	    		success = db.delete(SQLHelper.DB_TABLE_surround, SQLHelper.DB_COL_pk + "=?", new String[]{String.valueOf(col_id)});
			}
			
			//success > 0 is a pass otherwise fail 
			if (success > 0) {
	        	resultOK = true;
			}
	    } catch (Exception ex) {
            ex.printStackTrace();
            resultOK = false;
        }
		
		return resultOK;
	}
	
	//returns the surround name for the surround code
	public static String GetSurroundName(String surround_code){
		SQLiteDatabase db = dbh.getReadableDatabase();
		String result="";
		try
		{
			if (db.isOpen()) {
				Cursor cursor = db.query(SQLHelper.DB_TABLE_surround, new String[]{String.valueOf(SQLHelper.DB_COL_surround_name)}, SQLHelper.DB_COL_surround_code + "=?", new String[]{String.valueOf(surround_code)}, null, null, null);
	            
	            if (cursor != null) {
	            	//moves to the first row
	                cursor.moveToFirst();
			
	                if (!cursor.isAfterLast()) {
	                	result = cursor.getString(0);
	                }
	                cursor.close();
	            }
			}
		}catch (Exception ex) {
            ex.printStackTrace();
        }
		
		return result;
	}
	
	//performs a check to see if the surround code exists in the database
	public Boolean GetSurroundExists(String surround_code){
		SQLiteDatabase db = dbh.getReadableDatabase();
		try
		{
			if (db.isOpen()) {
				Cursor cursor = db.query(SQLHelper.DB_TABLE_surround, new String[]{String.valueOf(SQLHelper.DB_COL_surround_name)}, SQLHelper.DB_COL_surround_code + "=?", new String[]{String.valueOf(surround_code)}, null, null, null);
				startManagingCursor(cursor);
	            cursor.moveToFirst();
	            if (cursor.getCount() > 0) {
	            	return true;
	            }
			}
		} catch (NullPointerException ex) {
            ex.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
		
		return false;
	}
	
	//performs a check to see how many records are in the surround database and returns it
	public int GetSurroundNumRecs(){
		SQLiteDatabase db = dbh.getReadableDatabase();
		
		int result = 0;
		try
		{
			if (db.isOpen()) {
	            String sql = "SELECT COUNT(*) FROM DB_TABLE_surround";
	            
	            Cursor cursor = db.rawQuery(sql,null);

				startManagingCursor(cursor);
	            
	            cursor.moveToFirst();
		            
	            if (!cursor.isAfterLast()) {
	            	result = cursor.getInt(0);
	            }
			}
		} catch (Exception ex) {
            ex.printStackTrace();
        }
		
		return result;
	}
	
	//returns the entire surround database as a cursor for a given tab
	public static Cursor getAllSurround(int which_tab){
		Cursor cursor = null;

		try
		{
			SQLiteDatabase db = dbh.getReadableDatabase();
			if (db.isOpen()) {
				String sql = "";
				sql = "SELECT DB_COL_surround_code,DB_COL_surround_name,DB_COL_surround_icon,DB_COL_surround_show_on_tab" +
						" FROM DB_TABLE_surround WHERE DB_COL_surround_show_on_tab=" + which_tab +
				" ORDER BY DB_COL_surround_name ASC";
				cursor = db.rawQuery(sql,null);
			}
		} catch (Exception ex) {
            ex.printStackTrace();
        }
		
		return cursor;
	}
	
	//listen for WiFi status changes
	private BroadcastReceiver WifiStateChangedReceiver = new BroadcastReceiver() {
		@Override
		  public void onReceive(Context context, Intent intent) {
		   try
		   {
			   // A broadcast without the extra is treated as unknown, which counts as WiFi off.
			   int extraWifiState = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE,
			     WifiManager.WIFI_STATE_UNKNOWN);

			   // Only ENABLED sets the flag to true. While WiFi is still coming up (ENABLING), the
			   // menu items keep refusing to connect.
			   switch (extraWifiState)
			   {
			    case WifiManager.WIFI_STATE_DISABLED:
			    	Globals.gvar_WiFi_Enabled = false;
			    	break;
			    case WifiManager.WIFI_STATE_DISABLING:
			    	Globals.gvar_WiFi_Enabled = false;
			    	break;
			    case WifiManager.WIFI_STATE_ENABLED:
			    	Globals.gvar_WiFi_Enabled = true;
			    	break;
			    case WifiManager.WIFI_STATE_ENABLING:
			    	Globals.gvar_WiFi_Enabled = false;
			    	break;
			    case WifiManager.WIFI_STATE_UNKNOWN:
			    	Globals.gvar_WiFi_Enabled = false;
			    	break;
			   }//switch
		   }
		   catch (Exception ex) {
			   ex.printStackTrace();
		   }
		  }//onReceive
		 };//BroadcastReceiver
		
	 /**
	  * Asks for the receiver address, with the device's own subnet and XXX as the starting text
	  * for the user to complete.
	  */
	 private void ObtainIPAddressFromUser(){
	  	
	  		try
	  		{
	  			//obtain a string from the user
	  			raiseInputDialog("Please enter the AVR IP address, example below...",Globals.gvar_device_ip_address,"Please wait, connecting to AVR...");
	  		}
			catch (Exception ex) {
		        ex.printStackTrace();
		    }
	  }
	  
	
	  /**
	   * Builds and shows an address prompt. OK stores the trimmed text in gvar_server_ip without
	   * checking it, then starts the progress dialog and the connect task. The address is saved to
	   * the database only if that connection succeeds.
	   */
	  private void raiseInputDialog(String msgToUser, String defaultMsg, String toastOKMessage) {
		AlertDialog.Builder alert = new AlertDialog.Builder(this);
		// Final so the OK listener can read the typed text after the dialog closes.
		final EditText input = new EditText(this);
		
		//populate the edit field with the default address
		input.setText(defaultMsg);
		
		alert.setView(input);
		alert.setTitle(msgToUser);
		try
		{
			alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int whichButton) {
					// Trimming removes stray spaces a soft keyboard may add. Nothing else about
					// the text is checked.
					String value = input.getText().toString().trim();
					Globals.gvar_server_ip = value.toString();
					
					//show the progress bar dialog and connect
					new ShowProgressBarThread().execute(Constants.DIALOG_CUSTOM_PROGRESSBAR_CONNECTING);
					
					new ConnectToAVRThread().execute();
				}
			  });
			  alert.setNegativeButton("Cancel",
			  new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int whichButton) {
				  	// Canceled.
					dialog.cancel();
				}
			  });
			  	
			alert.show();
		}
		catch (Exception ex) {
		    ex.printStackTrace();
		}
	}//raiseInputDialog
	
	  /**
	   * Shows the logo and the what's-new text in a single OK dialog. Only OK stores "1" for
	   * show_whats_new. Closing it any other way leaves the value unchanged, so it appears again
	   * on the next auto-connect.
	   */
	  private void raiseWhatsNewDialog() {
		AlertDialog.Builder alert = new AlertDialog.Builder(this);
		
		ImageView imgIcon = new ImageView(this);
		TextView tvWhatsNew = new TextView(this);
		imgIcon.setBackgroundResource(R.drawable.ic_vsx_logo);
		tvWhatsNew.setText(R.string.whats_new_body);
		//shift the text away from the edges a tad...
		tvWhatsNew.setPadding(10, 0, 10, 0);
		// the logo above the text, in one view, as the dialog holds one
		LinearLayout whatsNewView = new LinearLayout(this);
		// Vertical, so the logo sits above the text.
		whatsNewView.setOrientation(LinearLayout.VERTICAL);
		whatsNewView.addView(imgIcon);
		whatsNewView.addView(tvWhatsNew);
		alert.setView(whatsNewView);
		alert.setTitle(R.string.whats_new_title);
		
		try
		{
			alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int whichButton) {
					//we have seen the what's new dialog - so make sure it doesn't pop up again
					//set the parameter value to 1
					editParam("show_whats_new", "1");
				}
			});
			
			alert.show();
		}
		catch (Exception ex) {
		    ex.printStackTrace();
		}
	}//raiseWhatsNewDialog
	
	//splits the response into lines at each newline, dropping the character before the newline
	public static String[] ConvertResponseToArray(String response) {
		String[] Response = new String[Constants.ARRAY_CMD_RESPONSE_NUM_ROWS];
		
		try
		{
			int x = 0;
			int arrayElements = 0;
			// The non-short-circuit & still tests contains on an empty string, which is harmless.
			if (response.length() > 0 & response.contains("\n")) {
				int charPosStart = 0;
				while (x < response.length()) {
					try
					{
						// Newlines beyond the row limit are skipped, so later lines are ignored,
						// but the loop still scans to the end of the string.
						if (response.substring(x, x+1).toString().equals("\n") && arrayElements < Constants.ARRAY_CMD_RESPONSE_NUM_ROWS) {
							int charPosEnd = x;
							// charPosEnd - 1 removes the character just before the newline. A
							// newline at index 0 makes this substring throw
							// StringIndexOutOfBoundsException, which the outer catch turns into a
							// null result.
							Response[arrayElements] = response.substring(charPosStart, charPosEnd - 1);
							// The next line starts just after the newline.
							charPosStart = charPosEnd + 1;
							arrayElements++;
						}
						x++;
					}
					catch (ArrayIndexOutOfBoundsException ex) {
						ex.printStackTrace();
					}
				}
				if (arrayElements > 0) {
					return Response;
				}
				return null;
			}
			if (response.length() > 0) {
				Response[arrayElements] = response.toString();
				return Response;
			}
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}
		
		return null;
	}
	
	//checks whether the response contains a recognised AVR status code
    public static Boolean IsResponseValid(String response) {
		
    	try
		{
			if (response.contains("MUT1")) {
				return true;	
			} else if (response.contains("MUT0")) {
				return true;
			} else if (response.contains("PWR1")) {
				return true;
			} else if (response.contains("PWR0")) {
				return true;
			} else if (response.contains("LM0401")) {
				return true;
			} else if (response.contains("FN")) {
				return true;	
			} else if (response.contains("VOL")) {
				return true;
			} else if (response.contains("Z2MUT1")) {
				return true;
			} else if (response.contains("Z2MUT0")) {
				return true;
			} else if (response.contains("APR1")) {
				return true;
			} else if (response.contains("APR0")) {
				return true;
			} else if (response.contains("Z2F")) {
				return true;	
			} else if (response.contains("ZV")) {
				return true;
			} else if (response.contains("BPR1")) {
				return true;
			} else if (response.contains("BPR0")) {
				return true;
			} else if (response.contains("Z3F")) {
				return true;
			} else if (response.contains("FL00")) {
				return true;
			} else if (response.contains("FL02")) {
				return true;
			} else if (response.contains("FL03")) {
				return true;
			} else if (response.contains("RGB")) {
				return true;
			} else if (response.contains("E04")) {
				return true;
			} else if (response.contains("E06")) {
				return true;
			}
		}
		catch (Exception ex) {
    		ex.printStackTrace();
		}
    	
    	return false;
    }
    
  //turn an integer into a 3 digit integer (string) e.g. 5 into 005, 50 into 050 and 100 into 100
    public static String FormatVolumeInteger(double value) {
		
    	try
		{
			// The cast truncates toward zero after abs, so 99.9 becomes 99, giving "099".
			int x = (int)StrictMath.abs(value);
			if (x < 10) {
				return "00" + String.valueOf(x);
			} else if (x < 100) {
				return "0" + String.valueOf(x);
			} else {
				return String.valueOf(x);
			}
		}
		catch (Exception ex) {
    		ex.printStackTrace();
		}
		
		return "";
	}
    
  //returns the total height of the device in pixels
    public int GetScreenHeightInPixels(){
		
    	// Measures the default display through the window manager. The result is 0 if that fails.
    	DisplayMetrics metrics;
    	int height = 0;
    	
    	try
		{
    		metrics = new DisplayMetrics();
    		getWindowManager().getDefaultDisplay().getMetrics(metrics);
    		// heightPixels is the display's height as the platform reports it, not the space left
    		// for this activity.
    		height = metrics.heightPixels;
		}
		catch (Exception ex) {
    		ex.printStackTrace();
		}
		
		return height;
	}
    
  //returns the device screen density
    public int GetScreenDensity(){
		
    	// Same display lookup as GetScreenHeightInPixels.
    	DisplayMetrics metrics;
    	int RawDensity = 0;
    	
    	try
		{
    		metrics = new DisplayMetrics();
    		getWindowManager().getDefaultDisplay().getMetrics(metrics);
    		// densityDpi is the screen density in dots per inch. The result stays 0 on failure.
    		RawDensity = metrics.densityDpi;
		}
		catch (Exception ex) {
    		ex.printStackTrace();
		}
		
		return RawDensity;
	}
    
    //shows the dialog with the given ID on the UI thread
    public class ShowProgressBarThread extends AsyncTask<Integer, Void, Integer> 
    {

		/**
		 * There is no background work. The ID is passed through so that onPostExecute can call
		 * showDialog on the UI thread, which lets worker threads such as CreateDbasesThread ask
		 * for a dialog.
		 */
		@Override
		protected Integer doInBackground(Integer... dialogIds) {
			// Only the first ID is used. Calling execute with no argument would throw
			// ArrayIndexOutOfBoundsException inside the task.
			return dialogIds[0];
		}//doInBackground
		
		/**
		 * Runs on the UI thread.
		 */
		protected void onPostExecute(Integer dialogId) {
			try
			{
				// Builds the dialog on first use through onCreateDialog. Each call also passes
				// through onPrepareDialog, which sets the shared dialog field that the dismiss
				// checks read.
				showDialog(dialogId);
			}
			catch (Exception ex) {
				ex.printStackTrace();
		    }
		}//onPostExecuteS
	}//ShowProgressBarThread
    
}//VsxremoteActivity
