/*
 * Gathers the app's fixed values in one place: dialog IDs and the message text users see, menu
 * titles, tab and list filter numbers, database table, column and parameter names with their
 * default values, timing values, and the command, query and reply strings for talking to the
 * receiver. Nothing here runs; each value only takes effect where other code reads it. Lookup
 * tables near the middle turn coded fields from receiver replies into readable labels, and the
 * surround-mode constants pair each four-character code with a display name. Every field is static
 * final, and the int, long and String fields are compile-time constants that Java copies into each
 * class that uses them, so changing one means rebuilding those classes.
 */
package au.com.brarotec.vsxremotelite;

import android.view.View;

/**
 * An interface that holds only constants and declares no methods. A class can implement it to use
 * the names without a prefix, or any code can reach them through the interface name.
 */
public interface Constants
{
  // Custom dialog IDs
  public static final int DIALOG_CUSTOM_HELP                  = 0;
  /**
   * The custom dialog IDs run 0 to 7 with no gaps or repeats, so each one tells its dialog apart
   * from the others; a new dialog needs a new number, such as 8, rather than one already taken.
   */
  public static final int DIALOG_CUSTOM_INFO                  = 1;
  public static final int DIALOG_CUSTOM_RESCAN_INPUTS         = 2;
  public static final int DIALOG_CUSTOM_TUNER_RENAME_CLASS    = 3;
  /**
   * The two progress-bar dialog IDs go with the connecting and creating texts further down
   * (DIALOG_USER_connecting and DIALOG_USER_creating), which are the messages those waits show.
   */
  public static final int DIALOG_CUSTOM_PROGRESSBAR_CONNECTING= 4;
  public static final int DIALOG_CUSTOM_PROGRESSBAR_CREATING  = 5;
  /**
   * These two IDs go with DIALOG_USER_inet_stations_retrieving and
   * DIALOG_USER_Please_wait_selecting, the texts for fetching the station list and then selecting
   * one station.
   */
  public static final int DIALOG_CUSTOM_INET_RADIO_RETRIEVING = 6;
  public static final int DIALOG_CUSTOM_INET_RADIO_SELECTING  = 7;
  
  // USER_DIALOG Constants 
  public static final String DIALOG_USER_Zone1_Advise_OFF                       = "The Main Zone is currently OFF";
  /**
   * The start and stop texts exist for zones 1, 2 and 3, but only zones 1 and 2 have an Advise_OFF
   * text, so code that warns about a zone being off has no zone 3 message to pick here.
   */
  public static final String DIALOG_USER_Zone1_Starting                         = "Please wait, AVR powering ON...";
  public static final String DIALOG_USER_Zone1_Stopping                         = "Please wait, AVR powering OFF...";
  public static final String DIALOG_USER_Zone2_Advise_OFF                       = "Zone 2 is currently OFF";
  public static final String DIALOG_USER_Zone2_Starting                         = "Please wait, Zone 2 powering ON...";
  public static final String DIALOG_USER_Zone2_Stopping                         = "Please wait, Zone 2 powering OFF...";
  public static final String DIALOG_USER_Zone3_Starting                         = "Please wait, Zone 3 powering ON...";
  public static final String DIALOG_USER_Zone3_Stopping                         = "Please wait, Zone 3 powering OFF...";
  /**
   * Three versions of the same refusal, one for each display-cycling context: the player source,
   * the main display with either source, and internet radio on its own. Each names the source it
   * expects, so pick the text that matches the check that failed.
   */
  public static final String DIALOG_USER_ipod_display_cannot_cycle              = "The display can only be cycled when the Main Zone is on and remotely controlling an iPod.";
  public static final String DIALOG_USER_main_display_cannot_cycle              = "The display can only be cycled when the Main Zone is on and Internet Radio or iPod are selected.";
  public static final String DIALOG_USER_inet_radio_display_cannot_cycle        = "The display can only be cycled when the Main Zone is on and playing Internet Radio.";
  public static final String DIALOG_USER_inet_stations_retrieving               = "Please wait, retrieving station list...";
  /**
   * Ends with a space so the name of the item being selected can be appended straight after it;
   * for a station named X the user sees this text followed directly by X.
   */
  public static final String DIALOG_USER_Please_wait_selecting                  = "Please wait, selecting ";
  public static final String DIALOG_USER_surround_mode_not_available            = "Surround Mode Not Available";
  /**
   * The renaming hint for inputs. Its tuner counterpart is DIALOG_USER_tuner_instructions, and
   * both offer a long press or the menu as the two ways to rename.
   */
  public static final String DIALOG_USER_input_instructions                     = "Long press input or use menu to rename!";
  /**
   * The failure and success texts for an input rename. The tuner group rename has its own pair
   * below, so the two rename flows never share messages.
   */
  public static final String DIALOG_USER_input_name_invalid                     = "Please enter a valid name for this input!";
  public static final String DIALOG_USER_input_name_valid                       = "The input has been renamed!";
  public static final String DIALOG_USER_Configuring                            = "Please wait a moment while the inputs are configured...";
  /**
   * A heading followed by three state texts. By name, the ON texts line up with the 1, 2 and ALL
   * parameters of the HDMI output command further down.
   */
  public static final String DIALOG_USER_hdmi_selection                         = "HDMI OUTPUT SELECTION";
  public static final String DIALOG_USER_hdmi_1_on                              = "HDMI OUTPUT (1) ON";
  public static final String DIALOG_USER_hdmi_2_on                              = "HDMI OUTPUT (2) ON";
  public static final String DIALOG_USER_hdmi_12_on                             = "HDMI OUTPUTS (1+2) ON";
  /**
   * A heading and three state texts. By name, they line up with the A, B and A+B parameters (1, 2
   * and 3) of the speaker command further down; no text here stands for parameter 0.
   */
  public static final String DIALOG_USER_speaker_selection                      = "SPEAKER SELECTION";
  public static final String DIALOG_USER_speaker_a_on                           = "MAIN SPEAKERS (A) ON";
  public static final String DIALOG_USER_speaker_b_on                           = "MAIN OFF, (B) SPEAKERS ON";
  public static final String DIALOG_USER_speaker_ab_on                          = "SPEAKERS (A+B) ON";
  /**
   * The tuner group rename messages, used where the user renames a preset class A to G. The class
   * names being renamed come from the tuner table columns declared above.
   */
  public static final String DIALOG_USER_tuner_class_name_valid                 = "The group name has been changed!";
  public static final String DIALOG_USER_tuner_class_name_invalid               = "Please enter a valid name for this group!";
  public static final String DIALOG_USER_tuner_class_class_preset_text          = "PRESET NAME";
  public static final String DIALOG_USER_tuner_class_class_selected_text        = "Scroll Presets, Long Press to Rename.";
  public static final String DIALOG_USER_tuner_instructions                     = "Long press group preset button or use menu to rename!";
  /**
   * Shown when WiFi is off, before any network work. All receiver traffic depends on a network
   * connection, which the WiFi check guards.
   */
  public static final String DIALOG_USER_WiFi_NOT_Enabled                       = "Please enable the WiFi before proceeding";
  /**
   * The prompt before the user enters the receiver address. The answer pair below (OK true, CANCEL
   * false) reports whether that entry was confirmed.
   */
  public static final String DIALOG_USER_Enter_ip                               = "Please enter the AVR IP address, example below...";
  /**
   * These are plain boolean values, unlike the boxed Boolean fields in the connection group, so
   * they need no unboxing and can never be null.
   */
  public static final boolean  USER_input_ip_OK                                 = true;
  public static final boolean  USER_input_ip_CANCEL                             = false;
  public static final String DIALOG_USER_Enter_input_new_name                   = "Please enter the new name for this input...";
  /**
   * The connection outcome texts. DIALOG_USER_connecting and DIALOG_USER_creating cover the waits,
   * and these two report the final result.
   */
  public static final String DIALOG_USER_cannot_connect_to_Receiver             = "Cannot connect to the AVR";
  public static final String DIALOG_USER_connecting                             = "Please wait, connecting to AVR...";
  public static final String DIALOG_USER_creating                               = "Please wait a moment, initialising...";
  public static final String DIALOG_USER_connected_to_Receiver                  = "Connected to the AVR";
  /**
   * A whole display line kept as an encoded string and compared in full. It begins with the same
   * FL02 text as RECEIVER_ALL_Zones_Query_Response_ASCII_GENERAL, so a test on that prefix alone
   * would also match this line.
   */
  public static final String DIALOG_USER_hdmi_status_ASCII                      = "FL022048444D49";
  /**
   * Also starts with FL02, like the line above. Telling the two apart needs a comparison of the
   * whole string, not just its first four characters.
   */
  public static final String DIALOG_USER_hdmi_wait_ASCII                        = "FL02506C6561736520776169742E2E2E";
  /**
   * The text ends where an address should follow, and DIALOG_USER_inet_URL_empty_end begins with a
   * slash, so start plus a bare receiver host plus end gives one complete address with no doubled
   * or missing separator.
   */
  public static final String DIALOG_USER_inet_URL_empty_start                   = "URL is empty, please populate this field from a browser using http://";
  public static final String DIALOG_USER_inet_URL_empty_end                     = "/radio_setup.html";
  /**
   * Begins with a space so it can follow the name of whatever was queried; for a query named Q the
   * message reads Q, a space, then this text.
   */
  public static final String DIALOG_USER_query_response_unknown                 = " is not applicable for this ZONE";
  /**
   * Used where a feature cannot work with the home media gallery source. The HMG command strings
   * further down are that source's own cursor and player codes.
   */
  public static final String DIALOG_USER_HMG_Not_applicable                     = "This feature is not applicable to the Home Media Gallery.";
  
