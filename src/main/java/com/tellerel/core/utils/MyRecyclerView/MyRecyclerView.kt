/*
 * Subclasses of RecyclerView and LinearLayoutManager for layouts and code. Neither changes its
 * parent's behaviour, and the manager passes orientation and reverseLayout straight through.
 */
package com.tellerel.core.utils.MyRecyclerView

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class MyRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs)

class XLinearLayoutManager(context: Context?, orientation: Int, reverseLayout: Boolean) :
    LinearLayoutManager(context, orientation, reverseLayout)
