/*
 * Checks the profile edit opened from the avatar in the pro home's navigation header. The screen
 * waits for the state list and marks an empty full name. On update it sends the new name,
 * designation and chosen state to the backend, whose stored user is then compared. Opening the
 * profile a second time shows the saved values read back from the server, including the selected
 * state id.
 */
package jobs;

import static org.junit.Assert.assertEquals;

import backend.Store;
import com.gartelor.ahasolar.ui.activity.MainProfessionalUserActivity;
import com.gartelor.ahasolar.ui.activity.UserProfileActivity;
import com.google.gson.JsonObject;
import com.greensolar.app.R;

import java.util.Arrays;

import org.junit.Test;

import testsupport.AppTest;

/** The installer edits the profile from the avatar of the pro home; the server keeps it. */
public class AccountProfileTest extends AppTest {

    @Test
    public void anEmptyNameIsMarkedThenTheChangedProfileIsReadBackFromTheServer() {
        MainProfessionalUserActivity home = loginToProHome();
        home.getMBinder().nav.ivUserImage.performClick();
        UserProfileActivity profile = open();
        // The state list must be loaded before editing, because the state picker dialog lists it.
        idleUntil(() -> !profile.getStateList().isEmpty());
        setText(profile, R.id.edtFullName, "");
        click(profile, R.id.btnUpdate);
        assertEquals("Please enter your full name", error(profile, R.id.edtFullName));
        setText(profile, R.id.edtFullName, "Ravi K. Patel");
        setText(profile, R.id.edtDesignation, "Director");
        click(profile, R.id.edtState);
        // Picking this state stores state id 14 along with the state name, as the store check
        // below shows.
        clickRow(latestDialog(), "Maharashtra");
        click(profile, R.id.btnUpdate);
        idleUntil(() -> "Your profile is updated.".equals(lastToast()));
        JsonObject user = store().get("users", INSTALLER_ID);
        assertEquals(Arrays.asList("Ravi K. Patel", "Director", "14", "Maharashtra"), Arrays.asList(Store.text(user, "name"),
                Store.text(user, "designation"), Store.text(user, "state_id"), Store.text(user, "state_name")));

        home.getMBinder().nav.ivUserImage.performClick();
        UserProfileActivity again = open();
        assertEquals(Arrays.asList("Ravi K. Patel", INSTALLER_MOBILE, "Director", "Maharashtra"), Arrays.asList(text(again, R.id.edtFullName),
                text(again, R.id.edtMobileNo), text(again, R.id.edtDesignation), text(again, R.id.edtState)));
        // The state id is restored as well, not only the name shown in the field.
        assertEquals(14, again.getSelectedState());
    }

    /** The profile screen the home started, once the server's profile is shown. */
    private UserProfileActivity open() {
        UserProfileActivity profile = launch(UserProfileActivity.class, awaitStarted(UserProfileActivity.class));
        // Waits until the mobile field shows text, taken here as the sign that the server's
        // profile has been shown.
        idleUntil(() -> !text(profile, R.id.edtMobileNo).isEmpty());
        return profile;
    }
}
