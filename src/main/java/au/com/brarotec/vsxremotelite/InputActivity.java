/*
 * Shows the receiver's inputs from the local database as a single-choice list for the current zone
 * tab, sends the matching select command when a row is tapped, and lets the user rename inputs. On
 * first use, or on "Reset Inputs", PopulateInputsDbaseFromAVRThread resets stored names to their
 * native ones and sends one name query per known input code. Replies come back through the static
 * ProcessResponseFromReceiver, which splits them and writes each renamed input to the database in
 * SetControlsOnResponseFromReceiver. Renames typed in the dialog go through EditInputNameThread.
 * Both tasks requery the static cursor so the list redraws, and static fields share the cursor,
 * the chosen tab and the last picked name between the activity, its tasks and the static response
 * handlers.
 */
package au.com.brarotec.vsxremotelite;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;
import android.widget.Toast;

import au.com.brarotec.vsxremotelite.network.TxRxAVRThread;

public class InputActivity extends Activity {
	
	/**
	 * Static so the background tasks can requery it after the database changes; it is replaced on
	 * every onCreate.
	 */
	static Cursor cursor = null;
	ListView lvInputSelect;
	ListAdapter adapter;
	/**
	 * Holds the custom name of the last row clicked, long-pressed or picked for renaming from the
	 * menu.
	 */
	static String mvar_input_new_name = "";
	static String mvar_currentInput = "";
	/**
	 * Tab index read from the main screen in onCreate; onItemClick passes it to
	 * convertRGBCodeToFNCode so the command sent suits the zone.
	 */
	static int mvar_currentTab = 0;
	static Toast toast;
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
     
		try {
			
			setContentView(R.layout.input);
    		
    		// Only large and extra-large screens may rotate; every other screen size is held in
    		// portrait.
    		if (Globals.gvar_screen_size != Configuration.SCREENLAYOUT_SIZE_XLARGE && Globals.gvar_screen_size != Configuration.SCREENLAYOUT_SIZE_LARGE) {
    	    	setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    	    }
    	    
    	    mvar_currentTab = VsxremoteActivity.tabHost.getCurrentTab();
    	    
    	    // The database is filled from the receiver once; editParam in the populate task sets
    	    // the flag, so later opens only show the rename hint.
    	    if (Globals.gvar_inputs_are_configured == false) {
    	    	//Initialise and query AVR for inputs...
    	    	new PopulateInputsDbaseFromAVRThread().execute();
    	    	toast = Toast.makeText(getApplicationContext(), "Please wait a moment while the inputs are configured...", Toast.LENGTH_LONG);
    			toast.show();
    	    } else {
    	    	toast = Toast.makeText(getApplicationContext(), "Long press input or use menu to rename!", Toast.LENGTH_SHORT);
				toast.show();
    	    }
    	    
    	    // Each zone tab reads its own current-input key from SetupBundle and its own filtered
    	    // input list; any other tab falls back to zone 1's key with all inputs shown.
    	    if (mvar_currentTab == Constants.TAB_ZONE1_ID) {
    	    	mvar_currentInput = VsxremoteActivity.SetupBundle.getString("FN");
    	    	cursor = VsxremoteActivity.getAllInputs(Constants.LISTVIEW_SHOW_ZONE1_INPUTS);
    	    } else if (mvar_currentTab == Constants.TAB_ZONE2_ID) {
    	    	mvar_currentInput = VsxremoteActivity.SetupBundle.getString("Z2F");
    	    	cursor = VsxremoteActivity.getAllInputs(Constants.LISTVIEW_SHOW_ZONE2_INPUTS);
    	    } else if (mvar_currentTab == Constants.TAB_ZONE3_ID) {
    	    	mvar_currentInput = VsxremoteActivity.SetupBundle.getString("Z3F");
    	    	cursor = VsxremoteActivity.getAllInputs(Constants.LISTVIEW_SHOW_ZONE3_INPUTS);
    	    } else {
    	    	mvar_currentInput = VsxremoteActivity.SetupBundle.getString("FN");
    	    	cursor = VsxremoteActivity.getAllInputs(Constants.LISTVIEW_SHOW_ALL_INPUTS);
    	    }
    	    
    	    // The desired columns to be bound
    	    String[] columns = new String[] {
         		"DB_COL_input_new_name", "DB_COL_input_native_name"};
         	// the XML defined views which the data will be bound to
         	int[] to = new int[] {android.R.id.text1, android.R.id.text2};
         	
    	    lvInputSelect = (ListView) findViewById(R.id.lvInputSelect);
    	    lvInputSelect.setItemsCanFocus(false);
    	    lvInputSelect.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
    	    lvInputSelect.setEmptyView(lvInputSelect);
    	    
    	    // Lets the activity deactivate and requery the cursor with its own lifecycle.
    	    startManagingCursor(cursor);
    	    
        	// create the adapter using the cursor pointing to the desired data 
        	//as well as the layout information
        	ListAdapter adapter = new SimpleCursorAdapter(this, android.R.layout.simple_list_item_checked, cursor, columns, to);
        	lvInputSelect.setAdapter(adapter);
        	lvInputSelect.setSelection(0);
        	
        	// The stored current input is an FN-style code; it is converted to its RGB code and
        	// only used to pre-check a row when the result contains "RGB".
        	mvar_currentInput = mvar_currentInput.trim();
        	
        	if (mvar_currentInput.length() > 0) {
        		String input_rgb_to_select = Globals.convertFNCodeToRGBCode(mvar_currentInput.toString());
        		if (input_rgb_to_select.contains("RGB")) {
        			SelectListviewInput(lvInputSelect, input_rgb_to_select.toString());
        		}
        	}
        	
        	lvInputSelect.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {

				// getItem on a cursor adapter returns the shared cursor moved to that row, so the
				// code and name are read from the tapped row.
				public void onItemClick(AdapterView<?> adapter, View view, int position, long id) {
					
					try {
						
						//Get the input code from the database
						Cursor c = (Cursor) adapter.getAdapter().getItem(position);
                    	String s_input_code = c.getString(c.getColumnIndexOrThrow("DB_COL_input_code"));
                    	mvar_input_new_name = c.getString(c.getColumnIndexOrThrow("DB_COL_input_new_name"));
                    	
                    	//If we have a valid input code send the matching input command to the AVR
                    	if (s_input_code.length() > 0) {
                    		
                    		// The row's RGB code is turned into the select command for the current
                    		// tab, sent, and the screen closes so the user returns to the zone
                    		// view.
                    		String s_ToSend = Globals.convertRGBCodeToFNCode(s_input_code.toString(), mvar_currentTab);
                    		
                    		TxRxAVRThread.SendDataToAVR(s_ToSend.toString());
                    		finish();
                    	}
						
					} catch (IllegalArgumentException e) {
						e.printStackTrace();
					} catch (Exception e) {
						e.printStackTrace();
					}
					
				}
        		
        	});
        	
