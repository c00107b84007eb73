// Backend stand-in (stubs/server): the paths of the home screens: latest activity, unread count, dashboard counts, received documents.
package backend.areas;

import backend.Reply;
import backend.Request;
import backend.Router;
import backend.Store;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Constructor;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Function;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * The paths of the home screens. Records of its own (home.json): "project_activities" (project_id,
 * stage, stage_icon_id, stage_done_by, modified, modified_time; oldest first), "received_documents"
 * (project_id, title, documents: [{name, url}]), "document_zips" (project_id, zip_url, files),
 * "dashboard_tiles" (one per dashboard section: the status ids its tiles open lists with) and the
 * dashboard's filter options ("dashboard_branches", "dashboard_date_ranges"). It reads "projects"
 * (ProjectArea: name project_name; an installer's staff see their company's projects by
 * installer_id, a customer those whose customer_id is theirs), "users" (AccountArea) and
 * "notifications" (user_id, read_status); the dashboard counts "leads", "platform_leads",
 * "enquiries" (LeadArea), "projects" and "applications" (LiasoningArea), and offers the
 * categories, project types and schemes those records carry ("lead_categories",
 * "lead_project_types", "application_schemes").
 */
public final class HomeArea implements Router.Area {

    @Override
    public void register(Router router, Store store) {
        store.load("home.json");
        router.post("Projects/getLatestActivityOfProject", request -> latestActivity(store, request));
        router.post("pushnotifications/TotalUnreadCount", request -> {
            String userId = Store.text(request.user(), "id");
            int unread = store.where("notifications", n -> userId.equals(Store.text(n, "user_id"))
                    && !"1".equals(Store.text(n, "read_status"))).size();
            JsonObject result = new JsonObject();
            result.addProperty("Unread", String.valueOf(unread));
            return Reply.ok("Unread count", result);
        });
        router.post("Dashboard/DashboardCountAndFilter", request -> dashboard(store, request));
        router.post("projects/getLatestCustomerProjects", request -> {
            String keyword = request.field("keyword", "").trim().toLowerCase(Locale.ROOT);
            JsonArray found = new JsonArray();
            for (JsonObject project : newestFirst(store.where("projects", p -> isOwn(p, request.user())
                    && name(p).toLowerCase(Locale.ROOT).contains(keyword)))) {
                JsonObject item = new JsonObject();
                item.addProperty("id", Store.text(project, "id"));
                item.addProperty("name", name(project));
                found.add(item);
            }
            return Reply.ok("Projects", found);
        });
        router.post("Projects/receiveddocuments", request -> receivedDocuments(store, request));
        router.post("Projects/downloadalldocuments", request -> zipDocuments(store, request));
    }

    /**
     * With project_id, that project's activities; without, the latest activity of each of the
     * user's projects. Newest first, each under the project's id and name.
     */
    private static Reply latestActivity(Store store, Request request) {
        String projectId = request.field("project_id", "");
        if (!projectId.isEmpty() && ownProject(store, request, projectId) == null) {
            return Reply.fail("Project not found.");
        }
        Map<String, JsonObject> projects = new LinkedHashMap<>();
        JsonArray list = new JsonArray();
        for (JsonObject activity : newestFirst(store.all("project_activities"))) {
            String id = Store.text(activity, "project_id");
            if (!projectId.isEmpty() ? projectId.equals(id) : !projects.containsKey(id)) {
                JsonObject project = projects.computeIfAbsent(id, k -> ownProject(store, request, k));
                if (project != null) {
                    JsonObject item = activity.deepCopy();
                    item.addProperty("id", id);
                    item.addProperty("name", name(project));
                    list.add(item);
                }
            }
        }
        return Reply.ok("Latest activity", list);
    }

    /** The record field that each kind keeps under a dashboard filter field; a kind without it is not narrowed by it. */
    private static final Map<String, Map<String, String>> FILTERED = Map.of(
            "created_by", Map.of("leads", "created_by", "enquiries", "created_by_id", "applications", "created_by"),
            "branch_id", Map.of("leads", "branch_id", "applications", "branch_id"),
            "customer_type", Map.of("leads", "category_id", "enquiries", "categoryId", "applications", "category"),
            "para_project_type_id", Map.of("leads", "project_type_id", "enquiries", "project_type"),
            "scheme_id", Map.of("applications", "scheme_id"));
    /** The day each kind's records were created (dd-MM-yyyy or yyyy-MM-dd), which the date range narrows. */
    private static final Map<String, String> CREATED = Map.of("leads", "created_date", "enquiries", "created_date",
            "projects", "created", "applications", "created");

