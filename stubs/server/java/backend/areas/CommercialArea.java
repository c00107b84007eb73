// Backend stand-in (stubs/server): the paths of costing, assumptions, proposals, work orders and terms.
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
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The paths of costing, assumptions, proposals, work orders and terms. A project's costing is a
 * "commercials" record (capacity, consumer type, lumpsum or price-breakup inputs, I&C, discount)
 * with its product lines in "commercial_breakups"; the totals the app shows after a reload
 * (line totals, EPC cost, subsidy), the financial summary, the techno-commercial figures and the
 * work order amounts are computed here from those saved inputs and the saved assumptions
 * ("commercial_assumptions", else "commercial_defaults"). Projects are read from "projects".
 */
public final class CommercialArea implements Router.Area {

    private static final int MODULES = 10001;
    private static final int INVERTERS = 10002;
    private static final String[] ASSUMPTIONS = {"debt", "interest_rate", "om_cost", "deprecation", "cuf",
            "loanternure", "escalation_om", "moratorium", "rate_of_desp_15", "accelerated", "degredation",
            "minalternate", "alternate", "corporate", "bill", "energy", "insurance_cost", "roe", "discount",
            "subsidy", "depreciation_model"};
    private static final String[] COSTING = {"epc_type", "lumpsum_flag", "lumpsum_cost", "taxes", "tax_type_id",
            "inc_amount", "inc_taxes", "inc_tax_type_id", "discount", "discount_type", "special_provision"};
    private static final String[] WORK_ORDER = {"wo_number", "wo_date", "applicant_name", "submbited_date",
            "advanced_amount", "finacial_year", "payment_method", "reference_no", "other_payment",
            "warranty_time", "order_confirmed"};
    /** Upload field of Workorders/Project_Docs → key of the project's documents record. */
    private static final String[][] DOCUMENTS = {{"profile_image", "passport_photo"}, {"aadhar_card", "aadhaar_front"},
            {"aadhar_card_back", "aadhaar_back"}, {"attached_pan", "pan_card"}, {"electricity_bill", "electricity_bill"},
            {"ownership_doc", "house_ownership"}, {"authorization_letter", "authorization_letter"},
            {"shadow_report", "shadow_report"}, {"payment_receipt", "receipt_image"}};
    private static final String[] TERMS_PICKERS = {"solar_plant", "fees_deposits", "taxes_duties",
            "taxes_safeguard_duties", "project_start_date", "transport_charges", "insurance_charges",
            "geo_technical_survey", "soil_test", "structural_audit"};
    /** The keys of the terms details the app reads, in the order of TERMS_PICKERS. */
    private static final String[] TERMS_DETAIL_KEYS = {"installation_of_solar_plant", "government_fees_and_deposits",
            "taxes_and_duties", "unforseen_taxes", "project_start_date", "transport_charges", "insurance_charges",
            "geo_technical_survey", "soil_test", "structural_audit"};
    private static final int[] DAYS = {31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};

    private Store store;

    @Override
    public void register(Router router, Store store) {
        this.store = store;
        store.load("commercial.json");
        router.post("commercials/getcommercialData", this::commercialData);
        router.post("commercials/selectdefaulttemplate", this::templates);
        router.post("commercials/savedefaulttemplate", this::saveTemplate);
        router.post("commercials/selectandsaveTemplate", this::applyTemplate);
        router.post("commercials/changeepcvalue", this::changeEpcType);
        router.post("commercials/showConfirmationCapacityUpdate", this::capacityConfirmation);
        router.post("commercials/updatecapacity", this::updateCapacity);
        router.post("commercials/savecommercialData", this::saveCosting);
        router.post("commercials/getcommercialcategory", request -> Reply.ok("", categories()));
        router.post("Commercials/getitemcodedetail", this::itemDetail);
        router.post("commercials/savecommercialbreakupCategory", this::saveLine);
        router.post("commercials/commercialbreakup_delete", this::deleteLine);
        router.post("commercials/getcommercialdefault", this::assumptions);
        router.post("commercials/restoreDefaultvalue", this::restoreAssumptions);
        router.post("commercials/getCustomizeFinancialSummery", this::financialSummary);
        router.post("siteSurveys/getTechnoCommercialData", this::technoCommercial);
        router.post("proposals/sendproposal", this::proposals);
        router.post("proposals/deleteproposal", this::deleteProposal);
        router.post("workorders/getworkorder", this::workOrder);
        router.post("workorders/setworkorder", this::saveWorkOrder);
        router.post("Workorders/Project_Docs", this::projectDocuments);
        router.post("installerUsers/gettermsandconditiondata", this::termsDetails);
        router.post("installerUsers/setandsavetermsandconditiondetails", this::saveTermsDetails);
        router.post("InstallerUsers/listterms", this::termsList);
        router.post("InstallerUsers/uploadterms", this::uploadTerms);
    }

    // ---- costing (step 1) and product lines ----

