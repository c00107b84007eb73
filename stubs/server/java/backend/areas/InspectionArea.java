// Backend stand-in (stubs/server): the paths of rooftop inspections.
package backend.areas;

import backend.Reply;
import backend.Request;
import backend.Router;
import backend.Store;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * The paths of rooftop inspections. Kind "inspections": the project details tab's fields (its
 * modules_data, inverter_data and projectdetail_data as JSON), "installer_id" (shared by the
 * users of one installer), "created_by", "status" (0 pending submission, 1 approved, 2 rejected,
 * 3 approval pending), "remarks", "tabs" (the numbers of the saved tabs, 1-9, and 10 for the
 * signature), each other tab's data under the key the app posts it with (pvmodule_data, mms_data,
 * dcdb_data, acdb_data, performance_data, invertertab_data, earthing_data, cables_data), the site
 * images and the signature. Option lists of inspection.json: "inspection_sections" (the ten tab
 * names in screen order), "inspection_module_types", "inspection_inverter_types",
 * "inspection_inverter_makes", "inspection_inverter_phases".
 */
public final class InspectionArea implements Router.Area {

    private static final int PAGE_SIZE = 10;
    /** The data key each tab (2-9) posts its answers under. */
    private static final String[] TAB_DATA = {null, null, "pvmodule_data", "mms_data", "dcdb_data", "acdb_data",
            "performance_data", "invertertab_data", "earthing_data", "cables_data"};
    /** The fields the project details tab (1) saves on the inspection itself. */
    private static final String[] PROJECT_FIELDS = {"empaneled_vendor", "name_of_user", "pv_capacity",
            "registarion_number", "address", "inspection_date", "consumer_mobile"};
    private static final String[] STATUS_NAMES = {"Pending Submission", "Approved", "Rejected", "Approval Pending"};

    private Store store;

    @Override
    public void register(Router router, Store store) {
        this.store = store;
        store.load("inspection.json");
        router.post("Inspection/listInspection", request -> Reply.page("Inspections", rows(listed(request)),
                request.intField("page", 1), PAGE_SIZE)
                .with("installerInsList", vendors(request))
                .with("coworkerlist", coworkers(request)));
        router.post("Inspection/downloadinspectionexcel", this::export);
        router.post("Inspection/ApproveInspection", this::approve);
        router.post("Inspection/inspectionstatus", request -> {
            JsonObject inspection = own(request.field("inspection_id", ""), request);
            JsonObject details = new JsonObject();
            details.add("options", sections(inspection));
            details.addProperty("status", inspection == null ? 0 : Integer.parseInt(Store.text(inspection, "status")));
            return Reply.ok("Inspection status", details);
        });
        router.post("Inspection/viewInspection", request -> {
            JsonObject inspection = own(request.field("inspection_id", ""), request);
            return inspection == null ? Reply.fail("Inspection not found.") : Reply.ok("Inspection", details(inspection));
        });
        router.post("Inspection/fetchDetailsRegisrationNumber", this::saveTab);
        router.post("Inspection/upload_inspection_signature", request -> {
            JsonObject inspection = own(request.field("inspection_id", ""), request);
            if (inspection == null) {
                return Reply.fail("Please add project details first.");
            }
            if (request.file("upload_signature") == null) {
                return Reply.fail("Please add your signature.");
            }
            JsonObject changes = done(inspection, 10);
            changes.addProperty("signature", request.baseUrl() + store.saveFile(request.file("upload_signature")));
            changes.addProperty("status", "3");
            store.update("inspections", Store.text(inspection, "id"), changes);
            return Reply.ok("Signature uploaded successfully.", null);
        });
    }

    /** The installer whose inspections the signed-in user shares. */
    private static String group(Request request) {
        String installer = Store.text(request.user(), "installer_id");
        return installer == null || installer.isEmpty() ? "u" + Store.text(request.user(), "id") : installer;
    }

    private JsonObject own(String id, Request request) {
        JsonObject inspection = store.get("inspections", id);
        return inspection != null && group(request).equals(Store.text(inspection, "installer_id")) ? inspection : null;
    }

    /** The user's inspections, newest first, searched by registration number or name and filtered. */
    private List<JsonObject> listed(Request request) {
        String search = request.field("geda_application_no", "").trim().toLowerCase(Locale.ROOT);
        List<JsonObject> list = store.where("inspections", i -> group(request).equals(Store.text(i, "installer_id"))
                && (search.isEmpty() || text(i, "registarion_number").toLowerCase(Locale.ROOT).contains(search)
                        || text(i, "name_of_user").toLowerCase(Locale.ROOT).contains(search))
                && matches(i, "created_by", request) && matches(i, "empaneled_vendor", request)
                && matches(i, "status", request));
        Collections.reverse(list);
        return list;
    }

    private static boolean matches(JsonObject inspection, String field, Request request) {
        String wanted = request.field(field, "");
        return wanted.isEmpty() || wanted.equals(text(inspection, field));
    }

