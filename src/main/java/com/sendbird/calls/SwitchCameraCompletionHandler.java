/*
 * Adapts a CompletionHandler so its result goes, together with the wrapped handler, to one of two
 * static DirectCallImpl callbacks: selector 0 goes to onVideoDeviceSelected and any other value
 * goes to onCameraSwitched.
 */
package com.sendbird.calls;

import com.sendbird.calls.handler.CompletionHandler;

public final class SwitchCameraCompletionHandler implements CompletionHandler {

    // Selects which DirectCallImpl callback receives the result.
    public final int selector;
    public final CompletionHandler handler;

    public SwitchCameraCompletionHandler(final CompletionHandler handler, int n) {
        this.selector = n;
        this.handler = handler;
    }

    @Override
    public final void onResult(SendBirdException e) {
        switch (selector) {
            case 0:
                DirectCallImpl.onVideoDeviceSelected(handler, e);
                return;
            default:
                DirectCallImpl.onCameraSwitched(handler, e);
                return;
        }
    }
}
