/*
 * Forwards finish to a BaseWebFragment and answers isFinishing from its isAttachedView result;
 * unlike FragmentControlAdapter, it does not pass back presses on.
 */
package com.dradalia.talsaro.webview;

// onBackPressed() 는 아무 동작도 하지 않는 구현
public final class FragmentControlNoBackAdapter implements FinishableControl {

    public final BaseWebFragment fragment;

    public FragmentControlNoBackAdapter(BaseWebFragment baseWebFragment) {
        this.fragment = baseWebFragment;
    }

    @Override
    public void finish() {
        this.fragment.finish();
    }

    @Override
    public boolean isFinishing() {
        return this.fragment.isAttachedView();
    }

    @Override
    public void onBackPressed() {
    }
}
