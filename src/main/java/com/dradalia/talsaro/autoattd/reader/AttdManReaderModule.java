/*
 * Module holder whose provide() always returns true.
 */
package com.dradalia.talsaro.autoattd.reader;

public abstract class AttdManReaderModule {
    public static boolean provide() {
        return true;
    }
}
