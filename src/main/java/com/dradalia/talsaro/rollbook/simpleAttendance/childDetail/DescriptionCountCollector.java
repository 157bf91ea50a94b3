/*
 * Flow collector bound to one view model. Each emitted description overwrites the view model's
 * description count state with a new string. The untyped emit bridges to the typed one with a
 * cast.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.childDetail;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.StateFlowImpl;

// 설명 입력값의 글자 수를 "n/100" 형식으로 sfDescriptionCnt에 반영하는 수집기
public final class DescriptionCountCollector extends Object implements kotlinx.coroutines.flow.FlowCollector {
    public final SimpleAttdChildDetailViewModel viewModel;

    public DescriptionCountCollector(SimpleAttdChildDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        return emit((String) value, continuation);
    }

    /**
     * A null description counts as 0, so it shows "0/100". For a 37-character text the result is
     * "37/100". The 100 is only text: 120 characters shows "120/100".
     */
    @org.jetbrains.annotations.Nullable
    public Object emit(@org.jetbrains.annotations.Nullable String desc, @org.jetbrains.annotations.NotNull kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
        ((StateFlowImpl) viewModel.getSfDescriptionCnt()).setValue(
                (desc != null ? desc.length() : 0) + "/100");
        // Returns at once without suspending; the state update happens synchronously inside emit.
        return Unit.INSTANCE;
    }
}
