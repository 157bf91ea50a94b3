/*
 * Click listener for a message dialog button. Every kind runs the same two steps, so kind has no
 * effect on behaviour.
 */
package com.dradalia.talsaro.presentation.core;

import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * 버튼 클릭 시 콜백을 먼저 실행하고 dialog를 dismiss 합니다.
 */
public final class DismissClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Invoked once per click; its return value is ignored.
     */
    public final Function0 onClick;
    public final MessageDialog dialog;

    public DismissClickListener(Function0 onClick, MessageDialog dialog, int kind) {
        this.kind = kind;
        this.onClick = onClick;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // If onClick throws, dismiss is never reached and the dialog stays on screen.
                onClick.invoke();
                dialog.dismiss();
                break;
            case 1:
                onClick.invoke();
                dialog.dismiss();
                break;
            case 2:
                onClick.invoke();
                dialog.dismiss();
                break;
            default:
                onClick.invoke();
                dialog.dismiss();
        }
    }
}
