/*
 * Supplies failure messages for comment operations lazily: it keeps one ApiFailure and, by kind,
 * passes it to the delete builder (0), the modify builder (1) or, for any other kind, the
 * write-comment builder.
 */
package com.dradalia.talsaro.presentation.readviewpager;

import com.talsaro.data.network.retrofit.ApiFailure;

import kotlin.jvm.functions.Function0;

public final class CommentActionSupplier implements Function0 {
    // Selects which call site's body this instance runs.
    public final int kind;
    public final ApiFailure failure;

    public CommentActionSupplier(ApiFailure failure, int i) {
        this.kind = i;
        this.failure = failure;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ReadViewPagerBaseViewModel$deleteComment$1.failureMessage(this.failure);
            case 1:
                return ReadViewPagerBaseViewModel$modifyComment$1.failureMessage(this.failure);
            default:
                return ReadViewPagerBaseViewModel$writeComment$1$2.failureMessage(this.failure);
        }
    }
}
