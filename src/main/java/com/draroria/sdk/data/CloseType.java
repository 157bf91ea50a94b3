/*
 * Enumerates four close kinds: mine, other, other unexpected, unknown.
 */
package com.draroria.sdk.data;

public enum CloseType {
    MINE,
    OTHER,
    OTHER_UNEXPECTED,
    UNKNOWN
}
