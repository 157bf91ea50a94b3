/*
 * Header click handler for the reader bottom sheet. When the sheet is collapsed, it asks the
 * ViewModel's checkCollapsedBottomSheet and returns that answer. When the sheet is not collapsed,
 * it returns false without calling the ViewModel.
 */
package com.dradalia.talsaro.autoattd.reader;

import android.view.View;

import app.databinding.ViewDataBindingBase;

import mainview.OnHeaderClickListener;

public final class ReaderBottomSheetClickListener implements OnHeaderClickListener {
    public final ViewDataBindingBase bottomSheet;
    public final AttdManReaderActivity activity;

    public ReaderBottomSheetClickListener(ViewDataBindingBase viewDataBindingBase, AttdManReaderActivity attdManReaderActivity) {
        this.bottomSheet = viewDataBindingBase;
        this.activity = attdManReaderActivity;
    }

    @Override
    public final boolean onClick(View view) {
        boolean isCollapsed;
        if (this.bottomSheet.layoutBottomSheet.isCollapsed()) {
            isCollapsed = this.activity.getViewModel().checkCollapsedBottomSheet();
        } else {
            isCollapsed = false;
        }
        return isCollapsed;
    }
}
