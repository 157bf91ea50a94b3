/*
 * One Function1 class stands in for four view-model callbacks, chosen by kind. Kinds 0 and 1
 * handle load success and failure. Kind 2 and every other kind handle updateSelectedFolder success
 * and failure.
 */
package com.dradalia.talsaro.folder.select;

import com.talsaro.data.network.retrofit.ApiFailure;
import com.talsaro.data.network.retrofit.ApiSuccess;

import kotlin.jvm.functions.Function1;

public final class FolderSelectViewModelFunction implements Function1 {
    public final int kind;
    public final FolderSelectViewModel viewModel;

    public FolderSelectViewModelFunction(FolderSelectViewModel folderSelectViewModel, int i) {
        this.kind = i;
        this.viewModel = folderSelectViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return FolderSelectViewModel$load$1.onSuccess(this.viewModel, (ApiSuccess) obj);
            case 1:
                return FolderSelectViewModel$load$1.onFailure(this.viewModel, (ApiFailure) obj);
            case 2:
                return FolderSelectViewModel$updateSelectedFolder$1.onSuccess(this.viewModel, (ApiSuccess) obj);
            // Any kind other than 0 to 2 lands here, so kind 3 and kind 7 both run the
            // update-failure handler, with the argument cast to ApiFailure.
            default:
                return FolderSelectViewModel$updateSelectedFolder$1.onFailure(this.viewModel, (ApiFailure) obj);
        }
    }
}
