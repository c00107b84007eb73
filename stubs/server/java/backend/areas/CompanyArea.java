// Backend stand-in (stubs/server): the paths of notifications, company profile, connected customers and financial incentives.
package backend.areas;

import backend.Router;
import backend.Store;

/** The paths of notifications, company profile, connected customers and financial incentives. */
public final class CompanyArea implements Router.Area {

    @Override
    public void register(Router router, Store store) {
    }
}
