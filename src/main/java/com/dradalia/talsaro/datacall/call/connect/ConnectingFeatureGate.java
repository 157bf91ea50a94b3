package com.dradalia.talsaro.datacall.call.connect;

/**
 * Always returns true; no condition in it turns the gate off.
 */
public abstract class ConnectingFeatureGate {
    public static boolean provide() {
        return true;
    }
}
