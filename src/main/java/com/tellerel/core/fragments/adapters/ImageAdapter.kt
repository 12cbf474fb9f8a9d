/*
 * An adapter for GoodNav lists; BaseQuickAdapter calls convert for each cell it shows.
 */
package com.tellerel.core.fragments.adapters

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tellerel.core.R
import com.tellerel.core.http.bean.GoodNav

/** The banner grid: each banner shows as its colour, named for screen readers. */
class ImageAdapter(layoutId: Int, list: MutableList<GoodNav>) : BaseQuickAdapter<GoodNav, BaseViewHolder>(layoutId, list) {
    /**
     * Every layoutId passed in must contain an ImageView with id img. bgcolor is used as a raw
     * colour int, so the default 0 gives a transparent cell.
     */
    override fun convert(holder: BaseViewHolder, item: GoodNav) {
        val image = holder.getView<ImageView>(R.id.img)
        image.setBackgroundColor(item.bgcolor)
        image.contentDescription = item.game_Name
    }
}
