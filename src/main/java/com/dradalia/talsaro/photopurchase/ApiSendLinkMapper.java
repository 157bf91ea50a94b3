/*
 * Adapts the send-link view model's result handlers to a one-argument function, so one class can
 * serve as both the success and the failure callback of the API call.
 */
package com.dradalia.talsaro.photopurchase;

import com.talsaro.data.network.retrofit.ApiFailure;
import com.talsaro.data.network.retrofit.ApiSuccess;
import kotlin.jvm.functions.Function1;

public final class ApiSendLinkMapper implements Function1 {
    public final int type;
    public final PhotoPurchaseSendLinkViewModel viewModel;

    public ApiSendLinkMapper(PhotoPurchaseSendLinkViewModel viewModel, int type) {
        this.type = type;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object o) {
        // type 0 handles the success result, any other value the failure result
        switch (type) {
            case 0:
                // The cast throws ClassCastException if a type-0 mapper is handed anything but an
                // ApiSuccess, and the same holds for ApiFailure below.
                return PhotoPurchaseSendLinkViewModel$apiSendLink$1.onSuccess(viewModel, (ApiSuccess) o);
            default:
                return PhotoPurchaseSendLinkViewModel$apiSendLink$1.onFailure(viewModel, (ApiFailure) o);
        }
    }
}
