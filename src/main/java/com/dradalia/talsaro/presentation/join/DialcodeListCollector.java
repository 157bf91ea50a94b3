/*
 * Collects the dial-code list flow for JoinConditionAgreeViewModel and copies each non-empty
 * emission into the view model's dialCodeList.
 */
package com.dradalia.talsaro.presentation.join;

import com.talsaro.data.model.join.DialcodeModel;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class DialcodeListCollector implements FlowCollector {

    public final JoinConditionAgreeViewModel viewModel;

    public DialcodeListCollector(JoinConditionAgreeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object emit(Object dialcodeModels, Continuation continuation) {
        // The untyped emit casts the value to ArrayList and hands it to the typed overload.
        return emit((ArrayList) dialcodeModels, continuation);
    }

    public final Object emit(ArrayList<DialcodeModel> value, Continuation<? super kotlin.Unit> $cont) {
        // An empty emission is ignored, so the last non-empty list stays in dialCodeList;
        // otherwise the old contents are cleared before the new ones are added, so entries never
        // pile up.
        if (!value.isEmpty()) {
            viewModel.dialCodeList.clear();
            viewModel.dialCodeList.addAll(value);
        }

        // Returns Unit right away, so collection never suspends here.
        return Unit.INSTANCE;
    }
}
