/*
 * Runs the optional onComplete callback first, then asks the activity's ViewModel to load tags for
 * the current tag child, and returns Unit.
 */
package com.dradalia.talsaro.autoattd.tag.qrcode;

public final class RefreshTagsAction implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function0 onComplete;
    public final QRScanTagActivity activity;

    @Override
    public final Object invoke() {
        // A null onComplete is skipped, and the tag reload still happens.
        if (onComplete != null) {
            onComplete.invoke();
        }
        activity.getViewModel().getTags(activity.getCurrentTagChild());
        return kotlin.Unit.INSTANCE;
    }

    public RefreshTagsAction(final kotlin.jvm.functions.Function0 onComplete, final QRScanTagActivity activity) {
        this.onComplete = onComplete;
        this.activity = activity;
    }
}
