/*
 * A pager page that shows the view model's non-child records as a vertical list inside a nested
 * scroll view, with a refresh layout around it. The constructor does all the wiring once: adapter,
 * item decoration, scroll listener, and three LiveData observers tied to the supplied lifecycle
 * owner. After that the page updates through view-model events rather than rebinding, and onBind
 * is left empty. A list event pushes its diff into the adapter and stops the refresh spinner. A
 * round-count selection event updates the filter view.
 */
package com.dradalia.talsaro.body.temperature.record

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.NonChildrenBodyTemperatureBinding
import com.dradalia.talsaro.widget.WrapLinearLayoutManager

class NonChildListViewHolder(
    itemView: View,
    val viewModel: BodyTemperatureRecordViewModel,
    val lifecycleOwner: LifecycleOwner
) : RecyclerView.ViewHolder(itemView) {

    //Data Binding
    val binding: NonChildrenBodyTemperatureBinding = NonChildrenBodyTemperatureBinding.bind(itemView)

    //Constructor
    init {
        val nonChildListAdapter = NonChildListAdapter(viewModel)
        val nonChildListItemDecoration = NonChildListItemDecoration()
        // The listener gets this holder itself, along with a fixed argument of 2.
        val recordPagerListener = RecordPagerListener(this, 2)

        binding.viewModel = viewModel
        binding.lifecycleOwner = lifecycleOwner

        binding.nonChildrenBodyTemperatureRecyclerView.run {
            layoutManager = WrapLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = nonChildListAdapter
            addItemDecoration(nonChildListItemDecoration)
        }
        binding.nestedScrollView.setOnScrollChangeListener(recordPagerListener)

        // Only a DispatchUpdates2 event that has a diff result changes the list, and only while
        // the adapter is still a NonChildListAdapter.
        viewModel.nonChildListEvent.observe(lifecycleOwner) {
            (it as? DispatchUpdates2)?.diffResult?.let { diff ->
                (binding.nonChildrenBodyTemperatureRecyclerView.adapter as? NonChildListAdapter)?.let { adapter -> diff.dispatchUpdatesTo(adapter) }
            }
            // This runs for every list event, whatever its type, so any event ends the refresh
            // spinner.
            binding.refreshLayout.isRefreshing = false
        }

        viewModel.nonChildFilterEvent.observe(lifecycleOwner) {
            (it as? RecordSelection.RoundCountSelection)?.let { selection ->
                binding.classAndRoundCountFilterView.setRoundCount(selection.roundCount)
            }
        }

        viewModel.nonChildListPaddingEvent.observe(lifecycleOwner) {

        }

    }

    /**
     * canScrollVertically(-1) is true while the list can still scroll upward, meaning it is not at
     * its top.
     */
    fun canScrollVertically(): Boolean {
        return binding.nonChildrenBodyTemperatureRecyclerView.canScrollVertically(-1)
    }

    fun onBind() {

    }

    companion object
}
