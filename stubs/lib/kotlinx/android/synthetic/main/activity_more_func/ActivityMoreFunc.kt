// Stand-in for the accessors that the Kotlin Android Extensions plugin (gone from Kotlin 2)
// generated from layout activity_more_func.
package kotlinx.android.synthetic.main.activity_more_func

import android.app.Activity
import android.view.View
import android.widget.Switch
import com.tellerel.core.R

/**
 * Calls findViewById on every access, where the plugin's accessors cached views.
 */
val Activity.id_activity_login_model_password: Switch get() = findViewById(R.id.id_activity_login_model_password)
val Activity.shiming: View get() = findViewById(R.id.shiming)
