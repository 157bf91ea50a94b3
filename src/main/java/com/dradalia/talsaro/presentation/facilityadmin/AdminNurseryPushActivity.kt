/*
 * Shows and edits three push-notification switches (report, notice, album) for the current user.
 * onCreate reads the role and center options, hides switches for options the center lacks, keeps
 * all switches disabled and fetches the saved settings; updateUI then fills and enables them. A
 * click sends a fresh SettingPushModel carrying only the clicked switch's new value, or, for a
 * non-nursery role, shows a toast and flips the switch back. Leaving the screen logs the final
 * state of each usable switch.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import android.content.Intent
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.talsaro.data.model.user.SettingPushModel
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import com.talsaro.data.repository.CenterCache
import com.talsaro.data.repository.UserApi
import com.talsaro.data.repository.UserRoleState
import com.dradalia.talsaro.R
import com.dradalia.talsaro.manager.AcademyTextUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.databinding.SettingsBindingBase

@AndroidEntryPoint
class AdminNurseryPushActivity : AdminNurseryPushActivityBase(), View.OnClickListener {
	override val bindingInflater: (LayoutInflater) -> SettingsBindingBase
		get() = SettingsBindingBase::inflate

	@Inject lateinit var userRepository : UserApi
	@Inject lateinit var centerInfoRepository : CenterCache
	@Inject lateinit var roleInfoRepository : UserRoleState

	/**
	 * Set once in onCreate from the role repository; every click checks it before sending
	 * anything.
	 */
	private var isNursery: Boolean = false

	/**
	 * Only switches that are both enabled and visible are logged. Switches hidden by center
	 * options, or still disabled because loading failed, send no event. A checked report switch
	 * yields the label "reportAlarmON".
	 */
	override fun onBackPressed() {
		if (binding.togglePushReport.isEnabled && binding.togglePushReport.visibility == View.VISIBLE) {
			reportGaEvent("adminAlarmSetting", "done", "reportAlarm" + (if (binding.togglePushReport.isChecked) "ON" else "OFF"), 0L)
		}
		if (binding.togglePushNotice.isEnabled && binding.togglePushNotice.visibility == View.VISIBLE) {
			reportGaEvent("adminAlarmSetting", "done", "noticeAlarm" + (if (binding.togglePushNotice.isChecked) "ON" else "OFF"), 0L)
		}
		if (binding.togglePushAlbum.isEnabled && binding.togglePushAlbum.visibility == View.VISIBLE) {
			reportGaEvent("adminAlarmSetting", "done", "albumAlarm" + (if (binding.togglePushAlbum.isChecked) "ON" else "OFF"), 0L)
		}
		super.onBackPressed()
	}

	override fun onClick(v: View) {
		if (isFinishing) {
			return
		}
		when (v.id) {
			R.id.togglePushReport -> {
				if (!isNursery) {
					showAlertToast(R.string.only_admin_can_set)
					// The switch has already flipped its own checked state before onClick runs, so
					// flipping it again restores the value shown before the tap.
					binding.togglePushReport.isChecked = !binding.togglePushReport.isChecked
				} else {
					val data = SettingPushModel()

					data.push_report = binding.togglePushReport.isChecked

					apiCoroutineScope.launch {
						userRepository.updateUserPushSettings(data)
							.onSuccess {
								closeProgress()
							}
							.onFailure {
								closeProgress()
								// revert the toggle when the update fails
								binding.togglePushReport.isChecked = !data.push_report
								false
							}
					}
				}
			}
			R.id.togglePushNotice -> {
				if (!isNursery) {
					showAlertToast(R.string.only_admin_can_set)
					binding.togglePushNotice.isChecked = !binding.togglePushNotice.isChecked
				} else {
					val data = SettingPushModel()

					data.push_notice = binding.togglePushNotice.isChecked

					// Same role check as the report switch. The request runs in a closure object
					// built with this activity and the model.
					apiCoroutineScope.launch(block = AdminNurseryPushActivityOnClickClosure2(this, data))
				}
			}
			R.id.togglePushAlbum -> {
				if (!isNursery) {
					showAlertToast(R.string.only_admin_can_set)
					binding.togglePushAlbum.isChecked = !binding.togglePushAlbum.isChecked
				} else {
					val data = SettingPushModel()

					data.push_album = binding.togglePushAlbum.isChecked

					apiCoroutineScope.launch(block = AdminNurseryPushActivityOnClickClosure3(this, data))
				}
			}
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		isNursery = roleInfoRepository.amINursery()

		updateUIToolbar(binding.includedToolbar.toolbar, toCapWords(R.string.admin_setting_alarm), R.color.tool_bar_font_common, R.color.tool_bar_background1, R.drawable.btn_title_back_xml)

		// The switches stay disabled until server values arrive, so the user cannot send a change
		// based on unloaded defaults.
		binding.togglePushReport.isEnabled = false
		binding.togglePushReport.setOnClickListener(this)
		binding.togglePushNotice.isEnabled = false
		binding.togglePushNotice.setOnClickListener(this)
		binding.togglePushNotice.setTextOff(AcademyTextUtil.getAcademyText(R.string.toggle_notice_push_text_off))
		binding.togglePushAlbum.isEnabled = false
		binding.togglePushAlbum.setOnClickListener(this)

		if (!isNursery) {
			showAlertToast(R.string.only_admin_can_set)
		}

		val center = centerInfoRepository.get()
		// A missing center, option or flag counts as off, which hides the switch.
		if (!(center?.option?.report ?: false)) {
			binding.togglePushReport.visibility = View.GONE
		}
		if (!(center?.option?.album ?: false)) {
			binding.togglePushAlbum.visibility = View.GONE
		}

		queryPopup(1006)

		apiCoroutineScope.launch {
			userRepository.getUserPushSettings()
				.onSuccess {
					// The switches are filled only when the body casts to SettingPushModel.
					// Otherwise they stay disabled.
					closeProgress()
					(it.body as? SettingPushModel)?.let { body -> updateUI(body) }
				}
				.onFailure {
					// On failure the switches remain disabled, so they cannot be tapped and
					// back-press logging skips them.
					closeProgress()
					false
				}
		}
	}

	/**
	 * A null model changes nothing. A null field shows as unchecked. All three switches are
	 * enabled, including hidden ones, which the visibility check in onBackPressed still excludes.
	 */
	internal fun updateUI(model: SettingPushModel?) {
		model?.let {
			binding.togglePushReport.isChecked = it.push_report ?: false
			binding.togglePushNotice.isChecked = it.push_notice ?: false
			binding.togglePushAlbum.isChecked = it.push_album ?: false
			binding.togglePushReport.isEnabled = true
			binding.togglePushNotice.isEnabled = true
			binding.togglePushAlbum.isEnabled = true
		}
	}

	companion object {
	    fun newIntent(context: Context): Intent = AdminNurseryPushActivityCompanion.newIntent(context)
	}
}
