/*
 * Declares the single injection entry point for the delivered-list screen.
 */
package com.dradalia.talsaro.presentation;

public interface DeliveredListActivityInjector {
    void injectDeliveredListActivity(DeliveredListActivity deliveredListActivity);
}
