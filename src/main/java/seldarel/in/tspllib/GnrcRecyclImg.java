/*
 * Builds a form screen and list from a definition string: onCreate expands the "frm" extra with
 * gnrCheqs.frm_Structure and splits it on "#" into a header (fdata[0], "="-fields) and control
 * specs (dts, "?"-separated). It places controls in up to four rows and requests spinner items.
 * Taps, text changes, focus changes and spinner selections become pipe-separated action strings
 * run by doAdvFnct, which chains steps through "[nxtfnct]" markers or a pending step in shared
 * preferences. Retrofit callbacks finish each request: getData feeds ldData, CallAPIFnct routes
 * replies by lstFcsTag, and svDataAPI sends saves piece by piece. Shared fields such as index,
 * lstFcsTag and gid carry state between these calls.
 */
package seldarel.in.tspllib;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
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
import java.util.UUID;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import seldarel.in.tspllib.Adapter.GrnrImgRAdapter;
import seldarel.in.tspllib.Extras.SepratorDecoration;
import seldarel.in.tspllib.Extras.cmn;
import seldarel.in.tspllib.Extras.gnrCheqs;
import seldarel.in.tspllib.Extras.gnrFrm;
import seldarel.in.tspllib.Httpulpd.AndyUtils;
import seldarel.in.tspllib.Model.ComboArry;
import seldarel.in.tspllib.Model.GrnrImgR;
import seldarel.in.tspllib.Model.RtnValue;
import seldarel.in.tspllib.RetroFit.Api;
import seldarel.in.tspllib.RetroFit.ApiInterface;

/**
 * All screen state lives in instance fields plus two static counters. onCreate must finish before
 * any handler fires, because the handlers read dts, the control maps and the spinner slot fields
 * that it fills. It closes the activity early when no company id is found.
 */
public class GnrcRecyclImg extends AppCompatActivity {

    /**
     * frm starts as the "frm" extra (or a default) and is then replaced by the expanded
     * definition. cmpId and usrId are the second and third "="-fields of the login code and are
     * written into many of the request strings built here.
     */
    private String frm,cmpId,usrId;
    /**
     * tempS keeps the save header that svDataAPI puts in front of each later piece. svStrng first
     * holds the login code, later the part of a save string not yet sent, and "1" after action
     * type 23. gid is the group id written wherever a [gid] token appears.
     */
    private String tempS,svStrng,gid,rcyclLngClck;
    /**
     * fdata is the definition split on "#", with fdata[0] as the header. dts holds the control
     * specs from fdata[1] split on "?", and the first character of each spec picks the control
     * kind. dts stays null when the definition has no "#".
     */
    private String[] fdata, dts;
    /**
     * index is one shared loop counter used by onCreate, the button handler, crtFnctCallStr,
     * getData, ldData and CallAPIFnct, so any of them resets the value another would see.
     * comboPosition is the zero-based count of spinner specs before a given control. curRecyPos is
     * the last tapped or added list row and is null until then.
     */
    private Integer index,comboPosition,curRecyPos;
    /**
     * One adapter per spinner slot, replaced whenever that slot's items are reloaded.
     */
    private ArrayAdapter<String> dataAdptra,dataAdptrb,dataAdptrc,dataAdptrd;
    /**
     * Item lists for the four spinner slots. Slot n belongs to the n-th spec starting with "s" or
     * "c" in dts, which is the same order crtSpnr uses to pick firstSpinner through fourthSpinner.
     */
    private List<ComboArry> firstSpinnerItems,secondSpinnerItems,thirdSpinnerItems,fourthSpinnerItems;
    /**
     * Keyed by spinner tag. The insertion order of LinkedHashMap matches spec order, which the
     * focus handler relies on when it takes keySet().toArray()[comboPosition].
     */
    private LinkedHashMap<String, Spinner> mpSpn;
    private Button btnfnd;
    private EditText fndfltr;
    private Map<String, List<ComboArry>> mpLstCmb;
    /**
     * Text boxes by tag, filled by crtTxbx; action strings and request builders name boxes by
     * these tags.
     */
    private Map<String, EditText> mpEd;
    /**
     * Buttons by tag, filled by crtBtn and used for click wiring and Enter-key navigation.
     */
    private Map<String, Button> mpBtn;
    private RecyclerView rcycl;
    private GrnrImgRAdapter gAdap;
    /**
     * This is the same list instance the adapter was built with, so it is changed in place (clear,
     * add, set) and then announced with notifyDataSetChanged.
     */
    private List<GrnrImgR> gnFr = new ArrayList<>();
    private Integer layoutIndex;
    /**
     * Per-kind creation counts: [0] text boxes, [1] spinners, [2] text views. Being static, they
     * outlive the activity, so onCreate resets them before any control is created.
     */
    private static Integer[] createdCounts;
    /**
     * Sum of the weights placed in the current row; a row is closed once this reaches 5 or more.
     */
    private static float consumedWeight;
    /**
     * The four spinner slots, assigned in spec order by crtSpnr.
     */
    private Spinner firstSpinner,secondSpinner,thirdSpinner,fourthSpinner;
    private DatePickerDialog dtpckr;
    private SimpleDateFormat month_date;
    private Boolean blnSpnrFnd;
    /**
     * Text views by tag, filled by crtTxVw. Actions that write text use this map as a second
     * lookup after the text boxes.
     */
    private Map<String, TextView> mpTv;
    private TextView firstTextView,secondTextView,thirdTextView;
    private Map<String, CheckBox> mpchk;
    /**
     * Names the next step for a pending reply. CallAPIFnct reads it when a reply arrives, so every
     * method that sets it changes how the next reply is handled. It is reset to "" before requests
     * whose follow-up lives in shared preferences.
     */
    private String lstFcsTag;
    private String svID;
    private EditText firstTextBox,secondTextBox,thirdTextBox,fourthTextBox,fifthTextBox,sixthTextBox;
    private EditText firstFilterField,secondFilterField;
    private Button firstButton,secondButton,thirdButton;
    /**
     * Options menu descriptor taken from header field 3 and read by onCreateOptionsMenu.
     */
    private String menuFl;
    /**
     * rcylClck is the list tap descriptor from header field 4, and rcyclRdVl is its third
     * dot-part. rFrmt is the row format from a "frmt-" option, reused for rows that actions
     * create. variableA, variableB and variableC are scratch values read and written by the vrba,
     * vrbb and vrbc tokens of action strings.
     */
    private String rcylClck,rcyclRdVl,rFrmt,variableC,variableA,variableB;

