/*
 * Holds the parsed /sort array; each item's fields default to empty.
 */
package com.tellerel.core.http.bean

/** The categories, each with its games. */
class GameSortBean : ArrayList<GameSortBean.Item>() {
    data class Item(
        val id: String = "",
        val type: String = "",
        val list: ArrayList<GameSortListBean> = arrayListOf()
    )
}
