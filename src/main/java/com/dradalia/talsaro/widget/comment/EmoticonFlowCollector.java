/*
 * Reacts to each emoticon picked in the picker flow by updating the comment layout. A null value
 * clears the preview. A pick made with no attached files collapses the bottom sheet and shows the
 * emoticon URL as the preview. If files are already attached, the sheet is hidden and a dialog
 * asks about removing them. In that dialog EmoticonSelectedAction applies the emoticon, and
 * CommentWriteTask kind 3 is the other choice.
 */
package com.dradalia.talsaro.widget.comment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import com.talsaro.emoticon.EmoticonDetailImageDomainModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class EmoticonFlowCollector implements FlowCollector {
    public final CommentWriteLayout layout;

    public EmoticonFlowCollector(CommentWriteLayout commentWriteLayout) {
        this.layout = commentWriteLayout;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public Object emit(Object value, Continuation continuation) {
        // Bridge for the untyped interface; a value of any other type throws ClassCastException.
        return emit((EmoticonDetailImageDomainModel) value, continuation);
    }

    public final Object emit(EmoticonDetailImageDomainModel emoticonDetailImageDomainModel, Continuation<? super Unit> continuation) {
        CommentWriteLayout commentWriteLayout = this.layout;
        // Stays empty when the emoticon has no URL, so the preview gets an empty string rather
        // than null.
        String previewUrl = "";
        if (emoticonDetailImageDomainModel != null) {
            CommentAdapter commentAdapter = commentWriteLayout.getAttachedAdapter();
            // A missing adapter is treated the same as having no attachments.
            if (commentAdapter == null || !commentAdapter.isExistAttachedFile()) {
                BottomSheetBehavior bottomSheetBehavior = commentWriteLayout.getBottomSheetBehavior();
                if (bottomSheetBehavior != null) {
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
                String emoticonUrl = emoticonDetailImageDomainModel.getUrl();
                if (emoticonUrl != null) {
                    previewUrl = emoticonUrl;
                }
                CommentWriteLayoutInitBottomSheetBehaviorClosure4Kt.updateEmoticonPreview(commentWriteLayout, previewUrl);
            } else {
                BottomSheetBehavior bottomSheetBehavior = commentWriteLayout.getBottomSheetBehavior();
                if (bottomSheetBehavior != null) {
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                }
                commentWriteLayout.showRemoveAttachDialog(new EmoticonSelectedAction(commentWriteLayout, emoticonDetailImageDomainModel), new CommentWriteTask(commentWriteLayout, 3));
            }
        } else {
            CommentWriteLayoutInitBottomSheetBehaviorClosure4Kt.updateEmoticonPreview(commentWriteLayout, "");
        }
        return Unit.INSTANCE;
    }
}
