/*
 * Passes drawing-panel events to SignatureDialog. Each onDrawing flag goes to updateConfirmState,
 * and onDrawStart does nothing.
 */
package com.dradalia.talsaro.presentation.popup;

import com.dradalia.talsaro.widget.DrawingListener;

public final class DrawPanelListener implements DrawingListener {
    public final SignatureDialog dialog;

    public DrawPanelListener(SignatureDialog signatureDialog) {
        this.dialog = signatureDialog;
    }

    @Override // com.dradalia.talsaro.widget.DrawingListener
    public void onDrawing(boolean z) {
        this.dialog.updateConfirmState(z);
    }

    @Override // com.dradalia.talsaro.widget.DrawingListener
    public void onDrawStart() {
    }
}
