package seldarel.in.tspllib;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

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

    /** Opens a menu title as the app does and builds the screen that it starts. */
    static <T extends Activity> T open(String title, Class<T> cls) {
        gnrCheqs.startIntent(title, RuntimeEnvironment.getApplication());
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(cls.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(cls, i).setup().get();
    }

    /** The login code that a hospital sign-in stores. */
    static void login() {
        cmn.setSharedPref(RuntimeEnvironment.getApplication(), "lgncde", "=1863536=201");
    }

    @SuppressWarnings("unchecked")
    static <V extends View> V ctl(Activity a, String tag) {
        return (V) a.findViewById(R.id.mainwnd).findViewWithTag(tag);
    }

    static Menu menu(Activity a) {
        Menu m = new androidx.appcompat.view.menu.MenuBuilder(a);
        a.onCreateOptionsMenu(m);
        return m;
    }

    static Map<String, String> last(String tbl) {
        return srv.rows(tbl).get(srv.rows(tbl).size() - 1);
    }

    @Test
    public void formOpensWithTitleMenuAndControls() throws Exception {
        login();
        GrncMnaActivity a = open("Doctor Fee Receipt", GrncMnaActivity.class);
        assertEquals("Doctor Fee Receipt", a.getTitle().toString());
        Menu m = menu(a);
        assertEquals("My OPD", m.findItem(1).getTitle().toString());
        assertEquals("Log Out", m.findItem(5).getTitle().toString());
        assertTrue(ctl(a, "pfrcmb") instanceof EditText);
        assertTrue(ctl(a, "pt") instanceof Spinner);
        assertEquals("Save", ((Button) ctl(a, "sv")).getText().toString());
    }

    @Test
    public void spinnersFillFromTheServerAndASearchFillsTheNext() throws Exception {
        login();
        GrncMnaActivity a = open("Doctor Fee Receipt", GrncMnaActivity.class);
        Spinner pt = ctl(a, "pt");
        TstSrv.await(() -> pt.getAdapter() != null && pt.getAdapter().getCount() >= 2);
        assertEquals("Ramesh Iyer", pt.getAdapter().getItem(0));
        ((EditText) ctl(a, "pfrcmb")).setText("Fat");
        TstSrv.await(() -> pt.getAdapter().getCount() == 1);
        assertEquals("Fatima Khan", pt.getAdapter().getItem(0));
    }

    @Test
    public void saveSendsTheValuesChecksRequiredFieldsAndClearEmpties() throws Exception {
        login();
        GrncMnaActivity a = open("Hospital Reception", GrncMnaActivity.class);
        Button sv = ctl(a, "sv");
        sv.performClick();
        assertEquals("Enter the Patient Name", ShadowToast.getTextOfLatestToast());
        ((EditText) ctl(a, "ptnm")).setText("Gita Das");
        ((EditText) ctl(a, "ptmob")).setText("9900112233");
        sv.performClick();
        TstSrv.settle(srv);
        Map<String, String> r = last("ptreg");
        assertEquals("Gita Das", r.get("ptnm"));
        assertEquals("9900112233", r.get("ptmob"));
        assertEquals("1863536", r.get("cmp"));
        assertEquals("Data Updated", ShadowToast.getTextOfLatestToast());

        GrncMnaActivity b = open("OPD Investigation", GrncMnaActivity.class);
        EditText tst = ctl(b, "tst");
        tst.setText("CBC");
        ((Button) ctl(b, "clr")).performClick();
        assertEquals("", tst.getText().toString());
    }

    @Test
    public void dateAndTimeFieldsOpenPickersAndFormulasCompute() throws Exception {
        login();
        GrncMnaActivity a = open("Cheque Deposit", GrncMnaActivity.class);
        EditText dt = ctl(a, "dt_dep");
        assertEquals(cmn.dt_today(), dt.getText().toString());
        dt.performClick();
        android.app.DatePickerDialog dp = (android.app.DatePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        dp.updateDate(2026, 0, 5);
        dp.getButton(android.app.DatePickerDialog.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("5-Jan-2026", dt.getText().toString());

        GrncMnaActivity b = open("OPD Patient Vitals", GrncMnaActivity.class);
        EditText tm = ctl(b, "tm_vt");
        tm.performClick();
        android.app.TimePickerDialog tp = (android.app.TimePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        tp.updateTime(14, 5);
        tp.getButton(android.app.TimePickerDialog.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("2:05 PM", tm.getText().toString());

        GrncMnaActivity c = open("Sale Bill Mini", GrncMnaActivity.class);
        EditText amt = ctl(c, "amt");
        amt.setText("200");
        amt.getOnFocusChangeListener().onFocusChange(amt, false);
        assertEquals("236.0", ((TextView) ctl(c, "net")).getText().toString());
    }

    @Test
    public void formListShowsRowsAddsRowsAndRunsTheClickFunction() throws Exception {
        login();
        srv.rows("rx").clear();
        GrncMnaActivity a = open("OPD Prescription", GrncMnaActivity.class);
        androidx.recyclerview.widget.RecyclerView rv = a.findViewById(R.id.recycGviewGn);
        assertEquals(View.VISIBLE, rv.getVisibility());
        EditText med = ctl(a, "med"), dose = ctl(a, "dose");
        med.setText("Paracetamol");
        dose.setText("1-0-1");
        ((Button) ctl(a, "add")).performClick();
        TstSrv.await(() -> rv.getAdapter().getItemCount() == 1);
        med.setText("Cetirizine");
        dose.setText("0-0-1");
        ((Button) ctl(a, "add")).performClick();
        TstSrv.await(() -> rv.getAdapter().getItemCount() == 2);
        ((Button) ctl(a, "sv")).performClick();
        TstSrv.settle(srv);
        assertEquals(2, srv.rows("rx").size());
        assertEquals("Cetirizine", last("rx").get("med"));

        GrncMnaActivity b = open("OPD Prescription", GrncMnaActivity.class);
        androidx.recyclerview.widget.RecyclerView rv2 = b.findViewById(R.id.recycGviewGn);
        TstSrv.await(() -> rv2.getAdapter().getItemCount() == 2);
        rv2.measure(0, 0);
        rv2.layout(0, 0, 480, 800);
        rv2.getChildAt(0).performClick();
        assertEquals("Paracetamol", ((EditText) ctl(b, "med")).getText().toString());
    }
}
