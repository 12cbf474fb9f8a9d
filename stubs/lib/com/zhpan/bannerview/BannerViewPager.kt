// Stand-in for BannerViewPager (com.zhpan.bannerview, not served here): a plain view that lets
// the layouts that hold it inflate.
package com.zhpan.bannerview

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

/**
 * Only a RelativeLayout; it pages and scrolls nothing.
 */
class BannerViewPager(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs)
