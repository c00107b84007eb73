package testsupport;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog2.UserAccountSheet;
import backend.BackendServer;
import backend.Store;
import com.gartelor.ahasolar.ui.activity.LoginWithMobileNumberActivity;
import com.gartelor.ahasolar.ui.activity.OtpActivity;
import com.google.gson.JsonObject;
import com.greensolar.app.R;

import io.paperdb.Paper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Base of the job tests: the backend stand-in runs for each test (seeded), the app logs in through
 * its own login screens, screens are launched and the main looper is run while replies arrive.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /** The seeded professional installer (users id 1; a second account, id 3, shares the mobile). */
    public static final String INSTALLER_MOBILE = "9876543210";
    public static final String INSTALLER_ID = "1";
    /** The seeded basic customer (users id 2). */
    public static final String CUSTOMER_MOBILE = "9123456780";
    public static final String CUSTOMER_ID = "2";

    protected BackendServer server;

    @Before
    public void startServer() throws ReflectiveOperationException {
        // FileProvider keeps each authority's roots in a static cache, but every test has its own
        // directories: the roots of an earlier test would refuse this test's files.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        server = BackendServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
        Paper.book().destroy();
    }

    protected Store store() {
        return server.store();
    }

    /** The code last sent to a mobile number or e-mail, read from the server as a person reads the SMS. */
    protected String otpSentTo(String to) {
        JsonObject otp = store().find("otps", "to", to);
        assertNotNull("no OTP was sent to " + to, otp);
        return Store.text(otp, "otp");
    }

    /** Logs in as the seeded installer through the login screens; returns the intent of the home it opens. */
    protected Intent loginAsInstaller() {
        return loginWithMobile(INSTALLER_MOBILE, INSTALLER_ID);
    }

    protected Intent loginAsCustomer() {
        return loginWithMobile(CUSTOMER_MOBILE, CUSTOMER_ID);
    }

    /**
     * Mobile number → OtpActivity with the code the server sent → (when several accounts share the
     * number) the account of that id in UserAccountSheet. Paper then holds the login as the app keeps
     * it. Returns the intent of the screen the login opens (the home).
     */
    protected Intent loginWithMobile(String mobile, String accountId) {
        LoginWithMobileNumberActivity login = launch(LoginWithMobileNumberActivity.class, null);
        setText(login, R.id.edtPhoneNumber, mobile);
        click(login, R.id.btnContinueWithMobile);
        OtpActivity otp = launch(OtpActivity.class, awaitStarted(OtpActivity.class));
        setText(otp, R.id.edtOtp, otpSentTo(mobile));
        click(otp, R.id.btnVerifyOtp);
        idleUntil(() -> sheet(otp) != null || Paper.book().read("login_mobile_number", "").equals(mobile));
        if (sheet(otp) != null) {
            chooseAccount(sheet(otp), Integer.parseInt(accountId));
        }
        return awaitStartedActivity();
    }

    /** The account sheet OtpActivity or LoginWithEmailAddressActivity shows, or null. */
    protected static UserAccountSheet sheet(FragmentActivity activity) {
        return (UserAccountSheet) activity.getSupportFragmentManager().findFragmentByTag("dialog");
    }

    /** Taps the row of the account with the id, then Submit. */
    protected void chooseAccount(UserAccountSheet sheet, int id) {
        RecyclerView list = sheet.getBinder().accountList;
        for (int i = 0; i < sheet.getAccounts().size(); i++) {
            if (sheet.getAccounts().get(i).getId() == id) {
                rowAt(list, i).findViewById(R.id.row).performClick();
            }
        }
        sheet.getBinder().btnSubmit.performClick();
        idle();
    }

    protected <T extends Activity> T launch(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    /** Runs the main looper once (what is due now). */
    protected void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper, with short sleeps while replies come in, until the condition holds (10 s at most). */
    protected void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        idle();
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting", System.currentTimeMillis() < end);
            sleep(10);
            idle();
        }
    }

    /** Waits for a value (e.g. a started activity) while idling. */
    protected <V> V await(Supplier<V> value) {
        List<V> found = new ArrayList<>();
        idleUntil(() -> {
            V v = value.get();
            return v != null && found.add(v);
        });
        return found.get(0);
    }

    /** The next activity the app started (in order), or null. */
    protected Intent nextStartedActivity() {
        return shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    protected Intent awaitStartedActivity() {
        return await(this::nextStartedActivity);
    }

    /** Waits for the app to start an activity of the class; earlier started ones are passed over. */
    protected Intent awaitStarted(Class<? extends Activity> screen) {
        return await(() -> {
            for (Intent i; (i = nextStartedActivity()) != null; ) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName())) {
                    return i;
                }
            }
            return null;
        });
    }

    @SuppressWarnings("unchecked")
    protected static <V extends View> V view(Activity activity, int id) {
        V view = (V) activity.findViewById(id);
        assertNotNull("no view " + activity.getResources().getResourceEntryName(id), view);
        return view;
    }

    protected void click(Activity activity, int id) {
        view(activity, id).performClick();
        idle();
    }

    protected void setText(Activity activity, int id, String text) {
        ((TextView) view(activity, id)).setText(text);
        idle();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) view(activity, id)).getText().toString();
    }

    /** The field error shown on a text field, or null. */
    protected static String error(Activity activity, int id) {
        CharSequence error = ((TextView) view(activity, id)).getError();
        return error == null ? null : error.toString();
    }

    /**
     * Taps the row of a list (RecyclerView) under root, or of root itself, that shows the text: its
     * view that takes taps, else the row.
     */
    protected void clickRow(View root, String text) {
        for (RecyclerView list : listsOf(root)) {
            for (View row : rows(list)) {
                if (visibleTexts(row).contains(text)) {
                    View target = tapTarget(row);
                    (target == null ? row : target).performClick();
                    idle();
                    return;
                }
            }
        }
        throw new AssertionError("no row shows " + text + " in " + visibleTexts(root));
    }

    /** The view of the list's row at the position, scrolled into view; null when it can't be shown. */
    protected static View rowAt(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /** The lists under the view (or the view itself) that its own visibility and its children's leave shown. */
    private static List<RecyclerView> listsOf(View view) {
        List<RecyclerView> lists = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return lists;
        }
        if (view instanceof RecyclerView) {
            lists.add((RecyclerView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                lists.addAll(listsOf(((ViewGroup) view).getChildAt(i)));
            }
        }
        return lists;
    }

    private static View tapTarget(View view) {
        if (view.hasOnClickListeners()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View target = tapTarget(((ViewGroup) view).getChildAt(i));
                if (target != null) {
                    return target;
                }
            }
        }
        return null;
    }

    /**
     * Taps the control under root that reads the label (its text, or an icon's description) as a
     * user finds it: shown, with a size, and taking taps.
     */
    protected void tap(View root, String label) {
        View control = control(root, label);
        assertNotNull("no control reads " + label + " in " + visibleTexts(root), control);
        control.performClick();
        idle();
    }

    private static View control(View view, String label) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        boolean reads = label.equals(String.valueOf(view.getContentDescription()))
                || view instanceof TextView && label.contentEquals(((TextView) view).getText());
        if (reads && (view.hasOnClickListeners() || view instanceof CompoundButton)
                && view.getWidth() > 0 && view.getHeight() > 0) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View control = control(((ViewGroup) view).getChildAt(i), label);
                if (control != null) {
                    return control;
                }
            }
        }
        return null;
    }

    /** The window of the dialog (or dialog fragment, bottom sheet) shown last. */
    protected static View latestDialog() {
        assertNotNull("no dialog shown", ShadowDialog.getLatestDialog());
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    protected static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The texts of the shown text views of the screen, in layout order. */
    public static List<String> visibleTexts(Activity activity) {
        return visibleTexts(activity.getWindow().getDecorView());
    }

    public static List<String> visibleTexts(View root) {
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        return texts;
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /**
     * The row views of a list, all laid out (a list inside a scroll view shows only the rows that
     * fit), in adapter order.
     */
    public static List<View> rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100_000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 100_000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            rows.add(list.findViewHolderForAdapterPosition(i).itemView);
        }
        return rows;
    }

    /** The first visible text of each row of a list. */
    public static List<String> rowTitles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (View row : rows(list)) {
            List<String> texts = visibleTexts(row);
            titles.add(texts.isEmpty() ? "" : texts.get(0));
        }
        return titles;
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Logs in as the seeded installer and opens the pro home with its side menu filled. */
    protected com.gartelor.ahasolar.ui.activity.MainProfessionalUserActivity loginToProHome() {
        com.gartelor.ahasolar.ui.activity.MainProfessionalUserActivity home =
                launch(com.gartelor.ahasolar.ui.activity.MainProfessionalUserActivity.class, loginAsInstaller());
        idleUntil(() -> ((RecyclerView) view(home, R.id.recyclerViewSideMenu)).getAdapter() != null);
        return home;
    }
}
