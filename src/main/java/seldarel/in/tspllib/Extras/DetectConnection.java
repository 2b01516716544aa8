package seldarel.in.tspllib.Extras;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

/**
 * Network checks: whether a network is up, and the active network's speed as display text
 * (advanced function "chkspeed").
 */
public class DetectConnection {

    public static boolean checkInternetConnection(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return ((networkInfo != null) && networkInfo.isConnectedOrConnecting());
    }

    /**
     * The platform's estimate of the active network's bandwidth, e.g. "Down 10 Mbps Up 5 Mbps";
     * before API 23 only the network's type name, e.g. "WIFI".
     */
    public static String getInternetSpeed(Context context) {
        if (!checkInternetConnection(context)) {
            return "No Internet Connection";
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            NetworkCapabilities nc = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
            if (nc != null) {
                return "Down " + spdTxt(nc.getLinkDownstreamBandwidthKbps())
                        + " Up " + spdTxt(nc.getLinkUpstreamBandwidthKbps());
            }
        }
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo.getTypeName();
    }

    private static String spdTxt(int kbps) {
        if (kbps >= 1000) {
            return (kbps / 1000) + " Mbps";
        }
        return kbps + " Kbps";
    }
}
