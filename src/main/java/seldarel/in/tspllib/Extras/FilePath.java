/*
 * Turns a picked Uri into a path by trying three sources in order: the Uri's own path for the file
 * scheme, the provider's _data column for the content scheme, and otherwise a byte copy into the
 * app cache. Any other scheme gives null. getPath queries the provider once, keeps the display
 * name from that query and closes the cursor before cpyToCache runs with that name.
 */
package seldarel.in.tspllib.Extras;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Turns the Uri of a chosen file (ACTION_GET_CONTENT) into a path that FileInputStream can open.
 */
public class FilePath {

    /**
     * "file" Uris give their path; "content" Uris give the provider's _data column when it has
     * one, otherwise a copy of the content in the cache directory under its display name.
     */
    public static String getPath(Context context, Uri uri) {
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            String dspNm = null;
            Cursor cursor = null;
            try {
                cursor = context.getContentResolver().query(uri, null, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    int i = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                    // A _data column that exists but holds a null or blank value falls through to
                    // the display-name lookup and then to the copy.
                    if (i > -1 && cmn.chk_strng(cursor.getString(i))) {
                        return cursor.getString(i);
                    }
                    i = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                    if (i > -1) {
                        dspNm = cursor.getString(i);
                    }
                }
            } catch (Exception e) {
                // A failed query is only logged and the copy is still tried, with dspNm null if
                // the name was never read.
                e.printStackTrace();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            return cpyToCache(context, uri, dspNm);
        }
        return null;
    }

    private static String cpyToCache(Context context, Uri uri, String dspNm) {
        File fl;
        try {
            // getName keeps only the last segment, so "docs/a.pdf" is written as a.pdf in the
            // cache, and a later pick with the same name overwrites it. A null dspNm makes new
            // File throw, and the catch below returns null.
            fl = new File(context.getCacheDir(), new File(dspNm).getName());
            InputStream in = context.getContentResolver().openInputStream(uri);
            try {
                OutputStream out = new FileOutputStream(fl);
                try {
                    byte[] buf = new byte[8192];
                    int n = in.read(buf);
                    while (n > 0) {
                        out.write(buf, 0, n);
                        n = in.read(buf);
                    }
                } finally {
                    out.close();
                }
            } finally {
                if (in != null) {
                    in.close();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return fl.getPath();
    }
}
