/*
 * Full-screen popup that loads webUrl into a WebView with JavaScript enabled and a fixed
 * background color, and closes when its root layout is clicked.
 */
package com.brivalio.v.show.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.View
import android.webkit.WebView
import com.lxj.xpopup.impl.FullScreenPopupView
import com.brivalio.v.show.R

@SuppressLint("ViewConstructor")
class ClockInTipsDialog (context: Context, private val webUrl: String): FullScreenPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_clock_in_tips
    }

    @SuppressLint("ResourceType", "SetJavaScriptEnabled")
    override fun onCreate() {
        super.onCreate()

        val webView = findViewById<WebView>(R.id.webview)
        webView.settings.javaScriptEnabled = true
        // UTF-8 is used for pages that do not declare their own encoding.
        webView.settings.defaultTextEncodingName = "utf-8"
        // Set before loadUrl so the color shows while the page loads.
        webView.setBackgroundColor(Color.parseColor("#FFFDEC"))
        webView.loadUrl(webUrl)

        findViewById<View>(R.id.clRoot).setOnClickListener {
            onRootClick(it)
        }
    }

    private fun onRootClick(it: View?) {
        dismiss()
    }
}
