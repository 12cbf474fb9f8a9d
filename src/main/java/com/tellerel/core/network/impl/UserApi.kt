/*
 * Wraps the user-center, user-update and account-cancel calls. Each callback runs on the main
 * thread, and only after a 200 reply.
 */
package com.tellerel.core.network.impl

import android.app.Activity
import com.alibaba.fastjson.JSON
import com.gushenge.core.listeners.ResultCallback
import com.tellerel.core.http.bean.UserCenterBean
import com.tellerel.core.network.Http

object UserApi {
    fun getUserCenter(pkg: String, callback: (UserCenterBean) -> Unit) =
        Http.get("/user?pkg=" + Http.encode(pkg), UserCenterBean::class.java, callback)

    fun postJson(activity: Activity, json: String, callback: ResultCallback) =
        Http.request("POST", "/user", json.toByteArray()) { callback.onResult(JSON.parseObject(it).getString("msg")) }

    fun cancelAccount(callback: () -> Unit) = Http.request("POST", "/user/cancel", ByteArray(0)) { callback() }
}
