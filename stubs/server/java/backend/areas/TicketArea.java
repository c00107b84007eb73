// Backend stand-in (stubs/server): the paths of project expenses and complaint tickets.
package backend.areas;

import backend.Router;
import backend.Store;

/** The paths of project expenses and complaint tickets. */
public final class TicketArea implements Router.Area {

    @Override
    public void register(Router router, Store store) {
    }
}
