/*
 * Dialog-result callback for the temperature input activity. Kind 0 receives a Boolean: false does
 * nothing, and true runs the repository's onCancelled callback if one is set. Any other kind
 * ignores its argument and runs onCompleted if set. In both acting paths the dialog background
 * view is then hidden.
 */
package com.dradalia.talsaro.body.temperature.input;

import android.view.View;

import app.databinding.AbstractBodyTemperatureInputBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DialogCallbackHandler implements Function1 {
    public DialogCallbackHandler(AttendanceRepository callbacks, BodyTemperatureInputActivity acti, int i) {
        super();
        this.callbacks = callbacks;
        this.activity = acti;
        this.kind = i;
    }
    public final AttendanceRepository callbacks;
   public final BodyTemperatureInputActivity activity;
    public final int kind;


    @Override
    public final Object invoke(Object value) {
        switch(this.kind) {
            case 0: {
            // A null argument throws NullPointerException when unboxed here.
            boolean isCanceled = ((Boolean)value).booleanValue();
            int stable = BodyTemperatureInputActivity.$stable;
            if (!isCanceled) {
               return Unit.INSTANCE;
            }
            else {
               // A missing callback is skipped, but the background view is still set to GONE.
               Function0 onCancelled = this.callbacks.getOnCancelled();
               if (onCancelled != null) {
                  onCancelled.invoke();
               }
     
               ((AbstractBodyTemperatureInputBinding)this.activity.getBinding()).dialogBackgroundView.setVisibility(View.GONE);
               return Unit.INSTANCE;
            }
            }
            default: {
            int stable = BodyTemperatureInputActivity.$stable;
            Function0 onCompleted = this.callbacks.getOnCompleted();
            if (onCompleted != null) {
               onCompleted.invoke();
            }
  
            ((AbstractBodyTemperatureInputBinding)this.activity.getBinding()).dialogBackgroundView.setVisibility(View.GONE);
            return Unit.INSTANCE;
            }
        }
  

    }
}
