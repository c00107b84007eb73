// Backend stand-in (stubs/server): the paths of execution checklists, installation documents and barcodes, material dispatch, commissioning.
package backend.areas;

import backend.Router;
import backend.Store;

/** The paths of execution checklists, installation documents and barcodes, material dispatch, commissioning. */
public final class ExecutionArea implements Router.Area {

    @Override
    public void register(Router router, Store store) {
    }
}
