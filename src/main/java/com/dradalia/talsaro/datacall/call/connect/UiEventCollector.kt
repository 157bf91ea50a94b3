/*
 * Turns StableConstants UI events from the connecting view model into actions on a
 * CallConnectingFragment: a toast, an error dialog, audio-device switching, layout visibility
 * swaps and call-timer text. As a FlowCollector, emit runs once per collected value in the
 * collecting coroutine and calls public fragment members and its binding directly. Some branches
 * read and write shared state, namely the UserPrefStore tooltip flag and the view model's audio
 * device. Values matching no branch fall into the empty else and are ignored.
 */
package com.dradalia.talsaro.datacall.call.connect

import android.view.View
import analytics.GoogleAnalyticsTracker
import com.talsaro.data.enums.SelectAudioType
import com.sendbird.calls.AudioDevice
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.core.CustomFontAlertData
import com.dradalia.talsaro.presentation.core.StableConstants
import com.dradalia.talsaro.presentation.popup.ConfirmDialogBuilder
import com.dradalia.talsaro.presentation.popup.ToastPopup
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import app.prefs.UserPrefStore

/**
 * Keeps the fragment for as long as collection lasts, so events must only arrive while its binding
 * is valid.
 */
class UiEventCollector constructor(
    private val fragment: CallConnectingFragment
) : FlowCollector<StableConstants> {

    override suspend fun emit(value: StableConstants) {
        when (value) {
            is EndedState -> {
                // The toast's vertical position comes from the view model, so it can follow the
                // layout.
                ToastPopup.show(
                    context = fragment.requireActivity(),
                    data = CustomFontAlertData(
                        StringResourceIds.connecting_record_save_toast,
                        DrawableResourceIds.toast_bottom_drop1,
                        fragment.connectingViewModel.toastPositionY,
                        14
                    )
                )
            }

            is SelectEtcButtonUi -> fragment.selectEtcButtonUi(value.selectType)

            is CallDisconnect -> fragment.callDisConnect()
            is OnErrorConnecting -> {
                // The code is turned into text once so the confirm callback can match its leading
                // digits.
                val message = value.code.toString()
                val content =
                    fragment.getString(StringResourceIds.connecting_error_message) + "\n(${value.code})"
                ConfirmDialogBuilder()
                    .with(fragment.requireActivity())
                    .content(content)
                    .confirm(StringResourceIds.confirm2) { _: String ->
                        // Numbers of the 1800 and 400 (also 1400 and 500) centres are reported with
                        // their centre number; other numbers report nothing.
                        val centerNo = when {
                            // The 1800 prefix is tested first. Example: code 18002 gives "18002",
                            // which matches here, so centerNo is "1800"; code 1800 alone has no
                            // trailing digit and ends up null.
                            message.matches(Regex("^1800[0-9]+$")) -> "1800"
                            // Example: 14003 and 5001 both yield "400"; a bare 400 fails every
                            // pattern because each one needs at least one more digit.
                            message.matches(Regex("^400[0-9]+$")) || message.matches(Regex("^1400[0-9]+$")) || message.matches(Regex("^500[0-9]+$")) -> "400"
                            else -> null
                        }
                        // The label is inserted into the event name; when centerNo is null nothing
                        // is reported.
                        centerNo?.let { GoogleAnalyticsTracker.reportEvent("키노링크_통화화면", "키노링크_통화화면_센드버드" + it + "에러팝업_확인") }
                        // Disconnect runs for every code, after any report; the dialog can't be
                        // closed by touching outside it.
                        fragment.connectingViewModel.onClickDisconnect()
                    }
                    .cancelOnTouchOutside(false)
                    .build().show()
            }

            is SelectSoundBluetoothUi -> {
                fragment.selectSoundBluetooth(value.audioDevice)
            }

            is SelectSoundNoBluetoothUi -> {
                fragment.selectSoundNoBluetooth(value.audioDevice)
            }

            is ConnectedState -> {
                fragment.showSpeakerPopupWindow()
            }

            is DialingState -> fragment.selectEtcButtonUi(
                SelectAudioType.MUTE,
                !fragment.binding.groupMute.isSelected
                )

            is HangUpState -> {
                // The quote and contents layouts are swapped so that exactly one of them is
                // visible.
                fragment.binding.layoutWowQuote.visibility = View.GONE
                fragment.binding.layoutWowContentsContainer.visibility = View.VISIBLE
            }

            is GreetingState -> {
                fragment.binding.layoutWowQuote.visibility = View.VISIBLE
                fragment.binding.layoutWowContentsContainer.visibility = View.GONE

                // The flag is set before the popup is shown, so the tooltip appears only while the
                // stored flag is false.
                if (!(fragment.appPreference as UserPrefStore).isDatacallConnectingWowToolTip) {
                    (fragment.appPreference as UserPrefStore).isDatacallConnectingWowToolTip = true
                    fragment.showWowPopupWindow()
                }
            }

            is CallDurationTimer -> {
                fragment.mainCoroutineScope.launch {
                    // Once the timer view shows the disconnect text, later ticks leave it
                    // unchanged.
                    if(fragment.binding.tvCallTime.text != fragment.getString(StringResourceIds.connecting_disconnect)){
                        fragment.binding.tvCallTime.text = value.timer
                    }
                }
            }

            is FailedState -> {
                // Toggles the speaker; with a wired headset it is always switched on
                fragment.binding.groupSpeaker.isSelected =
                    !(fragment.connectingViewModel.getCurrentAudio() != AudioDevice.WIRED_HEADSET && fragment.binding.groupSpeaker.isSelected)
                // Example trace: headset not in use and speaker selected gives !(true && true) =
                // false, so audio goes to getPhoneAudio; with speaker selected, SPEAKERPHONE is
                // used.
                fragment.connectingViewModel.setAudioDevice(if (fragment.binding.groupSpeaker.isSelected) {
                    AudioDevice.SPEAKERPHONE
                } else {
                    fragment.connectingViewModel.getPhoneAudio()
                })
            }

            is MutedState -> {
                // Starts the fragment's outgoing call service with the view model's current call
                // model.
                fragment.startOutgoingCallService(fragment.connectingViewModel.callModel)
            }

            is GreetingContents -> fragment.showGreeting(value.greetingModel)

            else -> {
            }
        }
    }
}
