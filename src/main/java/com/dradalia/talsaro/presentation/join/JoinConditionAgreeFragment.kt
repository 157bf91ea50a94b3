/*
 * Drives the join terms-agreement screen: it binds JoinConditionAgreeViewModel, tints short
 * trailing lines of the terms descriptions, and routes Next taps through a throttle to the view
 * model. View-model events are collected by JoinConditionAgreeFlowCollector, which is handed this
 * fragment. The public methods below navigate to the user-info step, open a terms page in
 * WebviewActivity, dim the Next button and show the dial-code popup. Activity results and country
 * picks go to listener objects that also hold this fragment.
 */
package com.dradalia.talsaro.presentation.join

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat.getColor
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.talsaro.common.ext.safeNavigate
import com.talsaro.common.ext.throttleFirst
import com.dradalia.talsaro.R
import app.databinding.JoinConditionAgreeFragmentBinding
import com.dradalia.talsaro.presentation.WebviewActivity
import com.dradalia.talsaro.presentation.popup.CountryCodePopupLauncher
import com.talsaro.data.model.join.DialcodeModel

class JoinConditionAgreeFragment : JoinConditionAgreeFragmentBase<JoinConditionAgreeFragmentBinding, JoinConditionAgreeViewModel>() {
    override fun getScreenName(): String = "회원가입_약관동의"
    // The binding's three-argument inflate takes a non-null parent, so the nullable one goes through the four-argument form.
    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> JoinConditionAgreeFragmentBinding
    = { inflater, parent, attach -> JoinConditionAgreeFragmentBinding.inflate(inflater, parent, attach, DataBindingUtil.getDefaultComponent()) }
    override val viewModel: JoinConditionAgreeViewModel by viewModels()

    companion object {
        const val WEB_VIEW_INTENT_PARAM_URL = "url"
        const val WEB_VIEW_INTENT_PARAM_TITLE = "title"
        const val WEB_VIEW_INTENT_PARAM_MODE = "mode"
    }


    /**
     * Registered as a property initializer so registration happens during fragment construction,
     * before the fragment is started. The results go to JoinActivityResultListener.
     */
    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), JoinActivityResultListener(this, 1))


    /**
     * Passes each Next tap through throttleFirst with 1000 and mainCoroutineScope before it
     * reaches onClickBtnNext.
     */
    internal val throttledNextClick = throttleFirst(1000, mainCoroutineScope) {
        viewModel.onClickBtnNext()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        val iconTextViewList = listOf<TextView>(
            binding.includedConditionTermsAgree.tvAgeDescription,
            binding.includedConditionTermsAgree.tvServiceDescription,
            binding.includedConditionTermsAgree.tvPersonalDescription,
            binding.includedConditionTermsAgree.tvLocationDescription,
            binding.includedConditionTermsAgree.tvImportantDescription,
            binding.includedConditionTermsAgree.tvPrivacyDescription,
            binding.includedConditionTermsAgree.tvPrivacy3rdDescription,
            binding.includedConditionTermsAgree.tvMarketingDescription,
        )

        for (tv in iconTextViewList) {
            // Posting defers the check until after layout, when tv.layout and tv.height are set.
            tv.post(Runnable {
                // Line under the last pixel row; for example, a height of 120 checks the line at y
                // = 119.
                val index = tv.layout.getLineForVertical(tv.height-1)
                val end =  tv.layout.getLineEnd(index)
                val start = tv.layout.getLineStart(index)
                // A short final line, such as start 40 and end 42 (2 characters), turns the whole
                // text gray01.
                if (end-start <= 3) {
                    tv.setTextColor(getColor(tv.context, R.color.gray01))
                }
            })
        }

        binding.buttonNext.setOnClickListener { throttledNextClick() }
        // Runs after binding.viewModel and the click listener are set.
        viewModel.init()
    }

    override suspend fun uiEventCollect() {
        viewModel.uiEvent.collect(JoinConditionAgreeFlowCollector(this))
    }

    fun moveUserInfoFragment(firstValue: String, secondValue: String) {
        val action = JoinNavigationDirections.actionJoinConditionAgreeFragmentToJoinUserInfoFragment(firstValue, secondValue)
        findNavController().safeNavigate(action)
    }

    fun openTermsWithWebView(title: String?, url: String?, usePrimaryMode: Boolean) {
        // A null url launches nothing; a null title is still put as an extra.
        if (url != null) {
            // web view mode: 8 or 9
            val mode = if (usePrimaryMode) 8 else 9
            val intent = Intent(requireContext(), WebviewActivity::class.java)
            intent.putExtra(WEB_VIEW_INTENT_PARAM_TITLE, title)
            intent.putExtra(WEB_VIEW_INTENT_PARAM_URL, url)
            intent.putExtra(WEB_VIEW_INTENT_PARAM_MODE, mode)
            activityResultLauncher.launch(intent)
        }
    }

    fun setConfirmButtonAlpha(enabled: Boolean) {
        // Only the background drawable's alpha changes: 255 is opaque and 138 is about 54%. The
        // button's enabled state is left as it is.
        binding.buttonNext.background.alpha = if (enabled) 255 else 138
    }

    fun showDialCodeList(list: ArrayList<DialcodeModel>) {
        // The chosen country is reported through JoinConditionCountryCallback, which holds this
        // fragment.
        CountryCodePopupLauncher.show(requireActivity(), R.string.join_select_country, list, JoinConditionCountryCallback(this))
    }
}