    /**
     * Every section's tiles: the status ids they open lists with and the counts they show. A
     * section counts the company's records of its kind (sectionKind) that pass the filter fields:
     * total_count all of them, and for each tile id those whose status is that id (pending_id gives
     * pending_count; a stage's status, count). "my_project" counts all the projects. Then the
     * filter options, co-workers from the user's company.
     */
    private static Reply dashboard(Store store, Request request) {
        LocalDate[] range = dateRange(request);
        Map<String, List<JsonObject>> counted = new HashMap<>();
        Function<String, List<JsonObject>> records = kind -> counted.computeIfAbsent(kind,
                k -> store.where(k, r -> isOwn(r, request.user()) && passes(request, k, r, range)));
        JsonObject result = new JsonObject();
        for (JsonObject tile : store.all("dashboard_tiles")) {
            String section = Store.text(tile, "id");
            tile.remove("id");
            String kind = sectionKind(section);
            for (String key : new ArrayList<>(tile.keySet())) {
                String id = Store.text(tile, key);
                tile.addProperty(key.endsWith("_id") && !key.equals("status_id") ? key.replace("_id", "_count") : "count",
                        records.apply(kind).stream().filter(r -> id.equals(status(store, kind, key, r))).count());
            }
            tile.addProperty("total_count", records.apply(kind).size());
            result.add(section, tile);
        }
        JsonObject projects = new JsonObject();
        projects.addProperty("total_count", records.apply("projects").size());
        result.add("my_project", projects);
        JsonObject filters = new JsonObject();
        filters.add("branch_list", options(store.all("dashboard_branches")));
        filters.add("category_list", options(store.all("lead_categories")));
        filters.add("scheme_list", options(store.all("application_schemes")));
        filters.add("project_type_list", options(store.all("lead_project_types")));
        filters.add("date_range_list", options(store.all("dashboard_date_ranges")));
        String installerId = Store.text(request.user(), "installer_id");
        filters.add("co_worker_list", options(store.where("users",
                u -> installerId != null && installerId.equals(Store.text(u, "installer_id")))));
        result.add("filter_list", filters);
        return Reply.ok("Dashboard", result);
    }

    private static String sectionKind(String section) {
        switch (section) {
            case "enquiry":
                return "enquiries";
            case "aha_leads":
                return "platform_leads";
            case "my_leads":
                return "leads";
            case "site_survey": case "proposal": case "order_confirmed": case "commissioning":
                return "projects";
            default:
                return "applications";
        }
    }

    /** The record's status as the tile of the key names it: an enquiry's is 1 once assigned, else 0; a lead's the id of its status. */
    private static String status(Store store, String kind, String key, JsonObject record) {
        switch (kind) {
            case "enquiries":
                return Store.text(record, "assigned_ids") == null || Store.text(record, "assigned_ids").isEmpty() ? "0" : "1";
            case "leads":
                JsonObject status = store.find("lead_statuses", "value", Store.text(record, "status"));
                return status == null ? null : Store.text(status, "id");
            default:
                return Store.text(record, key.equals("work_order_status") ? "workorder_status" : "status");
        }
    }

    private static boolean passes(Request request, String kind, JsonObject record, LocalDate[] range) {
        for (Map.Entry<String, Map<String, String>> filter : FILTERED.entrySet()) {
            String wanted = request.field(filter.getKey(), "");
            String field = filter.getValue().get(kind);
            if (!wanted.isEmpty() && field != null && !wanted.equals(Store.text(record, field))) {
                return false;
            }
        }
        if (range == null || !CREATED.containsKey(kind)) {
            return true;
        }
        LocalDate created = day(Store.text(record, CREATED.get(kind)));
        return created != null && (range[0] == null || !created.isBefore(range[0])) && (range[1] == null || !created.isAfter(range[1]));
    }

    /** The days (from, to; null is open) of the date range of dashboard_date_ranges the request names, or null. */
    private static LocalDate[] dateRange(Request request) {
        LocalDate today = LocalDate.now();
        LocalDate lastMonth = today.minusMonths(1);
        switch (request.field("date_range_id", "")) {
            case "1":
                return new LocalDate[]{today, today};
            case "2":
                return new LocalDate[]{today.minusDays(1), today.minusDays(1)};
            case "3":
                return new LocalDate[]{today.minusDays(6), today};
            case "4":
                return new LocalDate[]{today.withDayOfMonth(1), today};
            case "5":
                return new LocalDate[]{lastMonth.withDayOfMonth(1), lastMonth.withDayOfMonth(lastMonth.lengthOfMonth())};
            case "6":
                return new LocalDate[]{today.withDayOfYear(1), today};
            case "7":
                return new LocalDate[]{day(request.field("start_date", "")), day(request.field("end_date", ""))};
            default:
                return null;
        }
    }

    private static LocalDate day(String text) {
        for (String pattern : new String[]{"dd-MM-yyyy", "yyyy-MM-dd"}) {
            try {
                return LocalDate.parse(text == null ? "" : text, DateTimeFormatter.ofPattern(pattern));
            } catch (DateTimeParseException e) {
                // the other pattern
            }
        }
        return null;
    }

    private static JsonArray options(List<JsonObject> records) {
        JsonArray options = new JsonArray();
        for (JsonObject record : records) {
            JsonObject option = new JsonObject();
            option.addProperty("id", Store.text(record, "id"));
            option.addProperty("name", Store.text(record, "name"));
            options.add(option);
        }
        return options;
    }

