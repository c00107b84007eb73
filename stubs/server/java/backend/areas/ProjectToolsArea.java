// Backend stand-in (stubs/server): the paths of project documents, the solar calculator and report, generation, assignment, installers.
package backend.areas;

import backend.Router;
import backend.Store;

/** The paths of project documents, the solar calculator and report, generation, assignment, installers. */
public final class ProjectToolsArea implements Router.Area {

    @Override
    public void register(Router router, Store store) {
    }
}
