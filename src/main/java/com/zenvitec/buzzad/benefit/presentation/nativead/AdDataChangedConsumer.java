/*
 * Forwards each ad-data-changed bus event to the internal listener, turning its optional boxed
 * position into a plain int.
 */
package com.zenvitec.buzzad.benefit.presentation.nativead;

import io.reactivex.functions.Consumer;

public final class AdDataChangedConsumer implements Consumer<AdDataChangedEvent> {
    public final NativeAdInternalEventListener listener;

    public AdDataChangedConsumer(NativeAdInternalEventListener listener) {
        this.listener = listener;
    }

    @Override
    public void accept(AdDataChangedEvent event) throws Exception {
        Integer eventPosition = event.getPosition();
        // A null position becomes -1, so the listener always gets an int: an event built with null
        // leads to onAdDataChanged(-1).
        int position = eventPosition == null ? -1 : eventPosition;
        listener.onAdDataChanged(position);
    }
}
