// Backend stand-in (stubs/server): the paths of leads, follow-ups and enquiries.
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
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

/**
 * The paths of leads, follow-ups and enquiries. Records are shared by the users of one installer
 * (the "installer_id" of the signed-in user, else the user's own id). Kinds:
 * "leads" (the fields the lead form posts, its numbers kept as numbers), "lead_media" (lead_id,
 * url), "lead_notes" (lead_id, note, date), "lead_proposals" (id = the lead id: the saved
 * proposal), "platform_leads" (id = the project id offered to an installer, with the
 * project_name and capacity_kw its proposal reads: status 4001 open, 4002 accepted, 4003
 * rejected), "followups" and "followup_history", "enquiries"; and the option
 * lists of leads.json: "lead_statuses", "lead_sources", "lead_categories", "lead_project_types",
 * "lead_branches" (with their dealers as "child"), "priorities", "module_makes", "inverter_makes",
 * "proposal_rates", "followup_for", "followup_categories", "followup_statuses",
 * "followup_ranges", "time_slots".
 */
public final class LeadArea implements Router.Area {

    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd-MM-yyyy", Locale.US);
    private static final int PAGE_SIZE = 10;
    /** The lead fields that hold numbers (the form's bill, consumption, load and capacities). */
    private static final List<String> LEAD_NUMBERS = Arrays.asList(
            "avg_energy_consum", "avg_monthly_bill", "contract_load", "capacity_kw", "existing_capacity");
    /** The lead fields that hold ids and yes/no answers (0 when none is chosen). */
    private static final List<String> LEAD_IDS = Arrays.asList("comman_meter", "network", "loan_required",
            "is_enhancement", "branch_id", "dealer_id", "category_id", "project_type_id", "source_lead");

    private Store store;

    @Override
    public void register(Router router, Store store) {
        this.store = store;
        store.load("leads.json");
        router.post("leads/leadsdropdown", this::leadDropdown);
        router.post("Users/solarQuoteDropDown", this::filterOptions);
        router.post("leads/allleads", this::allLeads);
        router.post("leads/leaddetail", request -> {
            JsonObject lead = own("leads", request.field("leadid", ""), request);
            return lead == null ? Reply.fail("Lead not found.") : Reply.ok("Lead detail", leadView(lead));
        });
        router.post("leads/add", this::addLead);
        router.post("leads/deleteleads", request -> delete("leads", request.field("leads_id", ""), request,
                "Lead deleted successfully.", "Lead not found."));
        router.post("leads/removeLeadsImages", request -> {
            JsonObject media = store.get("lead_media", request.field("lead_doc_id", ""));
            if (media == null || own("leads", Store.text(media, "lead_id"), request) == null) {
                return Reply.fail("Image not found.");
            }
            store.delete("lead_media", Store.text(media, "id"));
            return Reply.ok("Image removed successfully.", null);
        });
        router.post("installers/getInstallerProjectLead", this::platformLeads);
        router.post("installers/changeInstallerProjectStatus", this::respondToPlatformLead);
        router.post("Projects/deleteprojects", request -> delete("platform_leads", request.field("proj_id", ""), request,
                "Lead deleted successfully.", "Lead not found."));
        router.post("leads-proposal-data", request -> {
            JsonObject lead = proposalLead(request);
            return lead == null ? Reply.fail("Lead not found.") : Reply.ok("", proposal(lead));
        });
        router.post("leads-get-module-make", request -> Reply.ok("Makes", null)
                .with("result", options("0".equals(request.field("get_module_inv")) ? "module_makes" : "inverter_makes")));
        router.post("leads-proposal-save", this::saveProposal);
        router.post("download-lead-proposal", request -> {
            JsonObject lead = proposalLead(request);
            return lead == null ? Reply.httpError(404, "Lead not found.") : proposalPdf(proposal(lead));
        });
        router.post("Followup/followUp_list_dropdown", this::followUpOptions);
        router.post("Followup/followup_listing", this::followUps);
        router.post("Followup/followupSettings", this::followUpSettings);
        router.post("Followup/followupHistory", request -> {
            List<JsonObject> history = store.where("followup_history",
                    h -> request.field("followup_id", "").equals(Store.text(h, "followup_id")));
            return Reply.page("Follow-up history", history, request.intField("page", 1), request.intField("length", PAGE_SIZE));
        });
        router.post("Followup/addfollowup", this::addFollowUp);
        router.post("Followup/closeandreschedule", this::closeOrReschedule);
        router.post("Users/listASolarquote", this::enquiries);
        router.post("Users/AddSolarquote", this::addEnquiry);
        router.post("Users/deleteInquiry", request -> delete("enquiries", request.field("inquiry_id", ""), request,
                "Enquiry deleted successfully.", "Enquiry not found."));
        router.post("Users/coworkerlistforinquery", request -> {
            JsonObject enquiry = own("enquiries", request.field("inquiry_id", ""), request);
            if (enquiry == null) {
                return Reply.fail("Enquiry not found.");
            }
            List<String> assigned = Arrays.asList(text(enquiry, "assigned_ids").split(","));
            JsonArray coworkers = new JsonArray();
            for (JsonObject user : coworkers(request)) {
                JsonObject row = new JsonObject();
                row.addProperty("id", Store.text(user, "id"));
                row.addProperty("name", Store.text(user, "name"));
                row.addProperty("checked", assigned.contains(Store.text(user, "id")) ? 1 : 0);
                coworkers.add(row);
            }
            return Reply.ok("Co-workers", coworkers);
        });
        router.post("Users/assigninquery", this::assignEnquiry);
    }

