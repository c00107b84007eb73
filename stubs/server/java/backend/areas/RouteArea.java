// Backend stand-in (stubs/server): the paths of field-visit routes and route stops, and the map web
// services the route and location screens call (directions, reverse geocoding).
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
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Routes are shared by the users of one installer (the "installer_id" of the signed-in user, else
 * the user's own id). Kinds: "routes" (installer_id, created_by, coworker_id, route_name,
 * route_date yyyy-MM-dd, status 0 not started | 1 started | 2 completed, total_distance,
 * total_duration, start_end_points: the start and end point as the app saved them), "route_points"
 * (the stops: route_id, project_lead_id, project_id, type Project | Lead, title, address,
 * latitude, longitude, order, distance, duration, status 0 pending | 2 reached | 3 completed,
 * remarks, reason_id, remark_photo, start_latitude, start_longitude); and from routes.json the
 * option lists "route_reasons", "route_statuses", "route_dates" (days back from today, from_days
 * to to_days) and "places" (the known addresses reverse geocoding answers with).
 * The map services are answered by GET without a session, as the app asks the map provider:
 * directions join the given points by straight legs measured on the great circle.
 */
public final class RouteArea implements Router.Area {

    private static final DateTimeFormatter FILTER_DAY = DateTimeFormatter.ofPattern("dd/MM/yyyy", Locale.US);
    /** Mean radius of the earth, in metres. */
    private static final double EARTH_RADIUS = 6_371_000;
    /** The speed durations are reckoned at (metres per second; 40 km/h by road). */
    private static final double DRIVING_SPEED = 40_000 / 3600.0;
    /** How far from a known place reverse geocoding still answers with it, in metres. */
    private static final double PLACE_RADIUS = 25_000;

    private Store store;

    @Override
    public void register(Router router, Store store) {
        this.store = store;
        store.load("routes.json");
        router.post("route/getrouteparameters", request -> {
            JsonObject result = new JsonObject();
            JsonArray coworkers = new JsonArray();
            for (JsonObject user : store.where("users", u -> group(request).equals(Store.text(u, "installer_id"))
                    || Store.text(u, "id").equals(Store.text(request.user(), "id")))) {
                coworkers.add(option(Store.text(user, "id"), Store.text(user, "name")));
            }
            result.add("coworker", coworkers);
            result.add("reasons", options("route_reasons"));
            result.add("route_date", options("route_dates"));
            result.add("route_status", options("route_statuses"));
            return Reply.ok("Route parameters", result);
        });
        router.post("route/routelisting", this::routeListing);
        router.post("route/routedetail", request -> {
            JsonObject route = own(request.field("route_id", ""), request);
            return route == null ? Reply.fail("Route not found.") : Reply.ok("Route detail", detail(route));
        });
        router.post("route/deleteroute", request -> {
            JsonObject route = own(request.field("route_id", ""), request);
            if (route == null) {
                return Reply.fail("Route not found.");
            }
            store.delete("routes", Store.text(route, "id"));
            points(Store.text(route, "id")).forEach(p -> store.delete("route_points", Store.text(p, "id")));
            return Reply.ok("Route deleted successfully.", null);
        });
        router.post("route/startroute", request -> {
            JsonObject route = own(request.field("route_id", ""), request);
            if (route == null) {
                return Reply.fail("Route not found.");
            }
            if (!"0".equals(Store.text(route, "status"))) {
                return Reply.fail("This route has already been started.");
            }
            store.update("routes", Store.text(route, "id"), fields("status", "1"));
            return Reply.ok("Route started successfully.", null);
        });
        router.post("Route/getProjectLeadList", this::projectLeadList);
        router.post("route/saveRoute", this::saveRoute);
        router.post("route/completeroute", this::completeStop);
        router.post("route/updateroutedetail", request -> {
            JsonObject point = store.get("route_points", request.field("id", ""));
            if (point == null || own(Store.text(point, "route_id"), request) == null) {
                return Reply.fail("Route point not found.");
            }
            JsonObject changes = fields("remarks", request.field("remarks", ""), "reason_id", request.field("reason_id", ""));
            if (request.file("remark_photo") != null) {
                changes.addProperty("remark_photo", request.baseUrl() + store.saveFile(request.file("remark_photo")));
            } else if ("1".equals(request.field("isDelete"))) {
                changes.addProperty("remark_photo", "");
            }
            store.update("route_points", Store.text(point, "id"), changes);
            return Reply.ok("Route detail updated successfully.", null);
        });
        // The map providers' web services refuse a request that has no valid key (the Directions
        // API answers REQUEST_DENIED). These two paths read no key parameter and answer any caller
        // without a session.
        router.publicGet("maps/api/directions/json", this::directions);
        router.publicGet("maps/api/geocode/json", this::geocode);
    }

