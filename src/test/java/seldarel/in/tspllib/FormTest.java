/*
 * Drives the library's generic form screen, GrncMnaActivity, under Robolectric against the stub
 * server, which is started once for the class. Each test stores a login code, opens a menu title
 * through gnrCheqs.startIntent, builds the activity that this starts and finds controls by tag
 * inside the form's main layout. It then acts on them as a user would, waits with TstSrv.await or
 * TstSrv.settle, and checks the rows the stub recorded or what the screen shows. The stub's tables
 * persist from one test to the next, so a test that counts rows first clears its table.
 */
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
    /**
     * Shared by every test in the class; the rows and request log it collects are not reset
     * between tests.
     */
    static SrvStub srv;

    @BeforeClass
    public static void up() throws Exception { srv = TstSrv.start(); }

    @AfterClass
    public static void down() { srv.stop(); }

    /** Opens a menu title as the app does and builds the screen that it starts. */
    static <T extends Activity> T open(String title, Class<T> cls) {
        // Robolectric records the started intent rather than launching it, so the next line can
        // read the intent back.
        gnrCheqs.startIntent(title, RuntimeEnvironment.getApplication());
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Fails if the title starts a different screen class from the one the caller expects.
        assertEquals(cls.getName(), i.getComponent().getClassName());
        // setup() runs create, start and resume, so the form's on-load work has been started
        // before the caller sees the activity.
        return Robolectric.buildActivity(cls, i).setup().get();
    }

    /** The login code that a hospital sign-in stores. */
    static void login() {
        // Company id 1863536 and user id 201, as the cmn login-code rules split it; the saves
        // below check that this company id is sent.
        cmn.setSharedPref(RuntimeEnvironment.getApplication(), "lgncde", "=1863536=201");
    }

    @SuppressWarnings("unchecked")
    static <V extends View> V ctl(Activity a, String tag) {
        // Looks only under the form's main layout. The unchecked cast is fixed by the caller's
        // variable type, so the wrong type fails with a ClassCastException at the caller.
        return (V) a.findViewById(R.id.mainwnd).findViewWithTag(tag);
    }

    static Menu menu(Activity a) {
        // No options menu is shown in a built activity, so a bare MenuBuilder is filled by the
        // activity's own onCreateOptionsMenu.
        Menu m = new androidx.appcompat.view.menu.MenuBuilder(a);
        a.onCreateOptionsMenu(m);
        return m;
    }

    /** Runs a `$`-chained step on a screen, as its buttons and on-load functions do. */
    static void step(Activity a, Class<?> cls, String f) throws Exception {
        // getDeclaredMethod finds only methods declared in cls itself, which is why the caller
        // names the class that declares doAdvFnct rather than using the activity's own class.
        java.lang.reflect.Method m = cls.getDeclaredMethod("doAdvFnct", String.class, String.class);
        m.setAccessible(true);
        m.invoke(a, f, "");
    }

    static Map<String, String> last(String tbl) {
        // The row appended most recently; this throws if the table is empty.
        return srv.rows(tbl).get(srv.rows(tbl).size() - 1);
    }

    @Test
    public void formOpensWithTitleMenuAndControls() throws Exception {
        login();
        GrncMnaActivity a = open("Doctor Fee Receipt", GrncMnaActivity.class);
        assertEquals("Doctor Fee Receipt", a.getTitle().toString());
        Menu m = menu(a);
        // Menu items are looked up by their ids: 1 opens "My OPD" and 5 logs out.
        assertEquals("My OPD", m.findItem(1).getTitle().toString());
        assertEquals("Log Out", m.findItem(5).getTitle().toString());
        assertTrue(ctl(a, "pfrcmb") instanceof EditText);
        assertTrue(ctl(a, "pt") instanceof Spinner);
        assertEquals("Save", ((Button) ctl(a, "sv")).getText().toString());

        // the controls show in their order, each below the one before it
        GrncMnaActivity h = open("Hospital Reception", GrncMnaActivity.class);
        // Without a layout pass every view reports zero size and zero position, and the checks
        // below would fail.
        TstSrv.lay(h);
        int y = 0;
        for (String t : new String[]{"ptnm", "ptmob", "ptage", "sv"}) {
            View v = ctl(h, t);
            // The tag is the failure message; each control must have a size and start at or below
            // the bottom of the one before it.
            assertTrue(t, v.getWidth() > 0 && v.getHeight() > 0 && v.getTop() >= y);
            y = v.getBottom();
        }
        // the form's list lies below its last control
        GrncMnaActivity p = open("OPD Prescription", GrncMnaActivity.class);
        TstSrv.lay(p);
        View rv = p.findViewById(R.id.recycGviewGn);
        // The list must start at or below the bottom of the Save button and have a height.
        assertTrue(rv.getTop() >= ctl(p, "sv").getBottom() && rv.getHeight() > 0);
    }

    @Test
    public void spinnersFillFromTheServerAndASearchFillsTheNext() throws Exception {
        login();
        GrncMnaActivity a = open("Doctor Fee Receipt", GrncMnaActivity.class);
        Spinner pt = ctl(a, "pt");
        // The spinner is filled by an asynchronous request, so the test waits for at least two
        // entries before reading them.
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
        // With an empty required name, the save stops at this message.
        assertEquals("Enter the Patient Name", ShadowToast.getTextOfLatestToast());
        ((EditText) ctl(a, "ptnm")).setText("Gita Das");
        ((EditText) ctl(a, "ptmob")).setText("9900112233");
        sv.performClick();
        // Waits until the stub has handled every request the save sent before reading the table.
        TstSrv.settle(srv);
        Map<String, String> r = last("ptreg");
        assertEquals("Gita Das", r.get("ptnm"));
        assertEquals("9900112233", r.get("ptmob"));
        // The company id comes from the stored login code, not from any control.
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
        // A date field is prefilled with today's date in the same format cmn.dt_today returns.
        assertEquals(cmn.dt_today(), dt.getText().toString());
        dt.performClick();
        android.app.DatePickerDialog dp = (android.app.DatePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, so 0 is January and the field shows "5-Jan-2026".
        dp.updateDate(2026, 0, 5);
        dp.getButton(android.app.DatePickerDialog.BUTTON_POSITIVE).performClick();
        // Runs the work posted to the main looper, so the field is written before it is checked.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("5-Jan-2026", dt.getText().toString());

        GrncMnaActivity b = open("OPD Patient Vitals", GrncMnaActivity.class);
        EditText tm = ctl(b, "tm_vt");
        tm.performClick();
        android.app.TimePickerDialog tp = (android.app.TimePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Hour 12 with minute 5 is noon, which the field shows in 12-hour form as "12:05 PM".
        tp.updateTime(12, 5);
        tp.getButton(android.app.TimePickerDialog.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("12:05 PM", tm.getText().toString());

        GrncMnaActivity c = open("Sale Bill Mini", GrncMnaActivity.class);
        EditText amt = ctl(c, "amt");
        amt.setText("200");
        // Robolectric moves no focus by itself, so the focus-lost callback is called directly;
        // 236.0 is 1.18 times the 200 entered.
        amt.getOnFocusChangeListener().onFocusChange(amt, false);
        assertEquals("236.0", ((TextView) ctl(c, "net")).getText().toString());
    }

    @Test
    public void formListShowsRowsAddsRowsAndRunsTheClickFunction() throws Exception {
        login();
        // Clears the prescription table, so the count below sees only the rows this test saves.
        srv.rows("rx").clear();
        GrncMnaActivity a = open("OPD Prescription", GrncMnaActivity.class);
        androidx.recyclerview.widget.RecyclerView rv = a.findViewById(R.id.recycGviewGn);
        assertEquals(View.VISIBLE, rv.getVisibility());
        EditText med = ctl(a, "med"), dose = ctl(a, "dose");
        med.setText("Paracetamol");
        dose.setText("1-0-1");
        ((Button) ctl(a, "add")).performClick();
        // A row appears in the list after the add button's work finishes, so the test waits for
        // it.
        TstSrv.await(() -> rv.getAdapter().getItemCount() == 1);
        med.setText("Cetirizine");
        dose.setText("0-0-1");
        ((Button) ctl(a, "add")).performClick();
        TstSrv.await(() -> rv.getAdapter().getItemCount() == 2);
        ((Button) ctl(a, "sv")).performClick();
        TstSrv.settle(srv);
        // Both listed rows reach the server on one save, the last one added arriving last.
        assertEquals(2, srv.rows("rx").size());
        assertEquals("Cetirizine", last("rx").get("med"));
        // the emptied list stays the one on screen: a row added after the save shows in it
        boolean[] told = {false};
        // The observer is placed on the adapter already on screen; if a save swapped in a new
        // adapter, it would never be told of the next row.
        rv.getAdapter().registerAdapterDataObserver(new androidx.recyclerview.widget.RecyclerView.AdapterDataObserver() {
            @Override public void onChanged() { told[0] = true; }
            @Override public void onItemRangeInserted(int s, int n) { told[0] = true; }
        });
        med.setText("Azithromycin");
        ((Button) ctl(a, "add")).performClick();
        TstSrv.await(() -> told[0]);
        // One row, not three: the save emptied the list, and only the row added after it remains.
        assertEquals(1, rv.getAdapter().getItemCount());

        GrncMnaActivity b = open("OPD Prescription", GrncMnaActivity.class);
        androidx.recyclerview.widget.RecyclerView rv2 = b.findViewById(R.id.recycGviewGn);
        // A newly opened screen loads the two saved rows from the server.
        TstSrv.await(() -> rv2.getAdapter().getItemCount() == 2);
        // A RecyclerView creates child views only during layout, and without it getChildAt(0)
        // would return null.
        rv2.measure(0, 0);
        rv2.layout(0, 0, 480, 800);
        rv2.getChildAt(0).performClick();
        assertEquals("Paracetamol", ((EditText) ctl(b, "med")).getText().toString());
    }

    @Test
    public void buttonAndOnLoadFunctionsRunTheirSteps() throws Exception {
        login();
        // Starting from an empty table lets the count below show whether the second save added a
        // row or changed one.
        srv.rows("slcmp").clear();
        GrncMnaActivity a = open("Sale Bill Company Details", GrncMnaActivity.class);
        ((EditText) ctl(a, "cmnm")).setText("City Pharmacy");
        ((EditText) ctl(a, "cmad")).setText("MG Road");
        ((Button) ctl(a, "sv")).performClick();
        TstSrv.settle(srv);
        GrncMnaActivity b = open("Sale Bill Company Details", GrncMnaActivity.class);
        // The reopened screen's on-load step fills the fields from the saved row, which arrives
        // asynchronously.
        TstSrv.await(() -> "City Pharmacy".equals(((EditText) ctl(b, "cmnm")).getText().toString()));
        assertEquals("MG Road", ((EditText) ctl(b, "cmad")).getText().toString());
        ((EditText) ctl(b, "cmad")).setText("Park Street");
        ((Button) ctl(b, "sv")).performClick();
        TstSrv.settle(srv);
        // Still one row after the second save, now holding the changed address.
        assertEquals(1, srv.rows("slcmp").size());
        assertEquals("Park Street", last("slcmp").get("cmad"));

        GrncMnaActivity u = open("Utilities", GrncMnaActivity.class);
        ((Button) ctl(u, "spdb")).performClick();
        assertTrue(((TextView) ctl(u, "spd")).getText().toString().startsWith("Down"));
        ((Button) ctl(u, "shr")).performClick();
        Intent sh = shadowOf(u).getNextStartedActivity();
        // Sharing goes through the system chooser rather than a fixed app.
        assertEquals(Intent.ACTION_CHOOSER, sh.getAction());
        // Registers an app that can view https links, so the browser intent can be started.
        TstSrv.resolves(Intent.ACTION_VIEW, "https");
        ((EditText) ctl(u, "url")).setText("https://example.org/");
        ((Button) ctl(u, "web")).performClick();
        assertEquals("https://example.org/", shadowOf(u).getNextStartedActivity().getDataString());
        // From here on, starting an activity that nothing resolves throws instead of passing
        // silently.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // With no maps app registered, the geomap step starts nothing and throws nothing.
        step(u, tskActvCnstr.class, "geomap|12.97|x|77.59|x");
        assertNull(shadowOf(u).getNextStartedActivity());
        TstSrv.resolves("com.google.android.apps.maps", Intent.ACTION_VIEW, "geo");
        step(u, tskActvCnstr.class, "geomap|12.97|x|77.59|x");
        // The latitude and longitude come from the step's first and third arguments, and exactly
        // one intent is started.
        assertEquals("geo:12.97,77.59", shadowOf(u).getNextStartedActivity().getDataString());
        assertNull(shadowOf(u).getNextStartedActivity());
    }

    @Test
    public void optionsMenuAndBottomNavigationOpenTheirTitles() throws Exception {
        login();
        GrncMnaActivity a = open("Hospital Main Consultant", GrncMnaActivity.class);
        com.google.android.material.bottomnavigation.BottomNavigationView nv = a.findViewById(R.id.myNavVw);
        assertEquals(View.VISIBLE, nv.getVisibility());
        assertEquals("Images", nv.getMenu().findItem(2).getTitle().toString());
        // Item 2 opens the images form while this screen stays open.
        nv.setSelectedItemId(2);
        Intent im = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("ptimgs", im.getStringExtra("frm"));
        assertFalse(a.isFinishing());
        Menu m = menu(a);
        // Option item 2 opens its form and finishes this screen.
        a.onOptionsItemSelected(m.findItem(2));
        assertEquals("hspa8", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("frm"));
        assertTrue(a.isFinishing());
        cmn.setSharedPref(RuntimeEnvironment.getApplication(), "keeplogged", "1");
        GrncMnaActivity b = open("Hospital Main Consultant", GrncMnaActivity.class);
        // Logging out returns to LoginActivity and clears the stored "keeplogged" value.
        b.onOptionsItemSelected(menu(b).findItem(5));
        assertEquals(lanritra.in.hospmng.LoginActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", cmn.getShrPrfVl(RuntimeEnvironment.getApplication(), "keeplogged"));
    }

    @Test
    public void locationTrackingSendsPositionsAndKeepsTheDistance() throws Exception {
        login();
        // The permissions are granted before the screen opens, so it can request location updates
        // while it is created.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        android.location.LocationManager lm = (android.location.LocationManager)
                RuntimeEnvironment.getApplication().getSystemService(android.content.Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
        gnrCheqs.startIntent("X Ray Main Consultant", RuntimeEnvironment.getApplication());
        org.robolectric.android.controller.ActivityController<GrncMnaActivity> c = Robolectric.buildActivity(
                GrncMnaActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        // The two fixes are 0.01 degree of latitude apart; the application keeps the second one.
        for (double[] p : new double[][]{{12.9716, 77.5946}, {12.9816, 77.5946}}) fix(lm, p[0], p[1]);
        assertEquals("12.9816", app.getVrbFrst());
        assertEquals("77.5946", app.getVrbSec());
        java.lang.reflect.Field f = MyApplication.class.getDeclaredField("geoDist");
        f.setAccessible(true);
        // One degree of latitude is about 111 km, so 0.01 degree gives the 1.11 km that is stored.
        assertEquals("dst][1.11=km", f.get(app));
        // a closed screen sends no more positions
        c.pause().stop().destroy();
        int n = srv.log.size();
        fix(lm, 12.9916, 77.5946);
        assertEquals(n, srv.log.size());
    }

    /** A GPS fix six seconds after the last, and the requests that it sends. */
    static void fix(android.location.LocationManager lm, double lat, double lng) throws Exception {
        android.location.Location l = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lng);
        // Moves the clock on so each fix is six seconds later than the one before; the fix takes
        // its timestamps from the clock after that move.
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(6));
        l.setTime(System.currentTimeMillis());
        l.setElapsedRealtimeNanos(android.os.SystemClock.elapsedRealtimeNanos());
        shadowOf(lm).simulateLocation(l);
        // Waits for the requests this fix caused before the caller checks the results.
        TstSrv.settle(srv);
    }

    /**
     * Chooses a file of these bytes on "Patient Report Images", as the user does, and saves it with
     * the first patient; gives the file's name at the server.
     */
    static String saveImage(SrvStub srv, byte[] b) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        GrncMnaActivity a = open("Patient Report Images", GrncMnaActivity.class);
        Spinner pt = ctl(a, "pt");
        TstSrv.await(() -> pt.getAdapter() != null);
        ((Button) ctl(a, "chs")).performClick();
        // The choose button starts a file picker for a result; the test answers it below with a
        // real file in the cache directory.
        org.robolectric.shadows.ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        java.io.File f = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "scan.png");
        java.nio.file.Files.write(f.toPath(), b);
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(f)));
        // The upload starts as soon as a file is chosen, before Save is pressed.
        TstSrv.await(() -> !srv.upld.isEmpty());
        ((Button) ctl(a, "sv")).performClick();
        TstSrv.settle(srv);
        return srv.upld.keySet().iterator().next();
    }

    @Test
    public void aChosenFileIsUploadedAndSavedWithThePatient() throws Exception {
        login();
        String nm = saveImage(srv, new byte[]{1, 2, 3, 4});
        // The name the server received keeps the ".png" ending, and the bytes arrive unchanged.
        assertTrue(nm, nm.endsWith(".png"));
        assertArrayEquals(new byte[]{1, 2, 3, 4}, srv.upld.get(nm));
        assertEquals(nm, last("ptimg").get("imfl"));
        assertEquals("Ramesh Iyer", last("ptimg").get("pt"));

        // a chosen file that cannot be opened is reported and the wait ends
        GrncMnaActivity a = open("Patient Report Images", GrncMnaActivity.class);
        ((Button) ctl(a, "chs")).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        // The file is never written, so opening its Uri fails.
        java.io.File gone = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "gone.png");
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(gone)));
        TstSrv.await(() -> "The file could not be opened".equals(ShadowToast.getTextOfLatestToast()));
        // The progress dialog shown while waiting is closed after the error.
        assertFalse(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void speechAndAScannedCodeFillTheirFields() throws Exception {
        login();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        GrncMnaActivity a = open("Clinical History", GrncMnaActivity.class);
        ((Button) ctl(a, "mic")).performClick();
        android.os.Bundle r = new android.os.Bundle();
        r.putStringArrayList(android.speech.SpeechRecognizer.RESULTS_RECOGNITION,
                new java.util.ArrayList<>(java.util.Arrays.asList("fever for two days")));
        shadowOf(org.robolectric.shadows.ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(r);
        // The first recognised phrase fills the field with its first letter capitalised.
        assertEquals("Fever for two days", ((EditText) ctl(a, "hst")).getText().toString());
        ((Button) ctl(a, "mic")).performClick();
        shadowOf(org.robolectric.shadows.ShadowSpeechRecognizer.getLatestSpeechRecognizer())
                .triggerOnError(android.speech.SpeechRecognizer.ERROR_SPEECH_TIMEOUT);
        java.lang.reflect.Field ls = tskActvCnstr.class.getDeclaredField("blnLstn");
        ls.setAccessible(true);
        // After a recognition error the listening flag in tskActvCnstr is back to false.
        assertEquals(false, ls.get(a));

        GrncMnaActivity b = open("X Ray Main Admin", GrncMnaActivity.class);
        ((Button) ctl(b, "scn")).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult scan = shadowOf(b).getNextStartedActivityForResult();
        // The scan button starts the ZXing scanner with its request code; the SCAN_RESULT extra of
        // the reply fills the name field.
        assertEquals(com.google.zxing.integration.android.IntentIntegrator.REQUEST_CODE, scan.requestCode);
        shadowOf(b).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "Anand Rao"));
        assertEquals("Anand Rao", ((EditText) ctl(b, "ptnm")).getText().toString());
    }

    @Test
    public void aLongSaveTravelsInChunksAndArrivesWhole() throws Exception {
        login();
        // a name that shares no chunk with the next value, and one longer than a chunk on its own
        String nm = "Venkata Subramanya Lakshminarayana Raghavendra Chakravarthy Srinivasa Iyengar of Kanchipuram Town";
        for (String n : new String[]{nm, nm + " and Sriperumbudur Taluk, Tamil Nadu"}) {
            GrncMnaActivity a = open("Hospital Reception", GrncMnaActivity.class);
            ((EditText) ctl(a, "ptnm")).setText(n);
            ((EditText) ctl(a, "ptmob")).setText("9845012345");
            ((EditText) ctl(a, "ptage")).setText("61");
            int k = srv.log.size();
            ((Button) ctl(a, "sv")).performClick();
            TstSrv.settle(srv);
            // Each of these saves takes three requests, and the name still arrives whole.
            assertEquals(3, srv.log.size() - k);
            assertEquals(n, last("ptreg").get("ptnm"));
            assertEquals("61", last("ptreg").get("ptage"));
        }
    }
}