  // Options menu titles
  public static final String OPTIONS_MENU_TITLE_BACK          = "Back";
  /**
   * These are the visible menu item texts. Menu handling that matches on title text depends on
   * these exact strings, so a wording change here also changes what such matching sees.
   */
  public static final String OPTIONS_MENU_TITLE_CONNECT       = "Connect";
  public static final String OPTIONS_MENU_TITLE_EXIT          = "Exit";
  public static final String OPTIONS_MENU_TITLE_HELP          = "Help";
  public static final String OPTIONS_MENU_TITLE_HIDE_INPUTS   = "Hide Inputs";
  public static final String OPTIONS_MENU_TITLE_INFO          = "About";
  public static final String OPTIONS_MENU_TITLE_RENAME_CLASS  = "Rename Group";
  public static final String OPTIONS_MENU_TITLE_RENAME_INPUT  = "Rename Input";
  public static final String OPTIONS_MENU_TITLE_RESET_INPUTS  = "Reset Inputs";
  public static final String OPTIONS_MENU_TITLE_SETTINGS      = "Settings";
  /**
   * The visible title is Assist even though the constant is named for sharing; when tracing this
   * menu entry, search for the constant name, not the text.
   */
  public static final String OPTIONS_MENU_TITLE_SHARING       = "Assist";
  
  // LIST VIEW controls
  public static final int LISTVIEW_SHOW_ALL_INPUTS    = 0;
  /**
   * Value 0 shows every input. Values 1 to 3 match the zone numbers in the
   * DB_COL_input_show_Zone1, Zone2 and Zone3 columns, so a filter value picks the show flag of the
   * same zone.
   */
  public static final int LISTVIEW_SHOW_ZONE1_INPUTS  = 1;
  public static final int LISTVIEW_SHOW_ZONE2_INPUTS  = 2;
  public static final int LISTVIEW_SHOW_ZONE3_INPUTS  = 3;
  
  // TABS for view pagers
  public static final int TAB_HEIGHT                  = 0;
  /**
   * The tab IDs run 0 to 4 in order, so they can act as page positions. TAB_HEIGHT above is also
   * 0, but it is a height, not an ID; inserting a tab in the middle would shift every later ID.
   */
  public static final int TAB_ZONE1_ID                = 0;
  public static final int TAB_ZONE2_ID                = 1;
  public static final int TAB_ZONE3_ID                = 2;
  public static final int TAB_SOUND_ID                = 3;
  public static final int TAB_OPTIONS_ID              = 4;
  
  // TABS for L2 Sound page
  public static final int TAB_SOUNDL2_HEIGHT          = 70;
  /**
   * The sound sub-page tabs are numbered 0 to 2 in order. TAB_SOUNDL2_HEIGHT (70) belongs to the
   * same group, but it is a size, not a tab position.
   */
  public static final int TAB_SOUNDL2_TONE            = 0;
  public static final int TAB_SOUNDL2_SURROUND_DSP    = 1;
  public static final int TAB_SOUNDL2_SURROUND_Real   = 2;
  
  // View Visibility constants
  public static final int CONTROL_VISIBLE             = View.VISIBLE;
  /**
   * These are aliases of the Android View visibility values, so they can be passed directly
   * wherever a View visibility int is expected.
   */
  public static final int CONTROL_INVISIBLE           = View.INVISIBLE;
  public static final int CONTROL_GONE                = View.GONE;
  
  // Control states
  public static final int CONTROL_STATES_DISABLED     = 0;
  /**
   * A three-state scale where 0 means disabled and both enabled states are above 0; for example,
   * state 2 is enabled and on, while a test of value > 0 asks only whether the control is enabled.
   */
  public static final int CONTROL_STATES_ENABLED_OFF  = 1;
  public static final int CONTROL_STATES_ENABLED_ON   = 2;
 
  // Communication parameters
  public static final String AVR_manufacturer                = "PIONEER ";
  /**
   * The manufacturer string ends with a space and this one begins with a space, so joining
   * manufacturer, model and device type in that order gives words separated by single spaces with
   * no extra separator code.
   */
  public static final String AVR_device_type                 = " AVR";
  /**
   * The multicast group address and port 9131 used for receiver discovery. The address is text and
   * the port is an int, so they need different handling wherever a socket is set up.
   */
  public static final String AVR_multicast_ip_value          = "239.255.250.250";
  public static final int    AVR_multicast_port_value        = 9131;
  /**
   * Markers searched for in a discovery announcement. The make and device-type markers are
   * complete bracketed tags, but the model marker has no closing bracket, so it only marks where
   * the model text begins.
   */
  public static final String AVR_multicast_manufacturer      = "<-MAKE=PIONEER>"; 
  public static final String AVR_multicast_model             = "<-MODEL=";  
  public static final String AVR_multicast_device_type       = "<-SDKCLASS=RECEIVER>";  
  
  // DataBase parameters
  public static final String DB_NAME                         = "vsxremote.db";
  /**
   * The schema version that goes with DB_NAME. The tables and columns below are the layout this
   * number labels; note it is an int while every parameter default below is a String.
   */
  public static final int    DB_VERSION                      = 5;
  
  /**
   * A name and value table. DB_COL_param_name holds one of the DB_PARAM_ keys declared below, and
   * DB_COL_param_value holds its setting as text.
   */
  public static final String DB_TABLE_params                 = "DB_TABLE_params";
  /**
   * An int position, not a column name. It refers to index 0 in a result row, while every other
   * DB_COL_ field here is a String name.
   */
  public static final int    DB_COL_BaseColumns_ID           = 0;
  public static final String DB_COL_pk                       = "DB_COL_pk";
  public static final String DB_COL_param_name               = "DB_COL_param_name";
  public static final String DB_COL_param_value              = "DB_COL_param_value";
  
  /**
   * Each input row holds the receiver code (the RGB codes listed further down), the receiver's own
   * name, the user's new name, and one show flag for each of the three zones that the list filters
   * above choose from.
   */
  public static final String DB_TABLE_inputs                 = "DB_TABLE_inputs";
  public static final String DB_COL_input_code               = "DB_COL_input_code";
  public static final String DB_COL_input_native_name        = "DB_COL_input_native_name";
  public static final String DB_COL_input_new_name           = "DB_COL_input_new_name";
  public static final String DB_COL_input_show_Zone1         = "DB_COL_input_show_Zone1";
  public static final String DB_COL_input_show_Zone2         = "DB_COL_input_show_Zone2";
  public static final String DB_COL_input_show_Zone3         = "DB_COL_input_show_Zone3";
  
  /**
   * The surround table keeps a name, a code and an icon for each mode, which are the same three
   * parts as the IDX_SURROUND_ columns further down, plus a flag for whether the mode appears on a
   * tab.
   */
  public static final String DB_TABLE_surround               = "DB_TABLE_surround";
  public static final String DB_COL_surround_name            = "DB_COL_surround_name";
  public static final String DB_COL_surround_code            = "DB_COL_surround_code";
  public static final String DB_COL_surround_icon            = "DB_COL_surround_icon";
  public static final String DB_COL_surround_show_on_tab     = "DB_COL_surround_show_on_tab";
  
  /**
   * Tuner rows are keyed by class ID, meaning one of the letters A to G declared further down.
   * Each row holds a native name such as PRESET A and the user's new name.
   */
  public static final String DB_TABLE_tuner                  = "DB_TABLE_tuner";
  public static final String DB_COL_tuner_class_ID           = "DB_COL_tuner_class_ID";
  public static final String DB_COL_tuner_class_native_name  = "DB_COL_tuner_class_native_name";
  public static final String DB_COL_tuner_class_new_name     = "DB_COL_tuner_class_new_name";
  
  // DataBase parameters
  public static final String DB_PARAM_app_configured                        = "app_configured";
  /**
   * The flag is stored and compared as text, so "1" means configured and "0" means not configured.
   * Comparing against the number 1 instead of the string would never match.
   */
  public static final String DB_PARAM_app_configured_value                  = "1";
  public static final String DB_PARAM_app_NOT_configured_value              = "0";
  /**
   * A separate text flag for inputs, so the app can be marked configured while inputs are still
   * "0". Each flag is checked against its own constants.
   */
  public static final String DB_PARAM_inputs_configured                     = "inputs_configured";
  public static final String DB_PARAM_inputs_configured_value               = "1";
  public static final String DB_PARAM_inputs_NOT_configured_value           = "0";
  /**
   * The default receiver address, saved as text under the key server_ip. It is shown to the user
   * as a sample when asking for the address.
   */
  public static final String DB_PARAM_server_ip                             = "server_ip";
  public static final String DB_PARAM_server_ip_value                       = "192.168.0.10";
  /**
   * The port is also stored as text, "8102". Any code that needs it as a number must parse it
   * first.
   */
  public static final String DB_PARAM_server_port                           = "server_port";
  public static final String DB_PARAM_server_port_value                     = "8102";
  /**
   * The current tip position, stored as text and starting at "0". The tips list at the end of this
   * interface has 12 entries, numbered #1 to #12.
   */
  public static final String DB_PARAM_tips_current_id                       = "tips_current_id";
  public static final String DB_PARAM_tips_current_id_value                 = "0";
  /**
   * Tips are on when the value is "1" and off when it is "0". The default stored under tips_on is
   * "1", so tips start enabled.
   */
  public static final String DB_PARAM_tips_on                               = "tips_on";
  public static final String DB_PARAM_tips_on_value                         = "1";
  public static final String DB_PARAM_tips_off_value                        = "0";
  /**
   * Zones 1 and 2 store their safety limits under separate keys but share the single default "100"
   * below.
   */
  public static final String DB_PARAM_zone1_volume_safety_limit             = "vol_safety_limit";
  public static final String DB_PARAM_zone2_volume_safety_limit             = "vol_z2_safety_limit";
  public static final String DB_PARAM_volume_safety_limit_def_value         = "100";
  /**
   * A text flag that records whether the new-features notice has been shown: "1" means shown and
   * "0" means not yet shown.
   */
  public static final String DB_PARAM_show_whats_new                        = "show_whats_new";
  public static final String DB_PARAM_show_whats_new_displayed_value        = "1";
  public static final String DB_PARAM_show_whats_new_NOT_displayed_value    = "0";
  
