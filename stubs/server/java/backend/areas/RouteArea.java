// Backend stand-in (stubs/server): the paths of field-visit routes and route stops.
package backend.areas;

import backend.Router;
import backend.Store;

/** The paths of field-visit routes and route stops. */
public final class RouteArea implements Router.Area {

    @Override
    public void register(Router router, Store store) {
    }
}
