/*
 * Stores two login flags in private preferences. init must run first, as App ensures, and an unset
 * flag reads false.
 */
package com.tellerel.core.data.local.prefs

import android.content.Context
import android.content.SharedPreferences

object UserSettings {
    private lateinit var prefs: SharedPreferences

    fun init(context: Context) {
        prefs = context.getSharedPreferences("user_settings", Context.MODE_PRIVATE)
    }

    fun isPasswordLogin() = prefs.getBoolean("password_login", false)

    fun setPasswordLogin(on: Boolean) = prefs.edit().putBoolean("password_login", on).apply()

    fun setNeedLogin(need: Boolean) = prefs.edit().putBoolean("need_login", need).apply()
}