  // Connection
  public static final int TIMER_SEND_FREQ                     = 40; // milli-seconds
  /**
   * The largest count for the progress bar; no unit is given for it here.
   */
  public static final int TIMER_PROGRESS_BAR_MAX_COUNT        = 5000;
  /**
   * 8000 ms is 8 seconds, which equals 200 periods of the 40 ms send timer above (8000 / 40 =
   * 200).
   */
  public static final long TIMER_WAIT_BEFORE_TIPS_DISPLAYED  = 8000; // 8 secs
  /**
   * These are boxed Boolean objects rather than plain booleans. They are never null, so unboxing
   * them, for example when passing one to a boolean parameter, cannot throw.
   */
  public static final Boolean SEND_DATA_REQ_RESPONSE_NO     = false;
  public static final Boolean SEND_DATA_REQ_RESPONSE_YES    = true;
  /**
   * The same kind of boxed Boolean pair, used to say whether a timer should run. The wider Boolean
   * type matters only where a method parameter is declared as Boolean.
   */
  public static final Boolean TIMER_ENABLED                 = true;
  public static final Boolean TIMER_DISABLED                = false;
  /**
   * The exact text for the two states of a toggle button. Code that reads a button's text to find
   * its state must compare against these same strings.
   */
  public static final String TOGGLE_BUTTON_TEXT_OFF        = "OFF";
  public static final String TOGGLE_BUTTON_TEXT_ON         = "ON";
  
  // fonts
  public static final  String Font_Main                      = "dotmat.ttf";
 
  // HTTP
  public static final String HTTP_GET                         = "GET";
  /**
   * By name, GET goes with the list handler and POST goes with the update handler declared in the
   * next group.
   */
  public static final String HTTP_POST                        = "POST";
  
  // Internet radio station list fields and handlers
  public static final String ID_INET_RADIO_CHANNEL                        = "\"C\":";
  /**
   * Each key includes its quotes and colon, so a search for the key does not stop at a bare letter
   * elsewhere in the text. In {"C":1,"T":"x"}, the index of "T": plus its length 4 points at "x",
   * the start of that field's value.
   */
  public static final String ID_INET_RADIO_TITLE                          = "\"T\":";
  public static final String ID_INET_RADIO_URL                            = "\"U\":";
  /**
   * Paths starting with a slash, added after the receiver host. The list is fetched with the GET
   * method, and updates are sent with the POST method declared above.
   */
  public static final String ID_INET_RADIO_HTTP_GET_LIST_HANDLER_ADDR     = "/InternetRadioSettingListHandler.asp";
  public static final String ID_INET_RADIO_HTTP_POST_UPDATE_HANDLER_ADDR  = "/InternetRadioSettingUpdateHandler.asp";
  
  //********************************************************************************************************************************************************************************************************
  //********************************************************************************************************************************************************************************************************
  // RECEIVER Status Levels
  public static final int PROGRESS_BAR_Zone1_MAX_VALUE       = 185;
  /**
   * Zone 1 and zone 2 have different maximum levels (185 and 81), so a level read for one zone
   * must be scaled with that zone's own maximum, not the other's.
   */
  public static final int PROGRESS_BAR_Zone2_MAX_VALUE       = 81;
  
  //********************************************************************************************************************************************************************************************************
  //********************************************************************************************************************************************************************************************************
  // RECEIVER Mute Control
  public static final String RECEIVER_Zone1_MUTE_Query            = "?M";   
  /**
   * A query starts with ?, and its reply is the letters followed by one digit. The reply named ON
   * ends in 0 and the one named OFF ends in 1, so compare whole strings against these constants
   * rather than reading the digit.
   */
  public static final String RECEIVER_Zone1_MUTE_Query_Response_ON  = "MUT0"; 
  public static final String RECEIVER_Zone1_MUTE_Query_Response_OFF = "MUT1"; 
  /**
   * Commands that set mute for zone 1. Zone 2 uses the same letters with Z2 in front (Z2MO and
   * Z2MF).
   */
  public static final String RECEIVER_Zone1_MUTE_ON               = "MO";
  public static final String RECEIVER_Zone1_MUTE_OFF              = "MF";
  /**
   * Zone 2 mute adds Z2 in front of each zone 1 string, in the query, both replies and both
   * commands alike.
   */
  public static final String RECEIVER_Zone2_MUTE_Query            = "?Z2M";         
  public static final String RECEIVER_Zone2_MUTE_Query_Response_ON  = "Z2MUT0"; 
  public static final String RECEIVER_Zone2_MUTE_Query_Response_OFF = "Z2MUT1"; 
  public static final String RECEIVER_Zone2_MUTE_ON               = "Z2MO";
  public static final String RECEIVER_Zone2_MUTE_OFF              = "Z2MF";
  
  // RECEIVER Power Control
  public static final String RECEIVER_Zone1_PWR_Query            = "?P";   
  /**
   * Zone 1 power uses P, PWR, PO and PF. As with mute, the reply named ON ends in 0.
   */
  public static final String RECEIVER_Zone1_PWR_Query_Response_ON  = "PWR0"; 
  public static final String RECEIVER_Zone1_PWR_Query_Response_OFF = "PWR1"; 
  public static final String RECEIVER_Zone1_PWR_ON               = "PO";
  public static final String RECEIVER_Zone1_PWR_OFF              = "PF";
  /**
   * Zone 2 power is built on the letters AP (query ?AP, replies APR0 and APR1). Zone 3 uses BP in
   * the same pattern.
   */
  public static final String RECEIVER_Zone2_PWR_Query            = "?AP";         
  public static final String RECEIVER_Zone2_PWR_Query_Response_ON  = "APR0"; 
  public static final String RECEIVER_Zone2_PWR_Query_Response_OFF = "APR1"; 
  public static final String RECEIVER_Zone2_PWR_ON               = "APO";
  public static final String RECEIVER_Zone2_PWR_OFF              = "APF";
  /**
   * Zone 3 power follows the zone 2 pattern with B in place of A.
   */
  public static final String RECEIVER_Zone3_PWR_Query            = "?BP";         
  public static final String RECEIVER_Zone3_PWR_Query_Response_ON  = "BPR0"; 
  public static final String RECEIVER_Zone3_PWR_Query_Response_OFF = "BPR1"; 
  public static final String RECEIVER_Zone3_PWR_ON               = "BPO";
  public static final String RECEIVER_Zone3_PWR_OFF              = "BPF";
  
  // RECEIVER Volume Control
  public static final String RECEIVER_Zone1_VOL_Query            = "?V";    
  /**
   * Zone 1 volume: the query is ?V, replies start with VOL, VU and VD step the volume, and VL sets
   * a direct level.
   */
  public static final String RECEIVER_Zone1_VOL_Query_Response   = "VOL"; 
  public static final String RECEIVER_Zone1_VOL_UP               = "VU"; 
  public static final String RECEIVER_Zone1_VOL_DOWN             = "VD"; 
  public static final String RECEIVER_Zone1_VOL_Discrete         = "VL";
  public static final String RECEIVER_Zone2_VOL_Query            = "?ZV";   
  /**
   * For zone 2, the reply prefix here and the direct-level command at the end of this group are
   * the same string, ZV.
   */
  public static final String RECEIVER_Zone2_VOL_Query_Response   = "ZV"; 
  public static final String RECEIVER_Zone2_VOL_UP               = "ZU";
  public static final String RECEIVER_Zone2_VOL_DOWN             = "ZD";
  /**
   * This string is identical to RECEIVER_Zone2_VOL_Query_Response. Only the direction of the
   * message separates the two meanings.
   */
  public static final String RECEIVER_Zone2_VOL_Discrete         = "ZV";
   
  // Zone1 Input Control
  public static final String RECEIVER_Zone1_INPUT_Query_Response       = "FN";
  /**
   * Commands that step zone 1 up or down through its inputs one at a time. Zones 2 and 3 have
   * their own step commands in the next two groups.
   */
  public static final String RECEIVER_Zone1_input_cyclic_up            = "FU";
  public static final String RECEIVER_Zone1_input_cyclic_down          = "FD";
  
  // Zone2 Input Control
  public static final String RECEIVER_Zone2_INPUT_Query_Response       = "Z2F";
  /**
   * Zone 2 input steps are written with ZS (ZSFU and ZSFD), the same letters as its select command
   * ZS further down, but its replies start with Z2F.
   */
  public static final String RECEIVER_Zone2_input_cyclic_up            = "ZSFU";
  public static final String RECEIVER_Zone2_input_cyclic_down          = "ZSFD";
  
  // Zone3 Input Control
  public static final String RECEIVER_Zone3_INPUT_Query_Response       = "Z3F";
  /**
   * Zone 3 mirrors zone 2 with ZT in place of ZS, and its replies start with Z3F.
   */
  public static final String RECEIVER_Zone3_input_cyclic_up            = "ZTFU";
  public static final String RECEIVER_Zone3_input_cyclic_down          = "ZTFD";
  
  // RECEIVER IP Input
  public static final String RECEIVER_Zone1_IP_Change           = "FN"; 
  public static final String RECEIVER_Zone1_IP_Query            = "?F";   
  /**
   * Zone 2 selects with ZS and queries with ?ZS, while its replies come back under Z2F, declared
   * above.
   */
  public static final String RECEIVER_Zone2_IP_Change           = "ZS";
  public static final String RECEIVER_Zone2_IP_Query            = "?ZS";   
  /**
   * Zone 3 selects with ZT and queries with ?ZT, while its replies come back under Z3F.
   */
  public static final String RECEIVER_Zone3_IP_Change           = "ZT";
  public static final String RECEIVER_Zone3_IP_Query            = "?ZT";   
 
