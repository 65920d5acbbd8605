package au.com.brarotec.vsxremotelite;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import au.com.brarotec.vsxremotelite.network.TxRxAVRThread;

public class Zone1Activity extends Activity {
	
	static TextView tvZone1DisplayHeader;
	static ToggleButton tbZone1Power;
	static Button buttonZone1InputSelect;
	static TextView tvZone1DisplayInput;
	static TextView tvZone1DisplayAVRModel;
	static TextView tvZone1VolumeLimitHeader;
	static SeekBar sbZone1Volume;
	static ToggleButton tbZone1Mute;
	static Boolean mvar_seek_tracking = false;
	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
     	
 		try {
 	        setContentView(R.layout.zone1);
 	                 		 
 	        tvZone1DisplayHeader = (TextView)findViewById(R.id.tvZone1DisplayHeader);
 	        tbZone1Power = (ToggleButton)findViewById(R.id.toggleButtonZone1Power);
 	        buttonZone1InputSelect = (Button)findViewById(R.id.buttonZone1InputSelect);
 	        tvZone1DisplayInput = (TextView)findViewById(R.id.tvZone1DisplayInput);
 	        tvZone1DisplayAVRModel = (TextView)findViewById(R.id.tvZone1DisplayAVRModel);
 	        tvZone1VolumeLimitHeader = (TextView)findViewById(R.id.tvZone1VolumeLimitHeader);
 	        tbZone1Mute = (ToggleButton)findViewById(R.id.ToggleButtonZone1Mute);
 	        sbZone1Volume = (SeekBar)findViewById(R.id.sbZone1Volume);
 	        
 	        Typeface font = Typeface.createFromAsset(this.getAssets(),"dotmat.ttf");
 	        tvZone1DisplayHeader.setTypeface(font);
 	        tvZone1DisplayInput.setTypeface(font);
 	        
	        // Progress values are sent as the volume and VOL replies are set directly as progress,
	        // so this range must cover the levels the receiver reports.
	        sbZone1Volume.setMax(Constants.PROGRESS_BAR_Zone1_MAX_VALUE);
	        sbZone1Volume.incrementProgressBy(1);
	          		        
	        //Disable all controls to start with...
 	        setStateAllControls(Constants.CONTROL_STATES_DISABLED);

 	        tvZone1DisplayHeader.setOnClickListener(new View.OnClickListener() {
                 public void onClick(View v) {
                     try {
                         if (Globals.gvar_tbZone1Power_is_ON) {
                             // Uses the FN code last stored by the response handler. If none has
                             // arrived yet, the exception is caught and nothing is sent.
                             String fn_code = VsxremoteActivity.SetupBundle.getString("FN").toString(); //Get last stored FN code
                             String rgb_code = Globals.convertFNCodeToRGBCode(fn_code.toString()); //Convert FN code to RGB code

                             if (rgb_code.contains("RGB17")){
                            	 TxRxAVRThread.SendDataToAVR("09IP");
                             }
                             else if (rgb_code.contains("RGB26")) {
                            	 TxRxAVRThread.SendDataToAVR("18NW");
                             }
                             else {
                                 Toast toastMessage = Toast.makeText(getApplicationContext(), "The display can only be cycled when the Main Zone is on and Internet Radio or iPod are selected.",Toast.LENGTH_SHORT);
                                 toastMessage.show();
                             }
                         }
                     } catch (Exception e) {
                         e.printStackTrace();
                     }
                 }
             });
 	        
 	       tvZone1DisplayInput.setOnClickListener(new View.OnClickListener() {
                 public void onClick(View v) {
                     try {
                         if (Globals.gvar_tbZone1Power_is_ON) {
                        	 TxRxAVRThread.SendDataToAVR("FU");
                         }
                     } catch (Exception e) {
                         e.printStackTrace();
                     }
                 }
             });
     		
     		tbZone1Power.setOnClickListener(new View.OnClickListener() {
                 public void onClick(View v) {
                     try {
                         // The toggle is set right away for feedback. The PWR reply that follows
                         // sets the real state through setValuesAllControls.
                         if (Globals.gvar_tbZone1Power_is_ON == false) { //Power ON
                        	 TxRxAVRThread.SendDataToAVR("PO"); //Power ON message sent
                             tbZone1Power.setChecked(true);
                             Toast toastMessage = Toast.makeText(getApplicationContext(), "Please wait, AVR powering ON...",Toast.LENGTH_SHORT);
                             toastMessage.show();
                         } else { //Power OFF
                        TxRxAVRThread.SendDataToAVR("PF"); //Power OFF message sent
                             tbZone1Power.setChecked(false);
                             Toast toastMessage = Toast.makeText(getApplicationContext(), "Please wait, AVR powering OFF...",Toast.LENGTH_SHORT);
                             toastMessage.show();
                         }

                     } catch (Exception e) {
                         e.printStackTrace();
                     }
                 }
             });

             tbZone1Mute.setOnClickListener(new View.OnClickListener() {
                 public void onClick(View v) {
                     try
                     {
                         // The tag, not the checked state, records the receiver's mute state: "MF"
                         // means unmuted, so a click asks to mute. MUT replies and power changes
                         // rewrite the tag.
                         if (tbZone1Mute.getTag().toString().contains("MF")) {
                        	 TxRxAVRThread.SendDataToAVR("MO"); //Mute ON message sent
                             tbZone1Mute.setChecked(true);
                         } else {
                        	 TxRxAVRThread.SendDataToAVR("MF"); //Mute OFF message sent
                             tbZone1Mute.setChecked(false);
                         }
                     }
                     catch (Exception e)
                     {
                         e.printStackTrace();
                     }
             }
             });
             
             buttonZone1InputSelect.setOnClickListener(new View.OnClickListener() {
                 public void onClick(View v) {
                	 //Request the current input from AVR, then open the setup screen
                     try {
                    	 // Asks for the current input first, so a fresh FN reply can update the
                    	 // stored code.
                    	 TxRxAVRThread.SendDataToAVR("?F");
                         VsxremoteActivity.SetupIntent.putExtras(VsxremoteActivity.SetupBundle); //Add bundle to intent
                         startActivity(VsxremoteActivity.SetupIntent);
                     } catch (Exception e) {
                         e.printStackTrace();
                     }
                 }
             });
             
             sbZone1Volume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

                 @Override
                 public void onProgressChanged(SeekBar seekBar, int progress,
                     boolean fromUser)
                 {
                     try {
                    	 Boolean fLimitReached = CheckVolumeMaxLimit(seekBar.getMax(), progress);
                    	 // Only user drags send a volume command. A setProgress from a VOL reply
                    	 // also lands here with fromUser false, so it does not echo back to the
                    	 // AVR, but it still refreshes the limit warning.
                    	 if (fromUser)
                         {
                             String formatted_vol = VsxremoteActivity.FormatVolumeInteger(progress);  //Format the integer for the AVR volume command
                             // A position above the safety limit is not sent, so the receiver
                             // keeps its last volume while the slider shows the higher value.
                             if (fLimitReached == false)
                             {
                            	 TxRxAVRThread.SendDataToAVR(formatted_vol.toString() + "VL");
                            //Turn off the mute button...
                                 if (tbZone1Mute.isChecked())
                                 {
                                     tbZone1Mute.setChecked(false);
                                     tbZone1Mute.setTag("MF");
                                     tbZone1Mute.setBackgroundResource(0);
                                     tbZone1Mute.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_mute_enabled_off, 0, 0); 
                                 }
                             }
                         }
                     } catch (Exception e) {
                         e.printStackTrace();
                     }
                 }

