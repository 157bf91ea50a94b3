/*
 * Injection entry point that the listener uses to fill in a TalsaroChildrenActivity's injected
 * members.
 */
package com.dradalia.talsaro.autoattd.talsaro;

public interface TalsaroChildrenComponent {

    void injectTalsaroChildrenActivity(TalsaroChildrenActivity talsaroChildrenActivity);
}
