/*
 * Applies three kinds of view-model results to a NonChildrenBodyTemperaturePage's binding, chosen
 * by a fixed id. Id 0 dispatches a DiffUtil result to the recycler view's adapter and stops the
 * pull-to-refresh spinner. Id 1 shows a loaded round count in the class filter view, and any other
 * id sets the recycler view's bottom padding. Each branch accepts exactly one subtype and throws
 * NoWhenBranchMatchedException for anything else, so a new subtype added upstream fails here at
 * run time.
 */
package com.dradalia.talsaro.body.temperature.record;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.NonChildrenBodyTemperatureBinding;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/* Lambda */
public final class DiffResultHandler implements Function1 {
    public final int id;
    public final NonChildrenBodyTemperaturePage page;

    public DiffResultHandler(NonChildrenBodyTemperaturePage page, int id) {
        this.id = id;
        this.page = page;
    }

    @Override
    public final Object invoke(Object value) {
        switch (id) {
            case 0:
                {
                    RecordUpdate result = (RecordUpdate) value;
                    // Any RecordUpdate other than DispatchUpdates is rejected, including a null
                    // value.
                    if (!(result instanceof DispatchUpdates)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    DispatchUpdates dispatchUpdates = (DispatchUpdates) result;
                    NonChildrenBodyTemperaturePage page = this.page;
                    DiffUtil.DiffResult diffResult = dispatchUpdates.getDiffResult();
                    NonChildrenBodyTemperatureBinding binding = page.binding;
                    RecyclerView.Adapter adapter = binding.nonChildrenBodyTemperatureRecyclerView.getAdapter();
                    // With no adapter attached the diff is simply dropped; the refresh indicator
                    // below is still cleared either way.
                    if (adapter != null) {
                        diffResult.dispatchUpdatesTo(adapter);
                    }
                    // Stopped only after the updates are dispatched, so the spinner stays visible
                    // until the list has changed.
                    binding.refreshLayout.setRefreshing(false);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    RoundCountState roundCountState = (RoundCountState) value;
                    // Only RoundCountLoaded is handled; any other RoundCountState, or null,
                    // throws.
                    if (!(roundCountState instanceof RoundCountLoaded)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    RoundCountLoaded roundCountLoaded = (RoundCountLoaded) roundCountState;
                    this.page.binding.classAndRoundCountFilterView.setRoundCount(roundCountLoaded.getRoundCount());
                    return Unit.INSTANCE;
                }
            default:
                {
                    PaddingState paddingState = (PaddingState) value;
                    if (!(paddingState instanceof PaddingChanged)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    PaddingChanged paddingChanged = (PaddingChanged) paddingState;
                    // Only the bottom edge takes the value; left, top and right are set to 0,
                    // replacing any padding applied earlier.
                    this.page.binding.nonChildrenBodyTemperatureRecyclerView.setPadding(0, 0, 0, paddingChanged.getPadding());
                    return Unit.INSTANCE;
                }
        }
    }
}
