/*
 * Forwards each URL emitted by a flow to SplashLogoImageView.processLogoImageEvent with the held
 * GIF view as the target, one call per item in emission order.
 */
package com.dradalia.talsaro.ads.views.view;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import pl.droidsonroids.gif.GifImageView;

public final class SplashLogoGifCollector implements FlowCollector {
    public final SplashLogoImageView view;
    public final GifImageView imageView;

    public SplashLogoGifCollector(SplashLogoImageView splashLogoImageView, GifImageView gifImageView) {
        this.view = splashLogoImageView;
        this.imageView = gifImageView;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        // The flow invokes this overload; it casts the item to String and delegates, so an item of
        // another type throws ClassCastException.
        return emit((String) obj, continuation);
    }

    public final Object emit(String imageUrl, Continuation<? super Unit> continuation) {
        this.view.processLogoImageEvent(imageUrl, this.imageView);
        return Unit.INSTANCE;
    }
}
