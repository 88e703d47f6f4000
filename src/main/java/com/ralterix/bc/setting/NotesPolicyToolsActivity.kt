/*
 * Shows a web page in a WebView, with its title and address taken from the intent extras.
 */
package com.ralterix.bc.setting

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity

/**
 * 隐私政策与用户协议查看页：标题取 "TITLE"，网页地址取 urlKey
 */
class NotesPolicyToolsActivity : AppCompatActivity() {
    companion object {
        val urlKey = "URL"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webView = WebView(this)
        // With a client set, links the user follows load inside this view instead of opening
        // another app.
        webView.webViewClient = WebViewClient()
        setContentView(webView)
        title = intent.getStringExtra("TITLE")
        intent.getStringExtra(urlKey)?.let { webView.loadUrl(it) }
    }
}
