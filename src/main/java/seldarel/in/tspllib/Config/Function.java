package seldarel.in.tspllib.Config;

import android.content.Context;

import seldarel.in.tspllib.Extras.cmn;

/**
 * Permission check in the (context, permissions...) order; cmn.allPermissionsGranted does it.
 */
public class Function {

    public static boolean hasPermissions(Context context, String... permissions) {
        return cmn.allPermissionsGranted(permissions, context);
    }
}
