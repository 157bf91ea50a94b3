/*
 * Dialog callback for a delete confirmation event. Kind 0 runs the event's cancel action when
 * given true, and any other kind runs its completion action.
 */
package com.dradalia.talsaro.body.temperature.detail;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeleteDialogCallbacks implements Function1 {
    public final int kind;

    public final BeforeDeleting activity;

    public DeleteDialogCallbacks(BeforeDeleting activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        BeforeDeleting deleteDialogEvent;
        switch (this.kind) {
            case 0:
                boolean z = (Boolean) obj;
                deleteDialogEvent = activity;
                // false leaves the event untouched, and nothing is cancelled.
                if (!z) {
                    break;
                } else {
                    Function0<Unit> onCancelled = deleteDialogEvent.getOnCancelled();
                    if (onCancelled != null) {
                        onCancelled.invoke();
                    }
                }
                break;
            default:
                deleteDialogEvent = activity;
                Function0<Unit> onCompleted = deleteDialogEvent.getOnCompleted();
                // Null actions are skipped, so an event without handlers still returns Unit.
                if (onCompleted != null) {
                    onCompleted.invoke();
                }
                break;
        }

        return Unit.INSTANCE;
    }
}
