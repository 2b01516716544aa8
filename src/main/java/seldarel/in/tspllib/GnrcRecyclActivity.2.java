package seldarel.in.tspllib;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.rohit.recycleritemclicksupport.RecyclerItemClickSupport;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import seldarel.in.tspllib.Adapter.GncrRcyclPCAdapter;
import seldarel.in.tspllib.Adapter.GnrcRcyclBtnAdapter;
import seldarel.in.tspllib.Adapter.GnrcRcylAdapter;
import seldarel.in.tspllib.Adapter.GnrcRcylBtnTxtAdapter;
import seldarel.in.tspllib.Config.Function;
import seldarel.in.tspllib.Extras.SepratorDecoration;
import seldarel.in.tspllib.Extras.cmn;
import seldarel.in.tspllib.Extras.gnrCheqs;
import seldarel.in.tspllib.Extras.gnrFrm;
import seldarel.in.tspllib.Model.ComboArry;
import seldarel.in.tspllib.Model.GnrcR;

/**
 * Generic RecyclerView Activity.
 */
public class GnrcRecyclActivity extends AppCompatActivity {

    // Core Data
    private List<GnrcR> gnFr = new ArrayList<>();
    private List<ComboArry> lstSpna, lstSpnb, lstSpnc, lstSpnd;

    // Controls
    private LinkedHashMap<String, Spinner> mpSpn;
    private LinkedHashMap<String, RadioButton> mpRbtn;
    private Map<String, TextView> mpTv;
    private Map<String, Button> mpBtn;
    private Map<String, List<ComboArry>> mpLstCmb;
    private Map<String, SeekBar> mpskb;
    private Map<String, ArrayAdapter<String>> mpdataAdtr;
    private Map<String, EditText> mpEd;

    // Adapters
    private GnrcRcylAdapter gAdap;
    private GnrcRcyclBtnAdapter gAdapB;
    private GncrRcyclPCAdapter gAdapPC;
    private GnrcRcylBtnTxtAdapter gAdapT;

    // Fields
    private RecyclerView rcycl;
    private Integer wchGaptr, cmbPs, j, i, curRecyPos;
    private String usrId, cmpId, gid, frm, menuFl, rcylClck, rcyclLngClck, rFrmt, btnAdvValue, svStrng, tempS, svID, lstFcsTag, rcyclRdVl;
    private String[] fdata, dts;
    private static Integer[] cntr;
    private static float dnWt;
    private Boolean blnSpnrFnd;
    private SimpleDateFormat month_date;
    private DatePickerDialog dtpckr;

