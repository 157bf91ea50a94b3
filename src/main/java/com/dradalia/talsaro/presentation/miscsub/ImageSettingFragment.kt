/*
 * Screen for choosing the image resolution, cropped or original. When the view model initializes,
 * it asks MiscSettingViewModel to load the stored choice and reacts to the ImageResolution event
 * by showing the check image for one option. Taps on either option layout send 1 (cropped) or 2
 * (original) back to the view model through updateImageResolution.
 */
package com.dradalia.talsaro.presentation.miscsub

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.dradalia.talsaro.StringResourceIds
import app.databinding.FragmentImageSettingBinding
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.presentation.core.StableConstants

class ImageSettingFragment : ImageSettingHiltBase<FragmentImageSettingBinding, MiscSettingViewModel>(),
    View.OnClickListener {

    /**
     * The view model is scoped to this fragment and is also what the viewModel override returns,
     * so the base class and this screen share one instance.
     */
    private val miscSettingViewModel: MiscSettingViewModel by viewModels()

    override suspend fun viewModelInitialize() {
        miscSettingViewModel.loadImageResolution()
    }

    override suspend fun onUiEvent(event: StableConstants) {
        when (event) {
            is ImageResolution -> {
                event.resolutionType.let { resolutionType ->
                    binding.let { binding ->
                        binding.imgCrop.visibility = View.VISIBLE
                        // The cropped option is shown by default, so any value other than 2,
                        // including 1 or an unknown number, shows the crop check.
                        binding.imgOrig.visibility = View.INVISIBLE
                        when (resolutionType) {
                            2 -> {
                                binding.imgOrig.visibility = View.VISIBLE
                                binding.imgCrop.visibility = View.INVISIBLE
                            }
                        }
                    }
                }
            }
        }
    }

    override fun initializeViews() {
        // The toolbar title comes from the setting_video string.
        miscSettingViewModel.updateToolbarCapWords(getString(StringResourceIds.setting_video))
        binding.let { binding ->
            binding.lblCrop.text = "${getString(StringResourceIds.resolution_crop)}(1920px)"
        }
    }

    override fun initializeListener() {
        binding.let { binding ->
            binding.layoutCropType.setOnClickListener(this)
            // Both layouts share this fragment's onClick, which tells them apart by comparing the
            // view.
            binding.layoutOrigType.setOnClickListener(this)
        }
    }

    /**
     * The base class reads this property, so it must return the same instance that loads and
     * updates the resolution.
     */
    override val viewModel: BaseViewModel get() {
        return miscSettingViewModel
    }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentImageSettingBinding = FragmentImageSettingBinding::inflate

    override fun onClick(v: View) {
        binding.let { binding ->
            if (v == binding.layoutCropType || v == binding.layoutOrigType) {
                // 1: cropped resolution, 2: original resolution
                val resolutionType = if(v ==binding.layoutCropType) 1 else 2
                // Clicks on any other view are ignored and never reach the view model.
                miscSettingViewModel.updateImageResolution(resolutionType)
            }
        }
    }
}
