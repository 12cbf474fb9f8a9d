/*
 * Shows three notification toggles. Each row reads its starting state from a StatsReporter getter
 * and writes every change back through the matching setter. setSwitchItem fills a row before its
 * listener is attached.
 */
package com.tellerel.core.activities.settings

import android.os.Bundle

import androidx.databinding.DataBindingUtil

import com.gushenge.core.store.StatsReporter
import com.tellerel.core.R
import com.tellerel.core.activities.BaseActivity
import com.tellerel.core.databinding.NoticeItemBinding
import com.tellerel.core.databinding.NoticeSettingsBinding

class NoticeSettingsActivity : BaseActivity() {

    private lateinit var binding : NoticeSettingsBinding

    private fun NoticeItemBinding.setSwitchItem(title: String, state: Boolean, desc: String) {
        setTitle(title)
        // This is set before initView installs the listener, so loading the saved state does not
        // call a setter.
        sw1.isChecked = state
        setDesc(desc)
    }

    private fun initView() {
        binding.vGameNotice.apply {
            // Inside with(StatsReporter), the getter and setter calls resolve to StatsReporter;
            // every row passes an empty description.
            with(StatsReporter) {
                setSwitchItem("游戏开测提醒", isGameNoticeOn(), "")
                sw1.setOnCheckedChangeListener { _, isChecked -> setGameNoticeOn(isChecked) }
            }
        }

        binding.vGiftNotice.apply {
            with(StatsReporter) {
                setSwitchItem("礼包上架提醒", isGiftNoticeOn(), "")
                sw1.setOnCheckedChangeListener { _, isChecked -> setGiftNoticeOn(isChecked) }
            }
        }

        binding.vSignNotice.apply {
            with(StatsReporter) {
                setSwitchItem("每日签到提醒", isSignNoticeOn(), "")
                sw1.setOnCheckedChangeListener { _, isChecked -> setSignNoticeOn(isChecked) }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be assigned before initView reads its rows.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notice_settings)
        initView()
    }
}
