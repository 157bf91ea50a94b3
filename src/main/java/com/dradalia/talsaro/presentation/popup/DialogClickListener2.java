/*
 * Handles two kinds of click in SignatureDialog, picked by kind. Kind 0 hides the signed image and
 * clears the drawing panel if one exists. Any other kind runs the optional cancel callback and
 * then dismisses the dialog.
 */
package com.dradalia.talsaro.presentation.popup;

import android.view.View;

import com.dradalia.talsaro.widget.SignDrawingPanel;

import kotlin.jvm.functions.Function0;

public final class DialogClickListener2 implements View.OnClickListener {
    public final int kind;
    public final SignatureDialog dialog;

    public DialogClickListener2(SignatureDialog signatureDialog, int i) {
        this.kind = i;
        this.dialog = signatureDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                SignatureDialog dialog = this.dialog;
                // 8 is View.GONE, so the signed image also stops taking layout space.
                dialog.pBinding.ivDrawPanelSigned.setVisibility(8);
                SignDrawingPanel signDrawingPanel = dialog.signView;
                if (signDrawingPanel != null) {
                    signDrawingPanel.clear();
                    return;
                }
                return;
            default:
                SignatureDialog dialog2 = this.dialog;
                Function0 function0 = dialog2.cancelCallback;
                if (function0 != null) {
                    function0.invoke();
                }
                // The callback runs before dismiss, so it still sees the dialog open. With no
                // callback set, the dialog is only dismissed.
                dialog2.dismiss();
                return;
        }
    }
}
