// Backend stand-in (stubs/server): the paths of site surveys online and offline, survey media and the sync uploads.
package backend.areas;

import backend.Reply;
import backend.Request;
import backend.Router;
import backend.Store;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.YearMonth;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The paths of site surveys online and offline, survey media and the sync uploads.
 * <p>
 * "site_surveys": one record per project and building, holding every step's answers under the
 * keys the app sends them (the step saves and the offline upload use the same keys; the
 * readings, DG sets, inverters and monthly bills stay the JSON text the app sends).
 * "surveys": one per uploaded offline project; its id is the project id the survey's buildings
 * and photos are kept under. "survey_documents": the photos and videos of a project's survey;
 * "survey_images": photos of a building (the bill photos); "installation_images": photos of an
 * execution section; "survey_reports": the emailed reports. "survey_factors" (seed) holds what
 * the summary computes with.
 */
public final class SurveyArea implements Router.Area {

    private static final Set<String> STEP_KEYS = Set.of("project_id", "building_id", "step", "action");

    @Override
    public void register(Router router, Store store) {
        store.load("survey.json");
        router.post("SiteSurveys/sitesurvay_step", request -> step(store, request));
        router.post("SiteSurveys/getProjectBuildingList", request -> buildingList(store, request.field("project_id", "")));
        router.post("SiteSurveys/Summary_Docs", request -> documents(store, request));
        router.post("SiteSurveys/Delete_Summary", request -> store.delete("survey_documents", request.field("id", ""))
                ? Reply.ok("Document deleted", null) : Reply.fail("Document not found."));
        router.post("SiteSurveys/getsurveydetail", request -> summary(store, request));
        router.post("SiteSurveys/getsitesurveyrequestpdfexcel", request -> report(store, request));
        router.post("SiteSurveys/save_offline_survey", request -> saveOffline(store, request));
        router.post("SiteSurveys/uploadsurvayimage", request -> upload(store, request, "imagepath", "survey_images",
                "project_id", request.field("proj_id"), "building_id", request.field("building_id"),
                "cus_id", request.field("cus_id")));
        router.post("installations/uploadInstallationimage", request -> upload(store, request, "file_attach_execution",
                "installation_images", "project_id", request.field("project_id"),
                "installation_id", request.field("installation_id")));
    }

    private static JsonObject building(Store store, String projectId, String buildingId) {
        List<JsonObject> found = store.where("site_surveys", b -> projectId.equals(Store.text(b, "project_id"))
                && buildingId.equals(Store.text(b, "building_id")));
        return found.isEmpty() ? null : found.get(0);
    }

    /**
     * GET_PROJECT_SITE_SURVEY_DATA answers one step of a building in the shape its screen reads;
     * SAVE_PROJECT_SITE_SURVEY_DATA stores a step's fields. Step 1 starts a building and needs its
     * name and contact person; the later steps need step 1.
     */
    private static Reply step(Store store, Request request) {
        String projectId = request.field("project_id", "");
        String buildingId = request.field("building_id", "1");
        String step = request.field("step", "");
        String action = request.field("action", "");
        JsonObject building = building(store, projectId, buildingId);
        if (action.equals("GET_PROJECT_SITE_SURVEY_DATA")) {
            return Reply.ok("Site survey data", building == null ? new JsonObject() : stepData(store, building, step));
        }
        if (!action.equals("SAVE_PROJECT_SITE_SURVEY_DATA")) {
            return Reply.fail("Unknown action: " + action);
        }
        if (projectId.isEmpty()) {
            return Reply.fail("Project is required.");
        }
        if (step.equals("1") && (request.field("building_name", "").isEmpty() || request.field("contact_name", "").isEmpty())) {
            return Reply.fail("Building name and contact person are required.");
        }
        if (!step.equals("1") && building == null) {
            return Reply.fail("Save the site details (step 1) of this building first.");
        }
        JsonObject answers = new JsonObject();
        for (Map.Entry<String, String> field : request.fields().entrySet()) {
            if (!STEP_KEYS.contains(field.getKey())) {
                answers.addProperty(field.getKey(), field.getValue());
            }
        }
        if (building == null) {
            answers.addProperty("project_id", projectId);
            answers.addProperty("building_id", buildingId);
            answers.addProperty("user_id", Store.text(request.user(), "id"));
            store.insert("site_surveys", answers);
        } else {
            store.update("site_surveys", Store.text(building, "id"), answers);
        }
        return Reply.ok("Site survey step " + step + " saved", null);
    }

