/*
 * Holds one entry, compared and copied by value as a data class.
 */
package com.tellerel.core.http.bean

data class ZhongBangList(
        val id:String="",
        val name:String="",
        val icon:String="",
        val video:String="",
        val image:String="",
        val point:String,
        val biaoqian:ArrayList<String>,
        val type:String,
        val size:String,
        val imgs:String,
        val fuli_info:String,
        val img:String
)
