/*
 * One game in a category list, with a default for every field.
 */
package com.tellerel.core.http.bean

data class GameSortListBean(
        val id: String? = null,
        val name: String = "",
        val icon: String = "",
        var rMoney: Int = 0
)
