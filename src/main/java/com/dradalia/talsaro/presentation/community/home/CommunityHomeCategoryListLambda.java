/*
 * Zero-argument function that turns a captured list into one of two results from
 * CommunityHomeViewModel's category-list helpers, chosen by an id fixed at construction.
 */
package com.dradalia.talsaro.presentation.community.home;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class CommunityHomeCategoryListLambda implements Function0 {
    public final int lambdaId;
    public final List list;

    public CommunityHomeCategoryListLambda(List list, int i) {
        this.lambdaId = i;
        this.list = list;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // lambdaId selects which lambda body this instance runs.
        switch (this.lambdaId) {
            case 0:
                return CommunityHomeViewModel$getCategoryList$1$1.categoryListResult(this.list);
            default:
                return CommunityHomeViewModel$getCategoryList$1$1.categoryListDefaultResult(this.list);
        }
    }
}
