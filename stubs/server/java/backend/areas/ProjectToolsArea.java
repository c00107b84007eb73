// Backend stand-in (stubs/server): the paths of project documents, the solar calculator and report, generation, assignment, installers.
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
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * The paths of project documents, the solar calculator and report, generation, assignment and
 * installers. Kinds: "estimations" (the calculator's inputs per project_id, and the capacity the
 * user chose), "estimation_settings" (the constants the figures are computed with),
 * "bill_categories", "installers" (the installer directory: installer_id, name, contact, ref_code,
 * lat/lon), "installer_queries" (project_id, installer_id), "installer_ratings",
 * "installer_connections" (a customer's connected installer), "bd_stages" and
 * "project_assignments" (project_id, stage_id, coworker ids), "external_projects". It reads
 * "projects" (the calculator adds one per new estimate; linking a customer to one makes it theirs
 * by customer_id), "users" and "account_types", and "project_docs" (the
 * record per project that Workorders/Project_Docs stores: a URL per document key, other_docs).
 */
public final class ProjectToolsArea implements Router.Area {

    /** Key of the upload screen's reply → key of the documents record Workorders/Project_Docs keeps. */
    private static final String[][] DOC_KEYS = {{"profile", "passport_photo"}, {"aadhar", "aadhaar_front"},
            {"aadhar_back", "aadhaar_back"}, {"pan", "pan_card"}, {"ebill", "electricity_bill"},
            {"ownership", "house_ownership"}, {"authletter", "authorization_letter"}};
    private static final String[] MONTHS = {"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"};

    @Override
    public void register(Router router, Store store) {
        store.load("projecttools.json");

        router.post("workorders/getuploaddocuments", request -> {
            JsonObject saved = store.find("project_docs", "project_id", request.field("proj_id", ""));
            JsonObject docs = new JsonObject();
            for (String[] key : DOC_KEYS) {
                docs.addProperty(key[0], saved == null || Store.text(saved, key[1]) == null ? "" : Store.text(saved, key[1]));
            }
            docs.add("other_docs", saved == null || !saved.has("other_docs") ? new JsonArray() : saved.get("other_docs"));
            return Reply.ok("Project documents", docs);
        });

        router.post("ApplyOnlines/getBillCategory", request -> {
            JsonObject result = new JsonObject();
            result.add("bill_category", array(store.all("bill_categories")));
            result.add("discom_list", array(store.all("discoms")));
            result.add("discoms", array(store.all("discoms")));
            return Reply.ok("Bill categories", result);
        });

        router.post("projects/getprojectestimation", request -> saveEstimation(store, request));

        router.post("projects/edit_project_estimation", request -> {
            JsonObject inputs = store.find("estimations", "project_id", request.field("proj_id"));
            if (inputs == null) {
                return Reply.fail("No estimate found for this project.");
            }
            JsonObject figures = estimate(inputs, settings(store));
            JsonObject detail = new JsonObject();
            for (String key : new String[]{"proj_name", "lat", "lon", "roof_area", "bill", "energy_con", "address"}) {
                detail.addProperty(key, Store.text(inputs, key));
            }
            for (String key : new String[]{"c_type", "area_type", "backup_type", "hours"}) {
                detail.addProperty(key, String.valueOf((long) number(inputs, key)));
            }
            for (String key : new String[]{"avg_gen", "capacity", "highcapacity", "saving_month", "solar_ratio", "is_residential"}) {
                detail.add(key, figures.get(key));
            }
            return Reply.ok("Project estimation", detail);
        });

        router.post("projects/getProjectEstimationById", request -> {
            JsonObject inputs = store.find("estimations", "project_id", request.field("proj_id"));
            return inputs == null ? Reply.fail("No estimate found for this project.")
                    : Reply.ok("Project estimation", estimate(inputs, settings(store)));
        });

        router.post("projects/getestimationbycapacity", request -> {
            JsonObject inputs = store.find("estimations", "project_id", request.field("proj_id"));
            double capacity = number(request.field("user_capacity"));
            if (inputs == null) {
                return Reply.fail("No estimate found for this project.");
            }
            if (!(capacity > 0) || capacity > number(Store.text(estimate(inputs, settings(store)), "highcapacity"))) {
                return Reply.fail("Please enter a capacity between 1 and the roof's capacity.");
            }
            JsonObject change = new JsonObject();
            change.addProperty("user_capacity", request.field("user_capacity"));
            return Reply.ok("Estimation updated", estimate(store.update("estimations", Store.text(inputs, "id"), change), settings(store)));
        });

        router.post("projects/getprojectassumption", request -> {
            JsonObject inputs = store.find("estimations", "project_id", request.field("proj_id"));
            if (inputs == null) {
                return Reply.fail("No estimate found for this project.");
            }
            JsonObject settings = settings(store);
            JsonObject figures = estimate(inputs, settings);
            double cost = number(Store.text(figures, "cost_solar"));
            boolean residential = "3001".equals(Store.text(inputs, "c_type"));
            JsonObject result = new JsonObject();
            result.addProperty("om_cost", money(cost * number(settings, "om_cost_percent") / 100));
            result.addProperty("escalation_om", Store.text(settings, "escalation_om"));
            result.addProperty("debt", money(cost * number(settings, "debt_percent") / 100));
            result.addProperty("interest_rate", Store.text(settings, "interest_rate"));
            result.addProperty("insurance_cost", money(cost * number(settings, "insurance_percent") / 100));
            // a home can't claim depreciation; other categories can
            for (String key : new String[]{"rate_of_desp_10", "rate_of_desp_15", "rate_of_acc_desp"}) {
                result.addProperty(key, residential ? "0" : Store.text(settings, key));
            }
            return Reply.ok("Project assumption", result);
        });

        router.post("projects/getgenerationmonitoring", request -> generation(store, request));

        router.post("customers/buisnessDeveloperList", request -> {
            String installerId = Store.text(request.user(), "installer_id");
            List<JsonObject> team = store.where("users", u -> installerId != null && installerId.equals(Store.text(u, "installer_id")));
            JsonArray stages = new JsonArray();
            for (JsonObject stage : store.all("bd_stages")) {
                JsonObject assigned = assignment(store, request.field("project_id", ""), Store.text(stage, "id"));
                List<String> chosen = Arrays.asList((assigned == null ? "" : Store.text(assigned, "coworker")).split(","));
                JsonArray members = new JsonArray();
                for (JsonObject user : team) {
                    JsonObject member = new JsonObject();
                    member.addProperty("id", Store.text(user, "id"));
                    member.addProperty("name", Store.text(user, "name"));
                    member.addProperty("selected", chosen.contains(Store.text(user, "id")) ? "1" : "0");
                    members.add(member);
                }
                JsonObject row = new JsonObject();
                row.addProperty("type", Store.text(stage, "type"));
                row.addProperty("stage_id", Store.text(stage, "id"));
                row.add("members", members);
                stages.add(row);
            }
            return Reply.ok("", stages);
        });

        router.post("projects/projectAssignBd", request -> {
            String projectId = request.field("projects_id", "");
            String json = request.field("assign_customer_ids", "");
            if (projectId.isEmpty() || json.isEmpty()) {
                return Reply.fail("Please select atleast one business developer.");
            }
            for (JsonElement e : JsonParser.parseString(json).getAsJsonArray()) {
                JsonObject row = e.getAsJsonObject();
                JsonObject assigned = assignment(store, projectId, Store.text(row, "stageID"));
                JsonObject record = new JsonObject();
                record.addProperty("project_id", projectId);
                record.addProperty("stage_id", Store.text(row, "stageID"));
                record.addProperty("coworker", Store.text(row, "coworker"));
                if (assigned == null) {
                    store.insert("project_assignments", record);
                } else {
                    store.update("project_assignments", Store.text(assigned, "id"), record);
                }
            }
            return Reply.ok("Project assigned successfully.", null);
        });

        router.post("Execution/externalprojectlist", request -> {
            JsonObject type = store.get("account_types", Store.text(request.user(), "account_type"));
            boolean admin = type != null && "1".equals(Store.text(type, "is_admin"));
            JsonObject permissions = new JsonObject();
            for (String right : new String[]{"add", "edit", "delete", "manage", "assign"}) {
                permissions.addProperty(right, admin);
            }
            permissions.addProperty("view", true);
            return Reply.page("External projects", store.all("external_projects"), request.intField("page", 1), 10)
                    .with("permissions", permissions);
        });

        Router.Handler installerList = request -> {
            double lat = number(request.field("lat"));
            double lon = number(request.field("lon"));
            List<JsonObject> found = store.where("installers", i -> named(i, request.field("installer_name")));
            found.sort(Comparator.comparingDouble(i -> Math.hypot(number(i, "lat") - lat, number(i, "lon") - lon)));
            return Reply.page("Installers", found, request.intField("page", 1), 10);
        };
        router.post("installers/getinstallerlist", installerList);
        router.post("installers/searchinstaller", installerList);

        router.post("installers/getprojectinstallers", request -> {
            List<JsonObject> found = store.where("installers", i -> queried(store, request.field("proj_id", ""), i));
            return Reply.page("Connected installers", found, 1, Math.max(1, found.size()));
        });

        router.post("installers/getprojectfindinstallerlist", request -> Reply.page("Installers",
                store.where("installers", i -> !queried(store, request.field("proj_id", ""), i) && named(i, request.field("installer_name"))),
                request.intField("page", 1), 10));

        router.post("installers/sendquery", request -> {
            String projectId = request.field("proj_id", "");
            if (store.get("projects", projectId) == null) {
                return Reply.fail("Project not found.");
            }
            List<JsonObject> chosen = new ArrayList<>();
            for (String id : request.field("installer_id", "").split("#")) {
                JsonObject installer = store.get("installers", id.trim());
                if (installer == null) {
                    return Reply.fail("Please select your installer.");
                }
                chosen.add(installer);
            }
            for (JsonObject installer : chosen) {
                if (!queried(store, projectId, installer)) {
                    JsonObject query = new JsonObject();
                    query.addProperty("project_id", projectId);
                    query.addProperty("installer_id", Store.text(installer, "id"));
                    query.addProperty("user_id", Store.text(request.user(), "id"));
                    store.insert("installer_queries", query);
                }
            }
            return Reply.ok("Your query has been sent to the installer.", null);
        });

        router.post("installer_ratings/save_installer_rating", request -> {
            if (!(number(request.field("rate")) > 0)) {
                return Reply.fail("Please rate us.");
            }
            JsonObject rating = new JsonObject();
            rating.addProperty("user_id", Store.text(request.user(), "id"));
            rating.addProperty("rate", request.field("rate"));
            rating.addProperty("comment", request.field("comment", ""));
            store.insert("installer_ratings", rating);
            return Reply.ok("Thank you for your feedback.", null);
        });

        router.post("find-installer-reference", request -> {
            JsonObject connection = store.find("installer_connections", "user_id", Store.text(request.user(), "id"));
            JsonObject installer = "1".equals(request.field("is_connected"))
                    ? (connection == null ? null : store.get("installers", Store.text(connection, "installer_id")))
                    : store.where("installers", i -> request.field("ref_code", "").trim().equalsIgnoreCase(Store.text(i, "ref_code")))
                    .stream().findFirst().orElse(null);
            return installer == null ? Reply.fail("No installer found for this refer code.")
                    : Reply.ok("", array(List.of(installer)));
        });

        router.post("connect-installer-reference", request -> {
            String userId = Store.text(request.user(), "id");
            if (store.get("installers", request.field("installer_id", "")) == null) {
                return Reply.fail("Please select Installer.");
            }
            store.where("installer_connections", c -> userId.equals(Store.text(c, "user_id")))
                    .forEach(c -> store.delete("installer_connections", Store.text(c, "id")));
            JsonObject connection = new JsonObject();
            connection.addProperty("user_id", userId);
            connection.addProperty("installer_id", request.field("installer_id"));
            store.insert("installer_connections", connection);
            return Reply.ok("You are connected with this installer.", null);
        });

        router.post("disconnect-installer", request -> {
            JsonObject connection = store.find("installer_connections", "user_id", Store.text(request.user(), "id"));
            if (connection == null) {
                return Reply.fail("You are not connected with any installer.");
            }
            store.delete("installer_connections", Store.text(connection, "id"));
            return Reply.ok("You are disconnected from the installer.", null);
        });

        router.post("customers/findmyproject", request -> {
            List<JsonObject> found = store.where("projects", p -> request.field("installer_id", "").equals(Store.text(p, "installer_id"))
                    && request.field("consumer_no", "").trim().equalsIgnoreCase(Store.text(p, "consumerno")));
            if (found.isEmpty()) {
                return Reply.fail("No project found for this consumer number.");
            }
            JsonObject result = new JsonObject();
            result.add("list", array(withProjectIds(found)));
            result.addProperty("flag_showprojectlisting", found.size() > 1 ? 1 : 0);
            return Reply.ok("", result);
        });

        router.post("customers/mapconsumerwithProject", request -> {
            String userId = Store.text(request.user(), "id");
            List<JsonObject> linked = new ArrayList<>();
            for (String id : request.field("project_id", "").split(",")) {
                JsonObject project = store.get("projects", id.trim());
                if (project == null || !request.field("installer_id", "").equals(Store.text(project, "installer_id"))) {
                    return Reply.fail("Please select your project.");
                }
                linked.add(project);
            }
            JsonObject customer = new JsonObject();
            customer.addProperty("customer_id", userId);
            for (JsonObject project : linked) {
                store.update("projects", Store.text(project, "id"), customer);
            }
            return Reply.ok("Project connected successfully.", array(withProjectIds(linked)));
        });
    }

    /**
     * The calculator's submit: a new estimate (and its project) in add mode, else the saved
     * estimate of proj_id with the new inputs (and the capacity chosen before dropped).
     */
    private static Reply saveEstimation(Store store, Request request) {
        for (String key : new String[]{"proj_name", "roof_area", "energy_con", "bill"}) {
            if (request.field(key, "").trim().isEmpty() || (!key.equals("proj_name") && !(number(request.field(key)) > 0))) {
                return Reply.fail("Please enter " + key.replace('_', ' ') + ".");
            }
        }
        JsonObject inputs = new JsonObject();
        request.fields().forEach(inputs::addProperty);
        inputs.addProperty("user_capacity", "");
        String projectId = request.field("proj_id");
        if (projectId == null) {
            JsonObject project = new JsonObject();
            project.addProperty("project_name", request.field("proj_name"));
            project.addProperty("title", request.field("proj_name"));
            project.addProperty("name", request.field("customer_name", ""));
            project.addProperty("phone_number", request.field("customer_mobile", ""));
            project.addProperty("city", request.field("city", ""));
            project.addProperty("latitude", request.field("lat", ""));
            project.addProperty("longitude", request.field("lon", ""));
            project.addProperty("user_id", Store.text(request.user(), "id"));
            project.addProperty("installer_id", Store.text(request.user(), "installer_id"));
            projectId = Store.text(store.insert("projects", project), "id");
            JsonObject change = new JsonObject();
            change.addProperty("project_id", projectId);
            store.update("projects", projectId, change);
            inputs.addProperty("project_id", projectId);
            store.insert("estimations", inputs);
        } else {
            JsonObject saved = store.find("estimations", "project_id", projectId);
            if (saved == null) {
                return Reply.fail("No estimate found for this project.");
            }
            store.update("estimations", Store.text(saved, "id"), inputs);
        }
        JsonObject result = new JsonObject();
        result.addProperty("project_id", projectId);
        return Reply.ok("Project estimation saved successfully.", result);
    }

    /**
     * The report's figures from the saved inputs: the roof fixes the highest capacity (area per
     * kW), the monthly units the capacity that covers them (at most the roof's), unless the user
     * chose one; generation is capacity x units per kW per day x days; the tariff is bill / units.
     */
    static JsonObject estimate(JsonObject inputs, JsonObject settings) {
        double perKwDay = number(settings, "kwh_per_kw_day");
        double units = number(inputs, "energy_con");
        double roof = number(inputs, "roof_area") * ("2002".equals(Store.text(inputs, "area_type")) ? 0.092903 : 1);
        double high = round1(roof / number(settings, "roof_m2_per_kw"));
        double chosen = number(inputs, "user_capacity");
        double capacity = chosen > 0 ? chosen : Math.min(high, round1(units / (30 * perKwDay)));
        double monthly = capacity * perKwDay * 30;
        double saving = Math.min(monthly, units) * number(inputs, "bill") / units;
        double cost = capacity * number(settings, "cost_per_kw");
        boolean residential = "3001".equals(Store.text(inputs, "c_type"));
        double subsidy = residential ? cost * number(settings, "residential_subsidy_percent") / 100 : 0;
        double payback = saving > 0 ? round1((cost - subsidy) / (saving * 12)) : 0;

        JsonObject result = new JsonObject();
        result.addProperty("proj_id", Store.text(inputs, "project_id"));
        result.addProperty("capacity", capacity);
        result.addProperty("highcapacity", high);
        result.addProperty("inverter_ac_capacity", capacity);
        result.addProperty("cost_solar", cost);
        result.addProperty("est_cost", money(cost));
        result.addProperty("est_cost_subsidy", money(subsidy));
        result.addProperty("cost_system_after_subsidy", money(cost - subsidy));
        result.addProperty("avg_gen", money(monthly));
        result.addProperty("saving_month", money(saving));
        result.addProperty("payback", payback);
        result.addProperty("solar_ratio", money(Math.min(100, monthly * 100 / units)));
        result.addProperty("is_residential", residential ? 1 : 0);
        result.addProperty("project_state", Store.text(inputs, "state"));
        result.addProperty("project_latitude", Store.text(inputs, "lat"));
        result.addProperty("project_longitude", Store.text(inputs, "lon"));
        result.addProperty("user_latitude", Store.text(inputs, "userlat"));
        result.addProperty("user_longitude", Store.text(inputs, "userlong"));
        result.addProperty("sendemail", 0);
        JsonArray months = new JsonArray();
        for (int m = 1; m <= 12; m++) {
            months.add(point(m, capacity * perKwDay * YearMonth.of(2021, m).lengthOfMonth()));
        }
        result.add("monthArr_FE", months);
        JsonArray years = new JsonArray();
        for (int y = 1; y <= (int) number(settings, "life_years"); y++) {
            years.add(point(y, saving * 12 * y - (cost - subsidy)));
        }
        result.addProperty("paybackChart", years.toString());
        return result;
    }

    /**
     * The generation of a project's plant over a day (by hour, a sine over 6 to 18 h), a month (by
     * day) or a year (by month), from its estimate's capacity and the units per kW per day.
     */
    private static Reply generation(Store store, Request request) {
        JsonObject inputs = store.find("estimations", "project_id", request.field("project_id"));
        if (inputs == null) {
            return Reply.fail("Generation data is not available for this project.");
        }
        double capacity = number(Store.text(estimate(inputs, settings(store)), "capacity"));
        double perDay = capacity * number(settings(store), "kwh_per_kw_day");
        JsonArray chart = new JsonArray();
        String type = request.field("type", "D");
        if (type.equals("D")) {
            // A day still to come (log_date is dd/MM/yyyy) has generated nothing yet.
            String day = request.field("log_date", "");
            double dayTotal = !day.isEmpty() && LocalDate.parse(day, DateTimeFormatter.ofPattern("dd/MM/yyyy")).isAfter(LocalDate.now()) ? 0 : perDay;
            for (int h = 6; h <= 18; h++) {
                chart.add(generationPoint("Hour", String.valueOf(h), dayTotal * Math.PI / 24 * Math.sin(Math.PI * (h - 6) / 12)));
            }
        } else if (type.equals("M")) {
            YearMonth month = YearMonth.of(Integer.parseInt(request.field("log_year")), Integer.parseInt(request.field("log_month")));
            for (int d = 1; d <= month.lengthOfMonth(); d++) {
                chart.add(generationPoint("day", String.valueOf(d), perDay));
            }
        } else {
            int year = Integer.parseInt(request.field("log_year"));
            for (int m = 1; m <= 12; m++) {
                chart.add(generationPoint("Month", MONTHS[m - 1], perDay * YearMonth.of(year, m).lengthOfMonth()));
            }
        }
        double total = 0;
        double peak = 0;
        for (JsonElement p : chart) {
            double value = number(p.getAsJsonObject(), "Generation");
            total += value;
            peak = Math.max(peak, value);
        }
        JsonObject info = new JsonObject();
        info.addProperty("Customer_Name", Store.text(inputs, "customer_name"));
        info.addProperty("Customer_Phone", Store.text(inputs, "customer_mobile"));
        info.addProperty("PV_Capacity", capacity + " kW");
        info.addProperty("lat", Store.text(inputs, "lat"));
        info.addProperty("lng", Store.text(inputs, "lon"));
        info.addProperty("Device_SRNo", "");
        info.addProperty("Plant_Status", "Active");
        info.addProperty("Current_Generation", Store.text(chart.get(chart.size() - 1).getAsJsonObject(), "Generation"));
        info.addProperty("Total_Generation", money(total));
        info.addProperty("Peak_Generation", money(peak));
        info.add("chart_data", chart);
        JsonObject result = new JsonObject();
        result.add("ProjectInfo", info);
        return Reply.ok("Generation monitoring", result);
    }

    /** Projects as the app's project rows read them (project_id is the id). */
    private static List<JsonObject> withProjectIds(List<JsonObject> projects) {
        projects.forEach(p -> p.addProperty("project_id", Store.text(p, "id")));
        return projects;
    }

    private static JsonObject settings(Store store) {
        return store.get("estimation_settings", "1");
    }

    private static JsonObject assignment(Store store, String projectId, String stageId) {
        return store.where("project_assignments", a -> projectId.equals(Store.text(a, "project_id"))
                && stageId.equals(Store.text(a, "stage_id"))).stream().findFirst().orElse(null);
    }

    private static boolean queried(Store store, String projectId, JsonObject installer) {
        return !store.where("installer_queries", q -> projectId.equals(Store.text(q, "project_id"))
                && Store.text(installer, "id").equals(Store.text(q, "installer_id"))).isEmpty();
    }

    private static boolean named(JsonObject installer, String name) {
        return name == null || Store.text(installer, "name").toLowerCase(Locale.ROOT).contains(name.trim().toLowerCase(Locale.ROOT));
    }

    private static JsonObject point(int x, double y) {
        JsonObject point = new JsonObject();
        point.addProperty("x", x);
        point.addProperty("y", Math.round(y * 100) / 100.0);
        return point;
    }

    private static JsonObject generationPoint(String labelKey, String label, double value) {
        JsonObject point = new JsonObject();
        point.addProperty(labelKey, label);
        point.addProperty("Generation", money(value));
        return point;
    }

    private static JsonArray array(List<JsonObject> records) {
        JsonArray array = new JsonArray();
        records.forEach(array::add);
        return array;
    }

    private static double number(JsonObject record, String field) {
        return number(Store.text(record, field));
    }

    private static double number(String text) {
        try {
            return text == null ? 0 : Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static double round1(double value) {
        return Math.round(value * 10) / 10.0;
    }

    private static String money(double value) {
        return String.format(Locale.ROOT, "%.2f", value);
    }
}
