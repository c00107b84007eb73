// Backend stand-in (stubs/server): the paths of execution checklists, installation documents and barcodes, material dispatch, commissioning.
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
import java.util.Arrays;
import java.util.List;

/**
 * The paths of execution checklists, installation documents and barcodes, material dispatch, commissioning.
 * Seeded kinds (execution.json): "execution_templates" (id, name, checklists of {text, items of
 * {text, quantity}}), "execution_members" (id, first_name, last_name, type coworker | dealer), "execution_installers"
 * (id, name, group, customer_id), "installation_items" (id, project_id, kind module | inverter,
 * name, quantity, capacity: the milestones whose serial numbers are scanned), "module_types",
 * "inverter_types" and "phase_types" (id, name), "inspected_serials" (serial_number, milestone_id),
 * "material_dispatches" (project_id, name) and "challans" (project_id and the challan fields).
 * Kinds kept by the paths: "execution_settings" (id = project id, template_id, template_name),
 * "execution_checklists" (project_id, text, is_external, cust_id, internal_with), "execution_items"
 * (project_id, checklist_id, text, quantity, status, start_date, end_date, image), "installations"
 * (project_id and the saved form fields), "execution_barcodes" (project_id, milestone_id,
 * serial_number, barcode_type, other_text, photo), "commissionings" (id = project id and the saved
 * fields, request dates and documents) and "commissioning_media" (project_id, file). The
 * installation photos the sync job uploads are read from "installation_images" (project_id,
 * image_type, url).
 */
public final class ExecutionArea implements Router.Area {

    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd-MM-yyyy");
    private static final List<String> DOCUMENTS = Arrays.asList("certificate_photo", "site_photo",
            "joint_inspection_report", "self_certificate", "structure_report", "shadow_report", "module_data_sheet",
            "inverter_data_sheet", "meter_sealing_report", "dcr_certificate", "copy_of_invoice", "other1", "other2", "other3");
    private static final List<String> REQUESTS = Arrays.asList("distribution_company", "chief_electrical_inspector",
            "state_energy_nodal_agency");

    private Store store;

    @Override
    public void register(Router router, Store store) {
        this.store = store;
        store.load("execution.json");
        router.post("Execution/executionTemplateMasterData", r -> Reply.ok("Template list", options("execution_templates")));
        router.post("Execution/executionsetting", this::setting);
        router.post("Execution/deletechecklist", this::deleteItem);
        router.post("Execution/assignchecklist", this::assign);
        router.post("Execution/assignedchecklist", r -> Reply.ok("Assigned checklist", assigned(r.field("project_id", ""),
                "1".equals(r.field("is_external")))));
        router.post("Execution/getassignedchecklist", r -> Reply.ok("Assigned checklist", assigned(r.field("project_id", ""), false)));
        router.post("Execution/assigndatesandstatus", this::datesAndStatus);
        router.post("Execution/assignTaskUploadImages", r -> itemImage(r, r.file("checklistimage")));
        router.post("projects/deleteexecutionimage", r -> itemImage(r, null));
        router.post("installations/getinstallastion", this::installation);
        router.post("procurement/serialnumberlisting", this::serialNumbers);
        router.post("Barcode/checkInspected", this::checkInspected);
        router.post("Barcode/addBarcodeData", this::addBarcode);
        router.post("procurement/barcodelist", this::barcodeList);
        router.post("procurement/procurementlist", this::dispatches);
        router.post("procurement/challandetails", this::challans);
        router.post("SiteSurveys/commissioningrequest", this::commissioning);
        router.post("SiteSurveys/uploadcommssioningimage", this::commissioningImage);
        router.post("SiteSurveys/download_warrnaty_Card", this::warrantyCard);
    }

    // ---- checklists (installation tab, assign task) ----

