/*
 * A plain View subclass for layouts, with no drawing of its own.
 */
package com.tellerel.core.utils.MyView

import android.content.Context
import android.util.AttributeSet
import android.view.View

class RefreshView(context: Context, attrs: AttributeSet?) : View(context, attrs)
