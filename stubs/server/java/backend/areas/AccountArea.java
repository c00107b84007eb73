// Backend stand-in (stubs/server): the paths of sign-in, OTP, sign-up, passwords and the profile (Users/...).
package backend.areas;

import backend.Reply;
import backend.Request;
import backend.Router;
import backend.Store;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.List;
import java.util.Map;

/**
 * The paths of sign-in, OTP, sign-up, passwords and the profile (Users/...). Kinds: "users" (the
 * account data, its "pass" and its "account_type"), "account_types" (the flags, rights, permissions
 * and side menu of installers and customers, sent with the login), "sessions" (token, user_id),
 * "otps" (to: a mobile number or e-mail, otp: the code sent there, read by a person as an SMS or a
 * mail), "account_choices" (the accounts one verified login may pick from), "password_resets" (the
 * e-mail last verified, whose password may be set without the old one) and "app_versions".
 */
public final class AccountArea implements Router.Area {

    private static final SecureRandom RANDOM = new SecureRandom();

    private Store store;

    @Override
    public void register(Router router, Store store) {
        this.store = store;
        store.load("account.json");
        router.publicPost("Users/autoLogin", this::autoLogin);
        router.publicPost("Users/login", this::login);
        router.publicPost("Users/register", this::register);
        router.publicPost("Users/sendEmailOtp", request -> {
            JsonObject user = store.find("users", "email", request.field("email", ""));
            if (user == null) {
                return Reply.fail("No account uses this email address.");
            }
            sendOtp(request.field("email"));
            return Reply.ok("We have sent an OTP to your email address.", null);
        });
        router.publicPost("Users/verifyEmailOtp", this::verifyEmailOtp);
        router.publicPost("Users/changePassword", this::changePassword);
        router.post("Users/updateProfile", this::updateProfile);
        router.post("Users/getUserProfile", request -> Reply.ok("Profile", profile(request.user())));
    }

    /** The startup check: flag "1" when this app version may go on; the token of a live session. */
    private Reply autoLogin(Request request) {
        JsonObject version = store.get("app_versions", "android");
        boolean allowed = compareVersions(request.field("version", "0"), Store.text(version, "min_version")) >= 0;
        JsonObject session = store.find("sessions", "token", request.token());
        return Reply.ok(allowed ? "Welcome back" : Store.text(version, "msg"), null)
                .with("flag", allowed ? "1" : "0")
                .with("token", session == null ? "" : Store.text(session, "token"));
    }

    /**
     * One path for every login, told apart by its fields: login_with_otp=1 sends a code to the
     * mobile; verify_otp=1 checks it; auto_login_otp=1 logs in again the mobile of the session the
     * token header names; login_user_id alone picks one account of an earlier verified login; else
     * email and pass.
     */
    private Reply login(Request request) {
        String mobile = request.field("mobile", "");
        String userId = request.field("login_user_id", "");
        if ("1".equals(request.field("login_with_otp"))) {
            if (store.find("users", "mobile", mobile) == null) {
                return Reply.fail("No account uses this mobile number. Please sign up.");
            }
            sendOtp(mobile);
            return Reply.ok("We have sent an OTP to your mobile number.", null);
        }
        if ("1".equals(request.field("verify_otp"))) {
            if (!takeOtp(mobile, request.field("login_otp", ""))) {
                return Reply.fail("The OTP is not valid.");
            }
            return loginOneOf(store.where("users", u -> mobile.equals(Store.text(u, "mobile"))), "");
        }
        if ("1".equals(request.field("auto_login_otp"))) {
            JsonObject session = store.find("sessions", "token", request.token());
            JsonObject user = session == null ? null : store.get("users", Store.text(session, "user_id"));
            if (user == null || !mobile.equals(Store.text(user, "mobile"))) {
                return Reply.fail("Please log in again.");
            }
            return loginReply(user, Store.text(session, "token"));
        }
        if (request.field("email") == null && !userId.isEmpty()) {
            for (JsonObject choice : store.all("account_choices")) {
                for (JsonElement id : choice.getAsJsonArray("user_ids")) {
                    if (id.getAsString().equals(userId)) {
                        store.delete("account_choices", Store.text(choice, "id"));
                        return newSession(store.get("users", userId));
                    }
                }
            }
            return Reply.fail("Please verify your login again.");
        }
        String email = request.field("email", "");
        String pass = request.field("pass", "");
        List<JsonObject> users = store.where("users", u -> email.equalsIgnoreCase(Store.text(u, "email"))
                && pass.equals(Store.text(u, "pass")));
        return users.isEmpty() ? Reply.fail("The email or password is not correct.") : loginOneOf(users, userId);
    }

