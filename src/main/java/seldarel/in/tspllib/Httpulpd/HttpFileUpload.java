package seldarel.in.tspllib.Httpulpd;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Posts one file to the server as multipart/form-data: the file under the field
 * "uploaded_file" with the server's file name, and the description as the field "description".
 * Send_Now runs the request synchronously (call it off the main thread) and handles its own IO
 * errors; it returns the server's reply (read it with ParseContent), or null when the request
 * failed.
 */
public class HttpFileUpload {

    private URL connectURL;
    private String fileName;
    private String dsc;

    public HttpFileUpload(String urlString, String serverFileName, String description) {
        try {
            connectURL = new URL(urlString);
        } catch (Exception e) {
            e.printStackTrace();
        }
        fileName = serverFileName;
        dsc = description;
    }

    public String Send_Now(FileInputStream fStream) {
        String lineEnd = "\r\n";
        String twoHyphens = "--";
        String boundary = "*****" + Long.toHexString(System.currentTimeMillis());
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) connectURL.openConnection();
            conn.setDoInput(true);
            conn.setDoOutput(true);
            conn.setUseCaches(false);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Connection", "Keep-Alive");
            conn.setRequestProperty("Content-Type", "multipart/form-data;boundary=" + boundary);

            DataOutputStream dos = new DataOutputStream(conn.getOutputStream());

            dos.writeBytes(twoHyphens + boundary + lineEnd);
            dos.writeBytes("Content-Disposition: form-data; name=\"description\"" + lineEnd);
            dos.writeBytes(lineEnd);
            dos.write(dsc.getBytes("UTF-8"));
            dos.writeBytes(lineEnd);

            dos.writeBytes(twoHyphens + boundary + lineEnd);
            dos.writeBytes("Content-Disposition: form-data; name=\"uploaded_file\"; filename=\"" + fileName + "\"" + lineEnd);
            dos.writeBytes("Content-Type: application/octet-stream" + lineEnd);
            dos.writeBytes(lineEnd);

            byte[] buffer = new byte[8192];
            int bytesRead = fStream.read(buffer);
            while (bytesRead > 0) {
                dos.write(buffer, 0, bytesRead);
                bytesRead = fStream.read(buffer);
            }
            dos.writeBytes(lineEnd);
            dos.writeBytes(twoHyphens + boundary + twoHyphens + lineEnd);
            dos.flush();
            dos.close();

            // the reply, read through so the request completes
            InputStream is = conn.getResponseCode() < 400 ? conn.getInputStream() : conn.getErrorStream();
            ByteArrayOutputStream rpl = new ByteArrayOutputStream();
            if (is != null) {
                while ((bytesRead = is.read(buffer)) != -1) {
                    rpl.write(buffer, 0, bytesRead);
                }
                is.close();
            }
            return rpl.toString("UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                fStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
