/*
 * An ImageView subclass for layouts that adds no behaviour of its own.
 */
package com.tellerel.core.activities.kezi.ui.utils

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

class RadiuImageView(context: Context, attrs: AttributeSet?) : ImageView(context, attrs)
