/*
 * Runs the keypad attendance settings screen. It inflates the layout, attaches the view model to
 * the binding and sets the toolbar title. It then feeds every center token the view model holds to
 * SimpleAttdSettingEventCollector until the main coroutine scope ends.
 */
package com.dradalia.talsaro.presentation.facilityadmin.attitude

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import com.dradalia.talsaro.StringResourceIds
import app.databinding.SimpleAttdSettingBinding
import kotlinx.coroutines.launch

/**
 * 출석부 > 설정 > 키패드 출석
 */
class SimpleAttdSettingActivity :
    SimpleAttdSettingActivityBase<SimpleAttdSettingBinding, SimpleAttdSettingViewModel>()
{
    override val viewModel: SimpleAttdSettingViewModel by viewModels()

    override val bindingInflater: (LayoutInflater) -> SimpleAttdSettingBinding
        get() = SimpleAttdSettingBinding::inflate

    override fun getTrackScreenName(): String = "출석부_설정_키패드출결설정"

    companion object {
        fun newIntent(packageContext: Context): Intent =
            Intent(packageContext, SimpleAttdSettingActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setVM()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the shared token after teardown, so a new collector of the same view model starts
        // from null instead of replaying the old token.
        viewModel.sfCenterToken.value = null
    }

    private fun setVM() {
        // The toolbar include may be absent, so both lookups are null-safe and the title is simply
        // skipped then.
        binding.includedToolbar?.toolbar?.let {
            updateUIToolbar(it, StringResourceIds.center_setting_menu_keypad_attend)
        }
        binding.viewModel = viewModel

        // collect suspends while the scope is active; StateFlow hands over the current token
        // first, then each new distinct one.
        mainCoroutineScope.launch {
            viewModel.sfCenterToken.collect(SimpleAttdSettingEventCollector(this@SimpleAttdSettingActivity))
        }
    }
}
