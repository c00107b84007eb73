// Backend stand-in (stubs/server): the paths of payment milestones and requests, project payments, plans and subscriptions.
package backend.areas;

import backend.Reply;
import backend.Request;
import backend.Router;
import backend.Store;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * The paths of payment milestones and requests, project payments, plans and subscriptions.
 * A project's payment record ("project_payments": net amount, submitted date, status) and its
 * milestones ("milestones") are kept by project id; the paid, pending and remaining amounts are
 * summed from the saved milestones (a milestone is paid once a request for it is paid).
 * Projects are read from "projects".
 */
public final class PaymentArea implements Router.Area {

    private Store store;

    @Override
    public void register(Router router, Store store) {
        this.store = store;
        store.load("payments.json");
        router.post("Users/payment_reminders", this::reminders);
        router.post("Users/payment_reminder_detail", this::saveMilestone);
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
}
