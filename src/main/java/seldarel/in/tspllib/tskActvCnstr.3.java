package seldarel.in.tspllib;

import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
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

public class tskActvCnstr extends AppCompatActivity {


    private String menuFl,usrId,cmpId;
    private Integer intCalVals;
    private Map<String, EditText> mpEd;
    /**
     * Insertion order matters: spinners are looked up by position, and that position must match
     * the order of combo results from the server and of entries in dts.
     */
    private LinkedHashMap<String, Spinner> mpSpn;
    /**
     * Kept in insertion order so crtRGrp receives the buttons in the order they were created.
     */
    private LinkedHashMap<String, RadioButton> mpRbtn;
    private Map<String, RadioGroup> mpRgrp;
    private Map<String, TextView> mpTv;
    private Map<String, Button> mpBtn;
    private Map<String, CheckBox> mpchk;
    private Map<String, SeekBar> mpskb;
    private Map<String, ImageView> mpImv;
    private Map<String, List<ComboArry>> mpLstSpna;
    private Map<String,ArrayAdapter<String>> mpdataAdtr;
    private String[] callLate,dts;
    private String vrbA,vrbB,vrBC;
    /**
     * Static, so the weight total is shared by every instance of this activity and keeps growing
     * until something resets it.
     */
    private static float dnWt;
    private Boolean blnSpnrFnd;
    private Integer i;