    /**
     * onCreate adds bottom menu items with id index+1, where index is the entry's place in header
     * field 9 split on "~" (or on "^" when there is no "~"). This listener repeats that split, so
     * the item id minus one leads back to the same entry.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
            = new BottomNavigationView.OnNavigationItemSelectedListener() {

        @Override
        public boolean onNavigationItemSelected(MenuItem item) {
            int wchId = item.getItemId();
            String[] menuS = fdata[0].split("\\=");
            String[] strTmp = {};
            // The separator choice must mirror the one in onCreate, or ids would point at the
            // wrong entries.
            if(menuS[9].indexOf("~") > -1){
                strTmp = menuS[9].split("\\~");
            }
            else{
                strTmp = menuS[9].split("\\^");
            }
            // Example: field 9 "Home.ic1~List.ic2.x" and a tap on id 2 give entry "List.ic2.x",
            // whose third dot-part "x" is run by doAdvFnct. Entries with only two parts do nothing
            // when tapped.
            String[] mnAry = strTmp[wchId-1].split("\\.");
            if(mnAry.length > 2 && mnAry[2] != null && cmn.chk_strng(mnAry[2])){
                doAdvFnct(mnAry[2],"");
            }

            // Returning true lets the tapped item show as selected.
            return true;
        }

    };

    /**
     * The setup order matters: login check, definition parsing, list options, control creation,
     * title and menu, spinner loading, button wiring, startup step, bottom menu, initial list
     * load, and last the listeners that need the created controls.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gnrc_recycl);
        this.comboPosition = 0;
        this.mpEd = new HashMap<String, EditText>();
        this.mpSpn  = new LinkedHashMap<String, Spinner>();
        this.mpTv = new HashMap<String, TextView>();
        this.mpBtn = new HashMap<String, Button>();
        this.mpLstCmb = new HashMap<String, List<ComboArry>>();
        this.rcycl = (RecyclerView) findViewById(R.id.recycGview);
        // The adapter shares gnFr, so later edits to gnFr appear after a notify call without
        // building a new adapter.
        this.gAdap = new GrnrImgRAdapter(gnFr);
        RecyclerView.LayoutManager mnLyot = new LinearLayoutManager(getApplicationContext());
        rcycl.setLayoutManager(mnLyot);
        rcycl.setItemAnimator(new DefaultItemAnimator());
        rcycl.setAdapter(gAdap);
        this.frm = "";
        this.svID = "";
        this.lstFcsTag = "";
        this.rcyclLngClck ="";
        this.rFrmt = "";

        // The counts are reset so that crtTxbx, crtSpnr and crtTxVw start at the first slot.
        // Without the reset, a second visit would continue from the counts left by the previous
        // one and skip slots.
        createdCounts = new Integer[4];
        createdCounts[0] = 0;
        createdCounts[1] = 0;
        createdCounts[2] = 0;
        createdCounts[3] = 0;

        // A missing extras bundle throws here and the exception is swallowed. frm then stays
        // empty, so the default below applies.
        try {
            Bundle bndl = getIntent().getExtras();
            this.frm = bndl.getString("frm");
        } catch (Exception ex) {
        }

        if (this.frm == null || this.frm.length() == 0) {
            this.frm = "prntlbl";
        }

        this.svStrng = "";
        this.tempS = "";
        this.gid = "";

        // The login code is expected as exactly three "="-fields; for "x=C1=U7", cmpId becomes
        // "C1" and usrId becomes "U7". Any other shape leaves both unset.
        this.svStrng = cmn.getlgnCde(GnrcRecyclImg.this);
        if (cmn.chk_strng(this.svStrng)) {
            String[] tmpS = this.svStrng.split("\\=");
            if (tmpS.length == 3) {
                if (cmn.chk_strng(tmpS[1]) && cmn.chk_strng(tmpS[2])) {
                    cmpId = tmpS[1];
                    usrId = tmpS[2];
                }
            }
        }

        // Without a company id no request can be built, so the screen closes, and the return stops
        // the rest of setup.
        if (cmpId == null || cmpId.length() == 0) {
            finish();
            return;
        }

        if(!cmn.chk_strng(this.frm)){
            this.frm = "mtpregc";
        }

        if (this.firstSpinnerItems != null && this.firstSpinnerItems.size() > 0) {
            this.firstSpinnerItems.clear();
        }

        if (this.secondSpinnerItems != null && this.secondSpinnerItems.size() > 0) {
            this.secondSpinnerItems.clear();
        }

        if (this.thirdSpinnerItems != null && this.thirdSpinnerItems.size() > 0) {
            this.thirdSpinnerItems.clear();
        }

        if (this.fourthSpinnerItems != null && this.fourthSpinnerItems.size() > 0) {
            this.fourthSpinnerItems.clear();
        }

        this.frm = gnrCheqs.frm_Structure(this.frm);

        // Only fdata[0] and fdata[1] are used later. With no "#", dts stays null and no controls
        // are made.
        this.fdata = this.frm.split("\\#");
        if (this.fdata.length > 1) {
            this.dts = fdata[1].split("\\?");
        }

        // the fifth part of the header holds the list options: click handler at position 4, long click at 5
        String[] menuS = this.fdata[0].split("\\=");
        // After this block, menuS holds the "?"-options of header field 4 when that field exists,
        // and the colour search below scans those options. Otherwise menuS still holds the header
        // fields.
        if (menuS != null && menuS.length > 4 && menuS[4] != null) {
            menuS = menuS[4].split("\\?");
            // Option 4 is the list tap descriptor, a dot-separated string whose third part is kept
            // in rcyclRdVl.
            if (menuS.length > 4 && menuS[4] != null && menuS[4].length() > 0 && cmn.chk_strng(menuS[4])) {
                this.rcylClck = menuS[4];
                String[] tmp = this.rcylClck.split("\\.");
                if (tmp.length > 2 &&  tmp[2] != null && cmn.chk_strng(tmp[2]))
                {
                    this.rcyclRdVl = tmp[2];
                    this.gid = "";
                    if(tmp[0] != null && cmn.chk_strng(tmp[0]) && tmp[1] != null && cmn.chk_strng(tmp[1])) {
                        this.gid = tmp[0] + "." + tmp[1];
                        this.gid = "";
                    }
                }

                // Option 5, when present, is kept as the long-tap step with "DoAdvFnct" in front.
                if(menuS.length > 5 && menuS[5] != null && cmn.chk_strng(menuS[5])) {
                    this.rcyclLngClck = "DoAdvFnct"+menuS[5];

                }

                // The tap listener is attached only when a tap descriptor exists, so a definition
                // without one gives a list that ignores taps.
                RecyclerItemClickSupport.addTo(rcycl).setOnItemClickListener(
                        new RecyclerItemClickSupport.OnItemClickListener() {
                            @Override
                            public void onItemClicked(RecyclerView recyclerView, int position, View v) {
                                // The position is stored first so that later actions which read or
                                // write [rcycl] values act on the tapped row.
                                curRecyPos = position;
                                if(rcyclRdVl.equals("a")){
                                    gnFr.get(position).getGnrA().toString();
                                }
                                else if(rcyclRdVl.equals("b")) {
                                    gnFr.get(position).getGnrB().toString();
                                }

                                String imgUrl = gnFr.get(position).getImageUrl().toString();
                                Uri.parse(imgUrl);
                                // Opens WebActivity with the row's image URL in the "url" extra.
                                Intent intent = new Intent(getApplicationContext(),WebActivity.class);
                                intent.putExtra("url", imgUrl);
                                // Android requires NEW_TASK when an activity is started from the
                                // application context rather than from an activity.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                                getApplicationContext().startActivity(intent);

                            }
                        }
                );

            }
        }

        // Looks for an option of the form "clr-X": "clr-R" gives red, "clr-B" blue and "clr-BL"
        // black.
        index = 0;
        String clr = "";

        while (index < menuS.length)
        {
            if(cmn.chk_strng(menuS[index]) && menuS[index].indexOf("clr-") == 0)
            {
                menuS = menuS[index].split("\\-");
                if(menuS.length == 2){
                    clr = menuS[1];
                    break;
                }
            }
            index = index + 1;
        }

        // Any other code maps to 0, the fully transparent colour value. With no "clr-" option, no
        // decoration is added at all.
        if(cmn.chk_strng(clr)) {
            int clrInt;
            if (clr.equals("R")) {
                clrInt = Color.RED;
            }
            else if (clr.equals("B")) {
                clrInt = Color.BLUE;
            }
            else if (clr.equals("BL")) {
                clrInt = Color.BLACK;
            }
            else {
                clrInt = 0;
            }
            // The chosen colour goes to SepratorDecoration, which is attached to the list as an
            // item decoration.
            SepratorDecoration mDiv = new SepratorDecoration(this, clrInt, 1.0F);
            rcycl.addItemDecoration(mDiv);
        }

        consumedWeight = 0;
        // Row 0 is isslnrlytaa, and rows 1 to 3 are lnrspr, isslnrlytab and isslnrlytac. Specs
        // beyond the fourth row are not placed.
        LinearLayout lnrLyot = (LinearLayout) findViewById(R.id.isslnrlytaa);
        index = 0;

        this.layoutIndex = 0;

        // controls are placed row by row; a row is full when its weights add up to 5
        if (this.dts != null) {
            // Example with weights 2, 2, 1, 3: the first three fill row 0 (sum 5), the weight
            // resets and layoutIndex becomes 1, so the fourth goes into lnrspr. A weight that
            // overshoots, such as 3 then 3, also closes the row, because the test is "at least 5".
            while (index < this.dts.length) {
                if (layoutIndex == 1) {
                    lnrLyot = (LinearLayout) findViewById(R.id.lnrspr);
                } else if (layoutIndex == 2) {
                    lnrLyot = (LinearLayout) findViewById(R.id.isslnrlytab);
                } else if (layoutIndex == 3) {
                    lnrLyot = (LinearLayout) findViewById(R.id.isslnrlytac);
                } else if (layoutIndex > 3) {
                    break;
                }

                // The inner loop stops at the end of dts, at an empty spec, or when the row is
                // full.
                while (consumedWeight < 5 && this.dts.length > index && this.dts[index] != null && cmn.chk_strng(this.dts[index])) {
                    // "b" makes a button, "s" and "c" make a spinner, "v" makes a text view, and
                    // any other letter makes a text box.
                    String cntrlTyps = this.dts[index].substring(0, 1);
                    if (cntrlTyps != null && cmn.chk_strng(cntrlTyps)) {
                        if (cntrlTyps.equals("b")) {
                            crtBtn(this.dts[index], lnrLyot);
                        } else if (cntrlTyps.equals("s")) {
                            crtSpnr(this.dts[index], lnrLyot);
                        } else if (cntrlTyps.equals("c")) {
                            crtSpnr(this.dts[index], lnrLyot);
                        } else if (cntrlTyps.equals("v")) {
                            crtTxVw(this.dts[index], lnrLyot);
                        } else {
                            crtTxbx(this.dts[index], lnrLyot);
                        }
                    }
                    index = index + 1;
                }
                // This steps past an empty spec. Without it, the inner loop would stop on that
                // spec every time and the outer loop would never advance.
                if (index < this.dts.length && (this.dts[index] == null || !cmn.chk_strng(this.dts[index]))) {
                    index = index + 1;
                }
                // If the remaining specs never fill the row, the loop ends with index at the end
                // of dts and all of them stay in the current row.
                if (consumedWeight >= 5) {
                    consumedWeight = 0;
                    layoutIndex = layoutIndex + 1;
                }
            }
        }

        index = 0;
        // Header field 2 is the title. "[sprd][key]" means the title is read from shared
        // preferences under "key", and an empty result leaves the default title.
        menuS = this.fdata[0].split("\\=");
        if (menuS.length > 2) {
            if (cmn.chk_strng(menuS[2])) {
                if(menuS[2].contains("[sprd]")){
                    menuS[2] = menuS[2].replace("[sprd]","");
                    menuS[2] = menuS[2].replace("[","");
                    menuS[2] = menuS[2].replace("]","");
                    menuS[2] = cmn.getShrPrfVl(getApplicationContext(), menuS[2]);
                }

                if(cmn.chk_strng(menuS[2])) {
                    setTitle(menuS[2]);
                }
            }
            if (menuS.length > 3) {
                if (cmn.chk_strng(menuS[3])) {
                    // Android calls onCreateOptionsMenu after onCreate, so menuFl must be set
                    // here.
                    this.menuFl = menuS[3];
                }
            }
        }

        // Spinner items are requested only after the spinners exist, because the reply handler
        // fills firstSpinner through fourthSpinner.
        setComboData();

        // Each button looks up its own spec by tag. "sv" and "add" do nothing, "clr" clears the
        // text boxes, and tags containing "lcl" or equal to "fnct" do nothing. Any other tag runs
        // its action only when the action contains "$".
        if (this.mpBtn != null && this.mpBtn.size() > 0) {
            for (final Button btnS : this.mpBtn.values()) {
                btnS.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        index = 0;
                        String btnTgtag, advStr;

                        while (index < dts.length) {
                            // Only specs starting with "b" are compared, so a spinner or box
                            // sharing the tag is not matched.
                            if (dts[index].indexOf("b") == 0) {
                                btnTgtag = gnrFrm.cntrlTag(dts[index]);
                                if (btnS.getTag().toString().equals(btnTgtag)) {
                                    if (btnTgtag.equals("sv")) {
                                        return;
                                    } else if (btnTgtag.indexOf("lcl") <= -1 && !btnTgtag.equals("fnct")) {
                                        if (btnTgtag.equals("add")) {
                                            return;
                                        } else if (btnTgtag.equals("clr")) {
                                            clrCntrls();
                                            return;
                                        } else {
                                            advStr = gnrFrm.btnAdvFnct(dts[index]);
                                            if (advStr != null && advStr.length() > 0) {
                                                if (advStr.indexOf("$") > -1) {
                                                    // The part after the first step is saved as the
                                                    // pending step in shared preferences, and the first
                                                    // step runs now. A later reply or step then
                                                    // continues with the saved part.
                                                    String fnrtFnct = cmn.advFnc_rmvFrst(advStr);
                                                    if (fnrtFnct != null && cmn.chk_strng(fnrtFnct)) {
                                                        cmn.advFnc_setShrp(fnrtFnct, getApplicationContext());
                                                    }
                                                    advStr = cmn.advFnc_thsStp(advStr);
                                                    doAdvFnct(advStr, "");
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            index = index + 1;
                        }
                    }
                });

            }
        }

        // Header field 7 is a startup action: its first step runs at once and the rest is saved as
        // the pending step.
        menuS = this.fdata[0].split("\\=");
        if (menuS.length > 7 && menuS[7] != null && cmn.chk_strng(menuS[7])) {
            String lstFnct = cmn.advFnc_thsStp(menuS[7]);
            String rtFnct = cmn.advFnc_rmvFrst(menuS[7]);
            cmn.advFnc_setShrp(rtFnct, getApplicationContext());
            doAdvFnct(lstFnct, "");
        }

        // Header field 9 lists bottom menu entries as "title.icon.action". Entries without a dot
        // add no item but still use up an index, so item ids stay equal to the entry's position
        // plus one.
        if(menuS.length > 9 && menuS[9] != null && cmn.chk_strng(menuS[9])) {
            String[] strTmp = {};
            if(menuS[9].indexOf("~") > -1){
                strTmp = menuS[9].split("\\~");
            }
            else{
                strTmp = menuS[9].split("\\^");
            }
            index = 0;
            BottomNavigationView btmView =  (BottomNavigationView) findViewById(R.id.myNavVwR);
            Menu menuBtm = btmView.getMenu();
            btmView.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);
            int btmMnuCnt = 0;
            String[] mnHr = {};
            while (index < strTmp.length)
            {
                if(strTmp[index].indexOf(".") > -1){
                    btmMnuCnt = btmMnuCnt + 1;
                    mnHr = strTmp[index].split("\\.");
                    if(cmn.chk_strng(mnHr[0]) && cmn.chk_strng(mnHr[1])){
                        // The id index+1 is what the navigation listener turns back into an array
                        // position.
                        MenuItem it = menuBtm.add(Menu.NONE, index+1, Menu.NONE, mnHr[0]);
                        it.setIcon(gnrFrm.getIcon(mnHr[1]));
                    }
                    else if (cmn.chk_strng(strTmp[0])){
                        menuBtm.add(Menu.NONE, index+1, Menu.NONE, mnHr[0]);
                    }
                }
                // The loop stops after the fourth dotted entry, so at most four items are added.
                if(btmMnuCnt > 3)
                {
                    break;
                }
                index = index + 1;
            }
        }

        // A "-getall" option that is not at the very start of the header loads the list at once.
        // The text after its second "-" is passed as the field name, so "lst-getall-nm" gives
        // "nm". getData then uses the first list option, index 0.
        if (cmn.chk_strng(this.fdata[0])) {
            if (this.fdata[0].indexOf("-getall") > 0) {
                menuS = this.fdata[0].split("\\?");
                int i = 0;
                String srchFldNm = "";
                String[] wchMnu = {};
                while (i < menuS.length) {
                    if (menuS[i] != null && cmn.chk_strng(menuS[i])) {
                        if (menuS[i].indexOf("-getall") > -1) {
                            wchMnu = menuS[i].split("\\-");
                            if (wchMnu != null && wchMnu.length > 2 && wchMnu[2] != null && cmn.chk_strng(wchMnu[2])) {
                                srchFldNm = wchMnu[2];
                                break;
                            } else {
                                srchFldNm = "";
                                break;
                            }
                        }
                    }
                    i = i + 1;
                }
                // With an empty field name, getData sends "0=0=" instead of control values.
                getData(srchFldNm, 0);

                Toast.makeText(getApplicationContext(), "Retreinving the List", Toast.LENGTH_LONG).show();
            }


        }



        // Each text box gets one behaviour code: 1 when its tag contains "frcmb" after the first
        // character, 2 when it has a lost-focus function and an advanced call, 3 when it has only
        // the lost-focus function, and 0 otherwise. Codes 1 and 2 act on text changes, and code 0
        // boxes can get a date or time picker. Every box gets the focus and Enter handlers.
        if (this.mpEd != null && this.mpEd.size() > 0) {
            for (final EditText txBx : this.mpEd.values()) {
                int doIFre = 0;
                String nxtFnct = "";
                if (txBx.getTag().toString().indexOf("frcmb") > 0) {
                    doIFre = 1;
                } else {
                    nxtFnct = cmn.lstFcsFnction(this.dts, txBx.getTag().toString());
                    if (cmn.chk_strng(nxtFnct)) {
                        String advCall = null;
                        advCall = cmn.getAdvFnct(txBx.getTag().toString(),this.dts);
                        if (advCall != null && cmn.chk_strng(advCall)) {
                            doIFre = 2;
                        } else {
                            doIFre = 3;
                        }
                    }
                }

                // Copied into final locals so the anonymous listeners can use them.
                final int callDo = doIFre;
                final String nextTag = nxtFnct;

                if (callDo > 0) {
                    txBx.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void afterTextChanged(Editable editable) {
                            if (callDo == 1) {
                                // Filtering starts after the third character. comboPosition counts
                                // the spinner specs before the spec containing this tag. With dts
                                // = [s-a, t-x-frcmb, s-b], the box gives 1, which is the slot of
                                // the next spinner, s-b.
                                if (editable.toString().length() > 2) {
                                    Integer index = 0;
                                    String wchTxt = txBx.getTag().toString();
                                    comboPosition = 0;
                                    while (index < dts.length && dts[index].indexOf(wchTxt) <= -1) {
                                        if (dts[index].indexOf("s") == 0 || dts[index].indexOf("c") == 0) {
                                            comboPosition = comboPosition + 1;
                                        }

                                        index = index + 1;
                                    }

                                    // When cmn.frcmbCallFnct accepts the spec, the box runs its
                                    // function instead of filtering a spinner.
                                    if (cmn.frcmbCallFnct(dts[index])) {
                                        lstFcsTag = txBx.getTag().toString();
                                        if (lstFcsTag != null && cmn.chk_strng(lstFcsTag)) {
                                            String nxtFnc = "";
                                            if (lstFcsTag.indexOf("frcmb") > -1) {
                                                blnSpnrFnd = true;
                                                lstFcsTag = lstFcsTag.replace("frcmb", "");
                                                callLstFcsFnct(lstFcsTag);
                                                nxtFnc = crtFnctCallStr(lstFcsTag);
                                                if (nxtFnc != null && cmn.chk_strng(nxtFnc)) {
                                                    CallAPIFnct(nxtFnc);
                                                }
                                            } else {
                                                callLstFcsFnct(lstFcsTag);
                                                if (lstFcsTag != null && cmn.chk_strng(lstFcsTag)) {
                                                    nxtFnc = crtFnctCallStr(lstFcsTag);
                                                    if (nxtFnc != null && cmn.chk_strng(nxtFnc)) {
                                                        CallAPIFnct(nxtFnc);
                                                    }
                                                }
                                            }
                                        }
                                    } else {
                                        // Otherwise the next spinner spec after the box is
                                        // refilled, using the typed text as a filter. If no
                                        // spinner spec follows, nothing is sent.
                                        int temp = index + 1;
                                        while (temp < dts.length && dts[temp].indexOf("s") != 0 && dts[temp].indexOf("c") != 0) {
                                            temp = temp + 1;
                                        }

                                        if (temp < dts.length) {
                                            getComboItems(dts[temp], comboPosition, editable.toString());
                                        }
                                    }
                                }

                            } else if (callDo == 2) {
                                // Code 2 runs the box's lost-focus function string on every text
                                // change.
                                doAdvFnct(nextTag, "");
                            }


                        }
                    });
                } else {
                    // Tags containing "dt_" open a date picker on tap, and tags containing "tm_"
                    // open a time picker. Both start at the current date or time.
                    if (txBx.getTag().toString().indexOf("dt_") > -1) {
                        txBx.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                final Calendar cal = Calendar.getInstance();
                                int yy = cal.get(Calendar.YEAR);
                                int mm = cal.get(Calendar.MONTH);
                                int dd = cal.get(Calendar.DAY_OF_MONTH);
                                dtpckr = new DatePickerDialog(GnrcRecyclImg.this, new DatePickerDialog.OnDateSetListener() {
                                    @Override
                                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                                        month_date = new SimpleDateFormat("MMM");

                                        String frmt = cmn.dsply_Frmt(dts, txBx.getTag().toString());

                                        if (!cmn.chk_strng(frmt)) {
                                            // Android's month index is zero-based, hence the +1
                                            // before cmn.mnthName. With no display format, the
                                            // text is day, month name and year joined by "-".
                                            txBx.setText(dayOfMonth + "-" + cmn.mnthName(monthOfYear + 1) + "-" + year);
                                        } else {
                                            // Format "MMMyyyy" writes month and year, "MMM" the
                                            // month only, and "yyyy" the year only. Any other
                                            // format leaves the text unchanged.
                                            if (frmt.equals("MMMyyyy")) {
                                                txBx.setText(cmn.mnthName(monthOfYear + 1) + "-" + year);
                                            } else if (frmt.equals("MMM")) {
                                                txBx.setText(cmn.mnthName(monthOfYear + 1));
                                            } else if (frmt.equals("yyyy")) {
                                                txBx.setText(String.valueOf(year));
                                            }
                                        }
                                    }
                                }, yy, mm, dd);
                                dtpckr.show();
                            }
                        });

                    } else if (txBx.getTag().toString().indexOf("tm_") > -1) {
                        txBx.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                final Calendar cal = Calendar.getInstance();
                                int hour = cal.get(Calendar.HOUR_OF_DAY);
                                int minute = cal.get(Calendar.MINUTE);
                                TimePickerDialog timePickerDialog = new TimePickerDialog(GnrcRecyclImg.this, new TimePickerDialog.OnTimeSetListener() {
                                    @Override
                                    public void onTimeSet(TimePicker timePicker, int hour, int minute) {
                                        String am_pm = "";
                                        // The 24-hour value becomes 12-hour text: hour 13 gives
                                        // "1" with " PM", and hour 9 gives "9" with " AM".
                                        if (hour >= 12) {
                                            am_pm = " PM";
                                            hour = (hour - 12);
                                        } else {
                                            am_pm = " AM";
                                        }
                                        // Minutes below ten get a leading zero, so 5 shows as
                                        // "05".
                                        if (minute > 9)
                                            txBx.setText(hour + ":" + minute + am_pm);
                                        else
                                            txBx.setText(hour + ":0" + minute + am_pm);
                                    }
                                }, hour, minute, false);
                                timePickerDialog.setTitle("Select Time");
                                timePickerDialog.show();
                            }


                        });
                    }
                }

                txBx.setOnFocusChangeListener(new View.OnFocusChangeListener() {

                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        // On focus loss, the box's function is resolved and sent. callLstFcsFnct
                        // replaces lstFcsTag with the function string, or with "" when none
                        // exists. crtFnctCallStr then builds the request from that string and
                        // returns "" for it when it is empty.
                        if (hasFocus == false) {
                            lstFcsTag = txBx.getTag().toString();
                            if (lstFcsTag != null && cmn.chk_strng(lstFcsTag)) {
                                String nxtFnc = "";
                                // For "frcmb" boxes the marker is removed first, so the lookup
                                // uses the plain tag.
                                if (lstFcsTag.indexOf("frcmb") > -1) {
                                    blnSpnrFnd = true;
                                    lstFcsTag = lstFcsTag.replace("frcmb", "");
                                    callLstFcsFnct(lstFcsTag);
                                    nxtFnc = crtFnctCallStr(lstFcsTag);
                                    if (nxtFnc != null && cmn.chk_strng(nxtFnc)) {
                                        CallAPIFnct(nxtFnc);
                                    }
                                } else {
                                    // Other boxes first try a dedicated lost-focus action, which
                                    // runs through doAdvFnct. Only when none exists does the
                                    // request path run.
                                    nxtFnc = cmn.getAdvFnctOnLostFocus(lstFcsTag, dts);
                                    if (nxtFnc != null && cmn.chk_strng(nxtFnc)) {
                                        doAdvFnct(nxtFnc, "");
                                    } else {
                                        callLstFcsFnct(lstFcsTag);
                                        if (lstFcsTag != null && cmn.chk_strng(lstFcsTag)) {
                                            nxtFnc = crtFnctCallStr(lstFcsTag);
                                            if (nxtFnc != null && cmn.chk_strng(nxtFnc)) {
                                                CallAPIFnct(nxtFnc);
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            // On focus gain of a "frcmb" box, the matching spinner is located by
                            // counting the spinner specs before the box's spec, exactly as in the
                            // text watcher.
                            lstFcsTag = txBx.getTag().toString();
                            if (lstFcsTag != null && cmn.chk_strng(lstFcsTag)) {
                                if (lstFcsTag.indexOf("frcmb") > -1) {
                                    blnSpnrFnd = false;
                                    Integer index = 0;
                                    String wchTxt = txBx.getTag().toString();
                                    comboPosition = 0;
                                    while (index < dts.length && dts[index].indexOf(wchTxt) <= -1) {
                                        if (dts[index].indexOf("s") == 0 || dts[index].indexOf("c") == 0) {
                                            comboPosition = comboPosition + 1;
                                        }

                                        index = index + 1;
                                    }

                                    // Relies on mpSpn keeping spec order, so that the n-th key is
                                    // the spinner of slot n.
                                    Object[] vlus = mpSpn.keySet().toArray();

                                    Object tmpVlue = vlus[comboPosition];

                                    Spinner cntrl = mpSpn.get(tmpVlue);
                                    List<ComboArry> lst = mpLstCmb.get(tmpVlue);
                                    if (lst != null && lst.size() > 0) {
                                        cmn.getSpnrItemSelId(cntrl.getSelectedItem().toString(), lst);
                                    }
                                }
                            }
                        }
                    }
                });

                txBx.setOnKeyListener(new View.OnKeyListener() {
                    @Override
                    public boolean onKey(View v, int keyCode, KeyEvent event) {
                        // If the event is a key-down event on the "enter" button
                        if ((event.getAction() == KeyEvent.ACTION_DOWN) &&
                                (keyCode == KeyEvent.KEYCODE_ENTER)) {
                            // move the focus to the next control
                            String nxtCntl = cmn.getNxtCntrl(dts, txBx.getTag().toString());
                            // The next control is searched among the text boxes, then the buttons,
                            // then the spinners. Returning true consumes only the key-down of
                            // Enter.
                            if (nxtCntl != null && cmn.chk_strng(nxtCntl)) {
                                if (mpEd != null && mpEd.size() > 0 && mpEd.containsKey(nxtCntl)) {
                                    mpEd.get(nxtCntl).requestFocus();
                                } else if (mpBtn != null && mpBtn.size() > 0 && mpBtn.containsKey(nxtCntl)) {
                                    mpBtn.get(nxtCntl).requestFocus();
                                } else if (mpSpn != null && mpSpn.size() > 0 && mpSpn.containsKey(nxtCntl)) {
                                    mpSpn.get(nxtCntl).requestFocus();
                                }

                            }
                            return true;
                        }
                        return false;
                    }
                });
            }
        }

        if (this.mpSpn != null && this.mpSpn.size() > 0) {
            for (final Spinner sp : this.mpSpn.values()) {
                // Only spinners accepted by cmn.SpnrLostFocus get a selection listener. Android
                // also reports a selection when a spinner first receives items, so this can run
                // without a user choice.
                if (cmn.SpnrLostFocus(this.dts, sp.getTag().toString())) {
                    sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                            String nxtFnc2= "";
                            lstFcsTag = sp.getTag().toString();
                            // callLstFcsFnct replaces lstFcsTag with the spinner's function, so
                            // the tests below look at the function string, not at the tag.
                            callLstFcsFnct(lstFcsTag);
                            if (lstFcsTag != null && cmn.chk_strng(lstFcsTag)) {
                                // A function containing "$" runs its first step now and saves the
                                // remainder as the pending step. Otherwise it becomes a request
                                // through crtFnctCallStr.
                                if (lstFcsTag.indexOf("$") > -1) {
                                    String lstFnct = null;
                                    String[] ttt = lstFcsTag.split("\\$");
                                    lstFnct = cmn.advFnc_rmvFrst(lstFcsTag);
                                    cmn.advFnc_setShrp(lstFnct, getApplicationContext());
                                    lstFcsTag = ttt[0];
                                    doAdvFnct(lstFcsTag, "");
                                } else {
                                    nxtFnc2 = crtFnctCallStr(lstFcsTag);
                                    if (nxtFnc2 != null && cmn.chk_strng(nxtFnc2)) {
                                        CallAPIFnct(nxtFnc2);
                                    }
                                }

                            }
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {

                        }
                    });

                }
            }
        }


    }

    /**
     * Finds the lost-focus function for a tag, trying the tag itself and then the tag with "frcmb"
     * appended. lstFcsTag is cleared first, so a failed lookup leaves it as "" rather than the old
     * value.
     */
    private void callLstFcsFnct(String wchTxt) {
        String lsFcsFnct = null;
        lsFcsFnct = cmn.lstFcsFnction(this.dts,wchTxt);
        this.lstFcsTag = "";
        if(lsFcsFnct == null || !cmn.chk_strng(lsFcsFnct)){
            lsFcsFnct = wchTxt+"frcmb";
            lsFcsFnct = cmn.lstFcsFnction(this.dts,lsFcsFnct);
            if(lsFcsFnct == null || !cmn.chk_strng(lsFcsFnct)){
                return;
            }
        }
        this.lstFcsTag = lsFcsFnct;

    }

