/*
 * Tests the profile tab of MainActivity. show sets the StatsReporter token, where an empty token
 * acts as logged out, then launches the activity and switches to the tab. Tests check that the
 * user and banner grid arrive from the server, and that each entry opens its screen or asks for
 * login. They also check that a gallery-picked avatar is uploaded, saved and shown, including when
 * the fragment is removed before the replies.
 */
package com.tellerel.core

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.gushenge.core.store.StatsReporter
import com.tellerel.core.activities.LoginActivity
import com.tellerel.core.activities.MainActivity
import com.tellerel.core.activities.NewsShouYouAccountActivity
import com.tellerel.core.activities.NewsShouYouActivity
import com.tellerel.core.activities.VoucherActivity
import com.tellerel.core.activities.settings.MoreFuncActivity
import com.tellerel.core.databinding.MeFragmentBinding
import com.tellerel.core.fragments.me.GameSortFragment
import com.tellerel.core.fragments.me.MeFragment
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayInputStream
import java.net.URL

class MeFragmentTest : BackendTest() {
    private lateinit var activity: MainActivity
    private lateinit var me: MeFragment

    private fun show(token: String) {
        StatsReporter.setToken(token)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.tab_me).performClick()
        me = activity.supportFragmentManager.fragments.single { it is MeFragment } as MeFragment
    }

    /**
     * Relies on the fragment keeping its MeFragmentBinding as its root view's tag; otherwise the
     * cast fails.
     */
    private val binding get() = me.requireView().tag as MeFragmentBinding
    private fun click(id: Int) = me.requireView().findViewById<View>(id).performClick()

    @Test
    fun showingFillsTheUserAndTheBannersBottomFirst() {
        show("t1")
        val grid = me.requireView().findViewById<RecyclerView>(R.id.game_recyclerview)
        waitFor { binding.tvName.text.toString() == "玩家一" && grid.adapter!!.itemCount > 0 }
        assertEquals("http://img.example/face1.png", binding.user!!.face)
        assertEquals(listOf("王国守卫", "星海冒险", "剑影江湖", "萌宠农场"), rows(grid).map { it.contentDescription.toString() })
    }

    @Test
    fun functionGridOpensEachEntry() {
        show("")
        val cells = rows(me.requireView().findViewById(R.id.rvMeFun))
        assertEquals(listOf("我的福利号", "售后客服", "我的礼包", "我的代金券"), cells.map { it.findViewById<TextView>(R.id.tvTitle).text.toString() })
        cells[0].performClick()
        assertEquals(NewsShouYouAccountActivity::class.java.name, opened())
        cells[1].performClick()
        // The customer-service cell starts no activity; instead it loads a fixed URL into a
        // WebView inside the fragment.
        assertEquals("https://wpa1.qq.com/YOUR_WPA_ID?_type=wpa&qidian=true", shadowOf(me.requireView().findViewById<WebView>(R.id.go_qq_webview)).lastLoadedUrl)
        cells[2].performClick()
        assertEquals(NewsShouYouActivity::class.java.name, opened())
        cells[3].performClick()
        assertEquals(VoucherActivity::class.java.name, opened())
    }

    @Test
    fun welfareAccountReturningOkShowsTheGamesTab() {
        show("t1")
        click(R.id.me_fuli)
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(NewsShouYouAccountActivity::class.java.name, started.intent.component!!.className)
        // Returning RESULT_OK from the welfare screen, which was started for a result, must switch
        // MainActivity to the games fragment and hide this one.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, null)
        assertTrue(activity.supportFragmentManager.fragments.single { it is GameSortFragment }.isVisible)
        assertTrue(me.isHidden)
    }

    @Test
    fun shortcutsOpenTheirScreensAndAskForLoginFirst() {
        show("")
        click(R.id.me_fuli)
        assertEquals(LoginActivity::class.java.name, opened())
        click(R.id.me_libao)
        assertEquals(LoginActivity::class.java.name, opened())
        click(R.id.me_djq)
        assertEquals(VoucherActivity::class.java.name, opened())
        click(R.id.me_cus)
        assertEquals(MoreFuncActivity::class.java.name, opened())
        // Setting the token without rebuilding the activity already changes where the gift
        // shortcut goes, so login is checked at click time.
        StatsReporter.setToken("t1")
        click(R.id.me_libao)
        assertEquals(NewsShouYouActivity::class.java.name, opened())
    }

    /** Picks a picture holding these bytes as the new avatar. */
    private fun pickAvatar(bytes: ByteArray) {
        show("t1")
        waitFor { binding.user != null }
        click(R.id.ivIcon)
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)

        val picture = Uri.parse("content://gallery.test/pictures/7")
        // The shadow resolver will serve these bytes for this content URI, which the result intent
        // then carries as its data.
        shadowOf(activity.contentResolver).registerInputStream(picture, ByteArrayInputStream(bytes))
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(picture))
    }

    @Test
    fun pickedAvatarIsUploadedAndShown() {
        val bytes = byteArrayOf(1, 2, 3, 4)
        pickAvatar(bytes)
        // The save's reply names the changed field, and the stored face then points to the first
        // uploaded file.
        waitFor { ShadowToast.getTextOfLatestToast() == "已修改: face" }
        waitFor { binding.user!!.face.endsWith("/files/1") }
        // Fetching that URL must give back the picked bytes, which shows the file itself was sent
        // and not only a link.
        assertArrayEquals(bytes, URL(binding.user!!.face).readBytes())
    }

    @Test
    fun leavingBeforeTheUploadOrTheSavingRepliesIsSafe() {
        // The first pass removes the fragment once the uploading toast shows, so the upload reply
        // finds it gone. The second pass removes it at once, before any reply.
        for (leaveAfterUpload in listOf(true, false)) {
            pickAvatar(byteArrayOf(5))
            if (leaveAfterUpload) waitFor(oneTask = true) { ShadowToast.showedToast("正在上传图片,请稍等") }
            activity.supportFragmentManager.beginTransaction().remove(me).commitNow()
            // Nothing is asserted here: a throw while the late replies are handled is what would
            // fail the test.
            waitForReplies()
        }
    }
}
