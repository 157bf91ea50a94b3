/*
 * Serves several no-argument callbacks from one class. The type fixed at construction chooses
 * whether the call returns a log message from another type, a fixed string or Unit.
 */
package com.dradalia.talsaro.presentation.openboard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OpenBoardMessageSupplier implements Function0 {
    public final int type;

    public OpenBoardMessageSupplier(int type) {
        this.type = type;
    }

    // one shared supplier; type selects which lambda body runs
    @Override
    public final Object invoke() {
        switch (type) {
            case 0:
                return OpenBoardReadViewModel$apiContentList$3.logMessage();
            case 1:
                return OpenBoardWriteActivity$onCreate$2.logMessage();
            case 2:
                {
                    // Returns Unit rather than a message.
                    OpenBoardReadFragment.Companion.getClass();
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    int viewType = DetailBoardViewHolder.viewType;
                    return "DetailBoardViewHolder init";
                }
            // Any type other than 0 to 3 returns this fixed success message.
            default:
                return "API_OPEN_BOARD_LIST - onSuccess";
        }
    }
}
