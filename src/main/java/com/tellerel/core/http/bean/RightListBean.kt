package com.tellerel.core.http.bean

/** One page of a category's games; p is the page to ask for next, max_p the number of pages. */
data class RightListBean(
        val p: Int = 1,
        val max_p: Int = 1,
        val data: List<RightData> = listOf()
)
