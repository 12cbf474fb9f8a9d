/*
 * Shows a game's title, image and price from the launching intent, then loads a purchase page for
 * that price in an embedded WebView. onCreate calls initUI before initView because the page URL is
 * built from the price that initUI reads. The WebView clients hide the page header after each load
 * and stop the refresh indicator once loading completes. They also turn JavaScript alerts into
 * toasts or navigation, and send link clicks either to an outside app or back into the same view
 * with a Referer header.
 */
package com.tellerel.core.activities.kezi.ui.activity

import android.net.http.SslError
import android.os.Bundle
import android.webkit.JsResult
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.gushenge.core.config.web.WebConfig
import com.tellerel.core.R
import com.tellerel.core.activities.BaseActivity
import com.tellerel.core.activities.ZJLSActivity
import com.tellerel.core.utils.GameNavigator
import com.tellerel.core.utils.loadImage
import com.tellerel.core.utils.openActivity

import kotlinx.android.synthetic.main.buy_game_aiwan.*

import org.jetbrains.anko.browse

class BuyGameAiWanActivity : BaseActivity() {

    private var gId = ""

    private var gameTitle = ""

    private var gameImg = ""

    private var gamePrice = ""

    private var link: String? = null

    private fun initView() {

        // The price is inserted exactly as received, so a price of "6" gives money=6 at the end of
        // the query.
        link = "http://www.game-store.example/?ct=appnew&ac=h5p&money=$gamePrice"

        val setting = webview_test.settings //获得浏览器设置对象
        setting.allowFileAccess = true //设置是否允许访问文件
        setting.setSupportZoom(true) //设置是否支持缩放 默认true
        setting.builtInZoomControls = true //设置是否启用内置的缩放机制
        setting.cacheMode = WebSettings.LOAD_NO_CACHE //设置缓存策略
        setting.domStorageEnabled = true //设置是否启用了Dom Storage缓存
        setting.databaseEnabled = true //设置是否启用了数据库
        setting.mediaPlaybackRequiresUserGesture = false //设置多媒体资源是否需要用户手势才能播放
        setting.javaScriptEnabled = true
        // link was assigned just above, so the empty fallback is never used here.
        webview_test.loadUrl(link ?: "")


        webview_test.webChromeClient = object : WebChromeClient() {

            override fun onProgressChanged(view: WebView, newProgress: Int) {
                if (newProgress==100) {
                    // Clears the refreshing state on root only when progress reaches 100;
                    // intermediate values are ignored.
                    root.isRefreshing = false
                }
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
            }

            override fun onJsAlert(
                view: WebView?,
                url: String?,
                message: String?,
                result: JsResult?
            ): Boolean {
                // Returning true below marks every alert as handled, so no system dialog appears,
                // and cancel() releases the page's pending alert call. An alert reading "中奖记录"
                // opens ZJLSActivity instead of a toast, and a null message only cancels.
                when (message) {
                    "中奖记录" -> {
                        result?.cancel()
                        this@BuyGameAiWanActivity.openActivity(ZJLSActivity::class.java)
                    }
                    else -> {
                        message?.let { GameNavigator.showToast(it) }

                        result?.cancel()
                    }
                }
                return true
            }
        }

        webview_test.webViewClient = object : WebViewClient() {

            override fun onPageFinished(view: WebView, url: String) {
                // Runs after every finished page, including later navigations, and hides the
                // element with id j_page_header.
                view.loadUrl("javascript:(function() {" +
                        "document.getElementById(\"j_page_header\").style.display='none';})()")
                super.onPageFinished(view, url)
            }

            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                super.onReceivedSslError(view, handler, error)
                // Any certificate error cancels the load, so that page is not shown.
                handler?.cancel()
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                return try {
                    // "http" also matches "https"; any other scheme is handed to an external app
                    // through browse().
                    if (!url.startsWith("http")) {
                        this@BuyGameAiWanActivity.browse(url)
                        true
                    } else {
                        val map = HashMap<String, String>()
                        map["Referer"] = WebConfig.referer()
                        // Web links stay in this WebView and carry WebConfig.referer() as the
                        // Referer header.
                        view.loadUrl(url, map)
                        true
                    }

                } catch (e : Exception) {
                    // If browse or loadUrl throws, returning false lets the WebView load the URL
                    // itself.
                    false
                }
            }
        }
    }

    fun initUI() {
        // Each extra must be present; a missing one makes !! throw, and the activity fails during
        // onCreate.
        gameTitle = intent.getStringExtra("titles")!!
        gameImg = intent.getStringExtra("img")!!
        gamePrice = intent.getStringExtra("price")!!

        tvTitles.text = gameTitle

        ivImage.loadImage(gameImg)

        price.text = "￥$gamePrice"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.buy_game_aiwan)


        initUI()
        initView()
    }
}