    private Reply setting(Request r) {
        String projectId = r.field("project_id", "");
        String templateId = r.field("template_id", "");
        JsonObject setting = store.get("execution_settings", projectId);
        if (!templateId.isEmpty() && (setting == null || !templateId.equals(Store.text(setting, "template_id")))) {
            JsonObject template = store.get("execution_templates", templateId);
            if (template == null) {
                return Reply.fail("No such template.");
            }
            setting = useTemplate(projectId, template);
        }
        JsonObject result = new JsonObject();
        JsonArray checklists = new JsonArray();
        for (JsonObject checklist : ofProject("execution_checklists", projectId)) {
            JsonArray items = new JsonArray();
            for (JsonObject item : store.where("execution_items", i -> checklist.get("id").getAsString().equals(Store.text(i, "checklist_id")))) {
                JsonObject row = new JsonObject();
                row.addProperty("id", item.get("id").getAsString());
                row.addProperty("text", Store.text(item, "text"));
                row.addProperty("is_checked", "0".equals(Store.text(item, "status")) ? "0" : "1");
                row.addProperty("quantity", Store.text(item, "quantity"));
                row.addProperty("is_checklist_delete", "1");
                items.add(row);
            }
            checklist.add("checklist", items);
            checklist.addProperty("is_checked", Store.text(checklist, "cust_id").isEmpty() ? "0" : "1");
            checklists.add(checklist);
        }
        result.add("checklist", checklists);
        result.addProperty("template_id", setting == null ? "-1" : Store.text(setting, "template_id"));
        result.addProperty("template_name", setting == null ? "" : Store.text(setting, "template_name"));
        result.add("executioncowerkerlist", members("coworker"));
        result.add("executioncowerkerdealer", members("dealer"));
        JsonObject installers = new JsonObject();
        for (JsonObject installer : store.all("execution_installers")) {
            String group = Store.text(installer, "group");
            if (!installers.has(group)) {
                installers.add(group, new JsonArray());
            }
            JsonObject row = new JsonObject();
            String id = installer.get("id").getAsString();
            row.addProperty("installer_id", id);
            row.addProperty("installer_name", Store.text(installer, "name"));
            row.addProperty("customer_id", Store.text(installer, "customer_id"));
            row.addProperty("is_assigned", store.where("execution_checklists", c -> projectId.equals(Store.text(c, "project_id"))
                    && "1".equals(Store.text(c, "is_external")) && id.equals(Store.text(c, "cust_id"))).isEmpty() ? "0" : "1");
            installers.getAsJsonArray(group).add(row);
        }
        result.add("installerlist", installers);
        return Reply.ok("Execution setting", result);
    }

    /** Replaces the project's checklists with those of the template. */
    private JsonObject useTemplate(String projectId, JsonObject template) {
        for (JsonObject old : ofProject("execution_checklists", projectId)) {
            store.delete("execution_checklists", old.get("id").getAsString());
        }
        for (JsonObject old : ofProject("execution_items", projectId)) {
            store.delete("execution_items", old.get("id").getAsString());
        }
        for (JsonElement part : template.getAsJsonArray("checklists")) {
            JsonObject checklist = new JsonObject();
            checklist.addProperty("project_id", projectId);
            checklist.addProperty("text", Store.text(part.getAsJsonObject(), "text"));
            checklist.addProperty("is_external", "");
            checklist.addProperty("cust_id", "");
            checklist.addProperty("internal_with", "");
            String checklistId = store.insert("execution_checklists", checklist).get("id").getAsString();
            for (JsonElement entry : part.getAsJsonObject().getAsJsonArray("items")) {
                JsonObject item = new JsonObject();
                item.addProperty("project_id", projectId);
                item.addProperty("checklist_id", checklistId);
                item.addProperty("text", Store.text(entry.getAsJsonObject(), "text"));
                item.addProperty("quantity", Store.text(entry.getAsJsonObject(), "quantity"));
                item.addProperty("status", "0");
                item.addProperty("start_date", "");
                item.addProperty("end_date", "");
                item.addProperty("image", "");
                store.insert("execution_items", item);
            }
        }
        JsonObject setting = new JsonObject();
        setting.addProperty("id", projectId);
        setting.addProperty("template_id", template.get("id").getAsString());
        setting.addProperty("template_name", Store.text(template, "name"));
        store.delete("execution_settings", projectId);
        return store.insert("execution_settings", setting);
    }

    private JsonArray members(String type) {
        JsonArray members = new JsonArray();
        for (JsonObject member : store.where("execution_members", m -> type.equals(Store.text(m, "type")))) {
            member.remove("type");
            member.addProperty("name", Store.text(member, "first_name") + " " + Store.text(member, "last_name"));
            member.addProperty("selected", "0");
            members.add(member);
        }
        return members;
    }

    private Reply deleteItem(Request r) {
        JsonObject item = store.get("execution_items", r.field("checklist_id", ""));
        if (item == null || !r.field("project_id", "").equals(Store.text(item, "project_id"))) {
            return Reply.fail("No such activity.");
        }
        store.delete("execution_items", item.get("id").getAsString());
        return Reply.ok("Activity deleted successfully.", null);
    }

