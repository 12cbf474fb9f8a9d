/*
 * Initialises the three singletons before any screen can use them; each one throws if it is used
 * before its init.
 */
package com.tellerel.core

import android.app.Application
import com.gushenge.core.store.StatsReporter
import com.tellerel.core.data.local.prefs.UserSettings
import com.tellerel.core.utils.GameNavigator

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        StatsReporter.init(this)
        UserSettings.init(this)
        GameNavigator.init(this)
    }
}
