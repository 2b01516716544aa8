package seldarel.in.tspllib;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import seldarel.in.tspllib.Adapter.GncrRcyclPCAdapter;
import seldarel.in.tspllib.Adapter.GnrcRcyclBtnAdapter;
import seldarel.in.tspllib.Adapter.GnrcRcylAdapter;
import seldarel.in.tspllib.Adapter.GnrcRcylBtnTxtAdapter;
import seldarel.in.tspllib.Extras.cmn;
import seldarel.in.tspllib.Extras.gnrCheqs;
import seldarel.in.tspllib.Extras.gnrFrm;
import seldarel.in.tspllib.Httpulpd.AndyUtils;
import seldarel.in.tspllib.Model.ComboArry;
import seldarel.in.tspllib.Model.GnrcR;
import seldarel.in.tspllib.Model.RtnValue;
import seldarel.in.tspllib.RetroFit.Api;
import seldarel.in.tspllib.RetroFit.ApiInterface;

public class GnrcRecyclActivity extends AppCompatActivity {
    private static float dnWt;
    private static Integer[] cntr;
    private Integer i;

    private LinkedHashMap<String, RadioButton> mpRbtn;
    private LinkedHashMap<String, Spinner> mpSpn;
    private Map<String, Button> mpBtn;
    private Map<String, TextView> mpTv;
    private TextView tva, tvb, tvc;


    private String gid,  usrId, cmpId, lstFcsTag;
    private Integer wchGaptr;
    private List<GnrcR> gnFr = new ArrayList<>();
    private String[] fdata;
    private String[] dts;

    private GnrcRcylAdapter gAdap;
    private GnrcRcyclBtnAdapter gAdapB;
   private GnrcRcylBtnTxtAdapter gAdapT;
    private GncrRcyclPCAdapter gAdapPC;


    private String menuFl;

    @Override
    public void onBackPressed() {
        Toast.makeText(getApplicationContext(), "Use Menu in Top Right Hand Corner", Toast.LENGTH_LONG).show();
    }

    /**
     * Looks up the focus target for the given key, falling back to the same key with "frcmb"
     * appended; lstFcsTag is cleared first, so it stays empty when neither lookup finds a value.
     */
    private void callLstFcsFnct(String lstFcs) {
        String tmp = cmn.lstFcsFnction(dts, lstFcs);
        lstFcsTag = "";

        if (tmp == null || !cmn.chk_strng(tmp)) {
            tmp = lstFcs + "frcmb";
            tmp = cmn.lstFcsFnction(dts, tmp);
            if (tmp == null || !cmn.chk_strng(tmp)) {
                return;
            }

        }
        lstFcsTag = tmp;
    }

    private Map<String, CheckBox> mpchk;
    private Map<String, List<ComboArry>> mpLstCmb;
    private Map<String, EditText> mpEd;
    private Map<String, SeekBar> mpskb;

    /**
     * Builds the call string from a dotted spec whose first three parts are the database, package
     * and function, and whose last part is the focus tag. For example, "d.p.f.[gid].x.tag" gives
     * "d=rowset=fnct=p=f=<cmp>=<usr>=A=<gid>=x=" and sets lstFcsTag to "tag". Returns "" when the
     * spec has fewer than three parts or a required selection is missing.
     */
    private String crtFnctCallStr(String t) {
        String[] ara = t.split("\\.");
        if (ara.length < 3) {
            return "";
        }
        String tmp = ara[0] + "=rowset=fnct=" + ara[1] + "=" + ara[2]
                + "=" + cmpId + "=" + usrId + "=A=";
        i = 3;
        lstFcsTag = ara[ara.length - 1];

        // Stops before the last part, because that part is the focus tag and not a parameter.
        while (i < ara.length - 1) {
            if (ara[i] != null && cmn.chk_strng(ara[i])) {
                if (ara[i].equals("[gid]")) {
                    tmp += gid + "=";
                } else if (ara[i].equals("[rcyclid]")) {
                    if (cmn.chk_strng("")) {
                        tmp += "=";
                    } else {
                        Toast.makeText(getApplicationContext(),
                                "Select from the list by clicking on the item",
                                Toast.LENGTH_LONG).show();
                        return "";
                    }
                } else if (ara[i].indexOf("[spnrid]") > -1) {
                    ara[i] = ara[i].replace("[spnrid]", "");
                    ara[i] = ara[i].replace("[", "");
                    ara[i] = ara[i].replace("]", "");
                    if (mpLstCmb.containsKey(ara[i])) {
                        List<ComboArry> lst = mpLstCmb.get(ara[i]);
                        if (lst == null || lst.size() == 0) {
                            Toast.makeText(getApplicationContext(),
                                    "No Item in the List", Toast.LENGTH_LONG).show();
                            return "";
                        } else {
                            Spinner spnr = mpSpn.get(ara[i]);
                            ara[i] = spnr.getSelectedItem().toString();
                            if (ara[i] == null || !cmn.chk_strng(ara[i])) {
                                Toast.makeText(getApplicationContext(),
                                        "Select from the item from DropDown",
                                        Toast.LENGTH_LONG).show();
                                return "";
                            }
                            ara[i] = cmn.getSpnrItemSelId(ara[i], lst);
                            tmp += ara[i] + "=";
                        }
                    }
                } else if (mpEd != null && mpEd.containsKey(ara[i])) {
                    String et1 = mpEd.get(ara[i]).getText().toString();
                    if (et1 == null || !cmn.chk_strng(et1)) {
                        // An empty edit field is sent as "0", so the parameter position is still
                        // filled.
                        et1 = "0";
                    }
                    tmp += et1 + "=";
                } else {
                    // Tokens that match no control are sent literally.
                    tmp += ara[i] + "=";
                }
            }
        i++;
        }

        return tmp;
    }