  // AVR Input Names
  public static final String RECEIVER_input_RGB00_phono          = "RGB00";
  public static final String RECEIVER_input_RGB00_NAME           = "PHONO";
  public static final String RECEIVER_input_RGB01_cd             = "RGB01";
  public static final String RECEIVER_input_RGB01_NAME           = "CD";
  public static final String RECEIVER_input_RGB02_tuner          = "RGB02";
  public static final String RECEIVER_input_RGB02_NAME           = "TUNER";
  public static final String RECEIVER_input_RGB03_cdr_tape       = "RGB03";
  public static final String RECEIVER_input_RGB03_NAME           = "CD-R/TAPE";
  public static final String RECEIVER_input_RGB04_dvd            = "RGB04";
  public static final String RECEIVER_input_RGB04_NAME           = "DVD";
  public static final String RECEIVER_input_RGB05_tv_sat         = "RGB05";
  public static final String RECEIVER_input_RGB05_NAME           = "TV/SAT";
  public static final String RECEIVER_input_RGB06_sat_cable      = "RGB06";
  public static final String RECEIVER_input_RGB06_NAME           = "SAT/CABLE";
  public static final String RECEIVER_input_RGB10_video1         = "RGB10";
  public static final String RECEIVER_input_RGB10_NAME           = "VIDEO 1(VIDEO)";
  public static final String RECEIVER_input_RGB12_multi_ch_in    = "RGB12";
  public static final String RECEIVER_input_RGB12_NAME           = "MULTI CH IN";
  public static final String RECEIVER_input_RGB13_usb_dac        = "RGB13";
  public static final String RECEIVER_input_RGB13_NAME           = "USB-DAC";
  public static final String RECEIVER_input_RGB14_video2         = "RGB14";
  public static final String RECEIVER_input_RGB14_NAME           = "VIDEO 2";
  public static final String RECEIVER_input_RGB15_dvr_bdr        = "RGB15";
  public static final String RECEIVER_input_RGB15_NAME           = "DVR/BDR";
  public static final String RECEIVER_input_RGB17_ipod_usb       = "RGB17";
  public static final String RECEIVER_input_RGB17_NAME           = "iPod/USB";
  public static final String RECEIVER_input_RGB18_xm_radio       = "RGB18";
  public static final String RECEIVER_input_RGB18_NAME           = "XM RADIO";
  /**
   * HDMI 1 to 6 use the consecutive codes 19 to 24, but HDMI 7 uses code 34, so a loop that walks
   * the HDMI codes as one run would miss it.
   */
  public static final String RECEIVER_input_RGB19_hdmi1          = "RGB19";
  public static final String RECEIVER_input_RGB19_NAME           = "HDMI 1";
  public static final String RECEIVER_input_RGB20_hdmi2          = "RGB20";
  public static final String RECEIVER_input_RGB20_NAME           = "HDMI 2";
  public static final String RECEIVER_input_RGB21_hdmi3          = "RGB21";
  public static final String RECEIVER_input_RGB21_NAME           = "HDMI 3";
  public static final String RECEIVER_input_RGB22_hdmi4          = "RGB22";
  public static final String RECEIVER_input_RGB22_NAME           = "HDMI 4";
  public static final String RECEIVER_input_RGB23_hdmi5          = "RGB23";
  public static final String RECEIVER_input_RGB23_NAME           = "HDMI 5";
  public static final String RECEIVER_input_RGB24_hdmi6          = "RGB24";
  public static final String RECEIVER_input_RGB24_NAME           = "HDMI 6";
  public static final String RECEIVER_input_RGB25_bd             = "RGB25";
  public static final String RECEIVER_input_RGB25_NAME           = "BD";
  /**
   * The name shown for code RGB26 is INTERNET RADIO. When tracing this input, match on the code,
   * not on the words in the constant name.
   */
  public static final String RECEIVER_input_RGB26_home_media_gallery    = "RGB26";
  public static final String RECEIVER_input_RGB26_NAME           = "INTERNET RADIO";
  public static final String RECEIVER_input_RGB27_sirius         = "RGB27";
  public static final String RECEIVER_input_RGB27_NAME           = "SIRIUS";
  /**
   * Code RGB31 is an entry that cycles through the HDMI inputs. It is a separate code from the
   * individual HDMI inputs.
   */
  public static final String RECEIVER_input_RGB31_hdmi_cyclic    = "RGB31";
  public static final String RECEIVER_input_RGB31_NAME           = "HDMI (cyclic)";
  public static final String RECEIVER_input_RGB33_adapter_port   = "RGB33";
  public static final String RECEIVER_input_RGB33_NAME           = "ADAPTER PORT";
  public static final String RECEIVER_input_RGB34_hdmi7          = "RGB34";
  public static final String RECEIVER_input_RGB34_NAME           = "HDMI 7";
  public static final String RECEIVER_input_RGB40_siriusxm       = "RGB40";
  public static final String RECEIVER_input_RGB40_NAME           = "SIRIUSXM";
  public static final String RECEIVER_input_RGB41_Pandora        = "RGB41";
  public static final String RECEIVER_input_RGB41_NAME           = "PANDORA";
  public static final String RECEIVER_input_RGB44_MediaServer    = "RGB44";
  public static final String RECEIVER_input_RGB44_NAME           = "MEDIA SERVER";
  public static final String RECEIVER_input_RGB45_Favourites     = "RGB45";
  public static final String RECEIVER_input_RGB45_NAME           = "FAVORITES";
  /**
   * RGB48 is the highest code in this list. Any table sized for the input codes has to hold codes
   * up to this one.
   */
  public static final String RECEIVER_input_RGB48_mhl            = "RGB48";
  public static final String RECEIVER_input_RGB48_NAME           = "MHL";
  
  // Query General - Response
  public static final String RECEIVER_ALL_Zones_Query_Response_Syntax_Error
                                                              = "E04";
  /**
   * Error replies: E04 is named for syntax errors and E06 for unknown requests. A reply can be
   * checked against these before any attempt to parse it as data.
   */
  public static final String RECEIVER_ALL_Zones_Query_Response_Unknown
                                                              = "E06";
  /**
   * RGB is the reply prefix when asking about inputs, and it is also the start of every input code
   * listed above.
   */
  public static final String RECEIVER_ALL_Zones_Query_Response_Interrogate_Inputs
                                                              = "RGB";
 
  // Query RESPONSE prefix
  public static final String RECEIVER_ALL_Zones_Query_Response_ASCII_VOL
                                                              = "FL00";
  /**
   * FL00, FL02 and FL03 are the reply prefixes for display text. Several whole-line constants in
   * this interface begin with FL02, so matching only the prefix cannot tell those lines apart.
   */
  public static final String RECEIVER_ALL_Zones_Query_Response_ASCII_GENERAL
                                                              = "FL02";
  
  /**
   * The prefix for tone display lines. It sits beside the volume (FL00) and general (FL02) display
   * prefixes.
   */
  public static final String RECEIVER_ALL_Zones_Query_Response_ASCII_TONE
                                                              = "FL03";
  
  // Conversion from received AVR info to more readable form                                                           
  public static final String[] AVR_Audio_Input_Signal = new String[]
  {"ANALOG", "ANALOG", "ANALOG", "PCM",            "PCM",            "DOLBY DIGITAL",
   "DTS",    "DTS-ES Matrix", "DTS-ES Discrete", "DTS 96/24",      "DTS 96/24 ES Matrix", "DTS 96/24 ES Discrete",  
   "MPEG-2 AAC", "WMA9 Pro",  "DSD->PCM", "HDMI THROUGH", "DOLBY DIGITAL PLUS", "DOLBY TrueHD",   
   "DTS EXPRESS", "DTS-HD Master Audio",  
   "DTS-HD High Resolution", "DTS-HD High Resolution", "DTS-HD High Resolution",
   "DTS-HD High Resolution", "DTS-HD High Resolution", "DTS-HD High Resolution",  
   "DTS-HD High Resolution", "DTS-HD Master Audio"} ;

  /**
   * Like the audio signal table above it (28 labels, where positions 0 to 2 all read ANALOG),
   * labels are found by position: position 1 gives 44.1kHz. A position outside 0 to 6 throws
   * ArrayIndexOutOfBoundsException.
   */
  public static final String[] AVR_Audio_Input_Frequency = new String[]
   {"32kHz", "44.1kHz", "48kHz", "88.2kHz", "96kHz", "176.4kHz", "192kHz"};
          
  /**
   * Holds 13 channel labels, from position 0 (L) to position 12 (FWR). Any position from 13 up has
   * no entry.
   */
  public static final String[] AVR_Audio_Output_Channel = new String[]
   {"L", "C", "R", "SL", "SR", "SBL", "SB", "SBR", "SW", "FHL", "FHR", "FWL", "FWR"};
   
  /**
   * Holds 6 terminal labels at positions 0 to 5, with VIDEO OFF at position 0.
   */
  public static final String[] AVR_Video_Input_Terminal = new String[]
   {"VIDEO OFF", "VIDEO", "S-VIDEO", "COMPONENT", "HDMI", "AVR OSD/JPEG"};
  
  /**
   * Holds 12 input resolution labels at positions 0 to 11. The output table below has the same
   * entries except at position 0, where it holds N/A.
   */
  public static final String[] AVR_Video_Input_Resolution = new String[]
    {"", "480/60i", "576/50i", "480/60p", "576/50p", "720/60p", "720/50p", "1080/60i", "1080/50i", "1080/60p", "1080/50p", "1080/24p"};

