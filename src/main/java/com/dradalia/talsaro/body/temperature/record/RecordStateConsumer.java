/*
 * Applies one of three view-state streams, chosen by the type code, to a ChildListViewHolder's
 * binding. List updates reach the recycler adapter through a DiffUtil result, filter changes
 * update the class and round-count indicator, and decoration updates set the list's bottom
 * padding. Each case accepts only the variants listed and throws NoWhenBranchMatchedException for
 * anything else.
 */
package com.dradalia.talsaro.body.temperature.record;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talsaro.data.model.classes.ClassModel;
import com.dradalia.talsaro.body.temperature.custom.FilterIndicatorView;

import app.databinding.ChildrenBodyTemperatureBinding;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class RecordStateConsumer implements Function1 {
    // Selects which state stream this instance consumes.
    public final int type;
    /**
     * Supplies the binding whose views each case updates.
     */
    public final ChildListViewHolder holder;

    @Override
    public final Object invoke(Object obj) {
        switch (type) {
            case 0: {
                RecordViewState list = (RecordViewState) obj;
                if (!(list instanceof BodyTemperatureList)) {
                    throw new NoWhenBranchMatchedException();
                }
                DiffUtil.DiffResult diffResult = ((BodyTemperatureList) list).getDiffResult();
                ChildrenBodyTemperatureBinding binding = holder.binding;
                RecyclerView.Adapter adapter = binding.childrenBodyTemperatureRecyclerView.getAdapter();
                // With no adapter attached the diff is dropped, but the refresh indicator below is
                // still stopped.
                if (adapter != null) {
                    diffResult.dispatchUpdatesTo(adapter);
                }
                // Stops the pull-to-refresh spinner once the new list has been applied.
                binding.refreshLayout.setRefreshing(false);
                return Unit.INSTANCE;
            }
            case 1: {
                RecordBoxFilterState recordBox = (RecordBoxFilterState) obj;
                if (recordBox instanceof RoundCountSelection) {
                    holder.binding.classAndRoundCountFilterView.setRoundCount(((RoundCountSelection) recordBox).getRoundCount());
                } else if (recordBox instanceof ClassSelection) {
                    FilterIndicatorView filterIndicatorView = holder.binding.classAndRoundCountFilterView;
                    ClassModel classModel = ((ClassSelection) recordBox).getClassModel();
                    String className = classModel != null ? classModel.name : null;
                    // A missing or blank class name is shown as empty.
                    filterIndicatorView.setClass(className == null || StringsKt.isBlank(className) ? "" : className);
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                return Unit.INSTANCE;
            }
            // Any type other than 0 or 1 is treated as a decoration update, so a wrong type code
            // ends in a ClassCastException on the cast below.
            default: {
                DecorationUpdate decorationUpdate = (DecorationUpdate) obj;
                if (!(decorationUpdate instanceof BottomPadding)) {
                    throw new NoWhenBranchMatchedException();
                }
                // Left, top and right padding are set to zero, replacing any padding from the
                // layout; for example, a BottomPadding of 48 gives padding (0, 0, 0, 48).
                holder.binding.childrenBodyTemperatureRecyclerView.setPadding(0, 0, 0, ((BottomPadding) decorationUpdate).getPadding());
                return Unit.INSTANCE;
            }
        }
    }

    public RecordStateConsumer(ChildListViewHolder holder, int type) {
        this.type = type;
        this.holder = holder;
    }
}
