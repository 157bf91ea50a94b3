/*
 * Shows the attendance notification setting screen and starts reading the saved setting. onCreate
 * inflates the binding, gives it the view model, styles the optional toolbar, attaches a touch
 * listener to the switch, and only then calls load. The question menu opens a fixed in-app scheme
 * URI through SchemeUtil.
 */
package com.dradalia.talsaro.autoattd.attendance

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelLazy
import app.config.AppConfig
import app.databinding.AttendanceNotificationSettingBinding
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.MenuIds
import com.dradalia.talsaro.ResourceIds2
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.ViewIds
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.util.SchemeUtil

class AttendanceNotificationSettingActivity: GeneratedAttendanceActivity() {
    companion object {
        /**
         * Built once from the configured app scheme, so the app's own scheme routing handles it.
         * The query is already percent-encoded.
         */
        private val attendanceNoticeUrl = AppConfig.instance.scheme + "://kbrowser?outer=n&url=https%3A%2F%2Fshort.example%2Fs4Cu"
    }

    override val bindingInflater: (LayoutInflater) -> AttendanceNotificationSettingBinding
        get() = AttendanceNotificationSettingBinding::inflate

    /**
     * viewModels() resolves this lazily on first access, which happens inside onCreate after
     * super.onCreate.
     */
    override val viewModel: AttendanceNotificationSettingViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        with(binding) {

            // Sets the binding's viewModel variable to this activity's instance, so the layout
            // binds to the same state that load and the switch update.
            viewModel = this@AttendanceNotificationSettingActivity.viewModel

            // The toolbar binding is nullable. When it is absent, no toolbar styling is applied.
            includedToolbar?.apply {
                updateUIToolbar(
                    this.toolbar,
                    StringResourceIds.attendance_notification_setting_title,
                    ResourceIds2.tool_bar_font_common,
                    ResourceIds2.tool_bar_background1,
                    DrawableResourceIds.btn_title_back_xml
                )
            }

            // The switch uses a touch listener rather than a check-change listener, and the
            // listener gets the whole binding.
            attendanceNotificationSettingSwitch.setOnTouchListener(AttendanceSwitchTouchListener(binding))

            // This runs on every onCreate, including recreation, so the server setting is re-read
            // each time the screen is built.
            this@AttendanceNotificationSettingActivity.viewModel.load()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Puts menu_question into the supplied menu. super decides the returned display flag.
        menuInflater.inflate(MenuIds.menu_question, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun selectOptionsItem(item: MenuItem): Boolean {
        when(item.itemId) {
            ViewIds.menu_unread_list -> {
                val uri = Uri.parse(attendanceNoticeUrl)
                // If SchemeUtil yields no intent, nothing starts, but the item is still reported
                // as handled by the true below.
                SchemeUtil.getIntentByTalsaroScheme(this@AttendanceNotificationSettingActivity, uri, null)?.let {
                    startActivity(it)
                }
            }
            else -> return super.selectOptionsItem(item)
        }
        return true
    }

}
