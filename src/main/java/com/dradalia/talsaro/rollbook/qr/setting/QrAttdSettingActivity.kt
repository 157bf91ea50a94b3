/*
 * Hosts the attendance QR setting screen, inflating its binding and sharing the
 * QrAttdSettingViewModel with it. Once the binding exists, the base class calls observeViewModel,
 * which streams center tokens from the view model into a QrAttdSettingTokenCollector. When the
 * activity is destroyed, the token is cleared from the view model.
 */
package com.dradalia.talsaro.rollbook.qr.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import com.dradalia.talsaro.R
import app.databinding.QrAttdSettingBinding
import kotlinx.coroutines.launch

class QrAttdSettingActivity : QrAttdSettingActivityBase() {
    companion object {
        fun newIntent(context: Context) = Intent(context, QrAttdSettingActivity::class.java)
    }

    override fun getTrackScreenName() = ""

    override val bindingInflater: (LayoutInflater) -> QrAttdSettingBinding
        get() = QrAttdSettingBinding::inflate

    override val viewModel by viewModels<QrAttdSettingViewModel>()

    // BaseActivity2.onCreate calls it once the binding is set.
    override fun observeViewModel() {
        mainCoroutineScope.launch {
            // StateFlow.collect first delivers the flow's current value, which may be null, and
            // then each new token.
            viewModel.sfCenterToken.collect(QrAttdSettingTokenCollector(this@QrAttdSettingActivity))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //Custom Toolbar
        binding.includedToolbar.toolbar.apply {
            updateUIToolbar(this, R.string.attendance_qr_setting)
        }

        binding.viewModel = viewModel
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view model can outlive this activity, so the token is reset here and later
        // collectors start from null.
        viewModel.sfCenterToken.value = null
    }
}