  /**
   * Holds 4 input aspect labels at positions 0 to 3. The output aspect table below differs only at
   * position 0.
   */
  public static final String[] AVR_Video_Input_Aspect = new String[]  
   {"", "4:3", "16:9", "14:9"};
   
  /**
   * Has the same layout as the input resolution table, so the same position gives the matching
   * label in either table; only position 0 differs.
   */
  public static final String[] AVR_Video_Output_Resolution = new String[]
    {"N/A", "480/60i", "576/50i", "480/60p", "576/50p", "720/60p", "720/50p", "1080/60i", "1080/50i", "1080/60p", "1080/50p", "1080/24p"};

  /**
   * The output aspect labels, matching the input aspect table at positions 1 to 3 (4:3, 16:9 and
   * 14:9).
   */
  public static final String[] AVR_Video_Output_Aspect = new String[]  
   {"N/A", "4:3", "16:9", "14:9"};
   
  // Surround Modes
  public static final String[][] AVR_Surround_Listening_Modes = new String[][]  
    {{"0001", "Stereo"},                       {"0002", "Front Stage Focus"},             {"0003", "Front Stage Wide"},                 {"0004", "Retriever Air"},
    {"0101", "Pro Logic IIx Movie"},         {"0102", "Pro Logic II Movie"},            {"0103", "Pro Logic IIx Music"},              {"0104", "Pro Logic II Music"},
    {"0105", "Pro Logic IIx Game"},          {"0106", "Pro Logic II Game"},             {"0107", "Pro Logic"},                        {"0108", "Neo:6 Cinema"},                    
    {"0109", "Neo:6 Music"},                 {"010a", "XM HD Surround"},                {"010b", "NEURAL Surround"},                  {"010c", "2Ch Straight Decode"},    
    {"010d", "Pro Logic IIz Height"},        {"010e", "Wide Surround Movie"},           {"010f", "Wide Surround Music"},                 

    {"1101", "Pro Logic IIx Movie"},         {"1102", "Pro Logic IIx Music"},           {"1103", "DIGITAL EX"},                       {"1104", "DTS +Neo:6 / DTS-HD +Neo:6"},                              
    {"1105", "ES MATRIX"},                   {"1106", "ES DISCRETE"},                   {"1107", "DTS-ES 7.1"},                       {"1108", "Multi Ch Straight Decode"},
    {"1109", "Pro Logic IIz Height"}, 	     {"110a", "WIDE Surround Movie"},	          {"110b", "WIDE Surround Music"},                 

    {"0201", "Action"},                      {"0202", "Drama"},                         {"0203", "Sci-Fi"},                           {"0204", "Mono Film"},    
    {"0205", "Entertainment Show"},          {"0206", "Expanded Theatre"},              {"0207", "TV Surround"},                      {"0208", "Advanced Game"},
    {"0209", "Sports"},                      {"020a", "Classical"},                     {"020b", "Rock/Pop"},                         {"020c", "Unplugged"},
    {"020d", "Extended Stereo"},             {"020e", "Phones Surround"},

    {"0301", "Pro Logic IIx Movie + THX"},   {"0302", "Pro Logic II Movie + THX"},      {"0303", "Pro Logic + THX Cinema"},            {"0304", "Neo:6 Cinema + THX"},  
    {"0305", "THX Cinema"},                  {"0306", "Pro Logic IIx Music + THX"},     {"0307", "Pro Logic II Music + THX"},          {"0308", "Pro Logic + THX Music"},
    {"0309", "Neo:6 Music + THX"},           {"030a", "THX Music"},                     {"030b", "Pro Logic IIx Game + THX"},          {"030c", "Pro Logic II Game + THX"},
    {"030d", "Pro Logic + THX Games"},       {"030e", "THX ULTRA2 Games"},              {"030f", "THX SELECT2 Games"},                 {"0310", "THX Games"},    
    {"0311", "Pro Logic IIz + THX Cinema"},  {"0312", "Pro Logic IIz + THX Music"}, 	  {"0313", "Pro Logic IIz + THX Games"},                                   

    {"1301", "THX Surround EX"},             {"1302", "Neo:6 + THX Cinema"},            {"1303", "ES MTRX + THX Cinema"},              {"1304", "ES DISC + THX Cinema"},
    {"1305", "ES7.1 + THX Cinema"},          {"1306", "Pro Logic IIx Movie + THX"},     {"1307", "THX ULTRA2 Cinema"},                 {"1308", "THX SELECT2 Cinema"}, 
    {"1309", "THX Cinema"},                  {"130a", "Neo:6 + THX Music"},             {"130b", "ES MTRX + THX Music"},               {"130c", "ES DISC + THX Music"},
    {"130d", "ES7.1 + THX Music"},           {"130e", "Pro Logic IIx Music + THX"},     {"130f", "THX ULTRA2 Music"},                  {"1310", "THX SELECT2 Music"},     
    {"1311", "THX Music"},                   {"1312", "Neo:6 + THX Games"},             {"1313", "ES MTRX + THX Games"},               {"1314", "ES DISC + THX Games"},
    {"1315", "ES7.1 + THX Games"},           {"1316", "EX + THX Games"},                {"1317", "THX ULTRA2 Games"},                  {"1318", "THX SELECT2 Games"},
    {"1319", "THX Games"},                   {"131a", "Pro Logic IIz + THX Cinema"},    {"131b", "Pro Logic IIz + THX Music"},         {"131c", "Pro Logic IIz + THX Games"},                                                                                    

    {"0401", "Stereo"},                      {"0402", "Pro Logic II Movie"},            {"0403", "Pro Logic IIx Movie"},              {"0404", "Neo:6 Cinema"},
    {"0405", "AUTO Surround Straight Decode"},{"0406", "DIGITAL EX"},                    {"0407", "Pro Logic IIx Movie"},              {"0408", "DTS +Neo:6"},
    {"0409", "ES MATRIX"},                   {"040a", "ES DISCRETE"},                   {"040b", "DTS-ES 7.1"},                       {"040c", "XM HD Surround"},
    {"040d", "NEURAL Surround"},             {"040e", "RETRIEVER AIR"},

    {"0501", "Stereo"},                      {"0502", "Pro Logic II Movie"},            {"0503", "Pro Logic IIx Movie"},              {"0504", "Neo:6 Cinema"},
    {"0505", "ALC Straight Decode"},         {"0506", "DIGITAL EX"},                    {"0507", "Pro Logic IIx Movie"},              {"0508", "DTS +Neo:6"},
    {"0509", "ES MATRIX"},                   {"050a", "ES DISCRETE"},                   {"050b", "DTS-ES 7.1"},                       {"050c", "XM HD Surround"},
    {"050d", "NEURAL SURR"},                 {"050e", "RETRIEVER AIR"}, 

    {"0601", "Stereo"},                      {"0602", "Pro Logic II Movie"},            {"0603", "Pro Logic IIx Movie"},              {"0604", "Neo:6 Cinema"},
    {"0605", "STREAM DIRECT NORMAL Straight Decode"},{"0606", "DIGITAL EX"},             {"0607", "Pro Logic IIx Movie"},              {"0608", "(Nothing)"},
    {"0609", "ES MATRIX"},                   {"060a", "ES DISCRETE"},                   {"060b", "DTS-ES 7.1"},

    {"0701", "STREAM DIRECT PURE 2ch"},       {"0702", "Pro Logic II Movie"},           {"0703", "Pro Logic IIx Movie"},              {"0704", "Neo:6 Cinema"},
    {"0705", "STREAM DIRECT PURE Straight Decode"},{"0706", "DIGITAL EX"},                 {"0707", "Pro Logic IIx Movie"},            {"0708", "(Nothing)"},
    {"0709", "ES MATRIX"},                   {"070a", "ES DISCRETE"},                   {"070b", "DTS-ES 7.1"},

    {"0881", "OPTIMUM"},

    {"0e01", "HDMI Through"},
    {"0f01", "MULTI CH IN"}
   }; 
   
  /**
   * The listening-mode table above has two columns, code and name, so a search checks column 0 and
   * returns column 1. Codes use lowercase letters, so "010a" matches and "010A" does not. Names
   * repeat across codes (Stereo appears under 0001, 0401, 0501 and 0601), so looking up a code
   * from a name is ambiguous.
   */
  public static final int ARRAY_SURROUND_DSP_NUM_ROWS               = 20; /*2d*/
  /**
   * The row count for the real-surround array, which has ARRAY_SURROUND_NUM_COLUMNS columns.
   * Writing beyond the last row or column throws ArrayIndexOutOfBoundsException.
   */
  public static final int ARRAY_SURROUND_Real_NUM_ROWS              = 36; /*2d*/
  /**
   * The comment calls 200 the largest number of rows expected; more replies than that will not fit
   * in an array of this size.
   */
  public static final int ARRAY_CMD_RESPONSE_NUM_ROWS               = 200; /*MAX EXPECTED ROWS*/
  /**
   * The three columns are the code, name and icon positions given by IDX_SURROUND_CODE (0),
   * IDX_SURROUND_NAME (1) and IDX_SURROUND_ICON (2).
   */
  public static final int ARRAY_SURROUND_NUM_COLUMNS                = 3;
  /**
   * Each station row has 24 possible places and 3 columns, read at IDX_INET_RADIO_CHANNEL (0),
   * TITLE (1) and URL (2).
   */
  public static final int ARRAY_INET_RADIO_NUM_ROWS                 = 24;/*2d*/
  public static final int ARRAY_INET_RADIO_NUM_COLUMNS              = 3;
  /**
   * The row count for the inputs array.
   */
  public static final int ARRAY_INPUT_NUM_ROWS                      = 30;
  // This is the column to hold the code for surround
  public static final int IDX_SURROUND_CODE  = 0;
  
