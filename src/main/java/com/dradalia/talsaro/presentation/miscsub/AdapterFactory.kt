/*
 * Supplies, as a no-argument function, either a FontListAdapter wired to the font setting
 * fragment's binding, view model list and callbacks, or the view model's current selected
 * position. The adapter it builds gets a second instance with kind 1, so every row reads the live
 * selection each time it binds.
 */
package com.dradalia.talsaro.presentation.miscsub

import app.databinding.FragmentFontSettingBinding
import com.bumptech.glide.Glide

class AdapterFactory(
    private val fragment: FontSettingFragment,
    private val kind: Int
) : () -> Any? {

    // kind 0 builds the font list adapter, any other kind yields the selected position
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val binding: FragmentFontSettingBinding = fragment.binding
                FontListAdapter(
                    fragment,
                    binding.rvFontList,
                    Glide.with(fragment.requireActivity()),
                    FontSettingFragmentAction(fragment, 1),
                    FontSettingFragmentAction(fragment, 2),
                    AdapterFactory(fragment, 1),
                    fragment.viewModel.fontList
                )
            }

            else -> {
                fragment.viewModel.selectedPosition.value
            }
        }
    }
}
