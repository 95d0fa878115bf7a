/*
 * A WebView that turns off JavaScript, content access and caching at construction and accepts page
 * clients only of the SDK's own client type.
 */
package ru.lorvimex.tds.sdk.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import ru.lorvimex.tds.sdk.web.SdkWebViewClient;

public final class SdkWebView extends WebView {

    public SdkWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Calls super.getSettings() because this class's own getSettings override returns null.
        super.getSettings().setJavaScriptEnabled(false);
        super.getSettings().setAllowContentAccess(false);
        super.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
    }

    // settings are fixed in the constructor and not exposed to callers
    @Override
    public WebSettings getSettings() {
        return null;
    }

    @Override
    public void setWebViewClient(WebViewClient client) {
        // not allowed
    }

    @Override
    public void addJavascriptInterface(Object object, String name) {
        // not allowed
    }

    /**
     * The only route to installing a client, since the overridden setWebViewClient drops its
     * argument.
     */
    public void setSdkWebViewClient(SdkWebViewClient webViewClient) {
        super.setWebViewClient(webViewClient);
    }
}
