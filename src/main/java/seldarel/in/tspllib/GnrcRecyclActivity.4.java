package seldarel.in.tspllib;

import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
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
import seldarel.in.tspllib.Extras.gnrCheqs;
import seldarel.in.tspllib.Extras.gnrFrm;
import seldarel.in.tspllib.Model.ComboArry;
import seldarel.in.tspllib.Model.RtnValue;
import seldarel.in.tspllib.RetroFit.Api;
import seldarel.in.tspllib.RetroFit.ApiInterface;

public class GnrcRecyclActivity extends AppCompatActivity {
    private static Integer[] cntr;
    private static float dnWt;
    private Boolean blnSpnrFnd;
    private String btnAdvValue;
    private String[] dts;
    private EditText eda, edb, edc, edd, ede, edf;
    private String gid;
    private Integer i;
    private List<ComboArry> lstSpna, lstSpnb, lstSpnc, lstSpnd;
    private Map<String, EditText> mpEd;
    private Map<String, List<ComboArry>> mpLstCmb;
    private LinkedHashMap<String, Spinner> mpSpn;
    private Map<String, ArrayAdapter<String>> mpdataAdtr;
    private String rcylClck;

    private Spinner spna, spnb, spnc, spnd;

    private String usrId, cmpId;

    private void crtTxbx(String sArry, LinearLayout lnr) {
        if (cntr[0] == 0) // first row
        {
            eda = gnrFrm.settxBx(sArry, getApplicationContext());
            lnr.addView(eda);
            cntr[0]++;

            dnWt += gnrFrm.cnsmd_wt(sArry);
            mpEd.put(eda.getTag().toString(), eda);
        } else if (cntr[0] == 1)  //second row
        {
            edb = gnrFrm.settxBx(sArry, getApplicationContext());
            lnr.addView(edb);
            cntr[0]++;
            dnWt += gnrFrm.cnsmd_wt(sArry);

            mpEd.put(edb.getTag().toString(), edb);

        } else if (cntr[0] == 2)  /// third row
        {
            edc = gnrFrm.settxBx(sArry, getApplicationContext());
            lnr.addView(edc);
            cntr[0]++;
            dnWt += gnrFrm.cnsmd_wt(sArry);

            mpEd.put(edc.getTag().toString(), edc);

        } else if (cntr[0] == 3)  /// fourth row
        {
            edd = gnrFrm.settxBx(sArry, getApplicationContext());
            edd = gnrFrm.settxBx(sArry, getApplicationContext());
            lnr.addView(edd);
            cntr[0]++;
            dnWt += gnrFrm.cnsmd_wt(sArry);

            mpEd.put(edd.getTag().toString(), edd);

        } else if (cntr[0] == 4)  /// fifth row
        {
            ede = gnrFrm.settxBx(sArry, getApplicationContext());
            lnr.addView(ede);
            cntr[0]++;
            dnWt += gnrFrm.cnsmd_wt(sArry);

            mpEd.put(ede.getTag().toString(), ede);

        } else if (cntr[0] == 5)  /// sixth row
        {
            edf = gnrFrm.settxBx(sArry, getApplicationContext());
            lnr.addView(edf);
            cntr[0]++;
            dnWt += gnrFrm.cnsmd_wt(sArry);

            mpEd.put(edf.getTag().toString(), edf);

        }

    }

    private void crtSpnr(String sArry, LinearLayout lnr) {
        if (cntr[1] == 0) // first row
        {
            spna = gnrFrm.spnCrt(sArry, GnrcRecyclActivity.this);
            lnr.addView(spna);
            cntr[1]++;
            dnWt += gnrFrm.cnsmd_wt(sArry);

            mpSpn.put(spna.getTag().toString(), spna);

        } else if (cntr[1] == 1)  //second row
        {
            spnb = gnrFrm.spnCrt(sArry, GnrcRecyclActivity.this);
            lnr.addView(spnb);
            cntr[1]++;
            dnWt += gnrFrm.cnsmd_wt(sArry);

            mpSpn.put(spnb.getTag().toString(), spnb);

        } else if (cntr[1] == 2)  /// third row
        {
            spnc = gnrFrm.spnCrt(sArry, GnrcRecyclActivity.this);
            lnr.addView(spnc);
            cntr[1]++;
            dnWt += gnrFrm.cnsmd_wt(sArry);

            mpSpn.put(spnc.getTag().toString(), spnc);

        } else if (cntr[1] == 3)  /// fourth row
        {
            spnd = gnrFrm.spnCrt(sArry, GnrcRecyclActivity.this);
            lnr.addView(spnd);
            cntr[1]++;
            dnWt += gnrFrm.cnsmd_wt(sArry);

            mpSpn.put(spnd.getTag().toString(), spnd);

        }
    }

