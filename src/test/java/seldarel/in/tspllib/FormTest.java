package seldarel.in.tspllib;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import seldarel.in.tspllib.Extras.cmn;
import seldarel.in.tspllib.Extras.gnrCheqs;
import srvstub.SrvStub;

@RunWith(RobolectricTestRunner.class)
public class FormTest {
    static SrvStub srv;

    @BeforeClass
    public static void up() throws Exception { srv = TstSrv.start(); }

    @AfterClass
    public static void down() { srv.stop(); }

    static <T extends android.app.Activity> T open(String title, Class<T> cls) {
        gnrCheqs.startIntent(title, RuntimeEnvironment.getApplication());
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(cls.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(cls, i).setup().get();
    }

    static void login() {
        cmn.setSharedPref(RuntimeEnvironment.getApplication(), "lgncde", "=1863536=201");
    }

    @Test
    public void receptionSavesAPatient() throws Exception {
        login();
        GrncMnaActivity a = open("Hospital Reception", GrncMnaActivity.class);
        assertEquals("Hospital Reception", a.getTitle().toString());
        android.view.View root = a.findViewById(R.id.mainwnd);
        ((EditText) root.findViewWithTag("ptnm")).setText("Gita Das");
        ((EditText) root.findViewWithTag("ptmob")).setText("9900112233");
        ((Button) root.findViewWithTag("sv")).performClick();
        TstSrv.settle(srv);
        Map<String, String> r = srv.rows("ptreg").get(srv.rows("ptreg").size() - 1);
        assertEquals("Gita Das", r.get("ptnm"));
        assertEquals("9900112233", r.get("ptmob"));
        assertEquals("1863536", r.get("cmp"));
        assertEquals("Data Updated", ShadowToast.getTextOfLatestToast());
        System.out.println(srv.log);
    }
}
