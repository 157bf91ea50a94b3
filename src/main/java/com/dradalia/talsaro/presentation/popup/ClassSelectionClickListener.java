/*
 * Handles three kinds of click in NurserySelectKidsDialog, picked by $kind. Kind 0 forwards the
 * click to the header check-all image, kind 1 sets every class and enrollment row to one selection
 * state, and any other value dismisses the dialog and reports cancellation.
 */
package com.dradalia.talsaro.presentation.popup;

import android.view.View;

import com.talsaro.data.model.classes.ClassModel;
import com.talsaro.data.model.enrollment.EnrollmentModel;

import java.util.Iterator;

public final class ClassSelectionClickListener implements View.OnClickListener {
    public final int $kind;
    public final NurserySelectKidsDialog dialog;

    public ClassSelectionClickListener(NurserySelectKidsDialog nurserySelectKidsDialog, int i) {
        this.$kind = i;
        this.dialog = nurserySelectKidsDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.$kind;
        NurserySelectKidsDialog nurserySelectKidsDialog = this.dialog;
        switch (i) {
            case 0:
                nurserySelectKidsDialog.headerBinding.imgCheckAll.performClick();
                break;
            case 1:
                // The new state is the inverse of the clicked view's current selection. The header
                // image is then set to that state, so a click on the header itself toggles it.
                boolean zIsSelected = !view.isSelected();
                nurserySelectKidsDialog.headerBinding.imgCheckAll.setSelected(zIsSelected);
                // A null list is skipped without stopping the step, so the enrollment list is
                // still updated when the class list is missing.
                Iterable list = nurserySelectKidsDialog.classListRepository.getList();
                if (list != null) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        ((ClassModel) it.next()).checked = zIsSelected;
                    }
                }
                Iterable list2 = nurserySelectKidsDialog.enrollmentListRepository.getList();
                if (list2 != null) {
                    for (EnrollmentModel model : (Iterable<EnrollmentModel>) list2) {
                        model.setChecked(zIsSelected);
                    }
                }
                // The adapter is refreshed once, after both lists have changed, so all rows redraw
                // together.
                nurserySelectKidsDialog.adapter.notifyDataSetChanged();
                break;
            default:
                // The dialog is dismissed before the listener hears of the cancellation. A null
                // listener just skips the callback.
                nurserySelectKidsDialog.dismiss();
                ListCompletionCallback listCompletionCallback = nurserySelectKidsDialog.listener;
                if (listCompletionCallback != null) {
                    listCompletionCallback.onCancelled(true);
                }
                break;
        }
    }
}
