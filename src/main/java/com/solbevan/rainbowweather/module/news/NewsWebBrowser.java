/*
 * Activity started through startBrowser, which puts the page address in the intent; onCreate loads
 * that address into the layout's WebView, and onDestroy releases the WebView.
 */
package com.solbevan.rainbowweather.module.news;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import me.torvarex.base.app.AppActivity;

/**
 * Shows one article page in a WebView; links inside it open in the same WebView.
 */
public class NewsWebBrowser extends AppActivity {
    private static final String KEY_URL = "key_url";

    public static void startBrowser(Context context, String url) {
        Intent intent = new Intent(context, NewsWebBrowser.class);
        intent.putExtra(KEY_URL, url);
        context.startActivity(intent);
    }

    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_news_activity_web_browser);
        webView = findViewById(R.id.newsWebView);
        webView.getSettings().setJavaScriptEnabled(true);
        // Without a WebViewClient, link taps would be handed to another app; this default client
        // keeps them in this view.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra(KEY_URL));
    }

    @Override
    protected void onDestroy() {
        // Destroyed before super.onDestroy(), while the activity still exists.
        webView.destroy();
        super.onDestroy();
    }
}
