package au.com.brarotec.vsxremotelite;

/**
 * Application state kept in static fields, shared by every caller with no synchronization.
 */
public class Globals {

	public static int gvar_screen_size		= 0;
	public static Boolean gvar_WiFi_Enabled			= true;	// Wi-Fi enabled
	
	public static Boolean gvar_request_receiver_ip      = false;
	public static Boolean gvar_connect_to_receiver      = false;
	
	public static String gvar_device_ip_address			= null;	// i.e Format: 192.168.1.4
	public static Boolean gvar_inputs_are_configured	= false;	
	public static Boolean gvar_show_initialise_dialog	= false;
	
	public static String gvar_server_ip					= null;
	public static String gvar_server_port				= null;
	
	public static String gvar_zone1_volume_safety_limit	= "100";
	public static String gvar_zone2_volume_safety_limit	= "100";

	public static Boolean gvar_show_tips                = false;
	public static Integer gvar_current_clicked_tip		= 0;
		
	public static Boolean gvar_is_connected_to_receiver		= false;
	public static Boolean gvar_stay_connected_to_AVR	= true;

	// Toggle Button ON/OFF Control Force
	public static Boolean gvar_tbZone1Power_is_ON		= false;
	public static Boolean gvar_tbZone2Power_is_ON		= false;
	public static Boolean gvar_tbZone3Power_is_ON		= false;
	
	// Flags for selective reload
	public static Boolean gvar_activity_tuner_ontop		= false;
	public static Boolean gvar_activity_input_ontop		= false;
	public static Boolean gvar_activity_ipod_ontop		= false;
	public static Boolean gvar_activity_inet_radio_ontop= false;
	
	
	// Function to convert ASCII text to hex
	public static String convertStringToHex(String str) {
		char[] chars = str.toCharArray();
		StringBuffer hex = new StringBuffer();
		try {
			for (int i = 0; i < chars.length; i++) {
				// Two digits a character, as convertHexToString reads them, so "Hi" gives "4869".
				// A character above 0xFF, which two digits can't hold, is sent as '?'.
				hex.append(String.format("%02x", chars[i] <= 0xFF ? (int) chars[i] : (int) '?'));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return hex.toString();
	}
		
	// Function to convert hex to ASCII text
	public static String convertHexToString(String hex) {
		StringBuilder sb = new StringBuilder();
		StringBuilder temp = new StringBuilder();
		int i;

		try {
			// 49204c6f7665204a617661 split into two characters 49, 20, 4c...
			for (i = 0; i < hex.length() - 1; i += 2) {
				// grab the hex in pairs
				String output = hex.substring(i, (i + 2));

				// convert hex to decimal
				int decimal = Integer.parseInt(output, 16);

				sb.append((char) decimal);

				temp.append(decimal);
			}
		} catch (IndexOutOfBoundsException e) {
			e.printStackTrace();
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}

		return sb.toString();
	}
	
	// Function to extract numeric value from RGB Code, and add FN formatting, depending on Zone
	public static String convertRGBCodeToFNCode(String RGBCodeIn, int retrieveZone) {
		
		try {					
			if(RGBCodeIn.length() > 0) {
				// Drops the first three characters, the "RGB" prefix, so "RGB25" in zone 1 gives
				// "25ZS". Null input or input shorter than three chars returns "".
				String RGBNumericOnly = RGBCodeIn.substring(3);	
				String FNCodeOut = "";								
				
				// Zone 0 and any zone other than 1 or 2 get the "FN" suffix.
				if (retrieveZone == Constants.TAB_ZONE1_ID) {						
					FNCodeOut = RGBNumericOnly + "FN";
					return FNCodeOut;											
				} else if (retrieveZone == Constants.TAB_ZONE2_ID) {				
					FNCodeOut = RGBNumericOnly + "ZS";
					return FNCodeOut;
				} else if (retrieveZone == Constants.TAB_ZONE3_ID) {
					FNCodeOut = RGBNumericOnly + "ZT";
					return FNCodeOut;
				} else {
						FNCodeOut = RGBNumericOnly + "FN";
				}
							
				return FNCodeOut;
							
			} else {
					return "";	
			}				
		} catch (IndexOutOfBoundsException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
							
		return "";	
	}
	
	// Function to extract numeric value from FN, Z2F or Z3F Code, and add RGB formatting
	public static String convertFNCodeToRGBCode(String FNCodeIn) {
		
		try {					
			if(FNCodeIn.length() > 0) {
				String FNNumericOnly = "";
				String RGBCodeOut = "";								
				
				// Codes are tested in this order, and each branch removes its prefix length from
				// the front, so "FN25" and "Z2F25" both give "RGB25". Input with none of the codes
				// returns "".
				if (FNCodeIn.contains("FN")) {						
					FNNumericOnly = FNCodeIn.substring(2);
				    RGBCodeOut = "RGB" + FNNumericOnly;				
				} else if (FNCodeIn.contains("Z2F")) {				
				    FNNumericOnly = FNCodeIn.substring(3);
				    RGBCodeOut = "RGB" + FNNumericOnly;				
				} else if (FNCodeIn.contains("Z3F")) {
				    FNNumericOnly = FNCodeIn.substring(3);
				    RGBCodeOut = "RGB" + FNNumericOnly;			
				}
				
				return RGBCodeOut;
							
			} else {
				return "";	
			}				
		} catch (IndexOutOfBoundsException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
							
		return "";	
	}
	
	public static String insertDecPoint(String ValueIn, int NumDecPlaces) {
	
		int NumOfDigits = 0;
		String ReturnVal = "";
		try {
					NumOfDigits = ValueIn.length();
					if ( NumOfDigits > 0 ) {
							// "1234" with 2 places gives "12.34". No more digits than places, or a
							// negative place count, returns "".
							if (NumOfDigits > NumDecPlaces) {
									String StringA = ValueIn.substring(0, NumOfDigits - NumDecPlaces);
									String StringB = ValueIn.substring(NumOfDigits - NumDecPlaces);
								    ReturnVal = StringA + "." + StringB;
							}
					}
				return ReturnVal;
		}  catch (IndexOutOfBoundsException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";				
	}

	public static String stripSpacesFrontAndRear(String textin) {
		
		// Function to strip spaces from front and rear
		// Used for : iPod, iNET, Preset

		StringBuilder PreClearedName = new StringBuilder();
		String ClearedName = "";
		int countr = 0;

		try {
			// Works on hex text, where each "20" pair is one space. The single & still calls
			// length() on null, so null input is caught and returned as null.
			if ((textin != null) & (textin.length() > 0)) {
				countr = 0;
				while (countr < textin.length()) {
					// Leading pairs are skipped here and trailing pairs below, so "2048692020"
					// becomes "4869". All-"20" input gives "".
					if ( textin.substring(countr, countr + 2).contains("20")) {
   				 		// dont appends this containing 20's as these are spaces
					} else {
						PreClearedName.append(textin.substring(countr));
						ClearedName = PreClearedName.toString();
						break;
					}

					countr = countr + 2;
				}

				countr = ClearedName.length();
				while (countr > 0) {

					if ( ClearedName.substring(countr - 2, countr).contains("20")) {
						// dont appends this containing 20's as these are spaces
					} else {
						ClearedName = ClearedName.substring(0, countr);
						break;
					}
					countr = countr - 2;
				}

				// textin is replaced only here, so any exception above returns the input
				// unchanged.
				textin = ClearedName.toString();
			}
		} catch (IndexOutOfBoundsException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return textin;
	}
		
}
