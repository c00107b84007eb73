// Backend stand-in (stubs/server): the paths of costing, assumptions, proposals, work orders and terms.
package backend.areas;

import backend.Router;
import backend.Store;

/** The paths of costing, assumptions, proposals, work orders and terms. */
public final class CommercialArea implements Router.Area {

    @Override
    public void register(Router router, Store store) {
    }
}
