/*
 * Handles editor actions by reading EducationManageActivity.$stable and returning false, so the
 * action is not consumed and default handling proceeds.
 */
package com.dradalia.talsaro.presentation.education;

import android.view.KeyEvent;
import android.widget.TextView;

public final class EducationManageEditorActionListener implements TextView.OnEditorActionListener {

    public EducationManageEditorActionListener() {
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        int stable = EducationManageActivity.$stable;
        return false;
    }
}
