/*
 * Keeps a multi-choice dialog's checked array in step with the list view on each item click. It
 * then tells the multi-choice listener the position and its new checked state, as read from the
 * list view.
 */
package com.dradalia.talsaro.presentation.popup;

import android.content.DialogInterface;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import kotlin.collections.ArraysKt;

public final class MultiChoiceItemClickListener implements AdapterView.OnItemClickListener {
    public final DialogBuilder state;
    public final DialogInterface.OnMultiChoiceClickListener listener;
    public final CustomAlertDialog dialog;
    public final ListView listView;

    public MultiChoiceItemClickListener(DialogBuilder dialogBuilder, DialogInterface.OnMultiChoiceClickListener onMultiChoiceClickListener, CustomAlertDialog customAlertDialog, ListView listView) {
        this.state = dialogBuilder;
        this.listener = onMultiChoiceClickListener;
        this.dialog = customAlertDialog;
        this.listView = listView;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        boolean[] checkedItems = this.state.getCheckedItems();
        AbsListView listView = this.listView;
        if (checkedItems != null) {
            // getOrNull returns null for a position past the array's end. An array shorter than
            // the list is therefore left untouched instead of throwing, and a null array is
            // skipped as well.
            if (ArraysKt.getOrNull(checkedItems, i) == null) {
                checkedItems = null;
            }
            if (checkedItems != null) {
                checkedItems[i] = listView.isItemChecked(i);
            }
        }
        this.listener.onClick(this.dialog, i, listView.isItemChecked(i));
    }
}
