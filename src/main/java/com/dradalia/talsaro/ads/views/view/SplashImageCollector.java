/*
 * Collects a flow of strings for a splash logo. Each emitted value goes to the view's
 * processAdImageEvent, together with the image view and splash model fixed at construction. emit
 * then returns Unit at once without suspending.
 */
package com.dradalia.talsaro.ads.views.view;

import android.widget.ImageView;

import com.talsaro.data.model.ad.v2.SplashModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class SplashImageCollector implements FlowCollector {
    public final SplashLogoImageView adView;
    public final ImageView imageView;
    public final SplashModel splashModel;

    @Override
    public Object emit(Object value, Continuation continuation) {
        // Emitted values must be Strings, otherwise this cast throws ClassCastException.
        return emit((String) value, continuation);
    }

    public final Object emit(String str, Continuation<? super Unit> continuation) {
        ImageView imageView = this.imageView;
        SplashModel splashModel = this.splashModel;
        adView.processAdImageEvent(str, imageView, splashModel);
        return Unit.INSTANCE;
    }

    public SplashImageCollector(SplashLogoImageView adView, ImageView imageView, SplashModel splashModel) {
        this.adView = adView;
        this.imageView = imageView;
        this.splashModel = splashModel;
    }
}
