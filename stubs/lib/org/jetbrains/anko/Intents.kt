// Stand-in for the two Anko helpers the project calls (org.jetbrains.anko is not served here).
package org.jetbrains.anko

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

fun Context.browse(url: String): Boolean = try {
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    true
} catch (e: ActivityNotFoundException) {
    false
}

/**
 * Takes no extras, unlike Anko's, which accepts key-value pairs.
 */
inline fun <reified T : Any> Context.intentFor(): Intent = Intent(this, T::class.java)