    // ---------------------------------------------------------------- shared

    /** The installer whose records the signed-in user shares. */
    private static String group(Request request) {
        String installer = Store.text(request.user(), "installer_id");
        return installer == null || installer.isEmpty() ? "u" + Store.text(request.user(), "id") : installer;
    }

    /** The record of the kind with the id, when it belongs to the user's installer; else null. */
    private JsonObject own(String kind, String id, Request request) {
        JsonObject record = store.get(kind, id);
        return record != null && group(request).equals(Store.text(record, "installer_id")) ? record : null;
    }

    /** The lead a proposal is for: an own lead, else a platform lead offered to the installer. */
    private JsonObject proposalLead(Request request) {
        JsonObject lead = own("leads", request.field("lead_id", ""), request);
        return lead != null ? lead : own("platform_leads", request.field("lead_id", ""), request);
    }

    private Reply delete(String kind, String id, Request request, String done, String missing) {
        if (own(kind, id, request) == null) {
            return Reply.fail(missing);
        }
        store.delete(kind, id);
        return Reply.ok(done, null);
    }

    /** The users of the same installer (the signed-in user among them). */
    private List<JsonObject> coworkers(Request request) {
        return store.where("users", u -> group(request).equals(Store.text(u, "installer_id"))
                || Store.text(u, "id").equals(Store.text(request.user(), "id")));
    }

    private JsonArray options(String kind) {
        JsonArray array = new JsonArray();
        store.all(kind).forEach(array::add);
        return array;
    }

    /** The options of the kind as positions: {"id": i, "value": its value, "name": its name}. */
    private JsonArray positions(String kind) {
        JsonArray array = new JsonArray();
        List<JsonObject> all = store.all(kind);
        for (int i = 0; i < all.size(); i++) {
            JsonObject option = new JsonObject();
            option.addProperty("id", i);
            option.addProperty("value", Store.text(all.get(i), "value"));
            option.addProperty("name", Store.text(all.get(i), "name"));
            array.add(option);
        }
        return array;
    }

    /** The value of the option at a position sent by a filter ("" when none). */
    private String valueAt(String kind, String position) {
        List<JsonObject> all = store.all(kind);
        int i = toInt(position, -1);
        return i >= 0 && i < all.size() ? text(all.get(i), "value") : "";
    }

    private String nameOf(String kind, String field, String value) {
        JsonObject option = store.find(kind, field, value);
        return option == null ? "" : text(option, "name");
    }

    private static String text(JsonObject record, String field) {
        String value = Store.text(record, field);
        return value == null ? "" : value;
    }

