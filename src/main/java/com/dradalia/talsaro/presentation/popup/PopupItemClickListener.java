/*
 * Handles list item clicks for two popups, chosen by kind. Kind 0 treats the target as a
 * CountryCodeDialog2 and delivers the tapped dial code; any other kind treats the target as a
 * ResultHolder and toggles one adapter entry.
 */
package com.dradalia.talsaro.presentation.popup;

import android.view.View;
import android.widget.AdapterView;

import com.talsaro.data.model.join.DialcodeModel;
import com.dradalia.talsaro.presentation.education.LogMessageSupplier;

import logging.LazyLogFacade;

public final class PopupItemClickListener implements AdapterView.OnItemClickListener {
    // Selects which call site's body this instance runs.
    public final int kind;
    public final Object target;

    public PopupItemClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        switch (this.kind) {
            case 0:
                LazyLogFacade.v("SelectCountryDialog", new LogMessageSupplier(i, 8));
                CountryCodeDialog2 countryCodeDialog = (CountryCodeDialog2) this.target;
                // Position -1 means no valid row, so nothing is delivered and the dialog stays
                // open.
                if (i != -1) {
                    DialcodeModel item = countryCodeDialog.getAdapter().getItem(i);
                    ResultCallback listener = countryCodeDialog.getListener();
                    if (listener != null) {
                        listener.onCompleted(item);
                    }
                    // The dialog is dismissed after the listener runs, and also when no listener
                    // is set.
                    countryCodeDialog.getDialog().dismiss();
                    return;
                }
                return;
            default:
                ResultHolder resultHolder = (ResultHolder) this.target;
                // The adapter index is one less than the list position; for example, a click at
                // list position 3 toggles adapter item 2.
                resultHolder.getAdapter().onClick(i - 1);
                // Re-syncs the check-all state with whether every adapter item is now checked.
                resultHolder.updateCheckAllState(resultHolder.getAdapter().isCheckedAll());
                return;
        }
    }
}