    private Reply assign(Request r) {
        String projectId = r.field("project_id", "");
        JsonObject checklist = store.get("execution_checklists", r.field("checklist_id", ""));
        if (checklist == null || !projectId.equals(Store.text(checklist, "project_id"))) {
            return Reply.fail("No such checklist.");
        }
        if (r.field("cust_id", "").isEmpty()) {
            return Reply.fail("Please select at least one team member");
        }
        JsonObject changes = new JsonObject();
        changes.addProperty("is_external", r.field("is_external", "0"));
        changes.addProperty("cust_id", r.field("cust_id", ""));
        changes.addProperty("internal_with", r.field("internal_with", ""));
        store.update("execution_checklists", checklist.get("id").getAsString(), changes);
        for (JsonElement quantity : JsonParser.parseString(r.field("quantity", "[]")).getAsJsonArray()) {
            JsonObject item = store.get("execution_items", Store.text(quantity.getAsJsonObject(), "id"));
            if (item != null && checklist.get("id").getAsString().equals(Store.text(item, "checklist_id"))) {
                JsonObject change = new JsonObject();
                change.addProperty("quantity", Store.text(quantity.getAsJsonObject(), "value"));
                store.update("execution_items", item.get("id").getAsString(), change);
            }
        }
        return Reply.ok("Checklist assigned successfully.", null);
    }

    /** The project's assigned checklists with their items; external only keeps those given outside. */
    private JsonArray assigned(String projectId, boolean externalOnly) {
        JsonArray list = new JsonArray();
        for (JsonObject checklist : ofProject("execution_checklists", projectId)) {
            String external = Store.text(checklist, "is_external");
            if (Store.text(checklist, "cust_id").isEmpty() || externalOnly && (external.isEmpty() || "0".equals(external))) {
                continue;
            }
            JsonArray items = new JsonArray();
            for (JsonObject item : store.where("execution_items", i -> checklist.get("id").getAsString().equals(Store.text(i, "checklist_id")))) {
                JsonObject row = new JsonObject();
                row.addProperty("project_checklist_id", item.get("id").getAsString());
                row.addProperty("project_id", projectId);
                row.addProperty("is_checked", "0".equals(Store.text(item, "status")) ? "0" : "1");
                row.addProperty("status", Store.text(item, "status"));
                row.addProperty("title", Store.text(item, "text"));
                row.addProperty("text", "");
                row.addProperty("quantity", Store.text(item, "quantity"));
                row.addProperty("image", Store.text(item, "image"));
                row.addProperty("start_date", Store.text(item, "start_date"));
                row.addProperty("end_date", Store.text(item, "end_date"));
                items.add(row);
            }
            JsonObject row = new JsonObject();
            row.addProperty("checklist_name", Store.text(checklist, "text"));
            row.add("checklist", items);
            list.add(row);
        }
        return list;
    }

    private Reply datesAndStatus(Request r) {
        String projectId = r.field("project_id", "");
        for (JsonElement entry : JsonParser.parseString(r.field("checklist", "[]")).getAsJsonArray()) {
            JsonObject sent = entry.getAsJsonObject();
            JsonObject item = store.get("execution_items", Store.text(sent, "projectchecklistId"));
            if (item == null || !projectId.equals(Store.text(item, "project_id"))) {
                return Reply.fail("No such activity.");
            }
            JsonObject change = new JsonObject();
            for (String field : new String[]{"start_date", "end_date", "status", "quantity"}) {
                change.addProperty(field, Store.text(sent, field));
            }
            store.update("execution_items", item.get("id").getAsString(), change);
        }
        return Reply.ok("Checklist updated successfully.", null);
    }

    /** Keeps the uploaded image of a checklist item, or clears it when there is none. */
    private Reply itemImage(Request r, Request.Upload upload) {
        JsonObject item = store.get("execution_items", r.field("projectchecklistId", ""));
        if (item == null || !r.field("project_id", "").equals(Store.text(item, "project_id"))) {
            return Reply.fail("No such activity.");
        }
        JsonObject change = new JsonObject();
        change.addProperty("image", upload == null ? "" : r.baseUrl() + store.saveFile(upload));
        store.update("execution_items", item.get("id").getAsString(), change);
        return Reply.ok(upload == null ? "Image deleted successfully." : "Image uploaded successfully.", null);
    }

