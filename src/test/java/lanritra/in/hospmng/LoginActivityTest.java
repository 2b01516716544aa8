/*
 * Robolectric tests of LoginActivity against one stub server, started before the whole class and
 * stopped after it. Each test starts a fresh LoginActivity and drives it through its views or a
 * simulated scan result. It then waits with TstSrv.await for a started activity or a toast and
 * checks the started intent's target and "frm" extra, the toast text, and the ids stored through
 * cmn. The stub's user list is shared by all tests, so a user added in one test stays there for
 * the rest of the run.
 */
package lanritra.in.hospmng;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.InputType;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

import com.google.zxing.integration.android.IntentIntegrator;

import java.net.ServerSocket;

import seldarel.in.tspllib.Extras.cmn;
import seldarel.in.tspllib.Extras.gnrCheqs;
import seldarel.in.tspllib.GrncMnaActivity;
import seldarel.in.tspllib.TstSrv;
import seldarel.in.tspllib.WebActivity;
import srvstub.SrvStub;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    static SrvStub srv;

    @BeforeClass
    public static void up() throws Exception { srv = TstSrv.start(); }

    @AfterClass
    public static void down() { srv.stop(); }

    /**
     * Resetting the toasts first means the wait below sees only this attempt's toast.
     */
    private Intent signIn(LoginActivity a, String u, String p) throws Exception {
        ShadowToast.reset();
        ((EditText) a.findViewById(R.id.usrnm)).setText(u);
        ((EditText) a.findViewById(R.id.editText)).setText(p);
        a.findViewById(R.id.btnlgn).performClick();
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // A sign-in ends either in a started screen or in a toast, so the wait covers both
        // outcomes.
        TstSrv.await(() -> app.peekNextStartedActivity() != null || ShadowToast.getLatestToast() != null);
        // Takes the started intent off the shadow queue. The result is null when the attempt ended
        // in a toast only.
        return app.getNextStartedActivity();
    }

    @Test
    public void opensWithItsFields() {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertTrue(a.findViewById(R.id.toolbar) instanceof Toolbar);
        assertTrue(a.findViewById(R.id.usrnm) instanceof EditText);
        assertTrue(a.findViewById(R.id.editText) instanceof EditText);
        assertTrue(a.findViewById(R.id.chklgdin) instanceof CheckBox);
        assertEquals("Login", ((Button) a.findViewById(R.id.btnlgn)).getText().toString());
    }

    private static LoginActivity start() {
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /**
     * Consumes the next queued start, so each call sees a different intent. It returns null when
     * none is left.
     */
    private static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void signInRoutesEachKindOfUser() throws Exception {
        // Each pair is a stub login name and the form code that its role must open. Passwords and
        // ids come from the stub's own user record.
        String[][] frm = {{"asha", "hspdrmnpg"}, {"ravi", "hsprecpt"}, {"xrdoc", "xrydrscrn"}, {"xradm", "xrymnscrn"},
                {"chqmgr", "chqmnscrn"}, {"chqacc", "chqaprv"}, {"phadm", "chqmnscrn"}, {"phsale", "chqaprv"},
                {"accts", "accmnscrn"}};
        for (String[] f : frm) {
            // get throws NoSuchElementException if the stub has no user with that login.
            SrvStub.Usr u = srv.usrs.stream().filter(x -> x.lgn.equals(f[0])).findFirst().get();
            Intent i = signIn(start(), u.lgn, u.pwd);
            // The login name serves as the assertion message, so a failure names its row.
            assertEquals(f[0], GrncMnaActivity.class.getName(), i.getComponent().getClassName());
            assertEquals(f[0], f[1], i.getStringExtra("frm"));
            assertEquals(u.cmp, cmn.getMyCmpId(RuntimeEnvironment.getApplication()));
            assertEquals(u.usr, cmn.getMyUsrId(RuntimeEnvironment.getApplication()));
        }
    }

    @Test
    public void signInErrorsGetTheirMessages() throws Exception {
        LoginActivity a = start();
        // An empty name, an empty password and a wrong password each end in a toast with no
        // started screen.
        assertNull(signIn(a, "", "asha123"));
        assertEquals("Enter the User Name", ShadowToast.getTextOfLatestToast());
        assertNull(signIn(a, "asha", ""));
        assertEquals("Enter Password", ShadowToast.getTextOfLatestToast());
        assertNull(signIn(a, "asha", "wrong"));
        assertEquals("Server Did not Respond !!! Retry", ShadowToast.getTextOfLatestToast());
        assertTrue(a.findViewById(R.id.btnlgn).isEnabled());
        // an answer that names no app type is not kept and does not hold the next start
        SrvStub.Usr o = new SrvStub.Usr();
        o.lgn = "lib"; o.pwd = "lib123"; o.qr = ""; o.app = "Library"; o.role = "Admin"; o.cmp = "7"; o.usr = "8";
        srv.usrs.add(o);
        ((CheckBox) a.findViewById(R.id.chklgdin)).setChecked(true);
        // With the box ticked above, a successful answer would be stored under lgnstr, and the
        // check below shows that this one was not.
        assertNull(signIn(a, "lib", "lib123"));
        assertEquals("Server Did not Respond !!! Retry", ShadowToast.getTextOfLatestToast());
        assertTrue(a.findViewById(R.id.btnlgn).isEnabled());
        assertEquals("", cmn.getShrPrfVl(RuntimeEnvironment.getApplication(), "lgnstr"));
        // A stored login of nine '|'-separated fields ending in Library still lets a new
        // LoginActivity stay open, with a working button, instead of routing on at once.
        cmn.setSharedPref(RuntimeEnvironment.getApplication(), "lgnstr", "7|8|Books|Lib|Lib|8|Lib|Admin|Library");
        LoginActivity b = start();
        assertFalse(b.isFinishing());
        assertTrue(b.findViewById(R.id.btnlgn).hasOnClickListeners());

        String url = System.getProperty("hospmng.api.url");
        int port;
        // Binding port 0 picks a free port, and closing the socket leaves nothing listening on it,
        // so the request below cannot connect.
        try (ServerSocket s = new ServerSocket(0)) { port = s.getLocalPort(); }
        // Api.getClient rebuilds its Retrofit when the base URL changes, so the next sign-in goes
        // to the dead port.
        System.setProperty("hospmng.api.url", "http://localhost:" + port + "/");
        try {
            assertNull(signIn(a, "asha", "asha123"));
            assertEquals("Retry", ShadowToast.getTextOfLatestToast());
            assertTrue(a.findViewById(R.id.btnlgn).isEnabled());
        } finally {
            // Restores the stub's URL so that later tests reach the server again.
            System.setProperty("hospmng.api.url", url);
        }
    }

    @Test
    public void keepLoggedInOpensTheRoleAtOnceUntilLogOut() throws Exception {
        LoginActivity a = start();
        ((CheckBox) a.findViewById(R.id.chklgdin)).setChecked(true);
        // Signing in with the box ticked stores the login, so the next LoginActivity routes
        // straight to its form and finishes itself.
        signIn(a, "ravi", "ravi123");

        LoginActivity b = start();
        assertEquals("hsprecpt", started().getStringExtra("frm"));
        assertTrue(b.isFinishing());

        // Log Out goes through gnrCheqs, which starts LoginActivity here. That new screen stays
        // open, and the user id has been cleared.
        gnrCheqs.startIntent("Log Out", RuntimeEnvironment.getApplication());
        Intent i = started();
        assertEquals(LoginActivity.class.getName(), i.getComponent().getClassName());
        LoginActivity c = Robolectric.buildActivity(LoginActivity.class, i).setup().get();
        assertFalse(c.isFinishing());
        assertEquals("", cmn.getMyUsrId(RuntimeEnvironment.getApplication()));
        // ticking the box without signing in must not bring back the last user's login
        ((CheckBox) c.findViewById(R.id.chklgdin)).setChecked(true);
        // With no stored login, a new LoginActivity stays open and starts nothing.
        assertFalse(start().isFinishing());
        assertNull(started());
    }

    @Test
    public void showPassTogglesThePasswordText() {
        LoginActivity a = start();
        EditText p = a.findViewById(R.id.editText);
        // The starting input type is kept so it can be compared after two clicks. The last check
        // confirms it carries the password variation.
        int hidden = p.getInputType();
        a.findViewById(R.id.show_pass_btn).performClick();
        assertEquals(InputType.TYPE_CLASS_TEXT, p.getInputType());
        a.findViewById(R.id.show_pass_btn).performClick();
        assertEquals(hidden, p.getInputType());
        assertEquals(InputType.TYPE_TEXT_VARIATION_PASSWORD, hidden & InputType.TYPE_MASK_VARIATION);
    }

    @Test
    public void requestLoginAndPrivacyPolicyOpenTheirPages() throws Exception {
        LoginActivity a = start();
        a.findViewById(R.id.btnprv).performClick();
        Intent i = started();
        assertEquals(WebActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("https://www.vendor.example/privacy.html", i.getStringExtra("url"));
        assertFalse(a.isFinishing());
        // The request-login button opens the form code reqlog and closes the login screen.
        a.findViewById(R.id.btnlgnr).performClick();
        Intent r = started();
        assertEquals("reqlog", r.getStringExtra("frm"));
        assertTrue(a.isFinishing());
        // the request goes out before any sign-in, under no company or user
        GrncMnaActivity q = Robolectric.buildActivity(GrncMnaActivity.class, r).setup().get();
        ((EditText) q.findViewById(R.id.mainwnd).findViewWithTag("rqnm")).setText("Leela Menon");
        ((EditText) q.findViewById(R.id.mainwnd).findViewWithTag("rqmob")).setText("9876501234");
        // The form's fields are found by their tags. Clicking the view tagged sv follows, then
        // TstSrv.settle runs before the last reqlog row is read.
        q.findViewById(R.id.mainwnd).findViewWithTag("sv").performClick();
        TstSrv.settle(srv);
        java.util.Map<String, String> row = srv.rows("reqlog").get(srv.rows("reqlog").size() - 1);
        assertEquals("Leela Menon", row.get("rqnm"));
        assertEquals("", row.get("cmp"));
        assertEquals("", row.get("usr"));
    }

    @Test
    public void aScannedCodeSignsInTheXrayConsultant() throws Exception {
        LoginActivity a = start();
        // Feeds the activity a scan result in the shape that the zxing IntentIntegrator returns,
        // with the code text under SCAN_RESULT.
        shadowOf(a).callOnActivityResult(IntentIntegrator.REQUEST_CODE, Activity.RESULT_OK,
                new Intent().putExtra("SCAN_RESULT", "id=[XR7781]"));
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        TstSrv.await(() -> app.peekNextStartedActivity() != null);
        Intent i = app.getNextStartedActivity();
        assertEquals(GrncMnaActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("xrydrscrn", i.getStringExtra("frm"));
        // The scanned code alone signs the user in, as the stored user id shows.
        assertEquals("301", cmn.getMyUsrId(RuntimeEnvironment.getApplication()));
    }
}