  // This is the column to hold the surround name
  public static final int IDX_SURROUND_NAME  = 1;
  
  // This is the column to hold the surround icon
  public static final int IDX_SURROUND_ICON  = 2;
  
  // This is the column to hold the internet radio channel
  public static final int IDX_INET_RADIO_CHANNEL  = 0;
  
  // This is the column to hold the internet radio title
  public static final int IDX_INET_RADIO_TITLE     = 1;

  // This is the column to hold the internet radio URL
  public static final int IDX_INET_RADIO_URL       = 2;
  
   /**
    * The cycle entries share one name prefix and use the cycle icon C, which keeps them apart from
    * the single modes. Their codes (0100, 0050 and 0010) appear in no other constant here.
    */
   public static final String RECEIVER_surround_real_Cycle_Advanced_Surround_Modes_code = "0100";                       
   public static final String RECEIVER_surround_real_Cycle_Advanced_Surround_Modes_name = "CYCLE > ADV Surround Modes";
   
   /**
    * Here 0001 is the code for cycling stereo modes. The same four characters name Stereo in the
    * listening-mode table, so the same code means different things in the two tables.
    */
   public static final String RECEIVER_surround_STEREO_Cycle_code = "0001";                       
   public static final String RECEIVER_surround_STEREO_Cycle_name = "CYCLE > Stereo Modes";
   
   public static final String RECEIVER_surround_real_Cycle_THX_Modes_code = "0050";                       
   /**
    * The THX cycle code 0050 sits just below the run of single THX modes that starts at 0051.
    */
   public static final String RECEIVER_surround_real_Cycle_THX_Modes_name = "CYCLE > THX Modes";
   
   public static final String RECEIVER_surround_real_Cycle_Standard_code = "0010";                       
   /**
    * The standard cycle code 0010 sits just below the real modes that start at 0012.
    */
   public static final String RECEIVER_surround_real_Cycle_Standard_name = "CYCLE > Standard Modes";
   
   // ********************************************************************************************************************************************************************************************************
   public static final String RECEIVER_surround_icon_music   = "M";                       
   /**
    * One letter per icon type, stored in the icon column (IDX_SURROUND_ICON). C belongs to the
    * cycle entries.
    */
   public static final String RECEIVER_surround_icon_tv      = "T";
   public static final String RECEIVER_surround_icon_sport   = "S";
   public static final String RECEIVER_surround_icon_film    = "F";
   public static final String RECEIVER_surround_icon_game    = "G";
   public static final String RECEIVER_surround_icon_cycle   = "C";
   
   // ********************************************************************************************************************************************************************************************************
   public static final String RECEIVER_surround_AUTO_SURROUND_code = "0006";                       
   /**
    * The code for automatic surround. It is separate from the fixed modes that follow.
    */
   public static final String RECEIVER_surround_AUTO_SURROUND_name = "Auto Surround";
   
   /**
    * The codes here are not in name order (Action is 0101, Sci-Fi is 0102, Drama is 0103), so
    * always use the constant rather than working a code out from its position. The same 0101 names
    * a different mode in the listening-mode table.
    */
   public static final String RECEIVER_surround_ACTION_code = "0101";                       
   public static final String RECEIVER_surround_ACTION_name = "Action";
   
   public static final String RECEIVER_surround_DRAMA_code = "0103";                       
   public static final String RECEIVER_surround_DRAMA_name = "Drama";
   
   /**
    * Sci-Fi comes after Action in this list, but its code is the lower of the two neighbours.
    */
   public static final String RECEIVER_surround_SCI_FI_code = "0102";                       
   public static final String RECEIVER_surround_SCI_FI_name = "Sci-Fi";
   
   public static final String RECEIVER_surround_MONO_FILM_code = "0105";                       
   public static final String RECEIVER_surround_MONO_FILM_name = "Mono Film";
   
   public static final String RECEIVER_surround_ENTERTAINMENT_SHOW_code = "0104";                       
   public static final String RECEIVER_surround_ENTERTAINMENT_SHOW_name = "Entertainment Show";
   
   public static final String RECEIVER_surround_EXPANDED_THEATER_code = "0106";                       
   public static final String RECEIVER_surround_EXPANDED_THEATER_name = "Expanded Theater";
   
   /**
    * The codes jump here: TV Surround is 0116, Sports is 0117 and Advanced Game is 0118, each away
    * from its place in this list.
    */
   public static final String RECEIVER_surround_TV_SURROUND_code = "0116";                       
   public static final String RECEIVER_surround_TV_SURROUND_name = "TV Surround";
   
   public static final String RECEIVER_surround_ADVANCED_GAME_code = "0118";                       
   public static final String RECEIVER_surround_ADVANCED_GAME_name = "Advanced Game";
   
   public static final String RECEIVER_surround_SPORTS_code = "0117";                       
   public static final String RECEIVER_surround_SPORTS_name = "Sports";
   
   /**
    * Classical (0107), Unplugged (0109) and Rock/Pop (0110) follow the codes, not the order
    * written here.
    */
   public static final String RECEIVER_surround_CLASSICAL_code = "0107";                       
   public static final String RECEIVER_surround_CLASSICAL_name = "Classical";
   
   public static final String RECEIVER_surround_ROCK_POP_code = "0110";                       
   public static final String RECEIVER_surround_ROCK_POP_name = "Rock/Pop";
   
   public static final String RECEIVER_surround_UNPLUGGED_code = "0109";                       
   public static final String RECEIVER_surround_UNPLUGGED_name = "Unplugged";
   
   /**
    * Extended Stereo is 0112, so code 0111 is not used in this group.
    */
   public static final String RECEIVER_surround_EXTENDED_STEREO_code = "0112";                       
   public static final String RECEIVER_surround_EXTENDED_STEREO_name = "Extended Stereo";
   
   /**
    * At 0151, A.L.C. sits well apart from the other codes in this group.
    */
   public static final String RECEIVER_surround_ALC_code = "0151";                       
   public static final String RECEIVER_surround_ALC_name = "Auto Level Control (A.L.C.)";
   
   // ********************************************************************************************************************************************************************************************************
   public static final String RECEIVER_surround_FSSAF_code = "0003";                       
   /**
    * The two front stage modes take 0003 and 0004. Code 0002 names a front stage mode in the
    * listening-mode table instead.
    */
   public static final String RECEIVER_surround_FSSAF_name = "Front Stage Focus";
   
   public static final String RECEIVER_surround_FSSAW_code = "0004";                       
   public static final String RECEIVER_surround_FSSAW_name = "Front Stage Wide";

   /**
    * Direct is 0007, Pure Direct is 0008 and Stereo is 0009, and they are declared in a different
    * order from their codes.
    */
   public static final String RECEIVER_surround_DIRECT_code = "0007";                       
   public static final String RECEIVER_surround_DIRECT_name = "Direct";
   
   public static final String RECEIVER_surround_STEREO_code = "0009";                       
   public static final String RECEIVER_surround_STEREO_name = "Stereo";
   
   public static final String RECEIVER_surround_PURE_DIRECT_code = "0008";                       
   public static final String RECEIVER_surround_PURE_DIRECT_name = "Pure Direct";
   
   // ********************************************************************************************************************************************************************************************************
   // Real surround modes
   public static final String RECEIVER_surround_real_PRO_LOGIC_code = "0012";
   /**
    * The real surround set starts at 0012, just above its cycle code 0010. The modes are grouped
    * by family, and each family has its own run of codes.
    */
   public static final String RECEIVER_surround_real_PRO_LOGIC_name = "Pro Logic";
   
   public static final String RECEIVER_surround_real_DOLBY_PL2_MOVIE_code = "0013";
   public static final String RECEIVER_surround_real_DOLBY_PL2_MOVIE_name = "Pro Logic II Movie";
   
   public static final String RECEIVER_surround_real_DOLBY_PL2_MUSIC_code = "0014";
   public static final String RECEIVER_surround_real_DOLBY_PL2_MUSIC_name = "Pro Logic II Music";
   
   public static final String RECEIVER_surround_real_DOLBY_PL2_GAMES_code = "0015";
   public static final String RECEIVER_surround_real_DOLBY_PL2_GAMES_name = "Pro Logic II Games";
   
   public static final String RECEIVER_surround_real_Neo6_CINEMA_code = "0016";
   public static final String RECEIVER_surround_real_Neo6_CINEMA_name = "Neo:6 Cinema";
   
   public static final String RECEIVER_surround_real_Neo6_MUSIC_code = "0017";
   public static final String RECEIVER_surround_real_Neo6_MUSIC_name = "Neo:6 Music";
   
   /**
    * The IIx codes 0018 to 0020 continue straight after Neo:6 at 0017.
    */
   public static final String RECEIVER_surround_real_DOLBY_PL2x_MOVIE_code = "0018";
   public static final String RECEIVER_surround_real_DOLBY_PL2x_MOVIE_name = "Pro Logic IIx Movie";
   
   public static final String RECEIVER_surround_real_DOLBY_PL2x_MUSIC_code = "0019";
   public static final String RECEIVER_surround_real_DOLBY_PL2x_MUSIC_name = "Pro Logic IIx Music";
   
   public static final String RECEIVER_surround_real_DOLBY_PL2x_GAMES_code = "0020";
   public static final String RECEIVER_surround_real_DOLBY_PL2x_GAMES_name = "Pro Logic IIx Games";
   
   /**
    * The codes go from 0025 to 0030 with no gap across the six entries here, 8ch Discrete
    * included.
    */
   public static final String RECEIVER_surround_real_THX_DTS_ES_Neo6_code = "0025";
   public static final String RECEIVER_surround_real_THX_DTS_ES_Neo6_name = "DTS-ES Neo:6";
   
