/*
 * Click listener that carries a kind value. onClick branches on kind, but neither branch performs
 * any action, so clicks have no effect.
 */
package com.dradalia.talsaro.presentation.report;

import android.view.View;

public final class ReportNoOpClickListener implements View.OnClickListener {
    public final int kind;

    public ReportNoOpClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View it) {
        if (this.kind != 0) {
        } else {
        }
    }
}