    /** Logs in the account with the id, or the only one; several without an id are offered to pick from. */
    private Reply loginOneOf(List<JsonObject> users, String userId) {
        for (JsonObject user : users) {
            if (users.size() == 1 || Store.text(user, "id").equals(userId)) {
                return newSession(user);
            }
        }
        JsonArray ids = new JsonArray();
        JsonArray choices = new JsonArray();
        for (JsonObject user : users) {
            ids.add(Store.text(user, "id"));
            JsonObject choice = new JsonObject();
            choice.addProperty("id", Integer.parseInt(Store.text(user, "id")));
            String name = Store.text(user, "name") + " ("
                    + Store.text(store.get("account_types", Store.text(user, "account_type")), "title") + ")";
            choice.addProperty("name", name);
            choice.addProperty("value", name);
            choices.add(choice);
        }
        JsonObject pending = new JsonObject();
        pending.add("user_ids", ids);
        store.insert("account_choices", pending);
        return Reply.ok("Please select an account.", null).with("is_user_selection", true).with("arrUserselection", choices);
    }

    private Reply newSession(JsonObject user) {
        JsonObject session = new JsonObject();
        session.addProperty("token", randomDigits(32));
        session.addProperty("user_id", Store.text(user, "id"));
        store.insert("sessions", session);
        if ("0".equals(Store.text(user, "active_status"))) {
            sendOtp(Store.text(user, "email"));
        }
        return loginReply(user, Store.text(session, "token"));
    }

    /** The account as the app keeps it: its type's flags, rights and menus, the user's data, the token. */
    private Reply loginReply(JsonObject user, String token) {
        Reply reply = Reply.ok("Login successful.", null);
        for (Map.Entry<String, JsonElement> e : store.get("account_types", Store.text(user, "account_type")).entrySet()) {
            if (!e.getKey().equals("id") && !e.getKey().equals("title")) {
                reply.with(e.getKey(), e.getValue());
            }
        }
        for (Map.Entry<String, JsonElement> e : user.entrySet()) {
            if (!e.getKey().equals("id") && !e.getKey().equals("pass") && !e.getKey().equals("account_type")) {
                reply.with(e.getKey(), e.getValue());
            }
        }
        String userId = Store.text(user, "id");
        int cartItems = store.where("marketplace_cart", c -> userId.equals(Store.text(c, "user_id"))).size();
        return reply.with("cus_id", Integer.parseInt(userId)).with("cartitem_count", String.valueOf(cartItems)).with("token", token);
    }

    private Reply register(Request request) {
        String email = request.field("email", "");
        if (store.find("users", "email", email) != null) {
            return Reply.fail("An account with this email address already exists.");
        }
        JsonObject state = store.get("states", request.field("state", ""));
        if (state == null) {
            return Reply.fail("Please select a state.");
        }
        JsonObject user = new JsonObject();
        user.addProperty("account_type", "basic");
        user.addProperty("name", request.field("name", ""));
        user.addProperty("email", email);
        user.addProperty("pass", request.field("pass", ""));
        user.addProperty("mobile", request.field("mobile", ""));
        user.addProperty("designation", "");
        user.addProperty("state_id", Store.text(state, "id"));
        user.addProperty("state_name", Store.text(state, "name"));
        user.addProperty("active_status", 0);
        store.insert("users", user);
        sendOtp(email);
        return Reply.ok("You are registered. We have sent an OTP to your email address.", null);
    }

