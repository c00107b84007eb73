/*
 * Keeps offline site surveys and the media queued for upload in SQLite, and turns stored rows back
 * into the app's Gson-read models. Survey saves collect ContentValues and update the row of a
 * project and building pair, inserting it only when no row matched, so the four steps can be saved
 * in any order onto the same sitesurvey row. Readers copy each column as text, with NULL turned
 * into "", add non-empty values to a JsonObject under the model's keys and let Gson build the
 * model. Every call gets its handle from db(), which prefers the shared handle opened by
 * initialize. The media tables carry an is_sync state that the loaders filter on and the update
 * methods set row by row.
 */
package app.storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import app.attachments.DualImageItem;
import app.attachments.SurveyRequest;
import app.model.ProjectDetailItem;
import app.model2.Building;
import app.model2.ElectricityBillDetailOffline;
import app.model2.GensetDetails;
import app.model2.InverterDetailModel;
import app.model2.MonthDetails;
import app.model2.ProjectSurvey;
import app.model2.ReadingDetailOffline;
import app.model2.ReadingDetails;
import app.model2.RoofFormData;
import app.model2.SettingsUser;
import model.GenSetDetailModel;
import model.SiteSurveyResponse;

/**
 * The offline store of site surveys and of media waiting for upload, on the tables DatabaseHelper
 * creates. One sitesurvey row per project and building holds the answers of every step (step 1
 * in saveProject, step 2 in saveRoofDetails, step 3 in insertSiteSurvey, step 4 in saveSiteSurvey);
 * the projects table keeps
 * one row per offline project. Rows waiting for the sync job carry is_sync "0"; the job sets "2"
 * while an upload runs, then "1" on success or "0" again to retry.
 * <p>
 * Readers hand back the same models the server's replies are read into, filled through Gson under
 * the models' own JSON keys.
 * <p>
 * The handle is DatabaseHelper's shared one once initialize has opened it; where that is missing
 * or closed (the job in a fresh process, or a device path that does not exist) the helper's own
 * getWritableDatabase is used, which opens the same file from the context's database folder and
 * creates the tables on first use.
 */
public final class ProjectRepository {

    /**
     * sitesurvey columns and the DualImageItem keys the sync job sends them under.
     */
    private static final String[][] SURVEY_KEYS = {
            {"proj_id", "offline_project_id"}, {"building_id", "building_id"}, {"cus_id", "cus_id"},
            {"OrganizationName", "surveyer_name"}, {"site_lat", "lat"}, {"site_log", "lon"},
            {"lat", "user_lat"}, {"lon", "user_log"}, {"building_name", "building_name"},
            {"ProjectName", "proj_name"}, {"ContactPersonName", "contact_name"},
            {"Designation", "designation"}, {"MobileNumber", "mobile"}, {"Landline", "landline"},
            {"EmailAdd", "email_id"}, {"Address1", "address1"}, {"Address2", "address2"},
            {"Address3", "address3"}, {"Country", "country"}, {"Pincode", "pincode"},
            {"Note", "notes1"}, {"overall", "overall"}, {"shadow_free", "shadow_free"},
            {"is_overall", "is_overall"}, {"is_shadow_free", "is_shadow_free"},
            {"is_height_of_paratet", "is_height_of_parapet"},
            {"is_dc_cable_distance", "is_dc_cable_distance"}, {"roof_type", "roof_type"},
            {"road_to_site", "road_to_site"}, {"ladder_to_roof", "ladder_to_roof"},
            {"roof_strenght", "roof_strenght"}, {"age_of_building", "age_of_building"},
            {"object_on_roof", "object_on_roof"}, {"height_of_paratet", "height_of_parapet"},
            {"floor_below_tarrace", "floor_below_tarrace"}, {"dc_cabel_distance", "dc_cabel_distance"},
            {"note2", "notes2"}, {"voltage_pahse_level", "voltage_pahse_level"},
            {"single_phase", "single_phase"}, {"measured_frequency", "measured_frequency"},
            {"avg_diesel_consumption", "avg_diesel_consumption"}, {"critical_load", "critical_load"},
            {"approx_power_consumed", "approx_power_consumed"}, {"working_day_week", "working_day_week"},
            {"notes3", "notes3"}, {"distribution_company", "distribution_company"},
            {"customer_no", "customer_no"}, {"meter_type", "meter_type"},
            {"meter_accuracy", "meter_accuracy"}, {"consumer_type", "customer_type"},
            {"sanctioned_load", "sanctioned_load"}, {"is_snaction", "is_snaction"},
            {"contract_demand", "contract_demand"}, {"is_contract", "is_contract"},
            {"billing_cycle", "billing_cycle"}, {"fixcharges_upto", "fixcharges_upto"},
            {"fixcharges_upto_rs", "fixcharges_upto_rs"}, {"fixbetween1_from", "fxbetween1_from"},
            {"fixbetween1_to", "fxbetween1_to"}, {"fixbetween2_from", "fxbetween2_from"},
            {"fixbetween2_to", "fxbetween2_to"}, {"fixbetween2_to_rs", "fxbetween2_to_rs"},
            {"fxmorethan", "fxmorethen"}, {"fxmorethan_rs", "fxmorethen_rs"},
            {"eccharges_upto", "eccharges_upto"}, {"eccharges_upto_rs", "eccharges_upto_rs"},
            {"ecbetween1_from", "ecbetween1_from"}, {"ecbetween1_to", "ecbetween1_to"},
            {"ecbetween1_to_rs", "ecbetween1_to_rs"}, {"ecbetween2_from", "ecbetween2_from"},
            {"ecbetween2_to", "ecbetween2_to"}, {"ecbetween2_to_rs", "ecbetween2_to_rs"},
            {"ecmorethan", "ecmorethen"}, {"ecmorethan_rs", "ecmorethen_rs"},
            {"fuel_charges", "fuel_charges"}, {"electricity_duty", "electricity_duty"},
            {"other_surcharges1", "other_surcharges1"}, {"other_surcharges2", "other_surcharges2"},
            {"other_rebate", "other_rebate"}, {"notes4", "notes4"},
            {"mcb_on_load_side", "mcb_load"}, {"mcb_on_solar_meter_side", "mcb_solar"},
            {"survey_capacity", "survey_capacity"}, {"height_of_front_leg", "height_of_front_leg"},
            {"height_of_rear_leg", "height_of_rear_leg"}, {"is_height_of_front_leg", "is_height_of_front_leg"},
            {"is_height_of_rear_leg", "is_height_of_rear_leg"}, {"common_meter", "common_meter"},
            {"place_of_inverter", "place_of_inverter"}, {"distance_of_ac_cable", "distance_of_ac_cable"},
            {"is_distance_of_ac_cable", "is_distance_of_ac_cable"},
            {"distance_of_dc_earting", "distance_of_dc_earthing"},
            {"is_distance_of_dc_earting", "is_distance_of_dc_earthing"},
            {"distance_of_la_earting", "distance_of_la_earthing"},
            {"is_distance_of_la_earting", "is_distance_of_la_earthing"},
            {"distance_of_ac_earting", "distance_of_ac_earthing"},
            {"is_distance_of_ac_earting", "is_distance_of_ac_earthing"},
            {"structure_type", "structure_type"}, {"structure_height", "structure_height"}};

