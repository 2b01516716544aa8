/*
 * Runs the sign-in screen. On start it clears or keeps stored session values in shared
 * preferences, then either restores a remembered sign-in answer or waits for a username and
 * password, which it sends to a remote API through Retrofit. The answer is a '|'-separated string
 * that startApplc matches to one of five app types. Each per-type method writes its fields under
 * fixed preference keys, opens a screen by title through gnrCheqs.startIntent, and the activity
 * then finishes. A scan result from the ZXing integrator takes a second request path in
 * onActivityResult, which stores login code, company and category keys instead of routing.
 */
package lanritra.in.hospmng;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.InputType;
import android.view.Menu;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import seldarel.in.tspllib.Extras.DetectConnection;
import seldarel.in.tspllib.Extras.cmn;
import seldarel.in.tspllib.Extras.gnrCheqs;
import seldarel.in.tspllib.Httpulpd.AndyUtils;
import seldarel.in.tspllib.Model.RtnValue;
import seldarel.in.tspllib.MyApplication;
import seldarel.in.tspllib.RetroFit.Api;
import seldarel.in.tspllib.RetroFit.ApiInterface;

public class LoginActivity extends AppCompatActivity {

    private EditText edpsw; 	// Password

    /**
     * Holds first the "tsk" extra of the launching intent and later the raw contents of a scan
     * result, so one field serves both paths.
     */
    private String scnBr;
    /**
     * Created in onCreate; the scan it starts reports back through onActivityResult.
     */
    private IntentIntegrator qrScan;
    private Button ScnBr;
    /**
     * Disabled while a sign-in request is in flight and re-enabled on each failure branch of both
     * request callbacks.
     */
    private Button lgnBtn;
    private Button lgnReg;
    /**
     * Input type saved just before the password is shown as plain text, so hiding it again
     * restores the original variation.
     */
    private int intTypP;
    /**
     * True while the password field shows plain text; ShowHidePass flips it on each call.
     */
    private boolean blnShwPsw;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Starts hidden on every creation, so the first ShowHidePass call always reveals the
        // password.
        blnShwPsw = false;
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // clear the stored login code
        cmn.clrlgnCde(this);
        ImageView imgScrnPic = (ImageView) findViewById(R.id.imgscrn);
        imgScrnPic.setImageResource(R.drawable.lgg1);
        imgScrnPic.setVisibility(View.VISIBLE);

        edpsw = (EditText) findViewById(R.id.editText);
        checkConnectivity();

        qrScan = new IntentIntegrator(this);
        scnBr = "";

        // getExtras() returns null when the intent carries no extras; the resulting exception is
        // caught and scnBr stays empty.
        try {
            scnBr = (getIntent().getExtras().getString("tsk"));
        } catch (Exception e) {
            scnBr = "";
        }


        // Runs before the LogOut check. It returns early when "keeplogged" holds "1", so in that
        // case the login and per-app keys survive.
        ClrShrprLgin();
        if (cmn.chk_strng(scnBr)) {
            // LogOut also removes "logindt", which sends the date check below into its else
            // branch, so the same three keys are cleared again there.
            if (scnBr.equals("LogOut")) {
                cmn.delSharedPref(getApplicationContext(), "hsptoclt");
                cmn.delSharedPref(getApplicationContext(), "hcfgoton");
                cmn.delSharedPref(getApplicationContext(), "goartuasgn");
                cmn.delSharedPref(getApplicationContext(), "logindt");
            }
        }

        // The three session keys survive only when "logindt" equals cmn.todayNumb(), the value
        // written at the last scan login; a missing or empty date counts as stale.
        String valdte = cmn.getShrPrfVl(getApplicationContext(), "logindt");

        if (valdte != null && cmn.chk_strng(valdte)) {
            if (valdte.equals(cmn.todayNumb()) == false) {
                cmn.delSharedPref(getApplicationContext(), "hsptoclt");
                cmn.delSharedPref(getApplicationContext(), "hcfgoton");
                cmn.delSharedPref(getApplicationContext(), "goartuasgn");
            }
        } else {
            cmn.delSharedPref(getApplicationContext(), "hsptoclt");
            cmn.delSharedPref(getApplicationContext(), "hcfgoton");
            cmn.delSharedPref(getApplicationContext(), "goartuasgn");
        }

