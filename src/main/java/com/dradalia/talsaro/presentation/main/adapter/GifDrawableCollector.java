package com.dradalia.talsaro.presentation.main.adapter;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class GifDrawableCollector implements FlowCollector {
    public final ExtraMenuViewHolder viewHolder;

    public GifDrawableCollector(ExtraMenuViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        // The untyped bridge casts, so emitting any value that is not a GifDrawable throws
        // ClassCastException.
        return emit((GifDrawable) obj, continuation);
    }

    public final Object emit(GifDrawable gifDrawable, Continuation<? super Unit> continuation) {
        // A null drawable is skipped, leaving whatever animation the holder already has.
        if (gifDrawable != null) {
            this.viewHolder.startGifDrawable(gifDrawable);
        }
        return Unit.INSTANCE;
    }
}
