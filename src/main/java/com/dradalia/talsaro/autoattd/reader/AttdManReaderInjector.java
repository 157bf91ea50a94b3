/*
 * Contract that the activity component fulfils to inject the reader activity.
 */
package com.dradalia.talsaro.autoattd.reader;

public interface AttdManReaderInjector {
    void injectAttdManReaderActivity(AttdManReaderActivity activity);
}
