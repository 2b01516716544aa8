/*
 * Runs a short flow. onCreate checks the CAMERA and storage permissions and either starts the
 * capture at once or asks for them. onRequestPermissionsResult starts the capture when CAMERA was
 * granted, and onActivityResult saves the returned bitmap. The screen shows nothing of its own and
 * finishes once the capture ends or cannot start.
 */
package seldarel.in.tspllib;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import seldarel.in.tspllib.Config.Function;
import seldarel.in.tspllib.Extras.cmn;

/**
 * Takes a picture with the device's camera app and saves its thumbnail ("data" extra) through
 * cmn.saveImage in Pictures/<app name>, named IMG_yyyyMMdd_HHmmss.
 */
public class GmrcCamera extends AppCompatActivity {
    /**
     * These request codes let the permission callback and the camera callback below tell their own
     * replies apart.
     */
    private static final int REQUEST_PERMISSION_KEY = 1;
    private static final int CAPTR_IMG = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Camera");
        // Recreated while the camera app was in front: its result is still to come.
        if (savedInstanceState != null) return;
        // With CAMERA declared in the manifest, ACTION_IMAGE_CAPTURE needs it granted. Storage is
        // for cmn.saveImage before Android Q.
        String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (Function.hasPermissions(this, permissions))
            tkPic();
        else
            ActivityCompat.requestPermissions(this, permissions, REQUEST_PERMISSION_KEY);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_PERMISSION_KEY) return;
        // Only CAMERA is checked again here, so refusing the storage permission alone does not
        // stop the capture.
        if (Function.hasPermissions(this, Manifest.permission.CAMERA)) {
            tkPic();
        } else {
            Toast.makeText(this, "Camera Permission Denied", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    private void tkPic() {
        Intent cptrIntnt = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // resolveActivity returns null when no installed app handles ACTION_IMAGE_CAPTURE.
        // Starting the intent then would throw ActivityNotFoundException, so the screen closes
        // with a message instead.
        if (cptrIntnt.resolveActivity(getPackageManager()) == null) {
            Toast.makeText(this, "No Camera App Found", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        startActivityForResult(cptrIntnt, CAPTR_IMG);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != CAPTR_IMG) return;
        if (resultCode == RESULT_OK && data != null) {
            // The intent carries no EXTRA_OUTPUT, so the camera app returns only a small thumbnail
            // bitmap under the "data" extra.
            Bitmap bmp = data.getParcelableExtra("data");
            if (bmp != null) {
                // The name resolves only to the second, so two pictures taken within one second
                // get the same name.
                String imgNm = "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
                try {
                    Uri imgUri = cmn.saveImage(this, bmp, getString(R.string.app_name), imgNm);
                    Toast.makeText(this, "Saved " + imgUri, Toast.LENGTH_LONG).show();
                } catch (IOException e) {
                    Toast.makeText(this, "Image Not Saved", Toast.LENGTH_SHORT).show();
                }
            }
        }
        // This is reached on cancel, on failure and on success alike.
        finish();
    }
}
