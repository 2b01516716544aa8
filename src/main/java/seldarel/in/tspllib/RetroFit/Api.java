package seldarel.in.tspllib.RetroFit;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one Retrofit that every ApiInterface call goes through. The base URL is a setting: the
 * system property "hospmng.api.url", by default this machine's stand-in server. The client is
 * built once and built again only when the setting has changed since.
 */
public class Api {

    private static Retrofit retrofit = null;
    private static String bsUrl = null;

    public static String getBaseUrl() {
        String url = System.getProperty("hospmng.api.url", "http://localhost:8080/");
        // ApiInterface paths are relative, so the base must end in "/"
        if (!url.endsWith("/")) {
            url = url + "/";
        }
        return url;
    }

    public static synchronized Retrofit getClient() {
        String url = getBaseUrl();
        if (retrofit == null || !url.equals(bsUrl)) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            bsUrl = url;
        }
        return retrofit;
    }
}
