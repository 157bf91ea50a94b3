/*
 * A lambda object whose kind picks its job: kind 0 casts arg to PhotoDetailViewModel, fires
 * ReleaseNotDisplayedPopupAds on it and returns Unit; any other kind casts arg to GlideException
 * and returns a load-failure message.
 */
package com.dradalia.talsaro.presentation.photo;

import com.bumptech.glide.load.engine.GlideException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PhotoDetailFunction0 implements Function0 {
    public final int kind;
    public final Object arg;

    public PhotoDetailFunction0(Object obj, int i) {
        this.kind = i;
        this.arg = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ReleaseNotDisplayedPopupAds photoPopupAdEnd = ReleaseNotDisplayedPopupAds.INSTANCE;
                ((PhotoDetailViewModel) this.arg).fireEvent(photoPopupAdEnd);
                return Unit.INSTANCE;
            default:
                GlideException exception = (GlideException) this.arg;
                // A null exception passes null as the message part.
                return text.StringFormatter.concat("Glide Image Load Fail : ", exception != null ? exception.getMessage() : null);
        }
    }
}