    private void opnPage(String pg, String r1) {
        if (r1.equals("act")) {
            if (gnrCheqs.startIntent(pg, GnrcRecyclActivity.this) == true) {
                if (!pg.equals("UploadF")) {
                    finish();
                }
            }
        }
    }

    private void setValueUplod(String dtVal[]) {
        if (dtVal.length <= 8) {
        } else if (dtVal[8] == null) {
        } else if (cmn.chk_strng(dtVal[8])) {
            dtVal[8] = dtVal[8].replace("recyclid", rcylClck);
            if (gid == null) {
                gid = "";
            } else if (!cmn.chk_strng(gid)) {
                gid = "";
            } else {
                gid = gid.replace(".", "][");
            }
            cmn.setSharedPref(GnrcRecyclActivity.this, "upldfr", gid + "][" + dtVal[8]);
        }
    }

    public void btnClick(String defaultValue, String r1) {
        String valFnd = "";
        String fxFnd = "";

        for (this.i = 0; this.i < dts.length; this.i++) {
            if (!(dts[this.i].indexOf("z") == 0)) {
                continue;
            }
            if (!(dts[this.i].indexOf(":") == -1)) {
                String itm[] = dts[this.i].split("\\-");
                valFnd = "";
                fxFnd = "";
                for (int i = 0; i < itm.length; i++) {
                    if (itm[i] == null) {
                        continue;
                    } else if (!cmn.chk_strng(itm[i])) {
                        continue;
                    } else if (itm[i].indexOf("txt:") == 0) {
                        String txDv[] = itm[i].split("\\:");
                        if (txDv == null) {
                        } else if (txDv.length <= 1) {
                        } else if (cmn.chk_strng(txDv[1])) {
                            valFnd = txDv[1];
                        }
                    } else if (itm[i].indexOf("advfnct:") == 0) {
                        String txDv[] = itm[i].split("\\:");
                        if (txDv == null) {
                        } else if (txDv.length <= 1) {
                        } else if (cmn.chk_strng(txDv[1])) {
                            fxFnd = txDv[1];
                        }
                    }
                    if (cmn.chk_strng(valFnd) && cmn.chk_strng(fxFnd)) {
                        break;
                    }
                }
            } else {
                String dv[] = dts[this.i].split("\\-");
                if (dv.length <= 5) {
                } else if (dv[5] == null) {
                } else if (cmn.chk_strng(dv[5])) {
                    valFnd = dv[5];
                    fxFnd = dv[2];
                }
            }
            if (!cmn.chk_strng(valFnd)) {
                continue;
            } else if (!valFnd.equals(defaultValue)) {
                continue;
            } else if (fxFnd == null) {
                continue;
            } else if (!cmn.chk_strng(fxFnd)) {
                continue;
            }
            btnAdvValue = r1;
            doAdvFnct(fxFnd, "");
        }
    }

    public void EditText(String defaultValue, String value) {
        for (i = 0; i < dts.length; i++) {
            if (!(dts[i].indexOf("z") == 0)) {
                continue;
            }
            String[] dv = dts[i].split("\\-");
            if (dv.length <= 1) {
            } else if (dv[1] == null) {
            } else if (cmn.chk_strng(dv[1]) == true) {
                if (dv[1].equals(defaultValue)) {
                    if (dv.length <= 7) {
                    } else if (dv[7] == null) {
                    } else if (cmn.chk_strng(dv[7]) == true) {
                        doAdvFnct(dv[7], "");
                        break;
                    }
                }
            }
        }
    }

