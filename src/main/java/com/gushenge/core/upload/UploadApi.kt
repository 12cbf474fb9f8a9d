/*
 * Reads the content at a URI into memory, sends it by POST to /upload with its MIME type, and
 * passes the reply's url field to the callback.
 */
package com.gushenge.core.upload

import android.app.Activity
import android.net.Uri
import com.alibaba.fastjson.JSON
import com.tellerel.core.network.Http

object UploadApi {
    fun upload(activity: Activity, uri: Uri, callback: (String) -> Unit) {
        val resolver = activity.contentResolver
        // If the resolver gives no stream, no request is sent and the callback never runs.
        val bytes = resolver.openInputStream(uri)?.use { it.readBytes() } ?: return
        Http.request("POST", "/upload", bytes, resolver.getType(uri) ?: "image/*") {
            callback(JSON.parseObject(it).getString("url"))
        }
    }
}
