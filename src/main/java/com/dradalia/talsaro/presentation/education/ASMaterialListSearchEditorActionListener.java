/*
 * Runs the owning activity's search whenever the search field reports any editor action, ignoring
 * the action id and key event, and returns true so the event counts as handled.
 */
package com.dradalia.talsaro.presentation.education;

import android.view.KeyEvent;
import android.widget.TextView;

public final class ASMaterialListSearchEditorActionListener implements TextView.OnEditorActionListener {
    public final ASMaterialListSearchActivity activity;

    public ASMaterialListSearchEditorActionListener(ASMaterialListSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        Object companion = ASMaterialListSearchActivity.Companion;
        activity.performSearch();
        return true;
    }
}
