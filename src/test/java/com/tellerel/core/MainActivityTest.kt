/*
 * Checks that MainActivity keeps both tab fragments added but shows exactly one at a time. The
 * games fragment is visible on launch, clicking the me tab shows MeFragment and hides the games
 * fragment, and clicking the games tab reverses that.
 */
package com.tellerel.core

import com.tellerel.core.activities.MainActivity
import com.tellerel.core.fragments.me.GameSortFragment
import com.tellerel.core.fragments.me.MeFragment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

class MainActivityTest : BackendTest() {
    @Test
    fun eachTabShowsItsFragment() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val fragments = activity.supportFragmentManager.fragments
        val games = fragments.single { it is GameSortFragment }
        val me = fragments.single { it is MeFragment }
        assertTrue(games.isVisible)
        assertFalse(me.isVisible)

        activity.findViewById<android.view.View>(R.id.tab_me).performClick()
        assertTrue(me.isVisible)
        assertFalse(games.isVisible)

        activity.findViewById<android.view.View>(R.id.tab_games).performClick()
        assertTrue(games.isVisible)
        assertFalse(me.isVisible)
    }
}
