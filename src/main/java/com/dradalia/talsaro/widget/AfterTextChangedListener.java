/*
 * This callback interface has one method, which receives the changed text as a String.
 */
package com.dradalia.talsaro.widget;

public interface AfterTextChangedListener {
    void onAfterTextChanged(String str);
}
