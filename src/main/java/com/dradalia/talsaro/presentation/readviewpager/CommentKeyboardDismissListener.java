/*
 * Dialog dismiss listener that, once the dialog closes, asks the fragment's view model to show the
 * comment keyboard.
 */
package com.dradalia.talsaro.presentation.readviewpager;

import android.content.DialogInterface;

import com.dradalia.talsaro.presentation.core.BaseViewModel;

public final class CommentKeyboardDismissListener implements DialogInterface.OnDismissListener {
    public final ReadViewPagerBaseFragment<?, ?> fragment;

    public CommentKeyboardDismissListener(ReadViewPagerBaseFragment<?, ?> fragment) {
        this.fragment = fragment;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface it) {
        BaseViewModel viewModel = this.fragment.getViewModel();
        // getViewModel is typed as BaseViewModel; any other subclass yields null here, so the
        // dismiss then does nothing instead of throwing.
        ReadViewPagerBaseViewModel readViewPagerBaseViewModel = viewModel instanceof ReadViewPagerBaseViewModel ? (ReadViewPagerBaseViewModel) viewModel : null;
        if (readViewPagerBaseViewModel != null) {
            readViewPagerBaseViewModel.commentShowKeyboard();
        }
    }
}
