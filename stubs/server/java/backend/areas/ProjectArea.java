// Backend stand-in (stubs/server): the paths of project lists, the project workspace, customer details, visits, chat, remarks, drawings.
package backend.areas;

import backend.Reply;
import backend.Request;
import backend.Router;
import backend.Store;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * The paths of project lists, the project workspace, customer details, visits, chat, remarks,
 * drawings. Kinds (seeded from projects.json): "projects" (owned here; other areas read them by id:
 * an installer sees the projects whose installer_id is the installer_id of the user, a customer
 * those whose customer_id is the user's id), "project_types", "project_filters", "project_tabs"
 * (the workspace sections) and "discoms" (by state_id); added by the screens: "project_visits",
 * "project_messages", "project_remarks", "project_drawings" and "project_reports", each keyed by
 * project_id.
 */
public final class ProjectArea implements Router.Area {

    private static final int PAGE_SIZE = 10;
    private static final int MAX_DRAWINGS = 5;
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd-MM-yyyy");
    private static final DateTimeFormatter CLOCK = DateTimeFormatter.ofPattern("hh:mm a", Locale.ENGLISH);

    private Store store;

    @Override
    public void register(Router router, Store store) {
        this.store = store;
        store.load("projects.json");
        router.post("installers/getInstallerProject", this::installerProjects);
        router.post("projects/getprojectlist", this::customerProjects);
        router.post("Filtersettings/projectFilterSetting", request -> Reply.ok("", filterSettings()));
        router.post("projects/deleteCustomerProject", this::deleteProject);
        router.post("ProjectDashboard/categorywiseprojectdashboarddetails", request -> withProject(request, "proj_id", this::tabs));
        router.post("projects/getprojectdetailforbasiccustomer", request -> withProject(request, "project_id",
                project -> Reply.ok("", row(project))));
        router.post("installers/customercontactedetail", request -> withProject(request, "proj_id", this::contactDetail));
        router.post("projects/getcustomerinfo", request -> withProject(request, "proj_id", this::customerInfo));
        router.post("projects/getdiscomfromstate", request -> Reply.ok("", discoms(request.field("state_id", ""))));
        router.post("projects/saveaddressinfo", request -> withProject(request, "proj_id", project -> save(project,
                request, "Address saved successfully.", "address", "city", "state", "country", "pincode", "latitude", "longitude")));
        router.post("projects/savecustomerinfo", this::saveCustomerInfo);
        router.post("projects/sendProjectReportToCustomer", request -> withProject(request, "proj_id", project -> sendReport(project, request)));
        router.post("installers/customercontacted", request -> withProject(request, "proj_id", project -> confirmCustomer(project, request)));
        router.post("Projects/projectInformation", request -> withProject(request, "project_id", project -> Reply.ok("", information(project))));
        router.post("projects/schedulerlisting", request -> withProject(request, "project_id", project -> Reply.ok("", visits(project))));
        router.post("projects/schedulevisit", request -> withProject(request, "project_id", project -> scheduleVisit(project, request)));
        router.post("projects/schedulestatuschange", this::changeVisitStatus);
        router.post("Projects/ShowSendMessages", request -> withProject(request, "proj_id", project -> Reply.ok("", chat(project))));
        router.post("Projects/SendMessage", request -> withProject(request, "proj_id", project -> sendMessage(project, request)));
        router.post("projects/getProjectComments", request -> withProject(request, "project_id", project -> Reply.page("Remarks",
                newestFirst(store.where("project_remarks", r -> ofProject(r, project))), request.intField("page", 1),
                request.intField("length", PAGE_SIZE))));
        router.post("projects/addProjectComments", request -> withProject(request, "project_id", project -> addRemark(project, request)));
        router.post("drawings/getdrawingphoto", request -> withProject(request, "proj_id", this::drawings));
        router.post("drawings/savedrawingphoto", request -> withProject(request, "proj_id", project -> saveDrawing(project, request)));
        router.post("drawings/deletedrawingphoto", request -> withProject(request, "proj_id", project -> {
            JsonObject drawing = store.get("project_drawings", request.field("photo_id", ""));
            if (drawing == null || !ofProject(drawing, project)) {
                return Reply.fail("Drawing not found.");
            }
            store.delete("project_drawings", Store.text(drawing, "id"));
            return Reply.ok("Drawing deleted successfully.", null);
        }));
    }

    private interface ProjectHandler {
        Reply handle(JsonObject project) throws Exception;
    }

    /** Runs the handler on the project named by the field, when the signed-in user may see it. */
    private Reply withProject(Request request, String field, ProjectHandler handler) throws Exception {
        JsonObject project = store.get("projects", request.field(field, ""));
        return project == null || !visible(request.user(), project) ? Reply.fail("Project not found.") : handler.handle(project);
    }

    /** An installer's staff see their company's projects (installer_id); a customer sees their own. */
    static boolean visible(JsonObject user, JsonObject project) {
        String installerId = Store.text(user, "installer_id");
        return installerId != null && !installerId.isEmpty()
                ? installerId.equals(Store.text(project, "installer_id"))
                : Store.text(user, "id").equals(Store.text(project, "customer_id"));
    }

    private static boolean ofProject(JsonObject record, JsonObject project) {
        return Store.text(project, "id").equals(Store.text(record, "project_id"));
    }

    private static String text(JsonObject record, String field) {
        String value = Store.text(record, field);
        return value == null ? "" : value;
    }

    private static List<JsonObject> newestFirst(List<JsonObject> records) {
        Collections.reverse(records);
        return records;
    }

    /** A project as the list rows and the customer's details read it (project_id is its id). */
    private static JsonObject row(JsonObject project) {
        JsonObject row = project.deepCopy();
        row.addProperty("project_id", Store.text(project, "id"));
        return row;
    }

    private static boolean matchesSearch(JsonObject project, String search) {
        String query = search.toLowerCase(Locale.ROOT);
        return text(project, "project_name").toLowerCase(Locale.ROOT).contains(query)
                || text(project, "name").toLowerCase(Locale.ROOT).contains(query);
    }

    /** The installer's list: search, stage, work order, quick links, type and the filter screen's keys. */
    private Reply installerProjects(Request request) {
        String type = request.field("project_filter_type", "1");
        List<JsonObject> filters = store.all("project_filters");
        List<JsonObject> rows = new ArrayList<>();
        double capacity = 0;
        for (JsonObject project : newestFirst(store.where("projects", p -> visible(request.user(), p)))) {
            boolean keep = (type.equals("1") || type.equals(text(project, "project_type")))
                    && matchesSearch(project, request.field("proj_name", ""))
                    && equalsWhenAsked(request, "project_status", project, "status")
                    && equalsWhenAsked(request, "workorder_status", project, "workorder_status")
                    && equalsWhenAsked(request, "payment_milestone_pending", project, "payment_milestone_pending")
                    && (!"1".equals(request.field("proposal_quick_link")) || "3".equals(text(project, "project_type")))
                    && (!"2".equals(request.field("workorder_quick_link")) || "0".equals(text(project, "workorder_status")));
            for (JsonObject filter : filters) {
                String value = request.field(text(filter, "key"), "");
                keep = keep && (value.isEmpty() || matchesFilter(project, filter, value));
            }
            if (keep) {
                rows.add(row(project));
                capacity += Double.parseDouble(text(project, "capacity_kw").isEmpty() ? "0" : text(project, "capacity_kw"));
            }
        }
        return Reply.page("Project list", rows, request.intField("page", 1), PAGE_SIZE)
                .with("projectTypeArr", store.all("project_types"))
                .with("total_project_and_capacity", String.format(Locale.ROOT, "Total Projects: %d | Capacity: %s kW",
                        rows.size(), new java.math.BigDecimal(String.valueOf(capacity)).stripTrailingZeros().toPlainString()));
    }

    private static boolean equalsWhenAsked(Request request, String key, JsonObject project, String field) {
        String value = request.field(key, "");
        return value.isEmpty() || value.equals(text(project, field));
    }

    /**
     * A filter of the filter screen: text (field_type 0) is looked for in the field of its key,
     * an option (1) is its id, or for the financial year its name ("2025-2026", April to March of
     * the created date), a date (2, dd-MM-yyyy) is the created day.
     */
    private static boolean matchesFilter(JsonObject project, JsonObject filter, String value) {
        String key = text(filter, "key");
        String created = text(project, "created");
        switch (text(filter, "field_type")) {
            case "0":
                return text(project, key).toLowerCase(Locale.ROOT).contains(value.toLowerCase(Locale.ROOT));
            case "2":
                return created.equals(LocalDate.parse(value, DAY).toString());
            default:
                if (key.equals("finacial_year")) {
                    LocalDate day = LocalDate.parse(created);
                    int start = day.getMonthValue() >= 4 ? day.getYear() : day.getYear() - 1;
                    return value.equals(start + "-" + (start + 1));
                }
                return value.equals(text(project, key));
        }
    }

    /** The filter screen's items; the state filter offers the "states" records. */
    private JsonArray filterSettings() {
        JsonArray items = new JsonArray();
        for (JsonObject filter : store.all("project_filters")) {
            filter.remove("id");
            if (filter.has("option") && filter.get("option").isJsonPrimitive()) {
                filter.add("option", options(store.all(filter.get("option").getAsString())));
            }
            items.add(filter);
        }
        return items;
    }

    private static JsonArray options(List<JsonObject> records) {
        JsonArray options = new JsonArray();
        for (JsonObject record : records) {
            JsonObject option = new JsonObject();
            option.addProperty("id", Integer.parseInt(Store.text(record, "id")));
            option.addProperty("name", Store.text(record, "name"));
            options.add(option);
        }
        return options;
    }

    /** The customer's list: search, and the projects open to visits or comments when asked. */
    private Reply customerProjects(Request request) {
        String search = request.field("proj_name", "");
        boolean visits = "1".equals(request.field("schedular_visit"));
        boolean comments = "1".equals(request.field("comments_flag"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject project : newestFirst(store.where("projects", p -> visible(request.user(), p)))) {
            if (matchesSearch(project, search) && (!visits || "1".equals(text(project, "schedule_visit")))
                    && (!comments || "1".equals(text(project, "comment")))) {
                rows.add(row(project));
            }
        }
        return Reply.page("Project list", rows, request.intField("page", 1), PAGE_SIZE);
    }

    private Reply deleteProject(Request request) throws Exception {
        return withProject(request, "proj_id", project -> {
            if (!Store.text(request.user(), "id").equals(Store.text(project, "customer_id"))) {
                return Reply.fail("Only the customer can delete this project.");
            }
            store.delete("projects", Store.text(project, "id"));
            return Reply.ok("Project deleted successfully.", null);
        });
    }

    /**
     * The workspace tabs of the project: each tab of "project_tabs" with its status (1 once the
     * project has what the tab records) and, for Track Application, allowed only with an
     * application number.
     */
    private Reply tabs(JsonObject project) {
        JsonArray sections = new JsonArray();
        for (JsonObject section : store.all("project_tabs")) {
            section.remove("id");
            for (JsonElement element : section.getAsJsonArray("child")) {
                JsonObject tab = element.getAsJsonObject();
                tab.addProperty("status", tabDone(project, tab.get("id").getAsInt()) ? 1 : 0);
                if (tab.get("id").getAsInt() == 26) {
                    tab.addProperty("app_id_encode", text(project, "application_id"));
                }
                if (tab.get("id").getAsInt() == 28 && text(project, "application_no").isEmpty()) {
                    tab.addProperty("executionAllowed", 0);
                    tab.addProperty("executionText", "Application number is not available.");
                }
            }
            sections.add(section);
        }
        JsonObject result = new JsonObject();
        result.addProperty("project_name", text(project, "project_name"));
        result.addProperty("consumerno", text(project, "consumerno"));
        result.addProperty("application_no", text(project, "application_no"));
        result.addProperty("customer_mobile", text(project, "phone_number"));
        result.add("project_status", sections);
        result.add("execution_tab", project.get("execution_tab"));
        return Reply.ok("", result);
    }

    private boolean tabDone(JsonObject project, int tab) {
        switch (tab) {
            case 1:
                return !text(project, "bank_ac_no").isEmpty();
            case 5:
                return !store.where("project_messages", r -> ofProject(r, project)).isEmpty();
            case 7:
                return "1".equals(text(project, "customer_contacted"));
            case 19:
                return !store.where("project_visits", r -> ofProject(r, project)).isEmpty();
            case 23:
                return !store.where("project_drawings", r -> ofProject(r, project)).isEmpty();
            case 25:
                return !store.where("project_remarks", r -> ofProject(r, project)).isEmpty();
            default:
                return false;
        }
    }

    /** The customer as the confirm and detail screens read it; status 1 once confirmed. */
    private Reply contactDetail(JsonObject project) {
        JsonObject detail = new JsonObject();
        detail.addProperty("name", text(project, "name"));
        detail.addProperty("mobile", text(project, "phone_number"));
        detail.addProperty("status", "1".equals(text(project, "customer_contacted")) ? 1 : 0);
        for (String field : new String[]{"latitude", "longitude", "editable", "address", "city", "state", "country", "pincode"}) {
            detail.addProperty(field, text(project, field));
        }
        return Reply.ok("", detail);
    }

    private Reply customerInfo(JsonObject project) {
        JsonObject info = new JsonObject();
        for (String field : new String[]{"application_no", "consumerno", "state_id", "discom_id", "project_name", "capacity_kw",
                "loan_required", "submbited_date", "is_enhancement", "existing_capacity", "email", "pan", "account_type",
                "bank_ac_no", "ac_holder_name", "ifsc_code", "micr_code", "bank_name", "branch_name", "bank_address",
                "cancelled_cheque_image"}) {
            info.addProperty(field, text(project, field));
        }
        info.addProperty("mobile", text(project, "phone_number"));
        info.addProperty("displayCapacity", 1);
        info.addProperty("display_customerinfo", 1);
        info.add("AllStates", options(store.all("states")));
        info.add("arrDiscoms", discoms(text(project, "state_id")).get("arrDiscoms"));
        return Reply.ok("", info);
    }

    private JsonObject discoms(String stateId) {
        JsonObject result = new JsonObject();
        result.add("arrDiscoms", options(store.where("discoms", d -> stateId.equals(Store.text(d, "state_id")))));
        return result;
    }

    /** Sets the named fields of the project from the request (those it sends). */
    private Reply save(JsonObject project, Request request, String message, String... fields) {
        JsonObject changes = new JsonObject();
        for (String field : fields) {
            if (request.field(field) != null) {
                changes.addProperty(field, request.field(field));
            }
        }
        store.update("projects", Store.text(project, "id"), changes);
        return Reply.ok(message, null);
    }

    private Reply saveCustomerInfo(Request request) throws Exception {
        return withProject(request, "proj_id", project -> {
            String capacity = request.field("capacity_kw", "");
            if (!capacity.matches("\\d+(\\.\\d+)?") || Double.parseDouble(capacity) <= 0) {
                return Reply.fail("Please enter the project capacity in kW.");
            }
            Request.Upload cheque = request.file("cancelled_cheque_image");
            if (cheque != null) {
                store.update("projects", Store.text(project, "id"), field("cancelled_cheque_image",
                        request.baseUrl() + store.saveFile(cheque)));
            }
            JsonObject changes = new JsonObject();
            changes.addProperty("phone_number", request.field("mobile", text(project, "phone_number")));
            // the numeric columns (the app reads them as numbers) keep 0 when sent empty
            for (String number : new String[]{"state_id", "discom_id", "existing_capacity"}) {
                changes.addProperty(number, request.field(number, "").isEmpty() ? "0" : request.field(number));
            }
            store.update("projects", Store.text(project, "id"), changes);
            return save(project, request, "Customer details saved successfully.", "application_no",
                    "consumerno", "capacity_kw", "loan_required", "is_enhancement", "submbited_date",
                    "account_type", "bank_ac_no", "ac_holder_name", "ifsc_code", "micr_code", "bank_name", "branch_name",
                    "bank_address", "email", "pan");
        });
    }

    private static JsonObject field(String name, String value) {
        JsonObject object = new JsonObject();
        object.addProperty(name, value);
        return object;
    }

    /** Emails the report to the given address, else to the customer's, and keeps the sending. */
    private Reply sendReport(JsonObject project, Request request) {
        String email = request.field("email", "").isEmpty() ? text(project, "email") : request.field("email");
        if (email.isEmpty()) {
            return Reply.fail("The customer has no email address. Please enter one.");
        }
        JsonObject report = new JsonObject();
        report.addProperty("project_id", Store.text(project, "id"));
        report.addProperty("email", email);
        report.addProperty("sent", LocalDateTime.now().toString());
        store.insert("project_reports", report);
        return Reply.ok("The project report has been sent to " + email + ".", null);
    }

    /** The installer confirms the customer with the code the customer was given. */
    private Reply confirmCustomer(JsonObject project, Request request) {
        if (!text(project, "contact_code").equals(request.field("contact_code", "").trim())) {
            return Reply.fail("The code does not match. Please ask the customer for the code again.");
        }
        store.update("projects", Store.text(project, "id"), field("customer_contacted", "1"));
        return Reply.ok("Customer confirmed successfully.", null);
    }

    /** The project's information lines: labelled text, the location (geo) and the cheque (image). */
    private JsonArray information(JsonObject project) {
        JsonArray lines = new JsonArray();
        String[][] labels = {{"Project", "project_name"}, {"Customer", "name"}, {"Mobile", "phone_number"}, {"Email", "email"},
                {"Address", "address"}, {"City", "city"}, {"Capacity (kW)", "capacity_kw"}, {"Consumer No.", "consumerno"},
                {"Application No.", "application_no"}};
        for (String[] label : labels) {
            lines.add(line(lines.size() + 1, "text", label[0] + ": " + text(project, label[1])));
        }
        lines.add(line(lines.size() + 1, "geo", text(project, "latitude") + "," + text(project, "longitude")));
        String cheque = text(project, "cancelled_cheque_image");
        lines.add(line(lines.size() + 1, "image", cheque.isEmpty() ? "-" : cheque));
        return lines;
    }

    private static JsonObject line(int id, String type, String value) {
        JsonObject line = new JsonObject();
        line.addProperty("id", id);
        line.addProperty("type", type);
        line.addProperty("value", value);
        return line;
    }

    /** The project's visits, each with its id also as sid, in date and time order. */
    private JsonArray visits(JsonObject project) {
        List<JsonObject> visits = store.where("project_visits", r -> ofProject(r, project));
        visits.sort((a, b) -> (text(a, "s_date") + text(a, "s_time")).compareTo(text(b, "s_date") + text(b, "s_time")));
        JsonArray list = new JsonArray();
        for (JsonObject visit : visits) {
            visit.addProperty("sid", Integer.parseInt(Store.text(visit, "id")));
            list.add(visit);
        }
        return list;
    }

    /**
     * Adds a visit, or changes the one of sid: s_date (dd-MM-yyyy or yyyy-MM-dd, kept as
     * yyyy-MM-dd), s_time ({"hours", "min"}, kept as HH:mm), schedule_purpose_id.
     */
    private Reply scheduleVisit(JsonObject project, Request request) {
        LocalDate day;
        try {
            String date = request.field("s_date", "");
            day = date.matches("\\d{2}-\\d{2}-\\d{4}") ? LocalDate.parse(date, DAY) : LocalDate.parse(date);
        } catch (DateTimeParseException e) {
            return Reply.fail("Please select schedule date.");
        }
        if (request.intField("schedule_purpose_id", 0) <= 0) {
            return Reply.fail("Please select schedule visit purpose type.");
        }
        JsonObject visit = new JsonObject();
        visit.addProperty("project_id", Store.text(project, "id"));
        visit.addProperty("s_date", day.toString());
        visit.addProperty("schedule_purpose_id", request.intField("schedule_purpose_id", 0));
        if (request.field("s_time") != null) {
            JsonObject time = JsonParser.parseString(request.field("s_time")).getAsJsonObject();
            visit.addProperty("s_time", time.get("hours").getAsString() + ":" + time.get("min").getAsString());
        }
        JsonObject old = store.get("project_visits", request.field("sid", ""));
        if (old != null && ofProject(old, project)) {
            store.update("project_visits", Store.text(old, "id"), visit);
        } else {
            visit.addProperty("action", "");
            visit.addProperty("latitude", text(project, "latitude"));
            visit.addProperty("longitude", text(project, "longitude"));
            visit.addProperty("is_acknowledged", false);
            visit.addProperty("is_completed", false);
            store.insert("project_visits", visit);
        }
        return Reply.ok(old != null ? "Visit updated successfully." : "Visit scheduled successfully.", visits(project));
    }

    /** action "acknowledge" or "completion" marks the visit of sid; "delete" removes it. */
    private Reply changeVisitStatus(Request request) {
        JsonObject visit = store.get("project_visits", request.field("sid", ""));
        JsonObject project = visit == null ? null : store.get("projects", Store.text(visit, "project_id"));
        if (project == null || !visible(request.user(), project)) {
            return Reply.fail("Visit not found.");
        }
        String action = request.field("action", "");
        JsonObject changes = field("action", action);
        switch (action) {
            case "acknowledge":
                changes.addProperty("is_acknowledged", true);
                break;
            case "completion":
                changes.addProperty("is_completed", true);
                break;
            case "delete":
                store.delete("project_visits", Store.text(visit, "id"));
                return Reply.ok("Visit deleted successfully.", null);
            default:
                return Reply.fail("Unknown visit action.");
        }
        store.update("project_visits", Store.text(visit, "id"), changes);
        return Reply.ok("Visit status changed successfully.", null);
    }

    /** The project's messages grouped by day (header dd-MM-yyyy), oldest first. */
    private JsonArray chat(JsonObject project) {
        JsonArray groups = new JsonArray();
        JsonObject group = null;
        for (JsonObject message : store.where("project_messages", r -> ofProject(r, project))) {
            if (group == null || !text(message, "day").equals(group.get("header").getAsString())) {
                group = new JsonObject();
                group.addProperty("header", text(message, "day"));
                group.add("messages", new JsonArray());
                groups.add(group);
            }
            group.getAsJsonArray("messages").add(message);
        }
        return groups;
    }

    private Reply sendMessage(JsonObject project, Request request) {
        String text = request.field("message", "").trim();
        if (text.isEmpty()) {
            return Reply.fail("Please enter a message.");
        }
        LocalDateTime now = LocalDateTime.now();
        JsonObject message = new JsonObject();
        message.addProperty("project_id", Store.text(project, "id"));
        message.addProperty("form_user", Integer.parseInt(Store.text(request.user(), "id")));
        message.addProperty("comment_by", Store.text(request.user(), "name"));
        message.addProperty("message", text);
        Request.Upload file = request.file("file");
        message.addProperty("file_url", file == null ? "" : request.baseUrl() + store.saveFile(file));
        message.addProperty("day", now.format(DAY));
        message.addProperty("time", now.format(CLOCK));
        message.addProperty("created", now.format(DAY) + " " + now.format(CLOCK));
        store.insert("project_messages", message);
        return Reply.ok("Message sent.", null);
    }

    private Reply addRemark(JsonObject project, Request request) {
        String comment = request.field("comment", "").trim();
        if (comment.isEmpty()) {
            return Reply.fail("Please add your remarks here");
        }
        LocalDateTime now = LocalDateTime.now();
        JsonObject remark = new JsonObject();
        remark.addProperty("project_id", Store.text(project, "id"));
        remark.addProperty("comment", comment);
        remark.addProperty("customers", Store.text(request.user(), "name"));
        remark.addProperty("created", now.format(DAY) + " " + now.format(CLOCK));
        store.insert("project_remarks", remark);
        return Reply.ok("Remark added successfully.", null);
    }

    /** MAX_DRAWINGS slots, the uploaded ones first, and the permissions of the Drawings tab. */
    private Reply drawings(JsonObject project) {
        JsonArray slots = new JsonArray();
        for (JsonObject drawing : store.where("project_drawings", r -> ofProject(r, project))) {
            drawing.remove("project_id");
            slots.add(drawing);
        }
        while (slots.size() < MAX_DRAWINGS) {
            JsonObject empty = new JsonObject();
            empty.addProperty("id", "");
            empty.addProperty("path", "");
            empty.addProperty("title", "");
            slots.add(empty);
        }
        JsonElement permissions = new JsonObject();
        for (JsonObject section : store.all("project_tabs")) {
            for (JsonElement tab : section.getAsJsonArray("child")) {
                if (tab.getAsJsonObject().get("id").getAsInt() == 23) {
                    permissions = tab.getAsJsonObject().get("permissions");
                }
            }
        }
        return Reply.ok("", null).with("drawings", slots).with("permissions", permissions);
    }

    private Reply saveDrawing(JsonObject project, Request request) {
        Request.Upload photo = request.file("photo");
        if (photo == null) {
            return Reply.fail("Please select Drawing or Document to upload.");
        }
        if (store.where("project_drawings", r -> ofProject(r, project)).size() >= MAX_DRAWINGS) {
            return Reply.fail("You can upload " + MAX_DRAWINGS + " maximum document");
        }
        JsonObject drawing = new JsonObject();
        drawing.addProperty("project_id", Store.text(project, "id"));
        drawing.addProperty("path", request.baseUrl() + store.saveFile(photo));
        drawing.addProperty("title", photo.fileName);
        store.insert("project_drawings", drawing);
        return Reply.ok("Drawing uploaded successfully.", null);
    }
}
