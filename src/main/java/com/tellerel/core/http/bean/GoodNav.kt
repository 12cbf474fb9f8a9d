/*
 * One banner entry. The secondary constructor takes the name before the id and always starts
 * unselected.
 */
package com.tellerel.core.http.bean

data class GoodNav(
        var selected: Boolean = false,
        val game_id: String = "",
        val game_Name: String = "",
        val bgcolor: Int = 0
) {
    constructor(game_Name: String, game_id: String, bgcolor: Int) : this(false, game_id, game_Name, bgcolor)
}
