/*
 * Checks three start-up paths through the splash screen. On a first run it walks the six intro
 * pages to the mobile-number login and clears the stored first-run flag. A signed-in installer is
 * logged in again by the splash and sent to the professional home. When the store raises the
 * minimum Android version, the splash shows an update dialog and starts nothing. The first two
 * tests launch the next screen from the Intent the splash started, so it runs with exactly what it
 * was given.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.gartelor.ahasolar.ui.activity.IntroActivity;
import com.gartelor.ahasolar.ui.activity.LoginWithMobileNumberActivity;
import com.gartelor.ahasolar.ui.activity.MainProfessionalUserActivity;
import com.gartelor.ahasolar.ui.activity.SplashActivity;
import backend.Store;
import com.google.gson.JsonObject;
import com.greensolar.app.R;

import io.paperdb.Paper;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import testsupport.AppTest;

public class AccountStartTest extends AppTest {

    @Test
    public void firstRunGoesFromSplashThroughTheIntroToTheMobileLogin() {
        launch(SplashActivity.class, null);
        IntroActivity intro = launch(IntroActivity.class, awaitStarted(IntroActivity.class));
        ViewPager pager = view(intro, R.id.pagerIntro);
        assertEquals(6, pager.getAdapter().getCount());
        // Index 4 is the fifth of six pages, where the get-started button is still hidden; only
        // the last page, index 5, shows it.
        pager.setCurrentItem(4);
        idle();
        assertEquals(View.GONE, view(intro, R.id.txtGetStarted).getVisibility());
        pager.setCurrentItem(5);
        idle();
        click(intro, R.id.txtGetStarted);
        awaitStarted(LoginWithMobileNumberActivity.class);
        // Reading with a default of true can only yield false if the intro wrote the flag.
        assertFalse(Paper.book().read("isFirstTime", true));
    }

    @Test
    public void aSignedInInstallerIsLoggedInAgainBySplashAndGoesHome() {
        loginAsInstaller();
        // The flag is cleared so the splash takes the returning-user path instead of the intro.
        Paper.book().write("isFirstTime", false);
        // The session count before launch is compared afterwards, so an equal count shows the auto
        // login made no new session row.
        int sessions = store().all("sessions").size();
        launch(SplashActivity.class, null);
        awaitStarted(MainProfessionalUserActivity.class);
        // the auto login keeps the session the stored token names
        assertEquals(sessions, store().all("sessions").size());
    }

    @Test
    public void anOutdatedAppVersionIsAskedToUpdate() {
        JsonObject newer = new JsonObject();
        newer.addProperty("min_version", "3.0.0");
        store().update("app_versions", "android", newer);
        launch(SplashActivity.class, null);
        // The dialog appears asynchronously, so the test waits until it exists before reading its
        // text.
        idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(visibleTexts(dialog.getWindow().getDecorView()).contains(
                Store.text(store().get("app_versions", "android"), "msg")));
        // A null next activity shows the splash stopped at the dialog.
        assertEquals(null, nextStartedActivity());
    }
}
