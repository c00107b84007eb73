// Backend stand-in (stubs/server): the paths of payment milestones and requests, project payments, plans and subscriptions.
package backend.areas;

import backend.Reply;
import backend.Request;
import backend.Router;
import backend.Store;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * The paths of payment milestones and requests, project payments, plans and subscriptions.
 * A project's payment record ("project_payments": net amount, submitted date, status) and its
 * milestones ("milestones") are kept by project id; the paid, pending and remaining amounts are
 * summed from the saved milestones (a milestone is paid once a request for it is paid). Payment
 * requests ("payment_requests") go from the project's installer to its customer. Prices come from
 * the plan table ("plans", "plan_durations", "coupons") and the gateway's modes and fee slabs.
 * Every payment opens a pending gateway transaction ("transactions"); the gateway stand-in never
 * settles one: only {@link #paid}, called by a test, marks one paid and puts into effect what it
 * pays for. Projects are read from "projects", users from "users".
 */
public final class PaymentArea implements Router.Area {

    private Store store;

    @Override
    public void register(Router router, Store store) {
        this.store = store;
        store.load("payments.json");
        router.post("Users/payment_reminders", this::reminders);
        router.post("Users/payment_reminder_detail", this::saveMilestone);
        router.post("PendingMilestone/listRequest", this::requests);
        router.post("get-pending-milestone", this::pendingMilestones);
        router.post("PendingMilestone/addRequest", this::addRequest);
        router.post("PendingMilestone/deleteRequest", this::deleteRequest);
        router.post("PendingMilestone/requestInformation", this::requestInformation);
        router.post("Installers/getpaymentrequests", this::requestsToPay);
        router.post("Installers/initiatepayment", this::initiatePayment);
        router.post("Installers/generateinvoice", this::invoice);
        router.post("Payutransfer/payumoney_project_settings", request -> Reply.ok("", null)
                .with("payment_modes", store.all("gateway_modes")).with("fee_slabs", store.all("fee_slabs"))
                .with("gst_percent", amount(Store.text(store.get("gateway_settings", "1"), "gst_percent"))));
        router.post("Payutransfer/payumoney_project_payment", this::projectPayment);
        router.post("Payutransfer/view_project_payments", this::projectPayments);
        router.post("installers/plandetails", request -> Reply.ok("", null)
                .with("duration", store.all("plan_durations")).with("plan", store.get("plans", "1")));
        router.post("installers/companylist", request -> Reply.ok("", store.where("companies", c -> Store.text(c, "name")
                .toLowerCase(Locale.ROOT).contains(request.field("query", "").toLowerCase(Locale.ROOT)))));
        router.post("installers/fetchcoupenamount", this::couponAmount);
        router.post("installers/professionalVersionRegistration", this::registration);
        router.post("InstallerUsers/getpaidcustomerlist", request -> Reply.ok("", store.where("subscribers",
                c -> Store.text(c, "installer_id").equals(Store.text(request.user(), "installer_id")))));
        router.post("customers/renewCustomerSubscription", this::renewCustomers);
        router.post("Payutransfer/payumoney_installer_upgrade", request -> subscriptionPayment(request,
                store.get("subscriptions", request.field("installer_id", ""))));
        router.post("Payutransfer/payumoney_customer_installer", request -> subscriptionPayment(request,
                latest(store.where("subscriptions", s -> request.field("customerid", "").equals(Store.text(s, "customer_ids"))
                        && Store.text(request.user(), "id").equals(Store.text(s, "user_id"))))));
    }

    /** The project of the field when the user may see it, else null. */
    private JsonObject project(Request request) {
        JsonObject project = store.get("projects", request.field("project_id", ""));
        return project == null || !ProjectArea.visible(request.user(), project) ? null : project;
    }

    /** The project's payment record, made (net amount 0, not submitted) on first use. */
    private JsonObject projectPayment(String projectId) {
        JsonObject payment = store.find("project_payments", "project_id", projectId);
        if (payment == null) {
            payment = new JsonObject();
            payment.addProperty("project_id", projectId);
            payment.addProperty("net_amount", "0");
            payment.addProperty("status", "0");
            payment = store.insert("project_payments", payment);
        }
        return payment;
    }

    private List<JsonObject> milestones(String projectId) {
        return store.where("milestones", m -> projectId.equals(Store.text(m, "project_id")));
    }

    /** Sums the amounts of the project's milestones: {paid, not yet paid}. */
    private double[] sums(String projectId) {
        double[] sums = new double[2];
        for (JsonObject milestone : milestones(projectId)) {
            sums["1".equals(Store.text(milestone, "paid")) ? 0 : 1] += amount(Store.text(milestone, "amount"));
        }
        return sums;
    }

    static double amount(String text) {
        try {
            return text == null ? 0 : Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Lists the milestones with the amounts, or (submit=1) records the application's submitted date. */
    private Reply reminders(Request request) {
        JsonObject project = project(request);
        if (project == null) {
            return Reply.fail("Project not found.");
        }
        String projectId = Store.text(project, "id");
        JsonObject payment = projectPayment(projectId);
        if ("1".equals(request.field("submit"))) {
            if (request.field("submbited_date", "").isEmpty()) {
                return Reply.fail("Please select date.");
            }
            JsonObject changes = new JsonObject();
            changes.addProperty("status", "1");
            changes.addProperty("submbited_date", request.field("submbited_date"));
            changes.addProperty("total_milestone_amount", request.field("total_milestone_amount", ""));
            store.update("project_payments", Store.text(payment, "id"), changes);
            return Reply.ok("Application submitted.", null);
        }
        double[] sums = sums(projectId);
        JsonObject data = new JsonObject();
        data.addProperty("net_amount", Math.round(amount(Store.text(payment, "net_amount"))));
        data.addProperty("paid_amount", Math.round(sums[0]));
        data.addProperty("pending_amount", Math.round(sums[1]));
        data.addProperty("status", Integer.parseInt(Store.text(payment, "status")));
        data.addProperty("note", Store.text(payment, "note") == null ? "" : Store.text(payment, "note"));
        JsonArray rows = new JsonArray();
        for (JsonObject milestone : milestones(projectId)) {
            rows.add(milestone);
        }
        data.add("milestones", rows);
        boolean installer = Store.text(request.user(), "installer_id") != null;
        JsonObject permissions = new JsonObject();
        permissions.addProperty("add", installer);
        permissions.addProperty("edit", installer);
        permissions.addProperty("view", true);
        return Reply.ok("", null).with("data", data).with("permissions", permissions)
                .with("payment_type_item", options("payment_types")).with("milestone_item", options("milestone_types"));
    }

    private JsonArray options(String kind) {
        JsonArray options = new JsonArray();
        for (JsonObject option : store.all(kind)) {
            option.addProperty("id", Integer.parseInt(Store.text(option, "id")));
            options.add(option);
        }
        return options;
    }

    /** Adds a milestone (or edits the one of "id") with its documents; the amount stays within the net amount. */
    private Reply saveMilestone(Request request) {
        JsonObject project = project(request);
        if (project == null || Store.text(request.user(), "installer_id") == null) {
            return Reply.fail("Project not found.");
        }
        String projectId = Store.text(project, "id");
        JsonObject type = store.get("milestone_types", request.field("milestone_id", ""));
        JsonObject paymentType = store.get("payment_types", request.field("payment_type_id", ""));
        String id = request.field("id", "");
        JsonObject old = id.isEmpty() ? null : store.get("milestones", id);
        if (type == null || paymentType == null || !id.isEmpty() && (old == null || !projectId.equals(Store.text(old, "project_id")))) {
            return Reply.fail("Please select milestone and payment type.");
        }
        double amount = amount(request.field("amount"));
        double[] sums = sums(projectId);
        double others = sums[0] + sums[1] - (old == null ? 0 : amount(Store.text(old, "amount")));
        if (amount <= 0 || others + amount > amount(Store.text(projectPayment(projectId), "net_amount"))) {
            return Reply.fail("Amount should not be more than the remaining amount.");
        }
        JsonObject milestone = new JsonObject();
        milestone.addProperty("project_id", projectId);
        milestone.addProperty("milestone_id", Integer.parseInt(Store.text(type, "id")));
        milestone.addProperty("milestone", Store.text(type, "name"));
        milestone.addProperty("payment_type_id", Integer.parseInt(Store.text(paymentType, "id")));
        milestone.addProperty("payment_type", Store.text(paymentType, "name"));
        milestone.addProperty("amount", request.field("amount").trim());
        milestone.addProperty("payment_date", request.field("payment_date", ""));
        milestone.addProperty("remarks", request.field("remarks", ""));
        JsonArray documents = old == null ? new JsonArray() : old.getAsJsonArray("documents");
        for (Request.Upload upload : request.files().values()) {
            JsonObject document = new JsonObject();
            document.addProperty("id", documents.size() + 1);
            document.addProperty("title", upload.fileName);
            document.addProperty("label", request.baseUrl() + store.saveFile(upload));
            documents.add(document);
        }
        milestone.add("documents", documents);
        if (old == null) {
            milestone.addProperty("paid", "0");
            store.insert("milestones", milestone);
            return Reply.ok("Milestone added.", null);
        }
        store.update("milestones", id, milestone);
        return Reply.ok("Milestone updated.", null);
    }

    private static boolean isInstaller(JsonObject user) {
        return Store.text(user, "installer_id") != null;
    }

    /** An installer sees the requests of the company's projects, a customer those addressed to them. */
    private boolean ownRequest(JsonObject user, JsonObject paymentRequest) {
        return isInstaller(user) ? Store.text(user, "installer_id").equals(Store.text(paymentRequest, "installer_id"))
                : Store.text(user, "id").equals(Store.text(paymentRequest, "customer_id"));
    }

    /** As the request rows read it: pay_now while it is unpaid (the customer pays it, the installer may delete it). */
    private JsonObject shown(JsonObject paymentRequest) {
        paymentRequest.addProperty("id", Integer.parseInt(Store.text(paymentRequest, "id")));
        paymentRequest.addProperty("request_amount", amount(Store.text(paymentRequest, "request_amount")));
        paymentRequest.addProperty("pay_now", "0".equals(Store.text(paymentRequest, "is_paid")) ? 1 : 0);
        return paymentRequest;
    }

    /** The requests the user may see, newest first, filtered by paid state, project and search text, ten a page. */
    private Reply requests(Request request) {
        JsonObject user = request.user();
        String paid = request.field("is_paid", "");
        String projectId = request.field("project_id", "");
        String search = request.field("search_keyword", "").toLowerCase(Locale.ROOT);
        List<JsonObject> found = store.where("payment_requests", r -> ownRequest(user, r)
                && (paid.isEmpty() || paid.equals(Store.text(r, "is_paid")))
                && (projectId.isEmpty() || projectId.equals(Store.text(r, "project_id")))
                && (Store.text(r, "request_name") + " " + Store.text(r, "project_name")).toLowerCase(Locale.ROOT).contains(search));
        Collections.reverse(found);
        found.replaceAll(this::shown);
        return Reply.page("", found, request.intField("page", 1), request.intField("length", 10)).with("totalRequest", found.size());
    }

    /** The project's milestones that are neither paid nor in a request. */
    private List<JsonObject> requestable(String projectId) {
        List<JsonObject> found = milestones(projectId);
        found.removeIf(m -> "1".equals(Store.text(m, "paid")) || Store.text(m, "request_id") != null);
        return found;
    }

    private Reply pendingMilestones(Request request) {
        JsonObject project = project(request);
        if (project == null || !isInstaller(request.user())) {
            return Reply.fail("Project not found.");
        }
        JsonArray items = new JsonArray();
        for (JsonObject milestone : requestable(Store.text(project, "id"))) {
            JsonObject item = new JsonObject();
            item.addProperty("name", Store.text(milestone, "milestone"));
            item.addProperty("amount", Store.text(milestone, "amount"));
            items.add(item);
        }
        return Reply.ok("", null).with("page", 1).with("items", items);
    }

    /** A request to the project's customer for the milestones named in milestone_id ("A#B"). */
    private Reply addRequest(Request request) {
        JsonObject project = project(request);
        if (project == null || !isInstaller(request.user())) {
            return Reply.fail("Project not found.");
        }
        String projectId = Store.text(project, "id");
        List<JsonObject> chosen = new ArrayList<>();
        for (String name : request.field("milestone_id", "").split("#")) {
            requestable(projectId).stream().filter(m -> name.equals(Store.text(m, "milestone"))
                    && !chosen.contains(m)).findFirst().ifPresent(chosen::add);
        }
        double amount = amount(request.field("request_amount", "").replace(",", ""));
        if (chosen.isEmpty() || amount <= 0 || request.field("request_name", "").trim().isEmpty()) {
            return Reply.fail("Please select milestones and enter the request name and amount.");
        }
        JsonObject paymentRequest = new JsonObject();
        paymentRequest.addProperty("project_id", projectId);
        paymentRequest.addProperty("installer_id", Store.text(project, "installer_id"));
        paymentRequest.addProperty("customer_id", Store.text(project, "customer_id"));
        paymentRequest.addProperty("project_name", Store.text(project, "project_name"));
        paymentRequest.addProperty("project_srn", "P-" + projectId);
        paymentRequest.addProperty("request_name", request.field("request_name").trim());
        paymentRequest.addProperty("request_amount", String.valueOf(amount));
        paymentRequest.addProperty("request_date", LocalDate.now().toString());
        paymentRequest.addProperty("is_paid", "0");
        paymentRequest.addProperty("received_date", "");
        paymentRequest.addProperty("received_amount", "");
        String id = Store.text(store.insert("payment_requests", paymentRequest), "id");
        for (JsonObject milestone : chosen) {
            JsonObject changes = new JsonObject();
            changes.addProperty("request_id", id);
            store.update("milestones", Store.text(milestone, "id"), changes);
        }
        return Reply.ok("Payment request sent.", null);
    }

    /** Deletes an unpaid request of the installer's company and frees its milestones. */
    private Reply deleteRequest(Request request) {
        JsonObject paymentRequest = store.get("payment_requests", request.field("request_id", ""));
        if (paymentRequest == null || !isInstaller(request.user()) || !ownRequest(request.user(), paymentRequest)
                || !"0".equals(Store.text(paymentRequest, "is_paid"))) {
            return Reply.fail("This request can not be deleted.");
        }
        String id = Store.text(paymentRequest, "id");
        for (JsonObject milestone : store.where("milestones", m -> id.equals(Store.text(m, "request_id")))) {
            JsonObject changes = new JsonObject();
            changes.add("request_id", JsonNull.INSTANCE);
            store.update("milestones", Store.text(milestone, "id"), changes);
        }
        store.delete("payment_requests", id);
        return Reply.ok("Payment request deleted.", null);
    }

    /** The milestones (name, amount) a request asks for. */
    private Reply requestInformation(Request request) {
        JsonObject paymentRequest = store.get("payment_requests", request.field("request_id", ""));
        if (paymentRequest == null || !ownRequest(request.user(), paymentRequest)) {
            return Reply.fail("Request not found.");
        }
        JsonArray items = new JsonArray();
        for (JsonObject milestone : store.where("milestones", m -> Store.text(paymentRequest, "id").equals(Store.text(m, "request_id")))) {
            JsonObject item = new JsonObject();
            item.addProperty("name", Store.text(milestone, "milestone"));
            item.addProperty("amount", Store.text(milestone, "amount"));
            items.add(item);
        }
        return Reply.ok("", items);
    }

    /** The requests addressed to the user (id, amount, status 0 unpaid / 1 paid), by paid_status, a page of "length". */
    private Reply requestsToPay(Request request) {
        String paid = request.field("paid_status", "");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : store.where("payment_requests", r -> Store.text(request.user(), "id").equals(Store.text(r, "customer_id"))
                && (paid.isEmpty() || paid.equals(Store.text(r, "is_paid"))))) {
            JsonObject row = new JsonObject();
            row.addProperty("id", Store.text(r, "id"));
            row.addProperty("amount", String.valueOf(amount(Store.text(r, "request_amount"))));
            row.addProperty("status", Store.text(r, "is_paid"));
            row.addProperty("request_name", Store.text(r, "request_name"));
            row.addProperty("project_name", Store.text(r, "project_name"));
            rows.add(row);
        }
        Collections.reverse(rows);
        return Reply.page("", rows, request.intField("page", 1), request.intField("length", 10)).with("Total_Rec", rows.size());
    }

    /** Opens a gateway transaction for the user's unpaid requests in payment_id ("1#2"). */
    private Reply initiatePayment(Request request) {
        List<String> ids = new ArrayList<>();
        double total = 0;
        for (String id : request.field("payment_id", "").split("#")) {
            JsonObject paymentRequest = store.get("payment_requests", id);
            if (paymentRequest == null || !Store.text(request.user(), "id").equals(Store.text(paymentRequest, "customer_id"))
                    || !"0".equals(Store.text(paymentRequest, "is_paid"))) {
                return Reply.fail("This request can not be paid.");
            }
            ids.add(id);
            total += amount(Store.text(paymentRequest, "request_amount"));
        }
        return Reply.ok("", transaction(request, "request", String.join("#", ids), total, "Payment request"));
    }

    /**
     * A pending gateway transaction and the form the app posts to the gateway. The gateway stand-in
     * never settles it by itself: it stays unpaid unless a test calls {@link #paid}.
     */
    private JsonObject transaction(Request request, String purpose, String refs, double total, String product) {
        JsonObject transaction = new JsonObject();
        transaction.addProperty("txnid", "TXN" + System.nanoTime());
        transaction.addProperty("purpose", purpose);
        transaction.addProperty("refs", refs);
        transaction.addProperty("user_id", Store.text(request.user(), "id"));
        transaction.addProperty("amount", String.format(Locale.ROOT, "%.2f", total));
        transaction.addProperty("status", "pending");
        store.insert("transactions", transaction);
        JsonObject form = new JsonObject();
        form.addProperty("txnid", Store.text(transaction, "txnid"));
        form.addProperty("amount", Store.text(transaction, "amount"));
        form.addProperty("productinfo", product);
        form.addProperty("firstname", Store.text(request.user(), "name"));
        form.addProperty("email", Store.text(request.user(), "email"));
        form.addProperty("phone", Store.text(request.user(), "mobile"));
        form.addProperty("surl", request.baseUrl() + "payu/success");
        form.addProperty("furl", request.baseUrl() + "payu/failure");
        form.addProperty("curl", request.baseUrl() + "payu/cancel");
        form.addProperty("udf1", purpose);
        form.addProperty("udf2", refs);
        form.addProperty("udf3", Store.text(request.user(), "id"));
        form.addProperty("udf4", "");
        form.addProperty("udf5", "");
        return form;
    }

    /**
     * The gateway's word that the transaction was paid (as its callback to surl would bring): only a
     * test calls it. Marks what the transaction pays for as paid; returns false for an unknown or
     * settled transaction.
     */
    public static boolean paid(Store store, String txnid) {
        JsonObject transaction = store.find("transactions", "txnid", txnid);
        if (transaction == null || !"pending".equals(Store.text(transaction, "status"))) {
            return false;
        }
        JsonObject done = new JsonObject();
        done.addProperty("status", "success");
        store.update("transactions", Store.text(transaction, "id"), done);
        String today = LocalDate.now().toString();
        for (JsonObject payment : store.where("application_payments", p -> txnid.equals(Store.text(p, "transaction_id")))) {
            store.update("application_payments", Store.text(payment, "id"), done);
        }
        if ("subscription".equals(Store.text(transaction, "purpose"))) {
            activate(store, store.get("subscriptions", Store.text(transaction, "refs")));
        }
        if ("request".equals(Store.text(transaction, "purpose"))) {
            for (String id : Store.text(transaction, "refs").split("#")) {
                JsonObject changes = new JsonObject();
                changes.addProperty("is_paid", "1");
                changes.addProperty("received_date", today);
                changes.addProperty("received_amount", Store.text(store.get("payment_requests", id), "request_amount"));
                changes.addProperty("txnid", txnid);
                store.update("payment_requests", id, changes);
                for (JsonObject milestone : store.where("milestones", m -> id.equals(Store.text(m, "request_id")))) {
                    JsonObject paidMilestone = new JsonObject();
                    paidMilestone.addProperty("paid", "1");
                    store.update("milestones", Store.text(milestone, "id"), paidMilestone);
                }
            }
        }
        return true;
    }

    /** The gateway mode (or bank of a mode) of the code, or null. */
    private JsonObject gatewayMode(String code, String bankCode) {
        for (JsonObject mode : store.all("gateway_modes")) {
            if (code.equals(Store.text(mode, "code"))) {
                for (JsonElement bank : mode.getAsJsonArray("banks")) {
                    if (bankCode.equals(Store.text(bank.getAsJsonObject(), "code"))) {
                        return bank.getAsJsonObject();
                    }
                }
                return mode.getAsJsonArray("banks").size() > 0 ? null : mode;
            }
        }
        return null;
    }

    /**
     * The amount with the mode's fee (fee_type 1: a percentage), the fee of the amount's slab and GST on
     * both fees.
     */
    private double withFees(double amount, JsonObject mode) {
        double fixed = amount(Store.text(mode, "fee_value"));
        fixed = "1".equals(Store.text(mode, "fee_type")) ? fixed * amount / 100 : fixed;
        double slabFee = 0;
        for (JsonObject slab : store.all("fee_slabs")) {
            if (amount >= amount(Store.text(slab, "min_amount")) && amount <= amount(Store.text(slab, "max_amount"))) {
                slabFee = amount(Store.text(slab, "fee"));
            }
        }
        double gst = (fixed + slabFee) * amount(Store.text(store.get("gateway_settings", "1"), "gst_percent")) / 100;
        return amount + fixed + slabFee + gst;
    }

    /** A payment towards the customer's project: a pending "application_payments" record and its transaction. */
    private Reply projectPayment(Request request) {
        JsonObject project = project(request);
        JsonObject mode = gatewayMode(request.field("enforce_paymethod", ""), request.field("subenforce_paymethod", ""));
        double amount = amount(request.field("amount"));
        if (project == null || mode == null || amount <= 0) {
            return Reply.fail(project == null ? "Project not found." : "Please select payment mode and enter amount.");
        }
        double total = withFees(amount, mode);
        JsonObject form = transaction(request, "project", Store.text(project, "id"), total, "Project payment");
        JsonObject payment = new JsonObject();
        payment.addProperty("project_id", Store.text(project, "id"));
        payment.addProperty("transaction_id", Store.text(form, "txnid"));
        payment.addProperty("date", LocalDate.now().toString());
        payment.addProperty("amount", String.format(Locale.ROOT, "%.2f", amount));
        payment.addProperty("totalamount", Store.text(form, "amount"));
        payment.addProperty("mode", Store.text(mode, "name"));
        payment.addProperty("remarks", request.field("remarks", ""));
        payment.addProperty("status", "pending");
        store.insert("application_payments", payment);
        return Reply.ok("", form);
    }

    /** The project's paid payments with its estimated cost (net amount), the amount paid and what is pending. */
    private Reply projectPayments(Request request) {
        JsonObject project = project(request);
        if (project == null) {
            return Reply.fail("Project not found.");
        }
        String projectId = Store.text(project, "id");
        List<JsonObject> paid = store.where("application_payments", p -> projectId.equals(Store.text(p, "project_id"))
                && "success".equals(Store.text(p, "status")));
        double total = 0;
        JsonArray transactions = new JsonArray();
        for (JsonObject payment : paid) {
            total += amount(Store.text(payment, "amount"));
            transactions.add(payment);
        }
        double estimated = amount(Store.text(projectPayment(projectId), "net_amount"));
        JsonObject result = new JsonObject();
        result.add("transactions", transactions);
        result.addProperty("estimated_cost", String.format(Locale.ROOT, "%.2f", estimated));
        result.addProperty("totalamount", String.format(Locale.ROOT, "%.2f", total));
        result.addProperty("pending_amount", String.format(Locale.ROOT, "%.2f", estimated - total));
        return Reply.ok("", result).with("isPermission", isInstaller(request.user()));
    }

    /** Whether the user's plan is paid (the user's own flag, else that of the account type). */
    private boolean paidMember(JsonObject user) {
        JsonObject type = store.get("account_types", Store.text(user, "account_type"));
        String flag = user.has("paid_member") ? Store.text(user, "paid_member") : type == null ? null : Store.text(type, "paid_member");
        return "true".equals(flag) || "1".equals(flag);
    }

    private static JsonObject latest(List<JsonObject> records) {
        return records.isEmpty() ? null : records.get(records.size() - 1);
    }

    /**
     * The price from the plan table: unit price a month a user, times the duration's months; a new
     * plan (not yet paid) includes the first three users. Then the coupon's percentage off. Returns
     * {total, discount}, or null for an unknown duration or coupon.
     */
    private double[] price(JsonObject user, String durationId, int users, String coupon) {
        JsonObject duration = store.get("plan_durations", durationId);
        JsonObject code = store.find("coupons", "code", coupon);
        if (duration == null || !coupon.isEmpty() && code == null) {
            return null;
        }
        int charged = paidMember(user) ? users : Math.max(0, users - 3);
        double total = amount(Store.text(store.get("plans", "1"), "unit_price")) * amount(Store.text(duration, "value")) * charged;
        return new double[]{total, code == null ? 0 : total * amount(Store.text(code, "percent")) / 100};
    }

    private Reply couponAmount(Request request) {
        String customers = request.field("customerid", "");
        int users = customers.isEmpty() ? request.intField("num_of_user", 0) : customers.split("#").length;
        double[] price = price(request.user(), request.field("duration", ""), users, request.field("dis_code", ""));
        if (price == null) {
            return Reply.fail("Invalid promo code.");
        }
        JsonObject result = new JsonObject();
        result.addProperty("total_amount", price[0]);
        result.addProperty("discount", price[1]);
        result.addProperty("payable_amount", price[0] - price[1]);
        return Reply.ok("Promo code applied.", result);
    }

    /**
     * A pending subscription of the priced plan; with nothing to pay it takes effect at once ("ok"),
     * else the reply asks for payment ("payment") with the subscription's id.
     */
    private Reply subscribe(Request request, JsonObject subscription, int users) {
        double[] price = price(request.user(), request.field("duration", ""), users, request.field("dis_code", ""));
        if (price == null) {
            return Reply.fail("Invalid promo code.");
        }
        subscription.addProperty("user_id", Store.text(request.user(), "id"));
        subscription.addProperty("duration_id", request.field("duration"));
        subscription.addProperty("users", users);
        subscription.addProperty("amount", String.format(Locale.ROOT, "%.2f", price[0] - price[1]));
        subscription.addProperty("status", "pending");
        subscription = store.insert("subscriptions", subscription);
        if (price[0] - price[1] <= 0) {
            activate(store, subscription);
            return Reply.ok("Subscription activated.", null);
        }
        JsonObject result = new JsonObject();
        result.addProperty("payment_required", true);
        for (String key : new String[]{"subscription_id", "transaction_id"}) {
            result.addProperty(key, Store.text(subscription, "id"));
        }
        result.addProperty("plan_id", "1");
        result.addProperty("company_id", Store.text(subscription, "company_id"));
        result.addProperty("amount", Store.text(subscription, "amount"));
        result.addProperty("duration_id", request.field("duration"));
        result.addProperty("user_count", String.valueOf(users));
        return Reply.ok("Please complete the payment.", result).with("type", "payment");
    }

    /** Upgrade to (or renewal of) the professional plan for a company, or joining a company by its link code. */
    private Reply registration(Request request) {
        if (request.field("code") != null) {
            JsonObject link = store.find("link_codes", "code", request.field("code").trim());
            if (link == null || !"0".equals(Store.text(link, "used"))) {
                return Reply.fail("Invalid link code.");
            }
            JsonObject used = new JsonObject();
            used.addProperty("used", "1");
            store.update("link_codes", Store.text(link, "id"), used);
            JsonObject subscription = new JsonObject();
            subscription.addProperty("user_id", Store.text(request.user(), "id"));
            subscription.addProperty("company_id", Store.text(link, "installer_id"));
            activate(store, store.insert("subscriptions", subscription));
            return Reply.ok("Your account is linked with the company.", null);
        }
        JsonObject subscription = new JsonObject();
        JsonObject company = store.get("companies", request.field("company_id", ""));
        if (paidMember(request.user())) {
            subscription.addProperty("company_id", Store.text(request.user(), "installer_id"));
        } else if (company != null) {
            subscription.addProperty("company_id", Store.text(company, "id"));
        } else if (!request.field("company_name", "").trim().isEmpty()) {
            subscription.addProperty("company_name", request.field("company_name").trim());
        } else {
            return Reply.fail("Please enter your company name.");
        }
        return subscribe(request, subscription, request.intField("num_of_user", 0));
    }

    /** Renewal of the installer's paid customers named in customerid ("5#6"). */
    private Reply renewCustomers(Request request) {
        String ids = request.field("customerid", "");
        for (String id : ids.split("#")) {
            JsonObject customer = store.find("subscribers", "cust_id", id);
            if (customer == null || !Store.text(customer, "installer_id").equals(Store.text(request.user(), "installer_id"))) {
                return Reply.fail("Please select users.");
            }
        }
        JsonObject subscription = new JsonObject();
        subscription.addProperty("customer_ids", ids);
        return subscribe(request, subscription, ids.split("#").length);
    }

    /** The gateway transaction of the user's pending subscription. */
    private Reply subscriptionPayment(Request request, JsonObject subscription) {
        if (subscription == null || !"pending".equals(Store.text(subscription, "status"))
                || !Store.text(request.user(), "id").equals(Store.text(subscription, "user_id"))) {
            return Reply.fail("Subscription not found.");
        }
        return Reply.ok("", transaction(request, "subscription", Store.text(subscription, "id"),
                amount(Store.text(subscription, "amount")), "Professional plan"));
    }

    /**
     * Puts a subscription in force: the named customers' plans run on for the duration; otherwise the
     * user becomes a paid professional of the company (a new one for a new company name).
     */
    private static void activate(Store store, JsonObject subscription) {
        JsonObject done = new JsonObject();
        done.addProperty("status", "active");
        store.update("subscriptions", Store.text(subscription, "id"), done);
        JsonObject duration = store.get("plan_durations", Store.text(subscription, "duration_id") == null ? "" : Store.text(subscription, "duration_id"));
        long months = duration == null ? 12 : (long) amount(Store.text(duration, "value"));
        if (Store.text(subscription, "customer_ids") != null) {
            for (String id : Store.text(subscription, "customer_ids").split("#")) {
                JsonObject customer = store.find("subscribers", "cust_id", id);
                LocalDate expiry = LocalDate.parse(Store.text(customer, "expiry_date"));
                JsonObject renewed = new JsonObject();
                renewed.addProperty("expiry_date", expiry.plusMonths(months).toString());
                store.update("subscribers", Store.text(customer, "id"), renewed);
            }
            return;
        }
        JsonObject company = Store.text(subscription, "company_id") == null ? null : store.get("companies", Store.text(subscription, "company_id"));
        if (company == null) {
            company = new JsonObject();
            company.addProperty("name", Store.text(subscription, "company_name"));
            company = store.insert("companies", company);
        }
        JsonObject pro = new JsonObject();
        pro.addProperty("account_type", "pro");
        pro.addProperty("paid_member", true);
        pro.addProperty("installer_id", Integer.parseInt(Store.text(company, "id")));
        pro.addProperty("installer_name", Store.text(company, "name"));
        pro.addProperty("plan_expiry", LocalDate.now().plusMonths(months).toString());
        store.update("users", Store.text(subscription, "user_id"), pro);
    }

    /** The invoice of a paid request addressed to the user, as the PDF the app saves. */
    private Reply invoice(Request request) throws java.io.IOException {
        JsonObject paymentRequest = store.get("payment_requests", request.field("payment_id", ""));
        if (paymentRequest == null || !Store.text(request.user(), "id").equals(Store.text(paymentRequest, "customer_id"))
                || !"1".equals(Store.text(paymentRequest, "is_paid"))) {
            return Reply.httpError(404, "No invoice for this request.");
        }
        List<String> lines = new ArrayList<>();
        lines.add("Invoice no: INV-" + Store.text(paymentRequest, "id"));
        lines.add("Customer: " + Store.text(request.user(), "name"));
        for (String[] row : new String[][]{{"Project", "project_name"}, {"Request", "request_name"},
                {"Amount", "request_amount"}, {"Received on", "received_date"}, {"Transaction", "txnid"}}) {
            lines.add(row[0] + ": " + Store.text(paymentRequest, row[1]));
        }
        return Reply.pdf("Invoice", lines);
    }
}
