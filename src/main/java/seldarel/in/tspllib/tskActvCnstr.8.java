package seldarel.in.tspllib;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.speech.SpeechRecognizer;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;
import com.google.zxing.integration.android.IntentIntegrator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import seldarel.in.tspllib.Adapter.GnrcRcylAdapter;
import seldarel.in.tspllib.Extras.DetectConnection;
import seldarel.in.tspllib.Extras.cmn;
import seldarel.in.tspllib.Extras.gnrCheqs;
import seldarel.in.tspllib.Extras.gnrFrm;
import seldarel.in.tspllib.Model.ComboArry;
import seldarel.in.tspllib.Model.GnrcR;

/**
 * Screen driven by a step-string interpreter: each step is a "|"-separated string whose first
 * field picks an action code, and later fields name controls, variables or stored keys that the
 * action reads or writes.
 */
public class tskActvCnstr extends AppCompatActivity {
    private Boolean blnLstn;
    private String callSaveAPI;
    private String cmpId;
    private Integer curRecyPos;
    private Boolean doNotUpdId;
    private String[] dts;
    private String[] fdata;
    private String frmt;
    private GnrcRcylAdapter gAdap;
    private String gid;
    /**
     * Shared loop counter for the recycler searches in actions 56 and 57; after those loops it
     * holds the index of the match, or the list size when nothing matched.
     */
    private Integer i;
    /**
     * Actions 11 and 11-with-[tst] and 50 reset this to 0, action 53 sets it to 100, and action 5
     * resets any positive value to 0 after setting controls.
     */
    private Integer intCalVals;
    private String lstFcsTag;
    private Map<String, Button> mpBtn;
    private Map<String, EditText> mpEd;
    private Map<String, ImageView> mpImv;
    private Map<String, List<ComboArry>> mpLstSpna;
    private LinkedHashMap<String, Spinner> mpSpn;
    private Map<String, TextView> mpTv;
    private Map<String, CheckBox> mpchk;
    private IntentIntegrator qrScan;
    Intent recognizerIntent;
    private String scnBr;
    SpeechRecognizer speech;
    private String strTemp;
    private String svID;
    private String svStrng;
    private String tempS;
    private String usrId;
    private String vrBC;
    private String vrbA;
    private String vrbB;
    private String wchTxtF;
    /**
     * Backing list of the recycler adapter; it is changed in place here and the adapter is told to
     * refresh, so it must stay the same list the adapter was built with.
     */
    private List<GnrcR> gnFr = new ArrayList<>();

