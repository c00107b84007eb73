// Backend stand-in (stubs/server): the paths of liasoning documents, online applications and application tracking.
package backend.areas;

import backend.Reply;
import backend.Request;
import backend.Router;
import backend.Store;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The paths of liasoning documents, online applications and application tracking.
 * Seeded kinds (liasoning.json): "application_fees" (from_kw, to_kw, fee_per_kw, gst_percent: the
 * fee table), "consumer_types", "application_districts", "guvnl_installers", "application_statuses",
 * "application_schemes" (id, name), "application_branches" (id, text), "discom_consumers" (discom_id,
 * consumer_no, tno, consumer_name, consumer_type), "application_stages" (title, sort_key),
 * "application_comments" (application_id, comment_by, message, created) and a few "applications".
 * Kinds kept by the paths: "liasonings" (id = project id, the saved fields and document links),
 * "applications" (the fields of step 3 as sent, with application_no, installer_id, created_by,
 * status, stage, created, the fee and the document links) and "application_payments" (txnid,
 * application_id, amount, status unpaid | paid). The payment gateway is billing: a payment stays
 * unpaid unless a test calls {@link #confirmPayment}.
 */
public final class LiasoningArea implements Router.Area {

    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd-MM-yyyy");
    private static final List<String> LIASONING_FILES = Arrays.asList("registration_receipt", "est_receipt",
            "purchase_receipt", "ppa_doc", "ppa_receipt", "ppa_signed_doc", "ceig_image1", "ceig_image2", "subsidy_file_inward");
    /** Upload field of step 3 → key of the application details. */
    private static final String[][] APPLICATION_FILES = {{"file_attach_recent_bill", "recent_bill"},
            {"file_attach_latest_receipt", "latest_receipt"}, {"file_attach_photo_scan_of_aadhar", "aadhaar_card"},
            {"file_attach_pan_card_scan", "pan_card"}, {"profile_image", "profile_image"}, {"obc_sc_st_file", "cast_certificate"}};
    /** Saved field of step 3 → key of the application details. */
    private static final String[][] APPLICATION_FIELDS = {{"project_id", "project_id"}, {"discom", "discom_id"},
            {"discom_name", "discom_name"}, {"consumer_no", "consumer_no"}, {"tno", "t_no"},
            {"sanction_load_contract_demand", "sanction_load"}, {"pv_capacity", "pv_capacity"}, {"transmission_line", "phase"},
            {"net_meter", "net_meter_by"}, {"consumer_email", "consumer_email"}, {"consumer_mobile", "consumer_mobile"},
            {"installer_email", "installer_email"}, {"installer_mobile", "installer_mobile"}, {"customer_name_prefixed", "title"},
            {"name_of_consumer_applicant", "first_name"}, {"last_name", "middle_name"}, {"third_name", "last_name"},
            {"address1", "address"}, {"city", "city"}, {"taluko", "taluka"}, {"district", "district"}, {"state", "state"},
            {"pincode", "pincode"}, {"address2", "communication_address"}, {"comunication_address_as_above", "same_address"},
            {"consumer_is", "category"}, {"owned_rented", "ownership"}, {"aadhar_no_or_pan_card_no", "aadhaar_no"},
            {"pan_card_no", "pan_card_no"}, {"house_tax_holding_no", "premises_doc_no"}};

    private Store store;

    @Override
    public void register(Router router, Store store) {
        this.store = store;
        store.load("liasoning.json");
        router.post("Execution/liasoningdetails", this::liasoningDetails);
        router.post("Execution/liasoning", this::saveLiasoning);
        router.post("projects/getprojectdetail", this::projectDetail);
        router.post("ApplyOnlines/getInstallerGuvnlList", this::installers);
        router.post("application/fetchConsumerData", this::consumer);
        router.post("ApplyOnlines/paymentfeebycapacity", this::feeByCapacity);
        router.post("ApplyOnlines/app_save", this::saveApplication);
        router.post("ApplyOnlines/uploadAplicationDoc", this::uploadDocuments);
        router.post("Application/addApplication", this::submitApplication);
        router.post("ApplyOnlines/apply_online_listapi", this::applications);
        router.post("ApplyOnlines/application_list_dropdown", r -> Reply.ok("", filterLists()));
        router.post("ApplyOnlines/view_api", this::applicationDetails);
        router.post("payutransfer/payumoney_app", this::payFee);
        router.post("Customers/trackapplication", this::track);
    }

    /** The billing service's answer for one transaction, which only a test gives: the payment succeeded. */
    public static void confirmPayment(Store store, String txnId) {
        JsonObject payment = store.find("application_payments", "txnid", txnId);
        JsonObject paid = new JsonObject();
        paid.addProperty("status", "paid");
        store.update("application_payments", payment.get("id").getAsString(), paid);
        JsonObject application = new JsonObject();
        application.addProperty("status", "2");
        application.addProperty("stage", "2");
        store.update("applications", Store.text(payment, "application_id"), application);
    }

    // ---- liasoning ----

    private JsonObject project(Request r, String field) {
        JsonObject project = store.get("projects", r.field(field, ""));
        return project == null || !ProjectArea.visible(r.user(), project) ? null : project;
    }

    private Reply liasoningDetails(Request r) {
        JsonObject project = project(r, "project_id");
        if (project == null) {
            return Reply.fail("Project not found.");
        }
        JsonObject form = store.get("liasonings", project.get("id").getAsString());
        if (form == null) {
            form = new JsonObject();
        }
        form.addProperty("ceig_approve", "1".equals(Store.text(form, "ceig_approve")) ? 1 : 0);
        boolean installer = project.get("installer_id").getAsString().equals(Store.text(r.user(), "installer_id"));
        JsonObject permissions = new JsonObject();
        for (String right : new String[]{"add", "edit", "delete", "manage", "assign"}) {
            permissions.addProperty(right, installer);
        }
        permissions.addProperty("view", true);
        return Reply.ok("", null).with("form_data", form).with("permissions", permissions);
    }

    private Reply saveLiasoning(Request r) {
        JsonObject project = project(r, "project_id");
        if (project == null) {
            return Reply.fail("Project not found.");
        }
        if (!project.get("installer_id").getAsString().equals(Store.text(r.user(), "installer_id"))) {
            return Reply.fail("You are not allowed to change this project.");
        }
        for (String amount : new String[]{"registration_fees", "est_amount", "subsidy_inward_amount", "subsidy_received_amount"}) {
            if (!r.field(amount, "").isEmpty() && number(r.field(amount)) == null) {
                return Reply.fail("Please enter a valid amount.");
            }
        }
        String id = project.get("id").getAsString();
        JsonObject form = new JsonObject();
        for (Map.Entry<String, String> field : r.fields().entrySet()) {
            form.addProperty(field.getKey(), field.getValue());
        }
        for (String file : LIASONING_FILES) {
            if (r.file(file) != null) {
                form.addProperty(file, r.baseUrl() + store.saveFile(r.file(file)));
            }
        }
        if (store.update("liasonings", id, form) == null) {
            form.addProperty("id", id);
            store.insert("liasonings", form);
        }
        return Reply.ok("Liasoning details saved successfully.", null);
    }

    // ---- apply online ----

    private Reply projectDetail(Request r) {
        JsonObject project = project(r, "proj_id");
        if (project == null) {
            return Reply.fail("Project not found.");
        }
        JsonObject data = new JsonObject();
        data.addProperty("consumer_type", project.has("consumer_type") ? Store.text(project, "consumer_type") : "3001");
        for (String field : new String[]{"address", "state", "pincode", "latitude", "longitude"}) {
            data.addProperty(field, Store.text(project, field));
        }
        JsonObject customer = new JsonObject();
        customer.addProperty("mobile", Store.text(project, "phone_number"));
        JsonArray installers = new JsonArray();
        boolean installer = Store.text(r.user(), "installer_id") != null;
        for (JsonObject row : store.where("guvnl_installers", i -> i.get("id").getAsString().equals(Store.text(project, "installer_id")))) {
            row.addProperty("installer_name", Store.text(row, "name"));
            installers.add(row);
        }
        JsonObject result = new JsonObject();
        result.add("projectData", data);
        result.add("customerData", customer);
        result.add("bill_category", options("consumer_types"));
        result.add("discoms", options(store.where("discoms", d -> Store.text(project, "state_id").equals(Store.text(d, "state_id")))));
        result.add("district", options("application_districts"));
        result.add("installerData", installers);
        result.addProperty("installerDropdown", installer ? 0 : 1);
        result.addProperty("fetchButtonDisp", 1);
        result.addProperty("displayApplyOnline", Store.text(project, "apply_online"));
        return Reply.ok("", result);
    }

    private Reply installers(Request r) {
        String keyword = r.field("search_keyword", "").toLowerCase(Locale.ROOT);
        JsonArray data = new JsonArray();
        for (JsonObject installer : store.where("guvnl_installers", i -> Store.text(i, "name").toLowerCase(Locale.ROOT).contains(keyword))) {
            if (data.size() < r.intField("limit", 100)) {
                data.add(installer);
            }
        }
        return Reply.ok("", null).with("data", data);
    }

    private Reply consumer(Request r) {
        JsonObject found = null;
        for (JsonObject consumer : store.where("discom_consumers", c -> r.field("discom", "").equals(Store.text(c, "discom_id"))
                && r.field("consumer_no", "").equals(Store.text(c, "consumer_no")))) {
            if (Store.text(consumer, "tno").isEmpty() || Store.text(consumer, "tno").equals(r.field("tno", ""))) {
                found = consumer;
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("consumer_name", found == null ? "" : Store.text(found, "consumer_name"));
        result.addProperty("consumer_type", found == null ? "" : Store.text(found, "consumer_type"));
        result.addProperty("message", found == null ? "No consumer found for this consumer number." : "");
        JsonObject reply = new JsonObject();
        reply.addProperty("type", found == null ? "error" : "ok");
        reply.addProperty("msg", Store.text(result, "message"));
        reply.add("result", result);
        return Reply.ok("", reply);
    }

    /** The fee of a capacity from the fee table: its slab's rate per kW, plus GST; null when no slab holds it. */
    private double[] fee(String capacity) {
        Double kw = number(capacity);
        for (JsonObject slab : store.all("application_fees")) {
            if (kw != null && kw > number(Store.text(slab, "from_kw")) && kw <= number(Store.text(slab, "to_kw"))) {
                double base = Math.round(kw * number(Store.text(slab, "fee_per_kw")));
                return new double[]{base, base * number(Store.text(slab, "gst_percent")) / 100};
            }
        }
        return null;
    }

    private Reply feeByCapacity(Request r) {
        double[] fee = fee(r.field("capacity", ""));
        if (fee == null) {
            return Reply.fail("No application fee is set for this PV capacity.");
        }
        JsonObject result = new JsonObject();
        result.addProperty("result", money(fee[0] + fee[1]));
        return Reply.ok("", result);
    }

    private Reply saveApplication(Request r) {
        double[] fee = fee(r.field("pv_capacity", ""));
        if (r.field("consumer_no", "").isEmpty() || fee == null) {
            return Reply.fail(fee == null ? "No application fee is set for this PV capacity." : "Please enter consumer number.");
        }
        if (project(r, "project_id") == null) {
            return Reply.fail("Project not found.");
        }
        JsonObject application = new JsonObject();
        for (Map.Entry<String, String> field : r.fields().entrySet()) {
            application.addProperty(field.getKey(), field.getValue());
        }
        JsonObject discom = store.get("discoms", r.field("discom", ""));
        application.addProperty("discom_name", discom == null ? "" : Store.text(discom, "name"));
        application.addProperty("base_fee", money(fee[0]));
        application.addProperty("gst", money(fee[1]));
        application.addProperty("total_fee", money(fee[0] + fee[1]));
        application.remove("application_id");
        JsonObject saved = owned(r, r.field("application_id", ""));
        if (saved != null) {
            if (!"1".equals(Store.text(saved, "status"))) {
                return Reply.fail("This application can no longer be edited.");
            }
            saved = store.update("applications", saved.get("id").getAsString(), application);
        } else if (r.field("application_id") != null) {
            return Reply.fail("Application not found.");
        } else {
            application.addProperty("installer_id", Store.text(r.user(), "installer_id"));
            application.addProperty("created_by", r.user().get("id").getAsString());
            application.addProperty("status", "1");
            application.addProperty("stage", "1");
            application.addProperty("created", LocalDate.now().format(DAY));
            saved = store.insert("applications", application);
            JsonObject number = new JsonObject();
            number.addProperty("application_no", "GJ-" + LocalDate.now().getYear() + "-" + String.format("%05d", 1000 + Long.parseLong(saved.get("id").getAsString())));
            saved = store.update("applications", saved.get("id").getAsString(), number);
        }
        return Reply.ok("Application saved successfully.", null)
                .with("application_id", Long.parseLong(saved.get("id").getAsString()))
                .with("encoded_application_id", Store.text(saved, "application_no"));
    }

    /** The application of the id or application number that the user made (or their company did), or null. */
    private JsonObject owned(Request r, String id) {
        for (JsonObject application : visibleApplications(r)) {
            if (id.equals(application.get("id").getAsString()) || id.equals(Store.text(application, "application_no"))) {
                return application;
            }
        }
        return null;
    }

    private List<JsonObject> visibleApplications(Request r) {
        String installer = Store.text(r.user(), "installer_id");
        String user = r.user().get("id").getAsString();
        return store.where("applications", a -> installer != null ? installer.equals(Store.text(a, "installer_id"))
                : user.equals(Store.text(a, "created_by")));
    }

    private Reply uploadDocuments(Request r) {
        JsonObject application = owned(r, r.field("id", ""));
        if (application == null) {
            return Reply.fail("Application not found.");
        }
        JsonObject changes = new JsonObject();
        for (String[] file : APPLICATION_FILES) {
            if (r.file(file[0]) != null) {
                changes.addProperty(file[1], r.baseUrl() + store.saveFile(r.file(file[0])));
            }
        }
        for (int i = 1; i <= 3; i++) {
            if (r.file("aplication_doc_file" + i) != null) {
                changes.addProperty("doc_title" + i, r.field("aplication_doc_title" + i, "Document " + i));
                changes.addProperty("doc_file" + i, r.baseUrl() + store.saveFile(r.file("aplication_doc_file" + i)));
            }
        }
        store.update("applications", application.get("id").getAsString(), changes);
        return Reply.ok("Documents uploaded successfully.", null);
    }

    private Reply submitApplication(Request r) {
        JsonObject application = owned(r, r.field("application_form_id", ""));
        JsonObject result = new JsonObject();
        JsonArray missing = new JsonArray();
        if (application != null) {
            for (String[] document : new String[][]{{"recent_bill", "Recent electricity bill"}, {"profile_image", "Profile photo"}}) {
                if (Store.text(application, document[0]) == null) {
                    missing.add(document[1] + " is required.");
                }
            }
        }
        result.addProperty("type", application != null && missing.size() == 0 ? "ok" : "error");
        result.addProperty("msg", application == null ? "Application not found." : missing.size() > 0 ? "" : "Application submitted successfully.");
        result.add("error_data", missing);
        if ("ok".equals(Store.text(result, "type"))) {
            JsonObject submitted = new JsonObject();
            submitted.addProperty("submitted", "1");
            store.update("applications", application.get("id").getAsString(), submitted);
        }
        return Reply.ok("", result);
    }

    // ---- my applications ----

    private Reply applications(Request r) {
        String consumerNo = r.field("consumer_no", "");
        LocalDate from = day(r.field("from_date", ""));
        LocalDate to = day(r.field("to_date", ""));
        List<JsonObject> found = visibleApplications(r);
        found.removeIf(a -> !Store.text(a, "consumer_no").contains(consumerNo)
                || !matches(r, "status", a, "status") || !matches(r, "customer_type", a, "category")
                || !matches(r, "created_by", a, "created_by") || !matches(r, "branch_id", a, "branch_id")
                || !matches(r, "scheme_id", a, "scheme_id")
                || !matches(r, "para_project_type_id", store.get("projects", Store.text(a, "project_id")), "project_type")
                || from != null && day(Store.text(a, "created")).isBefore(from)
                || to != null && day(Store.text(a, "created")).isAfter(to));
        java.util.Collections.reverse(found);
        for (JsonObject application : found) {
            application.addProperty("application_id", Store.text(application, "application_no"));
            application.addProperty("is_edit", "1".equals(Store.text(application, "status")) ? "1" : "0");
        }
        return Reply.page("", found, r.intField("page", 1), 10);
    }

    private static boolean matches(Request r, String filter, JsonObject record, String field) {
        String wanted = r.field(filter, "");
        return wanted.isEmpty() || record != null && wanted.equals(Store.text(record, field));
    }

    private JsonObject filterLists() {
        JsonObject result = new JsonObject();
        result.add("application_status", options("application_statuses"));
        result.add("scheme_list", options("application_schemes"));
        JsonArray coworkers = new JsonArray();
        for (JsonObject user : store.where("users", u -> Store.text(u, "installer_id") != null)) {
            JsonObject coworker = new JsonObject();
            coworker.addProperty("id", user.get("id").getAsString());
            coworker.addProperty("name", Store.text(user, "name"));
            coworkers.add(coworker);
        }
        result.add("coworkerlist", coworkers);
        result.add("projectType", options(store.where("project_types", t -> !"All".equals(Store.text(t, "name")))));
        result.add("customertype", options("consumer_types"));
        result.add("branchlist", branches());
        for (String flag : new String[]{"branch", "coworker", "scheme", "customertype", "projectTtype"}) {
            result.addProperty("show_" + flag + "_dropdown", 1);
        }
        return result;
    }

    private JsonArray branches() {
        JsonArray branches = new JsonArray();
        for (JsonObject branch : store.all("application_branches")) {
            branch.addProperty("id", Integer.parseInt(branch.get("id").getAsString()));
            branches.add(branch);
        }
        return branches;
    }

    private Reply applicationDetails(Request r) {
        JsonObject saved = owned(r, r.field("application_form_id", ""));
        if (saved == null) {
            return Reply.fail("Application not found.");
        }
        JsonObject application = new JsonObject();
        application.addProperty("application_id", saved.get("id").getAsString());
        for (String[] field : APPLICATION_FIELDS) {
            put(application, field[1], Store.text(saved, field[0]));
        }
        for (String[] file : APPLICATION_FILES) {
            put(application, file[1], Store.text(saved, file[1]));
        }
        put(application, "profile_photo", Store.text(saved, "profile_image"));
        put(application, "electricity_bill", Store.text(saved, "recent_bill"));
        application.addProperty("flag_c", 1);
        application.addProperty("base_amount", number(Store.text(saved, "base_fee")) == null ? 0 : number(Store.text(saved, "base_fee")).intValue());
        application.addProperty("extra_amount", number(Store.text(saved, "gst")) == null ? 0 : number(Store.text(saved, "gst")));
        JsonObject data = new JsonObject();
        data.addProperty("account_holder_name", Store.text(saved, "ac_holder_name"));
        data.addProperty("account_no", Store.text(saved, "bank_ac_no"));
        data.addProperty("bank_name", Store.text(saved, "bank_name"));
        data.addProperty("ifsc_code", Store.text(saved, "ifsc_code"));
        data.addProperty("total_fees", Store.text(saved, "total_fee"));
        JsonArray documents = new JsonArray();
        JsonArray others = new JsonArray();
        for (int i = 1; i <= 3; i++) {
            if (Store.text(saved, "doc_file" + i) != null) {
                JsonObject document = new JsonObject();
                document.addProperty("title", Store.text(saved, "doc_title" + i));
                document.addProperty("url", Store.text(saved, "doc_file" + i));
                documents.add(document);
                JsonObject other = new JsonObject();
                other.addProperty("id", i);
                other.addProperty("title", Store.text(saved, "doc_title" + i));
                other.addProperty("file_url", Store.text(saved, "doc_file" + i));
                others.add(other);
            }
        }
        // What the details screen shows of the application: the applicant, the connection and the fee.
        put(application, "name", String.join(" ", Arrays.stream(new String[]{Store.text(saved, "customer_name_prefixed"),
                Store.text(saved, "name_of_consumer_applicant"), Store.text(saved, "last_name"), Store.text(saved, "third_name")})
                .filter(part -> part != null && !part.isEmpty()).toArray(String[]::new)));
        put(application, "phone", Store.text(saved, "consumer_mobile"));
        put(application, "email", Store.text(saved, "consumer_email"));
        put(application, "account", Store.text(saved, "consumer_no"));
        put(application, "power", Store.text(saved, "pv_capacity"));
        put(application, "rate", Store.text(saved, "sanction_load_contract_demand"));
        put(application, "date", Store.text(saved, "created"));
        boolean paid = !"1".equals(Store.text(saved, "status"));
        put(application, "fee", Store.text(saved, "base_fee"));
        put(application, "total", Store.text(saved, "total_fee"));
        put(application, "amount_due", paid ? "0.00" : Store.text(saved, "total_fee"));
        application.addProperty("paid_status", paid ? 1 : 0);
        application.addProperty("status", paid ? "Paid" : "Unpaid");
        application.addProperty("payable_flag", paid ? "0" : "1");
        JsonObject user = store.get("users", Store.text(saved, "created_by"));
        JsonObject result = new JsonObject();
        result.add("application", application);
        result.add("data", data);
        result.addProperty("company_name", user == null ? "" : Store.text(user, "installer_name"));
        result.add("documents", documents);
        result.add("other_docs", others);
        return Reply.ok("", result);
    }

    private Reply payFee(Request r) {
        JsonObject application = owned(r, r.field("application_form_id", ""));
        if (application == null) {
            return Reply.fail("Application not found.");
        }
        if (!"1".equals(Store.text(application, "status"))) {
            return Reply.fail("The application fee is already paid.");
        }
        JsonObject payment = new JsonObject();
        payment.addProperty("application_id", application.get("id").getAsString());
        payment.addProperty("amount", Store.text(application, "total_fee"));
        payment.addProperty("status", "unpaid");
        payment = store.insert("application_payments", payment);
        String txnId = "APP" + application.get("id").getAsString() + "T" + payment.get("id").getAsString();
        JsonObject txn = new JsonObject();
        txn.addProperty("txnid", txnId);
        store.update("application_payments", payment.get("id").getAsString(), txn);
        JsonObject result = new JsonObject();
        result.addProperty("txnid", txnId);
        result.addProperty("amount", Store.text(application, "total_fee"));
        result.addProperty("productinfo", "Application fee " + Store.text(application, "application_no"));
        result.addProperty("firstname", Store.text(r.user(), "name"));
        result.addProperty("email", Store.text(r.user(), "email"));
        result.addProperty("phone", Store.text(r.user(), "mobile"));
        // Where the gateway sends the payer back; the billing stand-in never does (the screen's page bridge answers).
        result.addProperty("surl", r.baseUrl() + "payu/success");
        result.addProperty("furl", r.baseUrl() + "payu/failure");
        result.addProperty("curl", r.baseUrl() + "payu/cancel");
        result.addProperty("udf1", application.get("id").getAsString());
        return Reply.ok("", result);
    }

    // ---- track an application ----

    private Reply track(Request r) {
        JsonObject application = null;
        for (JsonObject a : store.where("applications", a -> r.field("application_no", "").equalsIgnoreCase(Store.text(a, "application_no")))) {
            if (r.field("consumer_no", "").equals(Store.text(a, "consumer_no")) && r.field("mobile_no", "").equals(Store.text(a, "consumer_mobile"))) {
                application = a;
            }
        }
        if (application == null) {
            return Reply.fail("No application matches these application, consumer and mobile numbers.");
        }
        String id = application.get("id").getAsString();
        int stage = Integer.parseInt(Store.text(application, "stage"));
        JsonArray stages = new JsonArray();
        for (JsonObject step : store.where("application_stages", s -> Integer.parseInt(Store.text(s, "sort_key")) <= stage)) {
            step.addProperty("sort_key", Integer.parseInt(Store.text(step, "sort_key")));
            stages.add(step);
        }
        JsonArray comments = new JsonArray();
        JsonObject last = new JsonObject();
        for (JsonObject comment : store.where("application_comments", c -> id.equals(Store.text(c, "application_id")))) {
            JsonObject message = new JsonObject();
            message.addProperty("message", Store.text(comment, "message"));
            message.addProperty("date", Store.text(comment, "created"));
            comments.add(message);
            last = comment;
        }
        last.addProperty("message", last.has("message") ? Store.text(last, "message") : "");
        JsonObject result = new JsonObject();
        result.addProperty("application_id", Store.text(application, "application_no"));
        result.addProperty("consumer_name", (Store.text(application, "name_of_consumer_applicant") + " "
                + Store.text(application, "third_name")).trim());
        result.add("stages", stages);
        result.add("application_data", new JsonArray());
        result.add("all_comments", comments);
        result.add("last_comment", last);
        return Reply.ok("", result);
    }

    // ---- helpers ----

    private JsonArray options(String kind) {
        return options(store.all(kind));
    }

    private static JsonArray options(List<JsonObject> records) {
        JsonArray options = new JsonArray();
        for (JsonObject record : records) {
            JsonObject option = new JsonObject();
            option.addProperty("id", Integer.parseInt(record.get("id").getAsString()));
            option.addProperty("name", Store.text(record, "name"));
            options.add(option);
        }
        return options;
    }

    /** Sets the key when there is a value, so the app's model keeps its default otherwise. */
    private static void put(JsonObject record, String key, String value) {
        if (value != null) {
            record.addProperty(key, value);
        }
    }

    private static Double number(String text) {
        try {
            return text == null ? null : Double.valueOf(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static String money(double amount) {
        return String.format(Locale.ROOT, "%.2f", amount);
    }

    private static LocalDate day(String text) {
        try {
            return text == null || text.isEmpty() ? null : LocalDate.parse(text, DAY);
        } catch (java.time.format.DateTimeParseException e) {
            return null;
        }
    }
}
