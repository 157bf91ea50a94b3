/*
 * A no-argument callback bound to a CommentWriteLayout, where kind picks the action. Kind 0
 * refreshes the attached list with 0, and kind 1 collapses the bottom sheet. Kind 2 returns a log
 * string describing the keyboard-hide state. Any other kind clears the emoticon sheet by emitting
 * null and then shows the keyboard. EmoticonFlowCollector passes kind 3 as the second action of
 * the remove-attachment dialog.
 */
package com.dradalia.talsaro.widget.comment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.dradalia.talsaro.widget.comment.emoticon.EmoticonBottomSheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CommentWriteTask implements Function0 {
    public final int kind;
    public final CommentWriteLayout layout;

    public CommentWriteTask(CommentWriteLayout commentWriteLayout, int kind) {
        this.kind = kind;
        this.layout = commentWriteLayout;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        CommentWriteLayout commentWriteLayout = this.layout;
        switch (this.kind) {
            case 0:
                commentWriteLayout.updateVisibleAttachedList(0);
                return Unit.INSTANCE;
            case 1:
                BottomSheetBehavior bottomSheetBehavior = commentWriteLayout.getBottomSheetBehavior();
                // The bottom sheet behaviour may be null, in which case nothing is collapsed.
                if (bottomSheetBehavior != null) {
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
                return Unit.INSTANCE;
            case 2:
                // Returns a String rather than Unit, so this kind serves as a message supplier and
                // has no side effects.
                return "[CommentWriteLayout] onKeyboardHide, isMultiWindowMode=" + commentWriteLayout.isMultiWindowMode() + ", isShowEmoticonLayout=" + commentWriteLayout.isShowEmoticonLayout();
            default:
                EmoticonBottomSheet emoticonBottomSheet = commentWriteLayout.getEmoticonBottomSheet();
                if (emoticonBottomSheet != null) {
                    emoticonBottomSheet.emitEmoticon(null);
                }
                commentWriteLayout.onShowKeyboard();
                return Unit.INSTANCE;
        }
    }
}
