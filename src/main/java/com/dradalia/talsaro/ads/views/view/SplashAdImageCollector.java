/*
 * Collects image URL strings from a flow and hands each one, together with the held GIF view and
 * splash model, to SplashLogoImageView.processAdImageEvent.
 */
package com.dradalia.talsaro.ads.views.view;

import com.talsaro.data.model.ad.v2.SplashModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import pl.droidsonroids.gif.GifImageView;

public final class SplashAdImageCollector implements FlowCollector {

    public final SplashLogoImageView view;
    public final GifImageView imageView;
    public final SplashModel model;

    public SplashAdImageCollector(SplashLogoImageView view, GifImageView imageView, SplashModel model) {
        this.view = view;
        this.imageView = imageView;
        this.model = model;
    }

    public final Object emit(String imageUrl, Continuation<? super Unit> continuation) {
        view.processAdImageEvent(imageUrl, imageView, model);
        return Unit.INSTANCE;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        // The untyped emit casts each item to String, so a value of another type fails with a
        // ClassCastException, while a null passes through the cast.
        return emit((String) obj, continuation);
    }
}
