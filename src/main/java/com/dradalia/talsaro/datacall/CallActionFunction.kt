/*
 * Runs one of the data-call screen's button actions as a no-argument function, picked by an action
 * type fixed at construction and handed to the fragment's runIfApproved. invoke reads the
 * fragment's state and the binding's views. It plays the click-scale animation and records an
 * analytics event. It then either pushes a target Intent into the fragment's debounceSubject or
 * shows a dialog. On the child path, missing consultation settings lead to a popup whose wording
 * depends on a stored preference flag.
 */
package com.dradalia.talsaro.datacall

import android.content.Intent
import android.view.animation.AnimationUtils
import app.databinding.FragmentMainDataCallBinding
import analytics.GoogleAnalyticsTracker
import com.dradalia.talsaro.AnimResourceIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.datacall.call.child.CallListChildActivity
import com.dradalia.talsaro.datacall.consultation.ConsultationSettingActivity
import com.dradalia.talsaro.datacall.call.teacher.CallListTeacherActivity
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.presentation.popup.ConfirmDialogBuilder

class CallActionFunction(
    private val fragment: MainDataCallFragment,
    private val binding: FragmentMainDataCallBinding,
    private val actionType: Int,
) : Function0<Unit> {

    /**
     * Takes its parameters in the reverse order of the primary constructor and always fixes the
     * action type to 1.
     */
    constructor(
        binding: FragmentMainDataCallBinding,
        fragment: MainDataCallFragment,
    ) : this(fragment = fragment, binding = binding, actionType = 1)

    // 0: teacher call list, 1: coming-soon notice, 2: child call list or consultation setting popup,
    // other values run action 1 through runIfApproved.
    override fun invoke() {
        when (actionType) {
            0 -> {
                fragment.mainActivity?.reportGaEventCustom("kinolink", "click", "kinolinkCall", 0L)
                val layoutCallParent = binding.layoutCallParent
                val component = Intent(fragment.requireContext(), CallListTeacherActivity::class.java)
                layoutCallParent.startAnimation(
                    AnimationUtils.loadAnimation(fragment.requireContext(), AnimResourceIds.scale_click),
                )
                // The Intent is not started here. It is emitted into the fragment's
                // debounceSubject, so that subject's subscriber decides when the activity opens.
                val debounceSubject = fragment.debounceSubject
                debounceSubject.onNext(component)
            }
            1 -> {
                binding.layoutRecordTeacher.startAnimation(
                    AnimationUtils.loadAnimation(fragment.requireContext(), AnimResourceIds.scale_click),
                )
                ConfirmDialog.showNoCancelable(fragment.requireActivity(), StringResourceIds.coming_soon_3)
            }
            2 -> {
                val consultationInfo = fragment.consultationInfo
                // A null consultationInfo makes this false, so it takes the direct call-list path
                // below, the same as a consultation that is set up.
                if (consultationInfo?.isNotSetting() == true) {
                    // The flag is set only when the popup is confirmed. On a first visit the flag
                    // is false, the label is empty and events are tagged first. After one confirm
                    // the flag is true, the label is the later string and events are tagged
                    // ontime.
                    val label =
                        if (fragment.appPreference.isKinoLinkFirstCallMenu) fragment.getString(StringResourceIds.later) else ""
                    if (label.isEmpty()) {
                        fragment.mainActivity?.reportGaEventCustom("popup", "view", "kinolinkSettings|first", 0L)
                    } else {
                        GoogleAnalyticsTracker.trackEvent("popup", "view", "kinolinkSettings|ontime")
                    }
                    ConfirmDialogBuilder()
                        .with(fragment.requireActivity())
                        .content(StringResourceIds.data_call_consultation_not_setting_popup_contents)
                        .cancel(label) {
                            GoogleAnalyticsTracker.trackEvent("popup", "click", "kinolinkSettings|ontime|later")
                            fragment.startActivity(Intent(fragment.requireContext(), CallListChildActivity::class.java))
                        }
                        .confirm(StringResourceIds.setting) { _: String ->
                            if (label.isEmpty()) {
                                fragment.mainActivity?.reportGaEventCustom("popup", "click", "kinolinkSettings|first|now", 0L)
                            } else {
                                GoogleAnalyticsTracker.trackEvent("popup", "click", "kinolinkSettings|ontime|now")
                            }
                            // Set before leaving, so the next popup gets the later label and
                            // ontime events.
                            fragment.appPreference.setKinoLinkFirstCallMenu(true)
                            fragment.startActivity(Intent(fragment.requireContext(), ConsultationSettingActivity::class.java))
                        }
                        .cancelable(false)
                        .cancelOnTouchOutside(false)
                        .build()
                        .show()
                } else {
                    fragment.mainActivity?.reportGaEventCustom("kinolink", "click", "kinolinkCall", 0L)
                    val layoutCallTeacher = binding.layoutCallTeacher
                    val component = Intent(fragment.requireContext(), CallListChildActivity::class.java)
                    layoutCallTeacher.startAnimation(
                        AnimationUtils.loadAnimation(fragment.requireContext(), AnimResourceIds.scale_click),
                    )
                    // Same debounced path as action 0, but with the child call list Intent and the
                    // layoutCallTeacher animation.
                    val debounceSubject = fragment.debounceSubject
                    debounceSubject.onNext(component)
                }
            }
            else -> {
                fragment.runIfApproved(CallActionFunction(binding, fragment))
            }
        }
    }
}
