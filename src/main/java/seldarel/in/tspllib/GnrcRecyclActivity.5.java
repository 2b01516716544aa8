package seldarel.in.tspllib;
import android.content.DialogInterface;
import android.content.Intent;
import android.speech.SpeechRecognizer;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import seldarel.in.tspllib.Adapter.GncrRcyclPCAdapter;
import seldarel.in.tspllib.Adapter.GnrcRcyclBtnAdapter;
import seldarel.in.tspllib.Adapter.GnrcRcylAdapter;
import seldarel.in.tspllib.Adapter.GnrcRcylBtnTxtAdapter;
import seldarel.in.tspllib.Extras.cmn;
import seldarel.in.tspllib.Extras.gnrCheqs;
import seldarel.in.tspllib.Model.ComboArry;
import seldarel.in.tspllib.Model.GnrcR;

/**
 * Screen driven by step strings: doAdvFnct reads one step, acts on the controls held in the maps
 * below, and often chains into the next step.
 */
public class GnrcRecyclActivity extends AppCompatActivity {
    private Map<String, EditText> mpEd;
    private Map<String, TextView> mpTv;
    /**
     * LinkedHashMap keeps spinners in insertion order, so walking this map visits them in the
     * order they were added.
     */
    private LinkedHashMap<String, Spinner> mpSpn;
    private Map<String, CheckBox> mpchk;
    private Map<String, Button> mpBtn;

    private String vrbA;
    private String vrbB;
    private String vrBC;
    private String usrId;
    private String cmpId;
    private String svStrng;

    private String[] dts;

    Intent recognizerIntent;
    SpeechRecognizer speech;

    private boolean blnLstn;

    private List<GnrcR> gnFr = new ArrayList<>();
    private GnrcRcylAdapter gAdap;
    private GncrRcyclPCAdapter gAdapPC;
    private GnrcRcyclBtnAdapter gAdapB;
    private GnrcRcylBtnTxtAdapter gAdapT;
    private String lstFcsTag;
    private String rFrmt;
    private Map<String, List<ComboArry>> mpLstCmb;

    private String gid;
    private Integer wchGaptr;
    private String tempS;
    private String svID;
    private Integer i;
    private Integer curRecyPos;



