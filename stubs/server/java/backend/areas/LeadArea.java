// Backend stand-in (stubs/server): the paths of leads, follow-ups and enquiries.
package backend.areas;

import backend.Router;
import backend.Store;

/** The paths of leads, follow-ups and enquiries. */
public final class LeadArea implements Router.Area {

    @Override
    public void register(Router router, Store store) {
    }
}
