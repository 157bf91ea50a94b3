/*
 * Packs two adapter-building Kotlin functions into one class, keyed by kind and bound to an
 * activity held as BaseActivity3.
 */
package com.dradalia.talsaro.photopurchase;

import com.dradalia.talsaro.presentation.core.BaseActivity3;

import kotlin.jvm.functions.Function0;

public final class PhotoPurchaseBuySelectFactory implements Function0 {
    // selects which adapter this instance creates
    public final int kind;
    public final BaseActivity3 activityRef;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        BaseActivity3 baseActivity3 = this.activityRef;
        // Kind 0 casts the activity to the child-selection screen and builds its
        // ChildSelectAdapter. Any other kind casts it to the preview screen and builds a
        // PhotoPurchasePreviewAdapter wired to an ActionClickHandler of kind 0. An activity of the
        // wrong type throws ClassCastException.
        switch (kind) {
            case 0:
                int stable = PhotoPurchaseBuySelectChildActivity.$stable;
                return new ChildSelectAdapter((PhotoPurchaseBuySelectChildActivity) baseActivity3);
            default:
                PhotoPurchaseBuySelectPreviewActivity photoPurchaseBuySelectPreviewActivity = (PhotoPurchaseBuySelectPreviewActivity) baseActivity3;
                PhotoPurchaseBuySelectPreviewActivity.Companion previewActivityCompanion = PhotoPurchaseBuySelectPreviewActivity.Companion;
                return new PhotoPurchasePreviewAdapter(photoPurchaseBuySelectPreviewActivity, new ActionClickHandler(photoPurchaseBuySelectPreviewActivity, 0));
        }
    }

    public PhotoPurchaseBuySelectFactory(BaseActivity3 baseActivity3, int kind) {
        this.kind = kind;
        this.activityRef = baseActivity3;
    }
}
