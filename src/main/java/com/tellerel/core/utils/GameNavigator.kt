/*
 * Keeps the application context for toasts and reads login state from the stored token. A failed
 * login check opens LoginActivity. Game detail is opened with the id as the gid extra. init must
 * run before showToast.
 */
package com.tellerel.core.utils

import android.app.Activity
import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.gushenge.core.store.StatsReporter
import com.tellerel.core.activities.GameDetailNewShouYouTwoActivity
import com.tellerel.core.activities.LoginActivity

object GameNavigator {
    private lateinit var app: Context

    fun init(context: Context) {
        app = context.applicationContext
    }

    fun showToast(msg: String) = Toast.makeText(app, msg, Toast.LENGTH_SHORT).show()

    fun isLogin() = StatsReporter.getToken().isNotEmpty()

    /** True when logged in; otherwise opens the login screen first. */
    fun checkLogin(activity: Activity): Boolean {
        // Login opens as a new screen, so this returns false at once and the caller must check
        // again later.
        if (!isLogin()) ActivityLauncher.start(activity, LoginActivity::class.java)
        return isLogin()
    }

    fun checkLogin(fragment: Fragment) = checkLogin(fragment.requireActivity())

    fun openGameDetail(context: Context, id: String) =
        ActivityLauncher.launch(context, GameDetailNewShouYouTwoActivity::class.java, arrayOf("gid" to id))
}