    /**
     * The step 3 columns insertSiteSurvey writes and deleteSiteSurvey clears.
     */
    private static final String[] STEP3_COLUMNS = {"voltage_pahse_level", "single_phase", "critical_load",
            "notes3", "measured_frequency", "avg_diesel_consumption", "approx_power_consumed",
            "working_day_week", "sync3", "mcb_on_load_side", "mcb_on_solar_meter_side"};

    /**
     * The step 4 columns saveSiteSurvey writes and clearSiteSurvey clears.
     */
    private static final String[] STEP4_COLUMNS = {"billing_cycle", "consumer_type", "meter_accuracy",
            "meter_type", "other_meter_type", "survey_capacity", "common_meter", "distribution_company",
            "is_snaction", "customer_no", "sanctioned_load", "notes4"};

    /**
     * Selection shared by every per-building query, update and delete. Its two placeholders take
     * the project id first and the building id second, which is the order every args call made
     * with it uses, including calls that append " AND image_type = ?" and a third argument.
     */
    private static final String BUILDING = "proj_id = ? AND building_id = ?";

    /**
     * Owns the schema and the fallback writable handle. Each repository builds its own helper from
     * the context it is given.
     */
    private final DatabaseHelper helper;
    /**
     * One Gson instance serves every conversion: readers go from a JsonObject to a model, and
     * saveRoofDetails and the step 3 and 4 readers also go from a model to a JSON tree.
     */
    private final Gson gson = new Gson();

    /**
     * Only builds the helper; nothing is opened here, so until initialize runs, db() falls back to
     * the helper's writable handle.
     */
    public ProjectRepository(Context context) {
        this.helper = new DatabaseHelper(context);
    }

    /**
     * Creates the tables if the database is new and opens DatabaseHelper's shared handle.
     */
    public final void initialize() {
        helper.createDatabase();
        helper.openDatabase();
    }

    /**
     * The handle is looked up on every call rather than cached, so if the shared handle is closed
     * elsewhere, the next call uses the helper's handle instead of a closed one.
     */
    private SQLiteDatabase db() {
        SQLiteDatabase database = DatabaseHelper.getDatabase();
        if (database == null || !database.isOpen()) {
            database = helper.getWritableDatabase();
        }
        return database;
    }

    /**
     * Reads a column by name; getColumnIndexOrThrow throws IllegalArgumentException when the
     * column is not in the cursor, so a query that projects columns must list each one read
     * through here. SQL NULL becomes "", so the result is never null.
     */
    private static String text(Cursor cursor, String column) {
        String value = cursor.getString(cursor.getColumnIndexOrThrow(column));
        return value != null ? value : "";
    }

    /**
     * value must not be null, and every caller passes the output of text(), which never is. A NULL
     * column and an empty one therefore look the same to the model.
     */
    private static void put(JsonObject obj, String key, String value) {
        // An empty column leaves the model's own default in place.
        if (value.length() > 0) {
            obj.addProperty(key, value);
        }
    }

    /**
     * Returns the array it receives, so selection arguments can be written inline as a list at
     * each call site.
     */
    private static String[] args(String... values) {
        return values;
    }

    /**
     * Selects a constant column with limit "1", so the answer is only whether any row matches,
     * without reading row data. The cursor closes through try-with-resources even when the query
     * throws.
     */
    private boolean exists(String table, String where, String... whereArgs) {
        try (Cursor cursor = db().query(table, new String[]{"1"}, where, whereArgs, null, null, null, "1")) {
            return cursor.moveToFirst();
        }
    }

    /**
     * Updates the building's sitesurvey row, or adds one for it.
     */
    private void writeSurvey(String projectId, String buildingId, ContentValues values) {
        // update returns how many rows it changed, and only 0 leads to an insert. The key columns
        // are added only on that path because the update's WHERE already fixes them. Through this
        // method a pair never gets a second row, and the caller's values object gains proj_id and
        // building_id.
        if (db().update("sitesurvey", values, BUILDING, args(projectId, buildingId)) == 0) {
            values.put("proj_id", projectId);
            values.put("building_id", buildingId);
            db().insert("sitesurvey", null, values);
        }
    }

    /**
     * Sets each listed column to SQL NULL on the building's row, leaving the rest of the row
     * alone; when the building has no row nothing is added. STEP3_COLUMNS holds sync3 and
     * STEP4_COLUMNS holds meter_type, the columns that getSiteSurvey and getSavedSurvey test, so
     * clearing a step makes its reader return null.
     */
    private void clearSurvey(String projectId, String buildingId, String[] columns) {
        ContentValues values = new ContentValues();
        for (String column : columns) {
            values.putNull(column);
        }
        db().update("sitesurvey", values, BUILDING, args(projectId, buildingId));
    }

    /* ------------------------------------------------------------------ */
    /*                       Step 1: project and site                      */
    /* ------------------------------------------------------------------ */

