/*
 * WebViewClient subtype with no overrides; as a distinct type, it is what setSdkWebViewClient
 * accepts.
 */
package ru.lorvimex.tds.sdk.web;

import android.webkit.WebViewClient;

public class SdkWebViewClient extends WebViewClient {
}
