/*
 * Binds the children temperature layout once per holder and wires its nested list, scroll listener
 * and view-model observers. Setup happens entirely in init; onBind is empty, so rebinding changes
 * nothing and updates arrive through LiveData. Diff results are applied to the inner
 * ChildListAdapter, filter events update the class and round-count filter, and padding events set
 * the list's bottom padding. Observers are tied to the lifecycleOwner passed in, not to the
 * holder, so each holder created adds its own set.
 */
package com.dradalia.talsaro.body.temperature.record

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ChildrenBodyTemperatureBinding
import com.dradalia.talsaro.widget.WrapLinearLayoutManager

class ChildListViewHolder(
    itemView: View,
    val viewModel: BodyTemperatureRecordViewModel,
    val lifecycleOwner: LifecycleOwner,
) :
    RecyclerView.ViewHolder(itemView) {
    val binding: ChildrenBodyTemperatureBinding = ChildrenBodyTemperatureBinding.bind(itemView)

    /**
     * A direction of -1 checks upward, so this is true whenever the inner list is not at its top.
     */
    fun canScrollVertically() = binding.childrenBodyTemperatureRecyclerView.canScrollVertically(-1)

    init {
        val resultHandler = ChildListItemDecoration()
        val pagerListener = RecordPagerListener(this, 1)
        binding.viewModel = viewModel
        // Data binding needs a lifecycle owner for LiveData expressions in the layout to update.
        binding.lifecycleOwner = lifecycleOwner

        binding.childrenBodyTemperatureRecyclerView.run {
            // The layout manager is vertical and not reversed.
            layoutManager = WrapLinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = ChildListAdapter(viewModel)
            addItemDecoration(resultHandler)
        }
        binding.nestedScrollView.setOnScrollChangeListener(pagerListener)
        viewModel.run {
            childListEvent.observe(lifecycleOwner) {
                // The diff is applied to the adapter, and the refresh spinner stops.
                (it as? DispatchUpdates)?.diffResult?.let { diff ->
                    binding.childrenBodyTemperatureRecyclerView.adapter?.let { adapter -> diff.dispatchUpdatesTo(adapter) }
                }
                // The refresh indicator stops on every list event, even one that carries no diff.
                binding.refreshLayout.isRefreshing = false
            }
            childFilterEvent.observe(lifecycleOwner) {
                when (it) {
                    is RoundCountSelection -> binding.classAndRoundCountFilterView.setRoundCount(it.roundCount)
                    is ClassSelection -> binding.classAndRoundCountFilterView.setClass(it.classModel?.name?.takeUnless { name -> name.isBlank() } ?: "")
                }
            }
            childListPaddingEvent.observe(lifecycleOwner) {
                (it as? BottomPadding)?.let { padding ->
                    binding.childrenBodyTemperatureRecyclerView.setPadding(0, 0, 0, padding.padding)
                }
            }
        }
    }

    fun onBind() {}

    companion object
}
