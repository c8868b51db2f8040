/*
 * Shows a web page in its own activity, taking the address, title and close-button flag from the
 * launching intent's extras. onCreate wires the title bar and loads the page. Back walks the
 * WebView's own page history before leaving the activity. onDestroy announces the close on
 * EventBus and then releases the WebView.
 */
package com.garrilix.common.webview;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.garrilix.common.R;
import com.garrilix.common.event.CloseWebPageEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * A web page with a title bar. Extras: "Url" (the page), "Title", "isShowClose" (a close button
 * beside back). Closing posts CloseWebPageEvent with this page's name.
 */
public class WebViewActivity extends AppCompatActivity {
    private WebView webView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        // A launch without extras falls back to an empty Bundle, so every lookup below returns its
        // default instead of failing on null.
        Bundle extras = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();

        TextView titleTv = findViewById(R.id.web_title_tv);
        titleTv.setText(extras.getString("Title", ""));
        View closeTv = findViewById(R.id.web_close_tv);
        closeTv.setVisibility(extras.getBoolean("isShowClose", false) ? View.VISIBLE : View.GONE);
        closeTv.setOnClickListener(v -> finish());
        // The back label goes through onBackPressed, so it steps back through the page history
        // just as the system back key does.
        findViewById(R.id.web_back_tv).setOnClickListener(v -> onBackPressed());

        webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        // With a plain WebViewClient set, link navigation stays inside this WebView and is not
        // handed to another app.
        webView.setWebViewClient(new WebViewClient());
        String url = extras.getString("Url");
        // A missing or empty "Url" leaves the WebView blank, but the page still opens.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        // Back pops one page of history at a time; only at the first page does the activity itself
        // close.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The tag is "DT-" plus the runtime class's simple name, so a subclass posts its own name.
        // The event is posted before the WebView is destroyed.
        EventBus.getDefault().post(new CloseWebPageEvent("DT-" + getClass().getSimpleName()));
        webView.destroy();
        super.onDestroy();
    }
}
