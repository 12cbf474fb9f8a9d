/*
 * Shows a games screen with three lists: a horizontal row of featured games from loadHome, a
 * horizontal strip of category tabs over the games of the chosen category, and a paged vertical
 * list fetched per category. setupSortPanel loads every category once, builds the tabs with the
 * first one selected, and shows that category's games. Each tab tap moves the highlight, shows
 * that category's games from the stored reply and fetches page one of the paged list again. Pull
 * to refresh also fetches page one, while load more appends the page held in page. categoryId,
 * page, rightData and sortBean are shared by these paths, and tapping a game row opens its detail
 * screen.
 */
package com.tellerel.core.fragments.me

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.gushenge.core.store.StatsReporter
import com.tellerel.core.R
import com.tellerel.core.activities.GameDetailNewShouYouTwoActivity
import com.tellerel.core.data.remote.api.GameApi
import com.tellerel.core.data.local.prefs.UserSettings
import com.tellerel.core.fragments.BaseFragment
import com.tellerel.core.http.bean.GameSortBean
import com.tellerel.core.http.bean.GameSortListBean
import com.tellerel.core.http.bean.GoodNav
import com.tellerel.core.http.bean.RightData
import com.tellerel.core.http.bean.TopList
import com.tellerel.core.utils.ActivityLauncher
import com.tellerel.core.utils.GameNavigator
import com.tellerel.core.utils.ImageLoader
import com.tellerel.core.utils.MyRecyclerView.MyRecyclerView
import com.tellerel.core.utils.MyRecyclerView.XLinearLayoutManager
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class GameSortFragment : BaseFragment() {

    /**
     * Page number sent by loadNextPage; reloadRightData resets it to 1, and each reply then
     * replaces it with its p field.
     */
    private var page = 1
    /**
     * Page count from the latest reply; both loaders write it.
     */
    private var maxPage = 2
    /**
     * Rows of the paged list; the loader callbacks clear or extend this list and then call
     * notifyDataSetChanged on rightAdapter, so any change here needs a notify as well.
     */
    private val rightData = arrayListOf<RightData>()
    private val rightAdapter = RightAdapter(R.layout.frag_sort_right_item_four, rightData)
    /**
     * One tab entry per category, in reply order; its selected flag decides which tab NavAdapter
     * draws highlighted.
     */
    private var navList = arrayListOf<GoodNav>()
    /**
     * Category whose games and paged list are shown; it must parse as a whole number, since both
     * loaders call toInt on it and a non-numeric id throws.
     */
    private var categoryId = "1"
    /**
     * Whole category reply, kept so a tab tap can show its games without another request.
     */
    private var sortBean = GameSortBean() //分类数据
    /**
     * Assigned only inside the setupSortPanel callback; reading it before that reply arrives
     * throws.
     */
    lateinit var leftAdapter: NavAdapter
    private var gameId: String? = null

    private val gameListAdapter: GameListAdapter = GameListAdapter(R.layout.item_category_game_m, ArrayList())

    /**
     * Clears every flag so that, once the caller sets one, exactly one tab is highlighted.
     */
    private fun deselectAll(navs: List<GoodNav>) {
        for (nav in navs) {
            nav.selected = false
        }
    }

    /**
     * Scans all categories and hands the adapter the game list of each one whose id matches; with
     * no match the old list stays, and with duplicate ids the last match wins.
     */
    private fun refreshGameList(categoryId: String) {
        sortBean.forEach { item ->
            if (item.id == categoryId) {
                gameListAdapter.setNewData(item.list)
                gameListAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * The screen width is measured once, before the request, so the tap handler can center tabs.
     */
    private fun setupSortPanel() {
        val dm = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(dm)
        val screenWidth = dm.widthPixels

        GameApi.loadSortList { sortList ->
            // The view is null once the user has left before the reply.
            val shown = view ?: return@loadSortList
            sortBean = sortList
            navList.clear()
            // The first category starts selected. Each game gets a random whole number:
            // Math.random() times 5 plus 1 lies in [1, 6), and toInt cuts it to 1 through 5, which
            // the game row shows after ￥ and passes on when opening the game.
            for (index in 0..sortList.size - 1) {
                val item = sortList[index]
                navList.add(GoodNav(index == 0, item.id, item.type))
                for (game in item.list) {
                    game.rMoney = (Math.random() * 5 + 1).toInt()
                }
            }
            leftAdapter = NavAdapter(R.layout.item_sort_type_m, navList)
            shown.findViewById<RecyclerView>(R.id.sort_recyclerview).layoutManager = XLinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)
            shown.findViewById<RecyclerView>(R.id.sort_recyclerview).adapter = leftAdapter
            // An empty reply makes the loop above do nothing and this index throw, so at least one
            // category is required.
            categoryId = sortList[0].id
            refreshGameList(categoryId)
            reloadRightData()
            leftAdapter.setOnItemClickListener { _, view, position ->
                requireView().findViewById<RecyclerView>(R.id.sort_recyclerview).scrollBy((view.left - screenWidth / 2) + (view.width / 2), 0)
                // The paged list is about to be replaced, so it jumps back to its top.
                requireView().findViewById<RecyclerView>(R.id.vouch_recycler).scrollToPosition(0)
                deselectAll(navList)
                navList[position].selected = true
                leftAdapter.notifyDataSetChanged()
                categoryId = navList[position].game_id
                refreshGameList(categoryId)
                reloadRightData()
            }
        }
    }

    /**
     * Starts the paged list over at page 1 with five rows per page; the reply replaces the rows
     * instead of appending them.
     */
    fun reloadRightData() {
        page = 1
        GameApi.loadRightList(categoryId.toInt(), page, 5) { bean ->
            page = bean.p
            maxPage = bean.max_p
            rightData.clear()
            rightData.addAll(bean.data)
            rightAdapter.notifyDataSetChanged()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        return inflater.inflate(R.layout.fragment_game_new, container,false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        gameId = arguments?.getString(ARG_GID)
        GameApi.loadHome { home ->
            // The fragment's view, not the parameter: null once the user has left before the reply.
            val shown = this.view ?: return@loadHome
            val adapter = TopListAdapter(R.layout.item_home_topjpgames, home.top.list)
            shown.findViewById<MyRecyclerView>(R.id.tuijian_recycler).layoutManager = XLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            shown.findViewById<MyRecyclerView>(R.id.tuijian_recycler).adapter = adapter
            adapter.setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.linear_game -> {
                        requireActivity().let { GameNavigator.openGameDetail(it, home.top.list[position].id) }

                    }
                }
            }
        }

            // Loading more is driven by the refresh layout's footer, which calls loadNextPage.
            requireView().findViewById<SmartRefreshLayout>(R.id.root).setEnableLoadMore(true)


        requireView().findViewById<RecyclerView>(R.id.vouch_recycler)?.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.vouch_recycler).adapter = rightAdapter
        rightAdapter.loadMoreModule.isEnableLoadMore = true
        requireView().findViewById<RecyclerView>(R.id.game_recycler).layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.game_recycler).adapter = gameListAdapter


        // The footer is closed as soon as the request is sent; the rows arrive later through the
        // callback.
        requireView().findViewById<SmartRefreshLayout>(R.id.root).setOnLoadMoreListener {
            loadNextPage()

            requireView().findViewById<SmartRefreshLayout>(R.id.root).finishLoadMore()

        }
        requireView().findViewById<SmartRefreshLayout>(R.id.root).setOnRefreshListener {
            reloadRightData()

            requireView().findViewById<SmartRefreshLayout>(R.id.root).finishRefresh()

        }

        setupSortPanel()
    }

    /**
     * Appends the reply's rows to the ones already shown, for the page held in page and the
     * current category.
     */
    fun loadNextPage() {
        GameApi.loadRightList(categoryId.toInt(), page, 5) { bean ->
            page = bean.p
            maxPage = bean.max_p
            rightData.addAll(bean.data)
            rightAdapter.notifyDataSetChanged()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    //左侧分类
    class NavAdapter(layoutResId: Int, data: List<GoodNav>) : BaseQuickAdapter<GoodNav, BaseViewHolder>(layoutResId, data) {
        /**
         * A selected tab keeps the drawable's own colors with no tint and takes the primary text
         * color; any other tab gets the gametype_blue tint and font_66 text.
         */
        override fun convert(helper: BaseViewHolder, item: GoodNav) {
            helper.setBackgroundResource(R.id.root, R.drawable.bg_3dp_blue)
            helper.getView<RelativeLayout>(R.id.root).backgroundTintList = if (item.selected) null else {
                ColorStateList.valueOf(ContextCompat.getColor(context, R.color.gametype_blue))
            }
            helper.setTextColor(R.id.text, if (item.selected) context.resources.getColor(R.color.primary) else context.resources.getColor(R.color.font_66))
            helper.setText(R.id.text, item.game_Name)
        }
    }

    class TopListAdapter(layoutResId: Int, data: ArrayList<TopList>) : BaseQuickAdapter<TopList, BaseViewHolder>(layoutResId, data) {
        init {
            // Registers the row so the fragment's child click listener fires when it is tapped.
            addChildClickViewIds(R.id.linear_game)
        }

        override fun convert(holder: BaseViewHolder, item: TopList) {
            ImageLoader.load(holder.getView(R.id.game_img), item.image)

            holder.setText(R.id.game_name, item.name)
                .setText(R.id.bq3, item.biaoqian)
                .setText(R.id.desc, item.type)
        }

    }

    class GameListAdapter(layoutResId: Int, data: ArrayList<GameSortListBean>) : BaseQuickAdapter<GameSortListBean, BaseViewHolder>(layoutResId, data) {

        override fun convert(holder: BaseViewHolder, item: GameSortListBean) {

            com.bumptech.glide.Glide.with(context)
                .load(item.icon)
                .into(holder.getView<ImageView>(R.id.gameIcon))

            holder.setText(R.id.gameName, item.name)
                .setText(R.id.acc_money, "￥" + item.rMoney)
            // The listener is set again on each bind, so a recycled row opens the game it
            // currently shows.
            holder.getView<LinearLayout>(R.id.game_one).setOnClickListener(View.OnClickListener {
                val gid = item.id
                // With an id, the click is reported first, then the detail screen opens with the
                // id and the price, and the need-login setting is cleared; a game without an id
                // only shows a toast.
                if (gid != null) {
                    StatsReporter.reportGameClick(gid)
                    ActivityLauncher.launch(
                        context, GameDetailNewShouYouTwoActivity::class.java,
                        arrayOf(
                            "gid" to gid,
                            "rMoney" to item.rMoney
                        )
                    )
                    UserSettings.setNeedLogin(false)
                }
                if (gid == null) {
                    Toast.makeText(context, "打开失败,游戏不存在", Toast.LENGTH_SHORT).show()
                }
            })

        }
    }

    /**
     * Unlike the other adapters it is inner, which ties it to this fragment, and it carries
     * LoadMoreModule.
     */
    private inner class RightAdapter(layoutResId: Int, data: ArrayList<RightData>) : BaseQuickAdapter<RightData, BaseViewHolder>(layoutResId, data), LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: RightData) {


            ImageLoader.load(holder.getView(R.id.icon_img), item.icon)
            holder.setText(R.id.game_name, item.name)
            // The prefix 领号福利: is five characters long, so the span from 0 to 5 colors exactly
            // that label red and leaves the info text in the default color.
            val span = SpannableString("领号福利:" + item.fuli_info)
            span.setSpan(ForegroundColorSpan(resources.getColor(R.color.red)), 0, 5, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            holder.setText(R.id.fuli_info, span)
            // Score, then 分, then the type, all on one line.
            holder.setText(R.id.desc, item.point.toString() + "分    " + item.type)
            // Only sizes 1 to 3 fill the tag views, at most three tags. The views are cleared first,
            // so any other size, and a recycled row's unused views, show no tag text.
            holder.setText(R.id.bq1, "").setText(R.id.bq2, "").setText(R.id.bq3, "")
            when (item.biaoqian.size) {
                1 -> {
                    holder.setText(R.id.bq1, item.biaoqian[0])
                }
                2 -> {
                    holder.setText(R.id.bq1, item.biaoqian[0])
                    holder.setText(R.id.bq2, item.biaoqian[1])
                }
                3 -> {
                    holder.setText(R.id.bq1, item.biaoqian[0])
                    holder.setText(R.id.bq2, item.biaoqian[1])
                    holder.setText(R.id.bq3, item.biaoqian[2])
                }
            }
            // Set again on each bind, like the texts above, so a recycled row opens its own game.
            holder.getView<LinearLayout>(R.id.linear_game).setOnClickListener {
                GameNavigator.openGameDetail(context, item.id)
            }
        }
    }

    companion object {
        const val ARG_GID = "gid"

        /**
         * Stores the id under ARG_GID as an Int.
         */
        fun newInstance(gid: Int): GameSortFragment {
            val fragment = GameSortFragment()
            val args = Bundle()
            args.putInt(GameSortFragment.ARG_GID, gid)
            fragment.arguments = args
            return fragment
        }
    }

}
