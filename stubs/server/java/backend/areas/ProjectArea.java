// Backend stand-in (stubs/server): the paths of project lists, the project workspace, customer details, visits, chat, remarks, drawings.
package backend.areas;

import backend.Router;
import backend.Store;

/** The paths of project lists, the project workspace, customer details, visits, chat, remarks, drawings. */
public final class ProjectArea implements Router.Area {

    @Override
    public void register(Router router, Store store) {
    }
}
