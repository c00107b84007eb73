// Backend stand-in (stubs/server): the paths of site surveys online and offline, survey media and the sync uploads.
package backend.areas;

import backend.Router;
import backend.Store;

/** The paths of site surveys online and offline, survey media and the sync uploads. */
public final class SurveyArea implements Router.Area {

    @Override
    public void register(Router router, Store store) {
    }
}