    /** The rows of the list: the inspection with its photo (the PV plant photo) as file_path. */
    private static List<JsonObject> rows(List<JsonObject> inspections) {
        inspections.replaceAll(i -> {
            JsonObject row = i.deepCopy();
            row.addProperty("file_path", text(i, "site_img1"));
            return row;
        });
        return inspections;
    }

    private JsonArray vendors(Request request) {
        Set<String> names = new LinkedHashSet<>();
        store.where("inspections", i -> group(request).equals(Store.text(i, "installer_id")))
                .forEach(i -> names.add(text(i, "empaneled_vendor")));
        JsonArray vendors = new JsonArray();
        for (String name : names) {
            JsonObject vendor = new JsonObject();
            vendor.addProperty("id", vendors.size());
            vendor.addProperty("value", name);
            vendor.addProperty("name", name);
            vendors.add(vendor);
        }
        return vendors;
    }

    private JsonArray coworkers(Request request) {
        JsonArray coworkers = new JsonArray();
        store.where("users", u -> group(request).equals(Store.text(u, "installer_id"))
                || Store.text(u, "id").equals(Store.text(request.user(), "id"))).forEach(u -> {
                    JsonObject row = new JsonObject();
                    row.addProperty("id", Store.text(u, "id"));
                    row.addProperty("name", Store.text(u, "name"));
                    coworkers.add(row);
                });
        return coworkers;
    }

    /** The user's inspections as a CSV file kept by the server; its address as file_url. */
    private Reply export(Request request) {
        StringBuilder csv = new StringBuilder("Id,Registration Number,Name of User,Empaneled Vendor,"
                + "Capacity (kW),Address,Inspection Date,Status\n");
        for (JsonObject i : store.where("inspections", i -> group(request).equals(Store.text(i, "installer_id")))) {
            String[] cells = {text(i, "id"), text(i, "registarion_number"), text(i, "name_of_user"),
                    text(i, "empaneled_vendor"), text(i, "pv_capacity"), text(i, "address"),
                    text(i, "inspection_date"), STATUS_NAMES[Integer.parseInt(text(i, "status"))]};
            for (int c = 0; c < cells.length; c++) {
                csv.append(c > 0 ? "," : "").append('"').append(cells[c].replace("\"", "\"\"")).append('"');
            }
            csv.append('\n');
        }
        String path = store.saveFile(new Request.Upload("excel", "inspections.csv", "text/csv",
                csv.toString().getBytes(StandardCharsets.UTF_8)));
        JsonObject file = new JsonObject();
        file.addProperty("file_url", request.baseUrl() + path);
        return Reply.ok("Inspection list exported.", file);
    }

    private Reply approve(Request request) {
        JsonObject inspection = own(request.field("inspection_id", ""), request);
        int status = request.intField("status", -1);
        if (inspection == null) {
            return Reply.fail("Inspection not found.");
        }
        if (status < 0 || status > 2) {
            return Reply.fail("Please select status.");
        }
        JsonObject changes = new JsonObject();
        changes.addProperty("status", String.valueOf(status));
        changes.addProperty("remarks", request.field("remarks", ""));
        store.update("inspections", Store.text(inspection, "id"), changes);
        return Reply.ok("Inspection status updated successfully.", null);
    }

    /** The ten sections with status_value 1 for those saved (a new inspection has none). */
    private JsonArray sections(JsonObject inspection) {
        JsonArray options = new JsonArray();
        List<JsonObject> names = store.all("inspection_sections");
        for (int i = 0; i < names.size(); i++) {
            JsonObject option = new JsonObject();
            option.addProperty("no_value", Store.text(names.get(i), "name"));
            option.addProperty("status_value", inspection != null && inspection.getAsJsonArray("tabs")
                    .contains(new JsonPrimitive(i + 1)) ? 1 : 0);
            options.add(option);
        }
        return options;
    }

    /**
     * Without tab_id: the option lists of the project details tab. With tab_id 1: the project
     * details, which make a new inspection when no inspection_id is sent. Tabs 2-9 save their
     * answers on the inspection (tab 9 with its two site photos).
     */
    private Reply saveTab(Request request) {
        int tab = request.intField("tab_id", 0);
        if (tab == 0) {
            return Reply.ok("", null).with("type_modules", options("inspection_module_types"))
                    .with("type_inverters", options("inspection_inverter_types"))
                    .with("make_inverters", options("inspection_inverter_makes"))
                    .with("inv_phase", options("inspection_inverter_phases"));
        }
        JsonObject inspection = own(request.field("inspection_id", ""), request);
        if (tab == 1) {
            if (request.field("registarion_number", "").isEmpty()) {
                return Reply.fail("Registration number is required.");
            }
            JsonObject changes = new JsonObject();
            for (String field : PROJECT_FIELDS) {
                changes.addProperty(field, request.field(field, ""));
            }
            for (String field : new String[] {"modules_data", "inverter_data", "projectdetail_data"}) {
                changes.add(field, JsonParser.parseString(request.field(field, "null")));
            }
            if (inspection == null) {
                JsonObject created = new JsonObject();
                created.addProperty("installer_id", group(request));
                created.addProperty("created_by", Store.text(request.user(), "id"));
                created.addProperty("status", "0");
                created.add("tabs", new JsonArray());
                inspection = store.insert("inspections", created);
            }
            changes.add("tabs", done(inspection, 1).get("tabs"));
            store.update("inspections", Store.text(inspection, "id"), changes);
            return Reply.ok("Project details saved successfully.", null);
        }
        if (inspection == null || tab > 9) {
            return Reply.fail("Please add project details first.");
        }
        JsonObject changes = done(inspection, tab);
        changes.add(TAB_DATA[tab], JsonParser.parseString(request.field(TAB_DATA[tab], "{}")));
        for (String image : new String[] {"site_img1", "site_img2"}) {
            if (tab == 9 && request.file(image) != null) {
                changes.addProperty(image, request.baseUrl() + store.saveFile(request.file(image)));
            }
        }
        store.update("inspections", Store.text(inspection, "id"), changes);
        return Reply.ok("Details saved successfully.", null);
    }

