// Backend stand-in (stubs/server): paths to handlers.
package backend;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Maps each path the app posts to (e.g. "leads/allleads") to its handler. Paths match in any
 * letter case, since the app writes some paths in several (e.g. "route/..." and "Route/...").
 * A path added with post needs a signed-in user (the token header of a stored session);
 * one added with publicPost does not. A path added with publicGet is asked by GET with its fields in
 * the query, without a signature or session (the map web services the app calls by URL).
 */
public final class Router {

    /** Answers one request. An exception becomes an HTTP 500 reply. */
    public interface Handler {
        Reply handle(Request request) throws Exception;
    }

    /** The paths of one area of the app; each area adds its own to the router. */
    public interface Area {
        void register(Router router, Store store);
    }

    static final class Route {
        final Handler handler;
        final boolean needsUser;
        final boolean get;

        Route(Handler handler, boolean needsUser) {
            this(handler, needsUser, false);
        }

        Route(Handler handler, boolean needsUser, boolean get) {
            this.handler = handler;
            this.needsUser = needsUser;
            this.get = get;
        }
    }

    private final Map<String, Route> routes = new HashMap<>();

    public void post(String path, Handler handler) {
        add(path, new Route(handler, true));
    }

    public void publicPost(String path, Handler handler) {
        add(path, new Route(handler, false));
    }

    public void publicGet(String path, Handler handler) {
        add(path, new Route(handler, false, true));
    }

    private void add(String path, Route route) {
        if (routes.put(key(path), route) != null) {
            throw new IllegalStateException("path added twice: " + path);
        }
    }

    Route find(String path) {
        return routes.get(key(path));
    }

    private static String key(String path) {
        return path.toLowerCase(Locale.ROOT);
    }
}