                 @Override
                 public void onStartTrackingTouch(SeekBar seekBar)
                 {
                	 // VOL replies are ignored while this is true, so incoming levels do not pull
                	 // the thumb away from the user's finger.
                	 mvar_seek_tracking = true; //Flag it to true, while the user is dragging the seekbar object, no volume messages received from AVR will set the value 
                 }

                 @Override
                 public void onStopTrackingTouch(SeekBar seekBar)
                 {
                	 mvar_seek_tracking = false; //Restore flag value
                	 // Because VOL replies were ignored during the drag, this asks for the current
                	 // volume to bring the slider back in step.
                	 TxRxAVRThread.SendDataToAVR("?V");
                 }

             });
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Maps a power reply onto the controls and the global power flag. PWR1 leaves only the power
	 * button usable, PWR0 enables the zone, and any other value drops to the fully disabled start
	 * state. The views are static so this can run from the response handler. Before onCreate has
	 * set them, the calls fail and the exception is ignored.
	 */
	public static void setValuesAllControls(String response_code_pass) {
		try {
            if (response_code_pass.contains("PWR1")) { //Zone 1 is OFF
            	
            	if (tbZone1Power.isChecked()) {
            		tbZone1Power.setChecked(false);
            	}
            	
            	if (tbZone1Mute.isChecked()) {
            		//Turn off the mute button...
                    tbZone1Mute.setChecked(false);
                    tbZone1Mute.setTag("MF");
                    tbZone1Mute.setBackgroundResource(0);
                    tbZone1Mute.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_mute_enabled_off, 0, 0);                   		
            	}
            	
				tvZone1DisplayHeader.setText("");
				tvZone1DisplayInput.setText("");
				tvZone1VolumeLimitHeader.setText("");
				// Setting progress from code reports fromUser false, so no volume command is sent
				// here.
				sbZone1Volume.setProgress(0);
					
				Globals.gvar_tbZone1Power_is_ON = false; //Global flag is updated to say that the main zone is currently OFF
				
				setStateAllControls(Constants.CONTROL_STATES_ENABLED_OFF);
            } else if (response_code_pass.contains("PWR0")) { //Zone 1 is ON
            	//Turn on the power toggle button if it is not already on...
            	if (!tbZone1Power.isChecked()) 
            	{
            		tbZone1Power.setChecked(true);
            	}
            	
				//When Zone1 is powered ON, show the header and request the current status
            	tvZone1DisplayHeader.setText("MAIN ZONE ON");
                // Requests are separated by carriage returns so they go out in one send. Their
                // replies fill in mute, volume, input and display.
                TxRxAVRThread.SendDataToAVR("?M\r?V\r?F\r?S\r?L\r?TO"); //Send the batched requests to AVR
				
				Globals.gvar_tbZone1Power_is_ON = true; //Global flag is updated to say that the main zone is currently ON
				
				setStateAllControls(Constants.CONTROL_STATES_ENABLED_ON);
            }
            else {//The power response is neither OFF nor ON, store power state as off
            	//Turn off the power toggle button if it is currently on...
            	if (tbZone1Power.isChecked()) 
            	{
            		tbZone1Power.setChecked(false);
            	}
            	
            	if (tbZone1Mute.isChecked()) {
            		//Turn off the mute button...
                    tbZone1Mute.setChecked(false);
                    tbZone1Mute.setTag("MF");
                    tbZone1Mute.setBackgroundResource(0);
                    tbZone1Mute.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_mute_enabled_off, 0, 0);                   		
            	}
            	
				tvZone1DisplayHeader.setText("");
				tvZone1DisplayInput.setText("");
				tvZone1VolumeLimitHeader.setText("");
				sbZone1Volume.setProgress(0);
					
				Globals.gvar_tbZone1Power_is_ON = false; //Global flag is updated to say that the main zone is currently OFF
				
				setStateAllControls(Constants.CONTROL_STATES_DISABLED);
            }
        } catch (Exception ignore) { }
    }
	
	/**
	 * 0 disables every control, 1 enables only power, and 2 enables the zone. Other values change
	 * nothing.
	 */
	private static void setStateAllControls(int pControlState) {
		try {
	    	if ( pControlState == Constants.CONTROL_STATES_DISABLED ){ //init state, disconnected, receiver not powered on
	    		//Disable ALL buttons
		        tbZone1Power.setEnabled(false);
		        tvZone1DisplayHeader.setEnabled(false);        		        
		        buttonZone1InputSelect.setEnabled(false);
		        tvZone1DisplayInput.setEnabled(false);
		        tvZone1DisplayAVRModel.setEnabled(false);
		        tvZone1VolumeLimitHeader.setEnabled(false);
		        tbZone1Mute.setEnabled(false);
		        // Resetting the tag means the next mute click after re-enabling asks to mute.
		        tbZone1Mute.setTag("MF");
		        sbZone1Volume.setEnabled(false);
		        
		        //Set button images for tbZone1Power
		        tbZone1Power.setBackgroundResource(0);
	            tbZone1Power.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_power_disabled, 0, 0); 

	            //Set button images for buttonZone1InputSelect
	            buttonZone1InputSelect.setBackgroundResource(0);
	            buttonZone1InputSelect.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_input_select_disabled, 0, 0); 

	            //Set button images for tbZone1Mute
	            tbZone1Mute.setBackgroundResource(0);
	            tbZone1Mute.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_mute_disabled, 0, 0); 
	        }
			else if ( pControlState == Constants.CONTROL_STATES_ENABLED_OFF ){ //powered OFF
	    		//Disable ALL buttons, except power on button
				tbZone1Power.setEnabled(true);
		        tvZone1DisplayHeader.setEnabled(false);        		        
		        buttonZone1InputSelect.setEnabled(false);
		        tvZone1DisplayInput.setEnabled(false);
		        tvZone1DisplayAVRModel.setEnabled(false);
		        tvZone1VolumeLimitHeader.setEnabled(false);
		        tbZone1Mute.setEnabled(false);
		        tbZone1Mute.setTag("MF");
		        sbZone1Volume.setEnabled(false);
		        
		        //Set button images for tbZone1Power
		        tbZone1Power.setBackgroundResource(0);
	            tbZone1Power.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_power_enabled_off, 0, 0); 

	            //Set button images for buttonZone1InputSelect
	            buttonZone1InputSelect.setBackgroundResource(0);
	            buttonZone1InputSelect.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_input_select_disabled, 0, 0); 

	            //Set button images for tbZone1Mute
	            tbZone1Mute.setBackgroundResource(0);
	            tbZone1Mute.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_mute_disabled, 0, 0); 
	        }
			else if ( pControlState == Constants.CONTROL_STATES_ENABLED_ON ){ //powered ON
	    		//Enable ALL buttons
				tbZone1Power.setEnabled(true);
		        tvZone1DisplayHeader.setEnabled(true);        		        
		        buttonZone1InputSelect.setEnabled(true);
		        tvZone1DisplayInput.setEnabled(true);
		        // The model label stays disabled in every state.
		        tvZone1DisplayAVRModel.setEnabled(false);
		        tvZone1VolumeLimitHeader.setEnabled(true);
		        tbZone1Mute.setEnabled(true);
		        sbZone1Volume.setEnabled(true);
		        
		        //Set button images for tbZone1Power
		        tbZone1Power.setBackgroundResource(0);
	            tbZone1Power.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_power_enabled_on, 0, 0); 

	            //Set button images for buttonZone1InputSelect
	            buttonZone1InputSelect.setBackgroundResource(0);
	            buttonZone1InputSelect.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_input_select_enabled, 0, 0); 

	            //Set button images for tbZone1Mute - Note: tbZone1Mute properties are done in response handler
	        }
		}
		catch (Exception ignore){ }
	}
	
	public static void ProcessResponseFromReceiver(String response) {
		try {
			String[] ReceiverResponseArray = VsxremoteActivity.ConvertResponseToArray(response);
			
			if (ReceiverResponseArray != null) {
				int x = 0;
				Boolean stop = false;
						           
	            // Stops at the first null entry or after 200 entries. If the array is shorter than
	            // 200 and has no null, the index error ends the loop in the catch below, after
	            // every entry has been handled.
	            while (stop == false && x < Constants.ARRAY_CMD_RESPONSE_NUM_ROWS) { //loop through the max result length of 200
	            	if (ReceiverResponseArray[x] != null) {
	            		SetControlsOnResponseFromReceiver(ReceiverResponseArray[x].toString());
	            	}
	            	else
	            	{
	            		stop = true;
	            	}
	            	x++;
	            }
            }
		}
		catch (Exception e) { e.printStackTrace(); }
	}
	
	private static void SetControlsOnResponseFromReceiver(String response_code_pass) {
		try {
			// Branches test with contains and the first match wins, so their order decides which
			// handler takes a code that holds more than one marker.
			try {
				if (response_code_pass.contains("VOL")) { //RESPONSE FROM VSX - The Volume Level
					try {
						if (mvar_seek_tracking != true) {
							String fraw_vol = response_code_pass.substring(3).toString(); //After VOL, the rest of the string is the volume level
							
							// The text after VOL is used directly as the seek bar position, so it
							// must fall within the 0 to 185 range set in onCreate. A non-numeric
							// value is caught and the slider is left as is.
							sbZone1Volume.setProgress(Integer.parseInt(fraw_vol));
						}
					} catch (NumberFormatException e) { e.printStackTrace(); }
				}
			    else if (response_code_pass.contains("PWR1")) { //RESPONSE FROM VSX - The POWER STATUS OF THE MAIN ZONE IS: OFF
			    	setValuesAllControls("PWR1");
			    }
			    else if (response_code_pass.contains("PWR0")) { //RESPONSE FROM VSX - The POWER STATUS OF THE MAIN ZONE IS: ON
			    	setValuesAllControls("PWR0");
			    }
			    else if (response_code_pass.contains("MUT1")) { //RESPONSE FROM VSX - The MUTE STATE IS OFF
			    	if (tbZone1Mute.isChecked()) {
	            		tbZone1Mute.setChecked(false);

	                 }
			    	tbZone1Mute.setTag("MF");
				            
		            //Set button images for tbZone1Mute
			    	tbZone1Mute.setBackgroundResource(0);
			        tbZone1Mute.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_mute_enabled_off, 0, 0);
			    }
			    else if (response_code_pass.contains("MUT0")) { //RESPONSE FROM VSX - The MUTE STATE IS ON
			    	if (!tbZone1Mute.isChecked()) {
            			tbZone1Mute.setChecked(true);
	                }
			    	tbZone1Mute.setTag("MO");
		            
		            //Set button images for tbZone1Mute
			    	tbZone1Mute.setBackgroundResource(0);
			        tbZone1Mute.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_mute_enabled_on, 0, 0);
			    }
			    else if (response_code_pass.contains("FL00")) { //RESPONSE FROM VSX - The DISPLAY MESSAGE FOR THE MAIN ZONE
			    	// Display text is only taken while the header is enabled, which happens only
			    	// in the powered-on state.
			    	if (tvZone1DisplayHeader.isEnabled()) {
				    	
				    	String fraw_tag = response_code_pass.substring(4).toString(); //After FL00, the rest of the string is the display message in HEX format
				    	fraw_tag = Globals.stripSpacesFrontAndRear(fraw_tag.toString());
				    	tvZone1DisplayHeader.setText(Globals.convertHexToString(fraw_tag));
			    	}
			    }
			    else if (response_code_pass.contains("FL02")) { //RESPONSE FROM VSX - The DISPLAY MESSAGE FOR THE MAIN ZONE
			    	if (tvZone1DisplayHeader.isEnabled()) {
				    	
				    	String fraw_tag = response_code_pass.substring(4).toString(); //After FL02, the rest of the string is the display message in HEX format
				    	fraw_tag = Globals.stripSpacesFrontAndRear(fraw_tag.toString());
			    		tvZone1DisplayHeader.setText(Globals.convertHexToString(fraw_tag.trim().toString()));
			    	}
			    }
			    else if (response_code_pass.contains("FL03")) { //RESPONSE FROM VSX - The DISPLAY MESSAGE FOR THE MAIN ZONE
			    	if (tvZone1DisplayHeader.isEnabled()) {
				    	
				    	String fraw_tag = response_code_pass.substring(4).toString(); //After FL03, the rest of the string is the display message in HEX format
			    		tvZone1DisplayHeader.setText(Globals.convertHexToString(fraw_tag));
			    	}
			    }
			    else if (response_code_pass.contains("FN")) { //RESPONSE FROM VSX - The INPUT SOURCE
					// Stored so the header click and the setup screen can use the most recent
					// input code.
					VsxremoteActivity.SetupBundle.putString("FN", response_code_pass.toString());
			    	String rgb_code = Globals.convertFNCodeToRGBCode(response_code_pass.toString());
					
			    	tvZone1DisplayInput.setText(VsxremoteActivity.GetInputNewName(rgb_code.toString()));
			    }
			    else if (response_code_pass.contains("E04")) { //RESPONSE FROM VSX - Error code
			    	//Nothing is done for this error
			    }
			    else if (response_code_pass.contains("E06")) { //RESPONSE FROM VSX - Error code
			    	//Nothing is done for this error
			    }
			    					
			}
			catch (NumberFormatException e) { e.printStackTrace(); }
			catch (IndexOutOfBoundsException e) { e.printStackTrace(); }
	}
	catch (Exception e) { e.printStackTrace(); }
	}
	
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean handled = super.onKeyDown(keyCode, event);
		try {
			// Volume keys are only consumed while connected with the zone on. Otherwise the base
			// handling's result is returned, so the system handles them, and back, as usual.
			if (Globals.gvar_is_connected_to_receiver == true && Globals.gvar_tbZone1Power_is_ON == true) { //Only allow adjustment of volume if connected to AVR and power is ON
		    	if ((keyCode == KeyEvent.KEYCODE_VOLUME_UP)) {
		    		TxRxAVRThread.SendDataToAVR("VU"); //Increase volume
		    		
	                 //Turn off the mute button...
	                 if (tbZone1Mute.isChecked()) 
	                 {
	                     tbZone1Mute.setChecked(false);
	                     tbZone1Mute.setTag("MF");
	                     tbZone1Mute.setBackgroundResource(0);
		                 tbZone1Mute.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_mute_enabled_off, 0, 0);
	                 }
		    		
		    		return true;
		        }
		        else if ((keyCode == KeyEvent.KEYCODE_VOLUME_DOWN)) {
		        	TxRxAVRThread.SendDataToAVR("VD"); //Decrease volume
		        	
	                 //Turn off the mute button...
	                 if (tbZone1Mute.isChecked()) 
	                 {
	                     tbZone1Mute.setChecked(false);
	                     tbZone1Mute.setTag("MF");
	                     tbZone1Mute.setBackgroundResource(0);
		                 tbZone1Mute.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_mute_enabled_off, 0, 0);
	                 }
		    		
		    		return true;
		        }
			} 
		}
		catch (Exception e) { e.printStackTrace(); }
		
		return handled;
	}
	
    /**
     * Returns true only when the position is above the configured zone 1 safety limit, and also
     * sets or clears the limit warning text. Percent is progress/max*100 in double arithmetic:
     * with max 185 and progress 148 that is 80.0. A limit of 80 is not exceeded (strict >), but a
     * limit of 75 is. If the limit text does not parse, the method returns false, so the move is
     * not blocked.
     */
    private static Boolean CheckVolumeMaxLimit(int seekBarMaxvalue, int seekBarValuePass) {
        try {
        	int fint_max_volume_percent = Integer.valueOf(Globals.gvar_zone1_volume_safety_limit);
        		
        	Double seekBarCurrentPercentage = (double) seekBarValuePass/seekBarMaxvalue * 100;
        		
        	if (seekBarCurrentPercentage > fint_max_volume_percent) { //Then do the following:
        		tvZone1VolumeLimitHeader.setText(R.string.options_volume_limit_exceeded_text);
        			
        		//Set the color according to volume limit, red = high, white = low
        		if (fint_max_volume_percent < 60) 
        		{
        			tvZone1VolumeLimitHeader.setTextColor(Color.parseColor("#ffffff"));
        		} 
        		else if (fint_max_volume_percent < 75)
        		{
        			tvZone1VolumeLimitHeader.setTextColor(Color.parseColor("#EBF042"));
        		}
        		else if (fint_max_volume_percent < 90) 
        		{
        			tvZone1VolumeLimitHeader.setTextColor(Color.parseColor("#FFA329"));
        		}
        		else { tvZone1VolumeLimitHeader.setTextColor(Color.parseColor("#ff0000"));} 
        			
        		return true;
        	} else {
        		tvZone1VolumeLimitHeader.setText("");
        	}
        } catch (NumberFormatException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
	
	public void onRestart() {
		super.onRestart();
	}
	
	public void onResume() {
		super.onResume();
		try {
			//Clear the main zone display each time the zone1 screen is resumed
			tvZone1DisplayHeader.setText("");

			if (Globals.gvar_is_connected_to_receiver == true) {
				TxRxAVRThread.SendDataToAVR("?P");
			}
		}
		catch (Exception e) { e.printStackTrace(); }
	}
	
	public void onStart() {
		super.onStart();
	}
	
	public void onStop() {
		super.onStop();
	}
	
	public void onPause() {
		super.onPause();
	}

	public void onDestroy() {
		super.onDestroy();
	}
}
