// Backend stand-in (stubs/server): the paths of sign-in, OTP, sign-up, passwords and the profile (Users/...).
package backend.areas;

import backend.Router;
import backend.Store;

/** The paths of sign-in, OTP, sign-up, passwords and the profile (Users/...). */
public final class AccountArea implements Router.Area {

    @Override
    public void register(Router router, Store store) {
    }
}
