/*
 * Manages a local SQLite database file. The helper's callbacks create twelve tables on first open,
 * while a separate static handle, opened straight from a fixed path, is shared by every instance
 * and returned by getDatabase. openDatabase must run before getDatabase returns anything but null,
 * and close shuts both that shared handle and the helper's own connection. createDatabase forces
 * the helper to open the file so its create or upgrade callback runs, and errors in opening or
 * closing are logged rather than thrown.
 */
package app.storage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.File;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * Gives static-style access to the shared handle through an instance, forwarding to
     * getDatabase.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Shared by all helper instances; only openDatabase assigns it, and close does not reset it to
     * null.
     */
    private static SQLiteDatabase sDatabase;
    /**
     * Read once in each constructor call; the helper compares it with the version stored in the
     * file to choose between onCreate and onUpgrade.
     */
    private static int databaseVersion = 1;
    private static String databasePath = "/data/data/com.greensolar.app/databases/";

    public DatabaseHelper(Context context) {
        // The null argument selects the default cursor factory; the superclass opens nothing here,
        // because the file is touched only on the first getReadableDatabase or getWritableDatabase
        // call.
        super(context, "aha_solar.db", null, databaseVersion);
        databasePath = "/data/data/com.greensolar.app/databases/";
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final SQLiteDatabase getDatabase() {
            return DatabaseHelper.getDatabase();
        }
    }

    public static final SQLiteDatabase getDatabase() {
        // Stays null until openDatabase succeeds at least once.
        return DatabaseHelper.sDatabase;
    }

    public final boolean databaseExists() {
        // Checks only whether the file exists at the fixed directory plus file name, without
        // opening it.
        return new File(Intrinsics.stringPlus(this.databasePath, "aha_solar.db")).exists();
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public synchronized void close() {
        try {
            // close does not set the field back to null, so a later openDatabase sees a closed
            // handle and reopens it read-write.
            if (sDatabase != null) {
                SQLiteDatabase database = sDatabase;
                database.close();
            }
            // Closes the helper's own connection, which is separate from the static handle above.
            super.close();
        } catch (Exception e) {
            // Any failure while closing is logged and swallowed, so callers cannot tell whether
            // both connections were closed.
            Log.w("DataBaseHelper", "error in close()");
        }

    }

    public final boolean createDatabase() {
        if (!databaseExists()) {
            // On a missing file the first open creates it and runs onCreate; either branch makes
            // the helper check the stored version, and the method returns true regardless of which
            // branch ran.
            getReadableDatabase();
        } else {
            getWritableDatabase();
        }
        return true;
    }


    public final void openDatabase() {
        try {
            String databasePath = Intrinsics.stringPlus(this.databasePath, "aha_solar.db");
            // If the first open throws, the catch below logs it and the field stays null, so the
            // next call tries CREATE_IF_NECESSARY again.
            if (sDatabase == null) {
                // first open creates the file if it does not exist yet
                sDatabase = SQLiteDatabase.openDatabase(databasePath, null, SQLiteDatabase.CREATE_IF_NECESSARY);
                return;
            }
            SQLiteDatabase database = sDatabase;
            // An existing open handle is reused as is, so repeated calls are cheap and do not
            // replace the shared instance.
            if (!database.isOpen()) {
                sDatabase = SQLiteDatabase.openDatabase(databasePath, null, SQLiteDatabase.OPEN_READWRITE);
            }
        } catch (Exception e) {
            Log.w("DataBaseHelper", "error in openDataBase()");
        }
    }

    public void onCreate(SQLiteDatabase db) {
        // None of these statements uses IF NOT EXISTS, so running this method on a database that
        // already holds a table throws SQLiteException.
        db.execSQL("CREATE TABLE lead_category(id TEXT, name TEXT)");
        // The application record id is generated by the AUTOINCREMENT key, and most other fields
        // are stored with TEXT affinity.
        db.execSQL("CREATE TABLE apply_online(app_id INTEGER PRIMARY KEY AUTOINCREMENT , project_id INTEGER, state_id INTEGER, installer_id INTEGER, installer_name TEXT, state_name TEXT, check_disclaim TEXT, prefix TEXT, consumer_name TEXT, mobile TEXT, landline TEXT, email_id TEXT, avg_monthly_bill TEXT, avg_monthly_unit TEXT, is_communication_address TEXT, communication_address TEXT, aadhar_no INTEGER, pancard_no TEXT, is_social_sector TEXT, discom_id INTEGER, discom_name TEXT, division_id INTEGER, division_name TEXT, consumer_no TEXT, sanction_load TEXT, house_tax_no TEXT, is_house_tax_paid TEXT, pv_capacity TEXT, proposed_location TEXT, is_consumer TEXT, is_consumer_third_party TEXT, is_accept_terms TEXT, bank_account_no INTEGER, account_holder TEXT, bank TEXT, ifsc_code TEXT, is_online TEXT, dd_no TEXT, discom_fee TEXT, total_fee TEXT, aadhar_card_photo TEXT, pancard_photo TEXT, recent_bill_photo TEXT, latest_receipt_photo TEXT, category_id TEXT, category_name TEXT, other_document TEXT, other_document_one TEXT, addressline_one TEXT, addressline_two TEXT, city TEXT, pincode TEXT, lastname TEXT, module_capacity TEXT, module_count TEXT, module_make TEXT, module_type TEXT, module_other TEXT, inverters_capacity TEXT, inverters_count TEXT, inverters_make_type TEXT, inverters_type TEXT, inverters_type_other TEXT, inverters_make_other TEXT, middlename TEXT, profile_photo TEXT, installer_mobile TEXT, installer_email TEXT, consumer_email TEXT, consumer_mobile TEXT, transmission_line TEXT, taluka TEXT, t_no TEXT, district TEXT, is_goverment_agency TEXT, netmeter_provider TEXT, disclaimer_subsidy TEXT, common_meter TEXT, premises_owner TEXT, company_certificate TEXT, proposed_document TEXT, app_do_not_renewable TEXT, app_do_not_renewable_answer TEXT, gst_no TEXT, consumer_is TEXT, consumer_connection TEXT, obc_st_st_file TEXT, otherDocThree TEXT, otherDocOneText TEXT, otherDocTwoText TEXT, otherDocThreeText TEXT, otherDocTwo TEXT)");
        // The survey table has no primary key, so duplicate rows for the same project or building
        // are allowed.
        db.execSQL("CREATE TABLE sitesurvey(proj_id TEXT, building_id INTEGER, cus_id TEXT, server_building_id TEXT, lat TEXT, lon TEXT, OrganizationName TEXT, ProjectName TEXT, building_name TEXT, ContactPersonName TEXT, Designation TEXT, MobileNumber TEXT, Landline TEXT, EmailAdd TEXT, Address1 TEXT, Address2 TEXT, Address3 TEXT, Note TEXT, roof_type INTEGER, roof_strenght INTEGER, overall TEXT, is_overall INTEGER, shadow_free TEXT, is_shadow_free INTEGER, road_to_site TEXT, ladder_to_roof TEXT, age_of_building TEXT, azimuth TEXT, inclination_of_roof TEXT, object_on_roof TEXT, height_of_paratet TEXT, is_height_of_paratet INTEGER, floor_below_tarrace TEXT, dc_cabel_distance TEXT, is_dc_cable_distance INTEGER, note2 TEXT, voltage_pahse_level TEXT, single_phase TEXT, measured_frequency TEXT, avg_diesel_consumption TEXT, critical_load TEXT, approx_power_consumed TEXT, working_day_week TEXT, notes3 TEXT, distribution_company TEXT, customer_no TEXT, meter_type INTEGER, other_meter_type TEXT, meter_accuracy INTEGER, other_meter_accuracy TEXT, consumer_type INTEGER, sanctioned_load TEXT, is_snaction INTEGER, contract_demand TEXT, is_contract INTEGER, billing_cycle INTEGER, fixcharges_upto TEXT, fixcharges_upto_rs TEXT, fixbetween1_from TEXT, fixbetween1_to TEXT, fixbetween2_from TEXT, fixbetween2_to TEXT, fixbetween2_to_rs TEXT, fxmorethan TEXT, fxmorethan_rs TEXT, eccharges_upto TEXT, eccharges_upto_rs TEXT, ecbetween1_from TEXT, ecbetween1_to TEXT, ecbetween1_to_rs TEXT, ecbetween2_from TEXT, ecbetween2_to TEXT, ecbetween2_to_rs TEXT, ecmorethan TEXT, ecmorethan_rs TEXT, fuel_charges TEXT, electricity_duty TEXT, other_surcharges1 TEXT, other_surcharges2 TEXT, other_rebate TEXT, notes4 TEXT, created_date TEXT, created_time TEXT, sync1 INTEGER, sync2 INTEGER, sync3 INTEGER, sync4 INTEGER, annual_bill TEXT, site_lat TEXT, site_log TEXT, mcb_on_load_side INTEGER, mcb_on_solar_meter_side INTEGER, survey_capacity TEXT, Country TEXT, Pincode TEXT, common_meter TEXT, place_of_inverter TEXT, distance_of_ac_cable TEXT, is_distance_of_ac_cable TEXT, distance_of_dc_earting TEXT, is_distance_of_dc_earting TEXT, distance_of_la_earting TEXT, is_distance_of_la_earting TEXT, distance_of_ac_earting TEXT, is_distance_of_ac_earting TEXT, structure_type TEXT, structure_height TEXT, height_of_front_leg TEXT, height_of_rear_leg TEXT, is_height_of_rear_leg TEXT, is_height_of_front_leg TEXT)");
        db.execSQL("CREATE TABLE sitesurvey_document(id INTEGER PRIMARY KEY AUTOINCREMENT, proj_id TEXT, media_id TEXT, title TEXT, media_path TEXT, media_type TEXT, media_index TEXT, is_sync TEXT)");
        db.execSQL("CREATE TABLE elec_genset_tbl(proj_id TEXT, genset_id INTEGER PRIMARY KEY AUTOINCREMENT, building_id TEXT, kva TEXT, hours TEXT)");
        db.execSQL("CREATE TABLE elec_inverter_tbl(proj_id TEXT, inverter_id INTEGER PRIMARY KEY AUTOINCREMENT, building_id TEXT, kva TEXT, hours TEXT)");
        db.execSQL("CREATE TABLE elec_reading_tbl(proj_id TEXT, reading_id INTEGER PRIMARY KEY AUTOINCREMENT, building_id TEXT, r_phase TEXT, y_phase TEXT, b_phase TEXT, ry TEXT, yb TEXT, rb TEXT, rn TEXT, yn TEXT, bn TEXT)");
        // The bill table also lacks a key, so each month and year pair may appear more than once
        // per building.
        db.execSQL("CREATE TABLE elec_bill_tbl(proj_id TEXT, building_id TEXT, month TEXT, year TEXT, power_consume TEXT, bill_amount TEXT)");
        // Image rows get an AUTOINCREMENT id, and their sync state is kept as text.
        db.execSQL("CREATE TABLE surveyImgtbl(image_id INTEGER PRIMARY KEY AUTOINCREMENT, proj_id TEXT, building_id TEXT, is_sync TEXT, cus_id TEXT, image_type TEXT, image_path TEXT, server_proj_id TEXT, image_from TEXT, is_project_sync TEXT)");
        db.execSQL("CREATE TABLE projects(id INTEGER PRIMARY KEY AUTOINCREMENT, proj_id TEXT, cus_id TEXT, server_proj_id TEXT, is_sync TEXT, lat TEXT, lon TEXT, projectName TEXT, building_id TEXT, customer_type TEXT, created_date TEXT, created_time TEXT, address1 TEXT, address2 TEXT, address3 TEXT, filled_status TEXT, project_from TEXT, location_flag TEXT, pincode TEXT, country TEXT)");
        db.execSQL("CREATE TABLE summary_media(id INTEGER PRIMARY KEY AUTOINCREMENT, project_id TEXT, media_path TEXT, media_type INTEGER, is_sync TEXT)");
        db.execSQL("CREATE TABLE execution_documentation_media(id INTEGER PRIMARY KEY AUTOINCREMENT, project_id TEXT, installation_id TEXT, media_path TEXT, media_type TEXT, is_sync TEXT)");
    }

    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Log.e("oldVersion", Intrinsics.stringPlus("", Integer.valueOf(oldVersion)));
        Log.e("newVersion", Intrinsics.stringPlus("", Integer.valueOf(newVersion)));
        // oldVersion is incremented before the check, so onCreate runs only when the stored
        // version was 0; for example, with old 1 and new 2 the counter becomes 2 and then 3,
        // neither equals 1, and no SQL runs.
        do {
            oldVersion++;
            if (oldVersion == 1) {
                onCreate(db);
            }
        } while (oldVersion <= newVersion);

    }
}
