/*
 * Forwards every list emitted by a flow, without filtering, into the view model's menu list state.
 */
package com.dradalia.talsaro.presentation.main.menualign;

import java.util.List;

import menu.MenuItem2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class MenuListStateCollector implements FlowCollector {
    public final MenuAlignViewModel viewModel;

    public MenuListStateCollector(MenuAlignViewModel menuAlignViewModel) {
        this.viewModel = menuAlignViewModel;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        return emit((List) obj, continuation);
    }

    public final Object emit(List<? extends MenuItem2> list, Continuation<? super Unit> continuation) {
        ((MutableStateFlow) this.viewModel.getSfMenuList()).setValue(list);
        return Unit.INSTANCE;
    }
}
