/*
 * Adds both tab fragments to one container and switches between them by hiding one and showing the
 * other, so each keeps its views and state. Both tab labels and onAccountResult go through show,
 * which commits at once.
 */
package com.tellerel.core.activities

import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.tellerel.core.R
import com.tellerel.core.fragments.me.GameSortFragment
import com.tellerel.core.fragments.me.MeFragment

/** The launcher: a games tab and a "me" tab, shown by hiding the other. */
class MainActivity : BaseActivity() {

    private lateinit var games: Fragment
    private lateinit var me: Fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        games = GameSortFragment()
        me = MeFragment()
        // commitNow adds both fragments synchronously, with me already hidden, so they exist
        // before any listener below can call show.
        supportFragmentManager.beginTransaction()
            .add(R.id.container, games)
            .add(R.id.container, me)
            .hide(me)
            .commitNow()
        findViewById<TextView>(R.id.tab_games).setOnClickListener { show(games, me) }
        findViewById<TextView>(R.id.tab_me).setOnClickListener { show(me, games) }
    }

    private fun show(shown: Fragment, hidden: Fragment) {
        supportFragmentManager.beginTransaction().hide(hidden).show(shown).commitNow()
    }

    /** The welfare-account screen returned OK. */
    fun onAccountResult() = show(games, me)
}
