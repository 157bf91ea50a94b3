/*
 * Packs one of four zero-argument computations over a CommunityHomeViewModel into a single
 * Function0, picked by the kind code fixed at construction. Kinds 0 and 1 return values read
 * through CommunityHomeViewModel$1's static getters, and kind 2 builds a NavigatePostDetail for
 * the view model's postId.
 */
package com.dradalia.talsaro.presentation.community.home;

import kotlin.jvm.functions.Function0;

public final class CommunityHomeSupplier implements Function0 {
    public final int kind;
    public final CommunityHomeViewModel viewModel;

    public CommunityHomeSupplier(CommunityHomeViewModel communityHomeViewModel, int i) {
        this.kind = i;
        this.viewModel = communityHomeViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return CommunityHomeViewModel$1.getCategoryStateValue(this.viewModel);
            case 1:
                return CommunityHomeViewModel$1.getPostLoadStateValue(this.viewModel);
            case 2:
                return new NavigatePostDetail(this.viewModel.postId);
        }
        // Every kind other than 0, 1 and 2 lands here, so an unknown code still yields an
        // OnMovePostWrite for the filter's current category id.
        return new OnMovePostWrite(this.viewModel.filter.getCategoryId());
    }
}
