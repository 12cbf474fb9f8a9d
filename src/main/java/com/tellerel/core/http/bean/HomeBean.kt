/*
 * Each section nests its items under list, as Section does; all sections default to empty.
 */
package com.tellerel.core.http.bean

/** The home reply: the top games and the two banner rows. */
data class HomeBean(
        val top: Section<TopList> = Section(),
        val banner_top: Section<GoodNav> = Section(),
        val banner_bottom: Section<GoodNav> = Section()
) {
    data class Section<T>(val list: ArrayList<T> = arrayListOf())
}