    private Reply commercialData(Request request) {
        JsonObject costing = costing(request.field("project_id"));
        if (costing == null) {
            return Reply.fail("Project not found.");
        }
        Totals totals = totals(costing);
        JsonObject data = costing.deepCopy();
        data.add("permissions", permissions());
        data.addProperty("capacity_value", totals.epcCost);
        data.addProperty("capacity_amount", num(costing, "lumpsum_cost") * num(costing, "capacity"));
        data.addProperty("cost_one", totals.modules);
        data.addProperty("cost_two", totals.inverters);
        data.addProperty("cost_three", totals.epcCost - totals.modules - totals.inverters);
        data.addProperty("subsidy_amount", totals.subsidy);
        data.add("category_list", groupLines(costing, "0"));
        data.add("additional_category_list", groupLines(costing, "1"));
        data.add("tax_type_list", options("commercial_tax_types"));
        data.add("unit_list", options("commercial_units"));
        data.add("discount_list", options("commercial_discount_types"));
        return Reply.ok("", null).with("data", data);
    }

    /** The project's costing, made with the project's capacity on first use; null without the project. */
    private JsonObject costing(String projectId) {
        JsonObject project = projectId == null ? null : store.get("projects", projectId);
        if (project == null) {
            return null;
        }
        JsonObject costing = store.find("commercials", "project_id", projectId);
        if (costing == null) {
            costing = new JsonObject();
            costing.addProperty("project_id", projectId);
            costing.addProperty("capacity", text(project, "capacity_kw"));
            costing.addProperty("pv_capacity", text(project, "capacity_kw"));
            clearCosting(costing);
            costing = store.insert("commercials", costing);
        }
        return costing;
    }

    /** Empty cost inputs; the consumer type, mode, tax and discount types start at their first option. */
    private static void clearCosting(JsonObject costing) {
        for (String field : COSTING) {
            costing.addProperty(field, field.endsWith("_type") || field.endsWith("_id") || field.endsWith("_flag") ? "1" : "");
        }
    }

    private JsonArray groupLines(JsonObject costing, String additional) {
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        for (JsonObject line : lines(text(costing, "project_id"))) {
            if (additional.equals(text(line, "additional_data"))) {
                JsonObject group = groups.computeIfAbsent(text(line, "category_id"), id -> {
                    JsonObject g = new JsonObject();
                    JsonObject category = store.get("commercial_categories", id);
                    g.addProperty("name", category == null ? "" : text(category, "name"));
                    g.add("items", new JsonArray());
                    return g;
                });
                group.getAsJsonArray("items").add(line);
            }
        }
        JsonArray list = new JsonArray();
        groups.values().forEach(list::add);
        return list;
    }

    private List<JsonObject> lines(String projectId) {
        return store.where("commercial_breakups", line -> projectId.equals(text(line, "project_id")));
    }

    private JsonArray options(String kind) {
        JsonArray list = new JsonArray();
        store.all(kind).forEach(list::add);
        return list;
    }

    private JsonArray categories() {
        JsonArray list = new JsonArray();
        for (JsonObject category : store.all("commercial_categories")) {
            JsonArray codes = new JsonArray();
            for (JsonObject item : store.where("commercial_catalogue",
                    i -> text(category, "id").equals(text(i, "category_id")))) {
                JsonObject code = new JsonObject();
                code.addProperty("item_code", text(item, "item_code"));
                codes.add(code);
            }
            category.add("item_code_detail", codes);
            list.add(category);
        }
        return list;
    }

    private Reply itemDetail(Request request) {
        JsonObject item = store.find("commercial_catalogue", "item_code", request.field("item_code"));
        if (item == null) {
            return Reply.fail("Item not found.");
        }
        JsonObject unit = store.get("commercial_units", text(item, "unit_of_measure"));
        item.addProperty("unit_of_measure_name", unit == null ? "" : text(unit, "name"));
        return Reply.ok("", item);
    }

    private Reply templates(Request request) {
        JsonArray items = new JsonArray();
        for (JsonObject template : store.where("commercial_templates", t -> userId(request).equals(text(t, "user_id"))
                && text(t, "epc_type").equals(request.field("epc_type", "")))) {
            JsonObject option = new JsonObject();
            option.addProperty("id", text(template, "id"));
            option.addProperty("name", text(template, "name"));
            items.add(option);
        }
        JsonArray result = new JsonArray();
        if (items.size() > 0) {
            JsonObject first = new JsonObject();
            first.add("items", items);
            result.add(first);
        }
        return Reply.ok("", result);
    }

    private Reply saveTemplate(Request request) {
        JsonObject costing = costing(request.field("project_id"));
        String name = request.field("template_name", "").trim();
        if (costing == null) {
            return Reply.fail("Project not found.");
        }
        if (name.isEmpty()) {
            return Reply.fail("Please enter template name");
        }
        if (!store.where("commercial_templates", t -> userId(request).equals(text(t, "user_id"))
                && name.equalsIgnoreCase(text(t, "name"))).isEmpty()) {
            return Reply.fail("A template named " + name + " already exists.");
        }
        JsonObject template = new JsonObject();
        template.addProperty("user_id", userId(request));
        template.addProperty("name", name);
        for (String field : COSTING) {
            template.addProperty(field, text(costing, field));
        }
        JsonArray templateLines = new JsonArray();
        lines(text(costing, "project_id")).forEach(templateLines::add);
        template.add("lines", templateLines);
        store.insert("commercial_templates", template);
        return Reply.ok("Template saved.", null);
    }

