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
     * Direction -1 checks upward scrolling, so false means the list is at its top.
     */
    fun canScrollVertically() = binding.childrenBodyTemperatureRecyclerView.canScrollVertically(-1)

    init {
        // Each kind number picks which event a RecordStateConsumer handles; the observers below
        // rely on that mapping.
        val resultHandler = ActivityResultHandler()
        val pagerListener = RecordPagerListener(this, 1)
        val pagerEventHandler = RecordStateConsumer(this, 0)
        val filterEventHandler = RecordStateConsumer(this, 1)
        val ListPaddingEventHandler = RecordStateConsumer(this, 2)
        binding.viewModel = viewModel
        binding.lifecycleOwner = lifecycleOwner

        binding.childrenBodyTemperatureRecyclerView.run {
            layoutManager = WrapLinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = ChildListAdapter(viewModel)
            addItemDecoration(resultHandler)
        }
        binding.nestedScrollView.setOnScrollChangeListener(pagerListener)
        viewModel.run {
            // Observers are tied to lifecycleOwner, so they stop when it is destroyed rather than
            // when this holder is recycled.
            childListEvent.observe(lifecycleOwner, pagerEventHandler)
            childFilterEvent.observe(lifecycleOwner, filterEventHandler)
            childListPaddingEvent.observe(lifecycleOwner, ListPaddingEventHandler)
        }
    }

    fun onBind() {}

    companion object
}
