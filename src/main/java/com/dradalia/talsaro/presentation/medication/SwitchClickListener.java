/*
 * Lets one OnClickListener class serve two view holder kinds, choosing by branch which holder's
 * click callback to invoke.
 */
package com.dradalia.talsaro.presentation.medication;

import android.view.View;

import androidx.recyclerview.widget.r1_2;

// Forwards a click to the callback of the view holder selected by branch.
public final class SwitchClickListener implements View.OnClickListener {
    public final r1_2 target;

    public final int branch;

    public SwitchClickListener(r1_2 holder, int branch) {
        this.branch = branch;
        this.target = holder;
    }

    @Override
    public final void onClick(View child) {
        // Branch 0 expects a ReportViewHolder and calls its modify callback. Any other value
        // expects a SymptomViewHolder and calls its image callback. A holder of the wrong kind
        // throws ClassCastException.
        switch(this.branch) {
        case 0:
            ((ReportViewHolder) this.target).getOnClickModify().invoke();
            break;
        default:
            ((SymptomViewHolder) this.target).getOnClickImage().invoke();
            break;
        }
    }
}
