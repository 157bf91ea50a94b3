/*
 * Builds one of two post-detail UI requests from a stored text when invoked. Kinds 0 and 1 both
 * produce a ShowToast with the point icon and the text, and any other kind produces a
 * ShowUserRestrictedDialog that carries the text.
 */
package com.dradalia.talsaro.presentation.community.post.detail;

import com.dradalia.talsaro.DrawableResourceIds;
import com.dradalia.talsaro.presentation.core.compose.ui.toast.ToastModel;

import kotlin.jvm.functions.Function0;

public final class PostDetailRequestFactory implements Function0 {
    public final int kind;
    public final String text;

    public PostDetailRequestFactory(String str, int i) {
        this.kind = i;
        this.text = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
            case 1:
                // Kinds 0 and 1 share this branch, so for equal text they build equal toasts, each
                // with the same fixed 1200 value.
                return new ShowToast(new ToastModel(Integer.valueOf(DrawableResourceIds.vic_point), this.text, 1200L));
        }
        return new ShowUserRestrictedDialog(this.text);
    }
}
