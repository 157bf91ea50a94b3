/*
 * Drives the translation settings screen. It loads data through a fragment-scoped
 * TranslateOptionViewModel, binds that ViewModel to the layout, and reacts to its UI events.
 * TranslateStateUpdate toggles the on/off state and the language row. OpenSelectLang opens
 * TranslateSelectLangFragment with the model as JSON, and the result comes back under the key
 * "selectLang". The model survives recreation as JSON, and leaving the screen reports an analytics
 * event.
 */
package com.dradalia.talsaro.presentation.miscsub

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.talsaro.common.ext.safeNavigate
import com.talsaro.data.model.common.CommonClass
import com.talsaro.data.model.translate.TranslateModel
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.core.StableConstants
import util.StringHelper
import app.databinding.TranslateSettingFragmentBinding

class TranslateSettingFragment: TranslateSettingFragmentBase<TranslateSettingFragmentBinding, TranslateOptionViewModel>() {
    /**
     * This instance is scoped to this fragment, so it differs from the activity-scoped one that
     * TranslateSelectLangFragment uses. The two screens share no state through it.
     */
    private val optionViewModel: TranslateOptionViewModel by viewModels()

    override val viewModel: TranslateOptionViewModel
        get() = optionViewModel

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> TranslateSettingFragmentBinding = TranslateSettingFragmentBinding::inflate

    override fun initializeViews() {
        viewModel.updateToolbarCapWords(getString(StringResourceIds.setting_translate))

        binding.viewModel = viewModel
    }

    override suspend fun viewModelInitialize() {
        viewModel.loadData()
    }

    override fun initializeListener() {
        // The listener is registered with this fragment as its lifecycle owner. Results set on the
        // parent fragment manager under "selectLang" are delivered only while this fragment is
        // started.
        parentFragmentManager.setFragmentResultListener(
            "selectLang",
            this,
            AppLinkResultListener(this)
        )
    }

    override fun handleOnBackPressed() {
        viewModel.let { vm ->
            val translateOn = vm.getTranslateOn()
            // Example: with translation on, no stored language accepted by StringHelper.isNotNull,
            // and a device language of "en", the label is "label:translation|en". With translation
            // off, the label is just "label:translation".
            val label = if (translateOn) {
                val deviceLanguage = viewModel.getDeviceLanguage()
                val langCode = if (StringHelper.isNotNull(viewModel.getTranslateLang())) viewModel.getTranslateLang() else deviceLanguage
                "label:translation|" + langCode
            } else {
                "label:translation"
            }
            reportGaEvent(
                "translationSetting",
                if (translateOn) "on" else "off",
                label,
                0L
            )
        }
        super.handleOnBackPressed()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        if(savedInstanceState != null) {
            // Only a model that parses to non-null is pushed into the ViewModel, and this happens
            // before the base onCreateView runs.
            val mTranslateModel: TranslateModel? =
                CommonClass.fromJSon(TranslateModel::class.java, savedInstanceState.getString("mTranslateModel"))
            mTranslateModel?.let {
                viewModel.setTranslateMode(mTranslateModel)
            }
        }

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Nothing is written when there is no model, so the restore path in onCreateView finds no
        // stored string.
        if(viewModel.mTranslateModel != null) {
            outState.putString("mTranslateModel" , viewModel.mTranslateModel?.toJson() ?: "")
        }
        super.onSaveInstanceState(outState)
    }

    override suspend fun onUiEvent(event: StableConstants) {
        when(event) {
            is TranslateStateUpdate -> {
                val on = event.enabled
                val lang = event.lang

                binding.imgState.isSelected = on
                binding.layoutSelectLanguage.isVisible = on

                // When translation is off, the row is hidden and the button text is left
                // unchanged.
                if(on) {
                    if(lang.isNullOrEmpty()) {
                        binding.btnSelectLanguage.setText(StringResourceIds.follow_device_language)
                    } else {
                        binding.btnSelectLanguage.text = lang
                    }
                }
            }
            is OpenSelectLang -> {
                // The model is passed as its JSON string, which TranslateSelectLangFragment reads
                // back from its jsonTranslateModel argument.
                findNavController().safeNavigate(
                    TranslateSettingFragmentDirections
                        .actionTranslateSettingFragmentToTranslateSelectLangFragment(
                            event.translateModel.toJson()
                        )
                )
            }
            else -> {}
        }
    }
}
