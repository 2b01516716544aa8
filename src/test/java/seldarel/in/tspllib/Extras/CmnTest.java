/*
 * Checks the string rules of cmn and gnrFrm through their public static helpers, with Robolectric
 * supplying the application Context that the shared-preference helpers need. The tests cover
 * request encoding, reading ids from the stored login code, splitting `$`-chained steps, key and
 * tag matching, formula and value steps, cutting a save into chunks, and building combo rows.
 */
package seldarel.in.tspllib.Extras;

import static org.junit.Assert.*;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import seldarel.in.tspllib.Model.ComboArry;

/** Rules of cmn and gnrFrm that the screens, their requests and replies rest on. */
@RunWith(RobolectricTestRunner.class)
public class CmnTest {

    @Test
    public void requestValuesAreEncodedLongestTokenFirst() {
        // Here "::" comes out as one token, "z3", not as two single-colon tokens; each expected
        // string fixes the exact encoding that the server side must reverse.
        assertEquals("az3bxzcz2d", cmn.repfrApi("a::b c.d"));
        assertEquals("q4q5q9x2xx3", cmn.repfrApi("?????[][x]"));
        assertEquals("nodbq6fnctq7xq8yz8zq1", cmn.repfrApi("nodb=fnct|x$y-z&"));
    }

    @Test
    public void loginCodeGivesCompanyAndUserIds() {
        Context c = RuntimeEnvironment.getApplication();
        // Each case is a stored code, then the company id and user id it should give: a leading
        // "=" is skipped, "=" or "|" separates the two ids, and an empty code gives two empty ids
        // instead of an error.
        String[][] cases = {{"=1863536=201", "1863536", "201"}, {"77=5", "77", "5"}, {"9|4", "9", "4"}, {"", "", ""}};
        for (String[] k : cases) {
            cmn.setSharedPref(c, "lgncde", k[0]);
            assertEquals(k[1], cmn.getMyCmpId(c));
            assertEquals(k[2], cmn.getMyUsrId(c));
        }
    }

    @Test
    public void stepChainsSplitAtDollarAndPickTheirAction() {
        // A chain of three steps joined by `$`; each step is its action name and then
        // `|`-separated arguments.
        String f = "gapi|nodb|one|slcmp|cmpid$ldat|id|cmnm$tst|Done";
        assertEquals("gapi|nodb|one|slcmp|cmpid", cmn.advFnc_thsStp(f));
        assertEquals("ldat|id|cmnm$tst|Done", cmn.advFnc_rmvFrst(f));
        // The codes are fixed per action. "oppg", "oppgrslt" and "poppg" each get their own code,
        // as do "saved" and "savedb", so one action name inside another does not take its code. An
        // unknown action gives 0.
        assertEquals(2, cmn.advFnc_dowWaht(f));
        assertEquals(5, cmn.advFnc_dowWaht("x ldat|id"));
        assertEquals(36, cmn.advFnc_dowWaht("oppgrslt|Record Notes"));
        assertEquals(9, cmn.advFnc_dowWaht("oppg|My OPD"));
        assertEquals(28, cmn.advFnc_dowWaht("poppg|My OPD"));
        assertEquals(59, cmn.advFnc_dowWaht("saved|x"));
        assertEquals(74, cmn.advFnc_dowWaht("savedb|x"));
        assertEquals(0, cmn.advFnc_dowWaht("nothing"));
    }

    @Test
    public void keysAndTagsMatchWhole() {
        // "gid][5" contains "id][" but is not the key "id", so a new "=id][7" pair is added; on
        // the next line the real "id" pair has its value replaced.
        assertEquals("gid][5=id][7", cmn.data_store("gid][5", "7", "id"));
        assertEquals("gid][5=id][8", cmn.data_store("gid][5=id][7", "8", "id"));
        String[] f = {"t-tag:amt2-gotfcs:two", "t-tag:amt-gotfcs:one"};
        // The entry tagged "amt2" comes first and starts with "amt", but only the entry whose tag
        // is exactly "amt" matches.
        assertEquals("one", cmn.getAdvFnctOnGotFocus("amt", f));
        assertEquals("one", gnrFrm.imgVwAdvFnct("i-tag:img2-advfnct:two?i-tag:img-advfnct:one", "img"));
    }

    @Test
    public void formulasAndValueStepsTakeEachPart() {
        assertArrayEquals(new String[]{"[a]", "10"}, cmn.calFrm("[a] % 10"));
        // Splitting "ab-cde" at "-" and taking part 1 gives "cde", and "ln" turns that into its
        // length, 3.
        assertEquals("3", cmn.advnDtfn_getVl("x|splt|-|1|ln", "ab-cde"));
        // a stored value step is taken off its chain, and the steps after it stay stored
        Context c = RuntimeEnvironment.getApplication();
        // Only the leading "dtfn" step is used on the value; the steps after the first `$` are
        // written back as the stored chain.
        cmn.advFnc_setShrp("dtfn|splt|-|1$oppg|My OPD", c);
        assertEquals("cde", cmn.advnf_ProcessData(c, "ab-cde"));
        assertEquals("oppg|My OPD", cmn.advFnc_getShrp(c));
    }

    @Test
    public void aSaveTravelsInChunksOfWholePairs() {
        String lng = "hst][Fever for two days with chills, headache and body ache since the evening of the"
                + " tenth; no cough, no rash; appetite poor; took paracetamol twice at home";
        String sv = "pt][Ramesh Iyer=" + lng + "=bp][120/80";
        List<String> got = new java.util.ArrayList<>();
        // Each pass takes one chunk of at most 120 characters and removes it, plus its "="
        // separator, from the front, until nothing is left.
        while (sv.length() > 0) {
            String c = cmn.getSplitSvString(sv, 120);
            got.add(c);
            sv = cmn.getStrRmn(sv, c);
        }
        // The history pair is over 120 characters on its own, yet it travels whole as one chunk.
        // It is not joined to its short neighbours, and no chunk keeps a trailing "=".
        assertEquals(java.util.Arrays.asList("pt][Ramesh Iyer", lng, "bp][120/80"), got);
    }

    @Test
    public void comboRowsNeedBothIdAndText() {
        // Rows are separated by "$^". The second row has an empty id and the third has no text, so
        // both are dropped and two rows remain.
        List<ComboArry> l = cmn.crtCombArry("k][1=k][Cash$^k][=k][Card$^k][3$^k][4=k][UPI");
        assertEquals(2, l.size());
        assertEquals("1", l.get(0).getId());
        assertEquals("UPI", l.get(1).getTxt());
        assertEquals("4", cmn.getSpnrItemSelId("UPI", l));
        assertTrue(cmn.crtCombArry("").isEmpty());
    }
}
