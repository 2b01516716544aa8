package seldarel.in.tspllib;

import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import seldarel.in.tspllib.Extras.cmn;
import seldarel.in.tspllib.Model.ComboArry;
import seldarel.in.tspllib.Model.GnrcR;

public class tskActvCnstr extends AppCompatActivity {
    private Map<String, TextView> mpTv;
    private Map<String, EditText> mpEd;
    private Map<String, CheckBox> mpchk;
    private LinkedHashMap<String, Spinner> mpSpn;
    private LinkedHashMap<String, RadioButton> mpRbtn;
    private Map<String, SeekBar> mpskb;
    private Map<String, List<ComboArry>> mpLstSpna;
    private String scnBr;
    private String vrbA;
    private Integer curRecyPos;
    private List<GnrcR> gnFr = new ArrayList<>();
    private String spchRslt;
    private String vrbB;
    private String svID;
    private String gid;
    private String vrBC;

    // Drops the finished step and runs the next one, falling back to a newly fetched step.
    private void fnddoNextFnct(String FName) {
        // The finished step is removed first. Without this, the same step would be found again and
        // run in a loop.
        String fnct = cmn.advFnc_rmvFrst(FName);
        if (fnct != null && cmn.chk_strng(fnct)) {
            doAdvFnct(fnct, "");
        } else {
            // A new step is fetched only when none is queued. If that is also empty, nothing more
            // runs.
            String newstp = cmn.advFnc_getNewStp(this.getApplicationContext());
            if (newstp != null && cmn.chk_strng(newstp)) {
                doAdvFnct(newstp, "");
            }
        }
    }