    // ---- installation documentation, serial numbers and barcodes ----

    /** The project's installation details and photos; with submit=1 it first saves the form. */
    private Reply installation(Request r) {
        String projectId = r.field("project_id", "");
        JsonObject installation = store.find("installations", "project_id", projectId);
        if (installation == null) {
            JsonObject created = new JsonObject();
            created.addProperty("project_id", projectId);
            installation = store.insert("installations", created);
        }
        if ("1".equals(r.field("submit"))) {
            if (r.field("start_date", "").isEmpty() || r.field("end_date", "").isEmpty()) {
                return Reply.fail("Please select the start and end date.");
            }
            JsonObject changes = new JsonObject();
            r.fields().forEach((name, value) -> changes.addProperty(name, value));
            changes.remove("submit");
            store.update("installations", installation.get("id").getAsString(), changes);
            return Reply.ok("Installation saved successfully.", null);
        }
        JsonObject details = installation.deepCopy();
        details.addProperty("type_of_modules", Store.text(installation, "m_type_modules"));
        details.addProperty("type_of_inverter", Store.text(installation, "i_type_modules"));
        details.addProperty("type_of_phase", Store.text(installation, "i_phase"));
        for (String kind : new String[]{"module_types", "inverter_types", "phase_types"}) {
            details.add(kind, options(kind));
        }
        JsonArray modules = new JsonArray();
        JsonArray inverters = new JsonArray();
        for (JsonObject item : ofProject("installation_items", projectId)) {
            JsonObject row = new JsonObject();
            if ("module".equals(Store.text(item, "kind"))) {
                row.addProperty("module_id", item.get("id").getAsString());
                modules.add(row);
            } else {
                row.addProperty("id", item.get("id").getAsString());
                row.addProperty("name", Store.text(item, "name"));
                inverters.add(row);
            }
            row.addProperty("quantity", Store.text(item, "quantity"));
            row.addProperty("capacity", Store.text(item, "capacity"));
        }
        details.add("module_details", modules);
        details.add("inverter_details", inverters);
        JsonObject media = new JsonObject();
        for (String type : new String[]{"modules", "inverters", "others"}) {
            JsonArray files = new JsonArray();
            for (JsonObject image : ofProject("installation_images", projectId)) {
                if (type.equals(Store.text(image, "image_type"))) {
                    JsonObject file = new JsonObject();
                    file.addProperty("name", type);
                    file.addProperty("url", Store.text(image, "url"));
                    files.add(file);
                }
            }
            media.add(type, files);
        }
        return Reply.ok("Installation details", null).with("details", details).with("media", media);
    }

    /** The scanned serial numbers of a milestone, then an empty row for each one still to scan. */
    private Reply serialNumbers(Request r) {
        String milestoneId = r.field("milestone_id", "");
        JsonArray rows = new JsonArray();
        for (JsonObject barcode : barcodes(r.field("project_id", ""), milestoneId)) {
            rows.add(serialRow(Store.text(barcode, "serial_number"), inspected(Store.text(barcode, "serial_number"), milestoneId) ? 1 : 0,
                    Store.text(barcode, "photo")));
        }
        JsonObject milestone = milestoneId.isEmpty() ? null : store.get("installation_items", milestoneId);
        int quantity = milestone == null ? 0 : Integer.parseInt(Store.text(milestone, "quantity"));
        while (rows.size() < quantity) {
            rows.add(serialRow("", 0, ""));
        }
        return Reply.ok("Serial number list", rows);
    }

    private static JsonObject serialRow(String serialNumber, int status, String details) {
        JsonObject row = new JsonObject();
        row.addProperty("serial_number", serialNumber);
        row.addProperty("status", String.valueOf(status));
        row.addProperty("details", details);
        return row;
    }

    private Reply checkInspected(Request r) {
        String serialNumber = r.field("barcode_number", "");
        JsonObject result = new JsonObject();
        boolean inspected = inspected(serialNumber, r.field("milestone_id", ""));
        result.addProperty("IsSerialInspected", inspected ? "1" : "0");
        result.addProperty("SerialMsg", inspected ? "Serial number " + serialNumber + " is inspected."
                : "Serial number " + serialNumber + " is not inspected.");
        return Reply.ok("Inspection status", result);
    }

