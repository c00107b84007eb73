// Backend stand-in (stubs/server): the paths of rooftop inspections.
package backend.areas;

import backend.Router;
import backend.Store;

/** The paths of rooftop inspections. */
public final class InspectionArea implements Router.Area {

    @Override
    public void register(Router router, Store store) {
    }
}