   public static final String RECEIVER_surround_real_THX_DTS_ES_matrix_code = "0026";
   public static final String RECEIVER_surround_real_THX_DTS_ES_matrix_name = "DTS-ES Matrix";
   
   public static final String RECEIVER_surround_real_THX_DTS_ES_discrete_code = "0027";
   public static final String RECEIVER_surround_real_THX_DTS_ES_discrete_name = "DTS-ES Discrete";
   
   public static final String RECEIVER_surround_real_XM_HD_code = "0028";
   public static final String RECEIVER_surround_real_XM_HD_name = "XM HD Surround";
   
   public static final String RECEIVER_surround_real_NEURAL_code = "0029";
   public static final String RECEIVER_surround_real_NEURAL_name = "Neural Surround";
   
   public static final String RECEIVER_surround_real_THX_DTS_ES_8ch_discrete_code = "0030";
   public static final String RECEIVER_surround_real_THX_DTS_ES_8ch_discrete_name = "DTS-ES 8ch Discrete";
   
   /**
    * The cinema group uses 0051 to 0057, but 0055 is absent, so the codes are not a full run.
    */
   public static final String RECEIVER_surround_real_DOLBY_PL_THX_CINEMA_code = "0051";
   public static final String RECEIVER_surround_real_DOLBY_PL_THX_CINEMA_name = "Pro Logic + THX Cinema";
   
   public static final String RECEIVER_surround_real_DOLBY_PL2_THX_CINEMA_code = "0052";
   public static final String RECEIVER_surround_real_DOLBY_PL2_THX_CINEMA_name = "Pro Logic II + THX Cinema";
   
   public static final String RECEIVER_surround_real_Neo6_THX_CINEMA_code = "0053";
   public static final String RECEIVER_surround_real_Neo6_THX_CINEMA_name = "Neo:6 + THX Cinema";
   
   public static final String RECEIVER_surround_real_DOLBY_PL2x_THX_CINEMA_code = "0054";
   public static final String RECEIVER_surround_real_DOLBY_PL2x_THX_CINEMA_name = "Pro Logic IIx + THX Cinema";
   
   public static final String RECEIVER_surround_real_THX_CINEMA_code = "0056";
   public static final String RECEIVER_surround_real_THX_CINEMA_name = "THX Cinema";
   
   public static final String RECEIVER_surround_real_THX_SURROUND_EX_code = "0057";
   public static final String RECEIVER_surround_real_THX_SURROUND_EX_name = "THX Surround EX";
   
   /**
    * The music and games codes mix between 0071 and 0081, so music and games cannot be separated
    * by a range test.
    */
   public static final String RECEIVER_surround_real_DOLBY_PL2_THX_MUSIC_code = "0071";
   public static final String RECEIVER_surround_real_DOLBY_PL2_THX_MUSIC_name = "Pro Logic II + THX Music";
   
   public static final String RECEIVER_surround_real_DOLBY_PL2x_THX_MUSIC_code = "0072";
   public static final String RECEIVER_surround_real_DOLBY_PL2x_THX_MUSIC_name = "Pro Logic IIx + THX Music";
   
   public static final String RECEIVER_surround_real_Neo6_THX_MUSIC_code = "0073";
   public static final String RECEIVER_surround_real_Neo6_THX_MUSIC_name = "Neo:6 + THX Music";
   
   public static final String RECEIVER_surround_real_DOLBY_PL2_THX_GAMES_code = "0074";
   public static final String RECEIVER_surround_real_DOLBY_PL2_THX_GAMES_name = "Pro Logic II + THX Games";
   
   public static final String RECEIVER_surround_real_DOLBY_PL2x_THX_GAMES_code = "0075";
   public static final String RECEIVER_surround_real_DOLBY_PL2x_THX_GAMES_name = "Pro Logic IIx + THX Games";
   
   public static final String RECEIVER_surround_real_DOLBY_PL_THX_MUSIC_code = "0077";
   public static final String RECEIVER_surround_real_DOLBY_PL_THX_MUSIC_name = "Pro Logic + THX Music";
   
   public static final String RECEIVER_surround_real_DOLBY_PL_THX_GAMES_code = "0078";
   public static final String RECEIVER_surround_real_DOLBY_PL_THX_GAMES_name = "Pro Logic + THX Games";
   
   public static final String RECEIVER_surround_real_THX_MUSIC_code = "0080";
   public static final String RECEIVER_surround_real_THX_MUSIC_name = "THX Music";
   
   public static final String RECEIVER_surround_real_THX_GAMES_code = "0081";
   public static final String RECEIVER_surround_real_THX_GAMES_name = "THX Games";
   
   /**
    * The height modes take 0092, 0093 and 0094, one each for cinema, music and games.
    */
   public static final String RECEIVER_surround_real_DOLBY_PL2z_HEIGHT_THX_CINEMA_code = "0092";
   public static final String RECEIVER_surround_real_DOLBY_PL2z_HEIGHT_THX_CINEMA_name = "Pro Logic IIz Height + THX Cinema";
   
   public static final String RECEIVER_surround_real_DOLBY_PL2z_HEIGHT_THX_MUSIC_code = "0093";
   public static final String RECEIVER_surround_real_DOLBY_PL2z_HEIGHT_THX_MUSIC_name = "Pro Logic IIz Height + THX Music";
   
   public static final String RECEIVER_surround_real_DOLBY_PL2z_HEIGHT_THX_GAMES_code = "0094";
   public static final String RECEIVER_surround_real_DOLBY_PL2z_HEIGHT_THX_GAMES_name = "Pro Logic IIz Height + THX Games";
  
   // ********************************************************************************************************************************************************************************************************
   public static final String RECEIVER_Surround_Listening_Mode_Command_Query     = "?L";
   /**
    * ?L asks for the current listening mode, and the reply starts with LM followed by a
    * four-character code that is looked up in the listening-mode table.
    */
   public static final String RECEIVER_Surround_Listening_Mode_Query_Response    = "LM";
   /**
    * ?S asks for the surround mode, and SR is the command letters used with one of the
    * four-character surround codes above.
    */
   public static final String RECEIVER_Surround_Mode_Command_Query               = "?S";
   public static final String RECEIVER_Surround_Mode_Command_Set                 = "SR";
   /**
    * A whole display line, beginning with FL02, for a mode that cannot be chosen. Its text for the
    * user is DIALOG_USER_surround_mode_not_available.
    */
   public static final String RECEIVER_Surround_Mode_Not_Available               = "FL024E4F5420415641494C41424C4520";
   /**
    * A worked case: remove the LM prefix to get 0401, then search the listening-mode table for
    * that code, which finds the row whose name is Stereo.
    */
   public static final String RECEIVER_Zone1_INFO_Query_Response                 = "LM0401"; // STEREO

   // ********************************************************************************************************************************************************************************************************
   // Media Player control - Eligibility query responses
   public static final String RECEIVER_inet_radio_Input_Selected              = "FL02494E5445524E455420524144494F";
   /**
    * Both eligibility lines begin with FL02 and can be told apart only by comparing the whole
    * string.
    */
   public static final String RECEIVER_iPod_Input_Selected                   = "FL0220202069506F642F555342202020";
   
   // iPod player control
   public static final String RECEIVER_iPod_Player_Control                   = "10IP";
   /**
    * Player commands are two digits followed by IP: 00 is play and 10 is control. Cursor commands
    * continue from 13 to 19, leaving 11 and 12 unused.
    */
   public static final String RECEIVER_iPod_Player_Display                   = "09IP";
   public static final String RECEIVER_iPod_Player_Forward                   = "06IP";
   public static final String RECEIVER_iPod_Player_Next                      = "04IP";
   public static final String RECEIVER_iPod_Player_Previous                  = "03IP";
   public static final String RECEIVER_iPod_Player_Repeat                    = "07IP";
   public static final String RECEIVER_iPod_Player_Rewind                    = "05IP";
   public static final String RECEIVER_iPod_Player_Shuffle                   = "08IP";
   public static final String RECEIVER_iPod_Player_Stop                      = "02IP"; 
   public static final String RECEIVER_iPod_Player_Pause                     = "01IP";
   public static final String RECEIVER_iPod_Player_Play                      = "00IP";
   
   // iPod cursor control
   public static final String RECEIVER_iPod_Cursor_Down                      = "14IP";
   /**
    * Cursor commands for the same player, 13 to 19, ending with IP like the player group above.
    */
   public static final String RECEIVER_iPod_Cursor_Enter                     = "17IP";
   public static final String RECEIVER_iPod_Cursor_Left                      = "16IP";
   public static final String RECEIVER_iPod_Cursor_Menu                      = "19IP";
   public static final String RECEIVER_iPod_Cursor_Return                    = "18IP";
   public static final String RECEIVER_iPod_Cursor_Right                     = "15IP";
   public static final String RECEIVER_iPod_Cursor_Up                        = "13IP";
   
   // HOME MEDIA GALLERY control
   public static final String RECEIVER_HMG_Cursor_Down                       = "27NW";
   /**
    * Home media gallery commands are two digits followed by NW. Cursor moves use 26 to 31 plus 36,
    * and player actions use 10 to 13, 18, 34 and 35.
    */
   public static final String RECEIVER_HMG_Cursor_Enter                      = "30NW";
   public static final String RECEIVER_HMG_Cursor_Left                       = "29NW";
   public static final String RECEIVER_HMG_Cursor_Menu                       = "36NW";
   public static final String RECEIVER_HMG_Cursor_Return                     = "31NW";
   public static final String RECEIVER_HMG_Cursor_Right                      = "28NW";
   public static final String RECEIVER_HMG_Cursor_Up                         = "26NW";
   public static final String RECEIVER_HMG_Player_Display                    = "18NW";
   /**
    * Next is 13 and Previous is 12, which is the reverse of how the two are declared here.
    */
   public static final String RECEIVER_HMG_Player_Next                       = "13NW";
   public static final String RECEIVER_HMG_Player_Pause                      = "11NW";
   public static final String RECEIVER_HMG_Player_Play                       = "10NW";
   public static final String RECEIVER_HMG_Player_Previous                   = "12NW";
   public static final String RECEIVER_HMG_Player_Repeat                     = "34NW";
   public static final String RECEIVER_HMG_Player_Shuffle                    = "35NW";
   