    // Speech
    private boolean blnLstn;
    private String spchRslt;
    SpeechRecognizer speech;
    Intent recognizerIntent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gnrc_recycl);

        // The adapter type follows the form name prefix
        wchGaptr = 0;
        try { frm = getIntent().getExtras().getString("frm"); } catch (Exception e) { }
        if (frm == null || frm.length() == 0) frm = "prntlbl";
        // Form names starting with "btn_" pick the button row adapter and "txb_" the
        // button-and-text adapter. Any other name keeps the plain adapter, index 0.
        if (frm.indexOf("btn_") == 0) wchGaptr = 1; else if (frm.indexOf("txb_") == 0) wchGaptr = 2;

        Toolbar toolbar = findViewById(R.id.toolbar);
        cmbPs = 0;

        // Control maps
        mpEd = new HashMap<>(); mpSpn = new LinkedHashMap<>(); mpTv = new HashMap<>(); mpLstCmb = new HashMap<>();
        mpBtn = new HashMap<>(); mpdataAdtr = new HashMap<>(); mpRbtn = new LinkedHashMap<>(); mpskb = new HashMap<>();

        rcycl = findViewById(R.id.recycGview);
        blnLstn = false; spchRslt = "";

        if (wchGaptr == 0) gAdap = new GnrcRcylAdapter(gnFr); else if (wchGaptr == 1) gAdapB = new GnrcRcyclBtnAdapter(gnFr, this); else if (wchGaptr == 2) gAdapT = new GnrcRcylBtnTxtAdapter(gnFr, this); else if (wchGaptr == 3) gAdapPC = new GncrRcyclPCAdapter(gnFr, this);

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        rcycl.setLayoutManager(mLayoutManager); rcycl.setItemAnimator(new DefaultItemAnimator());
        if (wchGaptr == 0) rcycl.setAdapter(gAdap); else if (wchGaptr == 1) rcycl.setAdapter(gAdapB); else if (wchGaptr == 2) rcycl.setAdapter(gAdapT); else if (wchGaptr == 3) rcycl.setAdapter(gAdapPC);

        svID = ""; lstFcsTag = ""; rcyclLngClck = ""; rFrmt = ""; btnAdvValue = "";
        // cntr is static, so every instance of this screen shares it, and each onCreate resets it
        // to zeros.
        cntr = new Integer[4]; cntr[0] = 0; cntr[1] = 0; cntr[2] = 0; cntr[3] = 0;
        svStrng = ""; tempS = ""; gid = "";

        cmpId = cmn.getMyCmpId(getApplicationContext()); usrId = cmn.getMyUsrId(getApplicationContext());
        cmpId = cmn.getMyCmpId(getApplicationContext()); usrId = cmn.getMyUsrId(getApplicationContext());
        if (cmpId == null || cmpId.length() == 0) { usrId = "661732"; cmpId = "1649826"; usrId = "1659654"; cmpId = "352728"; cmpId = "658261"; cmpId = "1351999"; cmpId = "1328913"; }

        if (!cmn.chk_strng(frm)) frm = "mtpregc";
        if (lstSpna != null && lstSpna.size() > 0) lstSpna.clear();
        if (lstSpnb != null && lstSpnb.size() > 0) lstSpnb.clear();
        if (lstSpnc != null && lstSpnc.size() > 0) lstSpnc.clear();
        if (lstSpnd != null && lstSpnd.size() > 0) lstSpnd.clear();

        // The form string splits on '#'. Part 0 is the header and part 1 holds the control specs,
        // separated by '?'. Without a '#', dts stays null and no controls are built.
        frm = gnrCheqs.frm_Structure(frm); fdata = frm.split("\\#"); if (fdata.length > 1) dts = fdata[1].split("\\?");

        // Header fields are separated by '='. Field 4 is itself a '?' list whose fifth entry holds
        // the row click setup and whose sixth holds the long-click function.
        String[] fd = fdata[0].split("\\=");
        if (fd != null && fd.length > 4) {
            if (fd[4] != null) {
                fd = fd[4].split("\\?");
                if (fd.length > 4 && fd[4] != null && fd[4].length() > 0) {
                    if (cmn.chk_strng(fd[4])) {
                        rcylClck = fd[4];
                        String[] aray = rcylClck.split("\\.");
                        // The third dot-separated piece of the click spec is a column letter, a to
                        // i, that says which row value a click reads.
                        if (aray.length > 2 && aray[2] != null && cmn.chk_strng(aray[2])) rcyclRdVl = aray[2];
                        if (fd.length > 5 && fd[5] != null && cmn.chk_strng(fd[5])) rcyclLngClck = "DoAdvFnct" + fd[5];
                        RecyclerItemClickSupport.addTo(rcycl).setOnItemClickListener(new RecyclerItemClickSupport.OnItemClickListener() {
                            @Override public void onItemClicked(RecyclerView recyclerView, int position, View v) {
                                // This local shadows the field of the same name. The field is
                                // written only when the click is acted on.
                                curRecyPos = -1; String rcylClck = "";
                                if (rcyclRdVl != null && cmn.chk_strng(rcyclRdVl)) {
                                    // Each letter maps to one getter of the row. A letter outside
                                    // a to i leaves the value empty.
                                    if (rcyclRdVl.equals("a")) rcylClck = gnFr.get(position).getGnrA().toString(); else if (rcyclRdVl.equals("b")) rcylClck = gnFr.get(position).getGnrB().toString(); else if (rcyclRdVl.equals("c")) rcylClck = gnFr.get(position).getGnrC().toString(); else if (rcyclRdVl.equals("d")) rcylClck = gnFr.get(position).getGnrD().toString(); else if (rcyclRdVl.equals("e")) rcylClck = gnFr.get(position).getGnrE().toString(); else if (rcyclRdVl.equals("f")) rcylClck = gnFr.get(position).getGnrF().toString(); else if (rcyclRdVl.equals("g")) rcylClck = gnFr.get(position).getGnrG().toString(); else if (rcyclRdVl.equals("h")) rcylClck = gnFr.get(position).getGmrH().toString(); else if (rcyclRdVl.equals("i")) rcylClck = gnFr.get(position).getGnrI().toString();
                                }
                                if (rcylClck == null) return;
                                // A click is acted on when the chosen value is non-empty, or when
                                // a long-click function was configured even if the value is empty.
                                if (cmn.chk_strng(rcylClck) || (rcyclLngClck != null && cmn.chk_strng(rcyclLngClck) && rcyclLngClck.indexOf("DoAdvFnct") > -1)) {
                                    GnrcRecyclActivity.this.rcylClck = rcylClck; curRecyPos = position;
                                    if (rcyclLngClck != null && cmn.chk_strng(rcyclLngClck) && rcyclLngClck.indexOf("DoAdvFnct") > -1) {
                                        // The "DoAdvFnct" and "lngclck." markers are stripped so
                                        // only the function name is saved to shared preferences
                                        // and run.
                                        String lngFnct = rcyclLngClck.replace("DoAdvFnct", "").replace("lngclck.", ""); cmn.advFnc_setShrp(lngFnct, getApplicationContext()); GnrcRecyclActivity.this.doAdvFnct(lngFnct, "");
                                    } else Toast.makeText(getApplicationContext(), rcylClck, Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                    }
                }
            }
        }

        // Separator colour comes from a "clr-X" entry
        LinearLayout ln = null; String clr = ""; i = 0;
        // This scans whichever '?' or '=' list fd currently holds for an entry like "clr-R". fd is
        // replaced by the two halves once a match is found.
        while (i < fd.length) {
            if (cmn.chk_strng(fd[i])) {
                if (fd[i].indexOf("clr-") == 0) { fd = fd[i].split("\\-"); if (fd.length == 2) { clr = fd[1]; break; } }
            }
            i++;
        }

        if (cmn.chk_strng(clr)) {
            // Only R, B and BL are known. Any other code leaves the colour at 0, which is a
            // transparent divider.
            int clr_ = 0; if (clr.equals("R")) clr_ = Color.RED; else if (clr.equals("B")) clr_ = Color.BLUE; else if (clr.equals("BL")) clr_ = Color.BLACK;
            SepratorDecoration mDividerItemDecoration = new SepratorDecoration(this, clr_, 1f); rcycl.addItemDecoration(mDividerItemDecoration);
        }

        // Controls are laid out row by row until a row's weight is used up
        dnWt = 0.0f; ln = findViewById(R.id.isslnrlytaa);
        // Controls fill up to five containers in turn. A container counts as full once dnWt
        // reaches 5.0, then the next one is used. Past the fifth, the loop stops.
        i = 0; int topval = 0; int heightval = ln.getHeight(); topval = ln.getTop();
        j = 0;
        if (dts != null) {
            while (i < dts.length) {
                if (Integer.valueOf(j) == 1) ln = findViewById(R.id.lnrspr);
                else if (j == 2) ln = findViewById(R.id.isslnrlytab);
                else if (j == 3) ln = findViewById(R.id.isslnrlytac);
                else if (j == 4) ln = findViewById(R.id.isslnrlytad);
                else if (j > 4) break;
                while (dnWt < 5.0f && dts.length > i && dts[i] != null && cmn.chk_strng(dts[i])) {
                    // The first letter of a spec picks the control. b is a button, s and c are
                    // spinners, v is a text view, i is an image, z is skipped, and anything else
                    // is a text box.
                    String ctrlTyp = dts[i].substring(0, 1);
                    if (ctrlTyp != null && cmn.chk_strng(ctrlTyp)) {
                        if (ctrlTyp.equals("b")) crtBtn(dts[i], ln); else if (ctrlTyp.equals("s")) crtSpnr(dts[i], ln); else if (ctrlTyp.equals("c")) crtSpnr(dts[i], ln); else if (ctrlTyp.equals("v")) crtTxVw(dts[i], ln); else if (ctrlTyp.equals("i")) crtImgVw(dts[i], ln); else if (ctrlTyp.equals("z")) ; else crtTxbx(dts[i], ln);
                    }
                    i++;
                }
                // dnWt and j change only here. Moving to the next container depends on the weight
                // total reaching 5.0.
                if (dnWt >= 5.0f) { dnWt = 0.0f; j++; }
            }
        }

        i = 0; fd = fdata[0].split("\\=");
        if (fd.length > 2) {
            if (cmn.chk_strng(fd[2])) {
                // A "[sprd]" title is not literal text. The bracketed name is used as a key, and
                // the title is read from shared preferences.
                if (fd[2].contains("[sprd]")) { fd[2] = fd[2].replace("[sprd]", ""); fd[2] = fd[2].replace("[", ""); fd[2] = fd[2].replace("]", ""); fd[2] = cmn.getShrPrfVl(getApplicationContext(), fd[2]); }
                if (cmn.chk_strng(fd[2])) setTitle(fd[2]); setTitle(fd[2]);
            }
            // Field 3 of the header names the menu for this form.
            if (fd.length > 3) { if (cmn.chk_strng(fd[3])) menuFl = fd[3]; }
        }

        setComboData();

        if (mpBtn != null && mpBtn.size() > 0) {
            for (final Button btn : mpBtn.values()) {
                btn.setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View v) {
                        i = 0; String btnFun;
                        // A click finds the spec whose tag matches the button. "sv" and "add" stop
                        // without doing anything, "clr" clears the controls, and tags with "lcl"
                        // or "fnct" keep scanning. Any other tag runs its advanced function only
                        // if that function contains '$'.
                        while (i < dts.length) {
                            if (dts[i].indexOf("b") == 0) {
                                String tag = gnrFrm.cntrlTag(dts[i]);
                                if (btn.getTag().toString().equals(tag)) {
                                    if (tag.equals("sv")) break; else if (tag.indexOf("lcl") > -1 || tag.equals("fnct")) ; else if (tag.equals("add")) break; else if (tag.equals("clr")) { clrCntrls(); break; } else {
                                        String btnAdvFnct = gnrFrm.btnAdvFnct(dts[i]);
                                        if (btnAdvFnct != null && btnAdvFnct.length() > 0 && btnAdvFnct.indexOf("$") > -1) {
                                            // In an advanced function, everything after the first
                                            // step is stored in shared preferences for later, and
                                            // only the current step runs now.
                                            String shrpStr = cmn.advFnc_rmvFrst(btnAdvFnct);
                                            if (shrpStr != null && cmn.chk_strng(shrpStr)) cmn.advFnc_setShrp(shrpStr, getApplicationContext());
                                            btnFun = cmn.advFnc_thsStp(btnAdvFnct);
                                            GnrcRecyclActivity.this.doAdvFnct(btnFun, "");
                                            break;
                                        }
                                    }
                                }
                            }
                            i++;
                        }
                    }
                });
            }
        }

        // Speech input is set up only when the control specs contain "lstn|". RECORD_AUDIO is
        // requested with request code 1 if it is not already granted.
        if (fdata[1].indexOf("lstn|") > -1) {
            String[] PERMISSIONS_TEXT_READ = { Manifest.permission.RECORD_AUDIO };
            if (!Function.hasPermissions(this, PERMISSIONS_TEXT_READ)) ActivityCompat.requestPermissions(this, PERMISSIONS_TEXT_READ, 1);
            speech = SpeechRecognizer.createSpeechRecognizer(this); recognizerIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH); recognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE, "en"); recognizerIntent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, this.getApplicationContext().getPackageName()); recognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM); recognizerIntent.putExtra(RecognizerIntent.EXTRA_SPEECH_INPUT_MINIMUM_LENGTH_MILLIS, 3000); recognizerIntent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 10);
            speech.setRecognitionListener(new RecognitionListener() {
                @Override public void onRmsChanged(float rmsdB) { }
                @Override public void onBufferReceived(byte[] buffer) { }
                @Override public void onBeginningOfSpeech() { }
                @Override public void onEndOfSpeech() { blnLstn = false; }
                @Override public void onError(int error) { }
                @Override public void onPartialResults(Bundle partialResults) { }
                @Override public void onEvent(int eventType, Bundle params) { }
                @Override public void onReadyForSpeech(Bundle params) { }
                @Override public void onResults(Bundle results) {
                    // Listening is stopped before handling the results, so blnLstn is false again
                    // by the time the next step runs.
                    speech.stopListening(); blnLstn = false;
                    List<String> matches = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
                    String filterMatches; if (matches != null && matches.get(0) != null) {
                        // Only the top match is used, with its first letter upper-cased, for
                        // example "hello" becomes "Hello". The stored next step then runs with it
                        // available in spchRslt.
                        filterMatches = matches.get(0).substring(0, 1).toUpperCase() + matches.get(0).substring(1);
                        spchRslt = filterMatches; String recrdN = cmn.advFnc_getNewStp(getApplicationContext());
                        if (recrdN != null && cmn.chk_strng(recrdN)) GnrcRecyclActivity.this.doAdvFnct(recrdN, "");
                    }
                }
            });
        }

        String initAdvFnct = ""; fd = fdata[0].split("\\=");
        // Header field 7 is a start-up function. Its first step runs now, and the remainder is
        // saved to shared preferences first.
        if (fd.length > 7 && fd[7] != null && cmn.chk_strng(fd[7])) { initAdvFnct = fd[7]; String rec = cmn.advFnc_thsStp(initAdvFnct); cmn.advFnc_setShrp(cmn.advFnc_rmvFrst(initAdvFnct), getApplicationContext()); this.doAdvFnct(rec, ""); }

        String getAllRecyclVw = "";
        // A '?' entry containing "-getall" names the list to load in its third dash-separated
        // piece, and loading starts at offset 0.
        if (cmn.chk_strng(fdata[0])) { if (fdata[0].indexOf("-getall") > 0) { fd = fdata[0].split("\\?"); for (String dt : fd) { if (dt != null && cmn.chk_strng(dt)) { if (dt.indexOf("-getall") > -1) { fd = dt.split("\\-"); if (fd != null && fd.length > 2) { if (fd[2] != null && cmn.chk_strng(fd[2])) { getAllRecyclVw = fd[2]; } } break; } } } boolean imgDwn = false; if (fdata[0].contains(".fj.")) imgDwn = true; this.getData(getAllRecyclVw, 0); Toast.makeText(getApplicationContext(), "Retreinving the List", Toast.LENGTH_LONG).show(); } }

        boolean btom_nav_sts = false;
        fd = fdata[0].split("\\=");
        if (fd.length > 9 && fd[9] != null && cmn.chk_strng(fd[9])) {
            // Header field 9 lists bottom menu items separated by '^', each written as
            // "label.icon". Item ids start at 1 so they follow list order.
            String[] navItems = fd[9].split("\\^"); btom_nav_sts = true; i = 0;
            BottomNavigationView navigation = findViewById(R.id.myNavVwR); Menu menu = navigation.getMenu(); navigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);
            while (i < navItems.length) {
                String[] spl = navItems[i].split("\\.");
                if (cmn.chk_strng(spl[0]) && cmn.chk_strng(spl[1])) menu.add(0, (i + 1), 0, spl[0]).setIcon(gnrFrm.getIcon(spl[1])); else if (cmn.chk_strng(navItems[0])) menu.add(0, (i + 1), 0, spl[0]);
                i++;
            }
        }

        // The bottom bar is hidden whenever field 9 is missing or empty.
        if (!btom_nav_sts) { BottomNavigationView navigation = findViewById(R.id.myNavVwR); navigation.setVisibility(View.GONE); }

        int a = 0; int b = 0; String lst3 = "";
        if (mpEd != null && mpEd.size() > 0) {
            for (final EditText ed : mpEd.values()) {
                a = 0; b = 0; lst3 = "";
                // Mode 1 is for tags containing "frcmb" after their first character. Otherwise the
                // tag gets mode 2 if its next-focus step has an advanced function, or mode 3 if it
                // does not. Mode 3 does nothing on text change.
                if (ed.getTag().toString().indexOf("frcmb") > 0) a = 1; else { b = 0; lst3 = cmn.lstFcsFnction(dts, ed.getTag().toString()); if (cmn.chk_strng(lst3)) { String adv_ftc = cmn.getAdvFnct(ed.getTag().toString(), dts); if (adv_ftc != null && cmn.chk_strng(adv_ftc)) b = 2; else b = 3; } }
                if (a > 0 || b > 0) {
                    final int doIFre = a > 0 ? a : b; final String nxtFnct = lst3;
                    ed.addTextChangedListener(new TextWatcher() {
                        @Override public void afterTextChanged(Editable s) {
                            if (doIFre == 1) {
                                // Lookups start only after three characters, so short input does
                                // not trigger a call on every keystroke.
                                if (s.toString().length() > 2) {
                                    // Count the combos placed before this control
                                    Integer comboCnt = 0; String tagId = ed.getTag().toString(); cmbPs = 0;
                                    while (comboCnt < dts.length && dts[comboCnt].indexOf(tagId) <= -1) {
                                        if (dts[comboCnt].indexOf("s") == 0 || dts[comboCnt].indexOf("c") == 0) cmbPs++;
                                        comboCnt++;
                                    }
                                    if (cmn.frcmbCallFnct(dts[comboCnt])) {
                                        lstFcsTag = ed.getTag().toString(); String postUrl = "";
                                        if (lstFcsTag != null && cmn.chk_strng(lstFcsTag)) {
                                            if (lstFcsTag.indexOf("frcmb") > -1) {
                                                blnSpnrFnd = true; lstFcsTag = lstFcsTag.replace("frcmb", ""); GnrcRecyclActivity.this.callLstFcsFnct(lstFcsTag); postUrl = crtFnctCallStr(lstFcsTag);
                                                if (postUrl != null && cmn.chk_strng(postUrl)) CallAPIFnct(postUrl);
                                            } else {
                                                GnrcRecyclActivity.this.callLstFcsFnct(lstFcsTag);
                                                if (lstFcsTag != null && cmn.chk_strng(lstFcsTag)) { postUrl = crtFnctCallStr(lstFcsTag); if (postUrl != null && cmn.chk_strng(postUrl)) CallAPIFnct(postUrl); }
                                            }
                                        }
                                    } else {
                                        // Without a direct call, the next spinner spec after this
                                        // field is reloaded with items filtered by the typed text.
                                        Integer spnCount = comboCnt + 1;
                                        while (spnCount < dts.length && dts[spnCount].indexOf("s") != 0 && dts[spnCount].indexOf("c") != 0) spnCount++;
                                        if (spnCount < dts.length) { if ((dts[spnCount].indexOf("s") == 0) || (dts[spnCount].indexOf("c") == 0)) GnrcRecyclActivity.this.getComboItems(dts[spnCount], cmbPs, s.toString()); }
                                    }
                                }
                            } else if (doIFre == 2) {
                                GnrcRecyclActivity.this.doAdvFnct(nxtFnct, "");
                            }
                        }
                        @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
                        @Override public void onTextChanged(final CharSequence s, int start, int before, int count) { }
                    });
                } else {
                    if (ed.getTag().toString().indexOf("dt_") > -1) {
                        ed.setOnClickListener(new View.OnClickListener() {
                            @Override public void onClick(View v) {
                                final Calendar c = Calendar.getInstance(); int mYear = c.get(Calendar.YEAR); int mMonth = c.get(Calendar.MONTH); int mDay = c.get(Calendar.DAY_OF_MONTH);
                                dtpckr = new DatePickerDialog(GnrcRecyclActivity.this, new DatePickerDialog.OnDateSetListener() {
                                    @Override public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                                        month_date = new SimpleDateFormat("MMM");
                                        String ctrlDateFormat = cmn.dsply_Frmt(dts, ed.getTag().toString());
                                        // Calendar months start at 0, so 1 is added before the
                                        // month name is looked up. With no display format set, the
                                        // text is day-month name-year.
                                        if (!cmn.chk_strng(ctrlDateFormat)) ed.setText(dayOfMonth + "-" + cmn.mnthName((monthOfYear + 1)) + "-" + year); else {
                                            if (ctrlDateFormat.equals("MMMyyyy")) ed.setText(cmn.mnthName((monthOfYear + 1)) + "-" + year); else if (ctrlDateFormat.equals("MMM")) ed.setText(cmn.mnthName((monthOfYear + 1))); else if (ctrlDateFormat.equals("yyyy")) ed.setText(String.valueOf(year));
                                        }
                                    }
                                }, mYear, mMonth, mDay);
                                dtpckr.show();
                            }
                        });
                    } else if (ed.getTag().toString().indexOf("tm_") > -1) {
                        ed.setOnClickListener(new View.OnClickListener() {
                            @Override public void onClick(View v) {
                                final Calendar c = Calendar.getInstance(); int hour = c.get(Calendar.HOUR_OF_DAY); int minute = c.get(Calendar.MINUTE);
                                TimePickerDialog mTimePicker = new TimePickerDialog(GnrcRecyclActivity.this, new TimePickerDialog.OnTimeSetListener() {
                                    @Override public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                                        // Hours are turned into 12-hour form with an AM/PM suffix,
                                        // so 13 becomes "1 PM". Minutes below 10 are padded, so 5
                                        // shows as ":05".
                                        String am_pm = ""; if (selectedHour >= 12) { selectedHour = selectedHour - 12; am_pm = " PM"; } else am_pm = " AM";
                                        if (selectedMinute > 9) ed.setText(selectedHour + ":" + selectedMinute + am_pm); else ed.setText(selectedHour + ":0" + selectedMinute + am_pm);
                                    }
                                }, hour, minute, false);
                                mTimePicker.setTitle("Select Time"); mTimePicker.show();
                            }
                        });
                    }
                }
                ed.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override public void onFocusChange(View v, boolean hasFocus) {
                        if (hasFocus == false) {
                            // Leaving a field fires its follow-up. "frcmb" fields call the combo
                            // lookup, and other fields prefer their lost-focus advanced function
                            // over the plain API call.
                            lstFcsTag = ed.getTag().toString(); String postUrl = "";
                            if (lstFcsTag != null && cmn.chk_strng(lstFcsTag)) {
                                if (lstFcsTag.indexOf("frcmb") > -1) {
                                    blnSpnrFnd = true; lstFcsTag = lstFcsTag.replace("frcmb", ""); GnrcRecyclActivity.this.callLstFcsFnct(lstFcsTag); postUrl = crtFnctCallStr(lstFcsTag);
                                    if (postUrl != null && cmn.chk_strng(postUrl)) CallAPIFnct(postUrl);
                                } else {
                                    String adv_ftc = cmn.getAdvFnctOnLostFocus(lstFcsTag, dts);
                                    if (adv_ftc != null && cmn.chk_strng(adv_ftc)) GnrcRecyclActivity.this.doAdvFnct(adv_ftc, ""); else {
                                        GnrcRecyclActivity.this.callLstFcsFnct(lstFcsTag);
                                        if (lstFcsTag != null && cmn.chk_strng(lstFcsTag)) { postUrl = crtFnctCallStr(lstFcsTag); if (postUrl != null && cmn.chk_strng(postUrl)) CallAPIFnct(postUrl); }
                                    }
                                }
                            }
                        } else if (hasFocus == true) {
                            lstFcsTag = ed.getTag().toString();
                            if (lstFcsTag != null && cmn.chk_strng(lstFcsTag)) {
                                if (lstFcsTag.indexOf("frcmb") > -1) {
                                    // On gaining focus, blnSpnrFnd is reset and the spinner paired
                                    // with this field is found by the same spec count used above.
                                    blnSpnrFnd = false; Integer comboCnt = 0; String tagId = ed.getTag().toString(); cmbPs = 0;
                                    while (comboCnt < dts.length && dts[comboCnt].indexOf(tagId) <= -1) {
                                        if (dts[comboCnt].indexOf("s") == 0 || dts[comboCnt].indexOf("c") == 0) cmbPs++;
                                        comboCnt++;
                                    }
                                    Object myKeys[] = mpSpn.keySet().toArray();
                                    Spinner spn = mpSpn.get(myKeys[cmbPs]);
                                    List<ComboArry> tmp = mpLstCmb.get(myKeys[cmbPs]);
                                    if (tmp != null && tmp.size() > 0) cmn.getSpnrItemSelId(spn.getSelectedItem().toString(), tmp);
                                }
                            }
                        }
                    }
                });

                ed.setOnKeyListener(new View.OnKeyListener() {
                    @Override public boolean onKey(View v, int keyCode, KeyEvent event) {
                        // Key code 66 is Enter. Enter moves focus to the next control named in the
                        // specs, checking text boxes, then buttons, then spinners. The key is
                        // consumed even when no next control exists.
                        if ((event.getAction() == KeyEvent.ACTION_DOWN) && keyCode == 66) {
                            String nxtStr = cmn.getNxtCntrl(dts, ed.getTag().toString());
                            if (nxtStr != null && cmn.chk_strng(nxtStr)) {
                                if (mpEd != null && mpEd.size() > 0 && mpEd.containsKey(nxtStr)) { EditText nxt = mpEd.get(nxtStr); nxt.requestFocus(); } else if (mpBtn != null && mpBtn.size() > 0 && mpBtn.containsKey(nxtStr)) { Button nxtBtn = mpBtn.get(nxtStr); nxtBtn.requestFocus(); } else if (mpSpn != null && mpSpn.size() > 0 && mpSpn.containsKey(nxtStr)) { Spinner nxtSnr = mpSpn.get(nxtStr); nxtSnr.requestFocus(); }
                            }
                            return true;
                        }
                        return false;
                    }
                });
            }
        }

        if ((mpSpn != null && mpSpn.size() > 0)) {
            for (final Spinner sp : mpSpn.values()) {
                // Only spinners whose spec asks for it get a selection listener. Android also
                // reports the initial selection once after layout.
                if (cmn.SpnrLostFocus(dts, sp.getTag().toString())) {
                    sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override public void onItemSelected(AdapterView<?> parent, View v, int pos, long id) {
                            String postUrl = "";
                            lstFcsTag = sp.getTag().toString();
                            GnrcRecyclActivity.this.callLstFcsFnct(lstFcsTag);
                            if (lstFcsTag != null && cmn.chk_strng(lstFcsTag)) {
                                if (lstFcsTag.indexOf("$") > -1) {
                                    // For a tag containing '$', the part before the first '$' runs
                                    // now and the rest is saved to shared preferences as later
                                    // steps.
                                    String[] tmpStrs = lstFcsTag.split("\\$");
                                    lstFcsTag = cmn.advFnc_rmvFrst(lstFcsTag);
                                    cmn.advFnc_setShrp(lstFcsTag, getApplicationContext());
                                    lstFcsTag = tmpStrs[0];
                                    GnrcRecyclActivity.this.doAdvFnct(lstFcsTag, "");
                                } else {
                                    postUrl = crtFnctCallStr(lstFcsTag);
                                    if (postUrl != null && cmn.chk_strng(postUrl)) CallAPIFnct(postUrl);
                                }
                            }
                        }
                        @Override public void onNothingSelected(AdapterView<?> adv) { }
                    });
                }
            }
        }
    }
}