    /** The change that adds the tab to the inspection's saved tabs. */
    private static JsonObject done(JsonObject inspection, int tab) {
        JsonArray tabs = inspection.getAsJsonArray("tabs").deepCopy();
        if (!tabs.contains(new JsonPrimitive(tab))) {
            tabs.add(tab);
        }
        JsonObject changes = new JsonObject();
        changes.add("tabs", tabs);
        return changes;
    }

    /** The inspection in the shape the tabs read (InspectionDetails). */
    private static JsonObject details(JsonObject i) {
        JsonObject details = new JsonObject();
        details.addProperty("status", Integer.parseInt(text(i, "status")));
        details.addProperty("edit_mode", "1".equals(text(i, "status")) ? 0 : 1);
        JsonObject project = object(i, "projectdetail_data");
        details.addProperty("module_indian_make", "0".equals(text(project, "module_indian_make")) ? 0 : 1);
        JsonArray modules = new JsonArray();
        for (JsonElement m : array(i, "modules_data")) {
            JsonObject module = new JsonObject();
            for (String key : new String[] {"capacity", "modules", "model_no", "make", "type_other", "type_modules"}) {
                module.add(key, m.getAsJsonObject().get("m_" + key));
            }
            modules.add(module);
        }
        details.add("modules_data", modules);
        JsonArray inverters = new JsonArray();
        for (JsonElement v : array(i, "inverter_data")) {
            JsonObject inverter = new JsonObject();
            for (String key : new String[] {"capacity", "modules", "model_no", "make", "make_other", "type_other", "phase"}) {
                inverter.add(key, v.getAsJsonObject().get("i_" + key));
            }
            inverter.add("type", v.getAsJsonObject().get("i_type_modules"));
            if ("".equals(text(inverter, "phase"))) {
                inverter.addProperty("phase", -1);
            }
            inverters.add(inverter);
        }
        details.add("inverter_data", inverters);
        JsonArray powers = new JsonArray();
        for (int n = 1; project.has("volts" + n); n++) {
            JsonObject power = new JsonObject();
            for (String key : new String[] {"strings", "volts", "amp", "power", "remarks"}) {
                power.add(key, project.get(key + n));
            }
            powers.add(power);
        }
        JsonObject projectData = new JsonObject();
        projectData.add("module_power_info", powers);
        details.add("projectdetail_data", projectData);
        // Every tab's answers, flat under the names they were saved with.
        JsonObject data = new JsonObject();
        for (String field : PROJECT_FIELDS) {
            data.addProperty(field, text(i, field));
        }
        for (int tab = 1; tab < TAB_DATA.length; tab++) {
            // Tab 1 keeps the rest of its answers (its time, its make) in projectdetail_data.
            JsonObject answers = tab == 1 ? project : object(i, TAB_DATA[tab]);
            answers.entrySet().forEach(answer -> data.add(answer.getKey(), answer.getValue()));
        }
        details.add("data", data);
        details.add("earthing", object(i, "earthing_data"));
        JsonObject inverter = new JsonObject();
        JsonObject inverterTab = object(i, "invertertab_data");
        inverter.addProperty("manufacture_month", text(inverterTab, "month_manufacturing"));
        inverter.addProperty("manufacture_year", text(inverterTab, "year_manufacturing"));
        details.add("inverter", inverter);
        JsonObject images = new JsonObject();
        images.addProperty("site_img1", text(i, "site_img1"));
        images.addProperty("site_img2", text(i, "site_img2"));
        details.add("site_images", images);
        return details;
    }

    private JsonArray options(String kind) {
        JsonArray array = new JsonArray();
        store.all(kind).forEach(array::add);
        return array;
    }

    private static JsonObject object(JsonObject record, String field) {
        JsonElement value = record.get(field);
        return value != null && value.isJsonObject() ? value.getAsJsonObject() : new JsonObject();
    }

    private static JsonArray array(JsonObject record, String field) {
        JsonElement value = record.get(field);
        return value != null && value.isJsonArray() ? value.getAsJsonArray() : new JsonArray();
    }

    /** A field as text, "" when absent. */
    private static String text(JsonObject record, String field) {
        String value = Store.text(record, field);
        return value == null ? "" : value;
    }
}
