// Backend stand-in (stubs/server): lists of fixed options the app reads (states, ...).
package backend.areas;

import backend.Reply;
import backend.Router;
import backend.Store;

/**
 * Option lists kept as records: "states" (id, name), asked for by the sign-up and profile
 * screens, before and after login.
 */
public final class LookupArea implements Router.Area {

    @Override
    public void register(Router router, Store store) {
        router.publicPost("Customers/state_list", request -> Reply.ok("State list", store.all("states")));
    }
}
