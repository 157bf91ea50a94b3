/*
 * Takes JSON strings from a flow and turns each one into the recent-searches list in the owning
 * CommunityPostSearchViewModel's view state. Each emission decodes a JSON array of strings and
 * falls back to an empty list when decoding throws. The state list is then cleared and refilled in
 * reversed order. Because it clears first, each emission replaces the shown keywords instead of
 * adding to them.
 */
package com.dradalia.talsaro.presentation.community.post.search;

import com.dradalia.talsaro.presentation.core.compose.ui.BaseViewModelWithState;

import java.util.Collection;
import java.util.List;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.Json;

public final class RecentSearchesCollector implements FlowCollector {
    public final CommunityPostSearchViewModel this$0;

    public RecentSearchesCollector(CoroutineScope scope, CommunityPostSearchViewModel viewModel) {
        this.this$0 = viewModel;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        // Bridges the untyped interface method to the String version; a value that is not a String
        // throws ClassCastException here.
        return emit((String) value, continuation);
    }

    // Replaces the recent keywords with the stored JSON list, newest first; unreadable JSON yields an empty list
    public final Object emit(String json, Continuation<? super Unit> continuation) {
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            Json format = Json.Default;
            format.getSerializersModule();
            // Expects a JSON array of strings such as ["cat","dog"]; any other shape makes
            // decodeFromString throw, and the catch below turns that into a failed Result.
            result = Result.constructor_impl((List) format.decodeFromString(new ArrayListSerializer(StringSerializer.INSTANCE), json));
        } catch (Throwable th) {
            Result.Companion companion = Result.Companion;
            result = Result.constructor_impl(ResultKt.createFailure(th));
        }
        // A failed Result gives null here, which the next line replaces with an empty list.
        List list = (List) (Result.isFailure_impl(result) ? null : result);
        List keywords = list == null ? CollectionsKt.emptyList() : list;
        // Example: a stored ["cat","dog","fox"] clears the state list and then fills it as fox,
        // dog, cat.
        BaseViewModelWithState viewModel = this.this$0;
        ((CommunityPostSearchViewState) viewModel.getViewState()).getRecentSearchesKeyword().clear();
        ((CommunityPostSearchViewState) viewModel.getViewState()).getRecentSearchesKeyword()
                .addAll((Collection) CollectionsKt.reversed((Iterable) keywords));
        return Unit.INSTANCE;
    }
}