    /**
     * Turns a dot-separated function into "db=rowset=fnct=grp=fn=cmpId=usrId=A=", followed by one
     * value per middle part. It sets lstFcsTag to the last part, which tells CallAPIFnct how to
     * treat the reply. Example: "db.grp.fn.qty.x^cat" with box qty holding "4" gives
     * "db=rowset=fnct=grp=fn=C1=U7=A=4=" and lstFcsTag "x^cat".
     */
    private String crtFnctCallStr(String nxtFnc){
        String fnrn = "";
        String[] cntrlVlues = null;


        cntrlVlues = nxtFnc.split("\\.");
        // Returns "" for fewer than three parts.
        if(cntrlVlues.length < 3){
            return "";
        }
        fnrn = cntrlVlues[0]+"="+"rowset=fnct="+cntrlVlues[1]+"="+cntrlVlues[2]+"="+this.cmpId+"="+this.usrId+"=A=";
        index = 3;
        String lstFcsFnc = "";
        // With exactly three parts, the function name is also the last part and becomes lstFcsTag.
        this.lstFcsTag = cntrlVlues[cntrlVlues.length-1];

        while (index < cntrlVlues.length-1){
            if(cntrlVlues[index] != null && cmn.chk_strng(cntrlVlues[index])){
                if(cntrlVlues[index].equals("[gid]")){
                    fnrn = fnrn+this.gid+"=";
                }
                else if(cntrlVlues[index].equals("[rcyclid]")){
                    lstFcsFnc = "";
                    if(!cmn.chk_strng(lstFcsFnc)){
                        Toast.makeText(getApplicationContext(),"Select from the list by clicking on the item", Toast.LENGTH_LONG).show();
                        return "";
                    }
                    else{
                        fnrn = fnrn+lstFcsFnc+"=";
                    }
                }
                else if(cntrlVlues[index].indexOf("[spnrid]") > -1){
                    cntrlVlues[index] =  cntrlVlues[index].replace("[spnrid]","");
                    cntrlVlues[index] =  cntrlVlues[index].replace("[","");
                    cntrlVlues[index] =  cntrlVlues[index].replace("]","");

                    if(this.mpLstCmb.containsKey(cntrlVlues[index])){
                        List<ComboArry> mng = this.mpLstCmb.get(cntrlVlues[index]);
                        if(mng == null || mng.size() == 0){
                            Toast.makeText(getApplicationContext(),"No Item in the List", Toast.LENGTH_LONG).show();
                            return "";
                        }
                        Spinner cntrl = this.mpSpn.get(cntrlVlues[index]);
                        cntrlVlues[index] = cntrl.getSelectedItem().toString();
                        if(cntrlVlues[index]== null || !cmn.chk_strng(cntrlVlues[index])){
                            Toast.makeText(getApplicationContext(),"Select from the item from DropDown", Toast.LENGTH_LONG).show();
                            return "";
                        }
                        String spId = cmn.getSpnrItemSelId(cntrlVlues[index],mng);
                        fnrn = fnrn + spId + "=";
                    }
                }
                else if(this.mpEd != null && this.mpEd.containsKey(cntrlVlues[index])){
                    EditText txbx = mpEd.get(cntrlVlues[index]);
                    String txbxVal = txbx.getText().toString();
                    if(txbxVal == null || !cmn.chk_strng(txbxVal)){
                        txbxVal = "0";
                    }
                    fnrn = fnrn +txbxVal+ "=";
                }
                else{
                    // Any other part is sent literally.
                    fnrn = fnrn + cntrlVlues[index] + "=";
                }

            }
            index ++;
        }
        return fnrn;
    }

    /**
     * Buttons have no slot limit. Each one adds its weight to the current row and is keyed by tag
     * for click wiring and Enter navigation.
     */
    private void crtBtn(String cntrlDtls,LinearLayout lnrLyout) {
        Button btn = gnrFrm.BtnCrt(cntrlDtls,getApplicationContext());
        lnrLyout.addView(btn);
        consumedWeight = consumedWeight + gnrFrm.cnsmd_wt(cntrlDtls);
        this.mpBtn.put(btn.getTag().toString(), btn);

    }

    /**
     * A descriptor in brackets is first resolved by cmn.getMenu. With "|", the first part picks
     * the menu resource and all parts go to cmn.createMenu; otherwise the whole descriptor picks
     * the resource. A menu id of 0 inflates nothing. The method returns false, showing no menu,
     * when there is no descriptor.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (this.menuFl != null && cmn.chk_strng(this.menuFl)) {
            if(this.menuFl.indexOf("[") == 0 && this.menuFl.contains("]")){
                this.menuFl = cmn.getMenu(this.menuFl);
            }
            int mnuid = 0;
            if (this.menuFl.indexOf("|") > -1) {
                String[] strMenu = this.menuFl.split("\\|");
                if (strMenu != null && strMenu.length >= 1 && cmn.chk_strng(strMenu[0])) {
                    mnuid = gnrCheqs.menu_ToLoad(strMenu[0]);
                    if (mnuid != 0) {
                        getMenuInflater().inflate(mnuid, menu);
                        cmn.createMenu(menu, strMenu);
                    }
                }
                return true;
            } else {
                mnuid = gnrCheqs.menu_ToLoad(this.menuFl);
                if (mnuid != 0) {
                    getMenuInflater().inflate(mnuid, menu);
                }
            }

            return true;
        }
        return false;
    }

    /**
     * The item's title is the page name passed to gnrCheqs.startIntent. When a page starts, this
     * screen closes, except for "UploadF".
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        String menuNm = item.getTitle().toString();
        if (gnrCheqs.startIntent(menuNm, GnrcRecyclImg.this)) {
            if (!menuNm.equals("UploadF")) {
                finish();
            }

        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds a list request from header field 1 and option mnuIndx of header field 4 (split on
     * "|", then "?", then "."). Parts 0 and 1 give the group and function, and later parts give
     * values. Example: field 1 "db", option "grp.fn.qty?frmt-2" and box qty "4" give
     * "db=rowset=fnct=grp=fn=C1=U7=A=4=".
     */
    public void getData(String frstVl, Integer mnuIndx) {
        final ApiInterface apiService =
                Api.getClient().create(ApiInterface.class);
        String strMenu = "";
        String nrlApid;
        nrlApid = this.fdata[0];
        String[] fndStr = nrlApid.split("\\=");
        // Without header fields 1 and 4, strMenu stays "" and the request is still sent with it.
        if (fndStr.length > 4 && cmn.chk_strng(fndStr[1]) && cmn.chk_strng(fndStr[4])) {
            strMenu = fndStr[1] + "=rowset=" + "fnct=";
            String[] mnuOpt = {};
            mnuOpt = fndStr[4].split("\\|");
            String[] prPrty = {};
            prPrty = mnuOpt[mnuIndx].split("\\?");
            String[] mnuAry = {};
            mnuAry = prPrty[0].split("\\.");
            strMenu = strMenu + mnuAry[0] + "=" + mnuAry[1] + "=" + cmpId + "=" + usrId + "=A=";
            // An empty frstVl, as onCreate passes when "-getall" has no field name, skips the
            // parts and appends "0=0=".
            if (frstVl.length() > 0) {
                index = 2;
                while (index < mnuAry.length) {
                    if (mnuAry[index] != null && cmn.chk_strng(mnuAry[index])) {
                        // A bare name is read from the text box with that tag; a name that is not
                        // a text box adds nothing.
                        if (mnuAry[index].indexOf("[") == -1) {
                            if (mpEd.containsKey(mnuAry[index])) {
                                String nae = mpEd.get(mnuAry[index]).getText().toString();
                                if (nae == null || !cmn.chk_strng(nae)) {
                                    // show the control's required-field message, if it has one
                                    for (int k = 0; k < dts.length; k++) {
                                        if(dts[k] != null && cmn.chk_strng(dts[k]))
                                        {
                                            // The spec naming the box ("-name-") may carry a
                                            // message as its sixth "-"-part. If it does, the
                                            // message is shown and the request is dropped. Without
                                            // a message, the empty box simply adds no value.
                                            if (dts[k].indexOf("-"+mnuAry[index]+"-") > -1 ) {
                                                String tst[] = {};
                                                tst = dts[k].split("\\-");
                                                if(tst != null && tst.length > 5){
                                                    if(cmn.chk_strng(tst[5])){
                                                        Toast.makeText(getApplicationContext(),tst[5], Toast.LENGTH_LONG).show();
                                                        return;
                                                    }
                                                    break;
                                                }
                                            }
                                        }

                                    }
                                } else {
                                    strMenu = strMenu + nae + "=";
                                }
                            }
                        } else {
                            // A bracketed part "[kind][tag]" splits on "][" into two parts. For
                            // example, "[spnrid][cat]" gives "[spnrid" and "cat]", and removing
                            // the trailing "]" yields the tag.
                            String[] cntrlVlues = mnuAry[index].split("\\]\\[");
                            if (cntrlVlues != null && cntrlVlues.length == 2) {
                                if (cmn.chk_strng(cntrlVlues[1])) {
                                    cntrlVlues[1] = cntrlVlues[1].replace("]", "");
                                    if (this.mpSpn != null && this.mpSpn.containsKey(cntrlVlues[1])) {
                                        Spinner cntl = this.mpSpn.get(cntrlVlues[1]);
                                        if (cntl != null) {
                                            String selVl = cntl.getSelectedItem().toString();
                                            if (selVl != null && cmn.chk_strng(selVl)) {
                                                // For spnrid, the spinner's slot is found by
                                                // counting the spinner specs before the spec
                                                // containing "-cat-". The selected text is then
                                                // turned into its id through that slot's item list,
                                                // and an empty list adds nothing.
                                                if (cntrlVlues[0].indexOf("spnrid") > -1) {
                                                    this.comboPosition = 0;
                                                    int i = 0;
                                                    while (i < this.dts.length) {
                                                        if (this.dts[i].indexOf("-"+cntrlVlues[1]+"-") <= -1) {
                                                            if (this.dts[i].indexOf("s") == 0 || this.dts[i].indexOf("c") == 0) {
                                                                this.comboPosition = this.comboPosition + 1;
                                                            }
                                                        } else {
                                                            break;
                                                        }
                                                        i = i + 1;
                                                    }
                                                    if (this.comboPosition == 0) {
                                                        if (this.firstSpinnerItems != null && this.firstSpinnerItems.size() > 0) {
                                                            selVl = cmn.getSpnrItemSelId(selVl, this.firstSpinnerItems);
                                                            strMenu = strMenu + selVl + "=";
                                                        }
                                                    }
                                                    else if (this.comboPosition == 1) {
                                                        if (this.secondSpinnerItems != null && this.secondSpinnerItems.size() > 0) {
                                                            selVl = cmn.getSpnrItemSelId(selVl, this.secondSpinnerItems);
                                                            strMenu = strMenu + selVl + "=";
                                                        }
                                                    } else if (this.comboPosition == 2) {
                                                        if (this.thirdSpinnerItems != null && this.thirdSpinnerItems.size() > 0) {
                                                            selVl = cmn.getSpnrItemSelId(selVl, this.thirdSpinnerItems);
                                                            strMenu = strMenu + selVl + "=";
                                                        }
                                                    } else if (this.comboPosition == 3) {
                                                        if (this.fourthSpinnerItems != null && this.fourthSpinnerItems.size() > 0) {
                                                            selVl = cmn.getSpnrItemSelId(selVl, this.fourthSpinnerItems);
                                                            strMenu = strMenu + selVl + "=";
                                                        }
                                                    }
                                                } else {
                                                    // Other kinds send the selected text itself.
                                                    strMenu = strMenu + selVl + "=";
                                                }
                                            } else {
                                                // A spinner with no selected text shows the message
                                                // from its spec's sixth part, if there is one, and
                                                // drops the request.
                                                int i = 0;
                                                while (i < this.dts.length) {
                                                    if(this.dts[i] != null && cmn.chk_strng(this.dts[i]))
                                                    {
                                                        if (this.dts[i].indexOf("-"+cntrlVlues[1]+"-") > -1 ) {
                                                            cntrlVlues = this.dts[i].split("\\-");
                                                            if(cntrlVlues != null && cntrlVlues.length > 5){
                                                                if(cmn.chk_strng(cntrlVlues[5])){
                                                                    Toast.makeText(getApplicationContext(),cntrlVlues[5], Toast.LENGTH_LONG).show();
                                                                    return;
                                                                }
                                                                mnuAry[1].split("\\]\\[");
                                                                break;
                                                            }
                                                        }
                                                    }
                                                    i = i+1;
                                                }
                                            }
                                        }

                                    } else {
                                        // When the tag is not a spinner, a "[sprd][key]" part
                                        // sends the shared-preference value stored under "key",
                                        // skipped when empty.
                                        if (mnuAry[index].indexOf("[sprd]") == 0) {
                                            mnuAry[index] = mnuAry[index].replace("[sprd]", "");
                                            mnuAry[index] = mnuAry[index].replace("[", "");
                                            mnuAry[index] = mnuAry[index].replace("]", "");
                                            mnuAry[index] = cmn.getShrPrfVl(getApplicationContext(),
                                                    mnuAry[index]);
                                            if (cmn.chk_strng(mnuAry[index])) {
                                                strMenu = strMenu + mnuAry[index] + "=";
                                            }
                                        }
                                    }
                                }

                            } else if (cntrlVlues != null && cntrlVlues.length == 1 && cntrlVlues[0].equals("[gid]")) {
                                if (this.gid == null || !cmn.chk_strng(this.gid)) {
                                    this.gid = UUID.randomUUID().toString();
                                }
                                strMenu = strMenu + this.gid + "=";
                            }
                            else if (cntrlVlues != null && cntrlVlues.length == 1 && cntrlVlues[0].equals("[vrba]")) {
                                if (this.variableA != null && cmn.chk_strng(this.variableA)) {
                                    strMenu = strMenu + this.variableA + "=";
                                }
                            }
                            else if (cntrlVlues != null && cntrlVlues.length == 1 && cntrlVlues[0].equals("[vrbb]")) {
                                if (this.variableB != null && cmn.chk_strng(this.variableB)) {
                                    strMenu = strMenu + this.variableB + "=";
                                }
                            }
                            else if (cntrlVlues != null && cntrlVlues.length == 1 && cntrlVlues[0].equals("[vrbc]")) {
                                if (this.variableC != null && cmn.chk_strng(this.variableC)) {
                                    strMenu = strMenu + this.variableC + "=";
                                }
                            }
                            else if (cntrlVlues != null && cntrlVlues.length == 1 && cntrlVlues[0].indexOf("db:") > -1) {
                                // replace the database part of the request
                                String[] db = cntrlVlues[0].split("\\:");
                                // "[db:name]" replaces the first "="-field of the string built so
                                // far. For example, "[db:other]" turns "db=rowset=..." into
                                // "other=rowset=...".
                                if (db != null && db.length == 2) {
                                    if (db[1] != null & cmn.chk_strng(db[1])) {
                                        db[1] = db[1].replace("]","");
                                        String[] tst = strMenu.split("\\=");
                                        tst[0] = db[1];
                                        String result = TextUtils.join("=", tst);
                                        strMenu = result;
                                    }
                                }
                            }
                            else if (mnuAry[index].indexOf("[sprd]") == 0) {
                                mnuAry[index] = mnuAry[index].replace("[sprd]", "");
                                mnuAry[index] = mnuAry[index].replace("[", "");
                                mnuAry[index] = mnuAry[index].replace("]", "");
                                mnuAry[index] = cmn.getShrPrfVl(getApplicationContext(),
                                        mnuAry[index]);
                                if (cmn.chk_strng(mnuAry[index])) {
                                    strMenu = strMenu + mnuAry[index] + "=";
                                }
                            } else {
                                // Any other bracketed token is sent with its brackets removed, so
                                // "[5]" sends "5".
                                cntrlVlues[0] = cntrlVlues[0].replace("[", "");
                                cntrlVlues[0] = cntrlVlues[0].replace("]", "");
                                if (cmn.chk_strng(cntrlVlues[0])) {
                                    strMenu = strMenu + cntrlVlues[0] + "=";
                                }
                            }
                        }
                    }
                    index = index + 1;
                }
            } else {
                strMenu = strMenu + "0=0=";
            }
        }

        // The progress dialog is removed in both callbacks, so each request shows it once, and
        // both outcomes clear it.
        AndyUtils.showSimpleProgressDialog(GnrcRecyclImg.this, getResources().getString(R.string.andy), "Getting the Data", false);

        // Requests here use mode "G", and cmn.repfrApi prepares the string before it is sent.
        Call<RtnValue> call = apiService.getTRtnValueCall(cmn.repfrApi(strMenu),"G");
        call.enqueue(new Callback<RtnValue>() {
            @Override
            public void onResponse(Call<RtnValue> call, Response<RtnValue> response) {
                AndyUtils.removeSimpleProgressDialog();

                // A null body, or a body that fails cmn.chk_strng, ends with "No Data Found".
                if(response.body() != null && cmn.chk_strng(response.body().toString())){
                    if(response.body().toString() == null){
                        Toast.makeText(getApplicationContext(),"No Data Found", Toast.LENGTH_LONG).show();
                        return;
                    }
                }
                else{
                    Toast.makeText(getApplicationContext(),"No Data Found", Toast.LENGTH_LONG).show();
                    return;
                }


                // The list is loaded only from a non-empty status value. An empty status returns
                // silently and leaves the old rows shown.
                if(response.body().getStatus() == null){
                    Toast.makeText(getApplicationContext(),"No Data Found", Toast.LENGTH_LONG).show();
                    return;
                }

                String temp = response.body().getStatus().toString();

                if (!cmn.chk_strng(temp)) {
                    return;
                }

                Toast.makeText(getApplicationContext(),"Data Found", Toast.LENGTH_LONG).show();

                ldData(temp);

            }

            @Override
            public void onFailure(Call<RtnValue> call, Throwable t) {
                AndyUtils.removeSimpleProgressDialog();
                Toast.makeText(getApplicationContext(),"Server Didnot Respond", Toast.LENGTH_LONG).show();
            }
        });

    }

