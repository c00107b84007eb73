// Backend stand-in (stubs/server): the paths of project expenses and complaint tickets.
package backend.areas;

import backend.Reply;
import backend.Request;
import backend.Router;
import backend.Store;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The paths of project expenses and complaint tickets. Kinds (seeded from tickets.json):
 * "expenses" (project_id, title, amount, expense_date, description) with their receipts in
 * "expense_files" (expense_id, name, path of the stored file); "ticket_subjects"; "tickets"
 * (project_id, "0" when raised from the menu; subject_id, created_by, mobile: the number the
 * closing OTP goes to, status 1 open / 0 closed, direct_close 1 when staff may close it without
 * the customer's OTP, can_close_ticket, assigned_ids joined by "#"); their thread in
 * "ticket_comments" (ticket_id, form_user, comment_by, message, file_url, created, time);
 * "ticket_otps" (ticket_id, to, otp: the code sent to the ticket's mobile to close it).
 * Expenses belong to the installer of their project (admins change and delete them); a ticket is
 * seen by the one who raised it and by those who see its project.
 */
public final class TicketArea implements Router.Area {

    private static final int PAGE_SIZE = 10;
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd-MM-yyyy");
    private static final DateTimeFormatter CLOCK = DateTimeFormatter.ofPattern("hh:mm a", Locale.ENGLISH);

    private Store store;

    @Override
    public void register(Router router, Store store) {
        this.store = store;
        store.load("tickets.json");
        router.post("Projects/addexpenses", request -> request.field("title") == null ? expenses(request) : saveExpense(request));
        router.post("Projects/deleteexpense", this::deleteExpense);
        router.post("Tickets/getSubjectList", request -> Reply.ok("Subjects", store.all("ticket_subjects")));
        router.post("Tickets/getTicketList", this::tickets);
        router.post("Tickets/generateTicket", this::generateTicket);
        router.post("Tickets/deletecomplainticket", request -> {
            JsonObject ticket = ticket(request);
            if (ticket == null || !own(ticket, request)) {
                return Reply.fail(ticket == null ? "Ticket not found." : "Only the one who raised a ticket may delete it.");
            }
            store.delete("tickets", Store.text(ticket, "id"));
            return Reply.ok("Ticket deleted successfully.", null);
        });
        router.post("tickets/servicecoworkerlist", this::coworkers);
        router.post("tickets/assignticket", this::assign);
        router.post("Tickets/ticketHistory", request -> {
            JsonObject ticket = ticket(request);
            if (ticket == null) {
                return Reply.fail("Ticket not found.");
            }
            JsonObject history = new JsonObject();
            history.addProperty("ticket_no", Store.text(ticket, "ticket_no"));
            history.addProperty("ticket_subjects", subjectName(ticket));
            JsonArray comments = new JsonArray();
            store.where("ticket_comments", c -> Store.text(ticket, "id").equals(Store.text(c, "ticket_id"))).forEach(comments::add);
            history.add("comments", comments);
            return Reply.ok("Ticket history", history);
        });
        router.post("Tickets/replayTicket", request -> {
            JsonObject ticket = ticket(request);
            if (ticket == null || !open(ticket)) {
                return notOpen(ticket);
            }
            if (request.field("comment", "").trim().isEmpty()) {
                return Reply.fail("Please enter your comment.");
            }
            comment(ticket, request, request.field("comment"));
            return Reply.ok("Comment added successfully.", null);
        });
        router.post("Tickets/sendcloseticketotp", request -> {
            JsonObject ticket = ticket(request);
            if (ticket == null || !open(ticket)) {
                return notOpen(ticket);
            }
            store.where("ticket_otps", o -> Store.text(ticket, "id").equals(Store.text(o, "ticket_id")))
                    .forEach(o -> store.delete("ticket_otps", Store.text(o, "id")));
            JsonObject otp = new JsonObject();
            otp.addProperty("ticket_id", Store.text(ticket, "id"));
            otp.addProperty("to", Store.text(ticket, "mobile"));
            otp.addProperty("otp", String.format(Locale.ROOT, "%04d", RANDOM.nextInt(10000)));
            store.insert("ticket_otps", otp);
            return Reply.ok("OTP sent to " + Store.text(ticket, "mobile") + ".", null);
        });
        router.post("Tickets/closeTicket", request -> {
            JsonObject ticket = ticket(request);
            if (ticket == null || !open(ticket)) {
                return notOpen(ticket);
            }
            JsonObject otp = store.find("ticket_otps", "ticket_id", Store.text(ticket, "id"));
            if (otp == null || !Store.text(otp, "otp").equals(request.field("verify_pin"))) {
                return Reply.fail("Invalid OTP.");
            }
            store.delete("ticket_otps", Store.text(otp, "id"));
            return close(ticket, request);
        });
        router.post("Tickets/closedTicketSupper", request -> {
            JsonObject ticket = ticket(request);
            if (ticket == null || !open(ticket)) {
                return notOpen(ticket);
            }
            if (!"1".equals(Store.text(ticket, "direct_close")) && !"1".equals(Store.text(ticket, "can_close_ticket"))) {
                return Reply.fail("This ticket is closed with the OTP sent to the customer.");
            }
            return close(ticket, request);
        });
    }

    // ---------------------------------------------------------------- expenses

    /** The project of the request's project_id when the user is staff of its installer; else null. */
    private JsonObject installerProject(Request request) {
        JsonObject project = store.get("projects", request.field("project_id", ""));
        String installer = Store.text(request.user(), "installer_id");
        return project == null || installer == null || !installer.equals(Store.text(project, "installer_id")) ? null : project;
    }

    /** The project's expenses with their receipts, the user's permissions and the total amount. */
    private Reply expenses(Request request) {
        JsonObject project = installerProject(request);
        if (project == null) {
            return Reply.fail("Project not found.");
        }
        JsonArray list = new JsonArray();
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject expense : store.where("expenses", e -> Store.text(project, "id").equals(Store.text(e, "project_id")))) {
            JsonArray files = new JsonArray();
            JsonArray documents = new JsonArray();
            for (JsonObject file : store.where("expense_files", f -> Store.text(expense, "id").equals(Store.text(f, "expense_id")))) {
                JsonObject attachment = new JsonObject();
                attachment.addProperty("id", Store.text(file, "id"));
                attachment.addProperty("url", request.baseUrl() + Store.text(file, "path"));
                files.add(attachment);
                JsonObject document = new JsonObject();
                document.addProperty("name", Store.text(file, "name"));
                documents.add(document);
            }
            expense.add("files", files);
            expense.add("documents", documents);
            list.add(expense);
            total = total.add(new BigDecimal(Store.text(expense, "amount")));
        }
        boolean admin = admin(request.user());
        JsonObject permissions = new JsonObject();
        permissions.addProperty("view", true);
        permissions.addProperty("add", true);
        permissions.addProperty("edit", admin);
        permissions.addProperty("delete", admin);
        return Reply.ok("", list).with("permissions", permissions).with("total_amount", total.toPlainString());
    }

    /** Adds an expense (or changes the one of exp_id) with the receipts uploaded as expense_file[i]. */
    private Reply saveExpense(Request request) {
        JsonObject project = installerProject(request);
        if (project == null) {
            return Reply.fail("Project not found.");
        }
        if (request.field("title").trim().isEmpty() || request.field("expense_date", "").isEmpty()) {
            return Reply.fail("Please enter the title and the date of the expense.");
        }
        BigDecimal amount;
        try {
            amount = new BigDecimal(request.field("amount", "").trim());
        } catch (NumberFormatException e) {
            return Reply.fail("Please enter a valid amount.");
        }
        if (amount.signum() <= 0) {
            return Reply.fail("Please enter a valid amount.");
        }
        JsonObject fields = new JsonObject();
        fields.addProperty("project_id", Store.text(project, "id"));
        fields.addProperty("title", request.field("title").trim());
        fields.addProperty("amount", amount.toPlainString());
        fields.addProperty("expense_date", request.field("expense_date"));
        fields.addProperty("description", request.field("description", ""));
        String id = request.field("exp_id");
        JsonObject expense;
        if (id == null) {
            expense = store.insert("expenses", fields);
        } else if (!admin(request.user())) {
            return Reply.fail("You are not allowed to change expenses.");
        } else {
            JsonObject saved = store.get("expenses", id);
            if (saved == null || !Store.text(project, "id").equals(Store.text(saved, "project_id"))) {
                return Reply.fail("Expense not found.");
            }
            expense = store.update("expenses", id, fields);
        }
        for (Map.Entry<String, Request.Upload> upload : request.files().entrySet()) {
            JsonObject file = new JsonObject();
            file.addProperty("expense_id", Store.text(expense, "id"));
            file.addProperty("name", upload.getValue().fileName);
            file.addProperty("path", store.saveFile(upload.getValue()));
            store.insert("expense_files", file);
        }
        return Reply.ok(id == null ? "Expense added successfully." : "Expense updated successfully.", expense);
    }

    /** Deletes the expense of exp_id with its receipts, or the one receipt of doc_id. */
    private Reply deleteExpense(Request request) {
        String installer = Store.text(request.user(), "installer_id");
        JsonObject file = store.get("expense_files", request.field("doc_id", ""));
        JsonObject expense = store.get("expenses", file != null ? Store.text(file, "expense_id") : request.field("exp_id", ""));
        JsonObject project = expense == null ? null : store.get("projects", Store.text(expense, "project_id"));
        if (project == null || installer == null || !installer.equals(Store.text(project, "installer_id"))) {
            return Reply.fail(request.field("doc_id") != null ? "File not found." : "Expense not found.");
        }
        if (!admin(request.user())) {
            return Reply.fail("You are not allowed to delete expenses.");
        }
        if (file != null) {
            store.delete("expense_files", Store.text(file, "id"));
            return Reply.ok("File deleted successfully.", null);
        }
        store.where("expense_files", f -> Store.text(expense, "id").equals(Store.text(f, "expense_id")))
                .forEach(f -> store.delete("expense_files", Store.text(f, "id")));
        store.delete("expenses", Store.text(expense, "id"));
        return Reply.ok("Expense deleted successfully.", null);
    }

    /** Whether the user's account type is an admin one. */
    private boolean admin(JsonObject user) {
        JsonObject type = store.get("account_types", Store.text(user, "account_type"));
        return type != null && "1".equals(Store.text(type, "is_admin"));
    }

    // ---------------------------------------------------------------- tickets

    /** The ticket of ticket_id when the user may see it; else null. */
    private JsonObject ticket(Request request) {
        JsonObject ticket = store.get("tickets", request.field("ticket_id", ""));
        return ticket != null && visible(ticket, request) ? ticket : null;
    }

    /** Raised by the user, or of a project the user sees. */
    private boolean visible(JsonObject ticket, Request request) {
        JsonObject project = store.get("projects", Store.text(ticket, "project_id"));
        return own(ticket, request) || project != null && ProjectArea.visible(request.user(), project);
    }

    private static boolean own(JsonObject ticket, Request request) {
        return Store.text(request.user(), "id").equals(Store.text(ticket, "created_by"));
    }

    private static boolean open(JsonObject ticket) {
        return !"0".equals(Store.text(ticket, "status"));
    }

    /** The refusal for a ticket that is not found or closed. */
    private static Reply notOpen(JsonObject ticket) {
        return Reply.fail(ticket == null ? "Ticket not found." : "Ticket is closed.");
    }

    private String subjectName(JsonObject ticket) {
        JsonObject subject = store.get("ticket_subjects", Store.text(ticket, "subject_id"));
        return subject == null ? "" : Store.text(subject, "name");
    }

    /** The tickets the user sees, newest first: status filter ("3" all), subject, project, search on the title. */
    private Reply tickets(Request request) {
        String status = request.field("filter", "3");
        String subject = request.field("subject", "");
        String projectId = request.field("project_id", "");
        String search = request.field("project_name", "").toLowerCase(Locale.ROOT);
        List<JsonObject> tickets = store.where("tickets", t -> visible(t, request)
                && ("3".equals(status) || status.equals(Store.text(t, "status")))
                && (subject.isEmpty() || subject.equals(Store.text(t, "subject_id")))
                && (projectId.isEmpty() || projectId.equals(Store.text(t, "project_id"))));
        Collections.reverse(tickets);
        tickets.replaceAll(t -> row(t, request));
        tickets.removeIf(t -> !Store.text(t, "title").toLowerCase(Locale.ROOT).contains(search));
        return Reply.page("Tickets", tickets, request.intField("page", 1), PAGE_SIZE);
    }

    /** A ticket as its list row reads it: its project's name (else its subject) and location, and the menu flags. */
    private JsonObject row(JsonObject ticket, Request request) {
        JsonObject project = store.get("projects", Store.text(ticket, "project_id"));
        ticket.addProperty("title", project != null ? Store.text(project, "project_name") : subjectName(ticket));
        ticket.addProperty("latitude", project != null ? Store.text(project, "latitude") : "");
        ticket.addProperty("longitude", project != null ? Store.text(project, "longitude") : "");
        ticket.addProperty("second_option_flag", Store.text(ticket, "mobile").isEmpty() ? "0" : "1");
        ticket.addProperty("fourth_option_flag", own(ticket, request) ? "1" : "0");
        return ticket;
    }

    /** A new open ticket with the message (and file) as its first comment. */
    private Reply generateTicket(Request request) {
        JsonObject user = request.user();
        String projectId = request.field("project_id", "");
        JsonObject project = store.get("projects", projectId);
        if (!projectId.isEmpty() && (project == null || !ProjectArea.visible(user, project))) {
            return Reply.fail("Project not found.");
        }
        if (store.get("ticket_subjects", request.field("subject_id", "")) == null) {
            return Reply.fail("Please select subject.");
        }
        if (request.field("comment", "").trim().isEmpty()) {
            return Reply.fail("Please enter your complaint.");
        }
        String installer = Store.text(user, "installer_id");
        boolean staff = installer != null && !installer.isEmpty();
        JsonObject ticket = new JsonObject();
        ticket.addProperty("project_id", projectId.isEmpty() ? "0" : projectId);
        ticket.addProperty("subject_id", request.field("subject_id"));
        ticket.addProperty("created_by", Store.text(user, "id"));
        ticket.addProperty("mobile", project != null ? Store.text(project, "phone_number") : Store.text(user, "mobile"));
        ticket.addProperty("status", "1");
        ticket.addProperty("direct_close", staff ? "1" : "0");
        ticket.addProperty("can_close_ticket", "0");
        ticket.addProperty("assigned_ids", "");
        ticket = store.insert("tickets", ticket);
        JsonObject numbered = new JsonObject();
        numbered.addProperty("ticket_no", String.format(Locale.ROOT, "TKT-%04d", Long.parseLong(Store.text(ticket, "id"))));
        ticket = store.update("tickets", Store.text(ticket, "id"), numbered);
        comment(ticket, request, request.field("comment"));
        return Reply.ok("Ticket " + Store.text(ticket, "ticket_no") + " raised successfully.", null);
    }

    /** Adds a comment by the user to the ticket's thread, with the uploaded "file" if any. */
    private void comment(JsonObject ticket, Request request, String message) {
        LocalDateTime now = LocalDateTime.now();
        JsonObject comment = new JsonObject();
        comment.addProperty("ticket_id", Store.text(ticket, "id"));
        comment.addProperty("form_user", Store.text(request.user(), "id"));
        comment.addProperty("comment_by", Store.text(request.user(), "name"));
        comment.addProperty("message", message);
        Request.Upload file = request.file("file");
        comment.addProperty("file_url", file == null ? "" : request.baseUrl() + store.saveFile(file));
        comment.addProperty("created", DAY.format(now));
        comment.addProperty("time", CLOCK.format(now));
        store.insert("ticket_comments", comment);
    }

    private Reply close(JsonObject ticket, Request request) {
        String message = request.field("comment", "").trim();
        comment(ticket, request, message.isEmpty() ? "Ticket closed." : "Ticket closed: " + message);
        JsonObject closed = new JsonObject();
        closed.addProperty("status", "0");
        store.update("tickets", Store.text(ticket, "id"), closed);
        return Reply.ok("Ticket closed successfully.", null);
    }

    /** The installer's staff, each checked when the ticket is assigned to them. */
    private Reply coworkers(Request request) {
        JsonObject ticket = ticket(request);
        String installer = Store.text(request.user(), "installer_id");
        if (ticket == null || installer == null || installer.isEmpty()) {
            return Reply.fail("Ticket not found.");
        }
        List<String> assigned = Arrays.asList(Store.text(ticket, "assigned_ids").split("#"));
        JsonArray coworkers = new JsonArray();
        for (JsonObject user : store.where("users", u -> installer.equals(Store.text(u, "installer_id")))) {
            JsonObject row = new JsonObject();
            row.addProperty("id", Store.text(user, "id"));
            row.addProperty("name", Store.text(user, "name"));
            row.addProperty("checked", assigned.contains(Store.text(user, "id")) ? "1" : "0");
            coworkers.add(row);
        }
        return Reply.ok("Co-workers", coworkers);
    }

    /** Assigns the ticket to the co-workers of "coworker" (ids joined by "#"), all staff of the user's installer. */
    private Reply assign(Request request) {
        JsonObject ticket = ticket(request);
        String installer = Store.text(request.user(), "installer_id");
        if (ticket == null || installer == null || installer.isEmpty()) {
            return Reply.fail("Ticket not found.");
        }
        String ids = request.field("coworker", "");
        for (String id : ids.split("#")) {
            JsonObject user = store.get("users", id.trim());
            if (user == null || !installer.equals(Store.text(user, "installer_id"))) {
                return Reply.fail("Please select your co-workers.");
            }
        }
        JsonObject assigned = new JsonObject();
        assigned.addProperty("assigned_ids", ids);
        store.update("tickets", Store.text(ticket, "id"), assigned);
        return Reply.ok("Ticket assigned successfully.", null);
    }
}
