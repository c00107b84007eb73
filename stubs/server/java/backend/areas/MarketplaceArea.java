// Backend stand-in (stubs/server): the paths of the e-marketplace: categories, products, cart and enquiries.
package backend.areas;

import backend.Reply;
import backend.Request;
import backend.Router;
import backend.Store;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The paths of the e-marketplace. Catalogue (marketplace.json): "marketplace_categories" (id,
 * name), "marketplace_brands" (id, name), "marketplace_products" (id, category_id, brand_id,
 * model_no, product_name, description, type, unit_size, multiplier, quantity_option, images),
 * "marketplace_filters" (the product list's filters: key, field_type 0 text / 1 options, labels,
 * options_from: the kind its options come from), "marketplace_enquiry_forms" (form sections:
 * category_id, "" for every category; title; input_fields, options_from for options kept as
 * records) and "marketplace_cities" (state_id, name). What users save: "marketplace_cart" (user_id,
 * product_id, category_id, quantity, quantity_detail) and "marketplace_enquiries" (user_id,
 * category_id, items, fields).
 */
public final class MarketplaceArea implements Router.Area {

    private static final int PAGE_SIZE = 10;

    @Override
    public void register(Router router, Store store) {
        store.load("marketplace.json");
        router.post("Marketplace/marketPlaceCategoryList", request -> {
            JsonArray categories = new JsonArray();
            for (JsonObject category : store.all("marketplace_categories")) {
                JsonObject item = new JsonObject();
                item.addProperty("category_id", Integer.parseInt(Store.text(category, "id")));
                item.addProperty("category_name", Store.text(category, "name"));
                categories.add(item);
            }
            return Reply.ok("Categories", categories);
        });
        router.post("Marketplace/bestSellingProductList", request -> bestSellers(store));
        router.post("Marketplace/marketplaceCategoryWiseProductData", request -> products(store, request, true));
        router.post("Marketplace/globalSearchProductData", request -> products(store, request, false));
        router.post("Marketplace/productFilterSetting", request -> filters(store, request.field("category_id", "")));
        router.post("Marketplace/productDetail", request -> {
            JsonObject product = product(store, request.field("product_id"), request.field("category_id"));
            if (product == null) {
                return Reply.fail("Product not found.");
            }
            JsonObject detail = item(product);
            JsonArray related = new JsonArray();
            for (JsonObject other : store.where("marketplace_products", p -> Store.text(p, "category_id")
                    .equals(Store.text(product, "category_id")) && !Store.text(p, "id").equals(Store.text(product, "id")))) {
                related.add(item(other));
            }
            detail.add("related_products", related);
            return Reply.ok("Product detail", detail);
        });
        router.post("MarketplaceCart/manageCartData", request -> manageCart(store, request));
        router.post("MarketplaceCart/cartDetail", request -> {
            JsonArray cart = new JsonArray();
            for (JsonObject row : cart(store, request)) {
                JsonObject item = item(store.get("marketplace_products", Store.text(row, "product_id")));
                item.addProperty("cart_item_id", Integer.parseInt(Store.text(row, "id")));
                item.addProperty("quantity", Store.text(row, "quantity"));
                item.addProperty("quantity_detail", Store.text(row, "quantity_detail"));
                item.addProperty("selected_option", Store.text(row, "quantity_detail"));
                cart.add(item);
            }
            return Reply.ok("Cart", cart);
        });
        router.post("MarketplaceCart/removeCartData", request -> {
            JsonObject row = cartRow(store, request, request.field("cart_id", ""));
            if (row == null || !Store.text(row, "product_id").equals(request.field("product_id"))) {
                return Reply.fail("Cart item not found.");
            }
            store.delete("marketplace_cart", Store.text(row, "id"));
            return Reply.ok("Item removed from cart.", null);
        });
        router.post("Marketplace/enquiryFormConfiguration", request ->
                Reply.ok("Enquiry form", form(store, request.field("category_id", ""))));
        router.post("Marketplace/getStateWiseCityList", request -> {
            String stateId = request.field("state_id", "");
            return Reply.ok("Cities", options(store.where("marketplace_cities", c -> stateId.equals(Store.text(c, "state_id")))));
        });
        router.post("Marketplace/saveEnquiryFormData", request -> saveEnquiry(store, request));
    }