        	lvInputSelect.setOnItemLongClickListener(new android.widget.AdapterView.OnItemLongClickListener() {

				// A rename dialog opens only when both the code and the current name are
				// non-empty.
				public boolean onItemLongClick(AdapterView<?> adapter, View view, int position, long id) {
					
					try {
						
						//Get the input code from the database
						Cursor c = (Cursor) adapter.getAdapter().getItem(position);
                    	String s_input_code = c.getString(c.getColumnIndexOrThrow("DB_COL_input_code"));
                    	mvar_input_new_name = c.getString(c.getColumnIndexOrThrow("DB_COL_input_new_name"));
                    	
                    	//If we have a valid input code let's show the rename dialog
                    	if (s_input_code.length() > 0 && mvar_input_new_name.length() > 0) {
                    		raiseInputRenameDialog("Please enter the new name for this input...", mvar_input_new_name.toString(), s_input_code.toString());
                    	}
						
					} catch (IllegalArgumentException e) {
						e.printStackTrace();
					} catch (Exception e) {
						e.printStackTrace();
					}
				
					// Returning true consumes the long press, so the plain click handler does not
					// also select the input.
					return true;
				}
        		
        	});
        	
		} catch (Exception e) {
			e.printStackTrace();
		}

    }
	
	/**
	 * Builds the name-query strings, each a '?' before one of the 30 RGB codes that
	 * SetControlsOnResponseFromReceiver can store.
	 */
	static String[] returnInputArrayForAVR() {
		
		String[] InputArray = null;
		
		try {
		
			InputArray = new String[] { "?RGB00", "?RGB01", "?RGB02", "?RGB03", "?RGB04", "?RGB05", "?RGB06", 
					"?RGB10", "?RGB12", "?RGB13", "?RGB14", "?RGB15", "?RGB17", "?RGB18", "?RGB19", "?RGB20", 
					"?RGB21", "?RGB22", "?RGB23", "?RGB24", "?RGB25", "?RGB26", "?RGB27", "?RGB33", "?RGB34", 
					"?RGB40", "?RGB41", "?RGB44", "?RGB45", "?RGB48" };
		
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return InputArray;
		
	}
	
	/**
	 * Sends the name queries on a worker thread so the UI stays responsive while it sleeps between
	 * sends.
	 */
	public class PopulateInputsDbaseFromAVRThread extends AsyncTask <Void, Void, Boolean> {

		@Override
		protected Boolean doInBackground(Void... params) {
			
			try {
				
				//Reset any custom names back to native names
    	    	VsxremoteActivity.moveNativeInputNameToNewName();
    	    	
    	    	//Now go and populate the input names from the AVR...
    	    	String[] InputNamesArray = returnInputArrayForAVR();
    	    	
    	    	if (InputNamesArray != null) {
    	    		for (int x = 0; x < InputNamesArray.length; x++) {
    	    			TxRxAVRThread.SendDataToAVR(InputNamesArray[x].toString());
    	    			// The 120 ms gap after each of the 30 queries adds about 3.6 seconds in
    	    			// all.
    	    			Thread.sleep(120);
    	    		}
    	    		//Once we've configured the inputs set Globalvar so we don't perform this again
        	    	Globals.gvar_inputs_are_configured = VsxremoteActivity.editParam("inputs_configured", "1");
        	    	return Globals.gvar_inputs_are_configured;
    	    	}
				
			} catch (InterruptedException e) {
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			// Reached only after an exception, or if the query array is null; the null result then
			// leads onPostExecute into its catch, so no requery happens.
			return null;
			
		}
		
		@Override
        protected void onPostExecute(Boolean InputsUpdated) {
			
			try {
				
				//If we've now configured the Inputs from the AVR
	    		//Requery the DB to show the new values.
				if (InputsUpdated) {
					cursor.requery();
				}
				
			} catch (Exception e) {
				e.printStackTrace();
			}
			
		}
		
	}
	
	/**
	 * Takes two strings: index 0 is the input's RGB code, index 1 is the new name.
	 */
	private class EditInputNameThread extends AsyncTask<String, Void, Boolean> {
		
		@Override
        protected Boolean doInBackground(String... inputNames) {
			
			Boolean UpdatedName = false;
			
			try {
				
				UpdatedName = VsxremoteActivity.editInputName(inputNames[0].toString(), inputNames[1].toString());
				
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			return UpdatedName;
			
		}
		
		@Override
        protected void onPostExecute(Boolean updated) {
			
			try {
				
				// Both the success toast and the requery happen only when editInputName reports a
				// change; otherwise the user is asked for a valid name.
				if (updated) {
					Toast toast = Toast.makeText(getApplicationContext(), "The input has been renamed!", Toast.LENGTH_SHORT);
		    		toast.show();
		    		
		    		if (cursor != null) {
						cursor.requery();
					}
				} else {
					Toast toast = Toast.makeText(getApplicationContext(), "Please enter a valid name for this input!", Toast.LENGTH_SHORT);
					toast.show();
				}
				
			} catch (Exception e) {
				e.printStackTrace();
			}
			
		}
		
	}
	
	/**
	 * True when the response contains "RGB" and its sixth character (index 5) is '1'; for
	 * "RGB251NAME" index 5 is '1', so it returns true. Strings shorter than six characters throw,
	 * are caught, and give false.
	 */
	private static Boolean hasInputBeenRenamed(String inputin) {
		
		//Determine whether we need to update the name of the input...
    	
    	try {
    		
    		if (inputin.contains("RGB") && inputin.substring(5, 6).contains("1")) {
        		return true;
        	}
    		
    	} catch (IndexOutOfBoundsException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
    	
    	return false;
    	
	}
	
	/**
	 * Returns everything from index 6 on, trimmed; "RGB251NAME" gives "NAME". An empty input
	 * returns "", and a string of one to five characters throws inside the try and also returns
	 * "".
	 */
	private static String extractNewInputName(String inputin) {
		
		//Extract the new name from the response...
    	
    	try {
    	
    		if (inputin.length() > 0) {
        		return inputin.substring(6, inputin.length()).trim().toString();
        	}
    		
    	} catch (IndexOutOfBoundsException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
    	
    	return "";
    	
	}
	
	/**
	 * Scans the rows in order and checks the first whose code contains RGBCodeIn. It returns that
	 * index, or 0 when nothing matches, so a return of 0 does not show which case happened.
	 */
	private int SelectListviewInput(ListView lv, String RGBCodeIn) {
		
		Cursor c;
		
		try {

			if (lv != null) {
				int lvcount = lv.getCount();
				if (lvcount > 0 ) {
					for (int x = 0; x < lvcount; x++) {
						
						c = (Cursor) lv.getAdapter().getItem(x);
						String s_input_code = c.getString(c.getColumnIndexOrThrow("DB_COL_input_code"));
						
						// The match is by substring, so a code that appears inside a longer stored
						// code would also match.
						if (s_input_code.contains(RGBCodeIn.toString())) {
							lv.setSelection(x);
							lv.setItemChecked(x, true);
							return x;
						}
						
					}
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

		return 0;

	}
	
	 @Override
 	public boolean onOptionsItemSelected(MenuItem item) {
		
		boolean handled = false;
		
		try {
			String title = item.getTitle().toString();

			if (title.contains("Reset Inputs")) {
				try {
					// Clearing the flag first means that if the screen is reopened before the task
					// saves the flag, onCreate starts another populate run.
					Globals.gvar_inputs_are_configured = false;
					new PopulateInputsDbaseFromAVRThread().execute();
					toast = Toast.makeText(getApplicationContext(), "Please wait a moment while the inputs are configured...", Toast.LENGTH_LONG);
					toast.show();
				} catch (Exception e) {
					e.printStackTrace();
				}
				handled = true;
			} else if (title.contains("Rename Input")) {
				try {
					
					//Get the input code from the database
					Cursor c = (Cursor) lvInputSelect.getAdapter().getItem(lvInputSelect.getCheckedItemPosition());
                	String s_input_code = c.getString(c.getColumnIndexOrThrow("DB_COL_input_code"));
                	mvar_input_new_name = c.getString(c.getColumnIndexOrThrow("DB_COL_input_new_name"));
                	
                	//If we have a valid input code let's show the rename dialog
               		if (s_input_code.length() > 0 && mvar_input_new_name.length() > 0) {
               			raiseInputRenameDialog("Please enter the new name for this input...", mvar_input_new_name.toString(), s_input_code.toString());
               		}
					
				} catch (Exception e) {
					e.printStackTrace();
				}
				handled = true;
			} else if (title.contains("Back")) {
				finish();
				handled = true;
			} else {
					handled = super.onOptionsItemSelected(item);
			}
			
		} catch (Exception e) {
			e.printStackTrace();
			// The fallback returns whatever the framework reports, so an item that fails here is
			// passed on.
			handled = super.onOptionsItemSelected(item);
		}
		
		return handled;
    	
	}
	
	/**
	 * The input's code rides on the EditText's tag so the OK handler can read it back together
	 * with the edited text.
	 */
	private void raiseInputRenameDialog(String msgToUser, String defaultMsg, String CodeToUpdate) {
		
		AlertDialog.Builder alert = new AlertDialog.Builder(this);

    	final EditText input = new EditText(this);
    	
    	input.setText(defaultMsg);
    	input.setTag(CodeToUpdate);
    	alert.setView(input);
    	
    	alert.setTitle(msgToUser);
    	
    	try {
    		
    		alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {

    			public void onClick(DialogInterface dialog, int whichButton) {
    				String value = input.getText().toString().trim();
    				String tag = input.getTag().toString().trim();
    				// Only a trimmed, non-empty name is saved; a blank one shows a toast and
    				// leaves the database unchanged.
    				if (value.length() > 0) {
    					new EditInputNameThread().execute(tag.toString(), value.toString());
    				} else {
    					Toast toast = Toast.makeText(getApplicationContext(), "Please enter a valid name for this input!", Toast.LENGTH_SHORT);
    					toast.show();
    				}
    			}

    		});

    		alert.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {

    			public void onClick(DialogInterface dialog, int whichButton) {
    				dialog.cancel();
    			}

    		});
    		
    		alert.show();
    		
    	} catch (Exception e) {
			e.printStackTrace();
		}
    	
	}
	 
	@Override
 	public void onRestart() {
     	super.onRestart();
	}
	 
	@Override
 	public void onResume() {
     	super.onResume();
     	try {
     		// Together with onPause this keeps the flag true only while the input screen is in the
     		// foreground.
     		Globals.gvar_activity_input_ontop = true;
     	} catch (Exception e) {
			e.printStackTrace();
		}
	}
	 
	@Override
 	public void onStart() {
     	super.onStart();
	}
	
	@Override
 	public void onStop() {
     	super.onStop();
	}
	
	@Override
 	public void onPause() {
 		super.onPause();
 		//Mark the input screen as no longer on top
 		try {
 			Globals.gvar_activity_input_ontop = false;
 		} catch (Exception e) {
			e.printStackTrace();
		}
 	}
	
	@Override
 	public void onDestroy() {
     	super.onDestroy();
	}
	 
	@Override
    public boolean onCreateOptionsMenu(Menu menu) {
        try {
			MenuInflater inflater = getMenuInflater();
			inflater.inflate(R.menu.inputs_menu, menu);
		} catch (Exception e) {
			e.printStackTrace();
		}
        // Returning true shows the menu even if inflating it failed.
        return true;
    }
	
	@Override
 	protected Dialog onCreateDialog(int id) {
 		
		Dialog dialog = null;

    	switch(id) {
      		// Only the rescan id builds a dialog, using the shared custom layout with the reset
      		// text and icon; any other id returns null.
      		case Constants.DIALOG_CUSTOM_RESCAN_INPUTS:
      			//Show a dialog for the reset inputs function...
      			try {
      				dialog = new Dialog(this);
      				dialog.setContentView(R.layout.custom_dialog);
      				dialog.setTitle(R.string.app_name);
      				TextView text = (TextView) dialog.findViewById(R.id.custom_dialog_text);
      				text.setText(R.string.menu_reset_inputs);
      				ImageView image = (ImageView) dialog.findViewById(R.id.custom_dialog_image);
      				image.setImageResource(R.drawable.ic_menu_reset);
      			} catch (Exception e) {
      				e.printStackTrace();
      			}
      			break;
      		default:
      			dialog = null;
      			break;
    	}
    	
    	return dialog;
    	
 	}
	
	/**
	 * Splits a raw receiver reply into single responses and handles them in order. It stops at the
	 * first null entry or after ARRAY_CMD_RESPONSE_NUM_ROWS entries, whichever comes first.
	 */
	public static void ProcessResponseFromReceiver(String response) {
		
		try {
			
			String[] ReceiverResponseArray = VsxremoteActivity.ConvertResponseToArray(response);
			boolean stop = false;
			int x = 0;
			
			if (ReceiverResponseArray != null) {
				while (stop == false && x < Constants.ARRAY_CMD_RESPONSE_NUM_ROWS) {
					if (ReceiverResponseArray[x] != null) {
						SetControlsOnResponseFromReceiver(ReceiverResponseArray[x].toString());
					} else {
						stop = true;
					}
					x++;
				}
			}
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}

	/**
	 * An RGB response is stored only when hasInputBeenRenamed passes. It is then matched against
	 * each known code, saving the fixed native name and the extracted new name.
	 */
	private static void SetControlsOnResponseFromReceiver(String response) {
		
		//Handle a single response from the AVR...
		
		try {
			
			//Update the stored name of any renamed input
        	
			if (response.contains("RGB")) {
				if (hasInputBeenRenamed(response)) {
					// The checks are separate ifs, not else-ifs, so a response holding more than
					// one code updates each matching input.
					if (response.contains("RGB00")) {
						VsxremoteActivity.editInput("RGB00", "PHONO", extractNewInputName(response.toString()), 1, 1, 1);
					}
					if (response.contains("RGB01")) {
						VsxremoteActivity.editInput("RGB01", "CD", extractNewInputName(response.toString()), 1, 1, 1);
					}
					if (response.contains("RGB02")) {
						VsxremoteActivity.editInput("RGB02", "TUNER", extractNewInputName(response.toString()), 1, 1, 1);
					}
					if (response.contains("RGB03")) {
						VsxremoteActivity.editInput("RGB03", "CD-R/TAPE", extractNewInputName(response.toString()), 1, 1, 1);
					}
					if (response.contains("RGB04")) {
						VsxremoteActivity.editInput("RGB04", "DVD", extractNewInputName(response.toString()), 1, 1, 1);
					}
					if (response.contains("RGB05")) {
						VsxremoteActivity.editInput("RGB05", "TV/SAT", extractNewInputName(response.toString()), 1, 1, 1);
					}
					if (response.contains("RGB06")) {
						VsxremoteActivity.editInput("RGB06", "SAT/CABLE", extractNewInputName(response.toString()), 1, 1, 1);
					}
					if (response.contains("RGB10")) {
						VsxremoteActivity.editInput("RGB10", "VIDEO 1(VIDEO)", extractNewInputName(response.toString()), 1, 1, 1);
					}
					if (response.contains("RGB12")) {
						VsxremoteActivity.editInput("RGB12", "MULTI CH IN", extractNewInputName(response.toString()), 1, 1, 1);
					}
					if (response.contains("RGB13")) {
						VsxremoteActivity.editInput("RGB13", "USB-DAC", extractNewInputName(response.toString()), 1, 1, 1);
					}
					if (response.contains("RGB14")) {
						VsxremoteActivity.editInput("RGB14", "VIDEO 2", extractNewInputName(response.toString()), 1, 1, 1);
					}
					if (response.contains("RGB15")) {
						VsxremoteActivity.editInput("RGB15", "DVR/BDR", extractNewInputName(response.toString()), 1, 1, 1);
					}
					if (response.contains("RGB17")) {
						VsxremoteActivity.editInput("RGB17", "iPod/USB", extractNewInputName(response.toString()), 1, 1, 1);
					}
					if (response.contains("RGB18")) {
						VsxremoteActivity.editInput("RGB18", "XM RADIO", extractNewInputName(response.toString()), 1, 1, 1);
					}
					if (response.contains("RGB19")) {
						VsxremoteActivity.editInput("RGB19", "HDMI 1", extractNewInputName(response.toString()), 1, 1, 1);
					}
					if (response.contains("RGB20")) {
						VsxremoteActivity.editInput("RGB20", "HDMI 2", extractNewInputName(response.toString()), 1, 1, 1);
					}
					if (response.contains("RGB21")) {
						VsxremoteActivity.editInput("RGB21", "HDMI 3", extractNewInputName(response.toString()), 1, 1, 1);
					}
					if (response.contains("RGB22")) {
						VsxremoteActivity.editInput("RGB22", "HDMI 4", extractNewInputName(response.toString()), 1, 1, 1);
					}
					if (response.contains("RGB23")) {
						VsxremoteActivity.editInput("RGB23", "HDMI 5", extractNewInputName(response.toString()), 1, 1, 1);
					}
					if (response.contains("RGB24")) {
						VsxremoteActivity.editInput("RGB24", "HDMI 6", extractNewInputName(response.toString()), 1, 1, 1);
					}
					if (response.contains("RGB25")) {
						VsxremoteActivity.editInput("RGB25", "BD", extractNewInputName(response.toString()), 1, 1, 1);
					}
					if (response.contains("RGB26")) {
						VsxremoteActivity.editInput("RGB26", "INTERNET RADIO", extractNewInputName(response.toString()), 1, 1, 1);
					}
					if (response.contains("RGB27")) {
						VsxremoteActivity.editInput("RGB27", "SIRIUS", extractNewInputName(response.toString()), 1, 1, 1);
					}
					if (response.contains("RGB33")) {
						VsxremoteActivity.editInput("RGB33", "ADAPTER PORT", extractNewInputName(response.toString()), 1, 1, 1);
					}
					if (response.contains("RGB34")) {
						VsxremoteActivity.editInput("RGB34", "HDMI 7", extractNewInputName(response.toString()), 1, 1, 1);
					}
					if (response.contains("RGB40")) {
						VsxremoteActivity.editInput("RGB40", "SIRIUSXM", extractNewInputName(response.toString()), 1, 1, 1);
					}
					if (response.contains("RGB41")) {
						VsxremoteActivity.editInput("RGB41", "PANDORA", extractNewInputName(response.toString()), 1, 1, 1);
					}
					if (response.contains("RGB44")) {
						VsxremoteActivity.editInput("RGB44", "MEDIA SERVER", extractNewInputName(response.toString()), 1, 1, 1);
					}
					if (response.contains("RGB45")) {
						VsxremoteActivity.editInput("RGB45", "FAVORITES", extractNewInputName(response.toString()), 1, 1, 1);
					}
					if (response.contains("RGB48")) {
						VsxremoteActivity.editInput("RGB48", "MHL", extractNewInputName(response.toString()), 1, 1, 1);
					}
				}
			} else {
				//Pass other responses on to the zone screen, ignoring E06 errors
            	if (response.contains("E06")) {
            		
            	} else {
            		// Non-RGB responses other than E06 are passed to Zone1Activity in either
            		// branch.
            		if (mvar_currentTab == Constants.TAB_ZONE1_ID) {
            			Zone1Activity.ProcessResponseFromReceiver(response.toString());
            		} else {
            			Zone1Activity.ProcessResponseFromReceiver(response.toString());
            		}
            	}
        	}
			
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	
}
