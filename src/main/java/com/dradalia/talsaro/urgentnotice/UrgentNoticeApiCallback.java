/*
 * Lets one Function1 class stand in for eleven urgent-notice API result handlers. callbackId picks
 * both the view-model handler to call and the type the argument is cast to. Together they cover
 * success, failure, HTTP-error and exception results for the delete, list, modify, read and write
 * calls. Whatever the chosen handler returns is passed back unchanged.
 */
package com.dradalia.talsaro.urgentnotice;

import com.talsaro.data.network.retrofit.ApiFailure;
import com.talsaro.data.network.retrofit.ApiSuccess;
import com.talsaro.data.network.retrofit.ExceptionFailure;
import com.talsaro.data.network.retrofit.HttpErrorResponse;

import kotlin.jvm.functions.Function1;

public final class UrgentNoticeApiCallback implements Function1 {
    public final int callbackId;
    public final UrgentNoticeViewModel viewModel;

    /**
     * The same viewModel goes to every handler. The id must match the kind of result the caller
     * will later pass in.
     */
    public UrgentNoticeApiCallback(UrgentNoticeViewModel viewModel, int i) {
        this.callbackId = i;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Ids 0, 2, 4, 6 and 8 take ApiSuccess. Ids 1, 3 and 7 take ApiFailure, 5 takes
        // ExceptionFailure, and 9 takes HttpErrorResponse. An argument of the wrong type throws
        // ClassCastException.
        switch (this.callbackId) {
            case 0:
                return UrgentNoticeViewModel$apiUrgentNoticeDelete$1.onApiSuccess(this.viewModel, (ApiSuccess) obj);
            case 1:
                return UrgentNoticeViewModel$apiUrgentNoticeDelete$1.onFailure(this.viewModel, (ApiFailure) obj);
            case 2:
                return UrgentNoticeViewModel$apiUrgentNoticeList$2$1.onApiSuccess(this.viewModel, (ApiSuccess) obj);
            case 3:
                return UrgentNoticeViewModel$apiUrgentNoticeList$2$1.onFailure(this.viewModel, (ApiFailure) obj);
            case 4:
                return UrgentNoticeViewModel$apiUrgentNoticeModify$1.onApiSuccess(this.viewModel, (ApiSuccess) obj);
            case 5:
                return UrgentNoticeViewModel$apiUrgentNoticeModify$1.onException(this.viewModel, (ExceptionFailure) obj);
            case 6:
                return UrgentNoticeViewModel$apiUrgentNoticeRead$1.onApiSuccess(this.viewModel, (ApiSuccess) obj);
            case 7:
                return UrgentNoticeViewModel$apiUrgentNoticeRead$1.onFailure(this.viewModel, (ApiFailure) obj);
            case 8:
                return UrgentNoticeViewModel$apiUrgentNoticeWrite$1.onApiSuccess(this.viewModel, (ApiSuccess) obj);
            case 9:
                return UrgentNoticeViewModel$apiUrgentNoticeWrite$1.onHttpError(this.viewModel, (HttpErrorResponse) obj);
            // Every id outside 0 to 9, for example 10 or -1, goes to the write call's exception
            // handler and must be given an ExceptionFailure.
            default:
                return UrgentNoticeViewModel$apiUrgentNoticeWrite$1.onException(this.viewModel, (ExceptionFailure) obj);
        }
    }
}
