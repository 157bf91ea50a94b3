/*
 * Shows a vertical list of days to choose from, seeded from the boolean array in the navigation
 * arguments, and sends the choices back as a comma-joined string whenever the screen stops. The
 * adapter is given the fragment itself, and mSelectedPosition is the array the two share. That
 * array is set in initializeViews, so initializeViews has to run before onStop reads it.
 */
package com.dradalia.talsaro.presentation.widget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.FragmentDateSettingBinding
import com.dradalia.talsaro.StringResourceIds

class DateSettingFragment : ComponentFragment<FragmentDateSettingBinding, DateSettingViewModel>() {
    override val viewModel: DateSettingViewModel by viewModels()
    private val navArgs: DateSettingFragmentArgs by navArgs()

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentDateSettingBinding {
        return { inflater: LayoutInflater, container: ViewGroup?, attach: Boolean ->
            FragmentDateSettingBinding.inflate(inflater, container, attach)
        }
    }

    /**
     * Holds one flag per list row; it has no value until initializeViews assigns it from
     * navArgs.days.
     */
    lateinit var mSelectedPosition: BooleanArray

    override fun initializeViews() {
        viewModel.updateToolbarCapWords(getString(StringResourceIds.setting_day))
        val binding = binding
        mSelectedPosition = navArgs.days
        binding.listview.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.listview.setHasFixedSize(true)
        binding.listview.adapter = DaySelectAdapter(this@DateSettingFragment)
        binding.lblDesc.visibility = View.GONE // hide
    }

    override fun onStop() {
        super.onStop()
        // Writes each flag in order as true or false with commas between them; for example,
        // [true,false,true] gives "true,false,true" and an empty array gives "". The string is
        // published under result key selectList and bundle key days on every stop.
        val sb = StringBuffer()
        for (i in mSelectedPosition!!.indices) {
            if (mSelectedPosition!![i]) {
                sb.append("true")
            } else {
                sb.append("false")
            }
            if (i < mSelectedPosition!!.size - 1) sb.append(",")
        }
        setFragmentResult("selectList", bundleOf("days" to sb.toString()))
    }
}
