/*
 * A JzvdStd video player view that adds no behaviour of its own.
 */
package com.tellerel.core.utils

import android.content.Context
import android.util.AttributeSet
import cn.jzvd.JzvdStd

class JzvdStdVolume(context: Context, attrs: AttributeSet?) : JzvdStd(context, attrs)
