package com.dradalia.talsaro.datacall.call.connect;

/**
 * Entry point the fragment base class calls to inject a CallConnectingFragment.
 */
public interface CallConnectingFragmentComponent {
    void injectCallConnectingFragment(CallConnectingFragment callConnectingFragment);
}
