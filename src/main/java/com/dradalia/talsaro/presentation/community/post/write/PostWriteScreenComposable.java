/*
 * Holds the arguments of one CommunityPostWriteScreenMain call so Compose can run that call again
 * when it restarts this scope during recomposition. The runtime calls invoke with a Composer and a
 * flags integer. invoke checks the integer's type, then discards it and replays the stored model,
 * state, callbacks and change flags.
 */
package com.dradalia.talsaro.presentation.community.post.write;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class PostWriteScreenComposable implements Function2 {
    public final CommunityPostWriteUiModel postModel;
    public final State screenState;
    public final Function0 onBack;
    public final Function1 onTitleChanged;
    public final Function1 onContentsChanged;
    public final Function1 onCategorySelected;
    public final Function1 onAction;
    /**
     * Change flags captured from the first call. Every replay reuses them instead of taking the
     * integer passed to invoke.
     */
    public final int changed;

    public PostWriteScreenComposable(CommunityPostWriteUiModel postModel, State screenState, Function0 onBack, Function1 onTitleChanged, Function1 onContentsChanged, Function1 onCategorySelected, Function1 onAction, int changed) {
        this.postModel = postModel;
        this.screenState = screenState;
        this.onBack = onBack;
        this.onTitleChanged = onTitleChanged;
        this.onContentsChanged = onContentsChanged;
        this.onCategorySelected = onCategorySelected;
        this.onAction = onAction;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).getClass();
        // The integer cast just before this call fails fast on a wrong argument type. The low bit
        // is then set on the stored mask (0 becomes 1, 6 becomes 7), and the result goes through
        // updateChangedFlags before it reaches the screen function.
        CommunityPostWriteScreenKt.CommunityPostWriteScreenMain(this.postModel, this.screenState, this.onBack, this.onTitleChanged, this.onContentsChanged, this.onCategorySelected, this.onAction, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
