package seldarel.in.tspllib;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.function.BooleanSupplier;

import srvstub.SrvStub;

/**
 * Test helper: the stand-in server on a free port of this machine, waiting for its replies, and a
 * screen's layout pass.
 */
public class TstSrv {

    public static SrvStub start() throws Exception {
        SrvStub srv = new SrvStub(new File("stubs/srvdata.txt"));
        int port = srv.start(0);
        System.setProperty("hospmng.api.url", "http://localhost:" + port + "/");
        return srv;
    }

    /** Lets the device answer an intent of this action (and scheme) with some app's activity. */
    public static void resolves(String action, String scheme) throws Exception {
        resolves("some.app", action, scheme);
    }

    /** The same, with an activity of the app of that package. */
    public static void resolves(String pkg, String action, String scheme) throws Exception {
        ComponentName c = new ComponentName(pkg, pkg + ".Main");
        IntentFilter f = new IntentFilter(action);
        f.addCategory(Intent.CATEGORY_DEFAULT);
        if (scheme != null) f.addDataScheme(scheme);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(c);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(c, f);
    }

    /** Idles the main looper (where Retrofit delivers) until the condition holds. */
    public static void await(BooleanSupplier c) throws InterruptedException {
        long end = System.currentTimeMillis() + 8000;
        while (!c.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out");
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Idles until the server has had no request for a while. */
    public static void settle(SrvStub srv) throws InterruptedException {
        int n = -1, same = 0;
        while (same < 30) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            int m = srv.log.size();
            same = m == n ? same + 1 : 0;
            n = m;
        }
    }

    /** A layout pass of the screen, as on a 720x1280 device; gives its root view. */
    public static View lay(Activity a) {
        View r = a.getWindow().getDecorView();
        r.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        r.layout(0, 0, 720, 1280);
        return r;
    }
}