    /**
     * Buttons are stored by their tag, so a second button with the same tag replaces the first in
     * mpBtn. dnWt is static and keeps adding up across every instance of this activity.
     */
    private void crtBtn(String crpar, LinearLayout parni) {
        Button ztxt = gnrFrm.BtnCrt(crpar, getApplicationContext());
        parni.addView(ztxt);
        dnWt += gnrFrm.cnsmd_wt(crpar);
        mpBtn.put(ztxt.getTag().toString(), ztxt);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // A menuFl of the form "[...]" is first resolved through cmn.getMenu. In the "a|b|c" form,
        // the first part selects the menu resource and the whole array goes to cmn.createMenu. A
        // resource id of 0 means nothing is inflated, but true is still returned.
        if (menuFl != null && cmn.chk_strng(menuFl)) {
            if (menuFl.indexOf("[") == 0 && menuFl.contains("]")) {
                menuFl = cmn.getMenu(menuFl);
            }
            if (menuFl.indexOf("|") > -1) {
                String[] menuFls = menuFl.split("\\|");
                if (menuFls != null && menuFls.length >= 1 && cmn.chk_strng(menuFls[0])) {
                    int mnuid = gnrCheqs.menu_ToLoad(menuFls[0]);
                    if (mnuid != 0) {
                        getMenuInflater().inflate(mnuid, menu);
                        cmn.createMenu(menu, menuFls);
                    }
                }
            } else {
                int mnuid = gnrCheqs.menu_ToLoad(menuFl);
                if (mnuid != 0) {
                    getMenuInflater().inflate(mnuid, menu);
                }
            }
            return true;
        } else {
            return false;
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The item title is the action key. "UploadF" starts its target and keeps this activity
        // open, while other started targets close it.
        String title = item.getTitle().toString();
        if (gnrCheqs.startIntent(title, this)) {
            if (!title.equals("UploadF"))
                finish();
        }
        return super.onOptionsItemSelected(item);

    }

    /**
     * Reads a "norecord:" action from the list spec and runs the part before any "?". "norecords:"
     * is accepted as the same prefix. In the "recyclr~" form, the options follow that marker;
     * otherwise they are taken from the "="-separated spec.
     */
    private void chcknoList() {
        String tmp = fdata[0];
        String[] optnss;

        if (tmp.contains("~")) {
            if (tmp.contains("recyclr~")) {
                optnss = tmp.split("recyclr~")[1].split("=");
            } else {
                return;
            }
        } else {
            optnss = tmp.split("\\=");
            optnss[0] = optnss[4];
        }

        if (optnss.length <= 0 || !cmn.chk_strng(optnss[0])) {
            return;
        }
        tmp = optnss[0];
        if (tmp.contains("norecords:")) {
            tmp = tmp.replace("norecords:", "norecord:");
        }

        if (!tmp.contains("norecord:")) {
            return;
        }
        String[] rcms = tmp.split("norecord\\:");
        if (rcms.length <= 1 || !cmn.chk_strng(rcms[1])) {
            return;
        }
        tmp = rcms[1];
        rcms = tmp.split("\\?");
        doAdvFnct(rcms[0], "");
    }

    /**
     * pcls picks one "|"-separated entry from the fifth "="-field of fdata[0]. That entry must
     * have at least two "."-parts, the package and the function. For example, with fdata[0] =
     * "x=DB=y=z=pk.fn.[gid]" and pcls 0, the result is
     * "DB=rowset=fnct=pk=fn=<cmp>=<usr>=A=<gid>=".
     */
    public void getData(String t, final Integer pcls) {

        final ApiInterface calltoGetData = Api.getClient().create(ApiInterface.class);
        String tmp = fdata[0];
        String[] cmnpt = tmp.split("\\=");
        if (cmnpt.length > 4 && cmn.chk_strng(cmnpt[1]) && cmn.chk_strng(cmnpt[4])) {
            tmp = cmnpt[1] + "=rowset=fnct=";
            cmnpt = cmnpt[4].split("\\|");
            cmnpt = cmnpt[pcls].split("\\?");
            cmnpt = cmnpt[0].split("\\.");
            tmp += cmnpt[0] + "=" + cmnpt[1] + "=" + cmpId + "=" + usrId + "=" + "A" + "=";
            // An empty t skips all parameter tokens and sends the two placeholders "0=0=" instead.
            if (t.length() > 0) {
                i = 2;
                while (i < cmnpt.length) {
                    if (cmnpt[i].indexOf("][") > -1 && cmnpt[i].indexOf("[sprd]") == -1) {
                        String[] fts = cmnpt[i].split("\\]\\[");
                        String rt = cmn.getCntrl_value( getApplicationContext(), fts, 0, mpEd, mpTv,
                        mpchk, mpSpn, mpLstCmb, mpRbtn, mpskb);
                        // A control value that comes back empty is left out entirely rather than
                        // sent as an empty field, so any later parameters move up one position.
                        if(rt != null && cmn.chk_strng(rt)){
                            tmp += rt + "=";
                        }
                    } else if (cmnpt[i].indexOf("[sprd]") > -1) {
                        // "[sprd]" tokens have their outer brackets removed before the lookup, so
                        // the helper receives bare names.
                        String[] fts = cmnpt[i].split("\\]\\[");
                        if(fts != null && fts.length == 2){
                            fts[0] = fts[0].replace("[", "");
                            fts[1] = fts[1].replace("]", "");
                        }
                        String rt = cmn.getCntrl_value( getApplicationContext(),fts, 0, mpEd, mpTv,
                                mpchk, mpSpn, mpLstCmb, mpRbtn, mpskb);
                        if(rt != null && cmn.chk_strng(rt)){
                            tmp += rt + "=";
                        }
                    }
                    else if(cmnpt[i].contains("[Global]")){
                        String rt = "";
                        if(cmnpt[i].contains("[vrbfrst]")){
                            rt = ((MyApplication) (this.getApplicationContext())).
                                    getVrbFrst();}
                        else if(cmnpt[i].contains("vrbsec")){
                            rt = ((MyApplication) (this.getApplicationContext())).
                                    getVrbFrst();}
                        else if(cmnpt[i].contains("hlpid")){
                            rt = ((MyApplication) (this.getApplicationContext())).
                                    getHlpId();}
                        if(rt != null && cmn.chk_strng(rt)){
                            tmp += rt + "=";
                        }
                    }
                    else if (mpEd != null && mpEd.size() > 0 && mpEd.containsKey(cmnpt[i])) {
                        String ckvl = mpEd.get(cmnpt[i]).getText().toString();

                        if(ckvl != null && cmn.chk_strng(ckvl)){
                            tmp += ckvl + "=";
                        }
                    } else if (cmnpt[i].indexOf("[spnrid]") > -1) {
                        cmnpt[i] = cmnpt[i].replace("[spnrid]", "");
                        cmnpt[i] = cmnpt[i].replace("[", "");
                        cmnpt[i] = cmnpt[i].replace("]", "");
                        if (!mpLstCmb.containsKey(cmnpt[i])) {
                            Toast.makeText(getApplicationContext(),
                                    "No Item in the List", Toast.LENGTH_LONG).show();
                            return;
                        }
                        List<ComboArry> cms = mpLstCmb.get(cmnpt[i]);
                        if (cms == null || cms.size() == 0) {
                            Toast.makeText(getApplicationContext(),
                                    "No Item in the List", Toast.LENGTH_LONG).show();
                            return;
                        }
                        cmnpt[i] = cmn.getSpnrItemSelId(cmnpt[i], cms);
                        tmp += cmnpt[i]  + "=";
                    } else if (cmnpt[i].equals("gid") || cmnpt[i].equals("[gid]")) {

                        // gid is created on first use and then kept, so later calls from this
                        // activity reuse the same id.
                        if (gid == null || !cmn.chk_strng(gid)) {
                            gid = UUID.randomUUID().toString();
                        }
                        tmp += gid + "=";
                    } else if (cmnpt[i] != null && (cmnpt[i].equals("usrid") || cmnpt[i].equals("[usrid]"))) {
                        tmp += cmn.getMyUsrId( getApplicationContext()) + "=";
                    } else if (cmnpt[i] != null && (cmnpt[i].equals("cmpid") || cmnpt[i].equals("[cmpid]"))) {
                        tmp += cmn.getMyCmpId( getApplicationContext()) + "=";
                    } else if (cmnpt[i].indexOf("db:") > -1) {
                        // "db:<name>" replaces the leading database part of the call string
                        String[] rs = cmnpt[i].split("\\:");
                        // Only the first "="-field, the database, is overwritten. Parameters
                        // appended before this token stay in place.
                        if(rs != null && rs.length == 2 && rs[1] != null & cmn.chk_strng(rs[1])) {

                            rs[1] = rs[1].replace("]", "");
                            String[] tribs = tmp.split("\\=");
                            tribs[0] = rs[1];
                            tmp = TextUtils.join("=", tribs);
                        }
                    }  else {
                        tmp += cmnpt[i] + "=";
                    }

                    i++;
                }
            } else {
                tmp += "0=0=";
            }
        } else {
            // A malformed fdata[0] still sends a request, with an empty call string.
            tmp = "";
        }
        AndyUtils.showSimpleProgressDialog(GnrcRecyclActivity.this,
                getResources().getString(R.string.andy), "Retreving the List", false);
        Call<RtnValue> call3 = calltoGetData.getTRtnValueCall(cmn.repfrApi(tmp), "G");
        call3.enqueue(new Callback<RtnValue>() {
            @Override
            public void onResponse(Call<RtnValue> call, Response<RtnValue> response) {
                // The progress dialog is removed before any branch runs, so every outcome
                // dismisses it.
                AndyUtils.removeSimpleProgressDialog();  //will remove progress dialog


                if (response == null) {
                    Toast.makeText(getApplicationContext(), "No Data Found", Toast.LENGTH_LONG).show();
                    chcknoList();
                }
                else if(response.body() == null || response.body().toString() == null
                        || response.body().getStatus() == null)
                {
                    Toast.makeText(getApplicationContext(), "No Data Found", Toast.LENGTH_LONG).show();
                    chcknoList();
                }else if (response.body() != null && response.body().toString() != null
                        && cmn.chk_strng(response.body().toString())
                        && response.body().getStatus() != null) {
                    // The status text carries the record data that ldData parses.
                    String tmp = response.body().getStatus().toString();
                    if (cmn.chk_strng(tmp)) {
                        Toast.makeText(getApplicationContext(), "Data Found", Toast.LENGTH_LONG).show();
                        ldData(tmp);
                    } else {
                        chcknoList();
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "No Data Found", Toast.LENGTH_LONG).show();

                }
            }

            @Override
            public void onFailure(Call<RtnValue> call, Throwable t) {
                AndyUtils.removeSimpleProgressDialog();  //will remove progress dialog
                Toast.makeText(getApplicationContext(), "Server Didnot Respond", Toast.LENGTH_LONG).show();
            }
        });

    }

    /**
     * Rebuilds gnFr from the response and then refreshes only the adapter selected by wchGaptr.
     */
    private void ldData(String tDt) {
        if (gnFr.size() > 0) {
            gnFr.clear();
        }

        String recyclrFrmt = "0";
        String tmp = fdata[0];
        String[] cmnpt = tmp.split("\\=");
        if (cmnpt.length > 4 && cmn.chk_strng(cmnpt[4])) {
            // The row format comes from the first "?"-segment that starts with "frmt". For
            // example, "frmt-2" gives "2". A segment without exactly one "-" stops the search and
            // keeps the default "0".
            String[] fmnts = cmnpt[4].split("\\?");
            i = 0;
            while (i < fmnts.length) {
                if (cmn.chk_strng(fmnts[i]) && fmnts[i].indexOf("frmt") == 0) {
                    String[] nmd = fmnts[i].split("\\-");
                    if (nmd.length == 2 && cmn.chk_strng(nmd[1])) {
                        recyclrFrmt = nmd[1];
                    }
                    break;
                }
                i++;
            }
        }


        String aa = "", ab = "", ac = "", ad = "",
                ae = "", af = "", ag = "", ah = "", ai = "";
        // Records are separated by "$^". Any "$]$" is first turned into "$^", so both separators
        // split records.
        String[] x = tDt.replace("$]$", "$^").split("\\$\\^");
        Integer rcl = 0;
        i = 0;
        while (i < x.length) {
            String[] xc = x[i].split("\\=");
            if (xc != null) {
                aa = "";
                ab = "";
                ac = "";
                ad = "";
                ae = "";
                af = "";
                ag = "";
                ah = "";
                ai = "";
                // All fields are reset for every record, so a key missing from one record reads as
                // "" and never carries over from the previous record.
                rcl = 0;
                // each field is "<key>][<value>"
                while (rcl < xc.length) {
                    // Each field has the form "key][value". Pieces that do not split into exactly
                    // two parts are ignored.
                    String[] xb = xc[rcl].split("\\]\\[");
                    if (xb.length == 2) {
                        // Keys are matched by prefix, except "ab", which must match exactly,
                        // ignoring case. An empty value leaves the field at "".
                        if (xb[0].indexOf("aa") == 0) {
                            if (cmn.chk_strng(xb[1])) {
                                aa = xb[1];
                            }
                        } else if (xb[0].equalsIgnoreCase("ab")) {
                            if (cmn.chk_strng(xb[1])) {
                                ab = xb[1];
                            }
                        } else if (xb[0].indexOf(("ac")) == 0) {
                            if (cmn.chk_strng(xb[1])) {
                                ac = xb[1];
                            }
                        } else if (xb[0].indexOf(("ad")) == 0) {
                            if (cmn.chk_strng(xb[1])) {
                                ad = xb[1];
                            }
                        } else if (xb[0].indexOf(("ae")) == 0) {
                            if (cmn.chk_strng(xb[1])) {
                                ae = xb[1];
                            }
                        } else if (xb[0].indexOf("af") == 0) {
                            if (cmn.chk_strng(xb[1])) {
                                af = xb[1];
                            }
                        } else if (xb[0].indexOf("ag") == 0) {
                            if (cmn.chk_strng(xb[1])) {
                                ag = xb[1];
                            }
                        } else if (xb[0].indexOf("ah") == 0) {
                            if (cmn.chk_strng(xb[1])) {
                                ah = xb[1];
                            }
                        } else if (xb[0].indexOf("ai") == 0) {
                            if (cmn.chk_strng(xb[1])) {
                                ai = xb[1];
                            }
                        }

                    }
                rcl++;

                }

            }


            // The row position is taken before i is incremented, so rows are numbered from 0.
            // Because the check runs after the add, at most 1001 rows are kept.
            tmp = Integer.toString(i++);
            GnrcR gC = new GnrcR(aa, ab, ac, ad, ae, af, ag, ah, ai, recyclrFrmt, tmp);

            gnFr.add(gC);
            if (i > 1000)
                break;
        }
        if(wchGaptr == 0) {
            gAdap.notifyDataSetChanged();
        } else if(wchGaptr == 1) {
            gAdapB.notifyDataSetChanged();
        }else if(wchGaptr == 2) {
            gAdapT.notifyDataSetChanged();
        }else if(wchGaptr == 3) {
            gAdapPC.notifyDataSetChanged();
        }
        if (i == 0)
            chcknoList();
    }

    private void crtImgVw(String cntrlPar, LinearLayout parni) {
        parni.addView(gnrFrm.crt_imgvw(cntrlPar, this));
        dnWt += gnrFrm.cnsmd_wt(cntrlPar);
    }

    /**
     * Only the first three text views are created, because the static counter cntr[2] is shared
     * across instances. Later calls add nothing.
     */
    private void crtTxVw(String cntrlPar, LinearLayout parni) {
        if (cntr[2] == 0) {
            tva = gnrFrm.settxVx(cntrlPar, getApplicationContext());
            parni.addView(tva);
            cntr[2]++;
            dnWt += gnrFrm.cnsmd_wt(cntrlPar);
            mpTv.put(tva.getTag().toString(), tva);
        } else if (cntr[2] == 1) {
            tvb = gnrFrm.settxVx(cntrlPar, getApplicationContext());
            parni.addView(tvb);
            cntr[2]++;
            dnWt += gnrFrm.cnsmd_wt(cntrlPar);
            mpTv.put(tvb.getTag().toString(), tvb);
        } else if (cntr[2] == 2) {
            tvc = gnrFrm.settxVx(cntrlPar, getApplicationContext());
            parni.addView(tvc);
            cntr[2]++;
            dnWt += gnrFrm.cnsmd_wt(cntrlPar);
            mpTv.put(tvc.getTag().toString(), tvc);
        }
    }

}
