/*
 * Callbacks that CancelTextWatcher forwards from a CancelAvailableEditText, passing the edit text
 * itself as the view argument; onValidate's result becomes that edit text's validate flag.
 */
package com.dradalia.talsaro.widget;

import android.text.Editable;
import android.view.View;

public interface CancelEventListener {

    void onFocusChange(View v, boolean hasFocus);
    boolean onValidate(final View v, final boolean isEmpty);
    void afterTextChanged(final View v, Editable editable);
    void onTextChanged(final View v, CharSequence s, int start, int before, int count);

}
