package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import app.model2.LoginResponse;
import com.gartelor.ahasolar.ui.activity.MainBasicUserActivity;
import com.gartelor.ahasolar.ui.activity.MainProfessionalUserActivity;

import io.paperdb.Paper;

import org.junit.Test;

import testsupport.AppTest;

public class AccountLoginTest extends AppTest {

    @Test
    public void installerLogsInWithMobileAndOtpAndGoesToTheProHome() {
        Intent home = loginAsInstaller();
        assertEquals(MainProfessionalUserActivity.class.getName(), home.getComponent().getClassName());
        LoginResponse login = Paper.book().read("login_data");
        assertEquals(1, login.getCusId());
        assertTrue(login.isInstaller());
        assertTrue(login.getRights().getLeadPermission().canDelete());
        assertEquals(login.getToken(), Paper.book().read("token"));
    }

    @Test
    public void customerLogsInAndGoesToTheBasicHome() {
        Intent home = loginAsCustomer();
        assertEquals(MainBasicUserActivity.class.getName(), home.getComponent().getClassName());
    }
}
