/*
 * Forwards each URL from a flow to SplashLogoImageView.processLogoImageEvent, targeting a plain
 * ImageView rather than a GIF view.
 */
package com.dradalia.talsaro.ads.views.view;

import android.widget.ImageView;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class SplashLogoImageCollector implements FlowCollector {
    public final SplashLogoImageView view;
    public final ImageView imageView;

    public SplashLogoImageCollector(SplashLogoImageView splashLogoImageView, ImageView imageView) {
        this.view = splashLogoImageView;
        this.imageView = imageView;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        // The flow enters here; the cast to String means an item of another type throws
        // ClassCastException before any image work starts.
        return emit((String) obj, continuation);
    }

    public final Object emit(String imageUrl, Continuation<? super Unit> continuation) {
        this.view.processLogoImageEvent(imageUrl, this.imageView);
        return Unit.INSTANCE;
    }
}
