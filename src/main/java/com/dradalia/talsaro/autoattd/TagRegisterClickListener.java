/*
 * Handles a click on one of the tag-register-type dialog buttons. The stored kind decides which
 * pair of flags is passed to chooseTagRegisterType, and the stored dialog is dismissed after the
 * choice is reported.
 */
package com.dradalia.talsaro.autoattd;

import android.app.Dialog;
import android.view.View;

public final class TagRegisterClickListener implements View.OnClickListener {
    /**
     * Kind 0 sends (true, false) and kind 1 sends (false, true). Any other value sends (false,
     * false), the same pair that TagRegisterCancelListener sends.
     */
    public final int kind;

    public final AttdSettingActivity activity;

    public final Dialog dialog;

    /**
     * The third argument is stored as kind and fixes which branch onClick takes for this
     * listener's whole life.
     */
    public TagRegisterClickListener(AttdSettingActivity activity, Dialog dialog, int arity) {
        this.kind = arity;
        this.activity = activity;
        this.dialog = dialog;
    }

    /**
     * 눌린 버튼에 맞춰 태그 등록 방식을 정하고 다이얼로그를 닫는다
     */
    @Override
    public void onClick(View v) {
        Dialog dialog;
        AttdSettingActivity activity;

        switch (kind) {
            case 0:
                activity = this.activity;
                dialog = this.dialog;
                activity.getViewModel().chooseTagRegisterType(true, false);
                dialog.dismiss();
                break;
            case 1:
                activity = this.activity;
                dialog = this.dialog;
                activity.getViewModel().chooseTagRegisterType(false, true);
                dialog.dismiss();
                break;
            default:
                activity = this.activity;
                dialog = this.dialog;
                activity.getViewModel().chooseTagRegisterType(false, false);
                dialog.dismiss();
                break;
        }
    }
}
