/*
 * Drives the app's list screens, chart and row parser against the server TstSrv starts, opening
 * each screen by its title through FormTest. Helpers seed rows straight into the server's tables
 * and open a list, waiting until the adapter and the laid-out children both reach the expected
 * count. Another helper finds a visible view by its text, so clicks and edits act on the real row
 * views. The server is shared by all tests of the class, so rows seeded by one test stay in its
 * tables for the next.
 */
package seldarel.in.tspllib;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.squareup.picasso.PicassoProvider;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import seldarel.in.tspllib.Extras.cmn;
import seldarel.in.tspllib.Model.GnrcR;
import srvstub.SrvStub;

@RunWith(RobolectricTestRunner.class)
public class ListTest {
    static SrvStub srv;
    /**
     * Ids for seeded rows; the static counter counting up from 9000 keeps every seeded row's id
     * distinct within a run.
     */
    static int nxt = 9000;

    @BeforeClass
    public static void up() throws Exception { srv = TstSrv.start(); }

    @AfterClass
    public static void down() { srv.stop(); }

    /** A row of a table of the stand-in, as its data file or a save would put it. */
    static Map<String, String> seed(String tbl, String cmp, String... kv) {
        Map<String, String> r = new LinkedHashMap<>();
        r.put("id", String.valueOf(nxt++));
        r.put("cmp", cmp);
        r.put("usr", "201");
        for (int i = 0; i < kv.length; i += 2) r.put(kv[i], kv[i + 1]);
        // The same map object goes into the table and is returned, so a test can later see the
        // server's changes to that row or look for it by equality.
        srv.tbls.computeIfAbsent(tbl, k -> new ArrayList<>()).add(r);
        return r;
    }

    /** Opens a list title as the user does and waits for its rows. */
    static RecyclerView list(String title, Class<? extends android.app.Activity> cls, int rows) throws Exception {
        RecyclerView rv = FormTest.open(title, cls).findViewById(R.id.recycGview);
        // Both counts must match: the adapter can know its rows before the RecyclerView has laid
        // out child views, and getChildAt needs the children.
        TstSrv.await(() -> rv.getAdapter().getItemCount() == rows && rv.getChildCount() == rows);
        return rv;
    }