    /** A product as the app's CartItem reads it. */
    private static JsonObject item(JsonObject product) {
        JsonObject item = product.deepCopy();
        item.remove("id");
        item.addProperty("product_id", Integer.parseInt(Store.text(product, "id")));
        item.addProperty("category_id", Integer.parseInt(Store.text(product, "category_id")));
        return item;
    }

    private static JsonObject product(Store store, String productId, String categoryId) {
        JsonObject product = productId == null ? null : store.get("marketplace_products", productId);
        return product != null && Store.text(product, "category_id").equals(categoryId) ? product : null;
    }

    /** The products most asked for in the saved enquiries (by quantity), then in catalogue order; ten at most. */
    private static Reply bestSellers(Store store) {
        Map<String, Integer> asked = new HashMap<>();
        for (JsonObject enquiry : store.all("marketplace_enquiries")) {
            for (JsonElement line : enquiry.getAsJsonArray("items")) {
                asked.merge(Store.text(line.getAsJsonObject(), "product_id"),
                        Integer.parseInt(Store.text(line.getAsJsonObject(), "quantity")), Integer::sum);
            }
        }
        List<JsonObject> products = store.all("marketplace_products");
        products.sort(Comparator.comparingInt(p -> -asked.getOrDefault(Store.text(p, "id"), 0)));
        JsonArray list = new JsonArray();
        for (JsonObject product : products.subList(0, Math.min(10, products.size()))) {
            list.add(item(product));
        }
        return Reply.ok("Best selling products", list);
    }

