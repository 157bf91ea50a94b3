/*
 * Replays a call to the UserProfile composable with the user id, a State holder, a click action
 * and a modifier captured at construction. When Compose invokes it, the int argument is unboxed
 * and ignored. UserProfile instead gets the captured changed bits, with the lowest bit ORed in and
 * normalized by updateChangedFlags, and the captured defaults value.
 */
package com.dradalia.talsaro.presentation.community.post.detail;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class UserProfileRenderer implements Function2 {
    public final long userId;
    /**
     * The State object itself is kept, not its value, so UserProfile reads whatever it holds at
     * replay time.
     */
    public final State profileState;
    public final Function0 onClick;
    public final androidx.compose.ui.Modifier modifier;
    public final  int changedBits;
    public final  int extraBits;

    public UserProfileRenderer(long userId, State profileState, Function0 onClick, androidx.compose.ui.Modifier modifier, int changed, int defaults) {
        this.userId = userId;
        this.profileState = profileState;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changedBits = changed;
        this.extraBits = defaults;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer)composerObj;
        ((Integer)changedObj).intValue();
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        PostDetailHeaderItemKt.UserProfile(this.userId, this.profileState, this.onClick, this.modifier, composer, changed, this.extraBits);
        return Unit.INSTANCE;
    }
}