    /**
     * Resolves one token of a control descriptor to text. An index at or past the array length
     * returns "" without reading any control.
     */
    private String getCntrl_value(String[] cntrlValue, Integer arryPos) {
        String PreFix = "";
        String PstFix = "";
        String DefValue = "";
        // If the array is null or arryPos is out of range, PreFix and PstFix stay empty and the
        // result is "".
        if (cntrlValue != null && cntrlValue.length > arryPos) {
            if (cntrlValue[arryPos] == null) {
                return PreFix + DefValue;
            }
            String curValue = cntrlValue[arryPos];
            // The special part is stripped from the token before the keyword is matched, so "vrba"
            // followed by a special part still matches "vrba".
            String spclValue = cmn.splValue(curValue);
            if (cmn.chk_strng(spclValue)) {
                curValue = curValue.replace(spclValue, "");
                // Only "_TodayNmb" is swapped out; any other special part is appended or prepended
                // as found.
                if (spclValue.equals("_TodayNmb")) {
                    spclValue = "_" + cmn.todayNumb();
                }
            }
            String defValue = "";
            // A token of the form "[name][default]" carries its own default. For "[sprd][key]",
            // the name becomes "sprd" and the default becomes "key". Without brackets, the default
            // is read from the next array slot.
            if (curValue.contains("][")) {
                // This reads defValues[1] without checking its length, so "[name][" with nothing
                // after the split would throw.
                String[] defValues = curValue.split("\\]\\[");
                if (cmn.chk_strng(defValues[0])) {
                    curValue = defValues[0].replace("[", "");
                }
                if (cmn.chk_strng(defValues[1])) {
                    defValue = defValues[1].replace("]", "");
                }
            } else {
                if (cntrlValue.length > arryPos + 1) {
                    if (cntrlValue[arryPos + 1] != null) {
                        defValue = cntrlValue[arryPos + 1];
                    }
                }
            }
            if (curValue.equals("vrba") || curValue.equals("[vrba]")) {
                DefValue = "";
                if (vrbA != null) {
                    DefValue = vrbA;
                }
                if (cmn.chk_strng(spclValue)) {
                    // For vrba, vrbb and vrbc the special part goes after the value. Every other
                    // keyword puts it before the value.
                    DefValue = DefValue + spclValue;
                }
                return DefValue;
            } else if (curValue.equals("vrbb") || curValue.equals("[vrbb]")) {
                DefValue = "";
                if (vrbB != null) {
                    DefValue = vrbB;
                }
                if (cmn.chk_strng(spclValue)) {
                    DefValue = DefValue + spclValue;
                }
                return DefValue;
            } else if (curValue.equals("vrbc") || curValue.equals("[vrbc]")) {
                DefValue = "";
                if (vrBC != null) {
                    DefValue = vrBC;
                }
                if (cmn.chk_strng(spclValue)) {
                    DefValue = DefValue + spclValue;
                }
                return DefValue;
            } else if (curValue.contains("spchrslt")) {
                DefValue = "";
                if (spchRslt != null) {
                    DefValue = spchRslt;
                }
                if (cmn.chk_strng(spclValue)) {
                    DefValue = spclValue + DefValue;
                }
                return DefValue;
            } else if (curValue.equals("usrid") || curValue.equals("[usrid]")) {
                DefValue = "";
                String dlval = cmn.getMyUsrId(this.getApplicationContext());
                if (dlval != null) {
                    DefValue = dlval;
                }
                if (cmn.chk_strng(spclValue)) {
                    DefValue = spclValue + DefValue;
                }
                return DefValue;
            } else if (curValue.equalsIgnoreCase("id") || curValue.equals("[id]")) {
                DefValue = "";
                // An empty svID or gid gives "", the same as null.
                if (svID != null && cmn.chk_strng(svID)) {
                    DefValue = svID;
                }
                if (cmn.chk_strng(spclValue)) {
                    DefValue = spclValue + DefValue;
                }
                return DefValue;
            } else if (curValue.equalsIgnoreCase("gid") || curValue.equals("[gid]")) {
                DefValue = "";
                if (gid != null && cmn.chk_strng(gid)) {
                    DefValue = gid;
                }
                if (cmn.chk_strng(spclValue)) {
                    DefValue = spclValue + DefValue;
                }
                return DefValue;
            } else if (curValue.equalsIgnoreCase("newgid") || curValue.equals("[newgid]")) {
                DefValue = "";
                // The new UUID is kept in gid, so a later "gid" token in this activity returns the
                // same value.
                gid = UUID.randomUUID().toString().trim();
                DefValue = gid;
                if (cmn.chk_strng(spclValue)) {
                    DefValue = spclValue + DefValue;
                }
                return DefValue;
            } else if (curValue.equals("cmpid") || curValue.equals("[cmpid]")) {
                DefValue = "";
                String dlval = cmn.getMyCmpId(this.getApplicationContext());
                if (dlval != null) {
                    DefValue = dlval;
                }
                if (cmn.chk_strng(spclValue)) {
                    DefValue = spclValue + DefValue;
                }
                return DefValue;
            } else if (curValue.equals("scnbr") || curValue.equals("[scnbr]")) {
                DefValue = "";
                if (scnBr != null) {
                    DefValue = scnBr;
                }
                if (cmn.chk_strng(spclValue)) {
                    DefValue = spclValue + DefValue;
                }
                return DefValue;
            } else if (curValue.equals("shpr") || curValue.equals("sprd")) {
                DefValue = "";
                String dlval = cmn.getShrPrfVl(this.getApplicationContext(), defValue);
                if (dlval != null) {
                    DefValue = dlval;
                }
                if (cmn.chk_strng(spclValue)) {
                    DefValue = spclValue + DefValue;
                }
                return DefValue;
            } else if (curValue.indexOf("[sprd]") > -1) {
                DefValue = "";
                String gVal = curValue.replace("[sprd][", "");
                gVal = gVal.replace("]", "");
                String dlval = cmn.getShrPrfVl(this.getApplicationContext(), gVal);
                if (dlval != null) {
                    DefValue = dlval;
                }
                if (cmn.chk_strng(spclValue)) {
                    DefValue = spclValue + DefValue;
                }
                return DefValue;
            } else if (curValue.indexOf("[rcycl]") > -1) {
                DefValue = "";
                // All brackets are removed, so "[rcycl][ab]" reads field "ab". A field name not
                // listed here gives "".
                String field = curValue.replace("[rcycl]", "").replace("[", "").replace("]", "");
                if (gnFr != null) {
                    // curRecyPos is unboxed here, so a null position throws before any check. A
                    // negative position still answers "size".
                    if (gnFr.size() > curRecyPos) {
                        if (curRecyPos > -1) {
                            GnrcR grdRec = gnFr.get(curRecyPos);
                            // The record getters can return null, and that null is returned as is.
                            if (field.equals("aa")) { DefValue = grdRec.getGnrA(); }
                            else if (field.equals("ab")) { DefValue = grdRec.getGnrB(); }
                            else if (field.equals("ac")) { DefValue = grdRec.getGnrC(); }
                            else if (field.equals("ad")) { DefValue = grdRec.getGnrD(); }
                            else if (field.equals("ae")) { DefValue = grdRec.getGnrE(); }
                            else if (field.equals("af")) { DefValue = grdRec.getGnrF(); }
                            else if (field.equals("ag")) { DefValue = grdRec.getGnrG(); }
                            else if (field.equals("ai")) { DefValue = grdRec.getGnrI(); }
                            else if (field.equals("size")) { DefValue = Integer.toString(gnFr.size()); }
                        } else if (field.equals("size")) { DefValue = Integer.toString(gnFr.size()); }
                    }
                }
                return DefValue;
            } else if (curValue.indexOf("Global") > -1) {
                if (defValue.indexOf("vrbfrst") > -1) {
                    defValue = ((MyApplication) getApplicationContext()).getVrbFrst();
                } else if (defValue.indexOf("vrbsec") > -1) {
                    defValue = ((MyApplication) getApplicationContext()).getVrbSec();
                } else if (defValue.indexOf("[vrbsec]") > -1) {
                    defValue = ((MyApplication) getApplicationContext()).getVrbSec();
                } else if (defValue.indexOf("[vrbfrst]") > -1) {
                    defValue = ((MyApplication) getApplicationContext()).getVrbFrst();
                } else {
                    defValue = "";
                }
                // A null global value leaves PstFix as "", so only the prefix is returned.
                if (defValue != null) {
                    PstFix = defValue;
                }
                PreFix = spclValue;
            } else {
                // Any unrecognised token is passed to the shared resolver with all the control
                // maps, and its result is kept as the suffix.
                PstFix = cmn.getCntrl_value(this.getApplicationContext(), cntrlValue, arryPos, mpEd, mpTv, mpchk, mpSpn, mpLstSpna, mpRbtn, mpskb);
                PreFix = spclValue;
            }
        }
        // Only the Global and fallback branches reach this point, where the special part is added
        // before the value when present.
        if (cmn.chk_strng(PreFix)) {
            return PreFix + PstFix;
        }
        return PstFix;
    }

}
