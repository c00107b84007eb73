// Backend stand-in (stubs/server): the paths of liasoning documents, online applications and application tracking.
package backend.areas;

import backend.Router;
import backend.Store;

/** The paths of liasoning documents, online applications and application tracking. */
public final class LiasoningArea implements Router.Area {

    @Override
    public void register(Router router, Store store) {
    }
}
