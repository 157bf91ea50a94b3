package com.dradalia.talsaro.autoattd.authkey

import android.content.Context
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import app.config.AppConfig
import app.databinding.CenterUniqueKeyBinding
import com.talsaro.common.ext.repeatOnStarted
import com.dradalia.talsaro.StringResourceIds

/**
 * The centre's unique key for the attendance reader: shows the registered key or takes a new one
 * (32 capitals or digits), and deletes it; the guide opens in the in-app browser.
 */
class CenterUniqueKeyActivity : GeneratedCenterUniqueKeyActivity() {
    @JvmField
    val viewModelDelegate: Lazy<CenterUniqueKeyViewModel> = viewModels<CenterUniqueKeyViewModel>()

    override val viewModel: CenterUniqueKeyViewModel
        get() = viewModelDelegate.value

    override val bindingInflater: (LayoutInflater) -> CenterUniqueKeyBinding
        get() = CenterUniqueKeyBinding::inflate

    override fun getTrackScreenName(): String = "CenterUniqueKey"

    override fun initializeViews() {
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        updateUIToolbar(binding.includedToolbar.toolbar, StringResourceIds.setting_center_unique_key)
    }

    override fun initializeListener() {
        binding.edtUniqueKey.addTextChangedListener(CenterUniqueKeyTextWatcher(this))
        binding.centerUniqueKeyGuide.setOnClickListener(CenterUniqueKeyOpenSchemeListener(this))
        repeatOnStarted {
            viewModel.uiEvent.collect(CenterUniqueKeyEventCollector(this@CenterUniqueKeyActivity))
        }
    }

    override suspend fun viewModelInitialize() {
        viewModel.loadUniqueKey()
    }

    /** Shows [resMsg] under the key field; -1 clears it. */
    fun setTextInputLayoutMsg(resMsg: Int) {
        binding.layoutUniqueKeyInput.error = if (resMsg == -1) null else getString(resMsg)
    }

    /** A key was registered: the field gives up focus and the keyboard closes. */
    fun updateAddKeyState() {
        binding.edtUniqueKey.clearFocus()
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.edtUniqueKey.windowToken, 0)
    }

    fun finishActivity() {
        finish()
    }

    companion object {
        @JvmField
        val kbrowserUrl: String = AppConfig.instance.scheme + "://kbrowser?outer=n&url=https%3A%2F%2Fhelp.example%2Funiquekey"
    }
}
