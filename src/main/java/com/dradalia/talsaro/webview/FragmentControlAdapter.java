/*
 * Forwards FinishableControl calls to a KWebFragment, so web code can drive a fragment host the
 * same way as an activity.
 */
package com.dradalia.talsaro.webview;

public final class FragmentControlAdapter implements FinishableControl {

    public final KWebFragment fragment;

    public FragmentControlAdapter(KWebFragment kWebFragment) {
        this.fragment = kWebFragment;
    }

    @Override
    public void finish() {
        this.fragment.finish();
    }

    @Override
    public boolean isFinishing() {
        // The answer comes from the fragment's isAttachedView result, not from an activity
        // finishing flag.
        return this.fragment.isAttachedView();
    }

    @Override
    public void onBackPressed() {
        this.fragment.onBackPressed();
    }
}
