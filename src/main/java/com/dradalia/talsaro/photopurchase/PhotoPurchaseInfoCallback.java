/*
 * Binds the history view model to one of the two result handlers of its purchase-info request, so
 * each handler can be passed on as a one-argument Kotlin function.
 */
package com.dradalia.talsaro.photopurchase;

import com.talsaro.data.network.retrofit.ApiFailure;
import com.talsaro.data.network.retrofit.ApiSuccess;

import kotlin.jvm.functions.Function1;

public final class PhotoPurchaseInfoCallback implements Function1 {
    // 0 handles a success result, anything else a failure
    public final int kind;
    public final PhotoPurchaseHistoryViewModel viewModel;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int kind = this.kind;
        PhotoPurchaseHistoryViewModel photoPurchaseHistoryViewModel = this.viewModel;
        switch (kind) {
            case 0:
                // The argument is cast to ApiSuccess here and to ApiFailure below. A result of the
                // other type throws ClassCastException, so each instance must be registered for
                // the matching outcome.
                return PhotoPurchaseHistoryViewModel$apiGetPurchaseInfo$1.b(photoPurchaseHistoryViewModel, (ApiSuccess) obj);
            default:
                return PhotoPurchaseHistoryViewModel$apiGetPurchaseInfo$1.a(photoPurchaseHistoryViewModel, (ApiFailure) obj);
        }
    }

    public PhotoPurchaseInfoCallback(PhotoPurchaseHistoryViewModel photoPurchaseHistoryViewModel, int kind) {
        this.kind = kind;
        this.viewModel = photoPurchaseHistoryViewModel;
    }
}
