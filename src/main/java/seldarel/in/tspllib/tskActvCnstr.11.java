package seldarel.in.tspllib;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.speech.SpeechRecognizer;
import android.view.ScaleGestureDetector;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.Map;
import seldarel.in.tspllib.Extras.cmn;
import seldarel.in.tspllib.Httpulpd.AndyUtils;
import seldarel.in.tspllib.Httpulpd.HttpFileUpload;

public class tskActvCnstr extends AppCompatActivity {

    private Map<String, Button> mpBtn;
    SpeechRecognizer speech;
    Intent recognizerIntent;
    private String strTemp;
    private double logR;
    private String[] fdata;
    private String lstFcsTag;
    private Map<String, EditText> mpEd;
    private Map<String, TextView> mpTv;
    private Boolean upldDn;
    private ImageView mImageView;
    private float mScaleFactor = 1.f;

    // Runs the advanced function for the last focused tag after a one-second delay.
    private void CallFnct() {
        // The Handler binds to the calling thread's looper, so the delayed call runs on that
        // thread.
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                handler.removeCallbacks(this);
                // lstFcsTag and strTemp are read when the delay expires, not when it is scheduled,
                // so later changes within that second are picked up.
                doAdvFnct(lstFcsTag, strTemp);
            }

        }, 1000);
    }
    class UploadTask extends AsyncTask<String, String, Void> {
        @Override
        protected Void doInBackground(String... args) {

            try {
                // args[0] is the local file path and args[1] is the file name sent to the server.
                FileInputStream mFileInputStream = new FileInputStream(args[0]);
                String[] arg1 = args[0].split("\\/");

                String file = args[1];
                HttpFileUpload hfu = new HttpFileUpload("https://files.example/uploadfile.php", file, "myfiledescription");
                hfu.Send_Now(mFileInputStream);
                // upldDn is set only after Send_Now returns; when the file cannot be opened it
                // keeps its previous value and the progress dialog stays up.
                upldDn=true;
                AndyUtils.removeSimpleProgressDialog();
            } catch (FileNotFoundException e) {
            }
            return null;
        }
    }

    public void dialPhoneNumber(String number) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + number));


        // NEW_TASK is required because the activity is started from the application context rather
        // than from this activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        // Starting an intent that no app can handle throws ActivityNotFoundException, so nothing
        // is launched in that case.
        if (intent.resolveActivity(getPackageManager()) != null) {
            getApplicationContext().startActivity(intent);
        }


    }

    public void openWebPage(String url) {
        Uri webpage = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
        intent.setFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        }
    }

    private void lst() {
        speech.startListening(recognizerIntent);
    }

    private void enblAllBtns(String strButtons) {

        if (!cmn.chk_strng(strButtons)) return;
        if ((strButtons.indexOf("btnenbl") == -1)) return;
        // Element 0 holds the text before the first "btnenbl|" marker, which is why the loop
        // starts at 1.
        String[] strbtns = strButtons.split("btnenbl\\|");
        for (int i = 1; i < strbtns.length; i++) {
            if (strbtns[i] == null) continue;
            if (!cmn.chk_strng(strbtns[i])) continue;
            // The button key is the text up to the next "|"; for example "btnenbl|ok|x" enables
            // the button mapped to "ok".
            String[] btnLcl = strbtns[i].split("\\|");
            if (mpBtn == null) continue;
            if (mpBtn.size() <= 0) continue;
            Button button = mpBtn.get(btnLcl[0]);
            if (button != null) button.setEnabled(true);
        }
    }

    private void ShareApp() {
        Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        String shareSub = getResources().getString(R.string.cvdshrsbj);
        String shareBody = getResources().getString(R.string.cvdshrbdy);
        String shareapp_link = shareSub + " " + shareBody;

        sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, shareBody);
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareapp_link);
        startActivity(Intent.createChooser(sharingIntent, "Share using"));
    }

    private void shwLoc(Double latitude, Double longitude) {
        String strResult = fdata[0];
        // Takes the field at position 8 of fdata[0] split on "=", which holds two targets joined
        // by "][".
        String strLctn = cmn.split_getAtPos(strResult, "\\=", 8);
        if ((strLctn == null) || (!cmn.chk_strng(strLctn))) return;

        // The spec must contain "][", otherwise strLt[1] does not exist.
        String[] strLt = strLctn.split("\\]\\[");
        // The first target receives the latitude and the second receives logR; a vrbfrst or vrbsec
        // name stores to the application object instead of a view.
        if (mpEd.containsKey(strLt[0])) {
            EditText edtTemp = (EditText) mpEd.get(strLt[0]);
            edtTemp.setText(Double.toString(latitude));
        } else if (mpTv.containsKey(strLt[0])) {
            TextView txtTemp = (TextView) mpTv.get(strLt[0]);
            txtTemp.setText(Double.toString(latitude));
        } else if (strLt[0].contains("vrbfrst")) {
            MyApplication myAPP = ((MyApplication) getApplicationContext());
            myAPP.setVrbFrst(Double.toString(latitude));
        } else if (strLt[0].contains("vrbsec")) {
            MyApplication myAPP = ((MyApplication) getApplicationContext());
            myAPP.setVrbSec(Double.toString(longitude));
        }
        if (mpEd.containsKey(strLt[1])) {
            EditText edtTemp = (EditText) mpEd.get(strLt[1]);
            edtTemp.setText(Double.toString(logR));
        } else if (mpTv.containsKey(strLt[1])) {
            TextView txtTemp = (TextView) mpTv.get(strLt[1]);
            txtTemp.setText(Double.toString(logR));
        } else if (strLt[1].contains("vrbfrst")) {
            MyApplication myAPP = ((MyApplication) getApplicationContext());
            myAPP.setVrbFrst(Double.toString(latitude));
        } else if (strLt[1].contains("vrbsec")) {
            MyApplication myAPP = ((MyApplication) getApplicationContext());
            myAPP.setVrbSec(Double.toString(longitude));
        }
    }


    private void jmpfnct(String[] cCmd, String fstCmd) {
        // Acts only when the last command carries "[jmp]"; the remaining markers are stripped so
        // that only the step count is parsed.
        if (cCmd[cCmd.length - 1].indexOf("[jmp]") > -1) {
            cCmd[cCmd.length - 1] =cCmd[cCmd.length - 1].replace("[jmp]", "");
            cCmd[cCmd.length - 1] =cCmd[cCmd.length - 1].replace("[nxtfnct]", "");
            cCmd[cCmd.length - 1] =cCmd[cCmd.length - 1].replace("[tst]", "");
            Integer dnmSch = cmn.getIntNumber_string(cCmd[cCmd.length - 1]);
            // A count of 0 means no jump. Otherwise that many steps are skipped in the stored
            // sequence before it is run again.
            if (!dnmSch.equals(0)) {
                String gnt = cmn.advFnc_getShrp(getApplicationContext());
                if (cmn.chk_strng(gnt)) {
                    gnt = cmn.advFnc_skpSteps(gnt, dnmSch);
                }
                if ((gnt != null) && cmn.chk_strng(gnt)) {
                    doAdvFnct(gnt, "");
                }
            }
        }
    }

    private void tstMsg(String[] cCmd, String fstCmd) {
        // Strips the markers in place, so the caller's array also sees the cleaned text.
        cCmd[cCmd.length - 1] =cCmd[cCmd.length - 1].replace("[tst]", "");
        cCmd[cCmd.length - 1] =cCmd[cCmd.length - 1].replace("[nxtfnct]", "");
        Toast.makeText(getApplicationContext(), cCmd[cCmd.length - 1], Toast.LENGTH_LONG).show();
    }


    private class ScaleListener
            extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector scaleGestureDetector) {
            // The scale is cumulative across gestures and clamped to the range 0.1 to 10; for
            // example, 8 × 1.5 = 12 becomes 10.
            mScaleFactor *= scaleGestureDetector.getScaleFactor();
            mScaleFactor = Math.max(
                    0.1f,
                    Math.min(mScaleFactor, 10.0f));

            mImageView.setScaleX(mScaleFactor);
            mImageView.setScaleY(mScaleFactor);
            return true;
        }
    }
}