    /**
     * One page of products (total_pages and data, read whole by the app): of the category with its
     * filters (option filters match the id, text filters a part of the value) or, for the global
     * search, of every category; search_keyword matches a part of the name or description.
     */
    private static Reply products(Store store, Request request, boolean byCategory) {
        String categoryId = request.field("category_id", "");
        String keyword = request.field("search_keyword", "").trim().toLowerCase(Locale.ROOT);
        List<JsonObject> filters = store.all("marketplace_filters");
        List<JsonObject> found = store.where("marketplace_products", p -> {
            if (byCategory && !categoryId.equals(Store.text(p, "category_id"))) {
                return false;
            }
            String text = (Store.text(p, "product_name") + " " + Store.text(p, "description")).toLowerCase(Locale.ROOT);
            if (!text.contains(keyword)) {
                return false;
            }
            for (JsonObject filter : byCategory ? filters : new ArrayList<JsonObject>()) {
                String wanted = request.field(Store.text(filter, "key"), "").trim().toLowerCase(Locale.ROOT);
                String value = String.valueOf(Store.text(p, Store.text(filter, "key"))).toLowerCase(Locale.ROOT);
                if (!wanted.isEmpty() && ("1".equals(Store.text(filter, "field_type")) ? !value.equals(wanted) : !value.contains(wanted))) {
                    return false;
                }
            }
            return true;
        });
        int page = request.intField("page", 1);
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i >= 0 && i < Math.min(found.size(), page * PAGE_SIZE); i++) {
            data.add(item(found.get(i)));
        }
        return Reply.ok("Products", null).with("total_pages", (found.size() + PAGE_SIZE - 1) / PAGE_SIZE).with("data", data);
    }

    /** The filters of the product list; an option filter offers the values its category's products have. */
    private static Reply filters(Store store, String categoryId) {
        List<JsonObject> products = store.where("marketplace_products", p -> categoryId.equals(Store.text(p, "category_id")));
        JsonArray list = new JsonArray();
        for (JsonObject filter : store.all("marketplace_filters")) {
            String key = Store.text(filter, "key");
            JsonObject item = filter.deepCopy();
            item.remove("options_from");
            if (filter.has("options_from")) {
                item.add("option", options(store.where(Store.text(filter, "options_from"), o -> products.stream()
                        .anyMatch(p -> Store.text(o, "id").equals(Store.text(p, key))))));
            }
            list.add(item);
        }
        return Reply.ok("Filters", list);
    }

    /** Records as options: {id, name}. */
    private static JsonArray options(List<JsonObject> records) {
        JsonArray options = new JsonArray();
        for (JsonObject record : records) {
            JsonObject option = new JsonObject();
            option.addProperty("id", Integer.parseInt(Store.text(record, "id")));
            option.addProperty("name", Store.text(record, "name"));
            options.add(option);
        }
        return options;
    }

    /** The enquiry form sections of the category (and those of every category). */
    private static JsonArray form(Store store, String categoryId) {
        JsonArray sections = new JsonArray();
        for (JsonObject section : store.where("marketplace_enquiry_forms", f -> Store.text(f, "category_id").isEmpty()
                || categoryId.equals(Store.text(f, "category_id")))) {
            for (JsonElement field : section.getAsJsonArray("input_fields")) {
                JsonObject input = field.getAsJsonObject();
                if (input.has("options_from")) {
                    input.add("options", options(store.all(Store.text(input, "options_from"))));
                    input.remove("options_from");
                }
            }
            sections.add(section);
        }
        return sections;
    }

    private static List<JsonObject> cart(Store store, Request request) {
        String userId = Store.text(request.user(), "id");
        return store.where("marketplace_cart", c -> userId.equals(Store.text(c, "user_id")));
    }

    private static JsonObject cartRow(Store store, Request request, String cartId) {
        JsonObject row = store.get("marketplace_cart", cartId);
        return row != null && Store.text(request.user(), "id").equals(Store.text(row, "user_id")) ? row : null;
    }

    /** The cart lines of cart_items, each of a known product with a quantity of 1 or more; null when one is not. */
    private static JsonArray lines(Store store, Request request) {
        JsonArray lines;
        try {
            lines = JsonParser.parseString(request.field("cart_items", "")).getAsJsonArray();
        } catch (RuntimeException e) {
            return null;
        }
        for (JsonElement line : lines) {
            JsonObject item = line.getAsJsonObject();
            if (product(store, Store.text(item, "product_id"), Store.text(item, "category_id")) == null
                    || !String.valueOf(Store.text(item, "quantity")).matches("0*[1-9][0-9]*")) {
                return null;
            }
        }
        return lines.size() == 0 ? null : lines;
    }

    /**
     * Adds the lines to the user's cart, or (with cart_id, one of the user's cart lines) updates
     * it: a product already in the cart takes the new quantity and detail. Answers the count.
     */
    private static Reply manageCart(Store store, Request request) {
        JsonArray lines = lines(store, request);
        if (lines == null) {
            return Reply.fail("Please enter quantity of a listed product.");
        }
        String cartId = request.field("cart_id");
        if (cartId != null && cartRow(store, request, cartId) == null) {
            return Reply.fail("Cart item not found.");
        }
        for (JsonElement line : lines) {
            JsonObject item = line.getAsJsonObject();
            JsonObject row = new JsonObject();
            row.addProperty("user_id", Store.text(request.user(), "id"));
            row.addProperty("product_id", Store.text(item, "product_id"));
            row.addProperty("category_id", Store.text(item, "category_id"));
            row.addProperty("quantity", Store.text(item, "quantity"));
            row.addProperty("quantity_detail", item.has("quantity_detail") ? Store.text(item, "quantity_detail") : "");
            JsonObject old = cart(store, request).stream().filter(c -> Store.text(c, "product_id")
                    .equals(Store.text(item, "product_id"))).findFirst().orElse(null);
            if (old == null) {
                store.insert("marketplace_cart", row);
            } else {
                store.update("marketplace_cart", Store.text(old, "id"), row);
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("cartitem_count", String.valueOf(cart(store, request).size()));
        return Reply.ok("Cart updated.", result);
    }

    /** Stores the enquiry when its lines are known products and every required field of its category's form is filled. */
    private static Reply saveEnquiry(Store store, Request request) {
        JsonArray lines = lines(store, request);
        if (lines == null) {
            return Reply.fail("Please add a product to your enquiry.");
        }
        String categoryId = Store.text(lines.get(0).getAsJsonObject(), "category_id");
        JsonObject fields = new JsonObject();
        for (JsonElement section : form(store, categoryId)) {
            for (JsonElement field : section.getAsJsonObject().getAsJsonArray("input_fields")) {
                String name = Store.text(field.getAsJsonObject(), "input_name");
                String value = request.field(name, "").trim();
                if ("1".equals(Store.text(field.getAsJsonObject(), "required")) && value.isEmpty()) {
                    return Reply.fail(Store.text(field.getAsJsonObject(), "label") + " is required.");
                }
                fields.addProperty(name, value);
            }
        }
        JsonObject enquiry = new JsonObject();
        enquiry.addProperty("user_id", Store.text(request.user(), "id"));
        enquiry.addProperty("category_id", categoryId);
        enquiry.add("items", lines);
        enquiry.add("fields", fields);
        store.insert("marketplace_enquiries", enquiry);
        return Reply.ok("Thank you! Your enquiry has been sent. Our team will contact you soon.", null);
    }
}
