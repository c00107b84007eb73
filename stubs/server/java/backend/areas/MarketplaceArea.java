// Backend stand-in (stubs/server): the paths of the e-marketplace: categories, products, cart and enquiries.
package backend.areas;

import backend.Router;
import backend.Store;

/** The paths of the e-marketplace: categories, products, cart and enquiries. */
public final class MarketplaceArea implements Router.Area {

    @Override
    public void register(Router router, Store store) {
    }
}
