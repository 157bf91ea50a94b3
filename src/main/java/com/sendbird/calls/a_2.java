package com.sendbird.calls;

import com.sendbird.calls.handler.CompletionHandler;

/**
 * Routes a completion result to one of two DirectCallImpl handlers, passing the wrapped handler
 * and the exception unchanged.
 */
public final class a_2 implements CompletionHandler {

    // Selects which DirectCallImpl callback receives the result.
    public final int a;
    public final CompletionHandler b;

    public a_2(final CompletionHandler handler, int n) {
        this.a = n;
        this.b = handler;
    }

    @Override
    public final void onResult(SendBirdException e) {
        // Only 0 selects the first handler; every other value goes to the second.
        switch (a) {
            case 0:
                DirectCallImpl.onVideoDeviceSelected(b, e);
                return;
            default:
                DirectCallImpl.onCameraSwitched(b, e);
                return;
        }
    }
}