    /**
     * The project's documents grouped by title, and its zip: the link once made, the "make zip"
     * link while documents came after it (or none was made).
     */
    private static Reply receivedDocuments(Store store, Request request) {
        String projectId = request.field("proj_id", "");
        if (ownProject(store, request, projectId) == null) {
            return Reply.fail("Project not found.");
        }
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        int files = 0;
        for (JsonObject record : store.where("received_documents", d -> projectId.equals(Store.text(d, "project_id")))) {
            JsonObject group = groups.computeIfAbsent(Store.text(record, "title"), title -> {
                JsonObject g = new JsonObject();
                g.addProperty("title", title);
                g.add("documents", new JsonArray());
                return g;
            });
            JsonObject entry = new JsonObject();
            entry.add("documents", record.getAsJsonArray("documents"));
            group.getAsJsonArray("documents").add(entry);
            files += record.getAsJsonArray("documents").size();
        }
        JsonObject zip = store.find("document_zips", "project_id", projectId);
        JsonArray result = new JsonArray();
        groups.values().forEach(result::add);
        boolean zipCurrent = zip != null && String.valueOf(files).equals(Store.text(zip, "files"));
        return Reply.ok(groups.isEmpty() ? "No documents received yet." : "Documents received", result)
                .with("zipURL", zip == null ? "" : request.baseUrl() + Store.text(zip, "zip_url"))
                .with("appliedZipStatus", zip == null ? 0 : 1)
                .with("appliedZipMsg", zip == null ? "" : "The zip holds " + Store.text(zip, "files")
                        + " documents" + (zipCurrent ? "." : "; make it again for the latest."))
                .with("showGetLatestLink", files > 0 && !zipCurrent ? 1 : 0);
    }

    /**
     * Zips the project's documents and keeps the zip as the project's link: the files the server
     * holds as they are, the others as internet shortcuts to their links.
     */
    private static Reply zipDocuments(Store store, Request request) throws Exception {
        String projectId = request.field("proj_id", "");
        JsonObject project = ownProject(store, request, projectId);
        if (project == null) {
            return Reply.fail("Project not found.");
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        int files = 0;
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            for (JsonObject record : store.where("received_documents", d -> projectId.equals(Store.text(d, "project_id")))) {
                for (JsonElement document : record.getAsJsonArray("documents")) {
                    files++;
                    String url = Store.text(document.getAsJsonObject(), "url");
                    byte[] content = url.startsWith(request.baseUrl()) ? store.file(url.substring(request.baseUrl().length())) : null;
                    String entry = Store.text(record, "title") + "/" + files + "_" + Store.text(document.getAsJsonObject(), "name");
                    zip.putNextEntry(new ZipEntry(content == null ? entry + ".url" : entry));
                    zip.write(content == null ? ("[InternetShortcut]\r\nURL=" + url + "\r\n").getBytes(StandardCharsets.UTF_8) : content);
                    zip.closeEntry();
                }
            }
        }
        if (files == 0) {
            return Reply.fail("No documents received yet.");
        }
        JsonObject record = new JsonObject();
        record.addProperty("project_id", projectId);
        record.addProperty("zip_url", saveFile(store, name(project) + "_documents.zip", bytes.toByteArray()));
        record.addProperty("files", String.valueOf(files));
        JsonObject old = store.find("document_zips", "project_id", projectId);
        if (old == null) {
            store.insert("document_zips", record);
        } else {
            store.update("document_zips", Store.text(old, "id"), record);
        }
        return Reply.ok("The zip of " + files + " documents is ready to download.", null);
    }

    /** Keeps bytes the server made as a stored file (Store keeps only uploads, so one is made). */
    private static String saveFile(Store store, String name, byte[] bytes) throws ReflectiveOperationException {
        Constructor<Request.Upload> upload = Request.Upload.class.getDeclaredConstructor(
                String.class, String.class, String.class, byte[].class);
        upload.setAccessible(true);
        return store.saveFile(upload.newInstance("zip", name, "application/zip", bytes));
    }

    private static JsonObject ownProject(Store store, Request request, String projectId) {
        JsonObject project = store.get("projects", projectId);
        return project != null && isOwn(project, request.user()) ? project : null;
    }

    private static boolean isOwn(JsonObject project, JsonObject user) {
        String installerId = Store.text(user, "installer_id");
        return installerId != null && !installerId.isEmpty()
                ? installerId.equals(Store.text(project, "installer_id"))
                : Store.text(user, "id").equals(Store.text(project, "customer_id"));
    }

    private static String name(JsonObject project) {
        String name = Store.text(project, "project_name");
        return name == null ? "" : name;
    }

    private static List<JsonObject> newestFirst(List<JsonObject> records) {
        List<JsonObject> reversed = new ArrayList<>(records);
        Collections.reverse(reversed);
        return reversed;
    }
}
