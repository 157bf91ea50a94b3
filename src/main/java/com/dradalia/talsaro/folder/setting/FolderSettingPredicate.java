/*
 * Function1 whose behaviour depends on kind. Kind 0 forwards an ApiFailure to the order-folder
 * failure handler. Kind 1 passes an Integer to ExtensionsKt.isNullOrZero, and any other kind tests
 * the Integer for being less than 20.
 */
package com.dradalia.talsaro.folder.setting;

import com.talsaro.common.ext.ExtensionsKt;
import com.talsaro.data.network.retrofit.ApiFailure;

import kotlin.jvm.functions.Function1;

public final class FolderSettingPredicate implements Function1 {
    public final int kind;

    public FolderSettingPredicate(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return FolderSettingViewModel$apiOrderFolder$1.onFailure((ApiFailure) obj);
            case 1:
                return Boolean.valueOf(ExtensionsKt.isNullOrZero((Integer) obj));
            default:
                // For example, 19 yields true and 20 yields false; a null Integer throws when
                // unboxed.
                return Boolean.valueOf(((Integer) obj).intValue() < 20);
        }
    }
}
