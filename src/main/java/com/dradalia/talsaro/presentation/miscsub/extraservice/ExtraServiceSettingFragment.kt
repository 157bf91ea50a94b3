/*
 * Shows the list of registered devices in a RecyclerView and lets the user type a numeric code
 * into a bottom sheet and submit it through the view model. UI events from viewModel.uiEvent are
 * passed to a collector built around this fragment, which can call back into its public methods
 * such as updateDeviceList and the dialog helpers. The adapter is lateinit and assigned only in
 * initializeViews, so canAddDevice and updateDeviceList must not run before it. The header click,
 * sheet state and keyboard behaviour are handled by listeners that all take this fragment.
 */
package com.dradalia.talsaro.presentation.miscsub.extraservice

import android.content.Intent
import android.text.InputType
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.talsaro.common.ext.ViewUtils
import com.talsaro.common.ext.hideSoftInput
import com.talsaro.common.ext.safeNavigate
import com.talsaro.common.ext.showSoftInput
import com.talsaro.data.model.iptv.IptvDeviceData
import com.dradalia.talsaro.R
import com.dradalia.talsaro.presentation.popup.ConfirmDialogBuilder
import app.databinding.FragmentExtraServiceBinding
import analytics.GoogleAnalyticsTracker
import util.StringHelper

