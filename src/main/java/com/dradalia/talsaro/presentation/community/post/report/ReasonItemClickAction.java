/*
 * A click handler for one entry in a list of report reasons. It first hands the clicked reason to
 * onSelect, then stores in selectedState, through
 * CommunityReportScreenKt._access$ReasonList$lambda$34, whether this entry's index is the last one
 * in reasons.
 */
package com.dradalia.talsaro.presentation.community.post.report;

import androidx.compose.runtime.MutableState;

import community.model.CommunityReportTypeModel;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ReasonItemClickAction implements Function0 {
    public final Function1 onSelect;
    public final CommunityReportTypeModel reason;
    public final int index;
    public final List reasons;
    public final MutableState selectedState;

    public ReasonItemClickAction(Function1 onSelect, CommunityReportTypeModel reason, int index, List reasons, MutableState selectedState) {
        this.onSelect = onSelect;
        this.reason = reason;
        this.index = index;
        this.reasons = reasons;
        this.selectedState = selectedState;
    }

    @Override
    public Object invoke() {
        handleClick();
        return Unit.INSTANCE;
    }

    public final void handleClick() {
        this.onSelect.invoke(this.reason);
        // getLastIndex is size minus one. With three reasons, index 2 yields true and indexes 0 or
        // 1 yield false. For an empty list it is -1, which matches no index.
        int lastIndex = CollectionsKt.getLastIndex(this.reasons);
        // Records whether the clicked reason is the last one in the list
        boolean isLast = this.index == lastIndex;
        CommunityReportScreenKt._access$ReasonList$lambda$34(this.selectedState, isLast);
    }
}
