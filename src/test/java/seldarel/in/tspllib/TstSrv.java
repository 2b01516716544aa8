package seldarel.in.tspllib;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.File;
import java.util.function.BooleanSupplier;

import srvstub.SrvStub;

/** Test helper: the stand-in server on a free port of this machine, and waiting for its replies. */
public class TstSrv {

    public static SrvStub start() throws Exception {
        SrvStub srv = new SrvStub(new File("stubs/srvdata.txt"));
        int port = srv.start(0);
        System.setProperty("hospmng.api.url", "http://localhost:" + port + "/");
        return srv;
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
}
