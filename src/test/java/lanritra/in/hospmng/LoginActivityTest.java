package lanritra.in.hospmng;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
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

import seldarel.in.tspllib.GrncMnaActivity;
import seldarel.in.tspllib.TstSrv;
import srvstub.SrvStub;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    static SrvStub srv;

    @BeforeClass
    public static void up() throws Exception { srv = TstSrv.start(); }

    @AfterClass
    public static void down() { srv.stop(); }

    private Intent signIn(LoginActivity a, String u, String p) throws Exception {
        ((EditText) a.findViewById(R.id.usrnm)).setText(u);
        ((EditText) a.findViewById(R.id.editText)).setText(p);
        a.findViewById(R.id.btnlgn).performClick();
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        TstSrv.await(() -> app.peekNextStartedActivity() != null || ShadowToast.getLatestToast() != null);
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

    @Test
    public void signInRoutesTheAdministrator() throws Exception {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Intent i = signIn(a, "asha", "asha123");
        assertEquals(GrncMnaActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("hspdrmnpg", i.getStringExtra("frm"));
        assertTrue(a.isFinishing());
    }
}
