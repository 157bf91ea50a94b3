/*
 * A dialog show listener for the victory tracker layout. When the flag given at construction is
 * true, showing the dialog runs the layout's auto-show-date update callback, if one is set. When
 * the flag is false, it only reads the layout's companion object.
 */
package com.dradalia.talsaro.ads.custom;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

// Listener for Dialog Show
public final class VictoryDialogShowListener implements DialogInterface.OnShowListener {
    public final BenefitQuestionVictoryTrackerLayout victoryLayout;
    public final boolean showOnClose;

    public VictoryDialogShowListener(boolean showOnClose, BenefitQuestionVictoryTrackerLayout victoryLayout) {
        this.showOnClose = showOnClose;
        this.victoryLayout = victoryLayout;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        if (this.showOnClose) {
            Function0 function0 = this.victoryLayout.getOnUpdateAutoShowDate();
            if (function0 != null) {
                function0.invoke();
            }
        } else {
            Object markerHolder =
                    BenefitQuestionVictoryTrackerLayout.Companion;
        }
    }
}
