package ads;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class HtmlWebViewClient extends WebViewClient {

    // Renders the requested string as HTML content instead of navigating to it.
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadData(url, "text/html", null);
        return true;
    }

}
