/*
 * Opens single-purpose screens by title and checks what each hands to the platform: the web
 * screen's loaded URL, the map screen's geo intent or its no-location toast, the camera's picture
 * saved in MediaStore, and a spoken note sent to the server TstSrv starts. Robolectric shadows
 * play the device's part through registered intent filters, granted permissions, a delivered
 * activity result and a triggered speech result.
 */
package seldarel.in.tspllib;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.speech.SpeechRecognizer;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSpeechRecognizer;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import srvstub.SrvStub;

@RunWith(RobolectricTestRunner.class)
public class ScreenTest {
    static SrvStub srv;

    @BeforeClass
    public static void up() throws Exception { srv = TstSrv.start(); }

    @AfterClass
    public static void down() { srv.stop(); }

    @Test
    public void webActivityLoadsThePrivacyPage() {
        WebActivity a = FormTest.open("Privacy Policy", WebActivity.class);
        WebView w = (WebView) ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
        // getLastLoadedUrl reports the last URL given to that WebView, without any network access.
        assertEquals("https://www.vendor.example/privacy.html", shadowOf(w).getLastLoadedUrl());
    }

    @Test
    public void mapsShowsTheTrackedPositionOrSaysThereIsNone() throws Exception {
        // Registers an app for geo ACTION_VIEW intents so the device has something that can open
        // the position.
        TstSrv.resolves(Intent.ACTION_VIEW, "geo");
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        app.setVrbFrst("12.9716");
        app.setVrbSec("77.5946");
        MapsActivity a = FormTest.open("Follow My Map", MapsActivity.class);
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        // Latitude and longitude from the app's first and second values appear both as the geo
        // point and in the q query.
        assertEquals("geo:12.9716,77.5946?q=12.9716,77.5946", i.getDataString());
        assertTrue(a.isFinishing());

        // With no first value the screen only shows a toast and starts nothing.
        app.setVrbFrst(null);
        MapsActivity b = FormTest.open("Follow My Map", MapsActivity.class);
        assertEquals("No Location Tracked Yet", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(b).getNextStartedActivity());
    }

    @Test
    public void cameraTakesAndSavesAPicture() throws Exception {
        // needs surefire's argLine "--add-opens java.base/java.io=ALL-UNNAMED" (closing a MediaStore stream)
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Permissions and an app for the capture action are set up first, so the screen can go
        // straight to its capture intent.
        TstSrv.resolves(MediaStore.ACTION_IMAGE_CAPTURE, null);
        GmrcCamera a = FormTest.open("Camera", GmrcCamera.class);
        ShadowActivity.IntentForResult cap = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, cap.intent.getAction());
        Bitmap bmp = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888);
        // A 4 by 3 bitmap in the data extra is delivered as the reply to that same capture intent.
        shadowOf(a).receiveResult(cap.intent, Activity.RESULT_OK, new Intent().putExtra("data", bmp));

        String t = ShadowToast.getTextOfLatestToast();
        assertTrue(t, t.startsWith("Saved content://media/"));
        // substring(6) drops the six characters of "Saved ", leaving the content URI.
        Uri img = Uri.parse(t.substring(6));
        // Decoding the stored image gives width 4, so the returned bitmap itself was written.
        assertEquals(4, BitmapFactory.decodeStream(app.getContentResolver().openInputStream(img)).getWidth());
        try (Cursor c = app.getContentResolver().query(img, new String[]{MediaStore.MediaColumns.DISPLAY_NAME,
                MediaStore.MediaColumns.RELATIVE_PATH}, null, null, null)) {
            assertTrue(c.moveToFirst());
            assertTrue(c.getString(0).startsWith("IMG_"));
            // The picture is named from IMG_ and stored under Pictures, in a folder named after
            // the app.
            assertEquals("Pictures/" + a.getString(R.string.app_name), c.getString(1));
        }
        assertTrue(a.isFinishing());
    }

    @Test
    public void aSpokenNoteIsShownAndSentToTheServer() throws Exception {
        FormTest.login();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        GnrcTxtSpch a = FormTest.open("Record Notes", GnrcTxtSpch.class);
        a.findViewById(R.id.btnspk).performClick();
        Bundle r = new Bundle();
        r.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION,
                new ArrayList<>(Arrays.asList("patient is stable", "patients stable")));
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(r);
        assertEquals("Patient is stable", ((EditText) a.findViewById(R.id.edspch)).getText().toString());

        a.findViewById(R.id.btnsvspch).performClick();
        TstSrv.await(() -> !srv.xml.isEmpty());
        Map.Entry<String, String> n = srv.xml.entrySet().iterator().next();
        // The stored note's key is user 201, a 14-digit number and notes, joined by |.
        assertTrue(n.getKey(), n.getKey().matches("201\\|\\d{14}\\|notes"));
        assertEquals("Patient is stable", n.getValue());
        assertTrue(a.isFinishing());
        // The screen finishes without setting RESULT_OK.
        assertNotEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
    }
}
