/*
 * Adapts the material-list request callbacks of ASMaterialListActivity to one Kotlin Function1.
 * The selector picks the handler: 0 treats the argument as an ApiSuccess for onSuccess, and any
 * other value treats it as an ApiFailure for onFailure.
 */
package com.dradalia.talsaro.presentation.education;

import com.talsaro.data.network.retrofit.ApiFailure;
import com.talsaro.data.network.retrofit.ApiSuccess;

import kotlin.jvm.functions.Function1;

public final class ASMaterialListLambda implements Function1 {

    public final ASMaterialListActivity activity;
    public final int selector;

    public ASMaterialListLambda(ASMaterialListActivity activity, int selector) {
        this.activity = activity;
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object p0) {
        ASMaterialListActivity a = this.activity;
        // The argument's runtime type must match the selector, or the cast throws
        // ClassCastException.
        switch (selector) {
            case 0: return ASMaterialListActivity$apiAsMaterialList$1.onSuccess(a, (ApiSuccess) p0);
            default: return ASMaterialListActivity$apiAsMaterialList$1.onFailure(a, (ApiFailure) p0);
        }
    }

}
