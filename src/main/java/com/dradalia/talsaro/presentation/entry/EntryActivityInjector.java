/*
 * Contract by which the activity's component injects an EntryActivity's dependencies.
 */
package com.dradalia.talsaro.presentation.entry;

public interface EntryActivityInjector {
    void injectEntryActivity(EntryActivity activity);
}
