/*
 * No-argument action on QRScanTagActivity, chosen by kind. Kind 0 moves the ViewModel to the next
 * item for the current tag child, shows the capture hint and returns Unit. Kind 1 returns the
 * integer resource min_len_attd_tag_code, and any other kind returns limit_len_attd_tag_code.
 */
package com.dradalia.talsaro.autoattd.tag.qrcode;

import com.dradalia.talsaro.IntegerIds;

public final class QRScanTagAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final QRScanTagActivity activity;

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                activity.getViewModel().moveNextItem(activity.getCurrentTagChild(), true);
                activity.showCaptureHint();
                return kotlin.Unit.INSTANCE;
            case 1:
                return Integer.valueOf(activity.getResources().getInteger(IntegerIds.min_len_attd_tag_code));
            default:
                return Integer.valueOf(activity.getResources().getInteger(IntegerIds.limit_len_attd_tag_code));
        }
    }

    /**
     * The parameter order is activity first, then kind.
     */
    public QRScanTagAction(QRScanTagActivity qRScanTagActivity, int i) {
        this.kind = i;
        this.activity = qRScanTagActivity;
    }
}
