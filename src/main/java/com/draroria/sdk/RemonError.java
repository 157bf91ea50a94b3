package com.draroria.sdk;

/**
 * The kind of failure a RemonException carries, beside its numeric RemonErrorCode.
 */
public enum RemonError {
    initError,
    restInitError,
    wsError,
    connectionTimeout
}
