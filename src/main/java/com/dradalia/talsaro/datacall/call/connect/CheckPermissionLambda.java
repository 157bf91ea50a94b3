/*
 * Defers a permission outcome: caseId 0 hands the held callback to the granted handler, any other
 * id to the denied handler, and invoke returns whatever that handler returns.
 */
package com.dradalia.talsaro.datacall.call.connect;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CheckPermissionLambda implements Function0 {
    // Selects which of the shared lambda bodies runs.
    public final int caseId;
    public final Function1 callback;

    public CheckPermissionLambda(Function1 function1, int i) {
        this.caseId = i;
        this.callback = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.caseId;
        Function1 function1 = this.callback;
        // Only 0 is special; ids such as 1 or 7 both take the denied path.
        switch (i) {
            case 0:
                return ConnectingActivity$checkPermission$1.permissionGranted(function1);
            default:
                return ConnectingActivity$checkPermission$1.permissionDenied(function1);
        }
    }
}
