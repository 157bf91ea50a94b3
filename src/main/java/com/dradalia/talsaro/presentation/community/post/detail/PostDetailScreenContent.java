/*
 * Replays one of two screen composables with captured arguments when Compose restarts its scope.
 * Kind 0, set by the PostDetailUiState constructor, calls CommunityPostDetailScreen, and kind 1,
 * set by the NavBackStackEntry constructor, calls CommunityPostWriteScreen. Both kinds share the
 * same fields, so a field can hold different arguments and types depending on kind. invoke casts
 * stateSource, $onClickedProfile and function back to what that kind stored, and a kind that does
 * not match its constructor's values throws ClassCastException.
 */
package com.dradalia.talsaro.presentation.community.post.detail;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavBackStackEntry;

import com.dradalia.talsaro.presentation.community.post.write.CommunityPostWriteScreenKt;
import com.dradalia.talsaro.presentation.community.post.write.PostWriteUiState;

import community.model.CommunityProfileModel;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function7;

import kotlinx.coroutines.flow.Flow;

public final class PostDetailScreenContent implements Function2 {
    public final int kind;
    /**
     * A PostDetailUiState for kind 0 and a NavBackStackEntry for kind 1.
     */
    public final Object stateSource;
    /**
     * Holds the PostWriteUiState for kind 1 and a Function2 for kind 0; kind 0 passes that
     * Function2 as the ninth argument of CommunityPostDetailScreen.
     */
    public final Object $onClickedProfile;
    public final Flow flow;
    public final CommunityProfileModel profile;
    public final Function1 callback;
    public final Function0 action;
    public final Function2 biCallback;
    public final Function1 listener;
    /**
     * A Function7 for kind 0 and a Function0 for kind 1.
     */
    public final Function function;
    public final Function1 handler;
    public final Function2 biHandler;
    /**
     * Both bitmasks are normalised with updateChangedFlags before the replay, but only $$changed
     * has bit 0 set first.
     */
    public final int $$changed;
    public final int $$default;

    /**
     * Stores each argument in the field that invoke later passes to CommunityPostWriteScreen at
     * the same position. A new screen parameter must therefore be added here and in the default
     * branch of invoke, in the same place.
     */
    public PostDetailScreenContent(NavBackStackEntry backStackEntry, PostWriteUiState postWriteUiState, Flow flow, CommunityProfileModel communityProfileModel, Function1 function1, Function0 function0, Function2 function2, Function1 function12, Function0 function02, Function1 function13, Function2 function22, int i, int i2) {
        this.kind = 1;
        this.stateSource = backStackEntry;
        this.$onClickedProfile = postWriteUiState;
        this.flow = flow;
        this.profile = communityProfileModel;
        this.callback = function1;
        this.action = function0;
        this.biCallback = function2;
        this.listener = function12;
        this.function = function02;
        this.handler = function13;
        this.biHandler = function22;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$$default);
                // The fields are passed in the kind 0 constructor's parameter order: callback,
                // flow, listener, biCallback, handler, profile, biHandler, then the stored
                // Function2, action and Function7. This is not the order in which the fields are
                // declared.
                CommunityPostDetailScreenKt.CommunityPostDetailScreen((PostDetailUiState) this.stateSource, this.callback, this.flow, this.listener, this.biCallback, this.handler, this.profile, this.biHandler, (Function2) this.$onClickedProfile, this.action, (Function7) this.function, composer, updateChangedFlags, updateChangedFlags2);
                break;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                int updateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.$$default);
                CommunityPostWriteScreenKt.CommunityPostWriteScreen((NavBackStackEntry) this.stateSource, (PostWriteUiState) this.$onClickedProfile, this.flow, this.profile, this.callback, this.action, this.biCallback, this.listener, (Function0) this.function, this.handler, this.biHandler, composer2, updateChangedFlags3, updateChangedFlags4);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * A change to CommunityPostDetailScreen's parameters must be matched both here and in kind 0's
     * branch of invoke, because the two follow the same order.
     */
    public PostDetailScreenContent(PostDetailUiState postDetailUiState, Function1 function1, Flow flow, Function1 function12, Function2 function2, Function1 function13, CommunityProfileModel communityProfileModel, Function2 function22, Function2 function23, Function0 function0, Function7 function7, int i, int i2) {
        this.kind = 0;
        this.stateSource = postDetailUiState;
        this.callback = function1;
        this.flow = flow;
        this.listener = function12;
        this.biCallback = function2;
        this.handler = function13;
        this.profile = communityProfileModel;
        this.biHandler = function22;
        this.$onClickedProfile = function23;
        this.action = function0;
        this.function = function7;
        this.$$changed = i;
        this.$$default = i2;
    }
}
