// Backend stand-in (stubs/server): the paths of payment milestones and requests, project payments, plans and subscriptions.
package backend.areas;

import backend.Router;
import backend.Store;

/** The paths of payment milestones and requests, project payments, plans and subscriptions. */
public final class PaymentArea implements Router.Area {

    @Override
    public void register(Router router, Store store) {
    }
}
