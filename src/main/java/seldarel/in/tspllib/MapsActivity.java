/*
 * Reads the two global strings from MyApplication, builds a geo Uri from them and hands it to
 * whichever app handles ACTION_VIEW. A toast shows instead when either string is blank or when no
 * app resolves.
 */
package seldarel.in.tspllib;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import seldarel.in.tspllib.Extras.cmn;

/**
 * Opens the last position that the app tracked ([Global][vrbfrst] latitude, [Global][vrbsec]
 * longitude, written by tskActvCnstr.shwLoc) in the device's map app, then finishes.
 */
public class MapsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApplication myAPP = (MyApplication) getApplicationContext();
        String strLat = myAPP.getVrbFrst();
        String strLng = myAPP.getVrbSec();
        if (cmn.chk_strng(strLat) && cmn.chk_strng(strLng)) {
            // With latitude "12.9" and longitude "77.6" this gives geo:12.9,77.6?q=12.9,77.6, and
            // the q part asks the map app to mark that point.
            Uri gmapIntntUri = Uri.parse("geo:" + strLat + "," + strLng + "?q=" + strLat + "," + strLng);
            Intent gmapIntnt = new Intent(Intent.ACTION_VIEW, gmapIntntUri);
            if (gmapIntnt.resolveActivity(getPackageManager()) != null)
                startActivity(gmapIntnt);
            else
                Toast.makeText(this, "No Map App Found", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "No Location Tracked Yet", Toast.LENGTH_SHORT).show();
        }
        // The activity finishes in every case, so going back from the map app skips this screen.
        finish();
    }
}
