/*
 * Captures the arguments of one CustomToastKt.ShowToast call and replays that call when invoked
 * with a Composer and a boxed int, returning Unit. The toast model, padding, dismiss callback,
 * modifier, direction and default-parameter mask pass through unchanged. Only the changed flags
 * are adjusted before the call.
 */
package com.dradalia.talsaro.presentation.core.compose.ui.toast;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToastShowLambda implements Function2 {
    public final int mode;
    public final int $$changed;
    public final int $$default;
    public final Modifier $alignment;
    public final Function0 $onDismiss;
    public final ToastDirection $this_ShowToast;
    public final PaddingValues $this_ShowToastModifier;
    public final ToastModel $this_ShowToastState;

    /**
     * Constructor order differs from field order: scope is stored in $this_ShowToastModifier and
     * alignment in $alignment, while mode only picks a switch branch.
     */
    public ToastShowLambda(ToastModel toastModel, PaddingValues scope, Function0 onDismiss, Modifier alignment, ToastDirection toastDirection, int changed, int defaults, int mode) {
        this.mode = mode;
        this.$this_ShowToastState = toastModel;
        this.$this_ShowToastModifier = scope;
        this.$onDismiss = onDismiss;
        this.$alignment = alignment;
        this.$this_ShowToast = toastDirection;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Both branches make the same call, so every mode value gives the same result.
        switch (mode) {
            case 0: {
                // The second argument is only unboxed and its value is ignored, so a non-Integer
                // throws ClassCastException.
                Composer composer = (Composer) object;
                ((Integer) object2).intValue();
                // The lowest bit is set in the captured changed flags before updateChangedFlags,
                // and $$default is passed as it is.
                CustomToastKt.ShowToast(this.$this_ShowToastState, this.$this_ShowToastModifier, this.$onDismiss, this.$alignment, this.$this_ShowToast, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
                return Unit.INSTANCE;
            }
            default:
                Composer composer = (Composer) object;
                ((Integer) object2).intValue();
                CustomToastKt.ShowToast(this.$this_ShowToastState, this.$this_ShowToastModifier, this.$onDismiss, this.$alignment, this.$this_ShowToast, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
                return Unit.INSTANCE;
        }
    }
}
