package seldarel.in.tspllib;

import android.Manifest;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import seldarel.in.tspllib.Adapter.GnrcRcylAdapter;
import seldarel.in.tspllib.Extras.FilePath;
import seldarel.in.tspllib.Extras.cmn;
import seldarel.in.tspllib.Httpulpd.AndyUtils;
import seldarel.in.tspllib.Httpulpd.HttpFileUpload;
import seldarel.in.tspllib.Model.GnrcR;
import seldarel.in.tspllib.Model.RtnValue;
import seldarel.in.tspllib.RetroFit.Api;
import seldarel.in.tspllib.RetroFit.ApiInterface;

public class tskActvCnstr extends AppCompatActivity {


    private Map<String, EditText> mpEd;
    private LinkedHashMap<String, Spinner> mpSpn;
    private Integer i;
    private String usrId;
    private String cmpId;
    private String vrbA;
    private String vrBC;
    private String frmt;
    private String scnBr;
    private String lstFcsTag;
    private String[] fdata;
    private Boolean upldDn;
    private Integer intFrRc;
    private RecyclerView rcycl;
    private GnrcRcylAdapter gAdap;

    private int PICK_IMAGE_REQUEST = 1;
    private List<GnrcR> gnFr = new ArrayList<>();
    private int REQUEST_CODE_PERMISSIONS = 101;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The branches are tested in order. Any RESULT_OK result whose code is neither 1 nor 100
        // goes to the barcode branch, including 121, so the 121 branch below is reached only when
        // that result is not RESULT_OK.
        if (requestCode == PICK_IMAGE_REQUEST && resultCode == RESULT_OK
                && data != null ) {
        } else if (resultCode == RESULT_OK && requestCode != 100) {
            // Result of a barcode scan
            IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
            // A scan with no content clears the stored step list.
            if (result.getContents() == null) {
                cmn.advFnc_setShrp("", getApplicationContext());
            } else {
                scnBr = result.getContents().toString();
                if (scnBr != null) {
                    String lstStp = cmn.advFnc_getShrp(getApplicationContext());
                    // The stored step list advances by dropping its first step. tmpTag is that
                    // first step and is taken from the list before it was shortened.
                    String newLst = cmn.advFnc_rmvFrst(lstStp);
                    if (newLst != null && cmn.chk_strng(newLst)) {
                        cmn.advFnc_setShrp(newLst, getApplicationContext());
                    }
                    String tmpTag = cmn.advFnc_thsStp(lstStp);
                    // For steps of kind 10, the scanned value is first transformed. When the
                    // result is usable, it goes to the next stored step instead of the current
                    // one.
                    if (cmn.advFnc_dowWaht(tmpTag) == 10) {
                        scnBr = cmn.advnDtfn_getVl(tmpTag, scnBr);
                        if (cmn.chk_strng(scnBr)) {
                            String nxThgToDo = cmn.advFnc_getNewStp(getApplicationContext());
                            doAdvFnct(nxThgToDo, scnBr);
                            return;
                        }
                    }
                    doAdvFnct(tmpTag, scnBr);
                }
            }
        } else if (requestCode == 100) {
            try {
                if (data != null && data.getData() != null) {
                    Uri uri = data.getData();
                    String filePath = FilePath.getPath(getApplicationContext(), uri);
                    // The extension is taken as the last four characters of the resolved path, and
                    // the UUID's hyphens are removed. For example, "/sdcard/a.jpg" gives 32 hex
                    // digits followed by ".jpg". A path shorter than four characters throws here,
                    // and the catch below absorbs it.
                    String fileName = (UUID.randomUUID().toString() + filePath.substring(filePath.length() - 4)).replaceAll("\\-", "");
                    if (fileName != null && cmn.chk_strng(fileName)) {
                        AndyUtils.showSimpleProgressDialog(tskActvCnstr.this, getResources().getString(R.string.andy), "Uploading Image", false);
                        upldDn = false;
                        vrBC = fileName;
                        // The upload runs in the background. The "futreapi" call and the next step
                        // below are started at once, without waiting for the upload to finish.
                        new UploadTask().execute(filePath, fileName);
                        String sPfr = cmn.getShrPrfVl(getApplicationContext(), "futreapi");
                        if (sPfr != null && cmn.chk_strng(sPfr)) {
                            // The stored request holds a "[filename]" placeholder, which is filled
                            // with the generated upload name. The request is then removed so it
                            // fires only once.
                            sPfr = sPfr.replace("[filename]", fileName);
                            cmn.ImageFile_CreateApi(sPfr);
                            cmn.delSharedPref(getApplicationContext(), "futreapi");
                        }
                        lstFcsTag = cmn.advFnc_getNewStp(getApplicationContext());
                        if (lstFcsTag != null && cmn.chk_strng(lstFcsTag)) {
                            String newLst = cmn.advFnc_rmvFrst(lstFcsTag);
                            if (newLst != null && cmn.chk_strng(newLst)) {
                                cmn.advFnc_setShrp(newLst, getApplicationContext());
                            }
                            lstFcsTag = cmn.advFnc_thsStp(lstFcsTag);
                            doAdvFnct(lstFcsTag, "");
                        }
                    }
                }
            } catch (Exception exp) {
                exp.printStackTrace();
            }
        } else if (requestCode == 121) {
            // Replays the step stored in shared preferences with an empty value.
            String tmp = cmn.advFnc_getShrp(getApplicationContext());
            if (tmp != null && cmn.chk_strng(tmp)) {
                doAdvFnct(tmp, "");
            }
        }
    }

    /**
     * Returns the provider's display name for the uri. An empty cursor is closed before the
     * exception is thrown.
     */
    private String getFileName(Uri uri) throws IllegalArgumentException {
        Cursor cursor = getContentResolver().query(uri, null, null, null, null);
        if (cursor.getCount() <= 0) {
            cursor.close();
            throw new IllegalArgumentException("Can't obtain file name, cursor is empty");
        }
        cursor.moveToFirst();
        String fileName = cursor.getString(cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME));
        cursor.close();
        return fileName;
    }

    /**
     * Shows a toast every second until upldDn turns true, then shows one final message and stops
     * re-posting.
     */
    private void msg() {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                if (!upldDn) {
                    Toast.makeText(getApplicationContext(), "Still Uploading the Image", Toast.LENGTH_LONG).show();
                    handler.postDelayed(this, 1000);
                } else {
                    Toast.makeText(getApplicationContext(), "Uploaded the Image", Toast.LENGTH_LONG).show();
                    handler.removeCallbacks(this);
                }
            }
        }, 1000);
    }

    /**
     * strings[0] is the local file path and strings[1] is the name used on the server.
     */
    class UploadTask extends AsyncTask<String, String, Void> {

        @Override
        protected Void doInBackground(String... strings) {
            FileInputStream fis;
            try {
                fis = new FileInputStream(strings[0]);
                String[] path = strings[0].split("\\/");
                String fileName = strings[1];
                new HttpFileUpload("https://www.uploads.example/uploadfile.php",
                        fileName, "myfiledescription").Send_Now(fis);
                // upldDn is set and the dialog is removed only when the file opens. On
                // FileNotFoundException, both stay unchanged.
                upldDn = true;
                AndyUtils.removeSimpleProgressDialog();
            } catch (FileNotFoundException e) {

            }
            return null;
        }
    }

    public void getDataRecycler(String fName, Integer varC) {
        ApiInterface apiInterface = Api.getClient().create(ApiInterface.class);
        Call<RtnValue> rValueC = null;
        String host = "";
        // fdata[0] is a '='-separated record that must have more than five fields. Field 5 must
        // contain "-getall", or nothing is requested.
        String[] hst = fdata[0].split("\\=");
        if (hst.length > 5) {
            if (hst[5].indexOf("-getall") == -1) return;
            if (cmn.chk_strng(hst[1]) && hst[5] != null && cmn.chk_strng(hst[5])) {
                host = hst[1] + "=rowset=fnct=";
                // Field 5 holds '|'-separated sets, and varC selects one. Its part before '?' is
                // then split on '.': the first two pieces are fixed and the rest are arguments.
                // For example, with hst[1]="srv" and the set "a.b.x?...", host becomes
                // "srv=rowset=fnct=a=b=<cmpId>=<usrId>=A=x=".
                String[] varDat = hst[5].split("\\|");
                varDat = varDat[varC].split("\\?");
                if (varDat.length < 2) return;
                String[] spltDat = varDat[0].split("\\.");
                if (spltDat == null || spltDat.length < 2) return;
                host += spltDat[0] + "=" + spltDat[1] + "=" + cmpId + "=" + usrId + "=A=";
                for (i = 2; i < spltDat.length; i++) {
                    if (spltDat[i] != null && cmn.chk_strng(spltDat[i])) {
                        if (spltDat[i].indexOf("sprd^") > -1) {
                            String tmpVal = cmn.getShrdVl_codeKey(getApplicationContext(), spltDat[i]) + "=";
                            host += tmpVal;
                        } else if (spltDat[i].indexOf("[db:nodb]") > -1) {
                            // split drops the trailing empty field, so the '=' is appended again
                            // after the first token is replaced with "nodb".
                            String[] tmp = host.split("\\=");
                            tmp[0] = "nodb";
                            host = TextUtils.join("=", tmp) + "=";
                        } else if (spltDat[i].indexOf("[sprd]") == 0) {
                            // "[sprd][key]" is replaced by the shared-preference value stored
                            // under "key". An empty value adds nothing, so no blank field is
                            // added.
                            spltDat[i] = spltDat[i].replace("[sprd]", "");
                            spltDat[i] = spltDat[i].replace("[", "");
                            spltDat[i] = spltDat[i].replace("]", "");
                            String tmpKey = spltDat[i];
                            spltDat[i] = cmn.getShrPrfVl(getApplicationContext(), tmpKey);
                            if (cmn.chk_strng(spltDat[i])) {
                                host = host + spltDat[i] + "=";
                            }
                        } else if (spltDat[i].equalsIgnoreCase("vrba") || spltDat[i].equalsIgnoreCase("[vrba]")) {
                            if (vrbA != null && cmn.chk_strng(vrbA)) {
                                host = host + vrbA + "=";
                            }
                        } else {
                            host += spltDat[i] + "=";
                        }
                    }
                }
            }
        }
        // If the record fails the checks above, host stays "" and the request is still sent with
        // that value.
        String tmpHst = host;
        host = cmn.repfrApi(tmpHst);
        rValueC = apiInterface.getTRtnValueCall(host, "G");
        rValueC.enqueue(new Callback<RtnValue>() {
            @Override
            public void onResponse(Call<RtnValue> call, Response<RtnValue> response) {
                if (response.body() != null && cmn.chk_strng(response.body().toString())) {
                    String result;
                    if (response.body().toString() != null) {
                        if (response.body().getStatus() != null) {
                            result = response.body().getStatus().toString();
                            if (cmn.chk_strng(result)) {
                                Toast.makeText(getApplicationContext(), "Data Found", Toast.LENGTH_LONG).show();
                                ldData(result);
                            }
                        } else {
                            Toast.makeText(getApplicationContext(), "No Data Found", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        Toast.makeText(getApplicationContext(), "No Data Found", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "No Data Found", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<RtnValue> call, Throwable t) {
                Toast.makeText(getApplicationContext(), "Server Didnot Respond", Toast.LENGTH_LONG).show();
            }
        });
    }


    /**
     * Rebuilds the list from the server result. The row format comes from a "frmt-X" entry in
     * field 5 of fdata[0] and defaults to "0".
     */
    private void ldData(String result) {
        if (gnFr.size() > 0) gnFr.clear();
        String[] fDat = fdata[0].split("\\=");
        String xFormat = "0";
        if (fDat.length > 5 && fDat[5] != null && cmn.chk_strng(fDat[5])) {
            String[] varDat = fDat[5].split("\\?");
            for (i = 0; i < varDat.length; i++) {
                if (cmn.chk_strng(varDat[i]) && varDat[i].indexOf("frmt") == 0) {
                    // Only the first "frmt" entry is considered
                    String[] bifurcate = varDat[i].split("\\-");
                    if (bifurcate.length == 2) {
                        if (bifurcate[1] != null && cmn.chk_strng(bifurcate[1])) {
                            xFormat = bifurcate[1];
                            break;
                        }
                    }
                    // The loop stops at the first entry starting with "frmt", even if that entry
                    // gives no usable value.
                    break;
                }
            }
        }
        // A new adapter is attached because gnFr is replaced by a new list, not filled in place.
        gnFr = cmn.RecyCleData(result, xFormat);
        gAdap = new GnrcRcylAdapter(gnFr);
        rcycl.setAdapter(gAdap);
        gAdap.notifyDataSetChanged();
    }

    /**
     * Request code 100 routes the picked file to the upload branch of onActivityResult.
     */
    private void openFile(int code) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(intent, code);
    }

    /**
     * Only "Record Notes" starts an activity. Any other wsTyp does nothing.
     */
    private void stpWsActvty(String wsTyp, int cde) {
        if (wsTyp.equals("Record Notes")) {
            startActivityForResult(new Intent(getApplicationContext(), GnrcTxtSpch.class), cde);
        }
    }

    private void ChsFl() {
        String[] permissions = {
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
        // Camera and storage permissions are both required before the picker opens.
        if (cmn.allPermissionsGranted(permissions, tskActvCnstr.this)) {
            openFile(100);
        } else {
            ActivityCompat.requestPermissions(this, permissions, REQUEST_CODE_PERMISSIONS);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        if (requestCode == REQUEST_CODE_PERMISSIONS) {
            if (cmn.allPermissionsGranted(new String[]{
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            }, tskActvCnstr.this)) {
                // ChsFl is called again only after both permissions are rechecked as granted, so
                // the request cannot repeat in a loop from this path.
                ChsFl();
            } else {
                Toast.makeText(this,
                        "Permissions not granted by the user.", Toast.LENGTH_SHORT).show();

            }

        }
    }

    /**
     * Adds one row built from the current form fields. This runs only when intFrRc is 1, and needs
     * gAdap to be already set.
     */
    private void addToRcycl() {
        if (intFrRc != 1) return;
        String[] fDat = fdata[0].split("\\=");
        if (fDat.length > 5) {
            if (fDat.length > 6) {
                // An optional field 6 of fdata[0] overrides the row format.
                if (fDat[6] != null && cmn.chk_strng(fDat[6])) frmt = fDat[6];
            }
            if (fDat[5] != null && cmn.chk_strng(fDat[5])) {
                String varb = fDat[5];
                String last = "";
                String[] stRcy = new String[0];
                // If field 5 contains '-' after its first character, only the part after the first
                // '-' is used. An empty part there stops without adding a row.
                if (varb.indexOf("-") > 0) {
                    String[] nwVl = varb.split("\\-");
                    if (nwVl.length > 1) {
                        if (nwVl[1] == null || !cmn.chk_strng(nwVl[1])) return;
                        else stRcy = nwVl[1].split("\\?");
                    } else stRcy = nwVl;
                } else stRcy = varb.split("\\?");
                i = 0;
                Integer ltsa = 0;
                String rAa, rAb, rAc, rAd, rAe;
                rAa = rAb = rAc = rAd = rAe = "";
                // Entries come in pairs: field keys joined by '&', then the target column
                for (i = 0; i < stRcy.length; i += 2) {
                    if (stRcy[i] != null && cmn.chk_strng(stRcy[i])) {
                        String[] lknDt = stRcy[i].split("\\&");
                        ltsa = 0;
                        last = "";
                        for (ltsa = 0; ltsa < lknDt.length; ltsa++) {
                            if (lknDt[ltsa] != null && cmn.chk_strng(lknDt[ltsa])) {
                                // A token that is a single space adds a space between joined
                                // values.
                                if (lknDt[ltsa].length() == 1 && lknDt[ltsa].equals(" ")) {
                                    last += " ";
                                } else if (mpEd.containsKey(lknDt[ltsa])) {
                                    String vb = mpEd.get(lknDt[ltsa]).getText().toString();
                                    if (vb != null && cmn.chk_strng(vb)) {
                                        last += vb;
                                    }
                                } else if (mpSpn.containsKey(lknDt[ltsa])) {
                                    String vb = mpSpn.get(lknDt[ltsa]).getSelectedItem().toString();
                                    if (vb != null && cmn.chk_strng(vb)) {
                                        last += vb;
                                    }
                                }
                            }
                        }
                        // Target names other than aa to ae are ignored, so their joined text is
                        // dropped.
                        if (stRcy[i + 1].equals("aa")) {
                            rAa = last;
                        } else if (stRcy[i + 1].equals("ab")) {
                            rAb = last;
                        } else if (stRcy[i + 1].equals("ac")) {
                            rAc = last;
                        } else if (stRcy[i + 1].equals("ad")) {
                            rAd = last;
                        } else if (stRcy[i + 1].equals("ae")) {
                            rAe = last;
                        }
                    }
                }
                // The last five columns are always empty apart from the format.
                GnrcR grR = new GnrcR(rAa, rAb, rAc, rAd, rAe, "", "", "", "", frmt);
                gnFr.add(grR);
                gAdap.notifyDataSetChanged();
            }
        }
    }

}