    private Reply applyTemplate(Request request) {
        JsonObject costing = costing(request.field("project_id"));
        JsonObject template = store.get("commercial_templates", request.field("template_id", ""));
        if (costing == null || template == null || !userId(request).equals(text(template, "user_id"))) {
            return Reply.fail("Template not found.");
        }
        removeLines(costing, null);
        JsonObject changes = new JsonObject();
        for (String field : COSTING) {
            changes.addProperty(field, text(template, field));
        }
        store.update("commercials", text(costing, "id"), changes);
        for (JsonElement line : template.getAsJsonArray("lines")) {
            JsonObject copy = line.getAsJsonObject().deepCopy();
            copy.remove("id");
            copy.addProperty("project_id", text(costing, "project_id"));
            store.insert("commercial_breakups", copy);
        }
        return Reply.ok("Template applied.", null);
    }

    /** A new consumer type starts a new costing: the lines and cost inputs are removed. */
    private Reply changeEpcType(Request request) {
        JsonObject costing = costing(request.field("proj_id"));
        if (costing == null || !text(costing, "id").equals(request.field("commercialid"))) {
            return Reply.fail("Commercial data not found.");
        }
        removeLines(costing, null);
        JsonObject changes = new JsonObject();
        clearCosting(changes);
        changes.addProperty("epc_type", request.field("epctype", "1"));
        store.update("commercials", text(costing, "id"), changes);
        return Reply.ok("Consumer type changed.", null);
    }

    /**
     * Status 1 with a question when saving would change the project capacity: the PV capacity of
     * the costing form, or the modules of a product line (rating × quantity / 1000 kW with the
     * project's other module lines).
     */
    private Reply capacityConfirmation(Request request) {
        JsonObject costing = costing(request.field("project_id"));
        if (costing == null) {
            return Reply.fail("Project not found.");
        }
        double capacity = num(costing, "capacity");
        double proposed;
        if (request.field("data_breakup") != null) {
            if (!String.valueOf(MODULES).equals(request.field("category_id"))) {
                return confirmation(0, "");
            }
            proposed = moduleCapacity(costing, request.field("breakup_id", ""), breakup(request));
        } else {
            proposed = num(request.field("pv_capacity"));
        }
        if (proposed <= 0 || Math.abs(proposed - capacity) < 0.0005) {
            return confirmation(0, "");
        }
        return confirmation(1, String.format(Locale.ROOT, "The project capacity is %s kW. Saving changes it to %s kW."
                + " Do you want to continue?", fmt(capacity), fmt(proposed)));
    }

    private static Reply confirmation(int status, String message) {
        return Reply.ok("", null).with("status", status).with("message", message);
    }

    private double moduleCapacity(JsonObject costing, String exceptLineId, JsonObject line) {
        double kw = num(line, "wp") * num(line, "units") / 1000;
        for (JsonObject other : lines(text(costing, "project_id"))) {
            if (String.valueOf(MODULES).equals(text(other, "category_id")) && !text(other, "id").equals(exceptLineId)) {
                kw += num(other, "rating") * num(other, "quantity") / 1000;
            }
        }
        return kw;
    }

    private Reply updateCapacity(Request request) {
        JsonObject costing = costing(request.field("project_id"));
        double capacity = num(request.field("lumpsum_capacity"));
        if (costing == null) {
            return Reply.fail("Project not found.");
        }
        if (capacity <= 0) {
            return Reply.fail("Please enter PV Capacity");
        }
        setCapacity(costing, capacity);
        return Reply.ok("Capacity updated.", null);
    }

    private void setCapacity(JsonObject costing, double capacity) {
        JsonObject changes = new JsonObject();
        changes.addProperty("capacity", plain(capacity));
        changes.addProperty("pv_capacity", plain(capacity));
        store.update("commercials", text(costing, "id"), changes);
    }

    /** Saves the step-1 inputs; a change between lumpsum and price breakup removes the main lines. */
    private Reply saveCosting(Request request) {
        JsonObject costing = costing(request.field("project_id"));
        if (costing == null) {
            return Reply.fail("Project not found.");
        }
        String flag = "1".equals(request.field("is_lumpsum")) ? "1" : "2";
        if (!flag.equals(text(costing, "lumpsum_flag"))) {
            removeLines(costing, "0");
        }
        JsonObject changes = new JsonObject();
        changes.addProperty("lumpsum_flag", flag);
        changes.addProperty("epc_type", request.field("epc_type", text(costing, "epc_type")));
        changes.addProperty("lumpsum_cost", request.field("lumpsum_cost", ""));
        changes.addProperty("taxes", request.field("lumpsum_taxes", ""));
        changes.addProperty("tax_type_id", request.field("lumpsum_taxtype", "1"));
        changes.addProperty("inc_amount", request.field("inc_cost", ""));
        changes.addProperty("inc_taxes", request.field("inc_tax", ""));
        changes.addProperty("inc_tax_type_id", request.field("inc_taxtype", "1"));
        changes.addProperty("discount", request.field("grand_discount", ""));
        changes.addProperty("discount_type", request.field("grand_discount_type", "1"));
        changes.addProperty("special_provision", request.field("special_provision", ""));
        store.update("commercials", text(costing, "id"), changes);
        if (num(request.field("lumpsum_capacity")) > 0) {
            setCapacity(costing, num(request.field("lumpsum_capacity")));
        }
        return Reply.ok("Commercial data saved.", null);
    }