    public void setComboData() {
        ApiInterface apiInterface = Api.getClient().create(ApiInterface.class);

        if (dts == null) {
            return;
        } else if (dts.length < 1) {
            return;
        }

        String valQry = "ephrm=mtblcmb=" + gnrFrm.getMltCmbStr(getApplicationContext(), dts);
        if (valQry.length() == "ephrm=mtblcmb=".length()) {
            return;
        }
        valQry = valQry.replace("|h1c|", "|" + cmpId + "|");
        valQry = cmn.repfrApi(valQry);
        String actVal = "G";

        Call<RtnValue> call = apiInterface.getTRtnValueCall(valQry, actVal);
        call.enqueue(new Callback<RtnValue>() {
            @Override
            public void onResponse(Call<RtnValue> call, Response<RtnValue> response) {
                if (response.body() == null) {
                    return;
                } else if (response.body().getStatus() == null) {
                    return;
                }

                String rsSlr = response.body().getStatus().toString();
                if (rsSlr == null) {
                    return;
                }
                if (cmn.chk_strng(rsSlr)) {
                    String[] reSp = rsSlr.split("\\#");
                    for (Integer idx = 0; idx < reSp.length; idx = idx + 2) {
                        if (idx == 0) {
                            if (cmn.chk_strng(reSp[idx])) {
                                lstSpna = cmn.crtCombArry(reSp[idx]);
                                lstSpna = cmn.cmbNeedsBlank(dts, 0, lstSpna);
                                Object key = mpSpn.keySet().toArray()[idx];
                                mpLstCmb.put(key.toString(), lstSpna);
                            }
                        } else if (idx == 2) {
                            if (cmn.chk_strng(reSp[idx])) {
                                lstSpnb = cmn.crtCombArry(reSp[idx]);
                                lstSpnb = cmn.cmbNeedsBlank(dts, 1, lstSpnb);
                                Object key = mpSpn.keySet().toArray()[idx];
                                mpLstCmb.put(key.toString(), lstSpnb);
                            }
                        } else if (idx == 4) {
                            if (cmn.chk_strng(reSp[idx])) {
                                lstSpnc = cmn.crtCombArry(reSp[idx]);
                                lstSpnc = cmn.cmbNeedsBlank(dts, 2, lstSpnc);
                                Object key = mpSpn.keySet().toArray()[idx];
                                mpLstCmb.put(key.toString(), lstSpnc);
                            }

                        } else if (idx == 6) {
                            if (cmn.chk_strng(reSp[idx])) {
                                lstSpnd = cmn.crtCombArry(reSp[idx]);
                                lstSpnd = cmn.cmbNeedsBlank(dts, 3, lstSpnd);
                                Object key = mpSpn.keySet().toArray()[idx];
                                mpLstCmb.put(key.toString(), lstSpnd);
                            }
                        }
                    }
                }
                ldcomb();
            }

            @Override
            public void onFailure(Call<RtnValue> call, Throwable t) {
                Toast.makeText(getApplicationContext(), "Server Didnot Respond", Toast.LENGTH_LONG).show();
            }
        });

    }

    private void ldcomb() {
        if (mpSpn == null) {
            return;
        } else if (mpSpn.size() == 0) {
            return;
        }

        int iLen = mpSpn.size();
        for (int t = 0; t < iLen; t++) {
            ldcombAftr(t);
        }
    }

