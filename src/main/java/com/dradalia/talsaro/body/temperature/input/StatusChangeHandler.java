/*
 * Two-argument callback that accepts a device name or a Bluetooth status, plus a Boolean, and
 * returns Unit without acting on either.
 */
package com.dradalia.talsaro.body.temperature.input;

import com.talsaro.domain.model.bodytemp.Bluetooth;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StatusChangeHandler implements Function2 {
    public StatusChangeHandler( int i) {
        super();
        this.kind=i;
      }

    public final int kind;


    @Override
    public final Object invoke(Object first, Object second) {
        // Kind 0 expects a String first, any other kind a Bluetooth.Status. A wrong type fails the
        // cast and a null Boolean fails the unboxing.
        switch(this.kind) {
            case 0: {
            String name = (String)first;
            ((Boolean)second).booleanValue();
            return Unit.INSTANCE;
            }
            default: {
            Bluetooth.Status status = (Bluetooth.Status)first;
            ((Boolean)second).booleanValue();
            return Unit.INSTANCE;
            }
        }
       
     }
}