    /*
     * Runs one advanced function step: reads the step string, decides which
     * action it requests, and carries that action out on the screen controls,
     * the stored preferences, the list of records and the launched intents.
     */
    private void doAdvFnct(String thsStp, String getValue) {
        Integer doWaht;
        String newStp, rtvalStr;

        // The step is saved through cmn first and the returned string is what every branch parses,
        // so later fields are read from that result rather than from thsStp.
        rtvalStr = cmn.advfnct_SaveStpShared(thsStp, getApplicationContext());
        // Action code 1 ends the step; any code with no matching branch below also does nothing.
        doWaht = cmn.advFnc_dowWaht(rtvalStr);

        if (doWaht == 1) {
            //Exit Method
            return;
        }

        if (doWaht == 2) {
            //Call Web Service
            String fnctOvr;
            // A "$" marks the rest of the chain; it is stored as the pending step so the reply
            // handler can resume it, and only the part before "$" is parsed as the call.
            if (rtvalStr.indexOf("$") > -1) {
                String[] fnctPrt = rtvalStr.split("\\$");
                newStp = cmn.advFnc_rmvFrst(rtvalStr);
                cmn.advFnc_setShrp(newStp, getApplicationContext());
                rtvalStr = fnctPrt[0];
            }

            // Call fields: [1] function or "xmlfile", [2] and [3] extra parts, [4..] arguments.
            // For "abc|q|x|y|[vl]" with value 7, company C and user U this builds
            // "q=rowset=fnct=x=y=C=U=A=7=".
            String[] wsFct = rtvalStr.split("\\|");
            if (wsFct.length > 1) {
                // An empty function name clears the pending step so the chain does not resume on a
                // later reply.
                if (wsFct[1] == null || !cmn.chk_strng(wsFct[1])) {
                    cmn.advFnc_setShrp("", getApplicationContext());
                    return;
                }
                if (wsFct[1].equalsIgnoreCase("xmlfile")) {
                    fnctOvr = wsFct[1] + "=";
                } else {
                    fnctOvr = wsFct[1] + "=rowset=fnct=";
                }

                // The xmlfile form never takes the two extra parts or the company and user ids.
                if (wsFct.length > 3 && (!wsFct[1].equalsIgnoreCase("xmlfile"))) {
                    if (wsFct[2] == null || !cmn.chk_strng(wsFct[2]) || wsFct[3] == null || !cmn.chk_strng(wsFct[3])) {
                        cmn.advFnc_setShrp("", getApplicationContext());
                        return;
                    }
                    fnctOvr = fnctOvr + wsFct[2] + "=" + wsFct[3] + "=" + cmpId + "=" + usrId + "=A=";
                }

                // The API is only called when there is at least one argument field; with four or
                // fewer fields the built string is dropped.
                if (wsFct.length > 4) {
                    for (int cntr = 4; cntr < (wsFct.length); cntr++) {
                        if (wsFct[cntr] != null && cmn.chk_strng(wsFct[cntr])) {
                            // "[vl]" inserts the value passed into this step; other arguments are
                            // read from the named control, and those that come back empty are left
                            // out.
                            if (wsFct[cntr].equals("[vl]")) {
                                fnctOvr = fnctOvr + getValue + "=";
                            } else {
                                wsFct[cntr] = getCntrl_value(wsFct, cntr);
                                if (cmn.chk_strng(wsFct[cntr])) {
                                    fnctOvr = fnctOvr + wsFct[cntr] + "=";
                                }
                            }
                        }
                    }
                    // Cleared before the call so a reply is not tied to the control that had focus
                    // before.
                    lstFcsTag = "";
                    CallAPIFnct(fnctOvr);
                }
            }

            return;
        }

        if (doWaht == 3) {
            //Scan QR Code
            newStp = cmn.advFnc_rmvFrst(rtvalStr);
            if (newStp != null && cmn.chk_strng(newStp)) {
                cmn.advFnc_setShrp(newStp, getApplicationContext());
            }

            String cVal = "";
            // The scan result is cleared before scanning so an older code is not taken as the new
            // one.
            scnBr = cVal;
            if (qrScan != null) {
                qrScan.initiateScan();
            }

            return;
        }

        if (doWaht == 5) {
            //Set Value to Variable
            if (rtvalStr.indexOf("|noclear|") > -1) {
                rtvalStr = rtvalStr.replace("|noclear", "");
            } else {
                clrCntrls(0);
            }

            String[] wsFct = rtvalStr.split("\\|");
            for (int cntr = 1; cntr < (wsFct.length); cntr++) {
                // Each field is "target^column"; a bare name uses itself as both target and source
                // column.
                String[] mjr = wsFct[cntr].split("\\^");
                if (mjr.length == 1) {
                    mjr = Arrays.copyOf(mjr, 2);
                    mjr[1] = mjr[0];
                }

                if (mjr != null && mjr.length == 2 && mjr[0] != null && cmn.chk_strng(mjr[0]) && mjr[1] != null && cmn.chk_strng(mjr[1])) {
                    String fldVl = cmn.fldValue_rwSetstr(getValue, mjr[1]);
                    if (fldVl != null && cmn.chk_strng(fldVl)) {

                        // The names scnbr, id and gid set the matching variables; any other target
                        // is read back under its own name for the id lookup below.
                        if (mjr[0].equals("scnbr")) {
                            scnBr = fldVl;
                        } else if (mjr[0].equals("id")) {
                            svID = fldVl;
                        } else if (mjr[0].equals("gid")) {
                            gid = fldVl;
                        } else {
                            mjr[1] = mjr[0];
                        }

                        // When the row also has a column named like the field plus "id", the value
                        // is stored as "text:id", e.g. "Pune:14".
                        String fldID = cmn.fldValue_rwSetstr(getValue, mjr[1] + "id");
                        if (fldID != null && cmn.chk_strng(fldID)) {
                            fldVl = fldVl + ":" + fldID;
                        }
                        set_CntrlVl(mjr, 0, fldVl);
                    }
                }
            }
            if (intCalVals > 0) {
                intCalVals = 0;
            }

            if (cmn.doIhvNxtFnct(wsFct)) {
                //Do Next Function
                fnddoNextFnct(rtvalStr);
            }

            return;
        }

        if (doWaht == 6) {
            //Close Activity
            finish();
            return;
        }

        if (doWaht == 7) {
            //Save Values to shared preferences
            String[] wsFct = rtvalStr.split("\\|");
            // Needs a key in [1] and a source in [2]; a value passed into the step wins over the
            // control value, and an empty value leaves the stored preference as it was.
            if (wsFct != null && wsFct.length >= 3 && cmn.chk_strng(wsFct[1]) && cmn.chk_strng(wsFct[2])) {

                if (wsFct != null && wsFct.length > 1) {
                    String vlTosv = "";
                    if (getValue != null && cmn.chk_strng(getValue)) {
                        vlTosv = getValue;
                    } else {
                        vlTosv = getCntrl_value(wsFct, 2);
                    }
                    if (vlTosv != null && cmn.chk_strng(vlTosv)) {
                        cmn.setSharedPref(getApplicationContext(), wsFct[1], vlTosv);
                    }
                }

                if (cmn.doIhvNxtFnct(wsFct)) {
                    //Do Next Function
                    fnddoNextFnct(rtvalStr);
                }
            }

            return;
        }

        if (doWaht == 8) {
            //Clear Shared Preferences
            String[] wsFct = rtvalStr.split("\\|");
            if (wsFct != null && wsFct.length > 1 && cmn.chk_strng(wsFct[1])) {
                cmn.delSharedPref(getApplicationContext(), wsFct[1]);
            }

            if (cmn.doIhvNxtFnct(wsFct)) {
                //Do Next Function
                fnddoNextFnct(rtvalStr);
            }

            return;
        }

        if (doWaht == 9 || doWaht == 28) {
            //Start Activity
            if (rtvalStr == null || rtvalStr.length() == 0) {
                // With an empty step, the stored pending step is used as the activity step.
                String sttngsNewStp = cmn.advFnc_getShrp(getApplicationContext());
                rtvalStr = sttngsNewStp;
            }

            if (rtvalStr != null && cmn.chk_strng(rtvalStr)) {
                String[] newActvty = rtvalStr.split("\\|");
                if (newActvty != null && newActvty.length > 1 && newActvty[1] != null && cmn.chk_strng(newActvty[1])) {
                    // Anything after "$" is the rest of the chain and is not part of the activity
                    // name.
                    if (newActvty[1].indexOf("$") > -1) {
                        newActvty[1] = newActvty[1].substring(0, newActvty[1].indexOf("$"));
                    }

                    Boolean stpSuc = gnrCheqs.startIntent(newActvty[1], getApplicationContext());
                    // Code 9 closes this screen after a successful start; code 28 keeps it open
                    // underneath.
                    if (stpSuc && (doWaht == 9)) {
                        finish();
                    }
                }
            }

            return;
        }

        if (doWaht == 10) {
            String[] wsFct = rtvalStr.split("\\|");
            // Fields: [1] operation, [2] source control, and for splt/instr/notinstr [3] and [4]
            // as used below. incr or decr turns "5" into "6" or "4" in the same control.
            if (wsFct[1].equals("incr") || wsFct[1].equals("decr")) {
                Integer intval = 0;
                Integer remakeval;
                String valToIncrs = "";
                if (getValue != null && cmn.chk_strng(getValue)) {
                    valToIncrs = getValue;
                } else {
                    valToIncrs = getCntrl_value(wsFct, 2);
                }

                intval = cmn.getIntNumber_string(valToIncrs);
                if (wsFct[1].equals("incr")) {
                    remakeval = intval + 1;
                } else {
                    remakeval = intval - 1;
                }
                set_CntrlVl(wsFct, 2, remakeval.toString());

            } else if (wsFct[1].equals("rmvspc")) {
                String getStrng = getCntrl_value(wsFct, 2);
                // Removes every space, e.g. "AB 12 C" becomes "AB12C".
                getStrng = getStrng.replace(" ", "");
                set_CntrlVl(wsFct, 2, getStrng);

            } else if (cmn.chk_strng(wsFct[1]) && cmn.chk_strng(wsFct[2])) {
                if (wsFct[1].equals("splt")) {
                    String getSplitVal = "";
                    if (getValue != null && cmn.chk_strng(getValue)) {
                        getSplitVal = getValue;
                    } else {
                        getSplitVal = getCntrl_value(wsFct, 3);
                    }

                    if (getSplitVal != null && cmn.chk_strng(getSplitVal)) {
                        // [2] is "separator,index": ",#1" with value "a#b#c" writes "b" into the
                        // control named in [4]. The separator is escaped so a regex symbol like
                        // "." or "|" splits as plain text.
                        String[] splitBy = wsFct[2].split("\\,");
                        if (splitBy.length == 2) {
                            splitBy[0] = "\\" + splitBy[0];
                            String[] splitVals = getSplitVal.split(splitBy[0]);
                            Integer getIndx = cmn.getIntNumber_string(splitBy[1]);
                            // An index past the last part leaves the target control unchanged.
                            if (splitVals != null && splitVals.length > getIndx) {
                                if (splitVals[getIndx] != null && cmn.chk_strng(splitVals[getIndx])) {
                                    set_CntrlVl(wsFct, 4, splitVals[getIndx]);
                                }
                            }
                        }
                    }
                } else if (wsFct[1].equals("instr")) {
                    String suchtstpv = "";
                    if (getValue != null && cmn.chk_strng(getValue)) {
                        suchtstpv = getValue;
                    } else {
                        suchtstpv = getCntrl_value(wsFct, 2);
                    }
                    String inStr = getCntrl_value(wsFct, 4);
                    if (suchtstpv != null && cmn.chk_strng(suchtstpv)) {
                        if (inStr != null && cmn.chk_strng(inStr)) {
                            // The check fails when the value is not inside the control text in
                            // [4]; the last field then picks a test message or a jump.
                            if (inStr.indexOf(suchtstpv) <= -1) {
                                //Fail Msg
                                if (wsFct[wsFct.length - 1].indexOf("[tst]") > -1) {
                                    tstMsg(wsFct, rtvalStr);
                                } else if (wsFct[wsFct.length - 1].indexOf("[jmp]") > -1) {
                                    jmpfnct(wsFct, rtvalStr);
                                }
                            }
                        }
                    }
                } else if (wsFct[1].equals("notinstr")) {
                    String suchtstpv = "";
                    if (getValue != null && cmn.chk_strng(getValue)) {
                        suchtstpv = getValue;
                    } else {
                        suchtstpv = getCntrl_value(wsFct, 2);
                    }

                    String inStr = getCntrl_value(wsFct, 4);
                    if (suchtstpv != null && cmn.chk_strng(suchtstpv)) {
                        if (inStr != null && cmn.chk_strng(inStr)) {
                            // Here the check fails when the value is found; only the [tst] message
                            // is supported.
                            if (inStr.indexOf(suchtstpv) != -1) {
                                //Fail Msg
                                if (wsFct[wsFct.length - 1].indexOf("[tst]") > -1) {
                                    tstMsg(wsFct, rtvalStr);
                                }
                            }
                        }
                    }
                }
            }

            if (cmn.doIhvNxtFnct(wsFct)) {
                //Do Next Function
                fnddoNextFnct(rtvalStr);
            }

            return;
        }

        if (doWaht == 11) {
            String[] wsFct = rtvalStr.split("\\|");
            if (wsFct == null || wsFct.length <= 1) {
                return;
            }

            String mjrVal = "";
            // Field [1] names the control to compare; [3] is the condition checked by
            // cmn.advFndtn_check against that value.
            if (wsFct[1] != null && wsFct[1].length() > 0) {
                if (getValue != null && cmn.chk_strng(getValue)) {
                    mjrVal = getValue;
                } else {
                    mjrVal = getCntrl_value(wsFct, 1);
                }
            }

            if (wsFct.length > 3) {
                if (cmn.advFndtn_check(wsFct[3], mjrVal) == true) {
                    //Equal
                    if (wsFct[wsFct.length - 1] != null && cmn.chk_strng(wsFct[wsFct.length - 1]) && wsFct[wsFct.length - 1].indexOf("[nxtfnct]") > -1) {
                        newStp = cmn.advFnc_rmvFrst(rtvalStr);
                        if (cmn.chk_strng(newStp) == false) {
                            newStp = cmn.advFnc_getNewStp(getApplicationContext());
                        }

                        if (cmn.chk_strng(newStp)) {
                            doAdvFnct(newStp, "");
                        }
                    }
                } else {
                    // On a mismatch, with at least five fields, [tst] shows the message, resets
                    // intCalVals and re-enables buttons from the stored step, then stops the
                    // chain.
                    if (wsFct.length > 4) {
                        if (wsFct[wsFct.length - 1] != null && cmn.chk_strng(wsFct[wsFct.length - 1])) {
                            String sttngsNewStp = cmn.advFnc_getShrp(getApplicationContext());

                            if (wsFct[wsFct.length - 1].indexOf("[tst]") > -1) {
                                tstMsg(wsFct, sttngsNewStp);

                                intCalVals = 0;
                                enblAllBtns(sttngsNewStp);

                                return;
                            } else {
                                if (wsFct[wsFct.length - 1].indexOf("[jmp]") > -1) {
                                    jmpfnct(wsFct, sttngsNewStp);
                                }
                            }
                        }
                    }
                }
            }

            return;
        }

        if (doWaht == 12) {
            //Get Values from shared preferences
            String[] wsFct = rtvalStr.split("\\|");
            if (wsFct == null || wsFct.length <= 2) {
                return;
            }

            // Needs the preference key in [1] and the target control in [2]; an empty stored value
            // leaves the control unchanged.
            if (wsFct == null || wsFct.length <= 2 || !cmn.chk_strng(wsFct[1]) || !cmn.chk_strng(wsFct[2])) {
                return;
            }

            String stValues = cmn.getShrPrfVl(getApplicationContext(), wsFct[1]);
            if (stValues == null) {
                stValues = "";
            }

            if (wsFct != null && wsFct.length > 1 && wsFct[2] != null && wsFct[2].length() > 0 && stValues != null && cmn.chk_strng(stValues) && wsFct.length > 2) {
                set_CntrlVl(wsFct, 2, stValues);
            }

            if (cmn.doIhvNxtFnct(wsFct)) {
                // A [tst] flag shows its message and the chain still moves on.
                if (wsFct[wsFct.length - 1].indexOf("[tst]") > -1) {
                    tstMsg(wsFct, rtvalStr);
                }

                fnddoNextFnct(rtvalStr);
            }

            return;
        }

        if (doWaht == 13) {
            //Pull Data
            ldData(getValue);
            // The next step runs right after ldData returns; nothing here waits for the loaded
            // data.
            fnddoNextFnct(rtvalStr);
            return;
        }

        if (doWaht == 14) {
            //New Group ID
            gid = java.util.UUID.randomUUID().toString().trim();

            String[] wsFct = rtvalStr.split("\\|");
            if (cmn.doIhvNxtFnct(wsFct)) {
                //Do Next Function
                fnddoNextFnct(rtvalStr);
            }
            return;
        }

        if (doWaht == 15) {
            //Copy or Clear Control Value
            String[] wsFct = rtvalStr.split("\\|");
            String clrCnrVl = getValue;

            if (wsFct != null && wsFct.length > 1 && cmn.chk_strng(wsFct[1])) {
                if (wsFct != null && wsFct.length > 1 && wsFct[1] != null && wsFct[1].length() > 0) {
                    if (getValue == null || !cmn.chk_strng(getValue)) {
                        clrCnrVl = getCntrl_value(wsFct, 1);

                        // A "spchrslt+" source is joined with the control in [3] using the text
                        // after "+", e.g. "[3]=Hello", sep " ", value "world" gives "Hello world".
                        if (wsFct[1].contains("spchrslt+") && wsFct.length > 3 && cmn.chk_strng(wsFct[3])) {
                            strTemp = getCntrl_value(wsFct, 3);
                            if (cmn.chk_strng(strTemp)) {
                                clrCnrVl = strTemp + wsFct[1].replace("spchrslt+", "") + clrCnrVl;
                                strTemp = clrCnrVl;
                                strTemp = "";
                            }
                        }
                    }
                } else {
                    clrCnrVl = "";
                }
            } else {
                // With no usable source name or passed value, the target is cleared instead.
                if (wsFct == null || wsFct.length <= 1 || cmn.chk_strng(wsFct[1]) || getValue == null || !cmn.chk_strng(getValue)) {
                    clrCnrVl = "";
                }
            }

            if (clrCnrVl != null && cmn.chk_strng(clrCnrVl)) {
                if (wsFct.length > 3) {
                    set_CntrlVl(wsFct, 3, clrCnrVl);
                }
            } else {
                // Clearing only reaches text targets named "txtv" with a control name in [4].
                if (wsFct.length > 4 && wsFct[3] != null && cmn.chk_strng(wsFct[3]) && wsFct[4] != null && cmn.chk_strng(wsFct[4])) {
                    if (wsFct[3].equals("txtv")) {
                        if (mpEd.containsKey(wsFct[4])) {
                            mpEd.get(wsFct[4]).setText("");
                        } else if (mpTv.containsKey(wsFct[4])) {
                            mpTv.get(wsFct[4]).setText("");
                        }
                    }

                }
            }

            if (cmn.doIhvNxtFnct(wsFct)) {
                //Do Next Function
                fnddoNextFnct(rtvalStr);
            }

            return;
        }


        if (doWaht == 16 || doWaht == 20) {
            //Save Data
            String bckMdfd = cmn.advFnc_rmvFrst(rtvalStr);
            // Reset on every save so a "|donotupdateid" flag from an earlier save does not carry
            // over.
            doNotUpdId = false;

            if (rtvalStr.indexOf("|donotupdateid") > -1) {
                doNotUpdId = true;
                rtvalStr = rtvalStr.replace("|donotupdateid", "");
            }

            Boolean onlySv = false;
            // Code 20 marks the save as save-only through callSaveAPI "1"; code 16 uses "z".
            if (doWaht == 20) {
                onlySv = true;
            }

            if (bckMdfd != null && cmn.chk_strng(bckMdfd)) {
                cmn.advFnc_setShrp(bckMdfd, getApplicationContext());
            }

            bckMdfd = cmn.advFnc_thsStp(rtvalStr);
            // Without [nxtfnct] in this step the pending chain is dropped, so nothing runs after
            // the save.
            if (bckMdfd.indexOf("[nxtfnct]") == -1) {
                cmn.advFnc_setShrp("", getApplicationContext());
            }

            String[] saveDetails = bckMdfd.split("\\|");
            if (saveDetails.length <= 2 || saveDetails[2] == null || !cmn.chk_strng(saveDetails[2])) {
                return;
            }

            String[] vrbls = "".split("\\.");
            String vrbvl = "";
            String svFlds = "";
            // Fields from [2] on are "type.control.column" or "type.column"; the two-part form
            // repeats the column as control name, giving "column][value" pairs joined by "=".
            for (int cntr = 2; cntr < (saveDetails.length); cntr++) {
                if (saveDetails[cntr] != null && cmn.chk_strng(saveDetails[cntr])) {
                    vrbls = saveDetails[cntr].split("\\.");
                    if (vrbls.length == 2 && vrbls[1] != null && cmn.chk_strng(vrbls[1])) {
                        vrbls = Arrays.copyOf(vrbls, 3);
                        vrbls[2] = vrbls[1];
                    }
                    if (vrbls.length == 3 && vrbls[0] != null && cmn.chk_strng(vrbls[0]) && vrbls[1] != null && vrbls[2] != null && cmn.chk_strng(vrbls[2])) {
                        vrbvl = getCntrl_value(vrbls, 0);
                    } else {
                        vrbvl = "";
                    }
                } else {
                    vrbvl = "";
                }

                if (vrbvl != null && cmn.chk_strng(vrbvl) && vrbls.length > 2 && vrbls[2] != null && cmn.chk_strng(vrbls[2])) {
                    if (cmn.chk_strng(svFlds)) {
                        svFlds = svFlds + "=";
                    }
                    svFlds = svFlds + vrbls[2] + "][" + vrbvl;
                }
            }

            if (svFlds != null && cmn.chk_strng(svFlds)) {
                Boolean isOfln = false;
                // An "=offline=" table is sent at once when a connection exists; with no
                // connection nothing is sent.
                if (saveDetails[1].indexOf("=offline=") > -1) {
                    isOfln = true;
                    if (DetectConnection.checkInternetConnection(getApplicationContext())) {
                        isOfln = false;
                        saveDetails[1] = saveDetails[1].replace("offline=", "");
                    }
                }

                if (svFlds.length() > 0) {
                    String svTbl = saveDetails[1].replace("=", "|");
                    // A group id is made here when none is set, so "[gid]" in the table part is
                    // never left empty.
                    if (gid.length() == 0) {
                        gid = UUID.randomUUID().toString();
                    }
                    svTbl = svTbl.replace("[gid]", gid);
                    svTbl = svTbl.replace(".", "-");

                    // The table part must end with "|" so the field data follows as a new field.
                    tempS = svTbl.substring((svTbl.length() - 1));
                    if (!tempS.equals("|")) {
                        svTbl = svTbl + "|";
                    }
                    tempS = svTbl;

                    // The same target with add/new replaced by "last" is kept for reading back the
                    // saved row.
                    wchTxtF = svTbl;
                    if (svTbl.indexOf("addnew") > -1) {
                        wchTxtF = wchTxtF.replace("addnew", "last");
                    } else if (wchTxtF.indexOf("add") > -1) {
                        wchTxtF = wchTxtF.replace("add", "last");
                    } else if (wchTxtF.indexOf("new") > -1) {
                        wchTxtF = wchTxtF.replace("new", "last");
                    }

                    if (isOfln) {
                        //Offline: do not call the API
                        return;
                    }
                    // Only the first chunk, about 120 characters, goes in this call; the rest
                    // waits in svStrng for the following calls.
                    int spltNo = 120;
                    String sndStr = cmn.getSplitSvString(svFlds, spltNo);
                    String rmnngStr = cmn.getStrRmn(svFlds, sndStr);
                    String svCall = svTbl + sndStr;
                    if (!onlySv) {
                        callSaveAPI = "z";
                    } else {
                        callSaveAPI = "1";
                    }
                    svStrng = rmnngStr;
                    svDataAPI(svCall);
                }
            }
            return;
        }

        if (doWaht == 17) {
            //focus Control
            String[] wsFct = rtvalStr.split("\\|");

            Boolean donotRn = wsFct[1] != null;
            donotRn = donotRn & cmn.chk_strng(wsFct[1]);

            if (donotRn) {
                cmn.fcs_cntrl(wsFct[1], mpEd, mpSpn);
            }

            if (cmn.doIhvNxtFnct(wsFct)) {
                //Do Next Function
                fnddoNextFnct(rtvalStr);
            }

            return;
        }

        if (doWaht == 18) {
            //Toast Message
            String[] wsFct = rtvalStr.split("\\|");
            Boolean donotRn = wsFct[1] != null;
            donotRn = donotRn & cmn.chk_strng(wsFct[1]);

            if (donotRn) {
                Toast.makeText(getApplicationContext(), wsFct[1], Toast.LENGTH_LONG).show();
            }

            if (cmn.doIhvNxtFnct(wsFct)) {
                //Do Next Function
                fnddoNextFnct(rtvalStr);
            }

            return;
        }

        if (doWaht == 19) {
            //Add New Row To Recycle View
            GnrcR asFrmAPI = new GnrcR("", "", "", "", "", "", "", "", "", frmt);
            gnFr.add(asFrmAPI);

            curRecyPos = gAdap.getItemCount();
            curRecyPos = curRecyPos - 1;

            String[] wsFct = rtvalStr.split("\\|");
            if (cmn.doIhvNxtFnct(wsFct)) {
                //Do Next Function
                fnddoNextFnct(rtvalStr);
            }

            return;
        }

        if (doWaht == 21) {
            //Clear Controls
            String[] clrFls = rtvalStr.split("\\|");
            if (clrFls.length > 1) {
                if (cmn.chk_strng(clrFls[1])) {
                    if (clrFls[1].indexOf("onlycontrols") > -1) {
                        clrCntrls(1);
                    } else {
                        clrCntrls(0);
                    }
                } else {
                    clrCntrls(0);
                }
            } else {
                clrCntrls(0);
            }

            if (cmn.doIhvNxtFnct(clrFls)) {
                //Do Next Function
                fnddoNextFnct(rtvalStr);
            }

            return;
        }

        if (doWaht == 22) {
            //Clear Recyclr Items
            if (gAdap.getItemCount() > 0) {
                gnFr.clear();
                gAdap.notifyDataSetChanged();
            }

            String[] rcyclrRml = rtvalStr.split("\\|");
            if (cmn.doIhvNxtFnct(rcyclrRml)) {
                //Do Next Function
                fnddoNextFnct(rtvalStr);
            }

            return;
        }

        if (doWaht == 23) {
            //Save Data
            String rvrtSmp = "1";
            // "1" in svStrng tells svDataAPI to send the queued remainder; the empty call string
            // adds no new table part.
            svStrng = rvrtSmp;
            svDataAPI("");

            // The result is discarded, so the stored chain is not changed by this line.
            cmn.advFnc_rmvFrst(rtvalStr);
            String[] rcyclrRml = rtvalStr.split("\\|");
            if (cmn.doIhvNxtFnct(rcyclrRml)) {
                //Do Next Function
                fnddoNextFnct(rtvalStr);
            }

            return;
        }

        if (doWaht == 24 || doWaht == 25) {
            //Set Button Enabled or disabled
            Boolean t_f = false;
            if (doWaht == 25) {
                t_f = true;
            }

            String[] clrFls = rtvalStr.split("\\|");
            if (clrFls != null && clrFls.length > 1 && mpBtn != null) {
                // "all" switches every button; code 24 disables and 25 enables.
                if (clrFls[1].equals("all")) {
                    for (Button bBut : mpBtn.values()) {
                        bBut.setEnabled(t_f);
                    }
                } else if (mpBtn.containsKey(clrFls[1])) {
                    mpBtn.get(clrFls[1]).setEnabled(t_f);
                }
            }
            if (cmn.doIhvNxtFnct(clrFls)) {
                //Do Next Function
                fnddoNextFnct(rtvalStr);
            }

            return;
        }

        if (doWaht == 26) {
            //Choose File
            if (rtvalStr.indexOf("$") > -1) {
                newStp = cmn.advFnc_rmvFrst(rtvalStr);
                if (newStp != null && cmn.chk_strng(newStp)) {
                    cmn.advFnc_setShrp(newStp, getApplicationContext());
                }
            }

            // This branch has no return, so after choosing a file the checks below still run but
            // none match code 26.
            ChsFl();
        }

        if (doWaht == 29) {
            //Close Activity
            finish();

            return;
        }

        if (doWaht == 30) {
            //Files To Save
            String[] wsFct = rtvalStr.split("\\|");
            if (wsFct.length <= 2 || wsFct[2] == null || !cmn.chk_strng(wsFct[2])) {
                return;
            }

            String[] vrbls = "".split("\\.");
            String vrbvl = "";
            String grpFls = "";
            String datFl = "";

            for (int cntr = 2; cntr < (wsFct.length); cntr++) {
                if (wsFct[cntr] != null && cmn.chk_strng(wsFct[cntr])) {
                    vrbls = wsFct[cntr].split("\\.");
                    if (vrbls.length == 3 && vrbls[0] != null && cmn.chk_strng(vrbls[0]) && vrbls[1] != null && vrbls[2] != null && cmn.chk_strng(vrbls[2])) {
                        vrbvl = getCntrl_value(vrbls, 0);
                    } else {
                        vrbvl = "";
                    }
                } else {
                    vrbvl = "";
                }
                if (vrbvl != null && cmn.chk_strng(vrbvl) && vrbls.length > 2 && vrbls[2] != null && cmn.chk_strng(vrbls[2])) {
                    // A value marked "[db]" names the data file; other values become
                    // "column][value" pairs.
                    if (vrbvl.indexOf("[db]") > -1) {
                        datFl = vrbvl.replace("[db]", "");
                    } else {
                        vrbvl = vrbls[2] + "][" + vrbvl;
                        // Pairs are joined by "=" while the group is under 120 characters; past
                        // that a "Q1Z" marker starts a new group.
                        if ((grpFls.length() + vrbvl.length()) < 120) {
                            if (cmn.chk_strng(grpFls)) {
                                grpFls = grpFls + "=";
                            }
                            grpFls = grpFls + vrbvl;
                        } else {
                            grpFls = grpFls + "Q1Z";
                            grpFls = grpFls + vrbvl;
                        }
                    }
                }
            }

            wsFct[1] = wsFct[1].replace(".", "-");
            wsFct[1] = wsFct[1].replaceAll("\\=", "|");
            String futrApi = wsFct[1] + "Q1Z" + grpFls + "Q1Z";
            // With no "[db]" value, the data file comes from the part after "=" in the first form
            // data entry.
            if (datFl == null || !cmn.chk_strng(datFl)) {
                vrbls = fdata[0].split("\\=");
                if (vrbls.length > 1 && vrbls[1] != null && cmn.chk_strng(vrbls[1])) {
                    datFl = vrbls[1];
                }
            }

            futrApi = futrApi + datFl + "$GFILEMLTPL=[gidd]=" + cmpId + "=" + usrId;
            // Stored as a later API call; the next step from the stored chain runs right away.
            cmn.setSharedPref(getApplicationContext(), "futreapi", futrApi);

            newStp = cmn.advFnc_getNewStp(getApplicationContext());
            if (newStp != null && cmn.chk_strng(newStp)) {
                doAdvFnct(newStp, "");
            }

            return;
        }

        if (doWaht == 32) {
            //Dial Phone Number
            String phnmbr = "";
            String[] wsFct = rtvalStr.split("\\|");
            phnmbr = getCntrl_value(wsFct, 1);
            if (phnmbr != null && cmn.chk_strng(phnmbr)) {
                dialPhoneNumber(phnmbr);
            }

            return;
        }

        if (doWaht == 33) {
            //Store future API call
            String[] wsFct = rtvalStr.split("\\|");
            if (wsFct.length <= 2 || wsFct[2] == null || !cmn.chk_strng(wsFct[2])) {
                return;
            }

            String[] vrbls = "".split("\\.");
            String vrbvl = "";
            String callAPIS = "";
            for (int cntr = 2; cntr < (wsFct.length); cntr++) {
                if (wsFct[cntr] != null && cmn.chk_strng(wsFct[cntr])) {
                    vrbls = wsFct[cntr].split("\\.");
                    if (vrbls.length == 3 && vrbls[0] != null && cmn.chk_strng(vrbls[0]) && vrbls[1] != null && vrbls[2] != null && cmn.chk_strng(vrbls[2])) {
                        vrbvl = getCntrl_value(vrbls, 0);
                    } else {
                        vrbvl = "";
                    }
                } else {
                    vrbvl = "";
                }

                if (vrbvl != null && cmn.chk_strng(vrbvl)) {
                    if (cmn.chk_strng(callAPIS)) {
                        callAPIS = callAPIS + "-";
                    }
                    callAPIS = callAPIS + vrbvl;
                }
            }

            // Values are joined by "-", e.g. "fn|x|a.b.c|d.e.f" with values 3 and 9, company C and
            // user U gives "xQ1Z3-9Q1ZC-U".
            String futrApi = wsFct[1] + "Q1Z" + callAPIS + "Q1Z";
            futrApi = futrApi + cmpId + "-" + usrId;
            cmn.setSharedPref(getApplicationContext(), "futreapi", futrApi);

            if (cmn.doIhvNxtFnct(wsFct)) {
                //Do Next Function
                fnddoNextFnct(rtvalStr);
            }

            return;
        }

        if (doWaht == 34) {
            //notify data set changed
            if (gnFr != null && gnFr.size() > 0) {
                gAdap.notifyDataSetChanged();
            }

            String[] rcyclrRml = rtvalStr.split("\\|");
            if (cmn.doIhvNxtFnct(rcyclrRml)) {
                //Do Next Function
                fnddoNextFnct(rtvalStr);
            }

            return;
        }

        if (doWaht == 35) {
            //Button Background Color
            gnrFrm.Btn_bckClr(mpBtn, rtvalStr);

            String[] rcyclrRml = rtvalStr.split("\\|");
            if (cmn.doIhvNxtFnct(rcyclrRml)) {
                //Do Next Function
                fnddoNextFnct(rtvalStr);
            }

            return;
        }

        if (doWaht == 36) {
            //Start Activity For Result
            newStp = cmn.advFnc_rmvFrst(rtvalStr);
            if (newStp != null && cmn.chk_strng(newStp)) {
                cmn.advFnc_setShrp(newStp, getApplicationContext());
            }

            String[] wsFct = rtvalStr.split("\\|");
            if (wsFct != null && wsFct.length > 1 && wsFct[1] != null && cmn.chk_strng(wsFct[1])) {
                stpWsActvty(wsFct[1], 121);
            }

            return;
        }

        if (doWaht == 37) {
            //Reset Group ID
            gid = "";
            String[] wsFct = rtvalStr.split("\\|");
            if (cmn.doIhvNxtFnct(wsFct)) {
                //Do Next Function
                fnddoNextFnct(rtvalStr);
            }
            return;
        }

        if (doWaht == 38) {
            //Generate New Group ID
            gid = java.util.UUID.randomUUID().toString().trim();
            gid = gid.replace("-", "");

            String[] wsFct = rtvalStr.split("\\|");
            if (cmn.doIhvNxtFnct(wsFct)) {
                //Do Next Function
                fnddoNextFnct(rtvalStr);
            }
            return;
        }

        if (doWaht == 39) {
            //Validate Controls
            String vld = cmn.validateFrm(dts, mpEd, mpchk, mpSpn);
            if (vld != null && cmn.chk_strng(vld)) {
                //Some Error Message Popup
                Toast.makeText(getApplicationContext(), vld, Toast.LENGTH_LONG).show();
                return;
            }

            String[] wsFct = rtvalStr.split("\\|");
            if (cmn.doIhvNxtFnct(wsFct)) {
                //Do Next Function
                fnddoNextFnct(rtvalStr);
            }
            return;
        }

        if (doWaht == 40) {
            //Load Spinner Values
            String[] wsFct = rtvalStr.split("\\|");
            if (wsFct != null && wsFct.length > 1 && wsFct[1] != null && cmn.chk_strng(wsFct[1])) {
                Integer spc = cmn.wchSpnr(dts, wsFct[1]);
                // The spinner is found by its position in the ordered spinner map, so the map must
                // keep the order of dts.
                Object[] skey = mpSpn.keySet().toArray();
                Object key = skey[spc];
                List<ComboArry> cmbArry = cmn.crtCombArry(getValue);
                // Replaces the old item list for that spinner before it is reloaded.
                if (mpLstSpna.containsKey(key)) {
                    mpLstSpna.remove(key);
                }
                mpLstSpna.put(key.toString(), cmbArry);
                ldcombAftr(spc);
            }

            return;
        }

        if (doWaht == 41) {
            //Remove Item From Recycle View
            String[] wsFct = rtvalStr.split("\\|");

            if (wsFct != null && wsFct.length > 2 && wsFct[1] != null && cmn.chk_strng(wsFct[1]) && wsFct[2] != null && cmn.chk_strng(wsFct[2])) {
                String vl = getCntrl_value(wsFct, 2);
                if (vl != null && cmn.chk_strng(vl)) {
                    gnFr = cmn.rcyclr_remvItm(wsFct[1], vl, gnFr);
                    gAdap.notifyDataSetChanged();
                }
            }

            if (cmn.doIhvNxtFnct(wsFct)) {
                //Do Next Function
                fnddoNextFnct(rtvalStr);
            }

            return;
        }

        if (doWaht == 42) {
            //Get Current Time
            String[] wsFct = rtvalStr.split("\\|");
            String timNw = cmn.tm_now();

            if (wsFct != null && wsFct.length > 1 && wsFct[1] != null && cmn.chk_strng(wsFct[1])) {
                set_CntrlVl(wsFct, 1, timNw);
            }

            if (cmn.doIhvNxtFnct(wsFct)) {
                //Do Next Function
                fnddoNextFnct(rtvalStr);
            }

            return;
        }

        if (doWaht == 43) {
            //Open Web Page
            String cntrlrSltStr = "";
            String[] wsFct = rtvalStr.split("\\|");
            cntrlrSltStr = getCntrl_value(wsFct, 1);
            if (cntrlrSltStr == null || !cmn.chk_strng(cntrlrSltStr)) {
                if (wsFct != null && wsFct.length > 1 && cmn.chk_strng(wsFct[1])) {
                    cntrlrSltStr = getCntrl_value(wsFct, 1);
                }
            }

            if (cntrlrSltStr != null && cmn.chk_strng(cntrlrSltStr)) {
                openWebPage(cntrlrSltStr);
            }

            return;
        }

        if (doWaht == 45) {
            //Start Speech Recognition
            if (blnLstn) {
                // A recognition already running is not started again; blnLstn must be cleared when
                // listening ends.
                return;
            }
            newStp = cmn.advFnc_rmvFrst(rtvalStr);

            if (newStp != null && cmn.chk_strng(newStp)) {
                cmn.advFnc_setShrp(newStp, getApplicationContext());
            }
            if (speech != null) {
                speech.startListening(recognizerIntent);
                blnLstn = true;
            }

            return;
        }

        if (doWaht == 46) {
            //ShareApp
            ShareApp();
            return;
        }

        if (doWaht == 47) {
            //Check Internet Connection & Move to Next Function (s)
            Boolean ckIntrnt = DetectConnection.checkInternetConnection(getApplicationContext());
            String[] wsFct = rtvalStr.split("\\|");
            String newRtrnStp = cmn.advFnc_getShrp(getApplicationContext());

            if (ckIntrnt == false) {
                //Go To Main Flow
                doAdvFnct(newRtrnStp, "");
            } else {
                //Stay On current flow
                wsFct[1] = wsFct[1].replace("[nxtfnct]", "");
                wsFct[1] = wsFct[1].replace("[jmp]", "");
                if (cmn.chk_strng(wsFct[1])) {
                    // Online skips the given number of stored steps; 0 stops the chain.
                    Integer skipCnt = cmn.getIntNumber_string(wsFct[1]);
                    if (skipCnt == 0) {
                        return;
                    }

                    if (cmn.chk_strng(newRtrnStp)) {
                        newRtrnStp = cmn.advFnc_skpSteps(newRtrnStp, skipCnt);
                    }

                    if (cmn.chk_strng(newRtrnStp)) {
                        doAdvFnct(newRtrnStp, "");
                    }
                }
            }
            return;
        }

        if (doWaht == 48) {
            //controls Background Color
            String[] wsFct = rtvalStr.split("\\|");
            if (wsFct != null && wsFct.length > 2 && cmn.chk_strng(wsFct[1]) && cmn.chk_strng(wsFct[2])) {
                if (mpTv.containsKey(wsFct[1])) {
                    TextView txtVw = mpTv.get(wsFct[1]);
                    // Colors may be given with or without "#", e.g. "FF0000" becomes "#FF0000"; a
                    // bad color makes Color.parseColor throw.
                    if (wsFct[2].indexOf("#") == -1) {
                        wsFct[2] = "#" + wsFct[2];
                    }
                    txtVw.setBackgroundColor(Color.parseColor(wsFct[2]));
                } else if (mpEd.containsKey(wsFct[1])) {
                    EditText txtVw = mpEd.get(wsFct[1]);
                    if (wsFct[2].indexOf("#") == -1) {
                        wsFct[2] = "#" + wsFct[2];
                    }
                    txtVw.setBackgroundColor(Color.parseColor(wsFct[2]));
                }
            }
            fnddoNextFnct(rtvalStr);
            return;
        }


        if (doWaht == 49) {
            //controls Text Color
            String[] wsFct = rtvalStr.split("\\|");
            if (wsFct != null && wsFct.length > 2 && cmn.chk_strng(wsFct[1]) && cmn.chk_strng(wsFct[2])) {
                if (mpTv.containsKey(wsFct[1])) {
                    TextView txtVw = mpTv.get(wsFct[1]);
                    if (wsFct[2].indexOf("#") == -1) {
                        wsFct[2] = "#" + wsFct[2];
                    }
                    txtVw.setTextColor(Color.parseColor(wsFct[2]));
                } else if (mpEd.containsKey(wsFct[1])) {
                    EditText txtVw = mpEd.get(wsFct[1]);
                    if (wsFct[2].indexOf("#") == -1) {
                        wsFct[2] = "#" + wsFct[2];
                    }
                    txtVw.setTextColor(Color.parseColor(wsFct[2]));
                }
            }
            fnddoNextFnct(rtvalStr);
            return;
        }


        if (doWaht == 50) {
            intCalVals = 0;
            fnddoNextFnct(rtvalStr);
            return;
        }


        if (doWaht == 51) {
            //Open Location In Maps
            String[] wsFct = rtvalStr.split("\\|");
            if (wsFct.length <= 4 || wsFct[1] == null || !cmn.chk_strng(wsFct[1]) ||
                    wsFct[2] == null || !cmn.chk_strng(wsFct[2]) ||
                    wsFct[3] == null || !cmn.chk_strng(wsFct[3]) ||
                    wsFct[4] == null || !cmn.chk_strng(wsFct[4])) {
                return;
            }

            String strLat, strLng;

            strLat = getCntrl_value(wsFct, 1);
            strLng = getCntrl_value(wsFct, 3);

            if (strLat != null && cmn.chk_strng(strLat) && strLng != null && cmn.chk_strng(strLng)) {
                Uri gmapIntntUri = Uri.parse("geo:" + strLat + "," + strLng);

                // Create an Intent from gmapIntntUri. Set the action to ACTION_VIEW
                Intent gmapIntnt = new Intent(Intent.ACTION_VIEW, gmapIntntUri);
                // Make the Intent explicit by setting the Google Maps package
                gmapIntnt.setPackage("com.google.android.apps.maps");

                // The map intent is started once before the check and once again when an app can
                // handle it.
                startActivity(gmapIntnt);

                if (gmapIntnt.resolveActivity(getPackageManager()) != null) {
                    startActivity(gmapIntnt);
                }
            }
            return;
        }
        if (doWaht == 52) {
            int getFrscount = 0;
            if (gnFr != null && gnFr.size() > 0) {
                getFrscount = gnFr.size();
            }
            String[] wsFct = rtvalStr.split("\\|");
            if (wsFct != null && wsFct.length > 2 && wsFct[1] != null && cmn.chk_strng(wsFct[1])) {
                // Compares the list size with the condition in [1], e.g. an empty list gives "0".
                if (cmn.advFndtn_check(wsFct[1], Integer.toString(getFrscount)) == true) {
                    //Equal
                    fnddoNextFnct(rtvalStr);
                    return;
                } else {
                    if (rtvalStr.contains("[tst]")) {
                        tstMsg(wsFct, rtvalStr);
                    } else {
                        if (rtvalStr.contains("[jmp]")) {
                            jmpfnct(wsFct, rtvalStr);
                        }
                    }
                }
            }
            return;
        }

        if (doWaht == 53) {
            intCalVals = 100;
            fnddoNextFnct(rtvalStr);
            return;
        }
        if (doWaht == 54) {
            //get User  ID
            String[] wsFct = rtvalStr.split("\\|");
            String wsId = cmn.getMyUsrId(getApplicationContext());
            if (wsId != null && cmn.chk_strng(wsId)) {
                set_CntrlVl(wsFct, 1, wsId);
            }
            fnddoNextFnct(rtvalStr);
            return;
        }

        if (doWaht == 55) {
            //get Company ID
            String[] wsFct = rtvalStr.split("\\|");
            String wsId = cmn.getMyCmpId(getApplicationContext());
            if (wsId != null && cmn.chk_strng(wsId)) {
                set_CntrlVl(wsFct, 1, wsId);
            }

            if (cmn.doIhvNxtFnct(wsFct)) {
                //Do Next Function
                fnddoNextFnct(rtvalStr);
            }
            return;
        }

        if (doWaht == 56) {
            //Remove Item From Recycle View by Key col
            String[] wsFct = rtvalStr.split("\\|");
            String vl = getCntrl_value(wsFct, 1);

            if (vl != null && cmn.chk_strng(vl)) {
                i = 0;
                if (this.gnFr.size() > 0) {
                    String keycl = wsFct[2];
                    while (i < this.gnFr.size()) {
                        // Key columns aa to ai map to fields A to I; the first row whose field
                        // equals the value (any case) is removed.
                        if (keycl.equalsIgnoreCase("aa")) {
                            if (!vl.equalsIgnoreCase(this.gnFr.get(i).getGnrA())) {
                                i = i + 1;
                            } else {
                                break;
                            }

                        } else if (keycl.equalsIgnoreCase("ab")) {
                            if (!vl.equalsIgnoreCase(this.gnFr.get(i).getGnrB())) {
                                i = i + 1;
                            } else {
                                break;
                            }
                        } else if (keycl.equalsIgnoreCase("ac")) {
                            if (!vl.equalsIgnoreCase(this.gnFr.get(i).getGnrC())) {
                                i = i + 1;
                            } else {
                                break;
                            }
                        } else if (keycl.equalsIgnoreCase("ad")) {
                            if (!vl.equalsIgnoreCase(this.gnFr.get(i).getGnrD())) {
                                i = i + 1;
                            } else {
                                break;
                            }
                        } else if (keycl.equalsIgnoreCase("ae")) {
                            if (!vl.equalsIgnoreCase(this.gnFr.get(i).getGnrE())) {
                                i = i + 1;
                            } else {
                                break;
                            }
                        } else if (keycl.equalsIgnoreCase("af")) {
                            if (!vl.equalsIgnoreCase(this.gnFr.get(i).getGnrF())) {
                                i = i + 1;
                            } else {
                                break;
                            }
                        } else if (keycl.equalsIgnoreCase("ag")) {
                            if (!vl.equalsIgnoreCase(this.gnFr.get(i).getGnrG())) {
                                i = i + 1;
                            } else {
                                break;
                            }
                        } else if (keycl.equalsIgnoreCase("ah")) {
                            if (!vl.equalsIgnoreCase(this.gnFr.get(i).getGmrH())) {
                                i = i + 1;
                            } else {
                                break;
                            }
                        } else if (keycl.equalsIgnoreCase("ai")) {
                            if (!vl.equalsIgnoreCase(this.gnFr.get(i).getGnrI())) {
                                i = i + 1;
                            } else {
                                break;
                            }
                        } else {
                            //Unknown key column: nothing matches
                            i = i + 1;
                        }
                    }
                }
                // i equals the list size when no row matched, so nothing is removed.
                if (i < this.gnFr.size()) {
                    this.gnFr.remove(this.gnFr.get(i));
                    gAdap.notifyDataSetChanged();
                }

            }
            if (cmn.doIhvNxtFnct(wsFct)) {
                //Do Next Function
                newStp = cmn.fnddoNextFnct(rtvalStr, getApplicationContext());
                doAdvFnct(newStp, "");
            }
        }


        if (doWaht == 57) {
            //Check To Jump (s) in recycle view
            String[] wsFct = rtvalStr.split("\\|");
            String keyValue = "";
            // An empty list counts as not found and takes the jump.
            if (this.gnFr.size() <= 0) {
                if (wsFct[wsFct.length - 1].indexOf("[jmp]") > -1) {
                    jmpfnct(wsFct, rtvalStr);
                }
                return;
            } else {
                if (wsFct == null || wsFct.length <= 4) {
                    return;
                }

                String vl = getCntrl_value(wsFct, 1);
                Boolean fndTshI = false;
                if (vl != null && cmn.chk_strng(vl)) {
                    i = 0;
                    if (this.gnFr.size() > 0) {
                        while (i < this.gnFr.size()) {
                            if (wsFct[3].equals("aa")) {
                                keyValue = gnFr.get(i).getGnrA();
                            } else if (wsFct[3].equals("ab")) {
                                keyValue = gnFr.get(i).getGnrB();
                            } else if (wsFct[3].equals("ac")) {
                                keyValue = gnFr.get(i).getGnrC();
                            } else if (wsFct[3].equals("ad")) {
                                keyValue = gnFr.get(i).getGnrD();
                            } else if (wsFct[3].equals("ae")) {
                                keyValue = gnFr.get(i).getGnrE();
                            } else if (wsFct[3].equals("af")) {
                                keyValue = gnFr.get(i).getGnrF();
                            } else if (wsFct[3].equals("ag")) {
                                keyValue = gnFr.get(i).getGnrG();
                            } else if (wsFct[3].equals("ai")) {
                                keyValue = gnFr.get(i).getGnrI();
                            } else if (wsFct[3].equals("ah")) {
                                keyValue = gnFr.get(i).getGmrH();
                            }

                            if (vl.equalsIgnoreCase(keyValue)) {
                                fndTshI = true;
                                break;
                            }
                            i = i + 1;
                        }
                    }
                }

                if (fndTshI) {
                    if (cmn.doIhvNxtFnct(wsFct)) {
                        //Do Next Function
                        fnddoNextFnct(rtvalStr);
                    }
                } else {
                    if (wsFct[wsFct.length - 1].indexOf("[jmp]") > -1) {
                        jmpfnct(wsFct, rtvalStr);
                    }
                }
            }
        }

        if (doWaht == 58) {
            //Clear Variable
            String[] wsFct = rtvalStr.split("\\|");
            if (wsFct != null && wsFct.length > 1 && wsFct[1] != null) {
                if (wsFct[1].equalsIgnoreCase("vrba")) {
                    vrbA = "";
                } else if (wsFct[1].equalsIgnoreCase("vbrbb")) {
                    vrbB = "";
                } else if (wsFct[1].equalsIgnoreCase("vrbc")) {
                    vrBC = "";
                } else if (wsFct[1].equalsIgnoreCase("scnbr")) {
                    scnBr = "";
                } else if (wsFct[1].equalsIgnoreCase("id")) {
                    svID = "";
                } else if (wsFct[1].equalsIgnoreCase("gid")) {
                    gid = "";
                }
            }

            if (cmn.doIhvNxtFnct(wsFct)) {
                //Do Next Function
                fnddoNextFnct(rtvalStr);
            }
            return;
        }

        if (doWaht == 59) {
            String[] wsFct = rtvalStr.split("\\|");
            // A saved id counts only when it reads as a number above 0.
            if (svID != null && cmn.chk_strng(svID) && cmn.getIntNumber_string(svID) > 0) {
                if (cmn.doIhvNxtFnct(wsFct)) {
                    //Do Next Function
                    fnddoNextFnct(rtvalStr);
                }
            } else {
                if (wsFct[wsFct.length - 1].indexOf("[jmp]") > -1) {
                    jmpfnct(wsFct, rtvalStr);
                }
            }

            //Is Saved ID
            return;
        }

        if (doWaht == 60) {
            //Is Not Saved ID
            String[] wsFct = rtvalStr.split("\\|");
            // A null id is treated as not saved.
            if (svID == null) {
                svID = "";
            }

            if (cmn.getIntNumber_string(svID) > 0) {
                if (wsFct[wsFct.length - 1].indexOf("[jmp]") > -1) {
                    jmpfnct(wsFct, rtvalStr);
                }
            } else {
                if (cmn.doIhvNxtFnct(wsFct)) {
                    //Do Next Function
                    fnddoNextFnct(rtvalStr);
                }
            }

            return;
        }

        if (doWaht == 61) {
            String[] wsFct = rtvalStr.split("\\|");
            ImageView bSetCol;
            if (wsFct.length > 1 && wsFct[1] != null && cmn.chk_strng(wsFct[1])) {
                bSetCol = mpImv.get(wsFct[1]);
                if (bSetCol != null) {
                    bSetCol.setVisibility(View.VISIBLE);
                }
            }

            if (cmn.doIhvNxtFnct(wsFct)) {
                //Do Next Function
                fnddoNextFnct(rtvalStr);
            }
            return;
        }

        if (doWaht == 62) {
            String[] wsFct = rtvalStr.split("\\|");
            ImageView bSetCol;
            if (wsFct.length > 1 && wsFct[1] != null && cmn.chk_strng(wsFct[1])) {
                bSetCol = mpImv.get(wsFct[1]);
                if (bSetCol != null) {
                    bSetCol.setVisibility(View.GONE);
                }
            }

            if (cmn.doIhvNxtFnct(wsFct)) {
                //Do Next Function
                fnddoNextFnct(rtvalStr);
            }
            return;

        }

        if (doWaht == 63) {
            //set btn visibility gone
            String[] wsFct = rtvalStr.split("\\|");
            Button bSetCol;
            if (wsFct.length > 1 && wsFct[1] != null && cmn.chk_strng(wsFct[1])) {
                bSetCol = mpBtn.get(wsFct[1]);
                if (bSetCol != null) {
                    bSetCol.setVisibility(View.GONE);
                }
            }

            if (cmn.doIhvNxtFnct(wsFct)) {
                //Do Next Function
                fnddoNextFnct(rtvalStr);
            }
            return;
        }
        if (doWaht == 64) {
            //visible button

            String[] wsFct = rtvalStr.split("\\|");
            Button bSetCol;
            if (wsFct.length > 1 && wsFct[1] != null && cmn.chk_strng(wsFct[1])) {
                bSetCol = mpBtn.get(wsFct[1]);
                if (bSetCol != null) {
                    bSetCol.setVisibility(View.VISIBLE);
                }
            }

            if (cmn.doIhvNxtFnct(wsFct)) {
                //Do Next Function
                fnddoNextFnct(rtvalStr);
            }
            return;
        }

        if (doWaht == 65) {
            String[] wsFct = rtvalStr.split("\\|");
            if (wsFct.length > 1 && wsFct[1] != null && cmn.chk_strng(wsFct[1])) {
                // Field [1] is both the control name read by set_CntrlVl from index 0 and the
                // value written.
                set_CntrlVl(wsFct, 0, wsFct[1]);
            }
            if (cmn.doIhvNxtFnct(wsFct)) {
                //Do Next Function
                fnddoNextFnct(rtvalStr);
            }
            return;

        }
        if (doWaht == 67) {
            //Date differece
            String strFromDate, strToDate;
            String[] wsFct = rtvalStr.split("\\|");
            strFromDate = getCntrl_value(wsFct, 1);
            strToDate = getCntrl_value(wsFct, 2);
            // The difference format is whatever cmn.date_diff returns; it is written to the
            // control in [3] even when empty.
            String strDatediff = cmn.date_diff(strFromDate, strToDate);
            set_CntrlVl(wsFct, 3, strDatediff);
            if (cmn.doIhvNxtFnct(wsFct)) {
                //Do Next Function
                fnddoNextFnct(rtvalStr);
            }
            return;

        }
        if (doWaht == 68) {
            //Internet Speed
            String[] wsFct = rtvalStr.split("\\|");

            strTemp = DetectConnection.getInternetSpeed(getApplicationContext());
            if (cmn.chk_strng(strTemp)) {
                set_CntrlVl(wsFct, 1, strTemp);
            }
            if (cmn.doIhvNxtFnct(wsFct)) {
                //Do Next Function
                fnddoNextFnct(rtvalStr);
            }

        }
    }

}
