// Stand-in for BaseRecyclerViewAdapterHelper 3.x's BaseQuickAdapter (not served here): the members
// that the project calls.
package com.chad.library.adapter.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class BaseQuickAdapter<T, VH : BaseViewHolder>(
    private val layoutResId: Int,
    data: List<T>? = null
) : RecyclerView.Adapter<VH>() {

    var data: List<T> = data ?: arrayListOf()
        private set

    lateinit var context: Context
        private set

    private var onItemClick: ((BaseQuickAdapter<*, *>, View, Int) -> Unit)? = null
    private var onItemChildClick: ((BaseQuickAdapter<*, *>, View, Int) -> Unit)? = null
    private val childClickViewIds = LinkedHashSet<Int>()

    /**
     * The module here holds only a flag and is tied to no adapter, so enabling load-more shows and
     * fires nothing.
     */
    val loadMoreModule: BaseLoadMoreModule by lazy {
        check(this is LoadMoreModule) { "Please first implements LoadMoreModule" }
        BaseLoadMoreModule()
    }

    protected abstract fun convert(holder: VH, item: T)

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        context = recyclerView.context
    }

    override fun getItemCount() = data.size

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        // Always builds a plain BaseViewHolder, where the library builds the holder type the
        // subclass declares.
        val holder = BaseViewHolder(LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)) as VH
        holder.itemView.setOnClickListener { v -> dispatch(holder, v, onItemClick) }
        for (id in childClickViewIds) {
            holder.itemView.findViewById<View>(id)?.setOnClickListener { v -> dispatch(holder, v, onItemChildClick) }
        }
        return holder
    }

    private fun dispatch(holder: VH, view: View, listener: ((BaseQuickAdapter<*, *>, View, Int) -> Unit)?) {
        val position = holder.adapterPosition
        if (position != RecyclerView.NO_POSITION) listener?.invoke(this, view, position)
    }

    override fun onBindViewHolder(holder: VH, position: Int) = convert(holder, data[position])

    fun setNewData(data: List<T>?) {
        this.data = data ?: arrayListOf()
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: (adapter: BaseQuickAdapter<*, *>, view: View, position: Int) -> Unit) {
        onItemClick = listener
    }

    fun setOnItemChildClickListener(listener: (adapter: BaseQuickAdapter<*, *>, view: View, position: Int) -> Unit) {
        onItemChildClick = listener
    }

    fun addChildClickViewIds(vararg viewIds: Int) {
        childClickViewIds.addAll(viewIds.toList())
    }
}