    /**
     * Rebuilds the whole list from a reply: existing rows are cleared, each reply row becomes one
     * GrnrImgR, and the adapter is notified once at the end.
     */
    private void ldData(String temp) {
        if(this.gnFr.size() > 0){
            this.gnFr.clear();
        }

        // The row format comes from a "?"-option of header field 4 starting with "frmt": "frmt-2"
        // gives "2", and the default is "0". It is also kept in rFrmt for rows that actions
        // create.
        String[] mnuSt = this.fdata[0].split("\\=");
        String rwfrmt = "0";
        if (mnuSt.length > 4 && cmn.chk_strng(mnuSt[4]))
        {
            String[] cnt = mnuSt[4].split("\\?");
            this.index = 0;
            while (this.index < cnt.length) {
                if(cmn.chk_strng(cnt[this.index]) && cnt[this.index].indexOf("frmt") == 0){
                    String[] frmt = cnt[this.index].split("\\-");
                    if(frmt.length == 2 && cmn.chk_strng(frmt[1])) {
                        rwfrmt = frmt[1];
                        this.rFrmt = rwfrmt;
                    }
                    break;
                }
                this.index = this.index+1;
            }
        }
        // rows are separated by "$^" (or "$]$"), fields by "=", each field is "key][value"
        String temp_s = temp.replace("$]$","$^");
        // Example: "aa][Bolt=ac][p1.png$^aa][Nut" gives two rows; the second has empty ac and ab
        // values.
        String[] qut = temp_s.split("\\$\\^");
        Integer qCnt = 0;
        Integer j = 0;
        this.index = 0;
        DisplayMetrics metrics;
        metrics = cmn.getmyScreenSize(getApplicationContext());
        // The screen size in density-independent units is computed once, before the loop, and
        // passed to each row.
        while (this.index < qut.length) {
            String cntt = qut[this.index];
            String ars = "";
            String hrfUrs = "";
            String imgA = "";
            String[] btnCntrlDtls = cntt.split("\\=");
            if (btnCntrlDtls != null) {
                for (j = 0; j < btnCntrlDtls.length; j++) {
                    // Each field is "key][value". A key starting with "aa" sets the first text, a
                    // key exactly "ab" (any case) sets the second value, and a key starting with
                    // "ac" sets the image value. Other keys, and fields without "][", are ignored;
                    // a later field with the same key overwrites an earlier one.
                    String[] wchArys = btnCntrlDtls[j].split("\\]\\[");
                    if (wchArys.length == 2) {
                        if (wchArys[0].indexOf("aa") == 0) {
                            if (cmn.chk_strng(wchArys[1])) {
                                ars = wchArys[1];
                            }

                        } else if (wchArys[0].equalsIgnoreCase("ab")) {
                            if (cmn.chk_strng(wchArys[1])) {
                                hrfUrs = wchArys[1];
                            }
                        }
                        else if (wchArys[0].indexOf("ac") == 0) {
                            if (cmn.chk_strng(wchArys[1])) {
                                imgA = wchArys[1];
                            }
                        }
                    }
                }
            }
            String lgIndx = Integer.toString(this.index);
            // The argument order is first text, image value, "ab" value, format, height, width.
            GrnrImgR rstt = new GrnrImgR(ars, imgA, hrfUrs, rwfrmt,metrics.heightPixels/metrics.density,metrics.widthPixels/metrics.density);
            this.gnFr.add(rstt);
            this.index = this.index + 1;
            // After the row at index 1000 is added, index becomes 1001 and the loop stops, so at
            // most 1001 rows are loaded.
            if(this.index > 1000)
            {
                break;
            }
        }
        gAdap.notifyDataSetChanged();

    }

    /**
     * Only three text views can exist. Further "v" specs create nothing and add no weight to the
     * row.
     */
    private void crtTxVw(String cntrlDtls, LinearLayout lnrLyout) {
        if (createdCounts[2] == 0) {
            this.firstTextView = gnrFrm.settxVx(cntrlDtls,getApplicationContext());
            lnrLyout.addView(this.firstTextView);
            ++createdCounts[2];
            consumedWeight = consumedWeight + gnrFrm.cnsmd_wt(cntrlDtls);
            this.mpTv.put(this.firstTextView.getTag().toString(), this.firstTextView);
        } else if (createdCounts[2] == 1) {
            this.secondTextView = gnrFrm.settxVx(cntrlDtls,getApplicationContext());
            lnrLyout.addView(this.secondTextView);
            ++createdCounts[2];
            consumedWeight = consumedWeight + gnrFrm.cnsmd_wt(cntrlDtls);
            this.mpTv.put(this.secondTextView.getTag().toString(), this.secondTextView);
        } else if (createdCounts[2] == 2) {
            this.thirdTextView = gnrFrm.settxVx(cntrlDtls,getApplicationContext());
            lnrLyout.addView(this.thirdTextView);
            ++createdCounts[2];
            consumedWeight = consumedWeight + gnrFrm.cnsmd_wt(cntrlDtls);
            this.mpTv.put(this.thirdTextView.getTag().toString(), this.thirdTextView);
        }
    }

    /**
     * Six text-box slots are filled in spec order. A seventh box spec creates nothing and adds no
     * weight.
     */
    private void crtTxbx(String cntrlDtls, LinearLayout lnrLyout) {
         if (createdCounts[0] == 0) {
            this.firstTextBox = gnrFrm.settxBx(cntrlDtls,getApplicationContext());
            lnrLyout.addView((this.firstTextBox));
            ++createdCounts[0];
            consumedWeight = consumedWeight + gnrFrm.cnsmd_wt(cntrlDtls);
            this.mpEd.put(this.firstTextBox.getTag().toString(), this.firstTextBox);
        } else if (createdCounts[0] == 1) {
            this.secondTextBox = gnrFrm.settxBx(cntrlDtls,getApplicationContext());
            lnrLyout.addView(this.secondTextBox);
            ++createdCounts[0];
            consumedWeight = consumedWeight + gnrFrm.cnsmd_wt(cntrlDtls);
            this.mpEd.put(this.secondTextBox.getTag().toString(), this.secondTextBox);
        } else if (createdCounts[0] == 2) {
            this.thirdTextBox = gnrFrm.settxBx(cntrlDtls,getApplicationContext());
            lnrLyout.addView(this.thirdTextBox);
            ++createdCounts[0];
            consumedWeight = consumedWeight + gnrFrm.cnsmd_wt(cntrlDtls);
            this.mpEd.put(this.thirdTextBox.getTag().toString(), this.thirdTextBox);
        } else if (createdCounts[0] == 3) {
            this.fourthTextBox = gnrFrm.settxBx(cntrlDtls,getApplicationContext());
            this.fourthTextBox = gnrFrm.settxBx(cntrlDtls,getApplicationContext());
            lnrLyout.addView(this.fourthTextBox);
            ++createdCounts[0];
            consumedWeight = consumedWeight + gnrFrm.cnsmd_wt(cntrlDtls);
            this.mpEd.put(this.fourthTextBox.getTag().toString(), this.fourthTextBox);
        } else if (createdCounts[0] == 4) {
            this.fifthTextBox = gnrFrm.settxBx(cntrlDtls,getApplicationContext());
            lnrLyout.addView(this.fifthTextBox);
            ++createdCounts[0];
            consumedWeight = consumedWeight + gnrFrm.cnsmd_wt(cntrlDtls);
            this.mpEd.put(this.fifthTextBox.getTag().toString(), this.fifthTextBox);
        } else if (createdCounts[0] == 5) {
            this.sixthTextBox = gnrFrm.settxBx(cntrlDtls,getApplicationContext());
            lnrLyout.addView(this.sixthTextBox);
            ++createdCounts[0];
            consumedWeight = consumedWeight + gnrFrm.cnsmd_wt(cntrlDtls);
            this.mpEd.put(this.sixthTextBox.getTag().toString(), this.sixthTextBox);
        }
    }

    /**
     * Spinner slots follow spec order, which is the slot numbering used by the item lists, by
     * cmn.wchSpnr and by the comboPosition counts. A fifth spinner spec creates nothing.
     */
    private void crtSpnr(String cntrlDtls, LinearLayout lnrLyout) {
         if (createdCounts[1] == 0) {
            this.firstSpinner = gnrFrm.spnCrt(cntrlDtls,this);
            lnrLyout.addView(this.firstSpinner);
            ++createdCounts[1];
            consumedWeight = consumedWeight + gnrFrm.cnsmd_wt(cntrlDtls);
            mpSpn.put(this.firstSpinner.getTag().toString(), this.firstSpinner);
        } else if (createdCounts[1] == 1) {
            this.secondSpinner = gnrFrm.spnCrt(cntrlDtls,this);
            lnrLyout.addView(this.secondSpinner);
            ++createdCounts[1];
            consumedWeight = consumedWeight + gnrFrm.cnsmd_wt(cntrlDtls);
            mpSpn.put(this.secondSpinner.getTag().toString(), this.secondSpinner);
        } else if (createdCounts[1] == 2) {
            this.thirdSpinner = gnrFrm.spnCrt(cntrlDtls,this);
            lnrLyout.addView(this.thirdSpinner);
            ++createdCounts[1];
            consumedWeight = consumedWeight + gnrFrm.cnsmd_wt(cntrlDtls);
            mpSpn.put(this.thirdSpinner.getTag().toString(), this.thirdSpinner);
        } else if (createdCounts[1] == 3) {
            this.fourthSpinner = gnrFrm.spnCrt(cntrlDtls,this);
            lnrLyout.addView(this.fourthSpinner);
            ++createdCounts[1];
            consumedWeight = consumedWeight + gnrFrm.cnsmd_wt(cntrlDtls);
            mpSpn.put(this.fourthSpinner.getTag().toString(), this.fourthSpinner);
        }
    }

    private void opnPage(String nextPg, String indAc) {
        String menuNm = nextPg;
        if (indAc.equals("act")) {
            if (gnrCheqs.startIntent(menuNm, GnrcRecyclImg.this)) {
                if (!menuNm.equals("UploadF")) {
                    finish();
                }

            }
        }
    }

    private void setValueUplod(String[] vlues) {
        if (vlues.length > 7 && vlues[8] != null && cmn.chk_strng(vlues[8])) {
            vlues[8] = vlues[8].replace("recyclid", this.rcylClck);
            if(this.gid == null){
                this.gid = "";
            }
            else if(!cmn.chk_strng(this.gid)) {
                this.gid = "";
            }
            else
            {
                this.gid = this.gid.replace(".","][");
            }
            cmn.setSharedPref(this, "upldfr", this.gid+"]["+vlues[8]);
        }

    }