    /** A right code activates the account and lets its password be set without the old one. */
    private Reply verifyEmailOtp(Request request) {
        String email = request.field("email", "");
        JsonObject user = store.find("users", "email", email);
        if (user == null || !takeOtp(email, request.field("otp", ""))) {
            return Reply.fail("The OTP is not valid.");
        }
        JsonObject active = new JsonObject();
        active.addProperty("active_status", 1);
        store.update("users", Store.text(user, "id"), active);
        for (JsonObject old : store.all("password_resets")) {
            store.delete("password_resets", Store.text(old, "id"));
        }
        JsonObject reset = new JsonObject();
        reset.addProperty("user_id", Store.text(user, "id"));
        store.insert("password_resets", reset);
        return Reply.ok("Your email address is verified.", null);
    }

    /** With "pass": the session user's password, checked first; without: that of the e-mail just verified. */
    private Reply changePassword(Request request) {
        String userId;
        if (request.field("pass") != null) {
            JsonObject session = store.find("sessions", "token", request.token());
            JsonObject user = session == null ? null : store.get("users", Store.text(session, "user_id"));
            if (user == null) {
                return Reply.httpError(401, "Your session has expired. Please log in again.");
            }
            if (!request.field("pass").equals(Store.text(user, "pass"))) {
                return Reply.fail("The current password is not correct.");
            }
            userId = Store.text(user, "id");
        } else {
            List<JsonObject> resets = store.all("password_resets");
            if (resets.isEmpty()) {
                return Reply.fail("Please verify your email address first.");
            }
            userId = Store.text(resets.get(0), "user_id");
            store.delete("password_resets", Store.text(resets.get(0), "id"));
        }
        JsonObject change = new JsonObject();
        change.addProperty("pass", request.field("new_pass", ""));
        store.update("users", userId, change);
        return Reply.ok("Your password is changed.", null);
    }

    private Reply updateProfile(Request request) {
        JsonObject state = store.get("states", request.field("state", ""));
        JsonObject change = new JsonObject();
        change.addProperty("name", request.field("name", ""));
        change.addProperty("mobile", request.field("mobile", ""));
        change.addProperty("designation", request.field("designation", ""));
        if (state != null) {
            change.addProperty("state_id", Store.text(state, "id"));
            change.addProperty("state_name", Store.text(state, "name"));
        }
        store.update("users", Store.text(request.user(), "id"), change);
        return Reply.ok("Your profile is updated.", null);
    }

    private JsonObject profile(JsonObject user) {
        JsonObject type = store.get("account_types", Store.text(user, "account_type"));
        JsonObject profile = new JsonObject();
        for (String key : new String[] {"name", "email", "mobile", "designation"}) {
            profile.addProperty(key, Store.text(user, key));
        }
        profile.addProperty("state", Store.text(user, "state_id"));
        profile.addProperty("statename", Store.text(user, "state_name"));
        profile.addProperty("flag_state_jharkhand", "Jharkhand".equals(Store.text(user, "state_name")) ? "1" : "0");
        profile.addProperty("show_track_application", Store.text(type, "show_track_application"));
        profile.addProperty("track_application_msg", Store.text(type, "track_application_msg"));
        return profile;
    }

    /** Sends a new six-digit code to the mobile number or e-mail (kept as an "otps" record). */
    private void sendOtp(String to) {
        takeOtp(to, null);
        JsonObject otp = new JsonObject();
        otp.addProperty("to", to);
        otp.addProperty("otp", randomDigits(6));
        store.insert("otps", otp);
    }

    /** True when the code is the one sent to the receiver; a right code is used up. */
    private boolean takeOtp(String to, String code) {
        JsonObject otp = store.find("otps", "to", to);
        if (otp == null || (code != null && !code.equals(Store.text(otp, "otp")))) {
            return false;
        }
        store.delete("otps", Store.text(otp, "id"));
        return true;
    }

    private static String randomDigits(int length) {
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < length; i++) {
            digits.append(RANDOM.nextInt(10));
        }
        return digits.toString();
    }

    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(i < x.length ? Integer.parseInt(x[i]) : 0, i < y.length ? Integer.parseInt(y[i]) : 0);
            if (d != 0) {
                return d;
            }
        }
        return 0;
    }
}
