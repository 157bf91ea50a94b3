/*
 * Feeds each URL emitted by a flow into SplashFullImageView.processLoadImageEvent together with
 * the splash model given at construction; the call completes without suspending.
 */
package com.dradalia.talsaro.ads.views.view;

import com.talsaro.data.model.ad.v2.SplashModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class SplashFullImageEventCollector implements FlowCollector {
    public final SplashFullImageView view;
    public final SplashModel model;

    public SplashFullImageEventCollector(SplashFullImageView splashFullImageView, SplashModel splashModel) {
        this.view = splashFullImageView;
        this.model = splashModel;
    }

    public final Object emit(String imageUrl, Continuation<? super Unit> continuation) {
        this.view.processLoadImageEvent(imageUrl, this.model);
        return Unit.INSTANCE;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        // The flow calls this Object overload; it narrows the item to String before delegating, so
        // an item of the wrong type throws.
        return emit((String) obj, continuation);
    }
}
