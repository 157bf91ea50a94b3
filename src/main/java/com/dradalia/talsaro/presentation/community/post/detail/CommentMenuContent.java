/*
 * Builds the popup menu for one comment as a composable body. It picks popup items from the owner
 * and hidden flags. It then passes them, together with the popup's open flag and two cached
 * callbacks, to CommunityPostDetailScreenKt.PopupContents. Click actions are kept in composition
 * slots and rebuilt only when the lambda they wrap changes. popupState supplies the open flag and
 * feeds the dismiss action, while menuState feeds the delete and item-selected actions. Every
 * replace group opened here is closed again in the same order.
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

import popup.PopupItem;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;

/**
 * Holds the inputs captured when the menu was built; the composer calls invoke with its
 * changed-flags int each time this slot recomposes.
 */
public final class CommentMenuContent implements Function2 {
    public final boolean isOwner;
    public final boolean isHidden;
    public final Function0 onReport;
    public final Function0 onModify;
    public final Function0 onDelete;
    public final MutableState menuState;
    public final MutableState popupState;

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // When the low two changed bits equal 2 and the composer is skipping, none of the inputs
        // changed, so the body is skipped and the previous output is kept.
        if ((i & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-529998059, i, -1,
                    "com.dradalia.talsaro.presentation.community.post.detail.CommentMenu.<anonymous> (CommunityPostDetailScreen.kt:1692)");
        }
        MutableState menuState = this.menuState;
        boolean isOwner = this.isOwner;
        boolean isHidden = this.isHidden;
        List popupItems;
        // Item choice, case by case: an owner with a visible comment gets modify then delete, and
        // an owner with a hidden comment gets only delete. Another user with a visible comment
        // gets a single report item, and another user with a hidden comment gets an empty list.
        if (isOwner) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // Each branch opens a replace group with its own key, so slots remembered in one
            // branch are never read back by another when isOwner or isHidden flips.
            composerImpl.startReplaceGroup(-267232421);
            ArrayList ownerItems = new ArrayList<>();
            popupItems = ownerItems;
            composerImpl.startReplaceGroup(-285712756);
            if (!isHidden) {
                String modifyText = StringResources_androidKt.stringResource(StringResourceIds.modify3, composerImpl, 0);
                int dialogContents = ColorResourceIds.dialog_contents;
                composerImpl.startReplaceGroup(58203364);
                Function0 onModify = this.onModify;
                // The cached modify action is rebuilt when onModify differs from last time or when
                // the slot is still empty on first composition; otherwise the stored ClickAction
                // is reused.
                boolean changed = composerImpl.changed(onModify);
                Object rememberedValue = composerImpl.rememberedValue();
                if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new ClickAction(6, onModify);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                Function0 onClick = (Function0) rememberedValue;
                composerImpl.endReplaceGroup();
                ownerItems.add(new PopupItem(modifyText, dialogContents, onClick));
            }
            composerImpl.endReplaceGroup();
            String deleteText = StringResources_androidKt.stringResource(StringResourceIds.delete, composerImpl, 0);
            composerImpl.startReplaceGroup(58216115);
            Function0 onDelete = this.onDelete;
            boolean changed = composerImpl.changed(onDelete);
            Object rememberedValue = composerImpl.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                // Delete's action wraps onDelete and menuState in a MenuToggleAction and is keyed
                // only on onDelete.
                rememberedValue = new MenuToggleAction(onDelete, menuState, 2);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            Function0 onClick = (Function0) rememberedValue;
            composerImpl.endReplaceGroup();
            // Delete goes through a five-argument PopupItem constructor and passes 0 where the
            // other items pass a color resource id.
            ownerItems.add(new PopupItem(deleteText, 0, onClick, 2, null));
            composerImpl.endReplaceGroup();
        } else if (!isHidden) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            composerImpl.startReplaceGroup(-266197765);
            String reportText = StringResources_androidKt.stringResource(StringResourceIds.community_report, composerImpl, 0);
            int r500 = ColorResourceIds.r500;
            composerImpl.startReplaceGroup(-285674162);
            Function0 onReport = this.onReport;
            boolean changed = composerImpl.changed(onReport);
            Object rememberedValue = composerImpl.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ClickAction(7, onReport);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            Function0 onClick = (Function0) rememberedValue;
            composerImpl.endReplaceGroup();
            popupItems = CollectionsKt.listOf(new PopupItem(reportText, r500, onClick));
            composerImpl.endReplaceGroup();
        } else {
            // This branch opens and closes an empty group so the group structure matches the other
            // branches, even though nothing is composed here.
            ComposerImpl composerImpl = (ComposerImpl) composer;
            composerImpl.startReplaceGroup(-265803910);
            composerImpl.endReplaceGroup();
            popupItems = CollectionsKt.emptyList();
        }
        MutableState popupState = this.popupState;
        // The open flag comes from popupState through a helper in CommunityPostDetailScreenKt.
        boolean expanded = CommunityPostDetailScreenKt._access$CommentMenu$lambda$186(popupState);
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceGroup(-285662452);
        // The dismiss and item-selected actions are remembered with no keys. Each is created once
        // on first composition and keeps the popupState and menuState objects captured then.
        Object rememberedValue = composerImpl.rememberedValue();
        Composer.Companion composerCompanion = Composer.Companion;
        if (rememberedValue == composerCompanion.getEmpty()) {
            rememberedValue = new PostDetailStateUpdater(popupState, 10);
            composerImpl.updateRememberedValue(rememberedValue);
        }
        Function0 onDismiss = (Function0) rememberedValue;
        // ends the current replace group, starts the next one and returns its remembered value
        composerImpl.endReplaceGroup();
        composerImpl.startReplaceGroup(-285660558);
        Object rememberedValue1 = composerImpl.rememberedValue();
        if (rememberedValue1 == composerCompanion.getEmpty()) {
            rememberedValue1 = new PostDetailStateUpdater(menuState, 11);
            composerImpl.updateRememberedValue(rememberedValue1);
        }
        Function0 onItemSelected = (Function0) rememberedValue1;
        composerImpl.endReplaceGroup();
        CommunityPostDetailScreenKt.PopupContents(expanded, popupItems, onDismiss, onItemSelected, composerImpl, 3456);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    public CommentMenuContent(boolean isOwner, boolean isHidden, Function0 onReport, Function0 onModify,
            Function0 onDelete, MutableState menuState, MutableState popupState) {
        this.isOwner = isOwner;
        this.isHidden = isHidden;
        this.onReport = onReport;
        this.onModify = onModify;
        this.onDelete = onDelete;
        this.menuState = menuState;
        this.popupState = popupState;
    }
}
