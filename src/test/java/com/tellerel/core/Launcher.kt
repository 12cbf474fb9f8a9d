/*
 * Runs as a test whose only output is printed. Once the game list has rows and the recommended
 * list has an adapter, it lays out the container and walks the window's view tree depth-first,
 * printing each non-empty text of shown views.
 */
package com.tellerel.core

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tellerel.core.activities.MainActivity
import org.junit.Test
import org.robolectric.Robolectric

/** Starts the app's first screen against the backend stand-in and prints the texts it shows. */
class Launcher : BackendTest() {
    @Test
    fun launch() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val games = activity.findViewById<RecyclerView>(R.id.vouch_recycler)
        waitFor { (games.adapter?.itemCount ?: 0) > 0 && activity.findViewById<RecyclerView>(R.id.tuijian_recycler).adapter != null }
        layOut(activity.findViewById(R.id.container))
        printTexts(activity.window.decorView)
    }

    private fun printTexts(view: View) {
        // A hidden view also stops the walk into its children.
        if (!view.isShown) return
        if (view is TextView && view.text.isNotEmpty()) println(view.text)
        if (view is ViewGroup) (0 until view.childCount).forEach { printTexts(view.getChildAt(it)) }
    }
}
