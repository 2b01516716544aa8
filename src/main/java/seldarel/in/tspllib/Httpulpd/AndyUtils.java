package seldarel.in.tspllib.Httpulpd;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * The progress dialog shown while a request runs. One dialog at a time: showing a new one
 * replaces the last. Removal may come from a background thread (UploadTask), so it is done on
 * the main thread.
 */
public class AndyUtils {

    private static ProgressDialog mProgressDialog;

    public static void showSimpleProgressDialog(Context context, String title, String msg, boolean isCancelable) {
        removeSimpleProgressDialog();
        try {
            mProgressDialog = ProgressDialog.show(context, title, msg);
            mProgressDialog.setCancelable(isCancelable);
        } catch (Exception e) {
            // the activity's window is gone
            e.printStackTrace();
        }
    }

    public static void removeSimpleProgressDialog() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    removeSimpleProgressDialog();
                }
            });
            return;
        }
        try {
            if (mProgressDialog != null && mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }
        } catch (Exception e) {
            // the activity's window is gone
            e.printStackTrace();
        }
        mProgressDialog = null;
    }
}
