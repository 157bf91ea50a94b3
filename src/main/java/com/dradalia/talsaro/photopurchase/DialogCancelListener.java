/*
 * Cancel listener that dismisses the wrapped LifecycleDialog2 when the dialog is cancelled; the
 * dialog is fixed at construction, so one listener serves one dialog.
 */
package com.dradalia.talsaro.photopurchase;

import android.content.DialogInterface;
import com.dradalia.talsaro.presentation.core.LifecycleDialog2;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final LifecycleDialog2 dialog;

    public DialogCancelListener(LifecycleDialog2 lifecycleDialog2) {
        this.dialog = lifecycleDialog2;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        int stable = PhotoPurchaseBuyDetailActivity.$stable;
        this.dialog.dismiss();
    }
}
