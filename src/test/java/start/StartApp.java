/*
 * Runs the app from its splash screen under Robolectric and follows it screen by screen. Each
 * activity the app starts is launched, reported with its visible texts and drawn to a PNG, and a
 * few screens are driven as a person would to get further. The loop stops after eight screens or
 * when nothing new starts within idleUntil's wait. With start.mobile set, the login screens are
 * filled with that number and the OTP stored for it.
 */
package start;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.gartelor.ahasolar.ui.activity.IntroActivity;
import com.gartelor.ahasolar.ui.activity.LoginWithMobileNumberActivity;
import com.gartelor.ahasolar.ui.activity.OtpActivity;
import com.gartelor.ahasolar.ui.activity.SplashActivity;
import com.greensolar.app.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import testsupport.AppTest;

/**
 * Starts the program: the backend stand-in, then SplashActivity under Robolectric (its host). The app
 * runs from there; each screen it reaches is reported (activity, visible texts) and drawn to
 * target/start/N-Activity.png. With -Dstart.mobile=NUMBER a person logs in with that mobile number
 * (the intro's "get started", the number, the OTP the server sent, the first account offered).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTest {

    /**
     * Screens shown so far; the count numbers the PNG files and caps the loop.
     */
    private int screens;

    @Test
    public void run() throws Exception {
        // Empty unless start.mobile is set. When it is empty, the number screen is left untouched,
        // so the run ends there without logging in.
        String mobile = System.getProperty("start.mobile", "");
        Activity screen = show(launch(SplashActivity.class, null));
        while (screens < 8) {
            Intent next;
            try {
                // awaitStartedActivity fails with an AssertionError when nothing starts within its
                // 10 s wait, which is taken to mean the app has settled on a screen.
                next = awaitStartedActivity();
            } catch (AssertionError nothingStarted) {
                break;
            }
            // Launches the activity the intent names, as the system would when the app starts it.
            screen = show(launch(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next));
            if (screen instanceof IntroActivity) {
                ViewPager pager = view(screen, R.id.pagerIntro);
                // Jumps to the last intro page and runs the looper before tapping get started.
                pager.setCurrentItem(pager.getAdapter().getCount() - 1);
                idle();
                click(screen, R.id.txtGetStarted);
            } else if (screen instanceof LoginWithMobileNumberActivity && !mobile.isEmpty()) {
                setText(screen, R.id.edtPhoneNumber, mobile);
                click(screen, R.id.btnContinueWithMobile);
            } else if (screen instanceof OtpActivity) {
                setText(screen, R.id.edtOtp, otpSentTo(mobile));
                click(screen, R.id.btnVerifyOtp);
                OtpActivity otp = (OtpActivity) screen;
                // Waits for either the account sheet, shown when several accounts share the
                // number, or a started activity. Peeking leaves that activity for the next pass to
                // take.
                idleUntil(() -> sheet(otp) != null || shadowStarted());
                if (sheet(otp) != null) {
                    // Takes the first account offered.
                    chooseAccount(sheet(otp), sheet(otp).getAccounts().get(0).getId());
                }
            }
        }
        System.out.println("The app waits at " + screen.getClass().getSimpleName() + ".");
    }

    private boolean shadowStarted() {
        // Peeks without taking the intent, unlike nextStartedActivity.
        return org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
    }

    private Activity show(Activity screen) throws Exception {
        screens++;
        System.out.println("Screen " + screens + ": " + screen.getClass().getName());
        System.out.println("  " + String.join(" | ", visibleTexts(screen)));
        View root = screen.getWindow().getDecorView();
        // The decor view is measured and laid out at a fixed 1080 by 1920 so that it matches the
        // bitmap it is drawn into.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start", screens + "-" + screen.getClass().getSimpleName() + ".png");
        // Creates target/start on first use.
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  drawn to " + png);
        return screen;
    }
}
