/*
 * Creates and migrates the app's SQLite database through Android's SQLiteOpenHelper. onCreate
 * builds the inputs, params, tuner and surround tables in a new file. onUpgrade adds what an older
 * file lacks, raises a global flag and resets a stored parameter for other code to read. Each
 * statement runs in its own try block, so a failing one is logged and the rest still run.
 */
package au.com.brarotec.vsxremotelite.database;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import au.com.brarotec.vsxremotelite.Constants;
import au.com.brarotec.vsxremotelite.Globals;

public class SQLHelper extends SQLiteOpenHelper implements Constants {

	/**
	 * The file is vsxremote.db, with the default cursor factory. When DB_VERSION is higher than
	 * the version stored in the file, the framework calls onUpgrade on the next open.
	 */
	public SQLHelper(Context context) {

		super(context, "vsxremote.db", null, DB_VERSION);
	}

	// Create tables necessary for the application if they don't already exist.
	// Errors are only logged.
	@Override
	public void onCreate(SQLiteDatabase db) {
		String sql = "";
		
		// Every CREATE uses IF NOT EXISTS, so running it where the table already exists does
		// nothing instead of throwing.
		try { //create inputs table
			sql = 	"CREATE TABLE IF NOT EXISTS DB_TABLE_inputs( _id INTEGER PRIMARY KEY AUTOINCREMENT, " +
					"DB_COL_input_code TEXT, " +
					"DB_COL_input_native_name TEXT, " +
					"DB_COL_input_new_name TEXT, " +
					"DB_COL_input_show_Zone1 NUM, " +
					"DB_COL_input_show_Zone2 NUM, " +
					"DB_COL_input_show_Zone3 NUM" +
					");";

			db.execSQL(sql);
		} catch (SQLException e) {
			e.printStackTrace();
		}
		
		try { //create params table
			// Unlike the other three tables, params keys on DB_COL_pk rather than _id and holds
			// name and value text pairs.
			sql = 	"CREATE TABLE IF NOT EXISTS DB_TABLE_params( DB_COL_pk INTEGER PRIMARY KEY AUTOINCREMENT, " +
					"DB_COL_param_name TEXT, " +
					"DB_COL_param_value TEXT" +
					");";
		
			db.execSQL(sql);
		} catch (SQLException e) {
			e.printStackTrace();
		}
		
		try { //create tuner table
			sql = 	"CREATE TABLE IF NOT EXISTS DB_TABLE_tuner( _id INTEGER PRIMARY KEY AUTOINCREMENT, " +
					"DB_COL_tuner_class_ID TEXT, " +
					"DB_COL_tuner_class_native_name TEXT, " +
					"DB_COL_tuner_class_new_name TEXT" +
					");";

			db.execSQL(sql);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	
		try { //create surround table
			sql = 	"CREATE TABLE IF NOT EXISTS DB_TABLE_surround( _id INTEGER PRIMARY KEY AUTOINCREMENT, " +
					"DB_COL_surround_code TEXT, " +
					"DB_COL_surround_name TEXT, " +
					"DB_COL_surround_icon TEXT, " +
					"DB_COL_surround_show_on_tab NUM" +
					");";

			db.execSQL(sql);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		String sql = "";
		
		// The flag is set before any SQL runs, so it stays set even if every statement after it
		// fails.
		if(oldVersion < newVersion){

			try {
				Globals.gvar_show_initialise_dialog = true; //flag that the initialise dialog should be shown

				try { //reset the parameter so the what's new text is shown again
					// No show_whats_new row is inserted here, so if none exists the UPDATE changes
					// nothing and raises no error.
					sql = "UPDATE DB_TABLE_params SET DB_COL_param_value = 0 WHERE DB_COL_param_name = 'show_whats_new';";
					db.execSQL(sql);
				} catch (SQLException e) {
					e.printStackTrace();
				}
				
				// Only one branch runs, chosen by the stored version, and it does only the steps
				// that version still needs. From 1, the tuner and surround tables are created and
				// RGB31 rows are removed. From 2, only the RGB31 removal and the surround table
				// remain. From 3, only the surround table. Any other old version gets just the
				// flag and the parameter reset.
				if(oldVersion == 1){
					//DB version 1.
					try { //create tuner table
						sql = 	"CREATE TABLE IF NOT EXISTS DB_TABLE_tuner( _id INTEGER PRIMARY KEY AUTOINCREMENT, " +
								"DB_COL_tuner_class_ID TEXT, " +
								"DB_COL_tuner_class_native_name TEXT, " +
								"DB_COL_tuner_class_new_name TEXT" +
								");";
				
						db.execSQL(sql);
					} catch (SQLException e) {
						e.printStackTrace();
					}
					//remove the RGB31 entry from the inputs table
					try {
						sql = "DELETE FROM DB_TABLE_inputs WHERE DB_COL_input_code = 'RGB31';";
						db.execSQL(sql);
					} catch (SQLException e) {
						e.printStackTrace();
					}
					try { //create surround table
						sql = 	"CREATE TABLE IF NOT EXISTS DB_TABLE_surround( _id INTEGER PRIMARY KEY AUTOINCREMENT, " +
								"DB_COL_surround_code TEXT, " +
								"DB_COL_surround_name TEXT, " +
								"DB_COL_surround_icon TEXT, " +
								"DB_COL_surround_show_on_tab NUM" +
								");";
				
						db.execSQL(sql);
					} catch (SQLException e) {
						e.printStackTrace();
					}
				}else if(oldVersion == 2){
					//DB version 2.
					//remove the RGB31 entry from the inputs table
					try {
						sql = "DELETE FROM DB_TABLE_inputs WHERE DB_COL_input_code = 'RGB31';";
						db.execSQL(sql);
					} catch (SQLException e) {
						e.printStackTrace();
					}
					try { //create surround table
						sql = 	"CREATE TABLE IF NOT EXISTS DB_TABLE_surround( _id INTEGER PRIMARY KEY AUTOINCREMENT, " +
								"DB_COL_surround_code TEXT, " +
								"DB_COL_surround_name TEXT, " +
								"DB_COL_surround_icon TEXT, " +
								"DB_COL_surround_show_on_tab NUM" +
								");";
				
						db.execSQL(sql);
					} catch (SQLException e) {
						e.printStackTrace();
					}
				}else if(oldVersion == 3){
					//DB version 3.
					try { //create surround table
						sql = 	"CREATE TABLE IF NOT EXISTS DB_TABLE_surround( _id INTEGER PRIMARY KEY AUTOINCREMENT, " +
								"DB_COL_surround_code TEXT, " +
								"DB_COL_surround_name TEXT, " +
								"DB_COL_surround_icon TEXT, " +
								"DB_COL_surround_show_on_tab NUM" +
								");";
				
						db.execSQL(sql);
					} catch (SQLException e) {
						e.printStackTrace();
					}
				}else if(oldVersion == 4){
					//DB version 4.
					try { //drop the existing surround table
						// A version 4 surround table is dropped first because CREATE TABLE IF NOT
						// EXISTS would keep it as it is. Its rows are lost and the new table
						// starts empty.
						sql = 	"DROP TABLE IF EXISTS DB_TABLE_surround;";
				
						db.execSQL(sql);
					} catch (SQLException e) {
						e.printStackTrace();
					}
					
					try { //create surround table
						sql = 	"CREATE TABLE IF NOT EXISTS DB_TABLE_surround( _id INTEGER PRIMARY KEY AUTOINCREMENT, " +
								"DB_COL_surround_code TEXT, " +
								"DB_COL_surround_name TEXT, " +
								"DB_COL_surround_icon TEXT, " +
								"DB_COL_surround_show_on_tab NUM" +
								");";
				
						db.execSQL(sql);
					} catch (SQLException e) {
						e.printStackTrace();
					}
				}
			}catch(Exception e){
				e.printStackTrace();
			}

		}
		
		return;
	}	
}
