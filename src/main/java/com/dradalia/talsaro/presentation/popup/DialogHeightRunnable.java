package com.dradalia.talsaro.presentation.popup;

/**
 * The same height adjustment as DialogHeightAdjuster, but for UserGuidePageView.
 */
public final class DialogHeightRunnable implements Runnable {

    public final int kind;

    public final UserGuidePageView dialog;

    public DialogHeightRunnable(UserGuidePageView userGuidePageView, int kind) {
        this.kind = kind;
        this.dialog = userGuidePageView;
    }

    @Override
    public final void run() {
        // All kinds run the same call, so the kind only tells the instances apart.
        switch (this.kind) {
            case 0:
                UserGuidePageView._access$adjustDialogHeight(this.dialog);
                return;
            case 1:
                UserGuidePageView._access$adjustDialogHeight(this.dialog);
                return;
            case 2:
                UserGuidePageView._access$adjustDialogHeight(this.dialog);
                return;
            default:
                UserGuidePageView._access$adjustDialogHeight(this.dialog);
                return;
        }
    }
}