    private void removeLines(JsonObject costing, String additional) {
        for (JsonObject line : lines(text(costing, "project_id"))) {
            if (additional == null || additional.equals(text(line, "additional_data"))) {
                store.delete("commercial_breakups", text(line, "id"));
            }
        }
    }

    private static JsonObject breakup(Request request) {
        try {
            return JsonParser.parseString(request.field("data_breakup", "{}")).getAsJsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    private Reply saveLine(Request request) {
        JsonObject costing = costing(request.field("project_id"));
        JsonObject data = breakup(request);
        JsonObject item = store.find("commercial_catalogue", "item_code", text(data, "item_code"));
        if (costing == null) {
            return Reply.fail("Project not found.");
        }
        if (item == null || !text(item, "category_id").equals(request.field("category_id"))) {
            return Reply.fail("Please select item code");
        }
        String lineId = request.field("breakup_id", "");
        JsonObject existing = lineId.isEmpty() ? null : store.get("commercial_breakups", lineId);
        if (!lineId.isEmpty() && (existing == null || !text(costing, "project_id").equals(text(existing, "project_id")))) {
            return Reply.fail("Product not found.");
        }
        JsonObject line = new JsonObject();
        line.addProperty("project_id", text(costing, "project_id"));
        line.addProperty("category_id", request.field("category_id"));
        line.addProperty("additional_data", "1".equals(request.field("additional_data")) ? "1" : "0");
        line.addProperty("item_code", text(item, "item_code"));
        line.addProperty("item_name", text(item, "item_name"));
        String equipment = text(data, "eqp_name");
        line.addProperty("equipment_name", equipment.equals(text(item, "makeid")) ? text(item, "make_name") : equipment);
        line.addProperty("description", text(data, "description"));
        line.addProperty("quantity", text(data, "units"));
        line.addProperty("unit_price", text(data, "price"));
        line.addProperty("rating", text(data, "wp"));
        line.addProperty("tax", text(data, "tax"));
        line.addProperty("tax_type_id", text(data, "tax_type"));
        line.addProperty("discount", text(data, "discount"));
        line.addProperty("discount_type_id", text(data, "discount_type"));
        line.addProperty("unit_measurement_id", text(data, "unit_measurement"));
        line.addProperty("hsn_code", text(data, "hsncode"));
        line.addProperty("price", fmt(lineTotal(line)));
        if (String.valueOf(MODULES).equals(request.field("category_id"))) {
            setCapacity(costing, moduleCapacity(costing, lineId, data));
        }
        if (existing == null) {
            store.insert("commercial_breakups", line);
        } else {
            store.update("commercial_breakups", lineId, line);
        }
        return Reply.ok("Product saved.", null);
    }

    private Reply deleteLine(Request request) {
        JsonObject line = store.get("commercial_breakups", request.field("breakup_id", ""));
        if (line == null || !text(line, "project_id").equals(request.field("proj_id"))) {
            return Reply.fail("Product not found.");
        }
        store.delete("commercial_breakups", text(line, "id"));
        return Reply.ok("Product deleted.", null);
    }

    /**
     * The line total as the product screen shows it: rating (1 when empty) × quantity × unit
     * price, with the tax on top (tax type 1) or taken out of the price (any other type), less the
     * discount (a fixed amount for discount type 1, else a percentage).
     */
    private static double lineTotal(JsonObject line) {
        double rating = text(line, "rating").isEmpty() ? 1 : num(line, "rating");
        double tax = num(line, "tax");
        double gross = rating * num(line, "quantity") * num(line, "unit_price");
        if (!"1".equals(text(line, "tax_type_id"))) {
            gross = gross * 100 / (100 + tax);
        }
        double discount = "1".equals(text(line, "discount_type_id")) ? num(line, "discount") : num(line, "discount") * gross / 100;
        return (gross - discount) * (1 + tax / 100);
    }

    /** The costing's totals, as the costing screen computes them from the same inputs. */
    private static final class Totals {
        double modules;
        double inverters;
        double epcCost;
        double grandTotal;
        double subsidy;
        double discount;
        double net;
    }

    private Totals totals(JsonObject costing) {
        Totals totals = new Totals();
        for (JsonObject line : lines(text(costing, "project_id"))) {
            double total = num(line, "price");
            totals.epcCost += total;
            if (String.valueOf(MODULES).equals(text(line, "category_id"))) {
                totals.modules += total;
            } else if (String.valueOf(INVERTERS).equals(text(line, "category_id"))) {
                totals.inverters += total;
            }
        }
        double grand = totals.epcCost;
        if ("1".equals(text(costing, "epc_type"))) {
            if ("1".equals(text(costing, "lumpsum_flag"))) {
                grand = num(costing, "lumpsum_cost") * num(costing, "capacity");
                if ("1".equals(text(costing, "tax_type_id"))) {
                    grand += num(costing, "taxes") * grand / 100;
                }
            }
            double ic = num(costing, "inc_amount");
            double icTax = num(costing, "inc_taxes");
            if (!"1".equals(text(costing, "inc_tax_type_id"))) {
                ic *= 100 / (100 + icTax);
            }
            grand += ic * (1 + icTax / 100);
        }
        grand += num(costing, "special_provision");
        totals.grandTotal = grand;
        totals.subsidy = grand * num(assumptions(text(costing, "project_id")), "subsidy") / 100;
        totals.discount = "1".equals(text(costing, "discount_type")) ? num(costing, "discount") : num(costing, "discount") * grand / 100;
        totals.net = grand - totals.subsidy - totals.discount;
        return totals;
    }

    // ---- assumptions, financial summary, techno-commercial ----

    /** The project's saved assumptions, else the defaults. */
    private JsonObject assumptions(String projectId) {
        JsonObject saved = store.find("commercial_assumptions", "project_id", projectId);
        return saved != null ? saved : store.all("commercial_defaults").get(0);
    }

    private Reply assumptions(Request request) {
        String projectId = request.field("proj_id");
        if (costing(projectId) == null) {
            return Reply.fail("Project not found.");
        }
        String msg = "";
        if ("1".equals(request.field("submit"))) {
            JsonObject values = new JsonObject();
            values.addProperty("project_id", projectId);
            for (String field : ASSUMPTIONS) {
                values.addProperty(field, request.field(field, ""));
            }
            JsonObject saved = store.find("commercial_assumptions", "project_id", projectId);
            if (saved == null) {
                store.insert("commercial_assumptions", values);
            } else {
                store.update("commercial_assumptions", text(saved, "id"), values);
            }
            msg = "Assumptions saved.";
        }
        return Reply.ok(msg, assumptionReply(projectId));
    }

    private Reply restoreAssumptions(Request request) {
        String projectId = request.field("proj_id");
        if (costing(projectId) == null) {
            return Reply.fail("Project not found.");
        }
        JsonObject saved = store.find("commercial_assumptions", "project_id", projectId);
        if (saved != null) {
            store.delete("commercial_assumptions", text(saved, "id"));
        }
        return Reply.ok("Default values restored.", assumptionReply(projectId));
    }

    private JsonObject assumptionReply(String projectId) {
        JsonObject reply = assumptions(projectId).deepCopy();
        reply.add("depreciation_options", options("depreciation_models"));
        return reply;
    }

    /** Year-one generation, tariff, savings and payback from the costing and the assumptions. */
    private static final class Figures {
        Totals totals;
        double capacity;
        double generation;
        double tariff;
        double consumption;
        double bill;
        double payback;
        double lifetimeGeneration;
    }

    private Figures figures(JsonObject costing) {
        JsonObject project = store.get("projects", text(costing, "project_id"));
        JsonObject a = assumptions(text(costing, "project_id"));
        Figures f = new Figures();
        f.totals = totals(costing);
        f.capacity = num(costing, "capacity");
        f.generation = f.capacity * 8760 * num(a, "cuf") / 100;
        f.bill = num(project, "avg_monthly_bill");
        f.consumption = num(project, "avg_energy_consumption");
        f.tariff = f.bill > 0 && f.consumption > 0 ? f.bill / f.consumption : num(store.all("commercial_defaults").get(0), "tariff");
        double cumulative = 0;
        for (int year = 1; year <= 25; year++) {
            double output = f.generation * Math.pow(1 - num(a, "degredation") / 100, year - 1);
            f.lifetimeGeneration += output;
            double saving = output * f.tariff * Math.pow(1 + num(a, "bill") / 100, year - 1)
                    - f.totals.net * num(a, "om_cost") / 100 * Math.pow(1 + num(a, "escalation_om") / 100, year - 1);
            if (f.payback == 0 && saving > 0 && cumulative + saving >= f.totals.net) {
                f.payback = Math.round((year - 1 + (f.totals.net - cumulative) / saving) * 10) / 10.0;
            }
            cumulative += saving;
        }
        return f;
    }

    private Reply financialSummary(Request request) {
        JsonObject costing = costing(request.field("proj_id"));
        if (costing == null) {
            return Reply.fail("Project not found.");
        }
        Figures f = figures(costing);
        JsonArray rows = new JsonArray();
        for (JsonObject line : lines(text(costing, "project_id"))) {
            rows.add(row(text(line, "item_name"), text(line, "quantity"), text(line, "price")));
        }
        rows.add(row("Grand total", "", fmt(f.totals.grandTotal)));
        rows.add(row("Subsidy", "", fmt(f.totals.subsidy)));
        rows.add(row("Discount", "", fmt(f.totals.discount)));
        rows.add(row("Net amount", "", fmt(f.totals.net)));
        rows.add(row("Generation in year 1", fmt(f.generation), "kWh"));
        rows.add(row("Savings in year 1", fmt(f.generation * f.tariff), "Rs."));
        rows.add(row("Payback", fmt(f.payback), "years"));
        JsonObject summary = new JsonObject();
        summary.add("equipment_report", rows);
        return Reply.ok("", summary);
    }

    private static JsonObject row(String primary, String secondary, String tertiary) {
        JsonObject row = new JsonObject();
        row.addProperty("primary_text", primary);
        row.addProperty("secondary_text", secondary);
        row.addProperty("tertiary_text", tertiary);
        return row;
    }

    private Reply technoCommercial(Request request) {
        JsonObject costing = costing(request.field("proj_id"));
        if (costing == null) {
            return Reply.fail("Project not found.");
        }
        Figures f = figures(costing);
        double cuf = num(assumptions(text(costing, "project_id")), "cuf");
        JsonObject data = new JsonObject();
        data.addProperty("customer_type", text(costing, "epc_type"));
        data.addProperty("avg_energy_consumption", fmt(f.consumption));
        data.addProperty("avg_monthly_bill", f.bill);
        data.addProperty("recommended_capacity", f.consumption > 0 && cuf > 0
                ? Math.round(f.consumption * 12 / (8760 * cuf / 100) * 100) / 100.0 : f.capacity);
        data.addProperty("estimated_cost", fmt(f.totals.grandTotal));
        data.addProperty("estimated_cost_subsidy", fmt(f.totals.net));
        data.addProperty("avg_generate", Math.round(f.generation / 12 * 100) / 100.0);
        data.addProperty("cost_solar", f.lifetimeGeneration > 0 ? Math.round(f.totals.net / f.lifetimeGeneration * 100) / 100.0 : 0);
        data.addProperty("cost_electricty", Math.round(f.tariff * 100) / 100.0);
        data.addProperty("payback", f.payback);
        JsonArray months = new JsonArray();
        for (int month = 0; month < 12; month++) {
            JsonObject point = new JsonObject();
            point.addProperty("x", month + 1);
            point.addProperty("y", Math.round(f.generation * DAYS[month] / 365 * 100) / 100.0);
            months.add(point);
        }
        JsonObject chart = new JsonObject();
        chart.add("monthArr_FE", months);
        data.add("chart_data", chart);
        return Reply.ok("", data);
    }

    // ---- proposals ----

    private Reply proposals(Request request) throws java.io.IOException {
        String projectId = request.field("proj_id");
        JsonObject costing = costing(projectId);
        if (costing == null) {
            return Reply.fail("Project not found.");
        }
        String commercialType = store.find("commercial_assumptions", "project_id", projectId) != null ? "1" : "2";
        String msg = "";
        if ("1".equals(request.field("submit"))) {
            if (totals(costing).grandTotal <= 0) {
                return Reply.fail("Please complete the commercial costing before sending a proposal.");
            }
            for (String email : request.field("email", "").split(",")) {
                if (!email.trim().isEmpty() && !email.trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                    return Reply.fail("Please enter a valid email address: " + email.trim());
                }
            }
            JsonObject proposal = new JsonObject();
            proposal.addProperty("project_id", projectId);
            proposal.addProperty("commercial_type", request.field("commercial1", commercialType));
            proposal.addProperty("email_customer", request.field("email_customer", "0"));
            proposal.addProperty("email_team", request.field("email_team", "0"));
            proposal.addProperty("email", request.field("email", ""));
            proposal.addProperty("created", LocalDate.now().toString());
            proposal.addProperty("file_url", request.baseUrl() + store.saveFile(new Request.Upload("file",
                    "proposal-" + projectId + "-" + (store.all("proposals").size() + 1) + ".pdf", "application/pdf",
                    Reply.pdfBytes("Commercial proposal", proposalLines(costing)))));
            store.insert("proposals", proposal);
            msg = "Proposal generated.";
        }
        List<JsonObject> list = store.where("proposals", p -> projectId.equals(text(p, "project_id")));
        JsonObject details = new JsonObject();
        details.addProperty("commercial_type", commercialType);
        details.addProperty("status", list.isEmpty() ? "" : list.size() + " version(s), last generated on "
                + text(list.get(list.size() - 1), "created"));
        JsonArray proposals = new JsonArray();
        list.forEach(proposals::add);
        details.add("proposal_list", proposals);
        return Reply.ok(msg, null).with("permission", permissions()).with("details", details);
    }

    /** The proposal's text: the costing's lines and totals. */
    private List<String> proposalLines(JsonObject costing) {
        Totals totals = totals(costing);
        List<String> lines = new ArrayList<>();
        lines.add("Capacity (kW): " + text(costing, "capacity"));
        for (JsonObject line : lines(text(costing, "project_id"))) {
            lines.add(text(line, "item_name") + " x " + text(line, "quantity") + ": " + text(line, "price"));
        }
        lines.add("Grand total: " + fmt(totals.grandTotal));
        lines.add("Subsidy: " + fmt(totals.subsidy));
        lines.add("Discount: " + fmt(totals.discount));
        lines.add("Net amount: " + fmt(totals.net));
        return lines;
    }

    private Reply deleteProposal(Request request) {
        JsonObject proposal = store.get("proposals", request.field("version_id", ""));
        if (proposal == null || store.get("projects", text(proposal, "project_id")) == null) {
            return Reply.fail("Proposal not found.");
        }
        store.delete("proposals", text(proposal, "id"));
        return Reply.ok("Proposal deleted.", null);
    }

    // ---- work order ----

    private Reply workOrder(Request request) {
        JsonObject costing = costing(request.field("proj_id"));
        if (costing == null) {
            return Reply.fail("Project not found.");
        }
        String projectId = text(costing, "project_id");
        JsonObject saved = store.find("work_orders", "project_id", projectId);
        JsonObject order = saved == null ? new JsonObject() : saved.deepCopy();
        JsonObject settings = store.all("work_order_settings").get(0);
        double total = totals(costing).net;
        order.add("permissions", permissions());
        order.addProperty("capacity", text(costing, "capacity"));
        order.addProperty("total_milestone_amount", fmt(total));
        order.addProperty("netpayable_amount", fmt(total - num(order, "advanced_amount")));
        order.addProperty("finacial_year", text(order, "finacial_year"));
        order.add("finacial_years", options("financial_years"));
        order.addProperty("payment_method", text(order, "payment_method").isEmpty() ? "-1" : text(order, "payment_method"));
        order.add("payment_methods", options("payment_methods"));
        order.addProperty("order_confirmed", text(order, "order_confirmed").isEmpty() ? "-1" : text(order, "order_confirmed"));
        for (String setting : new String[]{"pdf_limit", "passport_image_limit", "shadow_report_status"}) {
            order.addProperty(setting, text(settings, setting));
        }
        order.add("documents", documents(projectId));
        return Reply.ok("", order);
    }

    private JsonObject documents(String projectId) {
        JsonObject saved = store.find("project_docs", "project_id", projectId);
        JsonObject documents = new JsonObject();
        for (String[] document : DOCUMENTS) {
            documents.addProperty(document[1], saved == null ? "" : text(saved, document[1]));
        }
        JsonArray others = new JsonArray();
        if (saved != null) {
            for (JsonElement other : saved.getAsJsonArray("other_docs")) {
                JsonObject item = new JsonObject();
                item.addProperty("name", text(other.getAsJsonObject(), "name"));
                item.addProperty("url", text(other.getAsJsonObject(), "path"));
                others.add(item);
            }
        }
        documents.add("other_documents", others);
        return documents;
    }

    private Reply saveWorkOrder(Request request) {
        JsonObject costing = costing(request.field("proj_id"));
        if (costing == null) {
            return Reply.fail("Project not found.");
        }
        JsonObject values = new JsonObject();
        values.addProperty("project_id", text(costing, "project_id"));
        for (String field : WORK_ORDER) {
            values.addProperty(field, request.field(field, ""));
        }
        JsonObject saved = store.find("work_orders", "project_id", text(costing, "project_id"));
        if (saved == null) {
            store.insert("work_orders", values);
        } else {
            store.update("work_orders", text(saved, "id"), values);
        }
        return Reply.ok("Work order saved.", null);
    }

    /** Keeps the uploaded documents of a project, each under its key; others1..3 fill three titled slots. */
    private Reply projectDocuments(Request request) {
        String projectId = request.field("project_id");
        if (projectId == null || store.get("projects", projectId) == null) {
            return Reply.fail("Project not found.");
        }
        if (request.files().isEmpty()) {
            return Reply.fail("Please select a document to upload.");
        }
        JsonObject saved = store.find("project_docs", "project_id", projectId);
        JsonObject docs = saved != null ? saved : new JsonObject();
        docs.addProperty("project_id", projectId);
        for (String[] document : DOCUMENTS) {
            if (request.file(document[0]) != null) {
                docs.addProperty(document[1], request.baseUrl() + store.saveFile(request.file(document[0])));
            } else if (!docs.has(document[1])) {
                docs.addProperty(document[1], "");
            }
        }
        JsonArray others = docs.has("other_docs") ? docs.getAsJsonArray("other_docs") : new JsonArray();
        List<JsonObject> slots = new ArrayList<>();
        others.forEach(o -> slots.add(o.getAsJsonObject()));
        for (int slot = 1; slot <= 3; slot++) {
            Request.Upload upload = request.file("others" + slot);
            if (upload != null) {
                JsonObject other = new JsonObject();
                other.addProperty("id", String.valueOf(slot));
                other.addProperty("name", request.field("doc_title" + slot, "Other Document " + slot));
                other.addProperty("path", request.baseUrl() + store.saveFile(upload));
                slots.removeIf(o -> String.valueOf(other.get("id").getAsString()).equals(text(o, "id")));
                slots.add(other);
            }
        }
        slots.sort((a, b) -> text(a, "id").compareTo(text(b, "id")));
        JsonArray sorted = new JsonArray();
        slots.forEach(sorted::add);
        docs.add("other_docs", sorted);
        if (saved == null) {
            store.insert("project_docs", docs);
        } else {
            store.update("project_docs", text(saved, "id"), docs);
        }
        return Reply.ok("Documents uploaded.", null);
    }

    // ---- terms and conditions ----

    private Reply termsDetails(Request request) {
        String projectId = request.field("project_id");
        if (projectId == null || store.get("projects", projectId) == null) {
            return Reply.fail("Project not found.");
        }
        JsonObject saved = store.find("terms_details", "project_id", projectId);
        JsonObject details = saved == null ? new JsonObject() : saved.deepCopy();
        JsonObject options = new JsonObject();
        for (int i = 0; i < TERMS_PICKERS.length; i++) {
            String field = TERMS_PICKERS[i];
            String chosen = saved == null ? "" : text(saved, field);
            JsonArray list = new JsonArray();
            String name = "";
            for (JsonObject option : store.where("terms_options", o -> field.equals(text(o, "field")))) {
                list.add(option);
                if (text(option, "id").equals(chosen)) {
                    name = text(option, "name");
                }
            }
            options.add(TERMS_DETAIL_KEYS[i], list);
            details.addProperty(TERMS_DETAIL_KEYS[i], name);
            details.addProperty(TERMS_DETAIL_KEYS[i] + "_id", chosen.isEmpty() ? "-1" : chosen);
        }
        details.addProperty("offer_validity_hint", "Validity of offer (in weeks)");
        details.addProperty("offer_validity_type", "1");
        JsonObject data = new JsonObject();
        data.add("details", details);
        data.add("options", options);
        return Reply.ok("", data);
    }

    private Reply saveTermsDetails(Request request) {
        String projectId = request.field("porj_id");
        if (projectId == null || store.get("projects", projectId) == null) {
            return Reply.fail("Project not found.");
        }
        JsonObject values = new JsonObject();
        for (Map.Entry<String, String> field : request.fields().entrySet()) {
            values.addProperty(field.getKey(), field.getValue());
        }
        values.remove("porj_id");
        values.addProperty("project_id", projectId);
        JsonObject saved = store.find("terms_details", "project_id", projectId);
        if (saved == null) {
            store.insert("terms_details", values);
        } else {
            store.update("terms_details", text(saved, "id"), values);
        }
        return Reply.ok("Terms and conditions saved.", null);
    }

    private Reply termsList(Request request) {
        String projectId = request.field("project_id", "");
        JsonArray list = new JsonArray();
        for (JsonObject term : store.where("project_terms", t -> projectId.equals(text(t, "project_id")))) {
            JsonObject item = new JsonObject();
            item.addProperty("term_id", text(term, "id"));
            item.addProperty("type_id", text(term, "type_id"));
            item.addProperty("default_status", text(term, "default_status"));
            item.addProperty("terms_path", text(term, "terms_path"));
            list.add(item);
        }
        return Reply.ok("", list);
    }

    /**
     * action "upload_terms" keeps the PDF of one of the four slots (position_order); action
     * "update_default_status" makes an uploaded slot the project's default.
     */
    private Reply uploadTerms(Request request) {
        String projectId = request.field("project_id");
        if (projectId == null || store.get("projects", projectId) == null) {
            return Reply.fail("Project not found.");
        }
        String typeId = request.field("position_order", "");
        JsonObject term = store.where("project_terms", t -> projectId.equals(text(t, "project_id"))
                && typeId.equals(text(t, "type_id"))).stream().findFirst().orElse(null);
        if ("update_default_status".equals(request.field("action"))) {
            if (term == null) {
                return Reply.fail("Please upload the terms first.");
            }
            for (JsonObject other : store.where("project_terms", t -> projectId.equals(text(t, "project_id")))) {
                JsonObject change = new JsonObject();
                change.addProperty("default_status", text(other, "id").equals(text(term, "id")) ? "1" : "0");
                store.update("project_terms", text(other, "id"), change);
            }
            return Reply.ok("Default terms updated.", null);
        }
        Request.Upload file = request.file("termspath");
        if (file == null) {
            return Reply.fail("Please select a PDF file.");
        }
        if (!file.fileName.toLowerCase(Locale.ROOT).endsWith(".pdf")) {
            return Reply.fail("Only PDF files can be uploaded.");
        }
        JsonObject values = new JsonObject();
        values.addProperty("project_id", projectId);
        values.addProperty("type_id", typeId);
        values.addProperty("terms_path", request.baseUrl() + store.saveFile(file));
        if (term == null) {
            values.addProperty("default_status", "0");
            store.insert("project_terms", values);
        } else {
            store.update("project_terms", text(term, "id"), values);
        }
        return Reply.ok("Terms uploaded.", null);
    }

    // ---- helpers ----

    /** The signed-in installer manages the costing, proposals, work order and terms of the project. */
    private static JsonObject permissions() {
        JsonObject permissions = new JsonObject();
        for (String right : new String[]{"add", "edit", "view", "delete"}) {
            permissions.addProperty(right, true);
        }
        return permissions;
    }

    private static String userId(Request request) {
        return text(request.user(), "id");
    }

    private static String text(JsonObject record, String field) {
        String value = record == null ? null : Store.text(record, field);
        return value == null ? "" : value;
    }

    private static double num(JsonObject record, String field) {
        return num(text(record, field));
    }

    private static double num(String value) {
        try {
            return value == null || value.trim().isEmpty() ? 0 : Double.parseDouble(value.trim().replace(",", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String fmt(double value) {
        return String.format(Locale.ROOT, "%.2f", value);
    }

    /** A number as typed: no trailing ".0" for whole numbers. */
    private static String plain(double value) {
        return value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(Math.round(value * 1000) / 1000.0);
    }
}
