package com.draroria.sdk;

/**
 * Where a client connection stands, from READY through INIT and COMPLETE to CLOSE.
 */
public enum RemonState {
    READY,
    INIT,
    COMPLETE,
    CLOSE;

    public String getState() {
        return name();
    }
}
