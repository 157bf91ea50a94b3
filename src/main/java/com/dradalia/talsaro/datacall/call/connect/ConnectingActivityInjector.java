/*
 * Declares the single hook that injects dependencies into a ConnectingActivity.
 */
package com.dradalia.talsaro.datacall.call.connect;

public interface ConnectingActivityInjector {
    void injectConnectingActivity(ConnectingActivity connectingActivity);
}