    private void getComboItems(String cmb, Integer cmbPos, String filTxt) {
        // filter clause sent to the server; filTxt itself stays the raw search text
        String filQry = filTxt;
        int IIdx = cmb.indexOf(":");
        int iLenCns = 0;
        if (IIdx == -1) {
            iLenCns = 1;
        } else {
            iLenCns = 2;
        }
        if (iLenCns <= 0) {
            return;
        }

        String valQry = "";
        boolean isCl = true;
        if (iLenCns == 1) {
            String dt[] = cmb.split("\\-");
            if (dt[7].length() > 0) {
                if (dt[7].split("\\|")[1].indexOf(".") > -1) {
                    if (!dt[7].substring(dt[7].length() - 1).equals("|")) {
                        dt[7] = dt[7] + "|";
                    }
                } else if (filTxt.length() > 0) {
                    filQry = "doc_txt.txt like $%" + filTxt + "%$";
                }
                valQry = dt[7].substring(0, 1) + "=mtblcmb=" + dt[7] + filQry + "";
                valQry = valQry.replace("|h1c|", "|" + cmpId + "|");
                valQry = valQry.replace("|h1u|", "|" + usrId + "|");
            }
        } else {
            String dt[] = cmb.split("mltcmb\\:");
            if (dt == null) {
            } else if (dt.length <= 1) {
            } else if (dt[1] == null) {
            } else if (cmn.chk_strng(dt[1])) {
                String dt1 = dt[1];
                int newIdx = dt[1].indexOf("-donotchecklength");
                if (newIdx > -1) {
                    isCl = false;
                }
                dt = dt1.split("\\-");
                String dt1Fv[] = dt[0].split("\\|");
                if (!dt[0].substring(dt[0].length() - 1).equals("|")) {
                    dt[0] = dt[0] + "|";
                }
                if (!(dt1Fv[1].indexOf(".") > -1)) {
                    if (filTxt.length() > 0) {
                        filQry = "doc_txt.txt like $%" + filTxt + "%$";
                    }
                }
                valQry = dt[0].substring(0, 1) + "=mtblcmb=" + dt[0] + filQry + "";
                valQry = valQry.replace("|h1c|", "|" + cmpId + "|");
                valQry = valQry.replace("|h1u|", "|" + usrId + "|");
            }
        }

        Object key = mpSpn.keySet().toArray()[cmbPos];
        List<ComboArry> tCmb = mpLstCmb.get(key.toString());
        if (tCmb != null) {
            if (tCmb.size() > 0) {
                if (!cmn.combo_needItms(filQry, tCmb)) {
                    return;
                }
            }

            if (isCl) {
                if (!cmn.combo_SrchMlt(filTxt)) {
                    return;
                }
            }

            tCmb.clear();
            mpLstCmb.remove(key);
            mpLstCmb.put(key.toString(), tCmb);
        }


        valQry = cmn.repfrApi(valQry);
        String actVal = "G";
        ApiInterface apiInterface = Api.getClient().create(ApiInterface.class);
        Call<RtnValue> call = apiInterface.getTRtnValueCall(valQry, actVal);
        call.enqueue(new Callback<RtnValue>() {
            @Override
            public void onResponse(Call<RtnValue> call, Response<RtnValue> response) {
                if (response.body() == null) {
                } else if (response.body().getStatus() == null) {
                } else {
                    String rsSlr = response.body().getStatus().toString();
                    if (cmn.chk_strng(rsSlr)) {
                        String[] reSp = rsSlr.split("\\#");
                        Object key = mpSpn.keySet().toArray()[cmbPos];
                        List<ComboArry> tCmb = cmn.crtCombArry(reSp[0]);
                        if (mpLstCmb.containsKey(key)) {
                            mpLstCmb.remove(key);
                        }
                        mpLstCmb.put(key.toString(), tCmb);
                    }
                    ldcombAftr(cmbPos);
                }
            }

            @Override
            public void onFailure(Call<RtnValue> call, Throwable t) {
                blnSpnrFnd = false;
                Toast.makeText(getApplicationContext(), "Server Didnot Respond", Toast.LENGTH_LONG).show();
            }
        });
    }

    private void ldcombAftr(Integer cmbPos) {
        Spinner cbx = null;
        List<ComboArry> tCmb = new ArrayList<ComboArry>();
        Object key = mpSpn.keySet().toArray()[cmbPos];
        cbx = mpSpn.get(key);
        tCmb = mpLstCmb.get(key);

        if (mpdataAdtr.containsKey(key)) {
            mpdataAdtr.remove(key);
        }

        if (tCmb != null) {
            if (tCmb.size() > 0) {
                List<String> combo = cmn.crtCmbDataApdt(tCmb);
                ArrayAdapter<String> aa = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, combo);
                aa.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
                cbx.setAdapter(aa);
                mpdataAdtr.put(key.toString(), aa);
            }
        }
    }

    private void sndAPICall(String args) {
        if (args == null) {
            return;
        } else if (!cmn.chk_strng(args)) {
            return;
        }
        String dval[] = args.split("\\^");
        for (int t = 0; t < dval.length; t++) {
            if (dval[t] == null) {
                continue;
            } else if (cmn.chk_strng(dval[t]) == false) {
                continue;
            }

            if (dval[t].equals("[rcylClck]")) {
                dval[t] = rcylClck;
            }
        }

        String vqry = "";
        for (int t = 2; t < dval.length; t++) {
            if (cmn.chk_strng(vqry)) {
                vqry = vqry + "-";
            }
            vqry = vqry + dval[t];
        }
        cmn.sendApiReq(vqry, dval[1], cmpId, usrId, "G");
    }
}
