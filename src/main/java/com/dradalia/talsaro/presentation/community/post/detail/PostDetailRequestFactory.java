package com.dradalia.talsaro.presentation.community.post.detail;

import kotlin.jvm.functions.Function0;

/**
 * The text is handed to whichever event kind selects. Kinds other than 0 and 1 build the
 * restricted-user dialog.
 */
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
                return CommunityPostDetailViewModel$getPostDetail$1$1.vicPointToast(this.text);
            case 1:
                return CommunityPostDetailViewModel$writeComment$1$1.toastEffect(this.text);
        }
        return new ShowUserRestrictedDialog(this.text);
    }
}
