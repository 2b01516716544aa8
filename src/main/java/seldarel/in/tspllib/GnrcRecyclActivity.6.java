package seldarel.in.tspllib;

import android.content.Intent;
import android.net.Uri;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import seldarel.in.tspllib.Extras.cmn;
import seldarel.in.tspllib.Httpulpd.AndyUtils;
import seldarel.in.tspllib.Model.ComboArry;
import seldarel.in.tspllib.Model.GnrcR;
import seldarel.in.tspllib.Model.RtnValue;
import seldarel.in.tspllib.RetroFit.Api;
import seldarel.in.tspllib.RetroFit.ApiInterface;

public class GnrcRecyclActivity extends AppCompatActivity {

    private String lstFcsTag;

    private EditText eda;
    private EditText edb;
    private EditText edc;
    private EditText edd;
    private EditText ede;
    private EditText edf;

    private List<ComboArry> lstSpnb;
    private List<ComboArry> lstSpnc;
    private List<ComboArry> lstSpnd;
    private List<ComboArry> lstSpna;

    private String[] dts;

    private Map<String, EditText> mpEd;
    private Map<String, List<ComboArry>> mpLstCmb;

    private LinkedHashMap<String, Spinner> mpSpn;
    private Map<String, TextView> mpTv;
    private Map<String, CheckBox> mpchk;

    private Integer curRecyPos;
    private List<GnrcR> gnFr = new ArrayList<>();

    private String btnAdvValue;

    private String svStrng;
    private String tempS;

    private String gid;

    private String vrBC;

    private String vrbA;
    private String vrbB;

    /**
     * Runs the next stored advanced step, if there is one.
     */
    private void aftrAlert() {
        String n = cmn.advFnc_getNewStp(getApplicationContext());
        if (cmn.chk_strng(n)) {
            doAdvFnct(n, "");
        }
    }

