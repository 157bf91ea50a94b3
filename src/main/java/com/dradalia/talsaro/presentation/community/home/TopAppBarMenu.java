/*
 * Composable content for the top app bar popup menu. It reads whether the menu is visible and
 * passes that flag, the menu items and three remembered callbacks to TopAppBarPopupContent. The
 * edit and delete callbacks each close the menu through menuExpanded before running onEdit or
 * onDelete, and the third callback only closes the menu. Both MutableStates come from the
 * constructor, so writes made here are seen wherever those same state objects are read.
 */
package com.dradalia.talsaro.presentation.community.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ComposerKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;

public final class TopAppBarMenu implements Function2 {
    public final List menuItems;
    public final Function0 onEdit;
    public final Function0 onDelete;
    public final MutableState isMenuVisible;
    public final MutableState menuExpanded;

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        invoke((Composer) composerArg, ((Number) changedArg).intValue());
        return Unit.INSTANCE;
    }

    public TopAppBarMenu(List menuItems, Function0 onEdit, Function0 onDelete, MutableState isMenuVisible, MutableState menuExpanded) {
        this.menuItems = menuItems;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.isMenuVisible = isMenuVisible;
        this.menuExpanded = menuExpanded;
    }

    public final void invoke(Composer composer, int changedFlags) {
        // Skips the whole group when the low two bits equal 2 and the composer is skipping, which
        // keeps the earlier popup in place.
        if ((changedFlags & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1540847505, changedFlags, -1, "com.dradalia.talsaro.presentation.community.home.setTopAppBar.<anonymous>.<anonymous>.<anonymous> (CommunityHomeScreen.kt:493)");
        }
        // Unboxes the state's value, so a null or non-Boolean value in isMenuVisible throws here.
        boolean visible = (Boolean) this.isMenuVisible.getValue();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Each callback sits in its own replace group with its own key, which keeps the three
        // remembered slots in a fixed order.
        composerImpl.startReplaceGroup(403586667);
        boolean changed = composerImpl.changed(this.onEdit);
        Object rememberedValue = composerImpl.rememberedValue();
        // The edit callback is rebuilt only when onEdit changes or the slot is empty; menuExpanded
        // is not checked, so a new state object alone does not rebuild it.
        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new DismissAndInvoke(this.onEdit, this.menuExpanded, 0);
            composerImpl.updateRememberedValue(rememberedValue);
        }
        Function0 dismissAndEdit = (Function0) rememberedValue;
        composerImpl.endReplaceGroup();
        composerImpl.startReplaceGroup(403594347);
        boolean changed2 = composerImpl.changed(this.onDelete);
        Object rememberedValue2 = composerImpl.rememberedValue();
        if (changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {
            rememberedValue2 = new DismissAndInvoke(this.onDelete, this.menuExpanded, 1);
            composerImpl.updateRememberedValue(rememberedValue2);
        }
        Function0 dismissAndDelete = (Function0) rememberedValue2;
        composerImpl.endReplaceGroup();
        composerImpl.startReplaceGroup(403601893);
        Object rememberedValue3 = composerImpl.rememberedValue();
        // There is no changed check here, so the dismiss callback is created once for its slot and
        // keeps the first menuExpanded it captured.
        if (rememberedValue3 == Composer.Companion.getEmpty()) {
            // StateUpdater kind 3 falls to its default branch, which writes false.
            rememberedValue3 = new StateUpdater(this.menuExpanded, 3);
            composerImpl.updateRememberedValue(rememberedValue3);
        }
        Function0 dismissMenu = (Function0) rememberedValue3;
        composerImpl.endReplaceGroup();
        CommunityHomeScreenKt.TopAppBarPopupContent(visible, this.menuItems, dismissAndEdit, dismissAndDelete, dismissMenu, composerImpl, 24576);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