    private static double number(String value) {
        try {
            return value == null || value.trim().isEmpty() ? 0 : Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static int toInt(String value, int fallback) {
        try {
            return Integer.parseInt(value.trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    /** Unset when empty; else the record's field must equal it. */
    private static boolean matches(String wanted, JsonObject record, String field) {
        return wanted == null || wanted.isEmpty() || wanted.equals(text(record, field));
    }

    private static boolean inRange(JsonObject record, String field, String min, String max) {
        double value = number(text(record, field));
        return (min == null || min.isEmpty() || value >= number(min)) && (max == null || max.isEmpty() || value <= number(max));
    }

    private static boolean contains(JsonObject record, String search, String... fields) {
        if (search == null || search.isEmpty()) {
            return true;
        }
        for (String field : fields) {
            if (text(record, field).toLowerCase(Locale.ROOT).contains(search.toLowerCase(Locale.ROOT))) {
                return true;
            }
        }
        return false;
    }

    /** One page of the records under "key" with "total_pages" and "total_count" (lead lists). */
    private static Reply leadPage(List<JsonObject> records, int page, String key) {
        JsonArray items = new JsonArray();
        for (int i = Math.max(0, (page - 1) * PAGE_SIZE); i < Math.min(records.size(), page * PAGE_SIZE); i++) {
            items.add(records.get(i));
        }
        return Reply.ok("Leads", null)
                .with("total_pages", (records.size() + PAGE_SIZE - 1) / PAGE_SIZE)
                .with("total_count", String.valueOf(records.size()))
                .with(key, items);
    }

    private static String today() {
        return LocalDate.now().format(DAY);
    }

    private static LocalDate day(String text) {
        try {
            return LocalDate.parse(text, DAY);
        } catch (RuntimeException e) {
            return null;
        }
    }

    // ---------------------------------------------------------------- option lists

    /** The lead form's lists; status_lead and branchList as the repositories rebuild them. */
    private Reply leadDropdown(Request request) {
        JsonArray statuses = new JsonArray();
        for (JsonObject status : store.all("lead_statuses")) {
            JsonObject option = new JsonObject();
            option.addProperty("id", text(status, "value"));
            option.addProperty("name", text(status, "name"));
            statuses.add(option);
        }
        return Reply.ok("Lead options", null)
                .with("category", options("lead_categories"))
                .with("project_type", options("lead_project_types"))
                .with("source_lead", options("lead_sources"))
                .with("status_lead", statuses)
                .with("branchList", options("lead_branches"))
                .with("priority", options("priorities"))
                .with("is_dealer", 0)
                .with("displaypriority", 1);
    }

    /** The filters of the lead and enquiry lists; the statuses are picked by position. */
    private Reply filterOptions(Request request) {
        JsonArray coworkers = new JsonArray();
        for (JsonObject user : coworkers(request)) {
            JsonObject row = new JsonObject();
            row.addProperty("customer_id", toInt(Store.text(user, "id"), 0));
            row.addProperty("name", text(user, "name"));
            coworkers.add(row);
        }
        JsonArray branches = new JsonArray();
        for (JsonObject branch : store.all("lead_branches")) {
            JsonObject option = new JsonObject();
            option.addProperty("id", text(branch, "id"));
            option.addProperty("name", text(branch, "text"));
            branches.add(option);
        }
        JsonObject result = new JsonObject();
        result.addProperty("is_admin", "admin".equals(Store.text(request.user(), "role")) ? 1 : 0);
        result.add("co_workers", coworkers);
        result.add("status_list", positions("lead_statuses"));
        result.add("lead_status_list", options("lead_statuses"));
        result.add("comman_meter_list", options("yes_no"));
        result.add("network_list", options("networks"));
        result.add("branch_list", branches);
        result.add("category_list", options("lead_categories"));
        result.add("Priority", options("priorities"));
        result.add("enquiry_assign_to", options("assign_states"));
        result.addProperty("displaypriority", 1);
        return Reply.ok("Filter options", result);
    }

    // ---------------------------------------------------------------- leads

    private Reply allLeads(Request request) {
        String status = request.field("status_lead", "");
        List<JsonObject> leads = new ArrayList<>();
        for (JsonObject lead : store.where("leads", l -> group(request).equals(Store.text(l, "installer_id"))
                && contains(l, request.field("search_keyword"), "project_name", "contact_no", "email", "location")
                && matches(request.field("createdBy"), l, "created_by")
                && matches(request.field("comman_meter"), l, "comman_meter")
                && matches(request.field("network"), l, "network")
                && matches(status, l, "status")
                && matches(request.field("branch_id"), l, "branch_id")
                && matches(request.field("category_id"), l, "category_id")
                && inRange(l, "capacity_kw", request.field("min_capacity_kw"), request.field("max_capacity_kw")))) {
            leads.add(leadView(lead));
        }
        return leadPage(leads, request.intField("page", 1), "leads");
    }

    /** A stored lead as the app reads it: names of its options, its notes and media, its actions. */
    private JsonObject leadView(JsonObject lead) {
        JsonObject view = lead.deepCopy();
        String status = text(lead, "status");
        view.addProperty("status_text", nameOf("lead_statuses", "value", status));
        view.addProperty("status_name", nameOf("lead_statuses", "value", status));
        view.addProperty("source_lead_name", nameOf("lead_sources", "id", text(lead, "source_lead")));
        JsonObject branch = store.get("lead_branches", text(lead, "branch_id"));
        view.addProperty("branch_name", branch == null ? "" : text(branch, "text"));
        // a closed lead takes no more follow-ups; a proposal needs a capacity
        view.addProperty("first_option_flag", store.find("lead_statuses", "value", status) != null
                && "1".equals(text(store.find("lead_statuses", "value", status), "closed")) ? 0 : 1);
        view.addProperty("third_option_flag", number(text(lead, "capacity_kw")) > 0 ? 1 : 0);
        JsonArray notes = new JsonArray();
        store.where("lead_notes", n -> text(lead, "id").equals(Store.text(n, "lead_id"))).forEach(notes::add);
        view.add("notes", notes);
        JsonArray media = new JsonArray();
        store.where("lead_media", m -> text(lead, "id").equals(Store.text(m, "lead_id"))).forEach(media::add);
        view.add("media", media);
        return view;
    }

    /** Adds a lead, or (with "id") edits it; new_notes becomes a note, leads_image[i] its media. */
    private Reply addLead(Request request) {
        if (request.field("project_name", "").trim().isEmpty() || request.field("contact_no", "").trim().isEmpty()) {
            return Reply.fail("Please enter the client's name and mobile number.");
        }
        String id = request.field("id", "");
        if (!id.isEmpty() && own("leads", id, request) == null) {
            return Reply.fail("Lead not found.");
        }
        JsonObject fields = new JsonObject();
        for (Map.Entry<String, String> field : request.fields().entrySet()) {
            if (LEAD_NUMBERS.contains(field.getKey())) {
                fields.addProperty(field.getKey(), number(field.getValue()));
            } else if (LEAD_IDS.contains(field.getKey())) {
                fields.addProperty(field.getKey(), toInt(field.getValue(), 0));
            } else if (!field.getKey().equals("new_notes") && !field.getKey().equals("id")) {
                fields.addProperty(field.getKey(), field.getValue());
            }
        }
        if (id.isEmpty()) {
            fields.addProperty("installer_id", group(request));
            fields.addProperty("created_by", Store.text(request.user(), "id"));
            fields.addProperty("created_date", today());
            id = Store.text(store.insert("leads", fields), "id");
        } else {
            store.update("leads", id, fields);
        }
        if (!request.field("new_notes", "").trim().isEmpty()) {
            JsonObject note = new JsonObject();
            note.addProperty("lead_id", id);
            note.addProperty("note", request.field("new_notes"));
            note.addProperty("date", today());
            store.insert("lead_notes", note);
        }
        for (Map.Entry<String, Request.Upload> upload : request.files().entrySet()) {
            JsonObject media = new JsonObject();
            media.addProperty("lead_id", id);
            media.addProperty("url", request.baseUrl() + store.saveFile(upload.getValue()));
            store.insert("lead_media", media);
        }
        JsonObject enquiry = own("enquiries", request.field("inquiry_id", ""), request);
        if (enquiry != null) {
            JsonObject converted = new JsonObject();
            converted.addProperty("status", request.field("status", ""));
            converted.addProperty("lead_id", id);
            store.update("enquiries", text(enquiry, "id"), converted);
        }
        return Reply.ok(request.field("id", "").isEmpty() ? "Lead added successfully." : "Lead updated successfully.", null);
    }

    /** The offers of platform leads to the user's installer; rejected ones are gone. */
    private Reply platformLeads(Request request) {
        List<JsonObject> leads = new ArrayList<>();
        for (JsonObject lead : store.where("platform_leads", l -> group(request).equals(Store.text(l, "installer_id"))
                && !"4003".equals(Store.text(l, "status"))
                && matches(request.field("customer_type"), l, "customer_type"))) {
            boolean open = "4001".equals(text(lead, "status"));
            lead.addProperty("first_option_flag", open ? 1 : 0);
            lead.addProperty("second_option_flag", open ? 1 : 0);
            lead.addProperty("third_option_flag", open ? 0 : 1);
            leads.add(lead);
        }
        return leadPage(leads, request.intField("page", 1), "leads");
    }

    private Reply respondToPlatformLead(Request request) {
        JsonObject lead = own("platform_leads", request.field("proj_id", ""), request);
        String status = request.field("status", "");
        if (lead == null || !"4001".equals(text(lead, "status"))) {
            return Reply.fail("This lead is no longer open.");
        }
        if (!status.equals("4002") && !status.equals("4003")) {
            return Reply.fail("Unknown status.");
        }
        JsonObject change = new JsonObject();
        change.addProperty("status", status);
        store.update("platform_leads", text(lead, "id"), change);
        return Reply.ok(status.equals("4002") ? "Lead accepted successfully." : "Lead rejected successfully.", null);
    }

    // ---------------------------------------------------------------- proposals

    /**
     * The lead's proposal: the quick makes, the saved selection and items, and the costs worked
     * out from its capacity (the saved one, else the lead's) with the rates of "proposal_rates".
     */
    private JsonObject proposal(JsonObject lead) {
        JsonObject saved = store.get("lead_proposals", text(lead, "id"));
        JsonObject rates = store.all("proposal_rates").get(0);
        String capacityText = saved != null ? text(saved, "pv_ac_capacity") : text(lead, "capacity_kw");
        double capacity = number(capacityText);
        double estimated = capacity * number(text(rates, "rate_per_kw"));
        double subsidy = Math.min(capacity, number(text(rates, "subsidy_max_kw"))) * number(text(rates, "subsidy_per_kw"));
        // the form posts each item as {description, rate}; the proposal reads {name, rate}
        JsonArray items = new JsonArray();
        double extras = 0;
        for (JsonElement posted : saved == null ? new JsonArray() : JsonParser.parseString(text(saved, "additional_items")).getAsJsonArray()) {
            JsonObject item = new JsonObject();
            item.addProperty("name", text(posted.getAsJsonObject(), "description"));
            item.addProperty("rate", text(posted.getAsJsonObject(), "rate"));
            items.add(item);
            extras += number(text(item, "rate"));
        }
        JsonObject information = new JsonObject();
        information.addProperty("project_name", text(lead, "project_name"));
        information.addProperty("common_meter", "1".equals(text(lead, "comman_meter")) ? "Yes" : "No");
        information.addProperty("dc_capacity", capacityText);
        information.addProperty("lead_enhancement", "1".equals(text(lead, "is_enhancement")) ? "Yes" : "No");
        information.addProperty("existing_capacity", text(lead, "existing_capacity"));
        information.addProperty("estimated_cost", String.format(Locale.US, "%.2f", estimated));
        information.addProperty("subsidy", String.format(Locale.US, "%.2f", subsidy));
        information.addProperty("cost_after_subsidy", estimated - subsidy);
        information.addProperty("pv_ac_capacity", capacityText);
        information.addProperty("send_email", saved != null && "1".equals(text(saved, "send_email")));
        information.addProperty("total_estimated_cost", String.format(Locale.US, "%.2f", estimated - subsidy + extras));
        JsonObject result = new JsonObject();
        result.add("information", information);
        result.add("additional_items", items);
        result.add("module_make", quick("module_makes"));
        result.add("inverter_make", quick("inverter_makes"));
        result.add("selected_module_make", chosen("module_makes", saved == null ? "" : text(saved, "module_make")));
        result.add("selected_inverter_make", chosen("inverter_makes", saved == null ? "" : text(saved, "inverter_make")));
        return result;
    }

    /** The proposal as the PDF the app saves: its figures, items and chosen makes. */
    private static Reply proposalPdf(JsonObject proposal) throws java.io.IOException {
        JsonObject information = proposal.getAsJsonObject("information");
        List<String> lines = new ArrayList<>();
        for (String[] row : new String[][]{{"Project", "project_name"}, {"DC capacity (kW)", "dc_capacity"},
                {"Common meter", "common_meter"}, {"Estimated cost", "estimated_cost"}, {"Subsidy", "subsidy"}}) {
            lines.add(row[0] + ": " + text(information, row[1]));
        }
        for (JsonElement item : proposal.getAsJsonArray("additional_items")) {
            lines.add(text(item.getAsJsonObject(), "name") + ": " + text(item.getAsJsonObject(), "rate"));
        }
        for (String[] makes : new String[][]{{"Modules", "selected_module_make"}, {"Inverters", "selected_inverter_make"}}) {
            List<String> names = new ArrayList<>();
            proposal.getAsJsonArray(makes[1]).forEach(make -> names.add(text(make.getAsJsonObject(), "name")));
            lines.add(makes[0] + ": " + String.join(", ", names));
        }
        lines.add("Total estimated cost: " + text(information, "total_estimated_cost"));
        return Reply.pdf("Lead proposal", lines);
    }

    private JsonArray quick(String kind) {
        JsonArray array = new JsonArray();
        store.where(kind, m -> "1".equals(Store.text(m, "quick"))).forEach(array::add);
        return array;
    }

    private JsonArray chosen(String kind, String ids) {
        List<String> wanted = Arrays.asList(ids.split(","));
        JsonArray array = new JsonArray();
        for (JsonObject make : store.where(kind, m -> wanted.contains(Store.text(m, "id")))) {
            make.addProperty("selected", true);
            array.add(make);
        }
        return array;
    }

    private Reply saveProposal(Request request) {
        JsonObject lead = proposalLead(request);
        if (lead == null) {
            return Reply.fail("Lead not found.");
        }
        if (number(request.field("pv_ac_capacity")) <= 0) {
            return Reply.fail("Please enter the PV capacity.");
        }
        JsonObject proposal = new JsonObject();
        for (String field : new String[]{"pv_ac_capacity", "additional_items", "module_make", "inverter_make", "send_email"}) {
            proposal.addProperty(field, request.field(field, ""));
        }
        if (store.get("lead_proposals", text(lead, "id")) == null) {
            proposal.addProperty("id", text(lead, "id"));
            store.insert("lead_proposals", proposal);
        } else {
            store.update("lead_proposals", text(lead, "id"), proposal);
        }
        return Reply.ok("Proposal saved successfully.", null);
    }

    // ---------------------------------------------------------------- follow-ups

    private Reply followUpOptions(Request request) {
        JsonArray all = new JsonArray();
        JsonArray leadEnquiry = new JsonArray();
        JsonArray project = new JsonArray();
        for (JsonObject category : store.all("followup_categories")) {
            JsonObject option = new JsonObject();
            option.addProperty("id", text(category, "value"));
            option.addProperty("text", text(category, "label"));
            all.add(option);
            (text(category, "for").contains("P") ? project : leadEnquiry).add(option);
        }
        JsonArray branches = new JsonArray();
        for (JsonObject branch : store.all("lead_branches")) {
            JsonObject option = new JsonObject();
            option.addProperty("id", toInt(text(branch, "id"), 0));
            option.addProperty("text", text(branch, "text"));
            branches.add(option);
        }
        JsonArray coworkers = new JsonArray();
        for (JsonObject user : coworkers(request)) {
            JsonObject option = new JsonObject();
            option.addProperty("id", toInt(Store.text(user, "id"), 0));
            option.addProperty("name", text(user, "name"));
            coworkers.add(option);
        }
        JsonObject result = new JsonObject();
        result.add("allCategory", all);
        result.add("Lead_Enquiry_category", leadEnquiry);
        result.add("Project_category", project);
        result.add("followupArr", options("followup_for"));
        result.add("branchArr", branches);
        result.add("Daterange", options("followup_ranges"));
        result.add("statusArr", options("followup_statuses"));
        result.add("coworkerlist", coworkers);
        return Reply.ok("Follow-up options", result);
    }

    private Reply followUps(Request request) {
        String statusId = request.field("status", "");
        JsonObject status = statusId.isEmpty() ? null : store.get("followup_statuses", statusId);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject followUp : store.where("followups", f -> group(request).equals(Store.text(f, "installer_id"))
                && contains(f, request.field("search_parameter"), "contact_name", "contact_number", "remarks")
                && matches(request.field("followup_for"), f, "followup_for")
                && matches(request.field("category"), f, "category")
                && matches(request.field("branch_id"), f, "branch_id")
                && matches(request.field("coworker_id"), f, "created_by")
                && (statusId.isEmpty() || status != null && text(status, "name").equalsIgnoreCase(text(f, "status")))
                && inDateRange(f, request))) {
            JsonObject row = new JsonObject();
            row.addProperty("followup_id", text(followUp, "id"));
            row.addProperty("project_id", text(followUp, "followup_connect_id"));
            row.addProperty("mobile_no", text(followUp, "contact_number"));
            row.addProperty("status", text(followUp, "status"));
            row.addProperty("is_from", text(followUp, "followup_for"));
            rows.add(row);
        }
        Reply reply = Reply.page("Follow-ups", rows, request.intField("page", 1), request.intField("length", PAGE_SIZE));
        return reply.with("Total_Rec", rows.size());
    }

    /** followup_time: 1 today, 2 tomorrow, 3 the next 7 days, 4 overdue, 5 from_date..to_date. */
    private static boolean inDateRange(JsonObject followUp, Request request) {
        LocalDate date = day(text(followUp, "schedule_date"));
        LocalDate today = LocalDate.now();
        switch (request.field("followup_time", "")) {
            case "":
                return true;
            case "1":
                return today.equals(date);
            case "2":
                return today.plusDays(1).equals(date);
            case "3":
                return date != null && !date.isBefore(today) && !date.isAfter(today.plusDays(7));
            case "4":
                return date != null && date.isBefore(today) && "Open".equals(text(followUp, "status"));
            case "5":
                LocalDate from = day(request.field("from_date", ""));
                LocalDate to = day(request.field("to_date", ""));
                return date != null && (from == null || !date.isBefore(from)) && (to == null || !date.isAfter(to));
            default:
                return false;
        }
    }

    /**
     * The form of a follow-up: the stored one (followup_id), else a new one whose contact comes
     * from its lead (L), enquiry (E) or project (P); the categories of that kind and the slots
     * (today's: those not begun yet).
     */
    private Reply followUpSettings(Request request) {
        String isFrom = request.field("followup_for", "");
        JsonObject detail = new JsonObject();
        JsonObject followUp = own("followups", request.field("followup_id", ""), request);
        if (followUp != null) {
            detail = followUp;
        } else {
            String[] contact = contactOf(isFrom, request.field("followup_connect_id", ""), request);
            detail.addProperty("contact_name", contact[0]);
            detail.addProperty("contact_number", contact[1]);
        }
        JsonArray categories = new JsonArray();
        JsonArray all = new JsonArray();
        for (JsonObject category : store.all("followup_categories")) {
            JsonObject entry = new JsonObject();
            entry.addProperty("value", text(category, "value"));
            entry.addProperty("label", text(category, "label"));
            all.add(entry);
            if (text(category, "for").contains(isFrom)) {
                categories.add(entry);
            }
        }
        JsonArray todaySlots = new JsonArray();
        for (JsonObject slot : store.all("time_slots")) {
            if (LocalTime.parse(text(slot, "starts")).isAfter(LocalTime.now())) {
                todaySlots.add(slot);
            }
        }
        return Reply.ok("Follow-up settings", detail)
                .with("category", categories)
                .with("allCategory", all)
                .with("todayTimeSlot", todaySlots)
                .with("timeSlots", options("time_slots"));
    }

    /** The name and mobile of the lead, enquiry or project a follow-up is for ("" when unknown). */
    private String[] contactOf(String isFrom, String id, Request request) {
        JsonObject lead = "L".equals(isFrom) ? own("leads", id, request) : null;
        if (lead != null) {
            return new String[]{text(lead, "project_name"), text(lead, "contact_no")};
        }
        JsonObject enquiry = "E".equals(isFrom) ? own("enquiries", id, request) : null;
        if (enquiry != null) {
            return new String[]{text(enquiry, "s_name"), text(enquiry, "s_mobile")};
        }
        JsonObject project = "P".equals(isFrom) ? store.get("projects", id) : null;
        if (project != null) {
            return new String[]{text(project, "name"), text(project, "mobile")};
        }
        return new String[]{"", ""};
    }

    private Reply addFollowUp(Request request) {
        for (String[] required : new String[][]{{"category", "Please select category."},
                {"schedule_date", "Please select date."}, {"schedule_time_slot", "Please select time slot."}}) {
            if (request.field(required[0], "").isEmpty()) {
                return Reply.fail(required[1]);
            }
        }
        String id = request.field("followup_id", "");
        if (!id.isEmpty() && own("followups", id, request) == null) {
            return Reply.fail("Follow-up not found.");
        }
        JsonObject fields = new JsonObject();
        for (Map.Entry<String, String> field : request.fields().entrySet()) {
            fields.addProperty(field.getKey(), field.getValue());
        }
        fields.remove("followup_id");
        fields.addProperty("is_notify", toInt(request.field("is_notify", "0"), 0));
        if (id.isEmpty()) {
            JsonObject lead = "L".equals(request.field("followup_for")) ? own("leads", request.field("followup_connect_id", ""), request) : null;
            fields.addProperty("branch_id", lead == null ? "" : text(lead, "branch_id"));
            fields.addProperty("installer_id", group(request));
            fields.addProperty("created_by", Store.text(request.user(), "id"));
            fields.addProperty("status", "Open");
            id = Store.text(store.insert("followups", fields), "id");
        } else {
            store.update("followups", id, fields);
        }
        history(id, "Follow-up scheduled for " + request.field("schedule_date") + " " + slotLabel(request.field("schedule_time_slot"))
                + remark(request.field("remarks", "")));
        return Reply.ok("Follow-up saved successfully.", null);
    }

    private Reply closeOrReschedule(Request request) {
        JsonObject followUp = own("followups", request.field("followup_id", ""), request);
        if (followUp == null || !"Open".equals(text(followUp, "status"))) {
            return Reply.fail("This follow-up is not open.");
        }
        JsonObject change = new JsonObject();
        String remarks = request.field("remarks", "");
        if ("close".equals(request.field("close_or_reschedule"))) {
            change.addProperty("status", "Close");
            history(text(followUp, "id"), "Follow-up closed" + remark(remarks));
        } else if ("reschedule".equals(request.field("close_or_reschedule"))) {
            if (day(request.field("schedule_date", "")) == null || request.field("timeslot", "").isEmpty()) {
                return Reply.fail("Please select date and time slot.");
            }
            change.addProperty("schedule_date", request.field("schedule_date"));
            change.addProperty("schedule_time_slot", request.field("timeslot"));
            history(text(followUp, "id"), "Follow-up rescheduled to " + request.field("schedule_date") + " "
                    + slotLabel(request.field("timeslot")) + remark(remarks));
        } else {
            return Reply.fail("Unknown action.");
        }
        change.addProperty("remarks", remarks);
        store.update("followups", text(followUp, "id"), change);
        return Reply.ok("Follow-up updated successfully.", null);
    }

    private void history(String followUpId, String title) {
        JsonObject entry = new JsonObject();
        entry.addProperty("followup_id", followUpId);
        entry.addProperty("title", title);
        entry.addProperty("date", today());
        store.insert("followup_history", entry);
    }

    private String slotLabel(String value) {
        JsonObject slot = store.find("time_slots", "value", value);
        return slot == null ? value : text(slot, "label");
    }

    private static String remark(String remarks) {
        return remarks.isEmpty() ? "" : ": " + remarks;
    }

    // ---------------------------------------------------------------- enquiries

    private Reply enquiries(Request request) {
        String status = valueAt("lead_statuses", request.field("status", ""));
        String assigned = request.field("assign_to", "");
        Predicate<JsonObject> filter = e -> group(request).equals(Store.text(e, "installer_id"))
                && contains(e, request.field("search_keyword"), "s_name", "s_mobile", "city", "address")
                && matches(request.field("co_worker_id"), e, "created_by_id")
                && matches(request.field("category_id"), e, "categoryId")
                && matches(request.field("priority"), e, "priority")
                && matches(status, e, "status")
                && (assigned.isEmpty() || assigned.equals(text(e, "assigned_ids").isEmpty() ? "0" : "1"))
                && inRange(e, "pv_capacity", request.field("min_capacity"), request.field("max_capacity"));
        String me = Store.text(request.user(), "id");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject enquiry : store.where("enquiries", filter)) {
            boolean creator = me.equals(text(enquiry, "created_by_id"));
            boolean converted = !text(enquiry, "lead_id").isEmpty();
            enquiry.addProperty("is_assign", creator ? 1 : 0);
            enquiry.addProperty("is_proceed", converted ? 0 : 1);
            enquiry.addProperty("is_followup", 1);
            enquiry.addProperty("can_delete", creator && !converted ? 1 : 0);
            enquiry.addProperty("source_text", nameOf("lead_sources", "id", text(enquiry, "source")));
            rows.add(enquiry);
        }
        return Reply.page("Enquiries", rows, request.intField("page", 1), PAGE_SIZE);
    }

    /** Saves an enquiry; the visiting card, when sent, is kept as a file. */
    private Reply addEnquiry(Request request) {
        if (request.field("s_name", "").trim().isEmpty() || request.field("s_mobile", "").trim().isEmpty()) {
            return Reply.fail("Please enter the name and mobile number.");
        }
        JsonObject enquiry = new JsonObject();
        for (Map.Entry<String, String> field : request.fields().entrySet()) {
            enquiry.addProperty(field.getKey().equals("category_id") ? "categoryId" : field.getKey(), field.getValue());
        }
        enquiry.addProperty("pv_capacity", number(request.field("pv_capacity")));
        Request.Upload card = request.file("visiting_card");
        enquiry.addProperty("visiting_card", card == null ? "" : request.baseUrl() + store.saveFile(card));
        enquiry.addProperty("installer_id", group(request));
        enquiry.addProperty("created_by_id", Store.text(request.user(), "id"));
        enquiry.addProperty("created_by", text(request.user(), "name"));
        enquiry.addProperty("created_date", today());
        enquiry.addProperty("status", "new");
        enquiry.addProperty("assigned_ids", "");
        enquiry.addProperty("assigned_to", "");
        JsonObject saved = store.insert("enquiries", enquiry);
        JsonObject unique = new JsonObject();
        unique.addProperty("unique_id", "ENQ" + text(saved, "id"));
        store.update("enquiries", text(saved, "id"), unique);
        return Reply.ok("Enquiry submitted successfully.", null);
    }

    private Reply assignEnquiry(Request request) {
        JsonObject enquiry = own("enquiries", request.field("inquiry_id", ""), request);
        if (enquiry == null) {
            return Reply.fail("Enquiry not found.");
        }
        List<String> ids = new ArrayList<>();
        List<String> names = new ArrayList<>();
        for (String id : request.field("coworker_ids", "").split("#")) {
            JsonObject user = store.get("users", id.trim());
            if (user != null && coworkers(request).stream().anyMatch(u -> id.trim().equals(Store.text(u, "id")))) {
                ids.add(id.trim());
                names.add(text(user, "name"));
            }
        }
        if (ids.isEmpty()) {
            return Reply.fail("Please select a co-worker.");
        }
        JsonObject change = new JsonObject();
        change.addProperty("assigned_ids", String.join(",", ids));
        change.addProperty("assigned_to", String.join(", ", names));
        store.update("enquiries", text(enquiry, "id"), change);
        return Reply.ok("Enquiry assigned successfully.", null);
    }
}
