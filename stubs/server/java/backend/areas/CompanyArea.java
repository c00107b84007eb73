// Backend stand-in (stubs/server): the paths of notifications, company profile, connected customers and financial incentives.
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
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The paths of notifications, company profile, connected customers and financial incentives.
 * Records of its own (company.json): "notifications" (user_id, category: the type of a
 * "notification_categories" record, type: the screen it opens, project_id, title, read_status,
 * created yyyy-MM-dd), "notification_date_ranges" (days back from today; "Custom" takes the
 * dates sent), "installer_profiles" (one per installer_id: the company's profile, details and
 * work_areas as '#'-joined "work_areas" ids), "default_milestones" (user_id, milestone,
 * percentage, days) and "financial_incentives" (state, html). It reads "projects" (ProjectArea)
 * for the connected customers.
 */
public final class CompanyArea implements Router.Area {

    private static final DateTimeFormatter SENT_DATE = DateTimeFormatter.ofPattern("dd-MM-yyyy");

    @Override
    public void register(Router router, Store store) {
        store.load("company.json");
        router.post("pushnotifications/getNotificationLogs", request -> notifications(store, request));
        router.post("pushnotifications/MarkAsRead", request -> {
            JsonObject notification = store.get("notifications", request.field("id", ""));
            if (notification == null || !userId(request).equals(Store.text(notification, "user_id"))) {
                return Reply.fail("Notification not found.");
            }
            store.update("notifications", Store.text(notification, "id"), field("read_status", "1"));
            return Reply.ok("Marked as read.", null);
        });
        router.post("installers/getInstallerProfile", request -> Reply.ok("Installer profile", profile(store, request)));
        router.post("installers/updatecompanyprofile", request -> {
            JsonObject changes = fields(request, "company_name", "installer_name", "mobile", "show_in_listing", "email");
            if (request.file("profile_pic") != null) {
                changes.addProperty("profile_pic", store.saveFile(request.file("profile_pic")));
            }
            saveProfile(store, request, changes);
            return Reply.ok("Company profile updated.", null);
        });
        router.post("installers/updatecompanydetails", request -> {
            saveProfile(store, request, fields(request, "contact_person", "designation", "landline", "pan_number",
                    "gst_number", "address", "city", "state", "pincode", "latitude", "longitude", "about_company"));
            return Reply.ok("Company details updated.", null);
        });
        router.post("installers/saveworkarea", request -> {
            String areas = request.field("work_areas", "");
            for (String id : areas.split("#")) {
                if (store.get("work_areas", id) == null) {
                    return Reply.fail("Please select at least one work area.");
                }
            }
            saveProfile(store, request, field("work_areas", areas));
            return Reply.ok("Area of operation saved.", null);
        });
        router.post("Users/default_milestone", request -> "1".equals(request.field("submit"))
                ? saveMilestones(store, request) : milestones(store, request));
        router.post("customers-connected", request -> connectedCustomers(store, request));
        router.post("projects/get_financial_incentive_state_list", request -> {
            JsonArray states = new JsonArray();
            for (JsonObject incentive : store.all("financial_incentives")) {
                states.add(field("state", Store.text(incentive, "state")));
            }
            return Reply.ok("States", states);
        });
        router.post("projects/getfinancialincentives", request -> {
            JsonObject incentive = store.find("financial_incentives", "state", request.field("state", ""));
            return incentive == null ? Reply.fail("No financial incentives are listed for this state.")
                    : Reply.ok("Financial incentives", Store.text(incentive, "html"));
        });
    }

    /**
     * The user's notifications, newest first, of the category and in the date range asked, 10 a
     * page, with the filter choices.
     */
    private static Reply notifications(Store store, Request request) {
        String category = request.field("notification_type", "");
        LocalDate[] range = range(store, request);
        List<JsonObject> found = store.where("notifications", n -> userId(request).equals(Store.text(n, "user_id"))
                && (category.isEmpty() || category.equals(Store.text(n, "category")))
                && (range == null || !LocalDate.parse(Store.text(n, "created")).isBefore(range[0])
                        && !LocalDate.parse(Store.text(n, "created")).isAfter(range[1])));
        Collections.reverse(found);
        JsonObject filters = new JsonObject();
        JsonArray ranges = new JsonArray();
        for (JsonObject option : store.all("notification_date_ranges")) {
            option.addProperty("selected", option.get("id").getAsString().equals(request.field("date_range_id")));
            ranges.add(option);
        }
        filters.add("dateRange", ranges);
        JsonArray categories = new JsonArray();
        store.all("notification_categories").forEach(categories::add);
        filters.add("notification_stage", categories);
        return Reply.page("Notifications", found, request.intField("page", 1), 10).with("filter_array", filters);
    }

    /** The first and last day of the range asked (a "Custom" one from the dates sent), or null for all. */
    private static LocalDate[] range(Store store, Request request) {
        JsonObject option = store.get("notification_date_ranges", request.field("date_range_id", ""));
        if (option == null) {
            return null;
        }
        if (Store.text(option, "days") == null) {
            return new LocalDate[]{LocalDate.parse(request.field("start_date", ""), SENT_DATE),
                    LocalDate.parse(request.field("end_date", ""), SENT_DATE)};
        }
        LocalDate today = LocalDate.now();
        return new LocalDate[]{today.minusDays(Long.parseLong(Store.text(option, "days"))), today};
    }

