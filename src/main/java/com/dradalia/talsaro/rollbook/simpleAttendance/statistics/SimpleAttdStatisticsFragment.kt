/*
 * Shows attendance statistics for one class and month. Navigation arguments supply the class id,
 * name and month, and onCreateView copies them into the view model before delegating to the base
 * onCreateView. initializeListener then collects two view model flows, one for month changes and
 * one for the statistics list, while initializeViews binds the view model and the list adapter.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.statistics

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.databinding.FragmentSimpleAttdStatisticsBinding
import com.dradalia.talsaro.StringResourceIds
import kotlinx.coroutines.launch

class SimpleAttdStatisticsFragment:
    Hilt_SimpleAttdStatisticsFragment<FragmentSimpleAttdStatisticsBinding, SimpleAttdStatisticsViewModel>(){

    override fun getScreenName(): String = "출석부_통계"
    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentSimpleAttdStatisticsBinding = FragmentSimpleAttdStatisticsBinding::inflate

    override val viewModel: SimpleAttdStatisticsViewModel by viewModels()

    private val args: SimpleAttdStatisticsFragmentArgs by navArgs()

    /**
     * Lazy, so the navigation arguments are read only on first use rather than at construction.
     */
    private val className by lazy { args.className }
    private val classId by lazy { args.classId }
    private val currentMonth by lazy { args.date }

    /**
     * Internal rather than private, so code elsewhere in the module can reach the adapter.
     */
    internal val statisticsAdapter by lazy { MemberDetailAdapter() }

    override fun initializeListener() {
        super.initializeListener()

        // Each collect runs in its own child launch, because a collect suspends while collecting
        // and would block a second one placed after it.
        mainCoroutineScope.launch {
            launch {
                // Every emitted month after the initial -1 updates the month header and triggers a
                // reload.
                viewModel.sfCurrentDate.collect(MonthChangeCollector(this@SimpleAttdStatisticsFragment))
            }

            launch {
                viewModel.sfStatisticsList.collect(StatisticsCollector(this@SimpleAttdStatisticsFragment))
            }
        }
    }

    override fun initializeViews() {
        super.initializeViews()

        binding.viewModel = viewModel
        binding.rvChildList.adapter = statisticsAdapter
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Set before the month is seeded, so the reload that the month emission triggers already
        // has the class id.
        viewModel.classId = classId

        viewModel.sfCurrentDate.value = currentMonth
        viewModel.sfClassName.value = className

        updateToolbar(getString(StringResourceIds.statistics))

        return super.onCreateView(inflater, container, savedInstanceState)
    }
}
