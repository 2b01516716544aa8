/*
 * Static helpers for a form-driven Android app whose screens, combos, recycler rows and chained
 * actions are described by delimiter-encoded strings. The helpers parse those strings, read and
 * set values of EditText, Spinner, CheckBox, RadioButton and SeekBar controls held in maps keyed
 * by control id, and keep state in two shared places: the app's private preference file (keys such
 * as "lgncde", "ctg" and "advFnctTsk") and the MyApplication object (result strings, screen size
 * and a service-work flag). Records are "="-joined "key][value" pairs, rows are joined by "|=|",
 * combo items by "$^", and action chains are "$"-separated steps. advfnct_SaveStpShared stores the
 * tail of a chain, and advFnc_getNewStp or fnddoNextFnct later pop the next step, rewriting the
 * stored tail on each pop. Network helpers encode their request with repfrApi, send it with
 * Retrofit's enqueue, and write the reply into MyApplication, where other code reads it after the
 * callback runs.
 */
package seldarel.in.tspllib.Extras;

import android.app.Activity;
import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Patterns;
import android.view.Menu;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import seldarel.in.tspllib.Model.ComboArry;
import seldarel.in.tspllib.Model.GnrcR;
import seldarel.in.tspllib.Model.RtnValue;
import seldarel.in.tspllib.MyApplication;
import seldarel.in.tspllib.R;
import seldarel.in.tspllib.RetroFit.Api;
import seldarel.in.tspllib.RetroFit.ApiInterface;

/**
 * All members are static and the class declares no fields, so any state that must outlive a call
 * is kept in the preference file or in the MyApplication instance.
 */
public class cmn {

    //======================================================================================================================

    //shared preferences of the app
    private static SharedPreferences getPrefs(Context cntx) {
        // Every preference read and write in this class goes to this one private file, named by
        // the spnm string resource; some methods repeat the same getSharedPreferences call instead
        // of calling getPrefs.
        return cntx.getSharedPreferences(shrdPrfName(cntx), Context.MODE_PRIVATE);
    }

    //======================================================================================================================

    //get login value
    public static String getlgnCde(Context cntx) {
        //set pref
        SharedPreferences shrdPref = getPrefs(cntx);
        // A missing key yields the empty-string default, so callers test for length rather than
        // null; getMyUsrId and getMyCmpId split this value on "|" or "=" to get the company and
        // user ids.
        String val = shrdPref.getString("lgncde", "");
        return val; // mLOGINCODE
    }

    //======================================================================================================================

    //get Value from share preference
    public static String getShrPrfVl(Context cntx, String pref_key) {
        // Same file as getPrefs; an absent key gives "" rather than null.
        SharedPreferences shrdPref = cntx.getSharedPreferences(shrdPrfName(cntx), Context.MODE_PRIVATE);
        String val = shrdPref.getString(pref_key, "");
        return val;
    }

    //======================================================================================================================

    //is the logged in category an admin
    public static boolean getAdmnSts(Context cntx) {
        // "ctg" holds the logged-in category, which clrlgnCde removes on logout; a missing key
        // gives "" and therefore false.
        String ctg = getPrefs(cntx).getString("ctg", "");
        if (ctg.length() == 0) {
            return false;
        }
        // Substring test, so any category containing "Admin" counts, for example "Administrator"
        // or "SubAdmin".
        return ctg.indexOf("Admin") > -1;
    }

    //======================================================================================================================

    //Get Current Date
    public static String dt_today() {
        //current date
        Calendar c = Calendar.getInstance();
        // Calendar.MONTH counts from 0, so 1 is added to fit mnthName's 1 to 12 range; March gives
        // 2 + 1 = 3 and so "Mar".
        String mnth = mnthName(c.get(Calendar.MONTH) + 1);
        SimpleDateFormat df_year = new SimpleDateFormat("yyyy");
        // The day has no leading zero: the 5th of March becomes "5-Mar-" followed by the
        // four-digit year; date_toNumber later parses this form after turning "-" into "/".
        String toDate = Integer.toString(c.get(Calendar.DATE)) + "-" + mnth + "-" + df_year.format(c.getTime());
        return toDate;
    }

//======================================================================================================================

    //Shared Pref name
    private static String shrdPrfName(Context cntx) {
        // The preference file name comes from a string resource, so every caller must pass a
        // Context that can resolve app resources.
        return cntx.getString(R.string.spnm);
    }

    //======================================================================================================================

    //Current Time
    public static String tm_now() {
        Calendar cal = Calendar.getInstance();
        // Minutes come out unpadded from Integer.toString and are padded to two digits further
        // down.
        String netmin = Integer.toString(cal.get(Calendar.MINUTE));
        String timeam = " AM";
        int hrs = cal.get(Calendar.HOUR_OF_DAY);
        // Hours 13-23 become 1-11 with " PM"; noon is 12 PM and midnight 12 AM.
        if (hrs > 12) {
            hrs = hrs - 12;
            timeam = " PM";
        }
        if (hrs == 12) timeam = " PM";
        if (hrs == 0) hrs = 12;
        String nethrs = Integer.toString(hrs) + ":";

        // Pads single-digit minutes; hour 14, minute 5 becomes "2:05 PM", and hour 0, minute 7
        // becomes "12:07 AM".
        if (netmin.length() == 1) {
            netmin = "0" + netmin;
        }
        nethrs = nethrs + netmin;
        nethrs = nethrs + timeam;
        return nethrs;
    }

    //======================================================================================================================

    //clear login code
    public static void clrlgnCde(Context cntx) {
        // A "keeplogged" value containing "1" makes logout a no-op, so the stored login survives
        // an app restart.
        String chk = getShrPrfVl(cntx, "keeplogged");

        if (chk_strng(chk) && chk.contains("1")) {
            return;
        }
        // Removes the login code, company and category keys one by one; each call commits
        // synchronously before the next runs.
        delSharedPref(cntx, "lgncde");
        delSharedPref(cntx, "cmpn");
        delSharedPref(cntx, "ctg");
    }

    /**
     * Logged in means a non-empty stored login code; nothing else about the code is checked.
     */
    public static boolean getLgnSts(Context cntx) {
        String lgnCde = getlgnCde(cntx);
        if (lgnCde == null) {
            return false;
        }
        if (lgnCde.length() == 0) {
            return false;
        }
        return true;
    }

    //======================================================================================================================

    public static void closeApp() {
        // Kills this app's own process by pid; callers should expect no code after this call to
        // run.
        int pid = android.os.Process.myPid();
        android.os.Process.killProcess(pid);
        System.exit(1);

    }

    /**
     * Edits the three-part "a=b=c" login code in place: the second part, which getMyCmpId reads,
     * is replaced by ncmp; an empty ncmp or missing login code leaves it unchanged.
     */
    public static void changeCmpid(String ncmp, Context cntx) {
        if (chk_strng(ncmp) == false) {
            return;
        }
        String cval = getShrPrfVl(cntx, "lgncde");
        if (chk_strng(cval) == false) {
            return;
        }

        // Example: "x=5=9" with ncmp "7" becomes "x=7=9"; a two-part code such as "5=9" is left as
        // it is because fewer than three parts are present.
        String sp[] = cval.split("=");
        if (sp != null) {
            if (sp.length > 2) {
                if (chk_strng(sp[1])) {
                    sp[1] = ncmp;
                }
            }
        }
        // Only the first three parts are written back, so a fourth or later "="-part of the login
        // code is dropped.
        if (sp.length > 2) {
            setSharedPref(cntx, "lgncde", sp[0] + "=" + sp[1] + "=" + sp[2]);
        }
    }

    /**
     * Counterpart of changeCmpid for the third part, the user id that getMyUsrId reads from a
     * three-part code: "x=5=9" with nusr "4" becomes "x=5=4".
     */
    public static void changeUsrid(String nusr, Context cntx) {
        if (chk_strng(nusr) == false) {
            return;
        }
        String cval = getShrPrfVl(cntx, "lgncde");
        if (chk_strng(cval) == false) {
            return;
        }
        String sp[] = cval.split("=");
        if (sp != null) {
            if (sp.length > 2) {
                if (chk_strng(sp[2])) {
                    sp[2] = nusr;
                }
            }
        }
        // As in changeCmpid, parts after the third are not written back.
        if (sp.length > 2) {
            setSharedPref(cntx, "lgncde", sp[0] + "=" + sp[1] + "=" + sp[2]);
        }
    }

//======================================================================================================================

    public static boolean chk_strng(String inp) {
        // The "has text" test used throughout this class: null and zero length give false; a
        // string of spaces counts as text.
        if (inp == null) {
            return false;
        }
        if (inp == "") {
            return false;
        }
        if (inp.length() > 0) {
            return true;
        }


        return false;
    }

    //======================================================================================================================

    public static String combo_SelId(String cboTxt, List<ComboArry> cmAdp) {
        // Returns the id of the first item whose text equals cboTxt exactly; an empty cboTxt or no
        // match gives the fallback "0".
        String slctId = "0";

        if (cboTxt.length() == 0) {
            return slctId;
        }

        for (int azx = 0, szAz = cmAdp.size(); azx < szAz; azx++) {

            if (cmAdp.get(azx).getTxt().toString().equals(cboTxt)) {
                return cmAdp.get(azx).getId().toString();
            }
        }

        return slctId;
    }

    //======================================================================================================================

    public static List<String> combo_itmes(List<ComboArry> cmAdp, int pos, int itms) {
        // Collects the texts at indexes pos through pos + itms inclusive, so up to itms + 1 items;
        // with 5 items, pos 2 and itms 1 gives indexes 2 and 3.
        List<String> mComboItms = new ArrayList<>();

        // itms of -1 means "all": the range then runs from pos to the end of the list.
        if (itms == -1) {
            itms = cmAdp.size();
        }
        for (int xz = pos; xz <= pos + itms; xz++) {
            // Indexes past the end are skipped rather than failing, so an over-long range just
            // yields fewer texts.
            if (cmAdp.size() > xz) {
                mComboItms.add(cmAdp.get(xz).getTxt().toString());
            }
        }

        return mComboItms;
    }

    //======================================================================================================================

    public static List<ComboArry> comboAdapter(String strData, int cmb) {
        // strData holds blocks joined by "|=|" and cmb picks the block; an index beyond the block
        // count throws ArrayIndexOutOfBoundsException.
        final String pRow = "\\|\\=\\|";
        String[] allRows = strData.split(pRow);
        final String pItem = "\\$\\^"; // $^
        List<ComboArry> mCmbAdp = new ArrayList<>();
        // sId is set from the first part of an item and read when the second part is reached, so
        // each item must list its id before its text.
        String sId = "", sTxt = "";


        // Items in the block are joined by "$^", each item is "="-joined parts, and each part is
        // "key][value"; example "i][3=t][Red$^i][4=t][Blue" gives (3, Red) and (4, Blue).
        String[] allItms = allRows[cmb].split(pItem);
        for (int xz = 0; xz < allItms.length; xz++) {
            final String pRw = "\\="; // =
            String[] cItem = allItms[xz].split(pRw);
            // Parts after the second are ignored; every part must contain "][" followed by a
            // value, or reading cmbItm[1] throws.
            for (int xa = 0; xa < cItem.length; xa++) {

                final String pCl = "\\]\\["; // ][
                String[] cmbItm = cItem[xa].split(pCl);
                if (xa == 0) {
                    sId = cmbItm[1];
                } else if (xa == 1) {
                    sTxt = cmbItm[1];
                    mCmbAdp.add(new ComboArry(sId, sTxt));
                }
            }

        }

        return mCmbAdp;
    }


    //======================================================================================================================

    // Email Address
    public static boolean valdEmail(String RegExrx) {

        // Empty input is rejected before matching; otherwise the whole string must match Android's
        // Patterns.EMAIL_ADDRESS.
        if (RegExrx.length() == 0) {
            return false;
        }
        if (Patterns.EMAIL_ADDRESS.matcher(RegExrx).matches()) {
            return true;
        }
        return false;

    }

    //======================================================================================================================

    //all controls store value here
    public static String data_store(String sStrData, String sVl, String key) {
        // Null is treated as an empty record, so the first stored value yields a one-pair record
        // such as "nm][Ann".
        if (sStrData == null) {
            sStrData = "";
        }
        if (sStrData.length() == 0) {
            return key + "][" + sVl;
        }
        // Appends when no pair is named key: the name must open the record or follow an "=", so
        // key "b" is not taken to match a pair named "xb".
        if (!sStrData.startsWith(key + "][") && !sStrData.contains("=" + key + "][")) {
            return sStrData + "=" + key + "][" + sVl;
        }
        // Splitting on "=" means a value containing "=" would be read as two pairs, so values
        // stored here must not contain it.
        String[] allData = sStrData.split("\\=");


        for (int xP = 0; xP < allData.length; xP++) {
            // Replaces only the first pair named key and keeps the rest; data_store("a][1=b][2",
            // "9", "b") returns "a][1=b][9".
            if (allData[xP].indexOf(key + "][") == 0) {

                allData[xP] = key + "][" + sVl;
                break;
            }
        }

        return TextUtils.join("=", allData);

    }

    //======================================================================================================================

    public static String data_store(String sStrData, String sVl, String key, int rwNo) {
        // Rows are joined by "|=|" and rwNo is zero-based; for an empty record a positive rwNo is
        // lowered by one, so the first value ever stored with rwNo 1 lands in row 0.
        if (rwNo > 0 && sStrData.length() == 0) {
            rwNo = rwNo - 1;
        }
        String[] allData;
        if (sStrData == null) {
            sStrData = "";
        }
        // Splitting "" yields one empty row, so writing to row 0 of an empty record needs no
        // growth.
        allData = sStrData.split("\\|\\=\\|");

        if (rwNo > 0) {

            rwNo = rwNo + 1;
            // Grows the row array by exactly one empty row when rwNo is one past the last row;
            // example: two rows and rwNo 2 give a third row, so rwNo may exceed the row count by
            // at most one.
            if (allData.length < rwNo) {
                String tmpNewArray[] = new String[allData.length + 1];
                for (int azz = 0; azz < allData.length; azz++) {

                    tmpNewArray[azz] = allData[azz];
                }
                tmpNewArray[allData.length] = "";
                allData = tmpNewArray;
            }
            rwNo = rwNo - 1;
        }

        // The chosen row is updated with the single-row data_store, so rows keep the "key][value"
        // pair format.
        allData[rwNo] = data_store(allData[rwNo], sVl, key);
        return TextUtils.join("|=|", allData);
    }

    //======================================================================================================================

    public static String getEditTxt(EditText mObj, String key) {
        // Returns the control's current text; the key argument takes no part in the result.
        String sRet = mObj.getText().toString();

        if (sRet == null) {
            sRet = "";
        }
        return sRet;
    }

    //======================================================================================================================

    public static String getSpnrItem(Spinner mObj) {
        // Requires a selected item, since toString is called on the selection directly.
        String sRet = mObj.getSelectedItem().toString();
        if (sRet == null) {
            sRet = "";
        }
        return sRet;
    }

    //======================================================================================================================

    public static String getSpnrItemSelId(String itmTxt, List<ComboArry> cmAdp) {

        // Same lookup as combo_SelId without the empty-text shortcut: first exact text match gives
        // its id, otherwise "0".
        for (int yz = 0; yz < cmAdp.size(); yz++) {
            if (cmAdp.get(yz).getTxt().equals(itmTxt) == true) {
                return cmAdp.get(yz).getId().toString();
            }
        }

        return "0";
    }

    //======================================================================================================================

    public static String valData_bfSv(String allData, String chkData) {

        // chkData lists field name and error message alternately, separated by "#", so it must
        // hold an even number of entries or the message read overflows.
        String[] mDataSps = allData.split("\\=");

        String[] fieldSep = chkData.split("\\#");

        for (int zxc = 0; zxc < fieldSep.length; zxc += 2) {
            int xv;
            for (xv = 0; xv < mDataSps.length; xv++) {
                // Matching is by prefix, so a required name "ag" also matches a stored pair named
                // "age".
                if (mDataSps[xv].indexOf(fieldSep[zxc]) == 0) {
                    String[] mTmp = mDataSps[xv].split("\\]\\[");

                    // "ag][" splits into one piece because trailing empty strings are dropped, so
                    // a present but empty field reports its message like a missing one.
                    if (mTmp.length == 1) {
                        return fieldSep[zxc + 1];
                    }
                    if (mTmp[1] == null) {
                        return fieldSep[zxc + 1];
                    }
                    if (mTmp[1].length() == 0) {
                        return fieldSep[zxc + 1];
                    }
                    break;
                }
            }
            //field not found
            if (xv == mDataSps.length) {
                // When the loop ran to the end without a break the field is absent; example: data
                // "nm][Ann" and chkData "nm#Name needed#ag#Age needed" returns "Age needed".
                return fieldSep[zxc + 1];
            }
        }
        // An empty result means every listed field has a value.
        return "";

    }

    //======================================================================================================================

    public static String getSplitSvString(String mData, int sLen) {
        // A chunk size of 0 means the default of 200 characters.
        if (sLen == 0) {
            sLen = 200;
        }

        // Short input is returned whole, so callers can loop until getStrRmn leaves nothing.
        if (mData.length() <= sLen) {
            return mData;
        }

        String tStr = "";
        String[] allData = mData.split("\\=");

        // a first pair longer than a chunk on its own is the chunk by itself, whole
        for (int xv = 0; xv < allData.length; xv++) {
            // Pairs are added while the chunk plus the next pair stays within sLen - 1, which
            // keeps room for the joining "="; with sLen 10 and "aa][1=bb][2=cc][3" the chunk is
            // "aa][1", since 5 + 5 exceeds 9.
            if (xv == 0 || tStr.length() + allData[xv].length() <= sLen - 1) {
                if (tStr.length() > 0) {
                    tStr = tStr + "=";
                }
                tStr = tStr + allData[xv];
            } else {
                break;
            }
        }
        return tStr;
    }

