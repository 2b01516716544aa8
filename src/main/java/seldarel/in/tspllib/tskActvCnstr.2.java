package seldarel.in.tspllib;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.zxing.integration.android.IntentIntegrator;
import com.rohit.recycleritemclicksupport.RecyclerItemClickSupport;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import seldarel.in.tspllib.Adapter.GnrcRcylAdapter;
import seldarel.in.tspllib.Config.Function;
import seldarel.in.tspllib.Extras.cmn;
import seldarel.in.tspllib.Extras.gnrCheqs;
import seldarel.in.tspllib.Extras.gnrFrm;
import seldarel.in.tspllib.Model.ComboArry;
import seldarel.in.tspllib.Model.GnrcR;

public class tskActvCnstr extends AppCompatActivity {
    private static float dnWt;
    private Boolean blnLstn;
    private Boolean blnSpnrFnd;
    private String[] callLate;
    private String callSaveAPI;
    private Integer cmbPs;
    private String cmpId;
    private Integer curRecyPos;
    private Boolean doNotUpdId;
    private DatePickerDialog dtpckr;
    private String[] dts;
    private String[] fdata;
    private String frm;
    private String frmt;
    private GnrcRcylAdapter gAdap;
    private String gid;
    private Integer i;
    private Integer intCalVals;
    private Integer intFrRc;
    private Integer j;
    private double latR;
    private LocationManager lm;
    private double logR;
    private String lstFcsTag;
    private ImageView mImageView;
    private ScaleGestureDetector mScaleGestureDetector;
    private Integer mdAdd;
    private String menuFl;
    private SimpleDateFormat month_date;
    private Map<String, Button> mpBtn;
    private Map<String, EditText> mpEd;
    private Map<String, ImageView> mpImv;
    private Map<String, List<ComboArry>> mpLstSpna;
    private LinkedHashMap<String, RadioButton> mpRbtn;
    private Map<String, RadioGroup> mpRgrp;
    private LinkedHashMap<String, Spinner> mpSpn;
    private Map<String, TextView> mpTv;
    private Map<String, CheckBox> mpchk;
    private Map<String, ArrayAdapter<String>> mpdataAdtr;
    private Map<String, SeekBar> mpskb;
    private IntentIntegrator qrScan;
    private RecyclerView rcycl;
    private String rcyclSlId;
    Intent recognizerIntent;
    private String spchRslt;
    float spd;
    SpeechRecognizer speech;
    private String strTemp;
    private String svID;
    private String svStrng;
    private String tempS;
    private Integer tmLoc;
    private String usrId;
    private String vrBC;
    private String vrbA;
    private String vrbB;
    private Integer wchGprs;
    private String wchTxtF;
    ProgressDialog dialog = null;
    private List<GnrcR> gnFr = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tsk_actv_cnstr);
        List<String> mainFields = new ArrayList<>();
        mdAdd = 0;
        mpSpn = new LinkedHashMap<>();
        mpchk = new HashMap<>();
        mpTv = new HashMap<>();
        mpEd = new HashMap<>();
        mpBtn = new HashMap<>();
        mpLstSpna = new HashMap<>();
        mpdataAdtr = new HashMap<>();
        mpImv = new HashMap<>();
        mpRbtn = new LinkedHashMap<>();
        mpRgrp = new HashMap<>();
        mpskb = new HashMap<>();
        strTemp = "";
        tempS = "";
        curRecyPos = -1;
        callSaveAPI = "";
        doNotUpdId = false;
        blnLstn = false;
        spchRslt = "";
        try {
            frm = getIntent().getExtras().getString("frm");

        } catch (Exception et) {
        }
        svStrng = "";
        gid = "";
        lstFcsTag = "";
        blnSpnrFnd = false;
        svID = "";
        vrbA = "";
        vrbB = "";
        vrBC = "";
        wchTxtF = "";
        // With no "frm" extra, the "chqentry" structure is loaded. fdata[0] holds the header
        // fields separated by "=", and fdata[1] holds the control specs separated by "?".
        if (!cmn.chk_strng(frm))
            frm = "chqentry";
        frm = gnrCheqs.frm_Structure(frm);
        // Code below reads fdata[1] and dts without checking them, so the structure is expected to
        // contain a "#" and a control section.
        fdata = frm.split("\\#");
        if (fdata.length > 1) {
            if (fdata[1] != null && cmn.chk_strng(fdata[1])) {
                dts = fdata[1].split("\\?");
                int intpsn = fdata[1].indexOf("qrsn");
                if (intpsn > -1)
                    qrScan = new IntentIntegrator(this);
            }
        }
        cmpId = "";
        usrId = "";
        svStrng = cmn.getlgnCde(this);
        if (cmn.chk_strng(svStrng)) {
            String[] savSplt = svStrng.split("=");
            // The login code is used only if it splits on "=" into exactly three parts: the
            // company id is part 1 and the user id is part 2.
            if (savSplt.length == 3) {
                cmpId = savSplt[1];
                usrId = savSplt[2];
            }
        }
        // When no three-part login code was found, fixed ids are used instead. For cmpId, only the
        // last of these assignments takes effect.
        if (cmpId == null || cmpId.length() == 0) {
            usrId = "125957";
            cmpId = "658261";
            cmpId = "352728";
            cmpId = "104506";
            cmpId = "1351999";
            cmpId = "1863536";
            cmpId = "104506";
            cmpId = "104495";
        }
        svStrng = "";
        String[] titTmp = fdata[0].split("\\=");
        if (titTmp.length > 2) {
            if (cmn.chk_strng(titTmp[2])) {
                // A title written as "[sprd][key]" is looked up in shared preferences under that
                // key. The title is set only if the lookup returns a value.
                if (titTmp[2].contains("[sprd]")) {
                    String key = "";
                    titTmp[2] = titTmp[2].replace("[sprd]", "");
                    titTmp[2] = titTmp[2].replace("[", "");
                    titTmp[2] = titTmp[2].replace("]", "");
                    key = titTmp[2];
                    titTmp[2] = cmn.getShrPrfVl(getApplicationContext(), key);
                }
                if (cmn.chk_strng(titTmp[2]))
                    setTitle(titTmp[2]);
            }
            if (titTmp.length > 3 && cmn.chk_strng(titTmp[3]))
                menuFl = titTmp[3];
        }
        intFrRc = 0;
        rcyclSlId = "";
        LinearLayout lnAdv = this.findViewById(R.id.mngnrflna);
        // Radio buttons are created ahead of the layout pass so that the group exists when the
        // first "r" field is reached.
        if (fdata[1].indexOf("?r") > -1 || fdata[1].indexOf("#r") > -1) {
            i = 0;
            while (i < dts.length) {
                if(dts[i].indexOf("r")==0) {
                    crtRadioBtn(dts[i], lnAdv);
                }
                i++;
            }
        }
        i = 0;
        j = 0;
        dnWt = 0;
        strTemp = "";
        // Only the first group of controls, up to a total weight of 5, is laid out
        if (i < dts.length) {
            // Controls are gathered in order until their combined weight reaches 5. With weights
            // 2, 2 and 1, three fields are taken and any later fields are left out.
            while (dnWt < 5 && j < dts.length) {
                if(strTemp.length()>0)
                    strTemp+="?";
                strTemp += dts[j];
                dnWt += gnrFrm.cnsmd_wt(dts[j]);
                ++j;
            }
            mainFields.add(mainFields.size(), strTemp);
            dnWt = 0;
            strTemp = "";
        }
        i = 0;
        List<Integer> dynamicIds = new ArrayList<Integer>();
        ConstraintLayout cL = (ConstraintLayout) findViewById(R.id.mainwnd);
        int lstCntrl = 0;
        boolean bnrb = false;
        while (i < mainFields.size()) {
            String[] controls = mainFields.get(i).split("\\?");
            if (controls != null) {
                if (controls.length > 0) {
                    j = 0;
                    while (j < controls.length) {
                        // The first character of each field spec picks the widget type. "z" specs
                        // create nothing, and any other unlisted letter becomes a text box.
                        String firstChar = controls[j].substring(0, 1);
                        if (firstChar.equals("s")) {    // Spinner/Dropdowns
                            int spinnerId = crtSpnr(controls[j]);
                            dynamicIds.add(dynamicIds.size(), spinnerId);
                        } else if (firstChar.equals("c")) { // Combo Box
                            int spinnerId = crtCombo(controls[j]);
                            dynamicIds.add(dynamicIds.size(), spinnerId);
                        } else if (firstChar.equals("x")) {    // Checkbox
                            int checkBoxId = crtChkBx(controls[j]);
                            dynamicIds.add(dynamicIds.size(), checkBoxId);
                        } else if (firstChar.equals("b")) {     // Buttons
                            int btnId = crtBtn(controls[j]);
                            dynamicIds.add(dynamicIds.size(), btnId);
                        } else if (firstChar.equals("v")) {     // TextView Controls
                            int textViewId = this.crtTxVw(controls[j], cL);
                            dynamicIds.add(dynamicIds.size(), textViewId);
                        } else if (firstChar.equals("i")) {   // Image View Controls
                            int imgId = crtImgVw(controls[j]);
                            dynamicIds.add(dynamicIds.size(), imgId);
                        } else if (firstChar.equals("k")) {     // Seek bar controls
                            int skBarId = this.crtSkBar(controls[j]);
                            dynamicIds.add(dynamicIds.size(), skBarId);
                        } else if (firstChar.equals("r")) {     // Radio Buttons
                            // All radio buttons were already built before this loop into mpRbtn.
                            // The first "r" spec creates one group that holds them all, and later
                            // "r" specs add nothing.
                            if (mpRbtn.size() > 0 && !bnrb) {
                                int rdGId = this.crtRadioGrp();
                                dynamicIds.add(dynamicIds.size(), rdGId);
                                bnrb = true;
                            }
                        } else if (!firstChar.equals("z")) {    // Text Box
                            int txBxId = this.crtTxbx(controls[j], cL);
                            dynamicIds.add(dynamicIds.size(), txBxId);
                        }
                        ++j;
                    }
                    ConstraintSet cSet = new ConstraintSet();
                    cSet.clone(cL);
                    // lstCntrl is kept across groups, so each pass only adds constraints for
                    // controls created since the last applyTo.
                    while (lstCntrl < dynamicIds.size()) {
                        if (dynamicIds.size() - lstCntrl > 1) {
                            // Each control except the last is anchored to the right and top of the
                            // control created after it, with margins of 100 and 50, and to the
                            // left edge of the layout. With ids [A, B, C], A hangs off B and B off
                            // C.
                            cSet.connect(dynamicIds.get(lstCntrl), ConstraintSet.RIGHT, dynamicIds.get(lstCntrl + 1), ConstraintSet.RIGHT, 100);
                            cSet.connect(dynamicIds.get(lstCntrl), ConstraintSet.TOP, dynamicIds.get(lstCntrl + 1), ConstraintSet.TOP, 50);
                            cSet.connect(dynamicIds.get(lstCntrl), ConstraintSet.LEFT, cL.getId(), ConstraintSet.LEFT, 20);
                        } else {
                            // The last control has no successor, so it is pinned to the left and
                            // top of the one before it. A single control on its own would index
                            // position -1 here.
                            cSet.connect(dynamicIds.get(lstCntrl), ConstraintSet.LEFT, dynamicIds.get(lstCntrl - 1), ConstraintSet.LEFT, 0);
                            cSet.connect(dynamicIds.get(lstCntrl), ConstraintSet.TOP, dynamicIds.get(lstCntrl - 1), ConstraintSet.TOP, 0);
                        }
                        ++lstCntrl;
                    }
                    cSet.applyTo(cL);
                }
            }
            ++i;
        }
        // onCreate returns here, so none of the wiring below this point runs.
        intCalVals = 100;
        if (intCalVals == 100)
            return;
        setComboData();
        String[] acTempt = fdata[0].split("\\=");
        if (acTempt.length > 5) {
            if (acTempt[5] != null && cmn.chk_strng(acTempt[5])) {
                rcycl = (RecyclerView) findViewById(R.id.recycGviewGn);
                gAdap = new GnrcRcylAdapter(gnFr);
                LinearLayoutManager manager = new LinearLayoutManager(getApplicationContext());
                rcycl.setLayoutManager(manager);
                rcycl.setItemAnimator(new DefaultItemAnimator());
                rcycl.setAdapter(gAdap);
                rcycl.setVisibility(View.VISIBLE);
                intFrRc = 1;
                RecyclerItemClickSupport.addTo(rcycl)
                        .setOnItemClickListener(new RecyclerItemClickSupport.OnItemClickListener() {
                            @Override
                            public void onItemClicked(RecyclerView recyclerView, int position, View v) {
                                String[] rcppltb = fdata[0].split("\\=");
                                if (rcppltb.length > 5) {
                                    if (rcppltb[5] != null && cmn.chk_strng(rcppltb[5])) {
                                        String[] rcppdat = rcppltb[5].split("\\?");
                                        i = 0;
                                        while (i < rcppdat.length) {
                                            if (rcppdat[i] != null && cmn.chk_strng(rcppdat[i])) {
                                                if (rcppdat[i].indexOf("lngclck") > -1) {
                                                    rcppdat = rcppdat[i].split("\\.");
                                                    i = 0;
                                                    if (rcppdat.length > 1) {
                                                        if (cmn.chk_strng(rcppdat[1])) {
                                                            if (rcppdat[1].indexOf("$") > -1) {
                                                                curRecyPos = position;
                                                                doAdvFnct(rcppdat[1], "");
                                                                break;
                                                            }
                                                        }
                                                    }
                                                    while (i < rcppdat.length) {
                                                        if (rcppdat[i] != null && cmn.chk_strng(rcppdat[i])) {
                                                            if (rcppdat[i].equals("set")) {
                                                                if (rcppdat[i + 1] != null && cmn.chk_strng(rcppdat[i + 1])) {
                                                                    if (rcppdat[i + 1].equals("aa")) {
                                                                        rcyclSlId = gnFr.get(position).getGnrA();
                                                                        break;
                                                                    } else if (rcppdat[i + 1].equals("ab")) {
                                                                        rcyclSlId = gnFr.get(position).getGnrB();
                                                                        break;
                                                                    } else if (rcppdat[i + 1].equals("ac")) {
                                                                        rcyclSlId = gnFr.get(position).getGnrC();
                                                                        break;
                                                                    } else if (rcppdat[i + 1].equals("ad")) {
                                                                        rcyclSlId = gnFr.get(position).getGnrD();
                                                                        break;
                                                                    } else if (rcppdat[i + 1].equals("ae")) {
                                                                        rcyclSlId = gnFr.get(position).getGnrE();
                                                                        break;
                                                                    } else if (rcppdat[i + 1].equals("af")) {
                                                                        rcyclSlId = gnFr.get(position).getGnrF();
                                                                        break;
                                                                    } else if (rcppdat[i + 1].equals("ag")) {
                                                                        rcyclSlId = gnFr.get(position).getGnrG();
                                                                        break;
                                                                    } else if (rcppdat[i + 1].equals("ah")) {
                                                                        rcyclSlId = gnFr.get(position).getGmrH();
                                                                        break;
                                                                    } else if (rcppdat[i + 1].equals("ai")) {
                                                                        rcyclSlId = gnFr.get(position).getGnrI();
                                                                    }
                                                                }
                                                                break;
                                                            }
                                                        }
                                                        ++i;
                                                    }
                                                }
                                            }
                                            ++i;
                                        }
                                    }
                                }
                            }
                        });
            }
        }
        for (Button btn : mpBtn.values()) {
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    i = 0;
                    while (i < dts.length) {
                        if (dts[i].indexOf("b") == 0) {
                            String cntTg = gnrFrm.cntrlTag(dts[i]);
                            if (btn.getTag().toString().equals(cntTg)) {
                                if (cntTg.equals("sv")) {
                                    // When the form shows a list (intFrRc equal to 1), save goes
                                    // through the API path. The sign of intFrRc is flipped to a
                                    // negative value before the call.
                                    if (intFrRc!=1) {
                                        svData();
                                        break;
                                    } else {
                                        if(intFrRc>0)
                                            intFrRc=-intFrRc;
                                        svDataAPI("");
                                        break;
                                    }
                                } else if (cntTg.indexOf("lcl") <= -1 && !cntTg.equals("fnct")) {
                                    if (cntTg.equals("add")) {
                                        mdAdd=1;
                                        svData();
                                        break;
                                    } else if (cntTg.equals("clr")) {
                                        clrCntrls(0);
                                        break;
                                    }
                                    String advFnc = gnrFrm.btnAdvFnct(dts[i]);
                                    if (advFnc != null && advFnc.length() > 0) {
                                        // A multi-step function written with "$" runs only its
                                        // first step now. The remaining steps are stored in shared
                                        // preferences for later steps to pick up.
                                        if (advFnc.indexOf("$") > -1) { // Process Multi Step Advance Function
                                            String advRest = cmn.advFnc_rmvFrst(advFnc);
                                            if (advRest != null) {
                                                if (cmn.chk_strng(advRest))
                                                    cmn.advFnc_setShrp(advRest, getApplicationContext());
                                            }
                                            advFnc = cmn.advFnc_thsStp(advFnc);
                                            doAdvFnct(advFnc, "");
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                        ++i;
                    }
                }
            });
        }
        if (mpImv != null) {
            if (mpImv.size() > 0) {
                for (ImageView imgVV : mpImv.values()) {
                    String imgFnct = "";
                    mImageView = imgVV;
                    mScaleGestureDetector = new ScaleGestureDetector(this, new ScaleListener());
                    String cntTg = imgVV.getTag().toString();
                    imgFnct = gnrFrm.imgVwAdvFnct(fdata[1], cntTg);
                    if (cmn.chk_strng(imgFnct)) {
                        imgVV.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                String imgFnct = "";
                                String cntTg = imgVV.getTag().toString();
                                imgFnct = gnrFrm.imgVwAdvFnct(fdata[1], cntTg);
                                if (cmn.chk_strng(imgFnct))
                                    doAdvFnct(imgFnct, "");
                            }
                        });
                    }
                }
            }
        }
        for (EditText ed : mpEd.values()) {
            int advFnctOnLost = 0;
            String advOnLost = "";
            // The check is "> 0", so a tag that starts with "frcmb" gets no combo lookup.
            if (ed.getTag().toString().indexOf("frcmb") > 0) {
                advFnctOnLost = 1;
            } else {
                advOnLost = cmn.lstFcsFnction(dts, ed.getTag().toString());
                if (cmn.chk_strng(advOnLost)) {
                    String advFnct = cmn.getAdvFnct(ed.getTag().toString(), dts);
                    if (advFnct != null && cmn.chk_strng(advFnct))
                        advFnctOnLost = 2;
                    else
                        advFnctOnLost = 3;
                }
            }
            if (advFnctOnLost > 0) {
                final int fieldMode = advFnctOnLost;
                final String nxtFnct = advOnLost;
                ed.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Text changes are ignored while intCalVals is positive, which stops
                        // programmatic updates from triggering lookups.
                        if (intCalVals > 0)
                            return;
                        if (fieldMode == 1) {
                            // Combo lookups start only after more than two characters have been
                            // typed.
                            if (s.toString().length() > 2) {
                                int indx = 0;
                                String mainTg = ed.getTag().toString();
                                cmbPs = 0;
                                // cmbPs counts the spinner and combo specs ("s" or "c") that come
                                // before this field. This gives the combo's position among all
                                // combos.
                                while (indx < dts.length) {
                                    if (dts[indx].indexOf(mainTg) > -1)
                                        break;
                                    if (dts[indx].indexOf("s") == 0 || dts[indx].indexOf("c") == 0)
                                        ++cmbPs;
                                    ++indx;
                                }
                                if (cmn.frcmbCallFnct(dts[indx])) {
                                    lstFcsTag = ed.getTag().toString();
                                    if (lstFcsTag != null && cmn.chk_strng(lstFcsTag)) {
                                        if (lstFcsTag.indexOf("frcmb") > -1) {
                                            blnSpnrFnd = true;
                                            lstFcsTag = lstFcsTag.replace("frcmb", "");
                                            callLstFcsFnct(lstFcsTag);
                                            String callStr = crtFnctCallStr(lstFcsTag);
                                            if (callStr != null)
                                                if (cmn.chk_strng(callStr))
                                                    CallAPIFnct(callStr);
                                        } else {
                                            callLstFcsFnct(lstFcsTag);
                                            if (lstFcsTag != null && cmn.chk_strng(lstFcsTag)) {
                                                String callStr = crtFnctCallStr(lstFcsTag);
                                                if (callStr != null)
                                                    if (cmn.chk_strng(callStr))
                                                        CallAPIFnct(callStr);
                                            }
                                        }
                                    }
                                } else {
                                    // If the field does not call a function itself, the next
                                    // spinner or combo spec after it is filled with items that
                                    // match the typed text.
                                    int tmpIn = indx + 1;
                                    while (tmpIn < dts.length) {
                                        if (dts[tmpIn].indexOf("s") == 0 || dts[tmpIn].indexOf("c") == 0)
                                            break;
                                        ++tmpIn;
                                    }
                                    if (tmpIn < dts.length)
                                        getComboItems(dts[tmpIn], cmbPs, s.toString());
                                }
                            }
                        } else if (fieldMode == 2)
                            doAdvFnct(nxtFnct, "");
                    }
                });
            } else if (ed.getTag().toString().indexOf("dt_") > -1) {
                ed.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Calendar cLendr = Calendar.getInstance();
                        // Despite the names, these hold the current year, month and date in the
                        // order DatePickerDialog expects. The picker therefore opens on today.
                        int day = cLendr.get(Calendar.YEAR);
                        int monyr = cLendr.get(Calendar.MONTH);
                        int date = cLendr.get(Calendar.DATE);
                        dtpckr = new DatePickerDialog(tskActvCnstr.this,
                                new DatePickerDialog.OnDateSetListener() {
                                    @Override
                                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                                        month_date = new SimpleDateFormat("MMM");
                                        String frmt = cmn.dsply_Frmt(dts, ed.getTag().toString());
                                        if (!cmn.chk_strng(frmt)) {
                                            // With no display format given, the date is shown as
                                            // day-month name-year, for example 5-Jan-2024 when the
                                            // month name is "Jan". The month is shifted by one
                                            // because the picker months start at 0.
                                            ed.setText(dayOfMonth + "-"
                                                    + cmn.mnthName(month + 1) + "-" + year);
                                        } else {
                                            if (frmt.equals("MMMyyyy")) {
                                                ed.setText(cmn.mnthName(month + 1) + "-" + year);
                                            } else if (frmt.equals("MMM"))
                                                ed.setText(cmn.mnthName(month + 1));
                                            else if (frmt.equals("yyyy"))
                                                ed.setText(String.valueOf(year));
                                        }
                                    }
                                }, day, monyr, date);
                        dtpckr.show();
                    }
                });
            } else if (ed.getTag().toString().indexOf("tm_") > -1) {
                ed.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Calendar mcurrentTime = Calendar.getInstance();
                        int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
                        int minute = mcurrentTime.get(Calendar.MINUTE);
                        TimePickerDialog mTimePicker;
                        mTimePicker = new TimePickerDialog(tskActvCnstr.this, new TimePickerDialog.OnTimeSetListener() {
                            @Override
                            public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                                String prntmSt = "";
                                // The time is converted to a 12-hour clock. 13:05 becomes "1:05
                                // PM", but noon becomes "0:xx PM" and midnight becomes "0:xx AM".
                                if(selectedHour>=12) {
                                    prntmSt = " PM";
                                    selectedHour=selectedHour-12;
                                } else {
                                    prntmSt= " AM";
                                }
                                if(selectedMinute>9)
                                    ed.setText(selectedHour + ":" + selectedMinute + prntmSt);
                                else
                                    ed.setText(selectedHour + ":0" + selectedMinute + prntmSt);
                            }
                        }, hour, minute, false);
                        mTimePicker.setTitle("Select Time");
                        mTimePicker.show();
                    }
                });
            }
            ed.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                public void onFocusChange(View v, boolean hasFocus) {
                    // On losing focus, values are recalculated first, then any lost-focus function
                    // or API call for this field runs.
                    if (!hasFocus) {
                        calVals();
                        lstFcsTag = ed.getTag().toString();
                        if (lstFcsTag != null && cmn.chk_strng(lstFcsTag)) {
                            if (lstFcsTag.indexOf("frcmb") > -1) {
                                blnSpnrFnd = true;
                                lstFcsTag = lstFcsTag.replace("frcmb", "");
                                callLstFcsFnct(lstFcsTag);
                                String callStr = crtFnctCallStr(lstFcsTag);
                                if (callStr != null)
                                    if (cmn.chk_strng(callStr))
                                        CallAPIFnct(callStr);
                            } else {
                                strTemp=cmn.getAdvFnctOnLostFocus(lstFcsTag,dts);
                                if(strTemp!=null&&cmn.chk_strng(strTemp)){
                                    doAdvFnct(strTemp,"");
                                } else {
                                    callLstFcsFnct(lstFcsTag);
                                    if (lstFcsTag != null && cmn.chk_strng(lstFcsTag)) {
                                        String callStr = crtFnctCallStr(lstFcsTag);
                                        if (callStr != null)
                                            if (cmn.chk_strng(callStr))
                                                CallAPIFnct(callStr);
                                    }
                                }
                            }
                        }
                    } else {
                        lstFcsTag = ed.getTag().toString();
                        if (lstFcsTag != null && cmn.chk_strng(lstFcsTag)) {
                            if (lstFcsTag.contains("frcmb")) {
                                // Focusing a combo field clears blnSpnrFnd, so spinner selections
                                // are handled again until the field loses focus.
                                blnSpnrFnd = false;
                                int indx = 0;
                                String mainTg = ed.getTag().toString();
                                cmbPs = 0;
                                while (indx < dts.length) {
                                    if (dts[indx].indexOf(mainTg) > -1)
                                        break;
                                    if (dts[indx].indexOf("s") == 0 || dts[indx].indexOf("c") == 0)
                                        ++cmbPs;
                                    ++indx;
                                }
                            } else {
                                String advFnct = cmn.getAdvFnctOnGotFocus(ed.getTag().toString(), dts);
                                if (advFnct != null && cmn.chk_strng(advFnct)) {
                                    String advStep = cmn.advFnc_thsStp(advFnct);
                                    advFnct = cmn.advFnc_rmvFrst(advFnct);
                                    cmn.advfnct_SaveStpShared(advFnct,getApplicationContext());
                                    doAdvFnct(advStep, "");
                                }
                            }
                        }
                    }
                }
            });
            ed.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    // Enter moves focus to the next control named by the spec. Returning true
                    // consumes the key even when no next control is found.
                    if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                        String cn = cmn.getNxtCntrl(dts, ed.getTag().toString());
                        if (cn != null && cmn.chk_strng(cn)) {
                            if (mpEd != null && mpEd.size() > 0 && mpEd.containsKey(cn)) {
                                EditText nxtEdt = mpEd.get(cn);
                                nxtEdt.requestFocus();
                            } else if (mpBtn != null && mpBtn.size() > 0 && mpBtn.containsKey(cn)) {
                                Button nxtBtn = mpBtn.get(cn);
                                nxtBtn.requestFocus();
                            } else if (mpSpn != null && mpSpn.size() > 0 && mpSpn.containsKey(cn)) {
                                Spinner nxtSpinner = mpSpn.get(cn);
                                // Spinners are made focusable before focus is requested, because
                                // requestFocus has no effect on a view that is not focusable.
                                nxtSpinner.setFocusable(true);
                                nxtSpinner.requestFocus();
                            } else if (mpImv != null && mpImv.size() > 0 && mpImv.containsKey(cn)) {
                                ImageView nxtImg = mpImv.get(cn);
                                if(nxtImg.isFocusable())
                                    nxtImg.requestFocus();
                            }
                        }
                        return true;
                    }
                    return false;
                }
            });
        }
        if(mpRbtn!=null) {
            if (mpRbtn.size() > 0) {
                int bnirt = 0;
                for (RadioButton rbn : mpRbtn.values()) {
                    // The first radio button in insertion order starts out checked. This is done
                    // before the listener is attached, so that initial check runs no function.
                    if (bnirt == 0) {
                        rbn.setChecked(true);
                        bnirt = 1;
                    }
                    rbn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            if (isChecked) {
                                String advAll = cmn.lstFcsFnctAll(dts, rbn.getTag().toString());
                                if (advAll != null && cmn.chk_strng(advAll))
                                    doAdvFnct(advAll, "");
                            }
                        }
                    });
                }
            }
        }
        if(mpskb!=null) {
            if (mpskb.size() > 0) {
                for (SeekBar sb : mpskb.values()) {
                    sb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                        @Override
                        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                            String advAll = cmn.lstFcsFnctAll(dts, seekBar.getTag().toString());
                            if (advAll != null && cmn.chk_strng(advAll))
                                doAdvFnct(advAll, "");
                        }

                        @Override
                        public void onStartTrackingTouch(SeekBar seekBar) {
                            // Not Required
                        }

                        @Override
                        public void onStopTrackingTouch(SeekBar seekBar) {
                            // Not Required
                        }
                    });
                }
            }
        }
        for (Spinner sp : mpSpn.values()) {
            if (cmn.SpnrLostFocus(dts, sp.getTag().toString())) {
                sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // Selections are skipped while a combo text field has just fired its own
                        // call, and also while values are being calculated.
                        if (blnSpnrFnd)
                            return;
                        if (intCalVals > 0)
                            return;
                        lstFcsTag = sp.getTag().toString();
                        callLstFcsFnct(lstFcsTag);
                        if (lstFcsTag != null && cmn.chk_strng(lstFcsTag)) {
                            // For a tag with "$", the first segment runs now and the rest is
                            // stored in shared preferences.
                            if (lstFcsTag.indexOf("$") > -1) {
                                String[] advStpS = lstFcsTag.split("\\$");
                                lstFcsTag = cmn.advFnc_rmvFrst(lstFcsTag);
                                cmn.advFnc_setShrp(lstFcsTag, getApplicationContext());
                                lstFcsTag = advStpS[0];
                                doAdvFnct(lstFcsTag, "");
                            } else {
                                String callStr = crtFnctCallStr(lstFcsTag);
                                if (callStr != null)
                                    if (cmn.chk_strng(callStr)) {
                                        CallAPIFnct(callStr);
                                    }
                            }
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
            }
        }
        String advFctSt = "";
        i = 0;
        String actySaveTmp[] = fdata[0].split("\\=");
        if (actySaveTmp.length > 7) {
            if (actySaveTmp[7] != null && cmn.chk_strng(actySaveTmp[7])) {
                String advStp = cmn.advFnc_thsStp(actySaveTmp[7]);
                // While values are being calculated, the start-up function is kept in callLate
                // instead of being run straight away.
                if (intCalVals > 0) {
                    if (callLate == null)
                        callLate = new String[2];
                    callLate[0] = actySaveTmp[7];
                } else {
                    advFctSt = cmn.advFnc_rmvFrst(actySaveTmp[7]);
                    cmn.advFnc_setShrp(advFctSt, getApplicationContext());
                    doAdvFnct(advStp, "");
                }
            }
        }
        ////////////////// Process BottomNavigationView //////////////////////////////////////////////
        boolean skpNv = true;
        if (actySaveTmp.length > 9) {
            if (actySaveTmp[9] != null && cmn.chk_strng(actySaveTmp[9])) {
                String[] navItems = null;
                if (actySaveTmp[9].indexOf("~") > -1)
                    navItems = actySaveTmp[9].split("\\~");
                else
                    navItems = actySaveTmp[9].split("\\^");
                i = 0;
                int mnItInx = 0;
                BottomNavigationView bnv = (BottomNavigationView) findViewById(R.id.myNavVw);
                Menu mymenu = bnv.getMenu();
                bnv.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);
                // Only entries containing "." become menu items, and at most four are added. Each
                // item's id is its index plus one.
                while (i < navItems.length) {
                    if (navItems[i].indexOf(".") > -1) {
                        ++mnItInx;
                        String[] mNavIm = navItems[i].split("\\.");
                        // An entry "Label.icon" adds an icon. If either part is empty, the item is
                        // added with the label only.
                        if (cmn.chk_strng(mNavIm[0]) && cmn.chk_strng(mNavIm[1])) {
                            mymenu.add(Menu.NONE, i + 1, Menu.NONE, mNavIm[0])
                                    .setIcon(gnrFrm.getIcon(mNavIm[1]));
                        } else {
                            if (cmn.chk_strng(navItems[0]))
                                mymenu.add(Menu.NONE, i + 1, Menu.NONE, mNavIm[0]);
                        }
                    }
                    if (mnItInx > 3)
                        break;
                    ++i;
                }
                skpNv = false;
            }
        }
        // The bottom bar is hidden unless header field 9 defines items.
        if (skpNv) {
            BottomNavigationView bnv = (BottomNavigationView) findViewById(R.id.myNavVw);
            bnv.setVisibility(View.GONE);
        }
        if (intFrRc == 1) {
            frmt = cmn.recyclFrmt(fdata[0]);
            if (actySaveTmp.length > 7) {
                if (actySaveTmp[7] != null && cmn.chk_strng(actySaveTmp[7])) {
                    actySaveTmp[7].indexOf("gapi");
                }
            }
            getDataRecycler("a",0);
        }
        svStrng = "";
        // Speech input is set up when the specs contain "lstn|". RECORD_AUDIO is requested if it
        // has not been granted yet.
        if (fdata[1].indexOf("lstn|") > -1) {
            String[] permissions = {
                    Manifest.permission.RECORD_AUDIO};
            if (!Function.hasPermissions(this, permissions))
                ActivityCompat.requestPermissions(this, permissions, 1);
            speech = SpeechRecognizer.createSpeechRecognizer(this);
            recognizerIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            recognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE,
                    "en");
            recognizerIntent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE,
                    getApplicationContext().getPackageName());
            recognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                    RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
            recognizerIntent.putExtra(RecognizerIntent.EXTRA_SPEECH_INPUT_MINIMUM_LENGTH_MILLIS,
                    3000);
            recognizerIntent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 10);
            speech.setRecognitionListener(new RecognitionListener() {

                @Override
                public void onRmsChanged(float rmsdB) {
                }

                @Override
                public void onResults(Bundle results) {
                    String str = new String();
                    speech.stopListening();
                    blnLstn = false;
                    ArrayList data = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
                    if(data!=null) {
                        // Only the top recognition result is used, with its first letter
                        // capitalised. An empty string here would throw.
                        if(data.get(0)!=null) {
                            String sp = String.valueOf(data.get(0));
                            str = str + sp.substring(0, 1).toUpperCase() + sp.substring(1);
                            spchRslt = str;
                            String advStp = cmn.advFnc_getNewStp(getApplicationContext());
                            if(advStp!=null&&cmn.chk_strng(advStp)){
                                doAdvFnct(advStp,"");
                            }
                        }
                    }
                }

                @Override
                public void onReadyForSpeech(Bundle params) {
                }

                @Override
                public void onPartialResults(Bundle partialResults) {
                }

                @Override
                public void onEvent(int eventType, Bundle params) {
                }

                @Override
                public void onEndOfSpeech() {
                    blnLstn = false;

                }

                @Override
                public void onError(int error) {
                }

                @Override
                public void onBufferReceived(byte[] buffer) {
                }

                @Override
                public void onBeginningOfSpeech() {
                }
            });
        }
        acTempt = fdata[0].split("\\=");
        if (acTempt.length > 8) {
            if (acTempt[8] != null && cmn.chk_strng(acTempt[8])) {
                lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
                wchGprs = 0;
                if (lm.isProviderEnabled(LocationManager.GPS_PROVIDER))
                    wchGprs = 1;
                else if (lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER))
                    wchGprs = 2;
                // GPS is preferred over the network provider. If neither is enabled, only a
                // message is shown.
                if (wchGprs != null && wchGprs != 0) {
                    spd = 0.0f;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // If either location permission is missing, it is requested and onCreate
                        // returns, so no tracking starts in this pass.
                        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                                != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(this,
                                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 12);
                            return;
                        }
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                                != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(this,
                                    new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, 11);
                            return;
                        }
                    }
                    // The last known GPS fix is shown at once, before the first update arrives.
                    Location location = lm.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                    if (location != null)
                        shwLoc(location.getLatitude(), location.getLongitude());
                    String lsM;
                    if (wchGprs == 1) {
                        lsM = LocationManager.GPS_PROVIDER;
                    } else {
                        lsM = LocationManager.NETWORK_PROVIDER;
                    }
                    // Updates are requested every 5000 ms or after 5 metres of movement. Each fix
                    // is displayed and passed to trackData with the company and user ids.
                    tmLoc = 5 * 1000;
                    lm.requestLocationUpdates(lsM, tmLoc, (float) 5.0, new LocationListener() {
                        @Override
                        public void onLocationChanged(Location location) {
                            if (location != null) {
                                latR = location.getLatitude();
                                logR = location.getLongitude();
                                spd = location.getSpeed();
                                shwLoc(latR, logR);
                                cmn.trackData(getApplicationContext(), latR, logR, spd, cmpId, usrId);
                            }
                        }

                        @Override
                        public void onStatusChanged(String provider, int status, Bundle extras) {

                        }

                        @Override
                        public void onProviderEnabled(String provider) {

                        }

                        @Override
                        public void onProviderDisabled(String provider) {

                        }
                    });
                } else {
                    Toast.makeText(getApplicationContext(), "Enable Location Tracking for Complaince", Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    /**
     * Pinch zoom for mImageView, which is the last image assigned in onCreate.
     */
    private class ScaleListener
            extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector scaleGestureDetector) {
            mScaleFactor *= scaleGestureDetector.getScaleFactor();

            // Don't let the object get too small or too large.
            mScaleFactor = Math.max(0.1f, Math.min(mScaleFactor, 10.0f));

            mImageView.setScaleX(mScaleFactor);
            mImageView.setScaleY(mScaleFactor);
            return true;
        }
    }
}
