/*
 * Checks three pieces of the shared layer that other code relies on: the payment hash built from a
 * parameter map and salt, how durations in seconds are turned into text, and the login view model
 * turning the backend's state list into filter options. The last test starts a local
 * BackendServer, drives the main looper by hand until the LiveData fills, and always stops the
 * server in finally.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import app.attachments.FilterOption;
import app.decoration.AppUtils;
import app.viewmodel.LoginViewModel;
import backend.BackendServer;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Rules of the shared layer that the jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class SharedLayerTest {

    /**
     * The expected sequence places u1 and then nine empty slots before the salt, so parameters
     * missing from the map must become empty text between the pipes.
     */
    @Test
    public void paymentHashIsSha512OfThePipeSequenceWithEmptyMissingUdfs() throws Exception {
        HashMap<String, String> params = new HashMap<>();
        params.put("key", "K1");
        params.put("txnid", "T9");
        params.put("amount", "1500.00");
        params.put("productinfo", "Plan");
        params.put("firstname", "Asha");
        params.put("email", "asha@example.com");
        params.put("udf1", "u1");
        String sequence = "K1|T9|1500.00|Plan|Asha|asha@example.com|u1||||||||||salt";
        byte[] digest = MessageDigest.getInstance("SHA-512").digest(sequence.getBytes(StandardCharsets.UTF_8));
        // BigInteger drops leading zero bits, so the %0128x padding restores the full 128 hex
        // digits that a 512-bit digest needs.
        String expected = String.format("%0128x", new BigInteger(1, digest));
        assertEquals(expected, AppUtils.INSTANCE.generateHash(params, "salt"));
    }

    @Test
    public void durationsShowHoursOnlyFromAnHour() {
        // 3599 seconds is under an hour, so only minutes show, with a trailing space; from 3600
        // seconds hours appear, and the 30 seconds in 7530 are dropped to give "2 Hours 5 Min".
        assertEquals("59 Min ", AppUtils.INSTANCE.formatDuration(59 * 60 + 59));
        assertEquals("1 Hours 0 Min", AppUtils.INSTANCE.formatDuration(3600));
        assertEquals("2 Hours 5 Min", AppUtils.INSTANCE.formatDuration(2 * 3600 + 5 * 60 + 30));
    }

    @Test
    public void viewModelTurnsTheServersStateListIntoOptions() throws Exception {
        BackendServer server = BackendServer.start();
        try {
            Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
            LoginViewModel model = new LoginViewModel();
            model.initRepository(screen);
            MutableLiveData<ArrayList<FilterOption>> states = model.fetchProjectSummaries();
            // Polls for up to 1000 rounds of 10 ms, about ten seconds, and idles the Robolectric
            // main looper each round so results posted to the main thread are delivered.
            for (int i = 0; i < 1000 && states.getValue() == null; i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            ArrayList<FilterOption> options = states.getValue();
            // The option count must equal the number of states in the server's store, and the
            // seventh option (index 6) must carry the name and id the store holds.
            assertEquals(server.store().all("states").size(), options.size());
            assertEquals("Gujarat", options.get(6).getName());
            assertEquals(7, options.get(6).getId());
        } finally {
            server.stop();
        }
    }
}