class ExtraServiceSettingFragment :
    HiltExtraServiceSettingFragment<FragmentExtraServiceBinding, ExtraServiceSettingViewModel>() {

    override val viewModel by viewModels<ExtraServiceSettingViewModel>()
    /**
     * Built from the view model in initializeViews. Its itemCount is the count that canAddDevice
     * checks against the limit.
     */
    lateinit var adapter: ExtraServiceAdapter
    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentExtraServiceBinding = FragmentExtraServiceBinding::inflate

    override fun initializeListener() {
        binding.layoutBottomSheet.setOnExpendedListener(ExtraServiceStatusListener(this))
		binding.layoutBottomSheet.setOnHeaderClickListener {
			// The field is only cleared and focused while below the limit; at the limit the
			// keyboard is hidden so it doesn't stay over the limit popup.
			// Returning true takes the click, so the sheet does not toggle: at the limit
			// canAddDevice has collapsed it already.
			if (canAddDevice()) {
				binding.edtIptvSaid.setText("")
				binding.edtIptvSaid.requestFocus()
				false
			} else {
				binding.edtIptvSaid.hideSoftInput()
				true
			}
		}
		binding.layoutBottomSheet.controlSoftKeyboardByState(requireActivity(), ExtraServiceKeyboardListener(this))
        // The sheet is collapsed and the keyboard hidden before submitting. The field text goes to
        // addStb unchecked, so any duplicate or error result has to come back as a UI event.
        binding.btnConfirm.setOnClickListener {
            binding.layoutBottomSheet.doCollapse()
            binding.edtIptvSaid.hideSoftInput()
            viewModel.addStb(binding.edtIptvSaid.text.toString())
        }
    }

    override fun initializeViews() {
        viewModel.updateToolbar(
            StringHelper.makeSpannableString(requireActivity(), getString(R.string.kt_iptv), 0),
            R.color.white,
            R.color.kidsnoteblue_light1,
            R.drawable.btn_title_back_xml
        )
        binding.viewModel = viewModel
        // The adapter is created only inside this block, from the view model just assigned to the
        // binding.
        binding.viewModel?.let {
            adapter = ExtraServiceAdapter(it)
            val layoutManager = LinearLayoutManager(requireContext())
            binding.rvSaidListView.layoutManager = layoutManager
            binding.rvSaidListView.adapter = adapter
        }

        // The header height comes from a dimension resource. The callback receives this fragment
        // so the decoration can query it.
        val headerItemDecoration = SectionHeaderItemDecoration(
            resources.getDimensionPixelSize(R.dimen.iptv_holdview_height),
            true,
			ExtraServiceDecorationCallback(this)
        )
        binding.rvSaidListView.addItemDecoration(headerItemDecoration)

        binding.apply {
            layoutBottomSheet.setHeaderTitleBgLayout(
                with(ViewUtils) { this@ExtraServiceSettingFragment.getCompatDrawable(R.drawable.shape_top_radius_17_kidsnoteblue) }
            )
            layoutBottomSheet.setHeaderTitleTipLayout(
                with(ViewUtils) { this@ExtraServiceSettingFragment.getCompatDrawable(R.drawable.selector_bottom_sheet_header_kidsnoteblue_tip) }
            )
            // Restricts the field to a numeric keyboard. Non-digit text can still arrive through
            // setIptvSaid.
            edtIptvSaid.inputType = InputType.TYPE_CLASS_NUMBER
            layoutBottomSheet.setChangeStatusByClickHeader(true)
            layoutBottomSheet.setBackgroundShadow(viewShadow)
        }
    }

	// Returns false (collapsing the sheet and showing the limit popup) once 12 devices are listed.
	fun canAddDevice(): Boolean {
		// With 11 items the check passes and the field can be filled. With 12 or more, the sheet
		// collapses, the popup appears and false is returned.
		return if (adapter.itemCount >= 12) {
			binding.layoutBottomSheet.doCollapse()
			showMaxLimitDialog()
			false
		} else {
			true
		}
	}

	fun showMaxLimitDialog() {
		ConfirmDialogBuilder()
			.with(requireActivity())
			.title(R.string.kt_iptv_stb_add_popup_title)
			.content(R.string.kt_iptv_stb_max_limit)
			.confirm(R.string.kt_iptv_ok).build().show()
	}

	/**
	 * Enables the field before showing the keyboard. When hiding, focus moves to layoutRoot first,
	 * so the field doesn't hold focus while the sheet is closed.
	 */
	fun controlSoftKeyboard(isShow: Boolean) {
		if (isShow) {
			binding.edtIptvSaid.isEnabled = true
			binding.edtIptvSaid.showSoftInput(1)
		} else {
			binding.edtIptvSaid.clearFocus()
			binding.layoutRoot.requestFocus()
			binding.edtIptvSaid.hideSoftInput()
		}
	}

	/**
	 * Passes the device's said and start_screen to the detail destination, then logs the analytics
	 * event once navigation has been requested.
	 */
	fun openDetail(data: IptvDeviceData) {
		val direction = ExtraServiceSettingDirections
			.actionExtraServiceSettingFragmentToExtraServiceSettingDetailFragment(data.said, data.start_screen)
		findNavController().safeNavigate(direction)
		GoogleAnalyticsTracker.trackEvent("iptvDevice", "click", "ktIptv")
	}

	fun setConfirmButtonEnabled(enabled: Boolean) {
		binding.btnConfirm.isEnabled = enabled
	}

	fun setIptvSaid(said: CharSequence) {
		binding.edtIptvSaid.setText(said)
	}

	fun showDialogDuplicatedCode() {
		ConfirmDialogBuilder()
			.with(requireActivity())
			.title(R.string.kt_iptv_ok)
			.content(R.string.kt_iptv_stb_already_exist)
			.confirm(R.string.kt_iptv_ok).build().show()
	}

	fun showDialogInsertErrCode() {
		ConfirmDialogBuilder()
			.with(requireActivity())
			.title(R.string.kt_iptv_ok)
			.content(R.string.kt_iptv_stb_add_retry)
			.confirm(R.string.kt_iptv_ok).build().show()
	}

	fun showMessageRegistrationSuccess() {
		showToast(R.string.kt_iptv_stb_add_success, 1)
	}

	/**
	 * Existing child views are cleared before the adapter gets the new list.
	 */
	fun updateDeviceList(list: ArrayList<IptvDeviceData>) {
		binding.rvSaidListView.removeAllViews()
		adapter.setListData(list)
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		// Reacts only to request code 0 with result code 1. Any other combination shows nothing.
		if(requestCode == 0 && resultCode == 1){
			ConfirmDialogBuilder()
				.with(requireActivity())
				.title(R.string.kt_iptv_delete)
				.content(R.string.kt_iptv_stb_already_delete)
				.confirm(R.string.kt_iptv_ok).build().show()
		}
	}

    override suspend fun uiEventCollect() {
        viewModel.uiEvent.collect(ExtraServiceSettingEventCollector(this@ExtraServiceSettingFragment))
    }

    /**
     * Reloads first, then stops the swipe refresh indicator only if it is still showing.
     */
    override suspend fun viewModelInitialize() {
        viewModel.reload()
        if (binding.SwipeRefresh.isRefreshing) {
            binding.SwipeRefresh.isRefreshing = false
        }
    }

}
