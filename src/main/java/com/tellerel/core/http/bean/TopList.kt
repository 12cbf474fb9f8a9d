/*
 * Holds one entry as strings; every field defaults to empty, so a no-argument construction works.
 */
package com.tellerel.core.http.bean

data class TopList(
        val id:String="",
        val name:String="",
        var point:String="",
        var biaoqian:String="",
        var image:String="",
        var type:String="",
        var fuli_info:String="",
        var icon:String=""
)