    /** The company's profile with its work areas grouped by region, the chosen ones with status 1. */
    private static JsonObject profile(Store store, Request request) {
        JsonObject profile = store.find("installer_profiles", "installer_id", installerId(request));
        if (profile == null) {
            profile = new JsonObject();
        }
        if (Store.text(profile, "profile_pic") != null && !Store.text(profile, "profile_pic").isEmpty()) {
            profile.addProperty("profile_pic", request.baseUrl() + Store.text(profile, "profile_pic"));
        }
        List<String> chosen = Arrays.asList(String.valueOf(Store.text(profile, "work_areas")).split("#"));
        Map<String, JsonObject> regions = new LinkedHashMap<>();
        for (JsonObject area : store.all("work_areas")) {
            JsonObject region = regions.computeIfAbsent(Store.text(area, "region"), name -> {
                JsonObject r = field("name", name);
                r.add("sub_items", new JsonArray());
                return r;
            });
            JsonObject item = field("id", Store.text(area, "id"));
            item.addProperty("name", Store.text(area, "name"));
            item.addProperty("status", chosen.contains(Store.text(area, "id")) ? 1 : 0);
            region.getAsJsonArray("sub_items").add(item);
        }
        JsonArray areaItems = new JsonArray();
        regions.values().forEach(areaItems::add);
        profile.add("area_items", areaItems);
        return profile;
    }

    private static void saveProfile(Store store, Request request, JsonObject changes) {
        JsonObject profile = store.find("installer_profiles", "installer_id", installerId(request));
        if (profile == null) {
            changes.addProperty("installer_id", installerId(request));
            store.insert("installer_profiles", changes);
        } else {
            store.update("installer_profiles", Store.text(profile, "id"), changes);
        }
    }

    /** The user's default milestones (at most "length" of them), the whole reply read by the app. */
    private static Reply milestones(Store store, Request request) {
        List<JsonObject> found = store.where("default_milestones", m -> userId(request).equals(Store.text(m, "user_id")));
        JsonArray result = new JsonArray();
        for (JsonObject milestone : found.subList(0, Math.min(found.size(), request.intField("length", found.size())))) {
            milestone.remove("user_id");
            result.add(milestone);
        }
        return Reply.ok("Default milestones", result);
    }

    /** Replaces the user's default milestones with those sent: named, days above 0, 100% in all. */
    private static Reply saveMilestones(Store store, Request request) {
        JsonArray sent = JsonParser.parseString(request.field("milestone_data", "[]")).getAsJsonArray();
        double total = 0;
        for (JsonElement milestone : sent) {
            JsonObject m = milestone.getAsJsonObject();
            if (Store.text(m, "milestone").trim().isEmpty() || Double.parseDouble(Store.text(m, "days")) <= 0) {
                return Reply.fail("Every milestone needs a name and its days.");
            }
            total += Double.parseDouble(Store.text(m, "percentage"));
        }
        if (total != 100) {
            return Reply.fail("The milestones must add up to 100%.");
        }
        for (JsonObject old : store.where("default_milestones", m -> userId(request).equals(Store.text(m, "user_id")))) {
            store.delete("default_milestones", Store.text(old, "id"));
        }
        for (JsonElement milestone : sent) {
            JsonObject m = milestone.getAsJsonObject().deepCopy();
            m.addProperty("user_id", userId(request));
            store.insert("default_milestones", m);
        }
        return Reply.ok("Default milestones saved.", null);
    }

    /** The customers of the projects connected to the user's company, once each (by mobile), "length" a page. */
    private static Reply connectedCustomers(Store store, Request request) {
        Map<String, JsonObject> customers = new LinkedHashMap<>();
        for (JsonObject project : store.where("projects", p -> installerId(request).equals(Store.text(p, "installer_id"))
                && "1".equals(Store.text(p, "installer_connected")))) {
            JsonObject customer = field("name", Store.text(project, "name"));
            customer.addProperty("email", Store.text(project, "email"));
            customer.addProperty("mobile", Store.text(project, "phone_number"));
            customers.putIfAbsent(Store.text(project, "phone_number"), customer);
        }
        int length = Math.max(1, request.intField("length", 10));
        int page = request.intField("page", 1);
        List<JsonObject> all = new ArrayList<>(customers.values());
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * length; i >= 0 && i < Math.min(all.size(), page * length); i++) {
            list.add(all.get(i));
        }
        return Reply.ok("Connected customers", null).with("customers", list)
                .with("last_page", Math.max(1, (all.size() + length - 1) / length));
    }

    private static JsonObject fields(Request request, String... names) {
        JsonObject record = new JsonObject();
        for (String name : names) {
            record.addProperty(name, request.field(name, ""));
        }
        return record;
    }

    private static JsonObject field(String name, String value) {
        JsonObject record = new JsonObject();
        record.addProperty(name, value);
        return record;
    }

    private static String userId(Request request) {
        return Store.text(request.user(), "id");
    }

    /** The company of an installer's staff; a user of no company stands for their own. */
    private static String installerId(Request request) {
        String installerId = Store.text(request.user(), "installer_id");
        return installerId == null || installerId.isEmpty() ? userId(request) : installerId;
    }
}