        // Only when "keeplogged" contains "1" and the stored "lgnstr" answer is accepted by
        // startApplc does onCreate return early. startApplc has already called finish, so
        // returning skips wiring the views.
        String vlKpLgnd = cmn.getShrPrfVl(getApplicationContext(), "keeplogged");
        if (cmn.chk_strng(vlKpLgnd)) {
            if (vlKpLgnd.contains("1")) {
                String vlLgnStr = cmn.getShrPrfVl(getApplicationContext(), "lgnstr");
                if (cmn.chk_strng(vlLgnStr) && startApplc(vlLgnStr)) {
                    return;
                }
            }
        }

        CheckBox cb = (CheckBox) findViewById(R.id.chklgdin);
        // Writes "1" or "0" on each toggle. ClrShrprLgin on the next start and the sign-in
        // callback read this value.
        cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    cmn.setSharedPref(getApplicationContext(), "keeplogged", "1");
                } else {
                    cmn.setSharedPref(getApplicationContext(), "keeplogged", "0");
                }
            }
        });

        // A Helper category is good only for the day it was stored. When "dtlgnv", set at a Helper
        // scan login, differs from today's dd-MMM-yyyy string, the login code, "rtuid" and
        // "dtlgnv" are cleared.
        String ctgr = cmn.getShrPrfVl(getApplicationContext(), "ctg");
        if (ctgr != null) {
            if (cmn.chk_strng(ctgr)) {
                if (ctgr.indexOf("Helper") > -1) {
                    String tdLgnv = cmn.getShrPrfVl(getApplicationContext(), "dtlgnv");
                    if (tdLgnv != null && cmn.chk_strng(tdLgnv)) {
                        Date dt = Calendar.getInstance().getTime();
                        SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy");
                        String crtDt = sdf.format(dt);
                        if (tdLgnv.equals(crtDt) == false) {
                            cmn.clrlgnCde(getApplicationContext());
                            cmn.delSharedPref(getApplicationContext(), "rtuid");
                            cmn.delSharedPref(getApplicationContext(), "dtlgnv");
                        }
                    }
                }
            }
        }
        // With a stored login, a category of exactly "1" clears the login code.
        if (cmn.getLgnSts(this)) {

            String ctgr1 = cmn.getShrPrfVl(this, "ctg");
            cmn.getlgnCde(this);

            if (ctgr1 != null && ctgr1.equals("1")) {
                cmn.clrlgnCde(this);
            } else {
                cmn.getShrPrfVl(this, "hspdts");
            }
        }

        // Hidden right after lookup; its click starts a scan through qrScan.
        ScnBr = (Button) findViewById(R.id.scnbr);
        ScnBr.setVisibility(View.GONE);
        ScnBr.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                qrScan.initiateScan();
                return;
            }
        });

        lgnReg = (Button) findViewById(R.id.btnlgnr);
        lgnReg.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                // Finishes this screen only when startIntent reports that the registration screen
                // was started.
                if(gnrCheqs.startIntent("Request Login",getApplicationContext())){
                    finish();
                }
            }
        });

        Button btnPrv = (Button) findViewById(R.id.btnprv);
        btnPrv.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                // The privacy screen opens on top, and the login screen stays open.
                gnrCheqs.startIntent("Privacy Policy",getApplicationContext());
                return;
            }
        });

        lgnBtn = (Button) findViewById(R.id.btnlgn);
        lgnBtn.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {

                // Checked on each tap, before the fields are read, so an offline tap changes
                // nothing.
                if (!DetectConnection.checkInternetConnection(getApplicationContext())) {
                    Toast.makeText(getApplicationContext(), "Connect to Internet to Continue !!", Toast.LENGTH_LONG).show();
                    return;
                }

                String u = ((EditText) findViewById(R.id.usrnm))
                        .getText().toString();
                String p = ((EditText) findViewById(R.id.editText))
                        .getText().toString();


                // Username is validated before password, so with both empty only the username
                // toast shows.
                if (u == null) {
                    Toast.makeText(getApplicationContext(),
                            "Enter the User Name", Toast.LENGTH_LONG).show();
                    return;
                }

                if (u.isEmpty()) {
                    Toast.makeText(getApplicationContext(),
                            "Enter the User Name", Toast.LENGTH_LONG).show();
                    return;
                }
                if (p == null) {
                    Toast.makeText(getApplicationContext(),
                            "Enter Password", Toast.LENGTH_LONG).show();
                    return;
                }

                if (p.isEmpty()) {
                    Toast.makeText(getApplicationContext(), "Enter Password",
                            Toast.LENGTH_LONG).show();
                    return;
                }

				// Network Call for Password Validation

                lgnBtn.setEnabled(false);

                // The button was disabled just above, so a second tap cannot enqueue another
                // request until a callback re-enables it.
                ApiInterface apiService = Api.getClient().create(ApiInterface.class);
                // A fixed '='-separated prefix gets the username and password appended, and the
                // whole string passes through cmn.repfrApi. An '=' typed inside either value adds
                // an extra field.
                String rqs = cmn.repfrApi("nodb=rowset=fnct=cntbkdll=g16=0=0=A=" + u + "=" + p);

                // enqueue is asynchronous; Retrofit on Android delivers these callbacks on the
                // main thread, so the toasts and button calls here run on the UI thread.
                Call<RtnValue> rvCall = apiService.getTRtnValueCall(rqs, "G");
                rvCall.enqueue(new Callback<RtnValue>() {
                    @Override
                    public void onResponse(final Call<RtnValue> call, final Response<RtnValue> response) {


                        // A missing body and a missing status both count as no response and let
                        // the user retry.
                        if (response.body() == null) {

                            Toast.makeText(getApplicationContext(),
                                    "Server Did not Respond ! Retry", Toast.LENGTH_LONG)
                                    .show();
                            lgnBtn.setEnabled(true);
                        } else if (response.body().getStatus() == null) {
                            Toast.makeText(getApplicationContext(),
                                    "Server Did not Respond !! Retry",
                                    Toast.LENGTH_LONG).show();
                            lgnBtn.setEnabled(true);
                        } else {
                            String result = response.body().getStatus();

                            // startApplc both routes and finishes. Only after it accepts the
                            // answer is the answer stored as "lgnstr", and only if "keeplogged"
                            // holds "1" at that moment, so the next onCreate can skip the form.
                            if (result != null && cmn.chk_strng(result) && startApplc(result)) {

                                String vlKpLgnd = cmn.getShrPrfVl(getApplicationContext(), "keeplogged");
                                if (cmn.chk_strng(vlKpLgnd)) {
                                    if (vlKpLgnd.contains("1")) {
                                        cmn.setSharedPref(getApplicationContext(), "lgnstr", result);
                                    }
                                }
                            } else {
                                // An answer that names none of the known app types is reported
                                // like a missing response.
                                Toast.makeText(getApplicationContext(),
                                        "Server Did not Respond !!! Retry",
                                        Toast.LENGTH_LONG).show();
                                lgnBtn.setEnabled(true);
                            }

                        }
                    }

                    @Override
                    public void onFailure(Call<RtnValue> call, Throwable t) {
                        // Covers network errors and failures to convert the response; the button
                        // comes back for a retry.
                        Toast.makeText(getApplicationContext(),
                                "Retry",
                                Toast.LENGTH_LONG).show();
                        lgnBtn.setEnabled(true);
                    }
                });

            }
        });


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating anything, so the toolbar shows no menu items.
        return true;

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only an OK result whose request code is not 100 is parsed as a scan result.
        if (resultCode == RESULT_OK && requestCode != 100) {
            // resultCode variable will have RESULT_OK value
            IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);
            // A cancelled scan yields null contents, which stores an empty value through
            // advFnc_setShrp.
            if (result.getContents() == null) {
                cmn.advFnc_setShrp("", getApplicationContext());
            } else {
                scnBr = result.getContents().toString();
                // Scan contents must hold at least one '=' and a second field of at least two
                // characters. The second field loses its first and last character, for example
                // "k=[abc]" gives "abc".
                String[] prpt = scnBr.split("\\=");
                if (scnBr != null) {

                    ApiInterface apiService = Api.getClient().create(ApiInterface.class);

                    prpt[1] = prpt[1].substring(1, prpt[1].length() - 1);
                    String rqs = cmn.repfrApi("nodb=rowset=fnct=cntbkdll=g3=0=0=A=" + prpt[1]);

                    // The dialog is shown before enqueue, and both callbacks remove it before
                    // doing anything else.
                    AndyUtils.showSimpleProgressDialog(LoginActivity.this, "Taskmate Softech", "Validating the Credentials", false);

                    Call<RtnValue> rvCall = apiService.getTRtnValueCall(rqs, "G");
                    rvCall.enqueue(new Callback<RtnValue>() {
                        @Override
                        public void onResponse(final Call<RtnValue> call, final Response<RtnValue> response) {

                            AndyUtils.removeSimpleProgressDialog();

                            if (response.body() == null) {

                                Toast.makeText(getApplicationContext(),
                                        "Server Did not Respond ! Retry", Toast.LENGTH_LONG)
                                        .show();
                                lgnBtn.setEnabled(true);
                            } else if (response.body().getStatus() == null) {
                                Toast.makeText(getApplicationContext(),
                                        "Server Did not Respond !! Retry",
                                        Toast.LENGTH_LONG).show();
                                lgnBtn.setEnabled(true);
                            } else {
                                String result = response.body().getStatus();
                                // XrayClinic stores and routes this answer, but this path does not
                                // finish the activity.
                                if (result.contains("|XrayClinic")) {
                                    XrayClinic(result);

                                } else {
                                    if (result != null && cmn.chk_strng(result)) {
                                        // '~' becomes a second field separator and '_' a space.
                                        // For example "a=5=x~Co_Name|0|h" splits into "a=5=x", "Co
                                        // Name", "0", "h".
                                        String[] ps = result
                                                .replace("_", " ").replace("~", "|").split("\\|");
                                        if (ps != null && ps.length > 0) {
                                            // The first field needs at least three '=' parts and a
                                            // non-zero integer in part 1, where a non-numeric
                                            // value throws. It must also contain one of three
                                            // fixed digit strings, or the login is refused.
                                            String[] pr = ps[0].split("\\=");
                                            if (pr.length < 3) {
                                                Toast.makeText(getApplicationContext(),
                                                        "Invalid Credentials", Toast.LENGTH_LONG).show();
                                                lgnBtn.setEnabled(true);
                                                return;
                                            } else if (Integer.parseInt(pr[1]) == 0) {
                                                Toast.makeText(getApplicationContext(),
                                                        "Invalid Credentials", Toast.LENGTH_LONG).show();
                                                lgnBtn.setEnabled(true);
                                                return;
                                            } else if ((ps[0].indexOf("1863536") == -1) && (ps[0].indexOf("1351999") == -1) && (ps[0].indexOf("1890445") == -1)) {
                                                Toast.makeText(getApplicationContext(),
                                                        "Invalid Credentials", Toast.LENGTH_LONG).show();
                                                lgnBtn.setEnabled(true);
                                                return;
                                            }
                                        }
                                        // When field 4 is set and field 3 is empty, field 3 takes
                                        // field 4's value before the category defaults below.
                                        if (ps.length > 4) {
                                            if (ps[4] != null && cmn.chk_strng(ps[4])) {
                                                if (ps[3] != null && cmn.chk_strng(ps[3])) {
                                                } else {
                                                    ps[3] = ps[4];
                                                }
                                            }
                                        }

                                        // An empty or "0" category in field 2 defaults to field 3
                                        // for Helper answers and to "1=Hospital Admin" otherwise.
                                        if (ps.length > 3) {
                                            if (ps[3].contains("Helper")) {
                                                if (ps[2].equals("0")) {
                                                    ps[2] = ps[3];
                                                } else if (ps[2].length() == 0) {
                                                    ps[2] = ps[3];
                                                }
                                            } else {
                                                if (ps[2].equals("0")) {
                                                    ps[2] = "1=Hospital Admin";
                                                } else if (ps[2].length() == 0) {
                                                    ps[2] = "1=Hospital Admin";
                                                }
                                            }
                                            // Unlike contains above, indexOf > 1 needs "Helper" to
                                            // start at position 2 or later. "1=Helper" (index 2)
                                            // stores today's date, but "Helper..." (index 0) does
                                            // not.
                                            if (ps[3].indexOf("Helper") > 1) {
                                                Date dt = Calendar.getInstance().getTime();
                                                SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy");
                                                String crtDt = sdf.format(dt);
                                                cmn.setSharedPref(getApplicationContext(), "dtlgnv", crtDt);
                                            }

                                            // Fields 0, 1 and 2 become the login code, company and
                                            // category that onCreate reads on the next start.
                                            cmn.setSharedPref(getApplicationContext(), "lgncde", ps[0]);
                                            cmn.setSharedPref(getApplicationContext(), "cmpn", ps[1]);
                                            cmn.setSharedPref(getApplicationContext(), "ctg", ps[2]);
                                            if (ps.length > 2) {
                                                if (ps[3] != null && cmn.chk_strng(ps[3])) {
                                                    cmn.setSharedPref(getApplicationContext(), "hspdts", ps[3]);
                                                }
                                            }
                                            // Shows the company field as confirmation.
                                            Toast.makeText(getApplicationContext(), ps[1], Toast.LENGTH_LONG).show();
                                            String tdLgnv = cmn.todayNumb();
                                            // Stamps today's value so onCreate keeps the three
                                            // session keys only on the same day.
                                            cmn.setSharedPref(getApplicationContext(), "logindt", tdLgnv);

                                        } else {
                                            // Three or fewer fields after splitting are refused.
                                            Toast.makeText(getApplicationContext(),
                                                    "Invalid Credentials", Toast.LENGTH_LONG)
                                                    .show();
                                            lgnBtn.setEnabled(true);
                                            return;
                                        }
                                    } else {
                                        Toast.makeText(getApplicationContext(),
                                                "Server Did not Respond !!! Retry",
                                                Toast.LENGTH_LONG).show();
                                        lgnBtn.setEnabled(true);
                                    }
                                }


                            }
                        }

                        @Override
                        public void onFailure(Call<RtnValue> call, Throwable t) {
                            AndyUtils.removeSimpleProgressDialog();
                            Toast.makeText(getApplicationContext(),
                                    "Retry",
                                    Toast.LENGTH_LONG).show();
                            lgnBtn.setEnabled(true);
                        }
                    });
                }
            }
        }
    }

    /**
     * True only when an active network exists and is connected or connecting.
     */
    private boolean checkConnectivity() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return ((networkInfo != null) && networkInfo.isConnectedOrConnecting());
    }

    /**
     * Acts only for the show_pass_btn view. The first call saves the current input type and
     * switches to plain TYPE_CLASS_TEXT; the next call restores the saved type.
     */
    public void ShowHidePass(View view) {
        if (view.getId() == R.id.show_pass_btn) {
            if (blnShwPsw) {
                edpsw.setInputType(intTypP);
                blnShwPsw = false;
            } else {
                intTypP = edpsw.getInputType();
                edpsw.setInputType(InputType.TYPE_CLASS_TEXT);
                blnShwPsw = true;
            }
        }
    }

    /**
     * Needs more than six '|' fields. The login code is stored as "=" + field 0 + "=" + field 1,
     * so "7|9|..." gives "=7=9".
     */
    private void XrayClinic(String r) {

        String[] ins = r.split("\\|");
        if (ins != null && ins.length > 6) {
            cmn
                    .setSharedPref(getApplicationContext(), "lgncde", "=" + ins[0] + "=" + ins[1]);
            cmn.setSharedPref(
                    getApplicationContext(), "xryclnc", ins[2]);
            cmn.setSharedPref(
                    getApplicationContext(), "xrywho", ins[6]);
            // Fields 4 and 5 are stored when non-empty and otherwise deleted, so values from an
            // earlier user do not remain.
            if (ins[4] != null && cmn.chk_strng(ins[4])) {
                cmn.setSharedPref(
                        getApplicationContext(), "xryname", ins[4]);
            } else {
                cmn.delSharedPref(getApplicationContext(), "xryname");
            }
            if (ins[5] != null && cmn.chk_strng(ins[5])) {
                cmn.setSharedPref(
                        getApplicationContext(), "xryidofusr", ins[5]);
            } else {
                cmn.delSharedPref(getApplicationContext(), "xryidofusr");
            }

            // Consultant and AdminClinic roles open their screens; a Patient answer opens nothing.
            if (r.contains("|Consultant|")) {
                gnrCheqs.startIntent("X Ray Main Consultant",
                        getApplicationContext());
            } else if (r.contains("|Patient|")) {

            } else if (r.contains("|AdminClinic|")) {
                gnrCheqs.startIntent("X Ray Main Admin",
                        getApplicationContext());
            }

        }
    }

    /**
     * Needs more than seven fields. Both "chqwho" and "chqlvl" take field 3, and "chqlvl" is
     * overwritten below for the Manager and Accountant roles.
     */
    private void ChqWriter(String r) {

        String[] ins = r.split("\\|");
        if (ins != null && ins.length > 7) {
            cmn
                    .setSharedPref(getApplicationContext(), "lgncde", "=" + ins[0] + "=" + ins[1]);
            cmn.setSharedPref(
                    getApplicationContext(), "chqcmp", ins[2]);
            cmn.setSharedPref(getApplicationContext(), "chqwho", ins[3]);
            cmn.setSharedPref(getApplicationContext(), "chqlvl", ins[3]);

            cmn.setSharedPref(getApplicationContext(), "chqwch", ins[7]);

            if (ins[5] != null && cmn.chk_strng(ins[6])) {
                cmn.setSharedPref(
                        getApplicationContext(), "chqidofusr", ins[5]);
            } else {
                cmn.delSharedPref(getApplicationContext(), "chqidofusr");
            }

            // "ChqWriterFree" is tested first because "ChqWriter" is a substring of it; reversing
            // the tests would store the wrong "apprun" value.
            if (r.contains("ChqWriterFree")) {
                cmn.setSharedPref(
                        getApplicationContext(), "apprun", "ChqWriterFree");
            } else {
                if (r.contains("ChqWriter")) {
                    cmn.setSharedPref(
                            getApplicationContext(), "apprun", "ChqWriter");
                }

            }

            if (r.contains("|Manager|")) {
                cmn.setSharedPref(
                        getApplicationContext(), "chqlvl", "Manager");
                gnrCheqs.startIntent("Cheques Main", getApplicationContext());
            } else if (r.contains("|Accountant|")) {
                cmn.setSharedPref(
                        getApplicationContext(), "chqlvl", "Accountant");
                gnrCheqs.startIntent("Cheque Entry Accountant", getApplicationContext());
            }

        }
    }

    /**
     * Needs at least four fields. The Administrator and Receptionist roles each set "hsplvl", open
     * their screen and set the level on the application object.
     */
    private void Hosptl(String r) {

        String[] ins = r.split("\\|");
        if (ins != null && ins.length >= 4) {
            cmn
                    .setSharedPref(getApplicationContext(), "lgncde", "=" + ins[0] + "=" + ins[1]);
            cmn.setSharedPref(
                    getApplicationContext(), "hspcmp", ins[2]);
            cmn.setSharedPref(getApplicationContext(), "hspwho", ins[3]);

            if (r.contains("|Administrator")) {
                cmn.setSharedPref(getApplicationContext(), "hsplvl", "Administrator");
                gnrCheqs.startIntent("Hospital Main Consultant", getApplicationContext());
                ((MyApplication) getApplicationContext()).setLgnLevel("Administrator");
            } else if (r.contains("|Receptionist")) {
                cmn.setSharedPref(getApplicationContext(), "hsplvl", "Receptionist");
                gnrCheqs.startIntent("Hospital Reception", getApplicationContext());
                ((MyApplication) getApplicationContext()).setLgnLevel("Receptionist");
            }
        }
    }

    /**
     * With "keeplogged" holding "1" nothing is deleted. Otherwise the login code and the listed
     * x-ray and cheque keys are removed.
     */
    private void ClrShrprLgin() {

        String vlKpLgnd = cmn.getShrPrfVl(getApplicationContext(), "keeplogged");
        if (cmn.chk_strng(vlKpLgnd)) {
            if (vlKpLgnd.contains("1")) {
                return;
            }
        }

        // the stored sign-in answer goes as well, so ticking "keep me logged in" later cannot
        // route to this user
        cmn.delSharedPref(getApplicationContext(), "lgnstr");
        cmn.delSharedPref(getApplicationContext(), "lgncde");
        cmn.delSharedPref(getApplicationContext(), "xryclnc");
        cmn.delSharedPref(getApplicationContext(), "xrywho");
        cmn.delSharedPref(getApplicationContext(), "xryname");
        cmn.delSharedPref(getApplicationContext(), "xryidofusr");
        cmn.delSharedPref(getApplicationContext(), "chqcmp");
        cmn.delSharedPref(getApplicationContext(), "chqidofusr");
        cmn.delSharedPref(getApplicationContext(), "chqwho");
        cmn.delSharedPref(getApplicationContext(), "chqlvl");
        cmn.delSharedPref(getApplicationContext(), "chqwch");
    }

    /**
     * Needs more than seven fields. "phrmwho" and "phrmlvl" take field 3, and "apprun" is always
     * "Pharmacy". The Admin and Sale roles then overwrite "phrmlvl" and open the screens named
     * below.
     */
    private void Pharmacy(String r) {

        String[] ins = r.split("\\|");
        if (ins != null && ins.length > 7) {
            cmn
                    .setSharedPref(getApplicationContext(), "lgncde", "=" + ins[0] + "=" + ins[1]);
            cmn.setSharedPref(
                    getApplicationContext(), "phrmcmp", ins[2]);
            cmn.setSharedPref(getApplicationContext(), "phrmwho", ins[3]);
            cmn.setSharedPref(getApplicationContext(), "phrmlvl", ins[3]);

            cmn.setSharedPref(getApplicationContext(), "phrmwch", ins[7]);

            if (ins[5] != null && cmn.chk_strng(ins[6])) {
                cmn.setSharedPref(
                        getApplicationContext(), "chqidofusr", ins[5]);
            } else {
                cmn.delSharedPref(getApplicationContext(), "chqidofusr");
            }

            cmn.setSharedPref(
                    getApplicationContext(), "apprun", "Pharmacy");

            if (r.contains("|Admin|")) {
                cmn.setSharedPref(
                        getApplicationContext(), "phrmlvl", "Admin");
                gnrCheqs.startIntent("Cheques Main", getApplicationContext());
            } else if (r.contains("|Sale|")) {
                cmn.setSharedPref(
                        getApplicationContext(), "phrmlvl", "Sale");
                gnrCheqs.startIntent("Cheque Entry Accountant", getApplicationContext());
            }

        }
    }

    /**
     * Needs more than three fields. It stores the code, company and "apprun" and opens the
     * accounts screen whatever the role.
     */
    private void Accnts(String r) {

        String[] ins = r.split("\\|");
        if (ins != null && ins.length > 3) {
            cmn
                    .setSharedPref(getApplicationContext(), "lgncde", "=" + ins[0] + "=" + ins[1]);
            cmn.setSharedPref(
                    getApplicationContext(), "acccmp", ins[2]);
            cmn.setSharedPref(
                    getApplicationContext(), "apprun", "Accounts");
            gnrCheqs.startIntent("Accounts Main", getApplicationContext());
        }
    }

    // Opens the screen of the answer's app type; false when it names none of them.
    private boolean startApplc(String result) {


        // contains matches anywhere, and the first test that matches wins. An answer holding both
        // "|XrayClinic" and "|Accounts" goes to the x-ray path.
        if (result.contains("|XrayClinic")) {
            XrayClinic(result);
            finish();
        } else if (result.contains("|ChqWriter")) {
            ChqWriter(result);
            finish();
        } else if (result.contains("|Pharmacy")) {
            Pharmacy(result);
            finish();
        } else if (result.contains("|HospAd")) {
            Hosptl(result);
            finish();
        } else if (result.contains("|Accounts")) {
            Accnts(result);
            finish();
        } else {
            // Nothing is finished on this branch, so onCreate goes on to show the form and the
            // sign-in callback shows its error.
            return false;
        }
        return true;
    }
}