    @Override
    public void onBackPressed() {
        // Back is swallowed on purpose, so the activity can only be left through the options menu.
        Toast.makeText(getApplicationContext(),"Use Menu in Top Right Hand Corner",Toast.LENGTH_LONG).show();
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // menuFl is either a single menu key or a pipe-separated list whose first entry picks the
        // menu resource and whose whole list goes to cmn.createMenu.
        if (menuFl == null || !cmn.chk_strng(menuFl)) return false;
        if (menuFl.indexOf("|") > -1) {
            String menuChecks[] = menuFl.split("\\|");
            if (menuChecks != null && menuChecks.length >= 1) {
                if (cmn.chk_strng(menuChecks[0])) {
                    int checkMenu = gnrCheqs.menu_ToLoad(menuChecks[0]);
                    if (checkMenu != 0) {
                        getMenuInflater().inflate(checkMenu, menu);
                        cmn.createMenu(menu, menuChecks);
                    }
                }
            }
            // Returns true even when no menu resource was found, so an empty menu is still shown.
            return true;
        } else
        {
            int checkMenu = gnrCheqs.menu_ToLoad(menuFl);
            if (checkMenu != 0) {
                getMenuInflater().inflate(checkMenu, menu);
            }
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        String selMnu = item.getTitle().toString();
        boolean bResult = gnrCheqs.startIntent(selMnu, tskActvCnstr.this);
        // The activity closes only when gnrCheqs.startIntent reports it handled the title.
        if (bResult) finish();
        return super.onOptionsItemSelected(item);
    }
    private Integer crtTxbx(String strCntVl,ConstraintLayout crs) {
        int tId;
        EditText txView = gnrFrm.settxBx(strCntVl,getApplicationContext());
        mpEd.put(txView.getTag().toString(),txView);
        tId=View.generateViewId();
        txView.setId(tId);
        crs.addView(txView);
        return (tId);
    }
    private int crtTxVw(String rptTxTag,ConstraintLayout lLayout) {
        int tId;
        TextView txView = gnrFrm.settxVx(rptTxTag,getApplicationContext());
        tId=View.generateViewId();
        txView.setId(tId);
        txView.setWidth(200);
        mpTv.put(txView.getTag().toString(),txView);
        lLayout.addView(txView);
        return  tId;
    }
    private Integer crtSpnr (String strTagData) {
        int cmb;
        Spinner spnView = gnrFrm.spnCrt(strTagData, tskActvCnstr.this);
        mpSpn.put(spnView.getTag().toString(),spnView);
        cmb=View.generateViewId();
        spnView.setId(cmb);
        return (cmb);
    }
    private Integer crtCombo(String strTagDatas) {
        int cmb;
        Spinner spnView = gnrFrm.spnCrt(strTagDatas,tskActvCnstr.this);
        mpSpn.put(spnView.getTag().toString(),spnView);
        cmb=View.generateViewId();
        spnView.setId(cmb);
        return (cmb);
    }
    private void crtRadioBtn(String strTagData,LinearLayout lLayout) {
        RadioButton rdBtn = gnrFrm.crtRdBtn(strTagData,this);
        mpRbtn.put(rdBtn.getTag().toString(),rdBtn);
        // Each radio button adds its own weight to the shared total before the group is built.
        dnWt += gnrFrm.cnsmd_wt(strTagData);
    }
    private Integer crtRadioGrp() {
        int cnt = dts.length;
        Integer RdtId=0;
        for(int i=0;i<cnt;i++) {
            // Only "r-" entries count toward the weight. The dash form reads the fifth field,
            // while the colon form reads the "wt" parameter instead.
            if (dts[i].indexOf("r-") == 0) {
                String datArr[] = dts[i].split("\\-");
                if (dts[i].indexOf(":") == -1) {
                    dnWt=(float)(dnWt+cmn.getDblNumber_string(datArr[4]));
                } else {
                    dnWt=(float)(dnWt+cmn.getDblNumber_string(cmn.getParmaValue(dts[i],"wt")));
                }
            }
        }
        int rdbCnt=mpRbtn.size();
        // The group is built from every button gathered in mpRbtn so far and is always stored
        // under the key "rbtn".
        RadioGroup rdTxVw = gnrFrm.crtRGrp(this,mpRbtn);
        mpRgrp.put("rbtn",rdTxVw);
        RdtId=rdTxVw.getId();
        return (RdtId);
    }
    private Integer crtImgVw(String strTagData) {
        int ivImgId = 0;
        ImageView vImgView = gnrFrm.crt_imgvw(strTagData,this);
        mpImv.put(vImgView.getTag().toString(),vImgView);
        ivImgId=View.generateViewId();
        vImgView.setId(ivImgId);
        return (ivImgId);
    }
    private Integer crtSkBar(String fldTagData) {
        int skbId = 0;
        SeekBar skBar = gnrFrm.crtSkBar(fldTagData, tskActvCnstr.this);
        mpskb.put(skBar.getTag().toString(),skBar);
        skbId=View.generateViewId();
        skBar.setId(skbId);
        return skbId;
    }
    private Integer crtChkBx(String strTagData) {
        int chkId = 0;
        CheckBox checkBox = gnrFrm.ChkCrt(strTagData,this);
        mpchk.put(checkBox.getTag().toString(),checkBox);
        chkId = View.generateViewId();
        checkBox.setId(chkId);
        return (chkId);
    }
    private Integer crtBtn(String strUpRows) {
        Button commandButton = gnrFrm.BtnCrt(strUpRows,getApplicationContext());
        mpBtn.put(commandButton.getTag().toString(),commandButton);
        int btnId = View.generateViewId();
        commandButton.setId(btnId);
        return btnId;
    }
    public void setComboData() {
        ApiInterface connectInterface = Api.getClient().create(ApiInterface.class);
        String rptTxTag,rptComboText = "cheques=mtblcmb=" + gnrFrm.getMltCmbStr(getApplicationContext(),dts);
        // Only the fixed prefix: no combo requests to send
        if (rptComboText.length() == 16)
        {
            // intCalVals set to 1 marks a combo load or deferred action in progress. With nothing
            // to request, the flag is cleared here.
            if (intCalVals == 1) intCalVals = 0;
            if (callLate!=null && callLate.length > 0)
                if (cmn.chk_strng(callLate[0])) {
                    doAdvFnct(callLate[0],"");
                    // Clearing callLate[0] makes the deferred action run once only.
                    callLate[0] = "";
                    intCalVals = 1;
                }
            return;
        }
        intCalVals = 1;
        if (rptComboText.contains("[vrba]")) rptComboText=rptComboText.replace("[vrba]",vrbA);
        if (rptComboText.contains("[vrbb]")) rptComboText=rptComboText.replace("[vrbb]",vrbB);
        if (rptComboText.contains("[vrbc]")) rptComboText=rptComboText.replace("[vrbc]",vrBC);
        // The |h1c| and |h1u| markers become the company and user ids, with their surrounding
        // pipes kept.
        rptTxTag = rptComboText.replace("|h1c|","|"+cmpId+"|").replace("|h1u|","|"+usrId+"|");
        rptTxTag = cmn.repfrApi(rptTxTag);
        Call<RtnValue> callBack =null;
        callBack= connectInterface.getTRtnValueCall(rptTxTag,"G");
        callBack.enqueue(new Callback<RtnValue>() {
            @Override
            public void onResponse(Call<RtnValue> call, Response<RtnValue> response) {
                if (response.body() == null) return;
                if (response.body().getStatus() == null) return;
                String strCom = response.body().getStatus().toString();
                if (strCom == null) return;
                if (cmn.chk_strng(strCom)) {
                    // The response separates results with "|=|". After that becomes "#", the
                    // result for spinner n is at index 2*(n-1), so odd indexes are skipped.
                    strCom = strCom.replace("|=|","#");
                    String strCmb[] = strCom.split("\\#");
                    Integer comVl=0;
                    // i is a field counting spinners from 1. For example, strCmb of length 5 fills
                    // spinners 1, 2 and 3 from indexes 0, 2 and 4.
                    i=1;
                    while(comVl<strCmb.length) {
                        // Within one result "~" becomes "#", which cmn.crtCombArry then reads.
                        strCmb[comVl] = strCmb[comVl].replace("~","#");
                        // Results beyond the number of spinners are skipped.
                        if (mpSpn.size() > (i-1)) {
                            Object cmbTg = mpSpn.keySet().toArray()[(i-1)];
                            List<ComboArry> afCmb = cmn.crtCombArry(strCmb[comVl]);
                            List<ComboArry> bfCmb = cmn.cmbNeedsBlank(dts, (i - 1), afCmb);
                            mpLstSpna.put(cmbTg.toString(), bfCmb);
                        }
                        comVl=comVl+2;
                        i++;
                    }
                }
                ldcomb();
                if (callLate!=null && callLate.length > 0 && cmn.chk_strng(callLate[0])) {
                    doAdvFnct(callLate[0], "");
                    // After a "dll" or "gapi" action intCalVals stays 1, because that action is
                    // still pending. Any other action clears it.
                    if ((callLate[0].indexOf("dll")>-1) || (callLate[0].indexOf("gapi")>-1))
                        intCalVals=1;
                    else
                        intCalVals=0;
                    callLate[0] = "";
                } else  {
                    intCalVals = 0;
                }
            }
            @Override
            public void onFailure(Call<RtnValue> call, Throwable t) {
                // On failure intCalVals keeps its value and the deferred action does not run.
                Toast.makeText(getApplicationContext(),"Server Didnot Respond",Toast.LENGTH_LONG).show();
            }
        });
    }
    private void ldcomb() {
        int Ix = 0, cmbCn = 0;
        if (mpSpn == null) return;
        if (mpSpn.size() == 0) return;
        cmbCn = mpSpn.size();
        for (Ix = 0; Ix < cmbCn; Ix++) {
            ldcombAftr(Ix);
        }
        // Loading the adapters ends the in-progress state set by setComboData.
        if (intCalVals == 1) intCalVals = 0;
    }
    private void ldcombAftr(Integer Ix) {
        List<String> categoriesSns = new ArrayList<>();
        Object cmbTag = mpSpn.keySet().toArray()[(Ix)];
        Spinner spnCombo = mpSpn.get(cmbTag);
        List<ComboArry> srcCmb = mpLstSpna.get(cmbTag);
        // The old adapter is dropped first. When there are no items the spinner keeps its current
        // adapter, but mpdataAdtr no longer holds it.
        if (mpdataAdtr.containsKey(cmbTag)) mpdataAdtr.remove(cmbTag);
        if (srcCmb != null && srcCmb.size() > 0) {
            categoriesSns = cmn.crtCmbDataApdt(srcCmb);
            ArrayAdapter<String> dataAdtr = new ArrayAdapter<String>(tskActvCnstr.this, android.R.layout.simple_spinner_item, categoriesSns);
            dataAdtr.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
            spnCombo.setAdapter(dataAdtr);
            mpdataAdtr.put(cmbTag.toString(), dataAdtr);
        }
    }

    private void getComboItems(String fldTagData, final Integer Ix, String filterStr) { //Get Data For Combo Box
        String rptTxTag = "";
        String orgFilterStr = filterStr;
        Boolean blCheckLength = true;
        int fdCCl = fldTagData.indexOf(":");
        // A tag without ":" uses the dash form with the request in field 8. A tag with ":" uses
        // the "mltcmb:" form. fdCCl is therefore always 1 or 2.
        if (fdCCl == -1) fdCCl = 1;
        else fdCCl = 2;
        if (fdCCl>0) {
            if (fdCCl==1) {
                String[] rwPlc = null;
                String rptCom = "";
                rwPlc = fldTagData.split("\\-");
                // The dash form needs at least eight fields, and field 8 needs a second
                // pipe-separated part.
                if (rwPlc[7].length() > 0) {
                    rptCom = rwPlc[7].split("\\|")[1];
                    // A second part containing "." is treated as a field name: the filter is
                    // appended as given after a trailing pipe is ensured. Otherwise the filter
                    // becomes a "doc_txt.txt like" match.
                    if (rptCom.indexOf(".") > -1)
                    {
                        if (!rwPlc[7].substring(rwPlc[7].length() - 1).equals("|"))
                            rwPlc[7] = rwPlc[7] + "|";
                    } else if (filterStr.length() > 0) {
                        filterStr = "doc_txt.txt like $%" + filterStr + "%$";
                    }
                    // The request repeats the spec's first character before "=mtblcmb=". For
                    // example, "c|x|" with filter "f" gives "c=mtblcmb=c|x|doc_txt.txt like
                    // $%f%$".
                    rptTxTag = (rwPlc[7].substring(0, 1) + "=mtblcmb=" + rwPlc[7] + filterStr);
                    rptTxTag = rptTxTag.replace("|h1c|", "|" + cmpId + "|").replace("|h1u|", "|" + usrId + "|");
                }
            } else {
                String[] rptString = fldTagData.split("mltcmb\\:");
                if (rptString != null && rptString.length > 1) {
                    if (cmn.chk_strng(rptString[1])) {
                        // "-donotchecklength" anywhere in the tag turns off the cmn.combo_SrchMlt
                        // test on the raw filter.
                        if (rptString[1].indexOf("-donotchecklength") > -1) blCheckLength = false;
                        String[] rwPlc = rptString[1].split("\\-");
                        String[] rptCom = rwPlc[0].split("\\|");
                        // The trailing pipe is added only after rptCom was split, so rptCom
                        // reflects the spec as written.
                        if (!rwPlc[0].substring(rwPlc[0].length() - 1).equals("|"))
                            rwPlc[0] = rwPlc[0] + "|";
                        if (rptCom[1].indexOf(".") <= -1 && filterStr.length() > 0) {
                            filterStr = "doc_txt.txt like $%" + filterStr + "%$";
                        }
                        rptTxTag = (rwPlc[0].substring(0, 1) + "=mtblcmb=" + rwPlc[0] + filterStr);
                        rptTxTag = rptTxTag.replace("|h1c|", "|" + cmpId + "|").replace("|h1u|", "|" + usrId + "|");
                    }
                }
            }

            Object cmbTag = mpSpn.keySet().toArray()[(Ix)];
            List<ComboArry> srcCmb = mpLstSpna.get(cmbTag.toString());
            // A spinner with no cached list is fetched without either check. With a list, the
            // request is sent only when both checks pass, and the cached list is emptied first.
            if (srcCmb != null) {
                if (srcCmb.size() > 0) {
                    if (!cmn.combo_needItms(filterStr, srcCmb)) return;
                }
                if (blCheckLength) {
                    // orgFilterStr is tested, not the rewritten "like" clause.
                    if (!cmn.combo_SrchMlt(orgFilterStr)) return;
                }
                srcCmb.clear();
                mpLstSpna.remove(cmbTag);
                mpLstSpna.put(cmbTag.toString(), srcCmb);
            }
            filterStr = cmn.repfrApi(rptTxTag);
            ApiInterface connectInterface = Api.getClient().create(ApiInterface.class);
            Call<RtnValue> callBack =null;
            callBack= connectInterface.getTRtnValueCall(filterStr,"G");
            callBack.enqueue(new Callback<RtnValue>() {
                @Override
                public void onResponse(Call<RtnValue> call, Response<RtnValue> response) {
                    if (response.body() == null) return;
                    if (response.body().getStatus() == null) return;
                    String strCom = response.body().getStatus().toString();
                    if (cmn.chk_strng(strCom)) {
                        String strCmb[] = strCom.split("\\#");
                        // The tag is looked up again by position when the response arrives, so
                        // spinners must not be added or reordered while the call is in flight.
                        Object cmbTag = mpSpn.keySet().toArray()[(Ix)];
                        // Only the text before the first "#" is used as the item list.
                        List<ComboArry> afCmb = cmn.crtCombArry(strCmb[0]);
                        if (mpLstSpna.containsKey(cmbTag))
                            mpLstSpna.remove(cmbTag);
                        mpLstSpna.put(cmbTag.toString(), afCmb);
                    }
                    // The adapter is rebuilt even when the response was empty, so an emptied
                    // cached list removes the stored adapter entry.
                    ldcombAftr(Ix);
                }
                @Override
                public void onFailure(Call<RtnValue> call, Throwable t) {
                    blnSpnrFnd = false;
                    Toast.makeText(getApplicationContext(),"Server Didnot Respond",Toast.LENGTH_LONG).show();
                }
            });
        }
    }
}
