/*
 * Injection entry point that a generated component implements to fill a RingService's fields.
 */
package com.dradalia.talsaro.datacall.service;

public interface RingServiceInjector {
    void injectRingService(RingService service);
}