    private static String group(Request request) {
        String installer = Store.text(request.user(), "installer_id");
        return installer == null || installer.isEmpty() ? "u" + Store.text(request.user(), "id") : installer;
    }

    /** The route with the id when it belongs to the user's installer; else null. */
    private JsonObject own(String id, Request request) {
        JsonObject route = store.get("routes", id);
        return route != null && group(request).equals(Store.text(route, "installer_id")) ? route : null;
    }

    private List<JsonObject> points(String routeId) {
        List<JsonObject> points = store.where("route_points", p -> routeId.equals(Store.text(p, "route_id")));
        points.sort((a, b) -> Integer.compare(number(a, "order"), number(b, "order")));
        return points;
    }

    /** route/routelisting: newest first, by name, co-worker, date range, status and days, a page at a time. */
    private Reply routeListing(Request request) {
        String name = request.field("route_name", "").trim().toLowerCase(Locale.ROOT);
        String coworker = request.field("created_by", "");
        String status = request.field("status", "");
        LocalDate today = LocalDate.now();
        LocalDate from = day(request.field("from_date", ""));
        LocalDate to = day(request.field("to_date", ""));
        JsonObject range = store.get("route_dates", request.field("route_date", ""));
        if (range != null) {
            from = today.minusDays(number(range, "from_days"));
            to = today.minusDays(number(range, "to_days"));
        }
        LocalDate first = from;
        LocalDate last = to;
        List<JsonObject> routes = store.where("routes", r -> group(request).equals(Store.text(r, "installer_id"))
                && Store.text(r, "route_name").toLowerCase(Locale.ROOT).contains(name)
                && (coworker.isEmpty() || coworker.equals(Store.text(r, "coworker_id")))
                && (status.isEmpty() || status.equals(Store.text(r, "status")))
                && (first == null || !LocalDate.parse(Store.text(r, "route_date")).isBefore(first))
                && (last == null || !LocalDate.parse(Store.text(r, "route_date")).isAfter(last)));
        Collections.reverse(routes);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject route : routes) {
            rows.add(fields("id", Store.text(route, "id"), "route_name", Store.text(route, "route_name"),
                    "route_date", Store.text(route, "route_date"), "status", Store.text(route, "status")));
        }
        return Reply.page("Routes", rows, request.intField("page", 1), request.intField("length", 10));
    }

    private static LocalDate day(String text) {
        return text.isEmpty() ? null : LocalDate.parse(text, FILTER_DAY);
    }

    /**
     * The route as RouteData reads it. A stop can be marked reached while its route is started and
     * it is pending, and completed once reached.
     */
    private JsonObject detail(JsonObject route) {
        JsonObject data = route.deepCopy();
        JsonArray stops = new JsonArray();
        boolean started = "1".equals(Store.text(route, "status"));
        for (JsonObject point : points(Store.text(route, "id"))) {
            point.addProperty("reached_flag", started && "0".equals(Store.text(point, "status")) ? "1" : "0");
            point.addProperty("complete_flag", started && "2".equals(Store.text(point, "status")) ? "1" : "0");
            stops.add(point);
        }
        data.add("selected_points", stops);
        return data;
    }

    /** Route/getProjectLeadList: the installer's projects (search_type 1) or leads (2) with a location, by name, address or city. */
    private Reply projectLeadList(Request request) {
        boolean projects = !"2".equals(request.field("search_type"));
        String text = request.field("search_text", "").trim().toLowerCase(Locale.ROOT);
        JsonArray items = new JsonArray();
        for (JsonObject record : store.where(projects ? "projects" : "leads",
                r -> group(request).equals(Store.text(r, "installer_id")) && located(r))) {
            JsonObject item = stopOf(record, projects);
            if ((Store.text(item, "title") + " " + Store.text(item, "address") + " " + Store.text(record, "city"))
                    .toLowerCase(Locale.ROOT).contains(text)) {
                item.addProperty("id", Store.text(record, "id"));
                item.addProperty("project_id", Store.text(record, "id"));
                item.addProperty("type", projects ? "1" : "2");
                items.add(item);
            }
        }
        return Reply.ok(items.size() == 0 ? "No record found." : "Projects and leads", items);
    }

    private static boolean located(JsonObject record) {
        String latitude = Store.text(record, "latitude");
        return latitude != null && !latitude.isEmpty() && Store.text(record, "longitude") != null;
    }

    /** Title, address and position of a project or lead. */
    private static JsonObject stopOf(JsonObject record, boolean project) {
        return fields("title", Store.text(record, project ? "name" : "project_name"),
                "address", Store.text(record, project ? "address" : "location"),
                "latitude", Store.text(record, "latitude"), "longitude", Store.text(record, "longitude"));
    }

    /**
     * route/saveRoute: a new route (not started, dated today) or, with route_id, the route's new
     * name, co-worker, stops and ends; a stop kept on the route keeps its progress.
     */
    private Reply saveRoute(Request request) {
        String name = request.field("route_name", "").trim();
        JsonArray selected = JsonParser.parseString(request.field("selected_points", "[]")).getAsJsonArray();
        JsonArray ends = JsonParser.parseString(request.field("start_end_points", "[]")).getAsJsonArray();
        if (name.isEmpty()) {
            return Reply.fail("Please enter route name.");
        }
        if (selected.size() < 2 || selected.size() > 10) {
            return Reply.fail("A route has from 2 to 10 projects or leads.");
        }
        if (ends.size() != 2) {
            return Reply.fail("Please select your start and end point.");
        }
        List<JsonObject> stops = new ArrayList<>();
        for (JsonElement element : selected) {
            JsonObject point = element.getAsJsonObject();
            boolean project = "1".equals(Store.text(point, "type"));
            JsonObject record = store.get(project ? "projects" : "leads", Store.text(point, "projectID"));
            if (record == null || !group(request).equals(Store.text(record, "installer_id"))) {
                return Reply.fail("Project or lead not found.");
            }
            JsonObject stop = stopOf(record, project);
            stop.addProperty("project_lead_id", Store.text(record, "id"));
            stop.addProperty("project_id", Store.text(record, "id"));
            stop.addProperty("type", project ? "Project" : "Lead");
            stop.addProperty("order", String.valueOf(stops.size()));
            stop.addProperty("distance", Store.text(point, "distance"));
            stop.addProperty("duration", Store.text(point, "ideal_duration"));
            stops.add(stop);
        }
        JsonArray startEnd = new JsonArray();
        for (JsonElement end : ends) {
            JsonObject point = end.getAsJsonObject().deepCopy();
            point.addProperty("duration", Store.text(point, "ideal_duration"));
            startEnd.add(point);
        }
        JsonObject values = fields("route_name", name, "coworker_id", request.field("coworker_id", ""),
                "total_distance", request.field("total_distance", "0"), "total_duration", request.field("total_duration", "0"));
        values.add("start_end_points", startEnd);
        String routeId = request.field("route_id", "");
        List<JsonObject> old = new ArrayList<>();
        if (!routeId.isEmpty()) {
            if (own(routeId, request) == null) {
                return Reply.fail("Route not found.");
            }
            store.update("routes", routeId, values);
            old = points(routeId);
            old.forEach(p -> store.delete("route_points", Store.text(p, "id")));
        } else {
            values.addProperty("installer_id", group(request));
            values.addProperty("created_by", Store.text(request.user(), "id"));
            values.addProperty("route_date", LocalDate.now().toString());
            values.addProperty("status", "0");
            routeId = Store.text(store.insert("routes", values), "id");
        }
        for (JsonObject stop : stops) {
            stop.addProperty("route_id", routeId);
            stop.addProperty("status", "0");
            for (String field : new String[]{"remarks", "reason_id", "remark_photo", "start_latitude", "start_longitude"}) {
                stop.addProperty(field, "");
            }
            for (JsonObject kept : old) {
                if (Store.text(kept, "type").equals(Store.text(stop, "type"))
                        && Store.text(kept, "project_lead_id").equals(Store.text(stop, "project_lead_id"))) {
                    for (String field : new String[]{"status", "remarks", "reason_id", "remark_photo", "start_latitude", "start_longitude"}) {
                        stop.add(field, kept.get(field));
                    }
                }
            }
            store.insert("route_points", stop);
        }
        return Reply.ok("Route saved successfully.", null);
    }

    /**
     * route/completeroute: status 2 marks the stop reached, 3 completes it with remarks, a reason
     * and an optional photo. The route must be started; it is completed with its last stop.
     */
    private Reply completeStop(Request request) {
        JsonObject route = own(request.field("route_id", ""), request);
        if (route == null) {
            return Reply.fail("Route not found.");
        }
        String status = request.field("status", "");
        if (!"1".equals(Store.text(route, "status"))) {
            return Reply.fail("Please start the route first.");
        }
        if (!"2".equals(status) && !"3".equals(status)) {
            return Reply.fail("Invalid status.");
        }
        JsonObject point = null;
        for (JsonObject p : points(Store.text(route, "id"))) {
            if (point == null && request.field("project_lead_id", "").equals(Store.text(p, "project_lead_id"))
                    && !"3".equals(Store.text(p, "status"))) {
                point = p;
            }
        }
        if (point == null) {
            return Reply.fail("Route point not found.");
        }
        JsonObject changes = fields("status", status, "start_latitude", request.field("start_latitude", ""),
                "start_longitude", request.field("start_longitude", ""));
        if ("3".equals(status)) {
            changes.addProperty("remarks", request.field("remarks", ""));
            changes.addProperty("reason_id", request.field("reason_id", ""));
            changes.addProperty("remark_photo", request.file("remark_photo") == null ? ""
                    : request.baseUrl() + store.saveFile(request.file("remark_photo")));
        }
        store.update("route_points", Store.text(point, "id"), changes);
        if (points(Store.text(route, "id")).stream().allMatch(p -> "3".equals(Store.text(p, "status")))) {
            store.update("routes", Store.text(route, "id"), fields("status", "2"));
        }
        return Reply.ok("2".equals(status) ? "Route point reached." : "Route point completed.", null);
    }

    /**
     * maps/api/directions/json: origin, destination and waypoints ("optimize:true|lat,lng|...")
     * as the map provider takes them. With optimize:true the waypoints are visited nearest first.
     * Each leg is one straight step; its distance is measured on the great circle and its duration
     * reckoned at DRIVING_SPEED.
     */
    private Reply directions(Request request) {
        double[] origin = latLng(request.field("origin", ""));
        double[] destination = latLng(request.field("destination", ""));
        List<double[]> waypoints = new ArrayList<>();
        String[] parts = request.field("waypoints", "").split("\\|");
        boolean optimize = parts.length > 0 && parts[0].equals("optimize:true");
        for (String part : parts) {
            if (!part.isEmpty() && !part.startsWith("optimize:")) {
                waypoints.add(latLng(part));
            }
        }
        // The Directions API also accepts addresses, place IDs and "via:" waypoints. Here anything
        // other than "lat,lng" makes latLng return null, so the whole request answers
        // INVALID_REQUEST.
        if (origin == null || destination == null || waypoints.contains(null)) {
            return mapsReply("INVALID_REQUEST").with("error_message", "Invalid origin, destination or waypoint.")
                    .with("routes", new JsonArray());
        }
        List<Integer> order = new ArrayList<>();
        double[] at = origin;
        while (order.size() < waypoints.size()) {
            int next = -1;
            for (int i = 0; i < waypoints.size(); i++) {
                // The Directions API reorders optimized waypoints to shorten the whole trip. This
                // loop is greedy instead: it always takes the unvisited waypoint nearest the last
                // point chosen, which can give a longer trip. Without optimize:true, next is set
                // only while it is still -1, so the waypoints keep the order they were given in.
                if (!order.contains(i) && (next < 0 || (optimize
                        && distance(at, waypoints.get(i)) < distance(at, waypoints.get(next))))) {
                    next = i;
                }
            }
            order.add(next);
            at = waypoints.get(next);
        }
        List<double[]> stops = new ArrayList<>();
        stops.add(origin);
        order.forEach(i -> stops.add(waypoints.get(i)));
        stops.add(destination);
        JsonArray legs = new JsonArray();
        for (int i = 1; i < stops.size(); i++) {
            double metres = distance(stops.get(i - 1), stops.get(i));
            JsonObject polyline = new JsonObject();
            polyline.addProperty("points", encode(stops.get(i - 1)) + encodeStep(stops.get(i - 1), stops.get(i)));
            JsonObject step = new JsonObject();
            step.add("polyline", polyline);
            JsonArray steps = new JsonArray();
            steps.add(step);
            JsonObject leg = new JsonObject();
            // The Directions API writes short distances in metres and long durations in hours,
            // such as "1 hour 5 mins", and writes "1 min" in the singular. Here the text is always
            // kilometres with one decimal and always "N mins". For example, a 90 km leg takes
            // 90000 / 11.11 = 8100 s, so it reads "135 mins".
            leg.add("distance", measure(String.format(Locale.US, "%.1f km", metres / 1000), Math.round(metres)));
            leg.add("duration", measure(Math.round(metres / DRIVING_SPEED / 60) + " mins", Math.round(metres / DRIVING_SPEED)));
            // A Directions API leg holds many steps plus start and end addresses, and its route
            // carries an overview_polyline, bounds and a summary. Here each leg has one straight
            // step and none of those fields.
            leg.add("steps", steps);
            legs.add(leg);
        }
        JsonObject route = new JsonObject();
        route.add("legs", legs);
        JsonArray waypointOrder = new JsonArray();
        order.forEach(waypointOrder::add);
        route.add("waypoint_order", waypointOrder);
        JsonArray routes = new JsonArray();
        routes.add(route);
        return mapsReply("OK").with("routes", routes);
    }

    /** maps/api/geocode/json: the known place nearest to latlng, within PLACE_RADIUS. */
    private Reply geocode(Request request) {
        double[] point = latLng(request.field("latlng", ""));
        if (point == null) {
            return mapsReply("INVALID_REQUEST").with("error_message", "Invalid latlng.").with("results", new JsonArray());
        }
        JsonObject nearest = null;
        // Google's reverse geocoding can answer nearly any point with several results, from street
        // level up to country. Here there is at most one result, taken from the "places" records,
        // and ZERO_RESULTS when the point is more than 25 km from every one of them.
        for (JsonObject place : store.all("places")) {
            double[] at = {Double.parseDouble(Store.text(place, "lat")), Double.parseDouble(Store.text(place, "lng"))};
            if (distance(point, at) <= PLACE_RADIUS && (nearest == null || distance(point, at)
                    < distance(point, new double[]{Double.parseDouble(Store.text(nearest, "lat")), Double.parseDouble(Store.text(nearest, "lng"))}))) {
                nearest = place;
            }
        }
        JsonArray results = new JsonArray();
        if (nearest != null) {
            JsonArray components = new JsonArray();
            for (String[] part : new String[][]{{"locality", "city", "city"}, {"administrative_area_level_1", "state", "state_code"},
                    {"country", "country", "country_code"}, {"postal_code", "postal_code", "postal_code"}}) {
                JsonObject component = fields("long_name", Store.text(nearest, part[1]), "short_name", Store.text(nearest, part[2]));
                JsonArray types = new JsonArray();
                types.add(part[0]);
                component.add("types", types);
                components.add(component);
            }
            JsonObject result = fields("formatted_address", Store.text(nearest, "address"));
            result.add("address_components", components);
            results.add(result);
        }
        return mapsReply(nearest == null ? "ZERO_RESULTS" : "OK").with("results", results);
    }

    private static Reply mapsReply(String status) {
        return Reply.ok(null, null).with("status", status);
    }

    /** "lat,lng" (spaces allowed) as degrees, or null. */
    private static double[] latLng(String text) {
        String[] parts = text.split(",");
        try {
            double[] point = {Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())};
            return parts.length == 2 && Math.abs(point[0]) <= 90 && Math.abs(point[1]) <= 180 ? point : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Great-circle distance in metres (haversine). */
    static double distance(double[] a, double[] b) {
        double dLat = Math.toRadians(b[0] - a[0]);
        double dLng = Math.toRadians(b[1] - a[1]);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(a[0])) * Math.cos(Math.toRadians(b[0])) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * EARTH_RADIUS * Math.asin(Math.sqrt(h));
    }

    /** The encoded-polyline text of a first point (its offset from 0,0). */
    private static String encode(double[] point) {
        return encodeStep(new double[]{0, 0}, point);
    }

    /** The encoded-polyline text of the offset from one point to the next, in 1e-5 degrees. */
    private static String encodeStep(double[] from, double[] to) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < 2; i++) {
            long delta = Math.round(to[i] * 1e5) - Math.round(from[i] * 1e5);
            long value = delta < 0 ? ~(delta << 1) : delta << 1;
            while (value >= 0x20) {
                text.append((char) ((0x20 | (value & 0x1f)) + 63));
                value >>= 5;
            }
            text.append((char) (value + 63));
        }
        return text.toString();
    }

    private static JsonObject measure(String text, long value) {
        JsonObject measure = new JsonObject();
        measure.addProperty("text", text);
        measure.addProperty("value", value);
        return measure;
    }

    private JsonArray options(String kind) {
        JsonArray array = new JsonArray();
        store.all(kind).forEach(o -> array.add(option(Store.text(o, "id"), Store.text(o, "name"))));
        return array;
    }

    private static JsonObject option(String id, String name) {
        return fields("id", id, "name", name);
    }

    private static int number(JsonObject record, String field) {
        String value = Store.text(record, field);
        return value == null || value.isEmpty() ? 0 : Integer.parseInt(value);
    }

    /** A record of the given field names and values. */
    private static JsonObject fields(String... namesAndValues) {
        JsonObject record = new JsonObject();
        for (int i = 0; i < namesAndValues.length; i += 2) {
            record.addProperty(namesAndValues[i], namesAndValues[i + 1]);
        }
        return record;
    }
}