    /** The row's first visible view with that text, searched depth first. */
    static View byText(View v, String tx) {
        // Only visible TextViews count, and that includes EditText, so an edit field is found by
        // its current text as well.
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE && tx.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = byText(((ViewGroup) v).getChildAt(i), tx);
                if (f != null) return f;
            }
        return null;
    }

    static Intent started() {
        // Takes the next activity start recorded on the application and removes it from the queue,
        // giving null when none is left.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void listsShowTheirRowKindsAndRowButtonsRunTheirFunctions() throws Exception {
        FormTest.login();
        // plain rows: the registered patients
        RecyclerView rv = list("Hospital Patient", GnrcRecyclActivity.class, 2);
        assertNotNull(byText(rv.getChildAt(0), "Ramesh Iyer"));
        assertNotNull(byText(rv.getChildAt(1), "9823456781"));

        // parent and child rows
        rv = list("Patient Visits", GnrcRecyclActivity.class, 2);
        assertNotNull(byText(rv.getChildAt(1), "Fatima Khan"));

        // button rows: Notes opens Clinical History
        rv = list("My OPD", GnrcRecyclActivity.class, 2);
        assertNotNull(byText(rv.getChildAt(0), "9812345670"));
        byText(rv.getChildAt(0), "Notes").performClick();
        Intent i = started();
        assertEquals(GrncMnaActivity.class.getName(), i.getComponent().getClassName());
        // The started form is checked by its frm extra, the key of the structure it shows.
        assertEquals("hspa2", i.getStringExtra("frm"));

        // an empty list runs its no-record function (the norecord option proposed for btn_hspa12)
        FormTest.open("List of Progress Notes", GnrcRecyclActivity.class);
        TstSrv.await(() -> "No Progress Notes".equals(ShadowToast.getTextOfLatestToast()));

        // a row click shows its value; Delete removes the row at the server
        Map<String, String> nt = seed("admnt", "1863536", "pt", "Ramesh Iyer", "nt", "Fever settled");
        rv = list("List of Progress Notes", GnrcRecyclActivity.class, 1);
        rv.getChildAt(0).performClick();
        assertEquals("Ramesh Iyer", ShadowToast.getTextOfLatestToast());
        byText(rv.getChildAt(0), "Delete").performClick();
        // Delete is checked at the server first: the seeded map must no longer be among the admnt
        // rows; the toast follows.
        TstSrv.await(() -> !srv.rows("admnt").contains(nt));
        TstSrv.await(() -> "Deleted".equals(ShadowToast.getTextOfLatestToast()));

        // text and button rows: the edited fee is stored by Update
        Map<String, String> fee = seed("drfee", "1863536", "pt", "Fatima Khan", "fee", "500");
        rv = list("Consultant Payment List", GnrcRecyclActivity.class, 1);
        EditText ed = (EditText) byText(rv.getChildAt(0), "500");
        ed.setText("650");
        byText(rv.getChildAt(0), "Update").performClick();
        // The await reads the seeded map, so it passes only if that stored row itself now holds
        // 650.
        TstSrv.await(() -> "650".equals(fee.get("fee")));
    }

    @Test
    public void rowStepsTakeTheClickedRowOnEveryRowKind() throws Exception {
        FormTest.login();
        // Rows left in admnt by the other test are dropped, so the list below holds exactly the
        // two seeded notes.
        srv.rows("admnt").clear();
        String id = seed("admnt", "1863536", "pt", "Ramesh Iyer", "nt", "Fever settled").get("id");
        // This second note has an empty pt, the value that the row click takes.
        seed("admnt", "1863536", "pt", "", "nt", "Unnamed");
        RecyclerView rv = list("List of Progress Notes", GnrcRecyclActivity.class, 2);
        GnrcRecyclActivity a = (GnrcRecyclActivity) rv.getContext();
        // a row without a value is not taken, and a step reading the taken row reads nothing
        rv.getChildAt(1).performClick();
        FormTest.step(a, GnrcRecyclActivity.class, "rapi|nodb=x|[rcycl][ab].n.pt");
        rv.getChildAt(0).performClick();
        // crtFnctCallStr is private, so it is called through reflection to see how [rcyclid]
        // expands once row 0 is clicked; the call must end with "=A=Ramesh Iyer=", carrying that
        // row's pt value.
        java.lang.reflect.Method m = GnrcRecyclActivity.class.getDeclaredMethod("crtFnctCallStr", String.class);
        m.setAccessible(true);
        String call = (String) m.invoke(a, "nodb.del.admnt.[rcyclid].x");
        assertTrue(call, call.endsWith("=A=Ramesh Iyer="));
        // a value set into the row's column shows in its button row
        FormTest.step(a, GnrcRecyclActivity.class, "getusrid|[rcycl]|ab");
        TstSrv.await(() -> byText(rv.getChildAt(0), "201") != null);
        // The row's own id must not be visible text in that row after the step.
        assertNull(byText(rv.getChildAt(0), id));
        FormTest.step(a, GnrcRecyclActivity.class, "getusrid|vrbb|x");
        FormTest.step(a, GnrcRecyclActivity.class, "clrvrbls|vrbb");
        java.lang.reflect.Field vb = GnrcRecyclActivity.class.getDeclaredField("vrbB");
        vb.setAccessible(true);
        // After getusrid filled vrbb, clrvrbls|vrbb must leave the private field vrbB empty.
        assertEquals("", vb.get(a));
        // a row is added before any click, and it takes the next column value
        RecyclerView rb = list("List of Progress Notes", GnrcRecyclActivity.class, 2);
        GnrcRecyclActivity b = (GnrcRecyclActivity) rb.getContext();
        // addrecycl runs before any row click on this fresh screen, so the next [rcycl] step has
        // to fill the new third row.
        FormTest.step(b, GnrcRecyclActivity.class, "addrecycl|");
        FormTest.step(b, GnrcRecyclActivity.class, "getusrid|[rcycl]|ab");
        TstSrv.await(() -> rb.getChildCount() == 3 && byText(rb.getChildAt(2), "201") != null);
        // text and button rows are cleared
        seed("drfee", "1863536", "pt", "Fatima Khan", "fee", "500");
        // The expected count comes from the drfee table itself, since the other test may already
        // have seeded a fee row there.
        RecyclerView t = list("Consultant Payment List", GnrcRecyclActivity.class, srv.rows("drfee").size());
        FormTest.step((GnrcRecyclActivity) t.getContext(), GnrcRecyclActivity.class, "clrrecycl|");
        // Checked at once after the step, with no await for the server.
        assertEquals(0, t.getAdapter().getItemCount());
    }

    @Test
    public void imageRowsShowAndAClickOpensTheImage() throws Exception {
        FormTest.login();
        // the manifest's provider, which a device starts with the app, gives Picasso its context
        Robolectric.setupContentProvider(PicassoProvider.class);
        String nm = FormTest.saveImage(srv, new byte[]{1});
        RecyclerView rv = list("Patient Images", GnrcRecyclImg.class, 1);
        assertNotNull(byText(rv.getChildAt(0), "Ramesh Iyer"));
        rv.getChildAt(0).performClick();
        Intent i = started();
        assertEquals(WebActivity.class.getName(), i.getComponent().getClassName());
        // The image URL is the base URL that TstSrv.start put in hospmng.api.url, then uploads/
        // and the saved name.
        assertEquals(System.getProperty("hospmng.api.url") + "uploads/" + nm, i.getStringExtra("url"));
    }

    @Test
    public void chartPlotsTheServerSeriesAndCentresOnASelectedValue() throws Exception {
        // The login code is set directly with company 1890445, so only that company's two deposits
        // are expected and the 999 row of company 1863536 must be left out.
        cmn.setSharedPref(RuntimeEnvironment.getApplication(), "lgncde", "=1890445=401");
        seed("depslp", "1890445", "amt", "120");
        seed("depslp", "1890445", "amt", "80.5");
        seed("depslp", "1863536", "amt", "999");
        LineChart ch = FormTest.open("Graph Deposits", GnrcChart.class).findViewById(R.id.chart1);
        TstSrv.await(() -> ch.getData() != null);
        List<Entry> v = ch.getData().getDataSetByIndex(0).getValues();
        assertEquals(2, v.size());
        // Values come in seed order, 120 then 80.5, and 80.5 must survive the float conversion
        // exactly.
        assertEquals(120f, v.get(0).getY(), 0f);
        assertEquals(80.5f, v.get(1).getY(), 0f);
        // Selecting x 1 in data set 0 picks the second entry; the chart passes it to the screen's
        // listener, and the checks below read the point and axis side that the listener's
        // centerViewToAnimated call left in the chart.
        ch.highlightValue(1f, 0);
        assertEquals(1f, ch.getCenterX(), 0f);
        assertEquals(80.5f, ch.getCenterY(), 0f);
        assertEquals(YAxis.AxisDependency.LEFT, ch.getCenterAxis());
    }

    @Test
    public void rowDataParsesPrefixKeysBothSeparatorsAndCapsAt1001Rows() {
        // Rows break at both "$]$" and "$^", giving three; the key aa1 still fills A, ac with no
        // value gives an empty C, and the first row takes the format argument 6.
        List<GnrcR> r = cmn.RecyCleData("aa1][A=ab][B=abx][no=ac][=ad][D$]$aa][E$^ai][I", "6");
        assertEquals(3, r.size());
        assertEquals("A", r.get(0).getGnrA());
        assertEquals("B", r.get(0).getGnrB());
        assertEquals("", r.get(0).getGnrC());
        assertEquals("D", r.get(0).getGnrD());
        assertEquals("6", r.get(0).getFrmt());
        assertEquals("E", r.get(1).getGnrA());
        assertEquals("I", r.get(2).getGnrI());
        StringBuilder b = new StringBuilder("aa][0");
        // One start row plus 1004 appended ones gives 1005 rows, of which only 1001 are returned.
        for (int i = 1; i < 1005; i++) b.append("$^aa][").append(i);
        assertEquals(1001, cmn.RecyCleData(b.toString(), "0").size());
    }
}