    /** Whether the serial number passed inspection (for the milestone, when one is given). */
    private boolean inspected(String serialNumber, String milestoneId) {
        return !store.where("inspected_serials", s -> serialNumber.equals(Store.text(s, "serial_number"))
                && (milestoneId.isEmpty() || milestoneId.equals(Store.text(s, "milestone_id")))).isEmpty();
    }

    private Reply addBarcode(Request r) {
        String projectId = r.field("project_id", "");
        String serialNumber = r.field("serial_number", r.field("barcode_number", ""));
        Request.Upload photo = r.file("serial_photo");
        if (serialNumber.isEmpty() && photo == null) {
            return Reply.fail("First scan bar code or upload image");
        }
        String milestoneId = r.field("milestoneId", "");
        if (!serialNumber.isEmpty() && !store.where("execution_barcodes", b -> projectId.equals(Store.text(b, "project_id"))
                && serialNumber.equals(Store.text(b, "serial_number"))).isEmpty()) {
            return Reply.fail("Serial number " + serialNumber + " is already added.");
        }
        JsonObject barcode = new JsonObject();
        barcode.addProperty("project_id", projectId);
        barcode.addProperty("milestone_id", milestoneId);
        barcode.addProperty("serial_number", serialNumber);
        barcode.addProperty("barcode_type", r.field("barcode_type", ""));
        barcode.addProperty("other_text", r.field("other_text", ""));
        barcode.addProperty("photo", photo == null ? "" : r.baseUrl() + store.saveFile(photo));
        store.insert("execution_barcodes", barcode);
        return Reply.ok("Serial number saved successfully.", null);
    }

    /** The project's scanned barcodes, by the kind of their milestone. */
    private Reply barcodeList(Request r) {
        JsonObject result = new JsonObject();
        for (String type : new String[]{"modules", "inverters", "others"}) {
            result.add(type, new JsonArray());
        }
        for (JsonObject barcode : ofProject("execution_barcodes", r.field("project_id", ""))) {
            JsonObject milestone = store.get("installation_items", Store.text(barcode, "milestone_id"));
            String type = milestone == null ? "others" : Store.text(milestone, "kind") + "s";
            JsonObject row = new JsonObject();
            row.addProperty("barcode", Store.text(barcode, "serial_number"));
            result.getAsJsonArray(type).add(row);
        }
        return Reply.ok("Barcode list", result);
    }

    private List<JsonObject> barcodes(String projectId, String milestoneId) {
        return store.where("execution_barcodes", b -> projectId.equals(Store.text(b, "project_id"))
                && milestoneId.equals(Store.text(b, "milestone_id")));
    }

    // ---- material dispatch ----

    private Reply dispatches(Request r) {
        List<JsonObject> all = ofProject("material_dispatches", r.field("projectid", ""));
        int pageSize = 10;
        int page = r.intField("page", 1);
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * pageSize; i >= 0 && i < Math.min(all.size(), page * pageSize); i++) {
            JsonObject item = new JsonObject();
            item.addProperty("name", Store.text(all.get(i), "name"));
            item.addProperty("selected", false);
            items.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("items", items);
        return Reply.ok("Material dispatch", null).with("total_pages", String.valueOf((all.size() + pageSize - 1) / pageSize))
                .with("data", data);
    }

    /** The project's challans, their file paths as links under the base URL. */
    private Reply challans(Request r) {
        List<JsonObject> challans = ofProject("challans", r.field("projectid", ""));
        for (JsonObject challan : challans) {
            for (String link : new String[]{"challan_url", "gate_pass_url"}) {
                if (!Store.text(challan, link).isEmpty()) {
                    challan.addProperty(link, r.baseUrl() + Store.text(challan, link));
                }
            }
        }
        return Reply.ok("Challan list", challans);
    }

    // ---- commissioning ----

