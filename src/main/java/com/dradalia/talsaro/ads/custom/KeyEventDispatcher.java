/*
 * A key listener shared by three kinds of target view, where the integer kind picks the target
 * type. Kind 0 handles the back key on the alarm-setting layout. Kind 1 passes the event to a
 * command chip helper, and any other kind passes it to a command placeholder helper, returning
 * that helper's answer. The target must be of the matching type, or the cast throws.
 */
package com.dradalia.talsaro.ads.custom;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import io.channel.plugin.android.feature.chat.command.input.CommandChipView;
import io.channel.plugin.android.feature.chat.command.input.CommandPlaceHolderView;

public final class KeyEventDispatcher implements View.OnKeyListener {
    public final int kind;
    public final ViewGroup target;

    public KeyEventDispatcher(ViewGroup target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        boolean handled = false;
        int stable = 0;

        ViewGroup target = this.target;

        switch (this.kind) {
            case 0:
                // Key listener for BackPressed (attached to layout)
                stable = BenefitQuestionAlarmSettingLayout.$stable;

                // Acts only on the back key's release (action 1 is ACTION_UP), so the press is
                // ignored and the dismissal runs once. It passes a kind 0 AlarmSettingAction and
                // consumes the event.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == 1) {
                    ((BenefitQuestionAlarmSettingLayout) target).dismiss(false, new AlarmSettingAction((BenefitQuestionAlarmSettingLayout) target, 0));

                    handled = true;
                }
                break;
            case 1:
                // Delegate to CommandChipView
                handled = CommandChipView.c((CommandChipView) target, view,
                        keyCode, event);
                break;
            default:
                // Delegate to CommandPlaceHolderView
                return CommandPlaceHolderView.a((CommandPlaceHolderView) target, view,
                        keyCode, event);
        }

        // Any key other than a released back key in kind 0 returns false, so the event keeps
        // propagating.
        return handled;
    }
}
