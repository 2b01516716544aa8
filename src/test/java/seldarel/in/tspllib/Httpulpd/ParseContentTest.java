/*
 * Checks how ParseContent reads the JSON replies of the upload script. One test writes a temp file
 * and sends it with HttpFileUpload to the server TstSrv starts, then expects success, the message
 * "File Uploaded" and a URL from which the same bytes download again. The other feeds a failure
 * reply, an empty object and non-JSON text, and expects no success, a message and an empty URL
 * each time.
 */
package seldarel.in.tspllib.Httpulpd;

import static org.junit.Assert.*;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import seldarel.in.tspllib.RetroFit.Api;
import seldarel.in.tspllib.TstSrv;
import srvstub.SrvStub;

@RunWith(RobolectricTestRunner.class)
public class ParseContentTest {
    static SrvStub srv;

    @BeforeClass
    public static void up() throws Exception { srv = TstSrv.start(); }

    @AfterClass
    public static void down() { srv.stop(); }

    @Test
    public void readsTheReplyOfAnUpload() throws Exception {
        byte[] dt = "chest x-ray 0412".getBytes(StandardCharsets.UTF_8);
        File f = File.createTempFile("xray", ".txt");
        Files.write(f.toPath(), dt);
        String r = new HttpFileUpload(Api.getBaseUrl() + "uploadfile.php", "xr0412.txt", "scan")
                .Send_Now(new FileInputStream(f));
        ParseContent p = new ParseContent(null);
        assertTrue(p.isSuccess(r));
        assertEquals("File Uploaded", p.getErrorCode(r));
        // The copy goes to a new path beside the temp file, because Files.copy without options
        // throws if the target already exists.
        File back = new File(f.getPath() + ".back");
        try (InputStream in = new URL(p.getURL(r)).openStream()) {
            Files.copy(in, back.toPath());
        }
        assertArrayEquals(dt, Files.readAllBytes(back.toPath()));
    }

    @Test
    public void aFailedOrUnknownReplyIsNoSuccess() {
        ParseContent p = new ParseContent(null);
        String no = "{\"status\":\"false\",\"message\":\"No File\"}";
        assertFalse(p.isSuccess(no));
        assertEquals("No File", p.getErrorCode(no));
        assertEquals("", p.getURL(no));
        // An empty object and text that is not JSON both give the same "No data" message and an
        // empty URL.
        for (String r : new String[]{"{}", "not json"}) {
            assertFalse(p.isSuccess(r));
            assertEquals("No data", p.getErrorCode(r));
            assertEquals("", p.getURL(r));
        }
    }
}
