/*
 * Runnable that fills in the popup's settings layout from the benefit details. It shows the layout
 * and wires its alarm, device-alarm and notice callbacks to PopupQuestionAction,
 * LayoutVisibilityAction and AdViewAction instances bound to the popup.
 */
package com.dradalia.talsaro.ads.views.view

import app.databinding.PopupRecoBinding
import com.talsaro.data.model.ad.v2.benefit.BenefitModel

internal class BenefitSettingsRunnable(
    private val benefitModel: BenefitModel,
    private val binding: PopupRecoBinding,
    private val popupView: PopupQuestionView,
) : Runnable {
    override fun run() {
        // Without benefit details the settings layout is left untouched. Null flags below default
        // to false, and a null notice link defaults to an empty string.
        val benefitDetailModel = benefitModel.benefitDetail ?: return
        binding.layoutSettings.apply {
            // 0 is View.VISIBLE.
            visibility = 0
            show(
                isAlarmSetting = benefitDetailModel.isUserSetAlarm ?: false,
                noticeLink = benefitDetailModel.noticeLink ?: "",
                settingAlarmClickListener = PopupQuestionAction(popupView, 7),
                unSettingAlarmClickListener = PopupQuestionAction(popupView, 8),
                deviceAlarmSettingClickListener = PopupQuestionAction(popupView, 0),
                noticeViewClickListener = LayoutVisibilityAction(binding, 0),
            )
            setDeviceAlarmSetting(PopupQuestionAction(popupView, 9))
            // The notice click handler receives the detail model itself, so it sees the same
            // details used to fill the layout.
            noticeClickListener(AdViewAction(4, benefitDetailModel, popupView))
        }
    }
}