    //======================================================================================================================

    //get string without characters
    public static String getStrRmn(String mData, String cmpr) {
        // Returns what follows the cmpr prefix and one separator; only lengths are compared, so
        // mData is assumed to start with cmpr.
        String ret = "";

        if (mData == cmpr) {
            return "";
        }
        if (mData.length() <= cmpr.length()) {
            return "";
        }
        // Example: mData "aa][1=bb][2" and cmpr "aa][1" give "bb][2", skipping the "=" after the
        // chunk.
        ret = mData.substring(cmpr.length() + 1);
        if (chk_strng(ret)) {
            // If the remainder still starts with "=", two characters are removed, the "=" and the
            // character after it.
            if (ret.indexOf("=") == 0) {
                ret = ret.substring(2);
            }
        }
        return ret;
    }

    //======================================================================================================================

    //get result from API
    public static String getApi_data(Response<RtnValue> resp) {
        // A reply without body or status gives "" instead of throwing, so callers can test it with
        // chk_strng.
        if (resp.body() == null) {
            return "";
        }
        if (resp.body().getStatus() == null) {
            return "";
        }
        return resp.body().getStatus().toString();
    }

    //======================================================================================================================

    //Creating data for Combo
    public static List<ComboArry> crtCombArry(String sData) {
        // Builds combo items from "$^"-joined items, each of exactly two "="-parts
        // "x][id=y][text"; items with another part count are skipped.
        List<ComboArry> mCmbAdp = new ArrayList<>();
        if (sData == null) {
            return mCmbAdp;
        }
        if (sData.length() == 0) {
            return mCmbAdp;
        }
        final String pRow = "\\$\\^";
        String[] allItms = sData.split(pRow);

        for (int xz = 0; xz < allItms.length; xz++) {
            final String pRw = "\\=";
            String[] cItem = allItms[xz].split(pRw);
            if (cItem.length == 2) {
                final String pCl = "\\]\\[";
                String sId = "";
                String sTxt = "";
                String colData[] = cItem[0].split(pCl);

                // A part without "][" leaves sId empty, which later drops the item.
                if (colData.length > 1) {
                    if (colData[1] != null) {
                        if (chk_strng(colData[1]) == true) {
                            sId = colData[1];
                        } else {
                            sId = "";
                        }
                    }
                }

                colData = cItem[1].split(pCl);
                if (colData.length > 1) {
                    if (colData[1] != null) {
                        if (chk_strng(colData[1]) == true) {
                            sTxt = colData[1];
                        } else {
                            sTxt = "";
                        }
                    }
                }

                // Both id and text must be non-empty; "i][1=t][One$^i][2=t][" yields only (1,
                // One), because the second item's text part splits to a single piece.
                if (chk_strng(sId) == true) {
                    if (chk_strng(sTxt) == true) {
                        mCmbAdp.add(new ComboArry(sId, sTxt));
                    }
                }
            }
        }
        return mCmbAdp;
    }

    //======================================================================================================================

    public static List<String> crtCmbDataApdt(List<ComboArry> mCmbAdp) {
        // Returns item texts in list order, as used for a spinner's string adapter; null input
        // gives an empty list.
        List<String> mCmbAdp_isrt = new ArrayList<>();
        if (mCmbAdp == null) {
            return mCmbAdp_isrt;
        }

        for (int xz = 0; xz < mCmbAdp.size(); xz++) {
            mCmbAdp_isrt.add(mCmbAdp.get(xz).getTxt());
        }
        return mCmbAdp_isrt;
    }

    //======================================================================================================================

    public static String valData_bfSvGnr(String allData, String chkData) {

        // chkData's second "#" group holds "?"-separated entries, of which only the even positions
        // are read as "-"-separated specs.
        String[] mDataSps = allData.split("\\=");

        String[] allGrp = chkData.split("\\#");

        if (allGrp.length < 2) {
            return "";
        }
        String[] allRws = allGrp[1].split("\\?");

        for (int xz = 0; xz < allRws.length; xz += 2) {
            String[] chkRw = allRws[xz].split("\\-");
            String sCaptn = "";
            // The caption, the message returned on failure, is taken from spec position 6; every
            // return of a non-empty result here needs a caption, so specs without one are never
            // reported.
            if (chkRw.length > 5) {
                if (chk_strng(chkRw[6]) == true) {
                    sCaptn = chkRw[6];
                }
            }
            int dXP = 0;
            for (dXP = 0; dXP < mDataSps.length; dXP++) {
                // The field is found by prefix match of spec position 1 against each stored
                // "key][value" pair.
                if (mDataSps[dXP].indexOf(chkRw[1]) == 0) {
                    String[] mTmp = mDataSps[dXP].split("\\]\\[");

                    // A matching pair with no value reports the caption, when the spec has one.
                    if (mTmp.length == 1) {
                        if (sCaptn.length() > 0) {
                            return sCaptn;
                        } else {
                            break;
                        }
                    }
                    if (chk_strng(chkRw[1]) == false) {
                        chkRw[1] = "";
                    }

                    // When the field has a value the search for this spec stops; the caption is
                    // returned here only when the field name itself is empty.
                    if (sCaptn.length() > 0) {
                        if (chkRw[1].length() == 0) {
                            return sCaptn;
                        } else {
                            break;
                        }
                    }
                }
            }
            //field not found
            if (dXP == mDataSps.length && sCaptn.length() > 0) {
                return sCaptn;
            }
        }

        return "";

    }

    //======================================================================================================================

    //set Value int share preference
    public static boolean setSharedPref(Context cntx, String pref_key, String pref_val) {
        SharedPreferences mSharedPref = cntx.getSharedPreferences(shrdPrfName(cntx), Context.MODE_PRIVATE);
        // commit writes synchronously, so a following getShrPrfVl sees the new value; the method
        // returns true whatever commit reports.
        mSharedPref.edit().putString(pref_key, pref_val).commit();
        return true;
    }

    //======================================================================================================================

    //delete Shared pref
    public static boolean delSharedPref(Context cntx, String pref_key) {
        SharedPreferences mSharedPref = cntx.getSharedPreferences(shrdPrfName(cntx), Context.MODE_PRIVATE);

        // Removing a missing key is harmless, and true is returned in all cases.
        mSharedPref.edit().remove(pref_key).commit();
        return true;
    }

    //======================================================================================================================

    public static Boolean chkNdCal(String inp) {
        // True when any of * + - / % appears anywhere, so "-5" also counts as a calculation.
        if (inp.indexOf("*") > -1) {
            return true;
        }
        if (inp.indexOf("+") > -1) {
            return true;
        }
        if (inp.indexOf("-") > -1) {
            return true;
        }
        if (inp.indexOf("/") > -1) {
            return true;
        }
        if (inp.indexOf("%") > -1) {
            return true;
        }

        return false;
    }

    //======================================================================================================================

    public static String[] calFrm(String inp) {
        // Splits on the first operator present, checked in the order * + - / %, and trims the
        // parts; "3 * 4" gives ["3", "4"] and "2+3*4" gives ["2+3", "4"].
        String[] mTmp = null;
        if (inp.indexOf("*") > -1) {
            mTmp = inp.split("\\*");
        } else if (inp.indexOf("+") > -1) {
            mTmp = inp.split("\\+");
        } else if (inp.indexOf("-") > -1) {
            mTmp = inp.split("\\-");
        } else if (inp.indexOf("/") > -1) {
            mTmp = inp.split("\\/");
        } else if (inp.indexOf("%") > -1) {
            mTmp = inp.split("%");
        }
        // Call only after chkNdCal is true: with no operator the array stays null and this loop
        // throws.
        for (int xz = 0; xz < mTmp.length; xz++) {
            mTmp[xz] = mTmp[xz].trim();
        }

        return mTmp;
    }

    //======================================================================================================================

    //Recycler view Bindng data
    public static List<GnrcR> RecyCleData(String mProc, String cId) {
        // "$]$" is first turned into "$^", so both separators start a new row.
        mProc = mProc.replace("$]$", "$^");
        final String pRow = "\\$\\^"; // $^
        String[] allItms = mProc.split(pRow);

        List<GnrcR> ftchData = new ArrayList<>();

        // Each "$^" row becomes one GnrcR whose nine values come from pairs keyed aa to ai, with
        // cId passed as the tenth; missing keys leave "".
        for (int xz = 0; xz < allItms.length; xz++) {
            String gAa = "", gAb = "", gAc = "", gAd = "", gAe = "", gAf = "", gAg = "", gAh = "", gAi = "";

            final String pRw = "\\="; // =
            String[] mItms = allItms[xz].split(pRw);
            if (mItms != null) {

                for (int xx = 0; xx < mItms.length; xx++) {
                    final String pCl = "\\]\\["; // ][
                    String sData[] = mItms[xx].split(pCl);
                    // Pairs with an empty value split into one piece and are skipped, as are
                    // values that contain another "][".
                    if (sData.length == 2) {
                        // Keys are matched by prefix except "ab", which must equal "ab" in any
                        // case; so "aax][1" fills the first slot. Example: "aa][1=ab][x$^aa][2"
                        // gives two rows, the second with only its first slot set.
                        if (sData[0].indexOf("aa") == 0) {
                            if (chk_strng(sData[1]) == true) {
                                gAa = sData[1];
                            }
                        } else if (sData[0].equalsIgnoreCase("ab")) {
                            if (chk_strng(sData[1]) == true) {
                                gAb = sData[1];
                            }
                        } else if (sData[0].indexOf("ac") == 0) {
                            if (chk_strng(sData[1]) == true) {
                                gAc = sData[1];
                            }
                        } else if (sData[0].indexOf("ad") == 0) {
                            if (chk_strng(sData[1]) == true) {
                                gAd = sData[1];
                            }
                        } else if (sData[0].indexOf("ae") == 0) {
                            if (chk_strng(sData[1]) == true) {
                                gAe = sData[1];
                            }
                        } else if (sData[0].indexOf("af") == 0) {
                            if (chk_strng(sData[1]) == true) {
                                gAf = sData[1];
                            }
                        } else if (sData[0].indexOf("ag") == 0) {
                            if (chk_strng(sData[1]) == true) {
                                gAg = sData[1];
                            }
                        } else if (sData[0].indexOf("ah") == 0) {
                            if (chk_strng(sData[1]) == true) {
                                gAh = sData[1];
                            }
                        } else if (sData[0].indexOf("ai") == 0) {
                            if (chk_strng(sData[1]) == true) {
                                gAi = sData[1];
                            }
                        }
                    }
                }
            }
            ftchData.add(new GnrcR(gAa, gAb, gAc, gAd, gAe, gAf, gAg, gAh, gAi, cId));

            // Stops after the row at index 1000, so at most 1001 rows are built.
            if (xz >= 1000) {
                break;
            }
        }
        return ftchData;
    }

    //======================================================================================================================

