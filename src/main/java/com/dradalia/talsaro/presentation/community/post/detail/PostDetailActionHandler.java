/*
 * Zero-argument callback with two behaviours picked by kind: kind 0 returns the change result
 * built from a CommunityPostDetailViewModel, and any other kind asks a paged list to retry and
 * returns Unit.
 */
package com.dradalia.talsaro.presentation.community.post.detail;

import androidx.paging.compose.LazyPagingItems;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 0 expects a CommunityPostDetailViewModel as target, and any other kind expects LazyPagingItems. A
 * mismatch throws ClassCastException.
 */
public final class PostDetailActionHandler implements Function0 {
    public final int kind;
    public final Object target;

    public PostDetailActionHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return CommunityPostDetailViewModelDeletePostClosureKt.createChangeResult((CommunityPostDetailViewModel) this.target);
            default:
                ((LazyPagingItems) this.target).retry();
                return Unit.INSTANCE;
        }
    }
}
