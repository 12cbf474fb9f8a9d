/*
 * Starts screens by class from any Context, with optional extras.
 */
package com.tellerel.core.utils

import android.content.Context
import android.content.Intent

object ActivityLauncher {
    fun start(context: Context, cls: Class<*>) = context.startActivity(Intent(context, cls))

    /** Starts cls with each pair as an extra. */
    fun launch(context: Context, cls: Class<*>, extras: Array<out Pair<String, Any?>>) {
        val intent = Intent(context, cls)
        for ((name, value) in extras) {
            // Int values stay ints and everything else becomes its string, so "gid" to 7 puts 7
            // but "gid" to 7L puts "7".
            if (value is Int) intent.putExtra(name, value) else intent.putExtra(name, value?.toString())
        }
        context.startActivity(intent)
    }
}

fun Context.openActivity(cls: Class<*>) = ActivityLauncher.start(this, cls)
