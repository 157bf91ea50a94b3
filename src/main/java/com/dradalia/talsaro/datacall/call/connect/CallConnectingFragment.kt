/*
 * Drives the call-connecting screen. It binds the activity-scoped view model to the layout, fills
 * in the other party's name, subtitle and photo from the call model, and requests greeting content
 * only for callers whose role check passes. Each button's isSelected flag holds its state and
 * drives both its round background and its icon tint, so the two helpers must run after the flag
 * changes. Audio choices go to the view model through setAudioDevice, and the speaker button is
 * repainted for a given device. onStart runs the permission check unless the call has ended, and
 * outgoing calls hand the serialized call model to a WorkManager job.
 */
package com.dradalia.talsaro.datacall.call.connect

import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.activityViewModels
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.bumptech.glide.Glide
import com.talsaro.common.ext.ViewUtils
import com.talsaro.data.enums.CallType
import com.talsaro.data.enums.SelectAudioType
import com.talsaro.data.model.datacall.CallModel
import com.talsaro.data.model.datacall.GreetingResponse
import com.talsaro.data.repository.MyRoleRepositoryImpl
import com.talsaro.data.repository.UserRoleState
import com.sendbird.calls.AudioDevice
import com.dradalia.talsaro.AnimResourceIds
import com.dradalia.talsaro.ColorResourceIds
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.LayoutResourceIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.datacall.service.CallWorkManager
import com.dradalia.talsaro.util.ImageRequestOptions
import app.databinding.CallConnectingBinding
import app.databinding.PopupSpeakerSelectBinding
import kotlinx.coroutines.launch
import board.cache.AppPreference
import app.binding.setVisibleIf
import util.NavigationBarUtils
import util.RoundBackgroundDrawer

class CallConnectingFragment : BaseCallConnectingFragment<CallConnectingBinding>() {
    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> CallConnectingBinding = CallConnectingBinding::inflate
    /**
     * Scoped to the host activity, so this fragment and anything else in that activity using
     * activityViewModels share one instance and its call state.
     */
    val connectingViewModel: ConnectingViewModel by activityViewModels()

    /**
     * Neither property is assigned in this class, so both must be set before they are read or
     * Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var appPreference: AppPreference
    /**
     * Must actually be a MyRoleRepositoryImpl, because onActivityCreated casts it to that class
     * for the role checks.
     */
    lateinit var roleInfoRepository: UserRoleState

    override fun getScreenName(): String =
        "키노링크_통화화면"

    /**
     * Both color arguments get the same color, so the two states differ only in color: b600 when
     * selected, n20 otherwise.
     */
    fun applySelectedBackground(view: View, isSelected: Boolean) {
        if (isSelected) {
            RoundBackgroundDrawer.drawBackgroundWithColorInt(view,
                ViewUtils.run { this@CallConnectingFragment.getCompatColor(ColorResourceIds.b600) },
                0,
                ViewUtils.run { this@CallConnectingFragment.getCompatColor(ColorResourceIds.b600) },
                999.0f)
        } else {
            RoundBackgroundDrawer.drawBackgroundWithColorInt(view,
                ViewUtils.run { this@CallConnectingFragment.getCompatColor(ColorResourceIds.n20) },
                0,
                ViewUtils.run { this@CallConnectingFragment.getCompatColor(ColorResourceIds.n20) },
                999.0f)
        }
    }

    /**
     * Recolors the whole icon: white when selected, n700 otherwise, matching the background chosen
     * by applySelectedBackground.
     */
    fun applyIconTint(view: ImageView, isSelected: Boolean) {
        if (isSelected) {
            view.setColorFilter(ViewUtils.run { this@CallConnectingFragment.getCompatColor(ColorResourceIds.white) })
        } else {
            view.setColorFilter(ViewUtils.run { this@CallConnectingFragment.getCompatColor(ColorResourceIds.n700) })
        }
    }

