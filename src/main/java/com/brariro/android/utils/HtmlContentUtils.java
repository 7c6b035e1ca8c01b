package com.brariro.android.utils;

import android.webkit.WebView;

import com.brariro.android.entity.club.HtmlContentEntity;

public class HtmlContentUtils {

    /**
     * Shows the content in the web view as HTML or as plain text, as its html flag says.
     */
    public static void setContentToWebView(HtmlContentEntity contentEntity, WebView webView) {
        String mimeType = contentEntity.html ? "text/html" : "text/plain";
        // A null base URL loads the page as about:blank, so relative links in the content do not
        // resolve.
        webView.loadDataWithBaseURL(null, contentEntity.content, mimeType, "UTF-8", null);
    }
}
