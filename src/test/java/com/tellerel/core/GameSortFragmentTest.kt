/*
 * Exercises the games tab of MainActivity against the test server, and setup waits until the
 * recommended strip, the vouch list and the game list all have rows. Helpers count a
 * RecyclerView's items, read one TextView's text from every row and check that the next started
 * activity is the game detail screen. Tests click rows and tabs or call the refresh layout's
 * listeners, then compare texts, colours, extras and server click counts with the served data.
 */
package com.tellerel.core

import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.tellerel.core.activities.GameDetailNewShouYouTwoActivity
import com.tellerel.core.activities.MainActivity
import com.tellerel.core.fragments.me.GameSortFragment
import com.tellerel.core.http.bean.GameSortListBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast

class GameSortFragmentTest : BackendTest() {
    private lateinit var activity: MainActivity

    private fun list(id: Int) = activity.findViewById<RecyclerView>(id)
    /**
     * Yields 0 while the adapter is still null, so waitFor conditions can be polled before the
     * first reply arrives.
     */
    private fun count(id: Int) = list(id).adapter?.itemCount ?: 0
    private fun texts(id: Int, textId: Int) = rows(list(id)).map { it.findViewById<TextView>(textId).text.toString() }
    private fun openedDetail() = nextStarted()!!.also { assertEquals(GameDetailNewShouYouTwoActivity::class.java.name, it.component!!.className) }