    /**
     * Asks for all spinner lists in one request built from the specs by gnrFrm.getMltCmbStr. The
     * "#"-separated reply holds the lists at positions 0, 2, 4 and 6 for slots 0 to 3, and odd
     * positions are skipped.
     */
    public void setComboData() {
        final ApiInterface apiService =
                Api.getClient().create(ApiInterface.class);

        String mltCmbs = "";
        // The prefix "ephrm=mtblcmb=" is 14 characters long, and "|h1c|" in the rest is replaced
        // by the company id.
        mltCmbs = "ephrm=mtblcmb=" + gnrFrm.getMltCmbStr(this.dts);
        // nothing but the prefix means there is no combo to fill
        if (mltCmbs.length() == 14) {
            return;
        }
        else{
            mltCmbs = mltCmbs.replace("|h1c|","|"+cmpId+"|");
        }

        // Uses mode "G" like the list request. The callback returns without a message on a null
        // body or status.
        Call<RtnValue> call = apiService.getTRtnValueCall(cmn.repfrApi(mltCmbs),"G");
        call.enqueue(new Callback<RtnValue>() {
            @Override
            public void onResponse(Call<RtnValue>call, Response<RtnValue> response) {
                String temp;
                Integer i = 0;
                String[] mltC = null;

                if (response.body() == null) {
                    return;
                }

                if (response.body().getStatus() == null) {
                    return;
                }

                temp = response.body().getStatus().toString();

                if (temp == null) {
                    return;
                }

                if (cmn.chk_strng(temp)) {
                    // Example: reply "A#x#B#y#C" fills slots 0, 1 and 2 from A, B and C. A slot
                    // whose part is empty keeps its old list.
                    mltC = temp.split("\\#");

                    for (i = 0; i < mltC.length; i = i + 2) {
                        if (i == 0) {
                            if (cmn.chk_strng(mltC[i])) {
                                firstSpinnerItems = cmn.crtCombArry(mltC[i]);
                                // cmn.cmbNeedsBlank gets the slot number so it can consult that
                                // slot's spec.
                                firstSpinnerItems = cmn.cmbNeedsBlank(dts,0,firstSpinnerItems);
                            }
                        } else if (i == 2) {
                            if (cmn.chk_strng(mltC[i])) {
                                secondSpinnerItems = cmn.crtCombArry(mltC[i]);
                                secondSpinnerItems = cmn.cmbNeedsBlank(dts,1,secondSpinnerItems);
                            }
                        } else if (i == 4) {
                            if (cmn.chk_strng(mltC[i])) {
                                thirdSpinnerItems = cmn.crtCombArry(mltC[i]);
                                thirdSpinnerItems = cmn.cmbNeedsBlank(dts,2,thirdSpinnerItems);
                            }
                        } else if (i == 6) {
                            if (cmn.chk_strng(mltC[i])) {
                                fourthSpinnerItems = cmn.crtCombArry(mltC[i]);
                                fourthSpinnerItems = cmn.cmbNeedsBlank(dts,3,fourthSpinnerItems);
                            }
                        }
                    }
                }
                // ldcomb runs after every reply that has a status, even an empty one, and fills
                // only the slots that have both items and a spinner.
                ldcomb();
            }

            @Override
            public void onFailure(Call<RtnValue>call, Throwable t) {
                // On failure only a message is shown; no slot is changed.
                Toast.makeText(getApplicationContext(),"Server Didnot Respond", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Gives each slot with items a new adapter built from cmn.crtCmbDataApdt. Slots without items
     * or without a spinner keep their current state.
     */
    private void ldcomb() {
        List<String> cmbData = new ArrayList<String>();

        if(this.firstSpinnerItems != null && this.firstSpinnerItems.size() > 0 && this.firstSpinner != null){
            cmbData = cmn.crtCmbDataApdt(this.firstSpinnerItems);
            dataAdptra = new ArrayAdapter<String>(getApplicationContext(),
                    android.R.layout.simple_spinner_item, cmbData);
            dataAdptra.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
            this.firstSpinner.setAdapter(dataAdptra);
        }

        if(this.secondSpinnerItems != null && this.secondSpinnerItems.size() > 0 && this.secondSpinner != null){
            cmbData = cmn.crtCmbDataApdt(this.secondSpinnerItems);
            dataAdptrb = new ArrayAdapter<String>(this,
                    android.R.layout.simple_spinner_item, cmbData);
            dataAdptrb.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
            this.secondSpinner.setAdapter(dataAdptrb);
        }

        if(this.thirdSpinnerItems != null && this.thirdSpinnerItems.size() > 0 && this.thirdSpinner != null){
            cmbData = cmn.crtCmbDataApdt(this.thirdSpinnerItems);
            dataAdptrc = new ArrayAdapter<String>(this,
                    android.R.layout.simple_spinner_item, cmbData);
            dataAdptrc.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
            this.thirdSpinner.setAdapter(dataAdptrc);
        }

        if(this.fourthSpinnerItems != null && this.fourthSpinnerItems.size() > 0 && this.fourthSpinner != null){
            cmbData = cmn.crtCmbDataApdt(this.fourthSpinnerItems);
            dataAdptrd = new ArrayAdapter<String>(this,
                    android.R.layout.simple_spinner_item, cmbData);
            dataAdptrd.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
            this.fourthSpinner.setAdapter(dataAdptrd);
        }
    }

    /**
     * Refills one spinner slot, optionally filtered by typed text. The spec's eighth "-"-part is
     * the query, and its first character becomes the leading request field. "|h1c|" becomes the
     * company id, and a filter "bol" appends "doc_txt.txt like $%bol%$". Specs with fewer than
     * eight parts send nothing.
     */
    private void getComboItems(String cntrl,final Integer cmbPos,String fltr) {

        String mltCmbs = "";
        String flterF = "";
        String[] mltCmbFld = {};
        mltCmbFld = cntrl.split("\\-");

        if(mltCmbFld.length > 7){
            if (mltCmbFld[7].length() > 0) {
                if(fltr.length() > 0){
                    flterF = "doc_txt.txt like $%"+fltr+"%$";
                }
                mltCmbs = (mltCmbFld[7].substring(0, 1) + "=mtblcmb=" + mltCmbFld[7] + flterF).replace("|h1c|","|"+cmpId+"|");

            }
        }
        else{
            return;
        }


        // For an existing non-empty list, the request is skipped unless cmn.combo_needItms wants
        // new items. It is also skipped when cmn.combo_SrchMlt rejects the filter. Otherwise the
        // list is cleared before sending, and a null list skips these checks and always sends.
        if (cmbPos == 0) {
            if (this.firstSpinnerItems != null) {
                if(this.firstSpinnerItems.size() > 0 && !cmn.combo_needItms(flterF,this.firstSpinnerItems)) {
                    return;
                }

                if(!cmn.combo_SrchMlt(flterF)){
                    return;
                }

                this.firstSpinnerItems.clear();
            }
        } else if (cmbPos == 1) {
            if (this.secondSpinnerItems != null) {
                if (this.secondSpinnerItems.size() > 0 && !cmn.combo_needItms(flterF,this.secondSpinnerItems)) {
                    return;
                }

                if(!cmn.combo_SrchMlt(flterF)){
                    return;
                }

                this.secondSpinnerItems.clear();
            }
        } else if (cmbPos == 2) {
            if (this.thirdSpinnerItems != null) {
                if (this.thirdSpinnerItems.size() > 0 && !cmn.combo_needItms(flterF,this.thirdSpinnerItems)) {
                    return;
                }

                if(!cmn.combo_SrchMlt(flterF)){
                    return;
                }

                this.thirdSpinnerItems.clear();
            }
        } else if (cmbPos == 3) {
            if (this.fourthSpinnerItems != null) {
                if (this.fourthSpinnerItems.size() > 0 && !cmn.combo_needItms(flterF,this.fourthSpinnerItems)) {
                    return;
                }

                if(!cmn.combo_SrchMlt(flterF)){
                    return;
                }

                this.fourthSpinnerItems.clear();
            }
        }

        // The query is prepared by cmn.repfrApi just before sending.
        mltCmbs = cmn.repfrApi(mltCmbs);

        final ApiInterface apiService =
                Api.getClient().create(ApiInterface.class);
        Call<RtnValue> call = apiService.getTRtnValueCall(mltCmbs,"G");
        call.enqueue(new Callback<RtnValue>() {
            @Override
            public void onResponse(Call<RtnValue>call, Response<RtnValue> response) {
                String temp;
                Integer i = 0;
                String[] mltC = null;
                // Only the first "#"-part of the reply is used, and it replaces the slot's list
                // with a new one.
                if (response.body() == null || response.body().getStatus() == null) {
                    return;
                }
                temp = response.body().getStatus().toString();
                if (cmn.chk_strng(temp)) {
                    mltC = temp.split("\\#");
                    i = 0;
                    if(cmn.chk_strng(mltC[i])){
                        if (cmbPos == 0) {
                            firstSpinnerItems = cmn.crtCombArry(mltC[i]);
                        } else if (cmbPos == 1) {
                            secondSpinnerItems = cmn.crtCombArry(mltC[i]);
                        } else if (cmbPos == 2) {
                            thirdSpinnerItems = cmn.crtCombArry(mltC[i]);
                        } else if (cmbPos == 3) {
                            fourthSpinnerItems = cmn.crtCombArry(mltC[i]);
                        }
                    }
                }
                // ldcombAftr runs after any reply that has a status. A slot left empty keeps its
                // spinner's existing adapter.
                ldcombAftr(cmbPos);
            }

            @Override
            public void onFailure(Call<RtnValue>call, Throwable t) {
                Toast.makeText(getApplicationContext(),"Server Didnot Respond", Toast.LENGTH_LONG).show();
            }
        });


    }

    /**
     * Rebuilds the adapter of one slot. Slot numbers 0 to 3 are handled, and other values do
     * nothing.
     */
    private void ldcombAftr(Integer cmbPos) {
        List<String> cmbData = new ArrayList<String>();

        if (cmbPos == 0) {
            if (this.firstSpinnerItems != null && this.firstSpinnerItems.size() > 0) {
                cmbData = cmn.crtCmbDataApdt(this.firstSpinnerItems);
                dataAdptra = new ArrayAdapter<String>(this,
                        android.R.layout.simple_spinner_item, cmbData);
                dataAdptra.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
                this.firstSpinner.setAdapter(dataAdptra);
            }
        } else if (cmbPos == 1) {
            if (this.secondSpinnerItems != null && this.secondSpinnerItems.size() > 0) {
                cmbData = cmn.crtCmbDataApdt(this.secondSpinnerItems);
                dataAdptrb = new ArrayAdapter<String>(this,
                        android.R.layout.simple_spinner_item, cmbData);
                dataAdptrb.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
                this.secondSpinner.setAdapter(dataAdptrb);
            }
        } else if (cmbPos == 2) {
            if (this.thirdSpinnerItems != null && this.thirdSpinnerItems.size() > 0) {
                cmbData = cmn.crtCmbDataApdt(this.thirdSpinnerItems);
                dataAdptrc = new ArrayAdapter<String>(this,
                        android.R.layout.simple_spinner_item, cmbData);
                dataAdptrc.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
                this.thirdSpinner.setAdapter(dataAdptrc);
            }
        } else if (cmbPos == 3) {
            if (this.fourthSpinnerItems != null && this.fourthSpinnerItems.size() > 0) {
                cmbData = cmn.crtCmbDataApdt(this.fourthSpinnerItems);
                dataAdptrd = new ArrayAdapter<String>(this,
                        android.R.layout.simple_spinner_item, cmbData);
                dataAdptrd.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
                this.fourthSpinner.setAdapter(dataAdptrd);
            }
        }

    }

    private void sndAPICall(String cntrl) {

        if (cntrl == null || !cmn.chk_strng(cntrl)) {
            return;
        }

        String btnTgtag = "";
        String[] cntrlVlues = {};

        cntrlVlues = cntrl.split("\\^");
        for (int i = 0; i < cntrlVlues.length; i++) {
            if (cntrlVlues[i] != null && cmn.chk_strng(cntrlVlues[i])) {
                if (cntrlVlues[i].equals("[rcylClck]")) {
                    cntrlVlues[i] = this.rcylClck;
                }
            }
        }

        btnTgtag = "";
        for (int n = 2; n < cntrlVlues.length; n++) {
            if (cmn.chk_strng(btnTgtag)) {
                btnTgtag = btnTgtag + "-";
            }
            btnTgtag = btnTgtag + cntrlVlues[n];
        }

        cmn.sendApiReq(btnTgtag, cntrlVlues[1], this.cmpId, this.usrId, "G");
    }

    /**
     * Runs one action string: cmn.advFnc_dowWaht gives the type, and each case reads "|"-separated
     * fields. Steps chain either by a "[nxtfnct]" marker, continuing with cmn.advFnc_rmvFrst (the
     * string minus its first step), or by a pending step read with cmn.advFnc_getShrp. apiRsltS
     * carries a reply for the types that use one. Types 1, 3, 4, 6, 10, 26, 28 and 30, and types
     * without a case, do nothing.
     */
    private void doAdvFnct(String fnct,String apiRsltS) {

        String btnCntrl = "";
        String[] cntrlVlues = {};
        String cntrlVlue = "";
        int i = 0;

        String nxtFnct = "";

        String[] uplOad = {};

        String advOne =  "";
        int typFnct = 0;

        advOne =  fnct;

        typFnct = cmn.advFnc_dowWaht(fnct);

        switch (typFnct){
            case 1:
                break;
            // Type 2 sends a request built from "x|db|grp|fn|values...". A "$" splits off the rest
            // of the chain, which is saved as the pending step. lstFcsTag is then cleared, so when
            // the reply arrives CallAPIFnct takes the pending step and runs it with the reply
            // text.
            case 2:
                // call API

                if(fnct.indexOf("$") > -1){
                    String nxStp = "";
                    cntrlVlues = fnct.split("\\$");
                    nxStp = cmn.advFnc_rmvFrst(fnct);
                    cmn.advFnc_setShrp(nxStp,getApplicationContext());
                    advOne = cntrlVlues[0];
                }

                cntrlVlue = "";

                cntrlVlues = advOne.split("\\|");
                if (cntrlVlues.length > 1) {
                    // An empty database field clears the pending step and stops, so an unfinished
                    // chain is not resumed later.
                    if(cntrlVlues[1] == null || !cmn.chk_strng(cntrlVlues[1])){
                        cmn.advFnc_setShrp("",getApplicationContext());
                        return;
                    }
                    else{
                        cntrlVlue = cntrlVlues[1]+"=rowset=fnct=";
                    }
                }

                if(cntrlVlues.length > 3) {

                    if(cntrlVlues[2] == null || !cmn.chk_strng(cntrlVlues[2])){

                        cmn.advFnc_setShrp("",getApplicationContext());
                        return;
                    }
                    if(cntrlVlues[3] == null || !cmn.chk_strng(cntrlVlues[3])){

                        cmn.advFnc_setShrp("",getApplicationContext());
                        return;
                    }


                    // Example: "x|db|grp|fn|qty|[vrba]" with box qty "4" and variableA "k" sends
                    // "db=rowset=fnct=grp=fn=C1=U7=A=4=k=".
                    cntrlVlue = cntrlVlue+cntrlVlues[2]+"="+cntrlVlues[3]+"="+cmpId+"="+usrId+"=A=";
                }

                // The request is sent only when there are more than four fields; with four or
                // fewer, nothing is sent.
                if(cntrlVlues.length > 4) {

                    for (int n = 4; n < cntrlVlues.length; n++) {
                        if(cntrlVlues[n] != null && cmn.chk_strng(cntrlVlues[n])){
                            String fldKey = cntrlVlues[n].replace("[","").replace("]","");
                            String fldVl = "";
                            // "[vl]" sends the reply text passed in apiRsltS.
                            if (cntrlVlues[n].equals("[vl]")) {
                                cntrlVlue = cntrlVlue + apiRsltS + "=";
                            }
                            else if(this.mpEd.containsKey(fldKey)){
                                // A text box name sends its text. An empty box adds nothing, not
                                // even a separator; spinner names below behave the same with their
                                // selected text.
                                EditText tmpTxbx = this.mpEd.get(fldKey);

                                if(tmpTxbx != null && tmpTxbx.getText().toString() != null && cmn.chk_strng(tmpTxbx.getText().toString())){
                                    fldVl = tmpTxbx.getText().toString();
                                    cntrlVlue = cntrlVlue + fldVl + "=";
                                }

                            }
                            else if(this.mpSpn.containsKey(fldKey)){
                                Spinner txbk = this.mpSpn.get(fldKey);

                                if(txbk != null && txbk.getSelectedItem() != null && txbk.getSelectedItem().toString() != null
                                        && cmn.chk_strng(txbk.getSelectedItem().toString())){
                                    fldVl = txbk.getSelectedItem().toString();
                                    cntrlVlue = cntrlVlue + fldVl + "=";
                                }

                            }
                            else if(cntrlVlues[n].indexOf("[spnrid]") > -1){
                                // "[spnrid][tag]" sends the id of the selected item, looked up in
                                // the item list of the slot that cmn.wchSpnr returns.
                                String[] cntrlVluesfn = {};
                                cntrlVluesfn = cntrlVlues[n].split("\\]\\[");
                                if(cntrlVluesfn.length > 1 && cntrlVluesfn[1] != null && cmn.chk_strng(cntrlVluesfn[1])) {

                                    cntrlVluesfn[1] = cntrlVluesfn[1].replace("]","");
                                    cntrlVluesfn[1] = cntrlVluesfn[1].replace("[","");

                                    if(this.mpSpn.containsKey(cntrlVluesfn[1])) {
                                        Spinner txbk = this.mpSpn.get(cntrlVluesfn[1]);

                                        if (txbk != null && txbk.getSelectedItem() != null && txbk.getSelectedItem().toString() != null
                                                && cmn.chk_strng(txbk.getSelectedItem().toString())) {
                                            int fndCmb = cmn.wchSpnr(this.dts, cntrlVluesfn[1]);
                                            if (fndCmb == 0) {
                                                fldVl = cmn.getSpnrItemSelId(txbk.getSelectedItem().toString(), this.firstSpinnerItems);
                                                cntrlVlue = cntrlVlue + fldVl + "=";
                                            } else if (fndCmb == 1) {
                                                fldVl = cmn.getSpnrItemSelId(txbk.getSelectedItem().toString(), this.secondSpinnerItems);
                                                cntrlVlue = cntrlVlue + fldVl + "=";
                                            } else if (fndCmb == 2) {
                                                fldVl = cmn.getSpnrItemSelId(txbk.getSelectedItem().toString(), this.thirdSpinnerItems);
                                                cntrlVlue = cntrlVlue + fldVl + "=";
                                            } else if (fndCmb == 3){
                                                fldVl = cmn.getSpnrItemSelId(txbk.getSelectedItem().toString(), this.fourthSpinnerItems);
                                                cntrlVlue = cntrlVlue + fldVl + "=";
                                            }
                                        }
                                    }
                                }

                            }
                            else if(cntrlVlues[n].equals("[id]")){
                                if(this.svID != null && cmn.chk_strng(this.svID)){
                                    cntrlVlue = cntrlVlue + this.svID + "=";
                                }
                            }
                            else if(cntrlVlues[n].equals("[newgid]")){
                                // "[newgid]" makes a new UUID and keeps it in gid, so a later
                                // "[gid]" sends the same value.
                                this.gid = UUID.randomUUID().toString().trim();
                                cntrlVlue = cntrlVlue + this.gid + "=";
                            }
                            else if(cntrlVlues[n].equals("[gid]")){
                                cntrlVlue = cntrlVlue + this.gid + "=";
                            }
                            else if(cntrlVlues[n].equals("[vrba]")){
                                cntrlVlue = cntrlVlue + this.variableA + "=";
                            }
                            else if(cntrlVlues[n].equals("[vrbb]")){
                                cntrlVlue = cntrlVlue + this.variableB + "=";
                            }
                            else if(cntrlVlues[n].equals("[vrbc]")){
                                cntrlVlue = cntrlVlue + this.variableC + "=";
                            }
                            else if(cntrlVlues[n].indexOf("wbcnfg") == 0){
                                cntrlVlue = cntrlVlue + cntrlVlues[n] + "=";
                            }
                            else if(cntrlVlues[n].indexOf("[nxtfnct]") != 0){
                                // Parts starting with "[nxtfnct]" are markers and are not sent;
                                // everything else is sent literally.
                                cntrlVlue = cntrlVlue + cntrlVlues[n] + "=";
                            }
                        }

                    }

                    // Cleared so that the reply goes to the pending step rather than to an older
                    // lstFcsTag.
                    this.lstFcsTag = "";
                    CallAPIFnct(cntrlVlue);
                }

                break;

            case 3:

                break;
            case 4:
                break;
            // Type 5 fills targets from a reply. Each field after the first is "target^column";
            // the value comes from cmn.fldValue_rwSetstr on apiRsltS, and the target is a text box
            // tag or vrba, vrbb or vrbc. Empty values are skipped.
            case 5:
                // clear the text boxes and fill controls or variables from the API result

                uplOad = fnct.split("\\|");
                // Text boxes are cleared first (date fields excepted), so boxes the reply does not
                // fill end up empty.
                clrCntrls();

                for (i = 1; i < uplOad.length; i++) {
                    if (uplOad[i] != null && cmn.chk_strng(uplOad[i])) {
                        String[] cnst = uplOad[i].split("\\^");
                        if(cnst != null && cnst.length == 2 && cnst[0] != null && cmn.chk_strng(cnst[0]) && cnst[1] != null && cmn.chk_strng(cnst[1])) {
                            cnst[1] = cmn.fldValue_rwSetstr(apiRsltS, cnst[1]);
                            if(!cmn.chk_strng(cnst[1])){
                                continue;
                            }
                            if(this.mpEd != null && this.mpEd.containsKey(cnst[0])){
                                btnCntrl = cnst[0];
                                EditText temEd = this.mpEd.get(btnCntrl);
                                if (temEd != null) {
                                    temEd.setText(cnst[1]);
                                }
                            }
                            else if(cnst[0].equals("vrba")){
                                this.variableA = cnst[1];
                            }
                            else if(cnst[0].equals("vrbb")){
                                this.variableB = cnst[1];
                            }
                            else if(cnst[0].equals("vrbc")){
                                this.variableC = cnst[1];
                            }
                        }
                    }
                }
                nxtFnct = cmn.advFnc_thsStp(fnct);


                // Falls back to the pending step in shared preferences when the string gives no
                // next step.
                if(nxtFnct == null || !cmn.chk_strng(nxtFnct)){
                    nxtFnct = cmn.advFnc_getShrp(getApplicationContext());
                }

                if (nxtFnct != null && cmn.chk_strng(nxtFnct)) {
                    doAdvFnct(nxtFnct, "");
                }
                break;

            case 6:
                break;

            // Type 7 stores a value in shared preferences. Field 1 is the key, and fields 2 and 3
            // name the source for getValCntrl. Example: "x|key|txtv|qty|[nxtfnct]" stores box
            // qty's text under "key" and continues. An empty value stores nothing.
            case 7:
                // set a control or variable value in shared preferences

                uplOad = fnct.split("\\|");

                String temp = null;
                temp = getValCntrl(uplOad);
                if(temp != null && cmn.chk_strng(temp)){
                    cmn.setSharedPref(getApplicationContext(), uplOad[1], temp);
                }

                if(uplOad.length > 4 && cmn.chk_strng(uplOad[4])){
                    if(uplOad[4].indexOf("[nxtfnct]") > -1){
                        nxtFnct = cmn.advFnc_rmvFrst(fnct);
                        if(nxtFnct == null || !cmn.chk_strng(nxtFnct)){
                            nxtFnct = cmn.advFnc_getShrp(getApplicationContext());
                        }

                        // Runs the rest of the chain, or the pending step when the rest is empty.
                        doAdvFnct(nxtFnct, "");
                        return;
                    }

                }

                break;

            // Type 8 removes the key in field 1 from shared preferences, and "[nxtfnct]" in field
            // 2 continues the chain.
            case 8:
                // delete a key from shared preferences
                uplOad = fnct.split("\\|");
                if(uplOad != null && uplOad.length > 1 && cmn.chk_strng(uplOad[1])){
                    cmn.delSharedPref(getApplicationContext(),uplOad[1]);
                }

                if(uplOad.length > 2){
                    if(uplOad[2] != null && cmn.chk_strng(uplOad[2]) ){
                        if(uplOad[2].indexOf("[nxtfnct]") > -1){
                            nxtFnct = cmn.advFnc_rmvFrst(fnct);
                            if(nxtFnct == null || !cmn.chk_strng(nxtFnct)){
                                nxtFnct = cmn.advFnc_getShrp(getApplicationContext());
                            }

                            doAdvFnct(nxtFnct, "");
                            return;
                        }

                    }
                }
                break;

            // Type 9 opens the page named in field 1, cut at the first "$"; "x|Orders$y" opens
            // "Orders". This screen closes when the page starts.
            case 9:
                // Open page

                String callNxtFnct = "";

                if(fnct == null || fnct.length() == 0){
                    callNxtFnct = cmn.advFnc_getShrp(getApplicationContext());

                }
                else{
                    callNxtFnct = fnct;

                }

                if(callNxtFnct == null || !cmn.chk_strng(callNxtFnct)){
                    return;
                }

                cntrlVlues = callNxtFnct.split("\\|");
                if(cntrlVlues != null && cntrlVlues.length > 1 && cntrlVlues[1] != null && cmn.chk_strng(cntrlVlues[1])){
                    if(cntrlVlues[1].indexOf("$")> -1){
                        cntrlVlues[1] = cntrlVlues[1].substring(0,cntrlVlues[1].indexOf("$"));
                    }

                    if (gnrCheqs.startIntent(cntrlVlues[1], getApplicationContext())) {
                        finish();
                    }
                }
                break;


            case 10:
                break;

            // Type 11 tests a value. Field 1 picks the source (spnrid for the selected id, spnr
            // for the selected text, txtv for a box, or vrba/vrbb/vrbc), field 2 names the control
            // for the first three, and cmn.advFndtn_check compares the value with the condition in
            // field 3. On success, "[nxtfnct]" in field 4 continues; on failure, "[tst]" shows
            // field 4's text without the markers. Success without "[nxtfnct]" ends the chain.
            case 11:
                // check a control value against a condition, then continue or show a message
                cntrlVlues = fnct.split("\\|");
                if (cntrlVlues != null && cntrlVlues.length > 1) {
                    cntrlVlue = "";
                    if (cntrlVlues[1] != null && cntrlVlues[1].length() > 0) {
                        if (cntrlVlues[1].equals("spnrid")) {
                            if (cntrlVlues.length > 2 && cntrlVlues[2] != null && cmn.chk_strng(cntrlVlues[2])) {
                                if (cntrlVlues[2].equals(this.firstSpinner.getTag().toString())) {
                                    cntrlVlue = this.firstSpinner.getSelectedItem().toString();
                                    if (cntrlVlue != null && cmn.chk_strng(cntrlVlue)) {
                                        cntrlVlue = cmn.getSpnrItemSelId(cntrlVlue, this.firstSpinnerItems);
                                    }
                                } else if (cntrlVlues[2].equals(this.secondSpinner.getTag().toString())) {
                                    cntrlVlue = this.secondSpinner.getSelectedItem().toString();
                                    if (cntrlVlue != null && cmn.chk_strng(cntrlVlue)) {
                                        cntrlVlue = cmn.getSpnrItemSelId(cntrlVlue, this.secondSpinnerItems);
                                    }
                                } else if (cntrlVlues[2].equals(this.thirdSpinner.getTag().toString())) {
                                    cntrlVlue = this.thirdSpinner.getSelectedItem().toString();
                                    if (cntrlVlue != null && cmn.chk_strng(cntrlVlue)) {
                                        cntrlVlue = cmn.getSpnrItemSelId(cntrlVlue, this.thirdSpinnerItems);
                                    }
                                } else if (cntrlVlues[2].equals(this.fourthSpinner.getTag().toString())) {
                                    cntrlVlue = this.fourthSpinner.getSelectedItem().toString();
                                    if (cntrlVlue != null && cmn.chk_strng(cntrlVlue)) {
                                        cntrlVlue = cmn.getSpnrItemSelId(cntrlVlue, this.fourthSpinnerItems);
                                    }
                                }
                            }
                        } else if (cntrlVlues[1].equals("spnr")) {
                            if (cntrlVlues.length > 2 && cntrlVlues[2] != null && cmn.chk_strng(cntrlVlues[2])) {
                                if (cntrlVlues[2].equals(this.firstSpinner.getTag().toString())) {
                                    cntrlVlue = this.firstSpinner.getSelectedItem().toString();
                                } else if (cntrlVlues[2].equals(this.secondSpinner.getTag().toString())) {
                                    cntrlVlue = this.secondSpinner.getSelectedItem().toString();
                                } else if (cntrlVlues[2].equals(this.thirdSpinner.getTag().toString())) {
                                    cntrlVlue = this.thirdSpinner.getSelectedItem().toString();
                                } else if (cntrlVlues[2].equals(this.fourthSpinner.getTag().toString())) {
                                    cntrlVlue = this.fourthSpinner.getSelectedItem().toString();
                                }
                            }
                        } else if (cntrlVlues[1].equals("txtv")) {
                            if (cntrlVlues.length > 2 && cntrlVlues[2] != null && cmn.chk_strng(cntrlVlues[2])
                                    && this.mpEd.containsKey(cntrlVlues[2])) {
                                cntrlVlue = this.mpEd.get(cntrlVlues[2]).getText().toString();
                            }
                        } else if (cntrlVlues[1].equals("vrba")) {
                            cntrlVlue = this.variableA;
                        } else if (cntrlVlues[1].equals("vrbb")) {
                            cntrlVlue = this.variableB;
                        } else if (cntrlVlues[1].equals("vrbc")) {
                            cntrlVlue = this.variableC;
                        }
                    }

                    if (cntrlVlues.length > 3) {
                        if (cmn.advFndtn_check(cntrlVlues[3], cntrlVlue)) {
                            if (cntrlVlues.length > 4 && cntrlVlues[4] != null && cmn.chk_strng(cntrlVlues[4]) && cntrlVlues[4].indexOf("[nxtfnct]") > -1) {
                                doAdvFnct(cmn.advFnc_rmvFrst(fnct), "");
                                return;
                            }
                        } else if (cntrlVlues.length > 4 && cntrlVlues[4] != null && cmn.chk_strng(cntrlVlues[4])
                                && cntrlVlues[4].indexOf("[tst]") > -1) {
                            cntrlVlues[4] = cntrlVlues[4].replace("[nxtfnct]", "");
                            cntrlVlues[4] = cntrlVlues[4].replace("[tst]", "");
                            Toast.makeText(getApplicationContext(), cntrlVlues[4], Toast.LENGTH_LONG).show();
                        }
                    }
                }
                break;

            // Type 12 copies the shared-preference value under field 1 into the target named by
            // field 2. The target is "txtv" with a tag in field 3 (text box first, then text
            // view), vrba, vrbb, vrbc or "[gid]". A missing value is written as "".
            case 12:
                // copy a shared preference value into a control or variable
                cntrlVlue = "";
                cntrlVlues = fnct.split("\\|");

                if(cntrlVlues == null || cntrlVlues.length <= 2){
                    return;
                }

                if(cntrlVlues[1] == null || !cmn.chk_strng(cntrlVlues[1]) || !cmn.chk_strng(cntrlVlues[2])) {
                    return;
                }

                cntrlVlue = cmn.getShrPrfVl(getApplicationContext(), cntrlVlues[1]);
                if(cntrlVlue == null){
                    cntrlVlue = "";
                }

                if (cntrlVlues != null && cntrlVlues.length > 1 && cntrlVlues[2] != null && cntrlVlues[2].length() > 0) {
                    if (cntrlVlues[2].equals("txtv")) {
                        if(cntrlVlues.length > 3 && cntrlVlues[3] != null && cmn.chk_strng(cntrlVlues[3])){
                            if(this.mpEd.containsKey(cntrlVlues[3])){
                                this.mpEd.get(cntrlVlues[3]).setText(cntrlVlue);
                            }
                            else if(this.mpTv.containsKey(cntrlVlues[3])){
                                this.mpTv.get(cntrlVlues[3]).setText(cntrlVlue);
                            }
                        }
                    }
                    else if (cntrlVlues[2].equals("vrba")) {
                        this.variableA = cntrlVlue;
                    }

                    else if (cntrlVlues[2].equals("vrbb")) {
                        this.variableB = cntrlVlue;
                    }

                    else if (cntrlVlues[2].equals("vrbc")) {
                        this.variableC = cntrlVlue;
                    }

                    else if (cntrlVlues[2].equals("[gid]")){
                        this.gid = cntrlVlue;
                    }

                }

                // Field 4 may both show a message ("[tst]") and continue ("[nxtfnct]"). When the
                // pending step is used, it is cleared first so it cannot run a second time.
                if (cntrlVlues.length > 4 && cntrlVlues[4] != null && cmn.chk_strng(cntrlVlues[4]) ) {
                    if(cntrlVlues[4].indexOf("[tst]") > -1){
                        String msg = cntrlVlues[4].replace("[nxtfnct]","").replace("[tst]","");
                        Toast.makeText(getApplicationContext(),msg, Toast.LENGTH_LONG).show();
                    }
                    if (cntrlVlues[4].indexOf("[nxtfnct]") > -1) {
                        nxtFnct = cmn.advFnc_rmvFrst(fnct);
                        if (nxtFnct == null || !cmn.chk_strng(nxtFnct)) {
                            nxtFnct = cmn.advFnc_getShrp(getApplicationContext());
                            cmn.advFnc_setShrp("", getApplicationContext());
                        }

                        doAdvFnct(nxtFnct, "");
                        return;
                    }
                }
                break;


            case 13:
                // load the list from the API result
                ldData(apiRsltS);
                // Type 13 rebuilds the list from the reply passed in apiRsltS.
                break;
            case 14:
                // new gid
                this.gid = "";
                // Type 14 replaces gid with a new UUID, and "[nxtfnct]" in field 1 continues.
                this.gid = UUID.randomUUID().toString();
                this.gid = this.gid.trim();

                cntrlVlues = fnct.split("\\|");
                if (cntrlVlues.length > 1 && cntrlVlues[1] != null && cmn.chk_strng(cntrlVlues[1])) {
                    if (cntrlVlues[1].indexOf("[nxtfnct]") > -1) {
                        nxtFnct = cmn.advFnc_rmvFrst(fnct);
                        if (nxtFnct == null || !cmn.chk_strng(nxtFnct)) {
                            nxtFnct = cmn.advFnc_getShrp(getApplicationContext());
                        }
                        doAdvFnct(nxtFnct, "");
                        return;
                    }
                }
                break;

            case 15:
                // read a value from a control, variable or the selected row and store it in another one
                cntrlVlue = "";
                // Type 15 moves a value. Field 1 is the source (as in type 11, plus "[rcycl][aa]"
                // or "[rcycl][ab]" for the current row, or any other text used literally), and
                // fields 3 and 4 are the target. Example: "x|5||vrba" sets variableA to "5". An
                // empty value clears the target instead.
                cntrlVlues = fnct.split("\\|");


                if (cntrlVlues != null && cntrlVlues.length > 1 && cmn.chk_strng(cntrlVlues[1])) {
                    if (cntrlVlues != null && cntrlVlues.length > 1 && cntrlVlues[1] != null && cntrlVlues[1].length() > 0) {
                        if (cntrlVlues[1].equals("spnrid")) {
                            if (cntrlVlues.length > 2 && cntrlVlues[2] != null && cmn.chk_strng(cntrlVlues[2])) {
                                if (cntrlVlues[2].equals(this.firstSpinner.getTag().toString())) {
                                    cntrlVlue = this.firstSpinner.getSelectedItem().toString();
                                    if (cntrlVlue != null && cmn.chk_strng(cntrlVlue)) {
                                        cntrlVlue = cmn.getSpnrItemSelId(cntrlVlue, this.firstSpinnerItems);
                                    }
                                } else if (cntrlVlues[2].equals(this.secondSpinner.getTag().toString())) {
                                    cntrlVlue = this.secondSpinner.getSelectedItem().toString();
                                    if (cntrlVlue != null && cmn.chk_strng(cntrlVlue)) {
                                        cntrlVlue = cmn.getSpnrItemSelId(cntrlVlue, this.secondSpinnerItems);
                                    }
                                } else if (cntrlVlues[2].equals(this.thirdSpinner.getTag().toString())) {
                                    cntrlVlue = this.thirdSpinner.getSelectedItem().toString();
                                    if (cntrlVlue != null && cmn.chk_strng(cntrlVlue)) {
                                        cntrlVlue = cmn.getSpnrItemSelId(cntrlVlue, this.thirdSpinnerItems);
                                    }
                                } else if (cntrlVlues[2].equals(this.fourthSpinner.getTag().toString())) {
                                    cntrlVlue = this.fourthSpinner.getSelectedItem().toString();
                                    if (cntrlVlue != null && cmn.chk_strng(cntrlVlue)) {
                                        cntrlVlue = cmn.getSpnrItemSelId(cntrlVlue, this.fourthSpinnerItems);
                                    }
                                }
                            }
                        } else if (cntrlVlues[1].equals("spnr")) {
                            if (cntrlVlues.length > 2 && cntrlVlues[2] != null && cmn.chk_strng(cntrlVlues[2])) {
                                if (cntrlVlues[2].equals(this.firstSpinner.getTag().toString())) {
                                    cntrlVlue = this.firstSpinner.getSelectedItem().toString();
                                } else if (cntrlVlues[2].equals(this.secondSpinner.getTag().toString())) {
                                    cntrlVlue = this.secondSpinner.getSelectedItem().toString();
                                } else if (cntrlVlues[2].equals(this.thirdSpinner.getTag().toString())) {
                                    cntrlVlue = this.thirdSpinner.getSelectedItem().toString();
                                } else if (cntrlVlues[2].equals(this.fourthSpinner.getTag().toString())) {
                                    cntrlVlue = this.fourthSpinner.getSelectedItem().toString();
                                }
                            }
                        } else if (cntrlVlues[1].equals("txtv")) {
                            if (cntrlVlues.length > 2 && cntrlVlues[2] != null && cmn.chk_strng(cntrlVlues[2])) {
                                if (this.mpEd.containsKey(cntrlVlues[2])) {
                                    cntrlVlue = this.mpEd.get(cntrlVlues[2]).getText().toString();
                                } else if (this.mpTv.containsKey(cntrlVlues[2])) {
                                    cntrlVlue = this.mpTv.get(cntrlVlues[2]).getText().toString();
                                }
                            }
                        } else if (cntrlVlues[1].equals("vrba")) {
                            cntrlVlue = this.variableA;
                        } else if (cntrlVlues[1].equals("vrbb")) {
                            cntrlVlue = this.variableB;
                        } else if (cntrlVlues[1].equals("vrbc")) {
                            cntrlVlue = this.variableC;
                        }

                        else if(cntrlVlues[1].indexOf("[rcycl]") == 0){
                            cntrlVlues[1] = cntrlVlues[1].replace("[rcycl]","");
                            cntrlVlues[1] = cntrlVlues[1].replace("[","");
                            cntrlVlues[1] = cntrlVlues[1].replace("]","");

                            // Without a current row, or when the current row is past the end of
                            // the list, the row value is "".
                            if(this.gnFr == null || this.curRecyPos == null || this.gnFr.size() <= this.curRecyPos){
                                cntrlVlue = "";
                            }
                            else {
                                if (cntrlVlues[1].equals("aa")) {
                                    cntrlVlue = this.gnFr.get(this.curRecyPos).getGnrA();
                                } else if (cntrlVlues[1].equals("ab")) {
                                    cntrlVlue = this.gnFr.get(this.curRecyPos).getGnrB();
                                }
                            }

                        }

                        else {
                            cntrlVlue = cntrlVlues[1];
                        }
                    }

                    if(cntrlVlue != null && cmn.chk_strng(cntrlVlue))
                    {
                        // Target "txtv" plus a tag writes to the text box or text view. Target
                        // "[rcycl]" plus aa or ab rebuilds the current row with the new value and
                        // keeps its other fields.
                        if(cntrlVlues.length > 4 && cntrlVlues[3] != null && cmn.chk_strng(cntrlVlues[3]) && cntrlVlues[4] != null && cmn.chk_strng(cntrlVlues[4])  ) {

                            if (cntrlVlues[3].equals("txtv")) {
                                if (this.mpEd.containsKey(cntrlVlues[4])) {
                                    this.mpEd.get(cntrlVlues[4]).setText(cntrlVlue);
                                }
                                else if (this.mpTv.containsKey(cntrlVlues[4])) {
                                    this.mpTv.get(cntrlVlues[4]).setText(cntrlVlue);
                                }

                            }
                            else if(cntrlVlues[3].equals("[rcycl]")) {

                                if(this.curRecyPos != null && this.curRecyPos > -1) {
                                    if (cntrlVlues[4].equals("aa")) {

                                        GrnrImgR rstt = new GrnrImgR(cntrlVlue, this.gnFr.get(this.curRecyPos).getImageUrl(), this.gnFr.get(this.curRecyPos).getGnrB(), this.rFrmt);
                                        this.gnFr.set(this.curRecyPos,rstt);
                                    }
                                    else if (cntrlVlues[4].equals("ab")) {
                                        GrnrImgR rstt = new GrnrImgR(this.gnFr.get(this.curRecyPos).getGnrA(), this.gnFr.get(this.curRecyPos).getImageUrl(), cntrlVlue, this.rFrmt);
                                        this.gnFr.set(this.curRecyPos,rstt);
                                    }

                                    gAdap.notifyDataSetChanged();
                                }
                            }
                        }
                        else if (cntrlVlues.length > 3 && cntrlVlues[3] != null && cmn.chk_strng(cntrlVlues[3])
                        ) {
                            if (cntrlVlues[3].equals("vrba")) {
                                this.variableA = cntrlVlue;
                            } else if (cntrlVlues[3].equals("vrbb")) {
                                this.variableB = cntrlVlue;
                            } else if (cntrlVlues[3].equals("vrbc")) {
                                this.variableC = cntrlVlue;
                            }
                        }
                        else if (((cntrlVlues.length > 4 && cntrlVlues[3] != null && cmn.chk_strng(cntrlVlues[3])) && (cntrlVlues[4] == null || !cmn.chk_strng(cntrlVlues[4])))) {
                            if (cntrlVlues[3].equals("vrba")) {
                                this.variableA = cntrlVlue;
                            } else if (cntrlVlues[3].equals("vrbb")) {
                                this.variableB = cntrlVlue;
                            } else if (cntrlVlues[3].equals("vrbc")) {
                                this.variableC = cntrlVlue;
                            }
                        }
                    }
                    else if(cntrlVlues.length > 4 && cntrlVlues[3] != null && cmn.chk_strng(cntrlVlues[3]) && cntrlVlues[4] != null && cmn.chk_strng(cntrlVlues[4])  ) {
                        if (cntrlVlues[3].equals("txtv")) {
                            if (this.mpEd.containsKey(cntrlVlues[4])) {
                                this.mpEd.get(cntrlVlues[4]).setText("");
                            } else if (this.mpTv.containsKey(cntrlVlues[4])) {
                                this.mpTv.get(cntrlVlues[4]).setText("");
                            }
                        }
                    }
                    else if (cntrlVlues.length > 3 && cntrlVlues[3] != null) {
                        if (cntrlVlues[3].equals("vrba")) {
                            this.variableA = "";
                        } else if (cntrlVlues[3].equals("vrbb")) {
                            this.variableB = "";
                        } else if (cntrlVlues[3].equals("vrbc")) {
                            this.variableC = "";
                        }
                    }

                    // "[nxtfnct]" in field 5 continues the chain.
                    if(cntrlVlues.length > 5 && cntrlVlues[5] != null && cmn.chk_strng(cntrlVlues[5])){
                        if (cntrlVlues[5].indexOf("[nxtfnct]") > -1) {
                            nxtFnct = cmn.advFnc_rmvFrst(fnct);
                            if (nxtFnct == null || !cmn.chk_strng(nxtFnct)) {
                                nxtFnct = cmn.advFnc_getShrp(getApplicationContext());
                            }
                            doAdvFnct(nxtFnct, "");
                            return;
                        }
                    }
                }

                break;

            case 16:
                // collect values into a save string and send it in parts of 120 characters
                nxtFnct = cmn.advFnc_rmvFrst(fnct);
                // Type 16 starts a save. Fields from 2 on are "source.name.key", where source is
                // shpr (shared preference), txtv (text box) or [rcycl]aa/ab. Each non-empty value
                // adds "key][value", joined by "=". Example: "txtv.qty.q" with box "4" and
                // "shpr.usr.u" with preference "U7" give "q][4=u][U7".
                if (nxtFnct != null && cmn.chk_strng(nxtFnct)) {
                    cmn.advFnc_setShrp(nxtFnct, getApplicationContext());
                    advOne = cmn.advFnc_thsStp(fnct);
                }
                cntrlVlues = advOne.split("\\|");
                if (cntrlVlues.length > 2 && cntrlVlues[2] != null && cmn.chk_strng(cntrlVlues[2])) {
                    String[] cancDo = "".split("\\.");
                    String sprdPrf = "";
                    for(i = 2;i < cntrlVlues.length;i++){
                        if(cntrlVlues[i] != null && cmn.chk_strng(cntrlVlues[i])){
                            cancDo = cntrlVlues[i].split("\\.");
                            if(cancDo.length == 3 && cancDo[0] != null && cmn.chk_strng(cancDo[0]) && cancDo[1] != null && cancDo[2] != null && cmn.chk_strng(cancDo[2])) {
                                if(cancDo[0].equals("shpr")){
                                    cntrlVlue = cmn.getShrPrfVl(getApplicationContext(), cancDo[1]);
                                }
                                else if(cancDo[0].equals("txtv")){
                                    cntrlVlue = this.mpEd.get(cancDo[1]).getText().toString();
                                }
                                else if(cancDo[0].indexOf("[rcycl]") > -1){
                                    cancDo[0] = cancDo[0].replace("[rcycl]","");
                                    cancDo[0] = cancDo[0].replace("[","");
                                    cancDo[0] = cancDo[0].replace("]","");

                                    if(this.gnFr != null && this.curRecyPos != null && this.gnFr.size() > this.curRecyPos){
                                        if (cancDo[0].equals("aa")) {
                                            cntrlVlue = this.gnFr.get(this.curRecyPos).getGnrA();
                                        } else if (cancDo[0].equals("ab")) {
                                            cntrlVlue = this.gnFr.get(this.curRecyPos).getGnrB();
                                        } else {
                                            cntrlVlue = "";
                                        }
                                    }
                                    else {
                                        cntrlVlue = "";
                                    }
                                }
                                else{
                                    cntrlVlue = "";
                                }
                            }
                            else{
                                cntrlVlue = "";
                            }
                        }
                        else{
                            cntrlVlue = "";
                        }
                        if(cntrlVlue != null && cmn.chk_strng(cntrlVlue) && cancDo.length > 2 && cancDo[2] != null && cmn.chk_strng(cancDo[2])){
                            if(cmn.chk_strng(sprdPrf)){
                                sprdPrf = sprdPrf+ "=";
                            }
                            sprdPrf = sprdPrf+cancDo[2]+"]["+cntrlVlue;
                        }
                    }

                    if(sprdPrf != null && cmn.chk_strng(sprdPrf) && sprdPrf.length() > 0){
                        // The header comes from field 1 with "=" turned into "|", "[gid]" replaced
                        // (by a new UUID if gid is empty) and "." turned into "-". It always ends
                        // in "|".
                        String svHead = cntrlVlues[1].replace("=","|");

                        if (this.gid.length() == 0) {
                            this.gid = UUID.randomUUID().toString();
                        }

                        svHead = svHead.replace("[gid]", this.gid).replace(".", "-");
                        this.tempS = svHead.substring(svHead.length() - 1);
                        if (!this.tempS.equals("|")) {
                            svHead = svHead + "|";
                        }
                        // Kept in tempS because svDataAPI puts the same header before every later
                        // piece.
                        this.tempS = svHead;

                        // The first piece cut by cmn.getSplitSvString is sent now. The remainder
                        // waits in svStrng and is sent from svDataAPI's reply handler.
                        String inc = cmn.getSplitSvString(sprdPrf, 120);
                        String tmpL = cmn.getStrRmn(sprdPrf, inc);

                        svDataAPI(svHead + inc);
                        this.svStrng = tmpL;
                    }
                }

                break;

            case 17:
                // move the focus to a control
                cntrlVlues = fnct.split("\\|");
                // Type 17 moves focus to the control named in field 1 through cmn.fcs_cntrl.
                if (cntrlVlues[1] != null & cmn.chk_strng(cntrlVlues[1])) {
                    cmn.fcs_cntrl(cntrlVlues[1], this.mpEd, this.mpSpn);
                }
                if (cntrlVlues.length > 2 && cntrlVlues[2] != null & cmn.chk_strng(cntrlVlues[2]) && cntrlVlues[2].indexOf("[nxtfnct]") > -1) {
                    nxtFnct = cmn.advFnc_rmvFrst(fnct);
                    if (nxtFnct == null || !cmn.chk_strng(nxtFnct)) {
                        nxtFnct = cmn.advFnc_getShrp(getApplicationContext());
                    }
                    doAdvFnct(nxtFnct, "");
                    return;
                }
                break;


            case 18:
                // show a message
                cntrlVlues = fnct.split("\\|");
                // Type 18 shows field 1 as a message.
                if (cntrlVlues[1] != null & cmn.chk_strng(cntrlVlues[1])) {
                    Toast.makeText(getApplicationContext(), cntrlVlues[1], Toast.LENGTH_LONG).show();
                }
                if (cntrlVlues.length > 2 && cntrlVlues[2] != null && cmn.chk_strng(cntrlVlues[2]) && cntrlVlues[2].indexOf("[nxtfnct]") > -1) {
                    nxtFnct = cmn.advFnc_rmvFrst(fnct);
                    if (nxtFnct == null || !cmn.chk_strng(nxtFnct)) {
                        nxtFnct = cmn.advFnc_getShrp(getApplicationContext());
                    }
                    doAdvFnct(nxtFnct, "");
                    return;
                }
                break;
            case 19:
                // add an empty row and make it the current one
                GrnrImgR rstt = new GrnrImgR("", "","", this.rFrmt);
                // Type 19 appends an empty row and makes it current, so later [rcycl] targets
                // write into it. The adapter count already includes the new row because the
                // adapter shares gnFr.
                this.gnFr.add(rstt);
                Integer lsPs = gAdap.getItemCount();
                lsPs = lsPs-1;
                this.curRecyPos = lsPs;

                cntrlVlues = fnct.split("\\|");
                if(cntrlVlues.length > 1 && cntrlVlues[1] != null && cmn.chk_strng(cntrlVlues[1]) && cntrlVlues[1].indexOf("[nxtfnct]") > -1){

                    nxtFnct = cmn.advFnc_rmvFrst(fnct);
                    if (nxtFnct == null || !cmn.chk_strng(nxtFnct)) {
                        nxtFnct = cmn.advFnc_getShrp(getApplicationContext());
                    }
                    doAdvFnct(nxtFnct,"");
                    return;
                }
                break;


            case 21:
                // reset
                clrCntrls();

                // Type 21 clears the text boxes. With "[nxtfnct]" it continues with the rest, or
                // with cmn.advFnc_getNewStp when the rest is empty.
                cntrlVlues = fnct.split("\\|");
                if(cntrlVlues.length > 1 && cntrlVlues[1] != null && cmn.chk_strng(cntrlVlues[1]) && cntrlVlues[1].indexOf("[nxtfnct]") > -1){

                    nxtFnct = cmn.advFnc_rmvFrst(fnct);
                    if (nxtFnct == null || !cmn.chk_strng(nxtFnct)) {
                        nxtFnct = cmn.advFnc_getNewStp(getApplicationContext());
                    }
                    if (cmn.chk_strng(nxtFnct)) {
                        doAdvFnct(nxtFnct,"");
                    }
                    return;
                }
                break;


            case 22:
                // clear the list
                if(gAdap.getItemCount() > 0){
                    // Type 22 empties the list, then continues like type 21.
                    this.gnFr.clear();
                    gAdap.notifyDataSetChanged();
                }

                cntrlVlues = fnct.split("\\|");
                if(cntrlVlues.length > 1 && cntrlVlues[1] != null && cmn.chk_strng(cntrlVlues[1]) && cntrlVlues[1].indexOf("[nxtfnct]") > -1){

                    nxtFnct = cmn.advFnc_rmvFrst(fnct);
                    if (nxtFnct == null || !cmn.chk_strng(nxtFnct)) {
                        nxtFnct = cmn.advFnc_getNewStp(getApplicationContext());
                    }
                    if (cmn.chk_strng(nxtFnct)) {
                        doAdvFnct(nxtFnct,"");
                    }
                    return;
                }
                break;


            case 23:
                // mark the save as finished
                this.svStrng = "1";
                // Type 23 sets svStrng to "1", which makes the next save reply stop without
                // resuming the pending step. The call with "" sends nothing, and then the chain
                // continues.
                svDataAPI("");
                nxtFnct = cmn.advFnc_rmvFrst(fnct);
                if (fnct.indexOf("[nxtfnct]") > -1) {
                    if (nxtFnct != null && cmn.chk_strng(nxtFnct)) {
                        doAdvFnct(nxtFnct, "");
                    } else {
                        String newStp = cmn.advFnc_getNewStp(getApplicationContext());
                        if (cmn.chk_strng(newStp)) {
                            doAdvFnct(newStp, "");
                        }
                    }
                }
                return;

            case 24:
                // disable a button
                cntrlVlues = fnct.split("\\|");
                // Type 24 disables the button whose tag is field 1, checking firstButton,
                // secondButton and thirdButton in turn and skipping null ones.
                if(cntrlVlues != null && cntrlVlues.length > 1){
                    if(this.firstButton!= null && this.firstButton.getTag().toString().equals(cntrlVlues[1])){
                        this.firstButton.setEnabled(false);
                    }
                    else  if(this.secondButton!= null && this.secondButton.getTag().toString().equals(cntrlVlues[1])){
                        this.secondButton.setEnabled(false);
                    }
                    else  if(this.thirdButton!= null && this.thirdButton.getTag().toString().equals(cntrlVlues[1])){
                        this.thirdButton.setEnabled(false);
                    }

                }
                if(fnct.indexOf("[nxtfnct]") > -1){

                    nxtFnct = cmn.advFnc_rmvFrst(fnct);
                    if (nxtFnct == null || !cmn.chk_strng(nxtFnct)) {
                        nxtFnct = cmn.advFnc_getNewStp(getApplicationContext());
                    }
                    if (cmn.chk_strng(nxtFnct)) {
                        doAdvFnct(nxtFnct,"");
                    }
                }
                return;

            case 25:
                // enable a button
                cntrlVlues = fnct.split("\\|");
                // Type 25 enables the matching button, then continues the chain like type 24.
                if(cntrlVlues != null && cntrlVlues.length > 1){
                    if(this.firstButton!= null && this.firstButton.getTag().toString().equals(cntrlVlues[1])){
                        this.firstButton.setEnabled(true);
                    }
                    else  if(this.secondButton!= null && this.secondButton.getTag().toString().equals(cntrlVlues[1])){
                        this.secondButton.setEnabled(true);
                    }
                    else  if(this.thirdButton!= null && this.thirdButton.getTag().toString().equals(cntrlVlues[1])){
                        this.thirdButton.setEnabled(true);
                    }

                }
                if(fnct.indexOf("[nxtfnct]") > -1){

                    nxtFnct = cmn.advFnc_rmvFrst(fnct);
                    if (nxtFnct == null || !cmn.chk_strng(nxtFnct)) {
                        nxtFnct = cmn.advFnc_getNewStp(getApplicationContext());
                    }
                    if (cmn.chk_strng(nxtFnct)) {
                        doAdvFnct(nxtFnct,"");
                    }
                }
                return;

            case 26:
                break;


            case 28:
                break;
            case 29:
                // Type 29 closes the screen.
                finish();
                break;

            case 30:
                break;

            case 31:
                // reset a control or variable to zero
                nxtFnct = cmn.advFnc_rmvFrst(fnct);
                // Type 31 writes "0.0" into the target named in field 2 via cmn.set_CntrlVl. When
                // that call returns 3, the name is checked against vrba, vrbb and vrbc, and the
                // matching variable is set instead.
                if(nxtFnct != null && cmn.chk_strng(nxtFnct)){
                    cmn.advFnc_setShrp(nxtFnct,getApplicationContext());
                    advOne = cmn.advFnc_thsStp(fnct);
                }
                uplOad = advOne.split("\\|");

                if(uplOad != null && uplOad.length > 2 && uplOad[1] != null && cmn.chk_strng(uplOad[1]) && uplOad[2] != null && cmn.chk_strng(uplOad[2])){
                    String catVal = Double.toString(0.0);
                    if (cmn.set_CntrlVl(new String[]{uplOad[2],uplOad[2]}, 0, catVal, this.mpEd, this.mpTv, this.mpchk, this.mpSpn, "") == 3) {
                        if(uplOad[2].equals("vrba")){
                            this.variableA = catVal;
                        }
                        else if(uplOad[2].equals("vrbb")){
                            this.variableB = catVal;
                        }
                        else if(uplOad[2].equals("vrbc")){
                            this.variableC = catVal;
                        }
                    }
                }

                if(advOne.indexOf("[nxtfnct]") > -1){
                    nxtFnct = cmn.advFnc_rmvFrst(advOne);
                    if (nxtFnct != null && cmn.chk_strng(nxtFnct)) {
                        doAdvFnct(nxtFnct, "");
                    } else {
                        String newStp = cmn.advFnc_getNewStp(getApplicationContext());
                        if (cmn.chk_strng(newStp)) {
                            doAdvFnct(newStp, "");
                        }
                    }
                }
                return;

            case 32:
                // Type 32 opens the dialer with a fixed number.
                dialPhoneNumber("5550100100");



                break;
        }

    }


    /**
     * Sends a request and routes its reply by whatever lstFcsTag the caller left. Strings
     * containing "=fnct=" use mode "G", and others use "S". With an empty lstFcsTag, the reply
     * goes through doAdvFnct to the pending step from shared preferences.
     */
    public void CallAPIFnct(String cntrlVlue) {
        AndyUtils.showSimpleProgressDialog(GnrcRecyclImg.this, getResources().getString(R.string.andy), "Getting List", false);

        final ApiInterface apiService =
                Api.getClient().create(ApiInterface.class);
        Call<RtnValue> call;

        if(cntrlVlue.indexOf("=fnct=") > -1)
        {
            call = apiService.getTRtnValueCall(cmn.repfrApi(cntrlVlue),"G");
        }
        else{
            call = apiService.getTRtnValueCall(cmn.repfrApi(cntrlVlue),"S");
        }

        call.enqueue(new Callback<RtnValue>() {
            @Override
            public void onResponse(Call<RtnValue> call, Response<RtnValue> response) {

                AndyUtils.removeSimpleProgressDialog();


                if(response.body() == null){
                    Toast.makeText(getApplicationContext(),"No Data Found", Toast.LENGTH_LONG).show();
                    return;
                }

                if(response.body().getStatus() == null){
                    return;
                }
                String temp = "";
                String nxtFnc = null;

                temp = response.body().getStatus().toString();
                if(temp == null || !cmn.chk_strng(temp)){
                    return;
                }

                if(lstFcsTag != null && cmn.chk_strng(lstFcsTag)){
                    // cmn.doWhtOnFnctRsp classifies lstFcsTag: 1 fills a spinner, 2 fills text
                    // boxes, 5 runs an action with the reply, and 7 picks a branch by a condition.
                    int whtTp = cmn.doWhtOnFnctRsp(lstFcsTag);

                    // For 0, the pending step is tried instead: its first step becomes lstFcsTag,
                    // and the rest is saved back as the new pending step.
                    if (whtTp == 0) {
                        lstFcsTag = cmn.advFnc_getShrp(getApplicationContext());
                        if (lstFcsTag != null && cmn.chk_strng(lstFcsTag)) {
                            whtTp = cmn.doWhtOnFnctRsp(lstFcsTag);
                            if (whtTp == 0) {
                                return;
                            } else {
                                String nxStp = cmn.advFnc_thsStp(lstFcsTag);
                                String rtFnct = cmn.advFnc_rmvFrst(lstFcsTag);
                                cmn.advFnc_setShrp(rtFnct, getApplicationContext());
                                lstFcsTag = nxStp;
                            }
                        }
                    }

                    if (whtTp == 1) {
                        String spnrIdmlt = "";
                        String[] curMlt = null;
                        Integer wchCmb = 0;
                        // fill the spinner named after "^" with the result

                        curMlt = lstFcsTag.split("\\^");
                        // Example: lstFcsTag "x^cat" reloads from the reply the slot that
                        // cmn.wchSpnr gives for "cat", and rebuilds its adapter.
                        if (curMlt.length > 1) {
                            if (curMlt[1] != null && cmn.chk_strng(curMlt[1])) {
                                spnrIdmlt = curMlt[1];
                                wchCmb = cmn.wchSpnr(dts, spnrIdmlt);
                                if (wchCmb == 0) {
                                    if (firstSpinnerItems != null && firstSpinnerItems.size() > 0) {
                                        firstSpinnerItems.clear();
                                    }
                                    firstSpinnerItems = cmn.crtCombArry(temp);
                                } else if (wchCmb == 1) {
                                    if (secondSpinnerItems != null && secondSpinnerItems.size() > 0) {
                                        secondSpinnerItems.clear();
                                    }
                                    secondSpinnerItems = cmn.crtCombArry(temp);
                                } else if (wchCmb == 2) {
                                    if (thirdSpinnerItems != null && thirdSpinnerItems.size() > 0) {
                                        thirdSpinnerItems.clear();
                                    }
                                    thirdSpinnerItems = cmn.crtCombArry(temp);
                                } else if (wchCmb == 3) {
                                    if (fourthSpinnerItems != null && fourthSpinnerItems.size() > 0) {
                                        fourthSpinnerItems.clear();
                                    }
                                    fourthSpinnerItems = cmn.crtCombArry(temp);
                                }
                                ldcombAftr(wchCmb);
                            }
                        }
                    }
                    else if (whtTp == 2) {
                        // The names after "^" receive the "^"-separated reply values in order.
                        // lstFcsTag "x^qty^rate" with reply "4^9" sets qty to "4" and rate to "9".
                        // A name that is not a text box, or an empty value, is skipped.
                        String[] mlti = lstFcsTag.split("\\^");
                        int i  = 0;
                        if (mlti.length > i) {
                            // get data from the field And set value in the edit Box
                            String[] mltfld = {};

                            index = 1;
                            mltfld = temp.split("\\^");

                            while (index < mlti.length) {
                                if(mlti[index] != null && cmn.chk_strng(mlti[index])){
                                    if(mpEd != null && mpEd.containsKey(mlti[index])){
                                        EditText ttpv = mpEd.get(mlti[index]);
                                        if(mltfld.length > index-1 && mltfld[index-1] != null && cmn.chk_strng(mltfld[index-1])){
                                            ttpv.setText(mltfld[index-1]);
                                        }
                                    }
                                }

                                index = index + 1;
                            }
                        }

                    }
                    else if (whtTp == 5) {
                        // Type 5 runs lstFcsTag with the reply, then whatever cmn.advFnc_getNewStp
                        // returns.
                        if (cmn.chk_strng(lstFcsTag)) {
                            doAdvFnct(lstFcsTag, temp);
                        }
                        else {
                            return;
                        }

                        lstFcsTag = cmn.advFnc_getNewStp(getApplicationContext());
                        if (lstFcsTag != null && cmn.chk_strng(lstFcsTag)) {
                            doAdvFnct(lstFcsTag, "");
                        }

                    }

                    else if (whtTp == 7) {
                        // lstFcsTag has the form "cond,then,else", and the reply is checked
                        // against cond. If the chosen branch classifies as 6, it is shown as a
                        // message from its fourth character on. Otherwise it becomes lstFcsTag,
                        // and onResponse runs again with the same reply.
                        if (cmn.chk_strng(lstFcsTag)) {
                            String[] fndPrm = {};
                            fndPrm = lstFcsTag.split("\\,");
                            if(fndPrm.length > 1) {
                                if (fndPrm[0] != null && cmn.chk_strng(fndPrm[0])) {
                                    if (cmn.advFndtn_check(fndPrm[0], temp)) {
                                        if (fndPrm[1] != null && cmn.chk_strng(fndPrm[1])) {
                                            whtTp = cmn.doWhtOnFnctRsp(fndPrm[1]);
                                            if (whtTp == 6) {
                                                fndPrm[1] = fndPrm[1].substring(3);
                                                Toast.makeText(getApplicationContext(), fndPrm[1], Toast.LENGTH_LONG).show();
                                            } else {
                                                lstFcsTag = fndPrm[1];
                                                onResponse(call, response);
                                            }
                                        }
                                    } else {
                                        if (fndPrm.length > 2 && fndPrm[2] != null && cmn.chk_strng(fndPrm[2])) {
                                            whtTp = cmn.doWhtOnFnctRsp(fndPrm[2]);
                                            if (whtTp == 6) {
                                                fndPrm[2] = fndPrm[2].substring(3);
                                                Toast.makeText(getApplicationContext(), fndPrm[2], Toast.LENGTH_LONG).show();
                                            } else {
                                                lstFcsTag = fndPrm[2];
                                                onResponse(call, response);
                                            }
                                        }

                                    }
                                }
                            }
                        }
                    }
                }
                else{
                    // The pending step gets the reply text as apiRsltS, which type 2 chains use
                    // for "[vl]" and types 5 and 13 use for filling.
                    nxtFnc = cmn.advFnc_getShrp(getApplicationContext());
                    if (nxtFnc == null || !cmn.chk_strng(nxtFnc)) {
                        return;
                    }

                    doAdvFnct(nxtFnc, temp);
                }

            }

            @Override
            public void onFailure(Call<RtnValue> call, Throwable t) {
                AndyUtils.removeSimpleProgressDialog();
                Toast.makeText(getApplicationContext(),"Server Didnot Respond", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Only the six text-box slots are cleared; spinners, text views, variables and the list stay
     * as they are.
     */
    private void clrCntrls() {
        // date fields keep their value
        if (this.firstTextBox != null) {
            if(this.firstTextBox.getTag().toString().indexOf("dt_")  > -1){

            }
            else {
                this.firstTextBox.setText("");
            }
        }

        if (this.secondTextBox != null) {
            if(this.secondTextBox.getTag().toString().indexOf("dt_")  > -1){

            }
            else {
                this.secondTextBox.setText("");
            }
        }


        if (this.thirdTextBox != null) {

            if(this.thirdTextBox.getTag().toString().indexOf("dt_")  > -1){

            }
            else {
                this.thirdTextBox.setText("");
            }
        }

        if (this.fourthTextBox != null) {
            if(this.fourthTextBox.getTag().toString().indexOf("dt_")  > -1){

            }
            else {
                this.fourthTextBox.setText("");
            }
        }
        if (this.fifthTextBox != null) {
            if(this.fifthTextBox.getTag().toString().indexOf("dt_")  > -1){

            }
            else {
                this.fifthTextBox.setText("");
            }
        }
        if (this.sixthTextBox != null) {
            if(this.sixthTextBox.getTag().toString().indexOf("dt_")  > -1){

            }
            else {
                this.sixthTextBox.setText("");
            }
        }
    }

    /**
     * Sends one save piece in mode "R"; an empty string sends nothing. Each reply triggers the
     * next piece, so the pieces go out in order, one at a time.
     */
    public void svDataAPI(String svReq) {
        final ApiInterface apiService =
                Api.getClient().create(ApiInterface.class);


        if(svReq.length() == 0){
            return;
        }

        Call<RtnValue> call = apiService.getTRtnValueCall(cmn.repfrApi(svReq),"R");

        call.enqueue(new Callback<RtnValue>() {
            @Override
            public void onResponse(Call<RtnValue> call, Response<RtnValue> response) {

                if(response.body() == null){
                    Toast.makeText(getApplicationContext(),"No Data Found", Toast.LENGTH_LONG).show();
                    return;
                }


                // send the next part of the save string, or continue with the stored step when done
                if(svStrng.length() > 1){
                    // While more than one character remains, the next piece is cut and sent with
                    // the stored header from tempS.
                    String inc = cmn.getSplitSvString(svStrng, 120);
                    String tmpL = cmn.getStrRmn(svStrng, inc);
                    svStrng = tmpL;
                    String s = GnrcRecyclImg.this.tempS+inc;
                    svDataAPI(s);
                }
                else{
                    // A svStrng of exactly "1", set by type 23, ends the sequence here.
                    if(svStrng.length() == 1)
                    {

                    }
                    else{
                        // When nothing remains, the pending step is cleared before it runs, so it
                        // runs once.
                        lstFcsTag = cmn.advFnc_getShrp(getApplicationContext());
                        if (lstFcsTag != null && cmn.chk_strng(lstFcsTag)){
                            cmn.advFnc_setShrp("", getApplicationContext());
                            doAdvFnct(lstFcsTag, "");
                        }
                    }
                }

            }

            @Override
            public void onFailure(Call<RtnValue> call, Throwable t) {
                // A failure stops the sequence, and the unsent pieces stay in svStrng.
                Toast.makeText(getApplicationContext(),"Server Didnot Respond", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Reads the value named by fields 2 and 3 of a type 7 action, and field 1, the key, must be
     * non-empty too. The sources are spnrid, spnr, txtv, vrba/vrbb/vrbc,
     * "[rcycl][aa]"/"[rcycl][ab]" from the current row, or "[gid]". Returns "" when the value is
     * empty or the source is unknown.
     */
    private String getValCntrl(String[] advF) {
        String fnrn = "";
        if (advF != null && advF.length > 2 && cmn.chk_strng(advF[1]) && cmn.chk_strng(advF[2])) {

            String cntrlVlue = "";
            if (advF != null && advF.length > 1) {
                if (advF[2] != null && advF[2].length() > 0) {

                    if (advF[2].equals("spnrid")) {
                        if (advF.length > 3 && advF[3] != null && cmn.chk_strng(advF[3])) {
                            if (advF[3].equals(this.firstSpinner.getTag().toString())) {
                                cntrlVlue = this.firstSpinner.getSelectedItem().toString();
                                if (cntrlVlue != null && cmn.chk_strng(cntrlVlue)) {
                                    cntrlVlue = cmn.getSpnrItemSelId(cntrlVlue, this.firstSpinnerItems);
                                }
                            } else if (advF[3].equals(this.secondSpinner.getTag().toString())) {
                                cntrlVlue = this.secondSpinner.getSelectedItem().toString();
                                if (cntrlVlue != null && cmn.chk_strng(cntrlVlue)) {
                                    cntrlVlue = cmn.getSpnrItemSelId(cntrlVlue, this.secondSpinnerItems);
                                }
                            } else if (advF[3].equals(this.thirdSpinner.getTag().toString())) {
                                cntrlVlue = this.thirdSpinner.getSelectedItem().toString();
                                if (cntrlVlue != null && cmn.chk_strng(cntrlVlue)) {
                                    cntrlVlue = cmn.getSpnrItemSelId(cntrlVlue, this.thirdSpinnerItems);
                                }
                            } else if (advF[3].equals(this.fourthSpinner.getTag().toString())) {
                                cntrlVlue = this.fourthSpinner.getSelectedItem().toString();
                                if (cntrlVlue != null && cmn.chk_strng(cntrlVlue)) {
                                    cntrlVlue = cmn.getSpnrItemSelId(cntrlVlue, this.fourthSpinnerItems);
                                }
                            }
                        }
                    } else if (advF[2].equals("spnr")) {
                        if (advF.length > 3 && advF[3] != null && cmn.chk_strng(advF[3])) {
                            if (advF[3].equals(this.firstSpinner.getTag().toString())) {
                                cntrlVlue = this.firstSpinner.getSelectedItem().toString();
                            } else if (advF[3].equals(this.secondSpinner.getTag().toString())) {
                                cntrlVlue = this.secondSpinner.getSelectedItem().toString();
                            } else if (advF[3].equals(this.thirdSpinner.getTag().toString())) {
                                cntrlVlue = this.thirdSpinner.getSelectedItem().toString();
                            } else if (advF[3].equals(this.fourthSpinner.getTag().toString())) {
                                cntrlVlue = this.fourthSpinner.getSelectedItem().toString();
                            }
                        }
                    } else if (advF[2].equals("txtv")) {
                        if (advF.length > 3 && advF[3] != null && cmn.chk_strng(advF[3])) {
                            if (this.mpEd.containsKey(advF[3])) {
                                cntrlVlue = this.mpEd.get(advF[3]).getText().toString();
                            }
                        }
                    } else if (advF[2].equals("vrba")) {
                        cntrlVlue = this.variableA;
                    } else if (advF[2].equals("vrbb")) {
                        cntrlVlue = this.variableB;
                    } else if (advF[2].equals("vrbc")) {
                        cntrlVlue = this.variableC;
                    }

                    else if(advF[2].indexOf("[rcycl]") == 0){
                        advF[2] = advF[2].replace("[rcycl]","");
                        advF[2] = advF[2].replace("[","");
                        advF[2] = advF[2].replace("]","");

                        if(this.gnFr == null || this.curRecyPos == null || this.gnFr.size() <= this.curRecyPos){
                            cntrlVlue = "";
                        }
                        else {
                            if (advF[2].equals("aa")) {
                                cntrlVlue = this.gnFr.get(this.curRecyPos).getGnrA();
                            } else if (advF[2].equals("ab")) {
                                cntrlVlue = this.gnFr.get(this.curRecyPos).getGnrB();
                            }
                        }

                    }
                    else if (advF[2].equals("[gid]")) {
                        cntrlVlue = this.gid;
                    }
                }
            }
            if(cntrlVlue == null || !cmn.chk_strng(cntrlVlue)){
                return fnrn;
            }
            return cntrlVlue;
        }
        return fnrn;

    }

    /**
     * ACTION_DIAL only fills in the number in a dialer app; no call is placed without the user.
     */
    public void dialPhoneNumber(String phoneNumber) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phoneNumber));
        // Starting only when some app resolves the intent avoids an ActivityNotFoundException on
        // devices without a dialer.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        }
    }
}
