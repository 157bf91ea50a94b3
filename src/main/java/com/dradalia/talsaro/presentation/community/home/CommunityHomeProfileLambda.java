package com.dradalia.talsaro.presentation.community.home;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.paging.compose.LazyPagingItems;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import community.model.CommunityProfileModel;

/**
 * Function0 that stands for several lambdas over one captured value, whose type depends on
 * lambdaId.
 */
public final class CommunityHomeProfileLambda implements Function0 {
    public final int lambdaId;
    public final Object value;

    public CommunityHomeProfileLambda(Object obj, int i) {
        this.lambdaId = i;
        this.value = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // lambdaId selects which lambda body this instance runs.
        switch (this.lambdaId) {
            // The captured value's type must match the id, or the cast fails with
            // ClassCastException.
            case 0:
                return new SaveUserProfile((CommunityProfileModel) this.value);
            case 1:
                // The scroll offset is widened to float for callers that expect a Float.
                return (float) ((LazyListState) this.value).getFirstVisibleItemScrollOffset();
            // Retries failed paging loads and returns Unit.
            case 2:
                ((LazyPagingItems) this.value).retry();
                return Unit.INSTANCE;
            // The other ids (the board route's id, a text state) named classes that stand in no
            // file, and no caller passes them.
            default:
                return null;
        }
    }
}
