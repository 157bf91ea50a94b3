/*
 * Lists children from TalsaroChildrenViewModel in a vertical RecyclerView. onCreate wires the
 * binding, the toolbar and a ChildrenAdapter, then calls load(). Every uiEvent is passed to a
 * TalsaroChildrenFlowCollector built around this activity. The public methods set the activity
 * result or apply a DiffUtil result to the list.
 */
package com.dradalia.talsaro.autoattd.talsaro

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TalsaroChildrenBinding
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.widget.WrapLinearLayoutManager

class TalsaroChildrenActivity : TalsaroChildrenBaseActivity() {
    
    /**
     * The base class sees the same lazily created view model, typed only as BaseViewModel.
     */
    override val viewModel: BaseViewModel
        get() = viewModelLazy
    private val viewModelLazy: TalsaroChildrenViewModel by viewModels()
    
    override val bindingInflater: (LayoutInflater) -> TalsaroChildrenBinding
        get() = TalsaroChildrenBinding::inflate
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout gets the view model before load() runs, so its bindings observe the data from
        // the first update.
        binding.viewModel = viewModelLazy
        
        updateUIToolbar(binding.includedToolbar.toolbar, StringResourceIds.talsaro_children_toolbar_title, 2)
        
        with(binding.talsaroChildrenRecyclerView) {
            layoutManager = WrapLinearLayoutManager(this@TalsaroChildrenActivity, RecyclerView.VERTICAL, false)
            // The adapter takes both the view model and this activity.
            adapter = ChildrenAdapter(viewModelLazy, this@TalsaroChildrenActivity)
            addItemDecoration(SpacingItemDecoration())
        }
        // Loading starts only after the adapter is attached.
        viewModelLazy.load()
    }
    
    /**
     * The result code is set, but the activity stays open.
     */
    fun needRefresh(resultCode: Int) {
        setResult(resultCode)
    }
    
    /**
     * The result is set before the no-argument finish(), so the caller receives it.
     */
    fun finish(resultCode: Int) {
        setResult(resultCode)
        finish()
    }
    
    /**
     * Does nothing if the adapter is not a ChildrenAdapter.
     */
    fun dispatchUpdates(diffResult: DiffUtil.DiffResult) {
        (binding.talsaroChildrenRecyclerView.adapter as? ChildrenAdapter)?.let {
            // Turns the precomputed diff into granular item notifications on the adapter.
            diffResult.dispatchUpdatesTo(it)
        }
    }
    
    /**
     * Suspends while collecting uiEvent.
     */
    override suspend fun uiEventCollect() {
        viewModelLazy.uiEvent.collect(
            TalsaroChildrenFlowCollector(
                this,
            )
        )
    }
}
