/*
 * Zero-argument callback whose kind, set at construction, picks what invoke does. Kind 0 runs the
 * save-finished step and kind 1 the update-finished step. Any other kind returns Unit without
 * acting.
 */
package com.dradalia.talsaro.body.temperature.input;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionThunk implements Function0 {
    public ActionThunk(int kind) {
        super();
        this.kind = kind;
    }
    public final int kind;

    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0:
                return BodyTemperatureInputViewModel$save$1.onSaveFinished();
                
                case 1:
                return BodyTemperatureInputViewModel$update$1.onUpdateFinished();
               // Kind 2 and every unlisted kind share the same no-op result.
               case 2:
               return Unit.INSTANCE;
               default:
            return Unit.INSTANCE;
        }

    }
}
