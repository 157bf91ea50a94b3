/*
 * A single Function1 class serves as many view-model callbacks, chosen by kind. Kinds 0 to 9
 * forward an ApiSuccess or an ApiFailure to the success or failure handler of create, delete,
 * update, order, load or select-position requests. Every other kind ignores its argument and
 * checks the current folder name instead.
 */
package com.dradalia.talsaro.folder.setting;

import com.talsaro.data.network.retrofit.ApiFailure;
import com.talsaro.data.network.retrofit.ApiSuccess;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class FolderSettingViewModelFunction implements Function1 {
    public final int kind;
    public final FolderSettingViewModel viewModel;

    public FolderSettingViewModelFunction(FolderSettingViewModel folderSettingViewModel, int i) {
        this.kind = i;
        this.viewModel = folderSettingViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return FolderSettingViewModel$apiFolderCreate$1.onSuccess(this.viewModel, (ApiSuccess) obj);
            case 1:
                return FolderSettingViewModel$apiFolderCreate$1.onFailure(this.viewModel, (ApiFailure) obj);
            case 2:
                return FolderSettingViewModel$apiFolderDelete$1.onSuccess(this.viewModel, (ApiSuccess) obj);
            case 3:
                return FolderSettingViewModel$apiFolderDelete$1.onFailure(this.viewModel, (ApiFailure) obj);
            case 4:
                return FolderSettingViewModel$apiFolderUpdate$1.onSuccess(this.viewModel, (ApiSuccess) obj);
            case 5:
                return FolderSettingViewModel$apiFolderUpdate$1.onFailure(this.viewModel, (ApiFailure) obj);
            case 6:
                // The order request has only a success handler here; its failure path goes through
                // FolderSettingPredicate kind 0.
                return FolderSettingViewModel$apiOrderFolder$1.onSuccess(this.viewModel, (ApiSuccess) obj);
            case 7:
                return FolderSettingViewModel$load$1.onSuccess(this.viewModel, (ApiSuccess) obj);
            case 8:
                return FolderSettingViewModel$load$1.onFailure(this.viewModel, (ApiFailure) obj);
            case 9:
                return FolderSettingViewModel$loadSelectPosition$1.onFailure(this.viewModel, (ApiFailure) obj);
            default:
                // the trimmed folder name must hold 1 to 15 characters
                String name = StringsKt.trim(String.valueOf(this.viewModel.folderName.getValue())).toString();
                // Example: "  Work  " trims to "Work", length 4, so the result is true; an
                // all-space name trims to length 0, so false; a 16-character name gives false.
                return name.length() > 0 && name.length() <= 15;
        }
    }
}
