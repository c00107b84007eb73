/*
 * Exercises ApiClient against a local BackendServer that is started fresh for each test. Every
 * ServiceResponse the client delivers is collected into a list through its response listener.
 * Replies arrive on the main looper, so await polls a condition while idling that looper, for up
 * to ten seconds. The tests cover four cases: a successful post whose data mirrors the server's
 * store, a missing network reported as code 400 with the app's no-connection message, a 401 that
 * clears the saved login and restarts the login screen in a cleared task without calling the
 * listener, and a rejected request signature that surfaces as 403 with the server's message.
 */
package app.network;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import app.model.ServiceResponse;
import backend.BackendServer;
import com.gartelor.ahasolar.AhaSolarApp;
import com.gartelor.ahasolar.ui.activity.LoginWithMobileNumberActivity;
import com.greensolar.app.R;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {

    private BackendServer server;
    private Application app;
    private Activity screen;
    /**
     * JUnit builds a new test instance for each test, so this list starts empty, which awaitReply
     * relies on when it asserts exactly one reply.
     */
    private final List<ServiceResponse> replies = new ArrayList<>();

    @Before
    public void startServer() {
        server = BackendServer.start();
        app = RuntimeEnvironment.getApplication();
        // A plain Activity is set up so ApiClient has a live screen to start intents from and show
        // toasts on; tests read its started activities through its shadow.
        screen = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void stopServer() {
        server.stop();
        // Cleared after each test so the wrong key set by the signature test cannot leak into
        // later tests.
        System.clearProperty(AhaSolarApp.HMAC_KEY_PROPERTY);
    }

    private ApiClient client() {
        ApiClient client = new ApiClient(screen);
        // Each delivered reply is appended to replies, and no test removes entries.
        client.setResponseListener(replies::add);
        return client;
    }

    /** Runs the main looper (where ApiClient delivers) until the condition holds. */
    private void await(BooleanSupplier condition) throws InterruptedException {
        // Ten-second deadline: if the condition never holds, the loop simply ends and the
        // assertions that follow fail instead.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            // The sleep lets the network thread make progress; idle then runs any callbacks it has
            // posted to the main looper.
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private ServiceResponse awaitReply() throws InterruptedException {
        await(() -> !replies.isEmpty());
        // Exactly one reply is required, so a second delivery for the same request fails the test.
        assertEquals(1, replies.size());
        return replies.get(0);
    }

    @Test
    public void postReplyReachesTheCallbackWithTheServersMessageAndData() throws Exception {
        HashMap<String, String> request = new HashMap<>();
        // A value with a slash, quotes, spaces and an ampersand must still give a normal reply,
        // which shows the request stays well formed.
        request.put("random", "a/b 'c' & d");
        client().sendPost(false, "Customers/state_list", request);

        ServiceResponse reply = awaitReply();
        assertEquals("ok", reply.getStatus());
        assertEquals("State list", reply.getMessage());
        List<?> states = (List<?>) reply.getData();
        // The data arrives parsed into generic Lists and Maps. Its size is compared with the
        // server's store, so the count is not hard-coded.
        assertEquals(server.store().all("states").size(), states.size());
        // The seventh entry's name ties this check to the order of the server's seeded states.
        assertEquals("Gujarat", ((Map<?, ?>) states.get(6)).get("name"));
    }

    @Test
    public void withoutNetworkTheCallbackGetsCode400() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes ApiClient report no connection without reaching the server.
        shadowOf(cm).setActiveNetworkInfo(null);
        client().sendPost(false, "Customers/state_list", new HashMap<>());

        ServiceResponse reply = awaitReply();
        assertEquals(400, reply.getCode());
        assertEquals(app.getString(R.string.error_no_internet_connection), reply.getMessage());
    }

    @Test
    public void http401LogsOutAndOpensTheLoginScreen() throws Exception {
        // Seeds a saved mobile number so the test can see the logout step reset it to an empty
        // string.
        Paper.book().write("login_mobile_number", "9876543210");
        client().sendPost(false, "leads/allleads", new HashMap<>());

        List<Intent> started = new ArrayList<>();
        await(() -> {
            // Drains every intent started so far on each poll, since the login intent need not be
            // the first one started.
            for (Intent i; (i = shadowOf(screen).getNextStartedActivity()) != null; ) {
                started.add(i);
            }
            return started.stream().anyMatch(i -> (i.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        });
        assertEquals("", Paper.book().read("login_mobile_number", "?"));
        assertEquals("Your session has expired. Please log in again.", ShadowToast.getTextOfLatestToast());
        Intent login = started.stream().filter(i -> (i.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0).findFirst().get();
        assertEquals(LoginWithMobileNumberActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, login.getFlags());
        // The listener receives no reply for a 401; the logout path is taken instead.
        assertEquals(0, replies.size());
    }

    @Test
    public void otherHttpErrorGivesTheServersMessageAndCode() throws Exception {
        // the app signs with another key than the server's: the server refuses the signature
        System.setProperty(AhaSolarApp.HMAC_KEY_PROPERTY, "not-the-servers-key");
        client().sendPost(false, "Customers/state_list", new HashMap<>());

        ServiceResponse reply = awaitReply();
        // The 403 code and its message come from the server's error reply, not from a local
        // string.
        assertEquals(403, reply.getCode());
        assertEquals("Request signature does not match.", reply.getMessage());
    }
}
