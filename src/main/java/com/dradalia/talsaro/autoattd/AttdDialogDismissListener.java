package com.dradalia.talsaro.autoattd;

import android.content.DialogInterface;

/**
 * 다이얼로그가 닫히면 보관 중인 ClassChoiceDialog.instance 를 null 처리
 */
public final class AttdDialogDismissListener implements DialogInterface.OnDismissListener {
    /**
     * Clears the static reference so a dismissed dialog is not held.
     */
    @Override
    public final void onDismiss(DialogInterface dialog) { ClassChoiceDialog.Companion.setInstance(null); }
}
