// Backend stand-in (stubs/server): the paths of the home screens: latest activity, unread count, dashboard counts, received documents.
package backend.areas;

import backend.Router;
import backend.Store;

/** The paths of the home screens: latest activity, unread count, dashboard counts, received documents. */
public final class HomeArea implements Router.Area {

    @Override
    public void register(Router router, Store store) {
    }
}
