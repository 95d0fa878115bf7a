/*
 * Robolectric test that SdkWebView fixes its settings at construction and accepts a client only
 * through its own setter.
 */
package ru.lorvimex.tds.sdk.ui.view

import android.webkit.WebSettings
import android.webkit.WebViewClient
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowWebView
import ru.lorvimex.tds.sdk.web.SdkWebViewClient

@RunWith(RobolectricTestRunner::class)
class SdkWebViewTest {
    @Test
    fun fixesItsSettingsAndAcceptsOnlyAnSdkClient() {
        val view = SdkWebView(RuntimeEnvironment.getApplication(), null)
        val shadow = shadowOf(view)
        // The settings held by the shadow are read by reflection, because the view's own getter
        // returns null.
        val settings = ShadowWebView::class.java.getDeclaredMethod("getSettings")
            .apply { isAccessible = true }.invoke(shadow) as WebSettings
        // JavaScript and content access are off, and caching is disabled.
        assertFalse(settings.javaScriptEnabled)
        assertFalse(settings.allowContentAccess)
        assertEquals(WebSettings.LOAD_NO_CACHE, settings.cacheMode)
        assertNull(view.settings)

        view.webViewClient = WebViewClient()
        view.addJavascriptInterface(Any(), "bridge")
        // Neither the plain client setter nor addJavascriptInterface has any effect.
        assertNull(shadow.webViewClient)
        assertNull(shadow.getJavascriptInterface("bridge"))
        val client = SdkWebViewClient()
        view.setSdkWebViewClient(client)
        // Only setSdkWebViewClient installs a client.
        assertSame(client, shadow.webViewClient)
    }
}
