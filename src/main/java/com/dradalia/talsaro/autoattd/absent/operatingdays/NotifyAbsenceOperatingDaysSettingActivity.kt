/*
 * Screen for choosing the operating days used for absence notifications. The base class inflates
 * the layout through bindingInflater, and onCreate then gives the binding its view model and
 * styles the toolbar. uiEventCollect sends every event from the view model's uiEvent flow to
 * NotifyAbsenceOperatingDaysEventCollector, which receives this activity.
 */
package com.dradalia.talsaro.autoattd.absent.operatingdays

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import com.dradalia.talsaro.ColorResourceIds
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.StringResourceIds
import app.databinding.AbsentOperatingDaysBindingBase

class NotifyAbsenceOperatingDaysSettingActivity :
    NotifyAbsenceOperatingDaysSettingActivityBase(){

    override val viewModel: NotifyAbsenceOperatingDaysSettingViewModel by viewModels()

    // 1. binding inflater 설정
    override val bindingInflater: (LayoutInflater) -> AbsentOperatingDaysBindingBase
        get() = AbsentOperatingDaysBindingBase::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 2. binding 설정
        binding.viewModel = viewModel

        updateUIToolbar(binding.includedToolbar.toolbar,
            getString(StringResourceIds.absent_notification_operating_days_setting_title),
            ColorResourceIds.tool_bar_font_common,
            ColorResourceIds.tool_bar_background1,
            DrawableResourceIds.btn_title_close_xml
        )
    }

    fun finishActivity() {
        // The result is set before finish so the calling screen receives RESULT_OK.
        setResult(RESULT_OK)
        finish()
    }

    // 3. flow collector 설정
    override suspend fun uiEventCollect() {
        // Suspends for as long as the flow keeps emitting.
        viewModel.uiEvent.collect(NotifyAbsenceOperatingDaysEventCollector(this))
    }
}
