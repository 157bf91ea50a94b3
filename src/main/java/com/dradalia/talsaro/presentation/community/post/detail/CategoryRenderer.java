/*
 * Re-invokes one of two composables from values captured at construction, with item and onClick
 * held as Object and Function so both shapes can share the fields. The constructor taking two
 * Function0 values sets kind 0, which draws the certification badge guide dialog with those two
 * actions and the two flags. The one taking a CommunityCategoryModel sets kind 1, which draws a
 * category item with the model, the selected and enabled flags and a Function1 click handler.
 * invoke casts the fields back according to kind.
 */
package com.dradalia.talsaro.presentation.community.post.detail;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dradalia.talsaro.presentation.community.ui.CategoryItemKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import community.model.CommunityCategoryModel;

public final class CategoryRenderer implements Function2 {
    /**
     * Fixed by the constructor that was used, never passed in. invoke casts item and onClick to
     * the types that constructor stored, so kind and those fields must stay matched.
     */
    public final int kind;
    public final Object item;
    public final boolean selected;
    public final boolean enabled;
    public final Function onClick;

    public final  int changedBits;

    /**
     * Here selected and enabled are handed to the dialog, in that order, as its third and fourth
     * arguments. Their meaning there is decided by the dialog.
     */
    public CategoryRenderer(Function0 first, Function0 second, boolean selected, boolean enabled, int changed) {
        this.kind = 0;
        this.item = first;
        this.onClick = second;
        this.selected = selected;
        this.enabled = enabled;
        this.changedBits = changed;
    }

    public CategoryRenderer(CommunityCategoryModel category, boolean selected, boolean enabled, Function1 onClick, int changed) {
        this.kind = 1;
        this.item = category;
        this.selected = selected;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changedBits = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int rendererKind = this.kind;
        Composer composer;
        int changed;
        switch (rendererKind) {
            case 0:
                composer = (Composer)composerObj;
                ((Integer)changedObj).getClass();
                // The changed bits from construction, with the lowest bit ORed in, go through
                // updateChangedFlags. The int Compose passes in is only checked by getClass, which
                // throws if it is null, and is then dropped.
                changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                Function0 firstAction = (Function0)this.item;
                Function0 secondAction = (Function0)this.onClick;
                boolean guideSelected = this.selected;
                boolean guideEnabled = this.enabled;
                CertBadgeGuideDialogContentKt.CertBadgeGuideDialog(firstAction, secondAction, guideSelected, guideEnabled, composer, changed);
                return Unit.INSTANCE;
            default:
                composer = (Composer)composerObj;
                ((Integer)changedObj).intValue();
                changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                CommunityCategoryModel category = (CommunityCategoryModel)this.item;
                boolean categorySelected = this.selected;
                boolean categoryEnabled = this.enabled;
                Function1 onCategoryClick = (Function1)this.onClick;
                CategoryItemKt.CategoryItem(category, categorySelected, categoryEnabled, onCategoryClick, composer, changed);
                return Unit.INSTANCE;
        }
    }
}