    public void CallAPIFnct(String url) {
        AndyUtils.showSimpleProgressDialog(GnrcRecyclActivity.this, getResources().getString(R.string.andy), "Getting List", false);
        final ApiInterface rs = Api.getClient().create(ApiInterface.class);
        Call<RtnValue> call;
        // Addresses containing "=fnct=" are sent with mode "G"; all others go with mode "S". The
        // response handling below is the same for both.
        if (url.indexOf("=fnct=") > -1)
            call = rs.getTRtnValueCall(cmn.repfrApi(url), "G");
        else
            call = rs.getTRtnValueCall(cmn.repfrApi(url), "S");
        call.enqueue(new Callback<RtnValue>() {
            @Override
            public void onResponse(Call<RtnValue> call, Response<RtnValue> response) {
                AndyUtils.removeSimpleProgressDialog();
                if (response == null) {
                    Toast.makeText(GnrcRecyclActivity.this.getApplicationContext(), "No Data Found", Toast.LENGTH_LONG).show();
                    return;
                }
                if (response.body() != null && response.body().toString() != null) {
                    if (response.body().getStatus() != null) {
                        String sval = response.body().getStatus().toString();
                        if (sval != null && cmn.chk_strng(sval)) {
                            // 9 is the default when no focus tag is set. Any code other than 0, 1,
                            // 2, 5 or 7 ends the callback with no action.
                            int intrp = 9;
                            if (lstFcsTag != null && cmn.chk_strng(lstFcsTag)) {

                                // The focus tag's code decides how the returned status string is
                                // used.
                                intrp = cmn.doWhtOnFnctRsp(lstFcsTag);

                                // Code 0 hands control to the stored step chain. If the chain's
                                // head has a nonzero code, that head becomes the focus tag and the
                                // rest is stored back. Otherwise the callback returns silently,
                                // with no toast.
                                if (intrp == 0) {
                                    lstFcsTag = cmn.advFnc_getShrp(getApplicationContext());

                                    if (lstFcsTag != null && cmn.chk_strng(lstFcsTag)) {
                                        intrp = cmn.doWhtOnFnctRsp(lstFcsTag);

                                        if (intrp != 0) {
                                            String newStp = cmn.advFnc_thsStp(lstFcsTag);

                                            String remStrng = cmn.advFnc_rmvFrst(lstFcsTag);

                                            // The remainder must be stored before lstFcsTag is
                                            // overwritten, or the same head step would run again
                                            // on the next response.
                                            cmn.advFnc_setShrp(remStrng, getApplicationContext());

                                            lstFcsTag = newStp;

                                        } else
                                            return;

                                    }
                                }
                                if (intrp == 1) {
                                    // Tag form is "action^spinnerName". The name is mapped to a
                                    // spinner slot 0 to 3 through dts.
                                    String[] param = lstFcsTag.split("\\^");

                                    if (param.length > 1) {
                                        if (param[1] != null && cmn.chk_strng(param[1])) {

                                            int id = cmn.wchSpnr(dts, param[1]);

                                            if (id == 0) {
                                                // The old list is emptied before its reference is
                                                // replaced by the newly parsed list.
                                                if (lstSpna != null && lstSpna.size() > 0)
                                                    lstSpna.clear();

                                                lstSpna = cmn.crtCombArry(sval);

                                            } else if (id == 1) {
                                                if (lstSpnb != null && lstSpnb.size() > 0)
                                                    lstSpnb.clear();

                                                lstSpnb = cmn.crtCombArry(sval);
                                            } else if (id == 2) {
                                                if (lstSpnc != null && lstSpnc.size() > 0)
                                                    lstSpnc.clear();
                                                lstSpnc = cmn.crtCombArry(sval);
                                            } else if (id == 3) {
                                                if (lstSpnd != null && lstSpnd.size() > 0)
                                                    lstSpnd.clear();
                                                lstSpnd = cmn.crtCombArry(sval);
                                            }
                                            // ldcombAftr is reached for any id, including ones
                                            // outside 0 to 3 that refilled no list.
                                            ldcombAftr(id);
                                        }
                                    }
                                } else if (intrp == 2) {  // Fills the mapped edit texts with the returned values

                                    // Tag form is "action^ed1^ed2...", with the response split the
                                    // same way. Tag entry i pairs with value i-1. For example, tag
                                    // "x^e1^e2" and response "A^B" put A in e1 and B in e2.
                                    String[] param = lstFcsTag.split("\\^");

                                    if (param.length > 0) {

                                        // This uses the shared field i, not a local, so it changes
                                        // the value other code in this class sees.
                                        i = 1;
                                        String[] val = sval.split("\\^");

                                        while (i < param.length) {
                                            if (param[i] != null && cmn.chk_strng(param[i])) {

                                                if (mpEd != null && mpEd.containsKey(param[i])) {

                                                    EditText e_Text = mpEd.get(param[i]);

                                                    // Missing or empty values leave the edit text's
                                                    // current contents unchanged, and so do names not
                                                    // found in mpEd.
                                                    if (val.length > i - 1) {
                                                        if (val[i - 1] != null && cmn.chk_strng(val[i - 1])) {

                                                            e_Text.setText(val[i - 1]);

                                                        }
                                                    }
                                                }
                                            }

                                            i++;
                                        }


                                    }
                                } else if (intrp == 5) {
                                    // The step runs with the response, and then any next stored
                                    // step runs with an empty value.
                                    doAdvFnct(lstFcsTag, sval); // Do The function passed
                                    lstFcsTag = cmn.advFnc_getNewStp(getApplicationContext());

                                    if (lstFcsTag != null && cmn.chk_strng(lstFcsTag))
                                        doAdvFnct(lstFcsTag, "");

                                } else if (intrp == 7) {
                                    // Tag form is "condition,thenStep,elseStep", split on commas.
                                    // The condition is checked against the response. For the
                                    // chosen branch, a step whose code is 6 has its first three
                                    // characters stripped.
                                    String[] param = lstFcsTag.split("\\,");

                                    if (param.length > 1) {
                                        if (param[0] != null && cmn.chk_strng(param[0])) {
                                            if (cmn.advFndtn_check(param[0], sval)) {
                                                if (param[1] != null && cmn.chk_strng(param[1])) {
                                                    if (cmn.doWhtOnFnctRsp(param[1]) == 6) {
                                                        // The stripped text is written back only into this
                                                        // local array.
                                                        param[1] = param[1].substring(3);
                                                    }
                                                }
                                            } else {
                                                if (param.length > 2)
                                                    if (param[2] != null && cmn.chk_strng(param[2])) {
                                                        if (cmn.doWhtOnFnctRsp(param[2]) == 6) {
                                                            param[2] = param[2].substring(3);
                                                        }
                                                    }
                                            }
                                        }
                                    }
                                }
                            } else {
                                // With no focus tag, the whole response goes to the stored
                                // advanced function, if there is one.
                                String advFnc = cmn.advFnc_getShrp(getApplicationContext());
                                if (advFnc != null && cmn.chk_strng(advFnc)) {
                                    doAdvFnct(advFnc, sval);
                                }
                            }
                        }
                        return;
                    }
                }
                // This toast shows only when the body or its status is null. Non-null statuses
                // have already returned above.
                Toast.makeText(GnrcRecyclActivity.this.getApplicationContext(), "No Data Found", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onFailure(Call<RtnValue> call, Throwable t) {
                AndyUtils.removeSimpleProgressDialog();
                Toast.makeText(GnrcRecyclActivity.this.getApplicationContext(), "Server Didnot Respond", Toast.LENGTH_LONG).show();
            }
        });
    }

    private Integer i;

    private void clrCntrls() {

        // Controls whose tag contains "dt_" keep their text. Each non-null control must have a
        // tag, because getTag().toString() is called on it.
        if (eda != null && eda.getTag().toString().indexOf("dt_") == -1)
            eda.setText("");

        if (edb != null && edb.getTag().toString().indexOf("dt_") == -1)
            edb.setText("");

        if (edc != null && edc.getTag().toString().indexOf("dt_") == -1)
            edc.setText("");

        if (edd != null && edd.getTag().toString().indexOf("dt_") == -1)
            edd.setText("");

        if (ede != null && ede.getTag().toString().indexOf("dt_") == -1)
            ede.setText("");

        if (edf != null && edf.getTag().toString().indexOf("dt_") == -1)
            edf.setText("");
    }

    public void svDataAPI(String svString) {
        final ApiInterface rs = Api.getClient().create(ApiInterface.class);

        // An empty string sends nothing. This also stops the chunk chain below if a piece comes
        // back empty.
        if (svString.length() == 0)
            return;

        Call<RtnValue> call = rs.getTRtnValueCall(cmn.repfrApi(svString), "R");

        call.enqueue(new Callback<RtnValue>() {
            @Override
            public void onResponse(Call<RtnValue> call, Response<RtnValue> response) {
                if (response == null) {
                    Toast.makeText(GnrcRecyclActivity.this.getApplicationContext(), "No Data Found", Toast.LENGTH_LONG).show();
                    return;
                }
                if (response.body() != null && response.body().toString() != null) {
                    if (response.body().getStatus() != null) {

                        // Send the remaining save string in chunks
                        if (svStrng.length() > 1) {
                            // A piece is cut from svStrng (120 is passed as the size), and
                            // getStrRmn drops it from what is left.
                            String lnppnd = cmn.getSplitSvString(svStrng, 120);
                            svStrng = cmn.getStrRmn(svStrng, lnppnd);
                            svDataAPI(tempS + lnppnd);
                        } else if (svStrng.length() == 1) {
                            // A single leftover character ends the chain without running any
                            // stored step.
                            return;
                        } else {

                            lstFcsTag = cmn.advFnc_getShrp(getApplicationContext());
                            if (lstFcsTag != null && cmn.chk_strng(lstFcsTag)) {
                                // The stored chain is cleared before it runs, so a later save
                                // cannot start it again.
                                cmn.advFnc_setShrp("", getApplicationContext());
                                doAdvFnct(lstFcsTag, "");
                            }

                        }
                        return;
                    }
                }

                Toast.makeText(GnrcRecyclActivity.this.getApplicationContext(), "No Data Found", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onFailure(Call<RtnValue> call, Throwable t) {
                Toast.makeText(GnrcRecyclActivity.this.getApplicationContext(), "Server Didnot Respond", Toast.LENGTH_LONG).show();
            }
        });

    }

    private String getValCntrl(String[] lst, int p) {
        String lp = "";
        String vlp = "";

        // Reads the token at position p of lst and returns its resolved value, or "" when there is
        // nothing to return. Non-empty is checked with chk_strng.
        if (lst != null && lst.length > p) {
            if (cmn.chk_strng(lst[p])) {
                if (lst != null && lst.length > 1) {
                    vlp = lst[p];

                    if (vlp != null && vlp.length() > 0) {
                        // "spnrid" means the next token names a spinner. That spinner's selected
                        // item is turned into its id through the combo list stored for it in
                        // mpLstCmb.
                        if (vlp.equals("spnrid")) {
                            Integer f = p + 1;
                            if (lst.length > f && lst[f] != null) {
                                lp = lst[f];
                            }

                            // The spinner is looked up in mpSpn. An unknown name, or no selection,
                            // gives "".
                            if (mpSpn.containsKey(lp)) {

                                Spinner sp1 = mpSpn.get(lp);
                                if (sp1 != null && sp1.getSelectedItem() != null && sp1.getSelectedItem().toString() != null && cmn.chk_strng(sp1.getSelectedItem().toString())) {
                                    cmn.wchSpnr(dts, lp);
                                    List<ComboArry> lcmcb = mpLstCmb.get(lp);
                                    String spn_sel_id = cmn.getSpnrItemSelId(sp1.getSelectedItem().toString(), lcmcb);
                                    return spn_sel_id;
                                }

                                return "";
                            }

                            return "";
                        } else if (vlp.equals("vrba")) {
                            vlp = vrbA;
                        } else if (vlp.equals("vrbb")) {
                            vlp = vrbB;
                        } else if (vlp.equals("vrbc")) {
                            vlp = vrBC;
                        } else if (vlp.equals("BtnValue")) {
                            vlp = btnAdvValue;
                        } else if (vlp.indexOf("[rcycl]") == 0) {
                            vlp = vlp.replace("[rcycl]", "");
                            vlp = vlp.replace("[", "");
                            vlp = vlp.replace("]", "");
                            lst[p] = vlp;

                            // gnFr.size() > curRecyPos unboxes curRecyPos, so it must be set
                            // before a "[rcycl]" token is resolved.
                            if (gnFr != null && gnFr.size() > curRecyPos) {
                                if (vlp.equals("aa")) {
                                    vlp = gnFr.get(curRecyPos).getGnrA();
                                } else if (vlp.equals("ab")) {
                                    vlp = gnFr.get(curRecyPos).getGnrB();
                                } else if (vlp.equals("ac")) {
                                    vlp = gnFr.get(curRecyPos).getGnrC();
                                } else if (vlp.equals("ad")) {
                                    vlp = gnFr.get(curRecyPos).getGnrD();
                                } else if (vlp.equals("ae")) {
                                    vlp = gnFr.get(curRecyPos).getGnrE();
                                } else if (vlp.equals("af")) {
                                    vlp = gnFr.get(curRecyPos).getGnrF();
                                } else if (vlp.equals("ag")) {
                                    vlp = gnFr.get(curRecyPos).getGnrG();
                                } else if (vlp.equals("ah")) {
                                    vlp = gnFr.get(curRecyPos).getGmrH();
                                } else if (vlp.equals("ai")) {
                                    vlp = gnFr.get(curRecyPos).getGnrI();
                                } else {
                                    vlp = "";
                                }
                            } else
                                return "";

                        } // Based on Father Record ID
                        else if (vlp.equals("[gid]")) {
                            vlp = gid;
                        }
                        else {
                            // Any other token is read from the edit texts, text views, check boxes
                            // and spinners named by the token list.
                            vlp = cmn.getCntrl_value(lst, p, mpEd, mpTv, mpchk, mpSpn);
                        }

                        if (vlp != null && cmn.chk_strng(vlp))
                            return vlp;
                    }
                }
            }
        }
        return "";
    }


    public void dialPhoneNumber(String phoneNumber) {
        // ACTION_DIAL opens the dialer with the number already filled in. It does not place the
        // call, so no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phoneNumber));
        // Without this check, startActivity would throw when no app on the device can handle the
        // dial intent.
        if (intent.resolveActivity(this.getPackageManager()) != null) {
            startActivity(intent);
        }
    }

}