   // SPEAKER SELECTION
   public static final String RECEIVER_Speaker_Select_SPK_Command          = "SPK";
   /**
    * SPK is sent with one of the digits below: 0 turns the speakers off, 1 selects A, 2 selects B,
    * 3 selects A+B and 9 cycles. ?SPK asks for the current choice.
    */
   public static final String RECEIVER_Speaker_Select_Status_Query         = "?SPK";
   public static final String RECEIVER_Speaker_Select_SPK_OFF_Param        = "0";
   public static final String RECEIVER_Speaker_Select_SPK_A_ON_Param       = "1";
   public static final String RECEIVER_Speaker_Select_SPK_B_ON_Param       = "2";
   public static final String RECEIVER_Speaker_Select_SPK_AplusB_ON_Param  = "3";
   /**
    * 9 steps through the choices rather than naming one, so sending it cannot set a particular
    * speaker choice.
    */
   public static final String RECEIVER_Speaker_Select_SPK_Cyclic_Param     = "9";
   
   // HDMI OUTPUT SELECTION
   public static final String RECEIVER_HDMI_Select_SPK_Command      = "HO";
   /**
    * HDMI output selection follows the same pattern as the speakers: HO with 0, 1, 2 or 9, and the
    * query ?HO. The constant names still say SPK, and here that means this HDMI command.
    */
   public static final String RECEIVER_HDMI_Select_Status_Query     = "?HO";
   public static final String RECEIVER_HDMI_Select_ALL_Param        = "0";
   public static final String RECEIVER_HDMI_Select_1_ON_Param       = "1";
   public static final String RECEIVER_HDMI_Select_2_ON_Param       = "2";
   public static final String RECEIVER_HDMI_Select_Cyclic_Param     = "9";
   
   // TUNER CLASS
   public static final String  RECEIVER_tuner_CLASS_A          = "A";
   /**
    * Seven preset classes, A to G. Each letter has a native name that gives the default text for
    * the tuner table's name columns.
    */
   public static final String  RECEIVER_tuner_CLASS_A_native_name          = "PRESET A";
   public static final String  RECEIVER_tuner_CLASS_B          = "B";
   public static final String  RECEIVER_tuner_CLASS_B_native_name          = "PRESET B";
   public static final String  RECEIVER_tuner_CLASS_C          = "C";
   public static final String  RECEIVER_tuner_CLASS_C_native_name          = "PRESET C";
   public static final String  RECEIVER_tuner_CLASS_D          = "D";
   public static final String  RECEIVER_tuner_CLASS_D_native_name          = "PRESET D";
   public static final String  RECEIVER_tuner_CLASS_E          = "E";
   public static final String  RECEIVER_tuner_CLASS_E_native_name          = "PRESET E";
   public static final String  RECEIVER_tuner_CLASS_F          = "F";
   public static final String  RECEIVER_tuner_CLASS_F_native_name          = "PRESET F";
   public static final String  RECEIVER_tuner_CLASS_G          = "G";
   public static final String  RECEIVER_tuner_CLASS_G_native_name          = "PRESET G";
   
   // TUNER Bands 
   public static final String  RECEIVER_ALL_Zones_Tuner_Freq_Inc                    = "TFI";
   /**
    * TFI and TFD step the frequency up or down. A frequency reply starts with FR, and by name F
    * marks the FM band and A marks the AM band.
    */
   public static final String  RECEIVER_ALL_Zones_Tuner_Freq_Dec                    = "TFD";
   public static final String  RECEIVER_ALL_Zones_Tuner_Response_FREQ_FM            = "F";
   public static final String  RECEIVER_ALL_Zones_Tuner_Response_FREQ_AM            = "A";
   public static final String  RECEIVER_ALL_Zones_Tuner_Freq_Query                  = "?FR";
   public static final String  RECEIVER_ALL_Zones_Tuner_Response_FREQ               = "FR";
   
   /**
    * ?PR asks for the preset, and replies start with PR. TPI and TPD step through presets, while
    * TP picks one directly.
    */
   public static final String  RECEIVER_ALL_Zones_Tuner_Preset_Query                = "?PR";
   public static final String  RECEIVER_ALL_Zones_Tuner_Response_PRESET             = "PR";
   public static final String  RECEIVER_ALL_Zones_Tuner_Preset_Inc                  = "TPI";
   public static final String  RECEIVER_ALL_Zones_Tuner_Preset_Dec                  = "TPD";
   public static final String  RECEIVER_ALL_Zones_Tuner_Set_Preset                  = "TP";
   /**
    * TC chooses a preset class, which is one of the letters A to G above.
    */
   public static final String  RECEIVER_ALL_Zones_Tuner_Set_Class                   = "TC";
   public static final String  RECEIVER_ALL_Zones_Tuner_Toggle_Band                 = "TB";
   /**
    * TAC starts direct frequency entry, and R is named as its reply.
    */
   public static final String  RECEIVER_ALL_Zones_Tuner_Direct_Access               = "TAC";
   public static final String  RECEIVER_ALL_Zones_Tuner_Response_DIRECT_ACCESS      = "R";
   
   /**
    * The seek bar starts at 0, so add the offset: position 0 gives 530 kHz, and the top position
    * 1170 gives 530 + 1170 = 1700 kHz.
    */
   public static final int  SEEK_BAR_Tuner_AM_OFFSET                       = 530;             // KHz
   public static final int  SEEK_BAR_Tuner_AM_MAX_VALUE                    = 1170;            // 1700 KHz
   /**
    * Here the units are hundredths of a MHz: position 0 gives 8750 (87.5 MHz), and the top
    * position 2050 gives 8750 + 2050 = 10800, which is 108 MHz.
    */
   public static final int  SEEK_BAR_Tuner_FM_OFFSET                       = 8750;
   public static final int  SEEK_BAR_Tuner_FM_MAX_VALUE                    = 2050;            // 108 MHz
   public static final int  SEEK_BAR_Tuner_AM_COUNTRY_OFFSET               = 98;
   public static final int  SEEK_BAR_Tuner_FM_COUNTRY_OFFSET               = 0;
   
   // ********************************************************************************************************************************************************************************************************
   public static final int  SEEK_BAR_Bass_MAX_VALUE                               = 12;
   /**
    * Bass and treble each have a top seek-bar value of 12.
    */
   public static final int  SEEK_BAR_Treble_MAX_VALUE                             = 12;
   public static final String  RECEIVER_ALL_Zones_Tone_Status_Query                 = "?TO";
   /**
    * TO1 means the tone controls are on and TO0 means they are bypassed. TO on its own is the
    * toggle command, so it shares its first two characters with both replies.
    */
   public static final String  RECEIVER_ALL_Zones_Tone_Response_ON                  = "TO1";
   public static final String  RECEIVER_ALL_Zones_Tone_Response_BYPASS              = "TO0";
   /**
    * Treble and bass each have a query (?TR, ?BA), a reply prefix (TR, BA), and step commands
    * (TI/TD, BI/BD).
    */
   public static final String  RECEIVER_ALL_Zones_Tone_Treble_Status                = "?TR";
   public static final String  RECEIVER_ALL_Zones_Tone_Response_Treble              = "TR";
   public static final String  RECEIVER_ALL_Zones_Tone_Bass_Status                  = "?BA";
   public static final String  RECEIVER_ALL_Zones_Tone_Response_Bass                = "BA";
   public static final String  RECEIVER_ALL_Zones_Tone_Treble_INCR                  = "TI";
   public static final String  RECEIVER_ALL_Zones_Tone_Treble_DECR                  = "TD";
   public static final String  RECEIVER_ALL_Zones_Tone_Bass_INCR                    = "BI";
   public static final String  RECEIVER_ALL_Zones_Tone_Bass_DECR                    = "BD";
   public static final String  RECEIVER_ALL_Zones_Tone_TOGGLE                       = "TO";
   /**
    * ?AST and ?VST ask for the audio and video signal details. Replies start with AST and VST.
    */
   public static final String  RECEIVER_ALL_Zones_Tone_Audio_Signal_Query           = "?AST";          
   public static final String  RECEIVER_ALL_Zones_Tone_Video_Signal_Query           = "?VST"; 
   public static final String  RECEIVER_ALL_Zones_Tone_Response_Audio_Signal        = "AST";
   public static final String  RECEIVER_ALL_Zones_Tone_Response_Video_Signal        = "VST";
   
   // This is the MAX array size for feature tips
   public static final int ARRAY_FEATURE_TIPS_NUM_ROWS = 11;
   
   // The array holds the feature tips list
   public static final String Feature_Tips_List[] =  
         {"#1 Press the INPUT above to cycle", 
          "#2 INPUT's can be renamed",
          "#3 Set the MAX VOLUME in OPTIONS",  
          "#4 Press LOGO below to set surround mode",           
          "#5 Press ME to see more tips", 
          "#6 LONG Press LOGO below for AUTO surround",
          "#7 Press main display to cycle certain info",
          "#8 Turn off these tips in OPTIONS",    
          "#9 Tuner presets can be renamed",
          "#10 INPUT names can be reset to default",
          "#11 Menu HELP can assist with issues",
          "#12 Not all inputs are relevant to your AVR"};        

}
