/*
 * Forwards each emitted emoticon list to the view model: the list is first logged under the view
 * model's tag, then handed to updateUIEmoticonList.
 */
package com.dradalia.talsaro.presentation.readviewpager;

import java.util.List;

import emoticon.EmoticonListDomainModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.FlowCollector;
import logging.LazyLogFacade;

public final class EmoticonListCollector implements FlowCollector {
    public final ReadViewPagerBaseViewModel viewModel;

    public EmoticonListCollector(ReadViewPagerBaseViewModel readViewPagerBaseViewModel) {
        this.viewModel = readViewPagerBaseViewModel;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        // Bridges the untyped FlowCollector signature; a value that is not a List throws
        // ClassCastException here.
        return emit((List) obj, continuation);
    }

    public final Object emit(List<EmoticonListDomainModel> list, Continuation<? super Unit> continuation) {
        // The log text is built only if the logger asks for it, through the supplier's list kind.
        LazyLogFacade.d(this.viewModel.getTAG(), new ReadViewPagerLogSupplier(list, 8));
        Object updateUIEmoticonList = this.viewModel.updateUIEmoticonList(list, continuation);
        // When the update suspends, the suspension marker is returned unchanged so the coroutine
        // resumes later; any other result is replaced by Unit.
        return updateUIEmoticonList == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? updateUIEmoticonList : Unit.INSTANCE;
    }
}
