/*
 * Composes the search text field through CommunityPostSearchScreenKt.SearchTextField. It uses
 * captured keyword state, a FocusRequester, a keyword-change callback and a submit callback. Each
 * invocation first stores onSubmit in a composition slot inside a replace group, so the same
 * instance is passed on until onSubmit itself changes. It then calls SearchTextField with flags 0.
 */
package com.dradalia.talsaro.presentation.community.post.search;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.focus.FocusRequester;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;

public final class SearchTextFieldContent implements Function2 {
    /**
     * Shared keyword state; SearchTextField reads the current text from it.
     */
    public final MutableState keyword;
    public final FocusRequester focusRequester;
    public final Function1 onKeywordChange;
    public final Function1 onSubmit;

    public SearchTextFieldContent(MutableState keyword, FocusRequester focusRequester, Function1 onKeywordChange, Function1 onSubmit) {
        this.keyword = keyword;
        this.focusRequester = focusRequester;
        this.onKeywordChange = onKeywordChange;
        this.onSubmit = onSubmit;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        // Unboxes the flags and calls the typed overload; Unit satisfies Function2's Object
        // result.
        invoke((Composer) composerArg, ((Number) changedArg).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changedFlags) {
        // Low bits equal to 2 together with a skipping composer mean nothing needs redrawing, so
        // the group is skipped whole.
        if ((changedFlags & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1375483217, changedFlags, -1,
                    "com.dradalia.talsaro.presentation.community.post.search.setTopAppBar.<anonymous> (CommunityPostSearchScreen.kt:194)");
        }
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // startReplaceGroup and endReplaceGroup must pair; the group gives the remembered slot a
        // stable position in the composition.
        composerImpl.startReplaceGroup(1046885996);
        Function1 onSubmit = this.onSubmit;
        // changed compares onSubmit with the value recorded at this position during the previous
        // composition.
        boolean changed = composerImpl.changed(onSubmit);
        Object remembered = composerImpl.rememberedValue();
        // On first composition the slot holds Composer.Companion.getEmpty(), so onSubmit is
        // stored. A later pass with the same onSubmit keeps the stored instance, and a different
        // one replaces it.
        if (changed || remembered == Composer.Companion.getEmpty()) {
            remembered = onSubmit;
            composerImpl.updateRememberedValue(remembered);
        }
        Function1 submitCallback = (Function1) remembered;
        composerImpl.endReplaceGroup();
        // Flags 0 tell SearchTextField that no argument is known to be unchanged, so it compares
        // each one itself.
        CommunityPostSearchScreenKt.SearchTextField(keyword, focusRequester, onKeywordChange, submitCallback, composerImpl, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
