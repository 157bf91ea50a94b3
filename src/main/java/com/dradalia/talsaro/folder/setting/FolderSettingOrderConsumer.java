/*
 * RxJava consumer that triggers the view model's apiOrderFolder request for each Unit emitted.
 */
package com.dradalia.talsaro.folder.setting;

import kotlin.Unit;

public final class FolderSettingOrderConsumer implements io.reactivex.functions.Consumer {
    public final FolderSettingViewModel viewModel;

    public FolderSettingOrderConsumer(FolderSettingViewModel folderSettingViewModel) {
        this.viewModel = folderSettingViewModel;
    }

    @Override
    public void accept(Object value) {
        // The cast to Unit means any other emitted type throws ClassCastException before the
        // request starts.
        accept((Unit) value);
    }

    public final void accept(Unit unit) {
        this.viewModel.apiOrderFolder();
    }
}
