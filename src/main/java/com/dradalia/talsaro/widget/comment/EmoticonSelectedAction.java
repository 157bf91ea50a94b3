/*
 * Applies an emoticon once the user agrees to drop the attachments. It clears the attached
 * adapter, shows the emoticon URL as the preview (an empty string if null) and then shows the
 * keyboard.
 */
package com.dradalia.talsaro.widget.comment;

import com.talsaro.emoticon.EmoticonDetailImageDomainModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmoticonSelectedAction implements Function0 {
    public final CommentWriteLayout layout;
    public final EmoticonDetailImageDomainModel emoticonImage;

    public EmoticonSelectedAction(CommentWriteLayout commentWriteLayout, EmoticonDetailImageDomainModel emoticonDetailImageDomainModel) {
        this.layout = commentWriteLayout;
        this.emoticonImage = emoticonDetailImageDomainModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        CommentWriteLayout commentWriteLayout = this.layout;
        CommentAdapter commentAdapter = commentWriteLayout.getAttachedAdapter();
        if (commentAdapter != null) {
            // Clearing first keeps attachments and an emoticon from being held together, matching
            // the check in EmoticonFlowCollector.
            commentAdapter.clear();
        }
        String url = this.emoticonImage.getUrl();
        CommentWriteLayoutInitBottomSheetBehaviorClosure4Kt.updateEmoticonPreview(commentWriteLayout, url == null ? "" : url);
        commentWriteLayout.onShowKeyboard();
        return Unit.INSTANCE;
    }
}
