/*
 * Builds a settings menu that links five data-bound rows and two synthetic views to navigation and
 * account actions. The login-mode switch mirrors UserSettings, and logging out clears the
 * StatsReporter token and closes the screen. Account cancellation passes through two confirmation
 * dialogs before UserApi.cancelAccount is called. The dialog and switch listeners are stateless
 * singleton objects, not new instances per click.
 */
package com.tellerel.core.activities.settings

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.widget.CompoundButton

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.gushenge.core.store.StatsReporter
import com.tellerel.core.R
import com.tellerel.core.activities.BaseActivity
import com.tellerel.core.activities.H5FeedBackActivity
import com.tellerel.core.activities.LoginActivity
import com.tellerel.core.activities.SafetyActivity
import com.tellerel.core.activities.kezi.ui.activity.PrivacyPolicyActivity
import com.tellerel.core.activities.kezi.ui.activity.TermsActivity
import com.tellerel.core.network.impl.UserApi
import com.tellerel.core.data.local.prefs.UserSettings
import com.tellerel.core.databinding.MenuItemBinding
import com.tellerel.core.databinding.MoreFuncBinding
import com.tellerel.core.utils.GameNavigator
import com.tellerel.core.utils.openActivity

import kotlinx.android.synthetic.main.activity_more_func.*

class MoreFuncActivity : BaseActivity() {

    private lateinit var binding : MoreFuncBinding

    // Sets the icon as the left compound drawable of tvTitle and passes the label to the row's
    // binding variable.
    private fun MenuItemBinding.setMenuItem(iconRes: Int, text: String) {
        tvTitle.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this@MoreFuncActivity, iconRes), null, null, null)
        setText(text)
    }

    private fun initView() {
        binding.privacyM.setMenuItem(R.drawable.ic_menu_privacy, "隐私政策")
        binding.agreementM.setMenuItem(R.drawable.ic_menu_agreement, "用户协议")
        binding.h5Feedback.setMenuItem(R.drawable.ic_menu_feedback, "意见反馈")
        binding.logout.setMenuItem(R.drawable.ic_menu_logout, "退出登录")
        binding.logOff.setMenuItem(R.drawable.ic_menu_logoff, "注销账号")
        // The stored value is applied before the listener is attached, so setting the initial
        // state does not write it back.
        id_activity_login_model_password.isChecked = UserSettings.isPasswordLogin()
        id_activity_login_model_password.setOnCheckedChangeListener(LoginModelSwitchListener)
        binding.privacyM.root.setOnClickListener { openActivity(PrivacyPolicyActivity::class.java) }
        binding.agreementM.root.setOnClickListener { openActivity(TermsActivity::class.java) }
        // Feedback opens only for a logged-in user; otherwise the login screen opens instead.
        binding.h5Feedback.root.setOnClickListener { if(GameNavigator.isLogin()) openActivity(H5FeedBackActivity::class.java) else openActivity(LoginActivity::class.java) }
        // Proceeds only when GameNavigator.checkLogin(this) returns true; the same check guards
        // logout below.
        shiming.setOnClickListener { if (GameNavigator.checkLogin(this)) openActivity(SafetyActivity::class.java) }

        binding.logout.root.setOnClickListener {
            if (GameNavigator.checkLogin(this)) {
                // The token is cleared before finish(), and the toast appears while the activity
                // is already closing.
                StatsReporter.setToken("")
                finish()
                GameNavigator.showToast("退出登录成功")
            }
        }

        binding.logOff.root.setOnClickListener {
            // A logged-out user is sent to the login screen instead of seeing the cancellation
            // dialogs.
            if(!GameNavigator.isLogin()) {
                openActivity(LoginActivity::class.java)
            } else {
                val dialog = AlertDialog.Builder(this)
                    .setTitle("账号注销")
                    .setMessage("账号注销操作是不可恢复的操作。同时，账号注销后，您将无法再登录相应账号使用相关服务，除按照相关法律规定应该保留的相关信息、权益或其他数据外，在您注销账号项下存储、使用等的全部信息、数据等将会被永久删除，请您谨慎进行账号注销操作。此外，账号注销并不代表您在该账号注销前的所有账号行为和相关责任得到豁免或减损。")
                    .setNegativeButton("取消", CancelClickListener)
                    .setPositiveButton("确定") { di, _ ->
                        di.dismiss()
                        // The first confirmation only opens this second dialog; nothing is sent
                        // until this dialog's positive button is pressed.
                        val dialog = AlertDialog.Builder(this)
                            .setTitle("账号注销")
                            .setMessage("请再次确认是否注销账号")
                            .setNegativeButton("取消", SecondCancelClickListener)
                            .setPositiveButton("确定") { di2, _ ->
                                UserApi.cancelAccount {
                                    // The toast, token clearing and finish run only inside the
                                    // cancelAccount callback, so nothing changes locally unless
                                    // that callback is invoked.
                                    GameNavigator.showToast("注销成功")
                                    StatsReporter.setToken("")
                                    finish()
                                }

                                // Dismisses the second dialog as soon as cancelAccount returns,
                                // without waiting for its callback.
                                di2.dismiss()
                            }
                            .create()
                        dialog.show()
                    }
                    .create()

                dialog.show()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be assigned before initView, which reads its rows.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_more_func)
        initView()

    }

    private object CancelClickListener : DialogInterface.OnClickListener {
        override fun onClick(di: DialogInterface, i: Int) {
            di.dismiss()
        }
    }

    private object SecondCancelClickListener : DialogInterface.OnClickListener {
        override fun onClick(di: DialogInterface, i: Int) {
            di.dismiss()
        }
    }

    // Saves each toggle at once; there is no separate save step.
    private object LoginModelSwitchListener : CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
            UserSettings.setPasswordLogin(isChecked)
        }
    }
}
