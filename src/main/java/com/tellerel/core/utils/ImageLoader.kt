/*
 * Loads an image URL into an ImageView with Glide, tied to the view's lifecycle.
 */
package com.tellerel.core.utils

import android.widget.ImageView
import com.bumptech.glide.Glide

object ImageLoader {
    fun load(view: ImageView, url: String) {
        Glide.with(view).load(url).into(view)
    }
}

fun ImageView.loadImage(url: String) = ImageLoader.load(this, url)
