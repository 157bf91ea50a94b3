/*
 * Receives drawables from a coroutine flow and shows each non-null one in the menu icon image of
 * the bound layout.
 */
package com.dradalia.talsaro.presentation.main.adapter;

import app.databinding.ExtraMenuIconBinding;

import android.graphics.drawable.Drawable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class MenuImageCollector implements FlowCollector {
    public final ExtraMenuIconBinding binding;

    public MenuImageCollector(ExtraMenuIconBinding extraMenuIconBinding) {
        this.binding = extraMenuIconBinding;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        // Casts to Drawable before delegating, so any other emitted type fails here.
        return emit((Drawable) obj, continuation);
    }

    public final Object emit(Drawable drawable, Continuation<? super Unit> continuation) {
        // Null emissions are ignored, so the icon set earlier stays visible.
        if (drawable != null) {
            this.binding.imgMenu.setImageDrawable(drawable);
        }
        return Unit.INSTANCE;
    }
}
