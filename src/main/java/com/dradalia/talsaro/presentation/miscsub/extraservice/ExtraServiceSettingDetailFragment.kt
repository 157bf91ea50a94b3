/*
 * Shows one extra-service entry from the navigation arguments, its said text and an on/off switch,
 * with a toolbar item that asks before deleting it. initializeViews copies the arguments into
 * fields, binds the views and attaches the listeners. The confirm dialog and the two view-model
 * event streams each hand off to ExtraServiceDetailCallback, told apart by the codes 0, 1 and 2.
 */
package com.dradalia.talsaro.presentation.miscsub.extraservice

import analytics.GoogleAnalyticsTracker
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.dradalia.talsaro.R
import com.dradalia.talsaro.presentation.popup.ConfirmDialogBuilder
import app.databinding.FragmentExtraServiceDetailBinding
import app.databinding.ExtraServiceDetailBinding

class ExtraServiceSettingDetailFragment : HiltExtraServiceSettingDetailFragment<FragmentExtraServiceDetailBinding>() {

    /********************************************************************************************
     *
     * Fields
     *
     *********************************************************************************************/
    val viewModel by viewModels<ExtraServiceSettingViewModel>()
	private val navArgs by navArgs<ExtraServiceSettingDetailFragmentArgs>()

	/**
	 * These hold "" and true until initializeViews overwrites them from the arguments. Being
	 * public, they are readable by the listener and callbacks that receive this fragment.
	 */
	var said: String = ""
	var status: Boolean = true

    /********************************************************************************************
     *
     * Functions
     *
     *********************************************************************************************/
	override fun createMenu(menu: Menu, menuInflater: MenuInflater) {
		menuInflater.inflate(R.menu.menu_confirm, menu)
		// The inflated confirm item is relabeled as delete, and menuItemSelected matches it by
		// this same id.
		menu.findItem(R.id.menu_confirm).setTitle(R.string.kt_iptv_delete)
	}

	override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentExtraServiceDetailBinding = { inflater, parent, attach -> ExtraServiceDetailBinding.inflate(inflater, parent, attach) as FragmentExtraServiceDetailBinding }

	override fun initializeViews() {
        viewModel.updateToolbarCapWords(getString(R.string.kt_iptv_device_setting), R.color.tool_bar_font_common, R.color.tool_bar_background2)

		GoogleAnalyticsTracker.trackEvent("deviceSetting", "view", "ktIptv")

		said = navArgs.said
		status = navArgs.status
		binding.detailSaid.text = said
		binding.switchDetailSaid.isChecked = status
		// The listener gets the fragment itself rather than the current values.
		binding.switchDetailSaid.setOnCheckedChangeListener(ExtraServiceStbSwitchListener(this))

		// Each event stream gets its own callback instance, code 1 for the delete task and code 2
		// for the delete error. Both are observed with the fragment as lifecycle owner.
		viewModel.deleteTaskEvent.observe(this@ExtraServiceSettingDetailFragment,
			ObserverFunctionWrapper<Unit>(ExtraServiceDetailCallback(this@ExtraServiceSettingDetailFragment,1).let { cb -> { v: Unit? -> cb.invoke(v) } }))
		viewModel.deleteErrMsg.observe(this@ExtraServiceSettingDetailFragment,
			ObserverFunctionWrapper<Unit>(ExtraServiceDetailCallback(this@ExtraServiceSettingDetailFragment,2).let { cb -> { v: Unit? -> cb.invoke(v) } }))
	}	//	end fun initializeViews

	override fun menuItemSelected(menuItem: MenuItem): Boolean {
		when(menuItem.itemId) {
			R.id.menu_confirm -> {
				// With cancelable and outside-touch cancelling turned off, the two buttons are the
				// only way to close the dialog. Only confirm runs callback code 0.
				val confirmDialog = ConfirmDialogBuilder()
					.with(requireActivity())
					.title(R.string.kt_iptv_delete)
					.content(R.string.kt_iptv_stb_delete_desc)
					.cancel(R.string.kt_iptv_cancel)
					.confirm(R.string.kt_iptv_delete, ExtraServiceDetailCallback(this@ExtraServiceSettingDetailFragment,0))
					.cancelable(false)
					.cancelOnTouchOutside(false)
					.build()
				confirmDialog.show()
				return true
			}
		}

		// Any other item is reported as unhandled.
		return false
	}
}
