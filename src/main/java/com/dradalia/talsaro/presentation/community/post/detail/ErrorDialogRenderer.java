/*
 * Captures the arguments of the post detail screen's ErrorDialog and calls ErrorDialog again with
 * them when Compose invokes it with a composer. Those arguments are the title, message, confirm
 * and dismiss actions, confirm text, and a cancel action. The int Compose passes is unboxed and
 * ignored. What is passed instead is the stored changed bits, with the lowest bit ORed in and
 * normalized by updateChangedFlags, plus the stored defaults value.
 */
package com.dradalia.talsaro.presentation.community.post.detail;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ErrorDialogRenderer implements Function2 {
    public final String title;
    public final String message;
    public final Function0 onConfirm;
    public final Function0 onDismiss;
    /**
     * Handed over as ErrorDialog's fifth argument, after the two actions and before onCancel. This
     * order must match the dialog's parameter list.
     */
    public final String confirmText;
    public final Function0 onCancel;
    public final  int changedBits;
    public final  int extraBits;

    public ErrorDialogRenderer(String title, String message, Function0 onConfirm, Function0 onDismiss, String confirmText, Function0 onCancel, int changed, int defaults) {
        this.title = title;
        this.message = message;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.confirmText = confirmText;
        this.onCancel = onCancel;
        this.changedBits = changed;
        this.extraBits = defaults;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer)composerObj;
        ((Integer)changedObj).intValue();
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        CommunityPostDetailScreenKt.ErrorDialog(this.title, this.message, this.onConfirm, this.onDismiss, this.confirmText, this.onCancel, composer, changed, this.extraBits);
        return Unit.INSTANCE;
    }
}
