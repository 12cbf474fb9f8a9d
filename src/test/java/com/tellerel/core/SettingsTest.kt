/*
 * Tests MoreFuncActivity and NoticeSettingsActivity, each built fresh per case. open sets the
 * StatsReporter token first, where an empty token means logged out. answer presses a button on the
 * latest AlertDialog, then runs the main looper so the work the click posted completes before the
 * assertions. The tests cover the password-login switch in UserSettings, menu titles and icons,
 * login-gated entries, logging out, the two-step account cancellation and the three notice
 * switches.
 */
package com.tellerel.core

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.Switch
import android.widget.TextView
import com.gushenge.core.store.StatsReporter
import com.tellerel.core.activities.H5FeedBackActivity
import com.tellerel.core.activities.LoginActivity
import com.tellerel.core.activities.SafetyActivity
import com.tellerel.core.activities.kezi.ui.activity.PrivacyPolicyActivity
import com.tellerel.core.activities.kezi.ui.activity.TermsActivity
import com.tellerel.core.activities.settings.MoreFuncActivity
import com.tellerel.core.activities.settings.NoticeSettingsActivity
import com.tellerel.core.data.local.prefs.UserSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

class SettingsTest : BackendTest() {
    private lateinit var activity: MoreFuncActivity

    private fun open(token: String) {
        StatsReporter.setToken(token)
        activity = Robolectric.buildActivity(MoreFuncActivity::class.java).setup().get()
    }

    private fun click(id: Int) = activity.findViewById<View>(id).performClick()
    private fun answer(button: Int) {
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun passwordLoginSwitchShowsAndStoresTheSetting() {
        UserSettings.setPasswordLogin(true)
        open("")
        val switch = activity.findViewById<Switch>(R.id.id_activity_login_model_password)
        assertTrue(switch.isChecked)
        switch.performClick()
        // One click must both flip the switch and write the opposite value to UserSettings.
        assertFalse(UserSettings.isPasswordLogin())
    }

    @Test
    fun menuItemsShowTheirTitlesAndOpenPrivacyAndTerms() {
        open("")
        // Idling first runs any work posted during setup, so the rows are read in their final
        // state.
        shadowOf(Looper.getMainLooper()).idle()
        val ids = listOf(R.id.privacy_m, R.id.agreement_m, R.id.h5_feedback, R.id.logout, R.id.log_off)
        val titles = ids.map { activity.findViewById<View>(it).findViewById<TextView>(R.id.tvTitle) }
        assertEquals(listOf("隐私政策", "用户协议", "意见反馈", "退出登录", "注销账号"), titles.map { it.text.toString() })
        // Every row must have a left compound drawable, the icon at index 0.
        titles.forEach { assertNotNull(it.compoundDrawables[0]) }
        click(R.id.privacy_m)
        assertEquals(PrivacyPolicyActivity::class.java.name, opened())
        click(R.id.agreement_m)
        assertEquals(TermsActivity::class.java.name, opened())
    }

    @Test
    fun feedbackAndRealNameNeedLogin() {
        open("")
        click(R.id.h5_feedback)
        assertEquals(LoginActivity::class.java.name, opened())
        click(R.id.shiming)
        assertEquals(LoginActivity::class.java.name, opened())
        // Logging in without reopening must lead the next clicks to the real screens, so the check
        // happens on each click.
        StatsReporter.setToken("t1")
        click(R.id.h5_feedback)
        assertEquals(H5FeedBackActivity::class.java.name, opened())
        click(R.id.shiming)
        assertEquals(SafetyActivity::class.java.name, opened())
    }

    @Test
    fun logOutClearsTheTokenAndCloses() {
        open("t1")
        click(R.id.logout)
        // A logged-in logout clears the token to empty, finishes the activity and shows the
        // success toast; when logged out, the same row opens login instead.
        assertEquals("", StatsReporter.getToken())
        assertTrue(activity.isFinishing)
        assertEquals("退出登录成功", ShadowToast.getTextOfLatestToast())
        open("")
        click(R.id.logout)
        assertEquals(LoginActivity::class.java.name, opened())
    }

    @Test
    fun cancellingTheAccountNeedsTwoConfirmations() {
        open("")
        click(R.id.log_off)
        assertEquals(LoginActivity::class.java.name, opened())

        open("t1")
        click(R.id.log_off)
        val first = ShadowAlertDialog.getLatestDialog()
        // Declining the first dialog shows no second one, so the latest dialog stays the same
        // object.
        answer(DialogInterface.BUTTON_NEGATIVE)
        assertSame(first, ShadowAlertDialog.getLatestDialog())
        click(R.id.log_off)
        answer(DialogInterface.BUTTON_POSITIVE)
        // Accepting the first dialog and declining the second leaves the server user in place, so
        // both confirmations are needed.
        answer(DialogInterface.BUTTON_NEGATIVE)
        assertTrue(server.hasUser("t1"))

        click(R.id.log_off)
        answer(DialogInterface.BUTTON_POSITIVE)
        answer(DialogInterface.BUTTON_POSITIVE)
        // The server answers the cancel request asynchronously. The toast is awaited before
        // checking that the user is gone, the token is cleared and the screen closes.
        waitFor { ShadowToast.getTextOfLatestToast() == "注销成功" }
        assertFalse(server.hasUser("t1"))
        assertEquals("", StatsReporter.getToken())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun noticeSwitchesShowAndStoreTheFlags() {
        // Only the gift flag is set beforehand and the other two start false; clicking each switch
        // must store its inverse.
        StatsReporter.setGiftNoticeOn(true)
        val notices = Robolectric.buildActivity(NoticeSettingsActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val items = listOf(R.id.v_game_notice, R.id.v_gift_notice, R.id.v_sign_notice).map { notices.findViewById<View>(it) }
        assertEquals(listOf("游戏开测提醒", "礼包上架提醒", "每日签到提醒"), items.map { it.findViewById<TextView>(R.id.tvTitle).text.toString() })
        val switches = items.map { it.findViewById<Switch>(R.id.sw1) }
        assertEquals(listOf(false, true, false), switches.map { it.isChecked })
        switches.forEach { it.performClick() }
        assertEquals(listOf(true, false, true), listOf(StatsReporter.isGameNoticeOn(), StatsReporter.isGiftNoticeOn(), StatsReporter.isSignNoticeOn()))
    }
}