    /**
     * A null greeting makes the container INVISIBLE, which keeps its space, and removes the quote
     * entirely. A greeting with a null title or content shows empty text instead.
     */
    fun showGreeting(greeting: GreetingResponse?) = with(binding) {
        if (greeting != null) {
            layoutWowContentsContainer.visibility = View.VISIBLE
            tvWowTitle.text = greeting.title ?: ""
            tvWowContents.text = greeting.content ?: ""
        } else {
            layoutWowContentsContainer.visibility = View.INVISIBLE
            layoutWowQuote.visibility = View.GONE
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        with(connectingViewModel) {
            with(binding) {
                viewModel = connectingViewModel
                lifecycleOwner = this@CallConnectingFragment
                // The close-fullscreen group follows the view model's visibility setting.
                fullscreenIconGroupEvent.observe(viewLifecycleOwner) { FragmentCallback(this@CallConnectingFragment, 1)(it) }

                // With no call model this whole block is skipped, and the name, subtitle and photo
                // keep their layout defaults.
                callModel?.apply {
                    tvName.text = "${filteredName} ${nameTitle}"
                    // roleType 0 or 1 shows the center name, and 2 shows the birthday as formatted
                    // by the view model. Any other value, for example 3, leaves the subtitle
                    // blank.
                    tvNameTitle.text = when (roleType) {
                        0, 1 -> centerName
                        2 -> connectingViewModel.getChildBirthDay(birthDay)
                        else -> ""
                    }
                    tvName.isSelected = true
                    // A missing thumbnail is loaded as an empty URL rather than null. roleType 2
                    // uses the child image options, and every other role uses the adult ones.
                    Glide.with(requireContext())
                        .load(picture?.thumbnailUrl ?: "")
                        .apply(if (roleType == 2) ImageRequestOptions.DIOThumbChild else ImageRequestOptions.DIOThumbAdult)
                        .into(binding.imgKidPhoto)
                    groupRecord.setVisibleIf(false) //키노링크의 녹화 버튼 숨김
                }

                // PIP 모드 사용 가능할 때만 축소 버튼을 그려준다.
                setCloseFullscreenIconGroupVisible(
                    NavigationBarUtils.isEnablePictureInPictureMode(requireContext()))

                // Greeting content is fetched only when this side placed the call and the role
                // repository reports nursery or teacher. Every other case hides the greeting block
                // at once.
                if (callModel?.callType == CallType.CALLER && ((roleInfoRepository as MyRoleRepositoryImpl).amINursery() || (roleInfoRepository as MyRoleRepositoryImpl).amITeacher())) {
                    connectingViewModel.getGreetingContents()
                } else {
                    // 조건에 맞지 않을때
                    showGreeting(null)
                }
            }
        }
    }

    /**
     * onStart runs each time the fragment becomes visible again, so the permission check repeats
     * after every return to the foreground until the call is over.
     */
    override fun onStart() {
        super.onStart()

        // 콜이 종료된 상태라면 권한체크를 건너뜁니다.
        if (connectingViewModel.checkEndedCall()) return
        // 권한이 있을때만: granted starts the call, refused rejects it (FragmentCallback mode 0).
        (activity as ConnectingActivity).checkPermission(FragmentCallback(this, 0))
    }

    /**
     * collect suspends for as long as the calling coroutine lives, passing each UI event in turn
     * to UiEventCollector.
     */
    override suspend fun uiEventCollect() {
        connectingViewModel.uiEvent.collect(UiEventCollector(this))
    }

    fun callDisConnect() {
        disConnectUi()
    }

    /**
     * Replaces the call-time label with the disconnect text and starts a repeating fade animation
     * on it. Nothing here stops that animation.
     */
    private fun disConnectUi() {
        mainCoroutineScope.launch {
            with(binding) {
                tvCallTime.text = getString(StringResourceIds.connecting_disconnect)
                tvCallTime.startAnimation(
                    AnimationUtils.loadAnimation(
                        requireContext(),
                        AnimResourceIds.fade_out_reverse_repeat2
                    )
                )
            }
        }
    }

    // 주어진 선택 상태로 버튼을 갱신한다 (녹화 버튼은 변경하지 않음)
    fun selectEtcButtonUi(type: SelectAudioType, isSelected: Boolean) = with(binding) {
        // Calling this with a value equal to the current state still repaints the button and calls
        // doAfterMuteClick again.
        when (type) {
            SelectAudioType.RECORD -> {}
            SelectAudioType.MUTE -> {
                groupMute.isSelected = isSelected
                applySelectedBackground(vMute, groupMute.isSelected)
                applyIconTint(ivMute, groupMute.isSelected)
                connectingViewModel.doAfterMuteClick(isSelected)
            }
        }
    }

    // 버튼의 선택 상태를 반전한다
    fun selectEtcButtonUi(type: SelectAudioType) = with(binding) {
        when (type) {
            SelectAudioType.RECORD -> {
                // Record only changes appearance here. Unlike mute, the view model is not told.
                groupRecord.isSelected = !groupRecord.isSelected
                applySelectedBackground(vRecord, groupRecord.isSelected)
                applyIconTint(ivRecord, groupRecord.isSelected)
            }
            SelectAudioType.MUTE -> {
                groupMute.isSelected = !groupMute.isSelected
                applySelectedBackground(vMute, groupMute.isSelected)
                applyIconTint(ivMute, groupMute.isSelected)
                // Passes the value after the toggle. An unmuted button, for example, goes from
                // false to true and true is passed on.
                connectingViewModel.doAfterMuteClick(groupMute.isSelected)
            }
        }
    }

    fun selectSoundBluetooth(device: AudioDevice?) = with(binding) {
        // The button counts as selected for both speakerphone and Bluetooth. Earpiece, wired
        // headset and null leave it unselected. Only BLUETOOTH switches the icon and the label.
        groupSpeaker.isSelected = device == AudioDevice.SPEAKERPHONE || device == AudioDevice.BLUETOOTH
        if (device == AudioDevice.BLUETOOTH) {
            ivSpeaker.setImageResource(DrawableResourceIds.vic_bluetooth_black)
        } else {
            ivSpeaker.setImageResource(DrawableResourceIds.vic_volume_up_black)
        }
        applySelectedBackground(vSpeaker, groupSpeaker.isSelected)
        applyIconTint(ivSpeaker, groupSpeaker.isSelected)
        tvSpeaker.text = getString(
            if (device == AudioDevice.BLUETOOTH) StringResourceIds.connecting_bluetooth else StringResourceIds.connecting_speaker
        )
    }

    /**
     * Only SPEAKERPHONE marks the button selected here. A wired headset first asks the view model
     * for the earpiece, but the repaint below still uses the device that was passed in, so the
     * button shows unselected.
     */
    fun selectSoundNoBluetooth(device: AudioDevice?) {
        // 유선 헤드셋이면 수화기로 전환
        if (device == AudioDevice.WIRED_HEADSET) {
            connectingViewModel.setAudioDevice(AudioDevice.EARPIECE)
        }
        with(binding) {
            groupSpeaker.isSelected = device == AudioDevice.SPEAKERPHONE
            ivSpeaker.setImageResource(DrawableResourceIds.vic_volume_up_black)
            applySelectedBackground(vSpeaker, groupSpeaker.isSelected)
            applyIconTint(ivSpeaker, groupSpeaker.isSelected)
            tvSpeaker.text = getString(StringResourceIds.connecting_speaker)
        }
    }

    fun showSpeakerPopupWindow() {
        // A new popup is built on every call. Focusable plus outside-touchable lets a tap outside
        // close it, and each option closes it after setting the device.
        val window = PopupWindow(binding.layoutTopContents)
        val inflater = requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupBinding = PopupSpeakerSelectBinding.bind(inflater.inflate(LayoutResourceIds.popup_speaker_select, null))
        window.contentView = popupBinding.root
        window.setWindowLayoutMode(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window.isTouchable = true
        window.isFocusable = true
        window.isOutsideTouchable = true
        popupBinding.layoutPhone.setOnClickListener {
            connectingViewModel.setAudioDevice(AudioDevice.EARPIECE)
            window.dismiss()
        }
        popupBinding.layoutSpeaker.setOnClickListener {
            connectingViewModel.setAudioDevice(AudioDevice.SPEAKERPHONE)
            window.dismiss()
        }
        popupBinding.layoutBluetooth.setOnClickListener {
            connectingViewModel.setAudioDevice(AudioDevice.BLUETOOTH)
            window.dismiss()
        }
        // speakerPosition.first is the horizontal offset and second the vertical one, both
        // measured from the dropdown anchor below layoutTopContents.
        window.showAsDropDown(
            binding.layoutTopContents,
            connectingViewModel.speakerPosition.first,
            connectingViewModel.speakerPosition.second
        )
    }

    /**
     * The quote does not appear when this is called. It becomes visible at its next layout change,
     * and the listener stays attached afterwards.
     */
    fun showWowPopupWindow() {
        binding.layoutWowQuote.addOnLayoutChangeListener { view, _, _, _, _, _, _, _, _ ->
            view.visibility = View.VISIBLE
        }
    }

    /**
     * Does nothing unless the view model reports the outgoing state. A null model puts a null
     * string under "data", and the action string goes to the worker as callType.
     */
    fun startOutgoingCallService(model: CallModel?) {
        if (connectingViewModel.isStateOutGoing()) {
            val inputData = Data.Builder()
                .putString("data", model?.toJson())
                .putString("callType", "com.classnote.android.release.ACTION_OUTGOING_CALL")
                .build()
            val request = OneTimeWorkRequest.Builder(CallWorkManager::class.java)
                .setInputData(inputData)
                .build()
            WorkManager.getInstance(requireContext()).enqueue(request)
        }
    }
}
