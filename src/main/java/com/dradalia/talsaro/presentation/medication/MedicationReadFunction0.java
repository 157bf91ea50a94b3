/*
 * When invoked as a Kotlin Function0, returns either a success or failure log message from the
 * read view model's content list callbacks, or Unit.
 */
package com.dradalia.talsaro.presentation.medication;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MedicationReadFunction0 implements Function0 {
    public final int branch;

    public MedicationReadFunction0(int branch) {
        this.branch = branch;
    }

    @Override
    public final Object invoke() {
        // Branch 0 gives the success message and branch 1 the failure message. Any other value
        // returns Unit.
        switch (this.branch) {
            case 0:
                return MedicationReadViewModel$apiContentList$2.successLogMessage();
            case 1:
                return MedicationReadViewModel$apiContentList$3.failureLogMessage();
            default:
                Object companion = MedicationReadFragment.Companion;
                return Unit.INSTANCE;
        }
    }
}
