/*
 * Zero-argument function that passes a fixed value to a one-argument callback and returns Unit.
 * The value depends on the id chosen at construction. Ids 0 and 1 pass the booleans false and
 * true. Ids 2 and 3 pass the GetCommunityProfile and GetPostList singletons, and any other id
 * passes RefreshCommunity.
 */
package com.dradalia.talsaro.presentation.community.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CommunityHomeBooleanCallbackLambda implements Function0 {
    public final int lambdaId;
    public final Function1 callback;

    /**
     * The id comes second in the argument list and is never checked, so an unknown id such as 7
     * silently falls through to the RefreshCommunity branch.
     */
    public CommunityHomeBooleanCallbackLambda(Function1 function1, int i) {
        this.lambdaId = i;
        this.callback = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // lambdaId selects the value passed to the callback.
        switch (this.lambdaId) {
            case 0:
                Boolean boolValueOf = Boolean.valueOf(false);
                Function1 function1 = this.callback;
                function1.invoke(boolValueOf);
                return Unit.INSTANCE;
            case 1:
                Boolean boolValueOf2 = Boolean.valueOf(true);
                Function1 function12 = this.callback;
                function12.invoke(boolValueOf2);
                return Unit.INSTANCE;
            case 2:
                GetCommunityProfile getCommunityProfile = GetCommunityProfile.INSTANCE;
                Function1 function13 = this.callback;
                function13.invoke(getCommunityProfile);
                return Unit.INSTANCE;
            case 3:
                GetPostList getPostList = GetPostList.INSTANCE;
                Function1 function14 = this.callback;
                function14.invoke(getPostList);
                return Unit.INSTANCE;
            default:
                RefreshCommunity refreshCommunity = RefreshCommunity.INSTANCE;
                Function1 function15 = this.callback;
                function15.invoke(refreshCommunity);
                return Unit.INSTANCE;
        }
    }
}
