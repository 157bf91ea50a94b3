/*
 * Declares the member-injection method that fills ConnReceiver's @Inject fields.
 */
package com.dradalia.talsaro.broadcast;

public interface ConnReceiverInjector {
    void injectConnReceiver(ConnReceiver connReceiver);
}
