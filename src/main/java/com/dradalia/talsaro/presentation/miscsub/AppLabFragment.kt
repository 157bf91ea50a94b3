/*
 * Shows the lab screen. During view setup it sends its localized title to the activity-scoped
 * MiscSubListViewModel instead of setting a toolbar itself.
 */
package com.dradalia.talsaro.presentation.miscsub

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.dradalia.talsaro.StringResourceIds
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FragmentAppLabBinding

@AndroidEntryPoint
class AppLabFragment : HiltBaseFragmentB<FragmentAppLabBinding>() {

    /**
     * The instance is scoped to the host activity, so other fragments of that activity get the
     * same one.
     */
    private val viewModel: MiscSubListViewModel by activityViewModels()

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentAppLabBinding = FragmentAppLabBinding::inflate

    override fun initializeViews() {
        viewModel.updateToolbarCapWords(getString(StringResourceIds.setting_talsaro_lab))
    }
}