    /**
     * Runs one step of the script in f, chosen by the code that cmn.advFnc_dowWaht returns. Most
     * branches end by chaining into the next step, so one call can run many steps by recursion.
     * Codes that no branch handles do nothing.
     */
    private void doAdvFnct(String f, String id) {
        String[] newF;
        String val;

        // Runs before the code lookup, so every branch below works on the string this call
        // returns.
        f = cmn.advfnct_SaveStpShared(f, getApplicationContext());

        int iOpt = cmn.advFnc_dowWaht(f);
        if (iOpt == 1) {
            return;
        } else if (iOpt == 2) {

            // Only the part before the first "$" runs here. The rest goes back to shared storage
            // so that later steps can pick it up.
            if(f.indexOf("$")>-1){
                String newStp = f.split("\\$")[0];
                cmn.advFnc_setShrp(cmn.advFnc_rmvFrst(f), getApplicationContext());
                f = newStp;
            }

            boolean doGo = true;
            String newGStr = "";
            // Layout for code 2 as read here: [1] leads the request and [2] and [3] follow it. [4]
            // onward are control references whose values are added. With one element the step
            // stops; if [1] is blank the stored steps are also cleared.
            newF = f.split("\\|");
            String[] spnrVal;
            if (newF.length > 1) {
                if (newF[1] != null && cmn.chk_strng(newF[1])) {
                    newGStr = newF[1] + "=";
                    newGStr += "rowset=fnct=";
                    // With four or more parts, [2] and [3] must both be non-blank. Otherwise the
                    // stored steps are cleared and nothing is sent.
                    if (newF.length > 3) {
                        if (newF[2] == null || !cmn.chk_strng(newF[2])) {
                            doGo = false;
                        }

                        if (newF[3] == null || !cmn.chk_strng(newF[3])) {
                            doGo = false;
                        }

                        if (doGo) {
                            // Each value ends with "=", so the request becomes "=" separated
                            // fields. For example, parts "x|a|b|c" give "a=rowset=fnct=b=c="
                            // followed by cmpId, usrId and "A=".
                            newGStr += newF[2] + "=";
                            newGStr += newF[3] + "=";
                            newGStr += cmpId + "=";
                            newGStr += usrId + "=";
                            newGStr += "A=";
                        }
                        else {
                            cmn.advFnc_setShrp("", getApplicationContext());
                            return;
                        }
                    }
                }
                else {
                    cmn.advFnc_setShrp("", getApplicationContext());
                    return;
                }
            }
            else {
                return;
            }
            // The request is sent only when there are control references after [3]. With four or
            // fewer parts it is built but never sent.
            if (newF.length > 4) {
                for (int i = 4; i < newF.length; i++) {
                    // A "[spnrid]" entry names its spinner in the second bracket. For example
                    // "[spnrid][city]" splits on "][" into "[spnrid" and "city]", and the brackets
                    // are then stripped to give "city".
                    if (newF[i].indexOf("[spnrid]") > -1) {
                        spnrVal = newF[i].split("\\]\\[");
                        if (spnrVal.length > 1 && spnrVal[1] != null && cmn.chk_strng(spnrVal[1])) {
                            spnrVal[1] = spnrVal[1].replace("]", "");
                            spnrVal[1] = spnrVal[1].replace("[", "");
                            if (mpSpn.containsKey(spnrVal[1])) {
                                Spinner v = (Spinner) mpSpn.get(spnrVal[1]);
                                // The selected item's text is mapped back to its id through the
                                // combo list stored for that spinner, so the id is sent and not
                                // the label.
                                if (v != null && v.getSelectedItem() != null && v.getSelectedItem().toString() != null &&
                                        cmn.chk_strng(v.getSelectedItem().toString())) {
                                    cmn.wchSpnr(dts, spnrVal[1]);

                                    List<ComboArry> comboArries = mpLstCmb.get(spnrVal[1]);
                                    val = cmn.getSpnrItemSelId(v.getSelectedItem().toString(), comboArries);
                                    newGStr += val + "=";
                                }
                            }
                        }
                    } else {
                        // Blank values add nothing to the request, so later values move up one
                        // place instead of leaving an empty field.
                        val = getCntrl_value(newF, i);
                        if (val != null && cmn.chk_strng(val)) {
                            newGStr += val + "=";
                        }

                        // these control types take the next element as their name, so skip it
                        if (newF[i].equals("txtv") || newF[i].equals("spnr") ||
                                newF[i].equals("spnrid") || newF[i].equals("chk")) {
                            i++;
                        }
                    }
                }

                // Cleared before the call so focus handling after the response does not go back to
                // a control from an earlier request.
                lstFcsTag = "";
                CallAPIFnct(newGStr);
            }
        } else if (iOpt == 3) {
            return;
        } else if (iOpt == 5) {
            // The "|noclear|" marker leaves the controls as they are. Only "|noclear" is removed,
            // which keeps the delimiter, so the split below still works.
            if(f.indexOf("|noclear|")>-1) {
                f = f.replace("|noclear","");
            }
            else {
                clrCntrls();
            }
            newF = f.split("\\|");
            for (int i = 1; i < newF.length; i++) {
                if (newF[i] == null || !cmn.chk_strng(newF[i])) continue;

                // Each part after [0] is "target^value". Parts without exactly one "^", or with
                // either side blank, are skipped.
                String[] splV = newF[i].split("\\^");
                if (splV == null || splV.length != 2 ||
                        splV[0] == null || !cmn.chk_strng(splV[0]) ||
                        splV[1] == null || !cmn.chk_strng(splV[1]))
                    continue;

                // The value passes through cmn.fldValue_rwSetstr together with id. A part whose
                // result is blank is skipped.
                splV[1] = cmn.fldValue_rwSetstr(id, splV[1]);
                if (!cmn.chk_strng(splV[1])) continue;

                // EditText keys take priority. Only names that match no edit box can set vrba,
                // vrbb, vrbc or the saved id.
                if (mpEd != null && mpEd.containsKey(splV[0])) {
                    EditText his = (EditText) mpEd.get(splV[0]);
                    if (his != null)
                        his.setText(splV[1]);
                } else {
                    if (splV[0].equals("vrba")) {
                        vrbA = splV[1];
                    } else if (splV[0].equals("vrbb")) {
                        vrbB = splV[1];
                    } else if (splV[0].equals("vrbc")) {
                        vrBC = splV[1];
                    } else if (splV[0].equals("id")) {
                        svID = splV[1];
                    }
                }
            }

            fnddoNextFnct(f);
        } else if (iOpt == 6) {
            finish();
        } else if (iOpt == 7) {
            // Stores the value of the control described from [2] onward under the
            // shared-preference key in [1].
            String[] newStrA = f.split("\\|");
            String spnrId = getCntrl_value(newStrA, 2);
            if (spnrId != null && cmn.chk_strng(spnrId)) {
                cmn.setSharedPref(getApplicationContext(), newStrA[1], spnrId);
            }
            fnddoNextFnct(f);
        } else if (iOpt == 8) {
            String[] newStrA = f.split("\\|");
            if (newStrA != null && newStrA.length > 1 && cmn.chk_strng(newStrA[1])) {
                cmn.delSharedPref(getApplicationContext(), newStrA[1]);
            }

            // The next step runs only when [2] carries "[nxtfnct]". When nothing is left in f, the
            // stored steps are taken instead.
            if (newStrA.length > 2 && newStrA[2] != null && cmn.chk_strng(newStrA[2]) && newStrA[2].indexOf("[nxtfnct]") > -1) {
                f = cmn.advFnc_rmvFrst(f);
                if (f == null || !cmn.chk_strng(f)) {
                    f = cmn.advFnc_getShrp(getApplicationContext());
                }

                doAdvFnct(f, "");
            }
        } else if (iOpt == 9) {
            if (f == null || f.length() == 0)
                f = cmn.advFnc_getShrp(getApplicationContext());
            if (f != null && cmn.chk_strng(f)) {
                String[] newFStr = f.split("\\|");
                if (newFStr != null && newFStr.length > 1 && newFStr[1] != null && cmn.chk_strng(newFStr[1])) {
                    // Anything from "$" on is dropped, so only the target name reaches
                    // startIntent. The screen closes only when startIntent returns true.
                    if (newFStr[1].indexOf("$") > -1) {
                        newFStr[1] = newFStr[1].substring(0, newFStr[1].indexOf("$"));
                    }

                    if (gnrCheqs.startIntent(newFStr[1], getApplicationContext())) {
                        finish();
                    }
                }
            }
        } else if (iOpt == 28) {
            if (f == null || f.length() == 0)
                f = cmn.advFnc_getShrp(getApplicationContext());
            if (f != null && cmn.chk_strng(f)) {
                String[] newFStr = f.split("\\|");
                if (newFStr != null && newFStr.length > 1 && newFStr[1] != null && cmn.chk_strng(newFStr[1])) {
                    if (newFStr[1].indexOf("$") > -1) {
                        newFStr[1] = newFStr[1].substring(0, newFStr[1].indexOf("$"));
                    }

                    // Same as code 9, but this screen stays open whatever startIntent returns.
                    gnrCheqs.startIntent(newFStr[1], getApplicationContext());
                }
            }
        }else if (iOpt == 10) {
            // Code 10: [1]=="splt" splits the control's value on the delimiter in [2]
            // ("delim,index"), then writes the part at that index to the control given at [4].
            String[] newStrA = f.split("\\|");
            String fldVal = getCntrl_value(newStrA, 3);

            if (fldVal != null && cmn.chk_strng(fldVal)) {
                if(cmn.chk_strng(newStrA[1]) && cmn.chk_strng(newStrA[2])) {
                    if (newStrA[1].equals("splt")) {
                        String[] splStr = newStrA[2].split("\\,");
                        if (splStr.length == 2) {
                            // The delimiter is escaped because String.split takes a regex. For
                            // example ".,1" splits on a literal "." and takes part 1, so "12.50"
                            // gives "50".
                            splStr[0] = "\\" + splStr[0];
                            String[] newVl = fldVal.split(splStr[0]);
                            int nIndx = cmn.getIntNumber_string(splStr[1]);

                            if (newVl != null && newVl.length > nIndx && newVl[nIndx] != null && cmn.chk_strng(newVl[nIndx])) {
                                set_CntrlVl(newStrA, 4, newVl[nIndx]);
                            }

                        }
                    }
                }
            }
            if (cmn.doIhvNxtFnct(newStrA)) {
                f = cmn.fnddoNextFnct(f, getApplicationContext());
                doAdvFnct(f, "");
            }
        }else if (iOpt == 11) {
            // Code 11 checks the value of control [1] against the condition in [3]. On success the
            // chain goes on. On failure [4] either shows a toast ("[tst]") or sets a jump
            // ("[jmp]").
            String[] newStrA = f.split("\\|");
            String fldVal = "";
            if (newStrA != null && newStrA.length > 1) {
                fldVal = getCntrl_value(newStrA, 1);
            }
            if (newStrA.length > 3) {
                if (cmn.advFndtn_check(newStrA[3], fldVal)) {
                    if (cmn.doIhvNxtFnct(newStrA)) {
                        fnddoNextFnct(f);
                    }
                } else if (newStrA.length > 4 && newStrA[4] != null && cmn.chk_strng(newStrA[4])) {
                    if (newStrA[4].indexOf("[tst]") > -1) {
                        newStrA[4] = newStrA[4].replace("[nxtfnct]", "");
                        newStrA[4] = newStrA[4].replace("[tst]", "");
                        Toast.makeText(getApplicationContext(), newStrA[4], Toast.LENGTH_LONG).show();
                    } else if (newStrA[newStrA.length - 1].indexOf("[jmp]") > -1) {
                        newStrA[newStrA.length - 1] = newStrA[newStrA.length - 1].replace("[nxtfnct]", "");
                        newStrA[newStrA.length - 1] = newStrA[newStrA.length - 1].replace("[jmp]", "");

                        if (cmn.chk_strng(newStrA[newStrA.length - 1])) {
                            // The jump count skips that many steps ahead in the stored steps. A
                            // count of 0 ends the chain here.
                            int nSkipSteps = cmn.getIntNumber_string(newStrA[newStrA.length - 1]);
                            if (nSkipSteps == 0) {
                                return;
                            }

                            f = cmn.advFnc_getShrp(getApplicationContext());
                            if (cmn.chk_strng(f)) {
                                f = cmn.advFnc_skpSteps(f, nSkipSteps);
                            }

                            if (cmn.chk_strng(f)) {
                                doAdvFnct(f, "");
                            }
                        }
                    }
                }
            }
        } else if (iOpt == 12 || iOpt == 72) {
            newF = f.split("\\|");
            String spnrId;
            if (newF != null && newF.length > 2 && cmn.chk_strng(newF[1]) && cmn.chk_strng(newF[2])) {
                spnrId = cmn.getShrPrfVl(getApplicationContext(), newF[1]);
                if (spnrId == null) {
                    spnrId = "";
                }

                EditText edtV;
                if (newF != null && newF.length > 1 && newF[2] != null && newF[2].length() > 0) {
                    if (newF[2].equals("txtv")) {
                        if (newF.length > 2 && newF[3] != null && cmn.chk_strng(newF[3])) {

                            if (mpEd.containsKey(newF[3])) {
                                edtV = mpEd.get(newF[3]);
                                edtV.setText(spnrId);
                            } else if (mpTv.containsKey(newF[3])) {
                                mpTv.get(newF[3]).setText(spnrId);
                            }
                        }
                    } else if (newF[2].equals("vrba")) {
                        vrbA = spnrId;
                    } else if (newF[2].equals("vrbb")) {
                        vrbB = spnrId;
                    } else if (newF[2].equals("vrbc")) {
                        vrBC = spnrId;
                    } else if (newF[2].equals("[gid]")) {
                        gid = spnrId;
                    }
                }
                if (iOpt == 72) {
                    cmn.delSharedPref(getApplicationContext(), newF[1]);
                }
                if (newF.length > 4 && newF[4] != null && cmn.chk_strng(newF[4])) {
                    if (newF[4].indexOf("[tst]") > -1) {
                        String msg = newF[4].replace("[nxtfnct]", "");
                        msg = msg.replace("[tst]", "");
                        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();
                    }
                    // When no steps remain in f, the stored steps are taken and the store is
                    // emptied, so they cannot run a second time.
                    if (newF[4].indexOf("[nxtfnct]") > -1) {
                        String newStp = cmn.advFnc_rmvFrst(f);
                        if (newStp == null || !cmn.chk_strng(newStp)) {
                            newStp = cmn.advFnc_getShrp(getApplicationContext());
                            cmn.advFnc_setShrp("", getApplicationContext());
                        }
                        doAdvFnct(newStp, "");
                    }
                }
            }
        }else if (iOpt == 13) {
            ldData(id);
        } else if(iOpt == 14){
            // A new group id is made here. Every later "[gid]" substitution uses it until code 37
            // or 38 replaces it.
            gid = UUID.randomUUID().toString().trim();

            newF = f.split("\\|");
            if (newF.length > 1 && newF[1] != null && cmn.chk_strng(newF[1]) && newF[1].indexOf("[nxtfnct]") > -1) {
                f = cmn.advFnc_rmvFrst(f);
                if (f == null || !cmn.chk_strng(f)) {
                    f = cmn.advFnc_getShrp(getApplicationContext());
                }

                doAdvFnct(f, "");
            }
        }else if(iOpt == 15){
            // Code 15 copies the value of the control at [1] into the control described from [3].
            String[] inptA = f.split("\\|");

            if (inptA != null && inptA.length > 1 && cmn.chk_strng(inptA[1])) {
                val = getCntrl_value(inptA, 1);
                if (val != null && cmn.chk_strng(val)) {
                    if (inptA.length > 3) {
                        set_CntrlVl(inptA, 3, val);
                    }
                    else if (inptA.length > 4 && inptA[3] != null && cmn.chk_strng(inptA[3]) &&
                            inptA[4] != null && cmn.chk_strng(inptA[4]) && inptA[3].equals("txtv")) {

                        EditText edtV;
                        if (mpEd.containsKey(inptA[4])) {
                            edtV = mpEd.get(inptA[4]);
                            edtV.setText("");
                        } else if (mpTv.containsKey(inptA[4])) {
                            mpTv.get(inptA[4]).setText("");
                        }

                    }
                }

                if (cmn.doIhvNxtFnct(inptA)) {
                    fnddoNextFnct(f);
                }
            }
        } else if(iOpt == 16){
            // Only this step runs now. The steps after it are saved first, so they are still there
            // after the asynchronous save below.
            String rmnStp = cmn.advFnc_rmvFrst(f);
            if (rmnStp != null && cmn.chk_strng(rmnStp)) {
                cmn.advFnc_setShrp(rmnStp, getApplicationContext());
                f = cmn.advFnc_thsStp(f);
            }
            // Code 16 builds a save request. [1] is the call template and [2] onward are
            // "source.name.key" triples. The source is shpr (shared pref), txtv (edit box) or
            // [rcycl]xx (a column of the current list row).
            newF = f.split("\\|");
            if (newF.length > 2 && newF[2] != null && cmn.chk_strng(newF[2])) {
                String[] dotA = "".split("\\.");
                String finl = "";
                for (int i = 2; i < newF.length; i++) {
                    if (newF[i] != null && cmn.chk_strng(newF[i])) {
                        dotA = newF[i].split("\\.");
                        if (dotA.length == 3 && dotA[0] != null && cmn.chk_strng(dotA[0]) &&
                                dotA[1] != null && dotA[2] != null && cmn.chk_strng(dotA[2])) {
                            if (dotA[0].equals("shpr")) {
                                val = cmn.getShrPrfVl(getApplicationContext(), dotA[1]);
                            } else if (dotA[0].equals("txtv")) {
                                val = mpEd.get(dotA[1]).getText().toString();
                            } else if (dotA[0].indexOf("[rcycl]") > -1) {
                                dotA[0] = dotA[0].replace("[rcycl]", "");
                                dotA[0] = dotA[0].replace("[", "");
                                dotA[0] = dotA[0].replace("]", "");

                                // A list column is read only when curRecyPos is inside the list.
                                // Otherwise, or for an unknown column, the value is blank and the
                                // field is left out.
                                if (gnFr != null && gnFr.size() > curRecyPos) {
                                    if (dotA[0].equals("aa")) {
                                        val = gnFr.get(curRecyPos).getGnrA();
                                    } else if (dotA[0].equals("ab")) {
                                        val = gnFr.get(curRecyPos).getGnrB();
                                    } else if (dotA[0].equals("ac")) {
                                        val = gnFr.get(curRecyPos).getGnrC();
                                    } else if (dotA[0].equals("ad")) {
                                        val = gnFr.get(curRecyPos).getGnrD();
                                    } else if (dotA[0].equals("ae")) {
                                        val = gnFr.get(curRecyPos).getGnrE();
                                    } else if (dotA[0].equals("af")) {
                                        val = gnFr.get(curRecyPos).getGnrF();
                                    } else if (dotA[0].equals("ag")) {
                                        val = gnFr.get(curRecyPos).getGnrG();
                                    } else if (dotA[0].equals("ah")) {
                                        val = gnFr.get(curRecyPos).getGmrH();
                                    } else if (dotA[0].equals("ai")) {
                                        val = gnFr.get(curRecyPos).getGnrI();
                                    }
                                    else {
                                        val = "";
                                    }
                                }
                                else {
                                    val = "";
                                }
                            }
                            else {
                                val = "";
                            }
                        }
                        else {
                            val = "";
                        }
                    } else {
                        val = "";
                    }

                    // Each field is written as "key][value", with "=" between fields. For example
                    // two fields give "a][1=b][2".
                    if (val != null && cmn.chk_strng(val)) {
                        if(dotA.length > 2 && dotA[2] != null && cmn.chk_strng(dotA[2])) {
                            if (cmn.chk_strng(finl))
                                finl += "=";
                            finl += dotA[2] + "][" + val;
                        }
                    }
                }

                if(finl!=null && cmn.chk_strng(finl)){
                    if(finl.length()>0){
                        String newF1 = newF[1];
                        // "=" and "." in the template become "|" and "-". A "[gid]" placeholder
                        // gets the current group id, and a new one is made if it is empty.
                        newF1 = newF1.replace("=", "|");
                        if(gid.length() == 0){
                            gid = UUID.randomUUID().toString();
                        }
                        newF1 = newF1.replace("[gid]", gid);
                        newF1 = newF1.replace(".","-");
                        // Makes sure the template ends in "|" so the data joins on as a separate
                        // field. tempS keeps this prefix to be used again.
                        tempS = newF1.substring(newF1.length() - 1);
                        if(!tempS.equals("|")){
                            newF1+="|";
                        }
                        tempS = newF1;
                        // only the first chunk is sent now, the rest is kept in svStrng
                        String savedSbStr = cmn.getSplitSvString(finl, 120);
                        String strRmn = cmn.getStrRmn(finl, savedSbStr);
                        newF1+=savedSbStr;
                        svDataAPI(newF1);
                        svStrng = strRmn;
                    }
                }
            }
        } else if(iOpt == 17){
            // Code 17 moves focus to the control named in [1] and then goes on only when [2]
            // carries "[nxtfnct]".
            newF = f.split("\\|");
            if (newF[1] != null & cmn.chk_strng(newF[1])) {
                cmn.fcs_cntrl(newF[1], mpEd, mpSpn);
            }

            if (newF[2] != null & cmn.chk_strng(newF[2]) && newF[2].indexOf("[nxtfnct]") > -1) {
                f = cmn.advFnc_rmvFrst(f);
                if (f == null || !cmn.chk_strng(f)) {
                    f = cmn.advFnc_getShrp(getApplicationContext());
                }

                doAdvFnct(f, "");
            }
        } else if(iOpt == 18){
            newF = f.split("\\|");

            if (newF[1] != null & cmn.chk_strng(newF[1])) {
                Toast.makeText(getApplicationContext(), newF[1], Toast.LENGTH_LONG).show();
            }

            if (newF.length > 2 && newF[2] != null && cmn.chk_strng(newF[2]) && newF[2].indexOf("[nxtfnct]") > -1) {
                f = cmn.advFnc_rmvFrst(f);
                if (f == null || !cmn.chk_strng(f)) {
                    f = cmn.advFnc_getShrp(getApplicationContext());
                }

                doAdvFnct(f, "");
            }
        } else if(iOpt == 19){
            // Adds an empty row in the current row format. The adapter is not notified here.
            GnrcR gnRec = new GnrcR("", "", "", "", "", "",
                    "", "", "", rFrmt);
            gnFr.add(gnRec);
            curRecyPos = curRecyPos -1;
            newF = f.split("\\|");
            if (newF.length > 1 && newF[1] != null && cmn.chk_strng(newF[1]) && newF[1].indexOf("[nxtfnct]") > -1) {
                f = cmn.advFnc_rmvFrst(f);
                if (f == null || !cmn.chk_strng(f)) {
                    f = cmn.advFnc_getShrp(getApplicationContext());
                }

                doAdvFnct(f, "");
            }
        }else if (iOpt == 21) {
            // Code 21 clears every control. If there is no step left in f, a new step is taken
            // from cmn.advFnc_getNewStp.
            clrCntrls();
            newF = f.split("\\|");

            if (newF.length > 1 && newF[1] != null && cmn.chk_strng(newF[1]) && newF[1].indexOf("[nxtfnct]") > -1) {
                f = cmn.advFnc_rmvFrst(f);
                if (f == null || !cmn.chk_strng(f)) {
                    f = cmn.advFnc_getNewStp(getApplicationContext());
                }

                if (cmn.chk_strng(f)) {
                    doAdvFnct(f, "");
                }
            }
        } else if (iOpt == 22) {
                // Rows are cleared only when the adapter that is currently active shows items.
                // Each wchGaptr value matches one adapter type.
                if(wchGaptr ==0) {
                    if(gAdap.getItemCount() > 0){
                        gnFr.clear();
                        gAdap.notifyDataSetChanged();
                    }
                }else if(wchGaptr ==1) {
                    if(gAdapB.getItemCount() > 0){
                        gnFr.clear();
                        gAdapB.notifyDataSetChanged();
                    }
                }else if(wchGaptr ==3) {
                    if(gAdapPC.getItemCount() > 0){
                        gnFr.clear();
                        gAdapPC.notifyDataSetChanged();
                    }
                }
                fnddoNextFnct(f);

        }else if(iOpt == 23){
            // svStrng is set to "1" just before svDataAPI is called with an empty request.
            svStrng = "1";
            svDataAPI("");
            String nxtStp = cmn.advFnc_rmvFrst(f);

            if (f.indexOf("[nxtfnct]") > -1) {
                if (nxtStp != null && cmn.chk_strng(nxtStp)) {
                    doAdvFnct(nxtStp, "");
                }
                else { //Getting New Step
                    f = cmn.advFnc_getNewStp(getApplicationContext());
                    if (cmn.chk_strng(f)) {
                        doAdvFnct(f, "");
                    }
                }
            }
        }else if(iOpt == 24 || iOpt == 25) {
            // Code 24 disables and code 25 enables the button named in [1], or every button when
            // [1] is "all".
            boolean isEnabled = false;
            if(iOpt == 25){
                isEnabled = true;
            }
            newF = f.split("\\|");
            if (newF != null && newF.length > 1 && mpBtn != null) {
                if (newF[1].equals("all")) {
                    for (Button button : mpBtn.values()) {
                        button.setEnabled(isEnabled);
                    }
                } else {
                    if (mpBtn.containsKey(newF[1])) {
                        Button btn = (Button) mpBtn.get(newF[1]);
                        btn.setEnabled(isEnabled);
                    }
                }
            }

            if (f.indexOf("[nxtfnct]") > -1) {
                f = cmn.advFnc_rmvFrst(f);
                if (f != null && cmn.chk_strng(f)) {
                    doAdvFnct(f, "");
                }
                else {
                    f = cmn.advFnc_getNewStp(getApplicationContext());
                    if (cmn.chk_strng(f)) {
                        doAdvFnct(f, "");
                    }
                }
            }
        } else if (iOpt == 26) {
            return;
        }else if(iOpt == 29){
            finish();
        }else if(iOpt == 31){

            // Same pattern as code 16: the remaining steps are saved, and only this step is
            // handled now.
            String rmnStp = cmn.advFnc_rmvFrst(f);
            if (rmnStp != null && cmn.chk_strng(rmnStp)) {
                cmn.advFnc_setShrp(rmnStp, getApplicationContext());
                f = cmn.advFnc_thsStp(f);
            }

            newF = f.split("\\|");
            if (newF != null && newF.length > 2 && newF[1] != null && cmn.chk_strng(newF[1]) && newF[2] != null && cmn.chk_strng(newF[2])) {
                // Sums list column [1] and writes the total to target [2]. A result code of 3 is
                // followed by the fallback that stores the total in vrba, vrbb or vrbc instead.
                double dbl = cmn.Recyclr_Maths(gnFr, newF[1], "Sum");

                // set_CntrlVl is given a two-element array with the target name in both places.
                String[] strArray = new String[2];
                strArray[0] = newF[2];
                strArray[1] = newF[2];

                if (cmn.set_CntrlVl(strArray, 0, Double.toString(dbl), mpEd, mpTv, mpchk, mpSpn, "") ==3  ){
                    if (newF[2].equals("vrba")) {
                        vrbA = Double.toString(dbl);
                    } else if (newF[2].equals("vrbb")) {
                        vrbB = Double.toString(dbl);
                    } else if (newF[2].equals("vrbc")) {
                        vrBC = Double.toString(dbl);
                    }
                }
            }

            if(f.indexOf("[nxtfnct]") > -1){
                f = cmn.advFnc_rmvFrst(f);
                if (f != null && cmn.chk_strng(f)) {
                    doAdvFnct(f, "");
                }
                else {
                    f = cmn.advFnc_getNewStp(getApplicationContext());
                    if (cmn.chk_strng(f)) {
                        doAdvFnct(f, "");
                    }
                }
            }
        }else if(iOpt == 32){
            newF = f.split("\\|");
            val = getCntrl_value(newF, 1);
            dialPhoneNumber(val);
        }else if(iOpt == 33){
            // Code 33 joins the values of the given controls with "-" and stores them for later
            // under "futreapi". The format is "[1]Q1Z<values>Q1Z<cmpId>-<usrId>". For example
            // "cmd", "a", "b" give "cmdQ1Za-bQ1Zc1-u1".
            newF = f.split("\\|");
            if (newF.length > 2 && newF[2] != null && cmn.chk_strng(newF[2])) {
                String[] dotA = "".split("\\.");
                String finl = "";
                for (int i = 2; i < newF.length; i++) {
                    if (newF[i] != null && cmn.chk_strng(newF[i])) {
                        dotA = newF[i].split("\\.");
                        if (dotA.length == 3 && dotA[0] != null && cmn.chk_strng(dotA[0]) &&
                                dotA[1] != null && dotA[2] != null && cmn.chk_strng(dotA[2])) {
                            val = getCntrl_value(dotA, 0);
                        }
                        else {
                            val = "";
                        }
                    }
                    else {
                        val = "";
                    }

                    if (val != null && cmn.chk_strng(val)) {
                        if (cmn.chk_strng(finl))
                            finl += "-";
                        finl += val;
                    }
                }

                finl = newF[1] + "Q1Z" + finl;
                finl += "Q1Z";
                finl += cmpId + "-" + usrId;
                cmn.setSharedPref(getApplicationContext(), "futreapi", finl);
                f = cmn.advFnc_rmvFrst(f);
                if (f == null || !cmn.chk_strng(f)) {
                    f = cmn.advFnc_getNewStp(getApplicationContext());
                }

                if (f != null && cmn.chk_strng(f)) {
                    doAdvFnct(f, "");
                }
            }
        }else if (iOpt == 36) {
            // The remaining steps are saved before the other screen starts, so they can go on
            // after it returns with request code 121.
            String nxtStp = cmn.advFnc_rmvFrst(f);
            if (nxtStp != null && cmn.chk_strng(nxtStp)) {
                cmn.advFnc_setShrp(nxtStp, getApplicationContext());
            }

            newF = f.split("\\|");

            if (newF != null && newF.length > 1 && newF[1] != null && cmn.chk_strng(newF[1])) {
                stpWsActvty(newF[1], 121);
            }
        }else if (iOpt == 37) {
                // Clearing gid means the next "[gid]" in code 16 makes a new id.
                gid="";
                newF = f.split("\\|");
                if (cmn.doIhvNxtFnct(newF)) {
                    fnddoNextFnct(f);
                }
            }else if (iOpt == 38) {
                gid = UUID.randomUUID().toString().trim();
                // Dashes are removed, so this id is 32 hex characters, unlike the dashed form from
                // code 14.
                gid = gid.replace("-","");
                newF = f.split("\\|");
                if (cmn.doIhvNxtFnct(newF)) {
                    fnddoNextFnct(f);
                }
            }else if(iOpt == 41){
            newF = f.split("\\|");
            if (newF != null && newF.length > 2 && cmn.chk_strng(newF[1]) && cmn.chk_strng(newF[2])) {

                val = getCntrl_value(newF, 2);
                if (val != null && cmn.chk_strng(val)) {
                    // Removes the list rows whose column [1] matches the value of control [2]. The
                    // active adapter is then notified.
                    gnFr = cmn.rcyclr_remvItm(newF[1], val, gnFr);

                    if (wchGaptr == 0) {
                        gAdap.notifyDataSetChanged();
                    } else if (wchGaptr == 1) {
                        gAdapB.notifyDataSetChanged();
                    } else if (wchGaptr == 2) {
                        gAdapT.notifyDataSetChanged();
                    } else if (wchGaptr == 3) {
                        gAdapPC.notifyDataSetChanged();
                    }
                }
            }
            if (cmn.doIhvNxtFnct(newF)) {
                f = cmn.fnddoNextFnct(f, getApplicationContext());
                doAdvFnct(f, "");
            }
        }else if (iOpt == 43 || iOpt == 44) {
            newF = f.split("\\|");
            val = getCntrl_value(newF, 1);
            if (val != null && cmn.chk_strng(val)) {
                openWebPage(val);
                if (iOpt == 44) {
                    finish();
                }
            }
        }else if(iOpt == 45) {
            // A second listen request while one is running is ignored. The steps that follow are
            // stored so that the speech result can go on from them.
            if (blnLstn) {
                return;
            }
            f = cmn.advFnc_rmvFrst(f);
            if (f != null && cmn.chk_strng(f)) {
                cmn.advFnc_setShrp(f, getApplicationContext());
            }

            if(speech != null){
                speech.startListening(recognizerIntent);
                blnLstn = true;
            }
        }
        else if (iOpt == 52) {

            // Compares the row count, 0 for an empty list, with the condition in [1]. On failure
            // the step shows a message or jumps.
            int size = 0;

            if (gnFr != null && gnFr.size() > 0) {
                size = gnFr.size();
            }
            newF = f.split("\\|");
            if (newF != null && newF.length > 2 && newF[1] != null && cmn.chk_strng(newF[1])) {

                if (cmn.advFndtn_check(newF[1], Integer.toString(size))) {
                    fnddoNextFnct(f);
                } else {
                    if (f.contains("[tst]")) {
                        tstMsg(newF, f);
                    } else if (f.contains("[jmp]")) {
                        jmpfnct(newF, f);
                    }
                }
            }
        }else if (iOpt == 53) {
            fnddoNextFnct(f);
        }else if(iOpt == 54) {
            newF = f.split("\\|");
            val = cmn.getMyUsrId(getApplicationContext());

            if (val != null && cmn.chk_strng(val)) {
                set_CntrlVl(newF, 1, val);
            }

            fnddoNextFnct(f);
        }
        else if(iOpt == 56) {
            newF = f.split("\\|");
            val = getCntrl_value(newF, 1);

            if (val != null && cmn.chk_strng(val)) {
                // Looks for the first row whose column [2] matches the value without regard to
                // case, and removes only that row. When i reaches the list size no row matched and
                // the list is left as it is.
                i = 0;

                if (gnFr.size() > 0) {
                    while (i < gnFr.size()) {
                        if (newF[2].equalsIgnoreCase("aa")) {
                            if (val.equalsIgnoreCase(gnFr.get(i).getGnrA())) {
                                break;
                            }
                        } else if (newF[2].equalsIgnoreCase("ab")) {
                            if (val.equalsIgnoreCase(gnFr.get(i).getGnrB())) {
                                break;
                            }
                        } else if (newF[2].equalsIgnoreCase("ac")) {
                            if (val.equalsIgnoreCase(gnFr.get(i).getGnrC())) {
                                break;
                            }
                        }else if (newF[2].equalsIgnoreCase("ad")) {
                            if (val.equalsIgnoreCase(gnFr.get(i).getGnrD())) {
                                break;
                            }
                        }else if (newF[2].equalsIgnoreCase("ae")) {
                            if (val.equalsIgnoreCase(gnFr.get(i).getGnrE())) {
                                break;
                            }
                        }else if (newF[2].equalsIgnoreCase("af")) {
                            if (val.equalsIgnoreCase(gnFr.get(i).getGnrF())) {
                                break;
                            }
                        }else if (newF[2].equalsIgnoreCase("ag")) {
                            if (val.equalsIgnoreCase(gnFr.get(i).getGnrG())) {
                                break;
                            }
                        }else if (newF[2].equalsIgnoreCase("ah")) {
                            if (val.equalsIgnoreCase(gnFr.get(i).getGmrH())) {
                                break;
                            }
                        }else if (newF[2].equalsIgnoreCase("ai")) {
                            if (val.equalsIgnoreCase(gnFr.get(i).getGnrI())) {
                                break;
                            }
                        }
                        i++;
                    }
                }

                if(i < gnFr.size()){
                    gnFr.remove(gnFr.get(i));

                    if (wchGaptr == 0) {
                        gAdap.notifyDataSetChanged();
                    } else if (wchGaptr == 1) {
                        gAdapB.notifyDataSetChanged();
                    } else if (wchGaptr == 2) {
                        gAdapT.notifyDataSetChanged();
                    } else if (wchGaptr == 3) {
                        gAdapPC.notifyDataSetChanged();
                    }
                }
            }

            if (cmn.doIhvNxtFnct(newF)) {
                f = cmn.fnddoNextFnct(f, getApplicationContext());
                doAdvFnct(f, "");
            }
        }
        else if(iOpt == 58) {
            newF = f.split("\\|");
            if (newF != null && newF.length > 1 && newF[1] != null) {
                if (newF[1].equalsIgnoreCase("vrba")) {
                    vrbA = "";
                } else {
                    if (newF[1].equalsIgnoreCase("vbrbb")) {
                        vrbB = "";
                    } else {
                        if (newF[1].equalsIgnoreCase("vrbc")) {
                            vrBC = "";
                        } else {
                            if (newF[1].equalsIgnoreCase("scnbr")) {
                                // nothing to reset for the scan number here
                            } else {
                                if (newF[1].equalsIgnoreCase("id")) {
                                    svID = "";
                                }
                            }
                        }
                    }
                }
            }
            if (cmn.doIhvNxtFnct(newF)) {
                fnddoNextFnct(f);
            }
        }else if(iOpt == 65) {
            newF = f.split("\\|");

            if (newF.length > 1 && newF[1] != null && cmn.chk_strng(newF[1])){
                set_CntrlVl(newF, 0, newF[1]);
            }

            fnddoNextFnct(f);
        }else if(iOpt == 69) {
            newF = f.split("\\|");

            // The positive button runs aftrAlert. The negative button only closes the dialog, so
            // the chain stops there.
            AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
            builder1.setTitle("Taskmate");
            builder1.setMessage(newF[1]);
            builder1.setPositiveButton(newF[2], new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    aftrAlert();
                }
            });

            builder1.setNegativeButton(newF[3], new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            });

            builder1.create();
            builder1.show();
        }else if(iOpt == 75) {
            newF = f.split("\\|");

            if (newF != null && newF.length > 1 && cmn.chk_strng(newF[1])) {
                // This local name hides the cmpId field, so the field keeps its old value. Only
                // the stored id changes.
                String cmpId = getCntrl_value(newF, 1);
                if(cmpId != null && cmn.chk_strng(cmpId)){
                    cmn.changeCmpid(cmpId,getApplicationContext());
                }
            }
            fnddoNextFnct(f);
        }else if(iOpt == 76) {
            newF = f.split("\\|");

            if (newF != null && newF.length > 1 && cmn.chk_strng(newF[1])) {
                // Likewise, the usrId field is not updated here.
                String usrId = getCntrl_value(newF, 1);
                if(usrId != null && cmn.chk_strng(usrId)){
                    cmn.changeUsrid(usrId,getApplicationContext());
                }
            }
            fnddoNextFnct(f);
        }
    }
}
