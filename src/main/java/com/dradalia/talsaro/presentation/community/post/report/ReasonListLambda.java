/*
 * A restart lambda that re-invokes CommunityReportScreenKt.ReasonList with the eight values
 * captured at construction. A recomposition therefore redraws the reason list with the same list
 * state, reasons, selection, enabled flags and callbacks.
 */
package com.dradalia.talsaro.presentation.community.post.report;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import community.model.CommunityReportTypeModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ReasonListLambda implements Function2 {
    public final LazyListState listState;
    public final List reasons;
    public final CommunityReportTypeModel selectedReason;
    /**
     * selectedId is kept next to selectedReason and both are forwarded as they are, with no check
     * here that they agree.
     */
    public final String selectedId;
    public final boolean enabled;
    public final boolean allowReject;
    public final Function1 onSelect;
    public final Function1 onConfirm;
    /**
     * Flags from the original ReasonList call. Only these feed the restarted call, not the value
     * passed to invoke.
     */
    public final int changed;

    public ReasonListLambda(LazyListState listState, List reasons, CommunityReportTypeModel selectedReason, String selectedId, boolean enabled, boolean allowReject, Function1 onSelect, Function1 onConfirm, int changed) {
        this.listState = listState;
        this.reasons = reasons;
        this.selectedReason = selectedReason;
        this.selectedId = selectedId;
        this.enabled = enabled;
        this.allowReject = allowReject;
        this.onSelect = onSelect;
        this.onConfirm = onConfirm;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 is set on the captured flags before updateChangedFlags, so captured 6 goes in as
        // 7. The second invoke argument is read and discarded.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        CommunityReportScreenKt.ReasonList(listState, reasons, selectedReason, selectedId, enabled, allowReject, onSelect, onConfirm, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
