/*
 * Shows the pin notice settings screen. It inflates a data-bound layout, hands the intent's extras
 * to a PinNoticeSettingViewModel and then starts it with load(). UI events from the view model go
 * to a PinNoticeSettingEventHandler. The confirm menu item calls the view model's clickConfirm.
 * Back navigation reports RESULT_OK to the caller.
 */
package com.dradalia.talsaro.pin.notice

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.viewModels
import com.talsaro.data.repository.UserRoleState
import com.talsaro.data.usecase.ChildUseCase
import com.talsaro.data.usecase.ContactInfoProvider
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.MenuIds
import com.dradalia.talsaro.ResourceIds2
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.ViewIds
import app.databinding.PinNoticeSettingBinding
import javax.inject.Inject

class PinNoticeSettingActivity : PinNoticeSettingActivityBase() {

    private val viewModelDelegate by viewModels<PinNoticeSettingViewModel>()

    private lateinit var binding: PinNoticeSettingBinding
    @Inject
    lateinit var allInfoUseCase: ChildUseCase
    @Inject
    lateinit var contactUseCase: ContactInfoProvider
    @Inject
    lateinit var roleInfoRepository: UserRoleState

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PinNoticeSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setTiaraPageInfo("settingtNotice", "notice")

        // The lifecycle owner lets layout expressions bound to the view model's LiveData update
        // while this activity is active.
        binding.viewModel = viewModelDelegate
        binding.lifecycleOwner = this

        val toolbar = binding.includedToolbar.toolbar
        updateUIToolbar(
            toolbar,
            StringResourceIds.pin_notice_setting,
            ResourceIds2.tool_bar_font_common,
            ResourceIds2.tool_bar_background1,
            DrawableResourceIds.vic_close_toolbar
        )

        with(viewModelDelegate) {
            // Missing extras fall back to -1 for the id and expiry date, 0 for the count and false
            // for the pin flag. They are all assigned before load() runs.
            wrId = intent.getLongExtra("wr_id", -1)
            isPinNotice = intent.getBooleanExtra("isPinNotice", false)
            classPinNoticeCount = intent.getIntExtra("class_pin_notice_count", 0)
            expiredTime = intent.getLongExtra("pin_notice_expired_date", -1)

            // The observer is registered before load(), so events posted during loading have a
            // receiver.
            liveDataUIEvent.observe(this@PinNoticeSettingActivity, UiEventObserver(PinNoticeSettingEventHandler(this@PinNoticeSettingActivity, 0)))
            load()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(MenuIds.menu_confirm, menu)
        return super.onCreateOptionsMenu(menu)
    }
    override fun selectOptionsItem(item: MenuItem): Boolean {
        return when (item.itemId) {
            ViewIds.menu_confirm -> {
                // While a progress indicator is showing, the tap goes to the base class and
                // clickConfirm is not called again.
                if (!isProgressShowing()) {
                    viewModelDelegate.clickConfirm()
                    true
                } else {
                    super.selectOptionsItem(item)
                }
            }
            else -> super.selectOptionsItem(item)
        }
    }

    // Always locks to portrait, whatever orientation was requested.
    override fun setRequestedOrientation(requestedOrientation: Int) {
        // An IllegalStateException from the platform is swallowed, leaving the current orientation
        // in place.
        try {
            super.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        } catch (e: java.lang.IllegalStateException) {
        }
    }

    override fun onBackPressed() {
        // The result is set before super finishes the activity, so the caller receives RESULT_OK
        // on back navigation.
        setResult(RESULT_OK)
        super.onBackPressed()
    }
}
