/*
 * One game row of a category page; every field defaults to empty or zero.
 */
package com.tellerel.core.http.bean

data class RightData(
        val id: String = "",
        val icon: String = "",
        val name: String = "",
        val fuli_info: String = "",
        val point: Int = 0,
        val type: String = "",
        val biaoqian: List<String> = listOf()
)
