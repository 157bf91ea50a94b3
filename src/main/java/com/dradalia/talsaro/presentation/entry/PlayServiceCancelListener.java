/*
 * Handles the user cancelling the Play services prompt. It logs an analytics event that carries
 * the error code, the user id and the current device id. It then shows a confirm dialog asking the
 * user to check Play services, and both buttons report back to the activity through
 * EntryConfirmListener.
 */
package com.dradalia.talsaro.presentation.entry;

import android.content.DialogInterface;

import com.dradalia.talsaro.StringResourceIds;
import com.dradalia.talsaro.presentation.popup.ConfirmDialogBuilder;

import app.device.DeviceInfo;

public final class PlayServiceCancelListener implements DialogInterface.OnCancelListener {
    public final EntryActivity activity;
    /**
     * Play services status code shown in the logged event text.
     */
    public final int errorCode;
    public final String userId;

    public PlayServiceCancelListener(EntryActivity activity, int errorCode, String userId) {
        this.activity = activity;
        this.errorCode = errorCode;
        this.userId = userId;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        // Read from the static DeviceInfo field when the cancel fires, not when the listener is
        // built.
        String deviceId = DeviceInfo.mDeviceId;
        String label = "Play service";
        String action = "user canceled";
        // With errorCode 2, userId "u1" and device id "d9", this gives
        // "error_code:2|user_id:u1|device_id:d9". Null ids are written as the text "null" by
        // string concatenation.
        String errorMessage = "error_code:" + errorCode + "|user_id:" + userId + "|device_id:" + deviceId;
        // The event carries the value 0; only the label, action and message text vary.
        activity.reportGaEvent(label, action, errorMessage, 0L);
        // Cancel passes code 4 and confirm passes code 5 to EntryConfirmListener, so the activity
        // can tell the two choices apart.
        new ConfirmDialogBuilder()
                .with(activity)
                .title(StringResourceIds.update)
                .content(StringResourceIds.check_playservice_message)
                .cancel(StringResourceIds.cancel, new EntryConfirmListener(activity, 4))
                .confirm(StringResourceIds.confirm, new EntryConfirmListener(activity, 5))
                .build()
                .show();
    }
}
