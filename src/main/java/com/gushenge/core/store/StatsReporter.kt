/*
 * Keeps the login token and three notice switches in private preferences, and reports game clicks
 * to the backend. prefs is lateinit, so init must run before any other call, and App does this
 * first. A missing token reads as an empty string, which GameNavigator treats as logged out, and a
 * missing switch reads as off.
 */
package com.gushenge.core.store

import android.content.Context
import android.content.SharedPreferences
import com.tellerel.core.network.Http

object StatsReporter {
    private lateinit var prefs: SharedPreferences

    fun init(context: Context) {
        prefs = context.getSharedPreferences("stats_reporter", Context.MODE_PRIVATE)
    }

    fun setToken(token: String) = prefs.edit().putString("token", token).apply()

    fun getToken(): String = prefs.getString("token", "") ?: ""

    fun isGameNoticeOn() = prefs.getBoolean("game_notice", false)

    fun setGameNoticeOn(on: Boolean) = prefs.edit().putBoolean("game_notice", on).apply()

    fun isGiftNoticeOn() = prefs.getBoolean("gift_notice", false)

    fun setGiftNoticeOn(on: Boolean) = prefs.edit().putBoolean("gift_notice", on).apply()

    fun isSignNoticeOn() = prefs.getBoolean("sign_notice", false)

    fun setSignNoticeOn(on: Boolean) = prefs.edit().putBoolean("sign_notice", on).apply()

    /**
     * gid is form-encoded into the query, the empty body is still sent as a POST body, and the
     * reply is ignored.
     */
    fun reportGameClick(gid: String) = Http.request("POST", "/click?gid=" + Http.encode(gid), ByteArray(0)) {}
}
