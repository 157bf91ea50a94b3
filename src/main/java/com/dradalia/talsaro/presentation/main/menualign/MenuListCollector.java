/*
 * Receives menu lists from a flow. For each non-empty list it copies the list into a mutable one,
 * runs the activity's alignment on the copy and stores the aligned result as the activity's menu
 * list.
 */
package com.dradalia.talsaro.presentation.main.menualign;

import java.util.List;

import menu.MenuItem2;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class MenuListCollector implements FlowCollector {
    public final MenuAlignActivity activity;

    public MenuListCollector(MenuAlignActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        return emit((List) obj, continuation);
    }

    public final Object emit(List<? extends MenuItem2> list, Continuation<? super Unit> continuation) {
        // An empty list is mapped to null, so an empty emission leaves the current menu list
        // unchanged instead of clearing it.
        if (list.isEmpty()) {
            list = null;
        }
        if (list != null) {
            MenuAlignActivity menuAlignActivity = this.activity;
            MenuAlignActivity.access$setMenuList(menuAlignActivity, MenuAlignActivity.access$alignMenuList(menuAlignActivity, CollectionsKt.toMutableList(list)));
        }
        return Unit.INSTANCE;
    }
}
