/*
 * Screen for the absence notification setting. It inflates its binding, wires the view model into
 * the layout, styles the toolbar, attaches a touch listener to the setting switch, then asks the
 * view model to load. Its menu adds a question item, and choosing it opens an in-app browser link
 * built from the configured scheme.
 */
package com.dradalia.talsaro.rollbook.absence

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem

import androidx.activity.viewModels

import app.config.AppConfig
import app.databinding.AbsenceNotificationSettingBinding

import com.dradalia.talsaro.R
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.util.SchemeUtil

class AbsenceNotificationSettingActivity : AbsenceNotificationSettingActivityBase() {
    override val bindingInflater: (LayoutInflater) -> AbsenceNotificationSettingBinding
        get() = AbsenceNotificationSettingBinding::inflate

    override val viewModel: AbsenceNotificationSettingViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Assigned before load() runs, so the layout's bindings see whatever load produces.
        binding.viewModel = viewModel

        val toolbar = binding.includedToolbar.toolbar
        updateUIToolbar(
            toolbar,
            R.string.absence_notification_setting_title,
            R.color.tool_bar_font_common,
            R.color.tool_bar_background1,
            R.drawable.btn_title_close_xml
        )

        binding.absenceNotificationSettingSwitch.setOnTouchListener(
            AbsenceSwitchBackgroundTouchListener(binding)
        )

        viewModel.load()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_question, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun selectOptionsItem(item: MenuItem): Boolean {
        // Only the menu_unread_list item is handled here, and every other item goes to the base
        // class.
        if (item.itemId == R.id.menu_unread_list) {
            val intent = SchemeUtil.getIntentByTalsaroScheme(this, Uri.parse(kbrowserUrl), null)

            // getIntentByTalsaroScheme may return null, and the tap is still reported as handled.
            if (intent != null)
                startActivity(intent)

            return true
        }

        return super.selectOptionsItem(item)
    }

    companion object {
        @JvmField
        val kbrowserUrl = AppConfig.instance.scheme + "://kbrowser?outer=n&url=https%3A%2F%2Fshortlink.example%2Fabsence"
    }
}
