/*
 * Wraps the three game listing calls. Each reply is parsed on the main thread and handed to its
 * callback.
 */
package com.tellerel.core.data.remote.api

import com.alibaba.fastjson.JSON
import com.tellerel.core.http.bean.GameSortBean
import com.tellerel.core.http.bean.HomeBean
import com.tellerel.core.http.bean.RightListBean
import com.tellerel.core.network.Http

object GameApi {
    fun loadHome(callback: (HomeBean) -> Unit) = Http.get("/home", HomeBean::class.java, callback)

    /**
     * The reply is parsed as a JSON array of items and copied into a fresh GameSortBean, since the
     * bean is itself the list.
     */
    fun loadSortList(callback: (GameSortBean) -> Unit) = Http.request("GET", "/sort") {
        callback(GameSortBean().apply { addAll(JSON.parseArray(it, GameSortBean.Item::class.java)) })
    }

    /**
     * For example, categoryId 3, page 2 and size 20 give /games?category=3&p=2&size=20.
     */
    fun loadRightList(categoryId: Int, page: Int, size: Int, callback: (RightListBean) -> Unit) =
        Http.get("/games?category=$categoryId&p=$page&size=$size", RightListBean::class.java, callback)
}
