/*
 * Component contract that lets the context listener inject a CallListChildActivity.
 */
package com.dradalia.talsaro.datacall.call.child;

public interface CallListChildComponent {
    void injectCallListChildActivity(CallListChildActivity activity);
}
