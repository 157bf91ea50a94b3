/*
 * Builds the post-level overflow menu and shows it through
 * CommunityPostDetailScreenKtKt.PopupMenu. The delete-button flag from the post state decides the
 * variant. When it is set, the menu offers modify (only for a post that is not hidden) and delete;
 * otherwise it offers a single report item in the warning color. Click actions are cached in
 * composition slots and rebuilt only when the inputs they capture change. onMenuAction, postState,
 * eventHandler and menuState flow into those actions rather than being called here.
 */
package com.dradalia.talsaro.presentation.community.post.detail;

import java.util.ArrayList;
import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.dradalia.talsaro.ColorResourceIds;
import com.dradalia.talsaro.StringResourceIds;

import community.model.CommunityProfileModel;
import popup.PopupItem;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;

public final class PostMenuContent implements Function2 {
    public final PostDetailUiState postState;
    public final Function1 onMenuAction;
    /**
     * Captured by the modify action and compared by instance to decide whether that action must be
     * rebuilt.
     */
    public final CommunityProfileModel eventHandler;
    public final MutableState menuState;

    public PostMenuContent(PostDetailUiState postState, Function1 onMenuAction, CommunityProfileModel eventHandler,
            MutableState menuState) {
        this.postState = postState;
        this.onMenuAction = onMenuAction;
        this.eventHandler = eventHandler;
        this.menuState = menuState;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        if ((i & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1497623069, i, -1,
                    "com.dradalia.talsaro.presentation.community.post.detail.CommunityPostDetailScreen.<anonymous>.<anonymous>.<anonymous> (CommunityPostDetailScreen.kt:228)");
        }
        PostDetailUiState postState = this.postState;
        // Both post flags are read with getValue on every run, so the item set follows the current
        // post state each time the body runs.
        boolean showDeleteButton = postState.isShowPostDeleteButton().getValue();
        Function1 onMenuAction = this.onMenuAction;
        List popupItems;
        // For example, an author viewing a visible post gets modify then delete, and an author
        // viewing a hidden post gets only delete. Anyone else gets report, whatever the hidden
        // flag says.
        if (showDeleteButton) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            composerImpl.startReplaceGroup(-739626385);
            ArrayList ownerItems = new ArrayList<>();
            popupItems = ownerItems;
            composerImpl.startReplaceGroup(-1409329126);
            if (!postState.isHidden().getValue()) {
                String modifyText = StringResources_androidKt.stringResource(StringResourceIds.modify3, composerImpl, 0);
                int dialogContents = ColorResourceIds.dialog_contents;
                composerImpl.startReplaceGroup(-1738028830);
                // The three change checks are joined with a non-short-circuit OR, so every check
                // runs on every composition. Each call reads and updates its own slot, and
                // skipping one would shift the slots that later calls read.
                boolean changed = composerImpl.changed(onMenuAction) | composerImpl.changed(postState);
                CommunityProfileModel eventHandler = this.eventHandler;
                boolean anyChanged = changed | composerImpl.changedInstance(eventHandler);
                Object rememberedValue = composerImpl.rememberedValue();
                if (anyChanged || rememberedValue == Composer.Companion.getEmpty()) {
                    // A new PostDetailActionHandler2 with kind 1 is built when any of the three
                    // inputs changed or the slot is empty.
                    rememberedValue = new PostDetailActionHandler2(onMenuAction, postState, 1, eventHandler);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                Function0 onClick = (Function0) rememberedValue;
                composerImpl.endReplaceGroup();
                ownerItems.add(new PopupItem(modifyText, dialogContents, onClick));
            }
            composerImpl.endReplaceGroup();
            String deleteText = StringResources_androidKt.stringResource(StringResourceIds.delete, composerImpl, 0);
            int dialogContents = ColorResourceIds.dialog_contents;
            composerImpl.startReplaceGroup(-1737986238);
            // The delete action is remembered without keys, so it is built once with the menuState
            // captured on first composition.
            Object rememberedValue = composerImpl.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new PostDetailStateUpdater(menuState, 12);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            Function0 onClick = (Function0) rememberedValue;
            composerImpl.endReplaceGroup();
            ownerItems.add(new PopupItem(deleteText, dialogContents, onClick));
            composerImpl.endReplaceGroup();
        } else {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            composerImpl.startReplaceGroup(-737510201);
            String reportText = StringResources_androidKt.stringResource(StringResourceIds.community_report, composerImpl, 0);
            int dialogButtonWarning = ColorResourceIds.dialog_button_warning;
            composerImpl.startReplaceGroup(-1409253487);
            // The report action is keyed only on onMenuAction and wraps it in a
            // PostDetailEventEmitter with kind 3.
            boolean changed = composerImpl.changed(onMenuAction);
            Object rememberedValue = composerImpl.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new PostDetailEventEmitter(onMenuAction, 3);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            Function0 onClick = (Function0) rememberedValue;
            composerImpl.endReplaceGroup();
            popupItems = CollectionsKt.listOf(new PopupItem(reportText, dialogButtonWarning, onClick));
            composerImpl.endReplaceGroup();
        }
        // PopupMenu receives the plain composer parameter rather than the cast one; both refer to
        // the same object.
        CommunityPostDetailScreenKtKt.PopupMenu(popupItems, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
