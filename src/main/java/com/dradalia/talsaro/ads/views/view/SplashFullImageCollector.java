/*
 * Collects image URL strings from a flow and passes each one, with the held splash model, to the
 * full-image view's processLoadImageEvent, returning Unit so collection continues.
 */
package com.dradalia.talsaro.ads.views.view;

import com.talsaro.data.model.ad.v2.SplashModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class SplashFullImageCollector implements FlowCollector {

    public final SplashFullImageView view;
    public final SplashModel model;

    public SplashFullImageCollector(SplashFullImageView view, SplashModel model) {
        this.view = view;
        this.model = model;
    }

    public final Object emit(String imageUrl, Continuation<? super Unit> continuation) {
        view.processLoadImageEvent(imageUrl, model);
        return Unit.INSTANCE;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        // Items are cast to String here; a value of another type ends collection with a
        // ClassCastException.
        return emit((String) obj, continuation);
    }
}
