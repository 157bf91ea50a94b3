/*
 * When the notified step completes, shows the sending type tooltip on the poll write activity.
 */
package com.dradalia.talsaro.poll;

import com.dradalia.talsaro.presentation.popup.CompletionNotifier;

public final class PollWriteTooltipListener implements CompletionNotifier {
    public final PollWriteActivity activity;

    public PollWriteTooltipListener(PollWriteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {
        activity.showSendingTypeToolTip();
    }
}
