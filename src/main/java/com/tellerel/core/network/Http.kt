/*
 * Runs every backend call on a cached thread pool. The URL is WebConfig.baseUrl plus the path, the
 * stored token goes in a header, and the UTF-8 reply text is posted to the main looper. Failures
 * and any status other than 200 are only logged, and the callback then never runs.
 */
package com.tellerel.core.network

import android.os.Handler
import android.os.Looper
import android.util.Log
import com.alibaba.fastjson.JSON
import com.gushenge.core.config.web.WebConfig
import com.gushenge.core.store.StatsReporter
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.concurrent.Executors

/** Calls the backend off the main thread and hands the reply's body to the callback on it. */
object Http {
    private val executor = Executors.newCachedThreadPool()
    private val main = Handler(Looper.getMainLooper())

    /**
     * Form-encodes a query value; for example "a b&c" becomes "a+b%26c".
     */
    fun encode(value: String): String = URLEncoder.encode(value, "UTF-8")

    fun request(method: String, path: String, body: ByteArray? = null, contentType: String = "application/json", callback: (String) -> Unit) {
        // Read on the calling thread, so the request carries the token as it was at the time of
        // the call.
        val token = StatsReporter.getToken()
        executor.execute {
            try {
                // baseUrl is read when the task runs, and path must begin with "/", as in "/home".
                val connection = URL(WebConfig.baseUrl + path).openConnection() as HttpURLConnection
                connection.requestMethod = method
                connection.setRequestProperty("token", token)
                if (body != null) {
                    connection.doOutput = true
                    connection.setRequestProperty("Content-Type", contentType)
                    connection.outputStream.use { it.write(body) }
                }
                // Only exactly 200 passes; 201 or 204 is logged and dropped like an error.
                if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                    Log.w("Http", "$method $path: ${connection.responseCode}")
                    return@execute
                }
                val reply = connection.inputStream.use { it.readBytes() }.toString(Charsets.UTF_8)
                // The callback runs later on the main looper, outside this try, so anything it
                // throws is not caught here.
                main.post { callback(reply) }
            } catch (e: Exception) {
                Log.w("Http", "$method $path failed", e)
            }
        }
    }

    fun <T> get(path: String, type: Class<T>, callback: (T) -> Unit) =
        request("GET", path) { callback(JSON.parseObject(it, type)) }
}
