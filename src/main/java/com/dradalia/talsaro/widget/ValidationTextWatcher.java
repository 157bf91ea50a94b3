/*
 * Relays text changes of a ValidationEditText. While the text changes, it calls the optional
 * textChangeFunction. After each change, it shows the clear icon when the field is focused and
 * non-empty, passes the Editable to the optional afterTextChangeFunction, and then validates the
 * new text.
 */
package com.dradalia.talsaro.widget;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ValidationTextWatcher implements TextWatcher {
    public final ValidationEditText editText;
    public ValidationTextWatcher(ValidationEditText validationEditText) {
        this.editText = validationEditText;
    }


    @Override
    public void afterTextChanged(Editable s) {
        int length = String.valueOf(s).length();
        // An empty or unfocused field keeps whatever icon it has, because this method never
        // removes the clear icon.
        if (length != 0 && editText.hasFocus()) {
            editText.setDrawableRightIcon(ValidationEditText.access$getTextClearDrawable$p(editText));
        }
        Function1 function1 = editText.afterTextChangeFunction;
        if (function1 != null) {
            function1.invoke(s);
        }
        // Validation runs last, after the after-change callback, and receives the text as a
        // String.
        editText.checkValidation(String.valueOf(s));
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        Function0 function0 = editText.textChangeFunction;
        if (function0 != null) {
            function0.invoke();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

}
