/*
 * Screen that lists classes for attendance. The view model's classList flow feeds the adapter in
 * initializeListener, and initializeViews attaches the adapter and a divider. Tapping a class
 * navigates to its detail destination, with that class as the argument.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.classList

import com.talsaro.data.model.simpleAttendance.SimpleAttendanceClassInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.talsaro.common.ext.safeNavigate
import app.databinding.FragmentSimpleAttdClassListBinding
import com.dradalia.talsaro.ResourceIds2
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.widget.recyclerview.ColorDividerDecoration
import kotlinx.coroutines.launch
import util.DisplayUtils

class SimpleAttdClassListFragment : SimpleAttdClassListBaseFragment<FragmentSimpleAttdClassListBinding, SimpleAttdClassListViewModel>() {

    override val viewModel: SimpleAttdClassListViewModel by viewModels()

    /**
     * Created on first access and reused after that; a tap navigates with the tapped class wrapped
     * in ClassDetailNavArgs.
     */
    val classAdapter by lazy {
        ClassListAdapter({ classInfo ->
            findNavController().safeNavigate(ClassDetailNavArgs(classInfo))
        })
    }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentSimpleAttdClassListBinding = FragmentSimpleAttdClassListBinding::inflate

    override fun getScreenName(): String {
        return "출석부_반선택"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The toolbar title is set before the base class inflates and returns the view.
        updateToolbar(getString(StringResourceIds.rollbook))
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun initializeListener() {
        super.initializeListener()
        mainCoroutineScope.launch {
            viewModel.classList.collect { classList ->
                classAdapter.submitList(classList.filterIsInstance<SimpleAttendanceClassInfo>())
            }
        }
    }

    override fun initializeViews() {
        super.initializeViews()
        binding.rvClassList.run {
            adapter = classAdapter
            // dp2px turns 1 dp into pixels for the screen density, giving a one-dp divider in the
            // n20 color between rows.
            addItemDecoration(
                ColorDividerDecoration(
                    DisplayUtils.dp2px(1).toFloat(),
                    color = context.getColor(ResourceIds2.n20)
                )
            )
        }
    }
}
