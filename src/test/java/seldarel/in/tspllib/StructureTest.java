/*
 * Walks every screen title reachable from the start menus, breadth first, checking that each has a
 * form structure and that its activity opens without finishing at once. Each title goes to
 * gnrCheqs.startIntent; the started intent's frm names the structure that gnrCheqs.frm_Structure
 * returns, and titles() pulls the next titles from that structure's menu and its popup targets.
 * The seen set stops cycles between screens.
 */
package seldarel.in.tspllib;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import seldarel.in.tspllib.Extras.cmn;
import seldarel.in.tspllib.Extras.gnrCheqs;
import srvstub.SrvStub;

@RunWith(RobolectricTestRunner.class)
public class StructureTest {
    static SrvStub srv;

    @BeforeClass
    public static void up() throws Exception { srv = TstSrv.start(); }

    @AfterClass
    public static void down() { srv.stop(); }

    // the titles that a structure's menu, buttons and navigation open
    private static Set<String> titles(String st) {
        Set<String> t = new LinkedHashSet<>();
        String[] hd = st.split("#")[0].split("=");
        // The menu is the text after Menu: up to the next =, or else the fourth =-field of the
        // part before #.
        String mn = st.contains("Menu:") ? cmn.split_getAtPos(cmn.split_getAtPos(st, "Menu\\:", 1), "\\=", 0)
                : hd.length > 3 ? hd[3] : "";
        // A menu given in brackets is a reference that cmn.getMenu turns into the menu text.
        if (mn.startsWith("[")) mn = cmn.getMenu(mn);
        String[] it = mn.split("\\|");
        // Index 0 is skipped, so only the items after the first | count as titles.
        for (int i = 1; i < it.length; i++) t.add(it[i]);
        // oppg| and poppg| targets run until one of $ ~ ^ ? # = -, and [dot] in them becomes a
        // period.
        Matcher m = Pattern.compile("p?oppg\\|([^$~^?#=-]+)").matcher(st);
        while (m.find()) t.add(m.group(1).replace("[dot]", "."));
        return t;
    }

    @Test
    public void everyTitleReachedFromTheStartHasItsStructure() {
        Deque<String> todo = new ArrayDeque<>();
        Set<String> seen = new LinkedHashSet<>();
        String[] starts = {"Hospital Main Consultant", "Hospital Reception", "X Ray Main Consultant", "X Ray Main Admin",
                "Cheques Main", "Cheque Entry Accountant", "Accounts Main", "Request Login", "Privacy Policy"};
        for (String s : starts) todo.add(s);
        cmn.setSharedPref(RuntimeEnvironment.getApplication(), "lgncde", "=1863536=201");
        while (!todo.isEmpty()) {
            String ttl = todo.poll();
            if (!seen.add(ttl)) continue;
            gnrCheqs.startIntent(ttl, RuntimeEnvironment.getApplication());
            Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (i == null) continue; // Exit, Log Out go back to sign-in
            String frm = i.getStringExtra("frm");
            // Intents without frm, and the map screen, which closes itself, have no structure to
            // check.
            if (frm == null || i.getComponent().getClassName().endsWith("MapsActivity")) continue;
            String st = gnrCheqs.frm_Structure(frm);
            assertFalse(ttl + " (" + frm + ") has no structure", st.contains("Not Available"));
            try {
                // The intent is built into its activity class and taken through setup, so a
                // failing create is reported with its title and frm.
                Activity a = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(i.getComponent().getClassName()), i).setup().get();
                assertFalse(ttl + " (" + frm + ") closed", a.isFinishing());
            } catch (Exception e) {
                throw new AssertionError(ttl + " (" + frm + ")", e);
            }
            todo.addAll(titles(st));
        }
        System.out.println("reached: " + seen);
    }
}
