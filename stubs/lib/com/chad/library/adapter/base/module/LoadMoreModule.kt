// Stand-in for BaseRecyclerViewAdapterHelper 3.x's load-more module (not served here): an adapter
// that implements LoadMoreModule gets a loadMoreModule whose isEnableLoadMore can be set.
package com.chad.library.adapter.base.module

interface LoadMoreModule

/**
 * Holds only the flag; the library's module also drives a load-more view and callbacks.
 */
class BaseLoadMoreModule {
    var isEnableLoadMore = false
}