    private static String text(JsonObject record, String field, String fallback) {
        String value = Store.text(record, field);
        return value == null || value.isEmpty() ? fallback : value;
    }

    /** JSON text the app sent (e.g. {"GensetDetails":[...]}), or {key: []} when none was. */
    private static JsonObject details(JsonObject building, String field, String key) {
        String json = text(building, field, "");
        if (!json.isEmpty()) {
            return JsonParser.parseString(json).getAsJsonObject();
        }
        JsonObject empty = new JsonObject();
        empty.add(key, new JsonArray());
        return empty;
    }

    private static JsonObject stepData(Store store, JsonObject b, String step) {
        JsonObject data = new JsonObject();
        switch (step) {
            case "1":
                data.addProperty("survey_id", Store.text(b, "id"));
                data.addProperty("project_name", text(b, "proj_name", ""));
                data.addProperty("surveyor_name", text(b, "surveyer_name", ""));
                data.addProperty("building_name", text(b, "building_name", ""));
                data.addProperty("contact_person", text(b, "contact_name", ""));
                for (String[] key : new String[][]{{"designation", "designation"}, {"mobile_no", "mobile"},
                        {"landline", "landline"}, {"email", "email_id"}, {"address", "address1"}, {"city", "address2"},
                        {"state", "address3"}, {"country", "country"}, {"pincode", "pincode"}, {"notes", "notes1"}}) {
                    data.addProperty(key[0], text(b, key[1], ""));
                }
                data.addProperty("latitude", text(b, "lat", "0.0"));
                data.addProperty("longitude", text(b, "lon", "0.0"));
                return data;
            case "3":
                data.addProperty("phase", text(b, "voltage_pahse_level", ""));
                data.addProperty("measured_frequency", text(b, "measured_frequency", ""));
                data.addProperty("mcb_on_load_side", text(b, "mcb_load", "0"));
                data.addProperty("mcb_on_solar_meter_side", text(b, "mcb_solar", "0"));
                data.addProperty("load_percentage", text(b, "approx_power_consumed", ""));
                data.addProperty("load_days", text(b, "working_day_week", ""));
                data.addProperty("avg_diesel_consumption", text(b, "avg_diesel_consumption", ""));
                data.addProperty("critical_load", text(b, "critical_load", ""));
                data.addProperty("notes", text(b, "notes3", ""));
                data.add("reading_details", details(b, "reading_details", "ReadingDetails"));
                data.add("genset_details", details(b, "genset_details", "GensetDetails"));
                data.add("inverter_details", details(b, "inverter_details", "InverterDetails"));
                JsonArray bills = new JsonArray();
                for (JsonObject image : images(store, b)) {
                    if ("electricity_bill".equals(Store.text(image, "image_type"))) {
                        bills.add(Store.text(image, "url"));
                    }
                }
                data.add("electricity_bills", bills);
                return data;
            case "4":
                data.addProperty("survey_id", Store.text(b, "id"));
                data.addProperty("meter_type_id", text(b, "meter_type", ""));
                data.addProperty("meter_accuracy_id", text(b, "meter_accuracy", ""));
                data.addProperty("customer_type_id", text(b, "customer_type", "0"));
                data.addProperty("capacity_unit", text(b, "is_snaction", ""));
                data.addProperty("net_metering", text(b, "common_meter", "0"));
                data.addProperty("monthly_bill_id", text(b, "billing_cycle", ""));
                for (String[] key : new String[][]{{"pv_capacity", "survey_capacity"}, {"distribution_company",
                        "distribution_company"}, {"service_no", "customer_no"}, {"sanctioned_load", "sanctioned_load"},
                        {"notes", "notes4"}}) {
                    data.addProperty(key[0], text(b, key[1], ""));
                }
                data.add("bill_data", details(b, "month_details", "ElectricityBillDetails"));
                return data;
            default:
                // Step 2: the roof answers are kept under the keys the form reads.
                return b;
        }
    }

