/*
 * Passes the result of the country code list request to the join-admin detail screen. Kind 0
 * treats its argument as an ApiSuccess and every other kind as an ApiFailure, and both hand the
 * activity and the stored country code to the matching handler.
 */
package com.dradalia.talsaro.presentation;

import com.talsaro.data.network.retrofit.ApiFailure;
import com.talsaro.data.network.retrofit.ApiSuccess;
import kotlin.jvm.functions.Function1;

public final class CountryCodeListCallback implements Function1 {
    public final int kind;
    public final JoinAdminDetailActivity activity;
    public final String countryCode;

    public CountryCodeListCallback(JoinAdminDetailActivity joinAdminDetailActivity, String str, int i9) {
        this.kind = i9;
        this.activity = joinAdminDetailActivity;
        this.countryCode = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument is cast without a check, so the kind must match the result type passed in.
        switch (this.kind) {
            case 0:
                return JoinAdminDetailActivity$apiGetCountryCodeList$1.onCountryCodeSuccess(this.activity, this.countryCode, (ApiSuccess) obj);
            default:
                return JoinAdminDetailActivity$apiGetCountryCodeList$1.onCountryCodeFailure(this.activity, this.countryCode, (ApiFailure) obj);
        }
    }
}
