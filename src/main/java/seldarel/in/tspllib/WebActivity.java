package seldarel.in.tspllib;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the page at the "url" extra ("Privacy Policy", a row of GnrcRecyclImg). Links open in the
 * same WebView.
 */
public class WebActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView wbVw = new WebView(this);
        wbVw.setWebViewClient(new WebViewClient());
        setContentView(wbVw);
        wbVw.loadUrl(getIntent().getStringExtra("url"));
    }
}