    @Before
    fun launch() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { count(R.id.vouch_recycler) > 0 && count(R.id.game_recycler) > 0 && count(R.id.tuijian_recycler) > 0 }
    }

    @Test
    fun recommendedStripShowsTopGamesAndOpensTheTappedOne() {
        assertEquals(listOf("剑影江湖", "萌宠农场", "王国守卫"), texts(R.id.tuijian_recycler, R.id.game_name))
        assertEquals(listOf("热门", "萌宠", "塔防"), texts(R.id.tuijian_recycler, R.id.bq3))
        assertEquals(listOf("武侠", "模拟", "塔防"), texts(R.id.tuijian_recycler, R.id.desc))
        // Rows come in adapter order, so index 1 is the second recommended game.
        rows(list(R.id.tuijian_recycler))[1].performClick()
        assertEquals("203", openedDetail().getStringExtra("gid"))
    }

    @Test
    fun choosingATabSelectsItAloneAndReplacesTheGames() {
        val selected = activity.getColor(R.color.primary)
        val other = activity.getColor(R.color.font_66)
        fun tabColors() = rows(list(R.id.sort_recyclerview)).map { it.findViewById<TextView>(R.id.text).currentTextColor }
        // On launch only the first tab carries the selected colour.
        assertEquals(listOf(selected, other, other), tabColors())

        rows(list(R.id.sort_recyclerview))[1].performClick()
        // The vouch list reaching 4 rows signals that the second category's games replaced the
        // first's; both lists then show the same names.
        waitFor { count(R.id.vouch_recycler) == 4 }
        assertEquals(listOf(other, selected, other), tabColors())
        val category2 = listOf("开心消消", "方块拼拼", "萌宠农场", "跳跳球")
        assertEquals(category2, texts(R.id.vouch_recycler, R.id.game_name))
        assertEquals(category2, texts(R.id.game_recycler, R.id.gameName))
    }

    @Test
    fun rebuildingTheViewKeepsOneTabPerCategory() {
        val fragment = activity.supportFragmentManager.fragments.single { it is GameSortFragment }
        // Detaching and reattaching recreates the fragment's view, and afterwards the tab list
        // must hold each of the three categories once.
        activity.supportFragmentManager.beginTransaction().detach(fragment).commitNow()
        activity.supportFragmentManager.beginTransaction().attach(fragment).commitNow()
        waitFor { count(R.id.sort_recyclerview) > 0 }
        assertEquals(listOf("角色扮演", "休闲益智", "策略战棋"), texts(R.id.sort_recyclerview, R.id.text))
    }

    @Test
    fun repliesArrivingAfterTheViewIsGoneAreLeft() {
        val fragments = activity.supportFragmentManager
        val fragment = fragments.fragments.single { it is GameSortFragment }
        fragments.beginTransaction().detach(fragment).commitNow()
        fragments.beginTransaction().attach(fragment).commitNow()
        // Detaching again at once leaves replies to the requests the new view started with no view
        // to fill. The test asserts nothing itself, and a throw while those replies are handled
        // would fail it.
        fragments.beginTransaction().detach(fragment).commitNow()
        waitForReplies()
    }

    @Test
    fun loadMoreAppendsTheNamedPageAndRefreshStartsOver() {
        val layout = activity.findViewById<SmartRefreshLayout>(R.id.root)
        // Calls the listener directly, as a pull-up would. The first page holds 5 rows and the
        // next appends 2, giving 7.
        listener<OnLoadMoreListener>(layout, "mLoadMoreListener").onLoadMore(layout)
        waitFor { count(R.id.vouch_recycler) == 7 }
        assertEquals(listOf("三界轮回", "神兵传说"), texts(R.id.vouch_recycler, R.id.game_name).drop(5))
        listener<OnRefreshListener>(layout, "mRefreshListener").onRefresh(layout)
        // Refresh reloads from the first page, so the count returns to 5 instead of growing.
        waitFor { count(R.id.vouch_recycler) == 5 }
    }

    @Test
    fun rowShowsWelfareScoreAndUpToThreeTags() {
        val row = rows(list(R.id.vouch_recycler))[0]
        val welfare = row.findViewById<TextView>(R.id.fuli_info).text as Spanned
        assertEquals("领号福利:登录送元宝888", welfare.toString())
        val red = welfare.getSpans(0, welfare.length, ForegroundColorSpan::class.java).single()
        // Exactly one red span must cover characters 0 to 5 of the welfare text.
        assertEquals(listOf(0, 5, activity.getColor(R.color.red)), listOf(welfare.getSpanStart(red), welfare.getSpanEnd(red), red.foregroundColor))
        assertEquals("9分    武侠", row.findViewById<TextView>(R.id.desc).text.toString())
        val tags = listOf(R.id.bq1, R.id.bq2, R.id.bq3).map { texts(R.id.vouch_recycler, it) }
        // Each list holds one tag slot across the five rows; an empty string is a row whose game
        // has no tag for that slot.
        assertEquals(listOf("热门", "仙侠", "传奇", "", "科幻"), tags[0])
        assertEquals(listOf("武侠", "", "经典", "", "新游"), tags[1])

        layoutAndClick(R.id.vouch_recycler, 2)
        assertEquals("103", openedDetail().getStringExtra("gid"))
    }

    @Test
    fun tappingAGameReportsTheClickAndOpensItsDetail() {
        val money = texts(R.id.game_recycler, R.id.acc_money)
        assertEquals(7, money.size)
        // Only the format of each price and its range of 1 to 5 are checked. The tapped row's
        // value must then reach the detail screen as the rMoney extra.
        assertTrue(money.all { it.startsWith("￥") && it.drop(1).toInt() in 1..5 })

        layoutAndClick(R.id.game_recycler, 2)
        val detail = openedDetail()
        assertEquals("103", detail.getStringExtra("gid"))
        assertEquals(money[2].drop(1).toInt(), detail.getIntExtra("rMoney", 0))
        // Tapping must also store need_login as false; the default of true makes a missing entry
        // fail.
        assertFalse(activity.getSharedPreferences("user_settings", 0).getBoolean("need_login", true))
        // The click report reaches the server asynchronously, so its count is awaited rather than
        // read at once.
        waitFor { server.clicks["103"] == 1 }
    }

    @Test
    fun gameWithoutIdShowsThatItCannotOpen() {
        (list(R.id.game_recycler).adapter as GameSortFragment.GameListAdapter).setNewData(listOf(GameSortListBean(null, "无名", "", 1)))
        layoutAndClick(R.id.game_recycler, 0)
        assertEquals("打开失败,游戏不存在", ShadowToast.getTextOfLatestToast())
        assertNull(nextStarted())
    }

    /** The listener the fragment gave the refresh layout, as the layout's own pull would call it. */
    private fun <T> listener(layout: SmartRefreshLayout, field: String): T =
        @Suppress("UNCHECKED_CAST") (SmartRefreshLayout::class.java.getDeclaredField(field).apply { isAccessible = true }.get(layout) as T)

    private fun layoutAndClick(id: Int, position: Int) = rows(list(id))[position].performClick()
}
