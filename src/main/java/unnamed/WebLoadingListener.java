package unnamed;

import android.graphics.Bitmap;
import android.webkit.WebView;

/**
 * Told of a LoadingWebView's page loading: start, progress and finish.
 */
public interface WebLoadingListener {
    void onPageFinished(WebView view, String url);

    void onPageStarted(WebView view, String url, Bitmap favicon);

    void onProgressChanged(WebView view, int newProgress);

    void onLoadingStarted();
}