    public static boolean checkPermissionForReadExtertalStorage(Context cntx) {
        // Before API 23 this returns false. When the permission is not granted a request is
        // started, but this call still returns false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int result = 0;

            // Context.checkSelfPermission exists from API 23, which the enclosing version check
            // guarantees.
            result = cntx.checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE");

            if (result != PackageManager.PERMISSION_GRANTED) {
                // Errors from the request, such as a Context that is not an Activity, are
                // swallowed here.
                try {
                    //request permission
                    requestPermissionForReadExtertalStorage(cntx);
                } catch (Exception e) {
                }
            }

            return result == PackageManager.PERMISSION_GRANTED;
        } else {
            return false;
        }

    }

    /**
     * The Context is cast to Activity; a failed cast or request is printed and rethrown, and
     * checkPermissionForReadExtertalStorage swallows it.
     */
    public static void requestPermissionForReadExtertalStorage(Context cntx) throws Exception {
        try {
            // Request code 100 is the value the activity's permission-result callback receives.
            ActivityCompat.requestPermissions(
                    (Activity) cntx,
                    new String[]{"android.permission.READ_EXTERNAL_STORAGE"},
                    100);//100=code
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }
    //======================================================================================================================

    public static byte[] rdFile(String fName) {
        // The buffer is sized from File.length(), so a missing file gives an empty array; on I/O
        // errors the trace is printed and the array is still returned.
        File file = new File(fName);
        int size = (int) file.length();
        byte[] bytes = new byte[size];
        try {
            BufferedInputStream buf = new BufferedInputStream(new FileInputStream(file));
            buf.read(bytes, 0, bytes.length);
            buf.close();

        } catch (FileNotFoundException e) {
            e.printStackTrace();

        } catch (IOException e) {
            e.printStackTrace();

        }
        return bytes;
    }
    //======================================================================================================================

    public static String byteToBase64(byte[] inpData, int sIdx, int fIdx) {
        // Encodes bytes from sIdx inclusive to fIdx exclusive; NO_WRAP keeps the text on one line,
        // and 3 bytes become 4 Base64 characters.
        return Base64.encodeToString(Arrays.copyOfRange(inpData, sIdx, fIdx), Base64.NO_WRAP);
    }

    //======================================================================================================================

    public static void ImageFile_CreateApi(String param) {
        // The fixed prefix holds two "-"-separated pieces, which sendApiReq turns into its first
        // two fields.
        String filNd = "cntbkdll-e5-";

        // param is split on the literal "Q1Z"; at least three parts are needed, and the third must
        // be "key1-key2".
        String[] sFldData = param.split("Q1Z");
        //split 1
        String tmpDta = filNd + sFldData[0] + "-";
        //split2
        if (sFldData.length > 2) {
            if (sFldData[1] != null) {
                if (sFldData[2] != null) {
                    tmpDta = tmpDta + sFldData[1];
                    String[] mTmp = sFldData[2].split("-");
                    if (mTmp != null) {
                        if (mTmp.length > 1) {
                            if (mTmp[0] != null && mTmp[1] != null) {
                                //send api
                                sendApiReq(tmpDta, "nodb", mTmp[0], mTmp[1], "G");
                            }
                        }
                    }
                }
            }
        }
    }

    //======================================================================================================================

    public static void sendApiReq(String dFld, String lnxcde, String ky1Val, String ky2Val, String pst) {

        // dFld must contain at least one "-", since its first two pieces are both read.
        final String pRow = "\\-";
        String[] alFld = dFld.split(pRow);

        if (alFld.length > 0) {
            String mAdd = "";
            // Example: dFld "p-q-r-s", lnxcde "nodb" and keys k1, k2 build
            // "nodb=rowset=fnct=p=q=k1=k2=A=r=s=" before encoding.
            mAdd = lnxcde + "=rowset=fnct=" + alFld[0] + "=" + alFld[1] + "=" + ky1Val + "=" + ky2Val + "=A=";
            for (int x = 2; x < alFld.length; x++) {
                mAdd = mAdd + alFld[x] + "=";
            }

            try {
                Context cntx = getApplicationUsingReflection().getBaseContext();
                // Flag 102 means a caller waits for LnxRslt; clearing it before the request lets
                // that caller tell the new reply from an old one.
                if (((MyApplication) cntx.getApplicationContext()).getSrvWrk() == 102) {
                    ((MyApplication) cntx.getApplicationContext()).setLnxRslt("");
                }
            } catch (Exception e) {

            }


            // The "=" separators and other punctuation are encoded by repfrApi before the string
            // goes into the request.
            String fStr = repfrApi(mAdd);

            ApiInterface api = Api.getClient().create(ApiInterface.class);

            Call<RtnValue> call2 = api.getTRtnValueCall(fStr, pst);
            // enqueue runs the request off the calling thread; the callbacks below run later, so
            // results are only visible through MyApplication.
            call2.enqueue(new Callback<RtnValue>() {
                @Override
                public void onResponse(Call<RtnValue> call, Response<RtnValue> response) {


                    if (response.body() != null) {
                        if (response.body().toString() != null) {
                            if (chk_strng(response.body().toString())) {
                                if (response.body().getStatus() != null) {
                                    String sRslt = response.body().getStatus().toString();
                                    try {
                                        Context cntx = getApplicationUsingReflection().getBaseContext();
                                        int srvWrk = ((MyApplication) cntx.getApplicationContext()).getSrvWrk();
                                        // The reply goes to SrvRslt for flag 101 or LnxRslt for
                                        // flag 102, and the flag is reset to 0; with any other
                                        // flag the reply is discarded.
                                        if (srvWrk == 101) {
                                            ((MyApplication) cntx.getApplicationContext()).setSrvRslt(sRslt);
                                            ((MyApplication) cntx.getApplicationContext()).setSrvWrk(0);
                                        } else if (srvWrk == 102) {
                                            ((MyApplication) cntx.getApplicationContext()).setLnxRslt(sRslt);
                                            ((MyApplication) cntx.getApplicationContext()).setSrvWrk(0);
                                        }
                                    } catch (Exception e) {

                                    }

                                }
                            }
                        }
                    }


                }

                @Override
                public void onFailure(Call<RtnValue> call, Throwable t) {
                    try {
                        Context cntx = getApplicationUsingReflection().getBaseContext();
                        // On failure only flag 101 is reset; flag 102 stays set and LnxRslt stays
                        // empty.
                        if (((MyApplication) cntx.getApplicationContext()).getSrvWrk() == 101) {
                            ((MyApplication) cntx.getApplicationContext()).setSrvWrk(0);
                        }
                    } catch (Exception e) {

                    }
                }
            });
        }
    }

    //======================================================================================================================

    public static Application getApplicationUsingReflection() throws Exception {
        // Calls the hidden android.app.AppGlobals.getInitialApplication through reflection, giving
        // the Application without a Context; any reflection failure is thrown and the callers here
        // catch it.
        return (Application) Class.forName("android.app.AppGlobals")
                .getMethod("getInitialApplication").invoke(null, (Object[]) null);
    }

    //======================================================================================================================

    public static void appIconBadge() {
        // Builds a notification with count 10 on channel "123"; any exception, including a failed
        // reflection lookup, is ignored.
        try {
            Context cntx = getApplicationUsingReflection().getApplicationContext();
            new NotificationCompat.Builder(cntx, "123").setNumber(10).build();
        } catch (Exception e) {

        }

    }

    //======================================================================================================================

    //Check Calculation Need
    public static int fndNeedCal(String[] allFld) {
        // Returns 1 when any "-"-separated spec has "*" or "Sum" at position 5 or 7; example
        // "t-amt-x-x-x-qty*rate" gives 1, otherwise 0.
        final String p = "\\-";
        for (int xza = 0; xza < allFld.length; xza++) {
            String[] chkFld = allFld[xza].split(p);
            if (chkFld.length > 5) {
                if (chkFld[5] != null && chk_strng(chkFld[5])) {
                    if (chkFld[5].contains("*")) {
                        return 1;
                    }
                    if (chkFld[5].contains("Sum")) {
                        return 1;
                    }
                }
            }
            if (chkFld.length > 7) {
                if (chkFld[7] != null && chk_strng(chkFld[7])) {
                    if (chkFld[7].contains("*")) {
                        return 1;
                    }
                    if (chkFld[7].contains("Sum")) {
                        return 1;
                    }
                }
            }
        }
        return 0;
    }
    //======================================================================================================================

    public static int fndNeedLstFcs(String[] allFld, String pCntLd) {
        final String p = "\\-";
        for (int xza = 0; xza < allFld.length; xza++) {
            // Specs without ":" are positional; the one whose position 1 equals pCntLd needs
            // last-focus handling when position 7 contains "." or "$".
            if (allFld[xza].contains(":") == false) {
                String[] chkFld = allFld[xza].split(p);
                if (chkFld.length > 7) {
                    if (chkFld[7] != null && chk_strng(chkFld[7])) {
                        if (pCntLd.equals(chkFld[1])) {
                            if (chkFld[7].contains(".")) {
                                return 1;
                            }
                            if (chkFld[7].contains("$")) {
                                return 1;
                            }
                        }
                    }
                }
            } else {
                // For keyed specs the first one tagged pCntLd that has a "lstfcs:" section
                // decides: a non-empty value gives 1, an empty one 0.
                if (hasTag(allFld[xza], pCntLd)) {
                    String[] chkFld = allFld[xza].split("lstfcs\\:");
                    if (chkFld.length > 1) {
                        if (chkFld[1] != null && chk_strng(chkFld[1])) {
                            // The lstfcs value ends at the next "-", so "lstfcs:calc-x" yields
                            // "calc".
                            chkFld = chkFld[1].split(p);
                            boolean isMatch = true;
                            isMatch = chkFld[0] != null;
                            if (isMatch & chk_strng(chkFld[0])) {
                                return 1;
                            }

                            return 0;
                        }
                    }
                }

            }

        }
        return 0;
    }

    //======================================================================================================================

    /**
     * True when a keyed spec's tag is tg as a whole: "tag:amt" matches "amt" but not "am".
     */
    public static boolean hasTag(String spec, String tg) {
        // Appending "-" lets a tag at the very end of the spec match like one followed by more
        // keys.
        return (spec + "-").contains("tag:" + tg + "-");
    }

    /**
     * Returns the "gotfcs:" value, up to the next "-", of the first spec tagged param; example
     * "e-tag:amt-gotfcs:calc-" gives "calc", and a tagged spec without gotfcs gives "".
     */
    public static String getAdvFnctOnGotFocus(String param, String[] allFld) {
        if (param == null) {
            return "";
        }
        if (chk_strng(param) == false) {
            return "";
        }
        for (int zx = 0; zx < allFld.length; zx++) {
            if (hasTag(allFld[zx], param)) {
                String[] sVl = allFld[zx].split("gotfcs\\:");
                if (sVl != null) {
                    if (sVl.length > 1) {
                        if (chk_strng(sVl[1]) == true) {
                            String[] vfld = sVl[1].split("\\-");
                            return vfld[0];
                        } else {
                            return "";
                        }
                    } else {
                        return "";
                    }
                }
            }
        }
        return "";
    }

    //======================================================================================================================

    //Validate Last Focus
    public static String lstFcsFnction(String[] allFld, String pCntLd) {
        final String p = "\\-";
        String[] chkFld;
        for (int xza = 0; xza < allFld.length; xza++) {
            if (allFld[xza].contains(":") == false) {
                // Positional specs: the one whose position 1 is pCntLd returns its position 8 when
                // that holds text.
                chkFld = allFld[xza].split(p);

                if (chkFld.length > 8) {
                    if (chkFld[1] != null) {
                        if (chk_strng(chkFld[1]) == true) {
                            if (chkFld[1].equals(pCntLd)) {
                                if (chkFld[8] != null) {
                                    if (chk_strng(chkFld[8]) == true) {
                                        if (pCntLd.equals(chkFld[1])) {
                                            // With a "$" in position 8 the whole value is
                                            // returned, chain and all; otherwise the single step,
                                            // so "chk" stays "chk" and "chk$" becomes "chk".
                                            String[] dFld = chkFld[8].split("\\$");
                                            if (dFld != null && dFld.length > 1) {
                                                return chkFld[8];
                                            }
                                            return dFld[0];
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                // Here the tag must be followed by "-", unlike hasTag, which also accepts a tag at
                // the end of the spec.
                if (allFld[xza].indexOf("tag:" + pCntLd + "-") > -1) {
                    // For keyed specs the first section present decides, checked in the order
                    // mlticmb, advfnct, lstfcs; its value up to the next "-" is returned.
                    chkFld = allFld[xza].split("mlticmb\\:");
                    if (chkFld != null) {
                        if (chkFld.length > 1) {
                            if (chkFld[1] != null) {
                                if (chk_strng(chkFld[1])) {

                                    chkFld = chkFld[1].split(p);
                                    boolean isMatch = true;
                                    isMatch = chkFld[0] != null;
                                    if (isMatch & chk_strng(chkFld[0])) {
                                        return chkFld[0];
                                    } else {
                                        return "";
                                    }
                                }

                            }
                        } else {
                            chkFld = allFld[xza].split("advfnct\\:");
                            if (chkFld != null) {
                                if (chkFld.length > 1) {
                                    if (chkFld[1] != null) {
                                        if (chk_strng(chkFld[1])) {

                                            chkFld = chkFld[1].split(p);
                                            boolean isMatch = true;
                                            isMatch = chkFld[0] != null;
                                            if (isMatch & chk_strng(chkFld[0])) {
                                                return chkFld[0];
                                            } else {
                                                return "";
                                            }
                                        }

                                    }
                                } else {
                                    chkFld = allFld[xza].split("lstfcs\\:");
                                    if (chkFld != null) {
                                        if (chkFld.length > 1) {
                                            if (chkFld[1] != null) {
                                                if (chk_strng(chkFld[1])) {
                                                    chkFld = chkFld[1].split(p);
                                                    boolean isMatch = true;
                                                    isMatch = chkFld[0] != null;
                                                    if (isMatch & chk_strng(chkFld[0])) {
                                                        return chkFld[0];
                                                    } else {
                                                        return "";
                                                    }
                                                }

                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return "";
    }

    //======================================================================================================================

    public static String lstFcsFnctAll(String[] allFld, String pCntLd) {
        // Splits every spec on "-", keyed ones too, and returns the whole position-8 value of the
        // one whose position 1 is pCntLd.
        final String p = "\\-";
        String[] chkFld;
        for (int xza = 0; xza < allFld.length; xza++) {
            chkFld = allFld[xza].split(p);
            if (chkFld.length > 8) {
                if (chkFld[8] != null) {
                    if (chk_strng(chkFld[8]) == true) {
                        if (pCntLd.equals(chkFld[1])) {
                            return chkFld[8];
                        }
                    }
                }
            }

        }

        return "";
    }

    //======================================================================================================================

    public static String AftrlstFcsFnction(String[] allFld, String myLd) {
        // Returns the second "$"-step of position 8 for the spec whose position 1 is myLd;
        // "chk$nxt" gives "nxt", and a single step gives "".
        final String p = "\\-";
        String[] chkFld;
        for (int xza = 0; xza < allFld.length; xza++) {
            chkFld = allFld[xza].split(p);
            if (chkFld.length > 8) {
                if (chkFld[8] != null) {
                    if (chk_strng(chkFld[8]) == true) {
                        if (myLd.equals(chkFld[1])) {
                            String[] dataFLd = chkFld[8].split("\\$");
                            if (dataFLd.length > 1 && dataFLd[1] != null) {
                                if (chk_strng(dataFLd[1]) == true) {
                                    return dataFLd[1];
                                }
                            }
                        }
                    }
                }
            }

        }

        return "";
    }

    //======================================================================================================================

    public static String ldcmbName(String param) {
        if (param == null) {
            return "";
        }

        final String p = "\\.";
        // The name is the text between the first and second "."; "ldcmb.cities.x" gives "cities".
        String[] cmbSql = param.split(p);
        if (cmbSql.length < 2) {
            return "";
        }

        if (cmbSql[1] != null) {
            if (chk_strng(cmbSql[1]) == true) {
                return cmbSql[1];
            }
        }

        return "";
    }

    //======================================================================================================================

    public static int wchSpnr(String[] allFld, String tL) {
        // Counts specs starting with "s" or "c" and returns the zero-based place, among those, of
        // the one naming tL as "-tL-" or "tag:tL-"; -1 when none does.
        int xa = 0;
        for (int xz = 0; xz < allFld.length; xz++) {
            if (allFld[xz] != null) {
                if (chk_strng(allFld[xz]) == true) {
                    if (allFld[xz].indexOf("s") == 0 || allFld[xz].indexOf("c") == 0) {
                        // Example: ["e-nm-x", "s-city-x", "c-state-x"] with tL "state" gives 1.
                        if (allFld[xz].indexOf("-" + tL + "-") > 0 || allFld[xz].indexOf("tag:" + tL + "-") > 0) {
                            return xa;
                        }
                        xa = xa + 1;
                    }
                }
            }
        }

        return -1;
    }

    //======================================================================================================================

    public static boolean SpnrLostFocus(String[] allFld, String p) {
        for (int xz = 0; xz < allFld.length; xz++) {
            if (allFld[xz] != null) {
                if (chk_strng(allFld[xz]) == true) {
                    if (allFld[xz].indexOf("s") == 0 || allFld[xz].indexOf("c") == 0) {
                        // The first s or c spec naming p decides: positional specs need text at
                        // position 8, keyed specs a "-lstfcs:" section.
                        if (allFld[xz].contains("-" + p + "-") || hasTag(allFld[xz], p)) {
                            if (allFld[xz].contains(":") == false) {
                                String[] mSp = allFld[xz].split("\\-");
                                if (mSp.length > 8) {
                                    if (mSp[8] != null) {
                                        if (chk_strng(mSp[8])) {
                                            return true;
                                        }
                                    }
                                }
                            } else {
                                if (allFld[xz].contains("-lstfcs:")) {
                                    return true;
                                }
                            }

                            return false;
                        }
                    }
                }
            }
        }
        return false;

    }

    //======================================================================================================================

    public static List<ComboArry> cmbNeedsBlank(String[] allFld, int loop, List<ComboArry> mDataAdp) {
        int xa = 0;
        for (int xz = 0; xz < allFld.length; xz++) {
            if (allFld[xz] != null) {
                if (chk_strng(allFld[xz]) == true) {
                    if (allFld[xz].indexOf("s") == 0 || allFld[xz].indexOf("c") == 0) {

                        // loop is the zero-based place among s and c specs, as counted by wchSpnr.
                        if (xa == loop) {
                            String[] sData = allFld[xz].split("\\-");
                            // Position 6 is the required-field message that validateFrm reports,
                            // so a spinner that must be filled gets no blank choice.
                            if (sData.length > 6) {
                                if (sData[6] != null) {
                                    if (chk_strng(sData[6]) == true) {
                                        return mDataAdp;
                                    }
                                }
                            }
                            // The blank choice is appended at the end with id "-1"; the same list
                            // object is returned, changed in place.
                            mDataAdp.add(new ComboArry("-1", "No Selection Leave Blank"));
                            return mDataAdp;
                        }
                        xa = xa + 1;
                    }
                }
            }
        }
        return mDataAdp;
    }

    //======================================================================================================================

    public static Boolean combo_needItms(String fndStr, List<ComboArry> cmAdp) {
        // True when no item text contains fndStr, meaning the search needs new items; empty input
        // gives false.
        if (fndStr.length() == 0) //Blank String still Exists Items
        {
            return false;
        }

        for (int zxx = 0, mSz = cmAdp.size(); zxx < mSz; zxx++) {
            if (cmAdp.get(zxx).getTxt().toString().indexOf(fndStr) > -1) {
                return false;
            }
        }
        return true;

    }

    //======================================================================================================================

    public static Boolean combo_SrchMlt(String fndStr) {
        if (fndStr.length() == 0) //Blank String still Exists Items
        {
            return false;
        }
        // True only for lengths that are a positive multiple of 3: "abc" gives true, "ab" and
        // "abcd" give false.
        if (fndStr.length() < 3) {
            return false;
        }

        int ln = fndStr.length();
        if (ln % 3 == 0) {

            return true;
        } else {

            return false;
        }
    }

    //======================================================================================================================

    public static String callLstFcsFnct(String pCntLd, String[] allFld) {
        // Wraps lstFcsFnction so that null or empty results become "".
        String clFnc = lstFcsFnction(allFld, pCntLd);
        if (clFnc != null) {
            if (chk_strng(clFnc)) {
                return clFnc;
            }
        }
        return "";
    }

    //======================================================================================================================

    //What to do on Advanced Function
    public static int advFnc_dowWaht(String pFnc) {
        // Maps a step's leading name to an action code; empty or unknown steps give 0.
        if (chk_strng(pFnc) == false) {
            return 0;
        }

        // Tests run in order and most are prefix tests, so longer names must come first:
        // "oppgrslt|x" gives 36 although it also starts with "oppg". Some tests, such as "ldat|"
        // or "confirm", match anywhere in the step.
        if (pFnc.indexOf("papi") == 0) {
            return 1;
        } else if (pFnc.indexOf("oppgrslt") == 0) { //advance function fetch result to open page
            return 36;
        } else if (pFnc.indexOf("gapi") == 0) {
            return 2;
        } else if (pFnc.indexOf("qrsn") == 0) {
            return 3;
        } else if (pFnc.indexOf("chfl") == 0) {
            return 4;
        } else if (pFnc.contains("ldat|")) {
            return 5;
        } else if (pFnc.indexOf("clsf") == 0) {
            return 6;
        } else if (pFnc.indexOf("spst") == 0) {
            return 7;
        } else if (pFnc.indexOf("spcl") == 0) {
            return 8;
        } else if (pFnc.indexOf("oppg") == 0) {
            return 9;
        } else if (pFnc.indexOf("dtfn") == 0) {


            return 10;
        } else if (pFnc.indexOf("cnvl") == 0) {
            return 11;
        } else if (pFnc.indexOf("sprd|") == 0) {
            return 12;
        } else if (pFnc.contains("ldrecycl|")) {
            return 13;
        } else if (pFnc.indexOf("newgid") == 0 && !pFnc.contains("newgidnodash")) {
            return 14;
        } else if (pFnc.indexOf("setcnvl") == 0) {
            return 15;
        } else if (pFnc.indexOf("rapi") == 0) { //Reporting apis
            return 16;
        } else if (pFnc.indexOf("focus") == 0) {
            return 17;
        } else if (pFnc.indexOf("tst") == 0) {
            return 18;
        } else if (pFnc.indexOf("addrecycl") == 0) {
            return 19;
        } else if (pFnc.indexOf("sapi") == 0) {
            return 20;
        } else if (pFnc.indexOf("clrall") == 0) {
            return 21;
        } else if (pFnc.indexOf("clrrecycl") == 0) {
            return 22;
        } else if (pFnc.indexOf("svtrg") == 0) {
            return 23;
        } else if (pFnc.indexOf("btndsbl") == 0) {
            return 24;
        } else if (pFnc.indexOf("btnenbl") == 0) {
            return 25;
        } else if (pFnc.indexOf("chsfl") == 0) {
            return 26;
        } else if (pFnc.indexOf("upldfl") == 0) {
            return 27;
        } else if (pFnc.indexOf("poppg") == 0) {
            return 28;
        } else if (pFnc.indexOf("clsact") == 0) {
            return 29;
        } else if (pFnc.indexOf("stapi") == 0) {
            return 30;
        } else if (pFnc.indexOf("rcymath") == 0) {
            return 31;
        } else if (pFnc.indexOf("dial") == 0) { //advance function phone dial
            return 32;
        } else if (pFnc.indexOf("imgapi") == 0) { //advance function image & api loading
            return 33;
        } else if (pFnc.indexOf("rcyclref") == 0) { //recycler control refresh
            return 34;
        } else if (pFnc.indexOf("btnclr") == 0) { //clear current page controls
            return 35;
        } else if (pFnc.indexOf("gidclr") == 0) { //clear gid variable
            return 37;
        } else if (pFnc.indexOf("newgidnodash") == 0) {
            return 38;
        } else if (pFnc.indexOf("valdfrm") == 0 || pFnc.indexOf("vldfrm") == 0) { //validate form to save data
            return 39;
        } else if (pFnc.indexOf("ldcombo") == 0) {
            return 40; //Load Combo
        } else if (pFnc.indexOf("rcyclrmvitm") == 0) {
            return 41; //Remove Recycler Item row
        } else if (pFnc.indexOf("now") == 0) {
            return 42; // get current date & time
        } else if (pFnc.indexOf("popweb") == 0) {
            return 43; // popup web view
        } else if (pFnc.indexOf("opweb") == 0) {
            return 44; // normal web view
        } else if (pFnc.indexOf("lstn") == 0) {
            return 45;
        } else if (pFnc.indexOf("shareapp") == 0) {
            return 46; //  App sharing
        } else if (pFnc.indexOf("chkinternet") == 0) {
            return 47; //  Check Internet Connection
        } else if (pFnc.indexOf("cntrlbckclr") == 0) { //Control Background Color
            return 48;
        } else if (pFnc.indexOf("cntrlclr") == 0) { //Control Text Color
            return 49;
        } else if (pFnc.indexOf("allowcntrls") == 0) {
            return 50;
        } else if (pFnc.indexOf("geomap") == 0) { //GeoData
            return 51;
        } else if (pFnc.indexOf("rcyclrsz") == 0) { //recycler view size
            return 52;
        } else if (pFnc.indexOf("donotupdcmbo") == 0) {
            return 53;
        } else if (pFnc.indexOf("getusrid") == 0) {
            return 54;
        } else if (pFnc.indexOf("getcmpid") == 0) {
            return 55;
        } else if (pFnc.indexOf("rcyclitmrmv") == 0) { //recycler item remove
            return 56;
        } else if (pFnc.indexOf("rcyclchcklst") == 0) {
            return 57;
        } else if (pFnc.indexOf("clrvrbls") == 0) { //clear all variables id's
            return 58;
        } else if (pFnc.indexOf("saved") == 0 && pFnc.indexOf("savedb") != 0) { //record saved
            return 59;
        } else if (pFnc.indexOf("notsaved") == 0) { //record not saved
            return 60;
        } else if (pFnc.indexOf("shwimage") == 0) { //showimage
            return 61;
        } else if (pFnc.indexOf("hideimage") == 0) {
            return 62;
        } else if (pFnc.indexOf("hidebtn") == 0) { //hidebtn
            return 63;
        } else if (pFnc.indexOf("shwbtn") == 0) {
            return 64;//showbtn
        } else if (pFnc.indexOf("setwtmsg") == 0) {
            return 65;//setwtmsg
        } else if (pFnc.indexOf("getwtmsg") == 0) {
            return 66;//getwtmsg
        } else if (pFnc.contains("datedifdys")) {
            return 67;//number of days between dates
        } else if (pFnc.contains("chkspeed")) {
            return 68;//Check Device Speed
        } else if (pFnc.contains("confirm")) {
            return 69;//confirm page
        } else if (pFnc.contains("ldatmulti|")) {
            return 70; //load multi txtvl on to control
        } else if (pFnc.contains("ldrecyclmulti|")) {
            return 71; //load multi txtvl on to recycler text view
        } else if (pFnc.indexOf("sprddel|") == 0) {
            return 72; // delete stored path in sharedpref
        } else if (pFnc.indexOf("lnxapi") == 0) {
            return 73;
        } else if (pFnc.indexOf("savedb") == 0) {
            return 74;
        } else if (pFnc.indexOf("chngcmpid") == 0) {
            return 75; // change api company id
        } else if (pFnc.indexOf("chngusrid") == 0) {
            return 76; // change api user id
        } else if (pFnc.indexOf("loadcombo") == 0) {
            return 77; // load combo data
        } else if (pFnc.indexOf("thread") == 0) {
            return 78; // thread & api
        } else if (pFnc.indexOf("ldatlnx") == 0) {
            return 79; // server result
        } else if (pFnc.indexOf("clipget") == 0) {
            return 80; // Get clipboard data
        }
        return 0;
    }

    //======================================================================================================================

    public static String getMenu(String param) {
        // Maps a bracketed menu key, as found by getMenuFile, to a "|" list whose first entry
        // "menublnk" is a marker that createMenu skips; unknown keys give "".
        switch (param) {

            case "[menublnkhspadmt]": {
                return "menublnk|Admission Notes.|List of Progress Notes|IPD Investigation|Log Out";
            }
            case "[menuhospcnsd]": {
                return "menublnk|Diagnosis Master|My OPD|Doctor Fee Receipt|Hospital Main Consultant|Exit|Log Out";
            }
            case "[menuhospcnsrx]": {
                return "menublnk|My OPD|Doctor Fee Receipt|Hospital Main Consultant|Clinical History|OPD Patient Vitals|Clinical Examination|OPD Investigation|Patient Diagnosis|OPD Prescription|OPD Advice|OPD Plan|Exit|Log Out";
            }
            case "[menuhospcns]": {
                // The hospital menu depends on the login level held in MyApplication:
                // "Administrator" or "Receptionist" get shorter lists, and any other level gets
                // the full list.
                String ll = AppLoginlevl(); //Loginlevel
                if (ll.contains("Administrator")) {
                    return "menublnk|My OPD|Doctor Fee Receipt|Hospital Main Consultant|Exit|Log Out";
                } else if (ll.contains("Receptionist")) {
                    return "menublnk|Hospital Reception|Exit|Log Out";
                }
                return "menublnk|My OPD|Doctor Fee Receipt|Hospital Main Consultant|Clinical History|OPD Patient Vitals|Clinical Examination|OPD Investigation|Patient Diagnosis|OPD Prescription|OPD Advice|OPD Plan|Exit|Log Out";
            }
            case "[menublnkslblmini]": {
                return "menublnk|Sale Bill Mini|Daily Sales|Mode of Payment Master|Mini Sale Bill Main|Sale Bill Company Details|Cheques Main|Exit|Log Out";
            }
            case "[menublnkchq]": {
                return "menublnk|Cheques Main|Utilities|Exit|Log Out";
            }
            case "[menublnkaccadm]": {
                return "menublnk|Accounts Main|Exit|Log Out";
            }
            default:
                return "";
        }
    }

    //======================================================================================================================

    public static Menu createMenu(Menu pMenu, String[] allItm) {

        // Starts at index 1 to skip the marker; each item's id and order equal its array index, in
        // group 0.
        for (int xz = 1; xz < allItm.length; xz++) {
            if (allItm[xz] != null & chk_strng(allItm[1])) {
                pMenu.add(0, xz, xz, allItm[xz]);
            }
        }

        return pMenu;

    }

    //======================================================================================================================

    //What to do on When Response received form Lnx
    public static int doWhtOnFnctRsp(String pFnc) {
        // Maps the tag of a response-driven step to what the caller should do: 1 combo, 2 text
        // value, 3 recycler, 5 ldat, 6 message, 7 value, 8 tstclr; anything else gives 0.
        if (pFnc == null) {
            return 0;
        }
        if (chk_strng(pFnc) == false) {
            return 0;
        }

        if (pFnc.indexOf("loadcombo") == 0) {
            return 1;
        } else if (pFnc.indexOf("ldcmb") == 0) {
            return 1;
        } else if (pFnc.indexOf("txtvl") == 0) {
            return 2;
        } else if (pFnc.indexOf("recycler") == 0) {
            return 3;
        } else if (pFnc.indexOf("ldrecycl") == 0) {
            return 3;
        } else if (pFnc.indexOf("ldat") == 0) {
            return 5;
        } else if (pFnc.indexOf("msg") == 0) {
            return 6;
        } else if (pFnc.indexOf("vl") == 0) {
            return 7;
        } else if (pFnc.indexOf("tstclr") == 0) {
            return 8;
        }
        return 0;
    }

    //======================================================================================================================

    //remove first item from param ret rc any
    public static String advFnc_rmvFrst(String pFnc) {
        final String p = "\\$";
        String ret = "";
        if (pFnc == null) {
            return "";
        }
        if (chk_strng(pFnc) == false) {
            return "";
        }

        // Drops the first "$" step and rejoins the rest; "a$b$c" gives "b$c" and "a" gives "".
        String[] aFnc = pFnc.split(p);
        for (int zxx = 1; zxx < aFnc.length; zxx++) {
            // A "$" is only added once ret has text, so empty steps right after the first vanish:
            // "a$$c" gives "c".
            if (chk_strng(ret)) {
                ret = ret + "$";
            }
            if (aFnc[zxx] != null) {
                if (chk_strng(aFnc[zxx])) {
                    ret += aFnc[zxx];
                }
            }
        }

        return ret;
    }

    //======================================================================================================================

    //set event name in shared preference
    public static void advFnc_setShrp(String pFnc, Context cntx) {
        // Replaces any pending chain; an empty pFnc leaves an empty stored value, which reads back
        // as "no chain".
        setSharedPref(cntx, "advFnctTsk", pFnc);
    }

    //======================================================================================================================

    public static String advFnc_getShrp(Context cntx) {
        String advFnc = getShrPrfVl(cntx, "advFnctTsk");
        if (advFnc != null) {
            if (chk_strng(advFnc) == true) {
                // Reading is destructive: the stored chain is removed, so a second call returns ""
                // unless something stored a chain again in between.
                delSharedPref(cntx, "advFnctTsk"); //remove
                return advFnc;
            } else {
                return "";
            }
        } else {
            return "";
        }
    }

    //======================================================================================================================

    //drop the given number of leading steps from param
    public static String advFnc_skpSteps(String pFnc, int skStps) {
        final String p = "\\$";
        String ret = "";
        if (pFnc == null) {
            return "";
        }
        if (chk_strng(pFnc) == false) {
            return "";
        }

        // Drops skStps leading steps; "a$b$c" with 1 gives "b$c", and 3 or more gives "".
        String[] aFnc = pFnc.split(p);
        if (skStps >= aFnc.length) {
            return "";
        }

        for (int zxx = skStps; zxx < aFnc.length; zxx++) {
            if (chk_strng(ret)) {
                ret = ret + "$";
            }
            ret += aFnc[zxx];
        }

        return ret;
    }

    //======================================================================================================================

    public static String advFnc_getNewStp(Context cntx) {
        // Pops one step: with "a$b$c" stored it returns "a" and stores "b$c"; the next calls
        // return "b" and then "c", and after that "".
        String advFnct = advFnc_getShrp(cntx);

        if (advFnct != null) {
            if (chk_strng(advFnct) == true) {
                String newdata = advFnc_rmvFrst(advFnct);
                String thsStep = advFnc_thsStp(advFnct);
                // The tail is written back after advFnc_getShrp deleted the key; when the tail is
                // "" the next pop returns "".
                advFnc_setShrp(newdata, cntx);
                return thsStep;
            } else {
                return "";
            }
        } else {
            return "";
        }
    }

    //======================================================================================================================

    public static String dsply_Frmt(String[] allFld, String pCntLd) {
        int chkRws = allFld.length;
        for (int xs = 0; xs < chkRws; xs++) {
            if (allFld[xs] != null) {
                if (chk_strng(allFld[xs]) == true) {

                    // The first spec tagged pCntLd decides; without a "frmt:" section the result
                    // is "".
                    if (hasTag(allFld[xs], pCntLd)) {
                        if (allFld[xs].indexOf("frmt:") <= -1) {
                            return "";
                        }
                        String[] sVl = allFld[xs].split("frmt\\:");
                        if (sVl != null) {
                            if (sVl.length > 1) {
                                if (sVl[1] != null) {
                                    if (chk_strng(sVl[1]) == true) {
                                        // The format ends at the next "-"; "t-tag:amt-frmt:0.00-"
                                        // gives "0.00".
                                        String[] vfld = sVl[1].split("\\-");
                                        return vfld[0];
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        return "";
    }

    //======================================================================================================================

    public static String advFnc_thsStp(String pFnc) {
        final String p = "\\$";
        String ret = "";
        if (pFnc == null) {
            return "";
        }
        if (chk_strng(pFnc) == false) {
            return "";
        }

        // Returns the first "$" step; "$b" has an empty first step and so gives "".
        String[] aFnc = pFnc.split(p);
        if (aFnc != null) {
            if (aFnc.length > 0) {
                if (aFnc[0] != null) {
                    if (chk_strng(aFnc[0])) {
                        ret = aFnc[0];
                        return ret;
                    }
                }
            }
        }

        return "";

    }

    //======================================================================================================================

    public static String advnDtfn_getVl(String pFnc, String inpVl) {
        final String p = "\\|";
        String ret = "";
        // pFnc is "|"-separated: the first token is the step name, and each later token is an
        // operation applied to the running value.
        String[] allEvt = pFnc.split(p);
        if (inpVl == null) {
            return "";
        }

        if (chk_strng(inpVl) == false) {
            return "";
        }

        ret = inpVl;


        for (int zsx = 1; zsx < allEvt.length; zsx++) {
            if (allEvt.length > zsx) {
                if (allEvt[zsx] != null) {
                    if (chk_strng(allEvt[zsx]) == true) {

                        // Split
                        if (allEvt[zsx].equals("splt")) //split "-"
                        {
                            String myVl = advnF_aftSplit(allEvt, ret, zsx);
                            ret = myVl;
                            // Skips the separator and index tokens; the loop's own increment then
                            // moves to the next operation.
                            zsx = zsx + 2;

                        } else if (allEvt[zsx].equals("ln")) {
                            int ln = ret.length();
                            return Integer.toString(ln);
                        }
                    }
                }
            }
        }

        return ret;
    }

    //======================================================================================================================

    private static String advnF_aftSplit(String[] allEvt, String fprm, int ps) {

        // Both the separator token and the index token must follow "splt".
        if (allEvt.length > ps + 1) {
            if (allEvt[ps + 1] != null) {
                if (chk_strng(allEvt[ps + 1]) == true) {
                    if (allEvt[ps + 2] != null) {
                        if (chk_strng(allEvt[ps + 2]) == true) {

                            // The backslash makes one-character separators such as "." or "|"
                            // literal in the regex; the token in allEvt is changed in place.
                            allEvt[ps + 1] = "\\" + allEvt[ps + 1]; //split replace char

                            String[] allrData = fprm.split(allEvt[ps + 1]);
                            // A non-numeric index gives 0 and so the first piece; an index beyond
                            // the piece count gives "".
                            int cd = getIntNumber_string(allEvt[ps + 2]);
                            if (allrData != null && allrData.length > cd) {
                                return allrData[cd];
                            }
                        }
                    }
                }
            }
        }
        return "";
    }

    //======================================================================================================================

    public static String advnF_incrdcr(String[] aFnc, int advSt, Map<String, EditText> txtCntrls, Map<String, TextView> txtvCntrls, Map<String, CheckBox> chkMpCntrls, Map<String, Spinner> spnrCntrls) {
        String ret = "";
        if (aFnc.length > advSt + 1) {
            // The value is read through getCntrl_value at advSt, so it may come from a control, a
            // variable or literal text.
            ret = getCntrl_value(aFnc, advSt, txtCntrls, txtvCntrls, chkMpCntrls, spnrCntrls);
            if (ret != null) {
                if (chk_strng(ret)) {
                    // aFnc[1] chooses the direction; the value "7" becomes "8" for "incr" and "6"
                    // for "decr", and a non-numeric value counts as 0.
                    if ("incr".equals(aFnc[1])) {
                        int val = getIntNumber_string(ret) + 1;
                        ret = Integer.toString(val);
                    } else if ("decr".equals(aFnc[1])) {
                        int val = getIntNumber_string(ret) - 1;
                        ret = Integer.toString(val);
                    }
                }
            }
        }

        return ret;
    }

    //======================================================================================================================

    private static String advnF_chkLen(String[] allEvt, String fprm, int ps) {

        if (allEvt.length > ps + 1) {
            if (allEvt[ps + 1] != null) {
                if (chk_strng(allEvt[ps + 1]) == true) {
                    if (allEvt[ps + 2] != null) {
                        if (chk_strng(allEvt[ps + 2]) == true) {

                            int cd = Integer.getInteger(allEvt[ps + 2]);
                            // The operator token chooses which length comparison decides whether
                            // fprm is returned; any operator other than "=", ">" or "<" gives "".
                            if (allEvt[ps + 1].equals("=")) {
                                if (fprm.length() == cd) {
                                    return fprm;
                                }
                            } else if (allEvt[ps + 1].equals(">")) {
                                if (fprm.length() > cd) {
                                    return fprm;
                                }
                            } else if (allEvt[ps + 1].equals("<")) {
                                if (fprm.length() < cd) {
                                    return fprm;
                                }
                            }

                        }
                    }
                }
            }
        }
        return "";
    }

    //======================================================================================================================

    public static String advnf_ProcessData(Context cntx, String param) {
        // advFnc_getShrp removes the stored chain as it reads it; the chain is written back only
        // in the dtfn branch below.
        String sphCurr = advFnc_getShrp(cntx);
        String ths = advFnc_thsStp(sphCurr);
        String ret = param;

        int advFnct = advFnc_dowWaht(ths);
        switch (advFnct) {
            case 10: {
                // For a dtfn step the incoming value is transformed by advnDtfn_getVl; in other
                // cases param is returned unchanged.
                ret = advnDtfn_getVl(ths, param);
                if (chk_strng(ret)) {
                    // the chain was taken from the preference above; the steps after this one go back
                    ths = advFnc_rmvFrst(sphCurr);
                    // Stores the steps after the dtfn step; when none remain the transformed value
                    // is returned at once.
                    advFnc_setShrp(ths, cntx);
                    if (chk_strng(ths) == false) {
                        return ret;
                    }
                }
                break;
            }
            default: {
                break;
            }
        }

        advFnc_dowWaht(ths);
        return ret;
    }

    //======================================================================================================================

    public static String advfnct_SaveStpShared(String param, Context cntx) {
        if (param == null) {
            return "";
        }
        if (chk_strng(param) == false) {
            return "";
        }

        // A single step is returned as it is and any previously stored chain is left in place.
        if (param.indexOf("$") == -1) //single item
        {
            return param;
        }

        // For "a$b$c" this returns "a" and stores "b$c" for later pops.
        String thsStp = advFnc_thsStp(param);
        advFnc_setShrp(advFnc_rmvFrst(param), cntx);

        return thsStp;
    }

    //======================================================================================================================

    public static Boolean frcmbCallFnct(String pCntLd) {
        if (pCntLd == null) {
            return false;
        }
        if (chk_strng(pCntLd) == false) {
            return false;
        }

        // pCntLd here is a single spec string; positional specs need text at position 8, keyed
        // specs a "lstfcs:" section.
        if (pCntLd.indexOf(":") == -1) {
            final String p = "\\-";
            String[] allFld = pCntLd.split(p);
            if (allFld.length > 8) {
                if (allFld[8] != null) {
                    if (chk_strng(allFld[8]) == false) {
                        return false;
                    }
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } else {
            if (pCntLd.indexOf("lstfcs:") > -1) {
                return true;
            } else {
                return false;
            }
        }

        return true;
    }

    //======================================================================================================================

    public static Boolean spnrAtPosNdsItms(String[] allFld, int ps) {
        final String p = "\\-";
        int chkRws = allFld.length;

        boolean needItms = false;
        // ps counts from 1 here, unlike the zero-based place used by wchSpnr and cmbNeedsBlank.
        int xa = 1;
        for (int xs = 0; xs < chkRws; xs++) {
            if (allFld[xs] != null) {
                if (chk_strng(allFld[xs]) == true) {
                    if (allFld[xs].indexOf("s") == 0) {
                        if (xa == ps) {
                            String[] mTmp = allFld[xs].split(p);
                            // Position 7 holding text means the spinner needs its items loaded;
                            // example ["e-x", "s-a-x", "c-b-x-x-x-x-x-src"] with ps 2 reaches the
                            // c spec and gives true.
                            if (mTmp.length > 7) {
                                if (mTmp[7] != null) {
                                    if (chk_strng(mTmp[7]) == true) {
                                        needItms = true;
                                    }
                                }
                            }
                            return needItms;
                        } else {
                            xa = xa + 1;
                        }
                    } else if (allFld[xs].indexOf("c") == 0) {
                        if (xa == ps) {
                            String[] mTmp = allFld[xs].split(p);
                            if (mTmp.length > 7) {
                                if (mTmp[7] != null) {
                                    if (chk_strng(mTmp[7]) == true) {
                                        needItms = true;
                                    }
                                }
                            }
                            return needItms;
                        } else {
                            xa = xa + 1;
                        }

                    }
                }
            }
        }
        return false;
    }

    //======================================================================================================================

    public static String fldValue_rwSetstr(String str, String fldNme) {
        if (str == null & chk_strng(str) == false) {
            return "";
        }


        // Returns the value of the pair named fldNme in an "="-joined record; "nm][Ann=ag][30"
        // with "ag" gives "30", and a missing or empty value gives "".
        String[] mTmp = str.split("\\=");
        for (int xx = 0; xx < mTmp.length; xx++) {
            if (mTmp[xx] != null) {
                if (chk_strng(mTmp[xx]) == true) {
                    if (mTmp[xx].indexOf(fldNme + "][") == 0) {
                        String[] Fld = mTmp[xx].split("\\]\\[");
                        if (Fld.length > 1) {
                            if (Fld[1] != null) {
                                if (chk_strng(Fld[1]) == true) {
                                    return Fld[1];
                                } else {
                                    return "";
                                }
                            }
                        }

                        return "";
                    }
                }
            }
        }


        return "";
    }

    //======================================================================================================================

    public static String getAdvFnct(String pCntLd, String[] allFld) {
        if (pCntLd == null) {
            return "";
        }

        if (chk_strng(pCntLd) == false) {
            return "";
        }

        for (int zx = 0; zx < allFld.length; zx++) {
            // The first spec naming the control decides; "-id-" may match at any position, not
            // only position 1.
            if (allFld[zx].indexOf("-" + pCntLd + "-") > -1 || hasTag(allFld[zx], pCntLd)) {
                if (allFld[zx].indexOf(":") == -1) {
                    // Positional specs keep the action at position 2: "b-save-papi|x-q" gives
                    // "papi|x".
                    String[] sVl = allFld[zx].split("\\-");
                    if (sVl != null) {
                        if (sVl.length > 2) {
                            if (sVl[2] != null) {
                                if (chk_strng(sVl[2]) == true) {
                                    return sVl[2];
                                } else {

                                    return "";
                                }
                            } else {
                                return "";
                            }
                        } else {
                            return "";
                        }
                    } else {
                        return "";
                    }
                } else {
                    //tag
                    String[] sVl = allFld[zx].split("advfnct\\:");
                    if (sVl != null) {
                        if (sVl.length > 1) {

                            if (chk_strng(sVl[1]) == true) {
                                String[] vfld = sVl[1].split("\\-");
                                return vfld[0];
                            } else {
                                return "";
                            }
                        } else {
                            return "";
                        }
                    }
                }
            }
        }

        return "";
    }

    //======================================================================================================================

    public static String getAdvFnctOnLostFocus(String pCntLd, String[] allFld) {
        if (pCntLd == null) {
            return "";
        }

        if (chk_strng(pCntLd) == false) {
            return "";
        }

        for (int zx = 0; zx < allFld.length; zx++) {
            // Same lookup as getAdvFnct, except that keyed specs read the "lstfcs:" section.
            if (allFld[zx].indexOf("-" + pCntLd + "-") > -1 || hasTag(allFld[zx], pCntLd)) {
                if (allFld[zx].indexOf(":") == -1) {
                    String[] sVl = allFld[zx].split("\\-");
                    if (sVl != null) {
                        if (sVl.length > 2) {
                            if (sVl[2] != null) {
                                if (chk_strng(sVl[2]) == true) {
                                    return sVl[2];
                                } else {

                                    return "";
                                }
                            } else {
                                return "";
                            }
                        } else {
                            return "";
                        }
                    } else {
                        return "";
                    }
                } else {
                    //tag
                    String[] sVl = allFld[zx].split("lstfcs\\:");
                    if (sVl != null) {
                        if (sVl.length > 1) {

                            if (chk_strng(sVl[1]) == true) {
                                String[] vfld = sVl[1].split("\\-");
                                return vfld[0];
                            } else {
                                return "";
                            }
                        } else {
                            return "";
                        }
                    }
                }
            }
        }

        return "";
    }

    //======================================================================================================================

    public static boolean advFndtn_check(String pChk, String inpVal) {
        if (inpVal == null) {
            return false;
        }

        if (chk_strng(inpVal) == false) {
            return false;
        }


        // Input is trimmed first, so " abcd " has length 4 for the ln checks.
        inpVal = inpVal.trim();
        if (chk_strng(inpVal) == false) {
            return false;
        }

        // "vl" rules compare numbers, checked in the order ">", "=", "<": "vl>10" with "12.5"
        // gives true. "vl>=5" uses ">" with "=5", which is not a number, and so gives false.
        if (pChk.indexOf("vl") == 0) {
            // Non-numeric input counts as 0.
            Double param = getDblNumber_string(inpVal);
            if (pChk.indexOf(">") > -1) {
                String[] Fld = pChk.split("\\>");
                if (Fld.length > 1) {
                    if (Fld[1] != null) {
                        String ch = Fld[1];
                        boolean iNumber = isNumber(ch);
                        if (iNumber) {
                            double pData = getDblNumber_string(ch);
                            if (param > pData) {
                                return true;
                            }
                        }
                    }
                }

                return false;

            } else if (pChk.indexOf("=") > -1) {
                String[] Fld = pChk.split("\\=");
                if (Fld.length > 1) {
                    if (Fld[1] != null) {
                        String ch = Fld[1];
                        boolean iNumber = isNumber(ch);
                        if (iNumber) {
                            double pData = getDblNumber_string(ch);
                            if (param == pData) {
                                return true;
                            }
                        }
                    }
                }

                return false;
            } else if (pChk.indexOf("<") > -1) {
                String[] Fld = pChk.split("\\<");
                if (Fld.length > 1) {
                    if (Fld[1] != null) {
                        String ch = Fld[1];
                        boolean iNumber = isNumber(ch);
                        if (iNumber) {
                            double pData = getDblNumber_string(ch);
                            if (param < pData) {
                                return true;
                            }
                        }
                    }
                }

                return false;
            }

        } else if (pChk.indexOf("ln") == 0) {
            int ln = inpVal.length();

            if (pChk.indexOf(">") > -1) {
                int pInt = pChk.indexOf(">") + 1;

                String chkValue = pChk.substring(pInt).toString();
                chkValue = chkValue.trim();
                boolean check = isNumber(chkValue);
                int intValue;
                if (check) {
                    intValue = getIntNumber_string(chkValue);
                    if (ln > intValue) {
                        return true; //true
                    }
                }
                return false;

            } else if (pChk.indexOf("=") > -1) {
                int pInt = pChk.indexOf("=") + 1;
                String chkValue = pChk.substring(pInt).toString();
                chkValue = chkValue.trim();
                boolean check = isNumber(chkValue);
                int intValue = 0;
                if (check) {
                    intValue = getIntNumber_string(chkValue);
                    if (ln == intValue) {
                        return true;
                    }
                }

                return false;

            } else if (pChk.indexOf("<") > -1) {

                int pInt = pChk.indexOf("<") + 1;
                String chkValue = pChk.substring(pInt).toString();
                chkValue = chkValue.trim();
                boolean check = isNumber(chkValue);
                int intValue;
                if (check) {
                    intValue = getIntNumber_string(chkValue);
                    if (ln < intValue) {
                        return true; //true
                    }
                }
                return false;

            }
        } else if (pChk.indexOf("mob") == 0) {


            inpVal = inpVal.replace(" ", "");
            inpVal = inpVal.trim();

            if (chk_strng(inpVal) == true) {
                inpVal = inpVal.replace(",", "");
                inpVal = inpVal.replace(".", "");
                inpVal = inpVal.replace("+", "");
                inpVal = inpVal.replace("-", "");
            }

            if (inpVal.length() == 10) {
                boolean check = isNumber(inpVal);
                if (check == true) {
                    return true;
                }
            }


            return false;
        } else if (pChk.indexOf("equal") == 0) {


        }

        // "equal", a "vl" or "ln" rule without an operator, and any other rule all give false.
        return false;
    }

    //======================================================================================================================

    public static boolean fcs_cntrl(String key, Map<String, EditText> txtCntrls, Map<String, Spinner> spnrCntrls) {
        // The EditText map is tried first; the spinner map only when no EditText took focus. The
        // result is the requestFocus return value.
        boolean set = false;
        if (txtCntrls != null && txtCntrls.size() > 0) {
            if (txtCntrls.containsKey(key)) {
                EditText eText = txtCntrls.get(key);
                set = eText.requestFocus();
            }
        }
        if (!set && spnrCntrls != null && spnrCntrls.size() > 0) {
            if (spnrCntrls.containsKey(key)) {
                Spinner spnr = spnrCntrls.get(key);
                set = spnr.requestFocus();
            }
        }
        return set;
    }

    //======================================================================================================================

    public static boolean isNumber(String strVal) {
        // Digits, optionally followed by "." or "," and more digits: "12" and "12,5" match, "-3"
        // and ".5" do not.
        boolean ret = strVal.matches("\\b\\d+([\\.,]\\d+)?");
        return ret;
    }

    //======================================================================================================================

    public static String recyclFrmt(String allData) {
        if (allData == null) {
            return "";
        }
        if (chk_strng(allData) == false) {
            return "";
        }

        // Position 5 of the "="-separated record holds the recycler format settings.
        String[] mSrc = allData.split("\\=");
        if (mSrc.length > 5) {
            if (chk_strng(mSrc[5])) {
                // With "?" entries, the first one shaped "frmt-X" gives X: "ab?frmt-0.00" gives
                // "0.00".
                if (mSrc[5].indexOf("?") > -1) {
                    final String p = "\\?";
                    String[] allItms = mSrc[5].split(p);
                    for (int xza = 0; xza < allItms.length; xza++) {
                        if (chk_strng(allItms[xza])) {
                            if (allItms[xza].indexOf("frmt") == 0) {
                                final String pRw = "\\-";
                                String[] frmtFnd = allItms[xza].split(pRw);
                                if (frmtFnd != null && frmtFnd.length == 2) {
                                    if (chk_strng(frmtFnd[1])) {
                                        return frmtFnd[1];
                                    }
                                }
                            }
                        }
                    }

                } else {
                    // Without "?", the piece after the first "-" is the format.
                    String[] frmtFnd = mSrc[5].split("\\-");
                    if (frmtFnd.length > 1) {
                        if (chk_strng(frmtFnd[1])) {
                            return frmtFnd[1];
                        } else {
                            return "";
                        }
                    } else {
                        return "";
                    }
                }
            }
        }
        return "";
    }

    //======================================================================================================================

    //shared preference value named after "^"
    public static String getShrdVl_codeKey(Context cntx, String strFld) {
        if (strFld == null) {
            return "";
        }
        if (strFld.length() > 1) {
            // "x^key" returns the stored value of preference "key"; strings of one character or
            // without "^" give "".
            String[] chkData = strFld.split("\\^");
            if (chkData != null) {
                if (chkData.length > 1) {
                    if (chkData[1] != null) {
                        if (chkData[1].length() > 0) {
                            return getShrPrfVl(cntx, chkData[1]);
                        } else {
                            return "";
                        }
                    } else {
                        return "";
                    }
                } else {
                    return "";
                }
            } else {
                return "";
            }
        } else {
            return "";
        }

    }

    //======================================================================================================================

    public static int spnrItmPos(List<ComboArry> mData, String nxtName, String nxtVl) //find next item position
    {
        int xaz = 0;
        int yMlt = 0;
        // Returns the index of the first item matching both id and text; when none matches, the
        // list size, one past the end, is returned.
        for (xaz = 0, yMlt = mData.size(); xaz < yMlt; xaz++) {

            if (mData.get(xaz).getId().equals(nxtVl) == true) // check ID by name
            {
                if (mData.get(xaz).getTxt().equals(nxtName) == true) //check name
                {
                    return xaz;
                }
            }
        }
        return xaz;
    }

    //======================================================================================================================

    public static List<ComboArry> spnrItmAdd(List<ComboArry> mData, String nxtId, String nxtName) //add item to spinner ex: change name or add new name
    {
        // Appends to the caller's list and returns that same list.
        final ComboArry mItm = new ComboArry();
        mItm.setId(nxtId);
        mItm.setTxt(nxtName);
        mData.add(mItm);

        return mData;

    }

    //======================================================================================================================

    public static String spnrItmIdValue(List<ComboArry> mData, String nxtName)  //id of the item with the given name
    {
        int yMlt = 0;
        yMlt = mData.size();

        // Returns the id of the first item whose text equals nxtName exactly, or "" when none
        // does.
        for (int xaz = 0; xaz < yMlt; xaz++) {
            if (mData.get(xaz).getTxt().equals(nxtName) == true) //check name
            {
                return mData.get(xaz).getId();
            }
        }
        return "";
    }

    //======================================================================================================================

    public static String savefile(Uri sourceuri) {
        // The URI's path is used as a file-system path; the copy overwrites the fixed target file
        // on external storage.
        String sourceFilename = sourceuri.getPath();
        String destinationFilename = android.os.Environment.getExternalStorageDirectory().getPath() + File.separatorChar + "abc.mp3";

        BufferedInputStream bis = null;
        BufferedOutputStream bos = null;

        try {
            bis = new BufferedInputStream(new FileInputStream(sourceFilename));
            bos = new BufferedOutputStream(new FileOutputStream(destinationFilename, false));
            byte[] buf = new byte[1024];
            int len;
            // Copies in 1 KB blocks until read returns -1 at end of file.
            while ((len = bis.read(buf)) != -1) {
                bos.write(buf, 0, len);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (bis != null) bis.close();
                if (bos != null) bos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // The target path is returned even when the copy failed and only a stack trace was
        // printed.
        return destinationFilename;
    }

    //======================================================================================================================

    //set values to controls
    public static int set_CntrlVl(String[] aFnc, int crStp, String callVl, Map<String, EditText> txtCntrls, Map<String, TextView> txtvCntrls, Map<String, CheckBox> chkMpCntrls, Map<String, Spinner> spnrCntrls, String relSps) {
        EditText txtObj;
        TextView txtvObj;
        int retInt = 0;
        if (callVl != null) {
            // Return codes: 1 text set, or nothing to set because callVl is empty; 0 mapped
            // control is null or no target found; 2 the target is a spinner; 3 a variable name; 4
            // "[rcycl]".
            if (chk_strng(callVl) == true) {

                if (txtCntrls != null) {
                    // aFnc[crStp + 1] is the target control id, so the array must reach that
                    // index; EditText is tried before Spinner and TextView.
                    if (txtCntrls.containsKey(aFnc[crStp + 1])) {
                        txtObj = txtCntrls.get(aFnc[crStp + 1]);
                        if (txtObj != null) {
                            txtObj.setText(callVl);
                            retInt = 1;
                        } else {
                            retInt = 0;
                        }
                        return retInt;
                    }
                }


                if (spnrCntrls != null) {
                    if (spnrCntrls.containsKey(aFnc[crStp + 1])) {
                        // Spinners are only reported with 2; the caller is left to select the
                        // value.
                        return 2;
                    }
                }

                if (txtvCntrls != null) {
                    if (txtvCntrls.containsKey(aFnc[crStp + 1])) {
                        txtvObj = txtvCntrls.get(aFnc[crStp + 1]);
                        if (txtvObj != null) {
                            txtvObj.setText(callVl);
                            retInt = 1;
                        } else {
                            retInt = 0;
                        }
                        return retInt;
                    }
                }


                // When no control matches, the step name at aFnc[crStp] tells whether the value
                // was meant for a variable.
                if (aFnc[crStp].equals("vrba")) {
                    return 3;
                } else if (aFnc[crStp].equals("vrbb")) {
                    return 3;
                } else if (aFnc[crStp].equals("vrbc")) {
                    return 3;
                } else if (aFnc[crStp].equals("id")) {
                    return 3;
                } else if (aFnc[crStp].equals("gid")) {
                    return 3;
                } else if (aFnc[crStp].equals("[rcycl]")) {
                    return 4;
                }
                return 0;
            } else {
                return 1;
            }
        } else {
            return 1;
        }
    }

    //======================================================================================================================

    public static List<ComboArry> crtCombArryNull(String lblnk, String vBlank) {
        //empty combo
        List<ComboArry> mCmbAdp = new ArrayList<>();
        // Returns one (lblnk, vBlank) item only when both are non-empty, otherwise an empty list.
        if (lblnk != null) {
            if (chk_strng(lblnk) == true) {
                if (vBlank != null) {
                    if (chk_strng(vBlank) == true) {
                        mCmbAdp.add(new ComboArry(lblnk, vBlank));
                    }
                }
            }
        }
        return mCmbAdp;
    }

    //=========================================================================================================================

    public static double Recyclr_Maths(List<GnrcR> rData, String objnm, String aPply) {
        final int szz = rData.size();
        String cVl = "";

        double calVl = 0;
        for (int y = 0; y < szz; y++) {
            // Columns are named either "a" or "aa", through "i" or "ai"; an unknown name reads ""
            // from every row and sums to 0.
            if (objnm.equals("a") || objnm.equals("aa")) {
                cVl = rData.get(y).getGnrA();
            } else if (objnm.equals("b") || objnm.equals("ab")) {
                cVl = rData.get(y).getGnrB();
            } else if (objnm.equals("c") || objnm.equals("ac")) {
                cVl = rData.get(y).getGnrC();
            } else if (objnm.equals("d") || objnm.equals("ad")) {
                cVl = rData.get(y).getGnrD();
            } else if (objnm.equals("e") || objnm.equals("ae")) {
                cVl = rData.get(y).getGnrE();
            } else if (objnm.equals("f") || objnm.equals("af")) {
                cVl = rData.get(y).getGnrF();
            } else if (objnm.equals("g") || objnm.equals("ag")) {
                cVl = rData.get(y).getGnrG();
            } else if (objnm.equals("h") || objnm.equals("ah")) {
                cVl = rData.get(y).getGnrH();
            } else if (objnm.equals("i") || objnm.equals("ai")) {
                cVl = rData.get(y).getGnrI();
            }

            if (cVl != null) {
                if (chk_strng(cVl) == true) {
                    // Values that do not parse as numbers are skipped: "2", "x", "3.5" sum to 5.5.
                    try {
                        double chkVl = Double.parseDouble(cVl);
                        calVl = calVl + chkVl;
                    } catch (Exception e) {

                    }
                }
            }
        }

        return calVl;
    }

    //======================================================================================================================

    private static String date_toNumber(String cVl) {
        try {

            SimpleDateFormat df_medium = new SimpleDateFormat("dd/MMM/yyyy");
            Date dStart, dEnd;
            String strtDt = "01/Jan/1900";
            dStart = df_medium.parse(strtDt);
            // Takes the "d-MMM-yyyy" form from dt_today and parses it as "dd/MMM/yyyy" after
            // turning dashes into slashes.
            dEnd = df_medium.parse(cVl.replace("-", "/"));
            long difference = Math.abs(dStart.getTime() - dEnd.getTime());
            // Whole days between the date and a fixed base date: milliseconds divided by
            // 86,400,000 and truncated; any parse failure gives "0".
            long differenceDates = difference / (24 * 60 * 60 * 1000);

            return Long.toString(differenceDates);


        } catch (Exception e) {
            return "0";
        }

    }

    //======================================================================================================================

    public static String date_diff(String startDate, String endDate) {
        try {

            SimpleDateFormat df_medium = new SimpleDateFormat("dd/MMM/yyyy");
            Date dStart, dEnd;

            startDate = startDate.replace("-", "/");
            endDate = endDate.replace("-", "/");
            dStart = df_medium.parse(startDate);
            dEnd = df_medium.parse(endDate);

            // The difference is absolute, so two dates three days apart give "3" in either order;
            // dashes or slashes may separate the parts.
            long difference = Math.abs(dEnd.getTime() - dStart.getTime());
            long differenceDates = difference / (24 * 60 * 60 * 1000);
            return Long.toString(differenceDates);


        } catch (Exception e) {
            return "0";
        }

    }

    //======================================================================================================================

    public static String getCntrl_value(String[] aFnc, int crStp, Map<String, EditText> txtCntrls, Map<String, TextView> txtvCntrls, Map<String, CheckBox> chkMpCntrls, Map<String, Spinner> spnrCntrls) {
        String str = "";
        String ctrlID = "";
        String tOnv = "";

        if (aFnc != null) {
            if (aFnc.length > crStp) {
                if (aFnc[crStp] != null) {
                    if (chk_strng(aFnc[crStp]) == true) {

                        // "[spnr][city]" splits into "[spnr" and "city]", and removing the
                        // brackets leaves kind "spnr" and control "city".
                        if (aFnc[crStp].contains("][")) //onload EditText~Spnr[txtv~Spn][spnrid~Spn]
                        {
                            String[] ctrlSp = aFnc[crStp].split("\\]\\[");
                            if (ctrlSp != null) {
                                if (ctrlSp.length > 1) {
                                    if (aFnc[crStp] != null && chk_strng(aFnc[crStp])) {
                                        if (ctrlSp[0] != null && chk_strng(ctrlSp[0])) {
                                            if (ctrlSp[1] != null && chk_strng(ctrlSp[1])) {
                                                tOnv = ctrlSp[0].replace("[", ""); //before value
                                                ctrlID = ctrlSp[1].replace("]", ""); // after value
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            // A non-empty next slot turns the current slot into a kind name with
                            // the next slot as control id; otherwise the slot is returned as
                            // literal text.
                            if (aFnc.length > crStp + 1 && aFnc[crStp] != null && chk_strng(aFnc[crStp]) && aFnc[crStp + 1] != null && chk_strng(aFnc[crStp + 1])) //onload EditText~Spnr[spnrid]
                            {
                                if (aFnc[crStp] != null) {
                                    tOnv = aFnc[crStp]; // before value
                                } else {
                                    return "";
                                }
                                if (aFnc.length > crStp + 1 && aFnc[crStp + 1] != null) {
                                    ctrlID = aFnc[crStp + 1]; // after value
                                } else {
                                    return "";
                                }
                            } else {
                                if (aFnc[crStp] != null) {
                                    String nstr = aFnc[crStp];
                                    // A literal holding "[nxtfnct]" is a chain marker, not a
                                    // value, so it yields "".
                                    if (nstr.contains("[nxtfnct]")) {
                                        return "";
                                    }
                                    return aFnc[crStp]; //text
                                } else {
                                    return "";
                                }
                            }
                        }
                    } else {
                        return "";  //To find blank value (no argu)
                    }
                } else {
                    return "";  //To find blank value (no argu)
                }
            } else {
                return "";  //To find blank value (no argu)
            }
        } else {
            return "";  //To find blank value (no argu)
        }


        switch (tOnv) {
            case "spnrid": {
                if (spnrCntrls.containsKey(ctrlID)) {
                    Spinner nobj = spnrCntrls.get(ctrlID);
                }
                break;
            }
            case "spnr": {
                // "spnr" yields the selected item's text.
                if (spnrCntrls.containsKey(ctrlID)) {

                    Spinner nobj = spnrCntrls.get(ctrlID);
                    if (nobj != null) {
                        if (nobj.getSelectedItem() != null) {
                            if (nobj.getSelectedItem().toString() != null) {
                                if (chk_strng(nobj.getSelectedItem().toString())) {
                                    str = nobj.getSelectedItem().toString();
                                }
                            }

                        }
                    }
                }
                break;
            }
            case "txtv": {
                // "txtv" tries EditText first and TextView second.
                if (txtCntrls != null && txtCntrls.size() > 0 && txtCntrls.containsKey(ctrlID)) {
                    EditText mTxt = txtCntrls.get(ctrlID);
                    if (mTxt != null) {
                        str = mTxt.getText().toString();
                        if (str == null) {
                            str = "";
                        }
                    }
                } else if (txtvCntrls != null && txtvCntrls.size() > 0 && txtvCntrls.containsKey(ctrlID)) {
                    TextView mTxt = txtvCntrls.get(ctrlID);
                    if (mTxt != null) {
                        str = mTxt.getText().toString();
                    }
                }
                break;
            }
            default: {
                // Any other kind reads a CheckBox by control id as "1" or "0"; an unknown id
                // leaves "".
                if (chkMpCntrls != null && chkMpCntrls.size() > 0) {
                    if (chkMpCntrls.containsKey(ctrlID)) {
                        CheckBox mTxt = chkMpCntrls.get(ctrlID);
                        if (mTxt != null) {
                            if (mTxt.isChecked()) {
                                str = "1";
                            } else {
                                str = "0";
                            }
                        }
                    }
                }
                break;
            }
        }

        return str;
    }

    //=======================================================================================================================

    public static void notesXmlFile(String data, String ctg, String cmp, String fld, String gid) {


        ApiInterface api = Api.getClient().create(ApiInterface.class);

        Context cntx = null;
        try {
            // LnxRslt is cleared before sending, so a reader polling it sees "" until the reply
            // arrives; after a failure it stays "".
            cntx = getApplicationUsingReflection().getBaseContext();
            ((MyApplication) cntx.getApplicationContext()).setLnxRslt("");
        } catch (Exception e) {

        }

        // Arguments go to the call in the order data, gid, fld, ctg, cmp.
        Call<RtnValue> call = api.getXRtnValueCall(data, gid, fld, ctg, cmp);
        call.enqueue(new Callback<RtnValue>() {
            @Override
            public void onResponse(Call<RtnValue> call, Response<RtnValue> response) {

                if (response.body() != null) {
                    try {
                        // A missing status throws here and is caught, leaving LnxRslt empty.
                        String mRet = response.body().getStatus().toString();
                        Context cntx = null;
                        cntx = getApplicationUsingReflection().getBaseContext();
                        ((MyApplication) cntx.getApplicationContext()).setLnxRslt(mRet);
                    } catch (Exception e) {

                    }

                }
            }

            @Override
            public void onFailure(Call<RtnValue> call, Throwable t) {
            }
        });


    }

    //======================================================================================================================

    public static int getIntNumber_string(String strVal) {
        if (chk_strng(strVal) == false) {
            return 0;
        }
        int int_val = 0;
        try {
            // parseInt neither trims nor accepts decimals, so " 7" and "12.5" both give 0, as do
            // empty strings.
            int_val = Integer.parseInt(strVal);
        } catch (Exception e) {
            int_val = 0;
        }


        return int_val;
    }

    //======================================================================================================================

    public static double getDblNumber_string(String strVal) {
        if (chk_strng(strVal) == false) {
            return 0;
        }
        double dbl_val = 0;
        try {
            // Unparsable text such as "1,5" gives 0.
            dbl_val = Double.parseDouble(strVal);
        } catch (Exception e) {
            dbl_val = 0;
        }


        return dbl_val;
    }

    //======================================================================================================================

    public static float getFltNumber_string(String strVal) {
        if (chk_strng(strVal) == false) {
            return 0;
        }
        float flt_val = 0;
        try {
            // Same fallback rules as getDblNumber_string, with float precision.
            flt_val = Float.parseFloat(strVal);
        } catch (Exception e) {
            flt_val = 0;
        }


        return flt_val;
    }

    //======================================================================================================================

    public static String getCntrl_value(Context cntx, String[] aFnc, int crStp,
                                        Map<String, EditText> txtCntrls,
                                        Map<String, TextView> txtvCntrls,
                                        Map<String, CheckBox> chkMpCntrls,
                                        LinkedHashMap<String, Spinner> spnrCntrls,
                                        Map<String, List<ComboArry>> myData_adpt,
                                        Map<String, RadioButton> actVtAct,
                                        Map<String, SeekBar> sBar) {
        String str = "";
        String ctrlID = "";
        String tOnv = "";

        if (aFnc != null) {
            if (aFnc.length > crStp) {
                if (aFnc[crStp] != null) {
                    if (chk_strng(aFnc[crStp]) == true) {

                        // This overload also reads radio buttons, seek bars, stored preferences
                        // and MyApplication globals; its slot parsing matches the overload above.
                        if (aFnc[crStp].contains("][")) //onload EditText~Spnr[txtv~Spn][spnrid~Spn]
                        {
                            String[] ctrlSp = aFnc[crStp].split("\\]\\[");
                            if (ctrlSp != null) {
                                if (ctrlSp.length > 1) {
                                    if (ctrlSp[0] != null && chk_strng(ctrlSp[0])) { //remove [
                                        if (ctrlSp[1] != null && chk_strng(ctrlSp[1])) {
                                            tOnv = ctrlSp[0].replace("[", ""); //before value
                                            ctrlID = ctrlSp[1].replace("]", ""); // after value
                                        }
                                    }

                                }
                            }
                        } else {
                            if (aFnc.length > crStp + 1 && aFnc[crStp] != null && chk_strng(aFnc[crStp]) && aFnc[crStp + 1] != null && chk_strng(aFnc[crStp + 1])) //onload EditText~Spnr[spnrid]
                            {
                                if (aFnc[crStp] != null) {
                                    tOnv = aFnc[crStp]; // before value
                                } else {
                                    return "";
                                }
                                if (aFnc.length > crStp + 1 && aFnc[crStp + 1] != null) {
                                    ctrlID = aFnc[crStp + 1]; // after value
                                } else {
                                    return "";
                                }
                            } else {

                                if (aFnc[crStp] != null) {
                                    String nstr = aFnc[crStp];
                                    if (nstr.contains("[nxtfnct]")) {
                                        return "";
                                    }
                                    return aFnc[crStp]; //text
                                } else {
                                    return "";
                                }
                            }
                        }
                    } else {
                        return "";  //To find blank value (no argu)
                    }
                } else {
                    return "";  //To find blank value (no argu)
                }
            } else {
                return "";  //To find blank value (no argu)
            }
        } else {
            return "";  //To find blank value (no argu)
        }


        switch (tOnv) {
            case "spnrid":
                if (spnrCntrls.containsKey(ctrlID)) {
                    Spinner nobj = spnrCntrls.get(ctrlID);
                    if (nobj != null) {
                        // "spnrid" returns the id of the selected text, looked up in this
                        // spinner's item list from myData_adpt; a text without match gives "0".
                        List<ComboArry> cmItm = myData_adpt.get(ctrlID); //get current combo array

                        if (cmItm != null && cmItm.size() > 0) {
                            if (nobj.getSelectedItem().toString() != null) {
                                if (chk_strng(nobj.getSelectedItem().toString())) {
                                    str = getSpnrItemSelId(nobj.getSelectedItem().toString(), cmItm);
                                }
                            }
                        }
                    }
                }
                break;
            case "spnr":
                if (spnrCntrls.containsKey(ctrlID)) {
                    Spinner nobj = spnrCntrls.get(ctrlID);
                    if (nobj != null) {
                        if (nobj.getSelectedItem() != null) {
                            if (nobj.getSelectedItem().toString() != null) {
                                if (chk_strng(nobj.getSelectedItem().toString())) {
                                    str = nobj.getSelectedItem().toString();
                                }
                            }
                        }
                    }
                }
                break;
            case "txtv":
                if (txtCntrls != null && txtCntrls.size() > 0 && txtCntrls.containsKey(ctrlID)) {
                    EditText mTxt = txtCntrls.get(ctrlID);
                    if (mTxt != null) {
                        str = mTxt.getText().toString();
                        if (str == null) {
                            str = "";
                        }
                    }
                } else if (txtvCntrls != null && txtvCntrls.size() > 0 && txtvCntrls.containsKey(ctrlID)) {
                    TextView mTxt = txtvCntrls.get(ctrlID);
                    if (mTxt != null) {
                        str = mTxt.getText().toString();
                        if (str == null) {
                            str = "";
                        }
                    }
                }
                break;
            default:
                // Resolution order: radio button by id, checkbox by id, checkbox by kind name,
                // seek bar progress by kind name, then preferences, globals, and finally controls
                // named by the kind.
                if (actVtAct != null && actVtAct.size() > 0 && actVtAct.containsKey(ctrlID)) {
                    return !actVtAct.get(ctrlID).isChecked() ? "0" : "1";
                }
                if (chkMpCntrls != null && chkMpCntrls.size() > 0 && chkMpCntrls.containsKey(ctrlID)) {
                    return !chkMpCntrls.get(ctrlID).isChecked() ? "0" : "1";
                }
                if (chkMpCntrls != null && chkMpCntrls.size() > 0 && chkMpCntrls.containsKey(tOnv)) {
                    return !chkMpCntrls.get(tOnv).isChecked() ? "0" : "1";
                }
                if (sBar != null && sBar.size() > 0 && sBar.containsKey(tOnv)) {
                    return String.valueOf(sBar.get(tOnv).getProgress());
                }
                // "[sprd][usr]" becomes kind "sprd" with control "usr" and returns the stored
                // preference "usr".
                if (tOnv.indexOf("[sp]") > -1 || tOnv.equals("sprd")) {
                    String sphGet = getShrPrfVl(cntx, ctrlID);
                    if (sphGet != null) {
                        if (chk_strng(sphGet)) {
                            return sphGet;
                        } else {
                            return "";
                        }
                    } else {
                        return "";
                    }
                } else if (tOnv != null && tOnv.indexOf("[Global") > -1) {


                    String glbVl = tOnv.replace("[Global]", "");
                    if (chk_strng(glbVl)) {
                        if (glbVl.equals("[vrbfrst]")) {
                            return ((MyApplication) cntx.getApplicationContext()).getVrbFrst();
                        } else if (glbVl.equals("[vrbsec]")) {
                            return ((MyApplication) cntx.getApplicationContext()).getVrbSec();
                        } else if (glbVl.equals("[hlpid]")) {
                            return ((MyApplication) cntx.getApplicationContext()).getHlpId();
                        } else {
                            if (ctrlID != null && chk_strng(ctrlID)) {
                                if (ctrlID.contains("vrbfrst")) {
                                    return ((MyApplication) cntx.getApplicationContext()).getVrbFrst();
                                } else if (ctrlID.contains("vrbsec")) {
                                    return ((MyApplication) cntx.getApplicationContext()).getVrbSec();
                                } else if (ctrlID.contains("hlpid")) {
                                    return ((MyApplication) cntx.getApplicationContext()).getHlpId();
                                }


                            }
                            return "";
                        }
                    } else {
                        if (ctrlID != null && chk_strng(ctrlID)) {
                            if (ctrlID.contains("vrbfrst")) {
                                return ((MyApplication) cntx.getApplicationContext()).getVrbFrst();
                            } else if (ctrlID.contains("vrbsec")) {
                                return ((MyApplication) cntx.getApplicationContext()).getVrbSec();
                            } else if (ctrlID.contains("hlpid")) {
                                return ((MyApplication) cntx.getApplicationContext()).getHlpId();
                            }


                        }
                        return "";
                    }
                } else {
                    // A kind naming a control reads it directly, so "nm" followed by another
                    // filled slot returns the text of EditText "nm".
                    if (txtCntrls != null && txtCntrls.size() > 0 && txtCntrls.containsKey(tOnv)) {
                        EditText mTxt = txtCntrls.get(tOnv);
                        if (mTxt != null) {
                            str = mTxt.getText().toString();
                            if (str == null) {
                                str = "";
                            }
                        }
                        return str;
                    }
                    if (txtvCntrls != null && txtvCntrls.size() > 0 && txtvCntrls.containsKey(tOnv)) {
                        TextView mTxt = txtvCntrls.get(tOnv);
                        if (mTxt != null) {
                            str = mTxt.getText().toString();
                            if (str == null) {
                                str = "";
                            }
                        }
                        return str;
                    }
                    if (actVtAct != null && actVtAct.size() > 0 && actVtAct.containsKey(tOnv)) {
                        return !actVtAct.get(tOnv).isChecked() ? "0" : "1";
                    }
                    if (chkMpCntrls != null && chkMpCntrls.size() > 0 && chkMpCntrls.containsKey(tOnv)) {
                        return !chkMpCntrls.get(tOnv).isChecked() ? "0" : "1";
                    }
                    //plain text
                    return tOnv;
                }

        }
        return str;
    }

    //======================================================================================================================

    //Permission Response
    public static boolean allPermissionsGranted(String[] cmPermission, Context pCntx) {
        // True only when every listed permission is granted; an empty array gives true.
        for (String permission : cmPermission) {
            if (ContextCompat.checkSelfPermission(pCntx, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    //======================================================================================================================

    //Screen Set
    public static DisplayMetrics getmyScreenSize(Context pCntx) {

        DisplayMetrics metrics = pCntx.getResources().getDisplayMetrics();
        float pxHeight = metrics.heightPixels;
        float density = metrics.density;
        // Pixels divided by density give dp: 1920 px at density 3.0 is 640 dp, which is what
        // MyApplication stores for layout.
        float dpHeight = pxHeight / density;
        float pXWidth = metrics.widthPixels;
        float dpWidth = pXWidth / density;

        ((MyApplication) pCntx.getApplicationContext()).setScrnHeight(dpHeight);
        ((MyApplication) pCntx.getApplicationContext()).setScrnWidth(dpWidth);

        return metrics;

    }

    //======================================================================================================================

    public static String getMyUsrId(Context cntx) {
        String myusrid = "";
        String lgnCde = getlgnCde(cntx);
        if (lgnCde == null) {
            return "";
        }
        if (chk_strng(lgnCde) == false) {
            return "";
        }
        // Login codes "cmp|usr" give the user after "|"; "a=b" gives b and "a=b=c" gives c, the
        // part that changeUsrid rewrites.
        if (lgnCde.indexOf("|") > -1) {
            String[] tmpLgnCry = lgnCde.split("\\|");
            if (tmpLgnCry != null) {
                if (tmpLgnCry.length > 1) {
                    if (tmpLgnCry[1] != null) {
                        if (chk_strng(tmpLgnCry[1]) == true) {
                            myusrid = tmpLgnCry[1];
                        }
                    }
                }
            }


        } else if (lgnCde.indexOf("=") > -1) {
            // Other "=" part counts give "": "x=5=9" gives "9" while "x=5" gives "5".
            String[] tmpLgnCry = lgnCde.split("\\=");
            if (tmpLgnCry != null) {
                if (tmpLgnCry.length == 2) {
                    if (tmpLgnCry[1] != null) {
                        if (chk_strng(tmpLgnCry[1]) == true) {
                            myusrid = tmpLgnCry[1];
                        }
                    }
                } else if (tmpLgnCry.length == 3) {
                    if (tmpLgnCry[2] != null) {
                        if (chk_strng(tmpLgnCry[2]) == true) {
                            myusrid = tmpLgnCry[2];
                        }
                    }

                }
            }
        }

        return myusrid;
    }

    //======================================================================================================================

    public static String getMyCmpId(Context cntx) {
        String mycmpid = "";
        String lgnCde = getlgnCde(cntx);
        if (lgnCde == null) {
            return "";
        }
        if (chk_strng(lgnCde) == false) {
            return "";
        }
        // Mirror of getMyUsrId: "c|u" gives c, "a=b" gives a, "a=b=c" gives b, the part that
        // changeCmpid rewrites.
        if (lgnCde.indexOf("|") > -1) {
            String[] tmpLgnCry = lgnCde.split("\\|");
            if (tmpLgnCry != null) {
                if (tmpLgnCry.length > 0) {
                    if (tmpLgnCry[0] != null) {
                        if (chk_strng(tmpLgnCry[0]) == true) {
                            mycmpid = tmpLgnCry[0];
                        }
                    } else {
                        return "";
                    }
                } else {
                    return "";
                }
            } else {
                return "";
            }
        } else if (lgnCde.indexOf("=") > -1) {
            String[] tmpLgnCry = lgnCde.split("\\=");
            if (tmpLgnCry != null) {
                if (tmpLgnCry.length == 2) {
                    if (tmpLgnCry[0] != null) {
                        if (chk_strng(tmpLgnCry[0]) == true) {
                            mycmpid = tmpLgnCry[0];
                        } else {
                            return "";
                        }
                    } else {
                        return "";
                    }
                } else if (tmpLgnCry.length == 3) {
                    if (tmpLgnCry[1] != null) {
                        if (chk_strng(tmpLgnCry[1]) == true) {
                            mycmpid = tmpLgnCry[1];
                        } else {
                            return "";
                        }
                    } else {
                        return "";
                    }
                } else {
                    return "";
                }
            } else {
                return "";
            }
        } else {
            return "";
        }

        return mycmpid;
    }

    //======================================================================================================================

    public static void CreatListActivity(String mActiv, Context cntx) {
        String allAct = ((MyApplication) cntx.getApplicationContext()).getActivityList();
        if (allAct == null) {
            allAct = "";
        }
        // Appends "#name" to the stored list, so the first entry also starts with "#": "" becomes
        // "#Main".
        allAct = allAct + "#" + mActiv;

        ((MyApplication) cntx.getApplicationContext()).setActivityList(allAct);

    }

    //======================================================================================================================

    public static boolean doIhvNxtFnct(String[] allFld) {
        // Index 0 is skipped; true when any later entry contains "[nxtfnct]".
        for (int zx = 1; zx < allFld.length; zx++) {
            if (chk_strng(allFld[zx]) == true) {
                if (allFld[zx].indexOf("[nxtfnct]") > -1) {
                    return true;
                }
            }
        }
        return false;
    }

    //======================================================================================================================

    public static String validateFrm(String[] allFld,
                                     Map<String, EditText> txtCntrls,
                                     Map<String, CheckBox> chkMpCntrls,
                                     LinkedHashMap<String, Spinner> spnrCntrls) {
        //validate form
        int szs = allFld.length;

        String[] hd;
        for (int xz = 0; xz < szs; xz++) {

            // Returns the message of the first empty required field, in spec order; "" when every
            // required field has a value.
            if (allFld[xz].indexOf(":") == -1) {
                hd = allFld[xz].split("\\-");

                if (hd != null && hd.length > 6) {
                    // Positional specs mark a required field by a message at position 6:
                    // "e-nm-x-x-x-x-Name required" with empty EditText nm gives "Name required".
                    if (hd[6] != null && chk_strng(hd[6])) {
                        if (txtCntrls != null && txtCntrls.size() > 0 && txtCntrls.containsKey(hd[1])) {
                            String fVl = txtCntrls.get(hd[1]).getText().toString();

                            if (fVl == null || fVl.equals("") == true) {
                                return hd[6];
                            }

                        } else if (spnrCntrls != null && spnrCntrls.size() > 0 && spnrCntrls.containsKey(hd[1])) {
                            // Spinners are checked by their selected item's text, so one must be
                            // selected.
                            String fVl = spnrCntrls.get(hd[1]).getSelectedItem().toString();
                            if (fVl == null || fVl.equals("") == true) {
                                return hd[6];
                            }
                        }
                    }
                }
            } else {

                if (allFld[xz].indexOf("req:") > -1) {
                    String[] mTag = allFld[xz].split("tag\\:");

                    if (mTag != null && mTag.length > 1) {
                        if (chk_strng(mTag[1])) {
                            // Keyed specs with "req:" take the control id from the tag and the
                            // message from req, each up to the next "-": "e-tag:nm-req:Enter
                            // name-" gives "Enter name".
                            String[] lstGap = mTag[1].split("\\-");
                            if (txtCntrls != null && txtCntrls.size() > 0 && txtCntrls.containsKey(lstGap[0])) {
                                String fVl = txtCntrls.get(lstGap[0]).getText().toString();


                                if (fVl == null || fVl.equals("") == true) {
                                    hd = allFld[xz].split("req\\:");

                                    if (hd != null && hd.length > 1) {
                                        if (chk_strng(hd[1])) {
                                            hd = hd[1].split("\\-");
                                            return hd[0];
                                        }
                                    }
                                }

                            } else if (spnrCntrls != null && spnrCntrls.size() > 0 && spnrCntrls.containsKey(lstGap[0])) {
                                String fVl = spnrCntrls.get(lstGap[0]).getSelectedItem().toString();
                                if (fVl == null || fVl.equals("") == true) {
                                    hd = allFld[xz].split("req\\:");

                                    if (hd != null && hd.length > 1) {
                                        if (chk_strng(hd[1])) {
                                            hd = hd[1].split("\\-");
                                            return hd[0];
                                        }
                                    }
                                }

                            }
                        }
                    }
                }
            }
        }

        return "";
    }

    //======================================================================================================================

    public static List<GnrcR> rcyclr_remvItm(String objChk, String fld, List<GnrcR> Adatum) {
        if (Adatum == null) {
            return Adatum;
        }
        if (Adatum.size() == 0) {
            return Adatum;
        }


        int sz = Adatum.size();
        String tmpStr = "";
        for (int as = 0; as < sz; as++) {

            // objChk names the column as "aa" to "ai"; other names match no row.
            if (objChk.equals("aa")) {
                tmpStr = Adatum.get(as).getGnrA().toString();
            } else if (objChk.equals("ab")) {
                tmpStr = Adatum.get(as).getGnrB().toString();
            } else if (objChk.equals("ac")) {
                tmpStr = Adatum.get(as).getGnrC().toString();
            } else if (objChk.equals("ad")) {
                tmpStr = Adatum.get(as).getGnrD().toString();
            } else if (objChk.equals("ae")) {
                tmpStr = Adatum.get(as).getGnrE().toString();
            } else if (objChk.equals("af")) {
                tmpStr = Adatum.get(as).getGnrF().toString();
            } else if (objChk.equals("ag")) {
                tmpStr = Adatum.get(as).getGnrG().toString();
            } else if (objChk.equals("ah")) {
                tmpStr = Adatum.get(as).getGnrH().toString();
            } else if (objChk.equals("ai")) {
                tmpStr = Adatum.get(as).getGnrI().toString();
            }


            if (tmpStr != null && chk_strng(tmpStr)) {
                // Removes at most one row, the first whose column equals fld exactly, from the
                // caller's own list.
                if (tmpStr.equals(fld)) {
                    Adatum.remove(as);
                    return Adatum;
                }
            }
        }

        return Adatum;
    }

    //======================================================================================================================

    public static String fnddoNextFnct(String preFnc, Context cntx) {
        //getNext Function
        String doNxt = advFnc_rmvFrst(preFnc);
        if (doNxt != null) {
            if (chk_strng(doNxt) == false) {
                // With no tail left, the next step is popped from the stored chain: stored "x$y"
                // gives "x" and leaves "y".
                doNxt = advFnc_getNewStp(cntx);
            }
        } else {
            doNxt = advFnc_getNewStp(cntx);
        }

        if (doNxt != null) {
            if (chk_strng(doNxt) == true) {
                return doNxt;
            }
        }
        return "";
    }

    //======================================================================================================================

    public static String urldecode(String str) {
        String ud = null;

        try {
            // Decodes "+" as a space and "%xx" escapes as UTF-8; a malformed escape throws
            // IllegalArgumentException, which is not caught here.
            ud = URLDecoder.decode(str, "utf-8");
        } catch (UnsupportedEncodingException e) {
            return null;
        }

        return ud;
    }

    //======================================================================================================================

    public static String getParmaValue(String pCntLd, String pKey) {
        if (pCntLd == null) {
            return "";
        }

        if (chk_strng(pCntLd) == false) {
            return "";
        }

        // pKey is used as a regex; the value runs from "pKey:" to the next "-":
        // ("t-tag:amt-frmt:0.00-", "frmt") gives "0.00".
        String[] sVl = pCntLd.split(pKey + "\\:");
        if (sVl == null || sVl.length < 2 || !chk_strng(sVl[1])) {
            return "";
        }

        return sVl[1].split("\\-")[0];

    }

    //======================================================================================================================

    public static String split_getAtPos(String mData, String regx, int ps) {
        if (mData != null) {
            if (chk_strng(mData) == false) {
                return "";
            }
        } else {
            return "";
        }

        // regx is a regular expression, so a literal dot must be passed as "\\."; ("a.b", "\\.",
        // 1) gives "b".
        String[] mTmp = mData.split(regx);
        if (mTmp != null) {
            if (mTmp.length > ps) {
                if (mTmp[ps] != null) {
                    return mTmp[ps];
                } else {
                    return "";
                }
            } else {
                return "";
            }
        } else {
            return "";
        }
    }

    //=======================================================================================================================

    public static String getNxtCntrl(String[] allFld, String pCntLd) {
        if (allFld == null) {
            return "";
        }

        if (allFld.length < 1) {
            return "";
        }

        if (pCntLd == null) {
            return "";
        }

        if (chk_strng(pCntLd) == false) {
            return "";
        }

        // The last spec is never a starting point, since it has no successor.
        int li = allFld.length - 1;
        boolean getNxt = false;
        for (int zx = 0; zx < li; zx++) {
            if (getNxt || allFld[zx].indexOf("-" + pCntLd + "-") > -1 || hasTag(allFld[zx], pCntLd)) {
                if (allFld.length > zx + 1) {
                    if (allFld[zx + 1] != null) {
                        if (chk_strng(allFld[zx + 1]) == true) {
                            // Successors starting with "v" or "b" are skipped, and the search goes
                            // on through getNxt; example ["e-nm-x", "b-save", "e-age-x"] with "nm"
                            // gives "age".
                            if (allFld[zx + 1].indexOf("v") != 0 && (allFld[zx + 1].indexOf("b") > 0 || allFld[zx + 1].indexOf("b") == -1)) {
                                if (allFld[zx + 1].indexOf("tag:") > -1) {
                                    String[] cFld = allFld[zx + 1].split("tag\\:");
                                    if (cFld != null && cFld.length > 1) {
                                        if (chk_strng(cFld[1])) {
                                            cFld = cFld[1].split("\\-");
                                            return cFld[0];
                                        }
                                    }

                                } else {
                                    String[] cFld = allFld[zx + 1].split("\\-");
                                    if (cFld != null && cFld.length > 1) {
                                        if (chk_strng(cFld[1])) {
                                            return cFld[1];
                                        } else {
                                            return "";

                                        }
                                    } else {
                                        return "";
                                    }
                                }
                            }
                            // Once set, getNxt makes every later spec count as a match until a
                            // usable successor is found.
                            getNxt = true;
                        } else {
                            return "";
                        }
                    } else {
                        return "";
                    }
                } else {
                    return "";
                }
            }
        }

        return "";
    }

    //=======================================================================================================================

    public static void trackData(Context cntx, double latitube, double longitube, double sLoc, String advTsk, String Vl) {

        // No request is made when DetectConnection reports no connection.
        if (DetectConnection.checkInternetConnection(cntx) == false) {
            return;
        }


        ApiInterface api = Api.getClient().create(ApiInterface.class);
        // Coordinates and sLoc become plain "=" fields with two zeros between them, and repfrApi
        // then encodes the whole string.
        String pnts = "nodb=rowset=fnct=cntbkdll=ap=" + advTsk + "=" + Vl + "=A=" +
                String.valueOf(latitube) + "=" +
                String.valueOf(longitube) + "=" +
                "0=0=" +
                String.valueOf(sLoc);

        Call<RtnValue> call2 = api.getTRtnValueCall(repfrApi(pnts), "G");

        call2.enqueue(new Callback<RtnValue>() {
            @Override
            public void onResponse(Call<RtnValue> call, Response<RtnValue> response) {

                if (response.body() != null) {
                    if (response.body().getStatus() != null) {
                        String mRet = response.body().getStatus();

                        if (chk_strng(mRet) == false) {
                            mRet = "";
                        }
                        if (mRet.length() == 0) {
                            return;
                        }

                        // Only replies holding "dst][" are kept; their first one or two "="-pairs
                        // become MyApplication's geo distance.
                        if (mRet.contains("dst][")) {
                            String[] tmpRet = mRet.split("\\=");
                            if (tmpRet != null && tmpRet.length > 0) {
                                if (chk_strng(tmpRet[0])) {
                                    if (tmpRet.length > 1 && chk_strng(tmpRet[1])) {
                                        ((MyApplication) cntx.getApplicationContext()).setGeoDist(tmpRet[0] + "=" + tmpRet[1]);
                                    } else {
                                        ((MyApplication) cntx.getApplicationContext()).setGeoDist(tmpRet[0]);
                                    }
                                }
                            }
                        }
                    }
                }


            }

            @Override
            public void onFailure(Call<RtnValue> call, Throwable t) {
            }
        });
    }

    //=========================================================================================================================

    //encode special characters for the API request
    public static String repfrApi(String pData) {

        // Each rule replaces a character or group with a letter-and-digit token; "a b=1" becomes
        // "axzbq61".
        pData = pData.replace(" ", "xz");
        pData = pData.replace(".", "z2");
        // "::" must be replaced before ":", so a double colon becomes one token, not two
        // single-colon tokens.
        pData = pData.replace("::", "z3");
        pData = pData.replace(":", "z4");
        pData = pData.replace("\\", "z5");
        pData = pData.replace("/", "z6");
        pData = pData.replace("#", "z7");
        pData = pData.replace("<", "L1T");
        pData = pData.replace(">", "G1T");
        pData = pData.replace("-", "z8");
        pData = pData.replace("+", "z9");
        pData = pData.replace("&", "q1");
        pData = pData.replace("*", "q2");
        pData = pData.replace("%", "q3");
        // "???" before "??" for the same reason; "[]" is likewise replaced before "[" and "]".
        pData = pData.replace("???", "q4");
        pData = pData.replace("??", "q5");
        pData = pData.replace("=", "q6");
        pData = pData.replace("|", "q7");
        pData = pData.replace("$", "q8");
        pData = pData.replace("[]", "q9");
        pData = pData.replace(",", "x1");
        pData = pData.replace("[", "x2");
        pData = pData.replace("]", "x3");
        pData = pData.replace("@", "x4");
        pData = pData.replace("\"", "x5");
        pData = pData.replace("!", "qz"); //single !

        return pData;
    }
    //=========================================================================================================================

    public static String splValue(String dVal) {
        if (dVal == null) {
            return "";
        }

        // "_TodayNmb" anywhere in the value gives today's day number; any other value gives "".
        if (dVal.indexOf("_TodayNmb") > -1) {
            return todayNumb();
        }

        return "";
    }

    //=========================================================================================================================

    public static String todayNumb() {
        // Today's date from dt_today, converted by date_toNumber to whole days since its fixed
        // base date.
        String ts = date_toNumber(dt_today());
        return ts;
    }


    //==================================================================================

    public static Uri saveImage(Context context, Bitmap bitmap, String folderName, String imageName) throws IOException {
        OutputStream fos = null;
        File imageFile = null;
        Uri imageUri = null;

        try {
            // From API 29 the image is inserted through MediaStore under Pictures/folderName, with
            // imageName as its display name and no extension added.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                final String RELATIVE_PATH = Environment.DIRECTORY_PICTURES + File.separator + folderName;

                ContentResolver resolver = context.getContentResolver();
                ContentValues contentValues = new ContentValues();
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, imageName);
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, RELATIVE_PATH);

                imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);

                if (imageUri == null) {
                    throw new IOException("Failed to create new MediaStore record.");
                }

                fos = resolver.openOutputStream(imageUri);
            } else {
                // Older versions write Pictures/folderName/imageName.png directly; mkdir creates
                // only the last folder level.
                String imagesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                        .toString() + File.separator + folderName;

                File directory = new File(imagesDir);
                if (!directory.exists()) {
                    directory.mkdir();
                }
                imageFile = new File(directory, imageName + ".png");
                fos = new FileOutputStream(imageFile);
            }

            // A false result from compress is turned into an IOException; the stream is still
            // closed in finally.
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)) {
                throw new IOException("Failed to save bitmap.");
            }

            if (fos != null) {
                fos.flush();
            }
        } finally {
            if (fos != null) {
                fos.close();
            }
        }
        // register the file with the media scanner
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && imageFile != null) {
            // Pre-Q files are handed to the media scanner and returned as a file Uri; from API 29
            // the MediaStore content Uri is returned.
            MediaScannerConnection.scanFile(context, new String[]{imageFile.toString()}, null, null);
            imageUri = Uri.fromFile(imageFile);
        }

        return imageUri;
    }

    /**
     * Any "~" switches to the keyed form, where the title follows "ttl~" up to the next "=":
     * "pg=ttl~Orders=x" gives "Orders". Without a "~" the title is the third "=" field.
     */
    public static String getPageTitle(String mMenu, Context cntx) {
        String mTmpMn = "";

        String[] mTmp;
        int mit = -1;

        if (mMenu.contains("~")) {
            mTmp = mMenu.split("ttl~");
            mit = mMenu.indexOf("ttl~") == 0 ? 0 : 1;

            if (mTmp.length > mit && chk_strng(mTmp[mit])) {
                mTmp = mTmp[mit].split("=");
                mit = 0;
            } else {
                return "";
            }
        } else {
            mTmp = mMenu.split("=");
            mit = mTmp.length > 2 ? 2 : -1;
        }
        if (mit > -1) {
            if (chk_strng(mTmp[mit])) {
                // "[sprd]" marks a preference key: "[sprd][ttlkey]" reads the stored value of
                // "ttlkey" as the title.
                if (mTmp[mit].contains("[sprd]")) {
                    mTmp[mit] = mTmp[mit].replace("[sprd]", "");
                    mTmp[mit] = mTmp[mit].replace("[", "");
                    mTmp[mit] = mTmp[mit].replace("]", "");

                    mTmp[mit] = getShrPrfVl(cntx, mTmp[mit]);

                }
            } else {
                return "";
            }
        } else {
            return "";
        }
        if (chk_strng(mTmp[mit])) {
            mTmpMn = mTmp[mit];
        }
        return mTmpMn;
    }

    /**
     * Keyed form "menu~X" gives X up to the next "="; otherwise the first "=" field starting with
     * "menu" or "[menu" is returned, such as "[menuhospcns]", which getMenu accepts.
     */
    public static String getMenuFile(String menu, Context cntx) {
        String mTmpMn = "";
        String[] mTmp;
        int mit = -1;

        if (menu.contains("~")) {
            mTmp = menu.split("menu~");
            mit = menu.indexOf("menu~") == 0 ? 0 : 1;
            if (mTmp.length > mit && chk_strng(mTmp[mit])) {
                mTmp = mTmp[mit].split("=");
                mit = 0;
            } else {
                return "";
            }
            int ml = 0;
            if (mTmp.length > 0 & chk_strng(mTmp[mit])) {
                mTmp = mTmp[mit].split("=");
            } else {
                ml = mit;
            }

            if (ml > -1) {
                if (chk_strng(mTmp[ml])) {
                    mTmpMn = mTmp[ml];
                } else {
                    return "";
                }
            }


        } else {

            mTmp = menu.split("=");

            for (int kik = 0; kik < mTmp.length; kik++) {
                if (chk_strng(mTmp[kik])) {
                    if (mTmp[kik].indexOf("menu") == 0 || mTmp[kik].indexOf("[menu") == 0) {
                        return mTmp[kik];
                    }
                }
            }


            return "";
        }


        return mTmpMn;
    }

    /**
     * The keyed form is detected by "~recyclr" and read after "recyclr~"; otherwise the first "="
     * field containing "?frmt" is returned, the form recyclFrmt parses.
     */
    public static String getRecycler(String recyclr) {
        String mTmpMn = "";
        String[] mTmp;
        int mit = -1;

        if (recyclr.contains("~recyclr")) {
            mTmp = recyclr.split("recyclr~");
            mit = recyclr.indexOf("recyclr~") == 0 ? 0 : 1;
            if (mTmp.length > mit && chk_strng(mTmp[mit])) {
                mTmp = mTmp[mit].split("=");
                mit = 0;
            } else {
                return "";
            }
            if (mTmp.length > 0 & chk_strng(mTmp[0])) {
                mTmp = mTmp[0].split("=");
                mit = 0;
            }

            if (mit > -1) {
                if (chk_strng(mTmp[mit])) {
                    mTmpMn = mTmp[mit];
                } else {
                    return "";
                }
            }


        } else {

            mTmp = recyclr.split("=");

            for (int kik = 0; kik < mTmp.length; kik++) {
                if (chk_strng(mTmp[kik])) {
                    if (mTmp[kik].contains("?frmt")) {
                        return mTmp[kik];
                    }
                }
            }


            return "";
        }


        return mTmpMn;
    }

    /**
     * Keyed form "db~X", or else the second "=" field: "pg=conn1=x" gives "conn1".
     */
    public static String getDbCon(String dbCntn, Context cntx) {
        String mTmpMn = "";

        String[] mTmp;
        int mit = -1;

        if (dbCntn.contains("db~")) {
            mTmp = dbCntn.split("db~");
            mit = dbCntn.indexOf("db~") == 0 ? 0 : 1;
            if (mTmp.length > mit & chk_strng(mTmp[mit])) {
                mTmp = mTmp[mit].split("=");
                mit = 0;
            }
            if (mTmp.length > 0 & chk_strng(mTmp[0])) {
                mTmp = mTmp[0].split("=");
                mit = 0;
            }

            if (mit > -1) {
                if (chk_strng(mTmp[mit])) {
                    mTmpMn = mTmp[mit];
                } else {
                    return "";
                }
            }


        } else {

            mTmp = dbCntn.split("=");

            mit = mTmp.length > 1 ? 1 : -1;

            if (mit > -1) {
                if (chk_strng(mTmp[mit])) {
                    mTmpMn = mTmp[mit];
                } else {
                    return "";
                }
            }
        }

        return mTmpMn;
    }

    /**
     * Keyed form "txtfl~X", or else the second "=" field, the same position getDbCon reads.
     */
    public static String gettxtFl(String filePth, Context cntx) {
        String mTmpMn = "";

        String[] mTmp;
        int mit = -1;

        if (filePth.contains("txtfl~")) {
            mTmp = filePth.split("txtfl~");
            mit = filePth.indexOf("txtfl~") == 0 ? 0 : 1;
            if (mTmp.length > mit & chk_strng(mTmp[mit])) {
                mTmp = mTmp[mit].split("=");
                mit = 0;
            }
            if (mTmp.length > 0 & chk_strng(mTmp[0])) {
                mTmp = mTmp[0].split("=");
                mit = 0;
            }

            if (mit > -1) {
                if (chk_strng(mTmp[mit])) {
                    mTmpMn = mTmp[mit];
                } else {
                    return "";
                }
            }


        } else {

            mTmp = filePth.split("=");

            mit = mTmp.length > 1 ? 1 : -1;

            if (mit > -1) {
                if (chk_strng(mTmp[mit])) {
                    mTmpMn = mTmp[mit];
                } else {
                    return "";
                }
            }
        }

        return mTmpMn;
    }

    /**
     * Keyed form "onload~X", or else the "=" field at index 7.
     */
    public static String getonLoad(String onLoadFct, Context cntx) {
        String mTmpMn = "";

        String[] mTmp;
        int mit = -1;

        if (onLoadFct.contains("onload~")) {
            mTmp = onLoadFct.split("onload~");
            mit = onLoadFct.indexOf("onload~") == 0 ? 0 : 1;
            if (mTmp.length > mit & chk_strng(mTmp[mit])) {
                mTmp = mTmp[mit].split("=");
                mit = 0;
            }
            if (mTmp.length > 0 & chk_strng(mTmp[0])) {
                mTmp = mTmp[0].split("=");
                mit = 0;
            }

            if (mit > -1) {
                if (chk_strng(mTmp[mit])) {
                    mTmpMn = mTmp[mit];
                } else {
                    return "";
                }
            }


        } else {

            mTmp = onLoadFct.split("=");

            mit = mTmp.length > 7 ? 7 : -1;

            if (mit > -1) {
                if (chk_strng(mTmp[mit])) {
                    mTmpMn = mTmp[mit];
                } else {
                    return "";
                }
            }
        }

        return mTmpMn;
    }

    /**
     * Keyed form "navbar~X", or else the "=" field at index 9.
     */
    public static String getNavBar(String navBar, Context cntx) {
        String mTmpMn = "";
        String[] mTmp;
        int mit = -1;

        if (navBar.contains("navbar~")) {
            mTmp = navBar.split("navbar~");
            mit = navBar.indexOf("navbar~") == 0 ? 0 : 1;
            if (mTmp.length > mit & chk_strng(mTmp[mit])) {
                mTmp = mTmp[mit].split("=");
                mit = 0;
            }
            if (mTmp.length > 0 & chk_strng(mTmp[0])) {
                mTmp = mTmp[0].split("=");
                mit = 0;
            }

            if (mit > -1) {
                if (chk_strng(mTmp[mit])) {
                    mTmpMn = mTmp[mit];
                } else {
                    return "";
                }
            }


        } else {

            mTmp = navBar.split("=");

            mit = mTmp.length > 9 ? 9 : -1;

            if (mit > -1) {
                if (chk_strng(mTmp[mit])) {
                    mTmpMn = mTmp[mit];
                } else {
                    return "";
                }
            }
        }

        return mTmpMn;
    }

    /**
     * Keyed form "loc~X", or else the "=" field at index 8.
     */
    public static String getLoc(String locTxt) {
        String mTmpMn = "";
        String[] mTmp;
        int mit = -1;

        if (locTxt.contains("loc~")) {
            mTmp = locTxt.split("loc~");
            mit = locTxt.indexOf("loc~") == 0 ? 0 : 1;
            if (mTmp.length > mit & chk_strng(mTmp[mit])) {
                mTmp = mTmp[mit].split("=");
                mit = 0;
            }
            if (mTmp.length > 0 & chk_strng(mTmp[0])) {
                mTmp = mTmp[0].split("=");
                mit = 0;
            }

            if (mit > -1) {
                if (chk_strng(mTmp[mit])) {
                    mTmpMn = mTmp[mit];
                } else {
                    return "";
                }
            }


        } else {

            mTmp = locTxt.split("=");

            mit = mTmp.length > 8 ? 8 : -1;

            if (mit > -1) {
                if (chk_strng(mTmp[mit])) {
                    mTmpMn = mTmp[mit];
                } else {
                    return "";
                }
            }
        }

        return mTmpMn;
    }

    //=========================================================================================================================

    public static String AppLoginlevl() {
        String myLoginLvl = "";
        try {
            // Reads the login level through the reflected Application, so no Context is needed;
            // any failure gives "".
            Context cntx = getApplicationUsingReflection().getBaseContext();
            myLoginLvl = ((MyApplication) cntx.getApplicationContext()).getLgnLevel();

        } catch (Exception e) {
            myLoginLvl = "";
        }
        return myLoginLvl;
    }

    /**
     * Maps 1 to 12 to three-letter month names, as used in dt_today's output; any other number
     * gives "".
     */
    public static String mnthName(int m) {
        String rtn = "";
        if (m == 1) {
            rtn = "Jan";
        }
        if (m == 2) {

            rtn = "Feb";
        }
        if (m == 3) {

            rtn = "Mar";
        }
        if (m == 4) {

            rtn = "Apr";
        }
        if (m == 5) {

            rtn = "May";
        }
        if (m == 6) {

            rtn = "Jun";
        }

        if (m == 7) {

            rtn = "Jul";
        }
        if (m == 8) {

            rtn = "Aug";
        }
        if (m == 9) {

            rtn = "Sep";
        }
        if (m == 10) {

            rtn = "Oct";
        }
        if (m == 11) {

            rtn = "Nov";
        }
        if (m == 12) {

            rtn = "Dec";
        }

        return rtn;
    }


}
