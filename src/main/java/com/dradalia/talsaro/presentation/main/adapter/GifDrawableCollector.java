package com.dradalia.talsaro.presentation.main.adapter;

import gif.GifDrawableState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class GifDrawableCollector implements FlowCollector {
    public final MenuViewHolder viewHolder;

    public GifDrawableCollector(MenuViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        // The untyped bridge casts, so emitting any value that is not a GifDrawableState throws
        // ClassCastException.
        return emit((GifDrawableState) obj, continuation);
    }

    public final Object emit(GifDrawableState gifDrawableState, Continuation<? super Unit> continuation) {
        // A null state is skipped, leaving whatever animation the holder already has.
        if (gifDrawableState != null) {
            MenuViewHolder.access$startGifDrawable(this.viewHolder, gifDrawableState);
        }
        return Unit.INSTANCE;
    }
}
