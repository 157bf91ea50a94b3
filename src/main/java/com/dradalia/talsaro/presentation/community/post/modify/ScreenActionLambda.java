/*
 * Zero-argument callback with two untyped captures whose meaning depends on $kind. Kind 0 treats
 * them as a keyboard controller and an event sink and calls hideKeyboardAndDispatch. Any other
 * kind treats them as a view model and a comment model and calls a helper from the comment upload
 * flow.
 */
package com.dradalia.talsaro.presentation.community.post.modify;

import androidx.compose.ui.platform.SoftwareKeyboardController;
import community.model.CommunityCommentModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ScreenActionLambda implements Function0 {
    public final int $kind;
    public final Object $onDismiss;
    public final Object $onUiEvent;

    public ScreenActionLambda(int i, Object obj, Object obj2) {
        this.$kind = i;
        this.$onDismiss = obj;
        this.$onUiEvent = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$kind) {
            case 0:
                // The casts fail with ClassCastException unless kind 0 was built with an SoftwareKeyboardController and
                // a Function1.
                return CommunityModifyScreenKt$CommunityModifyScreen$4$1.hideKeyboardAndDispatch((SoftwareKeyboardController) this.$onDismiss, (Function1) this.$onUiEvent);
            default:
                // Like kind 0, this branch throws ClassCastException unless the captures are a
                // CommunityModifyViewModel and a CommunityCommentModel.
                return CommunityModifyViewModel$uploadComment$1$1$1.invokeSuspend$lambda$0((CommunityModifyViewModel) this.$onDismiss, (CommunityCommentModel) this.$onUiEvent);
        }
    }
}
