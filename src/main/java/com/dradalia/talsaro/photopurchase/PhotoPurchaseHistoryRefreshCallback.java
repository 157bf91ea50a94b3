/*
 * Wraps a history view model as a no-argument Kotlin function that reloads purchase info each time
 * it is invoked.
 */
package com.dradalia.talsaro.photopurchase;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PhotoPurchaseHistoryRefreshCallback implements Function0<Unit> {
    // selects which lambda body this instance runs
    public final int kind;
    public final PhotoPurchaseHistoryViewModel viewModel;

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        int kind = this.kind;
        PhotoPurchaseHistoryViewModel photoPurchaseHistoryViewModel = this.viewModel;
        // Kind 0 and every other kind make the same call, so kind does not change what happens.
        switch (kind) {
            case 0:
                photoPurchaseHistoryViewModel.apiGetPurchaseInfo();
                return Unit.INSTANCE;
            default:
                photoPurchaseHistoryViewModel.apiGetPurchaseInfo();
                return Unit.INSTANCE;
        }
    }

    public PhotoPurchaseHistoryRefreshCallback(PhotoPurchaseHistoryViewModel photoPurchaseHistoryViewModel, int kind) {
        this.kind = kind;
        this.viewModel = photoPurchaseHistoryViewModel;
    }
}
