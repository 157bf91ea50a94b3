package com.dradalia.talsaro.presentation.album;

import com.dradalia.talsaro.presentation.popup.CompletionNotifier;

// Shows the sending-type tooltip once the preceding popup has completed.
public final class AlbumWriteTooltipCallback implements CompletionNotifier {
    public final AlbumWriteActivity activity;

    public AlbumWriteTooltipCallback(final AlbumWriteActivity activity) {
        this.activity = activity;

    }

    @Override // com.dradalia.talsaro.presentation.popup.CompletionNotifier
    public void onCompleted() {
        // Goes through a static accessor on the activity rather than calling the method directly.
        this.activity.showSendingTypeToolTip();

    }
}