    /**
     * Saves step 1 of an offline survey: the project row (its sync state is syncStatus) and the
     * building's site and contact answers.
     */
    public final void saveProject(String projectId, SurveyRequest survey, int buildingId, int syncStatus) {
        // The int building id is stored as its decimal text in both the projects row and the
        // sitesurvey row, e.g. 3 becomes "3".
        String building = String.valueOf(buildingId);
        ContentValues project = new ContentValues();
        project.put("projectName", survey.getProjectName());
        project.put("building_id", building);
        project.put("lat", survey.getLatitude());
        project.put("lon", survey.getLongitude());
        project.put("address1", survey.getAddress());
        project.put("address2", survey.getCity());
        project.put("address3", survey.getState());
        project.put("country", survey.getCountry());
        project.put("pincode", survey.getPincode());
        // is_sync holds syncStatus as text, e.g. 0 becomes "0", the string that getOfflineSurveys,
        // loadOfflineProjects and countOfflineSurveys compare against.
        project.put("is_sync", String.valueOf(syncStatus));
        SQLiteDatabase database = db();
        // The project row and the building's site row are written between beginTransaction and
        // endTransaction. They are committed only when setTransactionSuccessful is reached; an
        // exception skips it, so endTransaction rolls the changes back.
        database.beginTransaction();
        try {
            // An existing project keeps its creation date, creation time and filled_status,
            // because those are put only when the update matched no row. Saving step 1 again does
            // not undo addPendingSync's filled_status "1".
            if (database.update("projects", project, "proj_id = ?", args(projectId)) == 0) {
                project.put("proj_id", projectId);
                project.put("created_date", survey.getDate());
                project.put("created_time", survey.getTime());
                // A new project starts incomplete. addPendingSync later sets "1", and
                // countOfflineSurveys counts only rows with "1".
                project.put("filled_status", "0");
                database.insert("projects", null, project);
            }
            ContentValues site = new ContentValues();
            site.put("OrganizationName", survey.getSurveyorName());
            site.put("ProjectName", survey.getProjectName());
            site.put("building_name", survey.getBuildingName());
            site.put("ContactPersonName", survey.getContactPerson());
            site.put("Designation", survey.getDesignation());
            site.put("MobileNumber", survey.getMobileNo());
            site.put("Landline", survey.getLandline());
            site.put("EmailAdd", survey.getEmail());
            site.put("Address1", survey.getAddress());
            site.put("Address2", survey.getCity());
            site.put("Address3", survey.getState());
            site.put("Country", survey.getCountry());
            site.put("Pincode", survey.getPincode());
            site.put("Note", survey.getNotes());
            // lat and lon take the device position, while site_lat and site_log below take the
            // site position; the two pairs are stored and read separately.
            site.put("lat", survey.getLatitude());
            site.put("lon", survey.getLongitude());
            site.put("site_lat", survey.getSiteLatitude());
            site.put("site_log", survey.getSiteLongitude());
            site.put("created_date", survey.getDate());
            site.put("created_time", survey.getTime());
            // sync1 holds the step 1 state of this building as an integer, while the projects row
            // keeps the same value in is_sync as text.
            site.put("sync1", syncStatus);
            // Saving step 1 again for the same building updates its existing row, so a building is
            // never added twice this way.
            writeSurvey(projectId, building, site);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * The step 1 answers of the project's first building, or null when none is stored. The
     * survey id is the local project id, since an offline survey has no server id yet.
     */
    public final ProjectSurvey getSurvey(String projectId) {
        // Sorts by building_id with limit "1", so only the first building's row is read even when
        // the project has several. With no row the method returns null rather than an empty model.
        try (Cursor c = db().query("sitesurvey", null, "proj_id = ?", args(projectId), null, null,
                "building_id", "1")) {
            if (!c.moveToFirst()) {
                return null;
            }
            JsonObject obj = new JsonObject();
            put(obj, "survey_id", text(c, "proj_id"));
            put(obj, "project_name", text(c, "ProjectName"));
            put(obj, "surveyor_name", text(c, "OrganizationName"));
            put(obj, "building_name", text(c, "building_name"));
            put(obj, "contact_person", text(c, "ContactPersonName"));
            put(obj, "designation", text(c, "Designation"));
            put(obj, "mobile_no", text(c, "MobileNumber"));
            put(obj, "landline", text(c, "Landline"));
            put(obj, "email", text(c, "EmailAdd"));
            put(obj, "address", text(c, "Address1"));
            put(obj, "city", text(c, "Address2"));
            put(obj, "state", text(c, "Address3"));
            put(obj, "country", text(c, "Country"));
            put(obj, "pincode", text(c, "Pincode"));
            put(obj, "notes", text(c, "Note"));
            // The device position is returned here, not the site_lat and site_log pair that
            // getBuildings reads.
            put(obj, "latitude", text(c, "lat"));
            put(obj, "longitude", text(c, "lon"));
            return gson.fromJson(obj, ProjectSurvey.class);
        }
    }

    /**
     * The buildings stored for the project, in building order.
     */
    public final ArrayList<Building> getBuildings(String projectId) {
        ArrayList<Building> buildings = new ArrayList<>();
        // No limit, so every sitesurvey row of the project becomes one Building; a project with no
        // rows gives an empty list, never null.
        try (Cursor c = db().query("sitesurvey", null, "proj_id = ?", args(projectId), null, null, "building_id")) {
            while (c.moveToNext()) {
                int buildingId = c.getInt(c.getColumnIndexOrThrow("building_id"));
                buildings.add(new Building(buildingId, buildingId, text(c, "building_name"),
                        text(c, "ContactPersonName"), text(c, "site_lat"), text(c, "site_log"),
                        text(c, "Address1"), text(c, "Address2"), text(c, "Address3"), text(c, "Country"),
                        text(c, "Pincode"), text(c, "MobileNumber"), text(c, "OrganizationName"),
                        0.0d, toDouble(text(c, "survey_capacity")), text(c, "Address1"), 0.0d));
            }
        }
        return buildings;
    }

    /**
     * Parses survey_capacity stored as text: "12.5" gives 12.5, while "" (also what text() returns
     * for NULL) and "kW" throw NumberFormatException and give 0.0.
     */
    private static double toDouble(String value) {
        try {
            return Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0.0d;
        }
    }

    /* ------------------------------------------------------------------ */
    /*                   Step 2: roof and site details                     */
    /* ------------------------------------------------------------------ */

    /**
     * Saves the building's step 2 answers: each value of the form goes to the sitesurvey column
     * the sync job sends under the form's key for it. syncStatus is kept in sync2.
     */
    public final void saveRoofDetails(String buildingId, String projectId, RoofFormData form, int syncStatus) {
        // Gson writes each form field under its serialised name, and by default leaves out fields
        // that are null. A null answer therefore neither writes nor clears its column.
        JsonObject answers = gson.toJsonTree(form).getAsJsonObject();
        ContentValues site = new ContentValues();
        // Each SURVEY_KEYS pair is looked up by its second element, the form key, and written to
        // its first element, the column. Pairs whose key the form lacks are skipped, so columns of
        // other steps on the same row stay as they are unless the form also carries their keys.
        for (String[] key : SURVEY_KEYS) {
            if (answers.has(key[1])) {
                // Primitive answers are stored as text: the number 3 becomes "3" and true becomes
                // "true".
                site.put(key[0], answers.get(key[1]).getAsString());
            }
        }
        // sync2 records syncStatus for step 2, in the same way saveProject keeps it in sync1 for
        // step 1.
        site.put("sync2", syncStatus);
        writeSurvey(projectId, buildingId, site);
    }

    /**
     * The building's step 2 answers, read back under the form's keys; null when the building has
     * no stored row.
     */
    public final RoofFormData getRoofDetails(String projectId, String buildingId) {
        // Unlike getSiteSurvey and getSavedSurvey, any row for the building counts here. A
        // building saved only through step 1 still returns a form, filled from whichever columns
        // are set.
        try (Cursor c = db().query("sitesurvey", null, BUILDING, args(projectId, buildingId), null, null, null, "1")) {
            if (!c.moveToFirst()) {
                return null;
            }
            JsonObject obj = new JsonObject();
            // Reverses saveRoofDetails over the whole SURVEY_KEYS table, so the JSON also carries
            // any step 1, 3 and 4 columns stored on the row. Gson ignores keys the form has no
            // field for, and put drops empty columns.
            for (String[] key : SURVEY_KEYS) {
                put(obj, key[1], text(c, key[0]));
            }
            return gson.fromJson(obj, RoofFormData.class);
        }
    }

    /* ------------------------------------------------------------------ */
    /*            Step 3: electrical answers, readings, DG sets            */
    /* ------------------------------------------------------------------ */

    /**
     * Clears the building's step 3 answers; its other steps stay.
     */
    public final void deleteSiteSurvey(String buildingId, String projectId) {
        // Callers pass the building id first, while clearSurvey and BUILDING take the project id
        // first; the swap happens here.
        clearSurvey(projectId, buildingId, STEP3_COLUMNS);
    }

    /**
     * The eleven values are written by position against STEP3_COLUMNS, so the array below has to
     * keep that order: threePhase goes to voltage_pahse_level, criticalLoadJobImpact to
     * single_phase, criticalLoad to critical_load, and so on, ending with criticalLoadOnJob in
     * mcb_on_load_side and parallel in mcb_on_solar_meter_side.
     */
    public final void insertSiteSurvey(String buildingId, String threePhase, String criticalLoadJobImpact,
                                       String criticalLoad, String notes, String measuredFrequency,
                                       String avgFuelConsumption, String loadPercentage, String loadDays,
                                       String projectId, int syncStatus, String criticalLoadOnJob, String parallel) {
        // syncStatus lands in sync3 as text and String.valueOf never returns null, so a saved step
        // 3 always has sync3 set, which is the marker getSiteSurvey tests.
        String[] values = {threePhase, criticalLoadJobImpact, criticalLoad, notes, measuredFrequency,
                avgFuelConsumption, loadPercentage, loadDays, String.valueOf(syncStatus), criticalLoadOnJob, parallel};
        ContentValues site = new ContentValues();
        // If a column is added to STEP3_COLUMNS without a matching value in the array, values[i]
        // throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < STEP3_COLUMNS.length; i++) {
            site.put(STEP3_COLUMNS[i], values[i]);
        }
        // Only the step 3 columns change. When the building has no row yet, one is created holding
        // just these columns and the two keys.
        writeSurvey(projectId, buildingId, site);
    }

    /**
     * deleteGenSetDetails, deleteInverterDetails and deleteReadingDetails empty the building's
     * child rows before the matching insert writes the current list. The insert methods never
     * remove rows, so running an insert without its delete adds a second copy of the list.
     */
    public final void deleteGenSetDetails(String buildingId, String projectId) {
        db().delete("elec_genset_tbl", BUILDING, args(projectId, buildingId));
    }

    public final void deleteInverterDetails(String buildingId, String projectId) {
        db().delete("elec_inverter_tbl", BUILDING, args(projectId, buildingId));
    }

    /**
     * Each model becomes one new row with genset_id left for the table to fill, and
     * loadGensetDetails sorts by that column. An empty list writes nothing, and each insert runs
     * on its own rather than in one transaction.
     */
    public final void insertGenSetDetails(ArrayList<GenSetDetailModel> genSets, String projectId, String buildingId) {
        for (GenSetDetailModel genSet : genSets) {
            ContentValues values = new ContentValues();
            values.put("proj_id", projectId);
            values.put("building_id", buildingId);
            values.put("kva", genSet.getKva());
            values.put("hours", genSet.getHours());
            db().insert("elec_genset_tbl", null, values);
        }
    }

    /**
     * Same pattern as insertGenSetDetails: one row per model, inverter_id left to the table, and
     * no transaction around the loop.
     */
    public final void insertInverterDetails(ArrayList<InverterDetailModel> inverters, String projectId, String buildingId) {
        for (InverterDetailModel inverter : inverters) {
            ContentValues values = new ContentValues();
            values.put("proj_id", projectId);
            values.put("building_id", buildingId);
            values.put("kva", inverter.getKva());
            values.put("hours", inverter.getHours());
            db().insert("elec_inverter_tbl", null, values);
        }
    }

    public final void deleteReadingDetails(String buildingId, String projectId) {
        db().delete("elec_reading_tbl", BUILDING, args(projectId, buildingId));
    }

    /**
     * The nine value columns are written in the order r_phase, ry, rn, b_phase, bn, rb, y_phase,
     * yb, yn, which is the order loadReadingDetails passes back to the ReadingDetailOffline
     * constructor after its ids.
     */
    public final void insertReadingDetails(ArrayList<ReadingDetailOffline> readings, String projectId, String buildingId) {
        for (ReadingDetailOffline reading : readings) {
            ContentValues values = new ContentValues();
            values.put("proj_id", projectId);
            values.put("building_id", buildingId);
            values.put("r_phase", reading.getRPhase());
            values.put("ry", reading.getRPhaseRy());
            values.put("rn", reading.getRPhaseRn());
            values.put("b_phase", reading.getBPhase());
            values.put("bn", reading.getBPhaseBn());
            values.put("rb", reading.getBPhaseRb());
            values.put("y_phase", reading.getYPhase());
            values.put("yb", reading.getYPhaseYb());
            values.put("yn", reading.getYPhaseYn());
            db().insert("elec_reading_tbl", null, values);
        }
    }

    /**
     * The project's data changed, so it waits for upload again.
     */
    public final void markProjectUpdated(String projectId) {
        // Only is_sync changes. filled_status stays as it was, so a project addPendingSync marked
        // complete is counted again by countOfflineSurveys once it is back at "0".
        ContentValues values = new ContentValues();
        values.put("is_sync", "0");
        db().update("projects", values, "proj_id = ?", args(projectId));
    }

    /**
     * The building's step 3 as the screen reads it from the server, with the stored readings,
     * DG sets, inverters and bill photos as its offline lists; null when step 3 is not stored.
     */
    public final SiteSurveyResponse getSiteSurvey(String projectId, String buildingId) {
        // sync3 IS NOT NULL marks a saved step 3: insertSiteSurvey always sets it and
        // deleteSiteSurvey clears it. A row that holds only other steps therefore gives null.
        JsonObject obj = new JsonObject();
        try (Cursor c = db().query("sitesurvey", null, BUILDING + " AND sync3 IS NOT NULL",
                args(projectId, buildingId), null, null, null, "1")) {
            if (!c.moveToFirst()) {
                // Returning here also skips the child lists, so readings, DG sets and bill photos
                // stored for a building without step 3 answers are not returned.
                return null;
            }
            put(obj, "phase", text(c, "voltage_pahse_level"));
            put(obj, "measured_frequency", text(c, "measured_frequency"));
            put(obj, "mcb_on_load_side", text(c, "mcb_on_load_side"));
            put(obj, "mcb_on_solar_meter_side", text(c, "mcb_on_solar_meter_side"));
            put(obj, "load_percentage", text(c, "approx_power_consumed"));
            put(obj, "load_days", text(c, "working_day_week"));
            put(obj, "avg_diesel_consumption", text(c, "avg_diesel_consumption"));
            put(obj, "critical_load", text(c, "critical_load"));
            put(obj, "notes", text(c, "notes3"));
        }
        // The offline lists are wrapped in the same containers the server reply uses and
        // serialised into the tree, so Gson reads them back into SiteSurveyResponse under
        // reading_details and genset_details.
        ReadingDetails readings = new ReadingDetails();
        readings.setReadingDetailsOffline(loadReadingDetails(projectId, buildingId));
        obj.add("reading_details", gson.toJsonTree(readings));
        GensetDetails genSets = new GensetDetails();
        genSets.setGensetDetailsOffline(loadGensetDetails(projectId, buildingId));
        obj.add("genset_details", gson.toJsonTree(genSets));
        // The inverter part is built by hand: an empty InverterDetails array, with the stored rows
        // under InverterDetailsOffline.
        JsonObject inverters = new JsonObject();
        inverters.add("InverterDetails", new JsonArray());
        inverters.add("InverterDetailsOffline", gson.toJsonTree(loadInverterDetails(projectId, buildingId)));
        obj.add("inverter_details", inverters);
        JsonArray bills = new JsonArray();
        // Bill photos come from the upload queue rather than elec_bill_tbl. Every surveyImgtbl row
        // of the building with image_type "electricity_bill" is read, in image_id order, whatever
        // its upload state.
        try (Cursor c = db().query("surveyImgtbl", new String[]{"image_path"},
                BUILDING + " AND image_type = ?", args(projectId, buildingId, "electricity_bill"),
                null, null, "image_id")) {
            while (c.moveToNext()) {
                // A NULL path is still added as "", unlike the put calls above, which drop empty
                // values.
                bills.add(text(c, "image_path"));
            }
        }
        obj.add("electricity_bills", bills);
        return gson.fromJson(obj, SiteSurveyResponse.class);
    }

    /* ------------------------------------------------------------------ */
    /*                   Step 4: meter, customer and bills                 */
    /* ------------------------------------------------------------------ */

    /**
     * Clears the building's step 4 answers; its other steps stay.
     */
    public final void clearSiteSurvey(String buildingId, String projectId) {
        // meter_type is in STEP4_COLUMNS, so after this call getSavedSurvey returns null for the
        // building until saveSiteSurvey runs again. As with deleteSiteSurvey, the building id
        // comes first here.
        clearSurvey(projectId, buildingId, STEP4_COLUMNS);
    }

    /**
     * Writes the twelve columns listed in STEP4_COLUMNS; the bills are stored separately by
     * saveElectricityBills.
     */
    public final void saveSiteSurvey(String buildingId, String projectId, SurveyRequest survey) {
        ContentValues site = new ContentValues();
        site.put("billing_cycle", survey.getMonthlyBillId());
        site.put("consumer_type", survey.getCustomerTypeId());
        site.put("meter_accuracy", survey.getMeterAccuracyId());
        // meter_type is the column getSavedSurvey tests, so when getMeterTypeId gives null, NULL
        // is stored and the saved step 4 reads back as absent.
        site.put("meter_type", survey.getMeterTypeId());
        site.put("other_meter_type", survey.getOtherMeterType());
        site.put("survey_capacity", survey.getPvCapacity());
        site.put("common_meter", survey.getNetMetering());
        site.put("distribution_company", survey.getDistributionCompany());
        site.put("is_snaction", survey.getCapacityUnit());
        site.put("customer_no", survey.getServiceNo());
        site.put("sanctioned_load", survey.getSanctionedLoad());
        site.put("notes4", survey.getNotes());
        writeSurvey(projectId, buildingId, site);
    }

    /**
     * Stores the building's monthly bills in place of the ones stored before.
     */
    public final void saveElectricityBills(String projectId, String buildingId, ArrayList<ElectricityBillDetailOffline> bills) {
        // The delete and the inserts share one transaction. A failure part way keeps the earlier
        // bills instead of leaving a partial list, and an empty list commits with no bills left
        // for the building.
        SQLiteDatabase database = db();
        database.beginTransaction();
        try {
            database.delete("elec_bill_tbl", BUILDING, args(projectId, buildingId));
            for (ElectricityBillDetailOffline bill : bills) {
                ContentValues values = new ContentValues();
                values.put("proj_id", projectId);
                values.put("building_id", buildingId);
                values.put("month", bill.getMonth());
                values.put("year", bill.getYear());
                values.put("power_consume", bill.getPowerConsume());
                values.put("bill_amount", bill.getBillAmount());
                database.insert("elec_bill_tbl", null, values);
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * The building's step 4 answers with its stored bills; null when step 4 is not stored.
     */
    public final SettingsUser getSavedSurvey(String projectId, String buildingId) {
        // meter_type IS NOT NULL marks a saved step 4, since saveSiteSurvey writes it and
        // clearSiteSurvey clears it.
        JsonObject obj = new JsonObject();
        try (Cursor c = db().query("sitesurvey", null, BUILDING + " AND meter_type IS NOT NULL",
                args(projectId, buildingId), null, null, null, "1")) {
            if (!c.moveToFirst()) {
                return null;
            }
            put(obj, "meter_type_id", text(c, "meter_type"));
            put(obj, "meter_accuracy_id", text(c, "meter_accuracy"));
            put(obj, "customer_type_id", text(c, "consumer_type"));
            put(obj, "capacity_unit", text(c, "is_snaction"));
            put(obj, "net_metering", text(c, "common_meter"));
            put(obj, "monthly_bill_id", text(c, "billing_cycle"));
            put(obj, "other_meter_type", text(c, "other_meter_type"));
            put(obj, "pv_capacity", text(c, "survey_capacity"));
            put(obj, "distribution_company", text(c, "distribution_company"));
            put(obj, "service_no", text(c, "customer_no"));
            put(obj, "sanctioned_load", text(c, "sanctioned_load"));
            put(obj, "notes", text(c, "notes4"));
        }
        // The stored bills go under bill_data inside a MonthDetails container, in the order
        // loadBillDetails returns them.
        MonthDetails bills = new MonthDetails();
        bills.setElectricityBillDetailsOffline(loadBillDetails(projectId, buildingId));
        obj.add("bill_data", gson.toJsonTree(bills));
        return gson.fromJson(obj, SettingsUser.class);
    }

    /* ------------------------------------------------------------------ */
    /*                       The offline list and sync                     */
    /* ------------------------------------------------------------------ */

    /**
     * The survey is complete and waits for the sync job, which sends it as from.
     */
    public final void addPendingSync(String projectId, String from) {
        // is_sync is left as it is. A project is listed for upload by is_sync "0" and counted as
        // complete by filled_status "1". When no projects row has this id, nothing is added.
        ContentValues values = new ContentValues();
        values.put("project_from", from);
        values.put("filled_status", "1");
        db().update("projects", values, "proj_id = ?", args(projectId));
    }

    /**
     * The offline projects not yet uploaded, newest first. A row shows the project name and
     * address as its title and subtitle, and the surveyor of its first building.
     */
    public final ArrayList<DualImageItem> getOfflineSurveys() {
        ArrayList<DualImageItem> surveys = new ArrayList<>();
        // Only rows with is_sync "0" are listed, so projects being uploaded ("2") or already
        // uploaded ("1") are left out. Each listed project makes one extra query for its surveyor.
        try (Cursor c = db().query("projects", null, "is_sync = ?", args("0"), null, null, "id DESC")) {
            while (c.moveToNext()) {
                JsonObject obj = new JsonObject();
                put(obj, "title", text(c, "projectName"));
                put(obj, "subtitle", text(c, "address1"));
                // Projects without a sitesurvey row get no surveyer_name key, and the item keeps
                // its default for that field.
                try (Cursor site = db().query("sitesurvey", new String[]{"OrganizationName"}, "proj_id = ?",
                        args(text(c, "proj_id")), null, null, "building_id", "1")) {
                    if (site.moveToFirst()) {
                        put(obj, "surveyer_name", text(site, "OrganizationName"));
                    }
                }
                // The local id is set under both project_id and offline_project_id, and the name
                // under both project_name and proj_name, so either key finds the same value.
                put(obj, "project_id", text(c, "proj_id"));
                put(obj, "offline_project_id", text(c, "proj_id"));
                put(obj, "project_name", text(c, "projectName"));
                put(obj, "proj_name", text(c, "projectName"));
                put(obj, "building_id", text(c, "building_id"));
                // saveProject writes no cus_id to the projects row, so for a project saved only
                // through it this is "" and put leaves the key out.
                put(obj, "cus_id", text(c, "cus_id"));
                put(obj, "address1", text(c, "address1"));
                put(obj, "address2", text(c, "address2"));
                put(obj, "address3", text(c, "address3"));
                put(obj, "country", text(c, "country"));
                put(obj, "pincode", text(c, "pincode"));
                surveys.add(gson.fromJson(obj, DualImageItem.class));
            }
        }
        return surveys;
    }

    /**
     * Same is_sync "0" filter as getOfflineSurveys, but ordered oldest id first and reduced to the
     * local id and location_flag. filled_status is not checked, so incomplete projects are
     * included.
     */
    public final ArrayList<OfflineProject> loadOfflineProjects() {
        ArrayList<OfflineProject> projects = new ArrayList<>();
        try (Cursor c = db().query("projects", null, "is_sync = ?", args("0"), null, null, "id")) {
            while (c.moveToNext()) {
                projects.add(new OfflineProject(text(c, "proj_id"), text(c, "location_flag")));
            }
        }
        return projects;
    }

    /**
     * How many rows of the project are complete and wait for upload.
     */
    public final int countOfflineSurveys(String projectId) {
        // COUNT(*) always returns one row, so the 0 fallback covers only an empty cursor. The
        // result counts projects rows with this proj_id that are both complete and not yet
        // uploaded.
        try (Cursor c = db().rawQuery("SELECT COUNT(*) FROM projects WHERE proj_id = ? AND filled_status = ? AND is_sync = ?",
                args(projectId, "1", "0"))) {
            return c.moveToFirst() ? c.getInt(0) : 0;
        }
    }

    /**
     * The project's buildings, each with its offline project id and building id.
     */
    public final ArrayList<DualImageItem> loadProjectBuildings(String projectId) {
        ArrayList<DualImageItem> buildings = new ArrayList<>();
        // Only the two key columns are fetched, and those are the only two read through text()
        // below.
        try (Cursor c = db().query("sitesurvey", new String[]{"proj_id", "building_id"}, "proj_id = ?",
                args(projectId), null, null, "building_id")) {
            while (c.moveToNext()) {
                JsonObject obj = new JsonObject();
                put(obj, "offline_project_id", text(c, "proj_id"));
                put(obj, "building_id", text(c, "building_id"));
                buildings.add(gson.fromJson(obj, DualImageItem.class));
            }
        }
        return buildings;
    }

    /**
     * The building's whole survey row, under the keys the sync job sends.
     */
    public final ArrayList<DualImageItem> loadDualImages(String projectId, String buildingId) {
        ArrayList<DualImageItem> rows = new ArrayList<>();
        // No limit: each row matching the pair becomes one item. Because writeSurvey inserts only
        // when no row matches, a building written through it has a single row.
        try (Cursor c = db().query("sitesurvey", null, BUILDING, args(projectId, buildingId), null, null, null)) {
            while (c.moveToNext()) {
                JsonObject obj = new JsonObject();
                // Every SURVEY_KEYS column is read, so a column named in the table but missing
                // from sitesurvey makes getColumnIndexOrThrow throw.
                for (String[] key : SURVEY_KEYS) {
                    put(obj, key[1], text(c, key[0]));
                }
                rows.add(gson.fromJson(obj, DualImageItem.class));
            }
        }
        return rows;
    }

    /**
     * Rows come back in genset_id order, with every value, ids included, read as text through
     * text().
     */
    public final ArrayList<GenSetDetailModel> loadGensetDetails(String projectId, String buildingId) {
        ArrayList<GenSetDetailModel> genSets = new ArrayList<>();
        try (Cursor c = db().query("elec_genset_tbl", null, BUILDING, args(projectId, buildingId), null, null, "genset_id")) {
            while (c.moveToNext()) {
                genSets.add(new GenSetDetailModel(text(c, "proj_id"), text(c, "genset_id"), text(c, "kva"),
                        text(c, "hours"), text(c, "building_id"), true));
            }
        }
        return genSets;
    }

    /**
     * Inverter rows come back in inverter_id order and are read in the same way as the DG set rows
     * above.
     */
    public final ArrayList<InverterDetailModel> loadInverterDetails(String projectId, String buildingId) {
        ArrayList<InverterDetailModel> inverters = new ArrayList<>();
        try (Cursor c = db().query("elec_inverter_tbl", null, BUILDING, args(projectId, buildingId), null, null, "inverter_id")) {
            while (c.moveToNext()) {
                inverters.add(new InverterDetailModel(text(c, "proj_id"), text(c, "inverter_id"), text(c, "kva"),
                        text(c, "hours"), text(c, "building_id"), true));
            }
        }
        return inverters;
    }

    public final ArrayList<ReadingDetailOffline> loadReadingDetails(String projectId, String buildingId) {
        ArrayList<ReadingDetailOffline> readings = new ArrayList<>();
        // Rows come back in reading_id order and are passed to the constructor in the order
        // insertReadingDetails wrote them.
        try (Cursor c = db().query("elec_reading_tbl", null, BUILDING, args(projectId, buildingId), null, null, "reading_id")) {
            while (c.moveToNext()) {
                readings.add(new ReadingDetailOffline(text(c, "proj_id"), text(c, "reading_id"), text(c, "r_phase"),
                        text(c, "ry"), text(c, "rn"), text(c, "b_phase"), text(c, "bn"), text(c, "rb"),
                        text(c, "y_phase"), text(c, "yb"), text(c, "yn"), text(c, "building_id"), true));
            }
        }
        return readings;
    }

    public final ArrayList<ElectricityBillDetailOffline> loadBillDetails(String projectId, String buildingId) {
        ArrayList<ElectricityBillDetailOffline> bills = new ArrayList<>();
        // rowid is SQLite's implicit row number, so bills normally come back in insertion order,
        // which is the order of the list saveElectricityBills received.
        try (Cursor c = db().query("elec_bill_tbl", null, BUILDING, args(projectId, buildingId), null, null, "rowid")) {
            while (c.moveToNext()) {
                bills.add(new ElectricityBillDetailOffline(text(c, "proj_id"), text(c, "month"), text(c, "year"),
                        text(c, "power_consume"), text(c, "bill_amount"), text(c, "building_id")));
            }
        }
        return bills;
    }

    /**
     * The server stored the offline project as surveyId: the project leaves the offline list and
     * the building's photos take surveyId as their project.
     */
    public final void markOfflineSurveyUploaded(String localProjectId, String surveyId, String buildingId) {
        // The project row leaves the is_sync "0" lists. Only the named building's photos receive
        // the server id, so a project with several buildings needs one call per building; the
        // photos' is_sync and is_project_sync stay unchanged.
        ContentValues project = new ContentValues();
        project.put("server_proj_id", surveyId);
        project.put("is_sync", "1");
        db().update("projects", project, "proj_id = ?", args(localProjectId));
        ContentValues images = new ContentValues();
        images.put("server_proj_id", surveyId);
        db().update("surveyImgtbl", images, BUILDING, args(localProjectId, buildingId));
    }

    /**
     * Sets the project state of the building's photos; "0" lets the job upload them.
     */
    public final void markOfflineSurveyStatus(String localProjectId, String buildingId, String status) {
        // Changes every photo of the building, whatever its upload state.
        ContentValues values = new ContentValues();
        values.put("is_project_sync", status);
        db().update("surveyImgtbl", values, BUILDING, args(localProjectId, buildingId));
    }

    /* ------------------------------------------------------------------ */
    /*                         Media waiting for upload                    */
    /* ------------------------------------------------------------------ */

    /**
     * Drops the building's queued photos of the given type, so that a save queues its list again
     * without copies.
     */
    public final void deleteSurveyImages(String projectId, String imageType, String buildingId) {
        // Removes matching rows in every is_sync state, including photos already uploaded or in
        // progress.
        db().delete("surveyImgtbl", BUILDING + " AND image_type = ?", args(projectId, buildingId, imageType));
    }

    /**
     * Queues a survey photo. A photo of an offline project that is not uploaded yet waits for its
     * project: it has no server project and its project state is "1" until the sync job marks it.
     */
    public final void insertSurveyImage(String projectId, String imageType, String imagePath, String buildingId,
                                        String customerId, String imageFrom) {
        // The project counts as waiting while its row is pending ("0") or uploading ("2"). An
        // uploaded project ("1"), or an id with no projects row, counts as already on the server,
        // so the photo takes projectId as its server project at once.
        boolean waiting = exists("projects", "proj_id = ? AND is_sync IN (?, ?)", projectId, "0", "2");
        ContentValues values = new ContentValues();
        values.put("proj_id", projectId);
        values.put("image_type", imageType);
        values.put("image_path", imagePath);
        values.put("building_id", buildingId);
        values.put("cus_id", customerId);
        values.put("image_from", imageFrom);
        values.put("is_sync", "0");
        // An empty server_proj_id is exactly what loadPendingSurveyImages leaves out when it is
        // called with "".
        values.put("server_proj_id", waiting ? "" : projectId);
        values.put("is_project_sync", waiting ? "1" : "0");
        db().insert("surveyImgtbl", null, values);
    }

    /**
     * The survey photos in the given upload state whose server project is not excludedProjectId
     * ("" leaves out the ones still waiting for their project).
     */
    public final ArrayList<SurveyImage> loadPendingSurveyImages(String status, String excludedProjectId) {
        ArrayList<SurveyImage> images = new ArrayList<>();
        // IFNULL makes a NULL server_proj_id compare as "", because NULL <> ? gives NULL and would
        // drop the row for any excludedProjectId. Example: with excludedProjectId "", a photo of a
        // waiting project (server_proj_id "") is left out, while one with "42" is returned.
        // Results come in image_id order.
        try (Cursor c = db().query("surveyImgtbl", null, "is_sync = ? AND IFNULL(server_proj_id, '') <> ?",
                args(status, excludedProjectId), null, null, "image_id")) {
            while (c.moveToNext()) {
                images.add(new SurveyImage(text(c, "image_id"), text(c, "server_proj_id"), text(c, "building_id"),
                        text(c, "cus_id"), text(c, "image_type"), text(c, "image_path"), text(c, "is_sync"),
                        text(c, "is_project_sync")));
            }
        }
        return images;
    }

    /**
     * Sets the state of one photo, found by the image_id text that SurveyImage.getId returns.
     */
    public final void updateSurveyImageStatus(String status, String imageId) {
        ContentValues values = new ContentValues();
        values.put("is_sync", status);
        db().update("surveyImgtbl", values, "image_id = ?", args(imageId));
    }

    /**
     * Queues a survey photo (mediaType 1) or video (2) of a project.
     */
    public final void addMedia(String projectId, String mediaPath, int mediaType) {
        // mediaType is stored as an int; loadSurveyMedia selects by the same number passed as
        // text.
        ContentValues values = new ContentValues();
        values.put("project_id", projectId);
        values.put("media_path", mediaPath);
        values.put("media_type", mediaType);
        values.put("is_sync", "0");
        db().insert("summary_media", null, values);
    }

    /**
     * Returns the summary_media rows of one upload state and media type in id order, with the type
     * passed to ProjectDetailItem as text.
     */
    public final ArrayList<ProjectDetailItem> loadSurveyMedia(String status, int mediaType) {
        ArrayList<ProjectDetailItem> media = new ArrayList<>();
        try (Cursor c = db().query("summary_media", null, "is_sync = ? AND media_type = ?",
                args(status, String.valueOf(mediaType)), null, null, "id")) {
            while (c.moveToNext()) {
                JsonObject obj = new JsonObject();
                put(obj, "id", text(c, "id"));
                put(obj, "project_id", text(c, "project_id"));
                put(obj, "type", text(c, "media_type"));
                put(obj, "file_path", text(c, "media_path"));
                media.add(gson.fromJson(obj, ProjectDetailItem.class));
            }
        }
        return media;
    }

    /**
     * Moves one row to a new is_sync state by its id; loadSurveyMedia then returns it only for
     * that state.
     */
    public final void updateSurveyMediaStatus(String status, int id) {
        ContentValues values = new ContentValues();
        values.put("is_sync", status);
        db().update("summary_media", values, "id = ?", args(String.valueOf(id)));
    }

    /**
     * Queues a summary document of a project: its type ("1" photo, "2" video), file, server media
     * id (empty for a new file) and its position, which names the upload field.
     */
    public final void saveMedia(String projectId, String mediaType, String mediaPath, String mediaId, String mediaIndex) {
        // Every call adds a new row; nothing replaces an earlier row with the same project and
        // index.
        ContentValues values = new ContentValues();
        values.put("proj_id", projectId);
        values.put("media_type", mediaType);
        values.put("media_path", mediaPath);
        values.put("media_id", mediaId);
        values.put("media_index", mediaIndex);
        values.put("is_sync", "0");
        db().insert("sitesurvey_document", null, values);
    }

    /**
     * Returns only rows still at "0"; rows moved to another state by updateSummaryDocStatus drop
     * out. media_index is passed as the item's name.
     */
    public final ArrayList<ProjectDetailItem> loadPendingSummaryDocs() {
        ArrayList<ProjectDetailItem> docs = new ArrayList<>();
        try (Cursor c = db().query("sitesurvey_document", null, "is_sync = ?", args("0"), null, null, "id")) {
            while (c.moveToNext()) {
                JsonObject obj = new JsonObject();
                put(obj, "id", text(c, "id"));
                put(obj, "project_id", text(c, "proj_id"));
                put(obj, "type", text(c, "media_type"));
                put(obj, "name", text(c, "media_index"));
                put(obj, "file_path", text(c, "media_path"));
                docs.add(gson.fromJson(obj, ProjectDetailItem.class));
            }
        }
        return docs;
    }

    /**
     * Takes the id before the status, the reverse of the other status updaters in this class.
     */
    public final void updateSummaryDocStatus(int id, String status) {
        ContentValues values = new ContentValues();
        values.put("is_sync", status);
        db().update("sitesurvey_document", values, "id = ?", args(String.valueOf(id)));
    }

    /**
     * Queues an installation photo of an execution section.
     */
    public final void addPendingUpload(String projectId, String installationId, String mediaPath, String mediaType) {
        // mediaType is stored as text here, unlike the int type addMedia stores.
        ContentValues values = new ContentValues();
        values.put("project_id", projectId);
        values.put("installation_id", installationId);
        values.put("media_path", mediaPath);
        values.put("media_type", mediaType);
        values.put("is_sync", "0");
        db().insert("execution_documentation_media", null, values);
    }

    /**
     * id is read as an int so that updateInstallationImageStatus can take it back unchanged.
     */
    public final ArrayList<InstallationImage> loadInstallationImages(String status) {
        ArrayList<InstallationImage> images = new ArrayList<>();
        try (Cursor c = db().query("execution_documentation_media", null, "is_sync = ?", args(status), null, null, "id")) {
            while (c.moveToNext()) {
                images.add(new InstallationImage(c.getInt(c.getColumnIndexOrThrow("id")), text(c, "project_id"),
                        text(c, "installation_id"), text(c, "media_path"), text(c, "media_type")));
            }
        }
        return images;
    }

    /**
     * Sets one installation photo's state by its row id; loadInstallationImages filters on this
     * state.
     */
    public final void updateInstallationImageStatus(String status, int id) {
        ContentValues values = new ContentValues();
        values.put("is_sync", status);
        db().update("execution_documentation_media", values, "id = ?", args(String.valueOf(id)));
    }

    /* ------------------------------------------------------------------ */
    /*                               Rows                                  */
    /* ------------------------------------------------------------------ */

    /**
     * An offline project waiting for upload.
     */
    public static final class OfflineProject {
        /**
         * Both values come through text(), so neither is null, though either can be "".
         */
        private final String offlineProjectId;
        private final String locationFlag;

        public OfflineProject(String offlineProjectId, String locationFlag) {
            this.offlineProjectId = offlineProjectId;
            this.locationFlag = locationFlag;
        }

        public String getOfflineProjectId() {
            return offlineProjectId;
        }

        public String getLocationFlag() {
            return locationFlag;
        }
    }

    /**
     * A queued survey photo. projectId is its server project, empty while its offline project
     * is not uploaded; uploadFlag is its project state ("0" once the project is on the server).
     */
    public static final class SurveyImage {
        /**
         * Every value comes through text(), so none is null; id is the image_id as text, the key
         * updateSurveyImageStatus takes.
         */
        private final String id;
        private final String projectId;
        private final String buildingId;
        private final String customerId;
        private final String imageType;
        private final String filePath;
        /**
         * The is_sync value at the time of loading; later status updates do not change it.
         */
        private final String status;
        private final String uploadFlag;

        public SurveyImage(String id, String projectId, String buildingId, String customerId, String imageType,
                           String filePath, String status, String uploadFlag) {
            this.id = id;
            this.projectId = projectId;
            this.buildingId = buildingId;
            this.customerId = customerId;
            this.imageType = imageType;
            this.filePath = filePath;
            this.status = status;
            this.uploadFlag = uploadFlag;
        }

        public String getId() {
            return id;
        }

        public String getProjectId() {
            return projectId;
        }

        public String getBuildingId() {
            return buildingId;
        }

        public String getCustomerId() {
            return customerId;
        }

        public String getImageType() {
            return imageType;
        }

        public String getFilePath() {
            return filePath;
        }

        public String getStatus() {
            return status;
        }

        public String getUploadFlag() {
            return uploadFlag;
        }
    }

    /**
     * A queued installation photo of an execution section.
     */
    public static final class InstallationImage {
        /**
         * The execution_documentation_media row id that updateInstallationImageStatus takes. The
         * string fields come through text() and so are never null.
         */
        private final int id;
        private final String projectId;
        private final String installationId;
        private final String filePath;
        private final String imageType;

        public InstallationImage(int id, String projectId, String installationId, String filePath, String imageType) {
            this.id = id;
            this.projectId = projectId;
            this.installationId = installationId;
            this.filePath = filePath;
            this.imageType = imageType;
        }

        public int getId() {
            return id;
        }

        public String getProjectId() {
            return projectId;
        }

        public String getInstallationId() {
            return installationId;
        }

        public String getFilePath() {
            return filePath;
        }

        public String getImageType() {
            return imageType;
        }
    }
}
