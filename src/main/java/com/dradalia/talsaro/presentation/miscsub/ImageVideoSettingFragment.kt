/*
 * Shows the image resolution and Wi-Fi alert settings, with their values filled in from events the
 * view model emits. viewModelInitialize asks the view model to load both values. onUiEvent then
 * updates the matching view for each event type, or navigates to the image setting screen on
 * MiscSubDefaultUiState. initializeViews sets the toolbar title and hands the view model to the
 * layout binding.
 */
package com.dradalia.talsaro.presentation.miscsub

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.talsaro.common.ext.safeNavigate
import com.dradalia.talsaro.R
import com.dradalia.talsaro.presentation.core.StableConstants
import app.databinding.ImageVideoSettingBinding
class ImageVideoSettingFragment : ImageVideoSettingHiltBase<ImageVideoSettingBinding, MiscSettingViewModel>() {

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> ImageVideoSettingBinding = ImageVideoSettingBinding::inflate

    override val viewModel: MiscSettingViewModel by viewModels()

    override suspend fun viewModelInitialize() {
        viewModel.loadImageResolution()
        viewModel.loadWifiAlert()
    }

    override suspend fun onUiEvent(event: StableConstants) {
        when (event) {
            is WifiAlert -> {
                val enabled = event.enabled
                // The Wi-Fi icon's selected state mirrors the alert flag, so the layout can style
                // both states.
                binding.imgWifi.isSelected = enabled
            }
            is ImageResolution -> {
                val resolutionType = event.resolutionType
                // Only resolutionType 2 shows the original label; any other value, for example 1,
                // shows the crop label followed by "(1920px)".
                binding.lblResolutionType.text = if (resolutionType == 2) getString(R.string.resolution_orig) else getString(R.string.resolution_crop) + "(1920px)"
            }
            is MiscSubDefaultUiState -> {
                val navigator = findNavController()
                val direction = ImageVideoSettingDirections.actionImageVideoSettingFragmentToImageSettingFragment()
                navigator.safeNavigate(direction)
            }
        }
    }

    override fun initializeListener() { }

    override fun initializeViews() {
        viewModel.updateToolbarCapWords(getString(R.string.setting_video))
        // Assigning the view model here lets layout binding expressions read from it.
        binding.viewModel = viewModel
    }
}
