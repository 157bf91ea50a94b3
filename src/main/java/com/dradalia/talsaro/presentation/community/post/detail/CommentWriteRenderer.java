/*
 * Replays a call to CommentWriteBottomLayout with arguments captured at construction: two State
 * holders, a content string, a SoftwareKeyboardController, send and change callbacks, and a
 * modifier. Compose invokes it with a composer and an int that is only unboxed. The stored changed
 * bits are used instead, with the lowest bit ORed in and passed through updateChangedFlags,
 * together with the stored defaults value.
 */
package com.dradalia.talsaro.presentation.community.post.detail;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CommentWriteRenderer implements Function2 {
    public final State inputState;
    public final State focusState;
    /**
     * A final String fixed at construction, so every replay by this object passes this same text.
     * Any live value would have to come through the State holders.
     */
    public final String content;
    /**
     * Handed to the layout unchanged. This class never calls it.
     */
    public final SoftwareKeyboardController focusManager;
    public final Function1 onSend;
    public final Function1 onChange;
    public final Modifier modifier;
    public final  int changedBits;
    public final  int extraBits;

    public CommentWriteRenderer(State inputState, State focusState, String content, SoftwareKeyboardController focusManager, Function1 onSend, Function1 onChange, Modifier modifier, int changed, int defaults) {
        this.inputState = inputState;
        this.focusState = focusState;
        this.content = content;
        this.focusManager = focusManager;
        this.onSend = onSend;
        this.onChange = onChange;
        this.modifier = modifier;
        this.changedBits = changed;
        this.extraBits = defaults;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer)composerObj;
        ((Integer)changedObj).intValue();
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        CommunityPostDetailScreenKtKt.CommentWriteBottomLayout(this.inputState, this.focusState, this.content, this.focusManager, this.onSend, this.onChange, this.modifier, composer, changed, this.extraBits);
        return Unit.INSTANCE;
    }
}
