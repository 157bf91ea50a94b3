/*
 * Wraps one of two SearchNoticeViewModel search handlers as a Kotlin Function1, picked by the type
 * set at construction. Each call passes the stored view model and the argument to that handler and
 * returns its result.
 */
package com.dradalia.talsaro.presentation.notice.search;

import com.talsaro.data.network.retrofit.ApiFailure;
import com.talsaro.data.network.retrofit.ApiSuccess;

import kotlin.jvm.functions.Function1;

public final class SearchNoticeResultMapper implements Function1 {
    public final int type;
    public final SearchNoticeViewModel viewModel;

    public SearchNoticeResultMapper(SearchNoticeViewModel viewModel, int type) {
        this.type = type;
        this.viewModel = viewModel;
    }

    // type 0 handles a success result, any other type a failure result
    @Override
    public final Object invoke(Object obj) {
        switch (type) {
            case 0:
                // The argument must be an ApiSuccess here and an ApiFailure in the default branch,
                // or the cast throws ClassCastException.
                return SearchNoticeViewModel$getSearchResultList$3.invoke$handleSearchSuccess(viewModel, (ApiSuccess) obj);
            default:
                return SearchNoticeViewModel$getSearchResultList$3.invoke$handleSearchFailure(viewModel, (ApiFailure) obj);
        }
    }
}
