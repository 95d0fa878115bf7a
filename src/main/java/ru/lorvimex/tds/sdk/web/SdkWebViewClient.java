package ru.lorvimex.tds.sdk.web;

import android.webkit.WebViewClient;

/**
 * The only client that SdkWebView accepts.
 */
public class SdkWebViewClient extends WebViewClient {
}