    /** The photos uploaded for the building (survey_images of its project and building). */
    private static List<JsonObject> images(Store store, JsonObject b) {
        return store.where("survey_images", i -> Store.text(b, "project_id").equals(Store.text(i, "project_id"))
                && Store.text(b, "building_id").equals(Store.text(i, "building_id")));
    }

    private static double number(JsonObject record, String field) {
        return number(text(record, field, "0"));
    }

    private static double number(String value) {
        try {
            return Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }

    private static JsonObject factors(Store store) {
        return store.all("survey_factors").get(0);
    }

    /**
     * The capacity the roof holds: the shadow-free area (else the overall area; unit "2" is
     * square feet) over the area one kW needs.
     */
    private static double maxCapacity(Store store, JsonObject b) {
        boolean shadowFree = number(b, "shadow_free") > 0;
        double area = number(b, shadowFree ? "shadow_free" : "overall");
        if ("2".equals(Store.text(b, shadowFree ? "is_shadow_free" : "is_overall"))) {
            area = area / number(factors(store), "sq_feet_per_sq_metre");
        }
        return Math.floor(area / number(factors(store), "sq_metres_per_kw") * 10) / 10.0;
    }

    /** The project's surveyed buildings; a project with none is refused. */
    private static Reply buildingList(Store store, String projectId) {
        JsonArray list = new JsonArray();
        for (JsonObject b : store.where("site_surveys", r -> projectId.equals(Store.text(r, "project_id")))) {
            JsonObject row = new JsonObject();
            for (String key : new String[]{"building_id", "building_name", "contact_name", "address1", "address2",
                    "address3", "country", "pincode", "mobile", "surveyer_name"}) {
                row.addProperty(key, text(b, key, ""));
            }
            row.addProperty("id", Store.text(b, "id"));
            row.addProperty("site_lat", text(b, "lat", "0.0"));
            row.addProperty("site_log", text(b, "lon", "0.0"));
            row.addProperty("address", text(b, "address1", ""));
            double recommended = maxCapacity(store, b);
            double surveyed = number(b, "survey_capacity");
            row.addProperty("recommended_capacity", recommended);
            row.addProperty("survey_capacity", surveyed);
            row.addProperty("capacity", surveyed > 0 ? surveyed : recommended);
            list.add(row);
        }
        if (list.size() == 0) {
            return Reply.fail("No surveyed building found for this project.");
        }
        JsonObject result = new JsonObject();
        result.add("buildingList", list);
        return Reply.ok("Building list", result);
    }

    /**
     * Keeps the files sent as image_N / video_N as the project's survey documents, then answers
     * the project's documents (a plain request only lists them): as they are under "documents",
     * and under "upload_image" as the photos screen reads them (id, type, name, image_url,
     * document_url).
     */
    private static Reply documents(Store store, Request request) {
        String projectId = request.field("project_id", "");
        for (Request.Upload upload : request.files().values()) {
            boolean video = upload.field.startsWith("video");
            String url = request.baseUrl() + store.saveFile(upload);
            JsonObject doc = new JsonObject();
            doc.addProperty("project_id", projectId);
            doc.addProperty("title", upload.fileName);
            doc.addProperty("type", video ? "video" : "image");
            doc.addProperty("url", url);
            doc.addProperty("video_url", video ? url : "");
            doc.addProperty("thumb_name", video ? "" : url);
            store.insert("survey_documents", doc);
        }
        JsonArray docs = new JsonArray();
        JsonArray photos = new JsonArray();
        for (JsonObject doc : store.where("survey_documents", d -> projectId.equals(Store.text(d, "project_id")))) {
            docs.add(doc);
            JsonObject photo = new JsonObject();
            for (String[] key : new String[][]{{"id", "id"}, {"project_id", "project_id"}, {"type", "type"},
                    {"name", "title"}, {"image_url", "thumb_name"}, {"document_url", "url"}}) {
                photo.addProperty(key[0], Store.text(doc, key[1]));
            }
            photos.add(photo);
        }
        JsonObject result = new JsonObject();
        result.add("documents", docs);
        result.add("upload_image", photos);
        return Reply.ok("Survey documents", result);
    }

    /**
     * The summary of a building at a capacity (the one asked, else the surveyed one, else what
     * the roof holds): monthly generation from the seed's daily yield per kW, yearly savings at
     * the tariff of its bills (amount over units; the seed's tariff when it has none) less the
     * yearly degradation, the roof type, six yes/no answers and the building's photos.
     */
    private static Reply summary(Store store, Request request) {
        JsonObject b = building(store, request.field("project_id", ""), request.field("building_id", ""));
        if (b == null) {
            return Reply.fail("No site survey found for this building.");
        }
        JsonObject f = factors(store);
        double max = maxCapacity(store, b);
        double capacity = number(request.field("capacity", ""));
        capacity = capacity > 0 ? capacity : number(b, "survey_capacity") > 0 ? number(b, "survey_capacity") : max;
        JsonArray yields = f.getAsJsonArray("daily_kwh_per_kw");
        JsonArray monthly = new JsonArray();
        double yearly = 0;
        for (int month = 1; month <= 12; month++) {
            double kwh = capacity * yields.get(month - 1).getAsDouble() * YearMonth.of(2023, month).lengthOfMonth();
            yearly += kwh;
            monthly.add(point(month, round(kwh)));
        }
        double units = 0;
        double amount = 0;
        for (JsonElement bill : details(b, "month_details", "ElectricityBillDetails").getAsJsonArray("ElectricityBillDetails")) {
            double u = number(bill.getAsJsonObject(), "power_consume");
            double a = number(bill.getAsJsonObject(), "bill_amount");
            if (u > 0 && a > 0) {
                units += u;
                amount += a;
            }
        }
        double tariff = units > 0 ? amount / units : number(f, "tariff");
        JsonArray savings = new JsonArray();
        for (int year = 1; year <= (int) number(f, "years"); year++) {
            savings.add(point(year, round(yearly * tariff * Math.pow(1 - number(f, "degradation_percent") / 100, year - 1))));
        }
        JsonArray photos = new JsonArray();
        for (JsonObject image : images(store, b)) {
            JsonObject photo = new JsonObject();
            photo.addProperty("type", Store.text(image, "image_type"));
            photo.addProperty("photo", Store.text(image, "url"));
            photos.add(photo);
        }
        JsonObject result = new JsonObject();
        result.add("monthly_generation", monthly);
        result.add("yearly_savings", savings);
        result.addProperty("capacity", capacity);
        result.addProperty("max_capacity", Math.max(max, capacity));
        result.addProperty("roof_type", text(b, "roof_type", ""));
        result.addProperty("label_one", text(b, "road_to_site", "0"));
        result.addProperty("value_one", text(b, "ladder_to_roof", "0"));
        result.addProperty("label_two", text(b, "mcb_load", "0"));
        result.addProperty("value_two", text(b, "mcb_solar", "0"));
        result.addProperty("label_three", text(b, "common_meter", "0"));
        result.addProperty("value_three", details(b, "genset_details", "GensetDetails")
                .getAsJsonArray("GensetDetails").size() > 0 ? "1" : "0");
        result.add("images", photos);
        return Reply.ok("Survey summary", result);
    }

    private static JsonObject point(int x, double y) {
        JsonObject point = new JsonObject();
        point.addProperty("x", x);
        point.addProperty("y", y);
        return point;
    }

    /** Emails the project's survey report as a PDF or an Excel file to the signed-in user. */
    private static Reply report(Store store, Request request) {
        String projectId = request.field("project_id", "");
        String fileType = request.field("file_type", "");
        if (!fileType.equals("pdf") && !fileType.equals("excel")) {
            return Reply.fail("Choose a PDF or an Excel report.");
        }
        if (store.where("site_surveys", b -> projectId.equals(Store.text(b, "project_id"))).isEmpty()) {
            return Reply.fail("No site survey found for this project.");
        }
        JsonObject report = new JsonObject();
        report.addProperty("project_id", projectId);
        report.addProperty("file_type", fileType);
        report.addProperty("user_id", Store.text(request.user(), "id"));
        report.addProperty("email", text(request.user(), "email", ""));
        store.insert("survey_reports", report);
        return Reply.ok("The site survey report has been sent to your email.", null);
    }

    /**
     * Stores an offline project (request_data: ADD_INSTALLER_PROJECT_OFFLINE with its buildings)
     * as a survey whose id is the project id of its buildings and photos. Sending the same offline
     * project again replaces its buildings. The typed reply carries survey_id and, under data,
     * the offline project id and the first building.
     */
    private static Reply saveOffline(Store store, Request request) {
        JsonObject data;
        try {
            data = JsonParser.parseString(request.field("request_data", "")).getAsJsonObject();
        } catch (RuntimeException e) {
            return Reply.fail("Invalid survey data.");
        }
        JsonArray buildings = data.has("projects") ? data.getAsJsonObject("projects").getAsJsonArray("building") : null;
        if (!"ADD_INSTALLER_PROJECT_OFFLINE".equals(Store.text(data, "action")) || buildings == null || buildings.size() == 0) {
            return Reply.fail("Invalid survey data.");
        }
        String userId = Store.text(request.user(), "id");
        String offlineId = text(data, "offline_project_id", "");
        JsonObject survey = store.where("surveys", s -> userId.equals(Store.text(s, "user_id"))
                && offlineId.equals(Store.text(s, "offline_project_id"))).stream().findFirst().orElse(null);
        if (survey == null) {
            JsonObject first = buildings.get(0).getAsJsonObject();
            survey = new JsonObject();
            survey.addProperty("id", String.valueOf(nextProjectId(store)));
            survey.addProperty("user_id", userId);
            survey.addProperty("offline_project_id", offlineId);
            survey.addProperty("cus_id", text(data, "cus_id", ""));
            survey.addProperty("project_name", text(first, "proj_name", ""));
            survey.addProperty("location_flag", request.field("location_flag", ""));
            survey = store.insert("surveys", survey);
        }
        String surveyId = Store.text(survey, "id");
        for (JsonObject old : store.where("site_surveys", b -> surveyId.equals(Store.text(b, "project_id")))) {
            store.delete("site_surveys", Store.text(old, "id"));
        }
        for (JsonElement element : buildings) {
            JsonObject building = element.getAsJsonObject().deepCopy();
            building.addProperty("project_id", surveyId);
            building.addProperty("user_id", userId);
            store.insert("site_surveys", building);
        }
        JsonObject local = new JsonObject();
        local.addProperty("project_id", offlineId);
        local.addProperty("building_id", text(buildings.get(0).getAsJsonObject(), "building_id", "1"));
        return Reply.ok("Offline survey saved", null).with("survey_id", surveyId).with("data", local);
    }

    /** A survey's project id, above every id of "projects" and "surveys" so the two never meet. */
    private static long nextProjectId(Store store) {
        long last = 0;
        for (String kind : new String[]{"projects", "surveys"}) {
            for (JsonObject record : store.all(kind)) {
                try {
                    last = Math.max(last, Long.parseLong(Store.text(record, "id")));
                } catch (NumberFormatException ignored) {
                    // ids that are not numbers take no part
                }
            }
        }
        return last + 1;
    }

    /** Keeps the uploaded file of the field as a record of the kind, with its type and the given keys. */
    private static Reply upload(Store store, Request request, String fileField, String kind, String... keys) {
        Request.Upload file = request.file(fileField);
        if (file == null) {
            return Reply.fail("Select a file to upload.");
        }
        JsonObject record = new JsonObject();
        for (int i = 0; i < keys.length; i += 2) {
            record.addProperty(keys[i], keys[i + 1] == null ? "" : keys[i + 1]);
        }
        record.addProperty("image_type", request.field("image_type", ""));
        record.addProperty("url", request.baseUrl() + store.saveFile(file));
        return Reply.ok("Image uploaded", store.insert(kind, record));
    }
}
