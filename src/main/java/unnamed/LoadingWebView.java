/*
 * Forwards page start, finish and progress from its own WebViewClient and WebChromeClient to one
 * listener. It also announces each loadUrl call before the load starts.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * A WebView with JavaScript on that loads links in itself and tells its WebLoadingListener how a
 * page loads.
 */
public class LoadingWebView extends WebView {
    /**
     * This field may stay null or change at any time. Each forwarder checks it, so events that
     * arrive before setWebLoadingListener are dropped.
     */
    private WebLoadingListener listener;

    public LoadingWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (listener != null) listener.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (listener != null) listener.onPageFinished(view, url);
            }
        });
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (listener != null) listener.onProgressChanged(view, newProgress);
            }
        });
    }

    public void setWebLoadingListener(WebLoadingListener listener) {
        this.listener = listener;
    }

    @Override
    public void loadUrl(String url) {
        // Fires before super.loadUrl, so the listener hears it ahead of onPageStarted. Only this
        // one-argument loadUrl fires it; link taps inside the page do not.
        if (listener != null) listener.onLoadingStarted();
        super.loadUrl(url);
    }
}