    /**
     * submit "" reads the project's commissioning; submit 1 with a type records that request
     * today; submit 1 without one saves the form and its documents.
     */
    private Reply commissioning(Request r) {
        String projectId = r.field("project_id", "");
        JsonObject saved = commissioningOf(projectId);
        if (!"1".equals(r.field("submit"))) {
            JsonObject result = saved.deepCopy();
            for (String type : REQUESTS) {
                result.add(type + "_request", result.remove(type));
            }
            JsonArray media = new JsonArray();
            for (JsonObject file : ofProject("commissioning_media", projectId)) {
                JsonObject row = new JsonObject();
                row.addProperty("file", Store.text(file, "file"));
                media.add(row);
            }
            result.add("media_list", media);
            return Reply.ok("Commissioning details", result);
        }
        JsonObject changes = new JsonObject();
        String type = r.field("type");
        if (type != null) {
            if (!REQUESTS.contains(type)) {
                return Reply.fail("No such request.");
            }
            JsonObject request = new JsonObject();
            request.addProperty("date", LocalDate.now().format(DAY));
            changes.add(type, request);
            return Reply.ok("Request sent successfully.", store.update("commissionings", projectId, changes));
        }
        if ("1".equals(r.field("project_complete")) && r.field("project_complete_date", "").isEmpty()) {
            return Reply.fail("Please select project complete date");
        }
        changes.addProperty("certificate_no", r.field("certificate_no", ""));
        changes.addProperty("latitude", r.field("latitude", ""));
        changes.addProperty("longitude", r.field("longitude", ""));
        changes.addProperty("project_complete_date", r.field("project_complete_date", ""));
        changes.addProperty("warranty_card_date", r.field("warrantycard_date", ""));
        changes.addProperty("project_complete", r.field("project_complete", "0"));
        for (String title : new String[]{"title1", "title2", "title3"}) {
            changes.addProperty(title, r.field(title, ""));
        }
        for (String document : DOCUMENTS) {
            Request.Upload upload = r.file(document);
            if (upload != null) {
                changes.addProperty(document, r.baseUrl() + store.saveFile(upload));
            }
        }
        store.update("commissionings", projectId, changes);
        return Reply.ok("Commissioning saved successfully.", null);
    }

    private static JsonObject withEmptyRequest(JsonObject record, String type) {
        JsonObject request = new JsonObject();
        request.addProperty("date", "");
        record.add(type, request);
        return record;
    }

    /** The project's commissioning record, made empty on first use. */
    private JsonObject commissioningOf(String projectId) {
        JsonObject saved = store.get("commissionings", projectId);
        if (saved == null) {
            saved = new JsonObject();
            saved.addProperty("id", projectId);
            for (String field : new String[]{"project_complete", "shadow_report_required"}) {
                saved.addProperty(field, "0");
            }
            for (String field : new String[]{"project_complete_date", "warranty_card_date", "project_completion_report",
                    "title1", "title2", "title3"}) {
                saved.addProperty(field, "");
            }
            for (String type : REQUESTS) {
                withEmptyRequest(saved, type);
            }
            for (String document : DOCUMENTS) {
                saved.addProperty(document, "");
            }
            saved = store.insert("commissionings", saved);
        }
        return saved;
    }

    private Reply commissioningImage(Request r) {
        Request.Upload upload = r.file("file_attach_commision");
        if (upload == null) {
            return Reply.fail("Please select a file.");
        }
        JsonObject file = new JsonObject();
        file.addProperty("project_id", r.field("project_id", ""));
        file.addProperty("file", r.baseUrl() + store.saveFile(upload));
        store.insert("commissioning_media", file);
        return Reply.ok("File uploaded successfully.", null);
    }

    /** The warranty card of a commissioned project, from its saved dates. */
    private Reply warrantyCard(Request r) {
        String projectId = r.field("project_id", "");
        JsonObject saved = commissioningOf(projectId);
        if (Store.text(saved, "warranty_card_date").isEmpty()) {
            return Reply.httpError(404, "The warranty valid upto date is not saved yet.");
        }
        JsonObject card = new JsonObject();
        card.addProperty("project_id", projectId);
        card.addProperty("certificate_no", Store.text(saved, "certificate_no"));
        card.addProperty("project_complete_date", Store.text(saved, "project_complete_date"));
        card.addProperty("warranty_valid_upto", Store.text(saved, "warranty_card_date"));
        return Reply.ok("Warranty card", card);
    }

    // ---- helpers ----

    private List<JsonObject> ofProject(String kind, String projectId) {
        return store.where(kind, record -> projectId.equals(Store.text(record, "project_id")));
    }

    /** The records of a kind as {id, name} options. */
    private JsonArray options(String kind) {
        JsonArray options = new JsonArray();
        for (JsonObject record : store.all(kind)) {
            JsonObject option = new JsonObject();
            option.addProperty("id", record.get("id").getAsString());
            option.addProperty("name", Store.text(record, "name"));
            options.add(option);
        }
        return options;
    }
}
