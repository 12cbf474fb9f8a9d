/*
 * Drives the game-purchase screen under Robolectric with title, image and price extras, then
 * checks what it shows and how its WebView reacts. Each test takes the WebViewClient and
 * WebChromeClient the activity installed from the WebView's shadow and calls them directly. That
 * simulates alerts, progress, link loads and SSL errors without any page, and the shadow records
 * the last URL and extra headers the activity loaded.
 */
package com.tellerel.core

import android.content.Intent
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.gushenge.core.config.web.WebConfig
import com.tellerel.core.activities.ZJLSActivity
import com.tellerel.core.activities.kezi.ui.activity.BuyGameAiWanActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class BuyGameAiWanActivityTest : BackendTest() {
    private lateinit var activity: BuyGameAiWanActivity
    private lateinit var web: WebView

    @Before
    fun open() {
        // The price "30" must reappear both in the price label, after a currency sign, and as the
        // money value that ends the loaded link.
        val intent = Intent().putExtra("titles", "剑影江湖").putExtra("img", "http://img.example/a.png").putExtra("price", "30")
        activity = Robolectric.buildActivity(BuyGameAiWanActivity::class.java, intent).setup().get()
        web = activity.findViewById(R.id.webview_test)
    }

    @Test
    fun showsTheGameAndLoadsTheBuyLinkWithItsPrice() {
        assertEquals("剑影江湖", activity.findViewById<TextView>(R.id.tvTitles).text.toString())
        assertEquals("￥30", activity.findViewById<TextView>(R.id.price).text.toString())
        assertTrue(shadowOf(web).lastLoadedUrl.endsWith("money=30"))
    }

    @Test
    fun prizeAlertOpensTheRecordAndOthersShowAsToasts() {
        val chrome = shadowOf(web).webChromeClient
        // The JsResult argument is null, so the client must handle these messages without
        // confirming it. The record message starts ZJLSActivity, and any other text becomes a
        // toast.
        chrome.onJsAlert(web, "", "中奖记录", null)
        assertEquals(ZJLSActivity::class.java.name, nextStarted()!!.component!!.className)
        chrome.onJsAlert(web, "", "余额不足", null)
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun finishedLoadingStopsTheRefreshIndicator() {
        val refresh = activity.findViewById<SwipeRefreshLayout>(R.id.root)
        refresh.isRefreshing = true
        // At 50 the indicator must still spin; reaching 100 stops it.
        shadowOf(web).webChromeClient.onProgressChanged(web, 50)
        assertTrue(refresh.isRefreshing)
        shadowOf(web).webChromeClient.onProgressChanged(web, 100)
        assertFalse(refresh.isRefreshing)
    }

    @Test
    fun httpLinksLoadWithTheRefererAndOthersGoToAnotherApp() {
        val client = shadowOf(web).webViewClient
        assertTrue(client.shouldOverrideUrlLoading(web, "http://pay.example/order"))
        assertEquals("http://pay.example/order", shadowOf(web).lastLoadedUrl)
        assertEquals(WebConfig.referer(), shadowOf(web).lastAdditionalHttpHeaders["Referer"])
        // A non-http scheme is consumed too, but instead of loading in the WebView it is handed to
        // another app by an ACTION_VIEW intent with the same URI.
        assertTrue(client.shouldOverrideUrlLoading(web, "weixin://pay?id=1"))
        val other = nextStarted()!!
        assertEquals(listOf(Intent.ACTION_VIEW, "weixin://pay?id=1"), listOf(other.action, other.dataString))
    }

    @Test
    fun sslErrorsAreCancelledAndFinishedPagesHideTheHeader() {
        var cancelled = false
        val handler = object : SslErrorHandler() {
            override fun cancel() {
                cancelled = true
            }
        }
        val client = shadowOf(web).webViewClient
        // The SslError is null, so the client must cancel without reading it.
        client.onReceivedSslError(web, handler, null)
        assertTrue(cancelled)
        client.onPageFinished(web, "http://pay.example/")
        assertTrue(shadowOf(web).lastLoadedUrl.startsWith("javascript:") && "j_page_header" in shadowOf(web).lastLoadedUrl)
    }
}
