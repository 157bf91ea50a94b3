/*
 * Dialog callback for a searching-to-disconnect event. Kind 0 runs the event's cancel action only
 * when given true, and any other kind runs its completion action.
 */
package com.dradalia.talsaro.body.temperature.detail;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SearchingDisconnectDialogCallbacks implements Function1 {
    /**
     * 0 expects a Boolean argument; other kinds ignore the argument entirely.
     */
    public final int kind;

    public final BeforeSearchingToDisconnect activity;

    public SearchingDisconnectDialogCallbacks(BeforeSearchingToDisconnect activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        BeforeSearchingToDisconnect searchingToDisconnectDialogEvent;
        switch (this.kind) {
            case 0:
                boolean z = (Boolean) obj;
                searchingToDisconnectDialogEvent = activity;
                // false is a no-op, for example when the dialog closes without cancelling.
                if (!z) {
                    break;
                } else {
                    Function0<Unit> onCancelled = searchingToDisconnectDialogEvent.getOnCancelled();
                    // Null actions are skipped, and Unit is returned either way.
                    if (onCancelled != null) {
                        onCancelled.invoke();
                    }
                }
                break;
            default:
                searchingToDisconnectDialogEvent = activity;
                Function0<Unit> onCompleted = searchingToDisconnectDialogEvent.getOnCompleted();
                if (onCompleted != null) {
                    onCompleted.invoke();
                }
                break;
        }

        return Unit.INSTANCE;
    }
}
