/*
 * Bus event that carries the position of changed ad data, which may be null; AdDataChangedConsumer
 * passes null on as -1.
 */
package com.zenvitec.buzzad.benefit.presentation.nativead;

import com.zenvitec.lib.rxbus.RxEvent;

public final class AdDataChangedEvent extends RxEvent {
    public final Integer position;

    public AdDataChangedEvent(Integer position) {
        this.position = position;
    }

    public Integer getPosition() {
        return position;
    }
}
